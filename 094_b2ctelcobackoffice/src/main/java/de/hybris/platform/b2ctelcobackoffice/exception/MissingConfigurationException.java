package de.hybris.platform.b2ctelcobackoffice.exception;

/**
 * A setting that a back-office component needs and its definition doesn't give.
 */
public class MissingConfigurationException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public MissingConfigurationException(final String message)
	{
		super(message);
	}
}
