/*
 * Resolves ZK labels whose key is a prefix, such as a widget title, and a component name joined by
 * a dot; when no label is found, the built key itself is returned.
 */
package de.hybris.platform.norbera.utils;

import de.hybris.platform.cockpit.widgets.Widget;

import org.zkoss.util.resource.Labels;

public final class LabelUtils {
	// prevent instantiation of this class
	private LabelUtils() {
	}

	public static String getLabel(final Widget widget, final String componentName, final Object... args) {
		return getLabel(widget.getWidgetTitle(), componentName, args);
	}

	public static String getLabel(final String key, final String componentName, final Object... args) {
		// A null key becomes the text null, as in null.title.
		final String widgetLabel = new StringBuilder(String.valueOf(key)).append(".").append(componentName).toString();
		return Labels.getLabel(widgetLabel, widgetLabel, args);
	}

}
