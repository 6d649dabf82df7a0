package com.calvitro.cockpitng.engine.impl;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.backoffice.web.CockpitDefinitions;
import com.calvitro.cockpitng.components.Widgetslot;
import com.calvitro.cockpitng.core.config.CockpitConfigurationException;
import com.calvitro.cockpitng.core.config.ConfigContext;
import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.AdvancedSearch;
import com.calvitro.cockpitng.core.impl.DefaultWidgetModel;
import com.calvitro.cockpitng.core.model.WidgetModel;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;


/**
 * The manager of one widget instance: its model, its labels from its definition, the receivers of its input
 * sockets and the router that carries its outputs along the wiring.
 */
public class DefaultWidgetInstanceManager implements WidgetInstanceManager
{
	private final String widgetId;
	private final WidgetModel model = new DefaultWidgetModel();
	private final Map<String, String> labels;
	private final Map<String, List<Consumer<Object>>> inputs = new HashMap<>();
	private final BiConsumer<String, Object> outputRouter;
	private Widgetslot widgetslot;

	/**
	 * @param outputRouter
	 *           gets each output (socket id, data) of the widget
	 */
	public DefaultWidgetInstanceManager(final String widgetId, final Map<String, String> labels,
			final BiConsumer<String, Object> outputRouter)
	{
		this.widgetId = widgetId;
		this.labels = labels == null ? Map.of() : labels;
		this.outputRouter = outputRouter;
	}

	@Override
	public String getWidgetId()
	{
		return widgetId;
	}

	@Override
	public WidgetModel getModel()
	{
		return model;
	}

	@Override
	public Widgetslot getWidgetslot()
	{
		return widgetslot;
	}

	public void setWidgetslot(final Widgetslot widgetslot)
	{
		this.widgetslot = widgetslot;
	}

	@Override
	public String getLabel(final String key, final Object... args)
	{
		final String pattern = labels.get(key);
		if (pattern == null || args == null || args.length == 0)
		{
			return pattern;
		}
		return MessageFormat.format(pattern, args);
	}

	@Override
	public void sendOutput(final String socketId, final Object data)
	{
		if (outputRouter != null)
		{
			outputRouter.accept(socketId, data);
		}
	}

	@Override
	public void addSocketInputListener(final String socketId, final Consumer<Object> listener)
	{
		inputs.computeIfAbsent(socketId, id -> new ArrayList<>()).add(listener);
	}

	/**
	 * The component configurations of the back office are its definitions' advanced searches (by component and type).
	 */
	@Override
	public <T> T loadConfiguration(final ConfigContext context, final Class<T> configurationClass)
			throws CockpitConfigurationException
	{
		final Object configuration = AdvancedSearch.class.equals(configurationClass)
				? getComponentDefinitionService().getAdvancedSearch(context.getComponent(), context.getType())
				: null;
		if (configuration != null)
		{
			return configurationClass.cast(configuration);
		}
		throw new CockpitConfigurationException("no configuration " + configurationClass.getSimpleName() + " of "
				+ context.getComponent() + " for " + context.getType() + " in the widget " + widgetId);
	}

	/**
	 * @return the definitions of the widgets, actions and editors of the back office that the widget's components look
	 *         up
	 */
	public CockpitDefinitions getComponentDefinitionService()
	{
		return Backoffice.getCurrent().getDefinitions();
	}

	@Override
	public void receiveInput(final String socketId, final Object data)
	{
		for (final Consumer<Object> listener : List.copyOf(inputs.getOrDefault(socketId, List.of())))
		{
			listener.accept(data);
		}
	}
}
