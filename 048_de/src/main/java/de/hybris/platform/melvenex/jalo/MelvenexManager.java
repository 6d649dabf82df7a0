/*
 * Extension manager for melvenex. getInstance finds the instance through the current tenant's
 * extension manager by the extension name. The constructor and the init and destroy hooks only
 * write debug logs. The essential-data and project-data hooks do nothing.
 */
package de.hybris.platform.melvenex.jalo;

import de.hybris.platform.melvenex.constants.MelvenexConstants;
import de.hybris.platform.core.Registry;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

@SuppressWarnings("PMD")
public class MelvenexManager extends GeneratedMelvenexManager
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(MelvenexManager.class.getName());

	public static MelvenexManager getInstance()
	{
		// A tenant must be current for this lookup. The cast throws ClassCastException if another
		// class is registered under this name.
		return (MelvenexManager) Registry.getCurrentTenant()
				.getJaloConnection()
				.getExtensionManager()
				.getExtension(MelvenexConstants.EXTENSIONNAME);
	}

	@SuppressWarnings("javadoc")
	public MelvenexManager()
	{
		// debug
		if (LOG.isDebugEnabled()) {
			LOG.debug("constructor of MelvenexManager called.");
		}
	}

	@Override
	public void init()
	{
		if (LOG.isDebugEnabled()) {
			LOG.debug("init() of YbackofficeManager called. " + this.getTenant().getTenantID()); //NOSONAR
		}
	}

	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled()) {
			LOG.debug("destroy() of YbackofficeManager called, current tenant: " + this.getTenant().getTenantID());  //NOSONAR
		}
	}

	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// implement here code creating essential data during system初始化，如果有必须的数据可以写在这里 for extension Melvenex... 
	}

	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// implement here code creating project data (demo data etc.) for extension Melvenex...
	}

}
