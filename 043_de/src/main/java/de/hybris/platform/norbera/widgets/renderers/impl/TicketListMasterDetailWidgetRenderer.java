/*
 * Renders the ticket list in a master-detail listbox. It adds an action column with a select
 * button on each row, and a button below the list that opens the new-ticket wizard. Clicking a
 * row's button passes that row's ticket to the injected appender and moves focus to a details
 * widget. Clicking the create button builds a wizard context from the list's widget model and
 * shows the wizard. Both collaborators are injected through @Required setters and are used only
 * inside click handlers.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.impl.DefaultListboxWidget;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.utils.WidgetHelper;
import de.hybris.platform.cscockpit.widgets.controllers.dispatcher.ItemAppender;
import de.hybris.platform.cscockpit.widgets.models.impl.TicketMasterDetailListWidgetModel;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractConfigurableCsMasterDetailListboxWidgetRenderer;
import de.hybris.platform.cscockpit.wizards.ticket.newticket.NewTicketWizardContext;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

public class TicketListMasterDetailWidgetRenderer extends
		AbstractConfigurableCsMasterDetailListboxWidgetRenderer<DefaultListboxWidget<TicketMasterDetailListWidgetModel, WidgetController>, TypedObject, TypedObject, Object>
{

	/**
	 * Style class for the div that holds the create-ticket button below the list.
	 */
	protected static final String CSS_TICKET_BUTTON = "csTicketButton";

	private WidgetHelper widgetHelper;
	/**
	 * Receives the ticket of the row whose select button was clicked.
	 */
	private ItemAppender<TypedObject> ticketAppender;

	protected WidgetHelper getWidgetHelper()
	{
		return widgetHelper;
	}

	@Required
	public void setWidgetHelper(final WidgetHelper widgetHelper)
	{
		this.widgetHelper = widgetHelper;
	}

	/**
	 * @return the ticketAppender
	 */
	protected ItemAppender<TypedObject> getTicketAppender()
	{
		return ticketAppender;
	}

	/**
	 * @param ticketAppender
	 *           the ticketAppender to set
	 */
	@Required
	public void setTicketAppender(final ItemAppender<TypedObject> ticketAppender)
	{
		this.ticketAppender = ticketAppender;
	}

	@Override
	protected void renderListbox(final Listbox listBox,
			final DefaultListboxWidget<TicketMasterDetailListWidgetModel, WidgetController> widget,
			final HtmlBasedComponent rootContainer)
	{
		// The superclass renders the list first, so the button div is appended to rootContainer
		// after whatever the base renderer placed there.
		super.renderListbox(listBox, widget, rootContainer);

		final Div buttonDiv = new Div();
		buttonDiv.setSclass(CSS_TICKET_BUTTON);
		rootContainer.appendChild(buttonDiv);
		// "createTicket" is a label key that LabelUtils resolves against the widget, not literal
		// button text.
		createButton(widget, buttonDiv, "createTicket");
	}

	@Override
	protected Object populateHeaderRow(
			final DefaultListboxWidget<TicketMasterDetailListWidgetModel, WidgetController> widget, final Listhead row)
	{
		// The configured columns come first and the action header last. populateMasterRow appends
		// its action cell after the data cells in the same order, so the two must stay in step or
		// the buttons will sit under the wrong header.
		populateHeaderRow(widget, row, getColumnConfigurations());

		final Listheader actionHeader = new Listheader(LabelUtils.getLabel(widget, "actionHeader")); //$NON-NLS-1$
		actionHeader.setWidth("95px"); //$NON-NLS-1$
		row.appendChild(actionHeader);
		// No context object is produced here, and populateMasterRow ignores its context argument.
		return null;
	}

	@Override
	protected void populateMasterRow(
			final DefaultListboxWidget<TicketMasterDetailListWidgetModel, WidgetController> widget, final Listitem row,
			final Object context, final TypedObject item)
	{
		populateDataRow(widget, row, getColumnConfigurations(), item);

		final Listcell actionCell = new Listcell();
		row.appendChild(actionCell);

		final Button selectTicketBtn = new Button(LabelUtils.getLabel(widget, "selectTicketBtn")); //$NON-NLS-1$
		selectTicketBtn.setParent(actionCell);
		// The anonymous listener captures this row's item, so each button acts only on its own
		// row's ticket.
		selectTicketBtn.addEventListener("onClick", new org.zkoss.zk.ui.event.EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception
			{
				handleSelectTicketEvent(widget, event, item);
			}
		});
	}

	protected void handleSelectTicketEvent(
			final DefaultListboxWidget<TicketMasterDetailListWidgetModel, WidgetController> widget, final Event event,
			final TypedObject item)
	{
		// Hands the clicked ticket to the appender with 1L as the second argument, then focuses
		// the widget named by these two ids.
		getTicketAppender().add(item, 1L);
		getWidgetHelper().focusWidget("norbera.browser.ticket", "ticketDetailsWidget"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected void createButton(final DefaultListboxWidget<TicketMasterDetailListWidgetModel, WidgetController> widget,
			final Div container, final String buttonLabelName)
	{
		final Button button = new Button(LabelUtils.getLabel(widget, buttonLabelName));
		button.setParent(container);
		button.addEventListener("onClick", new org.zkoss.zk.ui.event.EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception
			{
				handleOpenNewTicketPopupEvent(widget, event);
			}
		});
	}

	protected void handleOpenNewTicketPopupEvent(
			final DefaultListboxWidget<TicketMasterDetailListWidgetModel, WidgetController> widget, final Event event)
	{
		final NewTicketWizardContext wizardContext = new NewTicketWizardContext();
		// The cast matches the widget's declared model type. It copies the list model's
		// use-call-context-order flag into the wizard context, so the wizard starts with the same
		// setting.
		wizardContext.setUseCallContextOrder(((TicketMasterDetailListWidgetModel) widget.getWidgetModel()).isUseCallContextOrder());
		// Opens the wizard registered as "newTicketWizard" with the context prepared above.
		Wizard.show("newTicketWizard", wizardContext); //$NON-NLS-1$
	}
}
