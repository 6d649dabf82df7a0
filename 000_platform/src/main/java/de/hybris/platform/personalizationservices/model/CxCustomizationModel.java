/*
 * Service-layer model of the CxCustomization item type. Each property goes through the persistence
 * context under its qualifier constant. catalogVersion can be read and written, while group and
 * rank can only be set here.
 */
package de.hybris.platform.personalizationservices.model;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CxCustomization.
 */
public class CxCustomizationModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CxCustomization";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String GROUP = "group";
	public static final String RANK = "rank";

	public CxCustomizationModel()
	{
		super();
	}

	public CxCustomizationModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}

	public void setCatalogVersion(final CatalogVersionModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSION, value);
	}

	/**
	 * Links the customization to a CxCustomizationsGroupModel. This class has no getter for the
	 * group.
	 */
	public void setGroup(final CxCustomizationsGroupModel value)
	{
		getPersistenceContext().setPropertyValue(GROUP, value);
	}

	/**
	 * Rank is a boxed Integer, so null can be stored as well as a number.
	 */
	public void setRank(final Integer value)
	{
		getPersistenceContext().setPropertyValue(RANK, value);
	}
}
