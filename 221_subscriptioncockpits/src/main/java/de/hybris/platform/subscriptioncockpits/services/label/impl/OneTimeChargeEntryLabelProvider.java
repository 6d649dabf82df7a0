package de.hybris.platform.subscriptioncockpits.services.label.impl;

import de.hybris.platform.subscriptionservices.model.OneTimeChargeEntryModel;


/**
 * A one-time charge: its price, and when it is billed where it says (e.g. "€19.00 on first bill").
 */
public class OneTimeChargeEntryLabelProvider extends AbstractChargeEntryLabelProvider<OneTimeChargeEntryModel>
{
	@Override
	protected String getItemLabel(final OneTimeChargeEntryModel entry)
	{
		final String price = formatPrice(entry.getPrice());
		return entry.getBillingTime() == null || entry.getBillingTime().getNameInCart() == null ? price
				: price + " " + entry.getBillingTime().getNameInCart();
	}
}
