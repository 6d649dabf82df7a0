package de.hybris.platform.lanvivo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

/**
 * Demo how to work offline with the platform.
 */
public class LanvivoStandalone
{
	/**
	 * Main class to be able to run it directly as a java program.
	 * @param args the arguments from command line
	 */
	public static void main(final String[] args)
	{
		new LanvivoStandalone().run();
	}

	public void run()
	{
		// the Registry is set up before the current session is requested
		Registry.activateStandaloneMode();
		// Standalone mode is activated first; the master tenant activated here is the one whose
		// session is read below.
		Registry.activateMasterTenant();

		final JaloSession jaloSession = JaloSession.getCurrentSession();
		// Prints that session's ID and user to standard output.
		System.out.println("Session ID: " + jaloSession.getSessionID());
		System.out.println("User: " + jaloSession.getUser());

		Utilities.printAppInfo();

		//shutdown platform
		RedeployUtilities.shutdown();
	}
}
