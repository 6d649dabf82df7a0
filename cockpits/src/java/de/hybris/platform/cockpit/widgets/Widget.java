package de.hybris.platform.cockpit.widgets;

import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;

import org.zkoss.zk.ui.api.HtmlBasedComponent;


/**
 * A part of a cockpit screen: a component with the caption and content that its renderer draws from its model; user
 * actions go to its controller.
 */
public interface Widget<M extends WidgetModel, C extends WidgetController> extends HtmlBasedComponent
{
	/**
	 * @return the key of the widget in the widget map of its configuration
	 */
	String getWidgetCode();

	/**
	 * @return the title (a label key) of its configuration
	 */
	String getWidgetTitle();

	M getWidgetModel();

	C getWidgetController();

	WidgetContainer getWidgetContainer();

	/**
	 * @return the component that holds the rendered content
	 */
	HtmlBasedComponent getContent();
}
