package de.hybris.platform.cockpit.widgets.models.impl;

import de.hybris.platform.cockpit.widgets.events.WidgetModelListener;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


/**
 * The model of a widget that shows a list of items.
 */
public class DefaultListWidgetModel<T> implements WidgetModel
{
	private List<T> items = new ArrayList<T>();
	private final List<WidgetModelListener> widgetModelListeners = new CopyOnWriteArrayList<WidgetModelListener>();

	@Override
	public void addWidgetModelListener(final WidgetModelListener listener)
	{
		if (!widgetModelListeners.contains(listener))
		{
			widgetModelListeners.add(listener);
		}
	}

	@Override
	public void removeWidgetModelListener(final WidgetModelListener listener)
	{
		widgetModelListeners.remove(listener);
	}

	/**
	 * @return the listeners in the order they were added
	 */
	public List<WidgetModelListener> getWidgetModelListeners()
	{
		return Collections.unmodifiableList(widgetModelListeners);
	}

	@Override
	public void notifyListeners()
	{
		for (final WidgetModelListener listener : widgetModelListeners)
		{
			listener.onModelChanged();
		}
	}

	public List<T> getItems()
	{
		return Collections.unmodifiableList(items);
	}

	/**
	 * @return whether the items changed
	 */
	public boolean setItems(final List<T> items)
	{
		final List<T> newItems = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
		if (newItems.equals(this.items))
		{
			return false;
		}
		this.items = newItems;
		return true;
	}
}
