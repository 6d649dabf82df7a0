/*
 * Galmelio extension manager. getInstance finds the instance that the current session's extension
 * manager has registered under the extension name. The constructor, init and destroy only write
 * debug messages, and init and destroy include the current tenant ID. Both data-creation hooks are
 * empty. The wizard factory methods are inherited from GeneratedGalmelioManager.
 */
package de.hybris.platform.galmelio.jalo;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.galmelio.constants.GalmelioConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class GalmelioManager extends GeneratedGalmelioManager
{
	private static Logger LOG = Logger.getLogger( GalmelioManager.class.getName() );
	
	/**
	 * Needs an active JaloSession. The cast fails if the extension registered under this name is
	 * not a GalmelioManager.
	 */
	public static final GalmelioManager getInstance()
	{
		final ExtensionManager em = JaloSession.getCurrentSession().getExtensionManager();
		return (GalmelioManager) em.getExtension(GalmelioConstants.EXTENSIONNAME);
	}
	
	public GalmelioManager()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of GalmelioManager called.");
		}
	}
	
	public void init()
	{
		if (LOG.isDebugEnabled())
		{
			// The tenant is fetched only when debug logging is on, so init does no tenant lookup
			// otherwise.
			LOG.debug("init() of GalmelioManager called. " + getTenant().getTenantID());
		}
	}
	
	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("destroy() of GalmelioManager called, current tenant: " + getTenant().getTenantID());
		}
	}
	
	/**
	 * Empty, so initializing essential data adds nothing for this extension.
	 */
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		//Nothing to do
	}
	
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		//Nothing to do
	}
}
