package de.hybris.platform.print.comet.validation.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.converter.impl.NoteInfo;
import de.hybris.platform.print.comet.exceptions.CometValidationException;
import de.hybris.platform.print.comet.services.PrintTranslatorService;
import de.hybris.platform.servicelayer.user.UserService;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * This Strategy validates if there is a change in a comment that the user is allowed to edit that comment. To edit a
 * comment the comment must not have replies and the user must be the author.
 * 
 */
public class CommentEditingValidationStrategy extends AbstractNoteValidationStrategy
{
	private UserService userService;
	private PrintTranslatorService printTranslatorService;

	@Override
	public void validate(final NoteInfo ctx, final CommentModel comment) throws CometException, CometValidationException
	{
		// New notes have no stored text to compare with, so only existing comments are checked.
		if (!ctx.isNew())
		{
			// comment existing -> check whether the description may be edited
			final String description = StringEscapeUtils.escapeHtml(translateDescription(ctx, ctx.getNote().getComments()
					.getComment()).replaceAll("\\<.*?>", ""));
			// keep non-breaking spaces
			final String newDescription = description.replaceAll("&amp;nbsp;", "&nbsp;");
			// The stored text is only stripped of tags, so the new text keeps "&nbsp;" unescaped
			// to make the two comparable.
			final String oldDescription = comment.getText().replaceAll("\\<.*?>", "");
			// Only a real change of text triggers the reply and author checks, so unchanged
			// comments pass for anyone.
			if (!StringUtils.equals(newDescription, oldDescription))
			{
				validateDescriptionChange(ctx, comment);
			}
		}
	}

	/**
	 * Replies are checked before authorship, so a comment that has replies is refused even for its
	 * own author.
	 */
	protected void validateDescriptionChange(final NoteInfo ctx, final CommentModel comment)
			throws CometValidationException
	{
		final UserModel currentUser = userService.getCurrentUser();
		if (CollectionUtils.isNotEmpty(comment.getReplies()))
		{
			throw new CometValidationException("comet.validation.edit.hasreplies", new Object[]
			{ ctx.getNote().getCustomerStringID() }, null);
		}
		if (!currentUser.equals(comment.getAuthor()))
		{
			throw new CometValidationException("comet.validation.edit.differentauthor", new Object[]
			{ ctx.getNote().getCustomerStringID(), comment.getAuthor().getUid() }, null);
		}
	}

	@Override
	protected PrintTranslatorService getPrintTranslatorService()
	{
		return printTranslatorService;
	}

	@Override
	@Required
	public void setPrintTranslatorService(final PrintTranslatorService printTranslatorService)
	{
		this.printTranslatorService = printTranslatorService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}
}
