/*
 * Registers the voucher and restriction item types with the platform's type system and configures
 * their attributes and relations, in three overridden steps of the AbstractTypeInitializer
 * lifecycle. performCreateTypes declares 14 item types, two relation types and one collection
 * type. performModifyTypes adds or redeclares attributes on those types and on AbstractOrder.
 * performCreateObjects then sets type-level and attribute-level properties and connects the two
 * relations. Each later step names types and attributes that an earlier step declares, so the
 * three steps rely on running in that order; the class keeps no fields, and every
 * custom-properties map is a fresh local HashMap.
 */
package voucher;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.voucher.jalo.DateRestriction;
import de.hybris.platform.voucher.jalo.NewCustomerRestriction;
import de.hybris.platform.voucher.jalo.OrderRestriction;
import de.hybris.platform.voucher.jalo.ProductCategoryRestriction;
import de.hybris.platform.voucher.jalo.ProductQuantityRestriction;
import de.hybris.platform.voucher.jalo.ProductRestriction;
import de.hybris.platform.voucher.jalo.PromotionVoucher;
import de.hybris.platform.voucher.jalo.RegularCustomerOrderQuantityRestriction;
import de.hybris.platform.voucher.jalo.RegularCustomerOrderTotalRestriction;
import de.hybris.platform.voucher.jalo.Restriction;
import de.hybris.platform.voucher.jalo.SerialVoucher;
import de.hybris.platform.voucher.jalo.UserRestriction;
import de.hybris.platform.voucher.jalo.Voucher;
import de.hybris.platform.voucher.jalo.VoucherInvalidation;

import java.util.HashMap;
import java.util.Map;

/**
 * Each public single_* helper makes one registration call and can be invoked on its own, but it
 * assumes the types it names already exist; the perform* overrides fix the order in which the
 * helpers run.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Adds no state of its own: the manager and parameter map go straight to the superclass, and
	 * none of the perform* methods below reads the copies they receive as arguments.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * Does nothing, so this initializer removes no objects; both arguments are ignored.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{}

	/**
	 * Declares the types only, with no attributes beyond what each inherits. Every subtype is
	 * listed after its supertype (Voucher before SerialVoucher and PromotionVoucher, Restriction
	 * before ProductRestriction, ProductRestriction before its two subtypes), so each call names a
	 * supertype that is either created earlier in this method or, for Discount and GenericItem,
	 * taken as an existing type.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Voucher extends Discount and is the only type here created with true as the last
		// argument; Voucher and both voucher subtypes pass null as the fourth argument.
		createItemType("Voucher", "Discount", Voucher.class, null, false, null, true);
		createItemType("SerialVoucher", "Voucher", SerialVoucher.class, null, false, null, false);
		createItemType("PromotionVoucher", "Voucher", PromotionVoucher.class, null, false, null, false);
		// VoucherInvalidation and Restriction, the two types placed directly under GenericItem,
		// are the only ones given a persistence name as the fourth argument; all of their subtypes
		// pass null there.
		createItemType("VoucherInvalidation", "GenericItem", VoucherInvalidation.class, "de.hybris.platform.persistence.voucher_VoucherInvalidation", false, null, false);

		createItemType("Restriction", "GenericItem", Restriction.class, "de.hybris.platform.persistence.voucher_Restriction", false, null, false);
		createItemType("ProductRestriction", "Restriction", ProductRestriction.class, null, false, null, false);
		// ProductQuantityRestriction and ProductCategoryRestriction extend ProductRestriction
		// rather than Restriction, so they sit two levels below Restriction and also carry the
		// products attribute added to ProductRestriction in performModifyTypes.
		createItemType("ProductQuantityRestriction", "ProductRestriction", ProductQuantityRestriction.class, null, false, null, false);
		createItemType("ProductCategoryRestriction", "ProductRestriction", ProductCategoryRestriction.class, null, false, null, false);
		createItemType("OrderRestriction", "Restriction", OrderRestriction.class, null, false, null, false);
		createItemType("DateRestriction", "Restriction", DateRestriction.class, null, false, null, false);
		createItemType("UserRestriction", "Restriction", UserRestriction.class, null, false, null, false);
		// NewCustomerRestriction gets no attribute of its own anywhere in this class; it is only
		// created here and given type properties in performCreateObjects.
		createItemType("NewCustomerRestriction", "Restriction", NewCustomerRestriction.class, null, false, null, false);
		createItemType("RegularCustomerOrderQuantityRestriction", "Restriction", RegularCustomerOrderQuantityRestriction.class, null, false, null, false);
		createItemType("RegularCustomerOrderTotalRestriction", "Restriction", RegularCustomerOrderTotalRestriction.class, null, false, null, false);

		// Both relation types are created by name only; their ends, voucher on one side and
		// restrictions or invalidations on the other, are attached later by
		// createRelationAttributes and connectRelation, so renaming a relation means changing the
		// same string in those calls too.
		createRelationType("VoucherRestrictionsRelation", null, true);
		createRelationType("VoucherInvalidationsRelation", null, true);

		// container types
		createCollectionType("VoucherCollection", "Voucher", 0);

	}


	/**
	 * Adds attributes in one fixed sequence: new property and Jalo attributes first, then the
	 * relation ends, then the redeclarations. positive is created on Restriction before
	 * DateRestriction and the two RegularCustomer restrictions redeclare it. Voucher's code,
	 * value, orders and global are never created in this class, only redeclared, so they must come
	 * from the Discount supertype. Each redeclare call has to stay after the declaration it
	 * overrides.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Voucher gets description, freeShipping and valueString here; its code, value, orders and
		// global are only redeclared at the end of this method.
		single_createattr_Voucher_description();
		single_createattr_Voucher_freeShipping();
		single_createattr_Voucher_valueString();
		single_createattr_SerialVoucher_codes();
		single_createattr_PromotionVoucher_voucherCode();
		single_createattr_PromotionVoucher_redemptionQuantityLimit();
		single_createattr_PromotionVoucher_redemptionQuantityLimitPerUser();
		single_createattr_VoucherInvalidation_code();
		single_createattr_VoucherInvalidation_user();
		single_createattr_VoucherInvalidation_order();
		single_createattr_VoucherInvalidation_status();
		// Restriction's four attributes are declared once on the base type, so every restriction
		// subtype shares positive, description, violationMessage and restrictionType.
		single_createattr_Restriction_positive();
		single_createattr_Restriction_description();
		single_createattr_Restriction_violationMessage();
		single_createattr_Restriction_restrictionType();
		single_createattr_ProductRestriction_products();
		single_createattr_ProductQuantityRestriction_quantity();
		single_createattr_ProductQuantityRestriction_unit();
		single_createattr_ProductCategoryRestriction_categories();
		single_createattr_OrderRestriction_total();
		single_createattr_OrderRestriction_currency();
		single_createattr_OrderRestriction_net();
		single_createattr_OrderRestriction_valueofgoodsonly();
		single_createattr_DateRestriction_startDate();
		single_createattr_DateRestriction_endDate();
		single_createattr_UserRestriction_users();
		single_createattr_RegularCustomerOrderQuantityRestriction_orderQuantity();
		single_createattr_RegularCustomerOrderTotalRestriction_allOrdersTotal();
		single_createattr_RegularCustomerOrderTotalRestriction_currency();
		single_createattr_RegularCustomerOrderTotalRestriction_net();
		single_createattr_RegularCustomerOrderTotalRestriction_valueofgoodsonly();
		// AbstractOrder is not created in this class; this call extends that existing type with
		// appliedVoucherCodes, and performCreateObjects later uses changeMetaType rather than
		// setItemTypeProperties for it.
		single_createattr_AbstractOrder_appliedVoucherCodes();
		// Attaches the relation ends: an attribute named voucher of type Voucher and one named
		// restrictions of type Restriction. The values 2069 and 63 are repeated by connectRelation
		// in performCreateObjects. The two relations differ only in the target name and type and
		// in their last three arguments: true, true, 1 here versus true, false, 0 below.
		createRelationAttributes("VoucherRestrictionsRelation", false, "voucher", "Voucher", true, 2069, false, false, 0, "restrictions", "Restriction", true, 63, true, true, 1);
		// Uses the same source end as the restrictions relation, with invalidations of type
		// VoucherInvalidation on the other side; keep these values in step with the matching
		// connectRelation call.
		createRelationAttributes("VoucherInvalidationsRelation", false, "voucher", "Voucher", true, 2069, false, false, 0, "invalidations", "VoucherInvalidation", true, 63, true, false, 0);
		// The redeclarations run last, after every attribute they override on Voucher,
		// DateRestriction and the two RegularCustomer restrictions has been declared here or on a
		// supertype.
		single_createattr_Voucher_code();
		single_createattr_Voucher_value();
		single_createattr_Voucher_orders();
		single_createattr_Voucher_global();
		// positive is created on Restriction earlier in this method with 7 and is redeclared on
		// three subtypes with 31; OrderRestriction, ProductRestriction, its subtypes,
		// UserRestriction and NewCustomerRestriction keep the inherited declaration.
		single_createattr_DateRestriction_positive();
		single_createattr_RegularCustomerOrderQuantityRestriction_positive();
		single_createattr_RegularCustomerOrderTotalRestriction_positive();
	}

	/**
	 * Redeclares the inherited code attribute on Voucher as java.lang.String with 2069, the same
	 * value that VoucherInvalidation's code, user and order attributes are created with.
	 */
	public void single_createattr_Voucher_code() throws JaloBusinessException
	{

		redeclareAttribute("Voucher", "code", "java.lang.String", 2069);

	}

	/**
	 * Creates a localized string attribute, marked by the localized: prefix on the type name, with
	 * 31, whereas Restriction's localized description uses 15.
	 */
	public void single_createattr_Voucher_description() throws JaloBusinessException
	{
		// The null map is passed as the last argument of createPropertyAttribute, so no SQL column
		// definitions are supplied; every property-attribute helper in this class follows the same
		// pattern.
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Voucher", "description", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_Voucher_freeShipping() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Voucher", "freeShipping", null, "java.lang.Boolean", 7, null, sqlColumnDefinitions);
	}

	/**
	 * valueString is created with createJaloAttribute rather than createPropertyAttribute, so it
	 * takes no column-definition map; restrictionType on Restriction is the only other attribute
	 * made this way, and both use 13.
	 */
	public void single_createattr_Voucher_valueString() throws JaloBusinessException
	{

		createJaloAttribute("Voucher", "valueString", "java.lang.String", null, 13);

	}

	/**
	 * value is redeclared rather than created, so it must already exist on a supertype of Voucher;
	 * it uses 23, while global below uses 31.
	 */
	public void single_createattr_Voucher_value() throws JaloBusinessException
	{

		redeclareAttribute("Voucher", "value", "java.lang.Double", 23);

	}

	/**
	 * orders is typed by the name AbstractOrderCollection, a collection type that this class does
	 * not create.
	 */
	public void single_createattr_Voucher_orders() throws JaloBusinessException
	{

		redeclareAttribute("Voucher", "orders", "AbstractOrderCollection", 29);

	}

	public void single_createattr_Voucher_global() throws JaloBusinessException
	{

		redeclareAttribute("Voucher", "global", "java.lang.Boolean", 31);

	}

	/**
	 * codes is typed MediaCollection, unlike PromotionVoucher's voucherCode, which is a single
	 * java.lang.String.
	 */
	public void single_createattr_SerialVoucher_codes() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("SerialVoucher", "codes", null, "MediaCollection", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionVoucher_voucherCode() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionVoucher", "voucherCode", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Both redemption limits are java.lang.Integer with 7; performCreateObjects passes 1, together
	 * with the text Integer.valueOf(1), for each of them.
	 */
	public void single_createattr_PromotionVoucher_redemptionQuantityLimit() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionVoucher", "redemptionQuantityLimit", null, "java.lang.Integer", 7, null, sqlColumnDefinitions);
	}

	public void single_createattr_PromotionVoucher_redemptionQuantityLimitPerUser() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PromotionVoucher", "redemptionQuantityLimitPerUser", null, "java.lang.Integer", 7, null, sqlColumnDefinitions);
	}

	/**
	 * code, user and order on VoucherInvalidation all use 2069, while status uses 31; user and
	 * order reference the User and Order types by name.
	 */
	public void single_createattr_VoucherInvalidation_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("VoucherInvalidation", "code", null, "java.lang.String", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_VoucherInvalidation_user() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("VoucherInvalidation", "user", null, "User", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_VoucherInvalidation_order() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("VoucherInvalidation", "order", null, "Order", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_VoucherInvalidation_status() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("VoucherInvalidation", "status", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_Restriction_positive() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Restriction", "positive", null, "java.lang.Boolean", 7, null, sqlColumnDefinitions);
	}

	/**
	 * description and violationMessage on Restriction are localized strings with 15.
	 */
	public void single_createattr_Restriction_description() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Restriction", "description", null, "localized:java.lang.String", 15, null, sqlColumnDefinitions);
	}

	public void single_createattr_Restriction_violationMessage() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Restriction", "violationMessage", null, "localized:java.lang.String", 15, null, sqlColumnDefinitions);
	}

	/**
	 * restrictionType is a localized Jalo attribute; like Voucher.valueString, it gets no
	 * column-definition map.
	 */
	public void single_createattr_Restriction_restrictionType() throws JaloBusinessException
	{

		createJaloAttribute("Restriction", "restrictionType", "localized:java.lang.String", null, 13);

	}

	/**
	 * products holds a ProductCollection with 15; ProductCategoryRestriction's categories uses the
	 * same value with CategoryCollection.
	 */
	public void single_createattr_ProductRestriction_products() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductRestriction", "products", null, "ProductCollection", 15, null, sqlColumnDefinitions);
	}

	/**
	 * quantity is a java.lang.Long paired with a separate unit attribute of type Unit; both use 7.
	 */
	public void single_createattr_ProductQuantityRestriction_quantity() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductQuantityRestriction", "quantity", null, "java.lang.Long", 7, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductQuantityRestriction_unit() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductQuantityRestriction", "unit", null, "Unit", 7, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductCategoryRestriction_categories() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductCategoryRestriction", "categories", null, "CategoryCollection", 15, null, sqlColumnDefinitions);
	}

	/**
	 * OrderRestriction's total, currency, net and valueofgoodsonly all use 7. The same-named
	 * currency, net and valueofgoodsonly on RegularCustomerOrderTotalRestriction are created
	 * separately there, because the two types are siblings under Restriction.
	 */
	public void single_createattr_OrderRestriction_total() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OrderRestriction", "total", null, "java.lang.Double", 7, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderRestriction_currency() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OrderRestriction", "currency", null, "Currency", 7, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderRestriction_net() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OrderRestriction", "net", null, "java.lang.Boolean", 7, null, sqlColumnDefinitions);
	}

	public void single_createattr_OrderRestriction_valueofgoodsonly() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OrderRestriction", "valueofgoodsonly", null, "java.lang.Boolean", 7, null, sqlColumnDefinitions);
	}

	/**
	 * startDate and endDate are both java.util.Date with 7; nothing in this class checks that one
	 * precedes the other.
	 */
	public void single_createattr_DateRestriction_startDate() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("DateRestriction", "startDate", null, "java.util.Date", 7, null, sqlColumnDefinitions);
	}

	public void single_createattr_DateRestriction_endDate() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("DateRestriction", "endDate", null, "java.util.Date", 7, null, sqlColumnDefinitions);
	}

	/**
	 * Redeclares positive, inherited from Restriction, on DateRestriction with 31 instead of the 7
	 * used on Restriction.
	 */
	public void single_createattr_DateRestriction_positive() throws JaloBusinessException
	{

		redeclareAttribute("DateRestriction", "positive", "java.lang.Boolean", 31);

	}

	/**
	 * users is typed PrincipalCollection, a collection type that this class does not create.
	 */
	public void single_createattr_UserRestriction_users() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("UserRestriction", "users", null, "PrincipalCollection", 7, null, sqlColumnDefinitions);
	}

	/**
	 * orderQuantity uses 23, the same value that the redeclared Voucher.value uses.
	 */
	public void single_createattr_RegularCustomerOrderQuantityRestriction_orderQuantity() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RegularCustomerOrderQuantityRestriction", "orderQuantity", null, "java.lang.Integer", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_RegularCustomerOrderQuantityRestriction_positive() throws JaloBusinessException
	{

		redeclareAttribute("RegularCustomerOrderQuantityRestriction", "positive", "java.lang.Boolean", 31);

	}

	/**
	 * allOrdersTotal and currency use 23, while net and valueofgoodsonly on the same type use 7.
	 */
	public void single_createattr_RegularCustomerOrderTotalRestriction_allOrdersTotal() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RegularCustomerOrderTotalRestriction", "allOrdersTotal", null, "java.lang.Double", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_RegularCustomerOrderTotalRestriction_currency() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RegularCustomerOrderTotalRestriction", "currency", null, "Currency", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_RegularCustomerOrderTotalRestriction_net() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RegularCustomerOrderTotalRestriction", "net", null, "java.lang.Boolean", 7, null, sqlColumnDefinitions);
	}

	public void single_createattr_RegularCustomerOrderTotalRestriction_valueofgoodsonly() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RegularCustomerOrderTotalRestriction", "valueofgoodsonly", null, "java.lang.Boolean", 7, null, sqlColumnDefinitions);
	}

	public void single_createattr_RegularCustomerOrderTotalRestriction_positive() throws JaloBusinessException
	{

		redeclareAttribute("RegularCustomerOrderTotalRestriction", "positive", "java.lang.Boolean", 31);

	}

	/**
	 * appliedVoucherCodes is added to AbstractOrder as a StringCollection; 8335 is used by no
	 * other attribute in this class.
	 */
	public void single_createattr_AbstractOrder_appliedVoucherCodes() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractOrder", "appliedVoucherCodes", null, "StringCollection", 8335, null, sqlColumnDefinitions);
	}

	/**
	 * Sets properties in three stages. First come the four relation-end attributes, then
	 * connectRelation for both relations. Then, for each of the 14 item types, one
	 * setItemTypeProperties call with false, true, true, null and a fresh empty map, followed by
	 * that type's setAttributeProperties helpers. AbstractOrder goes through changeMetaType
	 * instead, and VoucherCollection is finished with setDefaultProperties.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// The relation-end attributes are created by createRelationAttributes in
		// performModifyTypes, so these calls depend on that step having run.
		single_setRelAttributeProperties_VoucherRestrictionsRelation_source();
		single_setRelAttributeProperties_VoucherInvalidationsRelation_source();
		single_setRelAttributeProperties_VoucherRestrictionsRelation_target();
		single_setRelAttributeProperties_VoucherInvalidationsRelation_target();
		// Repeats the names, types, and 2069 and 63 values given to createRelationAttributes; any
		// change to a relation end has to be made in both places.
		connectRelation("VoucherRestrictionsRelation", false, "voucher", "Voucher", true, 2069, "restrictions", "Restriction", true, 63, true, true);
		connectRelation("VoucherInvalidationsRelation", false, "voucher", "Voucher", true, 2069, "invalidations", "VoucherInvalidation", true, 63, true, true);
		// Each type gets its own HashMap, from customPropsMap to customPropsMap14; every one of
		// these type-level maps stays empty.
		final Map customPropsMap = new HashMap();
		setItemTypeProperties("Voucher", false, true, true, null, customPropsMap);
		// Voucher's seven attribute helpers cover its three attributes created in
		// performModifyTypes and the four it redeclares; restrictions and invalidations are
		// handled by the relation helpers.
		single_setAttributeProperties_Voucher_code();
		single_setAttributeProperties_Voucher_description();
		single_setAttributeProperties_Voucher_freeShipping();
		single_setAttributeProperties_Voucher_valueString();
		single_setAttributeProperties_Voucher_value();
		single_setAttributeProperties_Voucher_orders();
		single_setAttributeProperties_Voucher_global();
		final Map customPropsMap1 = new HashMap();
		setItemTypeProperties("SerialVoucher", false, true, true, null, customPropsMap1);
		single_setAttributeProperties_SerialVoucher_codes();
		final Map customPropsMap2 = new HashMap();
		setItemTypeProperties("PromotionVoucher", false, true, true, null, customPropsMap2);
		single_setAttributeProperties_PromotionVoucher_voucherCode();
		single_setAttributeProperties_PromotionVoucher_redemptionQuantityLimit();
		single_setAttributeProperties_PromotionVoucher_redemptionQuantityLimitPerUser();
		final Map customPropsMap3 = new HashMap();
		setItemTypeProperties("VoucherInvalidation", false, true, true, null, customPropsMap3);
		single_setAttributeProperties_VoucherInvalidation_code();
		single_setAttributeProperties_VoucherInvalidation_user();
		single_setAttributeProperties_VoucherInvalidation_order();
		single_setAttributeProperties_VoucherInvalidation_status();
		final Map customPropsMap4 = new HashMap();
		setItemTypeProperties("Restriction", false, true, true, null, customPropsMap4);
		single_setAttributeProperties_Restriction_positive();
		single_setAttributeProperties_Restriction_description();
		single_setAttributeProperties_Restriction_violationMessage();
		single_setAttributeProperties_Restriction_restrictionType();
		final Map customPropsMap5 = new HashMap();
		setItemTypeProperties("ProductRestriction", false, true, true, null, customPropsMap5);
		single_setAttributeProperties_ProductRestriction_products();
		final Map customPropsMap6 = new HashMap();
		setItemTypeProperties("ProductQuantityRestriction", false, true, true, null, customPropsMap6);
		single_setAttributeProperties_ProductQuantityRestriction_quantity();
		single_setAttributeProperties_ProductQuantityRestriction_unit();
		final Map customPropsMap7 = new HashMap();
		setItemTypeProperties("ProductCategoryRestriction", false, true, true, null, customPropsMap7);
		single_setAttributeProperties_ProductCategoryRestriction_categories();
		final Map customPropsMap8 = new HashMap();
		setItemTypeProperties("OrderRestriction", false, true, true, null, customPropsMap8);
		single_setAttributeProperties_OrderRestriction_total();
		single_setAttributeProperties_OrderRestriction_currency();
		single_setAttributeProperties_OrderRestriction_net();
		single_setAttributeProperties_OrderRestriction_valueofgoodsonly();
		final Map customPropsMap9 = new HashMap();
		setItemTypeProperties("DateRestriction", false, true, true, null, customPropsMap9);
		single_setAttributeProperties_DateRestriction_startDate();
		single_setAttributeProperties_DateRestriction_endDate();
		single_setAttributeProperties_DateRestriction_positive();
		final Map customPropsMap10 = new HashMap();
		setItemTypeProperties("UserRestriction", false, true, true, null, customPropsMap10);
		single_setAttributeProperties_UserRestriction_users();
		final Map customPropsMap11 = new HashMap();
		// NewCustomerRestriction has no attribute helper because it declares no attributes of its
		// own.
		setItemTypeProperties("NewCustomerRestriction", false, true, true, null, customPropsMap11);
		final Map customPropsMap12 = new HashMap();
		setItemTypeProperties("RegularCustomerOrderQuantityRestriction", false, true, true, null, customPropsMap12);
		single_setAttributeProperties_RegularCustomerOrderQuantityRestriction_orderQuantity();
		single_setAttributeProperties_RegularCustomerOrderQuantityRestriction_positive();
		final Map customPropsMap13 = new HashMap();
		setItemTypeProperties("RegularCustomerOrderTotalRestriction", false, true, true, null, customPropsMap13);
		single_setAttributeProperties_RegularCustomerOrderTotalRestriction_allOrdersTotal();
		single_setAttributeProperties_RegularCustomerOrderTotalRestriction_currency();
		single_setAttributeProperties_RegularCustomerOrderTotalRestriction_net();
		single_setAttributeProperties_RegularCustomerOrderTotalRestriction_valueofgoodsonly();
		single_setAttributeProperties_RegularCustomerOrderTotalRestriction_positive();
		final Map customPropsMap14 = new HashMap();
		// AbstractOrder is not among the types created here, so it goes through changeMetaType,
		// with null and an empty map, instead of setItemTypeProperties.
		changeMetaType("AbstractOrder", null, customPropsMap14);
		single_setAttributeProperties_AbstractOrder_appliedVoucherCodes();
		// VoucherCollection, the only collection type created in performCreateTypes, is configured
		// with setDefaultProperties instead of an item-type call.
		setDefaultProperties("VoucherCollection", true, true, null);
	}

	/**
	 * Voucher.code is the only attribute in this class whose third setAttributeProperties argument
	 * is true; it also maps hmcIndexField to thefield in its custom properties, as do eight other
	 * attributes.
	 */
	public void single_setAttributeProperties_Voucher_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Voucher", "code", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Voucher_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Voucher", "description", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * Passes Boolean.FALSE and its source text in the fourth and fifth argument slots, which most
	 * helpers leave null; freeShipping is the only attribute given FALSE there.
	 */
	public void single_setAttributeProperties_Voucher_freeShipping() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("Voucher", "freeShipping", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Voucher_valueString() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Voucher", "valueString", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Voucher_value() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("Voucher", "value", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Voucher_orders() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("Voucher", "orders", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Voucher_global() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("Voucher", "global", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SerialVoucher_codes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("SerialVoucher", "codes", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionVoucher_voucherCode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("PromotionVoucher", "voucherCode", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * The int literal 1 is autoboxed to an Integer to match the attribute's java.lang.Integer
	 * type, with the text Integer.valueOf(1) passed alongside it; the per-user limit below does
	 * the same.
	 */
	public void single_setAttributeProperties_PromotionVoucher_redemptionQuantityLimit() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("PromotionVoucher", "redemptionQuantityLimit", false, 1, "Integer.valueOf(1)", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_PromotionVoucher_redemptionQuantityLimitPerUser() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("PromotionVoucher", "redemptionQuantityLimitPerUser", false, 1, "Integer.valueOf(1)", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_VoucherInvalidation_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("VoucherInvalidation", "code", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_VoucherInvalidation_user() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("VoucherInvalidation", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_VoucherInvalidation_order() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("VoucherInvalidation", "order", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_VoucherInvalidation_status() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("VoucherInvalidation", "status", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * positive on Restriction is given Boolean.TRUE, and each subtype that redeclares positive
	 * passes Boolean.TRUE again in its own helper, so all four declarations carry the same value.
	 */
	public void single_setAttributeProperties_Restriction_positive() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("Restriction", "positive", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Restriction_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Restriction", "description", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Restriction_violationMessage() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Restriction", "violationMessage", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_Restriction_restrictionType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Restriction", "restrictionType", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductRestriction_products() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("ProductRestriction", "products", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductQuantityRestriction_quantity() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("ProductQuantityRestriction", "quantity", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductQuantityRestriction_unit() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("ProductQuantityRestriction", "unit", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ProductCategoryRestriction_categories() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("ProductCategoryRestriction", "categories", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderRestriction_total() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("OrderRestriction", "total", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderRestriction_currency() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("OrderRestriction", "currency", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * net and valueofgoodsonly on OrderRestriction get Boolean.TRUE, as do the same-named
	 * attributes on RegularCustomerOrderTotalRestriction.
	 */
	public void single_setAttributeProperties_OrderRestriction_net() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("OrderRestriction", "net", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_OrderRestriction_valueofgoodsonly() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("OrderRestriction", "valueofgoodsonly", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_DateRestriction_startDate() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("DateRestriction", "startDate", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_DateRestriction_endDate() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("DateRestriction", "endDate", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_DateRestriction_positive() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("DateRestriction", "positive", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UserRestriction_users() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("UserRestriction", "users", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RegularCustomerOrderQuantityRestriction_orderQuantity() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("RegularCustomerOrderQuantityRestriction", "orderQuantity", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RegularCustomerOrderQuantityRestriction_positive() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("RegularCustomerOrderQuantityRestriction", "positive", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RegularCustomerOrderTotalRestriction_allOrdersTotal() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("RegularCustomerOrderTotalRestriction", "allOrdersTotal", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RegularCustomerOrderTotalRestriction_currency() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("RegularCustomerOrderTotalRestriction", "currency", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RegularCustomerOrderTotalRestriction_net() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("RegularCustomerOrderTotalRestriction", "net", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RegularCustomerOrderTotalRestriction_valueofgoodsonly() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("RegularCustomerOrderTotalRestriction", "valueofgoodsonly", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_RegularCustomerOrderTotalRestriction_positive() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("RegularCustomerOrderTotalRestriction", "positive", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	/**
	 * appliedVoucherCodes gets no value in the fourth and fifth slots and an empty custom map,
	 * like most attributes here.
	 */
	public void single_setAttributeProperties_AbstractOrder_appliedVoucherCodes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("AbstractOrder", "appliedVoucherCodes", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * Despite the source suffix, this sets the voucher attribute on Restriction, the end that
	 * createRelationAttributes names voucher with type Voucher; the target helper sets
	 * restrictions on Voucher.
	 */
	public void single_setRelAttributeProperties_VoucherRestrictionsRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("Restriction", "voucher", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_VoucherRestrictionsRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("Voucher", "restrictions", false, null, null, null, true, true, null, customPropsMap, null);
	}

	/**
	 * Follows the same layout for the invalidations relation: voucher is set on
	 * VoucherInvalidation here, and invalidations on Voucher in the target helper.
	 */
	public void single_setRelAttributeProperties_VoucherInvalidationsRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("VoucherInvalidation", "voucher", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_VoucherInvalidationsRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();

		setAttributeProperties("Voucher", "invalidations", false, null, null, null, true, true, null, customPropsMap, null);
	}


}
