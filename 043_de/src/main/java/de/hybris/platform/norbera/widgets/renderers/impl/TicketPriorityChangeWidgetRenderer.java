/*
 * Renders a panel for changing the current ticket's priority: a label, a dropdown of the
 * priorities from TicketService, and a styled button. Clicking the button runs a
 * ChangePriorityEventListener, which calls handleChangePriorityEvent with the widget and the
 * dropdown. That method reads the controller's current ticket, sets the selected priority on it,
 * saves it through TicketBusinessService, and has the controller dispatch an event. Any exception
 * in that sequence is logged and shown in an error message box. Both services are injected through
 * @Required setters.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidget;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultItemWidgetModel;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.TicketController;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractCsWidgetRenderer;
import de.hybris.platform.ticket.enums.CsTicketPriority;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketBusinessService;
import de.hybris.platform.ticket.service.TicketService;

import java.util.List;

import org.apache.log4j.Logger;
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

	private static final Logger LOG = Logger.getLogger(TicketPriorityChangeWidgetRenderer.class);

	/**
	 * Combined with CSS_CHANGE_PRIORITY_BUTTON as the button's style classes.
	 */
	protected static final String CSS_BTNRED = "btnred";
	protected static final String CSS_CHANGE_PRIORITY_BUTTON = "csChangePriorityButton";
	private TicketService ticketService;
	private TicketBusinessService ticketBusinessService;

	/**
	 * @return the ticketService
	 */
	protected TicketService getTicketService()
	{
		return ticketService;
	}

	/**
	 * @param ticketService
	 *           the ticketService to set
	 */
	@Required
	public void setTicketService(final TicketService ticketService)
	{
		this.ticketService = ticketService;
	}

	/**
	 * @return the ticketBusinessService
	 */
	protected TicketBusinessService getTicketBusinessService()
	{
		return ticketBusinessService;
	}

	/**
	 * @param ticketBusinessService
	 *           the ticketBusinessService to set
	 */
	@Required
	public void setTicketBusinessService(final TicketBusinessService ticketBusinessService)
	{
		this.ticketBusinessService = ticketBusinessService;
	}

	@Override
	protected HtmlBasedComponent createContentInternal(final DefaultWidget<DefaultItemWidgetModel, TicketController> widget,
			final HtmlBasedComponent rootContainer)
	{
		final Vbox content = new Vbox();

		final Div dropDownArea = new Div();
		final Label listLbl = new Label(LabelUtils.getLabel(widget, "listLabel")); //$NON-NLS-1$
		listLbl.setParent(dropDownArea);
		// The priority list is fetched each time the content is built, so the dropdown reflects
		// what TicketService returns at render time.
		final Listbox priorityListBox = createListbox(getTicketService().getTicketPriorities());
		priorityListBox.setParent(dropDownArea);
		dropDownArea.setParent(content);

		final Button changePriorityButton = new Button(LabelUtils.getLabel(widget, "changePriorityBtn")); //$NON-NLS-1$
		changePriorityButton.setParent(content);
		changePriorityButton.setSclass(CssUtils.combine(CSS_BTNRED, CSS_CHANGE_PRIORITY_BUTTON));
		final EventListener changePriorityListener = createChangePriorityEventListener(widget, priorityListBox);
		// The listener gets the same listbox instance that was rendered, so a click reads the
		// user's current choice.
		changePriorityButton.addEventListener(Events.ON_CLICK, changePriorityListener);

		return content;
	}

	/**
	 * Builds a single-choice listbox in the "select" mold, which shows it as a dropdown. Each item
	 * is labelled with the priority's code and carries the CsTicketPriority itself as its value,
	 * which lets the click handler cast the value back without a lookup.
	 */
	protected Listbox createListbox(final List<CsTicketPriority> list)
	{
		final Listbox listbox = new Listbox();
		listbox.setMultiple(false);
		listbox.setMold("select");
		for (final CsTicketPriority state : list)
		{
			final String label = state.getCode();
			final Listitem listItem = new Listitem(label, state);
			listItem.setParent(listbox);
		}
		// Preselects the first priority, so with two priorities the first is shown and would be
		// applied if the user clicks without choosing.
		listbox.setSelectedIndex(0);
		return listbox;
	}

	/**
	 * Factory hook; subclasses can override it to supply a different click listener.
	 */
	protected EventListener createChangePriorityEventListener(
			final DefaultWidget<DefaultItemWidgetModel, TicketController> widget, final Listbox listBox)
	{
		return new ChangePriorityEventListener(widget, listBox);
	}

	/**
	 * Holds the widget and listbox from rendering time and forwards each click to
	 * handleChangePriorityEvent.
	 */
	protected class ChangePriorityEventListener implements EventListener
	{
		private final transient DefaultWidget<DefaultItemWidgetModel, TicketController> widget;
		private final Listbox listBox;

		public ChangePriorityEventListener(final DefaultWidget<DefaultItemWidgetModel, TicketController> widget,
				final Listbox listBox)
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

	protected void handleChangePriorityEvent(final DefaultWidget<DefaultItemWidgetModel, TicketController> widget,
			final Event event, final Listbox listBox)
			throws Exception
	{
		try
		{
			final TypedObject ticket = widget.getWidgetController().getCurrentTicket();
			// With no current ticket the click does nothing and shows no message.
			if (ticket != null)
			{
				final CsTicketModel ticketModel = (CsTicketModel) ticket.getObject();
				// The cast relies on createListbox having stored CsTicketPriority values on every
				// item.
				ticketModel.setPriority((CsTicketPriority) listBox.getSelectedItem().getValue());
				// The priority is set on the model first, so the update saves the new value.
				getTicketBusinessService().updateTicket(ticketModel);
				// Has the controller dispatch an event with this widget as the source and null for
				// the other two arguments.
				widget.getWidgetController().dispatchEvent(null, widget, null);
			}
		}
		catch (final Exception ex)
		{
			// The handler catches failures from the lookup, the cast, the update and the dispatch
			// alike. Each is logged at info level and shown to the user with the exception's
			// message under a localized error title.
			LOG.info(ex);
			Messagebox.show(ex.getMessage(), LabelUtils.getLabel(widget, "failedToChangePriorityOfTicket"), Messagebox.OK, //$NON-NLS-1$
					"z-msgbox z-msgbox-error");
		}
	}

}
