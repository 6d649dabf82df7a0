/*
 * Supplies a wizard's default value as the default catalog version from the BTG configuration;
 * when no configuration exists, the result is null.
 */
package de.hybris.platform.btgcockpit.wizard;

import de.hybris.platform.btg.model.BTGConfigModel;
import de.hybris.platform.btg.services.BTGConfigurationService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.wizards.generic.DefaultValueResolver;

public class DefaultCatalogVersionValueResolver implements DefaultValueResolver
{

    private BTGConfigurationService btgConfigurationService;


    /**
     * The representation argument is ignored. The configuration is fetched again on each call, so
     * a changed default catalog version applies to the next call.
     */
    @Override
    public Object getValue(final String defaultValueRepresentation)
    {
        CatalogVersionModel result = null;
        final BTGConfigModel config = getBtgConfigurationService().getConfig();
        if (config != null)
        {
            result = config.getDefaultCatalogVersion();
        }
        return result;
    }


    private BTGConfigurationService getBtgConfigurationService()
    {
        return btgConfigurationService;
    }


    public void setBtgConfigurationService(final BTGConfigurationService btgConfigurationService)
    {
        this.btgConfigurationService = btgConfigurationService;
    }

}
