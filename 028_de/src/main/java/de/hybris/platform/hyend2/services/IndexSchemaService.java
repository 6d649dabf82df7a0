package de.hybris.platform.hyend2.services;

import de.hybris.platform.oblarix.items.HyendIndexSchema;
import de.hybris.platform.hyend2.model.Hyend2CasEacConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2IndexElementModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;

import java.util.Date;

/**
 * This service is responsible for retrieve an index schema.
 */

public interface IndexSchemaService {

    /**
     * The method retrieves an index schema by its code
     * @param indexSchemaCode - schema code
     * @return hyend index schema object
     */
    HyendIndexSchema getIndexSchemaByName(final String indexSchemaCode);

    /**
     * Check if a given configuration exists in hyend database
     * @param configuration a configuration to check
     * @return true if exist in database otherwise false
     */
    boolean checkIfEacConfigurationExists(Hyend2CasEacConfigurationModel configuration);
    
    /**
     * Updates the last indexed time of the index with the given ID to the current time
     * @param indexSchemaCode code of the index Schema
     * @return updated time
     */
    Date updateLastIndexTime(String indexSchemaCode);
    
    /**
     * Check if a given schema exists in hyend database
     * 
     * @param indexSchema IndexSchemaModel
     * @return true if exist in database otherwise false
     */
    boolean checkIfIndexSchemaExists(Hyend2IndexSchemaModel indexSchema);
    
    /**
     * Check if a given element exists in database
     * 
     * @param indexElement IndexElementModel
     * @return true if exist in database otherwise false
     */
    boolean checkIfIndexElementExists(Hyend2IndexElementModel indexElement);
}
