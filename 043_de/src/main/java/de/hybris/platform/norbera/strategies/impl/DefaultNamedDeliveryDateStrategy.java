/*
 * Gives tomorrow, in the current session time zone and locale, as the first available delivery
 * date for any order entry; the entry itself is never read.
 */
package de.hybris.platform.norbera.strategies.impl;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.norbera.strategies.NamedDeliveryDateStrategy;
import de.hybris.platform.servicelayer.i18n.I18NService;

import java.util.Calendar;
import java.util.Date;

import org.springframework.beans.factory.annotation.Required;

public class DefaultNamedDeliveryDateStrategy implements NamedDeliveryDateStrategy {
	private I18NService i18nService;

	protected I18NService getI18nService() {
		return i18nService;
	}

	@Required
	public void setI18nService(I18NService i18nService) {
		this.i18nService = i18nService;
	}

	@Override
	public Date getFirstAvailableDeliveryDate(final AbstractOrderEntryModel orderEntry) {
		// Starts from the current instant, so the result keeps the time of day: a call at 14:30
		// yields 14:30 on the next day.
		final Calendar calendar = Calendar.getInstance(getI18nService().getCurrentTimeZone(), getI18nService()
				.getCurrentLocale());

		// tomorrow
		calendar.add(Calendar.DATE, 1);
		return calendar.getTime();
	}
}
