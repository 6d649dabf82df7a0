/*
 * Resolves a ticket from the wizard's resolution-event values: the intervention type, resolution
 * type and closing text are read from the single CsTicketResolutionEvent container and passed to
 * resolveTicket on the ticket business service. A TicketException from the service is added to the
 * wizard as a persist error message and rethrown wrapped in a WizardConfirmationException, so the
 * caller of doDoneActions sees the failure.
 */
package de.hybris.platform.norbera.wizards.ticket.events;

import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.norbera.wizards.ticket.AbstractTicketWizardPageController;
import de.hybris.platform.norbera.wizards.ticket.TicketWizard;
import de.hybris.platform.ticket.enums.CsInterventionType;
import de.hybris.platform.ticket.enums.CsResolutionType;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class ResolveTicketWizardPageController extends AbstractTicketWizardPageController
{

	private static final Logger LOG = Logger.getLogger(ResolveTicketWizardPageController.class);

	@Override
	protected Set<String> getObjectTypes()
	{
		return Collections.singleton("CsTicketResolutionEvent");
	}

	@Override
	protected void doDoneActions(final TicketWizard ticketWizard, final CsTicketModel ticket,
			final Map<String, ObjectValueContainer> valueContainers) throws WizardConfirmationException
	{
		// The key matches the name returned by getObjectTypes.
		final ObjectValueContainer valueContainer = valueContainers.get("CsTicketResolutionEvent");
		final CsInterventionType interventionType = (CsInterventionType) getValue(valueContainer,
				"CsCustomerEvent.interventionType");
		final CsResolutionType resolutionType = (CsResolutionType) getValue(valueContainer,
				"CsTicketResolutionEvent.resolutionType");
		final String text = (String) getValue(valueContainer, "AbstractComment.text");
		try
		{
			getTicketBusinessService().resolveTicket(ticket, interventionType, resolutionType, text);
		}
		catch (final TicketException e)
		{
			// A generic persist-error key with the service's message appended after a colon, for
			// example a message X gives ":X" and a null message gives ":null".
			addErrorMessage(ticketWizard, null, "editorarea.persist.error", ":" + e.getMessage());
			// The original TicketException is kept as the cause.
			throw new WizardConfirmationException(e);
		}
	}
}
