package de.hybris.platform.dranoto.jalo;

import de.hybris.platform.dranoto.constants.DranotoConstants;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class DranotoManager extends GeneratedDranotoManager
{
	@SuppressWarnings("unused")
	private static Logger LOG = Logger.getLogger(DranotoManager.class.getName());
	
	/**
	 * Needs a current Jalo session. The cast fails if the extension registered under EXTENSIONNAME
	 * is not a DranotoManager.
	 */
	public static final DranotoManager getInstance()
	{
		ExtensionManager em = JaloSession.getCurrentSession().getExtensionManager();
		return (DranotoManager) em.getExtension(DranotoConstants.EXTENSIONNAME);
	}
	
	public DranotoManager() {
		// The guard skips building the message when debug logging is off.
		if (LOG.isDebugEnabled()) {
			LOG.debug("constructor of DranotoManager called.");
		}
	}
	
	@Override
	public void init() {
		if (LOG.isDebugEnabled()) {
			// getTenant() is only called when debug is on, so there is no tenant lookup otherwise.
			LOG.debug("init() of DranotoManager called. "+getTenant().getTenantID());
		}
	}
	
	@Override
	public void destroy() {
		if (LOG.isDebugEnabled()) {
			LOG.debug("destroy() of DranotoManager called, current tenant: "+getTenant().getTenantID());
		}
	}
	
	@Override
	public void createEssentialData(Map<String, String> params, JspContext jspc) {
		// implement here code creating essential data during system initialization
	}
	
	@Override
	public void createProjectData(Map<String, String> params, JspContext jspc) {
		// implement here code creating project data during system initialization, e.g. demo data
	}
	
}
