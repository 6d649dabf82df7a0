package de.hybris.platform.cockpit.widgets;

import java.util.Map;


/**
 * Holds the widgets of a screen, made from their configurations by its factory.
 */
public interface WidgetContainer
{
	/**
	 * Makes the widgets of the configurations (the container's earlier widgets are dropped).
	 *
	 * @return the widgets by code, in the order of the configurations
	 */
	Map<String, Widget> initialize(Map<String, WidgetConfig> widgetConfigs);

	/**
	 * @return the widgets by code
	 */
	Map<String, Widget> getWidgets();

	/**
	 * Detaches and drops the widgets.
	 */
	void cleanup();

	/**
	 * Gives the input focus to the widget of the code (to its input field, if it has one).
	 *
	 * @return whether the container holds a widget of the code
	 */
	boolean focusWidget(String widgetCode);

	/**
	 * Records that the widget of the code got the input focus (given by the user or by {@link #focusWidget(String)});
	 * nothing for a code the container doesn't hold.
	 */
	void widgetFocused(String widgetCode);

	/**
	 * @return the code of the widget that was last given the focus, null if none was
	 */
	String getFocusedWidgetCode();
}
