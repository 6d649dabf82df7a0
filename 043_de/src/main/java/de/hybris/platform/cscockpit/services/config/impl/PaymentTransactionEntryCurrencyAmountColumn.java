package de.hybris.platform.cscockpit.services.config.impl;

import de.hybris.platform.cockpit.services.values.ValueHandlerException;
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

/**
 * The {@code PaymentTransactionEntryCurrencyAmountColumn} is a wrapper {@link CustomColumnConfiguration} implementation. 
 * The {@link PaymentTransactionEntryModel} and the {@link CurrencyModel} are used to generate the {@link String} format 
 * of the {@link PaymentTransactionEntryModel} amount field.
 */
public class PaymentTransactionEntryCurrencyAmountColumn extends
AbstractSimpleCustomColumnConfiguration<String, PaymentTransactionEntryModel> {


	/* (non-Javadoc)
	 * @see de.hybris.platform.cscockpit.services.config.impl.AbstractSimpleCustomColumnConfiguration#getItemValue(de.hybris.platform.core.model.ItemModel, java.util.Locale)
	 */
	@Override
	public String getItemValue(final PaymentTransactionEntryModel paymentEntry, final Locale locale)
	throws ValueHandlerException {
		// Returns an empty string when the entry or its amount is null.
		String retVal = "";
		if (paymentEntry != null) {
			final BigDecimal amount = paymentEntry.getAmount();
			if (amount != null) { // we have a payment amount
				final CurrencyModel currency = paymentEntry.getCurrency();
				if (currency != null) {
					retVal = renderAmount(locale, currency, amount);
				}
				else { // no currency, so use the plain BigDecimal value string instead
					// toPlainString avoids exponent notation, so 1E+3 is shown as "1000".
					retVal = amount.toPlainString();
				}
			}
		}
		return retVal;
	}

	protected String renderAmount(final Locale locale, final CurrencyModel currency, final BigDecimal amount) {
		// The locale and currency are set inside a local session view, so the caller's session
		// keeps its own settings. The format factory picks them up from that view. A null locale
		// leaves the session's current locale in use.
		final NumberFormat currencyFormat = (NumberFormat) this.getSessionService().executeInLocalView(new SessionExecutionBody(){
			@Override
			public Object execute() {
				if (locale != null) {
					getI18NService().setCurrentLocale(locale);
				}
				getCommonI18NService().setCurrentCurrency(currency);
				return getFormatFactory().createCurrencyFormat();
			}});
		// Formatting happens after the local view ends; the format was already configured when it
		// was built.
		return currencyFormat.format(amount);
	}

	/**
	 * This is an example on how to get a lazy-loaded bean from the ZK/ Spring container.
	 * @return the {@link SessionService} bean from the container.
	 */
	protected SessionService getSessionService() {
		// The bean is looked up again on every call, not cached.
		final SessionService sessionService = (SessionService) SpringUtil.getBean("sessionService");
		return sessionService;
	}

	protected CommonI18NService getCommonI18NService() {
		return (CommonI18NService) SpringUtil.getBean("commonI18NService");
	}

	protected I18NService getI18NService() {
		return (I18NService) SpringUtil.getBean("i18NService");
	}
	protected FormatFactory getFormatFactory() {
		return (FormatFactory) SpringUtil.getBean("formatFactory");
	}

}
