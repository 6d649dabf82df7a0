/*
 * Service-layer model of the CxCustomizationsGroup item type, with one property, catalogVersion.
 * Both its getter and its setter go through the persistence context under the CATALOGVERSION key.
 */
package de.hybris.platform.personalizationservices.model;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CxCustomizationsGroup.
 */
public class CxCustomizationsGroupModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CxCustomizationsGroup";
	public static final String CATALOGVERSION = "catalogVersion";

	public CxCustomizationsGroupModel()
	{
		super();
	}

	public CxCustomizationsGroupModel(final ItemModelContext ctx)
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
}
