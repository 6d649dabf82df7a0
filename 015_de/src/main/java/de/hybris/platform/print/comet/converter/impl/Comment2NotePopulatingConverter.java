package de.hybris.platform.print.comet.converter.impl;

import de.hybris.platform.converters.impl.AbstractPopulatingConverter;
import de.hybris.platform.print.comet.notes.definition.xml.Note;

/**
 * AbstractPopulatingConverter to convert a CommentInfo to a Note.
 */
public class Comment2NotePopulatingConverter extends AbstractPopulatingConverter<CommentInfo, Note>
{
	@Override
	protected Note createTarget()
	{
		// Create a new instance of the Note xml document structure and set up important section
		final Note note = new Note();
		// Create comments section
		note.setComments(new Note.Comments());
		// Create log section
		note.setLog(new Note.Log());

		return note;
	}
}
