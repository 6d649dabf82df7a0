package de.hybris.platform.cockpit.services.values;

import de.hybris.platform.cockpit.model.meta.ObjectType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The value handlers of the cockpit session: those that store the values of an object's type, in the order they run.
 */
public class ValueHandlerRegistry
{
	private List<ObjectValueHandler> valueHandlers = Collections.emptyList();

	/**
	 * @return the handlers that store the values of objects of the type, in order
	 */
	public List<ObjectValueHandler> getValueHandlerChain(final ObjectType type)
	{
		return valueHandlers;
	}

	public void setValueHandlers(final List<ObjectValueHandler> valueHandlers)
	{
		this.valueHandlers = Collections.unmodifiableList(new ArrayList<ObjectValueHandler>(valueHandlers));
	}
}
