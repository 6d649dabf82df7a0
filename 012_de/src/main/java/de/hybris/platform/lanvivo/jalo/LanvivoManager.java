/*
 * Extension manager for this extension: getInstance fetches the instance registered under
 * EXTENSIONNAME through the current tenant's extension manager, init and destroy only write debug
 * logs naming the tenant, and both data-creation hooks do nothing.
 */
package de.hybris.platform.lanvivo.jalo;

import de.hybris.platform.lanvivo.constants.LanvivoConstants;
import de.hybris.platform.core.Registry;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class LanvivoManager extends GeneratedLanvivoManager
{
	private static final Logger LOG = Logger.getLogger(LanvivoManager.class.getName());

	public static LanvivoManager getInstance()
	{
		// The cast assumes the extension registered under EXTENSIONNAME is a LanvivoManager; any
		// other type throws ClassCastException.
		return (LanvivoManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager().getExtension( LanvivoConstants.EXTENSIONNAME );
	}

	public LanvivoManager() {
		if (LOG.isDebugEnabled()) {
			LOG.debug("constructor of LanvivoManager called.");
		}
	}

	@Override
	public void init() {
		// The guard skips building the message, including the tenant lookup, when debug logging is
		// off.
		if (LOG.isDebugEnabled()) {
			LOG.debug("init() of LanvivoManager called. " + this.getTenant().getTenantID());
		}
	}

	@Override
	public void destroy() {
		if (LOG.isDebugEnabled()) {
			LOG.debug("destroy() of LanvivoManager called, current tenant: " + this.getTenant().getTenantID());
		}
	}

	/**
	 * Left empty, so no essential or project data is created for this extension.
	 */
	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc) {
	}

	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc) {
	}

}
