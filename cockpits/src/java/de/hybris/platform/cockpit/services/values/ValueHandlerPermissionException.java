package de.hybris.platform.cockpit.services.values;

import java.util.Set;

/**
 * Values of an object that the current user has no permission to write.
 */
public class ValueHandlerPermissionException extends ValueHandlerException
{
	private static final long serialVersionUID = 1L;

	public ValueHandlerPermissionException(final String message)
	{
		super(message);
	}

	/**
	 * @param propertyQualifiers
	 *           the properties that may not be written; named in the message where there are any
	 */
	public ValueHandlerPermissionException(final String message, final Set<?> propertyQualifiers)
	{
		super(propertyQualifiers == null || propertyQualifiers.isEmpty() ? message : message + " " + propertyQualifiers);
	}
}
