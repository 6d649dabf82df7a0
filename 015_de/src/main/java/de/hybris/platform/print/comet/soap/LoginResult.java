package de.hybris.platform.print.comet.soap;

import de.hybris.platform.print.comet.constants.CometConstants;


/**
 * The answer to a comet login: the ID of the new session (to pass with every later call) and the result code.
 */
public class LoginResult
{
	private String charset;
	private String sessionId;
	private int resultCode;

	/**
	 * For the SOAP binding.
	 */
	public LoginResult()
	{
		super();
	}

	public LoginResult(final String charset, final String sessionId, final CometConstants.ResultCode resultCode)
	{
		this.charset = charset;
		this.sessionId = sessionId;
		this.resultCode = resultCode.code();
	}

	/**
	 * @return the character set of the answers
	 */
	public String getCharset()
	{
		return charset;
	}

	public void setCharset(final String charset)
	{
		this.charset = charset;
	}

	/**
	 * @return the ID of the session, "NOTSET" if the login failed
	 */
	public String getSessionId()
	{
		return sessionId;
	}

	public void setSessionId(final String sessionId)
	{
		this.sessionId = sessionId;
	}

	/**
	 * @return the code of the result (see CometConstants.ResultCode), 0 if it succeeded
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
