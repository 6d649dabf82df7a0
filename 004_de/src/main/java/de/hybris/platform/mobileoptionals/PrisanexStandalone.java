/*
 * Starts the platform in standalone mode from a plain main method and activates the master tenant.
 * It then prints the current session's ID and user plus application info, and shuts the platform
 * down.
 */
package de.hybris.platform.mobileoptionals;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

/**
 * Bootstraps the extension in standalone mode.
 */
@SuppressWarnings("all")
public class PrisanexStandalone
{
	public static void main( String[] args )
	{
		new PrisanexStandalone().run();
	}

	public void run()
	{
		Registry.activateStandaloneMode();
		// Activated before the session lookup below, which reads the current tenant's session.
		Registry.activateMasterTenant();
		
		final JaloSession jaloSession = JaloSession.getCurrentSession();
		System.out.println("Session ID: " + jaloSession.getSessionID());
		System.out.println("User: " + jaloSession.getUser());
		Utilities.printAppInfo();
		
		RedeployUtilities.shutdown();
	}
}
