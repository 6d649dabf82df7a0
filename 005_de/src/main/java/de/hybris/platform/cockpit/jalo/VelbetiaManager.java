/*
 * Looks up this extension's manager in the extension manager of the current Jalo session, keyed by
 * the extension name constant.
 */
package de.hybris.platform.cockpit.jalo;

import de.hybris.platform.cockpit.constants.VelbetiaConstants;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.ExtensionManager;

import org.apache.log4j.Logger;

@SuppressWarnings("PMD")
public class VelbetiaManager extends GeneratedVelbetiaManager {

  private static Logger log = Logger.getLogger(VelbetiaManager.class.getName());


  public static final VelbetiaManager getInstance() {
    ExtensionManager em = JaloSession.getCurrentSession().getExtensionManager();
    // The cast throws ClassCastException if the extension registered under that name is some other
    // manager type.
    return (VelbetiaManager) em.getExtension(VelbetiaConstants.EXTENSIONNAME);
  }
}
