/*
 * Turns a wizard's default-value string into a type object by passing it unchanged to the injected
 * service, which must be set before getValue runs.
 */
package de.hybris.platform.norbera.wizards.valueresolvers;

import de.hybris.platform.cockpit.wizards.generic.DefaultValueResolver;
import de.hybris.platform.ticket.service.TicketService;

import org.springframework.beans.factory.annotation.Required;

public class CommentTypeResolver implements DefaultValueResolver {
	private TicketService ticketService;

	protected TicketService getTicketService() {
		return ticketService;
	}

	@Required
	public void setTicketService(final TicketService ticketService) {
		this.ticketService = ticketService;
	}

	@Override
	public Object getValue(final String defaultValueRepresentation) {
		// The string is not parsed or null-checked here, and the service's result is returned as
		// is.
		return getTicketService().getTicketType(defaultValueRepresentation);
	}
}
