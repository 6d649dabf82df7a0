/*
 * Builds a ZK panel for resolving the ticket the cockpit currently shows: a resolution-type
 * dropdown, an intervention-type dropdown, a close button and a multiline comment box.
 * createContentInternal lays these out and attaches to the button a listener that holds references
 * to the two dropdowns and the comment box. On click, the listener hands off to
 * handleCloseTicketEvent. That method reads the current ticket from the widget's controller at
 * that moment, passes the chosen values and the comment text to the business service, and then
 * dispatches an event through the controller. Any exception raised in that step is shown in an
 * error message box instead of propagating.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidget;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultItemWidgetModel;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.TicketController;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractCsWidgetRenderer;
import de.hybris.platform.ticket.enums.CsInterventionType;
import de.hybris.platform.ticket.enums.CsResolutionType;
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
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Vbox;

public class TicketCloseWidgetRenderer extends AbstractCsWidgetRenderer<DefaultWidget<DefaultItemWidgetModel, TicketController>>
{
	/**
	 * The button's style class is formed by combining this shared class with the button-specific
	 * class below.
	 */
	protected static final String CSS_BTNRED = "btnred";

	protected static final String CSS_CLOSE_TICKET_BUTTON = "csCloseTicketButton";

	private TicketService ticketService;

	/**
	 * Performs the actual resolve call when the button is clicked.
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
		// The content stacks its children vertically in the order they are parented: list label,
		// dropdown area, comment label, then comment box.
		final Vbox content = new Vbox();

		final Label listLbl = new Label(LabelUtils.getLabel(widget, "listLabel")); //NOPMD
		listLbl.setParent(content);

		// Groups the two dropdowns and the close button in one container so they sit together
		// above the comment box.
		final Div dropDownArea = new Div();

		// The resolution dropdown is parented first, so it appears before the intervention
		// dropdown, although the service call takes the intervention value first.
		final Listbox resolutionListBox = createListbox(getTicketService().getResolutionTypes());
		resolutionListBox.setParent(dropDownArea);

		final Listbox interventionListBox = createListbox(getTicketService().getInterventionTypes());
		interventionListBox.setParent(dropDownArea);

		final Button closeTicketButton = new Button(LabelUtils.getLabel(widget, "closeTicketBtn"));
		closeTicketButton.setParent(dropDownArea);
		closeTicketButton.setSclass(CssUtils.combine(CSS_BTNRED, CSS_CLOSE_TICKET_BUTTON));

		dropDownArea.setParent(content);

		final Label commentsLbl = new Label(LabelUtils.getLabel(widget, "commentsLabel")); //NOPMD
		commentsLbl.setParent(content);

		final Textbox commentsBox = new Textbox();
		commentsBox.setMultiline(true);
		commentsBox.setCols(50);
		commentsBox.setParent(content);

		// Created only after every component exists, because the listener captures the two
		// listboxes and the comment box it will read on click.
		final EventListener closeListener = createCloseTicketEventListener(widget, resolutionListBox, interventionListBox, commentsBox);
		closeTicketButton.addEventListener(Events.ON_CLICK, closeListener);

		return content;
	}


	/**
	 * Works for any HybrisEnumValue list: each entry shows the enum's code as its label and
	 * carries the enum itself as its value, which the click handler casts back to the concrete
	 * enum type.
	 */
	protected <E extends HybrisEnumValue> Listbox createListbox(final List<E> items)
	{
		final Listbox listbox = new Listbox();
		listbox.setMultiple(false);
		listbox.setMold("select");

		for (final E item : items)
		{
			final String label = item.getCode();
			final Listitem listItem = new Listitem(label, item);
			listItem.setParent(listbox);
		}

		// Preselects the first entry, so a click without a user choice still submits the first
		// option.
		listbox.setSelectedIndex(0);

		return listbox;
	}


	/**
	 * Overridable factory, so a subclass can supply a different listener without changing the
	 * layout code.
	 */
	protected EventListener createCloseTicketEventListener(final DefaultWidget<DefaultItemWidgetModel, TicketController> widget,
			final Listbox resolutionList, final Listbox interventionList, final Textbox commentsBox)
	{
		return new CloseTicketEventListener(widget, resolutionList, interventionList, commentsBox);
	}


	/**
	 * Inner (non-static) class, so each listener also keeps a reference to its renderer and can
	 * call the renderer's protected handler.
	 */
	protected class CloseTicketEventListener implements EventListener
	{
		/**
		 * Marked transient, so it is left out if the listener is serialized, while the component
		 * fields are kept.
		 */
		private final transient DefaultWidget<DefaultItemWidgetModel, TicketController> widget;

		private final Listbox resolutionList;

		private final Listbox interventionList;

		private final Textbox commentsBox;

		public CloseTicketEventListener(final DefaultWidget<DefaultItemWidgetModel, TicketController> widget,
				final Listbox resolutionList, final Listbox interventionList, final Textbox commentsBox)
		{
			this.widget = widget;
			this.resolutionList = resolutionList;
			this.interventionList = interventionList;
			this.commentsBox = commentsBox;
		}

		/**
		 * Delegates to the renderer's protected method, so subclasses can change the click
		 * behavior by overriding that method alone.
		 */
		@Override
		public void onEvent(final Event event) throws Exception
		{
			handleCloseTicketEvent(widget, event, resolutionList, interventionList, commentsBox);
		}
	}

	protected void handleCloseTicketEvent(final DefaultWidget<DefaultItemWidgetModel, TicketController> widget, final Event event, final Listbox resolutionList,
			final Listbox interventionList, final Textbox commentsBox) throws Exception
	{
		try
		{
			// The ticket is looked up at click time, not render time, so the action applies to
			// whichever ticket the controller holds when the button is pressed.
			TypedObject ticket = widget.getWidgetController().getCurrentTicket();
			// With no current ticket, the click does nothing and no message is shown.
			if (ticket != null)
			{
				final CsTicketModel ticketModel = (CsTicketModel) ticket.getObject();
				// If a listbox has no selected item, getValue is called on null and the resulting
				// exception lands in the catch below.
				getTicketBusinessService().resolveTicket(ticketModel, (CsInterventionType) interventionList.getSelectedItem().getValue(),
						(CsResolutionType) resolutionList.getSelectedItem().getValue(), commentsBox.getText());

				// Reached only when resolveTicket returns normally, so a failed resolve never
				// triggers the dispatch.
				widget.getWidgetController().dispatchEvent(null, widget, null);
			}
		}
		catch (Exception ex)
		{
			// The exception's message becomes the box text, and the localized label becomes its
			// title; the box has a single OK button and an error icon.
			Messagebox.show(ex.getMessage(), LabelUtils.getLabel(widget, "failedToCloseTicket"), Messagebox.OK, Messagebox.ERROR);
		}
	}
}
