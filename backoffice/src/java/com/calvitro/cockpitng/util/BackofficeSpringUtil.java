package com.calvitro.cockpitng.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;


/**
 * Gives the beans of the back office's application context (whose parent is the platform's).
 */
public final class BackofficeSpringUtil
{
	private static volatile ApplicationContext applicationContext;

	private BackofficeSpringUtil()
	{
		// static access only
	}

	public static void setApplicationContext(final ApplicationContext context)
	{
		applicationContext = context;
	}

	public static ApplicationContext getApplicationContext()
	{
		return applicationContext;
	}

	/**
	 * @return the bean of the name, null where there is none
	 */
	public static <T> T getBean(final String name)
	{
		final ApplicationContext context = applicationContext;
		return context != null && context.containsBean(name) ? (T) context.getBean(name) : null;
	}

	/**
	 * @return the bean of the name if it has the type, else the only bean of the type, else null
	 */
	public static <T> T getBean(final String name, final Class<T> type)
	{
		final ApplicationContext context = applicationContext;
		if (context == null)
		{
			return null;
		}
		try
		{
			if (context.containsBean(name) && type.isInstance(context.getBean(name)))
			{
				return type.cast(context.getBean(name));
			}
			return type == Object.class ? null : context.getBean(type);
		}
		catch (final BeansException e)
		{
			return null;
		}
	}
}
