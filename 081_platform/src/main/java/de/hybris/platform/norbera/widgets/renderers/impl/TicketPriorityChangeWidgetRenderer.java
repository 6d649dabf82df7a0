/*
 * Renders a control for changing the priority of the ticket the cockpit currently shows.
 * createContentInternal puts a label and a dropdown of every priority from the ticket service into
 * one area, adds a button below it, and attaches to the button a listener that holds the dropdown.
 * On click, handleChangePriorityEvent reads the current ticket from the controller, writes the
 * chosen priority onto the ticket model, saves it through the business service's updateTicket, and
 * then dispatches an event through the controller. Any exception in that step is reported in an
 * error message box.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidget;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultItemWidgetModel;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.widgets.controllers.TicketController;
import de.hybris.platform.ticket.enums.CsTicketPriority;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketBusinessService;
import de.hybris.platform.ticket.service.TicketService;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Vbox;

public class TicketPriorityChangeWidgetRenderer extends AbstractCsWidgetRenderer<DefaultWidget<DefaultItemWidgetModel, TicketController>>
{
	protected static final String CSS_BTNRED = "btnred";

	protected static final String CSS_CHANGE_PRIORITY_BUTTON = "csChangePriorityButton";

	/**
	 * Provides the full list of ticket priorities shown in the dropdown.
	 */
	private TicketService ticketService;

	/**
	 * Persists the modified ticket model after the priority is set.
	 */
	private TicketBusinessService ticketBusinessService;

	protected TicketService getTicketService()
	{
		return ticketService;
	}

	@Required
	public void setTicketService(TicketService ticketService)
	{
		this.ticketService = ticketService;
	}

	protected TicketBusinessService getTicketBusinessService()
	{
		return ticketBusinessService;
	}

	@Required
	public void setTicketBusinessService(final TicketBusinessService ticketBusinessService)
	{
		this.ticketBusinessService = ticketBusinessService;
	}

	@Override
	protected HtmlBasedComponent createContentInternal(DefaultWidget<DefaultItemWidgetModel, TicketController> widget,
			HtmlBasedComponent rootContainer)
	{

		Vbox content = new Vbox();

		// Holds the label and dropdown side by side; the button is parented to the outer Vbox, so
		// it sits below this area.
		Div dropDownArea = new Div();

		final Label listLbl = new Label(LabelUtils.getLabel(widget, "listLabel")); //NOPMD
		listLbl.setParent(dropDownArea);

		final Listbox priorityListBox = createListbox(getTicketService().getTicketPriorities());
		priorityListBox.setParent(dropDownArea);

		dropDownArea.setParent(content);

		final Button changePriorityButton = new Button(LabelUtils.getLabel(widget, "changePriorityBtn"));
		changePriorityButton.setParent(content);
		changePriorityButton.setSclass(CssUtils.combine(CSS_BTNRED, CSS_CHANGE_PRIORITY_BUTTON));

		final EventListener changePriorityListener = createChangePriorityEventListener(widget, priorityListBox);
		changePriorityButton.addEventListener(Events.ON_CLICK, changePriorityListener);

		return content;
	}

	/**
	 * Each entry's label is the priority's code, and its value is the CsTicketPriority enum
	 * itself, which the handler later casts back.
	 */
	protected Listbox createListbox(final List<CsTicketPriority> items)
	{
		final Listbox listbox = new Listbox();
		listbox.setMultiple(false);
		listbox.setMold("select");

		for (final CsTicketPriority state : items)
		{
			final String label = state.getCode();
			final Listitem listItem = new Listitem(label, state);
			listItem.setParent(listbox);
		}

		// Preselects the first priority, so clicking without choosing submits that one.
		listbox.setSelectedIndex(0);

		return listbox;
	}

	protected EventListener createChangePriorityEventListener(final DefaultWidget<DefaultItemWidgetModel, TicketController> widget,
			final Listbox listBox)
	{
		return new ChangePriorityEventListener(widget, listBox);
	}

	/**
	 * Inner class, so it can call the renderer's protected handler, which subclasses may override.
	 */
	protected class ChangePriorityEventListener implements EventListener
	{
		/**
		 * Transient, so it is skipped if the listener is serialized; the listbox reference is not.
		 */
		private final transient DefaultWidget<DefaultItemWidgetModel, TicketController> widget;

		private final Listbox listBox;

		public ChangePriorityEventListener(final DefaultWidget<DefaultItemWidgetModel, TicketController> widget, final Listbox listBox)
		{
			this.widget = widget;
			this.listBox = listBox;
		}

		@Override
		public void onEvent(final Event event) throws Exception
		{
			handleChangePriorityEvent(widget, event, listBox);
		}
	}

	protected void handleChangePriorityEvent(final DefaultWidget<DefaultItemWidgetModel, TicketController> widget, final Event event, final Listbox listBox) throws Exception
	{
		try
		{
			// Read at click time, so the change targets the ticket current when the button is
			// pressed; with no ticket, nothing happens.
			TypedObject ticket = widget.getWidgetController().getCurrentTicket();
			if (ticket != null)
			{
				final CsTicketModel ticketModel = (CsTicketModel) ticket.getObject();
				// The model is changed in memory first, and only the updateTicket call below saves
				// it; if that call throws, the model keeps the new priority but the error box is
				// shown.
				ticketModel.setPriority((CsTicketPriority) listBox.getSelectedItem().getValue());
				getTicketBusinessService().updateTicket(ticketModel);

				// Only reached after updateTicket returns without throwing.
				widget.getWidgetController().dispatchEvent(null, widget, null);
			}
		}
		catch (Exception ex)
		{
			// The box shows the exception message under a localized title, with a single OK button
			// and an error icon.
			Messagebox.show(ex.getMessage(), LabelUtils.getLabel(widget, "failedToChangePriorityOfTicket"), Messagebox.OK, Messagebox.ERROR);
		}
	}
}
