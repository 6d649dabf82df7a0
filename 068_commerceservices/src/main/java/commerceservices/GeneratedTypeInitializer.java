/*
 * Registers this extension's types and attributes with the hybris type system through three
 * overridden methods, performCreateTypes, performModifyTypes and performCreateObjects. The first
 * declares new item, relation, enumeration and collection types by name. The second adds
 * attributes to those types and to existing ones such as Product, Customer and BaseStore, then
 * adds the attributes for each relation end. The third fills enumeration values, sets type and
 * attribute properties, and connects the relations. Each type and attribute is tied across the
 * phases only by matching name strings, so renaming one means changing it in every phase; the
 * class declares no fields and works only through inherited AbstractTypeInitializer methods.
 */
package commerceservices;

import de.hybris.platform.commerceservices.jalo.PickUpDeliveryMode;
import de.hybris.platform.commerceservices.jalo.process.ForgottenPasswordProcess;
import de.hybris.platform.commerceservices.jalo.process.StoreFrontCustomerProcess;
import de.hybris.platform.commerceservices.jalo.process.StoreFrontProcess;
import de.hybris.platform.commerceservices.jalo.promotions.PromotionOrderRestriction;
import de.hybris.platform.commerceservices.jalo.storelocator.StoreLocatorFeature;
import de.hybris.platform.commerceservices.jalo.user.StoreEmployeeGroup;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Every map here is a raw Map or HashMap, and in Java a put on a raw HashMap is an unchecked call;
 * this annotation accepts those calls for the whole class rather than method by method.
 */
@SuppressWarnings("unchecked")
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Passes manager and params straight to AbstractTypeInitializer and adds no setup of its own.
	 * The phase methods below also take a ManagerEJB and a Map, but none of them reads either one.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}
	
	/**
	 * The body is empty, so the remove phase removes nothing for the types and objects this class
	 * registers.
	 */
	@Override
	protected void performRemoveObjects(ManagerEJB manager, Map params) throws JaloBusinessException
	{
	}
		
	/**
	 * Declares seven item types, nine relation types, eight enumeration types and one collection
	 * type. performModifyTypes and performCreateObjects look these up by the names given here, so
	 * each later reference, such as "StoreLocatorFeature", must match exactly.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// A null fourth argument means the type names no deployment of its own. Only the
		// GenericItem subtype StoreLocatorFeature passes one. The Solr sort types SolrSort and
		// SolrSortField, their relations to SolrIndexedType and to each other, and the attributes
		// classAttributeAssignment, categoryField, displayName, topValuesProvider and visible of
		// SolrIndexedProperty are lanrinex's, whose initializer (which this extension requires)
		// creates them; this one only adds facetSort.
		createItemType("PickUpDeliveryMode","DeliveryMode", PickUpDeliveryMode.class, null, false, null, false);
		// The process types form a chain: StoreFrontProcess extends BusinessProcess,
		// StoreFrontCustomerProcess extends StoreFrontProcess, and ForgottenPasswordProcess
		// extends StoreFrontCustomerProcess. Each call comes after the call that creates its
		// supertype. Attributes are added at separate levels: site and store on StoreFrontProcess,
		// customer and language on StoreFrontCustomerProcess, and token on
		// ForgottenPasswordProcess.
		createItemType("StoreFrontProcess","BusinessProcess", StoreFrontProcess.class, null, false, null, false);
		createItemType("StoreFrontCustomerProcess","StoreFrontProcess", StoreFrontCustomerProcess.class, null, false, null, false);
		createItemType("ForgottenPasswordProcess","StoreFrontCustomerProcess", ForgottenPasswordProcess.class, null, false, null, false);
		// StoreLocatorFeature receives code, name and icon in performModifyTypes. It is linked to
		// PointOfService through StoreLocation2StoreLocatorFeature, whose two ends are
		// pointOfServices and features.
		createItemType("StoreLocatorFeature","GenericItem", StoreLocatorFeature.class, "de.hybris.platform.persistence.commerceservices_StoreLocatorFeature", false, null, false);
		createItemType("StoreEmployeeGroup","UserGroup", StoreEmployeeGroup.class, null, false, null, false);
		createItemType("PromotionOrderRestriction","AbstractPromotionRestriction", PromotionOrderRestriction.class, null, false, null, false);
		// Eight of the nine relations name a link deployment made of
		// "de.hybris.platform.persistence.link.commerceservices_" followed by the relation name,
		// and pass false as the last argument. For example, BaseStore2CurrencyRel becomes
		// "de.hybris.platform.persistence.link.commerceservices_BaseStore2CurrencyRel".
		createRelationType("StoreLocation2StoreLocatorFeature", "de.hybris.platform.persistence.link.commerceservices_StoreLocation2StoreLocatorFeature", false);
		createRelationType("BaseStore2CurrencyRel", "de.hybris.platform.persistence.link.commerceservices_BaseStore2CurrencyRel", false);
		createRelationType("BaseStore2LanguageRel", "de.hybris.platform.persistence.link.commerceservices_BaseStore2LanguageRel", false);
		createRelationType("BaseStore2CountryRel", "de.hybris.platform.persistence.link.commerceservices_BaseStore2CountryRel", false);
		createRelationType("PoS2WarehouseRel", "de.hybris.platform.persistence.link.commerceservices_PoS2WarehouseRel", false);
		createRelationType("BaseStore2WarehouseRel", "de.hybris.platform.persistence.link.commerceservices_BaseStore2WarehouseRel", false);
		// StoreEmplGroup2POSRel is the one relation created with no deployment and with true as
		// its last argument. It links StoreEmployeeGroup, created above, to PointOfService.
		createRelationType("StoreEmplGroup2POSRel", null, true);
		createRelationType("BaseStore2DeliveryModeRel", "de.hybris.platform.persistence.link.commerceservices_BaseStore2DeliveryModeRel", false);
		createRelationType("PromotionRestriction2OrderRel", "de.hybris.platform.persistence.link.commerceservices_PromotionRestriction2OrderRel", false);
		// Each enumeration is created with null as its second argument and with no values; its
		// values are added in performCreateObjects. SiteTheme is the one enumeration here that
		// receives an empty value list there, so this class adds no SiteTheme values.
		createEnumerationType("SolrIndexedPropertyFacetSort", null);
		createEnumerationType("SiteTheme", null);
		createEnumerationType("SiteChannel", null);
		createEnumerationType("SalesApplication", null);
		createEnumerationType("WarehouseConsignmentState", null);
		createEnumerationType("PickupInStoreMode", null);
		createEnumerationType("CustomerType", null);
		createEnumerationType("UiExperienceLevel", null);
		// MediaContainerList holds MediaContainer elements and is the declared type of
		// Product.galleryImages. It gets its own setDefaultProperties call near the end of
		// performCreateObjects.
		createCollectionType("MediaContainerList", "MediaContainer", 2);
	}
		
	/**
	 * Adds 49 single attributes, one helper each, then the attributes for both ends of each of the
	 * nine relations. Every owning type must exist by this point, either created in
	 * performCreateTypes (like StoreFrontProcess) or already present (like Product). Each
	 * single_createattr_X_y helper has a single_setAttributeProperties_X_y counterpart that
	 * performCreateObjects calls, so adding an attribute means adding both.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		single_createattr_Product_summary();
		single_createattr_Product_galleryImages();
		single_createattr_AbstractOrder_site();
		single_createattr_AbstractOrder_store();
		single_createattr_AbstractOrder_guid();
		single_createattr_AbstractOrderEntry_deliveryPointOfService();
		single_createattr_Order_salesApplication();
		single_createattr_Order_language();
		single_createattr_Consignment_deliveryPointOfService();
		single_createattr_PaymentInfo_saved();
		single_createattr_CreditCardPaymentInfo_issueNumber();
		single_createattr_Customer_title();
		single_createattr_Customer_defaultPaymentInfo();
		single_createattr_Customer_token();
		single_createattr_Customer_contactEmail();
		single_createattr_Customer_originalUid();
		single_createattr_Customer_type();
		single_createattr_Address_visibleInAddressBook();
		single_createattr_Region_isocodeShort();
		single_createattr_BaseSite_theme();
		single_createattr_BaseSite_defaultLanguage();
		single_createattr_BaseSite_locale();
		single_createattr_BaseSite_channel();
		single_createattr_BaseSite_defaultPromotionGroup();
		// BaseStore gets an attribute with the same name and type, LanriNexConfig, in
		// single_createattr_BaseStore_lanriNexConfiguration, whose arguments differ from this one
		// only in the owning type.
		single_createattr_BaseSite_lanriNexConfiguration();
		single_createattr_BaseStore_net();
		single_createattr_BaseStore_taxGroup();
		single_createattr_BaseStore_defaultLanguage();
		single_createattr_BaseStore_defaultCurrency();
		single_createattr_BaseStore_defaultDeliveryOrigin();
		single_createattr_BaseStore_lanriNexConfiguration();
		single_createattr_BaseStore_submitOrderProcessCode();
		single_createattr_BaseStore_externalTaxEnabled();
		single_createattr_BaseStore_pickupInStoreMode();
		single_createattr_BaseStore_maxRadiusForPoSSearch();
		single_createattr_PickUpDeliveryMode_supportedMode();
		single_createattr_PointOfService_displayName();
		single_createattr_PointOfService_nearbyStoreRadius();
		// facetSort is typed by SolrIndexedPropertyFacetSort, the enumeration created in
		// performCreateTypes, which receives Count, Alpha and Custom in performCreateObjects.
		single_createattr_SolrIndexedProperty_facetSort();
		single_createattr_StoreFrontProcess_site();
		single_createattr_StoreFrontProcess_store();
		single_createattr_StoreFrontCustomerProcess_customer();
		single_createattr_StoreFrontCustomerProcess_language();
		single_createattr_ForgottenPasswordProcess_token();
		single_createattr_StoreLocatorFeature_code();
		single_createattr_StoreLocatorFeature_name();
		single_createattr_StoreLocatorFeature_icon();
		// These two BaseStore attributes are added after the StoreLocatorFeature group rather than
		// with the other BaseStore attributes. performCreateObjects follows the same split by
		// calling changeMetaType for BaseStore a second time before it sets their properties.
		single_createattr_BaseStore_customerAllowedToIgnoreSuggestions();
		single_createattr_BaseStore_paymentProvider();
		// Each call takes the relation name and a flag, then seven values per end: qualifier,
		// element type, a flag, modifier 31, two flags and an integer. The first end is the one
		// the _source properties helper handles. Here that first end, pointOfServices of type
		// PointOfService, is placed on StoreLocatorFeature, and the second end, features of type
		// StoreLocatorFeature, is placed on PointOfService.
		createRelationAttributes("StoreLocation2StoreLocatorFeature", false,
			"pointOfServices", "PointOfService", true, 31, true, false, 0, 
			"features", "StoreLocatorFeature", true, 31, true, false, 1
		);
		createRelationAttributes("BaseStore2CurrencyRel", false,
			"baseStores", "BaseStore", true, 31, true, false, 0, 
			"currencies", "Currency", true, 31, true, true, 1
		);
		createRelationAttributes("BaseStore2LanguageRel", false,
			"baseStores", "BaseStore", true, 31, true, false, 0, 
			"languages", "Language", true, 31, true, true, 1
		);
		// Unlike the other BaseStore relations, this one lists the Country-typed end
		// deliveryCountries first. As a result, deliveryCountries becomes an attribute of
		// BaseStore and baseStores becomes an attribute of Country.
		createRelationAttributes("BaseStore2CountryRel", false,
			"deliveryCountries", "Country", true, 31, true, false, 0, 
			"baseStores", "BaseStore", true, 31, true, true, 1
		);
		createRelationAttributes("PoS2WarehouseRel", false,
			"pointsOfService", "PointOfService", true, 31, true, false, 0, 
			"warehouses", "Warehouse", true, 31, true, true, 2
		);
		createRelationAttributes("BaseStore2WarehouseRel", false,
			"baseStores", "BaseStore", true, 31, true, false, 0, 
			"warehouses", "Warehouse", true, 31, true, true, 2
		);
		// The target end store is the only relation end in this method with false right after its
		// modifier; every other end has true in that position.
		createRelationAttributes("StoreEmplGroup2POSRel", false,
			"storeEmployeeGroups", "StoreEmployeeGroup", true, 31, true, false, 1, 
			"store", "PointOfService", true, 31, false, false, 0
		);
		createRelationAttributes("BaseStore2DeliveryModeRel", false,
			"stores", "BaseStore", true, 31, true, false, 1, 
			"deliveryModes", "DeliveryMode", true, 31, true, false, 1
		);
		// orders is typed AbstractOrder and is placed on PromotionOrderRestriction, while
		// promotionOrderRestrictions is typed PromotionOrderRestriction and is placed on
		// AbstractOrder. Both rely on the restriction type created in performCreateTypes.
		createRelationAttributes("PromotionRestriction2OrderRel", false,
			"orders", "AbstractOrder", true, 31, true, false, 0, 
			"promotionOrderRestrictions", "PromotionOrderRestriction", true, 31, true, false, 0
		);
	}
		
	/**
	 * A localized string with a column-definition map that holds the key "_no_db_" with the value
	 * "HYBRIS.LONG_STRING". Three attributes pass such a map: this one, Customer.token and
	 * StoreLocatorFeature.name; every other call passes null. All createPropertyAttribute calls
	 * here pass null as the third and sixth arguments. Modifier 31 sets the five lowest bits,
	 * 1+2+4+8+16.
	 */
	public void single_createattr_Product_summary() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute("Product", "summary", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * galleryImages is typed by the MediaContainerList collection rather than modelled as a
	 * relation, so it has no counterpart among the relation calls.
	 */
	public void single_createattr_Product_galleryImages() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "galleryImages", null, "MediaContainerList", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * AbstractOrder gains site and store, typed BaseSite and BaseStore. StoreFrontProcess later
	 * gains a pair with the same names and types.
	 */
	public void single_createattr_AbstractOrder_site() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractOrder", "site", null, "BaseSite", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_AbstractOrder_store() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractOrder", "store", null, "BaseStore", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_AbstractOrder_guid() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractOrder", "guid", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * AbstractOrderEntry and Consignment each get a deliveryPointOfService typed PointOfService,
	 * through helpers whose arguments differ only in the owning type.
	 */
	public void single_createattr_AbstractOrderEntry_deliveryPointOfService() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractOrderEntry", "deliveryPointOfService", null, "PointOfService", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * SalesApplication is created in performCreateTypes, and performCreateObjects adds Web,
	 * WebMobile and CallCenter to it.
	 */
	public void single_createattr_Order_salesApplication() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Order", "salesApplication", null, "SalesApplication", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_Order_language() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Order", "language", null, "Language", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_Consignment_deliveryPointOfService() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Consignment", "deliveryPointOfService", null, "PointOfService", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * Modifier 65567 is 31 plus 65536. The same sum is used for
	 * BaseStore.customerAllowedToIgnoreSuggestions. The default of FALSE is set in
	 * single_setAttributeProperties_PaymentInfo_saved.
	 */
	public void single_createattr_PaymentInfo_saved() throws JaloBusinessException
	{
		// The 65536 bit also appears on BaseStore.net, as 65559. BaseStore.externalTaxEnabled also
		// defaults to FALSE but uses modifier 23 without that bit, so in this class a FALSE
		// default does not always come with the bit.
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentInfo", "saved", null, "java.lang.Boolean", 65567, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_CreditCardPaymentInfo_issueNumber() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("CreditCardPaymentInfo", "issueNumber", null, "java.lang.Integer", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_Customer_title() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Customer", "title", null, "Title", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * defaultPaymentInfo points at PaymentInfo, the type that gains the saved flag in
	 * single_createattr_PaymentInfo_saved.
	 */
	public void single_createattr_Customer_defaultPaymentInfo() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Customer", "defaultPaymentInfo", null, "PaymentInfo", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * Customer.token is a non-localized string stored with the long-string column definition.
	 * ForgottenPasswordProcess.token, also a string, passes no column map.
	 */
	public void single_createattr_Customer_token() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute("Customer", "token", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * Created with createDynamicAttribute rather than createPropertyAttribute, so it takes no
	 * persistence argument and no column map. Modifier 29 is 31 with the bit of value 2 cleared.
	 * Its properties helper is the only one that passes a non-null final argument,
	 * "contactEmailAttribute".
	 */
	public void single_createattr_Customer_contactEmail() throws JaloBusinessException
	{
		createDynamicAttribute("Customer", "contactEmail", "java.lang.String", null, 29);
	}
		
	public void single_createattr_Customer_originalUid() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Customer", "originalUid", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * CustomerType is created in performCreateTypes and receives the single value GUEST in
	 * performCreateObjects.
	 */
	public void single_createattr_Customer_type() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Customer", "type", null, "CustomerType", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * A Boolean whose TRUE default is set in
	 * single_setAttributeProperties_Address_visibleInAddressBook.
	 */
	public void single_createattr_Address_visibleInAddressBook() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Address", "visibleInAddressBook", null, "java.lang.Boolean", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * Its properties helper is the only attribute call that passes false as the eighth argument
	 * instead of true.
	 */
	public void single_createattr_Region_isocodeShort() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Region", "isocodeShort", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * SiteTheme receives an empty value list in performCreateObjects, so this class supplies no
	 * values for this attribute.
	 */
	public void single_createattr_BaseSite_theme() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("BaseSite", "theme", null, "SiteTheme", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseSite_defaultLanguage() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("BaseSite", "defaultLanguage", null, "Language", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * Localized like Product.summary but with no column map. Of the three localized attributes,
	 * only summary and StoreLocatorFeature.name carry the long-string definition.
	 */
	public void single_createattr_BaseSite_locale() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("BaseSite", "locale", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * SiteChannel receives B2B and B2C in performCreateObjects.
	 */
	public void single_createattr_BaseSite_channel() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("BaseSite", "channel", null, "SiteChannel", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseSite_defaultPromotionGroup() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("BaseSite", "defaultPromotionGroup", null, "PromotionGroup", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseSite_lanriNexConfiguration() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("BaseSite", "lanriNexConfiguration", null, "LanriNexConfig", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * Modifier 65559 is 23 plus 65536. The default of FALSE is set in
	 * single_setAttributeProperties_BaseStore_net.
	 */
	public void single_createattr_BaseStore_net() throws JaloBusinessException
	{
		// 23 is 31 with the bit of value 8 cleared, so 65559 = 65536 + 16 + 4 + 2 + 1.
		// BaseStore.externalTaxEnabled uses 23 without the high bit.
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("BaseStore", "net", null, "java.lang.Boolean", 65559, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseStore_taxGroup() throws JaloBusinessException
	{
		// taxGroup references UserTaxGroup and has no default in its properties helper.
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("BaseStore", "taxGroup", null, "UserTaxGroup", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseStore_defaultLanguage() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// A single Language reference, separate from the languages attribute that
		// BaseStore2LanguageRel places on BaseStore. BaseSite has its own defaultLanguage of the
		// same type.
		createPropertyAttribute("BaseStore", "defaultLanguage", null, "Language", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseStore_defaultCurrency() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// A single Currency reference, separate from the currencies attribute that
		// BaseStore2CurrencyRel places on BaseStore.
		createPropertyAttribute("BaseStore", "defaultCurrency", null, "Currency", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseStore_defaultDeliveryOrigin() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// defaultDeliveryOrigin references PointOfService, the same type used by
		// AbstractOrderEntry.deliveryPointOfService and Consignment.deliveryPointOfService.
		createPropertyAttribute("BaseStore", "defaultDeliveryOrigin", null, "PointOfService", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseStore_lanriNexConfiguration() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("BaseStore", "lanriNexConfiguration", null, "LanriNexConfig", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseStore_submitOrderProcessCode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("BaseStore", "submitOrderProcessCode", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseStore_externalTaxEnabled() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Modifier 23 with no 65536 bit, while its FALSE default is set in
		// single_setAttributeProperties_BaseStore_externalTaxEnabled.
		createPropertyAttribute("BaseStore", "externalTaxEnabled", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseStore_pickupInStoreMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// BaseStore.pickupInStoreMode and PickUpDeliveryMode.supportedMode share the
		// PickupInStoreMode enumeration, whose values from performCreateObjects are DISABLED,
		// BUY_AND_COLLECT and RESERVE_AND_COLLECT.
		createPropertyAttribute("BaseStore", "pickupInStoreMode", null, "PickupInStoreMode", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseStore_maxRadiusForPoSSearch() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// A Double, like PointOfService.nearbyStoreRadius; neither gets a default in its
		// properties helper.
		createPropertyAttribute("BaseStore", "maxRadiusForPoSSearch", null, "java.lang.Double", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_PickUpDeliveryMode_supportedMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// PickUpDeliveryMode is created in performCreateTypes as a subtype of DeliveryMode, so
		// this attribute is added to that subtype and not to DeliveryMode.
		createPropertyAttribute("PickUpDeliveryMode", "supportedMode", null, "PickupInStoreMode", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_PointOfService_displayName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// A plain, non-localized string, unlike StoreLocatorFeature.name.
		createPropertyAttribute("PointOfService", "displayName", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_PointOfService_nearbyStoreRadius() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PointOfService", "nearbyStoreRadius", null, "java.lang.Double", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_SolrIndexedProperty_facetSort() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "facetSort", null, "SolrIndexedPropertyFacetSort", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_StoreFrontProcess_site() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Same names and types as AbstractOrder.site and AbstractOrder.store.
		// StoreFrontCustomerProcess and ForgottenPasswordProcess extend this type.
		createPropertyAttribute("StoreFrontProcess", "site", null, "BaseSite", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_StoreFrontProcess_store() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("StoreFrontProcess", "store", null, "BaseStore", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_StoreFrontCustomerProcess_customer() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// customer and language sit on StoreFrontCustomerProcess, between the site and store of
		// its supertype and the token of its subtype ForgottenPasswordProcess.
		createPropertyAttribute("StoreFrontCustomerProcess", "customer", null, "Customer", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_StoreFrontCustomerProcess_language() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("StoreFrontCustomerProcess", "language", null, "Language", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_ForgottenPasswordProcess_token() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// No column map here, unlike Customer.token, although both are java.lang.String.
		createPropertyAttribute("ForgottenPasswordProcess", "token", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_StoreLocatorFeature_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("StoreLocatorFeature", "code", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_StoreLocatorFeature_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		// Modifier 15 is 31 with the bit of value 16 cleared; it is the only attribute in this
		// class without that bit. It is also one of three localized strings and one of two with
		// the long-string map.
		createPropertyAttribute("StoreLocatorFeature", "name", null, "localized:java.lang.String", 15, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_StoreLocatorFeature_icon() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// icon references Media and has no default in its properties helper.
		createPropertyAttribute("StoreLocatorFeature", "icon", null, "Media", 31, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseStore_customerAllowedToIgnoreSuggestions() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// 65567 again, with a FALSE default set in
		// single_setAttributeProperties_BaseStore_customerAllowedToIgnoreSuggestions.
		createPropertyAttribute("BaseStore", "customerAllowedToIgnoreSuggestions", null, "java.lang.Boolean", 65567, null, sqlColumnDefinitions);
	}
		
	public void single_createattr_BaseStore_paymentProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// A plain string with modifier 31, added after the other BaseStore attributes and covered
		// by the second BaseStore changeMetaType.
		createPropertyAttribute("BaseStore", "paymentProvider", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
		
	/**
	 * Runs in this order: enumeration values; properties of the relation-end attributes, with all
	 * source ends before all target ends; connectRelation for each relation; each type's meta
	 * change followed by that type's attribute properties; and finally the defaults for the
	 * collection and the enumerations.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Twelve enumerations get values. Eight were created in performCreateTypes.
		// StockLevelStatus, OrderStatus, ConsignmentStatus and PaymentTransactionType were not, so
		// those four calls add values to enumerations that already exist. The boolean second
		// argument is true in seven calls and false in five.
		createEnumerationValues("SolrIndexedPropertyFacetSort",false, Arrays.asList(new String[] { "Count", "Alpha", "Custom" }));
		createEnumerationValues("SiteTheme",true, Arrays.asList(new String[] {  }));
		createEnumerationValues("SiteChannel",false, Arrays.asList(new String[] { "B2B", "B2C" }));
		createEnumerationValues("StockLevelStatus", true, Arrays.asList(new String[] { "lowStock" }));
		createEnumerationValues("SalesApplication",true, Arrays.asList(new String[] { "Web", "WebMobile", "CallCenter" }));
		// Adds twelve OrderStatus codes in one list; adding a code here means appending a string
		// to this array.
		createEnumerationValues("OrderStatus", true, Arrays.asList(new String[] { "CHECKED_VALID", "CHECKED_INVALID", "PAYMENT_AUTHORIZED", "PAYMENT_NOT_AUTHORIZED", "PAYMENT_AMOUNT_RESERVED", "PAYMENT_AMOUNT_NOT_RESERVED", "PAYMENT_CAPTURED", "PAYMENT_NOT_CAPTURED", "FRAUD_CHECKED", "ORDER_SPLIT", "PROCESSING_ERROR", "WAIT_FRAUD_MANUAL_CHECK" }));
		createEnumerationValues("ConsignmentStatus", true, Arrays.asList(new String[] { "READY_FOR_PICKUP", "PICKUP_COMPLETE" }));
		createEnumerationValues("WarehouseConsignmentState",false, Arrays.asList(new String[] { "COMPLETE", "CANCEL", "PARTIAL" }));
		createEnumerationValues("PickupInStoreMode",true, Arrays.asList(new String[] { "DISABLED", "BUY_AND_COLLECT", "RESERVE_AND_COLLECT" }));
		createEnumerationValues("PaymentTransactionType", false, Arrays.asList(new String[] { "REVIEW_DECISION" }));
		createEnumerationValues("CustomerType",true, Arrays.asList(new String[] { "GUEST" }));
		createEnumerationValues("UiExperienceLevel",false, Arrays.asList(new String[] { "Mobile", "Desktop" }));
		// Each relation end's attribute is set on the type at the opposite end. For
		// StoreLocation2StoreLocatorFeature, the source end pointOfServices lands on
		// StoreLocatorFeature and the target end features lands on PointOfService.
		single_setRelAttributeProperties_StoreLocation2StoreLocatorFeature_source();
		single_setRelAttributeProperties_BaseStore2CurrencyRel_source();
		single_setRelAttributeProperties_BaseStore2LanguageRel_source();
		single_setRelAttributeProperties_BaseStore2CountryRel_source();
		single_setRelAttributeProperties_PoS2WarehouseRel_source();
		single_setRelAttributeProperties_BaseStore2WarehouseRel_source();
		single_setRelAttributeProperties_StoreEmplGroup2POSRel_source();
		single_setRelAttributeProperties_BaseStore2DeliveryModeRel_source();
		single_setRelAttributeProperties_PromotionRestriction2OrderRel_source();
		single_setRelAttributeProperties_StoreLocation2StoreLocatorFeature_target();
		single_setRelAttributeProperties_BaseStore2CurrencyRel_target();
		single_setRelAttributeProperties_BaseStore2LanguageRel_target();
		single_setRelAttributeProperties_BaseStore2CountryRel_target();
		single_setRelAttributeProperties_PoS2WarehouseRel_target();
		single_setRelAttributeProperties_BaseStore2WarehouseRel_target();
		single_setRelAttributeProperties_StoreEmplGroup2POSRel_target();
		single_setRelAttributeProperties_BaseStore2DeliveryModeRel_target();
		single_setRelAttributeProperties_PromotionRestriction2OrderRel_target();
		// connectRelation repeats each end's qualifier, type, flag and modifier from
		// createRelationAttributes, leaves out that method's last three values per end, and ends
		// with true, true for every relation.
		connectRelation("StoreLocation2StoreLocatorFeature", false,
			"pointOfServices", "PointOfService", true, 31, 
			"features", "StoreLocatorFeature", true, 31, true, true
		);
		connectRelation("BaseStore2CurrencyRel", false,
			"baseStores", "BaseStore", true, 31, 
			"currencies", "Currency", true, 31, true, true
		);
		connectRelation("BaseStore2LanguageRel", false,
			"baseStores", "BaseStore", true, 31, 
			"languages", "Language", true, 31, true, true
		);
		connectRelation("BaseStore2CountryRel", false,
			"deliveryCountries", "Country", true, 31, 
			"baseStores", "BaseStore", true, 31, true, true
		);
		connectRelation("PoS2WarehouseRel", false,
			"pointsOfService", "PointOfService", true, 31, 
			"warehouses", "Warehouse", true, 31, true, true
		);
		connectRelation("BaseStore2WarehouseRel", false,
			"baseStores", "BaseStore", true, 31, 
			"warehouses", "Warehouse", true, 31, true, true
		);
		connectRelation("StoreEmplGroup2POSRel", false,
			"storeEmployeeGroups", "StoreEmployeeGroup", true, 31, 
			"store", "PointOfService", true, 31, true, true
		);
		connectRelation("BaseStore2DeliveryModeRel", false,
			"stores", "BaseStore", true, 31, 
			"deliveryModes", "DeliveryMode", true, 31, true, true
		);
		connectRelation("PromotionRestriction2OrderRel", false,
			"orders", "AbstractOrder", true, 31, 
			"promotionOrderRestrictions", "PromotionOrderRestriction", true, 31, true, true
		);
		// Types not created in this class get changeMetaType with a fresh empty map, followed by
		// the properties of the attributes this class added to them. Types created here get
		// setItemTypeProperties instead.
		Map customPropsMap = new HashMap();
		changeMetaType("Product", null, customPropsMap);
		single_setAttributeProperties_Product_summary();
		single_setAttributeProperties_Product_galleryImages();
		Map customPropsMap1 = new HashMap();
		changeMetaType("AbstractOrder", null, customPropsMap1);
		single_setAttributeProperties_AbstractOrder_site();
		single_setAttributeProperties_AbstractOrder_store();
		single_setAttributeProperties_AbstractOrder_guid();
		Map customPropsMap2 = new HashMap();
		changeMetaType("AbstractOrderEntry", null, customPropsMap2);
		single_setAttributeProperties_AbstractOrderEntry_deliveryPointOfService();
		Map customPropsMap3 = new HashMap();
		changeMetaType("Order", null, customPropsMap3);
		single_setAttributeProperties_Order_salesApplication();
		single_setAttributeProperties_Order_language();
		Map customPropsMap4 = new HashMap();
		changeMetaType("Consignment", null, customPropsMap4);
		single_setAttributeProperties_Consignment_deliveryPointOfService();
		Map customPropsMap5 = new HashMap();
		changeMetaType("PaymentInfo", null, customPropsMap5);
		single_setAttributeProperties_PaymentInfo_saved();
		Map customPropsMap6 = new HashMap();
		changeMetaType("CreditCardPaymentInfo", null, customPropsMap6);
		single_setAttributeProperties_CreditCardPaymentInfo_issueNumber();
		Map customPropsMap7 = new HashMap();
		changeMetaType("Customer", null, customPropsMap7);
		single_setAttributeProperties_Customer_title();
		single_setAttributeProperties_Customer_defaultPaymentInfo();
		single_setAttributeProperties_Customer_token();
		single_setAttributeProperties_Customer_contactEmail();
		single_setAttributeProperties_Customer_originalUid();
		single_setAttributeProperties_Customer_type();
		Map customPropsMap8 = new HashMap();
		changeMetaType("Address", null, customPropsMap8);
		single_setAttributeProperties_Address_visibleInAddressBook();
		Map customPropsMap9 = new HashMap();
		changeMetaType("Region", null, customPropsMap9);
		single_setAttributeProperties_Region_isocodeShort();
		Map customPropsMap10 = new HashMap();
		changeMetaType("BaseSite", null, customPropsMap10);
		single_setAttributeProperties_BaseSite_theme();
		single_setAttributeProperties_BaseSite_defaultLanguage();
		single_setAttributeProperties_BaseSite_locale();
		single_setAttributeProperties_BaseSite_channel();
		single_setAttributeProperties_BaseSite_defaultPromotionGroup();
		single_setAttributeProperties_BaseSite_lanriNexConfiguration();
		Map customPropsMap11 = new HashMap();
		changeMetaType("BaseStore", null, customPropsMap11);
		single_setAttributeProperties_BaseStore_net();
		single_setAttributeProperties_BaseStore_taxGroup();
		single_setAttributeProperties_BaseStore_defaultLanguage();
		single_setAttributeProperties_BaseStore_defaultCurrency();
		single_setAttributeProperties_BaseStore_defaultDeliveryOrigin();
		single_setAttributeProperties_BaseStore_lanriNexConfiguration();
		single_setAttributeProperties_BaseStore_submitOrderProcessCode();
		single_setAttributeProperties_BaseStore_externalTaxEnabled();
		single_setAttributeProperties_BaseStore_pickupInStoreMode();
		single_setAttributeProperties_BaseStore_maxRadiusForPoSSearch();
		Map customPropsMap12 = new HashMap();
		// PickUpDeliveryMode and the other six item types from performCreateTypes all use
		// setItemTypeProperties with false, true, true, null and an empty map.
		setItemTypeProperties("PickUpDeliveryMode", false, true, true, null, customPropsMap12);
		single_setAttributeProperties_PickUpDeliveryMode_supportedMode();
		Map customPropsMap13 = new HashMap();
		changeMetaType("PointOfService", null, customPropsMap13);
		single_setAttributeProperties_PointOfService_displayName();
		single_setAttributeProperties_PointOfService_nearbyStoreRadius();
		Map customPropsMap14 = new HashMap();
		changeMetaType("SolrIndexedProperty", null, customPropsMap14);
		single_setAttributeProperties_SolrIndexedProperty_facetSort();
		Map customPropsMap17 = new HashMap();
		setItemTypeProperties("StoreFrontProcess", false, true, true, null, customPropsMap17);
		single_setAttributeProperties_StoreFrontProcess_site();
		single_setAttributeProperties_StoreFrontProcess_store();
		Map customPropsMap18 = new HashMap();
		setItemTypeProperties("StoreFrontCustomerProcess", false, true, true, null, customPropsMap18);
		single_setAttributeProperties_StoreFrontCustomerProcess_customer();
		single_setAttributeProperties_StoreFrontCustomerProcess_language();
		Map customPropsMap19 = new HashMap();
		setItemTypeProperties("ForgottenPasswordProcess", false, true, true, null, customPropsMap19);
		single_setAttributeProperties_ForgottenPasswordProcess_token();
		Map customPropsMap20 = new HashMap();
		setItemTypeProperties("StoreLocatorFeature", false, true, true, null, customPropsMap20);
		single_setAttributeProperties_StoreLocatorFeature_code();
		single_setAttributeProperties_StoreLocatorFeature_name();
		single_setAttributeProperties_StoreLocatorFeature_icon();
		Map customPropsMap21 = new HashMap();
		// StoreEmployeeGroup has no attribute properties after this call, because the one
		// attribute it gains here, store, comes from StoreEmplGroup2POSRel and was already set
		// with the relation-end calls.
		setItemTypeProperties("StoreEmployeeGroup", false, true, true, null, customPropsMap21);
		Map customPropsMap22 = new HashMap();
		// BaseStore's meta type is changed a second time, with another fresh map, before the two
		// BaseStore attributes that performModifyTypes created last.
		changeMetaType("BaseStore", null, customPropsMap22);
		single_setAttributeProperties_BaseStore_customerAllowedToIgnoreSuggestions();
		single_setAttributeProperties_BaseStore_paymentProvider();
		Map customPropsMap23 = new HashMap();
		// Like StoreEmployeeGroup, PromotionOrderRestriction gains its attribute orders from a
		// relation, so no attribute properties follow this call.
		setItemTypeProperties("PromotionOrderRestriction", false, true, true, null, customPropsMap23);
		// The collection and the eight enumerations created in performCreateTypes each get
		// setDefaultProperties. The four existing enumerations that only received values get
		// changeMetaType with null maps instead.
		setDefaultProperties("MediaContainerList", true, true, null);
		setDefaultProperties("SolrIndexedPropertyFacetSort", true, true, null);
		setDefaultProperties("SiteTheme", true, true, null);
		setDefaultProperties("SiteChannel", true, true, null);
		changeMetaType("StockLevelStatus", null, null);
		setDefaultProperties("SalesApplication", true, true, null);
		changeMetaType("OrderStatus", null, null);
		changeMetaType("ConsignmentStatus", null, null);
		setDefaultProperties("WarehouseConsignmentState", true, true, null);
		setDefaultProperties("PickupInStoreMode", true, true, null);
		changeMetaType("PaymentTransactionType", null, null);
		setDefaultProperties("CustomerType", true, true, null);
		setDefaultProperties("UiExperienceLevel", true, true, null);
	}
		
	/**
	 * Every single_setAttributeProperties_ method has this shape. The third argument is true only
	 * for StoreLocatorFeature.code.
	 * A default value pair is given where one exists, and each call gets a fresh empty map.
	 */
	public void single_setAttributeProperties_Product_summary() throws JaloBusinessException
	{
		// The default pair here is null, null, so summary gets no default value. The last argument
		// is null in every such helper except Customer.contactEmail.
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "summary", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_Product_galleryImages() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "galleryImages", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_AbstractOrder_site() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrder", "site", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_AbstractOrder_store() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrder", "store", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_AbstractOrder_guid() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrder", "guid", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_AbstractOrderEntry_deliveryPointOfService() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "deliveryPointOfService", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_Order_salesApplication() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Order", "salesApplication", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_Order_language() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Order", "language", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_Consignment_deliveryPointOfService() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Consignment", "deliveryPointOfService", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_PaymentInfo_saved() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Boolean.FALSE is the default object and "java.lang.Boolean.FALSE" is the same value
		// written as a Java expression, so the two must always name the same value. BaseStore.net,
		// externalTaxEnabled and customerAllowedToIgnoreSuggestions use the same pair.
		setAttributeProperties( "PaymentInfo", "saved", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_CreditCardPaymentInfo_issueNumber() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CreditCardPaymentInfo", "issueNumber", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_Customer_title() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Customer", "title", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_Customer_defaultPaymentInfo() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Customer", "defaultPaymentInfo", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_Customer_token() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Customer", "token", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_Customer_contactEmail() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The final argument "contactEmailAttribute" is non-null only here, matching the one
		// attribute created with createDynamicAttribute.
		setAttributeProperties( "Customer", "contactEmail", false, null, null, null, true, true, null, customPropsMap, "contactEmailAttribute" );
	}
		
	public void single_setAttributeProperties_Customer_originalUid() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Customer", "originalUid", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_Customer_type() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Customer", "type", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	/**
	 * The only attribute in this class that defaults to TRUE.
	 */
	public void single_setAttributeProperties_Address_visibleInAddressBook() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Address", "visibleInAddressBook", false, Boolean.TRUE, "java.lang.Boolean.TRUE", null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_Region_isocodeShort() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Passes false as the eighth argument, where every other attribute call in this class
		// passes true.
		setAttributeProperties( "Region", "isocodeShort", false, null, null, null, true, false, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseSite_theme() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseSite", "theme", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseSite_defaultLanguage() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseSite", "defaultLanguage", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseSite_locale() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseSite", "locale", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseSite_channel() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseSite", "channel", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseSite_defaultPromotionGroup() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseSite", "defaultPromotionGroup", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseSite_lanriNexConfiguration() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseSite", "lanriNexConfiguration", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseStore_net() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// FALSE default; the modifier 65559 comes from single_createattr_BaseStore_net.
		setAttributeProperties( "BaseStore", "net", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseStore_taxGroup() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseStore", "taxGroup", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseStore_defaultLanguage() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseStore", "defaultLanguage", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseStore_defaultCurrency() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseStore", "defaultCurrency", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseStore_defaultDeliveryOrigin() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseStore", "defaultDeliveryOrigin", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseStore_lanriNexConfiguration() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseStore", "lanriNexConfiguration", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseStore_submitOrderProcessCode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseStore", "submitOrderProcessCode", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseStore_externalTaxEnabled() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Same FALSE default as net, although this attribute was created with modifier 23 and no
		// 65536 bit.
		setAttributeProperties( "BaseStore", "externalTaxEnabled", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseStore_pickupInStoreMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseStore", "pickupInStoreMode", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseStore_maxRadiusForPoSSearch() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseStore", "maxRadiusForPoSSearch", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_PickUpDeliveryMode_supportedMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "PickUpDeliveryMode", "supportedMode", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_PointOfService_displayName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "PointOfService", "displayName", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_PointOfService_nearbyStoreRadius() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "PointOfService", "nearbyStoreRadius", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_SolrIndexedProperty_facetSort() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedProperty", "facetSort", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_StoreFrontProcess_site() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "StoreFrontProcess", "site", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_StoreFrontProcess_store() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "StoreFrontProcess", "store", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_StoreFrontCustomerProcess_customer() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "StoreFrontCustomerProcess", "customer", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_StoreFrontCustomerProcess_language() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "StoreFrontCustomerProcess", "language", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_ForgottenPasswordProcess_token() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ForgottenPasswordProcess", "token", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_StoreLocatorFeature_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "StoreLocatorFeature", "code", true, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_StoreLocatorFeature_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "StoreLocatorFeature", "name", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_StoreLocatorFeature_icon() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "StoreLocatorFeature", "icon", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseStore_customerAllowedToIgnoreSuggestions() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// FALSE default, paired with modifier 65567 like PaymentInfo.saved.
		setAttributeProperties( "BaseStore", "customerAllowedToIgnoreSuggestions", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null );
	}
		
	public void single_setAttributeProperties_BaseStore_paymentProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseStore", "paymentProvider", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_StoreLocation2StoreLocatorFeature_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The source end pointOfServices, typed PointOfService, is set on StoreLocatorFeature, the
		// type at the other end.
		setAttributeProperties( "StoreLocatorFeature", "pointOfServices", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_StoreLocation2StoreLocatorFeature_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The target end features, typed StoreLocatorFeature, is set on PointOfService.
		setAttributeProperties( "PointOfService", "features", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_BaseStore2CurrencyRel_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Currency", "baseStores", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_BaseStore2CurrencyRel_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseStore", "currencies", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_BaseStore2LanguageRel_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Language", "baseStores", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_BaseStore2LanguageRel_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseStore", "languages", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_BaseStore2CountryRel_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Here the source end deliveryCountries lands on BaseStore, because BaseStore2CountryRel
		// lists Country first. The other BaseStore relations put their BaseStore-typed end on the
		// non-store type.
		setAttributeProperties( "BaseStore", "deliveryCountries", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_BaseStore2CountryRel_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Country", "baseStores", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_PoS2WarehouseRel_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// pointsOfService lands on Warehouse, which also receives baseStores from
		// BaseStore2WarehouseRel.
		setAttributeProperties( "Warehouse", "pointsOfService", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_PoS2WarehouseRel_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "PointOfService", "warehouses", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_BaseStore2WarehouseRel_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Warehouse", "baseStores", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_BaseStore2WarehouseRel_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseStore", "warehouses", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_StoreEmplGroup2POSRel_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// storeEmployeeGroups lands on PointOfService, and the matching target helper puts store
		// on StoreEmployeeGroup.
		setAttributeProperties( "PointOfService", "storeEmployeeGroups", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_StoreEmplGroup2POSRel_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "StoreEmployeeGroup", "store", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_BaseStore2DeliveryModeRel_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The BaseStore-typed end here is named stores, not baseStores as in the currency,
		// language, country and warehouse relations.
		setAttributeProperties( "DeliveryMode", "stores", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_BaseStore2DeliveryModeRel_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "BaseStore", "deliveryModes", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_PromotionRestriction2OrderRel_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// orders lands on PromotionOrderRestriction, and the target helper below puts
		// promotionOrderRestrictions on AbstractOrder.
		setAttributeProperties( "PromotionOrderRestriction", "orders", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
	public void single_setRelAttributeProperties_PromotionRestriction2OrderRel_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrder", "promotionOrderRestrictions", false, null, null, null, true, true, null, customPropsMap, null );
	}
		
}
