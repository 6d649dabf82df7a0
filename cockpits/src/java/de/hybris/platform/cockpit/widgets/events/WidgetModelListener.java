package de.hybris.platform.cockpit.widgets.events;

/**
 * Learns that a widget model changed: the widget that shows the model draws itself anew.
 */
public interface WidgetModelListener
{
	void onModelChanged();
}
