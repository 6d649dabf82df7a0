package de.hybris.platform.cockpit.services.values;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;


/**
 * Reads the values of the properties of the objects that the cockpit shows.
 */
public interface ValueService
{
	/**
	 * @return the value of the object's property (localized properties in the session's language); an item (or each
	 *         item of a collection) wrapped as a {@link TypedObject}
	 * @throws ValueHandlerException
	 *            if the object has no such property or the value can't be read
	 */
	Object getValue(TypedObject object, PropertyDescriptor propertyDescriptor) throws ValueHandlerException;
}
