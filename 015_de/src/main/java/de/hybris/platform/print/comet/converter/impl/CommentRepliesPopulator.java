package de.hybris.platform.print.comet.converter.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.print.comet.notes.definition.xml.Comment;
import de.hybris.platform.print.comet.notes.definition.xml.NoteType;
import de.hybris.platform.print.comet.services.PrintTranslatorService;
import de.hybris.platform.print.util.translator.TaggedText2HtmlTranslator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * This populator is responsible for populating replies of a comment.
 */
public class CommentRepliesPopulator implements Populator<NoteInfo, CommentModel>
{
	private static final String ADD_REPLY = "comet.indesign.addreply";
	private static final String OPEN_PARAGRAPH = "<p>";
	private static final String CLOSE_PARAGRAPH = "</p>";
	private static final String NON_BREAKING_SPACE = "&nbsp;";
	private static final String LINE_BREAK = "<br />";

	private PrintCollaborationFacade printCollaborationFacade;
	private PrintTranslatorService printTranslatorService;
	private UserService userService;
	private TaggedText2HtmlTranslator taggedText2HtmlTranslator;

	@Override
	public void populate(final NoteInfo source, final CommentModel target) throws ConversionException, IllegalArgumentException
	{
		// Replies are created only when the comment entries give non-blank text.
		final String description = createDescription(source.getNote().getComments().getComment());

		if (StringUtils.isNotBlank(description))
		{
			final WorkflowDecisionModel selectedDecision = getSelectedDecision(source, target);

			printCollaborationFacade.createReply(target, userService.getCurrentUser(), description, selectedDecision);
		}
	}

	/**
	 * Parse the comment elements and create a single HTML text for all the replies of the action.
	 *
	 * @param comments
	 * @return html based text
	 */
	protected String createDescription(final List<Comment> comments)
	{
		// Lines are matched against the localized text of this key in the client language.
		final String addReply = printTranslatorService.localize2ClientLanguage(ADD_REPLY);

		final StringBuffer text = new StringBuffer();

		boolean appendText = false;

		// the first comment contains the comment itself
		// the second must contain the text added by hybris
		for (int i = 1; i < comments.size(); i++)
		{

			// The loop starts at index 1 because index 0 holds the comment itself. Fewer than two
			// entries give an empty result.
			final Comment data = comments.get(i);
			final String line = taggedText2HtmlTranslator.translate(data.getTagged());

			// if the added comment text is found then start appending all the following
			// items
			if (line.equals(OPEN_PARAGRAPH + addReply + CLOSE_PARAGRAPH))
			{
				// A line holding only the header starts reply mode and is not appended itself.
				appendText = true;
				continue;
			}

			// Until reply mode starts, lines that do not open with the header paragraph are
			// skipped.
			if (!appendText && !line.startsWith(OPEN_PARAGRAPH + addReply))
			{
				continue;
			}
			// remove the header from the reply
			final String pattern = Pattern.quote(addReply);
			final String reply = (text.length() > 0 ? OPEN_PARAGRAPH + NON_BREAKING_SPACE + CLOSE_PARAGRAPH + line : line)
					.replaceFirst(pattern, "");


			// is this the first piece of reply found ..
			if (!appendText)
			{
				// validate text
				final String cleanedReply = parseDescription(reply);

				// An empty first piece is dropped, but reply mode still starts below.
				if (StringUtils.isNotBlank(cleanedReply))
				{
					text.append(cleanedReply);
				}
			}
			// ... or a subsequent one
			else
			{
				// Pieces after the first are appended without parseDescription cleaning.
				text.append(reply);
			}
			// From here on every following line is taken, whether or not it carries the header.
			appendText = true;
		}

		return text.toString();
	}

	/**
	 * @param source
	 * @param target
	 * @return the decision matching the changed state of the note, or null if the status does not change
	 */
	protected WorkflowDecisionModel getSelectedDecision(final NoteInfo source, final CommentModel target)
	{
		WorkflowDecisionModel decision = null;

		// ignore hint notes
		if (source.getNote().getType().equals(NoteType.HINT))
		{
			return null;
		}

		// get current action
		final WorkflowActionModel action = printCollaborationFacade.getCurrentAction(target);

		// check if state is changing
		if (!action.getTemplate().getCode().equalsIgnoreCase(source.getNote().getChanged().getState()))
		{
			for (final WorkflowDecisionModel currentDecision : action.getDecisions())
			{
				// Here the decision code must equal the target state itself, ignoring case. With
				// no match the result stays null.
				if (currentDecision.getCode().equalsIgnoreCase(source.getNote().getChanged().getState()))
				{
					decision = currentDecision;
					break;
				}
			}
		}
		return decision;
	}

	/**
	 * removes a leading line break from the given html based text and maps an empty paragraph to an empty text
	 *
	 * @param htmlText
	 * @return cleaned html text
	 */
	protected String parseDescription(final String htmlText)
	{
		String cleanedText = htmlText;

		// remove trash from synchronization
		if ((cleanedText.length() >= (OPEN_PARAGRAPH + LINE_BREAK).length())
				&& (cleanedText.substring(0, (OPEN_PARAGRAPH + LINE_BREAK).length()).equals(OPEN_PARAGRAPH + LINE_BREAK)))
		{
			// Example: "<p><br />text</p>" becomes "<p>text</p>". Only one leading break is
			// removed.
			cleanedText = OPEN_PARAGRAPH + cleanedText.substring(OPEN_PARAGRAPH.length() + LINE_BREAK.length());
		}

		// Only an exact "<p></p>" maps to an empty string; a paragraph holding whitespace is kept.
		if (!(OPEN_PARAGRAPH + CLOSE_PARAGRAPH).equals(cleanedText))
		{
			return cleanedText;
		}
		else
		{
			return "";
		}
	}


	@Required
	public void setPrintCollaborationFacade(final PrintCollaborationFacade printCollaborationFacade)
	{
		this.printCollaborationFacade = printCollaborationFacade;
	}

	@Required
	public void setPrintTranslatorService(final PrintTranslatorService printTranslatorService)
	{
		this.printTranslatorService = printTranslatorService;
	}


	@Required
	public void setTaggedText2HtmlTranslator(final TaggedText2HtmlTranslator taggedText2HtmlTranslator)
	{
		this.taggedText2HtmlTranslator = taggedText2HtmlTranslator;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}
}
