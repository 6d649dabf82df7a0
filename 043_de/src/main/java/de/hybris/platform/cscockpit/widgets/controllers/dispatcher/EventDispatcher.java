package de.hybris.platform.cscockpit.widgets.controllers.dispatcher;

import de.hybris.platform.cockpit.widgets.controllers.WidgetController;

/**
 * T ties the dispatcher to one controller type, so setWidgetController accepts only that type.
 */
public interface EventDispatcher<T extends WidgetController>
{
	/**
	 * Used to backlink widget controller from event dispatcher to widget controller.
	 * 
	 * @param parentController
	 */
	void setWidgetController(T parentController);
}
