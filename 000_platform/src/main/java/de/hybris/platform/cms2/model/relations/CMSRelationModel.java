/*
 * Base model for CMS relation items, which carry a uid and a catalog version like CMS items do,
 * without extending CMSItemModel. Subclasses such as ContentSlotForPageModel add the ends of the
 * relation. Here uid can only be written, while the catalog version can be both read and written.
 */
package de.hybris.platform.cms2.model.relations;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CMSRelation.
 */
public class CMSRelationModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CMSRelation";
	public static final String UID = "uid";
	public static final String CATALOGVERSION = "catalogVersion";

	public CMSRelationModel()
	{
		super();
	}

	public CMSRelationModel(final ItemModelContext ctx)
	{
		super(ctx);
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
