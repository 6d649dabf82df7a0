/*
 * Collects the usage specifications of an offering's product specification and, by the sizes of
 * those sets, picks the offering with the fewest.
 */
package de.hybris.platform.b2ctelcoservices.services.impl;

import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecificationModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductUsageSpecificationModel;
import de.hybris.platform.b2ctelcoservices.services.TmaProductUsageSpecService;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;


/**
 * Reads the usage specifications of the offerings' product specifications.
 */
public class DefaultTmaProductUsageSpecService implements TmaProductUsageSpecService
{
	@Override
	public Set<TmaProductUsageSpecificationModel> getProdUsageSpecificationsFor(final TmaProductOfferingModel productOffering)
	{
		// A new set on each call, in the specification's order, so callers may change it without
		// touching the model.
		final Set<TmaProductUsageSpecificationModel> usageSpecifications = new LinkedHashSet<>();
		final TmaProductSpecificationModel specification = productOffering == null ? null
				: productOffering.getProductSpecification();
		// A null offering, specification or collection yields the empty set, never null.
		if (specification != null && specification.getProductUsageSpecifications() != null)
		{
			usageSpecifications.addAll(specification.getProductUsageSpecifications());
		}
		return usageSpecifications;
	}

	@Override
	public TmaProductOfferingModel getOfferingWithMinimumProductUsageSpecsSize(
			final Set<TmaProductOfferingModel> productOfferings)
	{
		// Empty input gives null; on ties the offering met first in the set's order wins.
		return productOfferings.stream()
				.min(Comparator.comparingInt(offering -> getProdUsageSpecificationsFor(offering).size())).orElse(null);
	}
}
