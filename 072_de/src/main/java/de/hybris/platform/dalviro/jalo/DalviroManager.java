/*
 * Manager for the dalviro extension. getInstance finds it through the current tenant's extension
 * manager by the shared extension name. The constructor and the init and destroy hooks only write
 * debug logs, and both data-creation hooks do nothing.
 */
package de.hybris.platform.dalviro.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.dalviro.constants.DalviroConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class DalviroManager extends GeneratedDalviroManager
{

	private static final Logger LOG = Logger.getLogger( DalviroManager.class.getName() );

	/**
	 * The cast throws ClassCastException if the extension registered under this name is not a
	 * DalviroManager.
	 */
	public static DalviroManager getInstance()
	{
		ExtensionManager em = Registry.getCurrentTenant().getJaloConnection().getExtensionManager();
		return (DalviroManager) em.getExtension( DalviroConstants.EXTENSIONNAME );
	}
	
	public DalviroManager()
	{
		// debug information
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug( "constructor of DalviroManager called." );
		}

	}
	
	@Override
	public void init()
	{

		// debug information
		if ( LOG.isDebugEnabled() )
		{
			// The debug guard skips the tenant lookup and string building when debug logging is
			// off.
			LOG.debug( "init() of DalviroManager called. " + this.getTenant().getTenantID() );
		}

	}
	
	@Override
	public void destroy()
	{

		// debug information
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug( "destroy() of DalviroManager called, current tenant: " + this.getTenant().getTenantID() );
		}

	}
	
	@Override
	public void createEssentialData( Map<String,String> params, JspContext jspc )
	{
		
	}
	
	@Override
	public void createProjectData( Map<String,String> params, JspContext jspc )
	{
		
	}
	
	
	
}
