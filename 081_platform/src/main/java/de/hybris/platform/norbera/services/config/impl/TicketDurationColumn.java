/*
 * Shows how long ago an item was created, in words. The creation time and the current time are
 * each put in a calendar, and their difference in milliseconds is formatted.
 */
package de.hybris.platform.norbera.services.config.impl;

import de.hybris.platform.cscockpit.services.config.impl.AbstractSimpleCustomColumnConfiguration;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.core.model.ItemModel;

import java.util.Calendar;
import java.util.Locale;

import org.apache.commons.lang.time.DurationFormatUtils;

/**
 * Displays the duration between ticket creation and now.
 */
public class TicketDurationColumn extends AbstractSimpleCustomColumnConfiguration
{
	@Override
	public Object getItemValue(final ItemModel item, final Locale locale) throws ValueHandlerException
	{
		// The first calendar receives the creation time; the second is created fresh and so holds
		// the current time.
		final Calendar creationCal = createCalendar(locale);
		creationCal.setTime(item.getCreationtime());
		return getDuration(locale, creationCal, createCalendar(locale));
	}

	protected String getDuration(final Locale locale, final Calendar start, final Calendar end)
	{
		final long durationInMillis = end.getTimeInMillis() - start.getTimeInMillis();
		return getDuration(locale, durationInMillis);
	}

	protected String getDuration(final Locale locale, final long durationInMillis)
	{
		// Both flags drop zero-valued leading and trailing units, so 93,900,000 ms gives "1 day 2
		// hours 5 minutes"; the locale argument is not used here.
		return DurationFormatUtils.formatDurationWords(durationInMillis, true, true);
	}

	protected Calendar createCalendar(final Locale locale)
	{
		return Calendar.getInstance(locale);
	}
}
