/*
 * Builds a publication, a page in it, and a two-by-two price table through PrintManager, then
 * renders the table. The test checks that renderHTML emits a table element with exactly two rows
 * and the four cell texts in row order. The session language is set to English first, and the
 * language is created if the system lacks it.
 */
package de.hybris.platform.print.jalo.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;


/**
 * 015's print tables: a table of a publication's page, with its rows, columns and cell texts, renders to an HTML table
 * through the print extension's table builder and renderer beans.
 */
public class TableBlockRenderTest extends HybrisJUnit4TransactionalTest
{
	@Test
	public void tableOfPageRendersItsCellsToHtml() throws Exception
	{
		final PrintManager print = PrintManager.getInstance();
		// Set before any item is created, so every item below is made under the English session
		// language.
		JaloSession.getCurrentSession().getSessionContext().setLanguage(language("en"));
		final Publication publication = (Publication) TypeManager.getInstance().getComposedType(Publication.class)
				.newInstance(map("code", "catalogue2025"));
		final Page page = (Page) TypeManager.getInstance().getComposedType(Page.class)
				.newInstance(map("code", "p1", "publication", publication));
		// The table block is created on its own and is not linked to the page.
		final TableBlock table = print.createTableBlock(map("code", "prices"));

		// Each entry belongs to the table through its "table" attribute. The order check below
		// expects columns and rows to render in creation order: name before price, head before
		// first.
		final ColumnEntry name = print.createColumnEntry(map("table", table));
		final ColumnEntry price = print.createColumnEntry(map("table", table));
		final RowEntry head = print.createRowEntry(map("table", table));
		final RowEntry first = print.createRowEntry(map("table", table));
		// Every cell names its row and its column, and the four calls fill each crossing of the
		// two rows and two columns once.
		print.createCellEntry(map("table", table, "row", head, "column", name, "cellText", "Product"));
		print.createCellEntry(map("table", table, "row", head, "column", price, "cellText", "Price"));
		print.createCellEntry(map("table", table, "row", first, "column", name, "cellText", "Lamp"));
		print.createCellEntry(map("table", table, "row", first, "column", price, "cellText", "12.50"));

		assertEquals(publication, page.getPublication());
		final String html = table.renderHTML();
		assertTrue(html, html.contains("<table"));
		// The chained indexOf checks require Product < Price < Lamp < 12.50 in the output, that
		// is, row by row and left to right within a row.
		assertTrue(html, html.indexOf("Product") < html.indexOf("Price") && html.indexOf("Price") < html.indexOf("Lamp")
				&& html.indexOf("Lamp") < html.indexOf("12.50"));
		// Splitting on "<tr" gives one piece more than there are row tags, so
		// "<table><tr>a</tr><tr>b</tr></table>" gives 3 pieces and so 2 rows.
		assertEquals(2, html.split("<tr").length - 1);
	}

	private static Language language(final String isoCode) throws JaloBusinessException
	{
		try
		{
			// getLanguageByIsoCode throws JaloItemNotFoundException when no language has the code;
			// that case creates the language instead.
			return C2LManager.getInstance().getLanguageByIsoCode(isoCode);
		}
		catch (final JaloItemNotFoundException e)
		{
			return C2LManager.getInstance().createLanguage(isoCode);
		}
	}

	private static Map<String, Object> map(final Object... keysAndValues)
	{
		// Same pairing as in the other tests: neighbouring arguments become key and value, and
		// keys must be Strings.
		final Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
