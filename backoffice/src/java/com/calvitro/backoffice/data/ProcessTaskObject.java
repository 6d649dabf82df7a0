package com.calvitro.backoffice.data;

import java.util.Date;


/**
 * A task of a business process as the BPMN view shows it: the id of its action, and for a task that ran, its return
 * code, its log messages and when it ran.
 */
public class ProcessTaskObject
{
	private String id;
	private String returnCode;
	private String message;
	private Date dateTime;

	public String getId()
	{
		return id;
	}

	public void setId(final String id)
	{
		this.id = id;
	}

	public String getReturnCode()
	{
		return returnCode;
	}

	public void setReturnCode(final String returnCode)
	{
		this.returnCode = returnCode;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(final String message)
	{
		this.message = message;
	}

	public Date getDateTime()
	{
		return dateTime;
	}

	public void setDateTime(final Date dateTime)
	{
		this.dateTime = dateTime;
	}
}
