package de.hybris.platform.b2ctelcoservices.pricing.services;

import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingPriceModel;
import de.hybris.platform.europe1.model.PriceRowModel;

import java.util.Set;


/**
 * Reads product offering prices and the price rows that use them.
 */
public interface TmaPopService
{
	/**
	 * @return the price rows of the price or of a composite price that holds it (directly or below); none for no price
	 */
	Set<PriceRowModel> getPriceRowsFor(TmaProductOfferingPriceModel price);

	/**
	 * @return whether the offering has the characteristic values and usage specifications that the price (and the prices
	 *         below it) use
	 */
	boolean popQualifiesFor(TmaProductOfferingPriceModel price, TmaProductOfferingModel productOffering);
}
