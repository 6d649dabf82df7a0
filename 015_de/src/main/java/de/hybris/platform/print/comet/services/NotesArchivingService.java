/*
 * Archives a notes file received from CoMet as binary content.
 */
package de.hybris.platform.print.comet.services;

import de.hybris.platform.print.comet.soap.CometBinary;

/**
 * Archives the DtpComments
 * 
 * 
 */
public interface NotesArchivingService
{
	void archiveNotes(CometBinary file);
}
