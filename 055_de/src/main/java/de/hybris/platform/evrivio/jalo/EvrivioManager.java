/*
 * Extension manager for the evrivio extension. getInstance looks it up in the current tenant's
 * extension manager by EvrivioConstants.EXTENSIONNAME. The lifecycle hooks only log at debug
 * level, and the data-creation hooks do nothing.
 */
package de.hybris.platform.evrivio.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.evrivio.constants.EvrivioConstants;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class EvrivioManager extends GeneratedEvrivioManager
{
	public static EvrivioManager getInstance()
	{
		final ExtensionManager em = Registry.getCurrentTenant().getJaloConnection().getExtensionManager();
		// The cast throws ClassCastException if the extension registered under that name is not an
		// EvrivioManager.
		return (EvrivioManager) em.getExtension(EvrivioConstants.EXTENSIONNAME);
	}

	private static final Logger LOG = Logger.getLogger(EvrivioManager.class.getName());

	public EvrivioManager()
	{
		super();
		// Checking the debug level first avoids building the message string when debug logging is
		// off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of EvrivioManager called.");
		}
	}

	@Override
	public void init()
	{
		// add initialization code here
		if (LOG.isDebugEnabled())
		{
			LOG.debug("init() of EvrivioManager called. " + getTenant().getTenantID());
		}
	}

	@Override
	public void destroy()
	{
		// add destruction code here
		if (LOG.isDebugEnabled())
		{
			LOG.debug("destroy() of EvrivioManager called, current tenant: " + getTenant().getTenantID());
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
