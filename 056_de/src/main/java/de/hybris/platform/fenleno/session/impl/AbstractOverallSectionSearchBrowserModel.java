package de.hybris.platform.fenleno.session.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.search.SearchProvider;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.SectionModelListener;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.DefaultSectionSearchBrowserModel;
import de.hybris.platform.fenleno.services.search.impl.AbstractPrintPerspectiveQueryProvider;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.printcockpit.session.impl.PrintOverallBrowserModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.zkoss.spring.SpringUtil;


/**
 * The search behind one section of the overall print browser: the elements of one type within the publication,
 * chapters and pages that the overall browser was opened on, found by the session's print search provider of that
 * type (which leaves out what the user may not read). It follows its section: the section's update runs the search
 * anew, the rows selected in the section become its selection. It lies in the overall browser's area.
 */
abstract class AbstractOverallSectionSearchBrowserModel extends DefaultSectionSearchBrowserModel implements
		SectionModelListener
{
	private final PrintOverallBrowserModel overallBrowser;
	private final String searchProviderBean;

	protected AbstractOverallSectionSearchBrowserModel(final PrintOverallBrowserModel overallBrowser, final String typeCode,
			final String searchProviderBean)
	{
		super(UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate(typeCode));
		this.overallBrowser = overallBrowser;
		this.searchProviderBean = searchProviderBean;
		setLabel(typeCode);
	}

	/**
	 * @return the overall browser whose section this search fills
	 */
	public PrintOverallBrowserModel getOverallBrowser()
	{
		return overallBrowser;
	}

	/**
	 * @return the session's search provider, restricted to the overall browser's publication, chapters and pages
	 */
	@Override
	protected SearchProvider getSearchProvider()
	{
		final AbstractPrintPerspectiveQueryProvider provider = (AbstractPrintPerspectiveQueryProvider) SpringUtil
				.getBean(searchProviderBean);
		final TypeService typeService = UISessionUtils.getCurrentSession().getTypeService();
		final TypedObject publication = overallBrowser.getPublication();
		provider.setSelectedPublication(publication == null ? null : (PublicationModel) publication.getObject());
		provider.setSelectedChapters(typeService.<ChapterModel> unwrapItems(nonNull(overallBrowser.getChapters())));
		provider.setSelectedPages(typeService.<PageModel> unwrapItems(nonNull(overallBrowser.getPages())));
		return provider;
	}

	private static Collection<TypedObject> nonNull(final Collection<TypedObject> items)
	{
		return items == null ? Collections.<TypedObject> emptyList() : items;
	}

	@Override
	public UIBrowserArea getArea()
	{
		return overallBrowser.getArea();
	}

	/**
	 * The section was updated: its items (this search's result) are read anew.
	 */
	@Override
	public void sectionChanged(final BrowserSectionModel section)
	{
		updateItems();
	}

	/**
	 * The rows selected in the section become this search's selection.
	 */
	@Override
	public void selectionChanged(final BrowserSectionModel section)
	{
		final List<Integer> indexes = section.getSelectedIndexes();
		setSelectedIndexes(indexes == null ? Collections.<Integer> emptyList() : indexes);
	}
}
