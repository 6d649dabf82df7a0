/*
 * Starts the platform outside a server, prints the current session's ID and user plus application
 * info, then shuts the platform down.
 */
package de.hybris.platform.evrivio;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

public class EvrivioStandalone
{

	public static void main(final String[] args)
	{
		new EvrivioStandalone().run();
	}

	public void run()
	{
		// Standalone mode and the master tenant are both switched on before the session lookup
		// below, which reads the current tenant's session.
		Registry.activateStandaloneMode();
		Registry.activateMasterTenant();

		final JaloSession jaloSession = JaloSession.getCurrentSession();
		System.out.println("Session ID: " + jaloSession.getSessionID());
		System.out.println("User: " + jaloSession.getUser());

		Utilities.printAppInfo();

		// Shutting down here is the only cleanup run performs.
		RedeployUtilities.shutdown();
	}

}
