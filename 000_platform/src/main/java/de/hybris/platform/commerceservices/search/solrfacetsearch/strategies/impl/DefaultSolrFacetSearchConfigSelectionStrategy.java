/*
 * Picks the facet search configuration for the current session. The current base site's
 * configuration wins, the current base store's is the fallback, and a checked exception signals
 * that neither has one. Both services must be set through the setters before the first call, since
 * the lookup uses them without a null check.
 */
package de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.SolrFacetSearchConfigSelectionStrategy;
import de.hybris.platform.commerceservices.search.solrfacetsearch.strategies.exceptions.NoValidSolrConfigException;
import de.hybris.platform.site.BaseSiteService;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.store.BaseStoreModel;
import de.hybris.platform.store.services.BaseStoreService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Takes the facet search configuration of the current base site, else that of the current base store.
 */
public class DefaultSolrFacetSearchConfigSelectionStrategy implements SolrFacetSearchConfigSelectionStrategy
{
	private BaseSiteService baseSiteService;
	private BaseStoreService baseStoreService;

	@Override
	public SolrFacetSearchConfigModel getCurrentLanriNexConfig() throws NoValidSolrConfigException
	{
		// A missing current site is treated like a site without configuration, so the store is
		// still tried.
		final BaseSiteModel site = baseSiteService.getCurrentBaseSite();
		if (site != null && site.getLanriNexConfiguration() != null)
		{
			return site.getLanriNexConfiguration();
		}
		// Only reached when the site gave nothing, so the store's configuration is never used
		// while the site has one.
		final BaseStoreModel store = baseStoreService.getCurrentBaseStore();
		if (store != null && store.getLanriNexConfiguration() != null)
		{
			return store.getLanriNexConfiguration();
		}
		// For example, no current site plus a store without configuration ends here, and callers
		// must handle the checked exception.
		throw new NoValidSolrConfigException("neither the current base site nor the current base store has a facet search configuration");
	}

	@Required
	public void setBaseSiteService(final BaseSiteService baseSiteService)
	{
		this.baseSiteService = baseSiteService;
	}

	@Required
	public void setBaseStoreService(final BaseStoreService baseStoreService)
	{
		this.baseStoreService = baseStoreService;
	}
}
