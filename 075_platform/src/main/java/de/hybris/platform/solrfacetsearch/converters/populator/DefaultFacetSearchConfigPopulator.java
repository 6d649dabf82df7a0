/*
 * Builds the runtime facet search configuration from its item by handing each part to an injected
 * converter. The index settings are converted from the whole item, the Solr server settings from
 * its server configuration item, and the search settings from its search configuration item. A
 * server configuration is mandatory; the search configuration is optional.
 */
package de.hybris.platform.solrfacetsearch.converters.populator;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.SearchConfig;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrServerConfigModel;

import org.springframework.beans.factory.annotation.Required;


/**
 * Fills a facet search configuration from its item: its name and description, its index settings, its Solr server
 * settings and its search settings.
 */
public class DefaultFacetSearchConfigPopulator implements Populator<SolrFacetSearchConfigModel, FacetSearchConfig>
{
	private Converter<SolrFacetSearchConfigModel, IndexConfig> indexConfigConverter;

	private Converter<SolrServerConfigModel, SolrConfig> solrConfigConverter;

	private Converter<SolrSearchConfigModel, SearchConfig> searchConfigConverter;

	@Override
	public void populate(final SolrFacetSearchConfigModel source, final FacetSearchConfig target) throws ConversionException
	{
		target.setName(source.getName());
		target.setDescription(source.getDescription());
		// The index converter takes the whole item, because DefaultIndexConfigPopulator reads the
		// types, catalog versions, languages and currencies from it and not only from its index
		// configuration.
		target.setIndexConfig(indexConfigConverter.convert(source));
		// This check comes after the name, description and index settings are set, so a target
		// whose conversion fails here already carries those three values.
		if (source.getSolrServerConfig() == null)
		{
			throw new ConversionException("facet search configuration " + source.getName() + " has no Solr server configuration");
		}
		target.setSolrConfig(solrConfigConverter.convert(source.getSolrServerConfig()));
		// Without a search configuration item, the target's search settings are left as they were
		// rather than set to null.
		if (source.getSolrSearchConfig() != null)
		{
			target.setSearchConfig(searchConfigConverter.convert(source.getSolrSearchConfig()));
		}
	}

	@Required
	public void setIndexConfigConverter(final Converter<SolrFacetSearchConfigModel, IndexConfig> indexConfigConverter)
	{
		this.indexConfigConverter = indexConfigConverter;
	}

	@Required
	public void setSolrConfigConverter(final Converter<SolrServerConfigModel, SolrConfig> solrConfigConverter)
	{
		this.solrConfigConverter = solrConfigConverter;
	}

	@Required
	public void setSearchConfigConverter(final Converter<SolrSearchConfigModel, SearchConfig> searchConfigConverter)
	{
		this.searchConfigConverter = searchConfigConverter;
	}
}
