package de.hybris.platform.catalog.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collection;
import java.util.Collections;

/**
 * The jalo item of the type Catalog: a catalog of the id, with its versions.
 */
public class Catalog extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String SUPPLIER = "supplier";

	public String getId()
	{
		try
		{
			return (String) getAttribute(ID);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the id of " + getPK(), 0);
		}
	}

	/**
	 * @return whether this is the default catalog; unset reads as false
	 */
	public boolean isDefaultCatalogAsPrimitive()
	{
		return Boolean.TRUE.equals(getProperty("defaultCatalog"));
	}

	/**
	 * @return the address of the storefront page that previews a version of the catalog, null if it has none (or an
	 *         empty one)
	 */
	public String getPreviewURLTemplate()
	{
		final String template = (String) getProperty("previewURLTemplate");
		return template == null || template.isEmpty() ? null : template;
	}

	/**
	 * @return the active version of the catalog, null if none is
	 */
	public CatalogVersion getActiveCatalogVersion()
	{
		return (CatalogVersion) getProperty("activeCatalogVersion");
	}

	/**
	 * @return the versions of the catalog, in the session's context
	 */
	public Collection<CatalogVersion> getCatalogVersions()
	{
		return getCatalogVersions(getSession().getSessionContext());
	}

	/**
	 * @return the versions of the catalog
	 */
	public Collection<CatalogVersion> getCatalogVersions(final SessionContext ctx)
	{
		final Collection<CatalogVersion> versions = (Collection<CatalogVersion>) getProperty(ctx, "catalogVersions");
		return versions == null ? Collections.<CatalogVersion> emptyList() : versions;
	}
}
