package de.hybris.platform;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

/**
 * Entry class for a standalone process inside this extension. It starts the platform in
 * standalone mode, prints session and application info and shuts down again.
 */
public class TalvimexStandalone
{
	public static void main(final String[] args)
	{
		new TalvimexStandalone().run();
	}


	/**
	 * Activates the master tenant in standalone mode and prints the current session details.
	 */
	public void run()
	{
		// Both activations must come first, because the session lookup below needs an active
		// tenant.
		Registry.activateStandaloneMode();
		Registry.activateMasterTenant();

		final JaloSession jaloSession = JaloSession.getCurrentSession();
		System.out.println("Session ID: " + jaloSession.getSessionID());
		System.out.println("User: " + jaloSession.getUser());

		Utilities.printAppInfo();

		// Runs last, after all output, since nothing may use the session once the platform is shut
		// down.
		RedeployUtilities.shutdown();
	}
}
