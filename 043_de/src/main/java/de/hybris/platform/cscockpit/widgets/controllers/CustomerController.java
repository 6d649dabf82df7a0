/*
 * Declares the widget operations around the current customer: reading that customer's addresses,
 * orders, tickets and tokenised cards as TypedObject lists, and changing the address book by
 * creating, removing or choosing a default shipment address.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;

import java.util.List;

public interface CustomerController extends WidgetController
{
	public TypedObject getCurrentCustomer();

	public List<TypedObject> getCustomerAddresses();

	public boolean setDefaultShipmentAddress(TypedObject address);

	public void removeCustomerAddress(TypedObject address);

	public TypedObject createNewCustomerAddress(ObjectValueContainer addressOVC, String ownerId) throws ValueHandlerException;

	public List<TypedObject> getCustomerOrders();

	public List<TypedObject> getCustomerTickets();

	public List<TypedObject> getTokenisedCreditCards();

}
