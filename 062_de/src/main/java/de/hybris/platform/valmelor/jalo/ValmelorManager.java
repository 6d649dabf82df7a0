/*
 * Manager for the valmelor extension, found by its extension name in the current tenant's
 * extension manager. Its lifecycle hooks only write debug log lines, and its data-creation hooks
 * do nothing.
 */
package de.hybris.platform.valmelor.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.valmelor.constants.ValmelorConstants;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class ValmelorManager extends GeneratedValmelorManager
{
	private static final Logger LOG = Logger.getLogger( ValmelorManager.class.getName() );

	/**
	 * Looks up the manager through Registry.getCurrentTenant(), so the result is the one
	 * registered for whichever tenant is current at call time.
	 */
	public static ValmelorManager getInstance()
	{
		final ExtensionManager em = Registry.getCurrentTenant().getJaloConnection().getExtensionManager();
		// The cast throws ClassCastException if the extension registered under this name is not an
		// ValmelorManager.
		return ( ValmelorManager ) em.getExtension( ValmelorConstants.EXTENSIONNAME );
	}

	public ValmelorManager()
	{
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug( "constructor of " + "ValmelorManager" + " called." );
		}
	}

	@Override
	public void init()
	{
		// The guard keeps getTenant() and the string building from running unless debug logging is
		// on.
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug( "init() of " + "ValmelorManager" + " called. " + getTenant().getTenantID() );
		}
	}

	@Override
	public void destroy()
	{
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug( "destroy() of " + "ValmelorManager" + " called, current tenant: " + getTenant().getTenantID() );
		}
	}

	/**
	 * Both data-creation hooks are empty, so initialization adds no essential or project data for
	 * this extension.
	 */
	@Override
	public void createEssentialData( final Map<String, String> params, final JspContext jspc )
	{
		// nothing to do
	}

	@Override
	public void createProjectData( final Map<String, String> params, final JspContext jspc )
	{
		// nothing to do
	}

}
