package de.hybris.platform.servicelayer.cronjob.impl;

import de.hybris.platform.cronjob.jalo.Trigger;
import de.hybris.platform.cronjob.model.TriggerModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;

import java.util.Date;


/**
 * A trigger saved with a new cron expression gets the expression's next time from now as its activation time; an
 * expression that can't be read refuses the save.
 */
public class TriggerActivationTimePrepareInterceptor implements PrepareInterceptor<TriggerModel>
{
	@Override
	public void onPrepare(final TriggerModel trigger, final InterceptorContext ctx) throws InterceptorException
	{
		final String expression = trigger.getCronExpression();
		if (expression == null || expression.trim().isEmpty() || !ctx.isModified(trigger, TriggerModel.CRONEXPRESSION))
		{
			return;
		}
		final long next;
		try
		{
			next = Trigger.getNextTime(expression, System.currentTimeMillis());
		}
		catch (final IllegalArgumentException e)
		{
			throw new InterceptorException("'" + expression + "' is no cron expression: " + e.getMessage(), e, this);
		}
		trigger.setActivationTime(next == -1 ? null : new Date(next));
	}
}
