package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.Cart;
import de.hybris.platform.jalo.order.Order;
import de.hybris.platform.jalo.order.price.Discount;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.voucher.constants.GeneratedVoucherConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The manager of the voucher extension: finds the voucher of a code and redeems it in a cart or an order (the voucher
 * becomes one of its discounts, and the order is calculated anew), or releases it again. A code redeemed in an order is
 * used: its redemption is recorded as a {@link VoucherInvalidation} of the order.
 */
public class VoucherManager extends Extension
{
	public static VoucherManager getInstance(final JaloSession session)
	{
		return (VoucherManager) session.getTenant().getJaloConnection().getExtensionManager()
				.getExtension(GeneratedVoucherConstants.EXTENSIONNAME);
	}

	@Override
	public String getName()
	{
		return GeneratedVoucherConstants.EXTENSIONNAME;
	}

	/**
	 * @return the voucher of the code (a promotion voucher's code, or a code generated for a serial voucher), null if
	 *         none has it
	 */
	public Voucher getVoucher(final String voucherCode)
	{
		final List<PromotionVoucher> promotionVouchers = FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {PromotionVoucher} WHERE {voucherCode} = ?code",
				Collections.singletonMap("code", voucherCode), PromotionVoucher.class).getResult();
		if (!promotionVouchers.isEmpty())
		{
			return promotionVouchers.get(0);
		}
		final int separator = voucherCode.lastIndexOf('-');
		if (separator > 0)
		{
			for (final SerialVoucher voucher : FlexibleSearch.getInstance().search(
					"SELECT {pk} FROM {SerialVoucher} WHERE {code} = ?code",
					Collections.singletonMap("code", voucherCode.substring(0, separator)), SerialVoucher.class).getResult())
			{
				if (voucher.checkVoucherCode(voucherCode))
				{
					return voucher;
				}
			}
		}
		return null;
	}

	/**
	 * @return the vouchers among the order's discounts
	 */
	public List<Voucher> getAppliedVouchers(final AbstractOrder order)
	{
		final List<Voucher> vouchers = new ArrayList<>();
		for (final Discount discount : order.getDiscounts())
		{
			if (discount instanceof Voucher)
			{
				vouchers.add((Voucher) discount);
			}
		}
		return vouchers;
	}

	/**
	 * Redeems the code in the cart: its voucher becomes a discount of the cart, which is calculated anew.
	 *
	 * @return whether it was redeemed: not if no voucher has the code, the code is used up or the voucher applies already
	 */
	public boolean redeemVoucher(final String voucherCode, final Cart cart) throws JaloPriceFactoryException
	{
		if (!apply(voucherCode, cart))
		{
			return false;
		}
		cart.recalculate();
		return true;
	}

	/**
	 * Redeems the code in the order: its voucher becomes a discount of the order, which is calculated anew, and the
	 * code is used.
	 *
	 * @return the redemption, null if it was not redeemed (as for a cart)
	 */
	public VoucherInvalidation redeemVoucher(final String voucherCode, final Order order)
	{
		if (!apply(voucherCode, order))
		{
			return null;
		}
		final Map<String, Object> values = new HashMap<>();
		values.put("code", voucherCode);
		values.put("user", order.getUser());
		values.put("order", order);
		values.put("voucher", getVoucher(voucherCode));
		try
		{
			final VoucherInvalidation invalidation = (VoucherInvalidation) TypeManager.getInstance()
					.getComposedType(VoucherInvalidation.class).newInstance(values);
			order.recalculate();
			return invalidation;
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot redeem the voucher code " + voucherCode + " in order " + order.getPK(), 0);
		}
	}

	/**
	 * Takes the voucher of the code back from the cart, which is calculated anew.
	 */
	public void releaseVoucher(final String voucherCode, final Cart cart) throws JaloPriceFactoryException
	{
		if (remove(voucherCode, cart))
		{
			cart.recalculate();
		}
	}

	/**
	 * Takes the voucher of the code back from the order, which is calculated anew; the code's redemption in the order is
	 * dropped.
	 */
	public void releaseVoucher(final String voucherCode, final Order order) throws ConsistencyCheckException
	{
		if (!remove(voucherCode, order))
		{
			return;
		}
		final Map<String, Object> values = new HashMap<>();
		values.put("code", voucherCode);
		values.put("order", order);
		for (final VoucherInvalidation invalidation : FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {VoucherInvalidation} WHERE {code} = ?code AND {order} = ?order", values,
				VoucherInvalidation.class).getResult())
		{
			invalidation.remove();
		}
		try
		{
			order.recalculate();
		}
		catch (final JaloPriceFactoryException e)
		{
			throw new JaloSystemException(e, "cannot calculate order " + order.getPK() + " anew", 0);
		}
	}

	private boolean apply(final String voucherCode, final AbstractOrder order)
	{
		final Voucher voucher = getVoucher(voucherCode);
		if (voucher == null || !voucher.isReservable(voucherCode, order.getUser()) || order.getDiscounts().contains(voucher))
		{
			return false;
		}
		final List<Discount> discounts = order.getDiscounts();
		discounts.add(voucher);
		order.setDiscounts(discounts);
		return true;
	}

	private boolean remove(final String voucherCode, final AbstractOrder order)
	{
		final List<Discount> discounts = order.getDiscounts();
		final boolean removed = discounts.remove(getVoucher(voucherCode));
		order.setDiscounts(discounts);
		return removed;
	}
}
