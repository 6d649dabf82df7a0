/*
 * Builds one widget from a configuration in a fixed order. It makes a new model, makes a widget of
 * the configured class by reflection, and sets the style class and renderer. It then registers the
 * widget as the model's listener, lets the adapter fill the model, and draws the widget once.
 * Because the renderer is set before the widget listens, any change that the adapter reports is
 * already drawn through onModelChanged.
 */
package de.hybris.platform.cockpit.widgets.impl;

import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cockpit.widgets.WidgetContainer;
import de.hybris.platform.cockpit.widgets.WidgetFactory;
import de.hybris.platform.cockpit.widgets.adapters.WidgetAdapter;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;

import java.lang.reflect.InvocationTargetException;


/**
 * Makes a {@link DefaultWidget} (of the class that a {@link DefaultWidgetConfig} names) with a new model of the
 * configuration and the configuration's controller, lets the configuration's adapter fill the model, and draws it with
 * the configuration's renderer, again whenever the model changes.
 */
public class DefaultWidgetFactory implements WidgetFactory
{
	@Override
	public Widget createWidget(final String widgetCode, final WidgetConfig config, final WidgetContainer container)
	{
		final WidgetModel model = config.createWidgetModel();
		// Configurations other than DefaultWidgetConfig always get a plain DefaultWidget.
		final DefaultWidget widget = newWidget(config instanceof DefaultWidgetConfig ? ((DefaultWidgetConfig) config)
				.getWidgetClass() : DefaultWidget.class, widgetCode, config.getWidgetTitle(), model, config.getWidgetController(),
				container);
		if (config.getWidgetSclass() != null)
		{
			widget.setSclass(config.getWidgetSclass());
		}
		widget.setWidgetRenderer(config.getWidgetRenderer());
		model.addWidgetModelListener(widget);
		if (config instanceof DefaultWidgetConfig)
		{
			final WidgetAdapter adapter = ((DefaultWidgetConfig) config).createWidgetAdapter();
			if (adapter != null)
			{
				adapter.initialize(widget);
			}
		}
		// This first drawing comes after the adapter has filled the model, so the first caption
		// and content show its data.
		widget.setCaptionAndContent(config.getWidgetRenderer().createCaption(widget),
				config.getWidgetRenderer().createContent(widget));
		return widget;
	}

	private static DefaultWidget newWidget(final Class<? extends DefaultWidget> widgetClass, final String widgetCode,
			final String widgetTitle, final WidgetModel model, final WidgetController controller, final WidgetContainer container)
	{
		try
		{
			// The class needs a public constructor taking these five parameter types in this
			// order; DefaultWidget, DefaultInputWidget and DefaultListboxWidget each have one.
			return widgetClass.getConstructor(String.class, String.class, WidgetModel.class, WidgetController.class,
					WidgetContainer.class).newInstance(widgetCode, widgetTitle, model, controller, container);
		}
		catch (final InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e)
		{
			// Every reflective failure, including an exception thrown inside the constructor,
			// becomes an unchecked exception that keeps the cause.
			throw new IllegalStateException("can't make a widget of " + widgetClass, e);
		}
	}
}
