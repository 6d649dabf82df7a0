package de.hybris.platform.print.comet.services;

import de.hybris.platform.print.comet.soap.CometBinary;

/**
 * Strategy for archiving of Notes (comments).
 * 
 */
public interface NotesArchivingStrategy
{

	/**
	 * The default service calls this only when checkPrecondition returned true.
	 */
	void archiveNotes(CometBinary result);

	/**
	 * Tells whether this file should be archived at all.
	 */
	boolean checkPrecondition(CometBinary result);
}
