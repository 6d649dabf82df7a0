package de.hybris.platform.europe1.jalo.impex;

import de.hybris.platform.impex.jalo.translators.SingleValueTranslator;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.util.DateRange;
import de.hybris.platform.util.StandardDateRange;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;


/**
 * Base of the translators of one price, discount or tax row: reads the currency of a row's text and its date range
 * <code>[start,end]</code>, with the date and number formats given (by default <code>dd.MM.yyyy</code> and those of
 * English).
 */
public abstract class Europe1RowTranslator extends SingleValueTranslator
{
	private static final String DATE_FORMAT = "dd.MM.yyyy";

	private final DateFormat dateFormat;
	private final NumberFormat numberFormat;

	public Europe1RowTranslator(final SimpleDateFormat dateFormat, final NumberFormat numberFormat, final Locale loc)
	{
		final Locale locale = loc == null ? Locale.ENGLISH : loc;
		this.dateFormat = dateFormat == null ? new SimpleDateFormat(DATE_FORMAT, locale) : dateFormat;
		this.numberFormat = numberFormat == null ? NumberFormat.getNumberInstance(locale) : numberFormat;
	}

	protected DateFormat getDateFormat()
	{
		return dateFormat;
	}

	protected NumberFormat getNumberFormat()
	{
		return numberFormat;
	}

	/**
	 * Finds the currency of a row's text: the first word after the value (after the '=' of a user or group) that is
	 * the ISO code of a currency.
	 *
	 * @return the currency and the position of its code in the text, or no currency and position -1
	 */
	protected ParsedCurrency parseCurrency(final String valueExpr)
	{
		final int end = valueExpr.indexOf('[') < 0 ? valueExpr.length() : valueExpr.indexOf('[');
		int pos = valueExpr.indexOf('=') + 1;
		while (pos < end)
		{
			while (pos < end && Character.isWhitespace(valueExpr.charAt(pos)))
			{
				pos++;
			}
			final int wordEnd = nextBlank(valueExpr, pos, end);
			if (wordEnd > pos)
			{
				final List<Currency> currencies = FlexibleSearch.getInstance()
						.search("SELECT {pk} FROM {Currency} WHERE {isocode} = ?isocode",
								Collections.singletonMap("isocode", valueExpr.substring(pos, wordEnd)), Currency.class)
						.getResult();
				if (!currencies.isEmpty())
				{
					return new ParsedCurrency(currencies.get(0), pos);
				}
			}
			pos = wordEnd;
		}
		return new ParsedCurrency(null, -1);
	}

	private static int nextBlank(final String text, final int from, final int end)
	{
		int i = from;
		while (i < end && !Character.isWhitespace(text.charAt(i)))
		{
			i++;
		}
		return i;
	}

	/**
	 * @return the range of the dates between the brackets of the text, parted by a comma, or null if it has none
	 */
	protected DateRange parseDateRange(final String valueExpr)
	{
		final int open = valueExpr.indexOf('[');
		final int close = valueExpr.indexOf(']', open + 1);
		if (open < 0 || close < 0)
		{
			return null;
		}
		final String[] dates = valueExpr.substring(open + 1, close).split(",");
		if (dates.length != 2)
		{
			throw new JaloInvalidParameterException("date range " + valueExpr.substring(open, close + 1) + " needs start and end", 0);
		}
		return new StandardDateRange(parseDate(dates[0]), parseDate(dates[1]));
	}

	private Date parseDate(final String text)
	{
		try
		{
			synchronized (dateFormat)
			{
				return dateFormat.parse(text.trim());
			}
		}
		catch (final ParseException e)
		{
			throw new JaloInvalidParameterException(e, "'" + text.trim() + "' is no date", 0);
		}
	}

	/**
	 * A currency found in a row's text, and the position of its ISO code there.
	 */
	protected static class ParsedCurrency
	{
		final Currency curr;
		final int pos;

		ParsedCurrency(final Currency curr, final int pos)
		{
			this.curr = curr;
			this.pos = pos;
		}
	}
}
