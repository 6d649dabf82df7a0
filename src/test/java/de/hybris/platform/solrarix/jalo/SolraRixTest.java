package de.hybris.platform.solrarix.jalo;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Operator;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;


/**
 * The advanced saved query: the flexible search it generates from its where parts and their parameters, run on
 * products.
 */
public class SolraRixTest extends HybrisJUnit4TransactionalTest
{
	private static final String QUERY = "SELECT {pk} FROM {Product} WHERE $params ORDER BY {code}";

	private ModelService modelService;
	private CatalogVersionModel version;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("asqTestCatalog");
		version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion("Staged");
		modelService.saveAll(catalog, version);
		product("asqAlpha", "111");
		product("ASQBeta", "222");
		product("otherProduct", "333");
	}

	private void product(final String code, final String ean)
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode(code);
		product.setCatalogVersion(version);
		modelService.save(product);
		modelService.setAttributeValue(product, "ean", ean);
		modelService.save(product);
	}

	private static Item create(final String type, final Map<String, Object> values) throws Exception
	{
		return TypeManager.getInstance().getComposedType(type).newInstance(values);
	}

	private static Map<String, Object> values(final Object... keysAndValues)
	{
		final Map<String, Object> values = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			values.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return values;
	}

	private static Object comparator(final String code)
	{
		return EnumerationManager.getInstance().getEnumerationValue("AdvancedQueryComparatorEnum", code);
	}

	private static SolraRix query(final boolean and) throws Exception
	{
		final SolraRix query = (SolraRix) create("SolraRix", values("code", "asqTestQuery", "query", QUERY, "resultType",
				TypeManager.getInstance().getComposedType("Product")));
		create("WherePart", values("savedQuery", query, "replacePattern", "$params", "and", Boolean.valueOf(and)));
		return query;
	}

	private static WherePart wherePart(final SolraRix query)
	{
		return query.getWhereparts().iterator().next();
	}

	private static List<String> codes(final String flexibleSearch, final Map<String, Object> values)
	{
		final List<String> codes = new ArrayList<>();
		for (final Object product : JaloSession.getCurrentSession().getFlexibleSearch()
				.search(flexibleSearch, values, Collections.singletonList(Product.class), true, false, 0, -1).getResult())
		{
			codes.add(((Product) product).getCode());
		}
		return codes;
	}

	@Test
	public void aSimpleParameterThatContainsItsValueFindsTheProductsRegardlessOfCase() throws Exception
	{
		final SolraRix query = query(true);
		create("SimpleSolraRixSearchParameter", values("wherePart", wherePart(query), "searchParameterName", "code",
				"comparator", comparator("contains")));

		final String generated = (String) query.getAttribute("generatedFlexibleSearch");

		assertEquals("SELECT {pk} FROM {Product} WHERE (LOWER({code}) LIKE CONCAT('%', CONCAT(LOWER(?code), '%'))) ORDER BY {code}",
				generated);
		assertEquals(List.of("ASQBeta", "asqAlpha"), codes(generated, values("code", "asq")));
	}

	@Test
	public void theConditionsOfAnOrWherePartFindTheProductsOfEither() throws Exception
	{
		final SolraRix query = query(false);
		final WherePart wherePart = wherePart(query);
		create("TypedSolraRixSearchParameter", values("wherePart", wherePart, "typedSearchParameter",
				TypeManager.getInstance().getComposedType("Product").getAttributeDescriptor("code"), "comparator",
				comparator("startwidth"), "lower", Boolean.FALSE));
		create("SimpleSolraRixSearchParameter", values("wherePart", wherePart, "searchParameterName", "ean", "lower",
				Boolean.FALSE));

		final String generated = query.getGeneratedFlexibleSearch(null);

		assertEquals("SELECT {pk} FROM {Product} WHERE ({code} LIKE CONCAT(?code, '%') OR {ean} = ?ean) ORDER BY {code}",
				generated);
		assertEquals(List.of("asqAlpha", "otherProduct"), codes(generated, values("code", "asq", "ean", "333")));
	}

	@Test
	public void aWherePartWithoutParametersLeavesTheQueryUnrestricted() throws Exception
	{
		final SolraRix query = query(true);

		assertEquals("SELECT {pk} FROM {Product} WHERE 1=1 ORDER BY {code}", query.getGeneratedFlexibleSearch(null));
	}

	@Test(expected = IllegalArgumentException.class)
	public void anOperatorThatComparesNoValuesIsRefused() throws Exception
	{
		final SimpleSolraRixSearchParameter param = (SimpleSolraRixSearchParameter) create("SimpleSolraRixSearchParameter",
				values("wherePart", wherePart(query(true)), "searchParameterName", "code"));

		param.toFlexibleSearchForm(null, Operator.OR);
	}
}
