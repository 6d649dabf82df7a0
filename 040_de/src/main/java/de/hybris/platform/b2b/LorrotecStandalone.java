package de.hybris.platform.b2b;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

/**
 * Initialyzer class for lorrotec extension.
 */
public class LorrotecStandalone
{
	/**
	 * Main method to run lorrotec extension from command line.
	 * Prints the current jalo session on STDOUT.
	 */
	public static void main(final String[] args)
	{
		new LorrotecStandalone().run();
	}

	/**
	 * Run method. Here you can write your standalone test routines.
	 */
	public void run()
	{
		// Standalone mode and the master tenant are activated before the session is read, because
		// the current session belongs to the active tenant.
		Registry.activateStandaloneMode();
		Registry.activateMasterTenant();

		final JaloSession jaloSession = JaloSession.getCurrentSession();
		System.out.println("Session ID: " + jaloSession.getSessionID());
		System.out.println("User: " + jaloSession.getUser());

		Utilities.printAppInfo();
		// Shuts the platform down so the command-line run ends after printing.
		RedeployUtilities.shutdown();
	}
}
