/*
 * Picks the application identifier for client calls by trying sources in a fixed order and
 * returning the first non-blank result: the identifier stored in the session, then the one implied
 * by the current base site, then the configured fallback, then the identifier of the first
 * application model the configuration service returns. getYaasAppId drives this order and calls
 * getAppIdForBaseSite for the second step. If every source comes up empty, the result is null.
 */
package de.hybris.platform.personalizationyprofile.resolver.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.personalizationyprofile.resolver.CxYaasAppIdResolver;
import de.hybris.platform.site.BaseSiteService;
import de.hybris.platform.yaasconfiguration.model.YaasApplicationModel;
import de.hybris.platform.yaasconfiguration.model.YaasProjectModel;
import de.hybris.platform.yaasconfiguration.service.YaasConfigurationService;
import de.hybris.platform.yaasconfiguration.service.YaasSessionService;

import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 *
 * Resolving YaaS app ID for yprofile API client
 *
 */
public class DefaultCxYaasAppIdResolver implements CxYaasAppIdResolver
{
    private String fallbackAppId;
    private YaasConfigurationService yaasConfigurationService;
    private YaasSessionService yaasSessionService;
    private BaseSiteService baseSiteService;

    @Override
    public String getYaasAppId()
    {

        // The session value wins over every other source; isNotBlank rejects null, "" and
        // whitespace-only strings such as " ", so those fall through to the base site lookup.
        String yaasAppId = yaasSessionService.getCurrentYaasAppId();

        if (StringUtils.isNotBlank(yaasAppId))
        {
            return yaasAppId;
        }

        // This returns null unless the current site has exactly one project that holds exactly one
        // application, so an ambiguous setup never picks an identifier at random.
        yaasAppId = getAppIdForBaseSite();

        if (StringUtils.isNotBlank(yaasAppId))
        {
            return yaasAppId;
        }

        // The fallback is set through setFallbackAppId and is not marked @Required; when it is
        // unset or blank, resolution moves on to the configuration service.
        if (StringUtils.isNotBlank(fallbackAppId))
        {
            return fallbackAppId;
        }

        // This is the last resort: an empty Optional here ends resolution with null.
        final Optional<YaasApplicationModel> yaasApp = yaasConfigurationService.takeFirstModel();
        if (yaasApp.isPresent())
        {
            return yaasApp.get().getIdentifier();
        }

        // Callers must handle null, because all four sources can be empty.
        return null;
    }

    /**
     * If possible resolves yaas app identifier using current base site. If not possible (e.g. there is no current base
     * site, or it does not have exactly one yaas project with exactly one yaas app) method returns null.
     *
     * @return app identifier provided that current base site has exactly one yaas project with exactly one yaas app,
     *         null otherwise
     */
    protected String getAppIdForBaseSite()
    {
        final BaseSiteModel baseSite = baseSiteService.getCurrentBaseSite();

        if (baseSite == null)
        {
            return null;
        }

        final Set<YaasProjectModel> yaasProjects = baseSite.getYaasProjects();

        // A null set and any size other than 1 are treated alike; for example, a site linked to
        // two projects yields null even if each of them has a single application.
        if (yaasProjects == null || yaasProjects.size() != 1)
        {
            return null;
        }

        // Because the size was checked to be exactly 1, the iterator's first element is the only
        // project.
        final YaasProjectModel project = yaasProjects.iterator().next();

        final Set<YaasApplicationModel> yaasApplications = project.getYaasApplications();

        if (yaasApplications == null || yaasApplications.size() != 1)
        {
            return null;
        }

        // The identifier is returned as stored, so it can be blank; getYaasAppId's isNotBlank
        // check then moves on to the fallback.
        return yaasApplications.iterator().next().getIdentifier();
    }


    protected String getFallbackAppId()
    {
        return this.fallbackAppId;
    }

    public void setFallbackAppId(final String fallbackAppId)
    {
        this.fallbackAppId = fallbackAppId;
    }

    protected YaasConfigurationService getYaasConfigurationService()
    {
        return this.yaasConfigurationService;
    }

    public void setYaasConfigurationService(final YaasConfigurationService yaasConfigurationService)
    {
        this.yaasConfigurationService = yaasConfigurationService;
    }

    protected YaasSessionService getYaasSessionService()
    {
        return this.yaasSessionService;
    }

    @Required
    public void setYaasSessionService(final YaasSessionService yaasSessionService)
    {
        this.yaasSessionService = yaasSessionService;
    }

    protected BaseSiteService getBaseSiteService()
    {
        return this.baseSiteService;
    }

    @Required
    public void setBaseSiteService(final BaseSiteService baseSiteService)
    {
        this.baseSiteService = baseSiteService;
    }

}
