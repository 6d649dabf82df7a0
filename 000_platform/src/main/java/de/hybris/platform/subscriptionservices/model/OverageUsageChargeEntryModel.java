/*
 * Marks a usage charge entry as an overage one by its own type code; the price and the
 * constructors come unchanged from UsageChargeEntryModel.
 */
package de.hybris.platform.subscriptionservices.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type OverageUsageChargeEntry.
 */
public class OverageUsageChargeEntryModel extends UsageChargeEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OverageUsageChargeEntry";

	public OverageUsageChargeEntryModel()
	{
		super();
	}

	public OverageUsageChargeEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
