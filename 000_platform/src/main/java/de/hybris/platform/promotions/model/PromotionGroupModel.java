/*
 * Model of the PromotionGroup type, with only its type code; DefaultPromotionGroupStrategy looks
 * such groups up by their identifier.
 */
package de.hybris.platform.promotions.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type PromotionGroup.
 */
public class PromotionGroupModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PromotionGroup";

	public PromotionGroupModel()
	{
		super();
	}

	public PromotionGroupModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
