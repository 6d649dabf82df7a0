/*
 * Builds SolraRix queries with one where part replacing $params in QUERY, adds simple or typed
 * search parameters, then compares the generated flexible search text with an expected string. The
 * tests then run that text on the base class's products. A test calls query first, then reads the
 * where part back with wherePart to attach parameters. codes runs the generated text with named
 * values and returns the found products' codes in result order.
 */
package de.hybris.platform.solrarix.jalo;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.core.Operator;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;


/**
 * The advanced saved query: the flexible search it generates from its where parts and their parameters, run on
 * products.
 */
public class SolraRixTest extends AbstractSolraRixTest
{
	/**
	 * $params is the replacePattern of every where part made here. ORDER BY {code} fixes the order
	 * that the codes assertions compare.
	 */
	private static final String QUERY = "SELECT {pk} FROM {Product} WHERE $params ORDER BY {code}";

	private static Object comparator(final String code)
	{
		return EnumerationManager.getInstance().getEnumerationValue("AdvancedQueryComparatorEnum", code);
	}

	/**
	 * When and is true, the where part joins its conditions with AND; when it is false, with OR,
	 * as the OR test's generated text shows.
	 */
	private static SolraRix query(final boolean and) throws Exception
	{
		final SolraRix query = (SolraRix) create("SolraRix", values("code", "asqTestQuery", "query", QUERY, "resultType",
				TypeManager.getInstance().getComposedType("Product")));
		create("WherePart", values("savedQuery", query, "replacePattern", "$params", "and", Boolean.valueOf(and)));
		return query;
	}

	/**
	 * Takes the first where part only; query creates exactly one per query.
	 */
	private static WherePart wherePart(final SolraRix query)
	{
		return query.getWhereparts().iterator().next();
	}

	/**
	 * Casts each result row to Product and keeps the codes in the order the query returned them.
	 */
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

		// Lower is left unset here, and the generated text lowers both the column and the value.
		// So "asq" matches asqAlpha and ASQBeta but not otherProduct, and the asserted order puts
		// ASQBeta first.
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

		// With OR, code starting with asq selects asqAlpha and ean 333 selects otherProduct.
		// ASQBeta is not expected because, with lower FALSE, the prefix test compares {code}
		// without LOWER.
		assertEquals("SELECT {pk} FROM {Product} WHERE ({code} LIKE CONCAT(?code, '%') OR {ean} = ?ean) ORDER BY {code}",
				generated);
		assertEquals(List.of("asqAlpha", "otherProduct"), codes(generated, values("code", "asq", "ean", "333")));
	}

	@Test
	public void aWherePartWithoutParametersLeavesTheQueryUnrestricted() throws Exception
	{
		final SolraRix query = query(true);

		// A where part without parameters becomes 1=1, so the WHERE clause stays valid and matches
		// every row.
		assertEquals("SELECT {pk} FROM {Product} WHERE 1=1 ORDER BY {code}", query.getGeneratedFlexibleSearch(null));
	}

	@Test
	public void aParameterComparesByTheOperatorItIsGiven() throws Exception
	{
		final SimpleSolraRixSearchParameter param = (SimpleSolraRixSearchParameter) create("SimpleSolraRixSearchParameter",
				values("wherePart", wherePart(query(true)), "searchParameterName", "code", "lower", Boolean.FALSE));

		// The operator passed in decides the comparison. With lower FALSE, neither side is wrapped
		// in LOWER.
		assertEquals("{code} LIKE CONCAT('%', CONCAT(?code, '%'))", param.toFlexibleSearchForm(null, Operator.CONTAINS));
		assertEquals("{code} >= ?code", param.toFlexibleSearchForm(null, Operator.GREATER_OR_EQUAL));
	}

	@Test(expected = IllegalArgumentException.class)
	public void anOperatorThatComparesNoValuesIsRefused() throws Exception
	{
		final SimpleSolraRixSearchParameter param = (SimpleSolraRixSearchParameter) create("SimpleSolraRixSearchParameter",
				values("wherePart", wherePart(query(true)), "searchParameterName", "code"));

		// OR joins conditions rather than comparing a value, so turning it into a condition throws
		// the IllegalArgumentException the test expects.
		param.toFlexibleSearchForm(null, Operator.OR);
	}
}
