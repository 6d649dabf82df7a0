/*
 * Renders a subscription product's recurring charges as comma-separated labels followed by the
 * billing time's cart name. Like the one-time column, it returns empty text for non-subscriptions,
 * missing plans or plans with no entries. It wraps each entry for the cockpit and uses the
 * injected label provider.
 */
package de.hybris.platform.subscriptioncockpits.norbera.services.config.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.subscriptioncockpits.services.label.impl.RecurringChargeEntryLabelProvider;
import de.hybris.platform.subscriptionservices.model.BillingTimeModel;
import de.hybris.platform.subscriptionservices.model.RecurringChargeEntryModel;
import de.hybris.platform.subscriptionservices.model.SubscriptionPricePlanModel;

import java.util.Locale;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Custom column for subscription product recurring charges
 */
public class SubscriptionProductRecurringChargesColumn extends AbstractSubscriptionProductCustomColumn
{
	private RecurringChargeEntryLabelProvider recurringChargeLabelProvider;

	@Override
	protected String getProductValue(final ProductModel product, final Locale locale)
	{
		if (!getSubscriptionProductService().isSubscription(product))
		{
			return "";
		}

		final SubscriptionPricePlanModel pricePlan = findPricePlanForProduct(product);
		if (pricePlan == null)
		{
			return "";
		}

		if (CollectionUtils.isEmpty(pricePlan.getRecurringChargeEntries()))
		{
			return "";
		}

		final StringBuilder pricesBuffer = new StringBuilder(200);
		for (final RecurringChargeEntryModel chargeEntry : pricePlan.getRecurringChargeEntries())
		{
			final TypedObject typedObject = getCockpitTypeService().wrapItem(chargeEntry);

			// Same separator rule as the one-time column: no comma before the first label.
			if (pricesBuffer.length() > 0)
			{
				pricesBuffer.append(", ");
			}

			final String label = getRecurringChargeLabelProvider().getLabel(typedObject);
			pricesBuffer.append(label);
		}

		// The billing time comes only from the first entry in iteration order and is appended once
		// after all labels, so labels A and B with cart name "per month" give "A, B, per month";
		// the empty check above guarantees a first entry exists.
		final BillingTimeModel billingTime = pricePlan.getRecurringChargeEntries().iterator().next().getBillingTime();
		pricesBuffer.append(", ").append(billingTime.getNameInCart());

		return pricesBuffer.toString();
	}

	protected RecurringChargeEntryLabelProvider getRecurringChargeLabelProvider()
	{
		return recurringChargeLabelProvider;
	}

	@Required
	public void setRecurringChargeLabelProvider(final RecurringChargeEntryLabelProvider recurringChargeLabelProvider)
	{
		this.recurringChargeLabelProvider = recurringChargeLabelProvider;
	}
}
