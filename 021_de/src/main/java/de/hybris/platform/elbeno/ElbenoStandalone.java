package de.hybris.platform.elbeno;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

import org.apache.log4j.Logger;

/**
 * Launcher class that runs Elbeno against the hybris Platform in standalone mode
 */
public class ElbenoStandalone
{
	/**
	 * logger instance
	 */
	private static final Logger LOG = Logger.getLogger(ElbenoStandalone.class);

	/**
	 * @param args
	 *           command line arguments, not used
	 */
	public static void main(final String[] args)
	{
		new ElbenoStandalone().run();
	}

	public void run()
	{
		Registry.activateStandaloneMode();
		// Standalone mode is switched on before the master tenant is activated, so the session
		// below comes from that tenant.
		Registry.activateMasterTenant();

		final JaloSession jaloSession = JaloSession.getCurrentSession();

		LOG.info(new StringBuilder("Session ID: ").append(jaloSession.getSessionID()).toString()); //$NON-NLS-1$
		LOG.info(new StringBuilder("User: ").append(jaloSession.getUser()).toString()); //$NON-NLS-1$

		Utilities.printAppInfo();
		// Shutdown comes last, after all output that needs the active tenant and session.
		RedeployUtilities.shutdown();
	}
}
