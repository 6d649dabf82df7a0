package de.hybris.platform.print.collaboration.services;

import de.hybris.platform.print.model.PrintJobHistoryEntryModel;

import java.util.Locale;

/**
 * DTO to map PrintJobHistoryEntryModel to job history entry message displayed in the comments widget.
 */
public interface PrintJobHistoryEntryDTO
{
	/**
	 * Returns Model on which the DTO is based.
	 *
	 * @return the Model
	 */
	PrintJobHistoryEntryModel getModel();

	/**
	 * Returns the localized text for the history without an explicit locale.
	 *
	 * @return the localized history text
	 */
	String getText();

	/**
	 * Returns the localized text for the history with the given locale.
	 *
	 * @param locale the locale
	 * @return the localized history text
	 */
	String getText(final Locale locale);
}
