/*
 * Holds the widget controller that a dispatcher acts on, and lets subclasses tell that controller
 * to dispatch an event after they have changed it.
 */
package de.hybris.platform.cscockpit.widgets.controllers.dispatcher.impl;

import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cscockpit.widgets.controllers.dispatcher.EventDispatcher;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Required;

public abstract class AbstractEventDispatcher<T extends WidgetController> implements EventDispatcher<T> {

	private T widgetController;

	protected T getWidgetController() {
		return widgetController;
	}

	@Override
	@Required
	public void setWidgetController(final T widgetController) {
		this.widgetController = widgetController;
	}

	protected void dispatchEvent() {
		// Passes two null arguments and an empty map. This throws a NullPointerException if
		// setWidgetController has not run first.
		getWidgetController().dispatchEvent(null, null, Collections.emptyMap());
	}

}
