package de.hybris.platform.personalizationyprofile.resolver;

/**
 * Resolving YaaS app ID for yprofile API client
 */
public interface CxYaasAppIdResolver
{
    /**
     * Resolve YaaS application id to be used in YaaS client API calls
     *
     * @return YaaS application id
     */
    String getYaasAppId();
}
