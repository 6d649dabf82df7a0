package com.calvitro.cockpitng.editors;

import java.util.HashMap;
import java.util.Map;


/**
 * What an editor edits: the initial value, whether it may change it, and the parameters of its definition.
 *
 * @param <T>
 *           the type of the value
 */
public class EditorContext<T>
{
	/** The parameter that holds the item whose attribute the editor edits. */
	public static final String PARENT_OBJECT = "parentObject";
	/** The parameter that holds the instance manager of the widget that hosts the editor. */
	public static final String WIDGET_INSTANCE_MANAGER = "widgetInstanceManager";

	private final T initialValue;
	private final boolean editable;
	private final Map<String, Object> parameters;

	public EditorContext(final T initialValue, final boolean editable, final Map<String, Object> parameters)
	{
		this.initialValue = initialValue;
		this.editable = editable;
		this.parameters = new HashMap<>(parameters == null ? Map.of() : parameters);
	}

	public T getInitialValue()
	{
		return initialValue;
	}

	public boolean isEditable()
	{
		return editable;
	}

	public Object getParameter(final String name)
	{
		return parameters.get(name);
	}

	public Map<String, Object> getParameters()
	{
		return parameters;
	}
}
