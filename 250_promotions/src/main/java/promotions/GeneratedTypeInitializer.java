/*
 * Registers the promotion item types, relations, collection types and attributes with the platform
 * type system through three AbstractTypeInitializer hooks, then sets their properties and default
 * values. performCreateTypes declares each item type with its supertype and Jalo class, then the
 * five relation types and the seven collection types. performModifyTypes adds attributes to those
 * types, adds the attributes at both ends of each relation, and redeclares three inherited
 * attributes. performCreateObjects connects the relations and sets type, attribute and
 * default-value properties. Every later step finds types and attributes by the exact string names
 * used earlier, so the hooks depend on running in that order.
 */
package promotions;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.promotions.jalo.AbstractPromotion;
import de.hybris.platform.promotions.jalo.AbstractPromotionAction;
import de.hybris.platform.promotions.jalo.AbstractPromotionRestriction;
import de.hybris.platform.promotions.jalo.CachedPromotionNullAction;
import de.hybris.platform.promotions.jalo.CachedPromotionOrderAddFreeGiftAction;
import de.hybris.platform.promotions.jalo.CachedPromotionOrderAdjustTotalAction;
import de.hybris.platform.promotions.jalo.CachedPromotionOrderChangeDeliveryModeAction;
import de.hybris.platform.promotions.jalo.CachedPromotionOrderEntryAdjustAction;
import de.hybris.platform.promotions.jalo.CachedPromotionOrderEntryConsumed;
import de.hybris.platform.promotions.jalo.CachedPromotionResult;
import de.hybris.platform.promotions.jalo.OrderPromotion;
import de.hybris.platform.promotions.jalo.OrderThresholdChangeDeliveryModePromotion;
import de.hybris.platform.promotions.jalo.OrderThresholdDiscountPromotion;
import de.hybris.platform.promotions.jalo.OrderThresholdFreeGiftPromotion;
import de.hybris.platform.promotions.jalo.OrderThresholdFreeVoucherPromotion;
import de.hybris.platform.promotions.jalo.OrderThresholdPerfectPartnerPromotion;
import de.hybris.platform.promotions.jalo.ProductBOGOFPromotion;
import de.hybris.platform.promotions.jalo.ProductBundlePromotion;
import de.hybris.platform.promotions.jalo.ProductFixedPricePromotion;
import de.hybris.platform.promotions.jalo.ProductMultiBuyPromotion;
import de.hybris.platform.promotions.jalo.ProductOneToOnePerfectPartnerPromotion;
import de.hybris.platform.promotions.jalo.ProductPercentageDiscountPromotion;
import de.hybris.platform.promotions.jalo.ProductPerfectPartnerBundlePromotion;
import de.hybris.platform.promotions.jalo.ProductPerfectPartnerPromotion;
import de.hybris.platform.promotions.jalo.ProductPromotion;
import de.hybris.platform.promotions.jalo.ProductSteppedMultiBuyPromotion;
import de.hybris.platform.promotions.jalo.PromotionGroup;
import de.hybris.platform.promotions.jalo.PromotionNullAction;
import de.hybris.platform.promotions.jalo.PromotionOrderAddFreeGiftAction;
import de.hybris.platform.promotions.jalo.PromotionOrderAdjustTotalAction;
import de.hybris.platform.promotions.jalo.PromotionOrderChangeDeliveryModeAction;
import de.hybris.platform.promotions.jalo.PromotionOrderEntryAdjustAction;
import de.hybris.platform.promotions.jalo.PromotionOrderEntryConsumed;
import de.hybris.platform.promotions.jalo.PromotionPriceRow;
import de.hybris.platform.promotions.jalo.PromotionProductRestriction;
import de.hybris.platform.promotions.jalo.PromotionQuantityAndPricesRow;
import de.hybris.platform.promotions.jalo.PromotionResult;
import de.hybris.platform.promotions.jalo.PromotionUserRestriction;
import de.hybris.platform.promotions.util.Helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields of its own. All state lives in the superclass and in the type system it writes
 * to. Every call that creates, modifies or configures a type is an inherited helper that takes
 * type names as strings. A misspelled name therefore shows up only when the initializer runs, not
 * when it compiles.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer {
	/**
	 * Passes the manager and parameter map straight to the superclass unchanged. The three perform
	 * methods below receive their own manager and params arguments, and none of them reads these
	 * values again.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params) {
		super(manager, params);
	}

	/**
	 * Does nothing. A removal pass driven through this initializer leaves every type, attribute,
	 * relation and property set up below in place.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException {/* NOOP */}

	/**
	 * Declares types only, with no attributes. Each createItemType call resolves its supertype by
	 * name, so a supertype must appear before its subtypes. PromotionResult and
	 * AbstractPromotionAction come first because the cached types at the end of the list extend
	 * them and their subtypes.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException {
		// Each type whose supertype is GenericItem passes a persistence name of the form
		// "de.hybris.platform.persistence.promotions_" plus its own name as the fourth argument.
		// Every subtype of a promotion type passes null there. A new root type would follow the
		// first pattern, and a new subtype the second.
		createItemType("PromotionResult", "GenericItem", PromotionResult.class,
				"de.hybris.platform.persistence.promotions_PromotionResult",false, null, false);
		// Must come before the five action subtypes that follow, which name
		// "AbstractPromotionAction" as their supertype. It must also come before the two
		// collection types further down that use it as their element type.
		createItemType("AbstractPromotionAction", "GenericItem", AbstractPromotionAction.class,
				"de.hybris.platform.persistence.promotions_AbstractPromotionAction",false, null, false);
		// PromotionNullAction is the base for CachedPromotionNullAction, declared near the end of
		// this method. That later lookup by name depends on this line coming first.
		createItemType("PromotionNullAction", "AbstractPromotionAction", PromotionNullAction.class, null,
				false, null, false);
		createItemType("PromotionOrderAdjustTotalAction", "AbstractPromotionAction",PromotionOrderAdjustTotalAction.class,
				null, false, null, false);
		createItemType("PromotionOrderEntryAdjustAction", "AbstractPromotionAction", PromotionOrderEntryAdjustAction.class,
				null, false, null, false);
		createItemType("PromotionOrderAddFreeGiftAction", "AbstractPromotionAction", PromotionOrderAddFreeGiftAction.class,
				null, false, null, false);
		createItemType("PromotionOrderChangeDeliveryModeAction", "AbstractPromotionAction", PromotionOrderChangeDeliveryModeAction.class,
				null, false, null, false);
		// PromotionOrderEntryConsumed is a GenericItem root with its own persistence name. It is
		// also the element type of PromotionOrderEntryConsumedCollectionType, and the supertype of
		// CachedPromotionOrderEntryConsumed.
		createItemType("PromotionOrderEntryConsumed", "GenericItem",PromotionOrderEntryConsumed.class,
				"de.hybris.platform.persistence.promotions_PromotionOrderEntryConsumed", false, null, false);
		// PromotionPriceRow is the element type of PromotionPriceRowCollectionType. That
		// collection backs every price, bundle-price and threshold attribute added in
		// performModifyTypes, and the prices of each PromotionQuantityAndPricesRow.
		createItemType("PromotionPriceRow", "GenericItem", PromotionPriceRow.class,
				"de.hybris.platform.persistence.promotions_PromotionPriceRow", false, null, false);
		// PromotionQuantityAndPricesRow pairs a quantity with a collection of price rows. It is
		// the element type of the collection that ProductSteppedMultiBuyPromotion uses.
		createItemType("PromotionQuantityAndPricesRow", "GenericItem",PromotionQuantityAndPricesRow.class,
				"de.hybris.platform.persistence.promotions_PromotionQuantityAndPricesRow", false, null, false);
		// The restriction hierarchy has one abstract root with two subtypes, for products and for
		// users. Both subtypes later redeclare the root's descriptionPattern attribute.
		createItemType("AbstractPromotionRestriction", "GenericItem", AbstractPromotionRestriction.class,
				"de.hybris.platform.persistence.promotions_AbstractPromotionRestriction", false, null, false);
		createItemType("PromotionProductRestriction", "AbstractPromotionRestriction", PromotionProductRestriction.class,null, false, null, false);
		createItemType("PromotionUserRestriction", "AbstractPromotionRestriction", PromotionUserRestriction.class, null,false, null, false);
		// AbstractPromotion is the only item type in this method that passes true as the last
		// argument. Every other createItemType call passes false.
		createItemType("AbstractPromotion", "GenericItem", AbstractPromotion.class,"de.hybris.platform.persistence.promotions_AbstractPromotion", false, null, true);
		// ProductPromotion and OrderPromotion must both exist before the fourteen concrete
		// promotions below. Nine of those name "ProductPromotion" and five name "OrderPromotion"
		// as their supertype.
		createItemType("ProductPromotion", "AbstractPromotion", ProductPromotion.class,null, false, null, false);
		createItemType("OrderPromotion", "AbstractPromotion", OrderPromotion.class, null, false, null, false);
		// Each of these concrete product promotions passes null for the persistence name, because
		// it inherits its storage setup through ProductPromotion and AbstractPromotion.
		createItemType("ProductFixedPricePromotion", "ProductPromotion", ProductFixedPricePromotion.class, null,false, null, false);
		createItemType("ProductPercentageDiscountPromotion", "ProductPromotion", ProductPercentageDiscountPromotion.class, null,false, null, false);
		createItemType("ProductBOGOFPromotion","ProductPromotion", ProductBOGOFPromotion.class, null, false, null, false);
		createItemType("ProductMultiBuyPromotion", "ProductPromotion", ProductMultiBuyPromotion.class, null,false, null, false);
		createItemType("ProductSteppedMultiBuyPromotion", "ProductPromotion", ProductSteppedMultiBuyPromotion.class, null,false, null, false);
		createItemType("ProductBundlePromotion", "ProductPromotion", ProductBundlePromotion.class, null, false, null,false);
		createItemType("ProductPerfectPartnerPromotion", "ProductPromotion", ProductPerfectPartnerPromotion.class, null,false, null, false);
		createItemType("ProductOneToOnePerfectPartnerPromotion", "ProductPromotion",ProductOneToOnePerfectPartnerPromotion.class, null,false, null, false);
		createItemType("ProductPerfectPartnerBundlePromotion","ProductPromotion", ProductPerfectPartnerBundlePromotion.class, null,false, null, false);
		// The order-threshold promotions all extend OrderPromotion. Each one later gets a
		// thresholdTotals price-row collection, plus its own reward attribute.
		createItemType("OrderThresholdPerfectPartnerPromotion", "OrderPromotion",	OrderThresholdPerfectPartnerPromotion.class, null, false, null, false);
		createItemType("OrderThresholdDiscountPromotion", "OrderPromotion",OrderThresholdDiscountPromotion.class, null, false, null, false);
		createItemType("OrderThresholdFreeGiftPromotion", "OrderPromotion", OrderThresholdFreeGiftPromotion.class, null,false, null, false);
		createItemType("OrderThresholdFreeVoucherPromotion", "OrderPromotion",OrderThresholdFreeVoucherPromotion.class, null,false, null, false);
		createItemType("OrderThresholdChangeDeliveryModePromotion", "OrderPromotion", OrderThresholdChangeDeliveryModePromotion.class, null, false, null, false);
		// PromotionGroup is a separate root that groups promotions through
		// PromotionGroupPromotionsRelation. Its Identifier attribute is added in
		// performModifyTypes.
		createItemType("PromotionGroup", "GenericItem", PromotionGroup.class,"de.hybris.platform.persistence.promotions_PromotionGroup", false, null, false);
		// Each cached type extends a concrete non-cached type declared above, not an abstract
		// root. For example, CachedPromotionOrderAdjustTotalAction extends
		// PromotionOrderAdjustTotalAction, which extends AbstractPromotionAction. This block must
		// therefore stay after those declarations.
		createItemType("CachedPromotionResult", "PromotionResult", CachedPromotionResult.class, null, false, null, false);
		createItemType("CachedPromotionOrderEntryConsumed", "PromotionOrderEntryConsumed", CachedPromotionOrderEntryConsumed.class, null, false, null, false);
		createItemType("CachedPromotionNullAction", "PromotionNullAction", CachedPromotionNullAction.class, null, false, null, false);
		createItemType("CachedPromotionOrderAdjustTotalAction", "PromotionOrderAdjustTotalAction", CachedPromotionOrderAdjustTotalAction.class, null, false, null, false);
		createItemType("CachedPromotionOrderEntryAdjustAction", "PromotionOrderEntryAdjustAction", CachedPromotionOrderEntryAdjustAction.class, null, false, null, false);
		createItemType("CachedPromotionOrderAddFreeGiftAction", "PromotionOrderAddFreeGiftAction", CachedPromotionOrderAddFreeGiftAction.class, null, false, null, false);
		createItemType("CachedPromotionOrderChangeDeliveryModeAction", "PromotionOrderChangeDeliveryModeAction", CachedPromotionOrderChangeDeliveryModeAction.class, null, false, null, false);

		// These two relation types get a persistence link name and false. The three below pass
		// null and true. The same relation names are reused, unchanged, by
		// createRelationAttributes and connectRelation.
		createRelationType("ProductPromotionRelation","de.hybris.platform.persistence.link.promotions_ProductPromotionRelation", false);
		createRelationType("CategoryPromotionRelation", "de.hybris.platform.persistence.link.promotions_CategoryPromotionRelation",false);
		// PromotionGroupPromotionsRelation, Order2PromotionResultsRelation and
		// PromotionResult2PromotionActionsRelation are declared without a link name. Their ends
		// are configured later with the same names.
		createRelationType("PromotionGroupPromotionsRelation", null, true);
		createRelationType("Order2PromotionResultsRelation", null, true);
		createRelationType("PromotionResult2PromotionActionsRelation", null, true);

		// Collection types come after item types because each one names its element type. All
		// seven pass 0 as the last argument.
		createCollectionType("PromotionRestrictionsCollection", "AbstractPromotionRestriction", 0);
		createCollectionType("PromotionPriceRowCollectionType", "PromotionPriceRow", 0);
		createCollectionType("PromotionQuantityAndPricesRowCollectionType","PromotionQuantityAndPricesRow", 0);
		// PromotionActionCollectionType and CachedPromotionActionCollection both hold
		// AbstractPromotionAction, so either one can hold cached and non-cached actions alike. The
		// consumed-entry collections differ in element type.
		createCollectionType("PromotionActionCollectionType", "AbstractPromotionAction",0);
		createCollectionType("PromotionOrderEntryConsumedCollectionType", "PromotionOrderEntryConsumed", 0);
		createCollectionType("CachedPromotionActionCollection", "AbstractPromotionAction",0);
		// Unlike the action collections, this one is narrowed to
		// CachedPromotionOrderEntryConsumed. Only cached consumed entries fit the
		// CachedPromotionResult.cachedConsumedEntries attribute.
		createCollectionType("CachedPromotionOrderEntryConsumedCollection","CachedPromotionOrderEntryConsumed", 0);
	}

	/**
	 * Adds attributes to the types from performCreateTypes. Every attribute type named here, such
	 * as PromotionPriceRowCollectionType, must already exist. Attributes are added one owning type
	 * at a time, following the order in which the types were declared.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException {
		// PromotionResult's attributes come first. They include two collection attributes whose
		// collection types were created at the end of performCreateTypes.
		single_createattr_PromotionResult_actions();
		single_createattr_PromotionResult_consumedEntries();
		single_createattr_PromotionResult_promotion();
		single_createattr_PromotionResult_certainty();
		single_createattr_PromotionResult_custom();
		single_createattr_AbstractPromotionAction_markedApplied();
		single_createattr_AbstractPromotionAction_guid();
		single_createattr_PromotionOrderAdjustTotalAction_amount();
		single_createattr_PromotionOrderEntryAdjustAction_amount();
		single_createattr_PromotionOrderEntryAdjustAction_orderEntryProduct();
		single_createattr_PromotionOrderEntryAdjustAction_orderEntryQuantity();
		single_createattr_PromotionOrderEntryAdjustAction_orderEntryNumber();
		single_createattr_PromotionOrderAddFreeGiftAction_freeProduct();
		single_createattr_PromotionOrderChangeDeliveryModeAction_deliveryMode();
		single_createattr_PromotionOrderEntryConsumed_code();
		single_createattr_PromotionOrderEntryConsumed_promotionResult();
		single_createattr_PromotionOrderEntryConsumed_quantity();
		single_createattr_PromotionOrderEntryConsumed_adjustedUnitPrice();
		single_createattr_PromotionOrderEntryConsumed_orderEntry();
		single_createattr_PromotionPriceRow_currency();
		single_createattr_PromotionPriceRow_price();
		single_createattr_PromotionQuantityAndPricesRow_quantity();
		single_createattr_PromotionQuantityAndPricesRow_prices();
		single_createattr_AbstractPromotionRestriction_restrictionType();
		single_createattr_AbstractPromotionRestriction_descriptionPattern();
		single_createattr_AbstractPromotionRestriction_renderedDescription();
		single_createattr_AbstractPromotionRestriction_promotion();
		single_createattr_PromotionProductRestriction_products();
		single_createattr_PromotionUserRestriction_positive();
		single_createattr_PromotionUserRestriction_users();
		// AbstractPromotion's attributes must exist before any subtype attribute that redeclares
		// them. ProductPromotion's priority is one example; it is redeclared only after the
		// relation attributes further down.
		single_createattr_AbstractPromotion_promotionType();
		single_createattr_AbstractPromotion_code();
		single_createattr_AbstractPromotion_title();
		single_createattr_AbstractPromotion_description();
		single_createattr_AbstractPromotion_startDate();
		single_createattr_AbstractPromotion_endDate();
		single_createattr_AbstractPromotion_detailsURL();
		single_createattr_AbstractPromotion_restrictions();
		single_createattr_AbstractPromotion_enabled();
		single_createattr_AbstractPromotion_priority();
		single_createattr_AbstractPromotion_immutableKeyHash();
		single_createattr_AbstractPromotion_immutableKey();
		single_createattr_ProductPromotion_productBanner();
		single_createattr_ProductFixedPricePromotion_productFixedUnitPrice();
		single_createattr_ProductFixedPricePromotion_messageFired();
		single_createattr_ProductPercentageDiscountPromotion_percentageDiscount();
		single_createattr_ProductPercentageDiscountPromotion_messageFired();
		single_createattr_ProductBOGOFPromotion_qualifyingCount();
		single_createattr_ProductBOGOFPromotion_freeCount();
		single_createattr_ProductBOGOFPromotion_messageFired();
		single_createattr_ProductBOGOFPromotion_messageCouldHaveFired();
		single_createattr_ProductMultiBuyPromotion_qualifyingCount();
		single_createattr_ProductMultiBuyPromotion_bundlePrices();
		single_createattr_ProductMultiBuyPromotion_messageFired();
		single_createattr_ProductMultiBuyPromotion_messageCouldHaveFired();
		single_createattr_ProductSteppedMultiBuyPromotion_qualifyingCountsAndBundlePrices();
		single_createattr_ProductSteppedMultiBuyPromotion_messageFired();
		single_createattr_ProductSteppedMultiBuyPromotion_messageCouldHaveFired();
		single_createattr_ProductBundlePromotion_bundlePrices();
		single_createattr_ProductBundlePromotion_messageFired();
		single_createattr_ProductBundlePromotion_messageCouldHaveFired();
		single_createattr_ProductPerfectPartnerPromotion_partnerProducts();
		single_createattr_ProductPerfectPartnerPromotion_partnerPrices();
		single_createattr_ProductPerfectPartnerPromotion_messageFired();
		single_createattr_ProductPerfectPartnerPromotion_messageCouldHaveFired();
		single_createattr_ProductOneToOnePerfectPartnerPromotion_baseProduct();
		single_createattr_ProductOneToOnePerfectPartnerPromotion_partnerProduct();
		single_createattr_ProductOneToOnePerfectPartnerPromotion_bundlePrices();
		single_createattr_ProductOneToOnePerfectPartnerPromotion_messageFired();
		single_createattr_ProductOneToOnePerfectPartnerPromotion_messageCouldHaveFired();
		single_createattr_ProductPerfectPartnerBundlePromotion_baseProduct();
		single_createattr_ProductPerfectPartnerBundlePromotion_partnerProducts();
		single_createattr_ProductPerfectPartnerBundlePromotion_qualifyingCount();
		single_createattr_ProductPerfectPartnerBundlePromotion_bundlePrices();
		single_createattr_ProductPerfectPartnerBundlePromotion_messageFired();
		single_createattr_ProductPerfectPartnerBundlePromotion_messageCouldHaveFired();
		single_createattr_OrderThresholdPerfectPartnerPromotion_thresholdTotals();
		single_createattr_OrderThresholdPerfectPartnerPromotion_discountProduct();
		single_createattr_OrderThresholdPerfectPartnerPromotion_productPrices();
		single_createattr_OrderThresholdPerfectPartnerPromotion_includeDiscountedPriceInThreshold();
		single_createattr_OrderThresholdPerfectPartnerPromotion_messageFired();
		single_createattr_OrderThresholdPerfectPartnerPromotion_messageCouldHaveFired();
		single_createattr_OrderThresholdPerfectPartnerPromotion_messageProductNoThreshold();
		single_createattr_OrderThresholdPerfectPartnerPromotion_messageThresholdNoProduct();
		single_createattr_OrderThresholdDiscountPromotion_thresholdTotals();
		single_createattr_OrderThresholdDiscountPromotion_discountPrices();
		single_createattr_OrderThresholdDiscountPromotion_messageFired();
		single_createattr_OrderThresholdDiscountPromotion_messageCouldHaveFired();
		single_createattr_OrderThresholdFreeGiftPromotion_thresholdTotals();
		single_createattr_OrderThresholdFreeGiftPromotion_giftProduct();
		single_createattr_OrderThresholdFreeGiftPromotion_messageFired();
		single_createattr_OrderThresholdFreeGiftPromotion_messageCouldHaveFired();
		single_createattr_OrderThresholdFreeVoucherPromotion_thresholdTotals();
		single_createattr_OrderThresholdFreeVoucherPromotion_freeVoucher();
		single_createattr_OrderThresholdFreeVoucherPromotion_messageFired();
		single_createattr_OrderThresholdFreeVoucherPromotion_messageCouldHaveFired();
		single_createattr_OrderThresholdChangeDeliveryModePromotion_thresholdTotals();
		single_createattr_OrderThresholdChangeDeliveryModePromotion_deliveryMode();
		single_createattr_OrderThresholdChangeDeliveryModePromotion_messageFired();
		single_createattr_OrderThresholdChangeDeliveryModePromotion_messageCouldHaveFired();
		single_createattr_PromotionGroup_Identifier();
		// AbstractOrder is not declared in this class. The order type is only extended here with
		// previousDeliveryMode, and its properties are later set through changeMetaType rather
		// than setItemTypeProperties.
		single_createattr_AbstractOrder_previousDeliveryMode();
		// These two calls run last among the single attributes, because they use the two cached
		// collection types that were created last.
		single_createattr_CachedPromotionResult_cachedActions();
		single_createattr_CachedPromotionResult_cachedConsumedEntries();

		// The arguments are the relation name, then the qualifier, type, modifier and flags for
		// the source end, then the same for the target end. Here "products" is typed Product and
		// "promotions" is typed ProductPromotion. In performCreateObjects, "products" is
		// configured on ProductPromotion and "promotions" on Product, so each qualifier names the
		// attribute placed on the opposite type.
		createRelationAttributes("ProductPromotionRelation", false, "products","Product", true, 31, true, false, 0, "promotions", "ProductPromotion", true,31, true, false, 0);
		createRelationAttributes("CategoryPromotionRelation", false, "categories","Category", true, 31, true, false, 0, "promotions","ProductPromotion", true, 31, true, false, 0);
		// The source end uses 31 and the target end uses 63. Only the target "Promotions" passes
		// true in the flag after the modifier, matching the first two relations where both ends
		// pass true there.
		createRelationAttributes("PromotionGroupPromotionsRelation", false,"PromotionGroup", "PromotionGroup", true, 31, false, false, 0,"Promotions", "AbstractPromotion", true, 63, true, false, 0);
		// Order2PromotionResultsRelation and the action relation below pass 2079 for the source
		// end and 1 as the last argument. The three relations above pass 31 and 0. A
		// PromotionResult gets an "order" attribute, and AbstractOrder gets "allPromotionResults".
		createRelationAttributes("Order2PromotionResultsRelation", false,"order", "AbstractOrder", true, 2079, false, false, 0,"allPromotionResults", "PromotionResult", true, 63, true, false,1);
		createRelationAttributes("PromotionResult2PromotionActionsRelation",false, "promotionResult", "PromotionResult", true, 2079, false,false, 0, "allPromotionActions", "AbstractPromotionAction", true, 63,true, false, 1);
		// These redeclarations come after the relation attributes and after the supertype
		// attributes they override: descriptionPattern on AbstractPromotionRestriction and
		// priority on AbstractPromotion, both created above.
		single_createattr_PromotionProductRestriction_descriptionPattern();
		single_createattr_PromotionUserRestriction_descriptionPattern();
		single_createattr_ProductPromotion_priority();
	}

	/**
	 * Adds "actions" as a Jalo attribute whose type is PromotionActionCollectionType. Jalo
	 * attributes take no column-definition map. Modifier 47 here matches consumedEntries and the
	 * two cached collections on CachedPromotionResult.
	 */
	public void single_createattr_PromotionResult_actions() throws JaloBusinessException {
		createJaloAttribute("PromotionResult", "actions", "PromotionActionCollectionType", null, 47);
	}

	public void single_createattr_PromotionResult_consumedEntries() throws JaloBusinessException {
		// Typed with the non-cached consumed-entry collection. CachedPromotionResult adds its own
		// cachedConsumedEntries attribute with the narrower cached collection, rather than
		// redeclaring this one.
		createJaloAttribute("PromotionResult", "consumedEntries","PromotionOrderEntryConsumedCollectionType", null, 47);
	}

	/**
	 * Each property attribute in this class that does not hold long text passes a null column map.
	 * The shared modifier 31 is the value most property attributes here use.
	 */
	public void single_createattr_PromotionResult_promotion() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionResult", "promotion", null,"AbstractPromotion", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Stored as java.lang.Float. performCreateObjects sets its default to Float.valueOf(0.0F), so
	 * a result created without a certainty reads as 0.0.
	 */
	public void single_createattr_PromotionResult_certainty() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionResult", "certainty", null,"java.lang.Float", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionResult_custom() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionResult", "custom", null,"java.lang.String", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Uses modifier 23 instead of 31. The same value appears on AbstractPromotion.code, enabled,
	 * PromotionGroup.Identifier, includeDiscountedPriceInThreshold, and the freeProduct and
	 * deliveryMode action attributes. Its default is Boolean.FALSE.
	 */
	public void single_createattr_AbstractPromotionAction_markedApplied() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractPromotionAction", "markedApplied",null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_AbstractPromotionAction_guid() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractPromotionAction", "guid", null,"java.lang.String", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Both adjust-total and entry-adjust actions store amount as java.lang.Double with a 0.0
	 * default. They are declared separately on each action type rather than once on
	 * AbstractPromotionAction.
	 */
	public void single_createattr_PromotionOrderAdjustTotalAction_amount() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionOrderAdjustTotalAction", "amount",null, "java.lang.Double", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionOrderEntryAdjustAction_amount() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionOrderEntryAdjustAction", "amount",null, "java.lang.Double", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionOrderEntryAdjustAction_orderEntryProduct() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Holds a Product reference. Next to it are orderEntryQuantity, stored as Long, and
		// orderEntryNumber, stored as Integer. A change to either numeric type must match the Jalo
		// class accessors in PromotionOrderEntryAdjustAction.
		createPropertyAttribute("PromotionOrderEntryAdjustAction","orderEntryProduct", null, "Product", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionOrderEntryAdjustAction_orderEntryQuantity() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionOrderEntryAdjustAction","orderEntryQuantity", null, "java.lang.Long", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionOrderEntryAdjustAction_orderEntryNumber() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionOrderEntryAdjustAction","orderEntryNumber", null, "java.lang.Integer", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionOrderAddFreeGiftAction_freeProduct() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Uses modifier 23, like the deliveryMode attribute of the change-delivery-mode action
		// below. Both differ from the 31 on the entry-adjust references above.
		createPropertyAttribute("PromotionOrderAddFreeGiftAction","freeProduct", null, "Product", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionOrderChangeDeliveryModeAction_deliveryMode() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionOrderChangeDeliveryModeAction",	"deliveryMode", null, "DeliveryMode", 23, null,sqlColumnDefinitions);
	}

	public void single_createattr_PromotionOrderEntryConsumed_code() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// PromotionOrderEntryConsumed records a code, the owning result, a Long quantity, an
		// adjusted unit price with default 0.0 and the AbstractOrderEntry it refers to. All five
		// are plain property attributes with modifier 31.
		createPropertyAttribute("PromotionOrderEntryConsumed", "code", null,"java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionOrderEntryConsumed_promotionResult() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Declared as a plain property pointing back at PromotionResult. It is separate from
		// PromotionResult's consumedEntries collection attribute, and nothing here ties the two
		// together.
		createPropertyAttribute("PromotionOrderEntryConsumed","promotionResult", null, "PromotionResult", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionOrderEntryConsumed_quantity() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionOrderEntryConsumed", "quantity",null, "java.lang.Long", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionOrderEntryConsumed_adjustedUnitPrice() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionOrderEntryConsumed","adjustedUnitPrice", null, "java.lang.Double", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionOrderEntryConsumed_orderEntry() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionOrderEntryConsumed", "orderEntry",null, "AbstractOrderEntry", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionPriceRow_currency() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// The two PromotionPriceRow attributes and PromotionQuantityAndPricesRow.quantity use
		// modifier 2067. That value appears nowhere else in this class.
		createPropertyAttribute("PromotionPriceRow", "currency", null,"Currency", 2067, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionPriceRow_price() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Stored as java.lang.Double with default 0.0. The currency next to it has no default, so
		// a new row carries a zero price and no currency until both are set.
		createPropertyAttribute("PromotionPriceRow", "price", null,"java.lang.Double", 2067, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionQuantityAndPricesRow_quantity() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionQuantityAndPricesRow", "quantity", null, "java.lang.Long", 2067, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionQuantityAndPricesRow_prices()throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Nests price rows inside a quantity row. A stepped multi-buy row with quantity 3 holds
		// its own PromotionPriceRowCollectionType of per-currency prices.
		createPropertyAttribute("PromotionQuantityAndPricesRow", "prices", null,"PromotionPriceRowCollectionType", 47, null,sqlColumnDefinitions);
	}

	public void single_createattr_AbstractPromotionRestriction_restrictionType()
			throws JaloBusinessException {
		// A localized Jalo attribute with modifier 13, the same as renderedDescription and
		// AbstractPromotion.promotionType. None of the three gets a default value later.
		createJaloAttribute("AbstractPromotionRestriction", "restrictionType","localized:java.lang.String", null, 13);
	}

	public void single_createattr_AbstractPromotionRestriction_descriptionPattern() throws JaloBusinessException {
		// The only entry in the column map is "_no_db_" mapped to "HYBRIS.LONG_STRING". Every
		// localized message attribute in this class uses the same map.
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		// Declared localized with modifier 15. Both restriction subtypes later redeclare it with
		// the same type and modifier, so changing either value here means changing those
		// redeclarations as well.
		createPropertyAttribute("AbstractPromotionRestriction","descriptionPattern", null, "localized:java.lang.String", 15, null, sqlColumnDefinitions);
	}

	public void single_createattr_AbstractPromotionRestriction_renderedDescription()throws JaloBusinessException {
		createJaloAttribute("AbstractPromotionRestriction","renderedDescription", "java.lang.String", null, 13);
	}

	public void single_createattr_AbstractPromotionRestriction_promotion()throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Each restriction points at one AbstractPromotion. AbstractPromotion also exposes a
		// restrictions collection; these are two separate attribute declarations.
		createPropertyAttribute("AbstractPromotionRestriction", "promotion", null,"AbstractPromotion", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Redeclares the inherited attribute on PromotionProductRestriction, repeating
	 * "localized:java.lang.String" and 15. It runs from the tail of performModifyTypes, after the
	 * supertype attribute exists.
	 */
	public void single_createattr_PromotionProductRestriction_descriptionPattern() throws JaloBusinessException {
		redeclareAttribute("PromotionProductRestriction", "descriptionPattern","localized:java.lang.String", 15);
	}

	public void single_createattr_PromotionProductRestriction_products()throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// ProductCollection with modifier 15. ProductPerfectPartnerPromotion.partnerProducts uses
		// the same collection type with modifier 31.
		createPropertyAttribute("PromotionProductRestriction", "products", null,"ProductCollection", 15, null, sqlColumnDefinitions);
	}

	/**
	 * Same redeclaration as the product restriction, applied to PromotionUserRestriction.
	 */
	public void single_createattr_PromotionUserRestriction_descriptionPattern() throws JaloBusinessException {
		redeclareAttribute("PromotionUserRestriction", "descriptionPattern","localized:java.lang.String", 15);
	}

	public void single_createattr_PromotionUserRestriction_positive()throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Modifier 7 is the smallest value in this class. performCreateObjects gives positive a
		// default of Boolean.TRUE, the only attribute here that defaults to true.
		createPropertyAttribute("PromotionUserRestriction", "positive", null,"java.lang.Boolean", 7, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionUserRestriction_users()throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Holds a PrincipalCollection, so it is typed by the platform principal collection rather
		// than by a user type.
		createPropertyAttribute("PromotionUserRestriction", "users", null,"PrincipalCollection", 15, null, sqlColumnDefinitions);
	}

	public void single_createattr_AbstractPromotion_promotionType()
			throws JaloBusinessException {
		// Localized Jalo attribute on the promotion root with modifier 13, matching
		// restrictionType on the restriction root.
		createJaloAttribute("AbstractPromotion", "promotionType","localized:java.lang.String", null, 13);
	}

	public void single_createattr_AbstractPromotion_code() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Modifier 23, as on enabled and PromotionGroup.Identifier. Code has no default value.
		createPropertyAttribute("AbstractPromotion", "code", null,"java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_AbstractPromotion_title() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractPromotion", "title", null,"java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_AbstractPromotion_description() throws JaloBusinessException {
		// The description map has two entries: "oracle" mapped to "CLOB", and "_no_db_" mapped to
		// "HYBRIS.LONG_STRING". immutableKey uses the same two entries. The localized message
		// attributes carry only the "_no_db_" entry.
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("oracle", "CLOB");
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("AbstractPromotion", "description", null,"java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_AbstractPromotion_startDate() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// startDate and endDate are both java.util.Date. Their defaults come from
		// Helper.buildDateForYear, called with 2000 and 2099 in performCreateObjects.
		createPropertyAttribute("AbstractPromotion", "startDate", null,"java.util.Date", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_AbstractPromotion_endDate() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractPromotion", "endDate", null,"java.util.Date", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_AbstractPromotion_detailsURL() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractPromotion", "detailsURL", null,"java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_AbstractPromotion_restrictions() throws JaloBusinessException {
		// A Jalo attribute typed with PromotionRestrictionsCollection and modifier 63, a value
		// otherwise used only on relation ends.
		createJaloAttribute("AbstractPromotion", "restrictions","PromotionRestrictionsCollection", null, 63);
	}

	public void single_createattr_AbstractPromotion_enabled() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Modifier 23. Its default of Boolean.FALSE means a promotion created without a value for
		// enabled has enabled set to false.
		createPropertyAttribute("AbstractPromotion", "enabled", null,"java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_AbstractPromotion_priority() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Integer priority with modifier 31 and default 500. ProductPromotion redeclares it with
		// default 1000, so product promotions and order promotions get different defaults.
		createPropertyAttribute("AbstractPromotion", "priority", null,"java.lang.Integer", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_AbstractPromotion_immutableKeyHash() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// A String stored next to immutableKey. Only immutableKey gets the long-text column map.
		createPropertyAttribute("AbstractPromotion", "immutableKeyHash", null,"java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_AbstractPromotion_immutableKey() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("oracle", "CLOB");
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("AbstractPromotion", "immutableKey", null,"java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductPromotion_productBanner()
			throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Holds a Media reference, declared only on ProductPromotion, so order promotions carry no
		// banner attribute.
		createPropertyAttribute("ProductPromotion", "productBanner", null,"Media", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Redeclares priority on ProductPromotion with the same type and modifier as the supertype.
	 * The distinct default of 1000 is set in performCreateObjects.
	 */
	public void single_createattr_ProductPromotion_priority() throws JaloBusinessException {
		redeclareAttribute("ProductPromotion", "priority", "java.lang.Integer",31);
	}

	public void single_createattr_ProductFixedPricePromotion_productFixedUnitPrice()
			throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Uses PromotionPriceRowCollectionType with modifier 47. Every price-row collection
		// attribute in this class uses that pairing, including thresholdTotals, bundlePrices and
		// partnerPrices.
		createPropertyAttribute("ProductFixedPricePromotion",	"productFixedUnitPrice", null,"PromotionPriceRowCollectionType", 47, null,sqlColumnDefinitions);
	}

	public void single_createattr_ProductFixedPricePromotion_messageFired()
			throws JaloBusinessException {
		// The messageFired attribute is a localized long-text string. It is declared separately on
		// each concrete promotion, not on AbstractPromotion, with a fresh column map per call.
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductFixedPricePromotion", "messageFired",null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductPercentageDiscountPromotion_percentageDiscount()
			throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// A Double with default 10.0 set in performCreateObjects. A new percentage-discount
		// promotion therefore starts at 10.0 unless a value is given.
		createPropertyAttribute("ProductPercentageDiscountPromotion", "percentageDiscount", null, "java.lang.Double", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductPercentageDiscountPromotion_messageFired()
			throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductPercentageDiscountPromotion","messageFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductBOGOFPromotion_qualifyingCount()
			throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// qualifyingCount and freeCount are Integers, with defaults of 2 and 1 set in
		// performCreateObjects.
		createPropertyAttribute("ProductBOGOFPromotion", "qualifyingCount", null,"java.lang.Integer", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductBOGOFPromotion_freeCount()
			throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductBOGOFPromotion", "freeCount", null,"java.lang.Integer", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductBOGOFPromotion_messageFired()
			throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductBOGOFPromotion", "messageFired", null,"localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Promotions that define a messageCouldHaveFired give it the same localized long-text shape as
	 * messageFired. ProductFixedPricePromotion and ProductPercentageDiscountPromotion declare only
	 * messageFired.
	 */
	public void single_createattr_ProductBOGOFPromotion_messageCouldHaveFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductBOGOFPromotion", "messageCouldHaveFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductMultiBuyPromotion_qualifyingCount() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Declared again on ProductMultiBuyPromotion instead of being shared with BOGOF, and its
		// default is 3, not 2.
		createPropertyAttribute("ProductMultiBuyPromotion", "qualifyingCount", null, "java.lang.Integer", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductMultiBuyPromotion_bundlePrices()throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductMultiBuyPromotion", "bundlePrices", null,"PromotionPriceRowCollectionType", 47, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductMultiBuyPromotion_messageFired()throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductMultiBuyPromotion", "messageFired", null,"localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductMultiBuyPromotion_messageCouldHaveFired()throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductMultiBuyPromotion","messageCouldHaveFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductSteppedMultiBuyPromotion_qualifyingCountsAndBundlePrices() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Typed with PromotionQuantityAndPricesRowCollectionType, the only attribute using it.
		// Each element carries a quantity plus its own price rows, in place of the single
		// qualifyingCount and bundlePrices pair of ProductMultiBuyPromotion.
		createPropertyAttribute("ProductSteppedMultiBuyPromotion","qualifyingCountsAndBundlePrices", null,"PromotionQuantityAndPricesRowCollectionType", 47, null,sqlColumnDefinitions);
	}

	public void single_createattr_ProductSteppedMultiBuyPromotion_messageFired()
			throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductSteppedMultiBuyPromotion", "messageFired",null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductSteppedMultiBuyPromotion_messageCouldHaveFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductSteppedMultiBuyPromotion","messageCouldHaveFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductBundlePromotion_bundlePrices() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Bundle prices use the price-row collection with modifier 47, as on the multi-buy and
		// partner promotions.
		createPropertyAttribute("ProductBundlePromotion", "bundlePrices", null,"PromotionPriceRowCollectionType", 47, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductBundlePromotion_messageFired()
			throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductBundlePromotion", "messageFired", null,"localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductBundlePromotion_messageCouldHaveFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductBundlePromotion", "messageCouldHaveFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductPerfectPartnerPromotion_partnerProducts() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Uses ProductCollection with modifier 31. PromotionProductRestriction.products uses 15
		// for the same collection type.
		createPropertyAttribute("ProductPerfectPartnerPromotion", "partnerProducts", null, "ProductCollection", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductPerfectPartnerPromotion_partnerPrices() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductPerfectPartnerPromotion", "partnerPrices", null, "PromotionPriceRowCollectionType", 47, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductPerfectPartnerPromotion_messageFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductPerfectPartnerPromotion", "messageFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductPerfectPartnerPromotion_messageCouldHaveFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductPerfectPartnerPromotion", "messageCouldHaveFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductOneToOnePerfectPartnerPromotion_baseProduct() throws JaloBusinessException {
		// baseProduct is declared as a Jalo attribute on both the one-to-one and the bundle
		// partner promotions. partnerProduct and partnerProducts next to it are property
		// attributes.
		createJaloAttribute("ProductOneToOnePerfectPartnerPromotion","baseProduct", "Product", null, 31);
	}

	public void single_createattr_ProductOneToOnePerfectPartnerPromotion_partnerProduct() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// A single Product reference, in contrast with the partnerProducts collection of the other
		// two partner promotions.
		createPropertyAttribute("ProductOneToOnePerfectPartnerPromotion","partnerProduct", null, "Product", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductOneToOnePerfectPartnerPromotion_bundlePrices() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductOneToOnePerfectPartnerPromotion","bundlePrices", null, "PromotionPriceRowCollectionType", 47, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductOneToOnePerfectPartnerPromotion_messageFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductOneToOnePerfectPartnerPromotion","messageFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductOneToOnePerfectPartnerPromotion_messageCouldHaveFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductOneToOnePerfectPartnerPromotion","messageCouldHaveFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductPerfectPartnerBundlePromotion_baseProduct() throws JaloBusinessException {
		// Same Jalo declaration as on the one-to-one promotion. This type also gets a
		// qualifyingCount, with default 3.
		createJaloAttribute("ProductPerfectPartnerBundlePromotion","baseProduct", "Product", null, 31);
	}

	public void single_createattr_ProductPerfectPartnerBundlePromotion_partnerProducts() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductPerfectPartnerBundlePromotion","partnerProducts", null, "ProductCollection", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductPerfectPartnerBundlePromotion_qualifyingCount() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductPerfectPartnerBundlePromotion", "qualifyingCount", null, "java.lang.Integer", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductPerfectPartnerBundlePromotion_bundlePrices() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductPerfectPartnerBundlePromotion","bundlePrices", null, "PromotionPriceRowCollectionType", 47, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductPerfectPartnerBundlePromotion_messageFired()
			throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductPerfectPartnerBundlePromotion","messageFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductPerfectPartnerBundlePromotion_messageCouldHaveFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("ProductPerfectPartnerBundlePromotion","messageCouldHaveFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdPerfectPartnerPromotion_thresholdTotals()throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Every order-threshold promotion declares its own thresholdTotals with the same price-row
		// collection type and modifier 47. None of them inherits it from OrderPromotion.
		createPropertyAttribute("OrderThresholdPerfectPartnerPromotion","thresholdTotals", null, "PromotionPriceRowCollectionType", 47, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdPerfectPartnerPromotion_discountProduct() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// A Product reference paired with productPrices, a second price-row collection, on the
		// same promotion.
		createPropertyAttribute("OrderThresholdPerfectPartnerPromotion","discountProduct", null, "Product", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdPerfectPartnerPromotion_productPrices() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OrderThresholdPerfectPartnerPromotion","productPrices", null, "PromotionPriceRowCollectionType", 47, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdPerfectPartnerPromotion_includeDiscountedPriceInThreshold() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Modifier 23 with default Boolean.FALSE. It is the only Boolean attribute on an
		// order-threshold promotion.
		createPropertyAttribute("OrderThresholdPerfectPartnerPromotion","includeDiscountedPriceInThreshold", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdPerfectPartnerPromotion_messageFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("OrderThresholdPerfectPartnerPromotion","messageFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdPerfectPartnerPromotion_messageCouldHaveFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("OrderThresholdPerfectPartnerPromotion","messageCouldHaveFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	/**
	 * OrderThresholdPerfectPartnerPromotion is the only promotion with four localized messages.
	 * These two sit next to messageFired and messageCouldHaveFired.
	 */
	public void single_createattr_OrderThresholdPerfectPartnerPromotion_messageProductNoThreshold() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("OrderThresholdPerfectPartnerPromotion","messageProductNoThreshold", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdPerfectPartnerPromotion_messageThresholdNoProduct() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("OrderThresholdPerfectPartnerPromotion","messageThresholdNoProduct", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdDiscountPromotion_thresholdTotals() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OrderThresholdDiscountPromotion","thresholdTotals", null, "PromotionPriceRowCollectionType", 47, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdDiscountPromotion_discountPrices() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Declares discountPrices as a second price-row collection, so threshold totals and
		// discount amounts are each listed per row.
		createPropertyAttribute("OrderThresholdDiscountPromotion","discountPrices", null, "PromotionPriceRowCollectionType", 47, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdDiscountPromotion_messageFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("OrderThresholdDiscountPromotion","messageFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdDiscountPromotion_messageCouldHaveFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("OrderThresholdDiscountPromotion","messageCouldHaveFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdFreeGiftPromotion_thresholdTotals() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OrderThresholdFreeGiftPromotion","thresholdTotals", null, "PromotionPriceRowCollectionType", 47, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdFreeGiftPromotion_giftProduct() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// The gift promotion's reward is a single Product, declared with the same modifier as its
		// messages.
		createPropertyAttribute("OrderThresholdFreeGiftPromotion","giftProduct", null, "Product", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdFreeGiftPromotion_messageFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("OrderThresholdFreeGiftPromotion","messageFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdFreeGiftPromotion_messageCouldHaveFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("OrderThresholdFreeGiftPromotion","messageCouldHaveFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdFreeVoucherPromotion_thresholdTotals() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OrderThresholdFreeVoucherPromotion","thresholdTotals", null, "PromotionPriceRowCollectionType", 47, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdFreeVoucherPromotion_freeVoucher() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Typed as Voucher, a type declared nowhere in this class. It must therefore already exist
		// when this method runs.
		createPropertyAttribute("OrderThresholdFreeVoucherPromotion","freeVoucher", null, "Voucher", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdFreeVoucherPromotion_messageFired()throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("OrderThresholdFreeVoucherPromotion","messageFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdFreeVoucherPromotion_messageCouldHaveFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("OrderThresholdFreeVoucherPromotion","messageCouldHaveFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdChangeDeliveryModePromotion_thresholdTotals() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OrderThresholdChangeDeliveryModePromotion","thresholdTotals", null, "PromotionPriceRowCollectionType", 47, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdChangeDeliveryModePromotion_deliveryMode() throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Uses modifier 31. The deliveryMode on PromotionOrderChangeDeliveryModeAction uses 23.
		createPropertyAttribute("OrderThresholdChangeDeliveryModePromotion","deliveryMode", null, "DeliveryMode", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdChangeDeliveryModePromotion_messageFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("OrderThresholdChangeDeliveryModePromotion","messageFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderThresholdChangeDeliveryModePromotion_messageCouldHaveFired() throws JaloBusinessException {
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("OrderThresholdChangeDeliveryModePromotion","messageCouldHaveFired", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionGroup_Identifier()
			throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Modifier 23. performCreateObjects passes true as its third argument to
		// setAttributeProperties, one of the two attributes in this class that do.
		createPropertyAttribute("PromotionGroup", "Identifier", null,"java.lang.String", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_AbstractOrder_previousDeliveryMode()
			throws JaloBusinessException {
		final Map sqlColumnDefinitions = null;
		// Extends the order type with a DeliveryMode reference using modifier 15. Its properties
		// are set after changeMetaType on AbstractOrder.
		createPropertyAttribute("AbstractOrder", "previousDeliveryMode", null,"DeliveryMode", 15, null, sqlColumnDefinitions);
	}
	public void single_createattr_CachedPromotionResult_cachedActions()throws JaloBusinessException {
		// Uses the cached action collection with modifier 47. This mirrors PromotionResult.actions
		// on the cached result subtype rather than redeclaring it.
		createJaloAttribute("CachedPromotionResult", "cachedActions", "CachedPromotionActionCollection", null, 47);
	}
	public void single_createattr_CachedPromotionResult_cachedConsumedEntries() throws JaloBusinessException {
		// Narrowed to the cached consumed-entry collection, so only
		// CachedPromotionOrderEntryConsumed items fit here.
		createJaloAttribute("CachedPromotionResult", "cachedConsumedEntries", "CachedPromotionOrderEntryConsumedCollection", null, 47);
	}

	/**
	 * Configures everything declared earlier. It sets relation end properties first, then connects
	 * the five relations, then sets properties for each item type and its attributes in
	 * declaration order, and finally sets collection defaults. Each call looks up names created by
	 * the two earlier hooks.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException {
		// Each _source method configures the attribute named by the relation's source qualifier,
		// placed on the target type. ProductPromotionRelation source sets "products" on
		// ProductPromotion, and target sets "promotions" on Product.
		single_setRelAttributeProperties_ProductPromotionRelation_source();
		single_setRelAttributeProperties_CategoryPromotionRelation_source();
		single_setRelAttributeProperties_PromotionGroupPromotionsRelation_source();
		single_setRelAttributeProperties_Order2PromotionResultsRelation_source();
		single_setRelAttributeProperties_PromotionResult2PromotionActionsRelation_source();
		single_setRelAttributeProperties_ProductPromotionRelation_target();
		single_setRelAttributeProperties_CategoryPromotionRelation_target();
		single_setRelAttributeProperties_PromotionGroupPromotionsRelation_target();
		single_setRelAttributeProperties_Order2PromotionResultsRelation_target();
		single_setRelAttributeProperties_PromotionResult2PromotionActionsRelation_target();

		// The arguments repeat the names, types, modifiers and flags passed to
		// createRelationAttributes for the same relation, followed by two trailing trues. A change
		// to a relation's ends has to be made in both calls.
		connectRelation("ProductPromotionRelation", false, "products", "Product",true, 31, "promotions", "ProductPromotion", true, 31, true, true);
		connectRelation("CategoryPromotionRelation", false, "categories","Category", true, 31, "promotions", "ProductPromotion", true, 31, true,true);
		connectRelation("PromotionGroupPromotionsRelation", false,"PromotionGroup", "PromotionGroup", true, 31, "Promotions","AbstractPromotion", true, 63, true, true);
		// Both relations that use 2079 for the source end connect here with the same value. They
		// link an order to its results and a result to its actions.
		connectRelation("Order2PromotionResultsRelation", false, "order","AbstractOrder", true, 2079, "allPromotionResults", "PromotionResult", true, 63, true, true);
		connectRelation("PromotionResult2PromotionActionsRelation", false,"promotionResult", "PromotionResult", true, 2079, "allPromotionActions","AbstractPromotionAction", true, 63, true, true);

		// Each type gets a new empty map, so no custom properties are set for any type. Every
		// setAttributeProperties helper below builds its own empty map in the same way.
		final Map customPropsMap = new HashMap();
		// The 31 non-cached item types pass false as the first flag. The seven cached types near
		// the end pass true.
		setItemTypeProperties("PromotionResult", false, true, true, null,customPropsMap);
		single_setAttributeProperties_PromotionResult_actions();
		single_setAttributeProperties_PromotionResult_consumedEntries();
		single_setAttributeProperties_PromotionResult_promotion();
		single_setAttributeProperties_PromotionResult_certainty();
		single_setAttributeProperties_PromotionResult_custom();
		final Map customPropsMap1 = new HashMap();
		setItemTypeProperties("AbstractPromotionAction", false, true, true,	null, customPropsMap1);
		single_setAttributeProperties_AbstractPromotionAction_markedApplied();
		single_setAttributeProperties_AbstractPromotionAction_guid();
		final Map customPropsMap2 = new HashMap();
		setItemTypeProperties("PromotionNullAction", false, true, true, null,customPropsMap2);
		final Map customPropsMap3 = new HashMap();
		setItemTypeProperties("PromotionOrderAdjustTotalAction", false, true,true, null, customPropsMap3);
		single_setAttributeProperties_PromotionOrderAdjustTotalAction_amount();
		final Map customPropsMap4 = new HashMap();
		setItemTypeProperties("PromotionOrderEntryAdjustAction", false, true,true, null, customPropsMap4);
		single_setAttributeProperties_PromotionOrderEntryAdjustAction_amount();
		single_setAttributeProperties_PromotionOrderEntryAdjustAction_orderEntryProduct();
		single_setAttributeProperties_PromotionOrderEntryAdjustAction_orderEntryQuantity();
		single_setAttributeProperties_PromotionOrderEntryAdjustAction_orderEntryNumber();
		final Map customPropsMap5 = new HashMap();
		setItemTypeProperties("PromotionOrderAddFreeGiftAction", false, true, true, null, customPropsMap5);
		single_setAttributeProperties_PromotionOrderAddFreeGiftAction_freeProduct();
		final Map customPropsMap6 = new HashMap();
		setItemTypeProperties("PromotionOrderChangeDeliveryModeAction", false,true, true, null, customPropsMap6);
		single_setAttributeProperties_PromotionOrderChangeDeliveryModeAction_deliveryMode();
		final Map customPropsMap7 = new HashMap();
		setItemTypeProperties("PromotionOrderEntryConsumed", false, true, true, null, customPropsMap7);
		single_setAttributeProperties_PromotionOrderEntryConsumed_code();
		single_setAttributeProperties_PromotionOrderEntryConsumed_promotionResult();
		single_setAttributeProperties_PromotionOrderEntryConsumed_quantity();
		single_setAttributeProperties_PromotionOrderEntryConsumed_adjustedUnitPrice();
		single_setAttributeProperties_PromotionOrderEntryConsumed_orderEntry();
		final Map customPropsMap8 = new HashMap();
		setItemTypeProperties("PromotionPriceRow", false, true, true, null,customPropsMap8);
		single_setAttributeProperties_PromotionPriceRow_currency();
		single_setAttributeProperties_PromotionPriceRow_price();
		final Map customPropsMap9 = new HashMap();
		setItemTypeProperties("PromotionQuantityAndPricesRow", false, true,true, null, customPropsMap9);
		single_setAttributeProperties_PromotionQuantityAndPricesRow_quantity();
		single_setAttributeProperties_PromotionQuantityAndPricesRow_prices();
		final Map customPropsMap10 = new HashMap();
		setItemTypeProperties("AbstractPromotionRestriction", false, true, true, null, customPropsMap10);
		single_setAttributeProperties_AbstractPromotionRestriction_restrictionType();
		single_setAttributeProperties_AbstractPromotionRestriction_descriptionPattern();
		single_setAttributeProperties_AbstractPromotionRestriction_renderedDescription();
		single_setAttributeProperties_AbstractPromotionRestriction_promotion();
		final Map customPropsMap11 = new HashMap();
		setItemTypeProperties("PromotionProductRestriction", false, true, true,	null, customPropsMap11);
		single_setAttributeProperties_PromotionProductRestriction_descriptionPattern();
		single_setAttributeProperties_PromotionProductRestriction_products();
		final Map customPropsMap12 = new HashMap();
		setItemTypeProperties("PromotionUserRestriction", false, true, true,	null, customPropsMap12);
		// The user restriction configures its redeclared descriptionPattern before its own
		// positive and users attributes, matching the order in performModifyTypes.
		single_setAttributeProperties_PromotionUserRestriction_descriptionPattern();
		single_setAttributeProperties_PromotionUserRestriction_positive();
		single_setAttributeProperties_PromotionUserRestriction_users();
		final Map customPropsMap13 = new HashMap();
		setItemTypeProperties("AbstractPromotion", false, true, true, null, customPropsMap13);
		single_setAttributeProperties_AbstractPromotion_promotionType();
		single_setAttributeProperties_AbstractPromotion_code();
		single_setAttributeProperties_AbstractPromotion_title();
		single_setAttributeProperties_AbstractPromotion_description();
		single_setAttributeProperties_AbstractPromotion_startDate();
		single_setAttributeProperties_AbstractPromotion_endDate();
		single_setAttributeProperties_AbstractPromotion_detailsURL();
		single_setAttributeProperties_AbstractPromotion_restrictions();
		single_setAttributeProperties_AbstractPromotion_enabled();
		single_setAttributeProperties_AbstractPromotion_priority();
		single_setAttributeProperties_AbstractPromotion_immutableKeyHash();
		single_setAttributeProperties_AbstractPromotion_immutableKey();
		final Map customPropsMap14 = new HashMap();
		setItemTypeProperties("ProductPromotion", false, true, true, null,customPropsMap14);
		single_setAttributeProperties_ProductPromotion_productBanner();
		// Sets the redeclared priority on ProductPromotion. Here the 1000 default replaces the 500
		// just set on AbstractPromotion for this subtree.
		single_setAttributeProperties_ProductPromotion_priority();
		final Map customPropsMap15 = new HashMap();
		setItemTypeProperties("OrderPromotion", false, true, true, null,customPropsMap15);
		final Map customPropsMap16 = new HashMap();
		setItemTypeProperties("ProductFixedPricePromotion", false, true, true, null, customPropsMap16);
		single_setAttributeProperties_ProductFixedPricePromotion_productFixedUnitPrice();
		single_setAttributeProperties_ProductFixedPricePromotion_messageFired();
		final Map customPropsMap17 = new HashMap();
		setItemTypeProperties("ProductPercentageDiscountPromotion", false, true,true, null, customPropsMap17);
		single_setAttributeProperties_ProductPercentageDiscountPromotion_percentageDiscount();
		single_setAttributeProperties_ProductPercentageDiscountPromotion_messageFired();
		final Map customPropsMap18 = new HashMap();
		setItemTypeProperties("ProductBOGOFPromotion", false, true, true, null,	customPropsMap18);
		single_setAttributeProperties_ProductBOGOFPromotion_qualifyingCount();
		single_setAttributeProperties_ProductBOGOFPromotion_freeCount();
		single_setAttributeProperties_ProductBOGOFPromotion_messageFired();
		single_setAttributeProperties_ProductBOGOFPromotion_messageCouldHaveFired();
		final Map customPropsMap19 = new HashMap();
		setItemTypeProperties("ProductMultiBuyPromotion", false, true, true,null, customPropsMap19);
		single_setAttributeProperties_ProductMultiBuyPromotion_qualifyingCount();
		single_setAttributeProperties_ProductMultiBuyPromotion_bundlePrices();
		single_setAttributeProperties_ProductMultiBuyPromotion_messageFired();
		single_setAttributeProperties_ProductMultiBuyPromotion_messageCouldHaveFired();
		final Map customPropsMap20 = new HashMap();
		setItemTypeProperties("ProductSteppedMultiBuyPromotion", false, true,true, null, customPropsMap20);
		single_setAttributeProperties_ProductSteppedMultiBuyPromotion_qualifyingCountsAndBundlePrices();
		single_setAttributeProperties_ProductSteppedMultiBuyPromotion_messageFired();
		single_setAttributeProperties_ProductSteppedMultiBuyPromotion_messageCouldHaveFired();
		final Map customPropsMap21 = new HashMap();
		setItemTypeProperties("ProductBundlePromotion", false, true, true,null, customPropsMap21);
		single_setAttributeProperties_ProductBundlePromotion_bundlePrices();
		single_setAttributeProperties_ProductBundlePromotion_messageFired();
		single_setAttributeProperties_ProductBundlePromotion_messageCouldHaveFired();
		final Map customPropsMap22 = new HashMap();
		setItemTypeProperties("ProductPerfectPartnerPromotion", false, true,true, null, customPropsMap22);
		single_setAttributeProperties_ProductPerfectPartnerPromotion_partnerProducts();
		single_setAttributeProperties_ProductPerfectPartnerPromotion_partnerPrices();
		single_setAttributeProperties_ProductPerfectPartnerPromotion_messageFired();
		single_setAttributeProperties_ProductPerfectPartnerPromotion_messageCouldHaveFired();
		final Map customPropsMap23 = new HashMap();
		setItemTypeProperties("ProductOneToOnePerfectPartnerPromotion", false, true, true,null, customPropsMap23);
		single_setAttributeProperties_ProductOneToOnePerfectPartnerPromotion_baseProduct();
		single_setAttributeProperties_ProductOneToOnePerfectPartnerPromotion_partnerProduct();
		single_setAttributeProperties_ProductOneToOnePerfectPartnerPromotion_bundlePrices();
		single_setAttributeProperties_ProductOneToOnePerfectPartnerPromotion_messageFired();
		single_setAttributeProperties_ProductOneToOnePerfectPartnerPromotion_messageCouldHaveFired();
		final Map customPropsMap24 = new HashMap();
		setItemTypeProperties("ProductPerfectPartnerBundlePromotion", false,true, true, null, customPropsMap24);
		single_setAttributeProperties_ProductPerfectPartnerBundlePromotion_baseProduct();
		single_setAttributeProperties_ProductPerfectPartnerBundlePromotion_partnerProducts();
		single_setAttributeProperties_ProductPerfectPartnerBundlePromotion_qualifyingCount();
		single_setAttributeProperties_ProductPerfectPartnerBundlePromotion_bundlePrices();
		single_setAttributeProperties_ProductPerfectPartnerBundlePromotion_messageFired();
		single_setAttributeProperties_ProductPerfectPartnerBundlePromotion_messageCouldHaveFired();
		final Map customPropsMap25 = new HashMap();
		setItemTypeProperties("OrderThresholdPerfectPartnerPromotion", false,true, true, null, customPropsMap25);
		single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_thresholdTotals();
		single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_discountProduct();
		single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_productPrices();
		single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_includeDiscountedPriceInThreshold();
		single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_messageFired();
		single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_messageCouldHaveFired();
		single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_messageProductNoThreshold();
		single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_messageThresholdNoProduct();
		final Map customPropsMap26 = new HashMap();
		setItemTypeProperties("OrderThresholdDiscountPromotion", false, true,true, null, customPropsMap26);
		single_setAttributeProperties_OrderThresholdDiscountPromotion_thresholdTotals();
		single_setAttributeProperties_OrderThresholdDiscountPromotion_discountPrices();
		single_setAttributeProperties_OrderThresholdDiscountPromotion_messageFired();
		single_setAttributeProperties_OrderThresholdDiscountPromotion_messageCouldHaveFired();
		final Map customPropsMap27 = new HashMap();
		setItemTypeProperties("OrderThresholdFreeGiftPromotion", false, true,true, null, customPropsMap27);
		single_setAttributeProperties_OrderThresholdFreeGiftPromotion_thresholdTotals();
		single_setAttributeProperties_OrderThresholdFreeGiftPromotion_giftProduct();
		single_setAttributeProperties_OrderThresholdFreeGiftPromotion_messageFired();
		single_setAttributeProperties_OrderThresholdFreeGiftPromotion_messageCouldHaveFired();
		final Map customPropsMap28 = new HashMap();
		setItemTypeProperties("OrderThresholdFreeVoucherPromotion", false, true,true, null, customPropsMap28);
		single_setAttributeProperties_OrderThresholdFreeVoucherPromotion_thresholdTotals();
		single_setAttributeProperties_OrderThresholdFreeVoucherPromotion_freeVoucher();
		single_setAttributeProperties_OrderThresholdFreeVoucherPromotion_messageFired();
		single_setAttributeProperties_OrderThresholdFreeVoucherPromotion_messageCouldHaveFired();
		final Map customPropsMap29 = new HashMap();
		setItemTypeProperties("OrderThresholdChangeDeliveryModePromotion", false, true, true, null, customPropsMap29);
		single_setAttributeProperties_OrderThresholdChangeDeliveryModePromotion_thresholdTotals();
		single_setAttributeProperties_OrderThresholdChangeDeliveryModePromotion_deliveryMode();
		single_setAttributeProperties_OrderThresholdChangeDeliveryModePromotion_messageFired();
		single_setAttributeProperties_OrderThresholdChangeDeliveryModePromotion_messageCouldHaveFired();
		final Map customPropsMap30 = new HashMap();
		setItemTypeProperties("PromotionGroup", false, true, true, null,customPropsMap30);
		single_setAttributeProperties_PromotionGroup_Identifier();
		final Map customPropsMap31 = new HashMap();
		// Uses changeMetaType instead of setItemTypeProperties because AbstractOrder is not one of
		// the item types created here. Only its added attribute is configured next.
		changeMetaType("AbstractOrder", null, customPropsMap31);
		single_setAttributeProperties_AbstractOrder_previousDeliveryMode();
		final Map customPropsMap32 = new HashMap();
		// Cached types pass true as the first flag, unlike their non-cached supertypes. Only
		// CachedPromotionResult has attributes of its own to configure.
		setItemTypeProperties("CachedPromotionResult", true, true, true, null,customPropsMap32);
		single_setAttributeProperties_CachedPromotionResult_cachedActions();
		single_setAttributeProperties_CachedPromotionResult_cachedConsumedEntries();
		final Map customPropsMap33 = new HashMap();
		setItemTypeProperties("CachedPromotionOrderEntryConsumed", true,true, true, null, customPropsMap33);
		final Map customPropsMap34 = new HashMap();
		setItemTypeProperties("CachedPromotionNullAction", true, true, true,null, customPropsMap34);
		final Map customPropsMap35 = new HashMap();
		setItemTypeProperties("CachedPromotionOrderAdjustTotalAction", true,true, true, null, customPropsMap35);
		final Map customPropsMap36 = new HashMap();
		setItemTypeProperties("CachedPromotionOrderEntryAdjustAction", true,true, true, null, customPropsMap36);
		final Map customPropsMap37 = new HashMap();
		setItemTypeProperties("CachedPromotionOrderAddFreeGiftAction", true,true, true, null, customPropsMap37);
		final Map customPropsMap38 = new HashMap();
		setItemTypeProperties("CachedPromotionOrderChangeDeliveryModeAction",true, true, true, null, customPropsMap38);
		// All seven collection types get the same call with true, false and null, in the order
		// they were created.
		setDefaultProperties("PromotionRestrictionsCollection", true, false, null);
		setDefaultProperties("PromotionPriceRowCollectionType", true, false, null);
		setDefaultProperties("PromotionQuantityAndPricesRowCollectionType", true,false, null);
		setDefaultProperties("PromotionActionCollectionType", true, false, null);
		setDefaultProperties("PromotionOrderEntryConsumedCollectionType", true,false, null);
		setDefaultProperties("CachedPromotionActionCollection", true, false,null);
		setDefaultProperties("CachedPromotionOrderEntryConsumedCollection",	true, false, null);
	}

	/**
	 * Each helper here calls setAttributeProperties with the type, the qualifier and a flag. The
	 * next two arguments are a default value and the same default written as Java source text, or
	 * two nulls when there is no default. Fixed arguments and an empty custom map follow.
	 */
	public void single_setAttributeProperties_PromotionResult_actions()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionResult", "actions", false, null, null,null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionResult_consumedEntries()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionResult", "consumedEntries", false,null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionResult_promotion()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionResult", "promotion", false, null,null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionResult_certainty()throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The default is passed twice, as the value Float.valueOf(0.0F) and as its source text. If
		// you change the default, update both arguments so they still match.
		setAttributeProperties("PromotionResult", "certainty", false, Float.valueOf(0.0F), "Float.valueOf(0.0F)", null, true, true, null, customPropsMap,	null);
	}

	public void single_setAttributeProperties_PromotionResult_custom()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionResult", "custom", false, null, null,null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotionAction_markedApplied() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The default of false applies to every action subtype, because markedApplied is declared
		// on AbstractPromotionAction.
		setAttributeProperties("AbstractPromotionAction", "markedApplied",false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotionAction_guid()throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractPromotionAction", "guid", false, null,null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionOrderAdjustTotalAction_amount() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// Both amount attributes default to Double 0.0. A newly created adjust action adjusts by
		// zero until an amount is set.
		setAttributeProperties("PromotionOrderAdjustTotalAction", "amount",false, Double.valueOf(0.0D), "Double.valueOf(0.0D)", null, true,true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionOrderEntryAdjustAction_amount() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionOrderEntryAdjustAction", "amount",false, Double.valueOf(0.0D), "Double.valueOf(0.0D)", null, true,true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionOrderEntryAdjustAction_orderEntryProduct() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionOrderEntryAdjustAction","orderEntryProduct", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionOrderEntryAdjustAction_orderEntryQuantity() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionOrderEntryAdjustAction","orderEntryQuantity", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionOrderEntryAdjustAction_orderEntryNumber() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionOrderEntryAdjustAction","orderEntryNumber", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionOrderAddFreeGiftAction_freeProduct() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionOrderAddFreeGiftAction","freeProduct", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionOrderChangeDeliveryModeAction_deliveryMode() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionOrderChangeDeliveryModeAction","deliveryMode", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionOrderEntryConsumed_code() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionOrderEntryConsumed", "code", false,null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionOrderEntryConsumed_promotionResult() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionOrderEntryConsumed", "promotionResult",false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionOrderEntryConsumed_quantity() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The value is Long.valueOf(0L) while the text reads "Long.valueOf(0)". Both denote the
		// same Long zero, and PromotionQuantityAndPricesRow.quantity uses the same pair.
		setAttributeProperties("PromotionOrderEntryConsumed", "quantity", false,Long.valueOf(0L), "Long.valueOf(0)", null, true, true, null,	customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionOrderEntryConsumed_adjustedUnitPrice() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The adjusted unit price starts at 0.0 as a Double, the same default used for
		// PromotionPriceRow.price.
		setAttributeProperties("PromotionOrderEntryConsumed","adjustedUnitPrice", false, Double.valueOf(0.0D), "Double.valueOf(0.0D)", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionOrderEntryConsumed_orderEntry() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionOrderEntryConsumed", "orderEntry",false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionPriceRow_currency() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionPriceRow", "currency", false, null,null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionPriceRow_price()throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// Price rows default to 0.0 while currency has no default. A row saved with only a
		// currency therefore prices at zero.
		setAttributeProperties("PromotionPriceRow", "price", false, Double.valueOf(0.0D), "Double.valueOf(0.0D)", null, true, true, null,customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionQuantityAndPricesRow_quantity() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// A quantity row defaults to 0, so a stepped multi-buy row needs an explicit quantity
		// before it means anything.
		setAttributeProperties("PromotionQuantityAndPricesRow", "quantity",false, Long.valueOf(0L), "Long.valueOf(0)", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionQuantityAndPricesRow_prices() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionQuantityAndPricesRow", "prices", false,null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotionRestriction_restrictionType()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractPromotionRestriction","restrictionType", false, null, null, null, true, true, null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotionRestriction_descriptionPattern() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractPromotionRestriction","descriptionPattern", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotionRestriction_renderedDescription() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractPromotionRestriction", "renderedDescription",false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotionRestriction_promotion() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractPromotionRestriction", "promotion",false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionProductRestriction_descriptionPattern() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionProductRestriction","descriptionPattern", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionProductRestriction_products() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionProductRestriction", "products",false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionUserRestriction_descriptionPattern() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionUserRestriction", "descriptionPattern",false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionUserRestriction_positive() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The only Boolean.TRUE default in this class. A new user restriction starts with positive
		// set to true.
		setAttributeProperties("PromotionUserRestriction", "positive", false,Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionUserRestriction_users() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionUserRestriction", "users", false, null,null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotion_promotionType() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractPromotion", "promotionType", false, null,null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotion_code()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractPromotion", "code", false, null, null,null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotion_title()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractPromotion", "title", false, null, null,null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotion_description()throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractPromotion","description", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotion_startDate() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The default is whatever Helper.buildDateForYear(2000) returns, computed once when this
		// runs. The text argument spells out the same call with its fully qualified class name.
		setAttributeProperties("AbstractPromotion", "startDate", false,	Helper.buildDateForYear(2000), "de.hybris.platform.promotions.util.Helper.buildDateForYear(2000)", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotion_endDate()	throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// Built the same way from 2099. With both defaults, a promotion created without dates gets
		// a window from the year-2000 date to the year-2099 date.
		setAttributeProperties("AbstractPromotion", "endDate", false,Helper.buildDateForYear(2099), "de.hybris.platform.promotions.util.Helper.buildDateForYear(2099)", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotion_detailsURL()throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractPromotion", "detailsURL", false, null,null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotion_restrictions()throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractPromotion","restrictions", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotion_enabled()	throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// Defaults to false, so a new promotion is not enabled until enabled is set to true.
		setAttributeProperties("AbstractPromotion", "enabled", false,Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotion_priority()throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// AbstractPromotion's priority defaults to 500. Order promotions keep it, while product
		// promotions use the 1000 set on the redeclared attribute.
		setAttributeProperties("AbstractPromotion","priority", false, Integer.valueOf(500), "Integer.valueOf(500)", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotion_immutableKeyHash() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractPromotion","immutableKeyHash", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractPromotion_immutableKey()throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractPromotion","immutableKey", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPromotion_productBanner()	throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductPromotion", "productBanner", false, null,null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPromotion_priority() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The ProductPromotion default, 1000. Every one of the nine product promotion types
		// inherits this value; none of them redeclares priority again.
		setAttributeProperties("ProductPromotion","priority", false, Integer.valueOf(1000), "Integer.valueOf(1000)", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductFixedPricePromotion_productFixedUnitPrice()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductFixedPricePromotion", "productFixedUnitPrice", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductFixedPricePromotion_messageFired() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductFixedPricePromotion", "messageFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPercentageDiscountPromotion_percentageDiscount()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// Double 10.0 is the default percentage. It is the only non-zero Double default in this
		// class.
		setAttributeProperties("ProductPercentageDiscountPromotion", "percentageDiscount", false, Double.valueOf(10.0D), "Double.valueOf(10.0D)", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPercentageDiscountPromotion_messageFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductPercentageDiscountPromotion", "messageFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductBOGOFPromotion_qualifyingCount() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// BOGOF defaults: qualifyingCount 2 here and freeCount 1 below. A new BOGOF promotion
		// starts with those two counts.
		setAttributeProperties("ProductBOGOFPromotion", "qualifyingCount",false, Integer.valueOf(2), "Integer.valueOf(2)", null, true,true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductBOGOFPromotion_freeCount()	throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// An Integer 1, set independently of qualifyingCount. Nothing here checks that the free
		// count stays below the qualifying count.
		setAttributeProperties("ProductBOGOFPromotion", "freeCount", false,Integer.valueOf(1), "Integer.valueOf(1)", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductBOGOFPromotion_messageFired()	throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductBOGOFPromotion", "messageFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductBOGOFPromotion_messageCouldHaveFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductBOGOFPromotion","messageCouldHaveFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductMultiBuyPromotion_qualifyingCount()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// Multi-buy defaults its qualifyingCount to 3, one more than the BOGOF default, under its
		// own attribute declaration.
		setAttributeProperties("ProductMultiBuyPromotion", "qualifyingCount",false, Integer.valueOf(3), "Integer.valueOf(3)", null, true,true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductMultiBuyPromotion_bundlePrices()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductMultiBuyPromotion", "bundlePrices", false,null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductMultiBuyPromotion_messageFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductMultiBuyPromotion", "messageFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductMultiBuyPromotion_messageCouldHaveFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductMultiBuyPromotion", "messageCouldHaveFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductSteppedMultiBuyPromotion_qualifyingCountsAndBundlePrices()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductSteppedMultiBuyPromotion", "qualifyingCountsAndBundlePrices", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductSteppedMultiBuyPromotion_messageFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductSteppedMultiBuyPromotion", "messageFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductSteppedMultiBuyPromotion_messageCouldHaveFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductSteppedMultiBuyPromotion", "messageCouldHaveFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductBundlePromotion_bundlePrices()	throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductBundlePromotion", "bundlePrices", false,null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductBundlePromotion_messageFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductBundlePromotion", "messageFired", false,null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductBundlePromotion_messageCouldHaveFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductBundlePromotion","messageCouldHaveFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPerfectPartnerPromotion_partnerProducts()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductPerfectPartnerPromotion","partnerProducts", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPerfectPartnerPromotion_partnerPrices()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductPerfectPartnerPromotion","partnerPrices", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPerfectPartnerPromotion_messageFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductPerfectPartnerPromotion","messageFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPerfectPartnerPromotion_messageCouldHaveFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductPerfectPartnerPromotion","messageCouldHaveFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductOneToOnePerfectPartnerPromotion_baseProduct()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductOneToOnePerfectPartnerPromotion","baseProduct", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductOneToOnePerfectPartnerPromotion_partnerProduct()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductOneToOnePerfectPartnerPromotion","partnerProduct", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductOneToOnePerfectPartnerPromotion_bundlePrices()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductOneToOnePerfectPartnerPromotion","bundlePrices", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductOneToOnePerfectPartnerPromotion_messageFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductOneToOnePerfectPartnerPromotion","messageFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductOneToOnePerfectPartnerPromotion_messageCouldHaveFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductOneToOnePerfectPartnerPromotion","messageCouldHaveFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPerfectPartnerBundlePromotion_baseProduct()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductPerfectPartnerBundlePromotion","baseProduct", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPerfectPartnerBundlePromotion_partnerProducts()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductPerfectPartnerBundlePromotion","partnerProducts", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPerfectPartnerBundlePromotion_qualifyingCount()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The perfect-partner bundle promotion also defaults qualifyingCount to 3, declared and
		// configured separately from the multi-buy attribute.
		setAttributeProperties("ProductPerfectPartnerBundlePromotion","qualifyingCount", false, Integer.valueOf(3), "Integer.valueOf(3)", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPerfectPartnerBundlePromotion_bundlePrices()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductPerfectPartnerBundlePromotion","bundlePrices", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPerfectPartnerBundlePromotion_messageFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductPerfectPartnerBundlePromotion","messageFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductPerfectPartnerBundlePromotion_messageCouldHaveFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductPerfectPartnerBundlePromotion","messageCouldHaveFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_thresholdTotals()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdPerfectPartnerPromotion","thresholdTotals", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_discountProduct()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdPerfectPartnerPromotion","discountProduct", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_productPrices()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdPerfectPartnerPromotion","productPrices", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_includeDiscountedPriceInThreshold()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// Defaults to false. The threshold promotion starts with includeDiscountedPriceInThreshold
		// unset to true.
		setAttributeProperties("OrderThresholdPerfectPartnerPromotion","includeDiscountedPriceInThreshold", false,	Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_messageFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdPerfectPartnerPromotion","messageFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_messageCouldHaveFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdPerfectPartnerPromotion","messageCouldHaveFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_messageProductNoThreshold()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdPerfectPartnerPromotion","messageProductNoThreshold", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdPerfectPartnerPromotion_messageThresholdNoProduct()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdPerfectPartnerPromotion","messageThresholdNoProduct", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdDiscountPromotion_thresholdTotals()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdDiscountPromotion","thresholdTotals", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdDiscountPromotion_discountPrices()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdDiscountPromotion","discountPrices", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdDiscountPromotion_messageFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdDiscountPromotion","messageFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdDiscountPromotion_messageCouldHaveFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdDiscountPromotion","messageCouldHaveFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdFreeGiftPromotion_thresholdTotals()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdFreeGiftPromotion","thresholdTotals", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdFreeGiftPromotion_giftProduct()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdFreeGiftPromotion","giftProduct", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdFreeGiftPromotion_messageFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdFreeGiftPromotion","messageFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdFreeGiftPromotion_messageCouldHaveFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdFreeGiftPromotion","messageCouldHaveFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdFreeVoucherPromotion_thresholdTotals()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdFreeVoucherPromotion","thresholdTotals", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdFreeVoucherPromotion_freeVoucher()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdFreeVoucherPromotion","freeVoucher", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdFreeVoucherPromotion_messageFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdFreeVoucherPromotion","messageFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdFreeVoucherPromotion_messageCouldHaveFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdFreeVoucherPromotion","messageCouldHaveFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdChangeDeliveryModePromotion_thresholdTotals()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdChangeDeliveryModePromotion","thresholdTotals", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdChangeDeliveryModePromotion_deliveryMode()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdChangeDeliveryModePromotion","deliveryMode", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdChangeDeliveryModePromotion_messageFired()
			throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdChangeDeliveryModePromotion","messageFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderThresholdChangeDeliveryModePromotion_messageCouldHaveFired() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OrderThresholdChangeDeliveryModePromotion","messageCouldHaveFired", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionGroup_Identifier()	throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The third argument is true here, and for AbstractPromotionAction.promotionResult. Every
		// other attribute in this class passes false.
		setAttributeProperties("PromotionGroup", "Identifier", true, null, null,null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractOrder_previousDeliveryMode() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// Sets properties for the attribute added to AbstractOrder, after changeMetaType has been
		// applied to that type.
		setAttributeProperties("AbstractOrder", "previousDeliveryMode",	false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_CachedPromotionResult_cachedActions() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CachedPromotionResult", "cachedActions",false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_CachedPromotionResult_cachedConsumedEntries() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("CachedPromotionResult","cachedConsumedEntries", false, null, null, null, true,	true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_ProductPromotionRelation_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The source end of ProductPromotionRelation: "products" lives on ProductPromotion. The
		// matching target method puts "promotions" on Product.
		setAttributeProperties("ProductPromotion", "products", false, null, null,null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_ProductPromotionRelation_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Product", "promotions", false, null, null, null,true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_CategoryPromotionRelation_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// CategoryPromotionRelation also places its source attribute, "categories", on
		// ProductPromotion. A product promotion therefore carries both product and category links.
		setAttributeProperties("ProductPromotion", "categories", false, null, null,null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_CategoryPromotionRelation_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Category", "promotions", false, null, null, null,true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_PromotionGroupPromotionsRelation_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The qualifier "PromotionGroup" keeps its capital letter and lives on AbstractPromotion.
		// Its counterpart "Promotions" is on PromotionGroup.
		setAttributeProperties("AbstractPromotion", "PromotionGroup", false, null,null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_PromotionGroupPromotionsRelation_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PromotionGroup", "Promotions", false, null, null,null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Order2PromotionResultsRelation_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// "order" is placed on PromotionResult, pointing at AbstractOrder. The target method gives
		// AbstractOrder "allPromotionResults".
		setAttributeProperties("PromotionResult", "order", false, null, null,null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Order2PromotionResultsRelation_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractOrder", "allPromotionResults", false, null, null, null, true,true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_PromotionResult2PromotionActionsRelation_source() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// The second of the two attributes that pass true as the third argument. It configures the
		// "promotionResult" back-reference on AbstractPromotionAction.
		setAttributeProperties("AbstractPromotionAction", "promotionResult",true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_PromotionResult2PromotionActionsRelation_target() throws JaloBusinessException {
		final Map customPropsMap = new HashMap();
		// "allPromotionActions" is placed on PromotionResult. It is separate from the "actions"
		// Jalo attribute configured in single_setAttributeProperties_PromotionResult_actions.
		setAttributeProperties("PromotionResult", "allPromotionActions", false,null, null, null, true, true, null, customPropsMap, null);
	}
}
