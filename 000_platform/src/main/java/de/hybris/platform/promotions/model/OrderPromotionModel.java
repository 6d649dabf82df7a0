/*
 * Model of the OrderPromotion type, a subtype of AbstractPromotionModel that adds only its own
 * type code.
 */
package de.hybris.platform.promotions.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type OrderPromotion.
 */
public class OrderPromotionModel extends AbstractPromotionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OrderPromotion";

	public OrderPromotionModel()
	{
		super();
	}

	public OrderPromotionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
