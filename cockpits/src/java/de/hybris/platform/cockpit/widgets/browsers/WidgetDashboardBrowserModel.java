package de.hybris.platform.cockpit.widgets.browsers;

import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cockpit.widgets.portal.PortalWidgetCoordinate;
import de.hybris.platform.cockpit.widgets.util.WidgetMapProvider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * A widget browser drawn as a dashboard (a portal): its widgets come from its widget map provider, if it has one, and
 * it keeps their places in the portal.
 */
public class WidgetDashboardBrowserModel extends DefaultWidgetBrowserModel
{
	private WidgetMapProvider widgetMapProvider;
	private final Map<String, PortalWidgetCoordinate> widgetPositions = new LinkedHashMap<String, PortalWidgetCoordinate>();

	/**
	 * @return the configurations of the widget map provider, or those set on the browser if it has none
	 */
	@Override
	public Map<String, WidgetConfig> getWidgetMap()
	{
		return widgetMapProvider == null ? super.getWidgetMap() : widgetMapProvider.getWidgetMap();
	}

	public WidgetMapProvider getWidgetMapProvider()
	{
		return widgetMapProvider;
	}

	public void setWidgetMapProvider(final WidgetMapProvider widgetMapProvider)
	{
		this.widgetMapProvider = widgetMapProvider;
	}

	/**
	 * @return the places of the widgets by code (empty until set)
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
}
