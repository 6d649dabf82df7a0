package com.calvitro.cockpitng.core.model;

/**
 * The named values a widget keeps while it lives (its model).
 */
public interface WidgetModel
{
	<T> T getValue(String key, Class<T> type);

	void setValue(String key, Object value);
}
