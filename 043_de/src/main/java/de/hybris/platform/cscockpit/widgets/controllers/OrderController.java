/*
 * Declares read access to the current order and the tickets linked to it, both as TypedObjects.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;

import java.util.List;

public interface OrderController extends WidgetController
{
	public TypedObject getCurrentOrder();

	public List<TypedObject> getOrderTickets();
}
