package de.hybris.platform.mobileservices.text.engine;

import de.hybris.platform.mobileservices.enums.MobileAggregatorError;

/**
 * Thrown when sending SMS using Engine interface fails due to any reason.
 *
 */
public class SMSEngineException extends Exception
{
	/**
	 * Null whenever a constructor without a type argument was used, so callers of getType must
	 * handle null.
	 */
	private final MobileAggregatorError type;

	/**
	 * Construct engine exception without specified error type
	 *
	 * @param message the message describing problem
	 */
	public SMSEngineException(final String message)
	{
		// The cast picks the MobileAggregatorError overload. A bare null would match both
		// two-argument constructors and fail to compile.
		this(message, (MobileAggregatorError)null);
	}

	/**
	 * Construct engine exception with specified error type
	 *
	 * @param message   the message describing problem
	 * @param type type of an exception (see {@link MobileAggregatorError})
	 */
	public SMSEngineException(final String message, final MobileAggregatorError type)
	{
		super(message);
		this.type = type;
	}

	/**
	 * Construct engine exception with cause, but without specified error type
	 *
	 * @param message   the message describing problem
	 * @param throwable root cause of the exception
	 */
	public SMSEngineException(final String message, final Throwable throwable)
	{
		// Keeps the cause but leaves the type null.
		this(message, throwable, null);
	}

	/**
	 * Construct engine exception with cause, and specified error type
	 *
	 * @param message   the message describing problem
	 * @param throwable root cause of the exception
	 * @param type type of an exception (see {@link MobileAggregatorError})
	 */
	public SMSEngineException(final String message, final Throwable throwable, final MobileAggregatorError type)
	{
		super(message, throwable);
		this.type = type;
	}

	/**
	 * Returns type of an exception
	 *
	 * @return type of an exception
	 */
	public MobileAggregatorError getType()
	{
		return type;
	}
}
