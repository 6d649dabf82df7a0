/*
 * Records a customer e-mail on a ticket: the reason, subject, body text and attachments entered
 * for a CsCustomerEvent are read from the one value container requested through getObjectTypes and
 * passed to addCustomerEmailToTicket on the ticket business service. No intervention type is
 * collected, unlike the add-note controller.
 */
package de.hybris.platform.norbera.wizards.ticket.events;

import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.norbera.wizards.generic.NewItemsWizardPageController;
import de.hybris.platform.norbera.wizards.ticket.AbstractTicketWizardPageController;
import de.hybris.platform.norbera.wizards.ticket.TicketWizard;
import de.hybris.platform.ticket.enums.CsEventReason;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Responsible for adding a customer email with subject, text, reason and attachments to the ticket.
 */
public class CustomerEmailWizardPageController extends AbstractTicketWizardPageController
{
	private static final Logger LOG = Logger.getLogger(NewItemsWizardPageController.class);

	@Override
	protected Set<String> getObjectTypes()
	{
		return Collections.singleton("CsCustomerEvent");
	}

	@Override
	protected void doDoneActions(final TicketWizard ticketWizard, final CsTicketModel ticket,
			final Map<String, ObjectValueContainer> valueContainers) throws WizardConfirmationException
	{
		// The key matches the single name returned by getObjectTypes.
		final ObjectValueContainer valueContainer = valueContainers.get("CsCustomerEvent");
		final CsEventReason reason = (CsEventReason) getValue(valueContainer, "CsCustomerEvent.reason");
		final String subject = (String) getValue(valueContainer, "CsCustomerEvent.subject");
		// The body is read under the AbstractComment.text qualifier, while the add-note controller
		// reads CsCustomerEvent.text from the same type.
		final String text = (String) getValue(valueContainer, "AbstractComment.text");
		final Collection<MediaModel> attachments = (Collection<MediaModel>) getValue(valueContainer,
				"CsCustomerEvent.attachments");
		// Nothing is caught here, so whatever the service throws leaves this method unchanged.
		getTicketBusinessService().addCustomerEmailToTicket(ticket, reason, subject, text, attachments);
	}
}
