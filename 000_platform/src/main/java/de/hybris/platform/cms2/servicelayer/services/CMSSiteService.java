package de.hybris.platform.cms2.servicelayer.services;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;

import java.util.Collection;
import java.util.List;


/**
 * The CMS sites: every site, the site of the session and the catalogs a site shows.
 */
public interface CMSSiteService
{
	/**
	 * @return every CMS site, by uid
	 */
	Collection<CMSSiteModel> getSites();

	/**
	 * @return the session's site if it is a CMS site, else null
	 */
	CMSSiteModel getCurrentSite();

	/**
	 * @return the content catalogs of the site followed by the product catalogs of its stores, each once
	 */
	List<CatalogModel> getAllCatalogs(CMSSiteModel site);
}
