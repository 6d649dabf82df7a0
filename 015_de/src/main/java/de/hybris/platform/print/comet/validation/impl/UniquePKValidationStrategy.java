/*
 * Reports every customer id that appears more than once in a notes file. Ids seen so far are kept
 * in a set, and each later repeat adds a message, so an id listed three times yields two messages.
 * All messages are thrown together after the scan.
 */
package de.hybris.platform.print.comet.validation.impl;

import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.exceptions.CometValidationException;
import de.hybris.platform.print.comet.notes.definition.xml.Note;
import de.hybris.platform.print.comet.notes.definition.xml.Notes;
import de.hybris.platform.print.comet.validation.NotesValidationStrategy;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * This strategy validates the given notes <br/>
 * This strategy should ensure that there are no duplicated customerStringIDs within the note list
 * 
 */
public class UniquePKValidationStrategy implements NotesValidationStrategy
{
	@Override
	public void validate(final Notes notes, final PageModel page) throws CometException, CometValidationException
	{
		final List<String> messages = new ArrayList<String>();
		final Set<String> pks = new HashSet<String>();
		for (final Note note : notes.getNote())
		{
			// Blank ids are never reported, so any number of notes without an id pass.
			if (StringUtils.isNotBlank(note.getCustomerStringID()) && pks.contains(note.getCustomerStringID()))
			{
				messages.add(Localization.getLocalizedString("comet.validation.ambigous.notes", new Object[]
				{ note.getCustomerStringID() }));
			}
			// Every id, blank ones included, is recorded, and the blank check above keeps those
			// from ever matching.
			pks.add(note.getCustomerStringID());
		}
		if (!messages.isEmpty())
		{
			throw new CometValidationException(messages, null);
		}
	}

}
