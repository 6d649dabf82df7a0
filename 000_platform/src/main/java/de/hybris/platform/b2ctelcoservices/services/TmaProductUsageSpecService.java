package de.hybris.platform.b2ctelcoservices.services;

import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductUsageSpecificationModel;

import java.util.Set;


/**
 * Reads the usage specifications of product offerings (those of their product specifications).
 */
public interface TmaProductUsageSpecService
{
	Set<TmaProductUsageSpecificationModel> getProdUsageSpecificationsFor(TmaProductOfferingModel productOffering);

	/**
	 * @return the offering with the fewest usage specifications, null for none
	 */
	TmaProductOfferingModel getOfferingWithMinimumProductUsageSpecsSize(Set<TmaProductOfferingModel> productOfferings);
}
