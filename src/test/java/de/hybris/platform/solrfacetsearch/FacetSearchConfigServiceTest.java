/*
 * Checks that the facet search configuration service turns the models stored by
 * AbstractFacetSearchTest into a configuration object that matches them. It also checks that the
 * DAO's list includes the saved configuration model and that an unknown name raises
 * FacetConfigServiceException. The tests only read; the data comes from the base class's setup
 * before each one.
 */
package de.hybris.platform.solrfacetsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.core.Registry;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrServerMode;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.config.impl.FacetSearchConfigDao;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;


/**
 * The facet search configuration service gives a configuration by name with its index configuration (indexed type,
 * properties, languages, currencies, queries), its Solr and search configuration; the DAO finds all configurations;
 * an unknown name is refused.
 */
public class FacetSearchConfigServiceTest extends AbstractFacetSearchTest
{
	@Test
	public void configurationByNameHasItsIndexAndSolrConfiguration() throws Exception
	{
		final FacetSearchConfig config = config();
		assertEquals("products" + suffix, config.getName());
		assertEquals(SolrServerMode.EMBEDDED, config.getSolrConfig().getMode());
		// The embedded master flag set on the server model is read back through the cluster
		// configuration.
		assertTrue(config.getSolrConfig().getClusterConfig().isEmbeddedMaster());
		assertEquals(10, config.getSearchConfig().getPageSize());
		assertEquals(Arrays.asList(catalogVersion), config.getIndexConfig().getCatalogVersions());
		assertEquals(2, config.getIndexConfig().getLanguages().size());
		assertEquals("EUR", config.getIndexConfig().getCurrencies().iterator().next().getIsocode());

		// Indexed types are keyed by identifier, "product" + suffix, while getCode gives the
		// composed type's code.
		final IndexedType type = config.getIndexConfig().getIndexedTypes().get("product" + suffix);
		assertEquals("Product", type.getCode());
		assertEquals(new HashSet<>(Arrays.asList("code", "name", "category", "price")), type.getIndexedProperties().keySet());
		final IndexedProperty name = type.getIndexedProperties().get("name");
		// The TEXT property type is reported as the lowercase string "text".
		assertEquals("text", name.getType());
		assertTrue(name.isLocalized());
		assertFalse(name.isFacet());
		final IndexedProperty category = type.getIndexedProperties().get("category");
		assertTrue(category.isFacet());
		assertEquals("categoryCodeValueProvider", category.getFieldValueProvider());
		assertTrue(type.getIndexedProperties().get("price").isCurrency());
		// Each of the three queries made in setup is keyed by its operation.
		assertEquals(new HashSet<>(Arrays.asList(IndexOperation.FULL, IndexOperation.UPDATE, IndexOperation.DELETE)), type
				.getFlexibleSearchQueries().keySet());
		// Only the update query was created with injectLastIndexTime true.
		assertTrue(type.getFlexibleSearchQueries().get(IndexOperation.UPDATE).isInjectLastIndexTime());
	}

	@Test
	public void daoFindsAllConfigurations()
	{
		final FacetSearchConfigDao dao = (FacetSearchConfigDao) Registry.getApplicationContext().getBean("facetSearchConfigDao");
		// Passes as long as this run's model is among those found; other configurations in the
		// system do not matter.
		assertTrue(dao.findAllLanriNexConfigs().contains(configModel));
	}

	@Test
	public void unknownNameIsRefused()
	{
		try
		{
			// The suffix makes the name one that no stored configuration has; reaching fail means
			// the lookup returned something.
			facetSearchConfigService.getConfiguration("noSuchConfig" + suffix);
			fail("an unknown configuration was found");
		}
		catch (final FacetConfigServiceException e)
		{
			// The message must name the missing configuration.
			assertTrue(e.getMessage().contains("noSuchConfig"));
		}
	}
}
