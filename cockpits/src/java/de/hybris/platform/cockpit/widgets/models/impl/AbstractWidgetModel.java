package de.hybris.platform.cockpit.widgets.models.impl;

import de.hybris.platform.cockpit.widgets.events.WidgetModelListener;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


/**
 * The listeners of a widget model: each is told once per {@link #notifyListeners()}, in the order they were added.
 */
public abstract class AbstractWidgetModel implements WidgetModel
{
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
}
