/*
 * Groups usage charge entries under a name; a price plan's usage charges are of this type. The
 * entries come back as a List, which keeps their order, and may mix plain, tier and overage
 * entries, since both subclasses are UsageChargeEntryModel.
 */
package de.hybris.platform.subscriptionservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type UsageCharge.
 */
public class UsageChargeModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "UsageCharge";
	public static final String NAME = "name";
	public static final String USAGECHARGEENTRIES = "usageChargeEntries";

	public UsageChargeModel()
	{
		super();
	}

	public UsageChargeModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public List<UsageChargeEntryModel> getUsageChargeEntries()
	{
		return getPersistenceContext().getPropertyValue(USAGECHARGEENTRIES);
	}
}
