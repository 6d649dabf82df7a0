/*
 * Model of the ProductPromotion type, a subtype of AbstractPromotionModel that adds only its own
 * type code.
 */
package de.hybris.platform.promotions.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ProductPromotion.
 */
public class ProductPromotionModel extends AbstractPromotionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ProductPromotion";

	public ProductPromotionModel()
	{
		super();
	}

	public ProductPromotionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
