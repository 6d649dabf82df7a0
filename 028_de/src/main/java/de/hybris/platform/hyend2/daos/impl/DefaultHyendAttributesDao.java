/*
 * Looks up dimension and attribute configuration items by exact name through FlexibleSearch. Each
 * method binds the name as the ?name parameter and returns the first match, or null when there is
 * none. The FlexibleSearchService must be set through the setter before either lookup is called.
 */
package de.hybris.platform.hyend2.daos.impl;

import de.hybris.platform.hyend2.daos.HyendAttributesDao;
import de.hybris.platform.hyend2.model.Hyend2EndecaAttributeConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2EndecaDimensionConfigurationModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Collections;

/**
 * Default implementation of Oblarix attributes DAO.
 */
public class DefaultHyendAttributesDao implements HyendAttributesDao {

    /**
     * Injected through setFlexibleSearchService; a lookup made before injection fails with a
     * NullPointerException.
     */
    FlexibleSearchService flexibleSearchService;

    @Override
    public Hyend2EndecaDimensionConfigurationModel findDimensionConfigurationByName(final String name) {
        final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {Hyend2EndecaDimensionConfiguration} WHERE {name} = ?name",
                Collections.singletonMap("name", name));
        final SearchResult<Hyend2EndecaDimensionConfigurationModel> result = flexibleSearchService.search(query);
        // The query has no ORDER BY, so when several items share a name, which one comes first is
        // left to the database.
        return result.getCount() == 0 ? null : result.getResult().get(0);
    }

    @Override
    public Hyend2EndecaAttributeConfigurationModel findPropertyConfigurationByName(final String name) {
        final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {Hyend2EndecaAttributeConfiguration} WHERE {name} = ?name",
                Collections.singletonMap("name", name));
        final SearchResult<Hyend2EndecaAttributeConfigurationModel> result = flexibleSearchService.search(query);
        return result.getCount() == 0 ? null : result.getResult().get(0);
    }

    public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService) {
        this.flexibleSearchService = flexibleSearchService;
    }

}
