/*
 * Drives cockpit pages through a simulated HTTP session, then checks both the rendered widget
 * markup and the models that the page's events change. Each test logs in and fetches a page by its
 * path. It then sends events to widgets whose generated ids it pulls out of the response with
 * find, and the answer to one event supplies the ids for the next. The catalog, catalog version
 * and one-by-one table block built in setUp are shared by the tests, and tearDown stops the
 * session and then removes them.
 */
package de.hybris.platform.printcockpit.view.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.print.services.impl.AbstractPrintJobServicelayerTest;
import de.hybris.platform.printcockpit.model.publication.impl.PublicationServiceImpl;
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
 * The print cockpit's pages on the web start: the table editor page, as 056's edit action opens it for a table block
 * (the session's table controller lays out the block's grid: a header cell per column and row, a cell where they
 * cross, the cells for a new column and a new row; and opens the editor of the table; the item found in its source
 * browser lists its attributes in the attribute browser below); the print cockpit's page, as
 * the console's open-publication action opens it for a publication: the publication becomes the session's current one
 * and the first of the user's recently opened publications in the welcome browser, which opens it in the perspective's
 * editor area; the source browser page, where the catalog tree shows the catalogs and a search lists the print
 * elements whose code holds the term, each with the browser's copy menu.
 */
public class TableEditorPageTest extends HybrisJUnit4Test
{
	private ModelService modelService;
	private CatalogModel catalog;
	private CatalogVersionModel catalogVersion;
	/**
	 * Table block with one column, one row and one cell; the editor tests address it by its
	 * primary key in the page's query string.
	 */
	private TableBlockModel table;
	/**
	 * Created fresh for each test and stopped first in tearDown.
	 */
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
		// Catalog, version and table are saved before the column and row that point at the table.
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
		// Only the English text is set, and the editor test expects exactly this value in the
		// rendered grid.
		cell.setCellText("12.50 EUR", Locale.ENGLISH);
		modelService.save(cell);
		browser = new CockpitHttpSession();
	}

	@After
	public void tearDown()
	{
		browser.stop();
		// Refreshed so that entries a test added, such as the extra column and its cell, are in
		// the table's collections and get removed too. Cells go before the rows and columns they
		// point at, and the table goes before its catalog version and catalog.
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

		// The primary key is passed as its long value in string form.
		final String page = browser.get("/fenleno/table/tableeditor.zul?table=" + table.getPk().getLongValueAsString());

		// Each assertion passes the whole page as its message, so a failure shows what was
		// rendered.
		assertTrue(page, page.contains("id:'tableGrid'"));
		assertTrue(page, page.contains("value:'12.50 EUR'"));
		assertTrue(page, page.contains("value:'priceList'"));
		assertTrue(page, page.contains("'zul.tab.Tabbox'"));
		// Takes the id of the popup menu that follows the 'New column' cell's label. Opening it
		// answers with the menu's items, from which the next step picks the id of 'Add a column
		// before'.
		final String opened = browser.send(page, "onOpen",
				find(page, "value:'New column'\\},\\[\\]\\],\\s*\\['zul.menu.Menupopup','(\\w+)'"), "{\"open\":true}");
		// Sent as a left-button click at fixed coordinates.
		browser.send(page, "onClick", find(opened, "\\['zul.menu.Menuitem','(\\w+)',\\{[^}]*label:'Add a column before'"),
				"{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}");

		// Refreshed because the column was added on the server side of the session. One column
		// plus the added one makes 2, and the new column gets a cell for the single row, so 1 + 1
		// = 2 cells.
		modelService.refresh(table);
		assertEquals(2, table.getColumns().size());
		assertEquals(2, table.getCells().size());
	}

	@Test
	public void editorPageListsTheAttributesOfTheItemSelectedInItsSourceBrowser() throws Exception
	{
		// Placed in the test's catalog version so that the source browser's search can find it.
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode("tableSourceWidget");
		product.setCatalogVersion(catalogVersion);
		modelService.save(product);
		try
		{
			browser.logIn("admin", "admin");

			final String page = browser.get("/fenleno/table/tableeditor.zul?table=" + table.getPk().getLongValueAsString());

			final String found = searchSources(page, "tableSourceWidget");
			// The list item is found by its first cell's label, 'Product ' followed by the primary
			// key. Its generated id is then sent as both the selection and the reference of the
			// listbox's onSelect.
			final String item = find(found,
					"\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'Product " + product.getPk() + "'");
			final String attributes = browser.send(page, "onSelect", find(found, "\\['zul.sel.Listbox','(\\w+)'"),
					"{\"items\":[\"" + item + "\"],\"reference\":\"" + item + "\"}");
			// 'ean' is a product attribute, so its label shows that the attribute browser was
			// filled for the selected item.
			assertTrue(attributes, attributes.contains("{label:'ean'}"));
		}
		finally
		{
			// Removed here, even when an assertion fails, before tearDown removes the catalog
			// version it belongs to.
			modelService.remove(product);
		}
	}

	@Test
	public void printCockpitPageMakesThePublicationThatTheConsoleOpensCurrentAndEditsItInItsEditorArea() throws Exception
	{
		final PublicationModel publication = modelService.create(PublicationModel.class);
		publication.setCode("springCatalogue");
		// The page format comes from the A4 helper of the print job test base class.
		publication.setPageFormat(AbstractPrintJobServicelayerTest.getPageFormatA4());
		final CometConfigurationModel configuration = modelService.create(CometConfigurationModel.class);
		configuration.setCode("springConfig");
		publication.setConfiguration(configuration);
		modelService.save(publication);
		try
		{
			browser.logIn("admin", "admin");

			// The publication's primary key in the query string is what makes it current on the
			// index page.
			final String page = browser.get("/fenleno/index.zul?publication=" + publication.getPk().getLongValueAsString());

			assertTrue(page, page.contains("value:'Welcome to the print cockpit, "));
			// Reads the value of the component whose id is 'currentPublication'.
			assertEquals("springCatalogue", find(page, "id:'currentPublication'[^}]*value:'(\\w+)'"));
			// Clicks the welcome browser's entry for the publication. The answer holds the editor
			// area, including its caption and the code field used next.
			final String opened = browser.send(page, "onClick", find(page,
					"\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*sclass:'recentlyOpenedPublication'[^}]*label:'springCatalogue'"),
					"{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}");
			assertTrue(opened, opened.contains("{sclass:'editorAreaCaption',value:'springCatalogue'}"));
			// Start 15 is the caret at the end of the new text, since "summerCatalogue" has 15
			// characters.
			browser.send(page, "onChange", find(opened, "\\['zul.inp.Textbox','(\\w+)',\\{id:'editor_Publication_code'"),
					"{\"value\":\"summerCatalogue\",\"start\":15}");
			modelService.refresh(publication);
			assertEquals("summerCatalogue", publication.getCode());
			// The recently opened list is read through the user manager. Its first entry must be
			// this publication's primary key.
			final List<?> recentlyOpened = (List<?>) UserManager.getInstance().getUserByLogin("admin")
					.getProperty(PublicationServiceImpl.FENLENO_RECENTLY_OPENED_PROPERTY);
			assertEquals(publication.getPk(), recentlyOpened.get(0));
		}
		finally
		{
			// Cleared so that later runs don't start with this publication in the admin's list.
			UserManager.getInstance().getUserByLogin("admin")
					.setProperty(PublicationServiceImpl.FENLENO_RECENTLY_OPENED_PROPERTY, null);
			// The configuration is removed together with its publication.
			modelService.removeAll(List.of(publication, publication.getConfiguration()));
		}
	}

	@Test
	public void sourceBrowserShowsTheCatalogTreeAndListsTheProductThatItsSearchFinds() throws Exception
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode("sourceBrowserWidget");
		product.setCatalogVersion(catalogVersion);
		modelService.save(product);
		try
		{
			browser.logIn("admin", "admin");

			// Page without a table parameter; it only needs the source browser.
			final String page = browser.get("/fenleno/sources.zul");

			final String found = searchSources(page, "sourceBrowserWidget");
			assertTrue(found, found.contains("{label:'Product " + product.getPk() + "'}"));
			// The id of the context menu defined on the page. Each listed result refers to it as
			// 'uuid(id)'.
			final String copyMenu = find(page, "\\['zul.menu.Menupopup','(\\w+)',\\{id:'sourceBrowserContextMenu'");
			assertTrue(found, found.contains("context:'uuid(" + copyMenu + ")'"));
		}
		finally
		{
			modelService.remove(product);
		}
	}

	/**
	 * @return the answer to a search for the text in the source browser of the page (which shows the test's catalog)
	 */
	private String searchSources(final String page, final String text) throws Exception
	{
		// Precondition: the catalog tree on the page must already show the test's catalog.
		assertTrue(page, page.contains("tableEditorCatalog"));
		final String searchField = find(page, "\\['zul.inp.Textbox','(\\w+)',\\{[^}]*sclass:'search_text_box'");
		// Sends two events in one request: onChange with the caret at the end of the text, then
		// onOK with key code 13 (Enter). For example, "sourceBrowserWidget" has 19 characters, so
		// start is 19.
		return browser.send(page, "onChange", searchField, "{\"value\":\"" + text + "\",\"start\":" + text.length() + "}",
				"onOK", searchField, "{\"keyCode\":13}");
	}

	/**
	 * Returns group 1 of the first match, so every pattern passed in needs a capture group. When
	 * nothing matches, the test fails with the pattern and the searched text as its message.
	 */
	private static String find(final String text, final String regex)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(text);
		assertTrue(regex + " in " + text, matcher.find());
		return matcher.group(1);
	}
}
