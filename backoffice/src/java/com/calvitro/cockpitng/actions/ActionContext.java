package com.calvitro.cockpitng.actions;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;


/**
 * What an action works on: its data, the parameters of its definition and of the widget that hosts it, and its
 * labels.
 *
 * @param <T>
 *           the type of the data
 */
public class ActionContext<T>
{
	private T data;
	private final Object definition;
	private final Map<String, Object> parameters;
	private final Map<String, String> labels;

	/**
	 * @param definition
	 *           the definition of the action (its id, as the engine passes it), may be null
	 */
	public ActionContext(final T data, final Object definition, final Map<String, Object> parameters,
			final Map<String, String> labels)
	{
		this.data = data;
		this.definition = definition;
		this.parameters = new HashMap<>(parameters == null ? Map.of() : parameters);
		this.labels = labels == null ? Map.of() : labels;
	}

	public T getData()
	{
		return data;
	}

	public void setData(final T data)
	{
		this.data = data;
	}

	/**
	 * @return the id of the action's definition
	 */
	public String getCode()
	{
		return definition == null ? null : definition.toString();
	}

	public Object getParameter(final String name)
	{
		return parameters.get(name);
	}

	public void setParameter(final String name, final Object value)
	{
		parameters.put(name, value);
	}

	public Map<String, Object> getParameters()
	{
		return parameters;
	}

	/**
	 * @return the action's label of the key, or null where it has none
	 */
	public String getLabel(final String key)
	{
		return labels.get(key);
	}

	/**
	 * @return the action's label of the key formatted with the arguments ({0}, {1}, ...), or null where it has none
	 */
	public String getLabel(final String key, final Object[] args)
	{
		final String pattern = labels.get(key);
		return pattern == null ? null : MessageFormat.format(pattern, args);
	}
}
