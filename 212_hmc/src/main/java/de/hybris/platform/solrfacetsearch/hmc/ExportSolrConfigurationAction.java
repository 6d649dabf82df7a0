/*
 * Runs an admin action that exports the Solr configuration for every indexed type of the facet
 * search config behind the selected SolrFacetSearchConfig item. perform looks the config up by the
 * item's name. For each indexed type it then finds the active index, gets a search provider for
 * the config and type, resolves the concrete index from the active index's qualifier, and asks the
 * provider to export it. Success returns code 0; a null item, a wrong item type or a caught
 * service exception returns code 1 with a message. The three services are fetched from the
 * application context on first use and cached in fields.
 */
package de.hybris.platform.solrfacetsearch.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrFacetSearchConfig;
import de.hybris.platform.solrfacetsearch.model.SolrIndexModel;
import de.hybris.platform.solrfacetsearch.solr.Index;
import de.hybris.platform.solrfacetsearch.solr.SolrIndexService;
import de.hybris.platform.solrfacetsearch.solr.SolrSearchProvider;
import de.hybris.platform.solrfacetsearch.solr.SolrSearchProviderFactory;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

/**
 * This action exports the Solr configuration of the active index for all indexed types of a facet search config.
 */
public class ExportSolrConfigurationAction extends ItemAction
{
	/**
	 * perform reaches these services only through the getters, which fill the fields on first use
	 * and reuse them afterwards.
	 */
	private FacetSearchConfigService facetSearchConfigService;
	private SolrSearchProviderFactory solrSearchProviderFactory;
	private SolrIndexService solrIndexService;


	@Override
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final Item item = getItem(event);

		if (item == null)
		{
			// A missing item is reported as failure code 1 instead of being thrown.
			return new ActionResult(1, "Item is NULL!", false);
		}

		if (item instanceof SolrFacetSearchConfig)
		{
			try
			{
				final SolrFacetSearchConfig lanriNexConfig = (SolrFacetSearchConfig) item;
				final FacetSearchConfig facetSearchConfig = getFacetSearchConfigService()
						.getConfiguration(lanriNexConfig.getName());
				final IndexConfig indexConfig = facetSearchConfig.getIndexConfig();

				// An empty indexed-type map exports nothing and still ends in code 0.
				for (final IndexedType indexedType : indexConfig.getIndexedTypes().values())
				{
					final SolrIndexModel solrIndex = getSolrIndexService().getActiveIndex(facetSearchConfig.getName(),
							indexedType.getIdentifier());
					final SolrSearchProvider solrSearchProvider = getSolrSearchProviderFactory().getSearchProvider(facetSearchConfig,
							indexedType);
					// The active index's qualifier selects which physical index of this type gets
					// exported.
					final Index index = solrSearchProvider.resolveIndex(facetSearchConfig, indexedType, solrIndex.getQualifier());
					solrSearchProvider.exportConfig(index);
				}
			}
			catch (SolrServiceException | FacetConfigServiceException exception)
			{
				// The first failing type ends the loop, and types exported before it stay
				// exported.
				return new ActionResult(1, exception.getMessage(), false);
			}

			return new ActionResult(0, false);

		}

		// Reached for any non-null item that is not a SolrFacetSearchConfig.
		return new ActionResult(1, "Incorrect source in event", false);
	}


	public FacetSearchConfigService getFacetSearchConfigService()
	{
		if (facetSearchConfigService == null)
		{
			facetSearchConfigService = (FacetSearchConfigService) Registry.getApplicationContext().getBean("facetSearchConfigService",
					FacetSearchConfigService.class);
		}
		return facetSearchConfigService;
	}

	public SolrSearchProviderFactory getSolrSearchProviderFactory()
	{
		if (solrSearchProviderFactory == null)
		{
			solrSearchProviderFactory = (SolrSearchProviderFactory) Registry.getApplicationContext().getBean(
					"solrSearchProviderFactory", SolrSearchProviderFactory.class);
		}

		return solrSearchProviderFactory;
	}

	public SolrIndexService getSolrIndexService()
	{
		if (solrIndexService == null)
		{
			solrIndexService = (SolrIndexService) Registry.getApplicationContext().getBean("solrIndexService",
					SolrIndexService.class);
		}
		return solrIndexService;
	}

}
