/*
 * Integration test for the catalog's saved FlexibleSearch queries that find duplicate products,
 * categories, keywords and media within one catalog version. setUp builds a catalog version
 * holding one keyword, one root category tagged with it, one product and one media, then registers
 * the saved queries. Each test runs one query through execute, expects a count of zero, adds a
 * second item with an already used code in the same version, and expects both copies, a count of
 * two. The fields set in setUp are shared by every test and by execute.
 */
package de.hybris.platform.catalog.jalo;

import de.hybris.bootstrap.annotations.IntegrationTest;
import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.flexiblesearch.SavedQuery;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloAbstractTypeException;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;

@IntegrationTest
public class CatalogRelatedSavedQueryTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Looked up from the session's extension manager under the name "catalog" instead of through
	 * getInstance, which setUp uses only for createSavedQueries.
	 */
	private CatalogManager cManager;
	/**
	 * Bound by execute as the "version" query parameter and reused by the tests, so every
	 * duplicate they create lands in the version the queries search.
	 */
	private CatalogVersion version;
	/**
	 * Kept so testDuplicateCategorySearch can give its second category the same keyword list as
	 * the root.
	 */
	private Keyword keyword;
	private Language langDE;

	private static final String CATALOG_ID = "hybris";
	private static final String CATALOG_NAME = "Test Catalog";

	protected static final String CATALOGVERSION_LANGUAGE_DE = "de";
	private static final String CATALOGVERSION_VERSION_1 = "1.0";

	private static final String CATEGORY_ROOT_ID = "0";
	private static final String CATEGORY_ROOT_NAME = "ROOT";
	private static final String CATEGORY_ROOT_DESCRIPTION = "ROOT_DESCRIPTION";
	private static final Integer CATEGORY_ROOT_ORDER = Integer.valueOf(1);

	private static final String PRODUCT_01_ID = "ARTICLE_01_ID";
	private static final String PRODUCT_01_NAME = "ARTICLE_01_NAME";
	private static final String PRODUCT_01_DESCRIPTION = "ARTICLE_01_DESCRIPTION";

	private static final String MEDIA_01_ID = "MEDIA_01_ID";
	private static final String MEDIA_01_URL = "MEDIA_01_URL";

	private static final String KEYWORD_1 = "KEYWORD_1";

	@Before
	public void setUp() throws Exception
	{
		cManager = (CatalogManager) jaloSession.getExtensionManager().getExtension("catalog");
		langDE = getOrCreateLanguage("de");
		// Names and descriptions are localized: they are set in the session's language (restored after the test).
		jaloSession.getSessionContext().setLanguage(langDE);
		createCatalog();
		// Must run before any test calls execute, because execute looks each saved query up by
		// name and fails its not-null assertion if it is absent.
		CatalogManager.getInstance().createSavedQueries(null);
	}

	protected void createCatalog() throws JaloGenericCreationException, JaloAbstractTypeException, ConsistencyCheckException
	{
		final Catalog catalog = cManager.createCatalog(CATALOG_ID, CATALOG_NAME, null);
		Assert.assertNotNull("Catalog shouldn't be null", catalog);
		version = cManager.createCatalogVersion(catalog, CATALOGVERSION_VERSION_1, langDE);
		Assert.assertNotNull("CatalogVersion shouldn't be null", version);

		keyword = cManager.createKeyword(version, KEYWORD_1, langDE);
		Assert.assertNotNull("Keyword shouldn't be null", keyword);

		// The root category's code "0" is the value testDuplicateCategorySearch reuses to make its
		// duplicate.
		final Category root = cManager.createCatalogCategory(version, CATEGORY_ROOT_ID, CATEGORY_ROOT_NAME,
				CATEGORY_ROOT_DESCRIPTION, CATEGORY_ROOT_ORDER, Collections.singletonList(keyword), null);

		final Product product = createProduct(PRODUCT_01_ID, PRODUCT_01_NAME, PRODUCT_01_DESCRIPTION, version);
		Assert.assertNotNull("Product shouldn't be null", product);
		root.setProducts(Collections.singletonList(product));

		final Media media = createMedia(MEDIA_01_ID, MEDIA_01_URL, version);
		Assert.assertNotNull("Media shouldn't be null", media);
		// Links the product to the media under the qualifier "media_1" with both positions set to
		// 0, so the media is attached to a product as well as to the root category.
		jaloSession.getLinkManager().createLink("media_1", product, media, 0, 0);
		root.setMedias(Collections.singletonList(media));
	}

	/**
	 * Builds an attribute map and instantiates Product through its composed type; the catalog
	 * version attribute places the product in the version that the duplicate queries filter on.
	 */
	protected Product createProduct(final String id, final String name, final String desc, final CatalogVersion catVersion)
			throws JaloGenericCreationException, JaloAbstractTypeException
	{
		final ComposedType type = jaloSession.getTypeManager().getComposedType(Product.class);
		final Map values = new HashMap();
		values.put("code", id);
		values.put("name", name);
		values.put("description", desc);
		values.put(GeneratedCatalogConstants.Attributes.Product.CATALOGVERSION, catVersion);
		return (Product) type.newInstance(values);
	}

	/**
	 * Same map-based creation as createProduct, but for Media, storing the file argument as its
	 * URL attribute.
	 */
	protected Media createMedia(final String id, final String file, final CatalogVersion catVersion)
			throws JaloGenericCreationException, JaloAbstractTypeException
	{
		final ComposedType type = jaloSession.getTypeManager().getComposedType(Media.class);
		final Map values = new HashMap();
		values.put("code", id);
		values.put("URL", file);
		values.put(GeneratedCatalogConstants.Attributes.Media.CATALOGVERSION, catVersion);
		return (Media) type.newInstance(values);
	}

	@Test
	public void testDuplicateProductSearch() throws JaloGenericCreationException, JaloAbstractTypeException
	{
		SearchResult res = execute("DuplicateProductSearch", Product.class);
		org.junit.Assert.assertEquals("There should be no duplicate products at all!", 0L, res.getCount());

		// Reuses the code from setUp in the same version, so the query now matches the original
		// and the copy: both rows are returned, giving 2, not one row per duplicate pair.
		createProduct(PRODUCT_01_ID, PRODUCT_01_NAME, PRODUCT_01_DESCRIPTION, version);
		res = execute("DuplicateProductSearch", Product.class);
		org.junit.Assert.assertEquals("There should be 2 duplicate products!", 2L, res.getCount());
	}

	@Test
	public void testDuplicateCategorySearch()
	{
		SearchResult res = execute("DuplicateCategorySearch", Category.class);
		org.junit.Assert.assertEquals("There should be no duplicate categories at all!", 0L, res.getCount());

		// Same code, name and keyword as the root from setUp, so both categories match and the
		// count rises from 0 to 2.
		cManager.createCatalogCategory(version, CATEGORY_ROOT_ID, CATEGORY_ROOT_NAME, CATEGORY_ROOT_DESCRIPTION,
				CATEGORY_ROOT_ORDER, Collections.singletonList(keyword), null);
		res = execute("DuplicateCategorySearch", Category.class);
		org.junit.Assert.assertEquals("There should be 2 duplicate categories!", 2L, res.getCount());
	}

	@Test
	public void testDuplicateKeywordSearch()
	{
		SearchResult res = execute("DuplicateKeywordSearch", Keyword.class);
		org.junit.Assert.assertEquals("There should be no duplicate products at all!", 0L, res.getCount());

		// A second keyword with the text of the one from setUp, in the same version and language.
		cManager.createKeyword(version, KEYWORD_1, langDE);
		res = execute("DuplicateKeywordSearch", Keyword.class);
		org.junit.Assert.assertEquals("There should be 2 duplicate keywords!", 2L, res.getCount());
	}

	@Test
	public void testDuplicateMediaSearch() throws Exception
	{
		SearchResult res = execute("DuplicateMediaSearch", Media.class);
		org.junit.Assert.assertEquals("There should be no duplicate medias at all!", 0L, res.getCount());

		// Second media with the same code and URL as the one created in setUp, so the query
		// returns both.
		createMedia(MEDIA_01_ID, MEDIA_01_URL, version);
		res = execute("DuplicateMediaSearch", Media.class);
		org.junit.Assert.assertEquals("There should be 2 duplicate medias!", 2L, res.getCount());
	}

	/**
	 * Fetches the named saved query, binds the shared version under "version", and runs its
	 * statement with the given class as the only result type, returning the result whose count the
	 * tests check.
	 */
	private SearchResult execute(final String savedQuery, final Class result)
	{
		final SavedQuery query = FlexibleSearch.getInstance().getSavedQuery(savedQuery);
		Assert.assertNotNull("Missing query statement!", query);

		final Map params = new HashMap();
		params.put("version", version);

		return FlexibleSearch.getInstance().search(query.getQuery(), params, Collections.singletonList(result), true, true, 0,
				-1);
	}
}
