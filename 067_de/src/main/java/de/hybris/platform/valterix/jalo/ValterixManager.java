/*
 * Extension manager that callers fetch by extension name from the current tenant. It logs
 * constructor, init and destroy calls at debug level, and its essential and project data hooks do
 * nothing.
 */
package de.hybris.platform.valterix.jalo;

import de.hybris.platform.valterix.constants.ValterixConstants;
import de.hybris.platform.core.Registry;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

public class ValterixManager extends GeneratedValterixManager
{
	private static final Logger LOG = Logger.getLogger(ValterixManager.class.getName());

	public static ValterixManager getInstance()
	{
		// The cast assumes the object registered under the extension name is this class. If it is
		// any other type, a ClassCastException is thrown.
		return (ValterixManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(ValterixConstants.EXTENSIONNAME);
	}

	public ValterixManager()
	{
		// Checking the level first means the message is built only when debug output is on.
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of ValterixManager called.");
		}
	}

	@Override
	public void init()
	{
		if (LOG.isDebugEnabled())
		{
			// The tenant ID in the message tells apart the calls made for each tenant.
			LOG.debug((new StringBuilder()).append("init() of ValterixManager called. ")
					.append(this.getTenant().getTenantID()).toString());
		}
	}

	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug((new StringBuilder())
					.append("destroy() of ValterixManager called, current tenant: ")
					.append(this.getTenant().getTenantID()).toString());
		}
	}

	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// implement here code creating essential data
	}

	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// implement here code creating project data
	}


}
