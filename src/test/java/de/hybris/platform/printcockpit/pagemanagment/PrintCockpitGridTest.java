/*
 * Drives the print cockpit's page grid, table, search, clipboard, copy and flow code against real
 * beans and a transactional database. setUp builds a child Spring context from the cockpit XML
 * with a per-thread "session" scope. It logs admin into both the service layer and the UISession,
 * and installs a proxy ZK session whose attribute map holds that UISession. It then saves a
 * catalog version, a comet configuration, an A4 publication and one page with a three-element
 * grid. Tests that need a ZK execution set a proxy Execution around the call and clear it in a
 * finally block. tearDown drops the session and closes the context.
 */
package de.hybris.platform.printcockpit.pagemanagment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.model.collection.ObjectCollection;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.cockpit.model.search.SearchType;
import de.hybris.platform.cockpit.services.search.SearchProvider;
import de.hybris.platform.cockpit.services.security.UIAccessRightService;
import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.fenleno.components.contentbrowser.toolbar.GridCombobox;
import de.hybris.platform.fenleno.components.navigationarea.renderer.PublicationTreeNavigatorUtils;
import de.hybris.platform.fenleno.services.PublicationCloningService;
import de.hybris.platform.fenleno.services.search.impl.ChaptersQueryProvider;
import de.hybris.platform.fenleno.services.search.impl.PagesQueryProvider;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.print.services.impl.AbstractPrintJobServicelayerTest;
import de.hybris.platform.printcockpit.components.browser.renderer.PageFlowMainAreaComponentFactory;
import de.hybris.platform.printcockpit.model.PrintcockpitClipboardCollectionModel;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.printcockpit.components.contentbrowser.PagePlannerEditorController;
import de.hybris.platform.printcockpit.model.table.CellEntryService;
import de.hybris.platform.printcockpit.model.table.TableService;
import de.hybris.platform.printcockpit.services.label.impl.PlacementLabelProvider;
import de.hybris.platform.printcockpit.view.browser.publication.PublicationFlowBoxController;
import de.hybris.platform.printcockpit.view.layouts.FlowBoxElementZKComponent;
import de.hybris.platform.printcockpit.view.PageToolbarActionExecutor;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;
import de.hybris.platform.printcockpitnew.services.CatalogNavigationService;
import de.hybris.platform.printcockpitnew.services.FenlenoService;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.security.permissions.PermissionAssignment;
import de.hybris.platform.servicelayer.security.permissions.PermissionManagementService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.SimpleThreadScope;
import org.springframework.web.context.WebApplicationContext;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Session;
import org.zkoss.zk.ui.WebApp;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.InputEvent;
import org.zkoss.zk.ui.sys.ExecutionCtrl;
import org.zkoss.zk.ui.sys.ExecutionsCtrl;
import org.zkoss.zk.ui.sys.SessionsCtrl;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Window;


/**
 * The print cockpit's page grid as the page layout container uses it: the preview model of a page (bean
 * pageSingleModel, made with the typed page) lays out the page's placements through the placement handler of the page's
 * grid mode, and a product dropped on a slot becomes a placement of the page in that slot; the page toolbar's grid
 * picker passes the grid chosen, and no grid for a plain text entry, to its hook and the main area; the preview model
 * of a sequence page in fixed grid mode (bean pageFixedModel) keeps each placement on its page and slot; the table
 * editor builds a table block's columns, rows and cells through the table service; the search providers of the
 * publication browsers find the chapters and pages that the user may read; the flow view of a page browser (bean
 * flowController) shows a chapter's pages as boxes and moves a page dropped before a box there; the cockpit's print
 * service (bean fenlenoService) removes a chapter with its subchapters and pages and takes a chapter saved without a
 * super chapter
 * out of its old one. The beans come from the cockpit's Spring XML; the cockpit session of the admin is that of a ZK session of the test's thread.
 */
public class PrintCockpitGridTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Child of the platform application context, so cockpit beans can reach platform beans; it is
	 * built anew in each setUp and closed in tearDown.
	 */
	private GenericXmlApplicationContext cockpitContext;
	private ModelService modelService;
	/**
	 * Wraps models into TypedObjects for cockpit calls and unwraps cockpit results back into
	 * models, so the results can be compared with the models made here.
	 */
	private TypeService cockpitTypeService;
	private CatalogVersionModel catalogVersion;
	private CometConfigurationModel configuration;
	/**
	 * The page each test starts from: grid of three elements, FIXED grid mode, SINGLE page mode,
	 * in publication gridCatalogue with one initial chapter.
	 */
	private PageModel page;

	@Before
	public void setUp()
	{
		cockpitContext = new GenericXmlApplicationContext();
		cockpitContext.setParent(Registry.getApplicationContext());
		// No HTTP session exists, so "session" beans are kept per thread instead; on the test's
		// thread every getBean of a session bean such as UISession returns the same instance.
		cockpitContext.getBeanFactory().registerScope("session", new SimpleThreadScope());
		cockpitContext.load("classpath*:cockpit/*-spring.xml");
		cockpitContext.refresh();

		final UISession uiSession = cockpitContext.getBean("UISession", UISession.class);
		final UserService userService = (UserService) Registry.getApplicationContext().getBean("userService");
		final UserModel admin = userService.getUserForUID("admin");
		// The user is set in the service layer and in the UI session, so service-layer checks and
		// cockpit code both see admin.
		userService.setCurrentUser(admin);
		uiSession.setUser(admin);
		final Map<String, Object> attributes = new HashMap<>();
		attributes.put(UISessionUtils.UI_SESSION_ATTRIBUTE, uiSession);
		// The proxy answers only the four attribute methods, from the local map, and returns null
		// for every other method. A method with a primitive return type would then throw
		// NullPointerException, since a proxy cannot hand back null for it.
		SessionsCtrl.setCurrent((Session) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ Session.class }, (proxy, method, args) -> {
			switch (method.getName())
			{
				case "getAttribute":
					return attributes.get(args[0]);
				case "setAttribute":
					return attributes.put((String) args[0], args[1]);
				case "removeAttribute":
					return attributes.remove(args[0]);
				case "getAttributes":
					return attributes;
				default:
					return null;
			}
		}));

		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		cockpitTypeService = cockpitContext.getBean("cockpitTypeService", TypeService.class);
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("printGridCatalog");
		catalogVersion = modelService.create(CatalogVersionModel.class);
		catalogVersion.setCatalog(catalog);
		catalogVersion.setVersion("Staged");
		configuration = modelService.create(CometConfigurationModel.class);
		configuration.setCode("gridConfig");
		// Catalog, version and configuration are saved in one call, so the version's reference to
		// its catalog is stored together with it.
		modelService.saveAll(catalog, catalogVersion, configuration);
		final PublicationModel publication = modelService.create(PublicationModel.class);
		publication.setCode("gridCatalogue");
		publication.setConfiguration(configuration);
		// The A4 format, the initial chapter and the grid below all come from
		// AbstractPrintJobServicelayerTest's static helpers.
		publication.setPageFormat(AbstractPrintJobServicelayerTest.getPageFormatA4());
		page = modelService.create(PageModel.class);
		page.setCode("gridPage");
		page.setPublication(publication);
		page.setChapter(AbstractPrintJobServicelayerTest.createChapter(publication));
		// Three grid elements give three slots per preview page; FIXED and SINGLE are the modes
		// the pageSingleModel tests expect.
		page.setGrid(grid(3));
		page.setGridMode(GridMode.FIXED);
		page.setPageMode(PageMode.SINGLE);
		modelService.saveAll(publication, page);
	}

	@After
	public void tearDown()
	{
		// Clears the thread's ZK session so that the proxy, and the UISession it holds, are not
		// seen by the next test on this thread.
		SessionsCtrl.setCurrent((Session) null);
		cockpitContext.close();
	}

	@Test
	public void gridPlacesADroppedProductOnThePageInTheSlotDroppedOn()
	{
		final PreviewModel previewModel = previewModel();
		// One page in SINGLE mode gives one preview page, and its three slots match the grid's
		// three elements.
		assertEquals(1, previewModel.getPreviewPages().size());
		assertEquals(3, previewModel.getPreviewPages().get(0).getSlots().size());
		// Slot lists are 0-based while grid element ids start at 1, so the slot at index 1 maps to
		// grid element 2, as asserted below.
		final PreviewSlot slot = previewModel.getPreviewPages().get(0).getSlots().get(1);

		previewModel.addPlacements(new ArrayList<Object>(Collections.singletonList(product("shirt"))), slot, false);

		// addPlacements saves the new placement; the refresh reloads the page's placement list
		// from the database.
		modelService.refresh(page);
		assertEquals(1, page.getPlacements().size());
		final ItemPlacementModel placement = (ItemPlacementModel) page.getPlacements().get(0);
		assertEquals("shirt", ((ProductModel) placement.getItem()).getCode());
		assertEquals(Integer.valueOf(2), placement.getGridElementId());
		assertEquals(Integer.valueOf(0), placement.getPageNumber());
		assertEquals(page.getPublication(), placement.getPublication());
		// A placement created by a drop gets the page's publication, page number 0 and status
		// DRAFT.
		assertEquals("DRAFT", placement.getStatus().getCode());
		// The slot dropped on holds the new placement itself, while slot 0 stays empty.
		assertSame(placement, slot.getPlacement().getObject());
		assertTrue(previewModel.getPreviewPages().get(0).getSlots().get(0).isEmpty());
		// A typed placement gets its icon from PlacementLabelProvider.
		assertEquals(PlacementLabelProvider.ICON_PATH,
				cockpitContext.getBean("labelService", LabelService.class).getObjectIconPath(slot.getPlacement()));
	}

	@Test
	public void sequencePageInFixedGridModeKeepsEachPlacementOnItsPageAndSlotAndPlacesADroppedProduct()
	{
		// In SEQUENCE mode the placement's page number picks the preview page: number 1 gives a
		// second preview page, hence two pages below.
		page.setPageMode(PageMode.SEQUENCE);
		page.getGrid().setXsize(Double.valueOf(210));
		page.getGrid().setYsize(Double.valueOf(297));
		modelService.save(page.getGrid());
		// placement() sets page number 0 for any grid element; it is raised to 1 here.
		final ItemPlacementModel onSecondPage = placement(product("second"), 2);
		onSecondPage.setPageNumber(Integer.valueOf(1));
		page.setPlacements(List.of(onSecondPage));
		modelService.saveAll(onSecondPage, page);
		// The typed page is handed to the bean's creation; initModel must run before
		// getPreviewPages, as it lays out the stored placements.
		final PreviewModel previewModel = (PreviewModel) cockpitContext.getBean("pageFixedModel",
				cockpitTypeService.wrapItem(page));
		previewModel.initModel();
		assertEquals(2, previewModel.getPreviewPages().size());
		// Page number 1 and grid element 2 place the stored placement on preview page index 1,
		// slot index 1.
		assertEquals(onSecondPage, previewModel.getPreviewPages().get(1).getSlots().get(1).getPlacement().getObject());
		assertTrue(previewModel.getPreviewPages().get(0).getSlots().get(2).isEmpty());

		final PreviewSlot slot = previewModel.getPreviewPages().get(0).getSlots().get(2);
		// A drop on page 0, slot index 2 gives grid element 3 and page number 0, and the placement
		// already stored keeps its page 1 and element 2.
		previewModel.addPlacements(new ArrayList<Object>(List.of(product("first"))), slot, false);

		modelService.refresh(page);
		final ItemPlacementModel dropped = (ItemPlacementModel) slot.getPlacement().getObject();
		assertEquals("first", ((ProductModel) dropped.getItem()).getCode());
		assertEquals(Integer.valueOf(3), dropped.getGridElementId());
		assertEquals(Integer.valueOf(0), dropped.getPageNumber());
		assertEquals(2, page.getPlacements().size());
		modelService.refresh(onSecondPage);
		assertEquals(Integer.valueOf(1), onSecondPage.getPageNumber());
		assertEquals(Integer.valueOf(2), onSecondPage.getGridElementId());
	}

	@Test
	public void doublePageShowsItsPlacementsOnItsSpreadAndPlacesAProductDroppedOnTheRightPage()
	{
		page.setPageMode(PageMode.DOUBLE);
		// grid() passes the same 1 and "grid" for every grid and varies only the element count;
		// this grid's id is set to 2 before saving.
		final GridModel alternative = grid(2);
		alternative.setId(Integer.valueOf(2));
		page.setAlternativeGrid(alternative);
		final ItemPlacementModel onRightPage = placement(product("right"), 1);
		onRightPage.setPageNumber(Integer.valueOf(1));
		page.setPlacements(List.of(onRightPage));
		modelService.saveAll(alternative, onRightPage, page);
		final PreviewModel previewModel = (PreviewModel) cockpitContext.getBean("pageDoubleModel",
				cockpitTypeService.wrapItem(page));
		previewModel.initModel();
		final PreviewPage left = previewModel.getPreviewPages().get(0);
		final PreviewPage right = previewModel.getPreviewPages().get(1);
		assertEquals(2, previewModel.getPreviewPages().size());
		// Capacity 5 equals the three elements of the page's grid plus the two of the alternative
		// grid.
		assertEquals(5, previewModel.getSlotsCapacity());
		assertEquals(PreviewPage.PreviewPageAlignment.RIGHT, right.getAlignment());
		// getDoublePages().get(0) must be an array, which List.of spreads into its elements; the
		// spread then compares equal to the pair left, right in order.
		assertEquals(List.of(left, right), List.of(previewModel.getDoublePages().get(0)));
		// Page number 1 with grid element 1 lands in the first slot of the right page, so the left
		// page's first slot stays empty.
		assertEquals(onRightPage, right.getSlots().get(0).getPlacement().getObject());

		previewModel.addPlacements(new ArrayList<Object>(List.of(product("dropped"))), right.getSlots().get(1), false);

		final ItemPlacementModel dropped = (ItemPlacementModel) right.getSlots().get(1).getPlacement().getObject();
		assertEquals("dropped", ((ProductModel) dropped.getItem()).getCode());
		// A drop on the right page's slot index 1 gives page number 1 and grid element 2.
		assertEquals(Integer.valueOf(1), dropped.getPageNumber());
		assertEquals(Integer.valueOf(2), dropped.getGridElementId());
		assertTrue(left.getSlots().get(0).isEmpty());
		modelService.refresh(page);
		assertEquals(2, page.getPlacements().size());
	}

	@Test
	public void productsDroppedTogetherFillTheSlotsFromTheOneDroppedOn()
	{
		final ItemPlacementModel first = placement(product("first"), 1);
		page.setPlacements(List.of(first));
		modelService.saveAll(first, page);
		final PreviewModel previewModel = previewModel();
		final List<PreviewSlot> slots = previewModel.getPreviewPages().get(0).getSlots();
		// The stored placement with grid element 1 fills slot index 0.
		assertEquals(first, slots.get(0).getPlacement().getObject());

		// Two products dropped on slot index 1 fill that slot and the next in list order: second
		// gets element 2, third element 3.
		previewModel.addPlacements(new ArrayList<Object>(List.of(product("second"), product("third"))), slots.get(1), false);

		modelService.refresh(page);
		assertEquals(3, page.getPlacements().size());
		final ItemPlacementModel second = (ItemPlacementModel) slots.get(1).getPlacement().getObject();
		final ItemPlacementModel third = (ItemPlacementModel) slots.get(2).getPlacement().getObject();
		assertEquals("second", ((ProductModel) second.getItem()).getCode());
		assertEquals("third", ((ProductModel) third.getItem()).getCode());
		assertEquals(Integer.valueOf(2), second.getGridElementId());
		assertEquals(Integer.valueOf(3), third.getGridElementId());
		// New placements are appended to the page's list after the one already there.
		assertEquals(List.of(first, second, third), page.getPlacements());
	}

	@Test
	public void movingAPlacementToAnEmptySlotFreesItsOldSlot()
	{
		final ItemPlacementModel moved = placement(product("moved"), 1);
		page.setPlacements(List.of(moved));
		modelService.saveAll(moved, page);
		final PreviewModel previewModel = previewModel();
		final List<PreviewSlot> slots = previewModel.getPreviewPages().get(0).getSlots();

		// Moving keeps the same placement model: its old slot is emptied, it takes element 3 on
		// page 0, and the page gains no second placement.
		previewModel.movePlacements(new ArrayList<Object>(List.of(moved)), slots.get(2), false);

		assertTrue(slots.get(0).isEmpty());
		assertEquals(moved, slots.get(2).getPlacement().getObject());
		modelService.refresh(moved);
		assertEquals(Integer.valueOf(3), moved.getGridElementId());
		assertEquals(Integer.valueOf(0), moved.getPageNumber());
		modelService.refresh(page);
		assertEquals(List.of(moved), page.getPlacements());
	}

	@Test
	public void pageToolbarPlannerStoresTheGridChosenForThePage()
	{
		final PagePlannerEditorController planner = cockpitContext.getBean("pagePlannerEditorController",
				PagePlannerEditorController.class);
		final PropertyDescriptor gridProperty = cockpitTypeService.getPropertyDescriptor("Page.grid");
		// The value container holds only the Page.grid property of the typed page and no
		// languages, which is the one value the planner changes.
		final ObjectValueContainer values = TypeTools.createValueContainer(cockpitTypeService.wrapItem(page),
				Collections.singleton(gridProperty), Collections.<String> emptySet());
		final GridModel wider = grid(4);
		wider.setId(Integer.valueOf(2));
		modelService.save(wider);

		// The planner writes the chosen grid to the page and saves it, so the refreshed page holds
		// the four-element grid.
		planner.editorValueChanged(wider, values, "Page.grid");

		modelService.refresh(page);
		assertEquals(wider, page.getGrid());
		assertEquals(4, page.getGrid().getElements().size());
	}

	@Test
	public void pageToolbarGridPickerPassesTheChosenGridAndNoGridForAPlainTextEntry() throws Exception
	{
		final TypedObject typedGrid = cockpitTypeService.wrapItem(page.getGrid());
		// Deep stubs let the chain toolbar.getContentBrowser().getMainAreaComponent() be stubbed
		// in one call.
		final AbstractBrowserComponent toolbar = mock(AbstractBrowserComponent.class, RETURNS_DEEP_STUBS);
		// The main area also implements PageToolbarActionExecutor, so the picker can pass it the
		// chosen grid.
		final AbstractBrowserComponent mainArea = mock(AbstractBrowserComponent.class,
				withSettings().extraInterfaces(PageToolbarActionExecutor.class));
		when(toolbar.getContentBrowser().getMainAreaComponent()).thenReturn(mainArea);
		final List<TypedObject> changed = new ArrayList<>();
		// Index 0 is the typed grid and index 1 the plain "-" entry; the override records each
		// grid passed to changeGrid. It does not call super, so the setGrid calls verified below
		// come from the change listener itself.
		final GridCombobox picker = new GridCombobox(toolbar, List.of(typedGrid, "-"), 0)
		{
			@Override
			public void changeGrid(final TypedObject grid)
			{
				changed.add(grid);
			}
		};
		// The ON_CHANGE listener the combobox registers for itself is fired by hand, as no ZK
		// event loop runs here.
		final EventListener onChange = (EventListener) picker.getListenerIterator(Events.ON_CHANGE).next();

		onChange.onEvent(new InputEvent(Events.ON_CHANGE, picker, "grid"));
		// After the first event selects the grid, index 1 selects the text entry, for which both
		// changeGrid and setGrid receive null.
		picker.setSelectedIndex(1);
		onChange.onEvent(new InputEvent(Events.ON_CHANGE, picker, "-"));

		assertEquals(Arrays.asList(typedGrid, null), changed);
		verify((PageToolbarActionExecutor) mainArea).setGrid(typedGrid);
		verify((PageToolbarActionExecutor) mainArea).setGrid(null);
	}

	@Test
	public void clipboardOfAUserIsMadeOnceAndKeepsTheCutItems()
	{
		final FenlenoService fenlenoService = cockpitContext.getBean("fenlenoService", FenlenoService.class);
		final UserModel admin = ((UserService) Registry.getApplicationContext().getBean("userService")).getUserForUID("admin");

		// The clipboard is a collection with qualifier "clipboard"; a second request for the same
		// user returns the collection with the same PK rather than a new one.
		final ObjectCollection clipboard = fenlenoService.getFenlenoClipboardCollection(admin);
		assertNotNull(clipboard);
		assertEquals("clipboard", clipboard.getQualifier());
		assertEquals(clipboard.getPK(), fenlenoService.getFenlenoClipboardCollection(admin).getPK());

		final TypedObject shirt = cockpitTypeService.wrapItem(product("shirt"));
		fenlenoService.addToClipboardCollection(clipboard, List.of(shirt), true);
		// The same item added twice is held once; passing true marks the collection as cut, which
		// the model's cut flag shows.
		fenlenoService.addToClipboardCollection(clipboard, List.of(shirt), true);
		assertEquals(List.of(shirt.getObject()), cockpitTypeService.unwrapItems(clipboard.getElements()));
		final PrintcockpitClipboardCollectionModel model = modelService.get(clipboard.getPK());
		assertEquals(Boolean.TRUE, model.isCut());

		fenlenoService.clearClipboardCollection(clipboard);
		assertTrue(clipboard.getElements().isEmpty());
	}

	@Test
	public void tableEditorAddsColumnsAndRowsWithACellWhereEachColumnCrossesEachRow()
	{
		final TableService tableService = cockpitContext.getBean("tableService", TableService.class);
		final TableBlockModel table = modelService.create(TableBlockModel.class);
		table.setCode("priceTable");
		table.setCatalogVersion(catalogVersion);
		modelService.save(table);

		// The columns are inserted at index 0, so names, added later, pushes prices to index 1;
		// rows at 0 and then 1 give shirts, socks.
		final ColumnEntryModel prices = tableService.addColumnAt(table, 0);
		final RowEntryModel shirts = tableService.addRowAt(table, 0);
		final ColumnEntryModel names = tableService.addColumnAt(table, 0);
		final RowEntryModel socks = tableService.addRowAt(table, 1);

		modelService.refresh(table);
		assertEquals(2, tableService.getColumnCount(table));
		assertEquals(2, tableService.getRowCount(table));
		assertEquals(List.of(names, prices), table.getColumns());
		assertEquals(List.of(shirts, socks), table.getRows());
		// Each added column or row gets a cell for every crossing, giving 2 columns × 2 rows = 4
		// cells.
		assertEquals(4, table.getCells().size());
		final CellEntryModel cell = tableService.getCell(prices, socks);
		assertEquals(prices, cell.getColumn());
		assertEquals(socks, cell.getRow());
		assertEquals(table, cell.getTable());

		// Deleting a column shifts the remaining ones left, so prices moves from index 1 to 0.
		tableService.deleteColumn(names);
		modelService.refresh(table);
		assertEquals(List.of(prices), table.getColumns());
		assertEquals(0, tableService.getColumnIndex(table, prices));
	}

	@Test
	public void sortingByACellVerticallyPutsItsSortConfigOnTheCellsColumn()
	{
		final TableService tableService = cockpitContext.getBean("tableService", TableService.class);
		final CellEntryService cellEntryService = cockpitContext.getBean("cellEntryService", CellEntryService.class);
		final TableBlockModel table = modelService.create(TableBlockModel.class);
		table.setCode("sortedTable");
		table.setCatalogVersion(catalogVersion);
		modelService.save(table);
		final ColumnEntryModel column = tableService.addColumnAt(table, 0);
		final RowEntryModel row = tableService.addRowAt(table, 0);
		final CellEntryModel cell = tableService.getCell(column, row);

		// Turning sorting on for a cell makes vertical sorting the default and adds one sort
		// config to the cell's column.
		cellEntryService.setDoSort(cell, Boolean.TRUE);
		assertEquals(Boolean.TRUE, cellEntryService.getSortVertically(cell));
		modelService.refresh(column);
		assertEquals(1, column.getSortConfigs().size());

		cellEntryService.setSortVertically(cell, Boolean.FALSE);
		assertEquals(Boolean.FALSE, cellEntryService.getSortVertically(cell));

		// Turning sorting off leaves no sort config on the row, and the vertical flag reads TRUE
		// again.
		cellEntryService.setDoSort(cell, Boolean.FALSE);
		assertEquals(Boolean.TRUE, cellEntryService.getSortVertically(cell));
		modelService.refresh(row);
		assertTrue(row.getSortConfigs().isEmpty());
	}

	@Test
	public void catalogNavigationListsUncategorizedProductsAndFindsPrintElementsByTerm()
	{
		final CatalogNavigationService navigation = cockpitContext.getBean("catalogNavigationService",
				CatalogNavigationService.class);
		// An English language is created and made current, so the navigation searches run in it.
		final LanguageModel english = modelService.create(LanguageModel.class);
		english.setIsocode("en");
		modelService.save(english);
		((CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService")).setCurrentLanguage(english);
		final ProductModel shirt = product("navShirt");
		final ProductModel socks = product("navSocks");
		final CategoryModel category = modelService.create(CategoryModel.class);
		category.setCode("navClothes");
		category.setCatalogVersion(catalogVersion);
		category.setProducts(List.of(shirt));
		modelService.save(category);

		// Only shirt is in the category, so socks is the one product of the catalog version
		// without a category.
		assertEquals(List.of(socks), cockpitTypeService.unwrapItems(navigation.findUncategorizedProducts(catalogVersion)));
		// The term "nav" matches the category's code and both product codes; the category is
		// listed before the products.
		assertEquals(List.of(category, shirt, socks), cockpitTypeService.unwrapItems(navigation.findPrintElements("nav")));
		// With "+socks" added, only the element that also matches socks is left.
		assertEquals(List.of(socks), cockpitTypeService.unwrapItems(navigation.findPrintElements("nav +socks")));
		// A leading plus is stripped once for every type searched: a lone one matches all, "++nav" looks for "+nav".
		assertEquals(List.of(socks), cockpitTypeService.unwrapItems(navigation.findPrintElements("+ +socks")));
		assertTrue(navigation.findPrintElements("++nav").isEmpty());
	}

	@Test
	public void publicationCopyCopiesItsChaptersPagesAndPlacementsUnderAFreeCode() throws Exception
	{
		final PublicationCloningService cloning = cockpitContext.getBean("publicationCloningService",
				PublicationCloningService.class);
		final PublicationModel publication = page.getPublication();
		final ChapterModel initial = page.getChapter();
		final ChapterModel chapter = modelService.create(ChapterModel.class);
		chapter.setCode("gridChapter");
		chapter.setPublication(publication);
		chapter.setPages(List.of(page));
		final ItemPlacementModel placement = placement(product("copied"), 1);
		page.setPlacements(List.of(placement));
		modelService.saveAll(chapter, placement, page);
		// The initial chapter from setUp is removed, so gridChapter is the publication's one root
		// chapter before copying.
		modelService.remove(initial);
		modelService.refresh(publication);

		final PublicationModel copy = cloning.getPublicationCopy(publication);

		// The copy's code is the original's plus "_copy"; when that is taken, a further "_1" is
		// added, as the last line shows.
		assertEquals("gridCatalogue_copy", copy.getCode());
		modelService.refresh(copy);
		assertEquals(1, copy.getRootChapters().size());
		final ChapterModel chapterCopy = copy.getRootChapters().iterator().next();
		// The copied chapter is a different model with the same code; its page and that page's
		// placement are copies too, holding the same product.
		assertTrue(chapterCopy != chapter);
		assertEquals("gridChapter", chapterCopy.getCode());
		assertEquals(1, chapterCopy.getPages().size());
		final PageModel pageCopy = chapterCopy.getPages().get(0);
		assertEquals(copy, pageCopy.getPublication());
		assertEquals(1, pageCopy.getPlacements().size());
		assertEquals(placement.getItem(), ((ItemPlacementModel) pageCopy.getPlacements().get(0)).getItem());
		// The original chapter, page and placement are left as they were.
		modelService.refresh(chapter);
		assertEquals(List.of(page), chapter.getPages());
		modelService.refresh(page);
		assertEquals(List.of(placement), page.getPlacements());
		assertEquals("gridCatalogue_copy_1", cloning.getPublicationCopy(publication).getCode());
	}

	@Test
	public void aChapterCopyHoldsCopiesOfItsSubChapterAndPageAndTheChapterKeepsItsOwn()
	{
		final ChapterModel shirts = chapter("shirts", page.getPublication(), null);
		final ChapterModel summer = chapter("summer", page.getPublication(), shirts);
		page.setChapter(shirts);
		modelService.save(page);
		modelService.refresh(shirts);

		// cloneChapter copies shirts with its subchapter summer and its page, and links each copy
		// to the new chapter.
		final ChapterModel copy = cockpitContext.getBean("publicationService", PublicationService.class).cloneChapter(
				page.getPublication(), null, shirts);

		modelService.refresh(shirts);
		assertEquals(List.of(summer), shirts.getSubChapters());
		assertEquals(List.of(page), shirts.getPages());
		modelService.refresh(copy);
		assertEquals(1, copy.getSubChapters().size());
		assertEquals(copy, copy.getSubChapters().get(0).getSuperChapter());
		assertEquals(1, copy.getPages().size());
		assertEquals(copy, copy.getPages().get(0).getChapter());
	}

	@Test
	public void publicationBrowsersFindTheChaptersAndPagesThatTheUserMayRead()
	{
		final PublicationModel publication = page.getPublication();
		final ChapterModel initial = page.getChapter();
		final ChapterModel intro = chapter("intro", publication, null);
		final ChapterModel shirts = chapter("shirts", publication, null);
		final ChapterModel summer = chapter("summer", publication, shirts);
		final PublicationModel other = modelService.create(PublicationModel.class);
		other.setCode("otherCatalogue");
		other.setConfiguration(configuration);
		other.setPageFormat(publication.getPageFormat());
		modelService.save(other);
		chapter("elsewhere", other, null);
		page.setChapter(summer);
		final PageModel coverPage = modelService.create(PageModel.class);
		coverPage.setCode("coverPage");
		coverPage.setPublication(publication);
		coverPage.setChapter(shirts);
		modelService.saveAll(page, coverPage);
		modelService.remove(initial);

		final ChaptersQueryProvider chapters = cockpitContext.getBean("chapterSearchProvider", ChaptersQueryProvider.class);
		chapters.setSelectedPublication(publication);
		// Only chapters of the selected publication are found, in the order listed, so the other
		// publication's "elsewhere" is left out; the text "sum" narrows the result to summer.
		assertEquals(List.of(intro, shirts, summer), found(chapters, "Chapter", "*"));
		assertEquals(List.of(summer), found(chapters, "Chapter", "sum"));

		final PagesQueryProvider pages = cockpitContext.getBean("pageSearchProvider", PagesQueryProvider.class);
		pages.setSelectedChapters(List.of(shirts));
		pages.setSelectedPublication(null);
		// With shirts selected and no publication, the page of its subchapter summer is found as
		// well as coverPage in shirts itself.
		assertEquals(List.of(page, coverPage), found(pages, "Page", "*"));

		final UserModel reader = modelService.create(UserModel.class);
		reader.setUid("printReader");
		final UserModel editor = modelService.create(UserModel.class);
		editor.setUid("printEditor");
		modelService.saveAll(reader, editor);
		// Only editor may read shirts. With reader as cockpit user, shirts and its subchapter
		// summer drop out and intro alone is found.
		shirts.setReadPrincipals(List.of(editor));
		modelService.save(shirts);
		UISessionUtils.getCurrentSession().setUser(reader);
		chapters.setSelectedChapters(new ArrayList<ChapterModel>());
		assertEquals(List.of(intro), found(chapters, "Chapter", "*"));
	}

	@Test
	public void aPublicationWithChapterRightsFindsOnlyItsOwnPages()
	{
		final PublicationModel other = modelService.create(PublicationModel.class);
		other.setCode("otherCatalogue");
		other.setConfiguration(configuration);
		other.setPageFormat(page.getPublication().getPageFormat());
		modelService.save(other);
		final PageModel otherPage = modelService.create(PageModel.class);
		otherPage.setCode("otherPage");
		otherPage.setPublication(other);
		otherPage.setChapter(chapter("elsewhere", other, null));
		final UserModel editor = modelService.create(UserModel.class);
		editor.setUid("printEditor");
		modelService.saveAll(otherPage, editor);
		// Read rights are set on the page's chapter, and the search over the selected publication
		// returns only its own page, not otherPage of the other publication.
		page.getChapter().setReadPrincipals(List.of(editor));
		modelService.save(page.getChapter());

		final PagesQueryProvider pages = cockpitContext.getBean("pageSearchProvider", PagesQueryProvider.class);
		pages.setSelectedPublication(page.getPublication());
		assertEquals(List.of(page), found(pages, "Page", "*"));
	}

	@Test
	public void removingAChapterRemovesItsSubchaptersWithTheirPages()
	{
		final ChapterModel shirts = chapter("shirts", page.getPublication(), null);
		final ChapterModel summer = chapter("summer", page.getPublication(), shirts);
		page.setChapter(summer);
		modelService.save(page);

		// Every call to this WebApplicationContext is passed on to cockpitContext, so code that
		// looks up the Spring web context through ZK gets the test's beans.
		final Object web = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ WebApplicationContext.class }, (proxy, method, args) -> method.invoke(cockpitContext, args));
		// Chain of proxies: the execution's desktop, its web app, that app's ServletContext, whose
		// getAttribute returns the web context for any attribute name.
		ExecutionsCtrl.setCurrent((Execution) answering(Execution.class, "getDesktop", answering(Desktop.class, "getWebApp",
				answering(WebApp.class, "getNativeContext", answering(ServletContext.class, "getAttribute", web)))));
		try
		{
			cockpitContext.getBean("fenlenoService", FenlenoService.class).removePublicationElementRecursively(
					cockpitTypeService.wrapItem(shirts));
		}
		finally
		{
			// Clearing the execution in finally keeps a failed removal from leaving the proxy on
			// this thread.
			ExecutionsCtrl.setCurrent(null);
		}

		// Removing shirts also removes its subchapter summer and the page that sits in summer.
		assertTrue(modelService.isRemoved(shirts));
		assertTrue(modelService.isRemoved(summer));
		assertTrue(modelService.isRemoved(page));
	}

	@Test
	public void aSubchapterSavedWithoutASuperChapterLeavesIt()
	{
		final ChapterModel shirts = chapter("shirts", page.getPublication(), null);
		final ChapterModel summer = chapter("summer", page.getPublication(), shirts);

		// Saving summer with a null super chapter removes it from shirts' subchapters.
		cockpitContext.getBean("fenlenoService", FenlenoService.class).saveChapter(null, summer, 0);

		modelService.refresh(shirts);
		assertTrue(shirts.getSubChapters().isEmpty());
	}

	@Test
	public void flowViewShowsAChaptersPagesAsBoxesAndAPageDroppedBeforeABoxMovesThere()
	{
		final ChapterModel shirts = chapter("shirts", page.getPublication(), null);
		final PageModel second = modelService.create(PageModel.class);
		second.setCode("secondPage");
		second.setId("2");
		second.setPublication(page.getPublication());
		second.setChapter(shirts);
		final PageModel third = modelService.create(PageModel.class);
		third.setCode("thirdPage");
		third.setId("3");
		third.setPublication(page.getPublication());
		third.setChapter(shirts);
		page.setId("1");
		// The chapter's page list fixes the order in which the flow view shows the boxes: page,
		// second, third.
		shirts.setPages(new ArrayList<PageModel>(List.of(page, second, third)));
		modelService.saveAll(page, second, third, shirts);
		final Map<String, Object> desktopAttributes = new HashMap<>();
		// Desktop attributes set by the flow code are kept in a map and read back; all other
		// desktop methods return null.
		final Desktop desktop = (Desktop) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ Desktop.class }, (proxy, method, args) -> "getAttribute".equals(method.getName()) ? desktopAttributes.get(args[0])
				: "setAttribute".equals(method.getName()) ? desktopAttributes.put((String) args[0], args[1]) : null);
		// The execution also implements ExecutionCtrl and answers FALSE to any method returning
		// boolean, since the proxy cannot return null there.
		ExecutionsCtrl.setCurrent((Execution) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ Execution.class, ExecutionCtrl.class }, (proxy, method, args) -> "getDesktop".equals(method.getName()) ? desktop
				: method.getReturnType() == boolean.class ? Boolean.FALSE : null));
		try
		{
			final PublicationFlowBoxController flow = cockpitContext.getBean("flowController", PublicationFlowBoxController.class);
			final Div view = new Div();
			// The view is bound before the chapter is opened; opening shirts fills the view with
			// one box per page.
			flow.setView(view, false);
			flow.setOpenedElement(shirts);
			assertEquals(List.of(page, second, third), boxElements(view));

			final FlowBoxElementZKComponent firstBox = (FlowBoxElementZKComponent) view.getChildren().get(0);
			// The first child of a box serves as the drop target before that box.
			final Component beforeFirst = (Component) firstBox.getChildren().get(0);
			final Div dragged = new Div();
			// The dragged component carries the type "Page" and resolves to the third page
			// whatever component is asked.
			TransferHandler.enableDrag(dragged, "Page", component -> third);
			flow.getLayoutContainer().getDataTransferHandler().performDrop(new DropEvent("onDrop", beforeFirst, dragged, 0, 0, 0));

			modelService.refresh(shirts);
			// Dropping third before the first box moves it to the front: page, second, third
			// becomes third, page, second. After reset the rebuilt boxes follow the saved order.
			assertEquals(List.of(third, page, second), shirts.getPages());
			flow.reset();
			assertEquals(List.of(third, page, second), boxElements(view));
		}
		finally
		{
			ExecutionsCtrl.setCurrent(null);
		}
	}

	@Test
	public void pageFlowViewModeShowsTheFlowOfTheBrowsersPage()
	{
		final ItemPlacementModel placement = placement(product("flowed"), 1);
		page.setPlacements(List.of(placement));
		modelService.saveAll(placement, page);
		final Object web = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ WebApplicationContext.class }, (proxy, method, args) -> method.invoke(cockpitContext, args));
		final Map<String, Object> desktopAttributes = new HashMap<>();
		// The desktop answers getWebApp with the same chain to the web context and keeps its
		// attributes in a map.
		final Desktop desktop = (Desktop) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ Desktop.class }, (proxy, method, args) -> "getWebApp".equals(method.getName())
				? answering(WebApp.class, "getNativeContext", answering(ServletContext.class, "getAttribute", web))
				: "getAttribute".equals(method.getName()) ? desktopAttributes.get(args[0])
						: "setAttribute".equals(method.getName()) ? desktopAttributes.put((String) args[0], args[1]) : null);
		ExecutionsCtrl.setCurrent((Execution) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ Execution.class, ExecutionCtrl.class }, (proxy, method, args) -> "getDesktop".equals(method.getName()) ? desktop
				: method.getReturnType() == boolean.class ? Boolean.FALSE : null));
		try
		{
			final PrintPageBrowserModel browser = cockpitContext.getBean("PrintPageBrowserModel", PrintPageBrowserModel.class);
			browser.setCurrentPageObject(cockpitTypeService.wrapItem(page));
			// The factory builds the page flow view for the browser's current page; initialize
			// must run before its children exist.
			final AbstractMainAreaBrowserComponent flowView = new PageFlowMainAreaComponentFactory().createInstance(browser, null);
			flowView.initialize();
			final Component mainArea = (Component) flowView.getChildren().get(0);
			assertEquals(1, mainArea.getChildren().size());
			// The main area holds one flow, with a box for each placement of the page.
			assertEquals(List.of(placement), boxElements((Component) mainArea.getChildren().get(0)));
		}
		finally
		{
			ExecutionsCtrl.setCurrent(null);
		}
	}

	@Test
	public void chaptersCopiedAfterAChapterNeedTheRightsThatCopyingThemIntoItNeeds() throws Exception
	{
		final ChapterModel shirts = chapter("shirts", page.getPublication(), null);
		final ChapterModel summer = chapter("summer", page.getPublication(), shirts);
		final ChapterModel winter = chapter("winter", page.getPublication(), null);
		final UserModel editor = modelService.create(UserModel.class);
		editor.setUid("chapterEditor");
		modelService.save(editor);
		final PermissionManagementService permissions = (PermissionManagementService) Registry.getApplicationContext()
				.getBean("permissionManagementService");
		final de.hybris.platform.servicelayer.type.TypeService types = (de.hybris.platform.servicelayer.type.TypeService) Registry
				.getApplicationContext().getBean("typeService");
		for (final String permission : new String[]
		{ "change", "create" })
		{
			// The editor is given the change and create permissions on the Chapter type.
			permissions.addTypePermission(types.getComposedTypeForCode("Chapter"), new PermissionAssignment(permission, editor, false));
		}
		final BaseUICockpitPerspective perspective = new BaseUICockpitPerspective();
		perspective.setUid("chapterDrop");
		// The perspective is registered as a bean and made current, so a notification raised
		// during the drop can be read from it afterwards.
		cockpitContext.getBeanFactory().registerSingleton("chapterDropPerspective", perspective);
		UISessionUtils.getCurrentSession().setCurrentPerspective(perspective);
		UISessionUtils.getCurrentSession().setUser(editor);
		((UserService) Registry.getApplicationContext().getBean("userService")).setCurrentUser(editor);
		// the rights of a move across publications: the editor may not change pages
		assertFalse(cockpitContext.getBean("FenlenoUIAccessRightService", UIAccessRightService.class).isWritable(
				cockpitTypeService.getBaseType("Page"), cockpitTypeService.getPropertyDescriptor("Page.publication"), false));
		final Object web = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ WebApplicationContext.class }, (proxy, method, args) -> method.invoke(cockpitContext, args));
		final Window dialog = new Window();
		ExecutionsCtrl.setCurrent((Execution) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ Execution.class, ExecutionCtrl.class }, (proxy, method, args) -> {
			switch (method.getName())
			{
				case "getDesktop":
					return answering(Desktop.class, "getWebApp",
							answering(WebApp.class, "getNativeContext", answering(ServletContext.class, "getAttribute", web)));
				case "createComponents": // the chapter drop dialog, holding its first two buttons
					// The third argument of createComponents is the dialog's argument map; its two
					// buttons are put in the dialog in this order, so index 1 is
					// buttonAfterChapter.
					dialog.appendChild((Button) ((Map) args[2]).get("buttonAsSubchapter"));
					dialog.appendChild((Button) ((Map) args[2]).get("buttonAfterChapter"));
					return dialog;
				default:
					return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
			}
		}));
		try
		{
			// A copy (keys 2) of winter after summer: the user may not create pages, which copying needs.
			PublicationTreeNavigatorUtils.dropChapters(new HashSet<TypedObject>(Set.of(cockpitTypeService.wrapItem(winter))),
					cockpitTypeService.wrapItem(summer), null, 2);
			// The click on the "after chapter" button runs the copy the dialog offers.
			final Button after = (Button) dialog.getChildren().get(1);
			((EventListener) after.getListenerIterator(Events.ON_CLICK).next()).onEvent(new Event(Events.ON_CLICK, after));
		}
		finally
		{
			ExecutionsCtrl.setCurrent(null);
		}

		modelService.refresh(shirts);
		// The copy is refused: shirts still holds only summer, and the current perspective shows a
		// notification.
		assertEquals(List.of(summer), shirts.getSubChapters());
		assertNotNull(perspective.getNotifier().getNotification());
	}

	/**
	 * @return a stand-in of the ZK interface whose method of the name answers the result
	 */
	private Object answering(final Class<?> type, final String name, final Object result)
	{
		// Answers the named method, whatever its arguments, with result, and every other method
		// with null; calls nest into chains such as execution, desktop, web app and servlet
		// context.
		return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]
		{ type }, (proxy, method, args) -> name.equals(method.getName()) ? result : null);
	}

	private List<Object> boxElements(final Component view)
	{
		final List<Object> elements = new ArrayList<>();
		for (final Object box : view.getChildren())
		{
			// Each child of the view must be a FlowBoxElementZKComponent, or the cast throws
			// ClassCastException.
			elements.add(((FlowBoxElementZKComponent) box).getElement());
		}
		return elements;
	}

	private List<Object> found(final SearchProvider provider, final String typeCode, final String text)
	{
		final SearchType type = (SearchType) cockpitTypeService.getObjectType(typeCode);
		// Searches the one type for the text and unwraps the typed results into models, keeping
		// the provider's order.
		return cockpitTypeService.unwrapItems(provider.search(new Query(List.of(type), text, 0, 0)).getResult());
	}

	private ChapterModel chapter(final String code, final PublicationModel publication, final ChapterModel superChapter)
	{
		final ChapterModel chapter = modelService.create(ChapterModel.class);
		chapter.setCode(code);
		chapter.setPublication(publication);
		// A null super chapter makes a root chapter; the chapter is saved at once, so callers can
		// link pages and subchapters to it.
		chapter.setSuperChapter(superChapter);
		modelService.save(chapter);
		return chapter;
	}

	private PreviewModel previewModel()
	{
		// Creates the SINGLE page preview model for the typed setUp page and lays out its
		// placements.
		final PreviewModel previewModel = (PreviewModel) cockpitContext.getBean("pageSingleModel",
				cockpitTypeService.wrapItem(page));
		previewModel.initModel();
		return previewModel;
	}

	private GridModel grid(final int elements)
	{
		// Every grid made here belongs to the shared configuration and passes the same 1 and
		// "grid"; callers that need a second grid set its id.
		return AbstractPrintJobServicelayerTest.createGrid(configuration, 1, "grid", elements);
	}

	private ProductModel product(final String code)
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode(code);
		// Products go into the test's staged catalog version and are saved at once.
		product.setCatalogVersion(catalogVersion);
		modelService.save(product);
		return product;
	}

	private ItemPlacementModel placement(final ProductModel product, final Integer gridElementId)
	{
		final ItemPlacementModel placement = modelService.create(ItemPlacementModel.class);
		placement.setItem(product);
		placement.setPage(page);
		placement.setPublication(page.getPublication());
		placement.setGridElementId(gridElementId);
		// Page number 0 goes with a grid element and null with none; the placement is not saved
		// here, so callers save it together with the page.
		placement.setPageNumber(gridElementId == null ? null : Integer.valueOf(0));
		return placement;
	}
}
