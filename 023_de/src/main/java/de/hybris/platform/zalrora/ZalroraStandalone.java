package de.hybris.platform.zalrora;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

/**
 * Call this class from the command line to start the stand alone mode of zalrora.
 */
public class ZalroraStandalone
{

	public static void main(final String[] args)
	{
		new ZalroraStandalone().run();
	}

	public void run()
	{
		// Standalone mode and the master tenant are activated before the current session is read
		// below.
		Registry.activateStandaloneMode();
		Registry.activateMasterTenant();

		final JaloSession jaloSession = JaloSession.getCurrentSession();
		System.out.println("Session ID: " + jaloSession.getSessionID());
		System.out.println("User: " + jaloSession.getUser());
		Utilities.printAppInfo();
		// Shuts the platform down after printing, so run() ends the platform for this process.
		RedeployUtilities.shutdown();
	}
}
