package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.jalo.order.Order;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.voucher.jalo.util.VoucherEntrySet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * A condition that an order has to fulfil for a voucher to apply. A restriction has a condition on the order (this
 * type's holds for every order); a positive restriction is fulfilled when its condition holds, a negative one when it
 * doesn't. A restriction on the whole order restricts no products: every product fulfils it, and it lets the voucher
 * apply to all entries of an order that fulfils it. Restrictions on products decide per product and entry.
 */
public class Restriction extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String POSITIVE = "positive";

	/**
	 * @return whether the order fulfils this restriction
	 */
	public boolean isFulfilled(final AbstractOrder order)
	{
		return isConditionMet(order) == isPositive();
	}

	/**
	 * @return whether a voucher of this restriction may apply to the product
	 */
	public boolean isFulfilled(final Product product)
	{
		return true;
	}

	/**
	 * @return the entries of the order that a voucher of this restriction applies to: all of them if the order fulfils
	 *         the restriction, else none
	 */
	public VoucherEntrySet getApplicableEntries(final AbstractOrder order)
	{
		return isFulfilled(order) ? new VoucherEntrySet(getEntries(order)) : new VoucherEntrySet();
	}

	/**
	 * @return whether this restriction's condition holds for the order, before its sign is applied
	 */
	protected boolean isConditionMet(final AbstractOrder order)
	{
		return true;
	}

	/**
	 * @return whether the restriction is fulfilled by orders that meet its condition; true unless set to false
	 */
	public boolean isPositive()
	{
		return !Boolean.FALSE.equals(read(this, POSITIVE));
	}

	/**
	 * @return the value of the item's attribute
	 */
	protected static Object read(final Item item, final String qualifier)
	{
		try
		{
			return item.getAttribute(qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the " + qualifier + " of " + item.getPK(), 0);
		}
	}

	/**
	 * @return the entries of the order, in its order
	 */
	protected static List<AbstractOrderEntry> getEntries(final AbstractOrder order)
	{
		final Collection<AbstractOrderEntry> entries = (Collection<AbstractOrderEntry>) read(order, "entries");
		return entries == null ? Collections.<AbstractOrderEntry> emptyList() : new ArrayList<>(entries);
	}

	/**
	 * @return the orders of the user other than the given one
	 */
	protected static List<Order> getOtherOrders(final User user, final AbstractOrder order)
	{
		if (user == null)
		{
			return Collections.emptyList();
		}
		final Map<String, Object> values = new HashMap<>();
		values.put("user", user);
		values.put("order", order);
		return FlexibleSearch.getInstance()
				.search("SELECT {o:pk} FROM {Order AS o} WHERE {o:user} = ?user AND {o:pk} <> ?order ORDER BY {o:pk}", values, Order.class)
				.getResult();
	}

	/**
	 * @param net
	 *           whether the value is asked for without taxes
	 * @param goodsOnly
	 *           whether the value is that of the goods alone (the order's subtotal) instead of its total
	 * @param currency
	 *           the currency of the value; the order's if null
	 * @return the value of the order
	 */
	protected static double getOrderValue(final AbstractOrder order, final boolean net, final boolean goodsOnly,
			final Currency currency)
	{
		double value = toDouble(read(order, goodsOnly ? "subtotal" : "totalPrice"));
		final boolean orderNet = Boolean.TRUE.equals(read(order, "net"));
		if (orderNet != net)
		{
			final double tax = toDouble(read(order, "totalTax"));
			value = net ? value - tax : value + tax;
		}
		return currency == null ? value : convert(value, (Currency) read(order, "currency"), currency);
	}

	/**
	 * @return the value in the currency <code>to</code>, by the conversion factors of the two currencies
	 */
	protected static double convert(final double value, final Currency from, final Currency to)
	{
		if (from == null || to == null || from.equals(to))
		{
			return value;
		}
		return value / conversion(from) * conversion(to);
	}

	private static double conversion(final Currency currency)
	{
		final Object factor = read(currency, "conversion");
		return factor == null || ((Number) factor).doubleValue() == 0 ? 1.0 : ((Number) factor).doubleValue();
	}

	protected static double toDouble(final Object value)
	{
		return value == null ? 0.0 : ((Number) value).doubleValue();
	}
}
