package de.hybris.platform.print.comet.soap;


/**
 * The answer to a list request of the comet plug-in: the rows of the list, and the result code.
 */
public class GetListResult
{
	private String[][] list;
	private int resultCode;

	/**
	 * For the SOAP binding.
	 */
	public GetListResult()
	{
		super();
	}

	public GetListResult(final String[][] list, final int resultCode)
	{
		this.list = list;
		this.resultCode = resultCode;
	}

	/**
	 * @return the rows
	 */
	public String[][] getList()
	{
		return list;
	}

	public void setList(final String[][] list)
	{
		this.list = list;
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
