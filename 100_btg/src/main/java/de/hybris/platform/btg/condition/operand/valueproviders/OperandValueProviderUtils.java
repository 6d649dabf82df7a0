package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.basecommerce.enums.IntervalResolution;
import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.time.TimeService;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Operand value provider utils.
 */
public final class OperandValueProviderUtils
{

	/**
	 * Only these six resolutions are supported. Any other, or null, makes getDateFromInterval
	 * throw.
	 */
	private static final Map<IntervalResolution, Integer> FIELD_MAPPING = new HashMap<IntervalResolution, Integer>(10);

	static
	{
		FIELD_MAPPING.put(IntervalResolution.MINUTE, Calendar.MINUTE);
		FIELD_MAPPING.put(IntervalResolution.HOUR, Calendar.HOUR_OF_DAY);
		FIELD_MAPPING.put(IntervalResolution.DAY, Calendar.DAY_OF_MONTH);
		FIELD_MAPPING.put(IntervalResolution.WEEK, Calendar.WEEK_OF_YEAR);
		FIELD_MAPPING.put(IntervalResolution.MONTH, Calendar.MONTH);
		FIELD_MAPPING.put(IntervalResolution.YEAR, Calendar.YEAR);
	}

	/**
	 * Date for the current time minus given interval.
	 * 
	 * @param interval
	 *           the interval
	 * @param value
	 *           the amount of measure units for the interval
	 * @return the date for the result interval
	 */
	public static Date getDateFromInterval(final IntervalResolution interval, final int value)
	{

		// The current time comes from the time service bean, not the system clock.
		final TimeService timeService = Registry.getApplicationContext().getBean("timeService", TimeService.class);
		final Calendar cal = Calendar.getInstance();
		cal.setTime(timeService.getCurrentTime());
		final Integer field = FIELD_MAPPING.get(interval);

		if (field == null)
		{
			// No calendar field is mapped for the given interval
			throw new IllegalStateException("Unknown time interval specified!");
		}

		// Subtracts value units of the mapped field, carrying into larger fields. For example, DAY
		// and 3 give the moment three days before now, and a negative value moves forward.
		cal.add((int) field, 0 - value);
		return cal.getTime();
	}

	/**
	 * Private constructor
	 */
	private OperandValueProviderUtils()
	{
		//Util
	}

}
