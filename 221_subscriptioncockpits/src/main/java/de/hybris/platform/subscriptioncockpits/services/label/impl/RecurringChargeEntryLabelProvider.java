package de.hybris.platform.subscriptioncockpits.services.label.impl;

import de.hybris.platform.subscriptionservices.model.RecurringChargeEntryModel;


/**
 * A recurring charge: its price (the list that shows the charges of a plan names their billing time once).
 */
public class RecurringChargeEntryLabelProvider extends AbstractChargeEntryLabelProvider<RecurringChargeEntryModel>
{
	@Override
	protected String getItemLabel(final RecurringChargeEntryModel entry)
	{
		return formatPrice(entry.getPrice());
	}
}
