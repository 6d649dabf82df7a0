/*
 * Backs a dynamic Date attribute of a task with the Long executionTimeMillis property in the
 * model's context, so the stored value is milliseconds since the epoch; null passes through
 * unchanged in both directions.
 */
package de.hybris.platform.task.impl;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;
import de.hybris.platform.task.TaskModel;

import java.util.Date;


/**
 * The execution date of a task, kept as the milliseconds of its executionTimeMillis.
 */
public class TaskExecutionDateAttributeHandler implements DynamicAttributeHandler<Date, TaskModel>
{
	private static final String EXECUTION_TIME_MILLIS = "executionTimeMillis";

	@Override
	public Date get(final TaskModel task)
	{
		final Long millis = ModelContextUtils.getItemModelContext(task).getPropertyValue(EXECUTION_TIME_MILLIS);
		// For example, a stored value of 1000 gives a Date one second after the epoch.
		return millis == null ? null : new Date(millis.longValue());
	}

	@Override
	public void set(final TaskModel task, final Date value)
	{
		final ItemModelContext context = ModelContextUtils.getItemModelContext(task);
		// A Date is stored as its getTime() value, so the ordering by executionTimeMillis follows
		// the Date order.
		context.setPropertyValue(EXECUTION_TIME_MILLIS, value == null ? null : Long.valueOf(value.getTime()));
	}
}
