package de.hybris.platform.integration.commons.hystrix;

import com.netflix.hystrix.HystrixCommand;
import com.netflix.hystrix.HystrixCommandGroupKey;
import com.netflix.hystrix.HystrixCommandProperties;
import com.netflix.hystrix.HystrixThreadPoolKey;
import com.netflix.hystrix.HystrixThreadPoolProperties;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.commerceservices.enums.SiteChannel;
import de.hybris.platform.core.Initialization;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.servicelayer.session.Session;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * OndemandHystrixCommand is the utility class for creating hystrix commands for the different groups.
 */
public abstract class OndemandHystrixCommand<E> extends HystrixCommand<E>
{
	private static final Logger LOG = Logger.getLogger(OndemandHystrixCommand.class);

	private OndemandHystrixCommandConfiguration commandConfig;
	private Session eventSession;
	private Map<String, Object> sessionAttributes;
	private Tenant tenant;

	/**
	 * A hystrix command provides a configuration for the handling of a command in terms
	 * of group and thread management, timeouts etc.
	 *
	 * @param commandConfig defines the properties of the commands in terms of Hystrix config
	 *       and ondemand setup.
	 */
	public OndemandHystrixCommand(final OndemandHystrixCommandConfiguration commandConfig)
	{
		// The group key names both the command group and the thread pool, so commands with the
		// same group key share one pool. The timeout is in milliseconds.
		super(HystrixCommand.Setter
				.withGroupKey(HystrixCommandGroupKey.Factory.asKey(commandConfig.getGroupKey()))
				.andThreadPoolKey(HystrixThreadPoolKey.Factory.asKey(commandConfig.getGroupKey()))
				.andCommandPropertiesDefaults(HystrixCommandProperties.Setter().withExecutionIsolationThreadTimeoutInMilliseconds(
						commandConfig.getThreadTimeout()))
				.andThreadPoolPropertiesDefaults(HystrixThreadPoolProperties.Setter().withCoreSize(commandConfig.getThreadPoolSize())));

		setCommandConfig(commandConfig);
		// Session attributes and tenant are captured here, on the caller's thread, because run()
		// executes later on a Hystrix pool thread.
		setSessionAttributes(commandConfig.getSessionService().getAllAttributes());
		setTenant(Registry.getCurrentTenant());
	}

	/* the method must be implemented by the individual command implementations */
	protected abstract E runEvent();

	/* on exception the fallback will be called */
	protected abstract E fallbackEvent();

	/* on default, if a specific use case is defined and run should not be executed
	 * this allows you to return a default value, as specific as you need.
	 */
	protected abstract E defaultEvent();

	@Override
	protected E run()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("Run method called for group -> ").append(getCommandConfig().getGroupKey()).toString());
		}

		// The local session must exist before canRunEvent, so the site lookup and runEvent see the
		// copied attributes.
		createLocalSession();
		try
		{

			if (canRunEvent())
			{
				return runEvent();
			}
			return defaultEvent();
		}
		finally
		{
			// This runs even when runEvent throws, so the session is always closed before Hystrix
			// handles the failure.
			closeLocalSession();
		}
	}

	/**
	 * Runs only when there is no current site, the site has no channel, or its channel is
	 * supported, and neither the tenant nor the system is initializing.
	 */
	protected boolean canRunEvent()
	{
		final BaseSiteModel site = getCommandConfig().getBaseSiteService().getCurrentBaseSite();
		final SiteChannel channel = site != null ? site.getChannel() : null;

		return (channel == null || getCommandConfig().getSupportedChannels().contains(channel)) &&
				!Initialization.isCurrentTenantInitializing() && !getCommandConfig().isInitializing();
	}

	@Override
	protected E getFallback()
	{
		// Hystrix also calls this on timeout or rejection, not only when runEvent throws.
		LOG.error(String.format("Fallback method called for group -> %s", getCommandConfig().getGroupKey()), getFailedExecutionException());
		return fallbackEvent();
	}

	private void createLocalSession()
	{
		// The tenant is set on the pool thread before the session is created, so the new session
		// belongs to the caller's tenant.
		Registry.setCurrentTenant(getTenant());
		setEventSession(getCommandConfig().getSessionService().createNewSession());
		for (final String key : getSessionAttributes().keySet())
		{
			try
			{
				getEventSession().setAttribute(key, getSessionAttributes().get(key));
			}
			catch (final Exception e)
			{
				// A failing attribute is logged and skipped, so one bad value does not stop the
				// command.
				LOG.warn(String.format("Failed to set session attribute %s due to %s", key, e.getMessage()));
			}
		}

	}

	private void closeLocalSession()
	{
		if (getEventSession() != null)
		{
			getCommandConfig().getSessionService().closeSession(getEventSession());
		}
		setEventSession(null);
	}


	public OndemandHystrixCommandConfiguration getCommandConfig()
	{
		return commandConfig;
	}

	public void setCommandConfig(final OndemandHystrixCommandConfiguration commandConfig)
	{
		this.commandConfig = commandConfig;
	}

	public Session getEventSession()
	{
		return eventSession;
	}

	public void setEventSession(final Session eventSession)
	{
		this.eventSession = eventSession;
	}

	public Map<String, Object> getSessionAttributes()
	{
		return sessionAttributes;
	}

	public void setSessionAttributes(final Map<String, Object> sessionAttributes)
	{
		this.sessionAttributes = sessionAttributes;
	}

	public void setTenant(final Tenant tenant)
	{
		this.tenant = tenant;
	}

	protected Tenant getTenant()
	{
		return tenant;
	}
}
