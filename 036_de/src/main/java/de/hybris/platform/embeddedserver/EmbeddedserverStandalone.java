package de.hybris.platform.embeddedserver;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

/**
 * Simple class to start up an on-demand platform standalone. Demonstrates how to use the platform without creating a web
 * container.
 * 
 * 
 */
public class EmbeddedserverStandalone
{

	/**
	 * Main.
	 * 
	 * @param args
	 *           ignored
	 */
	public static void main(final String[] args)
	{
		// Standalone mode is activated before the master tenant, so the session read below belongs
		// to a platform started without a web container.
		new EmbeddedserverStandalone().run();
	}

	/**
	 * Main work.
	 */
	public void run()
	{
		Registry.activateStandaloneMode();
		Registry.activateMasterTenant();
		final JaloSession jaloSession = JaloSession.getCurrentSession();
		System.out.println("Session ID: " + jaloSession.getSessionID());
		System.out.println("User: " + jaloSession.getUser());
		Utilities.printAppInfo();
		// Shuts the platform down once the session and app info are printed.
		RedeployUtilities.shutdown();
	}
}
