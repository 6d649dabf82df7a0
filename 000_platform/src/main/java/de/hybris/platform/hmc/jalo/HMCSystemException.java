package de.hybris.platform.hmc.jalo;

/**
 * A failure of the console that a chip cannot recover from (the request that met it fails).
 */
public class HMCSystemException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public HMCSystemException(final Throwable cause)
	{
		super(cause);
	}

	/**
	 * A failure with the message, caused by the throwable (null if none).
	 */
	public HMCSystemException(final Throwable cause, final String message)
	{
		super(message, cause);
	}
}
