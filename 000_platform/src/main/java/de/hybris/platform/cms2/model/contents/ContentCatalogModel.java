/*
 * Models a content catalog on top of the general catalog model: a localized level name, a
 * collection of CMS sites, and links to other content catalogs through a set of sub catalogs and a
 * single super catalog. The class offers readers only, each going through the persistence context
 * under its qualifier constant.
 */
package de.hybris.platform.cms2.model.contents;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Locale;
import java.util.Set;


/**
 * The model of the type ContentCatalog.
 */
public class ContentCatalogModel extends CatalogModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ContentCatalog";
	public static final String CATALOGLEVELNAME = "catalogLevelName";
	public static final String CMSSITES = "cmsSites";
	public static final String SUBCATALOGS = "subCatalogs";
	public static final String SUPERCATALOG = "superCatalog";

	public ContentCatalogModel()
	{
		super();
	}

	public ContentCatalogModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCatalogLevelName()
	{
		// Delegates with a null locale, which leaves the choice of language to the persistence
		// context instead of naming one here.
		return getCatalogLevelName(null);
	}

	public String getCatalogLevelName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(CATALOGLEVELNAME, loc);
	}

	public Collection<CMSSiteModel> getCmsSites()
	{
		return getPersistenceContext().getPropertyValue(CMSSITES);
	}

	public Set<ContentCatalogModel> getSubCatalogs()
	{
		return getPersistenceContext().getPropertyValue(SUBCATALOGS);
	}

	public ContentCatalogModel getSuperCatalog()
	{
		return getPersistenceContext().getPropertyValue(SUPERCATALOG);
	}
}
