/*
 * Serves the CMS sites: all of them from the DAO, the session's one from the base site service,
 * and each site's catalogs by merging its content catalogs with the product catalogs that the base
 * site service finds for it.
 */
package de.hybris.platform.cms2.servicelayer.services.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cms2.servicelayer.daos.CMSSiteDao;
import de.hybris.platform.cms2.servicelayer.services.CMSSiteService;
import de.hybris.platform.site.BaseSiteService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the CMS sites through the site DAO and takes the session's site from the base site service.
 */
public class DefaultCMSSiteService extends AbstractCMSService implements CMSSiteService
{
	private CMSSiteDao cmsSiteDao;
	private BaseSiteService baseSiteService;

	@Override
	public Collection<CMSSiteModel> getSites()
	{
		return getCmsSiteDao().findAllCMSSites();
	}

	@Override
	public CMSSiteModel getCurrentSite()
	{
		final BaseSiteModel site = getBaseSiteService().getCurrentBaseSite();
		// Gives null both when the session has no base site and when its base site is not a CMS
		// site.
		return site instanceof CMSSiteModel ? (CMSSiteModel) site : null;
	}

	@Override
	public List<CatalogModel> getAllCatalogs(final CMSSiteModel site)
	{
		// The linked set keeps content catalogs first and drops a product catalog that is already
		// listed: content [A] and product [B, A] give [A, B].
		final Set<CatalogModel> catalogs = new LinkedHashSet<>(site.getContentCatalogs());
		catalogs.addAll(getBaseSiteService().getProductCatalogs(site));
		return new ArrayList<>(catalogs);
	}

	protected CMSSiteDao getCmsSiteDao()
	{
		return cmsSiteDao;
	}

	@Required
	public void setCmsSiteDao(final CMSSiteDao cmsSiteDao)
	{
		this.cmsSiteDao = cmsSiteDao;
	}

	protected BaseSiteService getBaseSiteService()
	{
		return baseSiteService;
	}

	@Required
	public void setBaseSiteService(final BaseSiteService baseSiteService)
	{
		this.baseSiteService = baseSiteService;
	}
}
