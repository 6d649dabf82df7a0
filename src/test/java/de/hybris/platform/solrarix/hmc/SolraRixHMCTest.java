package de.hybris.platform.solrarix.hmc;

import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.HMCHttpSession;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.type.TypeManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;


/**
 * The advanced saved queries in the admin console on the web start, through HTTP.
 */
public class SolraRixHMCTest
{
	private static HMCHttpSession console;

	private final List<Item> created = new ArrayList<>();

	@BeforeClass
	public static void startConsole() throws IOException
	{
		Registry.activateMasterTenant();
		console = new HMCHttpSession();
	}

	@AfterClass
	public static void stopConsole()
	{
		console.stop();
	}

	@After
	public void removeCreated() throws Exception
	{
		for (int i = created.size() - 1; i >= 0; i--)
		{
			if (created.get(i).isAlive())
			{
				created.get(i).remove();
			}
		}
	}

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
		JaloSession.getCurrentSession();
		final Item query = create("SolraRix", "code", "asqHmcQuery", "query", "SELECT {pk} FROM {Product} WHERE $where",
				"resultType", TypeManager.getInstance().getComposedType("Product"));
		final Item wherePart = create("WherePart", "savedQuery", query, "replacePattern", "$where");
		create("SimpleSolraRixSearchParameter", "wherePart", wherePart, "searchParameterName", "ean", "lower", Boolean.FALSE);
		console.logIn("admin", "admin");

		final String tree = console.get("/explorer");
		final String editor = console.get("/editor?pk=" + query.getPK());

		assertTrue(tree.contains("href=\"/hmc/search?type=SolraRix\""));
		assertTrue(editor, editor.contains("SELECT {pk} FROM {Product} WHERE ({ean} = ?ean)"));
	}
}
