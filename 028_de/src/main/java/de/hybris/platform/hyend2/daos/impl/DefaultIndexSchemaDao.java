/*
 * Reads index schemas, CasEac configurations and index elements by exact name through
 * FlexibleSearch, and writes a schema's last index time through the ModelService. Each finder
 * binds the name as ?name and returns the first result, or null when nothing matches.
 * updateLastIndexTime reuses findIndexSchemaByName, so both services must be set before it runs.
 */
package de.hybris.platform.hyend2.daos.impl;

import de.hybris.platform.hyend2.daos.IndexSchemaDao;
import de.hybris.platform.hyend2.model.Hyend2CasEacConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2IndexElementModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Collections;
import java.util.Date;

/**
 * Default implementation of index schema DAO.
 */
public class DefaultIndexSchemaDao implements IndexSchemaDao {

    private FlexibleSearchService flexibleSearchService;
    private ModelService modelService;

    @Override
    public Hyend2IndexSchemaModel findIndexSchemaByName(final String indexSchemaName) {
        final SearchResult<Hyend2IndexSchemaModel> indexSchemas = flexibleSearchService.search(
                "SELECT {PK} FROM {Hyend2IndexSchema} WHERE {name}=?name", Collections.singletonMap("name", indexSchemaName));
        // The query has no ORDER BY, so with duplicate names the schema returned is whichever row
        // the database yields first.
        if (indexSchemas.getCount() == 0) {
            return null;
        } else {
            return indexSchemas.getResult().get(0);
        }
    }

    @Override
    public Date updateLastIndexTime(final String indexSchemaName) {
        // Precondition: a schema with this name exists, since the lookup result is used on the
        // next lines without a null check.
        final Hyend2IndexSchemaModel indexSchema = findIndexSchemaByName(indexSchemaName);
        // One Date is used both for the saved field and for the return value, so the caller gets
        // exactly the time that was stored.
        final Date updateTime = new Date();
        indexSchema.setLastIndexTime(updateTime);
        // Saving persists the change; without this call the new time would stay only on the
        // in-memory model.
        modelService.save(indexSchema);
        return updateTime;
    }

    public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService) {
        this.flexibleSearchService = flexibleSearchService;
    }

    public void setModelService(final ModelService modelService) {
        this.modelService = modelService;
    }

    @Override
    public Hyend2CasEacConfigurationModel findEacCasConfigurationByName(final String casConfigName) {
        final SearchResult<Hyend2CasEacConfigurationModel> casConfigurations = flexibleSearchService.search(
                "SELECT {PK} FROM {Hyend2CasEacConfiguration} WHERE {name}=?name",
                Collections.singletonMap("name", casConfigName));
        if (casConfigurations.getCount() == 0) {
            return null;
        } else {
            return casConfigurations.getResult().get(0);
        }
    }

    @Override
    public Hyend2IndexElementModel findIndexElementByName(final String indexElementName) {
        final SearchResult<Hyend2IndexElementModel> indexSchemas = flexibleSearchService.search(
                "SELECT {PK} FROM {Hyend2IndexElement} WHERE {name}=?name",
                Collections.singletonMap("name", indexElementName));
        // Like the other finders, a missing element yields null, which callers must check for.
        if (indexSchemas.getCount() == 0) {
            return null;
        } else {
            return indexSchemas.getResult().get(0);
        }
    }

}
