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
}
