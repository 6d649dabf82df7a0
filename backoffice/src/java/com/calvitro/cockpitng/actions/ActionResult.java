package com.calvitro.cockpitng.actions;

import java.util.EnumSet;
import java.util.Set;


/**
 * The outcome of an action: a result code ({@link #SUCCESS}, {@link #ERROR} or the action's own), a message and data.
 *
 * @param <T>
 *           the type of the data
 */
public class ActionResult<T>
{
	public static final String SUCCESS = "success";
	public static final String ERROR = "error";

	/**
	 * What the action did to the objects it worked on; the engine refreshes the views of modified objects.
	 */
	public enum StatusFlag
	{
		OBJECT_MODIFIED
	}

	private String resultCode;
	private String resultMessage;
	private T data;
	private Set<StatusFlag> statusFlags = EnumSet.noneOf(StatusFlag.class);

	public ActionResult(final String resultCode)
	{
		this.resultCode = resultCode;
	}

	public ActionResult(final String resultCode, final T data)
	{
		this.resultCode = resultCode;
		this.data = data;
	}

	public String getResultCode()
	{
		return resultCode;
	}

	public void setResultCode(final String resultCode)
	{
		this.resultCode = resultCode;
	}

	public String getResultMessage()
	{
		return resultMessage;
	}

	public void setResultMessage(final String resultMessage)
	{
		this.resultMessage = resultMessage;
	}

	public T getData()
	{
		return data;
	}

	public void setData(final T data)
	{
		this.data = data;
	}

	public Set<StatusFlag> getStatusFlags()
	{
		return statusFlags;
	}

	public void setStatusFlags(final Set<StatusFlag> statusFlags)
	{
		this.statusFlags = statusFlags;
	}
}
