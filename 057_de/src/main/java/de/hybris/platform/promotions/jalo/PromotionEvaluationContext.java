package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.AbstractOrderEntry;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * One evaluation of an order's promotions, from the highest priority down: the pieces of each entry that no promotion
 * has consumed yet (a piece counts for one product promotion only) and the discounts that the product promotions
 * fired so far, which the order promotions' thresholds leave out.
 */
public class PromotionEvaluationContext
{
	private final AbstractOrder order;
	private final Date date;
	private final Map<AbstractOrderEntry, Long> available = new LinkedHashMap<>();
	private double productDiscounts;

	public PromotionEvaluationContext(final AbstractOrder order, final Date date)
	{
		this.order = order;
		this.date = date;
		for (final AbstractOrderEntry entry : order.getAllEntries())
		{
			available.put(entry, Long.valueOf(entry.getQuantityAsPrimitive()));
		}
	}

	public AbstractOrder getOrder()
	{
		return order;
	}

	/**
	 * @return the date that the promotions must be valid at
	 */
	public Date getDate()
	{
		return date;
	}

	/**
	 * @return the entries, by entry number
	 */
	public List<AbstractOrderEntry> getEntries()
	{
		return order.getAllEntries();
	}

	/**
	 * @return the pieces of the entry that no promotion has consumed yet
	 */
	public long getAvailableQuantity(final AbstractOrderEntry entry)
	{
		final Long quantity = available.get(entry);
		return quantity == null ? 0 : quantity.longValue();
	}

	/**
	 * Takes pieces of the entry for a promotion that fired.
	 */
	public void consume(final AbstractOrderEntry entry, final long quantity)
	{
		available.put(entry, Long.valueOf(Math.max(0, getAvailableQuantity(entry) - quantity)));
	}

	/**
	 * Adds the discount of a product promotion that fired.
	 */
	public void addProductDiscount(final double amount)
	{
		productDiscounts += amount;
	}

	/**
	 * @return the subtotal of the order's entries less the discounts of the product promotions that fired so far
	 */
	public double getDiscountedSubtotal()
	{
		double subtotal = 0;
		for (final AbstractOrderEntry entry : order.getAllEntries())
		{
			subtotal += entry.getTotalPriceAsPrimitive();
		}
		return round(subtotal - productDiscounts);
	}

	/**
	 * @return the amount rounded to the digits of the order's currency (2 if it sets none)
	 */
	public double round(final double amount)
	{
		return round(order.getCurrency(), amount);
	}

	/**
	 * @return the amount rounded to the digits of the currency (2 if it sets none)
	 */
	public static double round(final Currency currency, final double amount)
	{
		final Integer digits = currency == null ? null : (Integer) JaloValues.read(currency, "digits");
		return BigDecimal.valueOf(amount).setScale(digits == null ? 2 : digits.intValue(), RoundingMode.HALF_UP).doubleValue();
	}
}
