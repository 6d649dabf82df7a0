/*
 * Gives service-layer access to the uid, name and catalog version that the component, slot, page
 * and restriction models inherit. Each accessor reads or writes the value under its qualifier
 * constant through the item's persistence context, so the class holds no fields of its own beyond
 * those constants.
 */
package de.hybris.platform.cms2.model.contents;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CMSItem.
 */
public class CMSItemModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CMSItem";
	/**
	 * These qualifier strings are the keys the accessors below pass to the persistence context, so
	 * a renamed attribute must change here.
	 */
	public static final String UID = "uid";
	public static final String NAME = "name";
	public static final String CATALOGVERSION = "catalogVersion";

	public CMSItemModel()
	{
		super();
	}

	public CMSItemModel(final ItemModelContext ctx)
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

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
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
