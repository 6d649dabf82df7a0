package de.hybris.platform.print.comet.services.impl;

import de.hybris.platform.print.comet.services.NotesArchivingService;
import de.hybris.platform.print.comet.services.NotesArchivingStrategy;
import de.hybris.platform.print.comet.soap.CometBinary;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * Archives the notes. Delegates the actual archiving to strategies. Strategy needs to implement NotesArchivingStrategy.
 * Strategies need to be injected into this implementation.
 * 
 * 
 */
public class DefaultNotesArchivingService implements NotesArchivingService
{

	private List<NotesArchivingStrategy> archiveStrategies;

	@Override
	public void archiveNotes(final CometBinary file)
	{
		// Each strategy decides on its own, in injected list order, so several, one or none may
		// archive the same file.
		for (final NotesArchivingStrategy archiveStrategy : archiveStrategies)
		{
			if (archiveStrategy.checkPrecondition(file))
			{
				archiveStrategy.archiveNotes(file);
			}
		}

	}

	@Required
	public void setArchiveStrategies(final List<NotesArchivingStrategy> archiveStrategies)
	{
		this.archiveStrategies = archiveStrategies;
	}



}
