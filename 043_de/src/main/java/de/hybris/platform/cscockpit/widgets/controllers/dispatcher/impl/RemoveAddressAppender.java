/*
 * Removes an address through the customer controller and then always dispatches an event. Unlike
 * the add-based appenders, there is no success check.
 */
package de.hybris.platform.cscockpit.widgets.controllers.dispatcher.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.controllers.dispatcher.ItemRemovalAppender;

public class RemoveAddressAppender extends AbstractEventDispatcher<CustomerController> implements
		ItemRemovalAppender<TypedObject> {

	@Override
	public void remove(final TypedObject item) {
		getWidgetController().removeCustomerAddress(item);
		dispatchEvent();
	}
}
