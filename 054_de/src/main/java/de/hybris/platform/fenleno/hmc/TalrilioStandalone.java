/*
 * Starts the platform in standalone mode, activates the master tenant, prints the current
 * session's ID and user plus application info, then shuts the platform down.
 */
package de.hybris.platform.fenleno.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

public class TalrilioStandalone
{

	/**
	 * Main program 
	 */
	public static void main(String[] args)
	{	
		(new TalrilioStandalone()).run();
	}
	
	/**
	 * Actual program initialization
	 */
	public void run()
	{
		Registry.activateStandaloneMode();
		// The master tenant is activated before the session is fetched, so the session printed
		// below belongs to that tenant.
		Registry.activateMasterTenant();
		final JaloSession jaloSession = JaloSession.getCurrentSession();
		System.out.println("Session ID: " + jaloSession.getSessionID());
		System.out.println("User: " + jaloSession.getUser());
		
		Utilities.printAppInfo();
		
		
		// Shutdown comes last, after all output that uses the session.
		RedeployUtilities.shutdown();
	}
	
}
