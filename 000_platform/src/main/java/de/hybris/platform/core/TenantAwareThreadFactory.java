package de.hybris.platform.core;

import java.util.concurrent.ThreadFactory;


/**
 * Makes threads that run in a tenant: each thread has the tenant as its current tenant while it runs.
 */
public class TenantAwareThreadFactory implements ThreadFactory
{
	private final Tenant tenant;

	public TenantAwareThreadFactory(final Tenant tenant)
	{
		this.tenant = tenant;
	}

	@Override
	public Thread newThread(final Runnable runnable)
	{
		return new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				Registry.setCurrentTenant(tenant);
				try
				{
					runnable.run();
				}
				finally
				{
					Registry.unsetCurrentTenant();
				}
			}
		});
	}
}
