/*
 * Serves as the extension manager for mivatix: getInstance fetches the registered instance through
 * the current tenant's jalo connection, the constructor, init and destroy only write debug logs,
 * and both data-creation hooks are empty.
 */
package de.hybris.platform.mivatix.jalo;

import de.hybris.platform.mivatix.constants.MivatixConstants;
import de.hybris.platform.core.Registry;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class MivatixManager extends GeneratedMivatixManager
{
	private static final Logger LOG = Logger.getLogger(MivatixManager.class.getName());

	/**
	 * Looks the extension up by its name in EXTENSIONNAME and casts the result, so this cast
	 * depends on that name being registered to this class.
	 */
	public static MivatixManager getInstance()
	{
		return (MivatixManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(MivatixConstants.EXTENSIONNAME);
	}
	
	public MivatixManager()
	{
		// debug information on constructor call
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of MivatixManager called.");
		}
	}
	
	@Override
	public void init()
	{
		// debug information
		if (LOG.isDebugEnabled())
		{
			// The debug check keeps the tenant lookup and string concatenation from running when
			// debug logging is off.
			LOG.debug("init() of MivatixManager called. " + getTenant().getTenantID()); // NOSONAR
		}
	}	
	
	@Override
	public void destroy()
	{
		// debug information
		if (LOG.isDebugEnabled())
		{
			LOG.debug("destroy() of MivatixManager called, current tenant: " + getTenant().getTenantID());	
		}
	}
	
	/**
	 * Empty, so neither essential nor project data is created.
	 */
	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		//implement here code creating essential data
	}
	
	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		//implement here code creating project data
	} 
	
}
