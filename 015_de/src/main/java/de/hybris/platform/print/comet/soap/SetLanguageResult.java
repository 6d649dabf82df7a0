package de.hybris.platform.print.comet.soap;

import de.hybris.platform.print.comet.constants.CometConstants;


/**
 * The answer to a change of the comet session's language.
 */
public class SetLanguageResult
{
	private String message;
	private int resultCode;

	/**
	 * For the SOAP binding.
	 */
	public SetLanguageResult()
	{
		super();
	}

	public SetLanguageResult(final String message, final CometConstants.ResultCode resultCode)
	{
		this.message = message;
		this.resultCode = resultCode.code();
	}

	/**
	 * @return what happened
	 */
	public String getMessage()
	{
		return message;
	}

	public void setMessage(final String message)
	{
		this.message = message;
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
