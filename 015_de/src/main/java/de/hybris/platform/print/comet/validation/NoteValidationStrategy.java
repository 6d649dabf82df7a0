/*
 * Contract for checking one imported note against its stored comment. An implementation rejects
 * the note by throwing CometValidationException.
 */
package de.hybris.platform.print.comet.validation;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.converter.impl.NoteInfo;
import de.hybris.platform.print.comet.exceptions.CometValidationException;

public interface NoteValidationStrategy
{
	void validate(NoteInfo noteInfo, CommentModel comment) throws CometException, CometValidationException;
}
