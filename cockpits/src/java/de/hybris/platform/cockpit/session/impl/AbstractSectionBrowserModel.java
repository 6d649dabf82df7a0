package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;
import de.hybris.platform.cockpit.session.SectionModelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The base of a browser that shows its items in sections: it holds its sections, its title and its view mode, and
 * listens to its sections (its listeners are told when a section's selection changed; a section's main area draws a
 * changed section anew). A subclass makes the sections and names its view modes.
 */
public abstract class AbstractSectionBrowserModel extends AbstractAdvancedBrowserModel implements SectionBrowserModel
{
	private String label;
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

	public AbstractSectionBrowserModel()
	{
		super(null);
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
	 * @return the items of the visible sections, section after section
	 */
	@Override
	public List<TypedObject> getItems()
	{
		final List<TypedObject> items = new ArrayList<TypedObject>();
		for (final BrowserSectionModel section : sections)
		{
			if (section.isVisible())
			{
				items.addAll(section.getItems());
			}
		}
		return items;
	}

	/**
	 * Reads the items of every section anew.
	 */
	@Override
	public void updateItems()
	{
		for (final BrowserSectionModel section : sections)
		{
			section.update();
		}
	}

	@Override
	public String getLabel()
	{
		return label;
	}

	public void setLabel(final String label)
	{
		this.label = label;
	}
}
