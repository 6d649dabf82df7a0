/*
 * Stores widget values as entries of the map itself, and typed reads check the stored value's
 * class.
 */
package com.calvitro.cockpitng.core.impl;

import com.calvitro.cockpitng.core.model.WidgetModel;

import java.util.HashMap;


/**
 * A widget model kept in a map.
 */
public class DefaultWidgetModel extends HashMap<String, Object> implements WidgetModel
{
	private static final long serialVersionUID = 1L;

	@Override
	public <T> T getValue(final String key, final Class<T> type)
	{
		final Object value = get(key);
		// A missing key, a null value or a wrong type each give null, e.g. an Integer read as
		// String.
		return type.isInstance(value) ? type.cast(value) : null;
	}

	@Override
	public void setValue(final String key, final Object value)
	{
		put(key, value);
	}
}
