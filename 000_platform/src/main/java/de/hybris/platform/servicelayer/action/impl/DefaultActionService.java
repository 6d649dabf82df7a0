package de.hybris.platform.servicelayer.action.impl;

import de.hybris.platform.servicelayer.action.ActionException;
import de.hybris.platform.servicelayer.action.ActionService;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;


/**
 * Triggers an action at once in the calling thread: the {@link ActionPerformable} bean of the application context that
 * the action's target names performs it. What the performable throws reaches the caller unchanged.
 */
public class DefaultActionService implements ActionService, ApplicationContextAware
{
	private ApplicationContext applicationContext;

	@Override
	public void prepareAndTriggerAction(final AbstractActionModel action, final Object argument) throws ActionException
	{
		final String target = action.getTarget();
		if (StringUtils.isBlank(target))
		{
			throw new ActionException("action " + action.getCode() + " names no target");
		}
		final Object performable;
		try
		{
			performable = applicationContext.getBean(target);
		}
		catch (final BeansException e)
		{
			throw new ActionException("the target " + target + " of action " + action.getCode() + " is no bean", e);
		}
		if (!(performable instanceof ActionPerformable))
		{
			throw new ActionException("the target " + target + " of action " + action.getCode() + " performs no actions");
		}
		((ActionPerformable<Object>) performable).performAction(action, argument);
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext)
	{
		this.applicationContext = applicationContext;
	}
}
