package de.hybris.platform.print.util;

/**
 * The Interface FormatUtils.
 */
public interface FormatUtils
{

	/**
	 * Format date with the default date format.
	 * 
	 * @param date
	 *           the date
	 */
	public String getDateTime(final Object date);

	/**
	 * Format date with the date format specified by pattern.
	 * 
	 * @param date
	 *           the date
	 * @param pattern
	 *           the pattern
	 */
	public String getDateTime(final Object date, String pattern);


	/**
	 * Gets the decimal format.
	 * 
	 * @param value
	 *           the value
	 */
	public String getDecimal(final Object value);

	/**
	 * Gets the decimal format.
	 * 
	 * @param value
	 *           the value
	 * @param pattern
	 *           the pattern
	 */
	public String getDecimal(final Object value, String pattern);


	/**
	 * Gets the number format.
	 * 
	 * @param value
	 *           the value
	 */
	public String getNumber(final Object value);

	/**
	 * Gets the number format.
	 * 
	 * @param value
	 *           the value
	 * @param pattern
	 *           the pattern
	 */
	public String getNumber(final Object value, String pattern);


	/**
	 * Gets the integer format.
	 * 
	 * @param value
	 *           the value
	 */
	public String getInteger(final Integer value);


	/**
	 * Gets the price format.
	 * 
	 * @param value
	 *           the value
	 */
	public String getPrice(final Object value);

	/**
	 * Gets the price format.
	 * 
	 * @param value
	 *           the value
	 * @param pattern
	 *           the pattern
	 */
	public String getPrice(final Object value, String pattern);


	/**
	 * Gets the percent format.
	 * 
	 * @param value
	 *           the value
	 */
	public String getPercent(final Object value);

	/**
	 * Gets the percent format.
	 * 
	 * @param value
	 *           the value
	 * @param pattern
	 *           the pattern
	 */
	public String getPercent(final Object value, String pattern);
}
