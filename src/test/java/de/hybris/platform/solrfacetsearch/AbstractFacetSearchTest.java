/*
 * Before each test, builds catalog data and a facet search setup whose names all end in suffix,
 * and removes it after each test. save records every item it persists for the first time in
 * created. removeData deletes those items in reverse order, then drops the Solr core records of
 * this run. config and query read the stored setup back through the services, so they need
 * createData to have run first.
 */
package de.hybris.platform.solrfacetsearch;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.europe1.model.PriceRowModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;
import de.hybris.platform.solrfacetsearch.enums.SolrServerModes;
import de.hybris.platform.solrfacetsearch.indexer.IndexerService;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexerQueryModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexerQueryParameterModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrServerConfigModel;
import de.hybris.platform.solrfacetsearch.search.FacetSearchService;
import de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;


/**
 * The facet search tests' data, committed (the indexer's worker threads read it) and removed after each test: a
 * catalog version with two categories, three products with English and German names, a category each and prices in
 * EUR, and a facet search configuration of the embedded Solr server that indexes them in both languages: code, name
 * (localized text), category (a facet) and price (per currency), with a full, an update and a delete query.
 */
public abstract class AbstractFacetSearchTest extends HybrisJUnit4Test
{
	protected ModelService modelService;
	protected FacetSearchConfigService facetSearchConfigService;
	protected IndexerService indexerService;
	protected FacetSearchService facetSearchService;

	/**
	 * A base-36 form of System.nanoTime added to codes, names and identifiers. For example,
	 * 1000000 gives "lfls", so the catalog id becomes "fsCataloglfls".
	 */
	protected String suffix;
	protected CatalogVersionModel catalogVersion;
	protected CategoryModel shirts;
	protected CategoryModel shoes;
	protected ProductModel redShirt;
	protected ProductModel blueShirt;
	protected ProductModel boots;
	protected SolrFacetSearchConfigModel configModel;
	/**
	 * Holds items in the order they were first saved; removeData reverses it in place.
	 */
	protected final List<ItemModel> created = new ArrayList<>();
	/**
	 * Shared by the products and their price rows, so it is saved before product is first called.
	 */
	private UnitModel unit;

	@Before
	public void createData() throws Exception
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		facetSearchConfigService = (FacetSearchConfigService) Registry.getApplicationContext().getBean("facetSearchConfigService");
		indexerService = (IndexerService) Registry.getApplicationContext().getBean("indexerService");
		facetSearchService = (FacetSearchService) Registry.getApplicationContext().getBean("facetSearchService");
		final CommonI18NService i18n = (CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService");
		// Computed before any item is created, since every name below depends on it.
		suffix = Long.toString(System.nanoTime(), 36);

		final LanguageModel english = modelService.get(getOrCreateLanguage("en"));
		final LanguageModel german = modelService.get(getOrCreateLanguage("de"));
		// English becomes the session language before any localized name is written.
		i18n.setCurrentLanguage(english);
		// An existing EUR is reused and, not being saved here, is never removed afterwards.
		final CurrencyModel euro = currency("EUR");
		unit = modelService.create(UnitModel.class);
		// The unit type and code are both set before the unit's only save.
		modelService.setAttributeValue(unit, "unitType", "pieces");
		save(unit, "code", "fsPieces" + suffix);

		final CatalogModel catalog = save(modelService.create(CatalogModel.class), "id", "fsCatalog" + suffix);
		catalogVersion = modelService.create(CatalogVersionModel.class);
		catalogVersion.setCatalog(catalog);
		catalogVersion.setVersion("Online");
		save(catalogVersion);
		shirts = category("shirts");
		shoes = category("shoes");
		// Prices are 30, 10 and 20 EUR. The two shirts share the shirts category, and the boots
		// are the only product in shoes.
		redShirt = product("P1" + suffix, "red shirt", "rotes Hemd", shirts, 30.0, euro);
		blueShirt = product("P2" + suffix, "blue shirt", "blaues Hemd", shirts, 10.0, euro);
		boots = product("P3" + suffix, "leather boots", "Lederstiefel", shoes, 20.0, euro);

		final SolrServerConfigModel server = modelService.create(SolrServerConfigModel.class);
		// Embedded mode with the embedded master flag, which FacetSearchConfigServiceTest reads
		// back through getClusterConfig.
		server.setMode(SolrServerModes.EMBEDDED);
		server.setEmbeddedMaster(Boolean.TRUE);
		save(server, "name", "server" + suffix);
		final SolrIndexConfigModel index = save(modelService.create(SolrIndexConfigModel.class), "name", "index" + suffix);
		final SolrSearchConfigModel search = modelService.create(SolrSearchConfigModel.class);
		search.setPageSize(Integer.valueOf(10));
		save(search);
		configModel = modelService.create(SolrFacetSearchConfigModel.class);
		configModel.setName("products" + suffix);
		// The server, index and search configurations are saved first, so the facet search
		// configuration refers to stored items when it is saved.
		modelService.setAttributeValue(configModel, "solrServerConfig", server);
		modelService.setAttributeValue(configModel, "solrIndexConfig", index);
		modelService.setAttributeValue(configModel, "solrSearchConfig", search);
		// Only the catalog version made here is indexed, in English and German and in EUR.
		modelService.setAttributeValue(configModel, "catalogVersions", Collections.singletonList(catalogVersion));
		modelService.setAttributeValue(configModel, "languages", Arrays.asList(english, german));
		modelService.setAttributeValue(configModel, "currencies", Collections.singletonList(euro));
		save(configModel);

		final SolrIndexedTypeModel type = modelService.create(SolrIndexedTypeModel.class);
		modelService.setAttributeValue(type, "identifier", "product" + suffix);
		modelService.setAttributeValue(type, "type",
				((TypeService) Registry.getApplicationContext().getBean("typeService")).getComposedTypeForCode("Product"));
		// lanriNexConfig ties the indexed type to configModel; without it, config would find no
		// "product" + suffix type.
		modelService.setAttributeValue(type, "lanriNexConfig", configModel);
		save(type);
		// The flags are localized, facet and multiValue, then the value provider name. code is a
		// plain string, name is localized text, category is a multi-valued facet and price is a
		// facet.
		property(type, "code", SolrPropertiesTypes.STRING, false, false, false, null);
		property(type, "name", SolrPropertiesTypes.TEXT, true, false, false, null);
		property(type, "category", SolrPropertiesTypes.STRING, false, true, true, "categoryCodeValueProvider");
		property(type, "price", SolrPropertiesTypes.DOUBLE, false, true, false, "productPriceValueProvider");
		// The full and update queries match codes ending in suffix, so only this run's three
		// products are indexed. The update query also asks for the last index time. The delete
		// pattern starts with "gone", and no product code here does.
		query(type, IndexerOperationValues.FULL, "SELECT {pk} FROM {Product} WHERE {code} LIKE ?codes", "%" + suffix, false);
		query(type, IndexerOperationValues.UPDATE,
				"SELECT {pk} FROM {Product} WHERE {code} LIKE ?codes AND {modifiedtime} >= ?lastIndexTime", "%" + suffix, true);
		query(type, IndexerOperationValues.DELETE, "SELECT {pk} FROM {Product} WHERE {code} LIKE ?codes", "gone%" + suffix,
				false);
	}

	@After
	public void removeData()
	{
		// Reversing removes later items first: price rows and products before the unit, categories
		// and version they use, and query parameters before their queries.
		Collections.reverse(created);
		for (final ItemModel item : created)
		{
			// Items already removed are skipped, so remove is not called on them twice.
			if (!modelService.isRemoved(item))
			{
				modelService.remove(item);
			}
		}
		// each start registers the cores of all records again: the tests' cores go with their data
		for (final SolrIndexedCoresRecordModel record : ((SolrCoresService) Registry.getApplicationContext().getBean(
				"solrCoresService")).getAllCoreRecords())
		{
			// Only records whose core name ends in this run's suffix are removed; cores of other
			// configurations stay registered.
			if (record.getCoreName().endsWith(suffix))
			{
				modelService.remove(record);
			}
		}
	}

	/**
	 * Builds the configuration object from the stored models by name. For an unknown name it
	 * throws FacetConfigServiceException.
	 */
	protected FacetSearchConfig config() throws Exception
	{
		return facetSearchConfigService.getConfiguration("products" + suffix);
	}

	/**
	 * Looks up the indexed type by its identifier and fixes the currency to EUR, the only one
	 * configured. The language is the isocode passed in, en or de in these tests.
	 */
	protected SearchQuery query(final FacetSearchConfig config, final String language)
	{
		final IndexedType type = config.getIndexConfig().getIndexedTypes().get("product" + suffix);
		final SearchQuery query = new SearchQuery(config, type);
		query.setLanguage(language);
		query.setCurrency("EUR");
		return query;
	}

	/**
	 * Sets one attribute, then saves and records the item, returning it so creation and saving fit
	 * in one expression.
	 */
	protected <T extends ItemModel> T save(final T item, final String qualifier, final Object value)
	{
		modelService.setAttributeValue(item, qualifier, value);
		return save(item);
	}

	protected <T extends ItemModel> T save(final T item)
	{
		// isNew is read before save, because saving makes the item no longer new. Items that
		// already existed are not recorded and are never removed.
		final boolean isNew = modelService.isNew(item);
		modelService.save(item);
		if (isNew)
		{
			created.add(item);
		}
		return item;
	}

	private CurrencyModel currency(final String isocode)
	{
		// Returns the first currency with the same isocode. A found currency is not saved, so it
		// never enters created.
		for (final CurrencyModel currency : ((CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService"))
				.getAllCurrencies())
		{
			if (isocode.equals(currency.getIsocode()))
			{
				return currency;
			}
		}
		// Only a missing currency is created; its symbol is the isocode too.
		final CurrencyModel currency = modelService.create(CurrencyModel.class);
		currency.setSymbol(isocode);
		return save(currency, "isocode", isocode);
	}

	private CategoryModel category(final String code)
	{
		final CategoryModel category = modelService.create(CategoryModel.class);
		// The suffix is appended, so "shirts" becomes "shirts" plus suffix and runs never clash on
		// category codes.
		modelService.setAttributeValue(category, "code", code + suffix);
		modelService.setAttributeValue(category, "catalogVersion", catalogVersion);
		return save(category);
	}

	private ProductModel product(final String code, final String english, final String german, final CategoryModel category,
			final double price, final CurrencyModel currency)
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode(code);
		product.setCatalogVersion(catalogVersion);
		product.setUnit(unit);
		product.setName(english, Locale.ENGLISH);
		product.setName(german, Locale.GERMAN);
		modelService.setAttributeValue(product, "supercategories", Collections.singletonList(category));
		// Saved before its price row, which refers to it through the product attribute.
		save(product);
		// One row per product, in the given currency and the shared unit, in the test catalog
		// version.
		final PriceRowModel row = modelService.create(PriceRowModel.class);
		modelService.setAttributeValue(row, "product", product);
		modelService.setAttributeValue(row, "currency", currency);
		modelService.setAttributeValue(row, "price", Double.valueOf(price));
		modelService.setAttributeValue(row, "unit", unit);
		modelService.setAttributeValue(row, "catalogVersion", catalogVersion);
		save(row);
		return product;
	}

	private void property(final SolrIndexedTypeModel type, final String name, final SolrPropertiesTypes propertyType,
			final boolean localized, final boolean facet, final boolean multiValue, final String provider)
	{
		final SolrIndexedPropertyModel property = modelService.create(SolrIndexedPropertyModel.class);
		property.setName(name);
		modelService.setAttributeValue(property, "type", propertyType);
		modelService.setAttributeValue(property, "localized", Boolean.valueOf(localized));
		// Only the property named price is marked as a currency property, which the config test
		// checks with isCurrency.
		modelService.setAttributeValue(property, "currency", Boolean.valueOf("price".equals(name)));
		property.setFacet(Boolean.valueOf(facet));
		modelService.setAttributeValue(property, "multiValue", Boolean.valueOf(multiValue));
		modelService.setAttributeValue(property, "fieldValueProvider", provider);
		modelService.setAttributeValue(property, "solrIndexedType", type);
		save(property);
	}

	private void query(final SolrIndexedTypeModel type, final IndexerOperationValues operation, final String text,
			final String codes, final boolean lastIndexTime)
	{
		final SolrIndexerQueryModel query = modelService.create(SolrIndexerQueryModel.class);
		// The operation's code plus suffix, so the three queries of the type have distinct
		// identifiers.
		modelService.setAttributeValue(query, "identifier", operation.getCode() + suffix);
		modelService.setAttributeValue(query, "type", operation);
		modelService.setAttributeValue(query, "query", text);
		modelService.setAttributeValue(query, "injectLastIndexTime", Boolean.valueOf(lastIndexTime));
		modelService.setAttributeValue(query, "solrIndexedType", type);
		save(query);
		// Each query gets one parameter named codes, which fills the ?codes placeholder in its
		// text with the LIKE pattern.
		final SolrIndexerQueryParameterModel parameter = modelService.create(SolrIndexerQueryParameterModel.class);
		modelService.setAttributeValue(parameter, "name", "codes");
		modelService.setAttributeValue(parameter, "value", codes);
		modelService.setAttributeValue(parameter, "solrIndexerQuery", query);
		save(parameter);
	}
}
