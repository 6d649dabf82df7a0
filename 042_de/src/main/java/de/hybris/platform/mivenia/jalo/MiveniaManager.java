package de.hybris.platform.mivenia.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.mivenia.constants.MiveniaConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class MiveniaManager extends GeneratedMiveniaManager
{
	@SuppressWarnings("deprecation")
	private static final Logger LOG = Logger
			.getLogger(MiveniaManager.class.getName());

	public static MiveniaManager getInstance()
	{
		// Resolved through the current tenant's extension manager, so the result depends on which
		// tenant is active.
		final ExtensionManager em = Registry.getCurrentTenant().getJaloConnection().getExtensionManager();
		// The cast assumes the extension registered under EXTENSIONNAME is this class; any other
		// registered type throws ClassCastException.
		return (MiveniaManager) em.getExtension(MiveniaConstants.EXTENSIONNAME);
	}

	public MiveniaManager()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of MiveniaManager called.");
		}
	}

	@Override
	public void init()
	{
		// The guard skips the string concatenation and the tenant ID lookup when debug logging is
		// off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug("init() of YbackofficeManager called. " + getTenant().getTenantID());
		}
	}

	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("destroy() of YbackofficeManager called, current tenant: " + getTenant().getTenantID());
		}
	}

	/**
	 * Implement this method to create initial objects.
	 * 
	 * @param params
	 *           the parameters
	 * @param jspc
	 *           the Jsp context
	 */
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// Add essential data here as you require
	}

	/**
	 * Implement this method to create data that is used in your project.
	 * 
	 * @param params
	 *           the parameters
	 * @param jspc
	 *           the Jsp context
	 */
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// Add your project data here

	}

}
