/*
 * Service-layer model of the CxPromotionAction item type. Its single property, promotionId, can
 * only be read, through the persistence context under the PROMOTIONID key.
 */
package de.hybris.platform.personalizationpromotions.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CxPromotionAction.
 */
public class CxPromotionActionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CxPromotionAction";
	/**
	 * Attribute qualifier, used as the property key in getPromotionId.
	 */
	public static final String PROMOTIONID = "promotionId";

	public CxPromotionActionModel()
	{
		super();
	}

	public CxPromotionActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getPromotionId()
	{
		return getPersistenceContext().getPropertyValue(PROMOTIONID);
	}
}
