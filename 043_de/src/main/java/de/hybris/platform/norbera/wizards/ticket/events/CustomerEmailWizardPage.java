/*
 * Wizard page that shows one read-only line, the field label and the contact e-mail of the
 * ticket's customer, above the generated new-item editors. render takes the ticket from the
 * TicketWizard, asks the customer service for the contact address, builds a small box tree for the
 * line and only then calls the superclass, so the line comes before the regular content. The
 * customer service comes through the required setter and must be set before render runs.
 */
package de.hybris.platform.norbera.wizards.ticket.events;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.norbera.services.customer.CsCustomerService;
import de.hybris.platform.norbera.wizards.generic.NewItemsWizardPage;
import de.hybris.platform.norbera.wizards.ticket.TicketWizard;
import de.hybris.platform.ticket.model.CsTicketModel;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Vbox;

public class CustomerEmailWizardPage extends NewItemsWizardPage
{

	private static final Logger LOG = Logger.getLogger(CustomerEmailWizardPage.class);
	private CsCustomerService csCustomerService;

	/**
	 * @return the csCustomerService
	 */
	protected CsCustomerService getCsCustomerService()
	{
		return csCustomerService;
	}

	/**
	 * @param csCustomerService
	 *           the csCustomerService to set
	 */
	@Required
	public void setCsCustomerService(final CsCustomerService csCustomerService)
	{
		this.csCustomerService = csCustomerService;
	}

	/**
	 * Narrows the return type; the cast throws if the page is placed in a wizard that is not a
	 * TicketWizard.
	 */
	@Override
	public TicketWizard getWizard()
	{
		return (TicketWizard) super.getWizard();
	}

	/**
	 * Renders the customer's contact e-mail above the regular wizard content.
	 */
	@Override
	protected void render(final HtmlBasedComponent parent)
	{
		final TicketWizard wizard = getWizard();

		// The wizard keeps the ticket under the CsTicket template; the object it wraps is the
		// model whose customer is looked up.
		final TypedObject ticket = wizard.getItem(getCockpitTypeService().getObjectTemplate("CsTicket"));
		final CsTicketModel csTicketModel = (CsTicketModel) ticket.getObject();
		final UserModel customer = csTicketModel.getCustomer();
		final String email = getCsCustomerService().getContactEmail(customer);

		// The line's label comes from the Address.email property descriptor, not from the customer
		// or the ticket.
		final PropertyDescriptor descriptor = getCockpitTypeService().getPropertyDescriptor("Address.email");

		// Only this outer Vbox is attached to parent now; the Div is appended to it at the end,
		// after its children are built.
		final Vbox groupRowContainer = new Vbox();
		groupRowContainer.setParent(parent);
		groupRowContainer.setWidth("100%");

		final Div itemDiv = new Div();
		itemDiv.setHeight("100%");
		itemDiv.setWidth("100%");

		final Hbox horizontalBox = new Hbox();
		horizontalBox.setParent(itemDiv);
		horizontalBox.setWidth("100%");
		horizontalBox.setSclass("contentElementBoxEditor");

		final Vbox cellContainer = new Vbox();
		cellContainer.setSclass("wizardGroupContainer");
		cellContainer.setWidth("80%");

		// A blank descriptor name is replaced by the qualifier in brackets. For instance, a blank
		// name with qualifier email gives "[email]: " followed by the address.
		String label = descriptor.getName();

		if (StringUtils.isEmpty(label))
		{
			label = (label == null) || label.isEmpty() ? ("[" + descriptor.getQualifier() + "]") : descriptor.getName();
		}
		// String concatenation turns a null e-mail into the text null after the colon.
		final Label rowLabel = new Label(label + ": " + email);
		rowLabel.setSclass("wizardRowGroupLabel");
		cellContainer.appendChild(rowLabel);

		horizontalBox.appendChild(cellContainer);
		groupRowContainer.appendChild(itemDiv);
		// Called after the line is attached, so the line sits before whatever the superclass adds
		// to the same parent.
		super.render(parent);


	}
}
