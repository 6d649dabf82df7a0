/*
 * Extension manager for the allario extension, looked up by name through the current tenant's
 * extension manager. Its lifecycle hooks only write debug log lines, and both data-creation hooks
 * are empty.
 */
package de.hybris.platform.mobileservices.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.mobileservices.constants.AllarioConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class AllarioManager extends GeneratedAllarioManager
{
	private static final Logger LOG = Logger.getLogger(AllarioManager.class.getName());

	public static AllarioManager getInstance()
	{
		// Casts whatever is registered under the extension name, so a different registered type
		// fails with ClassCastException.
		return (AllarioManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(AllarioConstants.EXTENSIONNAME);
	}

	public AllarioManager()
	{
		// Checking first skips building log messages when debug output is off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of AllarioManager called.");
		}
	}

	/**
	 * @see de.hybris.platform.jalo.extension.Extension#init()
	 */
	@Override
	public void init()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("init() of AllarioManager called. " + getTenant().getTenantID());
		}
	}


	/**
	 * @see de.hybris.platform.jalo.extension.Extension#destroy()
	 */
	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("destroy() of AllarioManager called, current tenant: " + getTenant().getTenantID());
		}
	}
	
	/**
	 * Empty, as is the project-data hook below, so neither creates any data here.
	 */
	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc){
		
	}
	
	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc){
		
	}
}
