package de.hybris.platform.print.comet.soap;

import java.util.Calendar;


/**
 * A job of the automatic comet queue that InDesign Server runs (e.g. a page preview).
 */
public class AutocometJob
{
	private int id;
	private String name;
	private String command;
	private int commandId;
	private int objectId;
	private String objectPath;
	private String templatePath;
	private int priority;
	private boolean doAgain;
	private int delay;
	private Calendar startTime;
	private Calendar endTime;
	private int statusId;

	/**
	 * For the SOAP binding.
	 */
	public AutocometJob()
	{
		super();
	}

	public AutocometJob(final int id, final String name, final String command, final int commandId, final int objectId, final String objectPath, final String templatePath, final int priority, final boolean doAgain, final int delay, final Calendar startTime, final Calendar endTime, final int statusId)
	{
		this.id = id;
		this.name = name;
		this.command = command;
		this.commandId = commandId;
		this.objectId = objectId;
		this.objectPath = objectPath;
		this.templatePath = templatePath;
		this.priority = priority;
		this.doAgain = doAgain;
		this.delay = delay;
		this.startTime = startTime;
		this.endTime = endTime;
		this.statusId = statusId;
	}

	/**
	 * @return the ID of the job
	 */
	public int getId()
	{
		return id;
	}

	public void setId(final int id)
	{
		this.id = id;
	}

	/**
	 * @return its name
	 */
	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	/**
	 * @return the command to run
	 */
	public String getCommand()
	{
		return command;
	}

	public void setCommand(final String command)
	{
		this.command = command;
	}

	/**
	 * @return the ID of the command
	 */
	public int getCommandId()
	{
		return commandId;
	}

	public void setCommandId(final int commandId)
	{
		this.commandId = commandId;
	}

	/**
	 * @return the ID of the object to run it on
	 */
	public int getObjectId()
	{
		return objectId;
	}

	public void setObjectId(final int objectId)
	{
		this.objectId = objectId;
	}

	/**
	 * @return the path of the document
	 */
	public String getObjectPath()
	{
		return objectPath;
	}

	public void setObjectPath(final String objectPath)
	{
		this.objectPath = objectPath;
	}

	/**
	 * @return the path of the template
	 */
	public String getTemplatePath()
	{
		return templatePath;
	}

	public void setTemplatePath(final String templatePath)
	{
		this.templatePath = templatePath;
	}

	/**
	 * @return the priority
	 */
	public int getPriority()
	{
		return priority;
	}

	public void setPriority(final int priority)
	{
		this.priority = priority;
	}

	/**
	 * @return whether the job runs again
	 */
	public boolean isDoAgain()
	{
		return doAgain;
	}

	public void setDoAgain(final boolean doAgain)
	{
		this.doAgain = doAgain;
	}

	/**
	 * @return the delay before it runs again
	 */
	public int getDelay()
	{
		return delay;
	}

	public void setDelay(final int delay)
	{
		this.delay = delay;
	}

	/**
	 * @return when it started
	 */
	public Calendar getStartTime()
	{
		return startTime;
	}

	public void setStartTime(final Calendar startTime)
	{
		this.startTime = startTime;
	}

	/**
	 * @return when it ended
	 */
	public Calendar getEndTime()
	{
		return endTime;
	}

	public void setEndTime(final Calendar endTime)
	{
		this.endTime = endTime;
	}

	/**
	 * @return its status (see CometConstants.AutoCometJob)
	 */
	public int getStatusId()
	{
		return statusId;
	}

	public void setStatusId(final int statusId)
	{
		this.statusId = statusId;
	}
}
