package de.hybris.platform.util;

import de.hybris.platform.core.MasterTenant;
import de.hybris.platform.core.Registry;


/**
 * Shuts the platform down.
 */
public final class RedeployUtilities
{
	private static volatile boolean shutdownInProgress;

	private RedeployUtilities()
	{
		// static access only
	}

	/**
	 * Shuts the master tenant down and leaves this thread without a tenant.
	 */
	public static void shutdown()
	{
		shutdownInProgress = true;
		try
		{
			final MasterTenant master = Registry.getMasterTenant();
			if (master != null)
			{
				master.shutDown();
			}
			Registry.unsetCurrentTenant();
		}
		finally
		{
			shutdownInProgress = false;
		}
	}

	/**
	 * @return whether {@link #shutdown()} is running
	 */
	public static boolean isShutdownInProgress()
	{
		return shutdownInProgress;
	}
}
