package de.hybris.platform.personalizationservices.customization.dao;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.personalizationservices.model.CxCustomizationsGroupModel;

/**
 * Data access for customization groups. The default group is looked up per catalog version, as in
 * CxCustomizationService.
 */
public interface CxCustomizationGroupDao
{
    /**
     * Return the default group in a given catalog version.
     * @return default group.
     */
    CxCustomizationsGroupModel getDefaultGroup(final CatalogVersionModel catalogVersionModel);
}
