/*
 * Checks that each note in an imported notes file refers to a comment on the selected page. Each
 * id is parsed as a PK, loaded through the model service and looked up in the page's comments. An
 * unparsable, unknown or foreign id adds a localized message. After the whole list is scanned, all
 * messages are thrown in one CometValidationException.
 */
package de.hybris.platform.print.comet.validation.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.exceptions.CometValidationException;
import de.hybris.platform.print.comet.notes.definition.xml.Note;
import de.hybris.platform.print.comet.notes.definition.xml.Notes;
import de.hybris.platform.print.comet.validation.NotesValidationStrategy;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.servicelayer.exceptions.ModelLoadingException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * This strategy validates the given notes <br/>
 * This strategy should ensure that no notes were copy-pasted from one page to another
 * 
 */
public class CommentOnPageValidationStrategy implements NotesValidationStrategy
{
	private ModelService modelService;

	@Override
	public void validate(final Notes notes, final PageModel page) throws CometException, CometValidationException
	{
		final List<String> messages = new ArrayList<String>();
		for (final Note note : notes.getNote())
		{
			// Notes with a null or empty id are skipped, since there is no stored comment to look
			// up.
			if (StringUtils.isEmpty(note.getCustomerStringID()))
			{
				continue;
			}
			try
			{

				final CommentModel comment = modelService.toModelLayer(modelService.get(PK.parse(note.getCustomerStringID())));
				// An id that loads but is not among this page's comments produces the "copied"
				// message with the id and the page title.
				if (!(page.getComments().contains(comment)))
				{
					messages.add(Localization.getLocalizedString("comet.validation.copied.notes",
							new Object[]
							{ note.getCustomerStringID(), page.getTitle() }));
				}
			}
			catch (final PK.PKException e) // NOSONAR
			{
				//catches the exception from the Method PK#parse(String)
				messages.add(Localization.getLocalizedString("comet.validation.notenotfound", new Object[]
				{ note.getCustomerStringID() }));
			}
			catch (final ModelLoadingException e) // NOSONAR
			{
				//catches the exception from the Method ModelService#get(PK)
				messages.add(Localization.getLocalizedString("comet.validation.notenotfound", new Object[]
				{ note.getCustomerStringID() }));
			}
		}
		// Messages are gathered over all notes first, so one import reports every bad id at once.
		if (!messages.isEmpty())
		{
			throw new CometValidationException(messages, null);
		}

	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
