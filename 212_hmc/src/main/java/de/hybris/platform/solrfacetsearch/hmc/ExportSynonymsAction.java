/*
 * Admin action, marked deprecated, that pushes synonyms to Solr for each indexed type of the facet
 * search config named by a selected LanriNexConfig item. perform resolves the config by the item's
 * name and calls the synonyms service once per indexed type. Both services come from the
 * application context on first use and are cached in the fields. Success returns code 0; a null
 * item, another item type, or a caught export or config exception returns code 1 with a message.
 */
package de.hybris.platform.solrfacetsearch.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.lanrinex.jalo.config.LanriNexConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrSynonymsService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;

/**
 * Exports the synonyms from the hybris side to Solr.
 */
@Deprecated
public class ExportSynonymsAction extends ItemAction
{
	private SolrSynonymsService solrSynonymsService;
	private FacetSearchConfigService facetSearchConfigService;



	@Override
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final Item item = getItem(event);

		if (item == null)
		{
			return new ActionResult(1, "Item is NULL!", false);
		}

		if (item instanceof LanriNexConfig)
		{
			try
			{
				final LanriNexConfig lanriNexConfig = (LanriNexConfig) item;

				final FacetSearchConfig facetSearchConfig = getFacetSearchConfigService()
						.getConfiguration(lanriNexConfig.getName());
				final IndexConfig indexConfig = facetSearchConfig.getIndexConfig();

				for (final IndexedType indexedType : indexConfig.getIndexedTypes().values())
				{
					// Each indexed type is exported by a separate call, so a failure stops the
					// loop while earlier types stay exported.
					getSolrSynonymsService().exportSynonyms(facetSearchConfig, indexedType);

				}
			}
			catch (FacetConfigExportException | FacetConfigServiceException exception)
			{
				return new ActionResult(1, exception.getMessage(), false);
			}

			return new ActionResult(0, false);
		}
		else
		{
			// Reached for any non-null item that is not a LanriNexConfig.
			return new ActionResult(1, "Incorrect source in event", false);
		}
	}



	public SolrSynonymsService getSolrSynonymsService()
	{
		if (solrSynonymsService == null)
		{
			solrSynonymsService = Registry.getApplicationContext().getBean("solrSynonymsService",
					SolrSynonymsService.class);
		}

		return solrSynonymsService;
	}

	/**
	 * Setting a non-null service makes the getter return it without a context lookup; setting null
	 * brings the lookup back on the next call.
	 */
	public void setSolrSynonymsService(final SolrSynonymsService solrSynonymsService)
	{
		this.solrSynonymsService = solrSynonymsService;
	}

	public FacetSearchConfigService getFacetSearchConfigService()
	{
		if (facetSearchConfigService == null)
		{
			facetSearchConfigService = Registry.getApplicationContext().getBean("facetSearchConfigService",
					FacetSearchConfigService.class);
		}
		return facetSearchConfigService;
	}


}
