package com.calvitro.cockpitng.engine;

import com.calvitro.cockpitng.components.Widgetslot;
import com.calvitro.cockpitng.core.config.CockpitConfigurationException;
import com.calvitro.cockpitng.core.config.ConfigContext;
import com.calvitro.cockpitng.core.model.WidgetModel;

import java.util.function.Consumer;


/**
 * One widget on a page: its model, its slot, its labels and settings, and its sockets.
 */
public interface WidgetInstanceManager
{
	String getWidgetId();

	WidgetModel getModel();

	Widgetslot getWidgetslot();

	/**
	 * @return the widget's label of the key (formatted with the arguments where given), or null where it has none
	 */
	String getLabel(String key, Object... args);

	/**
	 * Sends the data to the input sockets that the wiring connects to this widget's output socket.
	 */
	void sendOutput(String socketId, Object data);

	/**
	 * Registers a receiver of the data that arrives at the widget's input socket.
	 */
	void addSocketInputListener(String socketId, Consumer<Object> listener);

	/**
	 * Delivers the data to the receivers of the widget's input socket.
	 */
	void receiveInput(String socketId, Object data);

	/**
	 * @return the configuration of the given class of the component for the context's type
	 * @throws CockpitConfigurationException
	 *            where none is defined
	 */
	<T> T loadConfiguration(ConfigContext context, Class<T> configurationClass) throws CockpitConfigurationException;
}
