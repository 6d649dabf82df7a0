/*
 * Tenant-scoped extension manager for the "privovia" extension: callers reach the running instance
 * through getInstance, and the platform drives its lifecycle through init and destroy, which only
 * emit debug messages naming the current tenant.
 */
package de.hybris.platform.promotions.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.promotions.constants.PrivoviaConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class PrivoviaManager extends GeneratedPrivoviaManager
{
	private static final Logger LOG = Logger.getLogger( PrivoviaManager.class.getName() );

	public static PrivoviaManager getInstance()
	{
		// Resolves the manager registered under EXTENSIONNAME in the current tenant's Jalo
		// connection; the cast throws ClassCastException if that name maps to another extension
		// type.
		return (PrivoviaManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager().getExtension(PrivoviaConstants.EXTENSIONNAME);
	}
	
	public PrivoviaManager()
	{
		// The guard skips building the message string when debug logging is off.
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug("constructor of PrivoviaManager called." );
		}
	}

	@Override
	public void init()
	{
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug("init() of PrivoviaManager called. " + getTenant().getTenantID());
		}
	}

	@Override
	public void destroy()
	{
		
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug("destroy() of PrivoviaManager called, current tenant: " + getTenant().getTenantID());
		}
	}

	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext ctx)
	{
	}

	@Override
	public void createProjectData(Map<String, String> params, JspContext ctx)
	{
	}
}
