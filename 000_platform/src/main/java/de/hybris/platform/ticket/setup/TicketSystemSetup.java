package de.hybris.platform.ticket.setup;

import de.hybris.platform.core.initialization.SystemSetup;
import de.hybris.platform.servicelayer.impex.ImportService;
import de.hybris.platform.servicelayer.impex.impl.StreamBasedImpExResource;

import org.springframework.beans.factory.annotation.Required;


/**
 * The essential data of the ticket system: the comment types of the ticket events.
 */
@SystemSetup(extension = "ticketsystem")
public class TicketSystemSetup
{
	private ImportService importService;

	/**
	 * Imports the domain, component and comment types of the ticket events (ticketsystem/import/ticketsystem_comments.csv).
	 */
	@SystemSetup(type = SystemSetup.Type.ESSENTIAL, process = SystemSetup.Process.ALL)
	public void createCommentTypes()
	{
		getImportService().importData(
				new StreamBasedImpExResource(TicketSystemSetup.class.getResourceAsStream("/ticketsystem/import/ticketsystem_comments.csv"),
						"UTF-8", ';'));
	}

	protected ImportService getImportService()
	{
		return importService;
	}

	@Required
	public void setImportService(final ImportService importService)
	{
		this.importService = importService;
	}
}
