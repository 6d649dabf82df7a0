package de.hybris.platform.cockpit.widgets.portal;

import de.hybris.platform.cockpit.components.AdvancedPortallayout;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.WidgetFactory;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidgetContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * The widgets of a portal: made like those of any widget container, then laid out in the columns of a portal at the
 * places given to the container. A widget moved by the user gets its new place here before the listener is told.
 */
public class PortalWidgetContainer<W extends Widget> extends DefaultWidgetContainer
{
	private final Map<String, PortalWidgetCoordinate> widgetPositions = new LinkedHashMap<String, PortalWidgetCoordinate>();

	public PortalWidgetContainer(final WidgetFactory widgetFactory)
	{
		super(widgetFactory);
	}

	/**
	 * @return the places of the widgets by code
	 */
	public Map<String, PortalWidgetCoordinate> getWidgetPositions()
	{
		return Collections.unmodifiableMap(widgetPositions);
	}

	public void setWidgetPositions(final Map<String, PortalWidgetCoordinate> widgetPositions)
	{
		this.widgetPositions.clear();
		this.widgetPositions.putAll(widgetPositions);
	}

	/**
	 * Lays the container's widgets out in a portal of the layout: each in the column of its place, ordered by row (a
	 * widget without a place goes to the end of the first column).
	 */
	public AdvancedPortallayout createPortalLayout(final ContainerLayout layout, final PortalWidgetContainerListener listener)
	{
		final AdvancedPortallayout portal = new AdvancedPortallayout(layout.getColumnWidths(),
				new PortalWidgetContainerListener()
				{
					@Override
					public void onWidgetMoved(final String widgetID, final PortalWidgetCoordinate position)
					{
						widgetPositions.put(widgetID, position);
						if (listener != null)
						{
							listener.onWidgetMoved(widgetID, position);
						}
					}
				});
		final List<Map.Entry<String, Widget>> placed = new ArrayList<Map.Entry<String, Widget>>();
		final List<Widget> unplaced = new ArrayList<Widget>();
		for (final Map.Entry<String, Widget> entry : getWidgets().entrySet())
		{
			if (widgetPositions.containsKey(entry.getKey()))
			{
				placed.add(entry);
			}
			else
			{
				unplaced.add(entry.getValue());
			}
		}
		Collections.sort(placed, new Comparator<Map.Entry<String, Widget>>()
		{
			@Override
			public int compare(final Map.Entry<String, Widget> first, final Map.Entry<String, Widget> second)
			{
				return Integer.compare(widgetPositions.get(first.getKey()).getRow(), widgetPositions.get(second.getKey()).getRow());
			}
		});
		for (final Map.Entry<String, Widget> entry : placed)
		{
			portal.appendWidget(widgetPositions.get(entry.getKey()).getColumn(), entry.getValue());
		}
		for (final Widget widget : unplaced)
		{
			portal.appendWidget(0, widget);
		}
		return portal;
	}
}
