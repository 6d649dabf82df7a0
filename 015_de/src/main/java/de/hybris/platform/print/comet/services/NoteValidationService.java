package de.hybris.platform.print.comet.services;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.converter.impl.NoteInfo;
import de.hybris.platform.print.comet.exceptions.CometValidationException;

/**
 * Service for validating of notes received from CoMet.<br>
 * 
 * <pre>
 * The following will happen after calling the validate() method<br>
 * 1. A normal return ends the validating process successfully and you can proceed to process the note.<br>
 * 2. A CometValidationException is thrown when the note is not valid.<br>
 * 3. A CometException is thrown when the validation itself fails.<br>
 * </pre>
 */
public interface NoteValidationService
{
	/**
	 * Validates the incoming note against configured validation strategies.<br>
	 * 
	 * @param ctx
	 *           the note to check.
	 * @param existingComment
	 *           an optional existing {@link CommentModel} of the note found in the data base.
	 * 
	 * @throws CometValidationException
	 *            thrown when validation fails
	 * @throws CometException
	 *            thrown when the validation could not be performed
	 */
	public abstract void validate(final NoteInfo ctx, CommentModel existingComment) throws CometException,
			CometValidationException;

}
