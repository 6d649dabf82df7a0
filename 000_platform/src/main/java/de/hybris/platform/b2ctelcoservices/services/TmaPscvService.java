package de.hybris.platform.b2ctelcoservices.services;

import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingPriceModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicValueModel;

import java.util.Set;


/**
 * Reads the product specification characteristic values of offerings and prices.
 */
public interface TmaPscvService
{
	/**
	 * @return the values that every one of the offerings uses
	 */
	Set<TmaProductSpecCharacteristicValueModel> getCommonPscvsFor(Set<TmaProductOfferingModel> productOfferings);

	/**
	 * @return the values of the price and, for a composite price, of the prices below it
	 */
	Set<TmaProductSpecCharacteristicValueModel> getPscvsUsedFor(TmaProductOfferingPriceModel price);

	Set<TmaProductSpecCharacteristicValueModel> getPscvsFor(TmaProductOfferingModel productOffering);
}
