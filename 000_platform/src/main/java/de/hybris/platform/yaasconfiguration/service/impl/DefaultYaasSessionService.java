package de.hybris.platform.yaasconfiguration.service.impl;

import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.yaasconfiguration.service.YaasSessionService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Reads the session's application of the profile services from the session attribute {@link #YAAS_APP_ID}.
 */
public class DefaultYaasSessionService implements YaasSessionService
{
	/** the session attribute that holds the identifier of the session's application */
	public static final String YAAS_APP_ID = "yaasAppId";

	private SessionService sessionService;

	@Override
	public String getCurrentYaasAppId()
	{
		return sessionService.getAttribute(YAAS_APP_ID);
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}
}
