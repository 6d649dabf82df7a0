/*
 * Looks up the extension registered as "hac" through the current Jalo session's extension manager
 * and returns it as this manager type.
 */
package de.hybris.platform.hac.jalo;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.ExtensionManager;

import org.apache.log4j.Logger;

public class HacManager extends GeneratedHacManager
{

	private static Logger log = Logger.getLogger(HacManager.class.getName());




	/**
	 * returns the singleton of the extension
	 */
	public static final HacManager getInstance()
	{
		final ExtensionManager em = JaloSession.getCurrentSession().getExtensionManager();
		// The cast throws ClassCastException if the extension registered as "hac" is not a
		// HacManager.
		return (HacManager) em.getExtension("hac");
	}
}
