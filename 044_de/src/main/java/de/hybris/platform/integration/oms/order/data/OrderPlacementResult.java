package de.hybris.platform.integration.oms.order.data;

/**
 * Data object class that is used to communicate the status of pushing order to OMS.
 */
public class OrderPlacementResult
{
	public static enum Status
	{
		SUCCESS,
		FAILED,
		ERROR
	}

	private Status result;
	/**
	 * Stays null when the single-argument constructor is used.
	 */
	private Throwable cause;

	public OrderPlacementResult(final Status result)
	{
		this.result = result;
	}

	public OrderPlacementResult(final Status result, final Throwable cause)
	{
		this.result = result;
		this.cause = cause;
	}

	public Status getResult()
	{
		return result;
	}

	public void setResult(final Status result)
	{
		this.result = result;
	}

	public Throwable getCause()
	{
		return cause;
	}

	public void setCause(final Throwable cause)
	{
		this.cause = cause;
	}



}
