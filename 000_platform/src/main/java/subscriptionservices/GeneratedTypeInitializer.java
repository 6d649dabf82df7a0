package subscriptionservices;

import de.hybris.platform.europe1.jalo.PriceRow;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the subscriptionservices extension: the subscription price plan, a price row with the one-time
 * and recurring charge entries and the usage charges that make it up (kept in the generic items' deployment; each
 * charge belongs to one plan and goes with it); an order (cart) of subscription products is split into child orders
 * by billing frequency, each child's entries pointing to the master order's entries.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createItemType("SubscriptionPricePlan", "PriceRow", PriceRow.class, null, false, null, false);
		createItemType("OneTimeChargeEntry", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("RecurringChargeEntry", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("UsageCharge", "GenericItem", GenericItem.class, null, false, null, false);
		createRelationType("PricePlan2OneTimeChargeEntryRel", null, true);
		createRelationType("PricePlan2RecurringChargeEntryRel", null, true);
		createRelationType("PricePlan2UsageChargeRel", null, true);
		createRelationType("AbstractOrder2ChildAbstractOrderRel", null, true);
		createRelationType("AbstractOrderEntry2ChildAbstractOrderEntryRel", null, true);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createRelationAttributes("PricePlan2OneTimeChargeEntryRel", false, "subscriptionPricePlanOneTime", "SubscriptionPricePlan",
				true, 31, false, false, 0, "oneTimeChargeEntries", "OneTimeChargeEntry", true, 63, true, false, 0);
		createRelationAttributes("PricePlan2RecurringChargeEntryRel", false, "subscriptionPricePlanRecurring",
				"SubscriptionPricePlan", true, 31, false, false, 0, "recurringChargeEntries", "RecurringChargeEntry", true, 63, true,
				false, 0);
		createRelationAttributes("PricePlan2UsageChargeRel", false, "subscriptionPricePlanUsage", "SubscriptionPricePlan", true, 31,
				false, false, 0, "usageCharges", "UsageCharge", true, 63, true, false, 0);
		createRelationAttributes("AbstractOrder2ChildAbstractOrderRel", false, "parent", "AbstractOrder", true, 31, false, false, 0,
				"children", "AbstractOrder", true, 31, true, false, 0);
		createRelationAttributes("AbstractOrderEntry2ChildAbstractOrderEntryRel", false, "masterEntry", "AbstractOrderEntry", true, 31,
				false, false, 0, "childEntries", "AbstractOrderEntry", true, 31, true, false, 0);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("SubscriptionPricePlan", false, true, true, null, new HashMap());
		setItemTypeProperties("OneTimeChargeEntry", false, true, true, null, new HashMap());
		setItemTypeProperties("RecurringChargeEntry", false, true, true, null, new HashMap());
		setItemTypeProperties("UsageCharge", false, true, true, null, new HashMap());
		connectRelation("PricePlan2OneTimeChargeEntryRel", false, "subscriptionPricePlanOneTime", "SubscriptionPricePlan", true, 31,
				"oneTimeChargeEntries", "OneTimeChargeEntry", true, 63, true, true);
		connectRelation("PricePlan2RecurringChargeEntryRel", false, "subscriptionPricePlanRecurring", "SubscriptionPricePlan", true,
				31, "recurringChargeEntries", "RecurringChargeEntry", true, 63, true, true);
		connectRelation("PricePlan2UsageChargeRel", false, "subscriptionPricePlanUsage", "SubscriptionPricePlan", true, 31,
				"usageCharges", "UsageCharge", true, 63, true, true);
		connectRelation("AbstractOrder2ChildAbstractOrderRel", false, "parent", "AbstractOrder", true, 31, "children", "AbstractOrder",
				true, 31, true, true);
		connectRelation("AbstractOrderEntry2ChildAbstractOrderEntryRel", false, "masterEntry", "AbstractOrderEntry", true, 31,
				"childEntries", "AbstractOrderEntry", true, 31, true, true);
	}
}
