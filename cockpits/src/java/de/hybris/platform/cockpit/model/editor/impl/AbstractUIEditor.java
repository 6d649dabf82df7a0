package de.hybris.platform.cockpit.model.editor.impl;

import de.hybris.platform.cockpit.model.editor.EditorListener;
import de.hybris.platform.cockpit.model.editor.UIEditor;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.impl.InputElement;


/**
 * The base of the cockpits' editors: keeps the editor's value and tells a listener of it; an editor is editable and
 * optional (its value may be empty) unless set otherwise.
 */
public abstract class AbstractUIEditor implements UIEditor
{
	private Object value;
	private boolean editable = true;
	private boolean optional = true;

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

	public boolean isEditable()
	{
		return editable;
	}

	public void setEditable(final boolean editable)
	{
		this.editable = editable;
	}

	public boolean isOptional()
	{
		return optional;
	}

	public void setOptional(final boolean optional)
	{
		this.optional = optional;
	}

	/**
	 * Puts the focus into the editor's component made by createViewComponent if it is an input field, its text selected
	 * if asked.
	 */
	public void setFocus(final HtmlBasedComponent rootEditorComponent, final boolean selectAll)
	{
		if (rootEditorComponent instanceof InputElement)
		{
			((InputElement) rootEditorComponent).setFocus(true);
			if (selectAll)
			{
				((InputElement) rootEditorComponent).select();
			}
		}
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
