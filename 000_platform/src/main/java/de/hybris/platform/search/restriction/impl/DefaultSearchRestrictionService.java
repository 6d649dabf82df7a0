package de.hybris.platform.search.restriction.impl;

import de.hybris.platform.search.restriction.SearchRestrictionService;
import de.hybris.platform.servicelayer.session.SessionService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Keeps whether the current session's search restrictions are off in the session attribute
 * {@value #DISABLE_RESTRICTIONS}.
 */
public class DefaultSearchRestrictionService implements SearchRestrictionService
{
	/** the session attribute that is true while the session's search restrictions are off */
	public static final String DISABLE_RESTRICTIONS = "disableRestrictions";

	private SessionService sessionService;

	@Override
	public void disableSearchRestrictions()
	{
		sessionService.setAttribute(DISABLE_RESTRICTIONS, Boolean.TRUE);
	}

	@Override
	public void enableSearchRestrictions()
	{
		sessionService.setAttribute(DISABLE_RESTRICTIONS, Boolean.FALSE);
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}
}
