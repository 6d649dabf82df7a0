/*
 * Provides the runtime manager for the lanrator extension. getInstance fetches the registered
 * instance for the current tenant. The lifecycle hooks only write debug logs, and the
 * data-creation hooks do nothing.
 */
package de.hybris.platform.integration.oms.order.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.integration.oms.order.constants.LanratorConstants;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

@SuppressWarnings("PMD")
public class LanratorManager extends GeneratedLanratorManager
{
	private static final Logger LOG = Logger.getLogger(LanratorManager.class.getName());

	public static final LanratorManager getInstance()
	{
		final ExtensionManager em = Registry.getCurrentTenant().getJaloConnection().getExtensionManager();
		// The cast succeeds only if the extension registered under EXTENSIONNAME is a
		// LanratorManager. The lookup uses whichever tenant is current at call time.
		return (LanratorManager) em.getExtension(LanratorConstants.EXTENSIONNAME);
	}

	public LanratorManager()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of LanratorManager called.");
		}
	}

	@Override
	public void init()
	{
		if (LOG.isDebugEnabled())
		{
			// getTenant is called only when debug logging is on, because it sits inside the guard.
			LOG.debug("init() of LanratorManager called. " + getTenant().getTenantID());
		}
	}

	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("destroy() of LanratorManager called, current tenant: " + getTenant().getTenantID());
		}
	}

	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// implement here code creating essential data during system initialization
	}

	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// implement here code creating project data (demo data, etc.)
	}
}
