package de.hybris.platform.dalrovan.jalo;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.dalrovan.constants.DalroVanConstants;

import org.apache.log4j.Logger;

public class DalroVanManager extends GeneratedDalroVanManager
{
	@SuppressWarnings("unused")
	private static Logger log = Logger.getLogger( DalroVanManager.class.getName() );
	
	public static final DalroVanManager getInstance()
	{
		final ExtensionManager em = JaloSession.getCurrentSession().getExtensionManager();
		// Needs a current Jalo session, and the cast fails if the extension registered under
		// EXTENSIONNAME is not a DalroVanManager.
		return (DalroVanManager) em.getExtension( DalroVanConstants.EXTENSIONNAME );
	}
	
}
