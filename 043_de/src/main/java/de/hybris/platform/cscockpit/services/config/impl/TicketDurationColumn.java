/*
 * Shows, in words, how long ago an item was created. getItemValue makes two calendars in the given
 * locale, sets the first to the item's creation time and leaves the second at now. The difference
 * is then formatted by DurationFormatUtils.
 */
package de.hybris.platform.cscockpit.services.config.impl;

import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.core.model.ItemModel;

import java.util.Calendar;
import java.util.Locale;

import org.apache.commons.lang.time.DurationFormatUtils;

public class TicketDurationColumn extends AbstractSimpleCustomColumnConfiguration<String,ItemModel> {

	@Override
	public String getItemValue(final ItemModel item, final Locale locale)
	throws ValueHandlerException {
		// duration from the item's creation time until now
		final Calendar creationCal = createCalendar(locale);
		creationCal.setTime(item.getCreationtime());
		return getDuration(locale, creationCal, createCalendar(locale));
	}

	protected String getDuration(final Locale locale, final Calendar start, final Calendar end) {
		final long durationInMillis = end.getTimeInMillis() - start.getTimeInMillis();
		return getDuration(locale, durationInMillis);
	}


	protected String getDuration(final Locale locale, final long durationInMillis) {
		// The two true flags drop leading and trailing zero units. For example, 90,061,000 ms
		// gives "1 day 1 hour 1 minute 1 second" and 3,600,000 ms gives "1 hour". The words do not
		// depend on the locale.
		return DurationFormatUtils.formatDurationWords(durationInMillis, true, true);
	}

	protected Calendar createCalendar(final Locale locale) {
		return Calendar.getInstance(locale);
	}

}
