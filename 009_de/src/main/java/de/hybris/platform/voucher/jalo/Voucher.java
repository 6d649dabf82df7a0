package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.jalo.order.price.Discount;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.util.DiscountValue;
import de.hybris.platform.voucher.jalo.util.VoucherEntrySet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The jalo item of the type Voucher: a discount that an order gets by one of the voucher's codes, if the order fulfils
 * the voucher's restrictions. Each redemption of a code in an order is recorded as a {@link VoucherInvalidation}.
 */
public abstract class Voucher extends Discount
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return whether the code is one of this voucher's codes
	 */
	public abstract boolean checkVoucherCode(String voucherCode);

	/**
	 * @return whether the user may still redeem the code of this voucher (it is not used up)
	 */
	public abstract boolean isReservable(String voucherCode, User user);

	/**
	 * @return the discount that the order gets of this voucher, none if the order doesn't fulfil its restrictions: its
	 *         value (an amount in its currency, or a percentage if it has none) of the entries that its restrictions let
	 *         it apply to, at most their total, and the order's delivery cost besides if the voucher gives free shipping;
	 *         an amount in the order's currency
	 */
	@Override
	public DiscountValue getDiscountValue(final AbstractOrder order)
	{
		final VoucherEntrySet entries = new VoucherEntrySet(order.getAllEntries());
		for (final Restriction restriction : getRestrictions())
		{
			if (!restriction.isFulfilled(order))
			{
				return null;
			}
			entries.retainAll(restriction.getApplicableEntries(order));
		}
		double goods = 0;
		for (final AbstractOrderEntry entry : entries)
		{
			goods += entry.getTotalPriceAsPrimitive();
		}
		final Currency currency = (Currency) read("currency");
		final double value = Restriction.toDouble(read("value"));
		double amount = currency == null ? goods * value / 100
				: Math.min(Restriction.convert(value, currency, order.getCurrency()), goods);
		if (Boolean.TRUE.equals(read("freeShipping")))
		{
			amount += order.getDeliveryCosts();
		}
		return new DiscountValue(getCode(), amount, true, order.getCurrency().getIsoCode());
	}

	private Collection<Restriction> getRestrictions()
	{
		final Collection<Restriction> restrictions = (Collection<Restriction>) read("restrictions");
		return restrictions == null ? Collections.<Restriction> emptyList() : restrictions;
	}

	/**
	 * @return the violation messages of the voucher's restrictions that the order doesn't fulfil, empty if the voucher
	 *         applies to it
	 */
	public List<String> getViolationMessages(final AbstractOrder order)
	{
		final List<String> messages = new ArrayList<>();
		for (final Restriction restriction : getRestrictions())
		{
			if (!restriction.isFulfilled(order))
			{
				final String message = (String) Restriction.read(restriction, "violationMessage");
				messages.add(message != null ? message : restriction.getComposedType().getCode());
			}
		}
		return messages;
	}

	/**
	 * @return the redemptions of this voucher's codes, of the code and of the user where they are given
	 */
	protected List<VoucherInvalidation> getInvalidations(final String voucherCode, final User user)
	{
		final StringBuilder query = new StringBuilder("SELECT {pk} FROM {VoucherInvalidation} WHERE {voucher} = ?voucher");
		final Map<String, Object> values = new HashMap<>();
		values.put("voucher", this);
		if (voucherCode != null)
		{
			query.append(" AND {code} = ?code");
			values.put("code", voucherCode);
		}
		if (user != null)
		{
			query.append(" AND {user} = ?user");
			values.put("user", user);
		}
		return FlexibleSearch.getInstance().search(query.toString(), values, VoucherInvalidation.class).getResult();
	}

	protected Object read(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the " + qualifier + " of voucher " + getPK(), 0);
		}
	}
}
