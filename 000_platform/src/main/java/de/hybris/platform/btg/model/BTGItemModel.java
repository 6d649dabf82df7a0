/*
 * Base for the item models here: it adds a string uid and a catalog version, both readable and
 * writable and both kept in the persistence context under the keys below.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGItem.
 */
public class BTGItemModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGItem";
	/**
	 * Operands, operators, rules and segments all extend this class, so these two keys and
	 * accessors are shared by all of them.
	 */
	public static final String UID = "uid";
	public static final String CATALOGVERSION = "catalogVersion";

	public BTGItemModel()
	{
		super();
	}

	public BTGItemModel(final ItemModelContext ctx)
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
