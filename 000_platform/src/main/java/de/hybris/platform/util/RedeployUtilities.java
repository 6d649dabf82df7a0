package de.hybris.platform.util;

import de.hybris.platform.core.MasterTenant;
import de.hybris.platform.core.Registry;


/**
 * Shuts the platform down.
 */
public final class RedeployUtilities
{
	private RedeployUtilities()
	{
		// static access only
	}

	/**
	 * Shuts the master tenant down and leaves this thread without a tenant.
	 */
	public static void shutdown()
	{
		final MasterTenant master = Registry.getMasterTenant();
		if (master != null)
		{
			master.shutDown();
		}
		Registry.unsetCurrentTenant();
	}
}
