package com.calvitro.cockpitng.widgets.common;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Events;


/**
 * The base of the widgets' part renderers.
 *
 * @param <P>
 *           the parent's type
 * @param <C>
 *           the type of the configuration of the part
 * @param <D>
 *           the data's type
 */
public abstract class AbstractWidgetComponentRenderer<P, C, D> implements WidgetComponentRenderer<P, C, D>
{
	/** The event posted to a component that a renderer has rendered into, its data the rendered data. */
	public static final String ON_COMPONENT_RENDERED = "onComponentRendered";

	/**
	 * Tells the listeners of the parent component that the data was rendered into it.
	 */
	protected void fireComponentRendered(final P parent, final C configuration, final D data)
	{
		if (parent instanceof Component && Executions.getCurrent() != null)
		{
			Events.postEvent(ON_COMPONENT_RENDERED, (Component) parent, data);
		}
	}
}
