/*
 * Model of the PromotionOrderEntryConsumed type, a read-only view of how much of an order entry a
 * promotion result takes: the result, the order entry, the quantity and the adjusted unit price.
 * Each getter reads the attribute named by the matching constant from the persistence context.
 */
package de.hybris.platform.promotions.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type PromotionOrderEntryConsumed.
 */
public class PromotionOrderEntryConsumedModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PromotionOrderEntryConsumed";
	public static final String PROMOTIONRESULT = "promotionResult";
	public static final String QUANTITY = "quantity";
	public static final String ADJUSTEDUNITPRICE = "adjustedUnitPrice";
	public static final String ORDERENTRY = "orderEntry";

	public PromotionOrderEntryConsumedModel()
	{
		super();
	}

	public PromotionOrderEntryConsumedModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public PromotionResultModel getPromotionResult()
	{
		return getPersistenceContext().getPropertyValue(PROMOTIONRESULT);
	}

	public Long getQuantity()
	{
		// The quantity is returned as a Long wrapper, so unboxing it throws where the value is
		// null.
		return getPersistenceContext().getPropertyValue(QUANTITY);
	}

	public Double getAdjustedUnitPrice()
	{
		return getPersistenceContext().getPropertyValue(ADJUSTEDUNITPRICE);
	}

	public AbstractOrderEntryModel getOrderEntry()
	{
		return getPersistenceContext().getPropertyValue(ORDERENTRY);
	}
}
