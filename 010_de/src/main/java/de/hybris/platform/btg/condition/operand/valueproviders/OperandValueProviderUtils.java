/*
 * Turns a relative interval, such as seven days, into an absolute date in the past, using a fixed
 * mapping from IntervalResolution to Calendar fields.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.basecommerce.enums.IntervalResolution;
import de.hybris.platform.util.Utilities;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class OperandValueProviderUtils
{

	/**
	 * Only the six resolutions put in the static block are supported. The map is filled once, when
	 * the class loads, and is only read after that.
	 */
	private static final Map<IntervalResolution, Integer> FIELD_MAPPING = new HashMap<IntervalResolution, Integer>(10);

	static
	{
		FIELD_MAPPING.put(IntervalResolution.MINUTE, Integer.valueOf(Calendar.MINUTE));
		FIELD_MAPPING.put(IntervalResolution.HOUR, Integer.valueOf(Calendar.HOUR_OF_DAY));
		FIELD_MAPPING.put(IntervalResolution.DAY, Integer.valueOf(Calendar.DAY_OF_MONTH));
		FIELD_MAPPING.put(IntervalResolution.WEEK, Integer.valueOf(Calendar.WEEK_OF_YEAR));
		FIELD_MAPPING.put(IntervalResolution.MONTH, Integer.valueOf(Calendar.MONTH));
		FIELD_MAPPING.put(IntervalResolution.YEAR, Integer.valueOf(Calendar.YEAR));
	}

	/**
	 * Starts from the current time of the default calendar and subtracts value units of the mapped
	 * field; for WEEK and 2 it returns the time two weeks ago. A negative value moves the date
	 * forward. An unmapped or null interval throws IllegalStateException.
	 */
	public static Date getDateFromInterval(final IntervalResolution interval, final int value)
	{
		final Calendar cal = Utilities.getDefaultCalendar();
		final Integer field = FIELD_MAPPING.get(interval);
		if (field == null)
		{
			throw new IllegalStateException("Unknown time interval specified!");
		}
		cal.add(field.intValue(), 0 - value);
		return cal.getTime();
	}

	private OperandValueProviderUtils()
	{
		super();
	}

}
