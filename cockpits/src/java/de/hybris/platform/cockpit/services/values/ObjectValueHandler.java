package de.hybris.platform.cockpit.services.values;

/**
 * Stores the values that an editor holds into their object.
 */
public interface ObjectValueHandler
{
	/**
	 * Stores the container's modified values into its object.
	 *
	 * @throws ValueHandlerException
	 *            if a value can't be set or the object can't be saved (the cause tells why)
	 */
	void storeValues(ObjectValueContainer container) throws ValueHandlerException;
}
