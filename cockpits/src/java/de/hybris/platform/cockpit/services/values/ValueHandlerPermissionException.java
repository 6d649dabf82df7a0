package de.hybris.platform.cockpit.services.values;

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
}
