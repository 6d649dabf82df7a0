package de.hybris.platform.cockpit.services;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;


/**
 * Creates items of a template from the values that an editor holds.
 */
public interface NewItemService
{
	/**
	 * @return the new item, saved with the container's current values
	 * @throws ValueHandlerException
	 *            if a value can't be set or the item can't be saved
	 */
	TypedObject createNewItem(ObjectValueContainer container, ObjectTemplate template) throws ValueHandlerException;

	/**
	 * Fills the container's unlocalized values that are still empty (none or an empty text) with the values that a new
	 * item of the template's type starts with.
	 */
	void setDefaultValues(ObjectValueContainer container, ObjectTemplate template);
}
