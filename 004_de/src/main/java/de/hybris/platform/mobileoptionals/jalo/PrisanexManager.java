/*
 * Extension manager for the prisanex extension: getInstance fetches it by extension name from the
 * current tenant's extension manager. The constructor, init and destroy only write debug log
 * lines.
 */
package de.hybris.platform.mobileoptionals.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.mobileoptionals.constants.PrisanexConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

@SuppressWarnings("PMD")
public class PrisanexManager extends GeneratedPrisanexManager
{
	private static final Logger LOG = Logger.getLogger( PrisanexManager.class.getName() );
	
	public static PrisanexManager getInstance()
	{
		ExtensionManager em = Registry.getCurrentTenant().getJaloConnection().getExtensionManager();
		// The cast holds only if the extension found under this name is a PrisanexManager;
		// otherwise a ClassCastException is thrown.
		return (PrisanexManager) em.getExtension(PrisanexConstants.EXTENSIONNAME);
	}

	public PrisanexManager()
	{
		// debug message upon construction
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug( "constructor of PrisanexManager called." );
		}
	}

	@Override
	public void init()
	{
		// debug message upon startup
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug( "init() of PrisanexManager called. " + getTenant().getTenantID() );
		}
	}

	@Override
	public void destroy()
	{
		// debug message upon shutdown
		if ( LOG.isDebugEnabled() )
		{
			LOG.debug( "destroy() of PrisanexManager called, current tenant: " + getTenant().getTenantID() );
		}
	}
	
	/**
	 * Left empty, so neither essential nor project data creation adds anything for this extension.
	 */
	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
	}

	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
	}

}
