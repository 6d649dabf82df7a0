package com.calvitro.cockpitng.util;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;


/**
 * Helpers of the widgets' views: style classes and work run after the current request's events.
 */
public final class UITools
{
	private static final String ON_POSTPONED = "onPostponedExecution";

	private UITools()
	{
		// static helpers only
	}

	/**
	 * Runs the work once the events of the current request are processed (echoed back to the component); outside a page
	 * request or for a component that is on no page, it runs at once.
	 */
	public static void postponeExecution(final Component component, final Runnable work)
	{
		if (component == null || component.getDesktop() == null || Executions.getCurrent() == null)
		{
			work.run();
			return;
		}
		final EventListener<Event> listener = new EventListener<Event>()
		{
			@Override
			public void onEvent(final Event event)
			{
				component.removeEventListener(ON_POSTPONED, this);
				work.run();
			}
		};
		component.addEventListener(ON_POSTPONED, listener);
		Events.echoEvent(ON_POSTPONED, component, null);
	}

	/**
	 * Adds the style class to the component's.
	 */
	public static void addSClass(final HtmlBasedComponent component, final String sclass)
	{
		modifySClass(component, sclass, true);
	}

	/**
	 * Adds the style class to the component's (add true) or removes it.
	 */
	public static void modifySClass(final HtmlBasedComponent component, final String sclass, final boolean add)
	{
		if (component == null || StringUtils.isBlank(sclass))
		{
			return;
		}
		final Set<String> classes = new LinkedHashSet<>(Arrays.asList(StringUtils.split(StringUtils.defaultString(component.getSclass()))));
		if (add)
		{
			classes.add(sclass.trim());
		}
		else
		{
			classes.remove(sclass.trim());
		}
		component.setSclass(classes.isEmpty() ? null : String.join(" ", classes));
	}
}
