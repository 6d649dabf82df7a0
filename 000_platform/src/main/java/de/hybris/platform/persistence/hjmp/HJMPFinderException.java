package de.hybris.platform.persistence.hjmp;

/**
 * A finder of the entity beans' JDBC mapping failed.
 */
public class HJMPFinderException extends HJMPException
{
	public HJMPFinderException(final String message)
	{
		super(message);
	}

	public HJMPFinderException(final Throwable cause)
	{
		super(cause);
	}
}
