package de.hybris.platform.cockpit.widgets.models;

import de.hybris.platform.cockpit.widgets.events.WidgetModelListener;


/**
 * The data that a widget shows, made for each widget from the class of its configuration; the widget listens to it
 * and draws itself anew when told that it changed.
 */
public interface WidgetModel
{
	void addWidgetModelListener(WidgetModelListener listener);

	void removeWidgetModelListener(WidgetModelListener listener);

	/**
	 * Tells the listeners (the widget) that the model changed.
	 */
	void notifyListeners();
}
