/*
 * Builds the header of a ticket view: when the widget model holds a ticket, it renders that
 * ticket's configured properties in columns, with a bar of action buttons below them. A nested
 * detail renderer turns each column configuration into a "name: value" row. When the session uses
 * test IDs, it also tags the ticket ID, headline and state values. The buttons are split over
 * left, center and right areas; some always appear, while others depend on the controller's checks
 * for the rendered ticket. The agent and agent-group buttons open search popups whose selection
 * reassigns the ticket and then dispatches an event; every other button opens a named wizard for
 * the controller's current ticket. The popup helper, property editor helper and configuration code
 * are required injections and must be set before any rendering.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidget;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultItemWidgetModel;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.norbera.utils.PropertyEditorHelper;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.utils.ObjectGetValueUtils;
import de.hybris.platform.cscockpit.widgets.controllers.TicketController;
import de.hybris.platform.norbera.widgets.renderers.details.impl.ConfigurableItemColumnWidgetDetailRenderer;
import de.hybris.platform.norbera.widgets.renderers.details.impl.ConfigurableItemWidgetDetailRenderer;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;
import de.hybris.platform.norbera.wizards.ticket.TicketWizardContext;
import de.hybris.platform.ticket.model.CsAgentGroupModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.Window;

/**
 * Works on a widget whose model holds one item, the ticket, and whose controller answers the
 * permission checks and performs the agent and group assignments.
 */
public class TicketHeaderWidgetRenderer extends
		AbstractCsWidgetRenderer<DefaultWidget<DefaultItemWidgetModel<TypedObject>, TicketController>> {
	/**
	 * Style class names for the header layout, the three button areas, each button and the div
	 * that wraps each button.
	 */
	protected static final String CSS_TICKET_HEADER_DETAILS_CONTAINER = "csTicketHeaderDetailsContainer";

	protected static final String CSS_TICKET_HEADER_DETAILS = "csTicketHeaderDetails";

	protected static final String CSS_TICKET_HEADER_DETAILS_BUTTONS = "csTicketHeaderDetailsButtons";

	protected static final String CSS_TICKET_HEADER_DETAILS_BUTTONS_LEFT = "csTicketHeaderDetailsButtonsLeft";

	protected static final String CSS_TICKET_HEADER_DETAILS_BUTTONS_CENTER = "csTicketHeaderDetailsButtonsCenter";

	protected static final String CSS_TICKET_HEADER_DETAILS_BUTTONS_RIGHT = "csTicketHeaderDetailsButtonsRight";

	protected static final String CSS_BLUE_LINK = "blueLink";

	protected static final String CSS_BTNRED = "btnred";

	protected static final String CSS_AGENT_SEARCH_POPUP_BTN = "csAgentSearchPopupBtn";

	protected static final String CSS_AGENT_GROUP_POPUP_BTN = "csAgentGroupSearchPopupBtn";

	protected static final String CSS_AGENT_SEARCH_POPUP = "csAgentSearchPopup";

	protected static final String CSS_AGENT_GROUP_SEARCH_POPUP = "csAgentGroupSearchPopup";

	protected static final String CSS_TICKET_STATE_CHANGE_POPUP_BTN = "csTicketStateChangePopupBtn";

	protected static final String CSS_TICKET_STATE_CHANGE_POPUP = "csTicketStateChangePopup";

	protected static final String CSS_TICKET_UPDATE_POPUP_BTN = "csTicketUpdatePopupBtn";

	protected static final String CSS_TICKET_UPDATE_POPUP = "csTicketUpdatePopup";

	protected static final String CSS_TICKET_ADD_NOTE_POPUP_BTN = "csTicketAddNotePopupBtn";

	protected static final String CSS_TICKET_ADD_NOTE_POPUP = "csTicketAddNotePopup";

	protected static final String CSS_TICKET_ADD_EMAIL_POPUP_BTN = "csTicketAddEmailPopupBtn";

	protected static final String CSS_TICKET_ADD_EMAIL_POPUP = "csTicketAddEmailPopup";

	protected static final String CSS_TICKET_CLOSE_POPUP_BTN = "csTicketClosePopupBtn";

	protected static final String CSS_TICKET_CLOSE_POPUP = "csTicketClosePopup";

	protected static final String CSS_TICKET_REOPEN_POPUP_BTN = "csTicketReOpenBtn";

	protected static final String CSS_TICKET_REOPEN_POPUP = "csTicketReOpenPopup";

	/**
	 * Test IDs given to the ticket ID, headline and state value labels, used only when the current
	 * UI session runs with test IDs.
	 */
	protected static final String COCKPIT_ID_TICKET_ID = "Ticket_Ticket_Header_Ticket_ID_label";
	protected static final String COCKPIT_ID_TICKET_HEADLINE = "Ticket_Ticket_Header_Ticket_Headline_label";
	protected static final String COCKPIT_ID_TICKET_STATE = "Ticket_Ticket_Header_Ticket_State_label";

	/**
	 * Handed to each new detail renderer to choose the column configuration to show; an empty
	 * detail container also builds its style class from it.
	 */
	private String configurationCode;
	private PropertyEditorHelper propertyEditorHelper;
	/**
	 * Builds the agent and agent-group search popup windows, anchored on the div that wraps the
	 * clicked button.
	 */
	private PopupWidgetHelper popupWidgetHelper;

	protected PopupWidgetHelper getPopupWidgetHelper() {
		return this.popupWidgetHelper;
	}

	@Required
	public void setPopupWidgetHelper(final PopupWidgetHelper popupWidgetHelper) {
		this.popupWidgetHelper = popupWidgetHelper;
	}

	/**
	 * The editors of item properties that the ticket's detail renderer uses.
	 */
	protected PropertyEditorHelper getPropertyEditorHelper() {
		return this.propertyEditorHelper;
	}

	@Required
	public void setPropertyEditorHelper(final PropertyEditorHelper propertyEditorHelper) {
		this.propertyEditorHelper = propertyEditorHelper;
	}

	protected String getConfigurationCode() {
		return this.configurationCode;
	}

	@Required
	public void setConfigurationCode(final String configurationCode) {
		this.configurationCode = configurationCode;
	}

	@Override
	protected HtmlBasedComponent createContentInternal(final DefaultWidget<DefaultItemWidgetModel<TypedObject>, TicketController> widget,
			final HtmlBasedComponent rootContainer) {
		// The outer container is returned even without a ticket, so the caller always gets a
		// component, which stays empty in that case.
		final Div container = new Div();
		container.setSclass("csTicketHeaderDetailsContainer");

		final TypedObject ticket = widget.getWidgetModel().getItem();

		// With no item in the model, neither the details nor the buttons are built, so no button
		// handler can ever run against a missing ticket.
		if (ticket != null) {
			// A fresh renderer is made on every render and must get both helpers and the
			// configuration code before createContent is called, since the row labels and values
			// come through them.
			final ConfigurableItemWidgetDetailRenderer renderer = createTicketDetailRenderer();
			renderer.setPropertyEditorHelper(getPropertyEditorHelper());
			renderer.setPropertyRendererHelper(getPropertyRendererHelper());
			renderer.setConfigurationCode(getConfigurationCode());

			final Div ticketDetailsDiv = new Div();
			ticketDetailsDiv.setSclass("csTicketHeaderDetails");
			// The context is passed as null; the nested renderer's override never reads it.
			final HtmlBasedComponent detailContent = renderer.createContent(null, ticket, widget);
			// Guards appendChild against an override of createTicketDetailRenderer whose renderer
			// returns null.
			if (detailContent != null) {
				ticketDetailsDiv.appendChild(detailContent);
			}
			container.appendChild(ticketDetailsDiv);

			final Div buttonsDiv = new Div();
			buttonsDiv.setSclass("csTicketHeaderDetailsButtons");
			// The rendered ticket is passed on so that each optional button can be checked against
			// the controller for this exact ticket.
			createButtons(widget, buttonsDiv, ticket);
			container.appendChild(buttonsDiv);
		}
		return container;
	}

	/**
	 * Factory hook: a subclass can return another detail renderer, and createContentInternal will
	 * still inject the same helpers and configuration code into it.
	 */
	protected ConfigurableItemWidgetDetailRenderer createTicketDetailRenderer() {
		return new TicketConfigurableItemColumnWidgetDetailRenderer();
	}

	/**
	 * Lays out the item's properties as side-by-side columns, one div per column group, each
	 * holding one row per configured column.
	 */
	protected static class TicketConfigurableItemColumnWidgetDetailRenderer extends ConfigurableItemColumnWidgetDetailRenderer {
		public TicketConfigurableItemColumnWidgetDetailRenderer() {
			super();
		}

		@Override
		public HtmlBasedComponent createContent(final Object context, final TypedObject item, final Widget widget) {
			// Without a parent here, the container is only attached when the caller appends it, as
			// createContentInternal does.
			final Div detailContainer = new Div();

			if (item != null) {
				// The container class is built from the item's type code, e.g. a type code of
				// CsTicket gives "csObjectCsTicketColumnContainer", provided sanitizeForCss leaves
				// that code unchanged.
				detailContainer.setSclass(new StringBuilder("csObject")
						.append(CssUtils.sanitizeForCss(item.getType().getCode())).append("ColumnContainer").toString());

				// The outer list holds the column groups and each inner list holds the columns of
				// one group; an empty outer list leaves the container with no children.
				final List<List<ColumnConfiguration>> columns = getColumnGroupConfigurations(item);
				for (final List<ColumnConfiguration> colItems : columns) {
					final Div columnDiv = new Div();
					// Every column div gets "Column" plus a class carrying the group count, e.g.
					// three groups give "Column_3" on all three divs, so styles can size columns
					// by how many there are.
					columnDiv.setSclass(CssUtils.combine("Column",
							new StringBuilder("Column_").append(columns.size()).toString()));
					columnDiv.setParent(detailContainer);
					for (final ColumnConfiguration col : colItems) {
						// The row value is read through the column's value handler from the item
						// itself, and the row's label is the descriptor name that the inherited
						// property renderer helper gives for the column.
						renderRowForTicket(col, getPropertyRendererHelper().getPropertyDescriptorName(col),
								ObjectGetValueUtils.getValue(col.getValueHandler(), item),
								columnDiv);

					}
				}
			} else {
				// With no item there are no rows, and the class falls back to the configuration
				// code, e.g. a code of X gives "csObjectXColumnContainer" if sanitizing keeps it
				// as is.
				detailContainer.setSclass(new StringBuilder("csObject")
						.append(CssUtils.sanitizeForCss(getConfigurationCode())).append("ColumnContainer").toString());
			}

			return detailContainer;
		}

		/**
		 * Appends one row div to the given column div, holding a "csLabel" name label and a
		 * "csValue" value label in that order.
		 */
		protected void renderRowForTicket(final ColumnConfiguration col, final String columnText, final String columnContents,
				final Div detailContainer) {
			final Div contents = new Div();
			contents.setParent(detailContainer);
			// String.valueOf makes a null column name render as "null: " rather than fail.
			final Label column = new Label(new StringBuilder(String.valueOf(columnText)).append(": ").toString());
			column.setSclass("csLabel");
			column.setParent(contents);
			final Label columnValue = new Label(columnContents);
			// Only three column names get a test ID, and only when the session asks for them; any
			// other column's value label is left untagged.
			if (UISessionUtils.getCurrentSession().isUsingTestIDs()) {
				if ("CsTicket.ticketID".equals(col.getName())) {
					UITools.applyTestID(columnValue, "Ticket_Ticket_Header_Ticket_ID_label");
				} else if ("CsTicket.headline".equals(col.getName())) {
					UITools.applyTestID(columnValue, "Ticket_Ticket_Header_Ticket_Headline_label");
				} else if ("CsTicket.state".equals(col.getName())) {
					UITools.applyTestID(columnValue, "Ticket_Ticket_Header_Ticket_State_label");
				}
			}
			columnValue.setSclass("csValue");
			columnValue.setParent(contents);
		}
	}

	/**
	 * All three area divs are appended first, in left, center, right order, so the area order on
	 * screen does not depend on which buttons end up shown. Each button is then wrapped in its own
	 * div, whose style class the matching create method sets.
	 */
	protected HtmlBasedComponent createButtons(
			final DefaultWidget<DefaultItemWidgetModel<TypedObject>, TicketController> widget,
			final HtmlBasedComponent container, final TypedObject ticket) {
		final Div leftContainer = new Div();
		leftContainer.setSclass("csTicketHeaderDetailsButtonsLeft");
		container.appendChild(leftContainer);

		final Div centerContainer = new Div();
		centerContainer.setSclass("csTicketHeaderDetailsButtonsCenter");
		container.appendChild(centerContainer);

		final Div rightContainer = new Div();
		rightContainer.setSclass("csTicketHeaderDetailsButtonsRight");
		container.appendChild(rightContainer);

		// The left area gets, in order, assign agent and assign group (always shown), state change
		// (if allowed), add note (always shown) and customer email (if allowed).
		final Div buttonContainerAgent = new Div();
		createAssignAgentButton(widget, buttonContainerAgent);
		leftContainer.appendChild(buttonContainerAgent);

		final Div buttonContainerAgentGroup = new Div();
		createAssignAgentGroupButton(widget, buttonContainerAgentGroup);
		leftContainer.appendChild(buttonContainerAgentGroup);

		// The permission checks ask about the ticket shown at render time, yet the handlers act on
		// the controller's current ticket when the button is clicked.
		if (widget.getWidgetController().canChangeState(ticket)) {
			final Div buttonContainerStateChange = new Div();
			createTicketStateChangeButton(widget, buttonContainerStateChange);
			leftContainer.appendChild(buttonContainerStateChange);
		}

		// The update button is the only one placed in the center area, and the area stays empty
		// when the update is not allowed.
		if (widget.getWidgetController().canUpdate(ticket)) {
			final Div buttonContainerUpdate = new Div();
			createTicketUpdateButton(widget, buttonContainerUpdate);
			centerContainer.appendChild(buttonContainerUpdate);

		}
		final Div buttonContainerAddNote = new Div();
		createAddNoteToTicketButton(widget, buttonContainerAddNote);
		leftContainer.appendChild(buttonContainerAddNote);

		if (widget.getWidgetController().canSendEmail(ticket)) {
			final Div buttonContainerEmail = new Div();
			createNewCustomerEmailButton(widget, buttonContainerEmail);
			leftContainer.appendChild(buttonContainerEmail);
		}

		//Close and reopen button can only be seen on of at the time
		if (widget.getWidgetController().canUnResolve(ticket)) {
			final Div buttonContainerReOpen = new Div();
			createTicketReOpenButton(widget, buttonContainerReOpen);
			rightContainer.appendChild(buttonContainerReOpen);
		} else if (widget.getWidgetController().canResolve(ticket)) {
			final Div buttonContainerClose = new Div();
			createTicketCloseButton(widget, buttonContainerClose);
			rightContainer.appendChild(buttonContainerClose);
		}

		return container;
	}

	/**
	 * The wrapper div gets the popup style class, and the same div is later given to the popup
	 * helper as the popup's anchor.
	 */
	protected void createAssignAgentButton(
			final DefaultWidget<DefaultItemWidgetModel<TypedObject>, TicketController> widget, final Div container) {
		final Toolbarbutton assignAgentBtn = new Toolbarbutton(LabelUtils.getLabel(widget, "assignAgent"));
		assignAgentBtn.setParent(container);
		assignAgentBtn.setSclass(CssUtils.combine("csAgentSearchPopupBtn", "blueLink"));

		container.setSclass("csAgentSearchPopup");

		// The listener keeps the widget and wrapper div, so each click reopens the popup against
		// the same anchor.
		assignAgentBtn.addEventListener("onClick", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleOpenAssignAgentPopupEvent(widget, event, container);
			}
		});
	}

	/**
	 * Each click makes a new popup window from the agent search widget configuration and registers
	 * a new select listener on it.
	 */
	protected void handleOpenAssignAgentPopupEvent(
			final DefaultWidget<DefaultItemWidgetModel<TypedObject>, TicketController> widget, final Event event,
			final Div container) {
		final Window popupWidget = getPopupWidgetHelper().createPopupWidget(
				container, "csAgentSearchWidgetConfig", "csAgentSearchWidget-Popup", "csAgentSearchPopup",
				LabelUtils.getLabel(widget, "popup.agentSearchTitle"));
		popupWidget.addEventListener("onSelect", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleSelectAgentEvent(widget, event);
			}
		});
	}

	/**
	 * Data holding a TypedObject that wraps an EmployeeModel assigns that agent. Null data assigns
	 * null, which the controller receives as no agent. Any other data assigns nothing.
	 */
	protected void handleSelectAgentEvent(
			final DefaultWidget<DefaultItemWidgetModel<TypedObject>, TicketController> widget, final Event event)
			throws Exception {
		if ((event.getData() instanceof TypedObject)
				&& (((TypedObject) event.getData()).getObject() instanceof EmployeeModel)) {
			widget.getWidgetController().assignTicketToAgent(
					widget.getWidgetController().getCurrentTicket(),
					(TypedObject) event.getData());
		} else if (event.getData() == null) {
			widget.getWidgetController().assignTicketToAgent(
					widget.getWidgetController().getCurrentTicket(), null);
		}
		// The dispatch runs in all three cases, including when the selection was ignored.
		widget.getWidgetController().dispatchEvent(null, widget, null);
	}

	/**
	 * Same pattern as the agent button, but anchored for the agent-group search popup.
	 */
	protected void createAssignAgentGroupButton(
			final DefaultWidget<DefaultItemWidgetModel<TypedObject>, TicketController> widget, final Div container) {
		final Toolbarbutton assignAgentGroupBtn = new Toolbarbutton(LabelUtils.getLabel(widget, "assignAgentGroup"));
		assignAgentGroupBtn.setParent(container);
		assignAgentGroupBtn.setSclass(CssUtils.combine("csAgentGroupSearchPopupBtn", "blueLink"));

		container.setSclass("csAgentGroupSearchPopup");

		assignAgentGroupBtn.addEventListener("onClick", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleOpenAssignAgentGroupPopupEvent(widget, event, container);
			}
		});
	}

	/**
	 * Each click builds a new group search popup from its own widget configuration and title
	 * label.
	 */
	protected void handleOpenAssignAgentGroupPopupEvent(
			final DefaultWidget<DefaultItemWidgetModel<TypedObject>, TicketController> widget, final Event event,
			final Div container) {
		final Window popup = getPopupWidgetHelper().createPopupWidget(
				container, "csAgentGroupSearchWidgetConfig", "csAgentGroupSearchWidget-Popup",
				"csAgentGroupSearchPopup", LabelUtils.getLabel(widget, "popup.agentGroupSearchTitle"));
		popup.addEventListener("onSelect", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleSelectAgentGroupEvent(widget, event);
			}
		});
	}

	/**
	 * Only a TypedObject wrapping a CsAgentGroupModel assigns a group; null data assigns null, and
	 * any other data assigns nothing.
	 */
	protected void handleSelectAgentGroupEvent(
			final DefaultWidget<DefaultItemWidgetModel<TypedObject>, TicketController> widget, final Event event)
			throws Exception {
		if ((event.getData() instanceof TypedObject)
				&& (((TypedObject) event.getData()).getObject() instanceof CsAgentGroupModel)) {
			widget.getWidgetController().assignTicketToGroup(
					widget.getWidgetController().getCurrentTicket(),
					(TypedObject) event.getData());
		} else if (event.getData() == null) {
			widget.getWidgetController().assignTicketToGroup(
					widget.getWidgetController().getCurrentTicket(), null);
		}
		// The dispatch runs even when nothing was assigned.
		widget.getWidgetController().dispatchEvent(null, widget, null);
	}

	/**
	 * Only built when the controller allows a state change for the rendered ticket.
	 */
	protected void createTicketStateChangeButton(
			final Widget<DefaultItemWidgetModel<TypedObject>, TicketController> widget, final Div container) {
		final Toolbarbutton ticketStateChangeBtn = new Toolbarbutton(LabelUtils.getLabel(widget, "ticketStateChange"));
		ticketStateChangeBtn.setParent(container);
		ticketStateChangeBtn.setSclass(CssUtils.combine("csTicketStateChangePopupBtn", "blueLink"));

		container.setSclass("csTicketStateChangePopup");

		ticketStateChangeBtn.addEventListener("onClick", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleTicketStateChangeEvent(widget);
			}
		});
	}

	/**
	 * A new TicketWizardContext is built at click time, so the wizard works on whatever ticket the
	 * controller holds as current at that moment.
	 */
	protected void handleTicketStateChangeEvent(
			final Widget<DefaultItemWidgetModel<TypedObject>, TicketController> widget) {
		Wizard.show("setTicketStateWizard", new TicketWizardContext(widget.getWidgetController()
				.getCurrentTicket()));
	}

	/**
	 * A plain Button rather than a link-styled toolbar button, without the "blueLink" class.
	 */
	protected void createTicketUpdateButton(
			final Widget<DefaultItemWidgetModel<TypedObject>, TicketController> widget, final Div container) {
		final Button ticketUpdateBtn = new Button(LabelUtils.getLabel(widget, "ticketUpdate"));
		ticketUpdateBtn.setParent(container);
		ticketUpdateBtn.setSclass("csTicketUpdatePopupBtn");

		container.setSclass("csTicketUpdatePopup");

		ticketUpdateBtn.addEventListener("onClick", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleTicketUpdateEvent(widget);
			}
		});
	}

	protected void handleTicketUpdateEvent(
			final Widget<DefaultItemWidgetModel<TypedObject>, TicketController> widget) {
		// Same pattern as the state change: the named wizard gets a new context for the current
		// ticket.
		Wizard.show("updateTicketWizard", new TicketWizardContext(widget.getWidgetController()
				.getCurrentTicket()));
	}

	/**
	 * Always built, whatever the ticket's state.
	 */
	protected void createAddNoteToTicketButton(
			final Widget<DefaultItemWidgetModel<TypedObject>, TicketController> widget, final Div container) {
		final Toolbarbutton addNoteToTicketBtn = new Toolbarbutton(LabelUtils.getLabel(widget, "addNoteToTicket"));
		addNoteToTicketBtn.setParent(container);
		addNoteToTicketBtn.setSclass(CssUtils.combine("csTicketAddNotePopupBtn", "blueLink"));

		container.setSclass("csTicketAddNotePopup");

		addNoteToTicketBtn.addEventListener("onClick", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleAddNoteToTicketEvent(widget);
			}
		});
	}

	protected void handleAddNoteToTicketEvent(
			final Widget<DefaultItemWidgetModel<TypedObject>, TicketController> widget) {
		// Shows the note wizard with a context for the controller's current ticket.
		Wizard.show("addNoteToTicketWizard", new TicketWizardContext(widget.getWidgetController()
				.getCurrentTicket()));
	}

	/**
	 * Only built when the controller allows sending email for the rendered ticket.
	 */
	protected void createNewCustomerEmailButton(
			final Widget<DefaultItemWidgetModel<TypedObject>, TicketController> widget, final Div container) {
		final Toolbarbutton customerEmailBtn = new Toolbarbutton(LabelUtils.getLabel(widget, "newCustomerEmail"));
		customerEmailBtn.setParent(container);
		customerEmailBtn.setSclass(CssUtils.combine("csTicketAddEmailPopupBtn", "blueLink"));

		container.setSclass("csTicketAddEmailPopup");

		customerEmailBtn.addEventListener("onClick", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleNewCustomerEmailEvent(widget);
			}
		});
	}

	protected void handleNewCustomerEmailEvent(
			final Widget<DefaultItemWidgetModel<TypedObject>, TicketController> widget) {
		Wizard.show("newCustomerEmailWizard", new TicketWizardContext(
				widget.getWidgetController().getCurrentTicket()));
	}

	/**
	 * Styled "btnred" and only built when the ticket cannot be reopened but can be resolved.
	 */
	protected void createTicketCloseButton(
			final Widget<DefaultItemWidgetModel<TypedObject>, TicketController> widget, final Div container) {
		final Button ticketCloseBtn = new Button(LabelUtils.getLabel(widget, "ticketClose"));
		ticketCloseBtn.setParent(container);
		ticketCloseBtn.setSclass(CssUtils.combine("btnred", "csTicketClosePopupBtn"));

		container.setSclass("csTicketClosePopup");

		ticketCloseBtn.addEventListener("onClick", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleResolveTicketEvent(widget);
			}
		});
	}

	protected void handleResolveTicketEvent(
			final Widget<DefaultItemWidgetModel<TypedObject>, TicketController> widget) {
		// Resolving goes through a wizard rather than a direct call on the controller.
		Wizard.show("resolveTicketWizard", new TicketWizardContext(widget.getWidgetController()
				.getCurrentTicket()));
	}

	/**
	 * Only built when the controller says the rendered ticket can be reopened.
	 */
	protected void createTicketReOpenButton(
			final Widget<DefaultItemWidgetModel<TypedObject>, TicketController> widget, final Div container) {
		final Button ticketReOpenBtn = new Button(LabelUtils.getLabel(widget, "ticketReOpen"));
		ticketReOpenBtn.setParent(container);
		ticketReOpenBtn.setSclass("csTicketReOpenBtn");

		container.setSclass("csTicketReOpenPopup");

		ticketReOpenBtn.addEventListener("onClick", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleUnResolveTicketEvent(widget);
			}
		});
	}

	protected void handleUnResolveTicketEvent(
			final Widget<DefaultItemWidgetModel<TypedObject>, TicketController> widget) {
		// Shows the wizard that reopens the controller's current ticket.
		Wizard.show("unResolveTicketWizard", new TicketWizardContext(widget.getWidgetController()
				.getCurrentTicket()));
	}
}
