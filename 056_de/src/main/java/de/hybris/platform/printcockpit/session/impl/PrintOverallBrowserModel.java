/*
 * Backs the print cockpit's overall browser, which shows the chapters, pages and placements of a
 * publication as three sections over one search model rooted at the Page type. initialize builds
 * the three section models, each wrapping a search browser model that receives this object. The
 * updateItems overloads pass refreshes, query results and paging on to those sections unless the
 * view mode is the page structure one. Chapters, pages and publication are plain fields set from
 * outside and read back through the selection getters, and getAllSelectedPages merges them into
 * one page list. The content browser made by createViewComponent is kept so that performance info
 * can later be toggled on its main area.
 */
package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.model.browser.BrowserModelFactory;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractSearchBrowserModel;
import de.hybris.platform.cockpit.session.impl.DefaultSectionSearchBrowserModel;
import de.hybris.platform.fenleno.session.impl.PrintPagesStructureMainAreaComponentFactory;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.components.contentbrowser.PrintPageContentBrowser;
import de.hybris.platform.fenleno.components.listsectionbrowser.impl.PrintOverallChaptersBrowserSectionRenderer;
import de.hybris.platform.fenleno.components.listsectionbrowser.impl.PrintOverallMainAreaComponentFactory;
import de.hybris.platform.fenleno.components.listsectionbrowser.impl.PrintOverallPagesBrowserSectionRenderer;
import de.hybris.platform.fenleno.components.listsectionbrowser.impl.PrintOverallPlacementsBrowserSectionRenderer;
import de.hybris.platform.printcockpit.model.publication.PublicationService;
import de.hybris.platform.printcockpit.session.PrintCockpitCollectionPagesStructure;
import de.hybris.platform.printcockpit.session.PublicationBrowser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.spring.SpringUtil;

public class PrintOverallBrowserModel extends DefaultSectionSearchBrowserModel implements PublicationBrowser,
		PrintCockpitCollectionPagesStructure
{
	enum Sections
	{
		CHAPTERS, PAGES, PLACEMETNS
	}

	/**
	 * Item whose text label becomes the browser label in initialize; clone carries it over.
	 */
	private TypedObject contextItem = null;
	private PublicationService publicationService;
	private TypeService typeService;
	private static final String BROWSER_LABEL = "PrintOverallBrowser";

	/**
	 * Built on the first getAvailableViewModes call and reused afterwards.
	 */
	private List<MainAreaComponentFactory> viewModes = null;

	/**
	 * The TreeSet keeps values sorted ascending; it starts as 5, 10, 25, 50, 100 and
	 * setScalingValues replaces it as a whole.
	 */
	private SortedSet<Integer> scalingValues = new TreeSet<Integer>();
	private TypedObject publication;
	private Collection<TypedObject> chapters;
	private Collection<TypedObject> pages;
	/**
	 * Only createViewComponent sets this, so it stays null until a view component has been
	 * created.
	 */
	private PrintPageContentBrowser contentBrowser;

	public PrintOverallBrowserModel()
	{
		// The search model is rooted at the Page type template from the current UI session, so a
		// session must exist when this model is built.
		super(UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate(GeneratedPrintConstants.TC.PAGE));
		scalingValues.addAll(Arrays.asList(new Integer[]
		{ Integer.valueOf(5), Integer.valueOf(10), Integer.valueOf(25), Integer.valueOf(50), Integer.valueOf(100) }));
		setLabel(BROWSER_LABEL);
		// Assigned to the inherited field directly, so the starting mode is the overall view,
		// which fails the page-structure checks in updateItems and lets the sections refresh.
		viewMode = "OVERALL_VIEW";
	}

	@Override
	public void setRootType(final ObjectTemplate rootType)
	{
		super.setRootType(rootType);
		// The advanced search model may not exist yet; when it does, it can search chapters, pages
		// and placements, with Page preselected to match the root type.
		if (advancedSearchModel != null)
		{
			advancedSearchModel
					.setTypes(Arrays.asList(new ObjectTemplate[]
					{ UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate("Chapter"),
							UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate("Page"),
							UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate("Placement") }));
			advancedSearchModel.setSelectedType(UISessionUtils.getCurrentSession().getTypeService()
					.getObjectTemplate("Page"));
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// A fresh instance comes from the BrowserModelFactory bean rather than Object.clone. Only
		// the context item, selected pages and simple paging are copied, so chapters, publication
		// and scaling values start from the new instance's own state.
		final BrowserModelFactory factory = (BrowserModelFactory) SpringUtil.getBean("BrowserModelFactory");
		final PrintOverallBrowserModel newBrowser = (PrintOverallBrowserModel) factory
				.createBrowserModel("PrintOverallBrowserModel");
		newBrowser.setContextItem(getContextItem());
		newBrowser.setPages(getSelectedPages());
		newBrowser.setSimplePaging(isSimplePaging());
		return newBrowser;
	}

	private BrowserSectionModel createSectionModel(final Sections section)
	{
		BrowserSectionModel anotherSection = null;
		// Any value other than CHAPTERS and PAGES falls through to the placements section.
		if (section.equals(Sections.CHAPTERS))
		{
			anotherSection = new PrintOverallChaptersBrowserSectionModel(this);
			anotherSection.setBrowserSectionRenderer(new PrintOverallChaptersBrowserSectionRenderer());
		}
		else if (section.equals(Sections.PAGES))
		{
			anotherSection = new PrintOverallPagesBrowserSectionModel(this);
			anotherSection.setBrowserSectionRenderer(new PrintOverallPagesBrowserSectionRenderer());
		}
		else
		{
			anotherSection = new PrintOverallPlacementsBrowserSectionModel(this);
			anotherSection.setBrowserSectionRenderer(new PrintOverallPlacementsBrowserSectionRenderer());
		}
		// All three sections share this icon and this browser's section listener, and they start
		// visible.
		anotherSection.setIcon("/fenleno/images/icon_contentslots.gif");
		anotherSection.addSectionModelListener(getSectionModelListener());
		anotherSection.setVisible(true);
		return anotherSection;
	}

	@Override
	public AbstractContentBrowser createViewComponent()
	{
		contentBrowser = new PrintPageContentBrowser();
		return contentBrowser;
	}

	@Override
	public List<TypedObject> getAllSelectedPages()
	{
		// Pages are appended in a fixed order: the publication's unassigned pages, the pages under
		// its root chapters, the pages of the selected chapters, then the selected pages. Because
		// this is a list, a page reached twice appears twice, e.g. a page under a root chapter
		// that is also selected.
		final List<TypedObject> allPages = new ArrayList<TypedObject>();

		if (getPublication() != null)
		{
			allPages.addAll(typeService.wrapItems(((PublicationModel) getPublication().getObject())
					.getUnassignedPages()));
			allPages.addAll(typeService.wrapItems(publicationService.getAllPages(((PublicationModel) getPublication().getObject())
					.getRootChapters())));
		}

		if (getSelectedChapters() != null)
		{
			// Chapters are unwrapped to model items for the publication service, and the pages it
			// returns are wrapped back into typed objects.
			final List chapters = typeService.unwrapItems(getSelectedChapters());
			allPages.addAll(typeService.wrapItems(publicationService.getAllPages(chapters)));
		}

		// Like the publication and chapters, the selected pages are added only when they are set.
		if (getSelectedPages() != null)
		{
			allPages.addAll(getSelectedPages());
		}
		return allPages;
	}

	public List<MainAreaComponentFactory> getAvailableViewModes()
	{
		// The first call builds the overall factory followed by the page-structure factory; later
		// calls return the same list instance, so changes made by callers persist.
		if (viewModes == null)
		{
			viewModes = new ArrayList<MainAreaComponentFactory>();

			viewModes.add(new PrintOverallMainAreaComponentFactory());
			viewModes.add(new PrintPagesStructureMainAreaComponentFactory());
		}

		return viewModes;

	}

	public Collection<TypedObject> getChapters()
	{
		return chapters;
	}

	public TypedObject getContextItem()
	{
		return contextItem;
	}

	public Collection<TypedObject> getPages()
	{
		return pages;
	}

	public TypedObject getPublication()
	{
		return publication;
	}

	@Override
	public Collection<TypedObject> getSelectedChapters()
	{
		return getChapters();
	}

	@Override
	public Collection<TypedObject> getSelectedPages()
	{
		return getPages();
	}

	@Override
	public TypedObject getSelectedPublication()
	{
		return getPublication();
	}

	@Override
	public String getViewMode()
	{
		return super.getViewMode();
	}

	public void initialize()
	{
		final List<BrowserSectionModel> sections = new ArrayList<BrowserSectionModel>();

		// Sections are added in chapters, pages, placements order, and the update loops visit them
		// in that order.
		sections.add(createSectionModel(Sections.CHAPTERS));
		sections.add(createSectionModel(Sections.PAGES));
		sections.add(createSectionModel(Sections.PLACEMETNS));

		setBrowserSectionModels(sections);

		if (getBrowserSectionModels() != null)
		{
			for (final BrowserSectionModel sectionModel : getBrowserSectionModels())
			{
				// Each section is initialized only after all three have been registered with the
				// browser.
				sectionModel.initialize();
			}
		}
		// The fixed constructor label is replaced by the context item's label, so the context item
		// is expected to be set before initialize.
		setLabel(UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabel(getContextItem()));
	}

	public void setChapters(final Collection<TypedObject> elements)
	{
		chapters = elements;
	}

	public void setContextItem(final TypedObject contextItem)
	{
		this.contextItem = contextItem;
	}

	public void setPages(final Collection<TypedObject> pages)
	{
		this.pages = pages;
	}

	public void setPublication(final TypedObject publication)
	{
		this.publication = publication;
	}

	/**
	 * The endsWith test is true when the view mode equals "PRINT_PAGE_STRUCT" or is a trailing
	 * part of it; "OVERALL_VIEW" gives false. A null view mode would throw NullPointerException.
	 */
	@Override
	public void updateItems()
	{
		// sections are only refreshed outside the page structure view
		if (!"PRINT_PAGE_STRUCT".endsWith(getViewMode())
				&& getBrowserSectionModels() != null)
		{
			// Unlike the other overloads, this one does not call the inherited updateItems; only
			// the sections refresh.
			for (final BrowserSectionModel sectionModel : getBrowserSectionModels())
			{
				sectionModel.update();
			}
		}

	}

	/**
	 * Runs the inherited search first so that getResult holds the fresh result. That result then
	 * goes to each section whose search model's root type equals the type selected in advanced
	 * search, e.g. the pages section when Page is selected.
	 */
	@Override
	public void updateItems(final Query query)
	{
		super.updateItems(query);
		if (!"PRINT_PAGE_STRUCT".endsWith(getViewMode())
				&& getBrowserSectionModels() != null)

		{
			for (final BrowserSectionModel sectionModel : getBrowserSectionModels())
			{
				final SectionBrowserModel sectionBrowserModel = sectionModel.getSectionBrowserModel();
				if (sectionBrowserModel instanceof AbstractSearchBrowserModel
						&& getAdvancedSearchModel().getSelectedType().equals(sectionBrowserModel.getRootType()))
				{
					((AbstractSearchBrowserModel) sectionBrowserModel).setResult(getResult());
					((AbstractSearchBrowserModel) sectionBrowserModel).updateItems(query);

				}
			}
		}
	}

	@Override
	public void updateItems(final int page)
	{
		// In the page structure view nothing is paged, not even the inherited model. Otherwise
		// each search section receives this browser's simple query before moving to the page, and
		// the inherited paging runs last.
		if (!"PRINT_PAGE_STRUCT".endsWith(getViewMode()))
		{
			if (getBrowserSectionModels() != null)
			{
				for (final BrowserSectionModel sectionModel : getBrowserSectionModels())
				{
					final SectionBrowserModel sectionBrowserModel = sectionModel.getSectionBrowserModel();
					if (sectionBrowserModel instanceof AbstractSearchBrowserModel)
					{
						((AbstractSearchBrowserModel) sectionBrowserModel).setSimpleQuery(getSimpleQuery());
						((AbstractSearchBrowserModel) sectionBrowserModel).updateItems(page);
					}
				}
			}

			super.updateItems(page);
		}
	}

	private PrintPageContentBrowser getContentBrowser()
	{
		return contentBrowser;
	}

	public void setShowPerformanceInfo(final boolean turn)
	{
		// Acts only in the page structure view and only when the main area is the structure view
		// component. createViewComponent must have run first, since the content browser is set
		// there.
		if ("PRINT_PAGE_STRUCT".endsWith(getViewMode()))
		{
			final AbstractBrowserComponent mainArea = getContentBrowser().getMainAreaComponent();
			if (mainArea instanceof PrintPagesStructureViewBrowserComponent)
			{
				((PrintPagesStructureViewBrowserComponent) mainArea).setShowPerformanceInfo(turn);
			}
		}
	}


	/**
	 * Required by Spring; getAllSelectedPages uses it to collect the pages under chapters.
	 */
	@Required
	public void setPublicationService(final PublicationService publicationService)
	{
		this.publicationService = publicationService;
	}

	/**
	 * Required by Spring; getAllSelectedPages uses it to wrap and unwrap items.
	 */
	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}


	@Override
	public Collection<Integer> getScalingValues()
	{
		// Returns the live sorted set, so callers see later changes to it and can change it
		// themselves.
		return scalingValues;
	}

	/**
	 * @param scalingValues
	 *           the scalingValues to set
	 */
	public void setScalingValues(final Collection<Integer> scalingValues)
	{
		// Copies into a new TreeSet, so the values end up sorted and deduplicated, e.g. 50, 10, 50
		// gives 10, 50. A null collection or a null element throws NullPointerException.
		this.scalingValues = new TreeSet<Integer>(scalingValues);
	}

}
