/*
 * Keeps a per-session switch for showing invisible facets, stored as a Boolean session attribute
 * under SHOW_INVISIBLE_FACETS through the session service. Setting writes the attribute, and
 * reading treats an absent attribute the same as false.
 */
package de.hybris.platform.commercesearch.searchandizing.facet.featuresconfig.impl;

import de.hybris.platform.commercesearch.searchandizing.facet.featuresconfig.FacetFeaturesConfigurationService;
import de.hybris.platform.servicelayer.session.SessionService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Implements logic to store flag if invisble facets shall be displayed in current session.
 * 
 * @see FacetFeaturesConfigurationService
 *
 */
public class DefaultFacetFeaturesConfigurationService implements FacetFeaturesConfigurationService
{

	private static final Logger LOG = Logger.getLogger(DefaultFacetFeaturesConfigurationService.class);

	/**
	 * Session attribute key shared by the setter and the getter, so both must use it for the flag
	 * to round-trip.
	 */
	protected static final String SHOW_INVISIBLE_FACETS = "seachandizing.facets.showInvisible";

	private SessionService sessionService;

	@Override
	public void setShowingOfInvisbleFacetsEnabled(final boolean displayinvisibleFacets)
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(String.format("Setting display for invisible facets to (%s) ", displayinvisibleFacets));
		}

		// Stored boxed because session attributes are objects; the getter unboxes it only after a
		// null check.
		sessionService.setAttribute(SHOW_INVISIBLE_FACETS, Boolean.valueOf(displayinvisibleFacets));
	}

	@Override
	public boolean isShowingOfInvisbleFacetsEnabled()
	{
		final Boolean invisibleFacet = sessionService.getAttribute(SHOW_INVISIBLE_FACETS);
		if (LOG.isDebugEnabled())
		{
			LOG.debug(String.format("Getting display for invisible facets: (%s) ", invisibleFacet));
		}
		// When the attribute was never set in this session, the value is null and the method falls
		// through to false.
		if (invisibleFacet != null && invisibleFacet.booleanValue())
		{
			return true;
		}
		return false;
	}

	/**
	 * sets session service
	 * 
	 * @param sessionService
	 */
	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}
}
