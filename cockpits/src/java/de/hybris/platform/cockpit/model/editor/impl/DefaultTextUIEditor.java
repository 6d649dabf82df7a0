/*
 * Edits text or a number through a ZK text box that starts with the initial value's text; on each
 * change the text is parsed by the type code given at construction, stored as the value and passed
 * to the listener.
 */
package de.hybris.platform.cockpit.model.editor.impl;

import de.hybris.platform.cockpit.model.editor.EditorListener;

import java.util.Map;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.InputEvent;
import org.zkoss.zul.Textbox;


/**
 * The editor of a text or number: a text box whose text becomes a value of the property's type when it is changed (an
 * empty text: none).
 */
public class DefaultTextUIEditor extends AbstractUIEditor
{
	private final String valueTypeCode;

	/**
	 * @param valueTypeCode
	 *           the code of the type of the values (such as <code>java.lang.String</code>, <code>java.lang.Integer</code>)
	 */
	public DefaultTextUIEditor(final String valueTypeCode)
	{
		this.valueTypeCode = valueTypeCode;
	}

	@Override
	public HtmlBasedComponent createViewComponent(final Object initialValue, final Map<String, ? extends Object> parameters,
			final EditorListener listener)
	{
		setValue(initialValue);
		final Textbox textbox = new Textbox(initialValue == null ? null : initialValue.toString());
		textbox.addEventListener(Events.ON_CHANGE, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final Object parsed;
				try
				{
					parsed = parse(((InputEvent) event).getValue());
				}
				catch (final NumberFormatException e)
				{
					// Throwing before setValue lets ZK flag the box as invalid while the old value
					// stays and the listener is not told.
					throw new WrongValueException(textbox, e.getMessage());
				}
				setValue(parsed);
				fireValueChanged(listener);
			}
		});
		return textbox;
	}

	private Object parse(final String text)
	{
		// Blank text such as three spaces yields null for every type code, so clearing the box
		// empties the value.
		if (text == null || text.trim().isEmpty())
		{
			return null;
		}
		// Text is trimmed first, so " 42 " becomes Integer 42, while "3000000000" for int throws
		// NumberFormatException.
		if ("java.lang.Integer".equals(valueTypeCode) || "int".equals(valueTypeCode))
		{
			return Integer.valueOf(text.trim());
		}
		if ("java.lang.Long".equals(valueTypeCode) || "long".equals(valueTypeCode))
		{
			return Long.valueOf(text.trim());
		}
		if ("java.lang.Double".equals(valueTypeCode) || "double".equals(valueTypeCode))
		{
			return Double.valueOf(text.trim());
		}
		// Any other type code keeps the text as typed, untrimmed.
		return text;
	}

	@Override
	public String getEditorType()
	{
		return "TEXT";
	}

	@Override
	public boolean isInline()
	{
		return true;
	}
}
