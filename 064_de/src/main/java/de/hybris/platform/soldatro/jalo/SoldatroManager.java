/*
 * Extension manager for the soldatro extension. getInstance fetches the registered instance from
 * the current tenant, and the platform-called init and destroy only log the tenant ID at debug
 * level.
 */
package de.hybris.platform.soldatro.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.soldatro.constants.SoldatroConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class SoldatroManager extends GeneratedSoldatroManager
{
	private static final Logger LOG = Logger.getLogger(SoldatroManager.class.getName());

	public static SoldatroManager getInstance()
	{
		// Looks up the extension under SoldatroConstants.EXTENSIONNAME in the current tenant's
		// extension manager; the cast relies on that name being registered to this class.
		return (SoldatroManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(SoldatroConstants.EXTENSIONNAME);
	}

	public SoldatroManager()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of SoldatroManager called.");
		}
	}

	@Override
	public void init()
	{
		// The debug check avoids building the message, and calling getTenant, when debug logging
		// is off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("init() of SoldatroManager called. ").append(getTenant().getTenantID())
					.toString());
		}
	}

	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("destroy() of SoldatroManager called, current tenant: ")
					.append(getTenant().getTenantID()).toString());
		}
	}

	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// implement here code creating essential data during system creation
	}

	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// implement here code creating project data during system creation
	}

}
