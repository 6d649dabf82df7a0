/*
 * Rejects a note unless its reference type is PAGEINDEX, naming the note title in the error. The
 * stored comment argument is not consulted.
 */
package de.hybris.platform.print.comet.validation.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.converter.impl.NoteInfo;
import de.hybris.platform.print.comet.exceptions.CometValidationException;
import de.hybris.platform.print.comet.notes.definition.xml.RefType;
import de.hybris.platform.print.comet.validation.NoteValidationStrategy;

/**
 * This Strategy validates if the target (reference) of the note is the page index
 */
public class NotePageIndexValidationStrategy implements NoteValidationStrategy
{
	@Override
	public void validate(final NoteInfo ctx, final CommentModel comment) throws CometException, CometValidationException
	{
		// getReference() is dereferenced without a check, so the note must carry a reference
		// element.
		if (ctx.getNote().getReference().getType() != RefType.PAGEINDEX)
		{
			throw new CometValidationException("comet.validation.wrong.target", new Object[]
			{ ctx.getNote().getTitle() }, null);
		}
	}
}
