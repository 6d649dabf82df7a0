package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.util.Utilities;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.scheduling.support.CronExpression;

/**
 * The jalo item of the type Trigger.
 */
public class Trigger extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String CRONJOB = "cronJob";
	public static final String ACTIVE = "active";
	public static final String ACTIVATIONTIME = "activationTime";
	public static final String CRONEXPRESSION = "cronExpression";

	private static final String[] DAYS_OF_WEEK =
	{ "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY" };
	/** how many days ahead {@link #getNextTime(long)} looks: eight years hold every date, 29 February among them */
	private static final int DAYS_SEARCHED = 8 * 366;

	/**
	 * Switches the trigger on or off: only an active trigger starts its cron job.
	 */
	public void setActive(final boolean active)
	{
		try
		{
			setAttribute(ACTIVE, Boolean.valueOf(active));
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot switch trigger " + getPK(), 0);
		}
	}

	/**
	 * @return the time at which the trigger starts its cron job next, null if none is set
	 */
	public Date getActivationTime()
	{
		try
		{
			return (Date) getAttribute(ACTIVATIONTIME);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the activation time of trigger " + getPK(), 0);
		}
	}

	public void setActivationTime(final Date activationTime)
	{
		try
		{
			setAttribute(ACTIVATIONTIME, activationTime);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot set the activation time of trigger " + getPK(), 0);
		}
	}

	/**
	 * The first time after the one given at which the trigger's time values fire. A relative trigger fires after the
	 * interval that its values give (second, minute, hour, day, month and year, each -1 or 0 for none); any other fires
	 * at the times whose second, minute, hour, day of month, month (0 for January) and year match its values (-1
	 * matching every one) on one of its days of week (none: every day), in every <code>weekInterval</code>-th week from
	 * the week of the time given. A trigger with a cron expression fires at the times of its expression alone.
	 *
	 * @return the time in milliseconds, -1 if no time of the next eight years fits the values
	 */
	public long getNextTime(final long from)
	{
		final Map<String, Object> values;
		try
		{
			values = getAllAttributes();
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the time values of trigger " + getPK(), 0);
		}
		if (values.get(CRONEXPRESSION) instanceof String && !((String) values.get(CRONEXPRESSION)).trim().isEmpty())
		{
			return getNextTime((String) values.get(CRONEXPRESSION), from);
		}
		final Calendar next = Utilities.getDefaultCalendar();
		next.setTimeInMillis(from);
		next.set(Calendar.MILLISECOND, 0);
		if (Boolean.TRUE.equals(values.get("relative")))
		{
			next.add(Calendar.SECOND, Math.max(0, value(values, "second")));
			next.add(Calendar.MINUTE, Math.max(0, value(values, "minute")));
			next.add(Calendar.HOUR_OF_DAY, Math.max(0, value(values, "hour")));
			next.add(Calendar.DATE, Math.max(0, value(values, "day")));
			next.add(Calendar.MONTH, Math.max(0, value(values, "month")));
			next.add(Calendar.YEAR, Math.max(0, value(values, "year")));
			return next.getTimeInMillis() > from ? next.getTimeInMillis() : from + 1000;
		}
		final Set<Integer> days = new HashSet<>();
		if (values.get("daysOfWeek") instanceof Collection)
		{
			for (final Object day : (Collection) values.get("daysOfWeek"))
			{
				for (int i = 0; i < DAYS_OF_WEEK.length; i++)
				{
					if (DAYS_OF_WEEK[i].equals(((EnumerationValue) day).getCode()))
					{
						days.add(Integer.valueOf(Calendar.SUNDAY + i));
					}
				}
			}
		}
		final int weekInterval = Math.max(1, value(values, "weekInterval"));
		final Calendar firstWeek = startOfWeek(next);
		final Calendar day = (Calendar) next.clone();
		for (int i = 0; i < DAYS_SEARCHED; i++)
		{
			final long weeks = Math.round((startOfWeek(day).getTimeInMillis() - firstWeek.getTimeInMillis()) / (7 * 86400000d));
			if (fits(values, "day", day.get(Calendar.DAY_OF_MONTH)) && fits(values, "month", day.get(Calendar.MONTH))
					&& fits(values, "year", day.get(Calendar.YEAR))
					&& (days.isEmpty() || days.contains(Integer.valueOf(day.get(Calendar.DAY_OF_WEEK)))) && weeks % weekInterval == 0)
			{
				for (int hour = 0; hour < 24; hour++)
				{
					for (int minute = 0; minute < 60 && fits(values, "hour", hour); minute++)
					{
						for (int second = 0; second < 60 && fits(values, "minute", minute); second++)
						{
							day.set(Calendar.HOUR_OF_DAY, hour);
							day.set(Calendar.MINUTE, minute);
							day.set(Calendar.SECOND, second);
							if (fits(values, "second", second) && day.getTimeInMillis() > from)
							{
								return day.getTimeInMillis();
							}
						}
					}
				}
			}
			day.set(Calendar.HOUR_OF_DAY, 0);
			day.set(Calendar.MINUTE, 0);
			day.set(Calendar.SECOND, 0);
			day.add(Calendar.DATE, 1);
		}
		return -1;
	}

	/**
	 * The first time after the one given at which a cron expression fires, in the default calendar's time zone: six
	 * fields (second, minute, hour, day of month, month, day of week; <code>?</code> as <code>*</code>), and a seventh,
	 * the year, where it is <code>*</code> or <code>?</code> (any year).
	 *
	 * @return the time in milliseconds, -1 if the expression never fires again
	 * @throws IllegalArgumentException
	 *            if the text is no cron expression
	 */
	public static long getNextTime(final String cronExpression, final long from)
	{
		String expression = cronExpression.trim();
		final String[] fields = expression.split("\\s+");
		if (fields.length == 7 && ("*".equals(fields[6]) || "?".equals(fields[6])))
		{
			expression = expression.substring(0, expression.lastIndexOf(fields[6])).trim();
		}
		final ZonedDateTime next = CronExpression.parse(expression)
				.next(ZonedDateTime.ofInstant(Instant.ofEpochMilli(from), Utilities.getDefaultCalendar().getTimeZone().toZoneId()));
		return next == null ? -1 : next.toInstant().toEpochMilli();
	}

	private static int value(final Map<String, Object> values, final String name)
	{
		final Object value = values.get(name);
		return value instanceof Integer ? ((Integer) value).intValue() : -1;
	}

	/**
	 * @return whether the time value of the name (-1 or unset: any) allows the number
	 */
	private static boolean fits(final Map<String, Object> values, final String name, final int number)
	{
		final int value = value(values, name);
		return value == -1 || value == number;
	}

	private static Calendar startOfWeek(final Calendar time)
	{
		final Calendar start = (Calendar) time.clone();
		start.set(Calendar.HOUR_OF_DAY, 12);
		start.set(Calendar.MINUTE, 0);
		start.set(Calendar.SECOND, 0);
		start.add(Calendar.DATE, start.getFirstDayOfWeek() - start.get(Calendar.DAY_OF_WEEK)
				- (start.get(Calendar.DAY_OF_WEEK) < start.getFirstDayOfWeek() ? 7 : 0));
		return start;
	}
}
