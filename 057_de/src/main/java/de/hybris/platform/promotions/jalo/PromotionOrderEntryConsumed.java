package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.order.AbstractOrderEntry;


/**
 * The jalo item of the type PromotionOrderEntryConsumed: pieces of an order entry that a promotion result consumes,
 * each at an adjusted unit price.
 */
public class PromotionOrderEntryConsumed extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String CODE = "code";
	public static final String PROMOTION_RESULT = "promotionResult";
	public static final String ORDER_ENTRY = "orderEntry";
	public static final String QUANTITY = "quantity";
	public static final String ADJUSTED_UNIT_PRICE = "adjustedUnitPrice";

	public AbstractOrderEntry getOrderEntry()
	{
		return (AbstractOrderEntry) JaloValues.read(this, ORDER_ENTRY);
	}

	public PromotionResult getPromotionResult()
	{
		return (PromotionResult) JaloValues.read(this, PROMOTION_RESULT);
	}

	public long getQuantityAsPrimitive()
	{
		final Long quantity = (Long) JaloValues.read(this, QUANTITY);
		return quantity == null ? 0 : quantity.longValue();
	}

	/**
	 * @return the unit price of the entry (its base price)
	 */
	public double getUnitPrice()
	{
		return getOrderEntry().getBasePriceAsPrimitive();
	}

	/**
	 * @return the unit price of the consumed pieces together
	 */
	public double getEntryPrice()
	{
		return getUnitPrice() * getQuantityAsPrimitive();
	}

	/**
	 * @return the adjusted unit price of the consumed pieces together (the unit price where none is set)
	 */
	public double getAdjustedEntryPrice()
	{
		final Double adjusted = (Double) JaloValues.read(this, ADJUSTED_UNIT_PRICE);
		return (adjusted == null ? getUnitPrice() : adjusted.doubleValue()) * getQuantityAsPrimitive();
	}
}
