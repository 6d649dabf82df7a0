/*
 * Reacts to the end of platform initialization by converting each config from the DAO's
 * findAllLanriNexConfigs that isDeprecated flags into the item based form. onEvent drives the
 * loop, isDeprecated picks the configs, and the SolrConfigurationConverter rewrites each chosen
 * model before the ModelService saves that same model. The three collaborators come in through the
 * setters and must be set before the event arrives.
 */
package de.hybris.platform.solrfacetsearch.events;

import de.hybris.platform.servicelayer.event.events.AfterInitializationEndEvent;
import de.hybris.platform.servicelayer.event.impl.AbstractEventListener;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.config.SolrConfigurationConverter;
import de.hybris.platform.solrfacetsearch.config.impl.FacetSearchConfigDao;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;

import org.apache.log4j.Logger;

/**
 * Event listener which is executed after initialization has ended. All deprecated solr configurations are converted to
 * the item based configuration instances.
 */
public class SolrConfigConversionEventListener extends AbstractEventListener<AfterInitializationEndEvent>
{
	private static final Logger LOG = Logger.getLogger(SolrConfigConversionEventListener.class);

	private SolrConfigurationConverter solrConfigurationConverter;
	private FacetSearchConfigDao facetSearchConfigDao;
	private ModelService modelService;

	public SolrConfigurationConverter getSolrConfigurationConverter()
	{
		return solrConfigurationConverter;
	}

	public void setSolrConfigurationConverter(final SolrConfigurationConverter solrConfigurationConverter)
	{
		this.solrConfigurationConverter = solrConfigurationConverter;
	}

	public FacetSearchConfigDao getFacetSearchConfigDao()
	{
		return facetSearchConfigDao;
	}

	public void setFacetSearchConfigDao(final FacetSearchConfigDao facetSearchConfigDao)
	{
		this.facetSearchConfigDao = facetSearchConfigDao;
	}

	public ModelService getModelService()
	{
		return modelService;
	}

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Override
	protected void onEvent(final AfterInitializationEndEvent event)
	{
		final SolrConfigurationConverter converter = getSolrConfigurationConverter();

		for (final SolrFacetSearchConfigModel solrConfig : getFacetSearchConfigDao().findAllLanriNexConfigs())
		{
			// Configs with a null document are skipped; only those still holding a document are
			// converted.
			if (isDeprecated(solrConfig))
			{
				LOG.warn("Deprecated lanrinex configuration found : " + solrConfig.getName() + "\n");

				LOG.warn("Converting lanrinex configuration [" + solrConfig.getName() + "] to item based instance\n");
				// The try sits inside the loop, so a config that fails to convert or save is
				// logged and the remaining configs are still processed.
				try
				{
					converter.convertToItemBasedSolrConfiguration(solrConfig);
					// Saving follows conversion so the converter's changes to the model are
					// persisted; if conversion throws, that config is not saved.
					getModelService().save(solrConfig);
				}
				catch (final Exception e)
				{
					LOG.error("Failed to convert lanrinex configuration : " + solrConfig.getName() + "\n", e);
				}
			}
		}

	}

	/**
	 * Returns true only for a non-null config whose getDocument() is non-null, so a null config
	 * counts as not deprecated.
	 */
	protected boolean isDeprecated(final SolrFacetSearchConfigModel solrConfig)
	{
		if ((solrConfig != null) && (solrConfig.getDocument() != null))
		{
			return true;
		}
		return false;
	}

}
