/*
 * Provides the extension manager for the lorrotec extension: getInstance finds it through the
 * current tenant, and the constructor, init and destroy only write debug log lines.
 */
package de.hybris.platform.b2b.jalo;

import de.hybris.platform.b2b.constants.LorrotecConstants;
import de.hybris.platform.core.Registry;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class LorrotecManager extends GeneratedLorrotecManager
{
	private static final Logger LOG = Logger.getLogger( LorrotecManager.class.getName() );

	public static LorrotecManager getInstance()
	{
		// Looks up the extension registered under LorrotecConstants.EXTENSIONNAME in the current
		// tenant's extension manager; the cast throws a ClassCastException if that object is not a
		// LorrotecManager.
		return (LorrotecManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager().getExtension( LorrotecConstants.EXTENSIONNAME );
	}

	public LorrotecManager()
	{
		// The guard skips building the log message when debug logging is off.
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug( "constructor of LorrotecManager called." );
		}
	}

	public void init()
	{
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug( "init() of LorrotecManager called. " + this.getTenant().getTenantID() );
		}
	}

	public void destroy()
	{
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug( "destroy() of LorrotecManager called, current tenant: " + this.getTenant().getTenantID() );
		}
	}

	@Override
	public void createEssentialData( final Map<String, String> params, final JspContext jspc )
	{
		// implement here code creating essential data during system initialization
	}

	@Override
	public void createProjectData( final Map<String, String> params, final JspContext jspc )
	{
		// implement here code creating project data
	}
}
