package de.hybris.platform.subscriptioncockpits.services.label.impl;

import de.hybris.platform.subscriptionservices.model.OverageUsageChargeEntryModel;
import de.hybris.platform.util.localization.Localization;


/**
 * The overage of a usage charge: the price of each unit used beyond its tiers (e.g. "overage: €0.20", the text of
 * the key subscriptioncockpits.charges.overage).
 */
public class OverageUsageChargeEntryLabelProvider extends AbstractChargeEntryLabelProvider<OverageUsageChargeEntryModel>
{
	@Override
	protected String getItemLabel(final OverageUsageChargeEntryModel entry)
	{
		return Localization.getLocalizedString("subscriptioncockpits.charges.overage", new Object[]
		{ formatPrice(entry.getPrice()) });
	}
}
