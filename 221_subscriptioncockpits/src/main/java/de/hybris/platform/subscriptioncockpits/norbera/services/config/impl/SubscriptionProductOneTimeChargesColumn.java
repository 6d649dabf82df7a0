/*
 * Renders a subscription product's one-time charges as one comma-separated line of labels. It
 * checks subscription status, finds the price plan through the shared base class, wraps each
 * charge entry for the cockpit and asks the injected label provider for its text.
 */
package de.hybris.platform.subscriptioncockpits.norbera.services.config.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.subscriptioncockpits.services.label.impl.OneTimeChargeEntryLabelProvider;
import de.hybris.platform.subscriptionservices.model.OneTimeChargeEntryModel;
import de.hybris.platform.subscriptionservices.model.SubscriptionPricePlanModel;

import java.util.Locale;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Custom column for subscription product one-time charges
 */
public class SubscriptionProductOneTimeChargesColumn extends AbstractSubscriptionProductCustomColumn
{
	private OneTimeChargeEntryLabelProvider oneTimeChargeLabelProvider;

	@Override
	protected String getProductValue(final ProductModel product, final Locale locale)
	{
		// Non-subscription products, products without a plan and plans without one-time entries
		// all render as an empty string.
		if (!getSubscriptionProductService().isSubscription(product))
		{
			return "";
		}

		final SubscriptionPricePlanModel pricePlan = findPricePlanForProduct(product);
		if (pricePlan == null)
		{
			return "";
		}

		if (CollectionUtils.isEmpty(pricePlan.getOneTimeChargeEntries()))
		{
			return "";
		}

		final StringBuilder pricesBuffer = new StringBuilder(200);

		for (final OneTimeChargeEntryModel chargeEntry : pricePlan.getOneTimeChargeEntries())
		{
			final TypedObject typedObject = getCockpitTypeService().wrapItem(chargeEntry);

			// A separator goes before each label except while the buffer is still empty, so labels
			// A, B and C give "A, B, C".
			if (pricesBuffer.length() > 0)
			{
				pricesBuffer.append(", ");
			}

			final String label = getOneTimeChargeLabelProvider().getLabel(typedObject);
			pricesBuffer.append(label);
		}

		return pricesBuffer.toString();
	}

	protected OneTimeChargeEntryLabelProvider getOneTimeChargeLabelProvider()
	{
		return oneTimeChargeLabelProvider;
	}

	@Required
	public void setOneTimeChargeLabelProvider(final OneTimeChargeEntryLabelProvider oneTimeChargeLabelProvider)
	{
		this.oneTimeChargeLabelProvider = oneTimeChargeLabelProvider;
	}
}
