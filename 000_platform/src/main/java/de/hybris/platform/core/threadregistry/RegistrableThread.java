package de.hybris.platform.core.threadregistry;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;


/**
 * A thread that runs {@link #internalRun()} in the tenant of the thread that created it.
 */
public abstract class RegistrableThread extends Thread
{
	private final Tenant tenant = Registry.getCurrentTenantNoFallback();

	@Override
	public final void run()
	{
		if (tenant != null)
		{
			Registry.setCurrentTenant(tenant);
		}
		try
		{
			internalRun();
		}
		finally
		{
			Registry.unsetCurrentTenant();
		}
	}

	/**
	 * The work of the thread.
	 */
	protected abstract void internalRun();
}
