package de.hybris.platform.cockpit.components;

import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.portal.PortalWidgetContainerListener;
import de.hybris.platform.cockpit.widgets.portal.impl.DefaultPortalWidgetCoordinate;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;


/**
 * A portal drawn with ZK's plain components: columns side by side (one div each, of the layout's widths) that hold
 * widgets one below the other. The user moves a widget by dragging it onto a column (it goes to the column's end) or
 * onto another widget (it goes before that one); the listener is then told the widget's new column and row.
 */
public class AdvancedPortallayout extends Div
{
	private static final long serialVersionUID = 1L;
	private static final String DRAG_TYPE = "portalWidget";

	private final List<Div> columns = new ArrayList<Div>();
	private final transient PortalWidgetContainerListener listener;

	/**
	 * @param columnWidths
	 *           the CSS widths of the columns, left to right
	 * @param listener
	 *           told of each widget that the user moves (may be null)
	 */
	public AdvancedPortallayout(final List<String> columnWidths, final PortalWidgetContainerListener listener)
	{
		this.listener = listener;
		setSclass("advancedPortallayout");
		for (final String width : columnWidths)
		{
			final Div column = new Div();
			column.setSclass("portalColumn");
			column.setWidth(width);
			column.setStyle("float:left;min-height:50px");
			column.setDroppable(DRAG_TYPE);
			column.addEventListener("onDrop", new DropListener(column, null));
			columns.add(column);
			appendChild(column);
		}
		final Div end = new Div();
		end.setStyle("clear:both");
		appendChild(end);
	}

	/**
	 * Puts the widget at the end of the column (the last column if there are fewer), draggable onto the others.
	 */
	public void appendWidget(final int column, final Widget widget)
	{
		final Div target = columns.get(Math.min(Math.max(column, 0), columns.size() - 1));
		widget.setDraggable(DRAG_TYPE);
		widget.setDroppable(DRAG_TYPE);
		widget.addEventListener("onDrop", new DropListener(target, widget));
		target.appendChild(widget);
	}

	/**
	 * Moves the widget dropped onto a column or a widget and tells the listener its new place.
	 */
	private class DropListener implements EventListener
	{
		private final Div column;
		private final Widget before;

		DropListener(final Div column, final Widget before)
		{
			this.column = column;
			this.before = before;
		}

		@Override
		public void onEvent(final Event event)
		{
			final Component dragged = ((DropEvent) event).getDragged();
			if (!(dragged instanceof Widget) || dragged == before)
			{
				return;
			}
			event.stopPropagation();
			final Div targetColumn = before == null ? column : (Div) before.getParent();
			targetColumn.insertBefore(dragged, before);
			if (listener != null)
			{
				listener.onWidgetMoved(((Widget) dragged).getWidgetCode(), new DefaultPortalWidgetCoordinate(columns
						.indexOf(targetColumn), targetColumn.getChildren().indexOf(dragged)));
			}
		}
	}
}
