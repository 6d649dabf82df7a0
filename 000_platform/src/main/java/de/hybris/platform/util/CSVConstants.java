package de.hybris.platform.util;

/**
 * Constants of the CSV files that ImpEx reads.
 */
public interface CSVConstants
{
	/**
	 * The encoding of CSV files unless one is given.
	 */
	String DEFAULT_ENCODING = "UTF-8";

	/**
	 * The field separator of CSV files unless one is given.
	 */
	char DEFAULT_FIELD_SEPARATOR = ';';

	/**
	 * The quote of CSV values unless one is given.
	 */
	char DEFAULT_QUOTE_CHARACTER = '"';
}
