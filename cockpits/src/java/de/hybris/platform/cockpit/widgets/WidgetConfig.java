package de.hybris.platform.cockpit.widgets;

import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;
import de.hybris.platform.cockpit.widgets.renderers.WidgetRenderer;


/**
 * How a widget is made: its title, style class, a new model for each widget, its renderer and its controller.
 */
public interface WidgetConfig
{
	String getWidgetTitle();

	String getWidgetSclass();

	/**
	 * @return a new model for a widget of this configuration
	 */
	WidgetModel createWidgetModel();

	/**
	 * @return the model made last for a widget of this configuration (the one of its widget on the page), null before
	 *         the first
	 */
	WidgetModel getWidgetModel();

	WidgetRenderer getWidgetRenderer();

	WidgetController getWidgetController();
}
