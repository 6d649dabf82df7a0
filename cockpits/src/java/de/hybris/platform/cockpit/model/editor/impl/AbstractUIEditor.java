package de.hybris.platform.cockpit.model.editor.impl;

import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.editor.UIEditor;


/**
 * The base of the cockpits' editors: keeps the editor's value and tells a listener of it.
 */
public abstract class AbstractUIEditor implements UIEditor
{
	private Object value;

	@Override
	public Object getValue()
	{
		return value;
	}

	@Override
	public void setValue(final Object value)
	{
		this.value = value;
	}

	/**
	 * Tells the listener (if any) of the editor's value.
	 */
	protected void fireValueChanged(final EditorListener listener)
	{
		if (listener != null)
		{
			listener.valueChanged(getValue());
		}
	}
}
