/*
 * Unchecked exception that may carry a MobileMessageError classifying the failure. The two
 * constructors without an error argument leave the type null, so callers of getType must handle
 * null.
 */
package de.hybris.platform.mobileservices.text.processing;

import de.hybris.platform.mobileservices.enums.MobileMessageError;

/**
 * Unchecked, so it can pass through process methods that declare no exceptions.
 */
public class MobileProcessingException extends RuntimeException
{
	private final MobileMessageError type;

	public MobileProcessingException(final String msg)
	{
		super(msg);
		this.type = null;
	}

	public MobileProcessingException(final String msg, final MobileMessageError err)
	{
		super(msg);
		this.type = err;
	}

	public MobileProcessingException(final String msg, final Throwable rootcause)
	{
		super(msg, rootcause);
		this.type = null;
	}

	public MobileProcessingException(final String msg, final Throwable rootcause, final MobileMessageError err)
	{
		super(msg, rootcause);
		this.type = err;
	}

	public MobileMessageError getType()
	{
		return type;
	}
}
