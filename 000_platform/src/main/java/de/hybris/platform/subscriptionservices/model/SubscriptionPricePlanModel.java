/*
 * A price row that carries a subscription's charges: one-time and recurring entries, each at a
 * billing time, plus usage charges. The cart service adds only the first two kinds into an entry's
 * base price. For example, a one-time 10.00 and a recurring 5.00 at different billing times give
 * base prices of 10.00 and 5.00 in two carts, and totals of 20.00 and 10.00 at quantity 2.
 */
package de.hybris.platform.subscriptionservices.model;

import de.hybris.platform.europe1.model.PriceRowModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type SubscriptionPricePlan.
 */
public class SubscriptionPricePlanModel extends PriceRowModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SubscriptionPricePlan";
	public static final String ONETIMECHARGEENTRIES = "oneTimeChargeEntries";
	public static final String RECURRINGCHARGEENTRIES = "recurringChargeEntries";
	public static final String USAGECHARGES = "usageCharges";

	public SubscriptionPricePlanModel()
	{
		super();
	}

	public SubscriptionPricePlanModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Collection<OneTimeChargeEntryModel> getOneTimeChargeEntries()
	{
		return getPersistenceContext().getPropertyValue(ONETIMECHARGEENTRIES);
	}

	public Collection<RecurringChargeEntryModel> getRecurringChargeEntries()
	{
		return getPersistenceContext().getPropertyValue(RECURRINGCHARGEENTRIES);
	}

	public Collection<UsageChargeModel> getUsageCharges()
	{
		return getPersistenceContext().getPropertyValue(USAGECHARGES);
	}
}
