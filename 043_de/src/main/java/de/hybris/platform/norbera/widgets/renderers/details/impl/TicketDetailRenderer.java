/*
 * Renders a customer support ticket as a header section followed by a listbox of the ticket's
 * events. The header comes from the injected header renderer. The listbox has an icon column, one
 * column for each visible column of the event list configuration, and a description column filled
 * by the injected event renderer. Events come from the ticket service, are sorted newest first,
 * wrapped as typed objects and turned into rows whose cells follow the header order. For a null
 * item, only the empty styled container is returned.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidget;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;
import de.hybris.platform.norbera.utils.CockpitUiConfigLoader;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.cscockpit.widgets.controllers.TicketController;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;
import de.hybris.platform.ticket.events.model.CsTicketEventModel;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zhtml.Text;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

/**
 * Customer support ticket details renderer
 */
public class TicketDetailRenderer extends AbstractWidgetDetailRenderer<TypedObject, DefaultWidget<WidgetModel, TicketController>>
{
	protected static final String CSS_TICKET_HEADER_DETAILS_CONTAINER = "csTicketHeaderDetailsContainer";
	protected static final String CSS_TICKET_HEADER_DETAILS = "csTicketHeaderDetails";
	protected static final String CSS_TICKET_EVENT_LIST = "csTicketEventList";
	protected static final String CSS_TICKET_EVENT_LIST_CONTAINER = "csTicketEventListContainer";
	/**
	 * Used as the configuration code, not a style class, when loading the event list columns.
	 */
	protected static final String CSS_TICKET_EVENT_CONF_CODE = "ticketEventsList";
	/**
	 * Used as the type code for the event list column lookup.
	 */
	protected static final String CSS_TICKET_EVENT_CONF_TYPE_CODE = "CsTicketEvent";
	protected static final String CSS_TICKET_EVENTS_LIST_ROW = "csTicketEventsListRow";
	protected static final String CSS_TICKET_EVENT_ICON = "csTicketEventIcon";
	protected static final String DESCRIPTION_COLUMN_HEADER = "norbera.widget.ticket.events.description";

	private TicketService ticketService;
	/**
	 * Produces the ticket header content; createContent calls it with a null context.
	 */
	private WidgetDetailRenderer<TypedObject, Widget> ticketHeaderRenderer;
	/**
	 * Produces the description cell content for each event row, called with null context and
	 * widget.
	 */
	private WidgetDetailRenderer<TypedObject, Widget> ticketEventRenderer;

	protected WidgetDetailRenderer<TypedObject, Widget> getTicketEventRenderer()
	{
		return ticketEventRenderer;
	}

	@Required
	public void setTicketEventRenderer(final WidgetDetailRenderer<TypedObject, Widget> ticketEventRenderer)
	{
		this.ticketEventRenderer = ticketEventRenderer;
	}

	protected TicketService getTicketService()
	{
		return ticketService;
	}

	@Required
	public void setTicketService(final TicketService ticketService)
	{
		this.ticketService = ticketService;
	}

	protected WidgetDetailRenderer<TypedObject, Widget> getTicketHeaderRenderer()
	{
		return ticketHeaderRenderer;
	}

	@Required
	public void setTicketHeaderRenderer(final WidgetDetailRenderer<TypedObject, Widget> ticketHeaderRenderer)
	{
		this.ticketHeaderRenderer = ticketHeaderRenderer;
	}

	@Override
	public HtmlBasedComponent createContent(final Object context, final TypedObject item,
			final DefaultWidget<WidgetModel, TicketController> widget)
	{
		final Div container = new Div();
		container.setSclass(CSS_TICKET_HEADER_DETAILS_CONTAINER);

		if (item != null)
		{
			final Div ticketDetailsDiv = new Div();
			ticketDetailsDiv.setSclass(CSS_TICKET_HEADER_DETAILS);

			// A null result leaves ticketDetailsDiv empty, but the div is still appended so the
			// layout keeps its header section.
			final HtmlBasedComponent detailContent = getTicketHeaderRenderer().createContent(null, item, widget);
			if (detailContent != null)
			{
				ticketDetailsDiv.appendChild(detailContent);
			}
			container.appendChild(ticketDetailsDiv);

			final Div eventListContainer = new Div();
			eventListContainer.setParent(container);
			eventListContainer.setSclass(CSS_TICKET_EVENT_LIST_CONTAINER);

			// Loaded once and shared by the header row and every data row, so header and data
			// cells line up column for column.
			final List<ColumnConfiguration> columns = CockpitUiConfigLoader.getAllVisibleColumnConfigurations(
					UISessionUtils.getCurrentSession(), CSS_TICKET_EVENT_CONF_CODE, CSS_TICKET_EVENT_CONF_TYPE_CODE);

			final Listbox listBox = new Listbox();
			listBox.setSclass(CSS_TICKET_EVENT_LIST);
			listBox.setParent(eventListContainer);

			final Listhead headRow = new Listhead();
			headRow.setParent(listBox);
			// Blank header over the icon cell that renderEvents adds first in each row.
			final Listheader typeColumn = new Listheader("");
			typeColumn.setWidth("40px");
			typeColumn.setParent(headRow);

			// Inherited helper; it adds one header for each configured column between the icon and
			// description headers.
			populateHeaderRow(headRow, columns);

			final Listheader headerColumn = new Listheader(Labels.getLabel(DESCRIPTION_COLUMN_HEADER));
			headerColumn.setParent(headRow);

			final CsTicketModel ticketModel = (CsTicketModel) item.getObject();
			// Copied into an ArrayList so the sort below works on this list rather than the
			// service's collection.
			final List<CsTicketEventModel> events = new ArrayList<CsTicketEventModel>(getTicketService().getEventsForTicket(
					ticketModel));
			// newest events first
			Collections.sort(events, new Comparator<CsTicketEventModel>()
			{
				@Override
				public int compare(final CsTicketEventModel event1, final CsTicketEventModel event2)
				{
					// Arguments are compared in reverse, event2 against event1, giving descending
					// order: an event created later sorts before one created earlier.
					return event2.getCreationtime().compareTo(event1.getCreationtime());
				}
			});
			// Rows are added in the order of the wrapped list, which follows the sorted events.
			for (final TypedObject ticketEvent : getCockpitTypeService().wrapItems(events))
			{
				final CsTicketEventModel event = (CsTicketEventModel) ticketEvent.getObject();
				final Listitem row = new Listitem();
				// Each row gets the base class and, for an event of a comment type, a variant suffixed with the
				// sanitized comment type code.
				row.setSclass(event.getCommentType() == null ? CSS_TICKET_EVENTS_LIST_ROW : CssUtils.combine(
						CSS_TICKET_EVENTS_LIST_ROW,
						CSS_TICKET_EVENTS_LIST_ROW + '-' + CssUtils.sanitizeForCss(event.getCommentType().getCode())));
				row.setParent(listBox);

				// The order matters: renderEvents appends the icon and configured-column cells,
				// then renderEvent appends the description cell, matching the header's column
				// order.
				renderEvents(ticketEvent, columns, row, null);
				renderEvent(ticketEvent, row, null);
			}
		}

		return container;
	}

	/**
	 * The cell is appended before rendering, so a null from the event renderer still leaves an
	 * empty cell that keeps the columns aligned.
	 */
	protected void renderEvent(final TypedObject rowObject, final Listitem row, final ListboxWidget widget)
	{
		final Listcell cell = new Listcell();
		row.appendChild(cell);
		final HtmlBasedComponent content = getTicketEventRenderer().createContent(null, rowObject, widget);
		if (content != null)
		{
			cell.appendChild(content);
		}
	}

	/**
	 * Renders the leading cells of a single event row: first the icon cell, then one data cell per
	 * configured column through the inherited populateDataRow.
	 */
	protected void renderEvents(final TypedObject rowObject, final List<ColumnConfiguration> columns, final Listitem row,
			final ListboxWidget widget)
	{
		final Listcell typeCell = new Listcell("");
		final Div div = new Div();
		div.setSclass(CSS_TICKET_EVENT_ICON);
		div.appendChild(new Text(" "));
		typeCell.appendChild(div);
		typeCell.setParent(row);
		populateDataRow(row, columns, rowObject);
	}


	/**
	 * Returns null, so this renderer keeps no per-render state. createContent ignores its context
	 * and passes null to the header and event renderers.
	 */
	@Override
	public ProductSearchProductDetailRenderer.Context createContext()
	{
		return null;
	}
}
