/*
 * Copies the characteristics of a product specification into a new insertion-ordered set,
 * returning an empty set when it has none; the specification itself must not be null, since it is
 * dereferenced at once.
 */
package de.hybris.platform.b2ctelcoservices.services.impl;

import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecificationModel;
import de.hybris.platform.b2ctelcoservices.services.TmaProductSpecificationService;

import java.util.LinkedHashSet;
import java.util.Set;


/**
 * Reads the characteristics of product specifications.
 */
public class DefaultTmaProductSpecificationService implements TmaProductSpecificationService
{
	@Override
	public Set<TmaProductSpecCharacteristicModel> getProductSpecCharacteristicsForPsStructure(
			final TmaProductSpecificationModel productSpecification)
	{
		final Set<TmaProductSpecCharacteristicModel> characteristics = new LinkedHashSet<>();
		if (productSpecification.getProductSpecCharacteristics() != null)
		{
			// Because of the copy, callers can change the returned set without touching the
			// model's attribute.
			characteristics.addAll(productSpecification.getProductSpecCharacteristics());
		}
		return characteristics;
	}
}
