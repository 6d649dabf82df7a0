/*
 * Declares what a ticket widget needs: the current ticket, per-ticket permission checks for email,
 * update, state change, resolve and unresolve, and assignment to an agent or a user group.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.ticket.service.TicketException;

public interface TicketController extends WidgetController
{
	public TypedObject getCurrentTicket();

	public boolean canSendEmail(TypedObject ticket);

	public boolean canUpdate(TypedObject ticket);

	public boolean canChangeState(TypedObject ticket);

	public boolean canResolve(TypedObject ticket);

	public boolean canUnResolve(TypedObject ticket);

	/**
	 * Both assignment methods can fail with TicketException.
	 */
	public void assignTicketToAgent(TypedObject ticket, TypedObject user) throws TicketException;

	public void assignTicketToGroup(TypedObject ticket, TypedObject userGroup) throws TicketException;
}
