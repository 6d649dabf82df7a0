package de.hybris.platform.util;

import java.util.Date;


/**
 * A range of dates from a start to an end.
 */
public interface DateRange
{
	Date getStart();

	Date getEnd();
}
