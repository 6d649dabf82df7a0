package de.hybris.platform.printcockpit.session.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.ComponentModel;
import de.hybris.platform.comments.services.CommentService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.PageFormatModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.print.services.impl.AbstractPrintJobServicelayerTest;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The print cockpit's page on the web start: its perspective's navigation area lists the publications in a tree; a
 * publication clicked there opens the overall browser of its chapters and pages, and a page clicked in the opened tree
 * opens the page browser of that page (its tab, the path publication » chapter » page, the page toolbar); its page view
 * shows a double page as the spread of its two grids (bean pageDoubleModel), which the toolbar's print dialog copies;
 * the tree's menu opens the popup editor of a new publication (with the first page format: a publication saved without
 * one is refused), of a chapter of a publication and of a page of a chapter, which creates it with the code entered
 * (none is refused with its reason), also after the BTG page and on the page loaded again, and shows it also while a
 * page is open; the tree's Delete asks
 * first, and the publication deleted once the user confirms leaves the welcome browser in the browser area (bean
 * FenlenoWelcomeBrowserModel); the page's comment tree deletes a comment once the user confirms.
 */
public class PrintPageBrowserTest extends HybrisJUnit4Test
{
	private ModelService modelService;
	private PublicationModel publication;
	private ChapterModel chapter;
	private PageModel firstPage;
	private PageModel secondPage;
	private CometConfigurationModel configuration;
	private PageFormatModel pageFormat;
	private final List<Object> grids = new ArrayList<>();
	private final List<Object> created = new ArrayList<>();
	private CockpitHttpSession browser;

	@Before
	public void setUp() throws Exception
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		configuration = modelService.create(CometConfigurationModel.class);
		configuration.setCode("pageBrowserConfig");
		modelService.save(configuration);
		publication = modelService.create(PublicationModel.class);
		publication.setCode("pageBrowserCatalogue");
		publication.setConfiguration(configuration);
		pageFormat = AbstractPrintJobServicelayerTest.getPageFormatA4();
		publication.setPageFormat(pageFormat);
		modelService.save(publication);
		chapter = modelService.create(ChapterModel.class);
		chapter.setCode("pageBrowserChapter");
		chapter.setPublication(publication);
		modelService.save(chapter);
		firstPage = page("pageBrowserPage1");
		secondPage = page("pageBrowserPage2");
		secondPage.setGrid(grid(1, 3));
		secondPage.setAlternativeGrid(grid(2, 2));
		secondPage.setGridMode(GridMode.FIXED);
		secondPage.setPageMode(PageMode.DOUBLE);
		modelService.save(secondPage);
		chapter.setPages(List.of(firstPage, secondPage));
		modelService.save(chapter);
		browser = new CockpitHttpSession();
	}

	private PageModel page(final String code)
	{
		final PageModel page = modelService.create(PageModel.class);
		page.setCode(code);
		page.setId(code);
		page.setPublication(publication);
		page.setChapter(chapter);
		modelService.save(page);
		return page;
	}

	private GridModel grid(final int id, final int elements)
	{
		final GridModel grid = AbstractPrintJobServicelayerTest.createGrid(configuration, id, "pageBrowserGrid" + id, elements);
		grids.addAll(grid.getElements());
		grids.add(grid);
		return grid;
	}

	@After
	public void tearDown()
	{
		browser.stop();
		modelService.removeAll(created);
		for (final Object model : List.of(firstPage, secondPage, chapter, publication))
		{
			// the test deletes them from the tree; what a failure left behind goes here
			if (modelService.isUpToDate(model))
			{
				modelService.remove(model);
			}
		}
		modelService.removeAll(grids);
		modelService.remove(configuration);
	}

	@Test
	public void aPublicationChosenInTheTreeOpensItsPagesAPageOpensInThePageBrowserAndTheDeletedPublicationLeavesTheWelcome() throws Exception
	{
		browser.logIn("admin", "admin");
		final String page = browser.get("/fenleno/index.zul");
		final String tree = find(page, "\\['zul\\.sel\\.Tree','(\\w+)'");

		final String overall = select(page, tree, treeItem(page, "pageBrowserCatalogue"));
		assertTrue(overall, overall.contains("value:'pageBrowserChapter'"));
		assertTrue(overall, overall.contains("value:'pageBrowserPage1'"));
		assertTrue(overall, overall.contains("value:'pageBrowserPage2'"));

		final String pageBrowser = openPage(page, tree, "pageBrowserPage2");
		assertTrue(pageBrowser, pageBrowser.contains("sclass:'browserTab browserTabFocused'"));
		assertTrue(pageBrowser, Pattern.compile("(?s)value:'pageBrowserCatalogue'.*value:'pageBrowserChapter'.*value:'pageBrowserPage2'")
				.matcher(pageBrowser).find());
		assertTrue(pageBrowser, pageBrowser.contains("sclass:'pagestructuretoolbar'"));
		assertTrue(pageBrowser, !pageBrowser.contains("value:'pageBrowserPage1'"));

		final String pageView = browser.send(page, "onClick",
				find(pageBrowser, "\\['zul\\.wgt\\.Toolbarbutton','(\\w+)',\\{[^}]*image:'[^']*button_view_page_available"),
				"{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}");
		assertTrue(pageView, pageView.contains("sclass:'main-previewarea-div previewArea doublePagePreview'"));
		assertEquals(pageView, 2, pageView.split("sclass:'previewpage'", -1).length - 1);
		assertEquals(pageView, 5, pageView.split("sclass:'previewplacement'", -1).length - 1);
		// the toolbar's print button opens the print dialog in a new window: a copy of the page view, printed
		final String print = browser.send(page, "onClick",
				find(pageView, "\\['zul\\.wgt\\.Toolbarbutton','(\\w+)',\\{[^}]*image:'[^']*toolbar_printer"), "{}");
		assertTrue(print, print.contains("printPagesStructure.zul\",\"_blank\""));
		final String dialog = browser.get("/fenleno/dialog/printPagesStructure.zul");
		assertTrue(dialog, dialog.contains("sclass:'printMainAreaCnt'"));
		assertEquals(dialog, 2, dialog.split("sclass:'previewpage'", -1).length - 1);

		final String cell = find(page, "\\['zul\\.sel\\.Treecell','(\\w+)',\\{[^}]*label:'pageBrowserCatalogue'");
		// the cell names the tree's context menu as a browser opens it on a right click
		final String menu = find(find(page, "\\['zul\\.sel\\.Treecell','" + cell + "',\\{([^}]*)\\}"), "context:'uuid\\((\\w+)\\)'");
		assertTrue(page, page.contains("['zul.menu.Menupopup','" + menu + "'"));
		// the delete asks first: its listener waits in Messagebox.show for the button clicked (ZK's event threads)
		answerDelete(page, menu, cell, "Cancel");
		assertTrue(modelService.isUpToDate(publication));
		// a publication needs a code: one made from the tree's menu without one is refused with the reason
		final String refused = newItem(page, page, "pageBrowserCatalogue", "navigationmenu.publication", "");
		assertTrue(refused, refused.contains("missing values for mandatory attributes [code] of Publication"));
		browser.send(page, "onClick", find(refused, "'(\\w+)',\\{[^{}]*label:'OK'"), "{}");
		assertTrue(((FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService"))
				.search("SELECT {pk} FROM {Publication} WHERE {code} IS NULL").getResult().isEmpty());
		// and a page format: one without is refused
		publication.setPageFormat(null);
		try
		{
			modelService.save(publication);
			fail();
		}
		catch (final ModelSavingException e)
		{
			assertEquals("Page format must not be empty!", e.getMessage());
		}
		modelService.refresh(publication);
		final String deleted = answerDelete(page, menu, cell, "OK");
		assertTrue(deleted, deleted.contains("sclass:'fenlenoWelcomePage'"));
		assertTrue(deleted, !modelService.isUpToDate(publication));
	}

	@Test
	public void thePageBrowsersListViewListsThePagesPlacementsAndItsPageImagesViewDrawsThePageAndAddsAComment() throws Exception
	{
		final ItemPlacementModel placement = modelService.create(ItemPlacementModel.class);
		placement.setId("pageBrowserPlacement");
		placement.setPage(firstPage);
		placement.setItem(configuration);
		placement.setPageNumber(Integer.valueOf(1));
		modelService.setAttributeValue(placement, "publication", publication);
		modelService.save(placement);
		created.add(placement);

		browser.logIn("admin", "admin");
		final String page = browser.get("/fenleno/index.zul");
		final String tree = find(page, "\\['zul\\.sel\\.Tree','(\\w+)'");
		select(page, tree, treeItem(page, "pageBrowserCatalogue"));
		// the page browser opens in its list view (root type Placement, list view configuration listViewContentBrowser)
		final String list = openPage(page, tree, "pageBrowserPage1");
		assertTrue(list, list.contains("button_view_list_available_a.png"));
		assertTrue(list, Pattern.compile("\\['zul\\.sel\\.Listcell','\\w+',\\{label:'pageBrowserPlacement'").matcher(list).find());
		// the Page images view (its model's configuration service a @Resource of the cockpits' context) opens the comments
		final String images = browser.send(page, "onClick", find(list, "\\['zul\\.wgt\\.Toolbarbutton','(\\w+)',\\{[^}]*image:'[^']*button_view_preview_available_i"),
				"{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}");
		assertTrue(images, images.contains("sclass:'imagepreviewmaincontainer'"));
		assertFalse(images, images.contains("Exception"));
		// the page is positioned, so its comment layer (absolute, 100%) lies over it, not over the window's other clicks
		assertTrue(images, Pattern.compile("\\{[^}]*sclass:'previewpagewithheaderandfooter'[^}]*position:relative")
				.matcher(images).find());
		// the comment area's header is at least 28px high, so it holds its filters and buttons
		assertTrue(images, images.contains("style:'min-height:28px;'"));
		// the comment context area's Add a comment opens the popup of a new comment (Comment.priority in its values), Done saves it
		final String popup = browser.send(page, "onClick", find(images, "\\['zul\\.wgt\\.Toolbarbutton','(\\w+)',\\{[^}]*image:'[^']*icon-addComment\\.png"), "{}");
		assertTrue(popup, popup.contains("sclass:'commentlayerpopup'") && !popup.contains("Exception"));
		browser.send(page, "onChange", find(popup, "'(\\w+)',\\{width:'100%',multiline:true"), "{\"value\":\"move the logo\"}", "onClick",
				find(popup, "\\['zul\\.wgt\\.Button','(\\w+)',\\{[^}]*label:'Done'"), "{}");
		modelService.refresh(firstPage);
		created.addAll(0, firstPage.getComments());
		assertEquals("move the logo", firstPage.getComments().get(0).getText());
		final String listAgain = browser.send(page, "onClick", find(images, "\\['zul\\.wgt\\.Toolbarbutton','(\\w+)',\\{[^}]*image:'[^']*button_view_list_available_i"),
				"{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}");
		assertTrue(listAgain, listAgain.contains("label:'pageBrowserPlacement'"));
	}

	@Test
	public void theTreeMakesAPublicationAfterTheBtgPageInTheSameSession() throws Exception
	{
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("printAfterBtgCatalog");
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion("Staged");
		final BTGSegmentModel segment = modelService.create(BTGSegmentModel.class);
		segment.setUid("printAfterBtg");
		segment.setName("printAfterBtg");
		segment.setCatalogVersion(version);
		modelService.saveAll(catalog, version, segment);
		created.addAll(List.of(segment, version, catalog));
		browser.logIn("admin", "admin");
		final String btg = browser.get("/btgcockpit/index.zul");
		browser.send(btg, "onClick", CockpitHttpSession.uuid(btg, "editSegment_printAfterBtg"), "{}");

		// the new items are told to the session's perspectives of the print page's desktop, not to the BTG page's
		final String page = browser.get("/fenleno/index.zul");
		final String publicationMade = newItem(page, page, "pageBrowserCatalogue", "navigationmenu.publication", "afterBtg");
		assertFalse(publicationMade, publicationMade.contains("alert"));
		final PublicationModel newPublication = made(PublicationModel.class, "afterBtg");
		final String chapterMade = newItem(page, publicationMade, "afterBtg", "navigationmenu.chapter", "afterBtgChapter");
		final ChapterModel newChapter = made(ChapterModel.class, "afterBtgChapter");
		assertEquals(newPublication, newChapter.getPublication());
		final String opened = browser.send(page, "onOpen", treeItem(chapterMade, "afterBtg"), "{\"open\":true}");
		final String pageMade = newItem(page, opened, "afterBtgChapter", "navigationmenu.page", "afterBtgPage");
		assertEquals(newChapter, made(PageModel.class, "afterBtgPage").getChapter());
		// the new page clicked in the tree opens the page browser
		final String pages = browser.send(page, "onOpen", treeItem(pageMade, "afterBtgChapter"), "{\"open\":true}");
		final String pageBrowser = select(page, find(pageMade, "\\['zul\\.sel\\.Tree','(\\w+)'"), treeItem(pages, "afterBtgPage"));
		assertTrue(pageBrowser, Pattern.compile("(?s)value:'afterBtg'.*value:'afterBtgChapter'.*value:'afterBtgPage'")
				.matcher(pageBrowser).find());
		assertTrue(pageBrowser, pageBrowser.contains("sclass:'pagestructuretoolbar'"));
	}

	@Test
	public void aPublicationMadeWhileAPageIsOpenShowsInTheTree() throws Exception
	{
		browser.logIn("admin", "admin");
		final String page = browser.get("/fenleno/index.zul");
		openPage(page, find(page, "\\['zul\\.sel\\.Tree','(\\w+)'"), "pageBrowserPage1");
		final String made = newItem(page, page, "pageBrowserCatalogue", "navigationmenu.publication", "whilePageOpen");
		made(PublicationModel.class, "whilePageOpen");
		assertTrue(made, made.contains("label:'whilePageOpen'"));
	}

	/**
	 * @return the item of the type and code that the test made from the page (removed after the test)
	 */
	private <T> T made(final Class<T> type, final String code)
	{
		final T example = modelService.create(type);
		modelService.setAttributeValue(example, "code", code);
		final T item = ((FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService"))
				.getModelByExample(example);
		created.add(0, item);
		return item;
	}

	@Test
	public void theTreeOfThePageLoadedAgainMakesAChapterOfAPublicationAndAPageOfAChapter() throws Exception
	{
		browser.logIn("admin", "admin");
		// the page loaded again: the browser leaves the first page's desktop once the second is there
		final String first = browser.get("/fenleno/index.zul");
		final String page = browser.get("/fenleno/index.zul");
		browser.send(first, "rmDesktop", "", "{}");

		final String chapterMade = newItem(page, page, "pageBrowserCatalogue", "navigationmenu.chapter", "reloadedChapter");
		assertEquals(publication, made(ChapterModel.class, "reloadedChapter").getPublication());
		final String opened = browser.send(page, "onOpen", treeItem(chapterMade, "pageBrowserCatalogue"), "{\"open\":true}");
		newItem(page, opened, "pageBrowserChapter", "navigationmenu.page", "reloadedPage");
		assertEquals(chapter, made(PageModel.class, "reloadedPage").getChapter());
	}

	@Test
	public void theCommentTreeOfAPageDeletesACommentOnceTheUserConfirms() throws Exception
	{
		final CommentModel comment = commentOnSecondPage("move the logo");
		browser.logIn("admin", "admin");
		final String page = browser.get("/fenleno/index.zul");
		final String shown = showCommentTree(page);
		assertTrue(shown, shown.contains("\"visible\",true"));
		assertTrue(shown, shown.contains("move the logo"));
		final String delete = find(shown, "\\['zul\\.wgt\\.Image','(\\w+)',\\{[^}]*src:'[^']*icon_func_delete\\.png'");

		// the action asks first (bean deleteJobOrCommentFromCommentLayerAction): No keeps the comment, Yes deletes it
		browser.send(page, "onClick", find(browser.send(page, "onClick", delete, "{}"), "'(\\w+)',\\{[^{}]*label:'No'"), "{}");
		assertTrue(modelService.isUpToDate(comment));
		final String deleted = browser.send(page, "onClick",
				find(browser.send(page, "onClick", delete, "{}"), "'(\\w+)',\\{[^{}]*label:'Yes'"), "{}");
		assertTrue(deleted, !modelService.isUpToDate(comment));
		assertTrue(deleted, !deleted.contains("move the logo"));
	}

	@Test
	public void theCommentTreeShowsTheTextOfACommentAndItsReplyAsWritten() throws Exception
	{
		final CommentModel comment = commentOnSecondPage("move the logo <left>");
		created.addAll(List.of(((PrintCollaborationFacade) Registry.getApplicationContext().getBean("printCollaborationFacade"))
				.createReply(comment, comment.getAuthor(), "<right> is better", null), comment, comment.getCommentGroup()));

		browser.logIn("admin", "admin");
		final String shown = showCommentTree(browser.get("/fenleno/index.zul"));
		assertTrue(shown, shown.contains("move the logo &lt;left&gt;"));
		assertTrue(shown, shown.contains("&lt;right&gt; is better"));
	}

	/**
	 * Opens the publication and its chapter in the tree and chooses the page.
	 *
	 * @return ZK's answer to the page's choice: the page browser
	 */
	private String openPage(final String page, final String tree, final String code) throws Exception
	{
		final String chapters = browser.send(page, "onOpen", treeItem(page, "pageBrowserCatalogue"), "{\"open\":true}");
		final String pages = browser.send(page, "onOpen", treeItem(chapters, "pageBrowserChapter"), "{\"open\":true}");
		return select(page, tree, treeItem(pages, code));
	}

	/**
	 * Opens the tree's context menu on the cell, clicks its Delete and answers the confirmation with the button.
	 *
	 * @return ZK's answer to the button's click
	 */
	private String answerDelete(final String page, final String menu, final String cell, final String button) throws Exception
	{
		final String opened = browser.send(page, "onOpen", menu, "{\"open\":true,\"reference\":\"" + cell + "\"}");
		final String confirm = browser.send(page, "onClick",
				find(opened, "\\['zul\\.menu\\.Menuitem','(\\w+)',\\{[^}]*id:'menu_edit_delete'"), "{}");
		return browser.send(page, "onClick", find(confirm, "'(\\w+)',\\{[^{}]*label:'" + button + "'"), "{}");
	}

	/**
	 * Opens the tree's context menu on the row of the label in ZK's answer, clicks the menu item of the ID, enters the
	 * code into the popup editor of the new item and clicks its Done.
	 *
	 * @return ZK's answer to Done
	 */
	private String newItem(final String page, final String answer, final String label, final String menuItem,
			final String code) throws Exception
	{
		final String editor = newItem(page, answer, label, menuItem);
		return browser.send(page, "onChange", find(editor, "'(\\w+)',\\{id:'editor_[A-Za-z]+_code'"), "{\"value\":\"" + code
				+ "\"}", "onClick", find(editor, "\\['zul\\.wgt\\.Button','(\\w+)',\\{[^}]*sclass:'popupEditorDone'"), "{}");
	}

	/**
	 * Opens the tree's context menu on the row of the label in ZK's answer and clicks the menu item of the ID.
	 *
	 * @return ZK's answer to the click
	 */
	private String newItem(final String page, final String answer, final String label, final String menuItem) throws Exception
	{
		final String cell = find(answer, "\\['zul\\.sel\\.Treecell','(\\w+)',\\{[^}]*label:'" + label + "'");
		final String menu = find(find(answer, "\\['zul\\.sel\\.Treecell','" + cell + "',\\{([^}]*)\\}"), "context:'uuid\\((\\w+)\\)'");
		final String opened = browser.send(page, "onOpen", menu, "{\"open\":true,\"reference\":\"" + cell + "\"}");
		return browser.send(page, "onClick", find(opened, "\\['zul\\.menu\\.Menuitem','(\\w+)',\\{[^}]*id:'" + menuItem + "'"), "{}");
	}

	/**
	 * Selects the tree's item with a click, as a browser does (ZK 5 adds the left button to the keys).
	 */
	private String select(final String page, final String tree, final String item) throws Exception
	{
		return browser.send(page, "onSelect", tree, "{\"items\":[\"" + item + "\"],\"reference\":\"" + item + "\",\"which\":1}");
	}

	private static String treeItem(final String text, final String label)
	{
		return find(text, "\\['zul\\.sel\\.Treeitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul\\.sel\\.Treerow','\\w+',\\{[^}]*\\},\\[\\s*"
				+ "\\['zul\\.sel\\.Treecell','\\w+',\\{[^}]*label:'" + label + "'");
	}

	private static String find(final String text, final String regex)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(text);
		assertTrue(regex + " in " + text, matcher.find());
		return matcher.group(1);
	}

	/** A comment of the print page's type (essential data of fenleno) on the second page, by the administrator. */
	private CommentModel commentOnSecondPage(final String text)
	{
		final PrintCollaborationFacade facade = (PrintCollaborationFacade) Registry.getApplicationContext().getBean(
				"printCollaborationFacade");
		final UserModel admin = ((UserService) Registry.getApplicationContext().getBean("userService")).getUserForUID("admin");
		final CommentService comments = (CommentService) Registry.getApplicationContext().getBean("commentService");
		final CommentModel comment = facade.createComment(secondPage, admin, text);
		final ComponentModel component = comments.getComponentForCode(comments.getDomainForCode("printDomain"), "printComponent");
		comment.setComponent(component);
		comment.setCommentType(comments.getCommentTypeForCode(component, "printComment"));
		modelService.saveAll(comment.getCommentGroup(), comment);
		secondPage.setComments(List.of(comment));
		modelService.save(secondPage);
		return comment;
	}

	/** Opens the second page of the page's tree; its comments button shows the page's comment tree, drawn anew. */
	private String showCommentTree(final String page) throws Exception
	{
		final String tree = find(page, "\\['zul\\.sel\\.Tree','(\\w+)'");
		select(page, tree, treeItem(page, "pageBrowserCatalogue"));
		return browser.send(page, "onClick", find(openPage(page, tree, "pageBrowserPage2"),
				"\\['zul\\.wgt\\.Toolbarbutton','(\\w+)',\\{[^}]*image:'[^']*button_view_comment_available_i"),
				"{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}");
	}
}
