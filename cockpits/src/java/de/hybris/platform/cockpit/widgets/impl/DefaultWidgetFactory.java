package de.hybris.platform.cockpit.widgets.impl;

import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cockpit.widgets.WidgetContainer;
import de.hybris.platform.cockpit.widgets.WidgetFactory;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;


/**
 * Makes a {@link DefaultWidget} with a new model of the configuration and the configuration's
 * controller, and draws it with the configuration's renderer.
 */
public class DefaultWidgetFactory implements WidgetFactory
{
	@Override
	public Widget createWidget(final String widgetCode, final WidgetConfig config, final WidgetContainer container)
	{
		final WidgetModel model = config.createWidgetModel();
		final DefaultWidget widget = new DefaultWidget(widgetCode, config.getWidgetTitle(), model,
				config.getWidgetController(), container);
		if (config.getWidgetSclass() != null)
		{
			widget.setSclass(config.getWidgetSclass());
		}
		widget.setCaptionAndContent(config.getWidgetRenderer().createCaption(widget),
				config.getWidgetRenderer().createContent(widget));
		return widget;
	}
}
