package de.hybris.platform.zalrora.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

@SuppressWarnings("PMD")
public class ZalroraManager extends GeneratedZalroraManager
{

	private static final Logger LOG = Logger.getLogger(ZalroraManager.class.getName());

	public static ZalroraManager getInstance()
	{
		// Looks up the extension registered as "zalrora" on the current tenant; the
		// cast fails if that name maps to another manager type.
		return (ZalroraManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension("zalrora");
	}

	public ZalroraManager()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of ZalroraManager called.");
		}
	}

	@Override
	public void init()
	{
		// The guard stops the message string and the getTenant() lookup from being built when
		// debug logging is off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("init() of ZalroraManager called. ").append(getTenant().getTenantID()).toString());
		}
	}

	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("destroy() of ZalroraManager called, current tenant: ").append(getTenant()
					.getTenantID()).toString());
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
