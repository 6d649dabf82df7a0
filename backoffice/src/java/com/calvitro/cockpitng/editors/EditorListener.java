package com.calvitro.cockpitng.editors;

/**
 * Gets the values an editor's user enters.
 *
 * @param <T>
 *           the type of the value
 */
public interface EditorListener<T>
{
	void onValueChanged(T value);
}
