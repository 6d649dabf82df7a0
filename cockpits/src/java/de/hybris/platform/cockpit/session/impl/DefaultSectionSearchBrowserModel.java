package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSectionSearchContentBrowser;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;
import de.hybris.platform.cockpit.session.SectionModelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A search browser whose view shows sections: it searches as {@link DefaultSearchBrowserModel} does and holds its
 * sections and its title as {@link AbstractSectionBrowserModel} does (its listeners are told when a section's selection
 * changed); a subclass names its view modes. Without sections it shows its result as a list.
 */
public class DefaultSectionSearchBrowserModel extends DefaultSearchBrowserModel implements SectionBrowserModel
{
	private List<BrowserSectionModel> sections = Collections.emptyList();
	private final SectionModelListener sectionModelListener = new SectionModelListener()
	{
		@Override
		public void sectionChanged(final BrowserSectionModel section)
		{
			// the main area that draws the section listens to it and draws it anew: the browser as a whole stays
		}

		@Override
		public void selectionChanged(final BrowserSectionModel section)
		{
			fireSelectionChanged();
		}
	};

	public DefaultSectionSearchBrowserModel(final ObjectTemplate rootType)
	{
		super(rootType);
	}

	/**
	 * @return the listener that a section of this browser gets, so that the browser follows its changes
	 */
	protected SectionModelListener getSectionModelListener()
	{
		return sectionModelListener;
	}

	@Override
	public List<BrowserSectionModel> getBrowserSectionModels()
	{
		return sections;
	}

	@Override
	public BrowserSectionModel getBrowserSectionModel(final int index)
	{
		return index >= 0 && index < sections.size() ? sections.get(index) : null;
	}

	/**
	 * Replaces the browser's sections and has its content browsers draw them.
	 */
	@Override
	public void setBrowserSectionModels(final List<? extends BrowserSectionModel> sections)
	{
		this.sections = sections == null ? Collections.<BrowserSectionModel> emptyList()
				: Collections.unmodifiableList(new ArrayList<BrowserSectionModel>(sections));
		fireItemsChanged();
	}

	/**
	 * @return a content browser of the sections (main area of the view mode), or the list of the result while the
	 *         browser has no sections
	 */
	@Override
	public AbstractContentBrowser createViewComponent()
	{
		return sections.isEmpty() ? super.createViewComponent() : new DefaultSectionSearchContentBrowser();
	}
}
