package de.hybris.platform.task;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;

import java.util.Date;

/**
 * The jalo item of the type Task. Its execution date is kept as the milliseconds of its executionTimeMillis.
 */
public class Task extends GenericItem
{
	private static final long serialVersionUID = 1L;

	private static final String EXECUTION_TIME_MILLIS = "executionTimeMillis";

	public void setExecutionDate(final Date value)
	{
		setProperty(EXECUTION_TIME_MILLIS, value == null ? null : Long.valueOf(value.getTime()));
	}

	/**
	 * Sets an attribute of the task by its qualifier.
	 */
	public void setProperty(final String qualifier, final Object value)
	{
		try
		{
			setAttribute(qualifier, value);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot set " + qualifier + " of task " + getPK(), 0);
		}
	}
}
