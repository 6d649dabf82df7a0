/*
 * Validates one incoming note by running every configured NoteValidationStrategy in list order
 * against the same note and existing comment. A CometValidationException from one strategy is
 * collected rather than rethrown, so the later strategies still run, and all gathered messages end
 * up in a single exception.
 */
package de.hybris.platform.print.comet.services.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.converter.impl.NoteInfo;
import de.hybris.platform.print.comet.exceptions.CometValidationException;
import de.hybris.platform.print.comet.services.NoteValidationService;
import de.hybris.platform.print.comet.validation.NoteValidationStrategy;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

public class DefaultNoteValidationService implements NoteValidationService
{

	private List<NoteValidationStrategy> validationStrategies;

	@Override
	public void validate(final NoteInfo ctx, final CommentModel comment) throws CometException, CometValidationException
	{
		//iterate over all configured validation strategies
		final List<String> messages = new ArrayList<String>();
		for (final NoteValidationStrategy validationStrategy : validationStrategies)
		{
			try
			{
				// A CometException thrown here is not caught, so it stops the loop and skips the
				// remaining strategies.
				validationStrategy.validate(ctx, comment);
			}
			catch (final CometValidationException e)
			{
				// A strategy may report several messages, and all of them are kept in strategy
				// order.
				messages.addAll(e.getMessages());
			}
		}
		// An empty strategy list, or one where no strategy complained, ends in a normal return.
		if (CollectionUtils.isNotEmpty(messages))
		{
			throw new CometValidationException(messages, null);
		}
	}

	@Required
	public void setValidationStrategies(final List<NoteValidationStrategy> validationStrategies)
	{
		this.validationStrategies = validationStrategies;
	}

}
