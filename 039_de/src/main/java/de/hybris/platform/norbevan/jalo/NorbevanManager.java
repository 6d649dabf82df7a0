package de.hybris.platform.norbevan.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.norbevan.constants.NorbevanConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This is the extension manager for this extension.<br>
 * 
 * You can use this class for initialization and application wide operations. The following extension callbacks are
 * implemented here:
 * <ul>
 * <li><tt>createEssentialData</tt> for creation of newly required data on updates</li>
 * <li><tt>createProjectData</tt> for demo or productive data creation on updates</li>
 * </ul>
 */
@SuppressWarnings("PMD")
public class NorbevanManager extends GeneratedNorbevanManager
{
	/**
	 * The logger is named after this class, so log settings for that name control these debug
	 * messages.
	 */
	private static final Logger LOG = Logger.getLogger(NorbevanManager.class.getName());

	/**
	 * @return instance Get service instance
	 */
	public static NorbevanManager getInstance()
	{
		// Looks up the extension registered under EXTENSIONNAME for the current tenant, so each
		// tenant has its own instance. The cast fails if another class is registered under that
		// name.
		return (NorbevanManager) Registry.getCurrentTenant().getJaloConnection()
				.getExtensionManager().getExtension(NorbevanConstants.EXTENSIONNAME);
	}

	/**
	 * Constructor
	 */
	public NorbevanManager()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of NorbevanManager called.");
		}
	}

	/**
	 * Extension method to initialize extension data.
	 */
	public void init()
	{
		// The guard skips building the message, and the tenant lookup inside it, when debug
		// logging is off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("init() of NorbevanManager called. ")
					.append(this.getTenant().getTenantID()).toString()); //NOPMD
		}
	}

	/**
	 * Extension method to destroy extension data.
	 */
	@Override
	public void destroy()
	{
		// Same guard as in init; the tenant ID shows which tenant's instance is being shut down.
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("destroy() of NorbevanManager called, current tenant: ")
					.append(this.getTenant().getTenantID()).toString()); //NOPMD
		}
	}


	/**
	 * Extension method for data creation in essential data mode.
	 * 
	 * @param params
	 *           parameter map
	 * @param jspc
	 *           jsp context
	 */
	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// nothing to do here
	}

	/**
	 * Extension method for data creation in project data mode.
	 * 
	 * @param params
	 *           parameter map
	 * @param jspc
	 *           jsp context
	 */
	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// nothing to do here
	}

}
