/*
 * Brings notes sent from CoMet into a page as comments and also checks them against validation
 * strategies. validate runs every NotesValidationStrategy, passes each strategy's messages to the
 * shared CometResultMessageTools and reports false if any strategy objected. translate converts
 * each Note, together with its page, through Note2CommentPopulatingConverter. Both methods carry
 * on after a failure so that every strategy or note is tried, and only the boolean result shows
 * that something went wrong.
 */
package de.hybris.platform.print.comet.services.impl;

import com.google.common.collect.Iterables;

import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.converter.impl.Note2CommentPopulatingConverter;
import de.hybris.platform.print.comet.converter.impl.NoteInfo;
import de.hybris.platform.print.comet.exceptions.CometValidationException;
import de.hybris.platform.print.comet.notes.definition.xml.Note;
import de.hybris.platform.print.comet.notes.definition.xml.Notes;
import de.hybris.platform.print.comet.services.Notes2PageTranslatorService;
import de.hybris.platform.print.comet.utils.CometResultMessageTools;
import de.hybris.platform.print.comet.validation.NotesValidationStrategy;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.tx.Transaction;
import de.hybris.platform.tx.TransactionBody;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultNotes2PageTranslatorService implements Notes2PageTranslatorService
{
	private static final Logger LOG = Logger.getLogger(DefaultNotes2PageTranslatorService.class.getName());

	private CometResultMessageTools cometResultMessageTools;
	/**
	 * Receives a NoteInfo holding one note and its page, and its return value is not used by this
	 * class.
	 */
	private Note2CommentPopulatingConverter converter;
	private List<NotesValidationStrategy> validationStrategies;

	@Override
	public boolean translate(final Notes notes, final PageModel page)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("Notes can not be null!", notes);
		ServicesUtil.validateParameterNotNullStandardMessage("Page can not be null!", page);

		boolean result = true;

		for (final Note note : notes.getNote())
		{
			final NoteInfo ctx = new NoteInfo();
			ctx.setNote(note);
			ctx.setPage(page);

			// The log name prefers the customer string id and falls back to the title when that id
			// is null or empty. For example, id "4711" gives note with id '4711', and no id with
			// title "Cover" gives note with title 'Cover'.
			String noteId = StringUtils.isEmpty(note.getCustomerStringID()) ? new StringBuilder().append("note with title '")
					.append(note.getTitle()).append("'").toString() : new StringBuilder().append("note with id '")
					.append(note.getCustomerStringID()).append("'").toString();
			if (StringUtils.isEmpty(noteId))
			{
				noteId = new StringBuilder().append("note with text '")
						.append(Iterables.get(note.getComments().getComment(), 0).getPlain()).append("'").toString();
			}

			// Each conversion runs in its own transaction body, so a failure is handled here and
			// the loop moves on to the next note.
			try
			{
				//convert each note in its own transaction
				Transaction.current().execute(new TransactionBody()
				{
					@Override
					public Object execute() throws Exception
					{
						return converter.convert(ctx);
					}
				});
			}
			catch (final ConversionException e)
			{
				//a failed conversion of a single note is only logged as warning
				LOG.warn(new StringBuilder().append("Conversion failed for ").append(noteId).append(".").toString());
				// A ConversionException is caught first and logged as a warning without a stack
				// trace. The result turns false, but the remaining notes are still converted.
				result = false;
			}
			catch (final Exception e)
			{
				// Any other exception from the transactional call is logged with its stack trace.
				LOG.error(new StringBuilder().append("An error occured while converting ").append(noteId).toString(), e);
				result = false;
			}
		}

		// The result is true only when every note converted without an exception, and an empty
		// note list gives true.
		return result;
	}

	@Override
	public boolean validate(final Notes notes, final PageModel page) throws CometException
	{
		boolean result = true;

		for (final NotesValidationStrategy validationStrategy : validationStrategies)
		{
			try
			{
				// A CometException is not caught, so it ends the loop and skips the strategies
				// after it.
				validationStrategy.validate(notes, page);
			}
			catch (final CometValidationException e)
			{
				// The messages go to cometResultMessageTools for the client's reply, and the loop
				// continues with the next strategy.
				cometResultMessageTools.addMessage(e.getMessages()); //add all messages...but give back a negative result to the client 
				result = false;
			}
		}

		// The result is true only if no strategy raised a CometValidationException, and an empty
		// strategy list gives true.
		return result;
	}

	@Required
	public void setCometResultMessageTools(final CometResultMessageTools cometResultMessageTools)
	{
		this.cometResultMessageTools = cometResultMessageTools;
	}

	@Required
	public void setConverter(final Note2CommentPopulatingConverter converter)
	{
		this.converter = converter;
	}

	@Required
	public void setValidationStrategies(final List<NotesValidationStrategy> validationStrategies)
	{
		this.validationStrategies = validationStrategies;
	}

}
