/*
 * Renders a subscription product's usage charges as one line, each charge's name followed by the
 * labels of its entries. It skips non-subscriptions and plans with no usage charges. It then walks
 * the charges and their entries in iteration order, wrapping each entry for the cockpit and
 * choosing the tier or overage label provider by the entry's runtime type. Separators work on two
 * levels: between charges and between the entries of one charge.
 */
package de.hybris.platform.subscriptioncockpits.norbera.services.config.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.subscriptioncockpits.services.label.impl.OverageUsageChargeEntryLabelProvider;
import de.hybris.platform.subscriptioncockpits.services.label.impl.TierUsageChargeEntryLabelProvider;
import de.hybris.platform.subscriptionservices.model.OverageUsageChargeEntryModel;
import de.hybris.platform.subscriptionservices.model.SubscriptionPricePlanModel;
import de.hybris.platform.subscriptionservices.model.TierUsageChargeEntryModel;
import de.hybris.platform.subscriptionservices.model.UsageChargeEntryModel;
import de.hybris.platform.subscriptionservices.model.UsageChargeModel;

import java.util.Locale;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Custom column for subscription product usage charges
 */
public class SubscriptionProductUsageChargesColumn extends AbstractSubscriptionProductCustomColumn
{
	/**
	 * One provider is injected for each of the two entry subtypes the loop recognises; both must
	 * be configured.
	 */
	private TierUsageChargeEntryLabelProvider tierUsageChargeLabelProvider;
	private OverageUsageChargeEntryLabelProvider overageUsageChargeLabelProvider;

	@Override
	protected String getProductValue(final ProductModel product, final Locale locale)
	{
		if (!getSubscriptionProductService().isSubscription(product))
		{
			return "";
		}

		final SubscriptionPricePlanModel pricePlan = findPricePlanForProduct(product);
		// A null plan and an empty usage charge list both produce empty text.
		if (pricePlan == null || CollectionUtils.isEmpty(pricePlan.getUsageCharges()))
		{
			return "";
		}

		// Counts entries within the current usage charge only, and is reset for each charge so
		// that the first entry of every charge gets no leading comma.
		int entryCounter;
		final StringBuilder usageChargesBuffer = new StringBuilder(200);
		for (final UsageChargeModel usageCharge : pricePlan.getUsageCharges())
		{
			// Charges are also separated by a comma: charge Calls with entries A and B plus charge
			// Data with entry C give "Calls: A, B, Data: C".
			if (usageChargesBuffer.length() > 0)
			{
				usageChargesBuffer.append(", ");
			}

			// The name and colon are appended even when the charge has no entries, giving "Name: "
			// with nothing after it.
			usageChargesBuffer.append(usageCharge.getName()).append(": ");
			entryCounter = 0;
			String label = "";
			for (final UsageChargeEntryModel chargeEntry : usageCharge.getUsageChargeEntries())
			{
				final TypedObject typedObject = getCockpitTypeService().wrapItem(chargeEntry);

				if (entryCounter > 0)
				{
					usageChargesBuffer.append(", ");
				}

				// The entry's subtype decides which label provider is used, and that provider
				// receives the wrapped TypedObject rather than the model.
				if (chargeEntry instanceof TierUsageChargeEntryModel)
				{
					label = getTierUsageChargeLabelProvider().getLabel(typedObject);
				}
				else if (chargeEntry instanceof OverageUsageChargeEntryModel)
				{
					label = getOverageUsageChargeLabelProvider().getLabel(typedObject);
				}

				usageChargesBuffer.append(label);
				entryCounter++;
			}

		}

		return usageChargesBuffer.toString();
	}

	protected TierUsageChargeEntryLabelProvider getTierUsageChargeLabelProvider()
	{
		return tierUsageChargeLabelProvider;
	}

	@Required
	public void setTierUsageChargeLabelProvider(final TierUsageChargeEntryLabelProvider tierUsageChargeLabelProvider)
	{
		this.tierUsageChargeLabelProvider = tierUsageChargeLabelProvider;
	}

	protected OverageUsageChargeEntryLabelProvider getOverageUsageChargeLabelProvider()
	{
		return overageUsageChargeLabelProvider;
	}

	@Required
	public void setOverageUsageChargeLabelProvider(final OverageUsageChargeEntryLabelProvider overageUsageChargeLabelProvider)
	{
		this.overageUsageChargeLabelProvider = overageUsageChargeLabelProvider;
	}
}
