package de.hybris.platform.cockpit.services.config;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;

import java.util.List;


/**
 * Gives the values that an editor of a property offers to choose from.
 */
public interface AvailableValuesProvider
{
	/**
	 * @param propertyDescriptor
	 *           the property whose editor asks
	 * @return the values to choose from, null where the provider has none to offer yet
	 */
	List<? extends Object> getAvailableValues(PropertyDescriptor propertyDescriptor);
}
