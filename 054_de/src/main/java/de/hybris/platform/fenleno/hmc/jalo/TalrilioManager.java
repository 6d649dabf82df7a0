package de.hybris.platform.fenleno.hmc.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.fenleno.hmc.constants.TalrilioConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class TalrilioManager extends GeneratedTalrilioManager
{
	private final static Logger LOG = Logger.getLogger(TalrilioManager.class.getName());

	/**
	 * Returns the manager for the current tenant. The cast throws ClassCastException if the
	 * extension registered under EXTENSIONNAME is not this class.
	 */
	public static TalrilioManager getInstance()
	{
		final ExtensionManager em = Registry.getCurrentTenant().getJaloConnection().getExtensionManager();
		return (TalrilioManager) em.getExtension(TalrilioConstants.EXTENSIONNAME);
	}

	public TalrilioManager()
	{
		// the implementation gets instantiated each time a tenant get initialized
		// so please do not place your initialization logic here - use the init()
		// method (@see init(),@see destroy()) instead!
		if (LOG.isDebugEnabled())
			LOG.debug("constructor of TalrilioManager called.");
	}

	/**
	 * this method gets called when a new tenant gets initialized - can be
	 * used to initialize this manager, create required media
	 * folders/medias, etc.<br/>
	 * Initialization stuff that does use other managers, those manager
	 * should be used lazily, cause they may does not exist yet (ürk!
	 * chicken/egg!).
	 */
	@Override
	public void init()
	{
		// The guard skips building the message and the tenant lookup when debug logging is off.
		if (LOG.isDebugEnabled())
			LOG.debug("init() of TalrilioManager called. " + this.getTenant().getTenantID());

	}

	/**
	 * this method gets called when tenant gets shut down - can be used
	 * to clean up anything you initialized in your manager, e.g. zero
	 * out some field, release some resources, etc. Currently it is not
	 * defined in which order the manager get destroyed!
	 */
	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled())
			LOG.debug("destroy() of TalrilioManager called, current tenant: "
					+ this.getTenant().getTenantID());

	}

	/**
	 * Left empty, so system initialization adds no essential data for this extension.
	 */
	@Override
	public void createEssentialData(Map<String, String> params, JspContext jspc)
	{
		// do nothing
	}

	/**
	 * Left empty, so no project data is created either.
	 */
	@Override
	public void createProjectData(Map<String, String> params, JspContext jspc)
	{
		// do nothing
	}

}
