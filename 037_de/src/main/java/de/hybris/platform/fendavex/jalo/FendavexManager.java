package de.hybris.platform.fendavex.jalo;

import de.hybris.platform.fendavex.constants.FendavexConstants;
import de.hybris.platform.core.Registry;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class FendavexManager extends GeneratedFendavexManager
{
	private static final Logger LOG = Logger.getLogger(FendavexManager.class.getName());
	
	public static FendavexManager getInstance()
	{
		// Fetches the extension registered under EXTENSIONNAME for the current tenant. If another
		// class is registered under that name, the cast throws ClassCastException.
		return (FendavexManager)Registry.getCurrentTenant().getJaloConnection().getExtensionManager().getExtension(FendavexConstants.EXTENSIONNAME);
	}
	
	public FendavexManager()
	{
		if (LOG.isDebugEnabled())
		{				 
		 LOG.debug("constructor of FendavexManager called.");
		}
	}

	public void init()
	{
		// In order to add your own initialization just add Java code here
		if (LOG.isDebugEnabled())
		{				 
		 // The isDebugEnabled check keeps the StringBuilder and the tenant lookup from running
		 // unless debug logging is on.
		 LOG.debug(new StringBuilder("init() of YbackofficeManager called. ").append(getTenant().getTenantID()).toString());
		}
	}

	public void destroy()
	{
		// In order to add your own shutdown code just add Java code here
		if (LOG.isDebugEnabled())
		{				 
		LOG.debug(new StringBuilder("destroy() of YbackofficeManager called, current tenant: ").append(getTenant().getTenantID()).toString());
		}
	}

	/**
	 * Hook for system creation that does nothing, so no essential data is created.
	 */
	public void createEssentialData(Map<String,String> params, JspContext jspc)
	{
		// implement here code creating essential data during system creation 
	}

	/**
	 * Hook for system creation that does nothing, so no project data is created.
	 */
	public void createProjectData(Map<String,String> params, JspContext jspc)
	{
		// implement here code creating project data during system creation 
	}

}
