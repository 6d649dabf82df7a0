package de.hybris.platform.personalizationaddon.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.personalizationaddon.constants.PersonalizationaddonConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This is the extension manager for the extension.
 */
@SuppressWarnings("PMD")
public class PersonalizationaddonManager extends GeneratedPersonalizationaddonManager
{
	/**
	 * Log to use for this class
	 */
	private static final Logger LOG = Logger.getLogger(PersonalizationaddonManager.class.getName());

	/**
	 * This is the constructor.
	 */
	public PersonalizationaddonManager()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of PersonalizationaddonManager called.");
		}
	}

	/**
	 * Retrieves the current extension manager instance.
	 *
	 * @return the current extension manager instance
	 */
	public static PersonalizationaddonManager getInstance()
	{
		// Casts whatever is registered under EXTENSIONNAME, so a different type there fails with
		// ClassCastException.
		return (PersonalizationaddonManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(PersonalizationaddonConstants.EXTENSIONNAME);
	}

	/**
	 * Initialize.
	 */
	@Deprecated
	public void init()
	{
		// The guard skips the string concatenation and the tenant lookup when debug logging is
		// off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug("init() of PersonalizationaddonManager called. " + getTenant().getTenantID());
		}

	}


	/**
	 * Destroy.
	 */
	@Deprecated
	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("destroy() of PersonalizationaddonManager called, current tenant: " + getTenant().getTenantID());
		}
	}


	/**
	 * Creates the essential data.
	 */
	@Override
	public void createEssentialData(final Map<String, String> params, JspContext jspc)
	{
		//add your code here
	}


	/**
	 * Creates the project data.
	 */
	@Override
	public void createProjectData(final Map<String, String> params, JspContext jspc)
	{
		//add your code here;
	}

}
