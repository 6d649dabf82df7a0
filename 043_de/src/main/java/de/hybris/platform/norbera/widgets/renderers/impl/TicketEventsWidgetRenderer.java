/*
 * Renders a ticket's events into a ZK listbox, taking them from the widget model's items. When
 * there are events it builds one header, made of a blank icon column, the configured columns and a
 * localized description column, and then one row per event. Each row gets a style class, an icon
 * cell, the configured data cells and a detail cell from the injected detail renderer. An empty
 * item list gives a single "noEntries" row and no header. The detail renderer is marked required
 * and is called once for each event.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.TicketController;
import de.hybris.platform.cscockpit.widgets.models.impl.TicketEventsWidgetModel;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;
import de.hybris.platform.ticket.events.model.CsTicketEventModel;

import java.util.List;

import org.apache.log4j.Logger;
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

public class TicketEventsWidgetRenderer extends
		AbstractConfigurableCsListboxWidgetRenderer<ListboxWidget<TicketEventsWidgetModel, TicketController>> {
	private static final Logger LOG = Logger.getLogger(TicketEventsWidgetRenderer.class);

	protected static final String CSS_TICKET_EVENTS_LIST_ROW = "csTicketEventsListRow";
	protected static final String CSS_TICKET_EVENT_ICON = "csTicketEventIcon";

	protected static final String DESCRIPTION_COLUMN_HEADER = "norbera.widget.ticket.events.description";

	/**
	 * Builds the content of the last cell of every event row; addDetailCell calls it with a null
	 * first argument.
	 */
	private WidgetDetailRenderer<TypedObject, Widget> ticketEventRenderer;

	/**
	 * @return the ticketEventRenderer
	 */
	protected WidgetDetailRenderer<TypedObject, Widget> getTicketEventRenderer() {
		return ticketEventRenderer;
	}

	/**
	 * @param ticketEventRenderer
	 *           the ticketEventRenderer to set
	 */
	@Required
	public void setTicketEventRenderer(final WidgetDetailRenderer<TypedObject, Widget> ticketEventRenderer) {
		this.ticketEventRenderer = ticketEventRenderer;
	}

	@Override
	protected void renderListbox(final Listbox listBox, final ListboxWidget<TicketEventsWidgetModel, TicketController> widget,
			final HtmlBasedComponent rootContainer) {

		final List<TypedObject> ticketEvents = widget.getWidgetModel().getItems();
		LOG.info(new StringBuilder("Rendering ticket events: ").append(ticketEvents.size()).toString());

		// The header is only built when there are events, so the empty-list message row stands
		// without column headers.
		if (!ticketEvents.isEmpty()) {
			final Listhead header = new Listhead();
			header.setParent(listBox);

			// This blank, 40px header lines up with the icon cell that addEventTypeCell puts first
			// in each row.
			final Listheader typeColumn = new Listheader("");
			typeColumn.setWidth("40px");
			typeColumn.setParent(header);

			// These are the same column configurations that addConfiguredCells reads for each row,
			// so the header cells and the data cells match up.
			final List<ColumnConfiguration> columns = getColumnConfigurations();
			populateHeaderRow(widget, header, columns);

			// The description header is added last, after the configured headers, to match the
			// detail cell that populateEventRow adds last.
			final Listheader headerColumn = new Listheader(Labels.getLabel(DESCRIPTION_COLUMN_HEADER));
			headerColumn.setParent(header);
			headerColumn.setWidth("60%");

			for (final TypedObject ticketEvent : ticketEvents) {
				final Listitem row;
				// The cast expects every item to wrap a CsTicketEventModel; any other object
				// throws a ClassCastException here.
				final CsTicketEventModel event = (CsTicketEventModel) ticketEvent.getObject();
				row = new Listitem();
				// Each row gets the base class and, for an event of a comment type, the base class plus "-" plus the
				// sanitized comment type code, so styling can target each comment type.
				row.setSclass(event.getCommentType() == null ? CSS_TICKET_EVENTS_LIST_ROW : CssUtils.combine(
						CSS_TICKET_EVENTS_LIST_ROW, new StringBuilder(CSS_TICKET_EVENTS_LIST_ROW).append("-")
								.append(CssUtils.sanitizeForCss(event.getCommentType().getCode())).toString()));
				// The row is attached to the listbox before its cells are added.
				row.setParent(listBox);
				populateEventRow(widget, row, ticketEvent);
			}
			LOG.info(new StringBuilder("Done rendering ticket events: ").append(ticketEvents.size()).toString());
		} else {
			final Listitem row = new Listitem();
			row.setParent(listBox);

			final Listcell cell = new Listcell(LabelUtils.getLabel(widget, "noEntries"));
			cell.setParent(row);
		}
	}

	/**
	 * Cells are added in header order: icon, configured columns, then detail. Reordering these
	 * calls would put cells under the wrong headers.
	 */
	protected void populateEventRow(final ListboxWidget<TicketEventsWidgetModel, TicketController> widget, final Listitem row,
			final TypedObject ticketEvent) {
		addEventTypeCell(widget, row, ticketEvent);
		addConfiguredCells(widget, row, ticketEvent);

		addDetailCell(widget, row, ticketEvent);
	}

	protected void addEventTypeCell(final ListboxWidget<TicketEventsWidgetModel, TicketController> widget, final Listitem row,
			final TypedObject ticketEvent) {
		final Listcell typeCell = new Listcell("");
		final Div div = new Div();
		div.setSclass(CSS_TICKET_EVENT_ICON);
		// The div holds only a single space; anything it shows comes from its style class.
		div.appendChild(new Text(" "));
		typeCell.appendChild(div);
		typeCell.setParent(row);
	}

	protected void addConfiguredCells(final ListboxWidget<TicketEventsWidgetModel, TicketController> widget, final Listitem row,
			final TypedObject ticketEvent) {
		// The configurations are fetched again for every row rather than passed in from
		// renderListbox.
		final List<ColumnConfiguration> columns = getColumnConfigurations();
		populateDataRow(widget, row, columns, ticketEvent);
	}

	protected void addDetailCell(final ListboxWidget<TicketEventsWidgetModel, TicketController> widget, final Listitem row,
			final TypedObject ticketEvent) {
		final Listcell cell = new Listcell();
		row.appendChild(cell);

		// A null result leaves the cell empty but still in the row, so the row keeps one cell per
		// header.
		final HtmlBasedComponent content = getTicketEventRenderer().createContent(null, ticketEvent, widget);
		if (null != content) {
			cell.appendChild(content);
		}
	}
}
