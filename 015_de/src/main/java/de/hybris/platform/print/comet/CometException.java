package de.hybris.platform.print.comet;

import de.hybris.platform.print.comet.constants.CometConstants;

/**
 * Exception class to encapsulate an error code to be transfered back to the Comet client.
 * 
 * 
 */

@SuppressWarnings("serial")
public class CometException extends Exception
{
	/**
	 * Enum constructors store resultCode.code(), and int constructors store the value unchanged.
	 */
	private final int resultCode;

	/**
	 * A null ResultCode throws NullPointerException when code() is called.
	 */
	public CometException(final CometConstants.ResultCode resultCode)
	{
		super();
		this.resultCode = resultCode.code();
	}

	public CometException(final int resultCode)
	{
		super();
		this.resultCode = resultCode;
	}

	/**
	 * @param cause
	 */
	public CometException(final CometConstants.ResultCode resultCode, final Throwable cause)
	{
		super(cause);
		this.resultCode = resultCode.code();
	}

	/**
	 * @param cause
	 */
	public CometException(final int resultCode, final Throwable cause)
	{
		super(cause);
		this.resultCode = resultCode;
	}

	/**
	 * @return the resultCode
	 */
	public int getResultCode()
	{
		return resultCode;
	}

	@Override
	public String toString()
	{
		return super.toString();
	}
}
