/*
 * Changes a ticket's state and stores a note with it. The new state is read from the CsTicket
 * container and the note text from the CsTicketEvent container, both requested through
 * getObjectTypes, and the two go together in one setTicketState call on the ticket business
 * service. A TicketException is shown as a persist error and rethrown as a
 * WizardConfirmationException.
 */
package de.hybris.platform.norbera.wizards.ticket.events;

import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.norbera.wizards.ticket.AbstractTicketWizardPageController;
import de.hybris.platform.norbera.wizards.ticket.TicketWizard;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketException;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Responsible for changing the state of the ticket and storing a comment related to that action.
 */
public class SetTicketStateWizardPageController extends AbstractTicketWizardPageController
{

	private static final Logger LOG = Logger.getLogger(SetTicketStateWizardPageController.class);

	/**
	 * The body is empty and does not call super, so none of the base controller's cancel handling
	 * runs for this page.
	 */
	@Override
	public void cancel(final Wizard wizard, final WizardPage page)
	{
		// intentionally does nothing on cancel
	}

	@Override
	protected Set<String> getObjectTypes()
	{
		// Two names are requested, so the map given to doDoneActions carries one container for
		// each; a new mutable set is built on every call.
		final Set<String> ret = new HashSet<String>();
		ret.add("CsTicket");
		ret.add("CsTicketEvent");
		return ret;
	}

	@Override
	protected void doDoneActions(final TicketWizard ticketWizard, final CsTicketModel ticket,
			final Map<String, ObjectValueContainer> valueContainers) throws WizardConfirmationException
	{
		final ObjectValueContainer noteValueContainer = valueContainers.get("CsTicketEvent");
		final ObjectValueContainer ticketValueContainer = valueContainers.get("CsTicket");
		// The state comes from the ticket container and the note from the event container; each
		// value is read from its own container.
		final CsTicketState state = (CsTicketState) getValue(ticketValueContainer, "CsTicket.state");
		final String note = (String) getValue(noteValueContainer, "AbstractComment.text");

		try
		{
			getTicketBusinessService().setTicketState(ticket, state, note);
		}
		catch (final TicketException e)
		{
			// The service's message is appended after a colon to the generic persist-error key,
			// and the exception is then wrapped so the done step fails.
			addErrorMessage(ticketWizard, null, "editorarea.persist.error", ":" + e.getMessage());
			throw new WizardConfirmationException(e);
		}
	}
}
