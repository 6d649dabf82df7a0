package de.hybris.platform.cockpit.model.editor.impl;

import de.hybris.platform.cockpit.model.editor.EditorListener;

import java.util.Date;
import java.util.Map;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Datebox;


/**
 * The editor of a date: a date box (in the format of the parameter <code>dateFormat</code>, if given) whose date
 * becomes the value when it is changed.
 */
public class DefaultDateUIEditor extends AbstractUIEditor
{
	@Override
	public HtmlBasedComponent createViewComponent(final Object initialValue, final Map<String, ? extends Object> parameters,
			final EditorListener listener)
	{
		setValue(initialValue);
		final Datebox datebox = new Datebox();
		if (initialValue instanceof Date)
		{
			datebox.setValue((Date) initialValue);
		}
		if (parameters != null && parameters.get("dateFormat") instanceof String)
		{
			datebox.setFormat((String) parameters.get("dateFormat"));
		}
		return createViewComponentInternal(datebox, listener, parameters);
	}

	/**
	 * Makes the date box tell the listener of each date entered in it (it becomes the editor's value).
	 *
	 * @return the component that shows the editor: the date box
	 */
	protected HtmlBasedComponent createViewComponentInternal(final Datebox datebox, final EditorListener listener,
			final Map<String, ? extends Object> parameters)
	{
		datebox.addEventListener(Events.ON_CHANGE, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				setValue(datebox.getValue());
				fireValueChanged(listener);
			}
		});
		return datebox;
	}

	@Override
	public String getEditorType()
	{
		return "DATE";
	}

	@Override
	public boolean isInline()
	{
		return true;
	}
}
