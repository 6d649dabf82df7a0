package de.hybris.platform.print.comet.converter.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.comet.notes.definition.xml.Comment;
import de.hybris.platform.print.comet.services.PrintTranslatorService;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.user.UserService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * This populator is responsible for populating author, creation time, subject and
 * text attributes of a comment.
 */
public class CommentDataPopulator implements Populator<NoteInfo, CommentModel>
{
	private static final Logger LOG = Logger.getLogger(CommentDataPopulator.class.getName());

	private PrintTranslatorService printTranslatorService;
	private UserService userService;

	@Override
	public void populate(final NoteInfo source, final CommentModel target) throws ConversionException, IllegalArgumentException
	{

		// The current user is both the author of a new comment and the user checked for edit
		// permission below.
		final UserModel userForUid = userService.getCurrentUser();

		// Author and creation time are set only for new comments; an existing comment keeps its
		// stored values.
		if (source.isNew())
		{
			target.setAuthor(userForUid);

			// try to use the creation time from the incoming note
			try
			{
				// Expects fourteen digits, from year down to seconds. SimpleDateFormat is not
				// thread-safe, so each call gets its own instance.
				final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
				target.setCreationtime(dateFormat.parse(source.getNote().getCreated().getOn()));
			}
			catch (final ParseException e)
			{
				// A parse failure is only logged, and conversion goes on with whatever creation
				// time the model already has.
				LOG.error("Could not set creation time.", e);
				// let hybris set the time or use information from model (if available)
			}
		}

		// A new comment was just given the current user as author, so it passes the author half of
		// this check.
		if (isUserPermitted(userForUid, target))
		{
			// With no comment entries the text stays unchanged, which also keeps get(0) in
			// createDescription from failing.
			if (CollectionUtils.isNotEmpty(source.getNote().getComments().getComment()))
			{
				target.setText(createDescription(source, source.getNote().getComments().getComment()));
			}
			target.setSubject(createSubject(source));
		}
	}

	/**
	 * @param source
	 * @return subject of the population context
	 */
	protected String createSubject(final NoteInfo source)
	{
		return source.getNote().getTitle();
	}

	/**
	 * converts the tagged text from CometComment or CometReply to htlm based text
	 *
	 * @param comments
	 * @return html based text
	 */
	protected String createDescription(final NoteInfo noteInfoWrapper, final List<Comment> comments)
	{
		// A new note joins all entries. An existing note uses only the first, because the entries
		// after it carry replies, which CommentRepliesPopulator handles.
		if (noteInfoWrapper.isNew())
		{
			final List<String> taggedText = new ArrayList<>();
			for (final Comment data : comments)
			{
				taggedText.add(data.getTagged());
			}
			return printTranslatorService.translateTaggedText2Html(taggedText);
		}
		else
		{
			return printTranslatorService.translateTaggedText2Html(Collections.singletonList(comments.get(0).getTagged()));
		}
	}

	/**
	 * comment is permitted for updates if the user originally created it and no replies are attached
	 *
	 * @param userForUid
	 * @param comment
	 * @return true if user is permitted to update the comment
	 */
	protected boolean isUserPermitted(final UserModel userForUid, final CommentModel comment)
	{
		// A null replies collection counts as empty.
		if (userForUid.equals(comment.getAuthor()) && CollectionUtils.isEmpty(comment.getReplies()))
		{
			return true;
		}
		return false;
	}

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
