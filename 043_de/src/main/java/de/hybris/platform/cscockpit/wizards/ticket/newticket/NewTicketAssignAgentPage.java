/*
 * Adds an assigned-agent row to the new-ticket wizard page, above the fields that the parent page
 * renders. render reads the current CsTicket.assignedAgent value from the wizard's value container
 * and shows the agent's name or a no-agent text, followed by a set or change button. The button
 * opens an agent search popup. Selecting an employee there writes it into the same value
 * container, and a null selection clears the value. Either way the wizard is then refreshed.
 */
package de.hybris.platform.cscockpit.wizards.ticket.newticket;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;
import de.hybris.platform.norbera.wizards.generic.NewItemsWizardPage;
import de.hybris.platform.norbera.wizards.ticket.TicketWizard;

import java.util.Collections;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.AbstractComponent;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.Vbox;
import org.zkoss.zul.api.Window;

public class NewTicketAssignAgentPage extends NewItemsWizardPage {
	private static final Logger LOG = Logger
			.getLogger(NewTicketAssignAgentPage.class);
	protected static final String CSS_AGENT_SEARCH_POPUP = "csAgentSearchPopup";
	private PopupWidgetHelper popupWidgetHelper;

	protected PopupWidgetHelper getPopupWidgetHelper() {
		return this.popupWidgetHelper;
	}

	public void setPopupWidgetHelper(PopupWidgetHelper widgetHelper) {
		this.popupWidgetHelper = widgetHelper;
	}

	public TicketWizard getWizard() {
		return (TicketWizard) super.getWizard();
	}

	/**
	 * Creates a toolbar button in the given container. Each click opens a new search popup and
	 * attaches a selection listener to it, so the result is written back only through that popup's
	 * ON_SELECT event.
	 */
	protected void createAssignAgentButton(final AbstractComponent container,
			String label) {
		Toolbarbutton assignAgentBtn = new Toolbarbutton(label);
		assignAgentBtn.setParent(container);
		// An empty style class replaces the button's default styling.
		assignAgentBtn.setSclass("");
		assignAgentBtn.addEventListener(Events.ON_CLICK, new EventListener() {
			public void onEvent(Event event) throws Exception {
				// The popup hangs off the first root component of the page that holds this wizard
				// page, and uses the named widget configuration, widget ID and style class.
				Window window = NewTicketAssignAgentPage.this.getPopupWidgetHelper().createPopupWidget(
						NewTicketAssignAgentPage.this.getPageComponent().getPage().getFirstRoot(),"csAgentSearchWidgetConfig", "csAgentSearchWidget-Popup",
						"csAgentSearchPopup", Labels
								.getLabel("norbera.wizard.newTicket.popup.agentSearchTitle"));

				window.addEventListener(Events.ON_SELECT, new EventListener() {
					public void onEvent(Event event) throws Exception {
						// Only a TypedObject that wraps an EmployeeModel sets an agent; any other
						// non-null data changes nothing, but the wizard is still refreshed.
						if ((event.getData() instanceof TypedObject)
								&& (((TypedObject) event.getData()).getObject() instanceof EmployeeModel)) {
							EmployeeModel employeeModel = (EmployeeModel) ((TypedObject) event
									.getData()).getObject();

							ObjectTemplate ticketTemplate = NewTicketAssignAgentPage.this.getCockpitTypeService()
									.getObjectTemplate("CsTicket");

							ObjectValueContainer ovc = NewTicketAssignAgentPage.this.getWizard()
									.getObjectValueContainer(ticketTemplate);

							for (PropertyDescriptor pd : ticketTemplate
									.getPropertyDescriptors()) {
								// The assignedAgent descriptor is found by its qualifier among the
								// template's descriptors. If none matches, nothing is written.
								if ("CsTicket.assignedAgent".equals(pd
										.getQualifier())) {
									ovc.getValue(pd, null).setLocalValue(
											employeeModel);
									break;
								}
							}
						} else if (event.getData() == null) {
							// A null selection clears the assigned agent, so the row shows the
							// no-agent text again.
							ObjectTemplate ticketTemplate = NewTicketAssignAgentPage.this.getCockpitTypeService()
									.getObjectTemplate("CsTicket");

							ObjectValueContainer ovc = NewTicketAssignAgentPage.this.getWizard()
									.getObjectValueContainer(ticketTemplate);

							for (PropertyDescriptor pd : ticketTemplate
									.getPropertyDescriptors()) {
								if ("CsTicket.assignedAgent".equals(pd
										.getQualifier())) {
									ovc.getValue(pd, null).setLocalValue(null);
									break;
								}
							}
						}
						// The refresh runs after every selection event, whether or not the value
						// changed.
						NewTicketAssignAgentPage.this.getWizard().refresh();
					}
				});
			}
		});
	}

	protected void render(HtmlBasedComponent parent) {
		Vbox groupRowContainer = new Vbox();
		groupRowContainer.setParent(parent);
		groupRowContainer.setWidth("100%");

		Div itemDiv = new Div();
		itemDiv.setHeight("100%");
		itemDiv.setWidth("100%");

		Hbox horizontalBox = new Hbox();
		horizontalBox.setParent(itemDiv);
		horizontalBox.setWidth("100%");
		horizontalBox.setSclass("contentElementBoxEditor");

		Vbox cellContainer = new Vbox();
		cellContainer.setSclass("wizardGroupContainer");
		cellContainer.setWidth("80%");

		ObjectTemplate ticketTemplate = getCockpitTypeService()
				.getObjectTemplate("CsTicket");

		// Stays null when the template has no assignedAgent descriptor or when no value is set.
		// Either case leads to the no-agent text and the set button.
		EmployeeModel currentAgent = null;
		ObjectValueContainer ovc = getWizard().getObjectValueContainer(
				ticketTemplate);
		for (PropertyDescriptor pd : ticketTemplate.getPropertyDescriptors()) {
			if ("CsTicket.assignedAgent".equals(pd.getQualifier())) {
				currentAgent = (EmployeeModel) ovc.getValue(pd, null)
						.getLocalValue();
				break;
			}
		}
		PropertyDescriptor assignedAgentPd = this.getCockpitTypeService()
				.getPropertyDescriptor("CsTicket.assignedAgent");
		// The label for the attribute is resolved with an empty parameter map and shown with a
		// trailing colon.
		String assignedAgentLabel = getDescriptorLabel(assignedAgentPd,
				Collections.emptyMap());
		Label rowLabel = new Label(new StringBuilder().append(
				assignedAgentLabel).append(":").toString());
		rowLabel.setSclass("wizardRowGroupLabel");

		cellContainer.appendChild(rowLabel);

		Div linkDiv = new Div();
		String noAssignedAgent = Labels
				.getLabel("norbera.wizard.newTicket.assignAgent.noAssignedAgent");

		linkDiv.appendChild(new Label(new StringBuilder().append(
				currentAgent != null ? currentAgent.getName() : noAssignedAgent)
				.append(" ").toString()));

		String setAgentBtn = Labels
				.getLabel("norbera.wizard.newTicket.assignAgent.setAgentBtn");

		String changeAgentBtn = Labels
				.getLabel("norbera.wizard.newTicket.assignAgent.changeAgentBtn");

		// The button text depends on whether an agent is already set: change when one is set, set
		// when none is.
		createAssignAgentButton(linkDiv, currentAgent != null ? changeAgentBtn
				: setAgentBtn);

		cellContainer.appendChild(linkDiv);
		horizontalBox.appendChild(cellContainer);
		groupRowContainer.appendChild(itemDiv);

		// Called last, so whatever the parent page adds to parent comes after the agent row.
		super.render(parent);
	}
}
