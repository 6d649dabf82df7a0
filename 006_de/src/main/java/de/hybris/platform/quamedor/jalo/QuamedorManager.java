/*
 * Extension manager for this extension, reached through the current session's extension manager.
 * Its lifecycle hooks only write debug messages with the current tenant ID, and neither
 * data-creation hook creates anything.
 */
package de.hybris.platform.quamedor.jalo;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.quamedor.constants.QuamedorConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

@SuppressWarnings(
{ "unused", "cast" })
public class QuamedorManager extends GeneratedQuamedorManager
{
	/**
	 * Log4j logger instance.
	 */
	@SuppressWarnings("unused")
	private static Logger LOG = Logger.getLogger(QuamedorManager.class.getName());

	// Resolves the extension registered under the extension name for the current session; the cast
	// fails if a different class is registered there.
	public static final QuamedorManager getInstance()
	{
		final ExtensionManager em = JaloSession.getCurrentSession().getExtensionManager();
		return (QuamedorManager) em.getExtension(QuamedorConstants.EXTENSIONNAME);
	}

	public QuamedorManager()
	{
		super();
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of QuamedorManager called.");
		}
	}

	public void init()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("init() of QuamedorManager called. " + getTenant().getTenantID());
		}
	}

	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("destroy() of QuamedorManager called, current tenant: " + getTenant().getTenantID());
		}
	}

	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// no essential data to create
	}

	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// no project data to create
	}

}
