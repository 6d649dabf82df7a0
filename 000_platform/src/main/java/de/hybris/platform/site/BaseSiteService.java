package de.hybris.platform.site;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.catalog.model.CatalogModel;

import java.util.Collection;
import java.util.List;


/**
 * The sites and the site of the session.
 */
public interface BaseSiteService
{
	/**
	 * @return the site of the session, null if it has none
	 */
	BaseSiteModel getCurrentBaseSite();

	/**
	 * Makes the site the session's.
	 *
	 * @param activateCatalogVersions
	 *           whether to make the active versions of the site's product catalogs the session's catalog versions
	 */
	void setCurrentBaseSite(BaseSiteModel site, boolean activateCatalogVersions);

	/**
	 * @return every site, by uid
	 */
	Collection<BaseSiteModel> getAllBaseSites();

	/**
	 * @return the catalogs of the site's stores, each once; none where there is no site (a session without one)
	 */
	List<CatalogModel> getProductCatalogs(BaseSiteModel site);
}
