package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModelListener;
import de.hybris.platform.cockpit.session.UIBrowserArea;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The base of a browser model that a content browser draws in a browser area: the type of its items (may be null), the
 * area that holds it, and the listeners that it tells when its items changed. A subclass reads its items.
 */
public abstract class AbstractAdvancedBrowserModel implements AdvancedBrowserModel
{
	/** the id of the view mode that the browser's main area shows; null for the first available one */
	protected String viewMode;

	private final ObjectTemplate rootType;
	private UIBrowserArea area;
	private final List<BrowserModelListener> browserModelListeners = new ArrayList<BrowserModelListener>();

	/**
	 * @param rootType
	 *           the type of the browser's items, null for a browser of no one type
	 */
	public AbstractAdvancedBrowserModel(final ObjectTemplate rootType)
	{
		this.rootType = rootType;
	}

	public ObjectTemplate getRootType()
	{
		return rootType;
	}

	/**
	 * @return the item at the index of {@link #getItems()}, null if there is none there
	 */
	public TypedObject getItem(final int index)
	{
		final List<TypedObject> items = getItems();
		return index >= 0 && index < items.size() ? items.get(index) : null;
	}

	@Override
	public UIBrowserArea getArea()
	{
		return area;
	}

	@Override
	public void setArea(final UIBrowserArea area)
	{
		this.area = area;
	}

	@Override
	public void focus()
	{
		if (area != null)
		{
			area.setFocusedBrowser(this);
		}
	}

	@Override
	public boolean isFocused()
	{
		return area != null && area.getFocusedBrowser() == this;
	}

	/**
	 * Lets go of the browser's listeners: no content browser draws it any more.
	 */
	@Override
	public void onClose()
	{
		browserModelListeners.clear();
	}

	@Override
	public void addBrowserModelListener(final BrowserModelListener listener)
	{
		if (listener != null && !browserModelListeners.contains(listener))
		{
			browserModelListeners.add(listener);
		}
	}

	@Override
	public void removeBrowserModelListener(final BrowserModelListener listener)
	{
		browserModelListeners.remove(listener);
	}

	/**
	 * @return the current view mode, the first available one if none was set (null for a browser without view modes)
	 */
	@Override
	public String getViewMode()
	{
		if (viewMode == null)
		{
			final List<? extends MainAreaComponentFactory> modes = getAvailableViewModes();
			return modes == null || modes.isEmpty() ? null : modes.get(0).getViewModeID();
		}
		return viewMode;
	}

	/**
	 * Shows the browser in the view mode of the id; the content browsers draw it anew if it is another one.
	 */
	@Override
	public void setViewMode(final String viewMode)
	{
		if (viewMode == null ? this.viewMode != null : !viewMode.equals(this.viewMode))
		{
			this.viewMode = viewMode;
			fireViewModeChanged();
		}
	}

	/**
	 * @return the view modes of the browser, each the factory of its main area; none here (a subclass names its own)
	 */
	@Override
	public List<? extends MainAreaComponentFactory> getAvailableViewModes()
	{
		return Collections.emptyList();
	}

	/**
	 * Tells the browser's listeners that its items changed (a copy of the list: a listener may remove itself).
	 */
	protected void fireItemsChanged()
	{
		for (final BrowserModelListener listener : new ArrayList<BrowserModelListener>(browserModelListeners))
		{
			listener.itemsChanged(this);
		}
	}

	/**
	 * Tells the browser's listeners that its selected items changed.
	 */
	protected void fireSelectionChanged()
	{
		for (final BrowserModelListener listener : new ArrayList<BrowserModelListener>(browserModelListeners))
		{
			listener.selectionChanged(this);
		}
	}

	/**
	 * Tells the browser's listeners that it shows its items in another view mode.
	 */
	protected void fireViewModeChanged()
	{
		for (final BrowserModelListener listener : new ArrayList<BrowserModelListener>(browserModelListeners))
		{
			listener.viewModeChanged(this);
		}
	}
}
