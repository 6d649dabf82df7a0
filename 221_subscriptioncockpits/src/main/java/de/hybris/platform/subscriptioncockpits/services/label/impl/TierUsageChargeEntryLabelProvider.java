package de.hybris.platform.subscriptioncockpits.services.label.impl;

import de.hybris.platform.subscriptionservices.model.TierUsageChargeEntryModel;


/**
 * A tier of a usage charge: the units it spans and the price of each (e.g. "1-100: €0.10").
 */
public class TierUsageChargeEntryLabelProvider extends AbstractChargeEntryLabelProvider<TierUsageChargeEntryModel>
{
	@Override
	protected String getItemLabel(final TierUsageChargeEntryModel entry)
	{
		return entry.getTierStart() + "-" + entry.getTierEnd() + ": " + formatPrice(entry.getPrice());
	}
}
