package de.hybris.platform.cockpit.services.config;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;

import java.util.Collections;
import java.util.Map;


/**
 * How a property of a type is edited by default: with which editor and its parameters, and whether it belongs to the
 * type's base properties (those shown where an item is created).
 */
public class DefaultPropertySettings
{
	private final PropertyDescriptor propertyDescriptor;
	private final String defaultEditorCode;
	private final Map<String, String> parameters;
	private final boolean baseProperty;

	public DefaultPropertySettings(final PropertyDescriptor propertyDescriptor, final String defaultEditorCode,
			final Map<String, String> parameters, final boolean baseProperty)
	{
		this.propertyDescriptor = propertyDescriptor;
		this.defaultEditorCode = defaultEditorCode;
		this.parameters = parameters == null ? Collections.<String, String> emptyMap() : parameters;
		this.baseProperty = baseProperty;
	}

	public PropertyDescriptor getPropertyDescriptor()
	{
		return propertyDescriptor;
	}

	/**
	 * @return the code of the editor, null for the one that the property's type has by default
	 */
	public String getDefaultEditorCode()
	{
		return defaultEditorCode;
	}

	public Map<String, String> getParameters()
	{
		return parameters;
	}

	public boolean isBaseProperty()
	{
		return baseProperty;
	}
}
