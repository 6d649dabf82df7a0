/*
 * Builds a CoMet Notes document from the comments of a page. translate wraps each comment in a
 * CommentInfo with the page, gives positions to comments without metadata, and passes the list
 * through filterComments, which chains every Page2NotesFilterStrategy. It then converts each
 * remaining entry with Comment2NotePopulatingConverter in createNote. Note ids come from a running
 * counter, and saved comments carry their PK as customer string id, the value
 * DefaultNotes2PageTranslatorService prefers when naming a note in its logs.
 */
package de.hybris.platform.print.comet.services.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.comet.converter.impl.Comment2NotePopulatingConverter;
import de.hybris.platform.print.comet.converter.impl.CommentInfo;
import de.hybris.platform.print.comet.notes.definition.xml.Note;
import de.hybris.platform.print.comet.notes.definition.xml.Notes;
import de.hybris.platform.print.comet.services.Page2NotesTranslatorService;
import de.hybris.platform.print.comet.validation.Page2NotesFilterStrategy;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Page - Notes translartor service.<br>
 * 
 */
public class DefaultPage2NotesTranslatorService implements Page2NotesTranslatorService
{
	private Comment2NotePopulatingConverter converter;
	private List<Page2NotesFilterStrategy> page2NotesFilterStrategies;

	@Override
	public Notes translate(final PageModel page)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("Page can not be null!", page);
		// Note ids start at 1, while comment positions start at 0.
		int noteCounter = 1;
		int notePositionCounter = 0;
		final List<CommentInfo> allCommentInfos = new ArrayList<CommentInfo>();

		//get all comments for the page
		if (CollectionUtils.isNotEmpty(page.getComments()))
		{
			for (final CommentModel comment : page.getComments())
			{
				final CommentInfo commentInfo = createCommentInfo(comment);
				commentInfo.setPage(page);

				//comments without metadata get a position of their own
				if (CollectionUtils.isEmpty(comment.getCommentMetadata()))
				{
					// Only comments with no metadata get a position, numbered in page order. For
					// example, A without metadata, B with metadata and C without metadata give A
					// position 0, C position 1 and B none.
					commentInfo.setCommentPosition(notePositionCounter++);
				}

				allCommentInfos.add(commentInfo); //add all comments, filtering is done afterwards
			}
		}

		//perform the filtering
		final List<CommentInfo> filteredCommentInfos = filterComments(allCommentInfos);

		//create notes
		final Notes notes = new Notes();
		for (final CommentInfo commentInfo : filteredCommentInfos)
		{
			// The counter advances even when the converter returns null, so ids can have gaps. For
			// example, if the second of three entries gives no note, the notes get ids 1 and 3.
			final Note note = createNote(commentInfo, noteCounter++);
			if (note != null)
			{
				notes.getNote().add(note);
			}
		}

		// With no comments, or none left after filtering, an empty Notes is returned.
		return notes;
	}

	@Override
	public List<CommentInfo> filterComments(final List<CommentInfo> commentInfos)
	{
		List<CommentInfo> comments = commentInfos;
		// Each strategy receives the previous strategy's output, so the order of the strategy list
		// matters. With no strategies, the input list itself is returned.
		for (final Page2NotesFilterStrategy page2NotesFilterStrategy : page2NotesFilterStrategies)
		{
			comments = page2NotesFilterStrategy.doFilter(comments);
		}
		return comments;
	}

	/**
	 * Creates single note from comment.
	 * 
	 * @param commentInfo
	 *           info about comment to be exported
	 * @param noteCounter
	 *           number used for note ID
	 * @return newly created note
	 */
	protected Note createNote(final CommentInfo commentInfo, final int noteCounter)
	{
		final Note note = converter.convert(commentInfo);
		if (note != null)
		{
			// The id is the counter value passed in by translate, written as text.
			note.setId(String.valueOf(noteCounter));

			//notes of persisted comments carry the comment PK as customer string id
			if (commentInfo.getComment().getPk() != null)
			{
				// Comments that were never saved have no PK and get no customer ids. Saved ones
				// get the fixed ids 1, 0 and 0 and their PK as customer string id, so PK 1234
				// gives "1234".
				note.setCustomerID(BigInteger.valueOf(1));
				note.setCustomerID2(BigInteger.valueOf(0));
				note.setCustomerID3(BigInteger.valueOf(0));
				note.setCustomerStringID(String.valueOf(commentInfo.getComment().getPk().getLongValue()));
			}
		}
		return note;
	}

	protected CommentInfo createCommentInfo(final CommentModel comment)
	{
		final CommentInfo commentInfo = new CommentInfo();
		// Only the comment is set here, and translate adds the page and the position.
		commentInfo.setComment(comment);
		return commentInfo;
	}

	@Required
	public void setConverter(final Comment2NotePopulatingConverter converter)
	{
		this.converter = converter;
	}

	@Required
	public void setPage2NotesFilterStrategies(final List<Page2NotesFilterStrategy> page2NotesFilterStrategies)
	{
		this.page2NotesFilterStrategies = page2NotesFilterStrategies;
	}
}
