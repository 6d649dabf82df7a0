/*
 * A usage charge entry that adds a tier range: a start and an end as Integers, beside the price
 * inherited from UsageChargeEntryModel. Either bound is null when unset, and nothing here checks
 * that the start does not exceed the end.
 */
package de.hybris.platform.subscriptionservices.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TierUsageChargeEntry.
 */
public class TierUsageChargeEntryModel extends UsageChargeEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TierUsageChargeEntry";
	public static final String TIERSTART = "tierStart";
	public static final String TIEREND = "tierEnd";

	public TierUsageChargeEntryModel()
	{
		super();
	}

	public TierUsageChargeEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Integer getTierStart()
	{
		return getPersistenceContext().getPropertyValue(TIERSTART);
	}

	public Integer getTierEnd()
	{
		return getPersistenceContext().getPropertyValue(TIEREND);
	}
}
