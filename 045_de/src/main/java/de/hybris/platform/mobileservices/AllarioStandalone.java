package de.hybris.platform.mobileservices;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.util.RedeployUtilities;
import de.hybris.platform.util.Utilities;

public class AllarioStandalone
{

    public static void main(final String[] args)
    {
        new AllarioStandalone().run();
    }

    /**
     * This will activate the MasterTenant</br>
     * create a session</br>
     * will print some info</br>
     * and after that shutdown Hybris</br>
     */
    public void run()
    {
        // Standalone mode is switched on before the master tenant is activated, and the current
        // session is fetched only after that.
        Registry.activateStandaloneMode();
        Registry.activateMasterTenant();

        final JaloSession jaloSession = JaloSession.getCurrentSession();
        System.out.println("Session ID: " + jaloSession.getSessionID());
        System.out.println("User: " + jaloSession.getUser());

        Utilities.printAppInfo();

        // Shuts the platform down once the info is printed, so the process can end.
        RedeployUtilities.shutdown();
    }
}
