/*
 * Service-layer model of the AbstractPromotion item type, which exposes the promotion's
 * description read from the persistence context; the order and product promotion models extend it.
 */
package de.hybris.platform.promotions.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AbstractPromotion.
 */
public class AbstractPromotionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractPromotion";
	public static final String DESCRIPTION = "description";

	public AbstractPromotionModel()
	{
		super();
	}

	public AbstractPromotionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}
}
