package de.hybris.platform.cockpit.services.meta;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;


/**
 * What the cockpits know of a property beyond its descriptor: whether the user must give it a value.
 */
public interface PropertyService
{
	/**
	 * @param creationMode
	 *           whether the property is edited for an item being created (a property whose attribute has a default
	 *           value then needs none from the user)
	 * @return whether the property must be given a value
	 */
	boolean isMandatory(PropertyDescriptor propertyDescriptor, boolean creationMode);
}
