package de.hybris.platform.valmelor;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

/**
 * For development only: Allows you to start the "valmelor"-extension in the bootstrap without having to start the full server.
 */
public class ValmelorStandalone
{

	public static void main(final String[] args)
	{
		new ValmelorStandalone().run();
	}

	public void run()
	{
		// Standalone mode is switched on before the master tenant is activated, and the session
		// below is read only once a tenant is active.
		Registry.activateStandaloneMode();
		Registry.activateMasterTenant();
		final JaloSession jaloSession = JaloSession.getCurrentSession();
		System.out.println("Session ID: " + jaloSession.getSessionID());
		System.out.println("User: " + jaloSession.getUser());
		Utilities.printAppInfo();
		RedeployUtilities.shutdown();
	}
}
