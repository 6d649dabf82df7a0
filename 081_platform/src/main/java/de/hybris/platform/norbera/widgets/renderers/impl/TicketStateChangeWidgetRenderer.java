/*
 * Renders a control for moving the cockpit's current ticket to another state, with an optional
 * note. createContentInternal asks the business service which states can follow the ticket's
 * present one, lists them in a dropdown, and adds a note box and a button. The button's listener
 * then calls handleChangeStateEvent, which re-reads the current ticket from the controller, passes
 * the chosen state and note text to setTicketState, and dispatches an event through the
 * controller. The offered states are fixed when the content is built, while the ticket they are
 * applied to is looked up again at click time. Any exception in the click step is shown in an
 * error message box.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidget;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultItemWidgetModel;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.TicketController;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractCsWidgetRenderer;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketBusinessService;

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
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Vbox;

public class TicketStateChangeWidgetRenderer extends AbstractCsWidgetRenderer<DefaultWidget<DefaultItemWidgetModel, TicketController>>
{
	protected static final String CSS_BTNRED = "btnred";

	protected static final String CSS_CHANGE_STATE_BUTTON = "csChangeStateButton";

	/**
	 * The only injected service here; it supplies the allowed next states and performs the state
	 * change.
	 */
	private TicketBusinessService ticketBusinessService;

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
		// The dropdown options are computed from the current ticket at render time; without one the
		// widget shows nothing.
		final TypedObject currentTicket = widget.getWidgetController().getCurrentTicket();
		if (currentTicket == null)
		{
			return null;
		}
		CsTicketModel ticket = (CsTicketModel) currentTicket.getObject();

		Vbox content = new Vbox();

		// Holds the label and the state dropdown together; the note label, note box and button
		// follow it in the outer Vbox.
		Div dropDownArea = new Div();

		final Label listLbl = new Label(LabelUtils.getLabel(widget, "listLabel")); //NOPMD
		listLbl.setParent(dropDownArea);

		// Offers only the states the business service returns for this ticket, not every state in
		// the enum.
		final Listbox stateListBox = createListbox(getTicketBusinessService().getTicketNextStates(ticket));
		stateListBox.setParent(dropDownArea);

		dropDownArea.setParent(content);

		final Label noteLbl = new Label(LabelUtils.getLabel(widget, "noteLabel")); //NOPMD
		noteLbl.setParent(content);

		// A 50-column multiline box; its text is passed to setTicketState as the note when the
		// button is clicked.
		final Textbox noteBox = new Textbox();
		noteBox.setMultiline(true);
		noteBox.setCols(50);
		noteBox.setParent(content);

		final Button changeStateButton = new Button(LabelUtils.getLabel(widget, "changeStateBtn"));
		changeStateButton.setParent(content);
		changeStateButton.setSclass(CssUtils.combine(CSS_BTNRED, CSS_CHANGE_STATE_BUTTON));

		final EventListener changeStateListener = createChangeStateEventListener(widget, stateListBox, noteBox);
		changeStateButton.addEventListener(Events.ON_CLICK, changeStateListener);

		return content;
	}

	/**
	 * Each entry shows the state's code as its label and carries the CsTicketState enum as its
	 * value, which the handler casts back.
	 */
	protected Listbox createListbox(final List<CsTicketState> items)
	{
		final Listbox listbox = new Listbox();
		listbox.setMultiple(false);
		listbox.setMold("select");

		for (final CsTicketState state : items)
		{
			final String label = state.getCode();
			final Listitem listItem = new Listitem(label, state);
			listItem.setParent(listbox);
		}

		// Preselects the first offered state so that a click without a choice still submits one. A
		// ticket without a next state offers none, and a click then shows the error box.
		if (!items.isEmpty())
		{
			listbox.setSelectedIndex(0);
		}

		return listbox;
	}

	protected EventListener createChangeStateEventListener(final DefaultWidget<DefaultItemWidgetModel, TicketController> widget,
			final Listbox listBox, final Textbox noteBox)
	{
		return new ChangeStateEventListener(widget, listBox, noteBox);
	}

	/**
	 * Inner class, so it can call the renderer's protected handler; subclasses can override that
	 * handler to change what a click does.
	 */
	protected class ChangeStateEventListener implements EventListener
	{
		/**
		 * Transient, so it is excluded if the listener is serialized, while the listbox and note
		 * box references are kept.
		 */
		private final transient DefaultWidget<DefaultItemWidgetModel, TicketController> widget;

		private final Listbox listBox;

		private final Textbox noteBox;

		public ChangeStateEventListener(final DefaultWidget<DefaultItemWidgetModel, TicketController> widget, final Listbox listBox, final Textbox noteBox)
		{
			this.widget = widget;
			this.listBox = listBox;
			this.noteBox = noteBox;
		}

		@Override
		public void onEvent(final Event event) throws Exception
		{
			handleChangeStateEvent(widget, event, listBox, noteBox);
		}
	}

	protected void handleChangeStateEvent(final DefaultWidget<DefaultItemWidgetModel, TicketController> widget, final Event event, final Listbox listBox,
			final Textbox noteBox) throws Exception
	{
		try
		{
			// Looked up again on click rather than reusing the ticket seen at render time; with no
			// current ticket, the click does nothing.
			TypedObject ticket = widget.getWidgetController().getCurrentTicket();
			if (ticket != null)
			{
				final CsTicketModel ticketModel = (CsTicketModel) ticket.getObject();
				// With nothing selected, getSelectedItem yields null, so calling getValue throws,
				// and the catch below reports it.
				getTicketBusinessService().setTicketState(ticketModel, (CsTicketState) listBox.getSelectedItem().getValue(), noteBox.getText());

				// Dispatched only after setTicketState returns normally.
				widget.getWidgetController().dispatchEvent(null, widget, null);
			}
		}
		catch (Exception ex)
		{
			// The exception message is the box text under a localized title, with one OK button
			// and an error icon.
			Messagebox.show(ex.getMessage(), LabelUtils.getLabel(widget, "failedToChangeStateOfTicket"), Messagebox.OK, Messagebox.ERROR);
		}
	}
}
