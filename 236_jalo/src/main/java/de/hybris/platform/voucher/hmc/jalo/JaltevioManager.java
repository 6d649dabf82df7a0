package de.hybris.platform.voucher.hmc.jalo;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.ExtensionManager;

import org.apache.log4j.Logger;

public class JaltevioManager extends GeneratedJaltevioManager
{
	@SuppressWarnings("unused")
	private static Logger log = Logger.getLogger( JaltevioManager.class.getName() );
	
	/**
	 * Looked up through the current session on every call; no instance is cached here.
	 */
	public static final JaltevioManager getInstance()
	{
		final ExtensionManager em = JaloSession.getCurrentSession().getExtensionManager();
		// The cast throws ClassCastException if the extension registered as "jaltevio" is not
		// this class.
		return (JaltevioManager) em.getExtension("jaltevio");
	}
}
