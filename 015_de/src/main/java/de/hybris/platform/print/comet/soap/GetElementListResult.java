package de.hybris.platform.print.comet.soap;


/**
 * The answer to an element list request of the comet plug-in, and the result code.
 */
public class GetElementListResult
{
	private CometElement[] elementList;
	private int resultCode;

	/**
	 * For the SOAP binding.
	 */
	public GetElementListResult()
	{
		super();
	}

	public GetElementListResult(final CometElement[] elementList, final int resultCode)
	{
		this.elementList = elementList;
		this.resultCode = resultCode;
	}

	/**
	 * @return the elements
	 */
	public CometElement[] getElementList()
	{
		return elementList;
	}

	public void setElementList(final CometElement[] elementList)
	{
		this.elementList = elementList;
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
