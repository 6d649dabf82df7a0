package de.hybris.platform.printcockpit.session.impl;

import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The print cockpit's page on the web start: its perspective's navigation area lists the publications in a tree; a
 * publication chosen there opens the overall browser of its chapters and pages, and a page chosen in the opened tree
 * opens the page browser of that page (its tab, the path publication » chapter » page, the page toolbar).
 */
public class PrintPageBrowserTest extends HybrisJUnit4Test
{
	private ModelService modelService;
	private PublicationModel publication;
	private ChapterModel chapter;
	private PageModel firstPage;
	private PageModel secondPage;
	private CockpitHttpSession browser;

	@Before
	public void setUp() throws Exception
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		publication = modelService.create(PublicationModel.class);
		publication.setCode("pageBrowserCatalogue");
		modelService.save(publication);
		chapter = modelService.create(ChapterModel.class);
		chapter.setCode("pageBrowserChapter");
		chapter.setPublication(publication);
		modelService.save(chapter);
		firstPage = page("pageBrowserPage1");
		secondPage = page("pageBrowserPage2");
		chapter.setPages(List.of(firstPage, secondPage));
		modelService.save(chapter);
		browser = new CockpitHttpSession();
	}

	private PageModel page(final String code)
	{
		final PageModel page = modelService.create(PageModel.class);
		page.setCode(code);
		page.setPublication(publication);
		modelService.save(page);
		return page;
	}

	@After
	public void tearDown()
	{
		browser.stop();
		modelService.removeAll(List.of(firstPage, secondPage, chapter, publication));
	}

	@Test
	public void aPublicationChosenInTheNavigationAreaOpensItsPagesAndAPageOpensInThePageBrowser() throws Exception
	{
		browser.logIn("admin", "admin");
		final String page = browser.get("/fenleno/index.zul");
		final String tree = find(page, "\\['zul\\.sel\\.Tree','(\\w+)'");

		final String overall = select(page, tree, treeItem(page, "pageBrowserCatalogue"));
		assertTrue(overall, overall.contains("value:'pageBrowserChapter'"));
		assertTrue(overall, overall.contains("value:'pageBrowserPage1'"));
		assertTrue(overall, overall.contains("value:'pageBrowserPage2'"));

		final String chapters = browser.send(page, "onOpen", treeItem(page, "pageBrowserCatalogue"), "{\"open\":true}");
		final String pages = browser.send(page, "onOpen", treeItem(chapters, "pageBrowserChapter"), "{\"open\":true}");
		final String pageBrowser = select(page, tree, treeItem(pages, "pageBrowserPage2"));
		assertTrue(pageBrowser, pageBrowser.contains("sclass:'browserTab browserTabFocused'"));
		assertTrue(pageBrowser, Pattern.compile("(?s)value:'pageBrowserCatalogue'.*value:'pageBrowserChapter'.*value:'pageBrowserPage2'")
				.matcher(pageBrowser).find());
		assertTrue(pageBrowser, pageBrowser.contains("sclass:'pagestructuretoolbar'"));
		assertTrue(pageBrowser, !pageBrowser.contains("value:'pageBrowserPage1'"));
	}

	private String select(final String page, final String tree, final String item) throws Exception
	{
		return browser.send(page, "onSelect", tree, "{\"items\":[\"" + item + "\"],\"reference\":\"" + item + "\"}");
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
}
