/*
 * Turns a comment and its replies into the ordered list of Comment entries of a Note. The comment
 * itself is entry 1, each reply follows numbered from 2, and an extra entry with a localized
 * add-reply prompt comes last when the current user did not write the comment. Each entry stores
 * the author's uid as both user and role, a timestamp, and the text twice: once with markup
 * stripped and once converted to tagged text by the translator service. Both setters must be
 * called before populate, because every path uses the translator service and getReplies also uses
 * the user service.
 */
package de.hybris.platform.print.comet.converter.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.ReplyModel;
import de.hybris.platform.commons.translator.Translator;
import de.hybris.platform.commons.translator.nodes.AbstractNode;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.print.comet.notes.definition.xml.Comment;
import de.hybris.platform.print.comet.notes.definition.xml.Note;
import de.hybris.platform.print.comet.services.PrintTranslatorService;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.user.UserService;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class NoteCommentsPopulator implements Populator<CommentInfo, Note>
{
	/**
	 * Localization key passed to the translator service to get the text of the extra add-reply
	 * entry.
	 */
	private final static String ADD_REPLY = "comet.indesign.addreply";

	private PrintTranslatorService printTranslatorService;

	private UserService userService;

	/**
	 * @param printTranslatorService the printTranslatorService to set
	 */

	@Required
	public void setPrintTranslatorService(final PrintTranslatorService printTranslatorService)
	{
		this.printTranslatorService = printTranslatorService;
	}

	/**
	 * @param userService the userService to set
	 */
	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	/* (non-Javadoc)
	 * @see de.hybris.platform.converters.Populator#populate(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void populate(final CommentInfo commentInfo, final Note note) throws ConversionException, IllegalArgumentException
	{
		CommentModel commentModel = commentInfo.getComment();

		Comment comment = new Comment();
		// Produces a 14-digit, year-first timestamp in the JVM's default time zone; a new
		// formatter is built per use because SimpleDateFormat keeps mutable state.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		comment.setNum(BigInteger.valueOf(1));
		comment.setUser(commentModel.getAuthor().getUid());
		comment.setRole(commentModel.getAuthor().getUid());
		comment.setOn(dateFormat.format(commentModel.getCreationtime()));
		comment.setTagged(convertHTML2TaggedText(commentModel.getText()));
		// The non-greedy pattern removes each span from a '<' to the nearest '>', so "<p>Hi
		// <b>x</b></p>" becomes "Hi x"; the text must be non-null.
		comment.setPlain(commentModel.getText().replaceAll("\\<.*?>", ""));

		// Appends rather than replaces, so the Note's comments container must already exist, and a
		// second call on the same Note adds duplicates; the top-level comment always comes first.
		note.getComments().getComment().add(comment);


		List<Comment> comments = getReplies(commentInfo, commentModel.getReplies());
		note.getComments().getComment().addAll(comments);

	}

	/**
	 * Numbers entries from 2 because populate gives the top-level comment number 1.
	 */
	protected List<Comment> getReplies(final CommentInfo commentInfo, final List<ReplyModel> replyModels)
	{
		int num = 2;
		List<Comment> comments = new ArrayList<Comment>();
		for (ReplyModel replyModel : replyModels)
		{
			Comment comment = new Comment();
			comment.setNum(BigInteger.valueOf(num++));
			comment.setUser(replyModel.getAuthor().getUid());
			comment.setRole(replyModel.getAuthor().getUid());
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
			comment.setOn(dateFormat.format(replyModel.getCreationtime()));
			comment.setPlain(replyModel.getText().replaceAll("\\<.*?>", ""));
			comment.setTagged(convertHTML2TaggedText(replyModel.getText()));
			comments.add(comment);
		}
		// only adding an extra 'add comment' ReplyArea when the current comment isn't written by the current user
		if (!commentInfo.getComment().getAuthor().equals(userService.getCurrentUser()))
		{
			Comment comment = new Comment();
			// num was already incremented past the last reply, so with two replies (2 and 3) this
			// entry gets 4; with no replies it gets 2.
			comment.setNum(BigInteger.valueOf(num));
			comment.setUser(userService.getCurrentUser().getUid());
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
			comment.setOn(dateFormat.format(new Date()));
			final String addReply = printTranslatorService.localize2ClientLanguage(ADD_REPLY);
			comment.setPlain(addReply);
			// Wraps the prompt in a paragraph so it goes through the same translator path as real
			// reply text; the trailing escape is appended after conversion, outside the rendered
			// text.
			comment.setTagged(convertHTML2TaggedText("<p>" + addReply + "</p>") + "<0x000A>");
			comments.add(comment);
		}

		return comments;
	}

	/**
	 * Builds tagged text by prefixing "%!TT" to the translator's rendering: the HTML is parsed
	 * into a node tree, prepared, then rendered, with a CometPrintTools instance added to the
	 * translator's context before each conversion.
	 */
	protected String convertHTML2TaggedText(final String html)
	{
		StringBuffer taggedText = new StringBuffer();
		taggedText.append("%!TT");
		Translator translator = printTranslatorService.getDefaultTranslator();
		HashMap<String, Object> additionalContextProperties = new HashMap<String, Object>(1);
		additionalContextProperties.put("cometPrintTools", new CometPrintTools());
		translator.addAllContextProperties(additionalContextProperties);
		AbstractNode mainNode = translator.prepareNode(translator.createNodesTree(html));
		taggedText.append(translator.renderTextFromNode(mainNode));
		// Every space in the result is replaced by the escape sequence, so "a b" renders as
		// "a<0x2008>b".
		return taggedText.toString().replace(" ", "<0x2008>");
	}
}
