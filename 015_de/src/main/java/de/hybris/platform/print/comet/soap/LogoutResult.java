package de.hybris.platform.print.comet.soap;

import de.hybris.platform.print.comet.constants.CometConstants;


/**
 * The answer to a comet logout.
 */
public class LogoutResult
{
	private int resultCode;

	/**
	 * For the SOAP binding.
	 */
	public LogoutResult()
	{
		super();
	}

	public LogoutResult( final CometConstants.ResultCode resultCode)
	{
		this.resultCode = resultCode.code();
	}

	/**
	 * @return the code of the result, 0 if it succeeded
	 */
	public int getResultCode()
	{
		return resultCode;
	}

	public void setResultCode(final int resultCode)
	{
		this.resultCode = resultCode;
	}
}
