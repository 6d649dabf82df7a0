/*
 * Gathers characteristic values from offerings through their value uses and from prices,
 * descending into composite prices' children; the common-values method intersects the per-offering
 * sets.
 */
package de.hybris.platform.b2ctelcoservices.services.impl;

import de.hybris.platform.b2ctelcoservices.model.TmaCompositeProdOfferPriceModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingPriceModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharValueUseModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicValueModel;
import de.hybris.platform.b2ctelcoservices.services.TmaPscvService;

import java.util.LinkedHashSet;
import java.util.Set;


/**
 * Reads the characteristic values that offerings use (through their characteristic value uses) and that prices name.
 */
public class DefaultTmaPscvService implements TmaPscvService
{
	@Override
	public Set<TmaProductSpecCharacteristicValueModel> getCommonPscvsFor(final Set<TmaProductOfferingModel> productOfferings)
	{
		// Stays null until the first offering is read, so empty input can be mapped to an empty
		// set.
		Set<TmaProductSpecCharacteristicValueModel> common = null;
		// The set itself must not be null; a null offering in it contributes an empty set, which
		// empties the intersection.
		for (final TmaProductOfferingModel offering : productOfferings)
		{
			final Set<TmaProductSpecCharacteristicValueModel> values = getPscvsFor(offering);
			if (common == null)
			{
				// The first offering's fresh set becomes the accumulator and retainAll narrows it:
				// {x,y,z} then {y,z,w} keeps {y,z}, in the first set's order.
				common = values;
			}
			else
			{
				common.retainAll(values);
			}
		}
		return common == null ? new LinkedHashSet<>() : common;
	}

	@Override
	public Set<TmaProductSpecCharacteristicValueModel> getPscvsFor(final TmaProductOfferingModel productOffering)
	{
		final Set<TmaProductSpecCharacteristicValueModel> values = new LinkedHashSet<>();
		// A null offering, null uses or a use without values add nothing; a value named by several
		// uses appears once.
		if (productOffering != null && productOffering.getProductSpecCharValueUses() != null)
		{
			for (final TmaProductSpecCharValueUseModel use : productOffering.getProductSpecCharValueUses())
			{
				if (use.getProductSpecCharacteristicValues() != null)
				{
					values.addAll(use.getProductSpecCharacteristicValues());
				}
			}
		}
		return values;
	}

	@Override
	public Set<TmaProductSpecCharacteristicValueModel> getPscvsUsedFor(final TmaProductOfferingPriceModel price)
	{
		final Set<TmaProductSpecCharacteristicValueModel> values = new LinkedHashSet<>();
		collectPscvs(price, values, new LinkedHashSet<>());
		return values;
	}

	private static void collectPscvs(final TmaProductOfferingPriceModel price,
			final Set<TmaProductSpecCharacteristicValueModel> values, final Set<TmaProductOfferingPriceModel> seen)
	{
		// The seen set, shared across the recursion, stops on null or already visited prices, so
		// cycles among composite children end and shared children are read once.
		if (price == null || !seen.add(price))
		{
			return;
		}
		if (price.getProductSpecCharacteristicValues() != null)
		{
			values.addAll(price.getProductSpecCharacteristicValues());
		}
		if (price instanceof TmaCompositeProdOfferPriceModel && ((TmaCompositeProdOfferPriceModel) price).getChildren() != null)
		{
			for (final TmaProductOfferingPriceModel child : ((TmaCompositeProdOfferPriceModel) price).getChildren())
			{
				collectPscvs(child, values, seen);
			}
		}
	}
}
