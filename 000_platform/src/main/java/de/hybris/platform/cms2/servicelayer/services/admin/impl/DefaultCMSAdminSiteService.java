package de.hybris.platform.cms2.servicelayer.services.admin.impl;

import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminSiteService;
import de.hybris.platform.servicelayer.session.SessionService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Keeps the site that the cockpit's user works on in the session attribute {@value #ACTIVE_SITE}.
 */
public class DefaultCMSAdminSiteService implements CMSAdminSiteService
{
	/** The session attribute that holds the active site. */
	public static final String ACTIVE_SITE = "activeSite";

	private SessionService sessionService;

	@Override
	public CMSSiteModel getActiveSite()
	{
		final Object site = getSessionService().getAttribute(ACTIVE_SITE);
		return site instanceof CMSSiteModel ? (CMSSiteModel) site : null;
	}

	protected SessionService getSessionService()
	{
		return sessionService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}
}
