/*
 * Looks up this extension's manager object through the extension manager of the current Jalo
 * session, keyed by the extension name constant.
 */
package de.hybris.platform.chineselogisticbackoffice.jalo;

import de.hybris.platform.chineselogisticbackoffice.constants.ChineselogisticbackofficeConstants;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.ExtensionManager;

import org.apache.log4j.Logger;

/**
 * This is the extension manager for the chineselogisticbackoffice extension.
 */
public class ChineselogisticbackofficeManager extends GeneratedChineselogisticbackofficeManager
{
	/**
	 * Logger for this class
	 */
	private static final Logger log = Logger.getLogger(ChineselogisticbackofficeManager.class.getName());

	public static final ChineselogisticbackofficeManager getInstance()
	{
		// Needs a current Jalo session, since the extension manager is taken from it.
		final ExtensionManager em = JaloSession.getCurrentSession().getExtensionManager();
		// The cast throws ClassCastException if the object registered under this name is not this
		// manager type.
		return (ChineselogisticbackofficeManager) em.getExtension(ChineselogisticbackofficeConstants.EXTENSIONNAME);
	}
}
