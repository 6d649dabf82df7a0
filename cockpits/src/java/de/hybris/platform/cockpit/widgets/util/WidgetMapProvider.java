package de.hybris.platform.cockpit.widgets.util;

import de.hybris.platform.cockpit.widgets.WidgetConfig;

import java.util.Map;


/**
 * Supplies the widget configurations of a widget browser when it is drawn.
 */
public interface WidgetMapProvider
{
	/**
	 * @return the configurations by widget code, in their order
	 */
	Map<String, WidgetConfig> getWidgetMap();
}
