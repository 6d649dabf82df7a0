/*
 * Action definition that extends the service layer's abstract action model rather than the item
 * base, so it declares the uid and catalog version attributes itself, with the same keys and
 * accessors. Because a segment's output actions are typed as the abstract action model, instances
 * of this class fit in that collection.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;


/**
 * The model of the type BTGOutputActionDefinition.
 */
public class BTGOutputActionDefinitionModel extends AbstractActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGOutputActionDefinition";
	public static final String UID = "uid";
	public static final String CATALOGVERSION = "catalogVersion";

	public BTGOutputActionDefinitionModel()
	{
		super();
	}

	public BTGOutputActionDefinitionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getUid()
	{
		return getPersistenceContext().getPropertyValue(UID);
	}

	public void setUid(final String value)
	{
		getPersistenceContext().setPropertyValue(UID, value);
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
