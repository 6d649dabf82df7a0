/*
 * Runs the cockpit's product search bean against two small catalogs. setUp imports the catalogs
 * and their products, then builds a cockpit Spring context as a child of the platform context and
 * takes the search service from it. Each test builds a text command for one catalog with search,
 * runs it, and turns the result into product codes with codes. The assertions compare those codes
 * as ordered lists.
 */
package de.hybris.platform.cscockpit.services.search.generic.query;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cscockpit.model.data.DataObject;
import de.hybris.platform.cscockpit.services.search.CsSearchResult;
import de.hybris.platform.cscockpit.services.search.generic.DefaultCsFlexibleSearchService;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextFacetSearchCommand;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.SimpleThreadScope;


/**
 * The basket's product search as the customer service cockpit's Spring XML declares it (bean csProductSearchService):
 * the products of the catalog asked for whose code holds the text, ignoring case.
 */
public class DefaultProductTextSearchQueryBuilderTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Typed to the command and model it is used with here; it is taken from the cockpit context
	 * after every refresh in setUp.
	 */
	private DefaultCsFlexibleSearchService<DefaultCsTextFacetSearchCommand, ProductModel> searchService;
	private FlexibleSearchService flexibleSearchService;
	private GenericXmlApplicationContext cockpitContext;

	@Before
	public void setUp()
	{
		// Two catalogs with one Online version each: two hats in qbhats and one shoe in qbshoes.
		// So "red" matches exactly one product in each catalog, and the shoe tells you whether the
		// catalog filter works.
		ImpExManager.getInstance().importData(
				new ByteArrayInputStream(("INSERT_UPDATE Catalog;id[unique=true]\n;qbhats\n;qbshoes\n"
						+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;qbhats;Online\n;qbshoes;Online\n"
						+ "INSERT_UPDATE Product;code[unique=true];catalogVersion(catalog(id),version)\n"
						+ ";qb-red-hat;qbhats:Online\n;qb-blue-hat;qbhats:Online\n;qb-red-shoe;qbshoes:Online\n")
						.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';', '"', false);
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		cockpitContext = new GenericXmlApplicationContext();
		// The parent lets the cockpit XML refer to platform beans; the cockpit beans themselves
		// live only in this child context.
		cockpitContext.setParent(Registry.getApplicationContext());
		// The cockpit XML declares session-scoped beans and there is no web session here, so
		// without a registered "session" scope Spring could not create them; SimpleThreadScope
		// keeps one instance per thread.
		cockpitContext.getBeanFactory().registerScope("session", new SimpleThreadScope());
		cockpitContext.load("classpath*:cockpit/*-spring.xml");
		cockpitContext.refresh();
		searchService = cockpitContext.getBean("csProductSearchService", DefaultCsFlexibleSearchService.class);
	}

	@After
	public void tearDown()
	{
		// Each test builds its own context in setUp, so each one is closed here.
		cockpitContext.close();
	}

	@Test
	public void findsProductsOfTheCatalogByPartOfTheirCode() throws Exception
	{
		// "RED" finds qb-red-hat, which shows case is ignored; qb-red-shoe also holds "red" but
		// belongs to the other catalog.
		assertEquals(List.of("qb-red-hat"), codes(search("RED", "qbhats")));
		assertEquals(List.of("qb-red-shoe"), codes(search("red", "qbshoes")));
	}

	@Test
	public void emptyTextFindsEveryProductOfTheCatalog() throws Exception
	{
		// Whitespace-only text acts as no filter: both hats come back, blue before red, and the
		// shoe stays out.
		assertEquals(List.of("qb-blue-hat", "qb-red-hat"), codes(search("  ", "qbhats")));
	}

	private CsSearchResult<DefaultCsTextFacetSearchCommand, ProductModel> search(final String text, final String catalogId)
			throws Exception
	{
		final DefaultCsTextFacetSearchCommand command = new DefaultCsTextFacetSearchCommand();
		command.setText(text);
		// Looks the catalog up by id; get(0) throws if no catalog has that id.
		command.setCatalog(flexibleSearchService.<CatalogModel> search("SELECT {pk} FROM {Catalog} WHERE {id} = ?id",
				Map.of("id", catalogId)).getResult().get(0));
		return searchService.search(command, null);
	}

	private static List<String> codes(final CsSearchResult<DefaultCsTextFacetSearchCommand, ProductModel> result)
	{
		// Keeps the result's order, so the list assertions also check ordering.
		final List<String> codes = new ArrayList<String>();
		for (final DataObject<ProductModel> item : result.getResult())
		{
			codes.add(item.getItem().getCode());
		}
		return codes;
	}
}
