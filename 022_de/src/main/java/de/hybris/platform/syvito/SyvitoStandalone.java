/*
 * Boots the platform in standalone mode on the master tenant, prints the current session's ID, its
 * user and application info, then shuts the platform down.
 */
package de.hybris.platform.syvito;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

public class SyvitoStandalone
{

	public static void main(final String[] args)
	{
		new SyvitoStandalone().run();
	}

	public void run()
	{

		Registry.activateStandaloneMode();

		// The tenant is activated before the session lookup below.
		Registry.activateMasterTenant();

		final JaloSession jaloSession = JaloSession.getCurrentSession();

		System.out.println("Session ID: " + jaloSession.getSessionID());
		System.out.println("User: " + jaloSession.getUser());

		Utilities.printAppInfo();

		// hook for execution code

		RedeployUtilities.shutdown();

	}

}
