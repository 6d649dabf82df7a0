/*
 * Formats the amount of a payment transaction entry for display. With a currency, renderAmount
 * builds a currency NumberFormat inside a local session view where the given locale and the
 * entry's currency are made current, then formats the amount. Without a currency the plain decimal
 * string is returned. Any other item, or a null amount, gives an empty string. The services are
 * fetched from the Spring context on every call.
 */
package de.hybris.platform.norbera.services.config.impl;

import de.hybris.platform.cscockpit.services.config.impl.AbstractSimpleCustomColumnConfiguration;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.FormatFactory;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import org.zkoss.spring.SpringUtil;

public class PaymentTransactionEntryCurrencyAmountColumn extends AbstractSimpleCustomColumnConfiguration
{
	@Override
	public Object getItemValue(final ItemModel item, final Locale locale) throws ValueHandlerException
	{
		if (item instanceof PaymentTransactionEntryModel)
		{
			final PaymentTransactionEntryModel paymentEntry = (PaymentTransactionEntryModel) item;
			final BigDecimal amount = paymentEntry.getAmount();
			if (amount != null)
			{
				final CurrencyModel currency = paymentEntry.getCurrency();
				if (currency != null)
				{
					return renderAmount(locale, currency, amount);
				}
				else
				{
					// toPlainString avoids exponent notation, so an amount of 1E+3 shows as 1000.
					return amount.toPlainString();
				}
			}
		}
		return "";
	}

	protected String renderAmount(final Locale locale, final CurrencyModel currency, final BigDecimal amount)
	{
		// The locale and currency below are set inside a local session view, and the format
		// factory reads them there while creating the format.
		final NumberFormat currencyFormat = (NumberFormat) getSessionService().executeInLocalView(new SessionExecutionBody()
		{
			@Override
			public Object execute()
			{
				// A null locale leaves the view's existing locale in place; only the currency is
				// always set.
				if (locale != null)
				{
					getI18NService().setCurrentLocale(locale);
				}
				getCommonI18NService().setCurrentCurrency(currency);
				return getFormatFactory().createCurrencyFormat();
			}
		});
		return currencyFormat.format(amount);
	}

	protected SessionService getSessionService()
	{
		return (SessionService) SpringUtil.getBean("sessionService");
	}

	protected CommonI18NService getCommonI18NService()
	{
		return (CommonI18NService) SpringUtil.getBean("commonI18NService");
	}

	protected I18NService getI18NService()
	{
		return (I18NService) SpringUtil.getBean("i18NService");
	}

	protected FormatFactory getFormatFactory()
	{
		return (FormatFactory) SpringUtil.getBean("formatFactory");
	}
}
