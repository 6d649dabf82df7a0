package com.calvitro.cockpitng.core.events.impl;

import com.calvitro.cockpitng.core.events.CockpitEventQueue;

import java.util.List;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.PayloadApplicationEvent;
import org.springframework.context.event.ApplicationEventMulticaster;
import org.springframework.context.support.AbstractApplicationContext;


/**
 * Hands the platform's events of the named classes (published through the platform's application context, which
 * doesn't pass them on to the back office's context) to the back office's event queue, each as the cockpit event named
 * after the event's class, the platform's event its data; <code>@GlobalCockpitEvent</code> methods of that name get
 * them.
 */
public class PlatformEventForwarder implements ApplicationListener<PayloadApplicationEvent<?>>, InitializingBean, DisposableBean
{
	private ApplicationContext platformContext;
	private CockpitEventQueue cockpitEventQueue;
	private List<String> eventClasses;
	private volatile boolean open;

	@Override
	public void afterPropertiesSet()
	{
		open = true;
		((ConfigurableApplicationContext) platformContext).addApplicationListener(this);
	}

	@Override
	public void destroy()
	{
		open = false;
		if (((ConfigurableApplicationContext) platformContext).isActive())
		{
			platformContext.getBean(AbstractApplicationContext.APPLICATION_EVENT_MULTICASTER_BEAN_NAME,
					ApplicationEventMulticaster.class).removeApplicationListener(this);
		}
		if (platformContext instanceof AbstractApplicationContext)
		{
			((AbstractApplicationContext) platformContext).getApplicationListeners().remove(this);
		}
	}

	@Override
	public void onApplicationEvent(final PayloadApplicationEvent<?> event)
	{
		final String name = event.getPayload().getClass().getName();
		if (open && eventClasses.contains(name))
		{
			cockpitEventQueue.publishEvent(new DefaultCockpitEvent(name, event.getPayload(), null));
		}
	}

	@Required
	public void setPlatformContext(final ApplicationContext platformContext)
	{
		this.platformContext = platformContext;
	}

	@Required
	public void setCockpitEventQueue(final CockpitEventQueue cockpitEventQueue)
	{
		this.cockpitEventQueue = cockpitEventQueue;
	}

	@Required
	public void setEventClasses(final List<String> eventClasses)
	{
		this.eventClasses = eventClasses;
	}
}
