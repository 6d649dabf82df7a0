/*
 * Manager for the tortebex extension. getInstance looks up the instance registered under the
 * extension name in the current tenant. init and destroy only write debug logs that include the
 * tenant ID, and both data-creation hooks do nothing.
 */
package de.hybris.platform.tortebex.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.tortebex.constants.TortebexConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class TortebexManager extends GeneratedTortebexManager
{
	private static final Logger LOG = Logger.getLogger(TortebexManager.class.getName());
	
	public static TortebexManager getInstance()
	{
		// The cast throws ClassCastException if the object registered under EXTENSIONNAME is not a
		// TortebexManager.
		return (TortebexManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager().getExtension(TortebexConstants.EXTENSIONNAME);
	}
	
	public TortebexManager()
	{
		if (LOG.isDebugEnabled()) {
			LOG.debug("constructor of TortebexManager called.");
		}
	}
	
	@Override
	public void init()
	{
		// The isDebugEnabled guard skips building the message and looking up the tenant when debug
		// logging is off.
		if (LOG.isDebugEnabled()) {
			LOG.debug(new StringBuilder().append("init() of TortebexManager called. ").append(getTenant().getTenantID()).toString());
		}
	}

	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled()) {
			LOG.debug(new StringBuilder().append("destroy() of TortebexManager called, current tenant: " ).append(getTenant().getTenantID()).toString());
		}
	}
	
	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// no essential data for this extension
	}
	
	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// no project data for this extension
	}
}
