package de.hybris.platform.servicelayer.i18n;

import java.text.NumberFormat;


/**
 * Makes the formats of the session's locale.
 */
public interface FormatFactory
{
	/**
	 * @return the format of amounts in the session's currency, in the session's locale
	 */
	NumberFormat createCurrencyFormat();
}
