/*
 * Model of the PromotionResult type, which links a promotion to the order it was evaluated on and
 * to the order entries it consumed. The order is the only attribute this class can write; every
 * accessor goes through the persistence context with the attribute names declared as constants.
 */
package de.hybris.platform.promotions.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type PromotionResult.
 */
public class PromotionResultModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PromotionResult";
	public static final String PROMOTION = "promotion";
	public static final String CONSUMEDENTRIES = "consumedEntries";
	public static final String ORDER = "order";

	public PromotionResultModel()
	{
		super();
	}

	public PromotionResultModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public AbstractPromotionModel getPromotion()
	{
		return getPersistenceContext().getPropertyValue(PROMOTION);
	}

	public Collection<PromotionOrderEntryConsumedModel> getConsumedEntries()
	{
		// Each element names an order entry and the quantity this result takes from it.
		return getPersistenceContext().getPropertyValue(CONSUMEDENTRIES);
	}

	public AbstractOrderModel getOrder()
	{
		return getPersistenceContext().getPropertyValue(ORDER);
	}

	public void setOrder(final AbstractOrderModel value)
	{
		getPersistenceContext().setPropertyValue(ORDER, value);
	}
}
