package de.hybris.platform.cockpit.widgets;

/**
 * Makes the widgets of configurations.
 */
public interface WidgetFactory
{
	/**
	 * @return the widget of the configuration under the code, in the container, rendered
	 */
	Widget createWidget(String widgetCode, WidgetConfig config, WidgetContainer container);
}
