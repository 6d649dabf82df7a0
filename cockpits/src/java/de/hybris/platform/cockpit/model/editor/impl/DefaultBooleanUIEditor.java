/*
 * Edits a flag through a ZK check box that starts checked only when the initial value is
 * Boolean.TRUE; each check or uncheck replaces the editor's value with a Boolean of the box's
 * state and then tells the listener.
 */
package de.hybris.platform.cockpit.model.editor.impl;

import de.hybris.platform.cockpit.model.editor.EditorListener;

import java.util.Map;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.CheckEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Checkbox;


/**
 * The editor of a flag: a check box whose state becomes the value (a Boolean) when it is checked or unchecked.
 */
public class DefaultBooleanUIEditor extends AbstractUIEditor
{
	@Override
	public HtmlBasedComponent createViewComponent(final Object initialValue, final Map<String, ? extends Object> parameters,
			final EditorListener listener)
	{
		setValue(initialValue);
		final Checkbox checkbox = new Checkbox();
		// A null or non-Boolean initial value leaves the box unchecked, yet getValue still returns
		// that value until the first check event.
		checkbox.setChecked(Boolean.TRUE.equals(initialValue));
		checkbox.addEventListener(Events.ON_CHECK, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				setValue(Boolean.valueOf(((CheckEvent) event).isChecked()));
				fireValueChanged(listener);
			}
		});
		return checkbox;
	}

	@Override
	public String getEditorType()
	{
		return "BOOLEAN";
	}

	@Override
	public boolean isInline()
	{
		return true;
	}
}
