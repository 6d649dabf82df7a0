package de.hybris.platform.print.comet.validation.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.converter.impl.NoteInfo;
import de.hybris.platform.print.comet.exceptions.CometValidationException;
import de.hybris.platform.print.comet.services.PrintTranslatorService;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * This Strategy validates if a given note or reply is not blank. A note is considered to be blank if it contains no text
 * content.
 * 
 */
public class CommentDescriptionValidationStrategy extends AbstractNoteValidationStrategy
{
	private PrintTranslatorService printTranslatorService;

	@Override
	public void validate(final NoteInfo ctx, final CommentModel comment) throws CometException, CometValidationException
	{

		// Tags are stripped before escaping, leaving only the text. Escaping turns a literal
		// "&nbsp;" into "&amp;nbsp;".
		final String description = StringEscapeUtils.escapeHtml(translateDescription(ctx, ctx.getNote().getComments()
				.getComment()).replaceAll("\\<.*?>", ""));
		// treat non-breaking spaces as blanks
		final String newDescription = description.replaceAll("&amp;nbsp;", " ");
		// A description made only of tags and non-breaking spaces, such as "<p>&nbsp;</p>", ends
		// up as " " and counts as empty.
		if (StringUtils.isBlank(newDescription))
		{
			throw new CometValidationException("comet.validation.edit.descriptionempty", new Object[]
			{ ctx.getNote().getTitle() }, null);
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
}
