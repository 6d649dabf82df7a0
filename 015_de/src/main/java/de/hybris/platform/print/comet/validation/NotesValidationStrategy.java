package de.hybris.platform.print.comet.validation;

import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.exceptions.CometValidationException;
import de.hybris.platform.print.comet.notes.definition.xml.Notes;
import de.hybris.platform.print.model.PageModel;

/**
 * Interface for validating the notes of a xml file.
 *
 */
public interface NotesValidationStrategy
{
	/**
	 * Validate the notes of the notes xml.
	 * 
	 * @param notes
	 *           the complete notes from a xml
	 * @param page
	 *           page which was selected when the xml file was imported
	 *
	 * @throws CometValidationException when a validation problem is found
	 */
	void validate(Notes notes, PageModel page) throws CometException, CometValidationException;
}
