/*
 * Builds a new currency NumberFormat on each call from the session's locale, then overrides its
 * symbol and fraction digits with those of the session's currency when there is one; both services
 * must be injected first.
 */
package de.hybris.platform.servicelayer.i18n.impl;

import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.FormatFactory;
import de.hybris.platform.servicelayer.i18n.I18NService;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import org.springframework.beans.factory.annotation.Required;


/**
 * Formats amounts in the session's locale with the symbol and the digits of the session's currency.
 */
public class DefaultFormatFactory implements FormatFactory
{
	private I18NService i18nService;
	private CommonI18NService commonI18NService;

	@Override
	public NumberFormat createCurrencyFormat()
	{
		final NumberFormat format = NumberFormat.getCurrencyInstance(getI18nService().getCurrentLocale());
		final CurrencyModel currency = getCommonI18NService().getCurrentCurrency();
		// Without a session currency, or if the locale yields no DecimalFormat, the locale's own
		// currency symbol and digits stay.
		if (currency != null && format instanceof DecimalFormat)
		{
			final DecimalFormat decimalFormat = (DecimalFormat) format;
			final DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
			symbols.setCurrencySymbol(currency.getSymbol() == null ? currency.getIsocode() : currency.getSymbol());
			// getDecimalFormatSymbols returns a copy, so the changed symbol takes effect only once
			// the symbols are set back.
			decimalFormat.setDecimalFormatSymbols(symbols);
			if (currency.getDigits() != null)
			{
				decimalFormat.setMinimumFractionDigits(currency.getDigits().intValue());
				// Equal minimum and maximum fix the number of digits: with 2, an amount of 3.5
				// prints as 3.50.
				decimalFormat.setMaximumFractionDigits(currency.getDigits().intValue());
			}
		}
		return format;
	}

	protected I18NService getI18nService()
	{
		return i18nService;
	}

	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}

	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
