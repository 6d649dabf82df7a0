/*
 * Decides whether a customer has active consent by comparing the consent map stored in the session
 * under "user-consents" with the comma-separated template names in btg.consent.templates. Both
 * collaborators are injected through setters and must be set before userHasActiveConsent is
 * called. A non-customer yields false. A blank property, or a session holding none of the
 * configured templates, yields the configurable fallback flag; otherwise each configured template
 * present in the session must be GIVEN.
 */
package de.hybris.platform.btg.consent.impl;

import de.hybris.platform.btg.consent.BtgConsentService;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.config.ConfigurationService;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

public class DefaultBtgConsentService implements BtgConsentService
{

	private static final Logger LOG = LoggerFactory.getLogger(DefaultBtgConsentService.class);

	private ConfigurationService configurationService;
	private SessionService sessionService;

	/**
	 * Checks the consents stored in the session against the consent templates configured in
	 * <tt>btg.consent.templates</tt>.
	 */
	@Override
	public boolean userHasActiveConsent(final UserModel user)
	{
		ServicesUtil.validateParameterNotNull(user, "Parameter user  must not be null");

		if (!(user instanceof CustomerModel))
		{
			LOG.warn(new StringBuilder("User ").append(user).append(" is not a customer. Unable to check consent.").toString());
			return false;
		}
		final String configurationConsentParameter = configurationService.getConfiguration()
				.getString("btg.consent.templates");

		// A blank property skips the session lookup entirely, so the fallback flag wins even when
		// the session has no consents.
		if (StringUtils.isBlank(configurationConsentParameter))
		{
			return getIgnoreConsentCheckWhenNoConsentTemplate();
		}

		// The attribute is cast without checking, so it must be a map from template name to status
		// string, or absent.
		final Map<String, String> sessionConsentsMap = (Map<String, String>) sessionService
				.getAttribute("user-consents");
		// split keeps surrounding spaces, so "A, B" yields " B", which matches no session key.
		final List<String> configurationConsentsSet = Arrays.asList(configurationConsentParameter.split(","));

		// This runs only when templates are configured, so missing session consents deny rather
		// than fall back.
		if (MapUtils.isEmpty(sessionConsentsMap))
		{
			return false;
		}

		if (!sessionConsentsMap.keySet().containsAll(configurationConsentsSet))
		{
			for (final String consent : configurationConsentsSet)
			{
				if (!sessionConsentsMap.keySet().contains(consent))
				{
					LOG.warn(new StringBuilder("Consent ").append(consent).append(" set in Parameter:")
							.append("btg.consent.templates").append(" is wrong").toString());
				}
			}

			// Reached only when some configured names are absent; if none at all is present, the
			// fallback flag decides.
			if (!CollectionUtils.containsAny(sessionConsentsMap.keySet(), configurationConsentsSet))
			{
				return getIgnoreConsentCheckWhenNoConsentTemplate();
			}
		}

		// Only session entries named in the configuration are checked; for example, configuration
		// "A,B" and session {A=GIVEN, C=WITHDRAWN} give true, because C is filtered out and B is
		// absent.
		return sessionConsentsMap.entrySet().stream()
				.filter(sessionConsent -> configurationConsentsSet.contains(sessionConsent.getKey()))
				.allMatch(sessionConsent -> "GIVEN".equals(sessionConsent.getValue()));
	}

	/**
	 * @return the configured result to use when no consent template applies, <tt>true</tt> by default
	 */
	private boolean getIgnoreConsentCheckWhenNoConsentTemplate()
	{
		// An unset property yields true.
		return configurationService.getConfiguration()
				.getBoolean("btg.consent.ignoreConsentCheckWhenNoConsentTemplate", Boolean.TRUE);
	}

	/**
	 * @param configurationService
	 *           the configurationService to set
	 */
	@Required
	public void setConfigurationService(final ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}

	/**
	 * @param sessionService
	 *           the sessionService to set
	 */
	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	protected ConfigurationService getConfigurationService()
	{
		return configurationService;
	}

	protected SessionService getSessionService()
	{
		return sessionService;
	}
}
