/*
 * Checks through the admin console over HTTP that a SolraRix query appears in the explorer tree
 * and that its editor page shows the generated flexible search. The test builds a query, then a
 * where part bound to it, then a search parameter on that where part, before logging in and
 * fetching both pages.
 */
package de.hybris.platform.solrarix.hmc;

import static org.junit.Assert.assertTrue;

import de.hybris.platform.hmc.HMCConsoleTestCase;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;


/**
 * The advanced saved queries in the admin console on the web start, through HTTP.
 */
public class SolraRixHMCTest extends HMCConsoleTestCase
{
	/**
	 * Reads keysAndValues as name and value pairs, so ("code", "x") gives {code=x}. An odd count
	 * throws ArrayIndexOutOfBoundsException at i + 1. Each new item is added to created.
	 */
	private Item create(final String type, final Object... keysAndValues) throws Exception
	{
		final Map<String, Object> values = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			values.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		final Item item = TypeManager.getInstance().getComposedType(type).newInstance(values);
		created.add(item);
		return item;
	}

	@Test
	public void theTreeListsTheQueriesAndTheEditorShowsTheGeneratedFlexibleSearch() throws Exception
	{
		final Item query = create("SolraRix", "code", "asqHmcQuery", "query", "SELECT {pk} FROM {Product} WHERE $where",
				"resultType", TypeManager.getInstance().getComposedType("Product"));
		final Item wherePart = create("WherePart", "savedQuery", query, "replacePattern", "$where");
		create("SimpleSolraRixSearchParameter", "wherePart", wherePart, "searchParameterName", "ean", "lower", Boolean.FALSE);
		console.logIn("admin", "admin");

		final String tree = console.get("/explorer");
		final String editor = console.get("/editor?pk=" + query.getPK());

		assertTrue(tree.contains("href=\"/hmc/search?type=SolraRix\""));
		// The where part's condition replaces $where. Because lower is FALSE, the ean test stays a
		// plain equality without LOWER. The page text is the assertion message, so a failure shows
		// what the editor rendered.
		assertTrue(editor, editor.contains("SELECT {pk} FROM {Product} WHERE ({ean} = ?ean)"));
	}
}
