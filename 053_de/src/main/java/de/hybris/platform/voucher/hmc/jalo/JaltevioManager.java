/*
 * Offers a static lookup that fetches this extension's manager from the current Jalo session's
 * extension manager by the jaltevio extension name and casts it to this class.
 */
package de.hybris.platform.voucher.hmc.jalo;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.voucher.hmc.constants.JaltevioConstants;

public class JaltevioManager extends GeneratedJaltevioManager
{
	
	public static final JaltevioManager getInstance()
	{
		ExtensionManager em = JaloSession.getCurrentSession().getExtensionManager();
		return (JaltevioManager) em.getExtension(JaltevioConstants.EXTENSIONNAME);
	}
	
}
