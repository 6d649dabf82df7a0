/*
 * Finishes the new-ticket wizard. It fills the ticket's customer and order from the call context,
 * when the wizard context allows it, and then creates the ticket with its creation event through
 * the ticket business service. If an item appender is configured, the created ticket is wrapped
 * and passed to it. The wizard's context must be a NewTicketWizardContext, because it is cast to
 * one without a check.
 */
package de.hybris.platform.cscockpit.wizards.ticket.newticket;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.controllers.dispatcher.ItemAppender;
import de.hybris.platform.norbera.wizards.generic.NewItemsWizardPageController;
import de.hybris.platform.ticket.events.model.CsCustomerEventModel;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketBusinessService;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class NewTicketWizardPageController extends NewItemsWizardPageController {
	private static final Logger LOG = Logger
			.getLogger(NewTicketWizardPageController.class);
	private TicketBusinessService ticketBusinessService;
	private ItemAppender<TypedObject> itemAppender;
	private CallContextController callContextController;

	protected TicketBusinessService getTicketBusinessService() {
		return this.ticketBusinessService;
	}

	@Required
	public void setTicketBusinessService(
			TicketBusinessService ticketBusinessService) {
		this.ticketBusinessService = ticketBusinessService;
	}

	protected ItemAppender<TypedObject> getItemAppender() {
		return this.itemAppender;
	}

	public void setItemAppender(ItemAppender<TypedObject> itemAppender) {
		this.itemAppender = itemAppender;
	}

	protected CallContextController getCallContextController() {
		return this.callContextController;
	}

	@Required
	public void setCallContextController(
			CallContextController callContextController) {
		this.callContextController = callContextController;
	}

	/**
	 * Expects newItems to hold the ticket at index 0 and the creation event at index 1. Fewer
	 * items, or other types, make the casts or lookups here fail.
	 */
	protected void postProcessNewItems(Wizard wizard, WizardPage page,
			List<TypedObject> newItems) throws WizardConfirmationException {
		CsTicketModel ticket = (CsTicketModel) newItems.get(0)
				.getObject();
		CsCustomerEventModel ticketCreationEvent = (CsCustomerEventModel) newItems
				.get(1).getObject();

		if (((NewTicketWizardContext) wizard.getWizardContext())
				.isUseCallContextUser()) {
			TypedObject customerObject = getCallContextController()
					.getCurrentCustomer();
			// The customer is set only when the call context holds a UserModel; otherwise the
			// customer on the ticket is left as it is.
			if ((customerObject != null)
					&& ((customerObject.getObject() instanceof UserModel))) {
				ticket.setCustomer((UserModel) customerObject.getObject());
			}
		}
		if (((NewTicketWizardContext) wizard.getWizardContext())
				.isUseCallContextOrder()) {
			TypedObject orderObject = getCallContextController()
					.getCurrentOrder();
			if ((orderObject != null)
					&& ((orderObject.getObject() instanceof AbstractOrderModel))) {
				AbstractOrderModel order = (AbstractOrderModel) orderObject
						.getObject();

				// A versioned order, meaning one with a non-blank version ID and a linked
				// original, is replaced by its original. For example, an order with version ID "1"
				// and an original version set makes the ticket point to the original, not to the
				// version.
				if (((orderObject.getObject() instanceof OrderModel))
						&& (StringUtils.isNotBlank(((OrderModel) orderObject
								.getObject()).getVersionID()))
						&& (((OrderModel) orderObject.getObject())
								.getOriginalVersion() != null)) {
					order = ((OrderModel) orderObject.getObject())
							.getOriginalVersion();
				}
				ticket.setOrder(order);
			}
		}

		// The ticket is created only after customer and order have been filled in.
		CsTicketModel createdTicket = getTicketBusinessService()
				.createTicket(ticket, ticketCreationEvent);

		if (getItemAppender() != null) {
			TypedObject createdTicketObject = getCockpitTypeService()
					.wrapItem(createdTicket);
			// The created ticket, not the wizard's draft, is wrapped and passed on with the value
			// 1L.
			getItemAppender().add(createdTicketObject, 1L);
		}
	}
}
