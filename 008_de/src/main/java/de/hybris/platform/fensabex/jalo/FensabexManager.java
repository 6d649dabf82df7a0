/*
 * Supplies the tenant's extension manager through getInstance and otherwise only writes debug log
 * lines when it is constructed, initialised and destroyed; both data-creation hooks leave the
 * system unchanged.
 */
package de.hybris.platform.fensabex.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class FensabexManager extends GeneratedFensabexManager
{
	private static final Logger LOG = Logger.getLogger( FensabexManager.class.getName() );
	
	public static FensabexManager getInstance()
	{
		// The cast expects the extension registered under "fensabex" to be this class; any other
		// type there makes the lookup throw ClassCastException.
		return (FensabexManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension("fensabex");
	}
	
	public  FensabexManager()
	{
		super();
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of FensabexManager called.");
		}	}
	
	@Override
	public void init()
	{
		// Checking the level first skips building the tenant message when debug output is off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("init() of FensabexManager called. ").append(getTenant().getTenantID()).toString());
		}	    
	}
	
	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("destroy() of FensabexManager called, current tenant: ").append(getTenant().getTenantID()).toString());
		}	
		}
	
	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
	}
	
	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// do nothing
	}
	
}
