package de.hybris.platform.printcockpit.view.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The print cockpit's table editor page on the web start, as 056's edit action opens it for a table block: the
 * session's table controller lays out the block's grid (a header cell per column and row, a cell where they cross, the
 * cells for a new column and a new row) and opens the editor of the table.
 */
public class TableEditorPageTest extends HybrisJUnit4Test
{
	private ModelService modelService;
	private CatalogModel catalog;
	private CatalogVersionModel catalogVersion;
	private TableBlockModel table;
	private CockpitHttpSession browser;

	@Before
	public void setUp() throws Exception
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		catalog = modelService.create(CatalogModel.class);
		catalog.setId("tableEditorCatalog");
		catalogVersion = modelService.create(CatalogVersionModel.class);
		catalogVersion.setCatalog(catalog);
		catalogVersion.setVersion("Staged");
		table = modelService.create(TableBlockModel.class);
		table.setCode("priceList");
		table.setCatalogVersion(catalogVersion);
		modelService.saveAll(catalog, catalogVersion, table);
		final ColumnEntryModel column = modelService.create(ColumnEntryModel.class);
		column.setTable(table);
		column.setCatalogVersion(catalogVersion);
		final RowEntryModel row = modelService.create(RowEntryModel.class);
		row.setTable(table);
		row.setCatalogVersion(catalogVersion);
		modelService.saveAll(column, row);
		final CellEntryModel cell = modelService.create(CellEntryModel.class);
		cell.setTable(table);
		cell.setColumn(column);
		cell.setRow(row);
		cell.setCatalogVersion(catalogVersion);
		cell.setCellText("12.50 EUR", Locale.ENGLISH);
		modelService.save(cell);
		browser = new CockpitHttpSession();
	}

	@After
	public void tearDown()
	{
		browser.stop();
		modelService.refresh(table);
		modelService.removeAll(table.getCells());
		modelService.removeAll(table.getRows());
		modelService.removeAll(table.getColumns());
		modelService.removeAll(List.of(table, catalogVersion, catalog));
	}

	@Test
	public void editorPageShowsTheTablesGridAndAddsAColumnFromTheMenuOfTheNewColumnCell() throws Exception
	{
		browser.logIn("admin", "admin");

		final String page = browser.get("/fenleno/table/tableeditor.zul?table=" + table.getPk().getLongValueAsString());

		assertTrue(page, page.contains("id:'tableGrid'"));
		assertTrue(page, page.contains("value:'12.50 EUR'"));
		assertTrue(page, page.contains("value:'priceList'"));
		assertTrue(page, page.contains("'zul.tab.Tabbox'"));
		final String opened = browser.send(page, "onOpen",
				find(page, "value:'New column'\\},\\[\\]\\],\\s*\\['zul.menu.Menupopup','(\\w+)'"), "{\"open\":true}");
		browser.send(page, "onClick", find(opened, "\\['zul.menu.Menuitem','(\\w+)',\\{[^}]*label:'Add a column before'"),
				"{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}");

		modelService.refresh(table);
		assertEquals(2, table.getColumns().size());
		assertEquals(2, table.getCells().size());
	}

	private static String find(final String text, final String regex)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(text);
		assertTrue(regex + " in " + text, matcher.find());
		return matcher.group(1);
	}
}
