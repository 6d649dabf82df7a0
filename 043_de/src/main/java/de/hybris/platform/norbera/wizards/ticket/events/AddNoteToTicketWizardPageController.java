/*
 * Records a note on an existing ticket by reading the intervention type, reason, text and
 * attachments from the wizard's CsCustomerEvent value container and passing them to the ticket
 * business service. The base controller builds value containers for the type names returned by
 * getObjectTypes and hands them to doDoneActions as a map keyed by those names, so the single name
 * returned here must match the key read back.
 */
package de.hybris.platform.norbera.wizards.ticket.events;

import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.norbera.wizards.ticket.AbstractTicketWizardPageController;
import de.hybris.platform.norbera.wizards.ticket.TicketWizard;
import de.hybris.platform.ticket.enums.CsEventReason;
import de.hybris.platform.ticket.enums.CsInterventionType;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Responsible for adding a comment to an existing ticket, allows to add the comment text, attachments, select a reason and mark the
 * intervention as done.
 */
public class AddNoteToTicketWizardPageController extends AbstractTicketWizardPageController
{

	private static final Logger LOG = Logger.getLogger(AddNoteToTicketWizardPageController.class);

	@Override
	protected Set<String> getObjectTypes()
	{
		return Collections.singleton("CsCustomerEvent");
	}

	@Override
	protected void doDoneActions(final TicketWizard ticketWizard, final CsTicketModel ticket,
			final Map<String, ObjectValueContainer> valueContainers) throws WizardConfirmationException
	{
		// Looked up under the same name that getObjectTypes returns; any other key would make
		// Map.get return null.
		final ObjectValueContainer valueContainer = valueContainers.get("CsCustomerEvent");
		final CsInterventionType interventionType = (CsInterventionType) getValue(valueContainer,
				"CsCustomerEvent.interventionType");
		final CsEventReason reason = (CsEventReason) getValue(valueContainer, "CsCustomerEvent.reason");
		final String note = (String) getValue(valueContainer, "CsCustomerEvent.text");
		// The unchecked cast relies on the attachments property holding a collection of media
		// models.
		final Collection<MediaModel> attachments = (Collection<MediaModel>) getValue(valueContainer,
				"CsCustomerEvent.attachments");
		// The values go to the service as read, and no exception is caught here, unlike the
		// resolve, state and update controllers.
		getTicketBusinessService().addNoteToTicket(ticket, interventionType, reason, note, attachments);
	}
}
