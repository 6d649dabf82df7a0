/*
 * Declares lookups of dimension and attribute configuration items by name. The default
 * implementation returns null when no item has that name.
 */
package de.hybris.platform.hyend2.daos;

import de.hybris.platform.hyend2.model.Hyend2EndecaAttributeConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2EndecaDimensionConfigurationModel;

/**
 * DAO for Oblarix attributes.
 */
public interface HyendAttributesDao {

    Hyend2EndecaDimensionConfigurationModel findDimensionConfigurationByName(String name);

    Hyend2EndecaAttributeConfigurationModel findPropertyConfigurationByName(String name);

}
