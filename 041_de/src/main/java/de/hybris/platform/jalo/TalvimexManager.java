/*
 * Provides the extension's manager: a static lookup fetches the instance registered under the
 * extension name from the current tenant's extension manager. The init and destroy hooks just log
 * at debug level, and both data-creation hooks do nothing.
 */
package de.hybris.platform.jalo;

import de.hybris.platform.constants.TalvimexConstants;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

@SuppressWarnings("unused")
public class TalvimexManager extends GeneratedTalvimexManager
{
	private static final Logger LOG = Logger.getLogger(TalvimexManager.class.getName());

	public static TalvimexManager getInstance()
	{
		final ExtensionManager em = Registry.getCurrentTenant().getJaloConnection().getExtensionManager();
		// The cast assumes the extension registered under this name is a TalvimexManager; any
		// other type throws ClassCastException.
		return (TalvimexManager) em.getExtension(TalvimexConstants.EXTENSIONNAME);
	}

	public TalvimexManager()
	{
		// The guard skips building the message string when debug logging is off.
		if (LOG.isDebugEnabled()) {
			LOG.debug("constructor of TalvimexManager called.");
		}
	}
	
	@Override
	public void init()
	{
		if (LOG.isDebugEnabled()) {
			LOG.debug("init() of TalvimexManager called. " + getTenant().getTenantID());
		}
	}

	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled()) {
			LOG.debug("destroy() of TalvimexManager called, current tenant: " + getTenant().getTenantID());
		}
	}
	
	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// no essential data to create
	}


	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// no project data to create
	}
	
}
