package de.hybris.platform.importcockpit.format.model;

import java.util.Locale;


/**
 * A format of the values of a source column (numbers, dates), as the mapping view offers it.
 */
public interface ImportFormat
{
	/**
	 * @return the pattern of the values
	 */
	String getPattern();

	/**
	 * @return the locale that the values are read in
	 */
	Locale getLocale();

	/**
	 * @return the text that the mapping view shows for the format
	 */
	String getLabel();

	String getTooltip();
}
