/*
 * Reopens a resolved ticket. The intervention type, reason and note text are read from the one
 * CsCustomerEvent container requested through getObjectTypes and passed to unResolveTicket on the
 * ticket business service. A TicketException is added to the wizard as a persist error message and
 * rethrown inside a WizardConfirmationException, so the done step fails.
 */
package de.hybris.platform.norbera.wizards.ticket.events;

import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.norbera.wizards.ticket.AbstractTicketWizardPageController;
import de.hybris.platform.norbera.wizards.ticket.TicketWizard;
import de.hybris.platform.ticket.enums.CsEventReason;
import de.hybris.platform.ticket.enums.CsInterventionType;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Reopens closed ticket and adds relevant comment, allows select a reason and mark the intervention as done.
 */
public class UnResolveTicketWizardPageController extends AbstractTicketWizardPageController
{

	private static final Logger LOG = Logger.getLogger(UnResolveTicketWizardPageController.class);

	@Override
	protected Set<String> getObjectTypes()
	{
		return Collections.singleton("CsCustomerEvent");
	}

	@Override
	protected void doDoneActions(final TicketWizard ticketWizard, final CsTicketModel ticket,
			final Map<String, ObjectValueContainer> valueContainers) throws WizardConfirmationException
	{
		// The key matches the single name from getObjectTypes.
		final ObjectValueContainer valueContainer = valueContainers.get("CsCustomerEvent");
		final CsInterventionType interventionType = (CsInterventionType) getValue(valueContainer,
				"CsCustomerEvent.interventionType");

		final CsEventReason reason = (CsEventReason) getValue(valueContainer, "CsCustomerEvent.reason");
		// The note uses the CsCustomerEvent.text qualifier, as the add-note controller does, not
		// AbstractComment.text.
		final String note = (String) getValue(valueContainer, "CsCustomerEvent.text");

		try
		{
			getTicketBusinessService().unResolveTicket(ticket, interventionType, reason, note);
		}
		catch (final TicketException e)
		{
			// The service's message follows a colon, for example a message X shows as ":X".
			addErrorMessage(ticketWizard, null, "editorarea.persist.error", ":" + e.getMessage());
			throw new WizardConfirmationException(e);
		}
	}
}
