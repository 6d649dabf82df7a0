/*
 * Declares name lookups for index schemas, CasEac configurations and index elements, plus an
 * update that stamps a schema's last index time with the current time and returns that time.
 */
package de.hybris.platform.hyend2.daos;

import de.hybris.platform.hyend2.model.Hyend2CasEacConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2IndexElementModel;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;

import java.util.Date;

/**
 * DAO for Oblarix index schema items.
 */
public interface IndexSchemaDao {

    Hyend2IndexSchemaModel findIndexSchemaByName(String name);

    Date updateLastIndexTime(String indexSchemaName);

    Hyend2CasEacConfigurationModel findEacCasConfigurationByName(String configurationName);

    Hyend2IndexElementModel findIndexElementByName(String indexElementName);

}
