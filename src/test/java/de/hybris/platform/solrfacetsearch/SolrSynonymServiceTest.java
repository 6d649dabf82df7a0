package de.hybris.platform.solrfacetsearch;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.core.Registry;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.SolrSynonymService;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.model.config.SolrSynonymConfigModel;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import org.junit.Test;


/**
 * The synonyms of a configuration, sent to its Solr core, make a search by a synonym find the product.
 */
public class SolrSynonymServiceTest extends AbstractFacetSearchTest
{
	@Test
	public void exportedSynonymFindsProduct() throws Exception
	{
		final FacetSearchConfig config = config();
		indexerService.performIndexerOperation(config, IndexerOperationValues.FULL);
		assertEquals(0, search(config, "wellingtons"));

		final SolrSynonymConfigModel synonym = modelService.create(SolrSynonymConfigModel.class);
		modelService.setAttributeValue(synonym, "synonymFrom", "wellingtons");
		modelService.setAttributeValue(synonym, "synonymTo", "boots");
		modelService.setAttributeValue(synonym, "language", modelService.get(getOrCreateLanguage("en")));
		modelService.setAttributeValue(synonym, "facetSearchConfig", configModel);
		save(synonym);
		modelService.refresh(configModel);
		((SolrSynonymService) Registry.getApplicationContext().getBean("solrSynonymService")).updateSynonyms(configModel);

		assertEquals(1, search(config, "wellingtons"));
	}

	private long search(final FacetSearchConfig config, final String text) throws Exception
	{
		final SearchQuery query = query(config, "en");
		query.searchInField(text);
		return facetSearchService.search(query).getNumberOfResults();
	}
}
