/*
 * Keeps the print navigation area's list of opened publication items in step with what the focused
 * browser shows. update() checks the focused browser's type, collects the selected pages, or the
 * publication and chapter chain of each selected chapter and page, and replaces the shared list
 * with that set. It then calls sectionUpdated for every section, which can read the list through
 * getTmpOpenedPublicationItems. Both constructors look up the type service from the Spring
 * context, so a ZK-Spring context must be available when the model is built.
 */
package de.hybris.platform.printcockpit.components.navigationarea;

import de.hybris.platform.cockpit.components.navigationarea.DefaultNavigationAreaModel;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractBrowserArea;
import de.hybris.platform.cockpit.session.impl.AbstractUINavigationArea;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.printcockpit.session.PublicationBrowser;
import de.hybris.platform.printcockpit.session.impl.PrintNavigationArea;
import de.hybris.platform.printcockpit.session.impl.PrintOverallBrowserModel;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.printcockpitnew.services.FenlenoService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.zkoss.spring.SpringUtil;

public class PrintNavigationAreaModel extends DefaultNavigationAreaModel
{
	private final TypeService typeService;

	/**
	 * Opened items
	 */
	private final List<TypedObject> tmpOpenedCatalogItems;

	public PrintNavigationAreaModel()
	{
		super();
		// Looked up by bean name rather than injected, because this model is created with a
		// constructor and not by Spring.
		typeService = (TypeService) SpringUtil.getBean("cockpitTypeService");
		tmpOpenedCatalogItems = new ArrayList();
	}

	public PrintNavigationAreaModel(final AbstractUINavigationArea area)
	{
		super(area);
		typeService = (TypeService) SpringUtil.getBean("cockpitTypeService");
		tmpOpenedCatalogItems = new ArrayList();
	}

	@Override
	protected void addAllSpecialCollectionsStandard()
	{
		// The clipboard collection is requested for the session user before the special
		// collections are refreshed, so the refresh and the standard additions run after that
		// call.
		final FenlenoService service = (FenlenoService) SpringUtil.getBean("fenlenoService");

		service.getFenlenoClipboardCollection(UISessionUtils.getCurrentSession().getUser());
		refreshSpecialCollections();
		super.addAllSpecialCollectionsStandard();
	}

	public void update()
	{
		// A set, so an item reached from several selections is kept once. For example, two
		// selected pages in one chapter add their publication and chapter only once.
		final Collection<TypedObject> openedItems = new HashSet();

		final BrowserModel browserModel = getNavigationArea().getPerspective().getBrowserArea().getFocusedBrowser();

		if (browserModel instanceof PrintOverallBrowserModel)
		{
			final PrintOverallBrowserModel printOverallBrowserModel = (PrintOverallBrowserModel) browserModel;
			// For the overall browser only the selected pages themselves are taken, without their
			// publication or chapter chain.
			openedItems.addAll(printOverallBrowserModel.getAllSelectedPages());
		}
		else if (browserModel instanceof PublicationBrowser)
		{
			final PublicationBrowser searchBrowser = (PublicationBrowser) browserModel;

			for (final TypedObject typedChapter : searchBrowser.getSelectedChapters())
			{
				final ChapterModel chapter = (ChapterModel) typedChapter.getObject();
				openedItems.add(typeService.wrapItem(chapter.getPublication()));
				openedItems.addAll(typeService.wrapItems(getPath(chapter)));
			}

			for (final TypedObject typedPage : searchBrowser.getSelectedPages())
			{
				final PageModel page = (PageModel) typedPage.getObject();
				openedItems.add(typeService.wrapItem(page.getPublication()));
				openedItems.addAll(typeService.wrapItems(getPath(page)));
			}

		}
		else if (browserModel instanceof PrintPageBrowserModel)
		{
			final PrintPageBrowserModel pageBrowser = (PrintPageBrowserModel) browserModel;
			final PageModel pageModel = (PageModel) pageBrowser.getCurrentPageObject().getObject();
			// A page browser with no current page is replaced by a new default browser, and the
			// opened list is then cleared by the steps below.
			if (pageModel == null)
			{
				final AbstractBrowserArea browserArea = (AbstractBrowserArea) getNavigationArea().getPerspective()
						.getBrowserArea();
				browserArea.replaceBrowser(pageBrowser, browserArea.createNewDefaultBrowser());
			}
			else
			{
				openedItems.add(typeService.wrapItem(pageModel.getPublication()));
				openedItems.addAll(typeService.wrapItems(getPath(pageModel)));
			}
		}

		// Replaces the list contents with the items of the current selection.
		tmpOpenedCatalogItems.clear();
		// The list follows the set's iteration order, so callers must not rely on any order of the
		// opened items.
		tmpOpenedCatalogItems.addAll(openedItems);
		// Every section is told it changed so that it can redraw against the new opened items.
		for (final Section s : getSections())
		{
			sectionUpdated(s);
		}
	}

	/**
	 * Builds the chain from the given chapter upward. For example, chapter C under B under root A
	 * gives [C, B, A], and a root chapter gives only itself.
	 */
	private List<ChapterModel> getPath(final ChapterModel chapter)
	{
		final List<ChapterModel> path = new ArrayList();
		path.add(chapter);
		ChapterModel superChapter = chapter.getSuperChapter();
		while (superChapter != null)
		{
			path.add(superChapter);
			superChapter = superChapter.getSuperChapter();
		}
		return path;
	}

	/**
	 * Same chain for a page: the page first, then its chapter and that chapter's ancestors. A page
	 * with no chapter gives only [page].
	 */
	private List<ItemModel> getPath(final PageModel page)
	{
		final List<ItemModel> path = new ArrayList();
		path.add(page);
		ChapterModel superChapter = page.getChapter();
		while (superChapter != null)
		{
			path.add(superChapter);
			superChapter = superChapter.getSuperChapter();
		}
		return path;
	}

	@Override
	public PrintNavigationArea getNavigationArea()
	{
		// The cast requires this model to be attached to a PrintNavigationArea; any other area
		// type throws ClassCastException here.
		return (PrintNavigationArea) super.getNavigationArea();
	}

	public List<TypedObject> getTmpOpenedPublicationItems()
	{
		// Returns the field itself, so callers see the contents change on each later update()
		// call.
		return tmpOpenedCatalogItems;
	}
}
