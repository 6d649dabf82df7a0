/*
 * Declares two getters that return default configuration models, one for attributes and one for
 * dimensions.
 */
package de.hybris.platform.hyend2.services;

import de.hybris.platform.hyend2.model.Hyend2EndecaAttributeConfigurationModel;
import de.hybris.platform.hyend2.model.Hyend2EndecaDimensionConfigurationModel;

public interface HyendAttributesService {

    Hyend2EndecaAttributeConfigurationModel getDefaultPropertyConfiguration();
    Hyend2EndecaDimensionConfigurationModel getDefaultDimensionConfiguration();
}
