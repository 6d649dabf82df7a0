/*
 * Declares one lookup that returns the characteristics of a product specification as a set;
 * DefaultTmaProductSpecificationService copies them from the specification.
 */
package de.hybris.platform.b2ctelcoservices.services;

import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecificationModel;

import java.util.Set;


/**
 * Reads product specifications.
 */
public interface TmaProductSpecificationService
{
	Set<TmaProductSpecCharacteristicModel> getProductSpecCharacteristicsForPsStructure(
			TmaProductSpecificationModel productSpecification);
}
