/*
 * Drives the console's condition rows for an advanced saved query, posting text to their editors
 * as a page would, and runs the resulting searches against products coded asqAlpha, ASQBeta and
 * otherProduct. setUp makes sure the session has a language, then creates a saved query on Product
 * with one where part. Each test adds search parameters to that part, wraps them in condition
 * rows, fills the rows with post and hands them to search, which builds the container and returns
 * product codes in result order. Further tests check a plain attribute row through a generic query
 * and the generic container's sorting directly.
 */
package de.hybris.platform.solrarix.hmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.core.GenericSearchOrderBy;
import de.hybris.platform.core.Operator;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.generic.GenericConditionChip;
import de.hybris.platform.hmc.util.search.GenericSearchContainer;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.solrarix.jalo.AbstractSolraRixSearchParameter;
import de.hybris.platform.solrarix.jalo.AbstractSolraRixTest;
import de.hybris.platform.solrarix.jalo.SolraRix;
import de.hybris.platform.solrarix.jalo.TypedSolraRixSearchParameter;
import de.hybris.platform.solrarix.jalo.WherePart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;


/**
 * The console's search of an advanced saved query: its condition rows (as the organizer's search lays them out, one a
 * parameter) take the values the page posts, and the search container runs the query they generate.
 */
public class DynamicFlexibleSearchContainerTest extends AbstractSolraRixTest
{
	/**
	 * $params is the replacePattern of the where part, where the rows' conditions go; ORDER BY
	 * {code} is the query's own order, which a sort qualifier replaces.
	 */
	private static final String QUERY = "SELECT {pk} FROM {$$$} WHERE $params ORDER BY {code}";

	private DisplayState state;
	private SolraRix query;
	private WherePart wherePart;

	@Before
	public void setUp() throws Exception
	{
		// Creates an English language only when the system has none, so that the session can be
		// given one below.
		if (C2LManager.getInstance().getAllLanguages().isEmpty())
		{
			final LanguageModel english = modelService.create(LanguageModel.class);
			english.setIsocode("en");
			modelService.save(english);
		}
		// the console edits localized values in one language (see its login)
		JaloSession.getCurrentSession().getSessionContext()
				.setLanguage(C2LManager.getInstance().getAllLanguages().iterator().next());
		state = new DisplayState(JaloSession.getCurrentSession(), Locale.ENGLISH);
		// A saved query over Product using QUERY, with one where part whose replace pattern is
		// $params.
		query = (SolraRix) create("SolraRix", values("code", "dfscTestQuery", "query", QUERY, "resultType", TypeManager
				.getInstance().getComposedType("Product")));
		wherePart = (WherePart) create("WherePart", values("savedQuery", query, "replacePattern", "$params"));
	}

	private static Object enumValue(final String type, final String code)
	{
		return EnumerationManager.getInstance().getEnumerationValue(type, code);
	}

	/**
	 * Posts the text to the editor as its page does (the form field named by the editor's ID).
	 */
	private static void post(final AbstractAttributeEditorChip editor, final String text)
	{
		// One entry, keyed by the editor's ID, holding the text as the only posted value.
		final Map<String, List<String>> events = new HashMap<>();
		events.put(editor.getID(), List.of(text));
		editor.processEvents(events);
	}

	private List<String> search(final List<?> rows, final String sortQualifier, final boolean ascending)
	{
		// Builds a fresh container on each call over Product and the saved query, gives it the
		// rows as parameter values and the sort, runs it and collects the product codes in result
		// order.
		final DynamicFlexibleSearchContainer container = new DynamicFlexibleSearchContainer(state, TypeManager.getInstance()
				.getComposedType("Product"), query);
		container.setParameterValues(rows);
		container.setSortQualifier(sortQualifier);
		container.setSortAscending(ascending);
		container.execute();
		final List<String> codes = new ArrayList<>();
		for (final Object product : container.getSearchResult().getResult())
		{
			codes.add(((Product) product).getCode());
		}
		return codes;
	}

	@Test
	public void theConditionRowsOfAnAdvancedSavedQuerySearchItsProducts() throws Exception
	{
		// A typed parameter on Product's code whose comparator is contains, and a simple parameter
		// named ean, shown as EAN, taking String values.
		final TypedSolraRixSearchParameter code = (TypedSolraRixSearchParameter) create("TypedSolraRixSearchParameter", values(
				"wherePart", wherePart, "typedSearchParameter", TypeManager.getInstance().getComposedType("Product")
						.getAttributeDescriptor("code"), "comparator", enumValue("AdvancedQueryComparatorEnum", "contains")));
		final AbstractSolraRixSearchParameter ean = (AbstractSolraRixSearchParameter) create("SimpleSolraRixSearchParameter",
				values("wherePart", wherePart, "searchParameterName", "ean", "name", "EAN", "valueType", TypeManager
						.getInstance().getType("java.lang.String")));
		final ExtendedGenericConditionChip codeRow = new ExtendedGenericConditionChip(state, null, code);
		final ExtendedFlexibleConditionChip eanRow = new ExtendedFlexibleConditionChip(state, null, ean);

		// the typed row starts with its comparator's operator and the user picks "starts with" in its select box
		assertEquals(Operator.CONTAINS, codeRow.getOperator());
		// The operator editor takes the index of the operator's string code in the row's operator
		// list, as its select box posts it.
		post(codeRow.getOperatorEditor(), String.valueOf(codeRow.getOperators().indexOf(Operator.STARTS_WITH.getStringCode())));
		post(codeRow.getValueEditor(), "asq");
		post(eanRow.getValueEditor(), "111");

		assertEquals("EAN", eanRow.getName());
		assertEquals(Operator.STARTS_WITH, codeRow.getOperator());
		// Both rows add a condition, and only asqAlpha starts with asq and also passes the ean
		// row.
		assertEquals(List.of("asqAlpha"), search(List.of(codeRow, eanRow), null, true));
	}

	@Test
	public void aRowLeftEmptyAddsNoConditionAndTheSortQualifierReplacesTheQuerysOrder() throws Exception
	{
		// The same contains parameter with lower set to false; the second search below shows that
		// the row then compares case-sensitively.
		final TypedSolraRixSearchParameter code = (TypedSolraRixSearchParameter) create("TypedSolraRixSearchParameter", values(
				"wherePart", wherePart, "typedSearchParameter", TypeManager.getInstance().getComposedType("Product")
						.getAttributeDescriptor("code"), "comparator", enumValue("AdvancedQueryComparatorEnum", "contains"),
				"lower", Boolean.FALSE));
		final ExtendedGenericConditionChip codeRow = new ExtendedGenericConditionChip(state, null, code);

		// The row has no value yet, so it adds no condition and all three products come back;
		// sorting by code descending gives otherProduct, asqAlpha, ASQBeta in place of the query's
		// ascending code order.
		assertEquals(List.of("otherProduct", "asqAlpha", "ASQBeta"), search(List.of(codeRow), "code", false));

		post(codeRow.getValueEditor(), "SQ");
		// Contains SQ without lowering matches ASQBeta but not asqAlpha.
		assertEquals(List.of("ASQBeta"), search(List.of(codeRow), null, true));
	}

	@Test
	public void aTypesConditionRowComparesItsAttributeByTheOperatorChosen() throws Exception
	{
		// A plain row on Product's code attribute, not tied to a saved query.
		final GenericConditionChip codeRow = new GenericConditionChip(state, null, TypeManager.getInstance()
				.getComposedType("Product").getAttributeDescriptor("code"));
		post(codeRow.getValueEditor(), "Beta");
		post(codeRow.getOperatorEditor(), String.valueOf(codeRow.getOperators().indexOf(Operator.ENDS_WITH.getStringCode())));

		// Ends with Beta matches only ASQBeta.
		assertEquals(List.of("ASQBeta"), codes(codeRow.createCondition()));

		// Is not null needs no value, so after the text is cleared the row still builds a
		// condition that matches all three.
		post(codeRow.getOperatorEditor(), String.valueOf(codeRow.getOperators().indexOf(Operator.IS_NOT_NULL.getStringCode())));
		post(codeRow.getValueEditor(), "");
		assertEquals(List.of("ASQBeta", "asqAlpha", "otherProduct"), codes(codeRow.createCondition()));

		// Back on contains with an empty value, the row counts as empty and builds no condition.
		post(codeRow.getOperatorEditor(), String.valueOf(codeRow.getOperators().indexOf(Operator.CONTAINS.getStringCode())));
		assertTrue(codeRow.isEmpty());
		assertNull(codeRow.createCondition());
	}

	private List<String> codes(final GenericCondition condition)
	{
		// Runs the condition as a generic query on Product restricted to the test catalog version
		// in version, ordered by code ascending, and returns the codes.
		final GenericQuery genericQuery = new GenericQuery("Product", condition);
		genericQuery.addCondition(GenericCondition.equals("catalogVersion", modelService.getSource(version)));
		genericQuery.addOrderBy(new GenericSearchOrderBy(new GenericSearchField("code"), true));
		final List<String> codes = new ArrayList<>();
		for (final Object product : JaloSession.getCurrentSession().search(genericQuery).getResult())
		{
			codes.add(((Product) product).getCode());
		}
		return codes;
	}

	@Test
	public void aConditionRowSearchIsSortedByTheAttributeChosenLast() throws Exception
	{
		final GenericSearchContainer container = new GenericSearchContainer(state, TypeManager.getInstance().getComposedType(
				"Product"));
		// Sorting by code puts ASQBeta first; changing only the qualifier and executing again
		// sorts by ean and puts asqAlpha first, so the same container uses the last qualifier set.
		container.setSortQualifier("code");
		container.setGenericQuery(new GenericQuery("Product", GenericCondition.equals("catalogVersion", modelService
				.getSource(version))));
		container.execute();
		assertEquals("ASQBeta", ((Product) container.getSearchResult().getResult().get(0)).getCode());

		container.setSortQualifier("ean");
		container.execute();
		assertEquals("asqAlpha", ((Product) container.getSearchResult().getResult().get(0)).getCode());
	}

	@Test
	public void aBlankTextCountsAsNoValueOnlyWhereTheParameterTrimsAndIgnoresIt() throws Exception
	{
		final AbstractSolraRixSearchParameter ean = (AbstractSolraRixSearchParameter) create("SimpleSolraRixSearchParameter",
				values("wherePart", wherePart, "searchParameterName", "ean", "valueType", TypeManager.getInstance().getType(
						"java.lang.String")));
		final ExtendedFlexibleConditionChip eanRow = new ExtendedFlexibleConditionChip(state, null, ean);
		// Two spaces posted as the ean value.
		post(eanRow.getValueEditor(), "  ");

		// By default the blank text counts as a value and the search finds nothing.
		assertEquals(List.of(), search(List.of(eanRow), null, true));

		// With trimAndIgnore the trimmed blank counts as no value, the row adds no condition and
		// all three products come back.
		ean.setAttribute("emptyHandling", enumValue("EmptyParamEnum", "trimAndIgnore"));
		assertEquals(List.of("ASQBeta", "asqAlpha", "otherProduct"), search(List.of(eanRow), null, true));
	}
}
