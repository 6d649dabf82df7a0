package com.calvitro.cockpitng.util;

import com.calvitro.cockpitng.annotations.GlobalCockpitEvent;
import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.annotations.ViewEvent;
import com.calvitro.cockpitng.components.Widgetslot;
import com.calvitro.cockpitng.core.events.CockpitEvent;
import com.calvitro.cockpitng.core.events.CockpitEventQueue;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;

import org.apache.commons.lang3.StringUtils;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.UiException;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.WireVariable;
import org.zkoss.zk.ui.util.DesktopCleanup;


/**
 * The base of the widgets' controllers, applied to the root of a widget's zul view. {@link #initialize(Component)} wires
 * the controller: fields of a component type get the view's component of the field's id (or of the name that
 * <code>@WireVariable</code> gives), other <code>@WireVariable</code> fields the Spring bean of that name (else of the
 * field's type), where the field holds nothing yet; <code>@ViewEvent</code> methods listen to their component's event, <code>@SocketEvent</code> methods
 * receive their input socket's data and <code>@GlobalCockpitEvent</code> methods the events of the cockpit event queue
 * (until the view's desktop is removed).
 */
public class DefaultWidgetController extends SelectorComposer<Component>
{
	private static final long serialVersionUID = 1L;

	private transient WidgetInstanceManager widgetInstanceManager;
	private transient Component widgetRoot;
	private boolean wired;

	@Override
	public void doAfterCompose(final Component comp) throws Exception
	{
		super.doAfterCompose(comp);
		if (widgetInstanceManager == null)
		{
			for (Component parent = comp; parent != null; parent = parent.getParent())
			{
				if (parent instanceof Widgetslot)
				{
					widgetInstanceManager = ((Widgetslot) parent).getWidgetInstanceManager();
					break;
				}
			}
		}
		initialize(comp);
	}

	/**
	 * Wires the controller to the view whose root is the component; subclasses call it first.
	 */
	public void initialize(final Component comp)
	{
		widgetRoot = comp;
		if (wired)
		{
			return;
		}
		wired = true;
		for (Class<?> type = getClass(); type != null && type != DefaultWidgetController.class; type = type.getSuperclass())
		{
			for (final Field field : type.getDeclaredFields())
			{
				wireField(comp, field);
			}
			for (final Method method : type.getDeclaredMethods())
			{
				wireMethod(comp, method);
			}
		}
	}

	private void wireField(final Component comp, final Field field)
	{
		if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()))
		{
			return;
		}
		final WireVariable wireVariable = field.getAnnotation(WireVariable.class);
		final String name = wireVariable != null && StringUtils.isNotEmpty(wireVariable.value()) ? wireVariable.value()
				: field.getName();
		Object value = null;
		if (Component.class.isAssignableFrom(field.getType()))
		{
			final Component fellow = name.equals(comp.getId()) ? comp : comp.getFellowIfAny(name);
			value = field.getType().isInstance(fellow) ? fellow : null;
		}
		else if (wireVariable != null)
		{
			value = BackofficeSpringUtil.getBean(name, field.getType());
		}
		if (value != null)
		{
			field.setAccessible(true);
			try
			{
				if (field.get(this) == null)
				{
					field.set(this, value);
				}
			}
			catch (final IllegalAccessException e)
			{
				throw new UiException("cannot wire " + field, e);
			}
		}
	}

	private void wireMethod(final Component comp, final Method method)
	{
		final ViewEvent viewEvent = method.getAnnotation(ViewEvent.class);
		if (viewEvent != null)
		{
			final Component target = viewEvent.componentID().equals(comp.getId()) ? comp : comp.getFellowIfAny(viewEvent.componentID());
			if (target != null)
			{
				target.addEventListener(viewEvent.eventName(), event -> invoke(method, event));
			}
		}
		final SocketEvent socketEvent = method.getAnnotation(SocketEvent.class);
		if (socketEvent != null && widgetInstanceManager != null)
		{
			widgetInstanceManager.addSocketInputListener(socketEvent.socketId(), data -> invoke(method, data));
		}
		final GlobalCockpitEvent globalEvent = method.getAnnotation(GlobalCockpitEvent.class);
		if (globalEvent != null)
		{
			final CockpitEventQueue queue = BackofficeSpringUtil.getBean("cockpitEventQueue", CockpitEventQueue.class);
			if (queue != null)
			{
				final Consumer<CockpitEvent> listener = event -> {
					if (isOfCurrentDesktop(comp))
					{
						invoke(method, event);
					}
				};
				queue.addListener(globalEvent.eventName(), listener);
				if (comp.getDesktop() != null)
				{
					comp.getDesktop().addListener((DesktopCleanup) desktop -> queue.removeListener(globalEvent.eventName(), listener));
				}
			}
		}
	}

	/**
	 * @return whether the component is on the desktop of the current execution (or there is none), so that an event
	 *         published in a user's request reaches the widgets of that user's page only
	 */
	private static boolean isOfCurrentDesktop(final Component comp)
	{
		final Execution execution = Executions.getCurrent();
		return execution == null || comp.getDesktop() == null || execution.getDesktop() == comp.getDesktop();
	}

	private void invoke(final Method method, final Object argument)
	{
		method.setAccessible(true);
		try
		{
			if (method.getParameterCount() == 0)
			{
				method.invoke(this);
			}
			else
			{
				final Class<?> parameterType = method.getParameterTypes()[0];
				method.invoke(this, parameterType.isInstance(argument) ? argument : null);
			}
		}
		catch (final IllegalAccessException e)
		{
			throw new UiException("cannot call " + method, e);
		}
		catch (final InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException)
			{
				throw (RuntimeException) e.getCause();
			}
			throw new UiException(e.getCause());
		}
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
	 * @return the slot that holds the widget
	 */
	public Widgetslot getWidgetslot()
	{
		return widgetInstanceManager == null ? null : widgetInstanceManager.getWidgetslot();
	}

	/**
	 * @return the root component of the widget's view
	 */
	public Component getWidgetRoot()
	{
		return widgetRoot;
	}

	public String getLabel(final String key)
	{
		return widgetInstanceManager == null ? null : widgetInstanceManager.getLabel(key);
	}

	public String getLabel(final String key, final Object[] args)
	{
		return widgetInstanceManager == null ? null : widgetInstanceManager.getLabel(key, args);
	}

	public void sendOutput(final String socketId, final Object data)
	{
		if (widgetInstanceManager != null)
		{
			widgetInstanceManager.sendOutput(socketId, data);
		}
	}

	public <T> T getValue(final String key, final Class<T> type)
	{
		return widgetInstanceManager.getModel().getValue(key, type);
	}

	public void setValue(final String key, final Object value)
	{
		widgetInstanceManager.getModel().setValue(key, value);
	}

	/**
	 * Shows the title on the widget's slot.
	 */
	public void setWidgetTitle(final String title)
	{
		if (getWidgetslot() != null)
		{
			getWidgetslot().setTooltiptext(title);
			getWidgetslot().setAttribute("title", title);
		}
	}
}
