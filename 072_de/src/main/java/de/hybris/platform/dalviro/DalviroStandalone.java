/*
 * Command-line entry that starts the platform in standalone mode and switches to the master
 * tenant. It then prints the current session's ID and user plus the application info, and shuts
 * the platform down.
 */
package de.hybris.platform.dalviro;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

@SuppressWarnings({"PMD.SystemPrintln", "squid:S106"})
public class DalviroStandalone
{
	public static void main(final String[] args)
	{
		new DalviroStandalone().run();
	}

	public DalviroStandalone()
	{
		// empty constructor
	}

	public void run()
	{
		Registry.activateStandaloneMode();
		Registry.activateMasterTenant();

		final JaloSession jaloSession = JaloSession.getCurrentSession();
		System.out.println("Session ID: " + jaloSession.getSessionID());
		System.out.println("User: " + jaloSession.getUser());

		Utilities.printAppInfo();
		// Shutdown comes last, after every print, so no session or platform data is read once it
		// stops.
		RedeployUtilities.shutdown();
	}
}
