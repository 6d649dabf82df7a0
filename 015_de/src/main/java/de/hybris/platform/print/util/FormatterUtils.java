package de.hybris.platform.print.util;

import de.hybris.platform.util.Utilities;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

/**
 * The Class FormatterUtils.
 */
public class FormatterUtils
{

	/**
	 * Format date with the default date format.
	 * 
	 * @param date
	 *           the date
	 */
	public static String getDateTime(final Object date)
	{
		// This is a static counterpart of FormatUtilsImpl with the same formatting rules.
		final DateFormat df = Utilities.getDateTimeInstance();
		return df.format(date);
	}

	/**
	 * Format date with a user specific date format.
	 * 
	 * @param date
	 *           the date
	 * @param pattern
	 *           the pattern
	 */
	public static String getDateTime(final Object date, final String pattern)
	{
		final DateFormat df = Utilities.getDateTimeInstance();
		// A pattern is honoured only for a SimpleDateFormat; any other formatter ignores it.
		if (df instanceof SimpleDateFormat)
		{
			((SimpleDateFormat) df).applyPattern(pattern);
		}
		return df.format(date);
	}

	/**
	 * Gets the simple decimal format with the default number format.
	 * 
	 * @param value
	 *           the value
	 */
	public static String getDecimal(final Object value)
	{
		return Utilities.getNumberInstance().format(value);
	}

	/**
	 * Gets the simple decimal format with custom pattern.
	 * 
	 * @param value
	 *           the value
	 * @param pattern
	 *           the pattern
	 */
	public static String getDecimal(final Object value, final String pattern)
	{
		return Utilities.getDecimalFormat(pattern).format(value);
	}

	/**
	 * Gets the simple number format with the default number format.
	 * 
	 * @param value
	 *           the value
	 */
	public static String getNumber(final Object value)
	{
		return Utilities.getNumberInstance().format(value);
	}

	/**
	 * Gets the simple number format with custom pattern.
	 * 
	 * @param value
	 *           the value
	 * @param pattern
	 *           the pattern
	 */
	public static String getNumber(final Object value, final String pattern)
	{
		return Utilities.getDecimalFormat(pattern).format(value);
	}

	/**
	 * Gets the Integer format.
	 * 
	 * @param value
	 *           the value
	 */
	public static String getInteger(final Integer value)
	{
		// Unlike FormatUtilsImpl, null is not mapped to "" here; it is handed to the formatter.
		return Utilities.getIntegerInstance().format(value);
	}

	/**
	 * Gets the price format with the default currency format.
	 * 
	 * @param value
	 *           the value
	 */
	public static String getPrice(final Object value)
	{
		// There is no null check here either, so null reaches the currency formatter.
		return Utilities.getCurrencyInstance().format(value);
	}

	/**
	 * Gets the price format with a user specified pattern.
	 * 
	 * @param value
	 *           the value
	 * @param pattern
	 *           the pattern
	 */
	public static String getPrice(final Object value, final String pattern)
	{
		final NumberFormat df = Utilities.getCurrencyInstance();
		// The pattern takes effect only when the currency formatter is a DecimalFormat.
		if (df instanceof DecimalFormat)
		{
			((DecimalFormat) df).applyPattern(pattern);
		}
		return df.format(value);
	}

	/**
	 * Gets the simple percent format with the default percent format.
	 * 
	 * @param value
	 *           the value
	 */
	public static String getPercent(final Object value)
	{
		return Utilities.getPercentInstance().format(value);
	}

	/**
	 * Gets the simple percent format with custom pattern.
	 * 
	 * @param value
	 *           the value
	 * @param pattern
	 *           the pattern
	 */
	public static String getPercent(final Object value, final String pattern)
	{
		// Without '%' in the pattern, no scaling by 100 happens: 0.25 with "0%" gives "25%", and
		// with "0.00" gives "0.25".
		final NumberFormat nf = Utilities.getDecimalFormat(pattern);
		return nf.format(value);
	}
}
