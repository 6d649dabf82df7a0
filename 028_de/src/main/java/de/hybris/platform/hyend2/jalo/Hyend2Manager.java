/*
 * Ties the extension into the platform lifecycle: the constructor, init and destroy only write
 * debug messages, init and destroy also naming the current tenant's ID.
 */
package de.hybris.platform.hyend2.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Extension manager registered as "oblarix". It creates neither essential nor project data.
 */
public class Hyend2Manager extends GeneratedHyend2Manager
{

	private final static Logger LOG = Logger.getLogger( Hyend2Manager.class.getName() );

	/**
	 * Looks the manager up under the name "oblarix" in the current tenant's extension manager; the
	 * cast throws ClassCastException if another type is registered under that name.
	 */
	public static Hyend2Manager getInstance()
	{
		return (Hyend2Manager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager().getExtension( "oblarix" );
	}

	public Hyend2Manager()
	{
		// The level check skips building the message when debug logging is off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug( "constructor of Hyend2Manager called." );
		}
	}

	@Override
	public void init()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug( "init() of Hyend2Manager called. " + getTenant().getTenantID() );
		}
	}

	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug( "destroy() of Hyend2Manager called, current tenant: " + getTenant().getTenantID() );
		}
	}

	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// no essential data to create
	}

	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// no project data to create
	}
	
}
