/*
 * Base for note checks that need a note's comment text as HTML. translateDescription gathers the
 * tagged text and converts it through the translator service, which each subclass supplies via the
 * abstract getter and setter.
 */
package de.hybris.platform.print.comet.validation.impl;

import de.hybris.platform.print.comet.converter.impl.NoteInfo;
import de.hybris.platform.print.comet.notes.definition.xml.Comment;
import de.hybris.platform.print.comet.services.PrintTranslatorService;
import de.hybris.platform.print.comet.validation.NoteValidationStrategy;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractNoteValidationStrategy implements NoteValidationStrategy
{

	protected String translateDescription(final NoteInfo ctx, final List<Comment> latestComments)
	{
		final List<String> taggedText = new ArrayList<String>();
		// For a new note, every comment's tagged text is translated together. For an existing note
		// only the first entry is used, so latestComments must hold at least one element or get(0)
		// throws.
		if (ctx.isNew())
		{
			for (final Comment data : latestComments)
			{
				taggedText.add(data.getTagged());
			}
		}
		else
		{
			taggedText.add(latestComments.get(0).getTagged());
		}
		return getPrintTranslatorService().translateTaggedText2Html(taggedText);
	}

	protected abstract PrintTranslatorService getPrintTranslatorService();

	public abstract void setPrintTranslatorService(PrintTranslatorService printTranslatorService);
}
