/*
 * Adds the item to the controller's cart with the given quantity and always returns true, so every
 * add dispatches an event.
 */
package de.hybris.platform.cscockpit.widgets.controllers.dispatcher.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cscockpit.widgets.controllers.BasketController;

public class BasketAppender extends AbstractItemAppenderEventDispatcher<BasketController, TypedObject> {

	@Override
	protected boolean addItem(final TypedObject item, final long qty) {
		getWidgetController().addToCart(item, qty);
		return true;
	}
}
