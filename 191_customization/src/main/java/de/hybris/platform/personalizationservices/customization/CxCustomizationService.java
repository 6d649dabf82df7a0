package de.hybris.platform.personalizationservices.customization;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.personalizationservices.model.CxCustomizationModel;
import de.hybris.platform.personalizationservices.model.CxCustomizationsGroupModel;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Service for personalization customizations. Every lookup is scoped to one catalog version, so
 * the same code may resolve to different customizations in different versions. A missing single
 * customization comes back as an empty Optional rather than null. The paged lookup takes free-form
 * string parameters with a page size and page number, and returns a SearchResult rather than a
 * plain list.
 */
public interface CxCustomizationService
{
    /**
     * Returns a customization based on the specifed code and in the specified catalog version.
     * @param code the customization code
     * @param catalogVersion the catalog version
     * @return the customization or an empty optional if no matching customization can be found
     */
    Optional<CxCustomizationModel> getCustomization(final String code, final CatalogVersionModel catalogVersion);
    /**
     * Returns a list of customizations based on the specifed catalog version.
     * @param catalogVersion the catalog version
     * @return the list of customizations
     */
    List<CxCustomizationModel> getCustomizations(final CatalogVersionModel catalogVersion);

    /**
     * Returns a list of customizations in the specifed catalog version and for the requested page.
     * @param params request params
     * @param count number of page size
     * @param page show page number
     */
    SearchResult<CxCustomizationModel> getCustomizations(final CatalogVersionModel catalogVersion, Map<String, String> params, final int count, final int page);

    /**
     * Returns a default customization group in a given catalog version.
     * @return default customization group
     */
    CxCustomizationsGroupModel getDefaultGroup(final CatalogVersionModel catalogVersionModel);

    /**
     * This method will create a new customization and put it in a certain position inside a group.
     * @return customization
     */
    CxCustomizationModel createCustomization(final CxCustomizationModel customization, final CxCustomizationsGroupModel group, final Integer position);
}
