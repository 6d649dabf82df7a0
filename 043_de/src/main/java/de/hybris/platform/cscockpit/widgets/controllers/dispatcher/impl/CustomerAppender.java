/*
 * Makes the item the call context's current customer and ignores the quantity. The controller's
 * boolean result decides whether an event follows.
 */
package de.hybris.platform.cscockpit.widgets.controllers.dispatcher.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;

public class CustomerAppender extends AbstractItemAppenderEventDispatcher<CallContextController, TypedObject> {
	@Override
	protected boolean addItem(final TypedObject item, final long qty) {
		return getWidgetController().setCurrentCustomer(item);
	}
}
