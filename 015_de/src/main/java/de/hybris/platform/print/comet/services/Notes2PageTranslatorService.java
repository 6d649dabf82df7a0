package de.hybris.platform.print.comet.services;

import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.notes.definition.xml.Notes;
import de.hybris.platform.print.model.PageModel;

/**
 * Service for translating the notes received from CoMet to comments in page.<br>
 * 
 */
public interface Notes2PageTranslatorService
{
	/**
	 * Translates the incoming notes for the given page to comments in the page.
	 * 
	 * @param notes
	 *           the notes to translate.
	 * @param page
	 *           page to process.
	 */
	boolean translate(Notes notes, PageModel page);

	/**
	 * Validates the incoming notes for the given page.
	 * 
	 * @param notes
	 *           notes to validate.
	 * @param page
	 *           the page whose notes are to validate.
	 * 
	 * @throws CometException
	 *            if validation error occurs
	 */
	boolean validate(Notes notes, PageModel page) throws CometException;

}
