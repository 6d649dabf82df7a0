package de.hybris.platform.print.comet.soap;


/**
 * The answer to a product list request of the comet plug-in, and the result code.
 */
public class GetProductListResult
{
	private CometProduct[] productList;
	private int resultCode;

	/**
	 * For the SOAP binding.
	 */
	public GetProductListResult()
	{
		super();
	}

	public GetProductListResult(final CometProduct[] productList, final int resultCode)
	{
		this.productList = productList;
		this.resultCode = resultCode;
	}

	/**
	 * @return the entries
	 */
	public CometProduct[] getProductList()
	{
		return productList;
	}

	public void setProductList(final CometProduct[] productList)
	{
		this.productList = productList;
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
