package de.hybris.platform.personalizationintegrationbackoffice.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.personalizationintegrationbackoffice.constants.PersonalizationintegrationbackofficeConstants;
import de.hybris.platform.util.JspContext;

import java.util.Map;

import org.apache.log4j.Logger;

@SuppressWarnings("PMD")
public class PersonalizationintegrationbackofficeManager extends GeneratedPersonalizationintegrationbackofficeManager
{
	private static final Logger LOG = Logger.getLogger(PersonalizationintegrationbackofficeManager.class.getName());
	
	public static PersonalizationintegrationbackofficeManager getInstance()
	{
		// The cast assumes that the extension registered under EXTENSIONNAME is this class. Any
		// other type throws ClassCastException. A current tenant with a Jalo connection is
		// required.
		return (PersonalizationintegrationbackofficeManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(PersonalizationintegrationbackofficeConstants.EXTENSIONNAME);
	}
	
	public PersonalizationintegrationbackofficeManager()
	{
		// Checked first so the logging call is skipped when debug output is off.
		if (LOG.isDebugEnabled())
		{
			LOG.debug("constructor of PersonalizationintegrationbackofficeManager called.");
		}
	}
	
	@Override
	public void init()
	{
		// this code is called during tenant startup
		if (LOG.isDebugEnabled())
		{
			// This guard skips building the string and reading the tenant ID unless debug is
			// enabled.
			LOG.debug(new StringBuilder("init() of YbackofficeManager called. ").append(getTenant().getTenantID()).toString());
		}
	}
	
	@Override
	public void destroy()
	{
		// this code is called during tenant shutdown
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("destroy() of YbackofficeManager called, current tenant: ").append(getTenant().getTenantID())
					.toString());
		}
	}
	
	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		// implement here code creating essential data of your extension ( like cronjobs, ServicelayerJobs, etc )
	}
	
	@Override
	public void createProjectData(final Map<String, String> params, final JspContext jspc)
	{
		// implement here code creating project data ( like demo users, etc ) that should be
		// imported only into a project based on this extension
	}
	
}
