package de.hybris.platform.promotions.util;

import java.util.Calendar;
import java.util.Date;


/**
 * Helpers of the promotions extension.
 */
public final class Helper
{
	private Helper()
	{
		// static helpers only
	}

	/**
	 * @return the first moment of the first of January of the given year, in the default time zone; the promotions'
	 *         default start and end dates
	 */
	public static Date buildDateForYear(final int year)
	{
		final Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, Calendar.JANUARY, 1);
		return calendar.getTime();
	}
}
