/*
 * Model of Trigger items, each accessor reading or writing one attribute through the persistence
 * context under its name constant. A trigger holds its schedule as separate date fields from
 * second to year, together with days of week, a week interval, a relative flag, a cron expression
 * string and an activation time, and it references a job and a cron job.
 */
package de.hybris.platform.cronjob.model;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;
import java.util.List;


/**
 * The model of the type Trigger.
 */
public class TriggerModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Trigger";
	public static final String ACTIVE = "active";
	public static final String SECOND = "second";
	public static final String MINUTE = "minute";
	public static final String HOUR = "hour";
	public static final String DAY = "day";
	public static final String MONTH = "month";
	public static final String YEAR = "year";
	public static final String RELATIVE = "relative";
	public static final String DAYSOFWEEK = "daysOfWeek";
	public static final String WEEKINTERVAL = "weekInterval";
	public static final String ACTIVATIONTIME = "activationTime";
	public static final String CRONEXPRESSION = "cronExpression";
	public static final String JOB = "job";
	public static final String CRONJOB = "cronJob";

	public TriggerModel()
	{
		super();
	}

	public TriggerModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Only Boolean.TRUE reads as active; a null value gives false.
	 */
	public boolean isActive()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(ACTIVE));
	}

	/**
	 * The date field setters pass any Integer, null included, straight to the persistence context,
	 * and no range is checked in this class.
	 */
	public Integer getSecond()
	{
		return getPersistenceContext().getPropertyValue(SECOND);
	}

	public void setSecond(final Integer value)
	{
		getPersistenceContext().setPropertyValue(SECOND, value);
	}

	public Integer getMinute()
	{
		return getPersistenceContext().getPropertyValue(MINUTE);
	}

	public void setMinute(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MINUTE, value);
	}

	public Integer getHour()
	{
		return getPersistenceContext().getPropertyValue(HOUR);
	}

	public void setHour(final Integer value)
	{
		getPersistenceContext().setPropertyValue(HOUR, value);
	}

	public Integer getDay()
	{
		return getPersistenceContext().getPropertyValue(DAY);
	}

	public void setDay(final Integer value)
	{
		getPersistenceContext().setPropertyValue(DAY, value);
	}

	public Integer getMonth()
	{
		return getPersistenceContext().getPropertyValue(MONTH);
	}

	public void setMonth(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MONTH, value);
	}

	public Integer getYear()
	{
		return getPersistenceContext().getPropertyValue(YEAR);
	}

	public void setYear(final Integer value)
	{
		getPersistenceContext().setPropertyValue(YEAR, value);
	}

	/**
	 * Write only: relative, daysOfWeek, weekInterval and activationTime have setters here but no
	 * getters.
	 */
	public void setRelative(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(RELATIVE, value);
	}

	/**
	 * Takes the days as generic HybrisEnumValue items, so values of any enumeration type compile
	 * here; the DayOfWeek codes are listed in GeneratedCronJobConstants.
	 */
	public void setDaysOfWeek(final List<HybrisEnumValue> value)
	{
		getPersistenceContext().setPropertyValue(DAYSOFWEEK, value);
	}

	public void setWeekInterval(final Integer value)
	{
		getPersistenceContext().setPropertyValue(WEEKINTERVAL, value);
	}

	/**
	 * The cron expression is stored as the raw string, with no parsing in this class.
	 */
	public String getCronExpression()
	{
		return getPersistenceContext().getPropertyValue(CRONEXPRESSION);
	}

	public void setCronExpression(final String value)
	{
		getPersistenceContext().setPropertyValue(CRONEXPRESSION, value);
	}

	public void setActivationTime(final Date value)
	{
		getPersistenceContext().setPropertyValue(ACTIVATIONTIME, value);
	}

	/**
	 * The job reference can be both read and written, while the cron job reference has only a
	 * setter.
	 */
	public JobModel getJob()
	{
		return getPersistenceContext().getPropertyValue(JOB);
	}

	public void setJob(final JobModel value)
	{
		getPersistenceContext().setPropertyValue(JOB, value);
	}

	/**
	 * Sets only this trigger's cronJob attribute; CronJobModel keeps its own triggers list, which
	 * is set through setTriggers.
	 */
	public void setCronJob(final CronJobModel value)
	{
		getPersistenceContext().setPropertyValue(CRONJOB, value);
	}
}
