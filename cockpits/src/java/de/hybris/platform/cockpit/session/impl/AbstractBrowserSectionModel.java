package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.BrowserSectionRenderer;
import de.hybris.platform.cockpit.session.SectionBrowserModel;
import de.hybris.platform.cockpit.session.SectionModelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;


/**
 * The base of a section of a section browser: its browser, title, icon, visibility, renderer, selection and
 * listeners. A subclass gives the section's items.
 */
public abstract class AbstractBrowserSectionModel implements BrowserSectionModel
{
	private final SectionBrowserModel sectionBrowserModel;
	private final List<SectionModelListener> listeners = new ArrayList<SectionModelListener>();
	private BrowserSectionRenderer browserSectionRenderer;
	private String label;
	private String icon;
	private boolean visible = true;
	private List<Integer> selectedIndexes = Collections.emptyList();

	public AbstractBrowserSectionModel(final SectionBrowserModel sectionBrowserModel)
	{
		this.sectionBrowserModel = sectionBrowserModel;
	}

	@Override
	public SectionBrowserModel getSectionBrowserModel()
	{
		return sectionBrowserModel;
	}

	/**
	 * Reads the section's items for the first time: the same as {@link #update()}.
	 */
	@Override
	public void initialize()
	{
		update();
	}

	/**
	 * Drops the selection (the items may have moved) and tells the listeners that the section changed.
	 */
	@Override
	public void update()
	{
		selectedIndexes = Collections.emptyList();
		fireSectionChanged();
	}

	@Override
	public BrowserSectionRenderer getBrowserSectionRenderer()
	{
		return browserSectionRenderer;
	}

	@Override
	public void setBrowserSectionRenderer(final BrowserSectionRenderer renderer)
	{
		this.browserSectionRenderer = renderer;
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

	@Override
	public String getIcon()
	{
		return icon;
	}

	@Override
	public void setIcon(final String icon)
	{
		this.icon = icon;
	}

	@Override
	public boolean isVisible()
	{
		return visible;
	}

	/**
	 * Shows or hides the section; the listeners are told if that changed anything.
	 */
	@Override
	public void setVisible(final boolean visible)
	{
		if (this.visible != visible)
		{
			this.visible = visible;
			fireSectionChanged();
		}
	}

	@Override
	public List<Integer> getSelectedIndexes()
	{
		return selectedIndexes;
	}

	/**
	 * Selects the items at the indexes (those outside the section's items are left out, each index once, ascending) and
	 * tells the listeners.
	 */
	@Override
	public void setSelectedIndexes(final List<Integer> indexes)
	{
		final TreeSet<Integer> valid = new TreeSet<Integer>();
		if (indexes != null)
		{
			final int size = getItems().size();
			for (final Integer index : indexes)
			{
				if (index != null && index.intValue() >= 0 && index.intValue() < size)
				{
					valid.add(index);
				}
			}
		}
		selectedIndexes = Collections.unmodifiableList(new ArrayList<Integer>(valid));
		for (final SectionModelListener listener : new ArrayList<SectionModelListener>(listeners))
		{
			listener.selectionChanged(this);
		}
	}

	@Override
	public void addSectionModelListener(final SectionModelListener listener)
	{
		if (listener != null && !listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	@Override
	public void removeSectionModelListener(final SectionModelListener listener)
	{
		listeners.remove(listener);
	}

	/**
	 * Tells the listeners that the section's items changed.
	 */
	protected void fireSectionChanged()
	{
		for (final SectionModelListener listener : new ArrayList<SectionModelListener>(listeners))
		{
			listener.sectionChanged(this);
		}
	}
}
