/*
 * Looks up this extension's manager object through the current Jalo session's extension manager,
 * using the extension name constant as the key, and returns it cast to this class.
 */
package de.hybris.platform.personalizationyprofilesampledataaddon.jalo;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.personalizationyprofilesampledataaddon.constants.PersonalizationyprofilesampledataaddonConstants;

import org.apache.log4j.Logger;

/**
 * This is the extension manager of this extension.
 */
public class PersonalizationyprofilesampledataaddonManager extends GeneratedPersonalizationyprofilesampledataaddonManager
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger( PersonalizationyprofilesampledataaddonManager.class.getName());
	
	public static final PersonalizationyprofilesampledataaddonManager getInstance()
	{
		final ExtensionManager em = JaloSession.getCurrentSession().getExtensionManager();
		// The cast assumes the extension registered under this name is an instance of this class;
		// any other non-null type throws ClassCastException.
		return (PersonalizationyprofilesampledataaddonManager) em.getExtension( PersonalizationyprofilesampledataaddonConstants.EXTENSIONNAME );
	}
	
}
