/*
 * Extension manager for the garsatro extension. Callers obtain the single instance through
 * getInstance, which looks it up by extension name from the current tenant's Jalo connection. The
 * lifecycle hooks only write debug log lines with the tenant ID, and no essential or project data
 * is created.
 */
package de.hybris.platform.personalizationyprofile.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.personalizationyprofile.constants.GarsatroConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

@SuppressWarnings("PMD")
public class GarsatroManager extends GeneratedGarsatroManager
{
	private static final Logger LOG = Logger.getLogger(GarsatroManager.class.getName());

	public static GarsatroManager getInstance()
	{
		// The cast relies on the extension registered under EXTENSIONNAME being this class; any
		// other registered type throws ClassCastException here.
		return (GarsatroManager)Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(GarsatroConstants.EXTENSIONNAME);
	}

	public GarsatroManager()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of GarsatroManager called.");
		}
	}

	@Override
	public void init()
	{
		if (LOG.isDebugEnabled())
		{
			// The debug check skips building this message, and the tenant lookup, when debug
			// logging is off.
			LOG.debug(new StringBuilder(
					"init() of GarsatroManager called. ").append(getTenant().getTenantID()).toString());
		}
	}

	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder(
					"destroy() of GarsatroManager called, current tenant: ")
					.append(getTenant().getTenantID()).toString());
		}
	}

	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// no essential data
	}

	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// no project data
	}

}
