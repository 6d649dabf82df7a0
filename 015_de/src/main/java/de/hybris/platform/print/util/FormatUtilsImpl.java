package de.hybris.platform.print.util;

import de.hybris.platform.util.Utilities;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

/**
 * The Class FormatUtilsImpl.
 */
public class FormatUtilsImpl implements FormatUtils
{

	/**
	 * Format date with the default date format.
	 * 
	 * @param date
	 *           the date
	 */
	@Override
	public String getDateTime(final Object date)
	{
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
	@Override
	public String getDateTime(final Object date, final String pattern)
	{
		// The pattern is applied only if the shared formatter is a SimpleDateFormat; otherwise it
		// is silently ignored and the default format is used.
		final DateFormat df = Utilities.getDateTimeInstance();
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
	@Override
	public String getDecimal(final Object value)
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
	@Override
	public String getDecimal(final Object value, final String pattern)
	{
		// getDecimal and getNumber behave identically, in both the default and the pattern forms.
		return Utilities.getDecimalFormat(pattern).format(value);
	}

	/**
	 * Gets the simple number format with the default number format.
	 * 
	 * @param value
	 *           the value
	 */
	@Override
	public String getNumber(final Object value)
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
	@Override
	public String getNumber(final Object value, final String pattern)
	{
		return Utilities.getDecimalFormat(pattern).format(value);
	}

	/**
	 * Gets the Integer format; an empty string for null.
	 * 
	 * @param value
	 *           the value
	 */
	@Override
	public String getInteger(final Integer value)
	{
		// Only getInteger and getPrice turn null into ""; the other methods pass null on to the
		// formatter, which rejects it.
		return value == null ? "" : Utilities.getIntegerInstance().format(value);
	}

	/**
	 * Gets the price format with the default currency format.
	 * 
	 * @param value
	 *           the value
	 */
	@Override
	public String getPrice(final Object value)
	{
		return value == null ? "" : Utilities.getCurrencyInstance().format(value);
	}

	/**
	 * Gets the price format with a user specified pattern.
	 * 
	 * @param value
	 *           the value
	 * @param pattern
	 *           the pattern
	 */
	@Override
	public String getPrice(final Object value, final String pattern)
	{
		// The pattern replaces the currency pattern only when the formatter is a DecimalFormat. It
		// is applied before the null check, so a null value still returns "".
		final NumberFormat df = Utilities.getCurrencyInstance();
		if (df instanceof DecimalFormat)
		{
			((DecimalFormat) df).applyPattern(pattern);
		}
		return value == null ? "" : df.format(value);
	}

	/**
	 * Gets the simple percent format with the default percent format.
	 * 
	 * @param value
	 *           the value
	 */
	@Override
	public String getPercent(final Object value)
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
	@Override
	public String getPercent(final Object value, final String pattern)
	{
		// This uses a plain decimal format, so the value is multiplied by 100 only if the pattern
		// contains '%'. For example, 0.25 gives "25%" with "0%" but "0.25" with "0.00".
		final NumberFormat nf = Utilities.getDecimalFormat(pattern);
		return nf.format(value);
	}
}
