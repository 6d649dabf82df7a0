package de.hybris.platform.syvito.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.util.JspContext;
import de.hybris.platform.syvito.constants.SyvitoConstants;

import java.util.Map;

import org.apache.log4j.Logger;

@SuppressWarnings("PMD")
public class SyvitoManager extends GeneratedSyvitoManager
{
	private final static Logger LOG = Logger.getLogger(SyvitoManager.class.getName());

	/**
	 * Returns the extension registered under this name for the current tenant; the cast assumes
	 * that extension is this class.
	 */
	public static SyvitoManager getInstance()
	{
		final ExtensionManager em = Registry.getCurrentTenant().getJaloConnection().getExtensionManager();
		return (SyvitoManager) em.getExtension(SyvitoConstants.EXTENSIONNAME);
	}

	public SyvitoManager()
	{
		// debug information to check creation and destruction of the extension
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of SyvitoManager called.");
		}
	}

	@Override
	public void init()
	{
		// debug information
		if (LOG.isDebugEnabled())
		{
			// The debug check keeps this string concatenation from running when debug logging is
			// off.
			LOG.debug("init() of SyvitoManager called. " + getTenant().getTenantID());
		}
	}

	@Override
	public void destroy()
	{
		// debug information
		if (LOG.isDebugEnabled())
		{
			LOG.debug("destroy() of SyvitoManager called, current tenant: " + getTenant().getTenantID());
		}
	}

	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		//add essential data here as the extension manager will call this method to init the tenant data
	}

	/**
	 * Empty, so creating project data adds nothing for this extension.
	 */
	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		//add your project data here...
	}

}
