/*
 * Runs the cockpit's Solr product search on the fixture catalog that AbstractFacetSearchTest
 * provides. Before each test the fixture version becomes the catalog's active version, a full
 * index runs, the session currency switches to EUR, and a cockpit child context is loaded; after
 * each test the context is closed and the currency is restored. Two tests drive search controllers
 * with search, addFacetValue and removeFacetValue, then read totals, page results and facets. The
 * third calls the service directly with a catalog that has no index and expects an
 * IllegalStateException.
 */
package de.hybris.platform.cscockpit.services.search.solr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.cscockpit.model.data.DataObject;
import de.hybris.platform.cscockpit.services.search.CsSearchFacet;
import de.hybris.platform.cscockpit.services.search.CsSearchFacetValue;
import de.hybris.platform.cscockpit.services.search.CsSearchService;
import de.hybris.platform.cscockpit.services.search.impl.DefaultPageable;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextFacetSearchCommand;
import de.hybris.platform.cscockpit.widgets.controllers.search.SearchCommandController;
import de.hybris.platform.solrfacetsearch.AbstractFacetSearchTest;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.SimpleThreadScope;


/**
 * The customer service cockpit's product search in a catalog's Solr index, through the search controller as a basket
 * search widget calls it: the products of the catalog's active version that the text's words name, the category facet
 * offered with the counts of its values, a chosen value narrowing the result; the same through the commerce product
 * search (a chosen value and its removal searching again from the states they carry); a catalog without a Solr
 * configuration is not searched.
 */
public class CsSolrProductSearchTest extends AbstractFacetSearchTest
{
	/**
	 * Rebuilt before each test and closed after it.
	 */
	private GenericXmlApplicationContext cockpitContext;
	private CatalogModel catalog;
	private CommonI18NService i18n;
	/**
	 * The currency the session had before the test. closeCockpit puts it back so the EUR switch
	 * doesn't leak into later tests.
	 */
	private CurrencyModel sessionCurrency;

	@Before
	public void indexAndLoadCockpit() throws Exception
	{
		catalog = catalogVersion.getCatalog();
		// The fixture's version is made the catalog's active one before indexing and before any
		// search.
		save(catalog, "activeCatalogVersion", catalogVersion);
		// A full index run puts every fixture product into Solr before any test searches.
		indexerService.performIndexerOperation(config(), IndexerOperationValues.FULL);
		// the agent's session has the currency of the prices (the search asks for the session's currency)
		i18n = (CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService");
		sessionCurrency = i18n.getCurrentCurrency();
		// Picks EUR if a currency with that isocode exists; if there is none, the session currency
		// stays unchanged.
		for (final CurrencyModel currency : i18n.getAllCurrencies())
		{
			if ("EUR".equals(currency.getIsocode()))
			{
				i18n.setCurrentCurrency(currency);
			}
		}

		cockpitContext = new GenericXmlApplicationContext();
		cockpitContext.setParent(Registry.getApplicationContext());
		// Same as in the other cockpit tests: session-scoped beans need a registered "session"
		// scope when there is no web session.
		cockpitContext.getBeanFactory().registerScope("session", new SimpleThreadScope());
		cockpitContext.load("classpath*:cockpit/*-spring.xml");
		cockpitContext.refresh();
	}

	@After
	public void closeCockpit()
	{
		cockpitContext.close();
		i18n.setCurrentCurrency(sessionCurrency);
	}

	@Test
	public void agentFindsProductsByTextAndNarrowsThemByCategory() throws Exception
	{
		final SearchCommandController<DefaultCsTextFacetSearchCommand> search = cockpitContext.getBean(
				"csSolrProductSearchController", SearchCommandController.class);

		search.search(command("shirt"));
		// Result totals are longs.
		assertEquals(2L, search.getTotalResultCount());
		assertEquals(Set.of(redShirt, blueShirt), products(search.getCurrentPageResults()));
		// both found products are shirts: a value that all results have narrows nothing and is not offered
		assertNull(facet(search.getAvailableFacets(), "category"));

		// Empty text matches all three fixture products. The category facet then has values that
		// split the result, so it is offered.
		search.search(command(""));
		assertEquals(3L, search.getTotalResultCount());
		final CsSearchFacet category = facet(search.getAvailableFacets(), "category");
		assertNotNull(category);
		CsSearchFacetValue shoesValue = null;
		// Finds the shoes value by its code; the fixture's category codes carry suffix.
		for (final CsSearchFacetValue value : category.getValues())
		{
			if (value.getCode().equals("shoes" + suffix))
			{
				shoesValue = value;
			}
		}
		assertNotNull(shoesValue);
		// Only the boots are in the shoes category.
		assertEquals(1L, shoesValue.getResultCount());

		// Adding the value returns true and searches again: the total drops from 3 to 1, matching
		// the value's count, and the value then shows among the applied facets.
		assertTrue(search.addFacetValue(shoesValue));
		assertEquals(1L, search.getTotalResultCount());
		assertEquals(Set.of(boots), products(search.getCurrentPageResults()));
		assertTrue(search.getAppliedFacets().contains(shoesValue));
	}

	@Test
	public void commerceProductSearchFindsProductsByTextAndItsFacetValuesNarrowAndWidenThem() throws Exception
	{
		final CatalogVersionService catalogVersions = (CatalogVersionService) Registry.getApplicationContext().getBean(
				"catalogVersionService");
		// The session's catalog versions are saved here and restored in finally, so the override
		// below lasts only for this test.
		final Collection<CatalogVersionModel> sessionVersions = catalogVersions.getSessionCatalogVersions();
		// the agent's session holds the catalog's active version: the search runs in it
		catalogVersions.setSessionCatalogVersions(List.of(catalogVersion));
		try
		{
			final SearchCommandController<DefaultCsTextFacetSearchCommand> search = cockpitContext.getBean(
					"csIxleVanProductSearchController", SearchCommandController.class);

			search.search(command("shirt"));
			assertEquals(Set.of(redShirt, blueShirt), products(search.getCurrentPageResults()));

			search.search(command(""));
			assertEquals(3L, search.getTotalResultCount());
			CsSearchFacetValue shoesValue = null;
			// The facet is not null-checked here, so if the category facet is missing the test
			// fails with a NullPointerException.
			for (final CsSearchFacetValue value : facet(search.getAvailableFacets(), "category").getValues())
			{
				if (value.getCode().equals("shoes" + suffix))
				{
					shoesValue = value;
				}
			}
			assertEquals(1L, shoesValue.getResultCount());

			// the value chosen searches again from the state it carries, and becomes the search's breadcrumb
			assertTrue(search.addFacetValue(shoesValue));
			assertEquals(Set.of(boots), products(search.getCurrentPageResults()));
			// The applied value is checked by its code, not with contains(shoesValue) as in the
			// first test.
			assertEquals(1, search.getAppliedFacets().size());
			final CsSearchFacetValue applied = search.getAppliedFacets().iterator().next();
			assertEquals("shoes" + suffix, applied.getCode());

			// removing the breadcrumb searches again without it
			assertTrue(search.removeFacetValue(applied));
			// After the breadcrumb is removed, all 3 products count again and nothing stays
			// applied.
			assertEquals(3L, search.getTotalResultCount());
			assertTrue(search.getAppliedFacets().isEmpty());
		}
		finally
		{
			catalogVersions.setSessionCatalogVersions(sessionVersions);
		}
	}

	@Test
	public void catalogWithoutSolrConfigurationIsNotSearched() throws Exception
	{
		// A new catalog with an Online version made active but never indexed. The id carries
		// suffix like the fixture codes.
		final CatalogModel unindexed = save(modelService.create(CatalogModel.class), "id", "csUnindexed" + suffix);
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(unindexed);
		version.setVersion("Online");
		save(version);
		save(unindexed, "activeCatalogVersion", version);

		final DefaultCsTextFacetSearchCommand command = command("shirt");
		command.setCatalog(unindexed);
		try
		{
			// Calls the service itself with a DefaultPageable rather than going through a
			// controller; the call must throw before fail is reached.
			cockpitContext.getBean("csSolrProductSearchService", CsSearchService.class).search(command, new DefaultPageable());
			fail("a catalog without a Solr configuration was searched");
		}
		catch (final IllegalStateException e)
		{
			// The message must name the catalog as id:version; passing it as the assertion message
			// shows it if the check fails.
			assertTrue(e.getMessage(), e.getMessage().contains("csUnindexed" + suffix + ":Online"));
		}
	}

	/**
	 * A text command for the fixture catalog, as the controller tests send it.
	 */
	private DefaultCsTextFacetSearchCommand command(final String text)
	{
		final DefaultCsTextFacetSearchCommand command = new DefaultCsTextFacetSearchCommand();
		command.setText(text);
		command.setCatalog(catalog);
		return command;
	}

	/**
	 * Unwraps each TypedObject to its model; a set, so the order of results does not matter.
	 */
	private static Set<Object> products(final List<DataObject<TypedObject>> results)
	{
		final Set<Object> products = new HashSet<>();
		for (final DataObject<TypedObject> result : results)
		{
			products.add(result.getItem().getObject());
		}
		return products;
	}

	/**
	 * Returns null when there are no facets at all or none has the code, which lets a test assert
	 * that a facet is not offered.
	 */
	private static CsSearchFacet facet(final Set<CsSearchFacet> facets, final String code)
	{
		if (facets != null)
		{
			for (final CsSearchFacet facet : facets)
			{
				if (facet.getCode().equals(code))
				{
					return facet;
				}
			}
		}
		return null;
	}
}
