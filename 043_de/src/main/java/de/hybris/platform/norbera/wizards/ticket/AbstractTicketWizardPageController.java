/*
 * Finishes a ticket wizard page: gathers the value containers for the object types that the
 * subclass names, lets the subclass apply them to the wizard's ticket, then refreshes the UI and
 * notifies listeners. Subclasses supply only the type set and the actual done actions. The ticket
 * business service and ticket controller are injected through the required setters before use.
 */
package de.hybris.platform.norbera.wizards.ticket;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.cscockpit.widgets.controllers.TicketController;
import de.hybris.platform.norbera.wizards.generic.NewItemsWizardPageController;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketBusinessService;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public abstract class AbstractTicketWizardPageController extends NewItemsWizardPageController
{
	private static final Logger LOG = Logger.getLogger(AbstractTicketWizardPageController.class);

	private TicketBusinessService ticketBusinessService;

	private TicketController ticketController;

	public TicketBusinessService getTicketBusinessService()
	{
		return this.ticketBusinessService;
	}

	@Required
	public void setTicketBusinessService(final TicketBusinessService ticketBusinessService)
	{
		this.ticketBusinessService = ticketBusinessService;
	}

	protected TicketController getTicketController()
	{
		return this.ticketController;
	}

	@Required
	public void setTicketController(final TicketController ticketController)
	{
		this.ticketController = ticketController;
	}

	@Override
	public void done(final Wizard wizard, final WizardPage page)
	{
		// The cast requires the controller to be driven by a TicketWizard, or a ClassCastException
		// is raised here.
		final TicketWizard ticketWizard = (TicketWizard) wizard;
		final Map<String, ObjectValueContainer> valueContainers = new HashMap<String, ObjectValueContainer>();
		// Each type name is resolved to its template, and the wizard's container for that template
		// is collected under the type name. For example, types {"CsTicket"} give a map with the
		// single key "CsTicket".
		for (final String type : getObjectTypes())
		{
			final ObjectTemplate typeTemplate = getCockpitTypeService().getObjectTemplate(type);
			final ObjectValueContainer valueContainer = ticketWizard.getObjectValueContainer(typeTemplate);
			if (valueContainer != null)
			{
				valueContainers.put(type, valueContainer);
			}
			else
			{
				// A type with no container is logged and left out of the map, so doDoneActions
				// must handle keys that are absent.
				LOG.error(new StringBuilder().append("Request for value container [").append(type)
						.append("] which does not exist").toString());
			}
		}
		final TypedObject ticketObject = ticketWizard.getTicketTypedObject();
		final CsTicketModel ticket = (CsTicketModel) ticketObject.getObject();
		// With no ticket object, nothing is done and no events fire.
		if (ticket != null)
		{
			doDoneActions(ticketWizard, ticket, valueContainers);

			// The order is fixed: the subclass changes the ticket first, then related areas
			// refresh, then the change event for the ticket object is sent, and the ticket
			// controller is notified last.
			updateRelatedAreas();

			dispatchEventAfterChange(ticketObject);

			getTicketController().dispatchEvent(null, this, null);
		}
	}

	/**
	 * Names the object types whose value containers done() collects.
	 */
	protected abstract Set<String> getObjectTypes();

	/**
	 * Applies the collected values to the ticket. The map holds only the types that had a
	 * container.
	 */
	protected abstract void doDoneActions(TicketWizard paramTicketWizard, CsTicketModel paramCsTicketModel,
			Map<String, ObjectValueContainer> paramMap) throws WizardConfirmationException;
}
