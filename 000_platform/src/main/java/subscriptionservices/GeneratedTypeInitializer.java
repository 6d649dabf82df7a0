package subscriptionservices;

import de.hybris.platform.europe1.jalo.PriceRow;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the subscriptionservices extension: the subscription price plan, a price row with the one-time
 * and recurring charge entries and the usage charges that make it up (kept in the generic items' deployment; each
 * charge belongs to one plan and goes with it); an order (cart) of subscription products is split into child orders
 * by billing frequency, each child's entries pointing to the master order's entries. A customer's subscriptions (of the
 * products ordered) are kept as Subscription items under the customer's ID, with their state (SubscriptionStatus). A
 * subscription product is a product of its own type; a one-time or recurring charge of its price plan is billed at a
 * billing time; a usage charge is made of tier and overage entries. A product's subscription term says how often its
 * term of service runs (TermOfServiceFrequency, how many of them) and how it is renewed (TermOfServiceRenewal). A
 * master cart is paid at its billing time (pay now), each child cart at one other billing time of its products' charges.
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
		createItemType("Subscription", "GenericItem", GenericItem.class, null, false, null, false);
		createEnumerationType("SubscriptionStatus", null);
		createItemType("SubscriptionProduct", "Product", Product.class, null, false, null, false);
		createItemType("BillingTime", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("UsageChargeEntry", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("TierUsageChargeEntry", "UsageChargeEntry", GenericItem.class, null, false, null, false);
		createItemType("OverageUsageChargeEntry", "UsageChargeEntry", GenericItem.class, null, false, null, false);
		createRelationType("UsageCharge2UsageChargeEntryRel", null, true);
		createItemType("SubscriptionTerm", "GenericItem", GenericItem.class, null, false, null, false);
		createEnumerationType("TermOfServiceFrequency", null);
		createEnumerationType("TermOfServiceRenewal", null);
		createRelationType("PricePlan2OneTimeChargeEntryRel", null, true);
		createRelationType("PricePlan2RecurringChargeEntryRel", null, true);
		createRelationType("PricePlan2UsageChargeRel", null, true);
		createRelationType("AbstractOrder2ChildAbstractOrderRel", null, true);
		createRelationType("AbstractOrderEntry2ChildAbstractOrderEntryRel", null, true);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// a customer's subscription: what was ordered (product, order), its term and billing, and its state (the code of a
		// SubscriptionStatus)
		createPropertyAttribute("Subscription", "id", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Subscription", "name", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Subscription", "description", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Subscription", "productCode", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Subscription", "orderNumber", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Subscription", "customerId", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Subscription", "billingsystemId", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Subscription", "billingFrequency", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Subscription", "contractFrequency", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Subscription", "renewalType", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Subscription", "subscriptionStatus", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Subscription", "contractDuration", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("Subscription", "cancellable", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("Subscription", "placedOn", null, "java.util.Date", 31, null, null);
		createPropertyAttribute("Subscription", "startDate", null, "java.util.Date", 31, null, null);
		createPropertyAttribute("Subscription", "endDate", null, "java.util.Date", 31, null, null);
		createPropertyAttribute("Subscription", "cancelledDate", null, "java.util.Date", 31, null, null);
		// when a charge is billed (e.g. on the first bill, each month), as a cart shows it
		createPropertyAttribute("BillingTime", "code", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("BillingTime", "nameInCart", null, "java.lang.String", 31, null, null);
		// how a billing time is named in a placed order and described, and its place among the others (pay now first)
		createPropertyAttribute("BillingTime", "name", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("BillingTime", "nameInOrder", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("BillingTime", "description", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("BillingTime", "orderNumber", null, "java.lang.Integer", 31, null, null);
		// the billing time that a (child) cart or order is paid at, and the product as it was when its entry was made
		createPropertyAttribute("AbstractOrder", "billingTime", null, "BillingTime", 31, null, null);
		createPropertyAttribute("AbstractOrderEntry", "xmlProduct", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("OneTimeChargeEntry", "price", null, "java.lang.Double", 31, null, null);
		createPropertyAttribute("OneTimeChargeEntry", "billingTime", null, "BillingTime", 31, null, null);
		createPropertyAttribute("RecurringChargeEntry", "price", null, "java.lang.Double", 31, null, null);
		createPropertyAttribute("RecurringChargeEntry", "billingTime", null, "BillingTime", 31, null, null);
		// a usage charge's entries: the price of each unit used within a tier, or beyond the tiers (overage)
		createPropertyAttribute("UsageCharge", "name", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("UsageChargeEntry", "price", null, "java.lang.Double", 31, null, null);
		createPropertyAttribute("TierUsageChargeEntry", "tierStart", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("TierUsageChargeEntry", "tierEnd", null, "java.lang.Integer", 31, null, null);
		createRelationAttributes("UsageCharge2UsageChargeEntryRel", false, "usageCharge", "UsageCharge", true, 31, false, false,
				0, "usageChargeEntries", "UsageChargeEntry", true, 63, true, true, 2);
		// a product's subscription term: its term of service runs for a number of periods of a frequency, renewed so
		createPropertyAttribute("SubscriptionTerm", "termOfServiceFrequency", null, "TermOfServiceFrequency", 31, null, null);
		createPropertyAttribute("SubscriptionTerm", "termOfServiceNumber", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("SubscriptionTerm", "termOfServiceRenewal", null, "TermOfServiceRenewal", 31, null, null);
		createPropertyAttribute("Product", "subscriptionTerm", null, "SubscriptionTerm", 31, null, null);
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
		setItemTypeProperties("Subscription", false, true, true, null, new HashMap());
		createEnumerationValues("SubscriptionStatus", false, Arrays.asList("ACTIVE", "CANCELLED"));
		setDefaultProperties("SubscriptionStatus", true, true, null);
		createEnumerationValues("TermOfServiceFrequency", false, Arrays.asList("monthly", "annually"));
		setDefaultProperties("TermOfServiceFrequency", true, true, null);
		createEnumerationValues("TermOfServiceRenewal", false, Arrays.asList("auto_renewing", "non_renewing"));
		setDefaultProperties("TermOfServiceRenewal", true, true, null);
		for (final String type : new String[]
		{ "SubscriptionProduct", "BillingTime", "UsageChargeEntry", "TierUsageChargeEntry", "OverageUsageChargeEntry",
				"SubscriptionTerm" })
		{
			setItemTypeProperties(type, false, true, true, null, new HashMap());
		}
		connectRelation("UsageCharge2UsageChargeEntryRel", false, "usageCharge", "UsageCharge", true, 31, "usageChargeEntries",
				"UsageChargeEntry", true, 63, true, true);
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
