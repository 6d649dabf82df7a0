package de.hybris.platform.cockpit.widgets.adapters;

import de.hybris.platform.cockpit.widgets.Widget;


/**
 * Keeps a widget's model in step with its controller: made for each widget (a prototype bean of the widget's
 * configuration), it fills the model when the widget is made and again on each event of the controller.
 */
public interface WidgetAdapter
{
	/**
	 * Binds the adapter to the widget (its model and controller) and fills the model.
	 */
	void initialize(Widget widget);
}
