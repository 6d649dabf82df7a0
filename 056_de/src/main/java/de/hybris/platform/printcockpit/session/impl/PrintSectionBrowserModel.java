/*
 * Drives a sectioned print browser for one publication, showing a chapters section and a pages
 * section. Callers set the publication, chapters and sub-elements first; initialize then builds
 * both section models from those values, and updateItems asks every section to refresh. The
 * PublicationBrowser queries return the publication, the chapters, or the sub-elements when the
 * first one wraps a page. Only one view mode is offered, a PrintMainAreaComponentFactory created
 * on first request.
 */
package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.impl.AbstractSectionBrowserModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.fenleno.components.listsectionbrowser.impl.PrintChaptersBrowserSectionRenderer;
import de.hybris.platform.fenleno.components.listsectionbrowser.impl.PrintContentBrowser;
import de.hybris.platform.fenleno.components.listsectionbrowser.impl.PrintMainAreaComponentFactory;
import de.hybris.platform.fenleno.components.listsectionbrowser.impl.PrintPagesBrowserSectionRenderer;
import de.hybris.platform.fenleno.session.impl.PrintChaptersBrowserSectionModel;
import de.hybris.platform.fenleno.session.impl.PrintPagesBrowserSectionModel;
import de.hybris.platform.printcockpit.session.PublicationBrowser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PrintSectionBrowserModel extends AbstractSectionBrowserModel implements PublicationBrowser
{
	private TypedObject publication;
	private Collection<TypedObject> chapters;
	private Collection<TypedObject> subElements;

	private static final String BROWSER_LABEL = "PrintSectionedBrowser";

	/**
	 * Selects which section model and renderer createPrintBrowserSectionModel builds.
	 */
	enum PrintSection
	{
		CHAPTERS_SECTION, PAGES_SECTION
	}

	private List<MainAreaComponentFactory> viewModes = null;


	public PrintSectionBrowserModel()
	{
		setLabel(BROWSER_LABEL);
		// Assigns the inherited viewMode field directly, so the browser starts in MAIN_VIEW.
		viewMode = "MAIN_VIEW";
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return null;
	}

	@Override
	public AbstractContentBrowser createViewComponent()
	{
		return new PrintContentBrowser();
	}


	public void initialize()
	{
		// Chapters are added first, then pages, so the chapters section comes before the pages
		// section in the list.
		final List<BrowserSectionModel> sections = new ArrayList<BrowserSectionModel>();
		sections.add(createPrintBrowserSectionModel(PrintSection.CHAPTERS_SECTION));
		sections.add(createPrintBrowserSectionModel(PrintSection.PAGES_SECTION));

		setBrowserSectionModels(sections);

		// Each section was already initialized inside createPrintBrowserSectionModel, so this loop
		// runs initialize a second time on each one.
		if (this.getBrowserSectionModels() != null)
		{
			for (final BrowserSectionModel sectionModel : this.getBrowserSectionModels())
			{
				sectionModel.initialize();
			}
		}

	}


	@Override
	public String getViewMode()
	{
		return super.getViewMode();
	}

	public List<MainAreaComponentFactory> getAvailableViewModes()
	{
		// Built once and cached; every caller receives the same mutable list.
		if (viewModes == null)
		{
			viewModes = new ArrayList<MainAreaComponentFactory>();
			viewModes.add(new PrintMainAreaComponentFactory());
		}
		return viewModes;
	}

	public TypedObject getPublication()
	{
		return publication;
	}

	public void setPublication(final TypedObject publication)
	{
		this.publication = publication;
	}

	public Collection<TypedObject> getSubElements()
	{
		return subElements;
	}

	public void setSubElements(final Collection<TypedObject> subElements)
	{
		this.subElements = subElements;
	}

	private BrowserSectionModel createPrintBrowserSectionModel(final PrintSection section)
	{

		BrowserSectionModel anotherSection;


		// Any value other than CHAPTERS_SECTION produces the pages section.
		if (section.equals(PrintSection.CHAPTERS_SECTION))
		{
			// Publication and chapters are passed as they stand at this call, so they should be
			// set before initialize.
			anotherSection = new PrintChaptersBrowserSectionModel(this, getPublication(), getChapters());
			anotherSection.setBrowserSectionRenderer(new PrintChaptersBrowserSectionRenderer());
		}
		else
		{
			anotherSection = new PrintPagesBrowserSectionModel(this, getPublication(), getChapters());
			anotherSection.setBrowserSectionRenderer(new PrintPagesBrowserSectionRenderer());
		}

		anotherSection.setIcon("/fenleno/images/icon_contentslots.gif");
		// The browser's section model listener is registered before the section is initialized.
		anotherSection.addSectionModelListener(getSectionModelListener());
		anotherSection.setVisible(true);
		anotherSection.initialize();

		return anotherSection;
	}

	/**
	 * @return the chapters
	 */
	public Collection<TypedObject> getChapters()
	{
		return chapters;
	}


	/**
	 * @param elements
	 *           the chapters to set
	 */
	public void setChapters(final Collection<TypedObject> elements)
	{
		this.chapters = elements;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.printcockpit.session.PublicationBrowser#getSelectedChapters()
	 */
	@Override
	public Collection<TypedObject> getSelectedChapters()
	{
		// Chapters must be set first, since isEmpty is called on them; when non-empty the stored
		// collection itself is returned, not a copy.
		if (!this.getChapters().isEmpty())
		{
			return this.getChapters();
		}
		else
		{
			return Collections.EMPTY_LIST;
		}
	}



	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.printcockpit.session.PublicationBrowser#getSelectedPages()
	 */
	@Override
	public Collection<TypedObject> getSelectedPages()
	{
		if (!this.getSubElements().isEmpty())
		{
			// Sub-elements must be set first, and only the first one is inspected: [page, chapter]
			// returns the whole collection, while [chapter, page] returns an empty list.
			final Object pcm = this.getSubElements().iterator().next().getObject();

			if (pcm instanceof PageModel)
			{
				return this.getSubElements();
			}
		}
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.printcockpit.session.PublicationBrowser#getSelectedPublication()
	 */
	@Override
	public TypedObject getSelectedPublication()
	{
		return this.getPublication();
	}


	@Override
	public void updateItems()
	{
		// Refreshes each section in turn; the null check skips the loop when no section list is
		// set.
		if (this.getBrowserSectionModels() != null)
		{
			for (final BrowserSectionModel sectionModel : this.getBrowserSectionModels())
			{
				sectionModel.update();
			}
		}

	}

}
