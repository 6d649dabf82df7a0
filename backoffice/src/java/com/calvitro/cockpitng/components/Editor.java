package com.calvitro.cockpitng.components;

import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import org.zkoss.zk.ui.UiException;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;


/**
 * The component that holds an editor of the editor area: the property it edits (<code>currentObject.qualifier</code>,
 * or <code>bulkEditForm.templateObject.qualifier</code> in the bulk-edit wizard) and the widget that hosts it.
 */
public class Editor extends Div
{
	private static final long serialVersionUID = 1L;

	/** The event of {@link #reload()}: its listeners (the editor's holder) show the edited object again. */
	public static final String ON_RELOAD = "onReload";

	private String property;
	private transient WidgetInstanceManager widgetInstanceManager;

	public String getProperty()
	{
		return property;
	}

	public void setProperty(final String property)
	{
		this.property = property;
	}

	public WidgetInstanceManager getWidgetInstanceManager()
	{
		return widgetInstanceManager;
	}

	public void setWidgetInstanceManager(final WidgetInstanceManager widgetInstanceManager)
	{
		this.widgetInstanceManager = widgetInstanceManager;
	}

	/**
	 * Has the editor's holder show the edited object again: runs the listeners of {@link #ON_RELOAD} at once.
	 */
	public void reload()
	{
		final Event event = new Event(ON_RELOAD, this);
		for (final EventListener<? extends Event> listener : getEventListeners(ON_RELOAD))
		{
			try
			{
				((EventListener<Event>) listener).onEvent(event);
			}
			catch (final Exception e)
			{
				throw new UiException(e);
			}
		}
	}
}
