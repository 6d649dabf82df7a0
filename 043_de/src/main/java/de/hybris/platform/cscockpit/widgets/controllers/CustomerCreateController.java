/*
 * Declares customer creation for a widget: the form values arrive as an ObjectValueContainer
 * together with an owner id, and the new customer comes back as a TypedObject.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.commerceservices.customer.DuplicateUidException;

import java.util.Set;

public interface CustomerCreateController extends WidgetController
{
	public Set<String> getAutoFilledPropertyQualifiers();

	/**
	 * Declares DuplicateUidException for a uid that is already in use.
	 */
	public TypedObject createNewCustomer(ObjectValueContainer customeroOVC, String ownerId) throws DuplicateUidException,
			ValueHandlerException;

}
