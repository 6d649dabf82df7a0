/*
 * Answers two questions about offering prices. getPriceRowsFor loads every composite price, walks
 * upwards from the price through each composite whose children contain it, then runs one price-row
 * query per price reached. popQualifiesFor checks that the offering has every characteristic value
 * the price uses, then gathers usage specifications downwards through composite children and
 * checks those too. Both walks keep a visited set, so shared children and cycles end the
 * recursion.
 */
package de.hybris.platform.b2ctelcoservices.pricing.services.impl;

import de.hybris.platform.b2ctelcoservices.model.TmaCompositeProdOfferPriceModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingPriceModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductUsageSpecificationModel;
import de.hybris.platform.b2ctelcoservices.pricing.services.TmaPopService;
import de.hybris.platform.b2ctelcoservices.services.TmaProductUsageSpecService;
import de.hybris.platform.b2ctelcoservices.services.TmaPscvService;
import de.hybris.platform.europe1.model.PriceRowModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the price rows of offering prices by flexible search and checks prices against offerings.
 */
public class DefaultTmaPopService implements TmaPopService
{
	/**
	 * The ?price parameter is filled for each holder from a singleton map keyed "price".
	 */
	private static final String ROWS_OF_PRICE = "SELECT {pk} FROM {PriceRow} WHERE {productOfferingPrice} = ?price";
	/**
	 * Has no filter: every composite price is loaded once per call and scanned in memory by
	 * collectHolders.
	 */
	private static final String COMPOSITE_PRICES = "SELECT {pk} FROM {TmaCompositeProdOfferPrice}";

	private FlexibleSearchService flexibleSearchService;
	private TmaPscvService tmaPscvService;
	private TmaProductUsageSpecService tmaProductUsageSpecService;

	@Override
	public Set<PriceRowModel> getPriceRowsFor(final TmaProductOfferingPriceModel price)
	{
		final Set<PriceRowModel> rows = new LinkedHashSet<>();
		// A null price gets the empty set without any query.
		if (price == null)
		{
			return rows;
		}
		final List<TmaCompositeProdOfferPriceModel> composites = flexibleSearchService
				.<TmaCompositeProdOfferPriceModel> search(COMPOSITE_PRICES).getResult();
		final Set<TmaProductOfferingPriceModel> holders = new LinkedHashSet<>();
		// Example: price P sits in composite C1, which sits in C2; holders becomes P, C1, C2, and
		// the rows of all three are returned.
		collectHolders(price, composites, holders);
		for (final TmaProductOfferingPriceModel holder : holders)
		{
			rows.addAll(flexibleSearchService.<PriceRowModel> search(ROWS_OF_PRICE, Collections.singletonMap("price", holder))
					.getResult());
		}
		return rows;
	}

	/**
	 * Collects the price and the composite prices that hold it, directly or below.
	 */
	private static void collectHolders(final TmaProductOfferingPriceModel price,
			final List<TmaCompositeProdOfferPriceModel> composites, final Set<TmaProductOfferingPriceModel> holders)
	{
		// Set.add returns false for a price already seen, which stops the walk when two composites
		// share a path or the children form a cycle.
		if (!holders.add(price))
		{
			return;
		}
		for (final TmaCompositeProdOfferPriceModel composite : composites)
		{
			// Null children are checked before contains, since a composite may have none set.
			if (composite.getChildren() != null && composite.getChildren().contains(price))
			{
				collectHolders(composite, composites, holders);
			}
		}
	}

	@Override
	public boolean popQualifiesFor(final TmaProductOfferingPriceModel price, final TmaProductOfferingModel productOffering)
	{
		// Fails fast on characteristic values before the recursive usage-specification walk.
		if (!tmaPscvService.getPscvsFor(productOffering).containsAll(tmaPscvService.getPscvsUsedFor(price)))
		{
			return false;
		}
		final Set<TmaProductUsageSpecificationModel> usageSpecifications = new LinkedHashSet<>();
		collectUsageSpecifications(price, usageSpecifications, new LinkedHashSet<>());
		// A price with no usage specifications anywhere yields an empty set, which every
		// offering's set contains, so only the value check decides.
		return tmaProductUsageSpecService.getProdUsageSpecificationsFor(productOffering).containsAll(usageSpecifications);
	}

	private static void collectUsageSpecifications(final TmaProductOfferingPriceModel price,
			final Set<TmaProductUsageSpecificationModel> usageSpecifications, final Set<TmaProductOfferingPriceModel> seen)
	{
		// Null children and prices already visited end this branch.
		if (price == null || !seen.add(price))
		{
			return;
		}
		if (price.getProductUsageSpecification() != null)
		{
			usageSpecifications.add(price.getProductUsageSpecification());
		}
		// Only composites have children to descend into; a plain price adds at most its own usage
		// specification.
		if (price instanceof TmaCompositeProdOfferPriceModel && ((TmaCompositeProdOfferPriceModel) price).getChildren() != null)
		{
			for (final TmaProductOfferingPriceModel child : ((TmaCompositeProdOfferPriceModel) price).getChildren())
			{
				collectUsageSpecifications(child, usageSpecifications, seen);
			}
		}
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setTmaPscvService(final TmaPscvService tmaPscvService)
	{
		this.tmaPscvService = tmaPscvService;
	}

	@Required
	public void setTmaProductUsageSpecService(final TmaProductUsageSpecService tmaProductUsageSpecService)
	{
		this.tmaProductUsageSpecService = tmaProductUsageSpecService;
	}
}
