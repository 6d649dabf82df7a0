package de.hybris.platform.print.comet.soap;


/**
 * A message for the comet plug-in, and the result code.
 */
public class Message
{
	private String message;
	private int resultCode;

	/**
	 * For the SOAP binding.
	 */
	public Message()
	{
		super();
	}

	public Message(final String message, final int resultCode)
	{
		this.message = message;
		this.resultCode = resultCode;
	}

	/**
	 * @return the text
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
