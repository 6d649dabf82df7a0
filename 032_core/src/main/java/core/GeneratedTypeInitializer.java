package core;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import java.util.Map;
import de.hybris.platform.core.PK;
import de.hybris.platform.util.DiscountValue;
import de.hybris.platform.util.StandardDateRange;
import de.hybris.platform.util.TaxValue;
import java.util.HashMap;
import java.util.Arrays;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * Overrides the removal hook with an empty body and does not call the superclass version.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing to do here
	}

	/*
	 * Declares the type system in dependency order: item types, relation types, atomic types,
	 * enumerations, collections, then maps. Collections and maps refer to item types and atomic types
	 * by code or by class name, and their blocks sit after both.
	 */


	/**
	 * Registers the type definitions used at setup: item types, relation types, atomic types,
	 * enumeration types, collection types and map types.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{

		// Item types
		createItemType("Item", // code
		null, // superCode
		de.hybris.platform.jalo.Item.class, // realClass
		"de.hybris.platform.persistence.Item", // persistenceClass
		false, // singleton
		null, // metaTypeCode
		true // abstract
		);
		// Every superCode in this block names a type registered on an earlier line, and only Item
		// has none. Keep each new entry below its supertype so the chain from Item stays in
		// registration order.
		createItemType("ExtensibleItem", "Item", de.hybris.platform.jalo.ExtensibleItem.class,
				"de.hybris.platform.persistence.ExtensibleItem", false, null, true);
		createItemType("LocalizableItem", "ExtensibleItem", de.hybris.platform.jalo.c2l.LocalizableItem.class,
				"de.hybris.platform.persistence.c2l.LocalizableItem", false, null, true);
		// GenericItem is concrete, although most domain types below derive from it. Abstract
		// subtypes such as Principal, AbstractOrder, C2LItem and AbstractMedia pass true as the
		// last argument.
		createItemType("GenericItem", "LocalizableItem", de.hybris.platform.jalo.GenericItem.class,
				"de.hybris.platform.persistence.GenericItem", false, null, false);
		createItemType("TypeManagerManaged", "LocalizableItem", de.hybris.platform.jalo.type.TypeManagerManaged.class,
				"de.hybris.platform.persistence.type.TypeManagerManaged", false, null, true);
		createItemType("Type", "TypeManagerManaged", de.hybris.platform.jalo.type.Type.class,
				"de.hybris.platform.persistence.type.Type", false, null, true);
		createItemType("ComposedType", "Type", de.hybris.platform.jalo.type.ComposedType.class,
				"de.hybris.platform.persistence.type.ComposedType", false, null, false);
		createItemType("Descriptor", "TypeManagerManaged", de.hybris.platform.jalo.type.Descriptor.class,
				"de.hybris.platform.persistence.type.Descriptor", false, null, true);
		createItemType("CollectionType", "Type", de.hybris.platform.jalo.type.CollectionType.class,
				"de.hybris.platform.persistence.type.CollectionType", false, null, false);
		createItemType("MapType", "Type", de.hybris.platform.jalo.type.MapType.class,
				"de.hybris.platform.persistence.type.MapType", false, null, false);
		createItemType("AtomicType", "Type", de.hybris.platform.jalo.type.AtomicType.class,
				"de.hybris.platform.persistence.type.AtomicType", false, null, false);
		createItemType("AttributeDescriptor", "Descriptor", de.hybris.platform.jalo.type.AttributeDescriptor.class,
				"de.hybris.platform.persistence.type.AttributeDescriptor", false, null, false);
		createItemType("ConfigAttributeDescriptor", "AttributeDescriptor",
				de.hybris.platform.util.ConfigAttributeDescriptor.class, null, false, null, false);
		createItemType("ViewAttributeDescriptor", "AttributeDescriptor", de.hybris.platform.jalo.type.ViewAttributeDescriptor.class, null, false, null, false);
		createItemType("ExpressionAttributeDescriptor", "AttributeDescriptor",
				de.hybris.platform.jalo.type.ExpressionAttributeDescriptor.class, null, false, null, false);
		// Registered before ConfigProxyItem, which names it as its metaTypeCode. It is the only
		// item type with no realClass.
		createItemType("ConfigProxyMetaType", "ComposedType", null, null, false, null, false);
		// Registered before RelationTypeUsageView and CustomerOrderOverview, which name it as
		// their metaTypeCode.
		createItemType("ViewType", "ComposedType", de.hybris.platform.jalo.type.ViewType.class, null, false, null, false);
		// This type and the next share the realClass ViewResultItem, so only the code tells them
		// apart.
		createItemType("RelationTypeUsageView", "Item", de.hybris.platform.util.ViewResultItem.class, null, false, "ViewType", false);
		createItemType("CustomerOrderOverview", "Item", de.hybris.platform.util.ViewResultItem.class, null, false, "ViewType", false);
		createItemType("RelationDescriptor", "AttributeDescriptor", de.hybris.platform.jalo.type.RelationDescriptor.class, null, false,
				null, false);
		createItemType("EnumerationMetaType", "ComposedType", de.hybris.platform.jalo.enumeration.EnumerationType.class, null, false, null,
				false);
		createItemType("RelationMetaType", "ComposedType", de.hybris.platform.jalo.type.RelationType.class, null, false, null, false);
		createItemType("EnumerationValue", "LocalizableItem", de.hybris.platform.jalo.enumeration.EnumerationValue.class,
				"de.hybris.platform.persistence.enumeration.EnumerationValue", false, null, false);
		createItemType("Link", "ExtensibleItem", de.hybris.platform.jalo.link.Link.class,
				"de.hybris.platform.persistence.link.Link", false, null, false);
		// Reuses the Link real class and names no persistence class of its own. It differs from
		// Link only by code and supertype.
		createItemType("ProductMediaLink", "Link", de.hybris.platform.jalo.link.Link.class, null, false, null, false);
		createItemType("UserRight", "GenericItem", de.hybris.platform.jalo.security.UserRight.class,
				"de.hybris.platform.persistence.core_UserRight", false, null, false);
		createItemType("Principal", "GenericItem", de.hybris.platform.jalo.security.Principal.class, null, false, null, true);
		createItemType("PrincipalGroup", "Principal", de.hybris.platform.jalo.security.PrincipalGroup.class, null, false, null, true);
		createItemType("User", "Principal", de.hybris.platform.jalo.user.User.class, "de.hybris.platform.persistence.core_User", false,
				null, false);
		createItemType("AbstractUserAudit", "GenericItem", de.hybris.platform.jalo.user.AbstractUserAudit.class,
				"de.hybris.platform.persistence.core_AbstractUserAudit", false, null, true);
		createItemType("UserPasswordChangeAudit", "AbstractUserAudit", de.hybris.platform.jalo.user.UserPasswordChangeAudit.class, null,
				false, null, false);
		createItemType("Employee", "User", de.hybris.platform.jalo.user.Employee.class, null, false, null, false);
		createItemType("Customer", "User", de.hybris.platform.jalo.user.Customer.class, null, false, null, false);
		createItemType("UserGroup", "PrincipalGroup", de.hybris.platform.jalo.user.UserGroup.class,
				"de.hybris.platform.persistence.core_UserGroup", false, null, false);
		createItemType("Address", "GenericItem", de.hybris.platform.jalo.user.Address.class,
				"de.hybris.platform.persistence.core_Address", false, null, false);
		createItemType("AbstractContactInfo", "GenericItem", de.hybris.platform.jalo.user.AbstractContactInfo.class,
				"de.hybris.platform.persistence.core_AbstractContactInfo", false, null, false);
		createItemType("PhoneContactInfo", "AbstractContactInfo", de.hybris.platform.jalo.user.PhoneContactInfo.class, null, false, null, false);
		createItemType("Title", "GenericItem", de.hybris.platform.jalo.user.Title.class,
				"de.hybris.platform.persistence.core_Title", false, null, false);
		createItemType("AbstractOrder", "GenericItem", de.hybris.platform.jalo.order.AbstractOrder.class, null, false, null, true);
		createItemType("Cart", "AbstractOrder", de.hybris.platform.jalo.order.Cart.class, "de.hybris.platform.persistence.core_Cart",
				false, null, false);
		createItemType("Order", "AbstractOrder", de.hybris.platform.jalo.order.Order.class, "de.hybris.platform.persistence.core_Order",
				false, null, false);
		createItemType("PaymentInfo", "GenericItem", de.hybris.platform.jalo.order.payment.PaymentInfo.class,
				"de.hybris.platform.persistence.core_PaymentInfo", false, null, false);
		// The four payment info subtypes all reuse the PaymentInfo real class and pass no
		// persistence class, so only their codes distinguish them.
		createItemType("AdvancePaymentInfo", "PaymentInfo", de.hybris.platform.jalo.order.payment.PaymentInfo.class, null, false, null, false);
		createItemType("CreditCardPaymentInfo", "PaymentInfo", de.hybris.platform.jalo.order.payment.PaymentInfo.class, null, false, null,
				false);
		createItemType("DebitPaymentInfo", "PaymentInfo", de.hybris.platform.jalo.order.payment.PaymentInfo.class, null, false, null,
				false);
		createItemType("InvoicePaymentInfo", "PaymentInfo", de.hybris.platform.jalo.order.payment.PaymentInfo.class, null, false, null,
				false);
		createItemType("AbstractOrderEntry", "GenericItem", de.hybris.platform.jalo.order.AbstractOrderEntry.class, null, false, null, true);
		createItemType("OrderEntry", "AbstractOrderEntry", de.hybris.platform.jalo.order.OrderEntry.class,
				"de.hybris.platform.persistence.core_OrderEntry", false, null, false);
		createItemType("CartEntry", "AbstractOrderEntry", de.hybris.platform.jalo.order.CartEntry.class,
				"de.hybris.platform.persistence.core_CartEntry", false, null, false);
		createItemType("DeliveryMode", "GenericItem", de.hybris.platform.jalo.order.delivery.DeliveryMode.class,
				"de.hybris.platform.persistence.core_DeliveryMode", false, null, false);
		createItemType("PaymentMode", "GenericItem", de.hybris.platform.jalo.order.payment.PaymentMode.class,
				"de.hybris.platform.persistence.core_PaymentMode", false, null, false);
		createItemType("Discount", "GenericItem", de.hybris.platform.jalo.order.price.Discount.class,
				"de.hybris.platform.persistence.core_Discount", false, null, false);
		createItemType("Tax", "GenericItem", de.hybris.platform.jalo.order.price.Tax.class,
				"de.hybris.platform.persistence.core_Tax", false, null, false);
		createItemType("C2LItem", "GenericItem", de.hybris.platform.jalo.c2l.C2LItem.class, null, false, null, true);
		createItemType("Region", "C2LItem", de.hybris.platform.jalo.c2l.Region.class,
				"de.hybris.platform.persistence.core_Region", false, null, false);
		createItemType("Language", "C2LItem", de.hybris.platform.jalo.c2l.Language.class,
				"de.hybris.platform.persistence.core_Language", false, null, false);
		createItemType("Country", "C2LItem", de.hybris.platform.jalo.c2l.Country.class,
				"de.hybris.platform.persistence.core_Country", false, null, false);
		createItemType("Currency", "C2LItem", de.hybris.platform.jalo.c2l.Currency.class,
				"de.hybris.platform.persistence.core_Currency", false, null, false);
		createItemType("AbstractMedia", "GenericItem", de.hybris.platform.jalo.media.AbstractMedia.class, null, false, null, true);
		createItemType("DerivedMedia", "AbstractMedia", de.hybris.platform.jalo.media.DerivedMedia.class,
				"de.hybris.platform.persistence.core_DerivedMedia", false, null, false);
		createItemType("Media", "AbstractMedia", de.hybris.platform.jalo.media.Media.class,
				"de.hybris.platform.persistence.core_Media", false, null, false);
		createItemType("Product", "GenericItem", de.hybris.platform.jalo.product.Product.class,
				"de.hybris.platform.persistence.core_Product", false, null, false);
		createItemType("Unit", "GenericItem", de.hybris.platform.jalo.product.Unit.class,
				"de.hybris.platform.persistence.core_Unit", false, null, false);
		createItemType("TestEmployee", "Employee", de.hybris.platform.jalo.test.TestEmployee.class, null, false, null, false);
		createItemType("TestUserGroup", "UserGroup", de.hybris.platform.jalo.test.TestUserGroup.class, null, false, null, false);
		createItemType("TestItem", "LocalizableItem", de.hybris.platform.jalo.test.TestItem.class,
				"de.hybris.platform.persistence.test.TestItem", false, null, false);
		// Shares the realClass TestItem with its supertype. TestItemType3 below is the one with
		// its own class.
		createItemType("TestItemType2", "TestItem", de.hybris.platform.jalo.test.TestItem.class, null, false, null, false);
		createItemType("TestItemType3", "TestItemType2", de.hybris.platform.jalo.test.TestItem3.class, null, false, null, false);
		// A concrete type backed by GenericItem's real class but given its own persistence class.
		createItemType("GenericTestItem", "GenericItem", de.hybris.platform.jalo.GenericItem.class,
				"de.hybris.platform.persistence.GenericTestItem", false, null, false);
		createItemType("SavedQuery", "GenericItem", de.hybris.platform.jalo.flexiblesearch.SavedQuery.class,
				"de.hybris.platform.persistence.core_SavedQuery", false, null, false);
		createItemType("SearchRestriction", "TypeManagerManaged", de.hybris.platform.jalo.type.SearchRestriction.class,
				"de.hybris.platform.persistence.type.SearchRestriction", false, null, false);
		// The only call that passes true for singleton. Apart from this entry and the two view
		// result types, every entry passes null for metaTypeCode.
		createItemType("ConfigProxyItem", "Item", de.hybris.platform.jalo.config.ConfigProxyItem.class, null, true, "ConfigProxyMetaType",
				false);
		createItemType("MediaContainer", "GenericItem", de.hybris.platform.jalo.media.MediaContainer.class,
				"de.hybris.platform.persistence.core_MediaContainer", false, null, false);
		createItemType("MediaFormat", "GenericItem", de.hybris.platform.jalo.media.MediaFormat.class,
				"de.hybris.platform.persistence.core_MediaFormat", false, null, false);
		createItemType("MediaContext", "GenericItem", de.hybris.platform.jalo.media.MediaContext.class,
				"de.hybris.platform.persistence.core_MediaContext", false, null, false);
		createItemType("MediaFormatMapping", "GenericItem", de.hybris.platform.jalo.media.MediaFormatMapping.class,
				"de.hybris.platform.persistence.core_MediaFormatMapping", false, null, false);
		createItemType("MediaFolder", "GenericItem", de.hybris.platform.jalo.media.MediaFolder.class,
				"de.hybris.platform.persistence.core_MediaFolder", false, null, false);
		// InMemoryCart and InMemoryCartEntry extend Cart and CartEntry and pass no persistence
		// class of their own.
		createItemType("InMemoryCart", "Cart", de.hybris.platform.servicelayer.internal.jalo.order.InMemoryCart.class, null, false, null, false);
		createItemType("InMemoryCartEntry", "CartEntry", de.hybris.platform.servicelayer.internal.jalo.order.InMemoryCartEntry.class, null, false, null,
				false);
		createItemType("SavedValues", "GenericItem", de.hybris.platform.hmc.jalo.SavedValues.class,
				"de.hybris.platform.persistence.core_SavedValues", false, null, false);
		createItemType("SavedValueEntry", "GenericItem", de.hybris.platform.hmc.jalo.SavedValueEntry.class,
				"de.hybris.platform.persistence.core_SavedValueEntry", false, null, false);
		createItemType("UserProfile", "GenericItem", de.hybris.platform.hmc.jalo.UserProfile.class,
				"de.hybris.platform.persistence.core_UserProfile", false, null, false);
		createItemType("IndexTestItem", "GenericItem", de.hybris.platform.servicelayer.internal.jalo.IndexTestItem.class,
				"de.hybris.platform.persistence.core_IndexTestItem", false, null, false);
		createItemType("AbstractDynamicContent", "GenericItem", de.hybris.platform.jalo.AbstractDynamicContent.class,
				"de.hybris.platform.persistence.core_AbstractDynamicContent", false, null, true);
		createItemType("BruteForceLoginAttempts", "GenericItem", de.hybris.platform.jalo.user.BruteForceLoginAttempts.class,
				"de.hybris.platform.persistence.core_BruteForceLoginAttempts", false, null, false);
		createItemType("BruteForceLoginDisabledAudit", "AbstractUserAudit", de.hybris.platform.jalo.user.BruteForceLoginDisabledAudit.class,
				null, false, null, false);
		createItemType("SystemSetupAudit", "GenericItem", de.hybris.platform.jalo.initialization.SystemSetupAudit.class,
				"de.hybris.platform.persistence.core_SystemSetupAudit", false, null, false);
		// A permission granted or denied to a principal on a target item (a type, an attribute descriptor) or, without
		// target, globally; kept in the generic items' deployment.
		createItemType("PermissionEntry", "GenericItem", de.hybris.platform.jalo.GenericItem.class, null, false, null, false);

		// Relation types
		createRelationType("AbstractOrder2AbstractOrderEntry", null, true);
		// Only the two relations given a persistence class pass false as the last argument. All
		// others pass null and true.
		createRelationType("PrincipalGroupRelation", "de.hybris.platform.persistence.link.PrincipalGroupRelation", false);
		createRelationType("OrderDiscountRelation", "de.hybris.platform.persistence.link.OrderDiscountRelation", false);
		createRelationType("MediaContainer2MediaRel", null, true);
		createRelationType("MediaContext2MediaFormatMappingRel", null, true);
		createRelationType("Media2DerivedMediaRel", null, true);
		createRelationType("Country2RegionRelation", null, true);
		createRelationType("Principal2SearchRestrictionRelation", null, true);
		createRelationType("User2ContactInfos", null, true);
		createRelationType("User2Carts", null, true);
		createRelationType("User2Orders", null, true);
		createRelationType("User2Addresses", null, true);
		createRelationType("User2PaymentInfos", null, true);
		createRelationType("SavedValueEntriesRelation", null, true);
		createRelationType("ItemSavedValuesRelation", null, true);

		// Atomic types
		createAtomicType(null, java.lang.Object.class);
		// Each atomic type names its parent class first. Object, with a null parent, and Number
		// are registered before the classes that use them as parent.
		createAtomicType(java.lang.Object.class, java.lang.Number.class);
		createAtomicType(java.lang.Number.class, java.lang.Integer.class);
		createAtomicType(java.lang.Object.class, java.lang.Boolean.class);
		createAtomicType(java.lang.Number.class, java.lang.Byte.class);
		createAtomicType(java.lang.Number.class, java.lang.Double.class);
		createAtomicType(java.lang.Number.class, java.lang.Float.class);
		createAtomicType(java.lang.Number.class, java.lang.Long.class);
		createAtomicType(java.lang.Number.class, java.lang.Short.class);
		createAtomicType(java.lang.Object.class, java.lang.String.class);
		createAtomicType(java.lang.Object.class, java.lang.Character.class);
		createAtomicType(java.lang.Object.class, java.util.Date.class);
		createAtomicType(java.lang.Object.class, java.util.Map.class);
		createAtomicType(java.lang.Object.class, java.lang.Class.class);
		createAtomicType(java.lang.Object.class, de.hybris.platform.util.ItemPropertyValue.class);
		createAtomicType(java.lang.Object.class, de.hybris.platform.util.ItemPropertyValueCollection.class);
		createAtomicType(java.lang.Number.class, java.math.BigInteger.class);
		createAtomicType(java.lang.Number.class, java.math.BigDecimal.class);
		createAtomicType(java.lang.Object.class, PK.class);
		createAtomicType(java.lang.Object.class, TaxValue.class);
		createAtomicType(java.lang.Object.class, DiscountValue.class);
		createAtomicType(java.lang.Object.class, StandardDateRange.class);

		// Enumerations
		createEnumerationType("TestEnum", null);
		createEnumerationType("EncodingEnum", null);
		createEnumerationType("CreditCardType", null);
		createEnumerationType("OrderStatus", null);
		createEnumerationType("PaymentStatus", null);
		createEnumerationType("DeliveryStatus", null);
		createEnumerationType("ExportStatus", null);
		createEnumerationType("TypeOfCollectionEnum", null);
		createEnumerationType("RelationEndCardinalityEnum", null);
		createEnumerationType("MediaManagementTypeEnum", null);
		createEnumerationType("Gender", null);
		createEnumerationType("ActionType", null);
		createEnumerationType("SavedValueEntryType", null);
		createEnumerationType("PhoneContactInfoType", null);

		// Collections
		createCollectionType("ExampleCollection", "Item", 0);
		createCollectionType("ItemCollection", "Item", 0);
		createCollectionType("StringCollection", "java.lang.String", 0);
		createCollectionType("ObjectCollection", "java.lang.Object", 0);
		createCollectionType("MediaCollection", "Media", 0);
		// The order entry collections pass 2, while most collections pass 0.
		createCollectionType("AbstractOrderEntryList", "AbstractOrderEntry", 2);
		createCollectionType("CartEntryCollection", "CartEntry", 2);
		createCollectionType("OrderEntryCollection", "OrderEntry", 2);
		createCollectionType("CartCollection", "Cart", 0);
		createCollectionType("OrderCollection", "Order", 0);
		createCollectionType("AbstractOrderCollection", "AbstractOrder", 0);
		createCollectionType("PaymentModeCollection", "PaymentMode", 0);
		createCollectionType("PaymentInfoCollection", "PaymentInfo", 0);
		createCollectionType("DeliveryModeCollection", "DeliveryMode", 0);
		// DiscountValueCollection passes 2 while TaxValueCollection passes 0, although both hold
		// atomic value types.
		createCollectionType("DiscountValueCollection", "de.hybris.platform.util.DiscountValue", 2);
		createCollectionType("TaxValueCollection", "de.hybris.platform.util.TaxValue", 0);
		createCollectionType("RegionCollection", "Region", 0);
		createCollectionType("LanguageCollection", "Language", 0);
		// LanguageCollection, LanguageSet and LanguageList share the element type Language and
		// differ only by the third argument: 0, 1 and 2.
		createCollectionType("LanguageList", "Language", 2);
		createCollectionType("LanguageSet", "Language", 1);
		createCollectionType("TypeCollection", "Type", 0);
		createCollectionType("ComposedTypeCollection", "ComposedType", 0);
		createCollectionType("attributeSet", "AttributeDescriptor", 0);
		createCollectionType("ViewAttributeList", "ViewAttributeDescriptor", 2);
		createCollectionType("ViewAttributeSet", "ViewAttributeDescriptor", 1);
		createCollectionType("configAttributeSet", "ConfigAttributeDescriptor", 0);
		createCollectionType("subTypesSet", "ComposedType", 0);
		createCollectionType("AtomicTypeSubtypeCollection", "AtomicType", 0);
		createCollectionType("RestrictionList", "SearchRestriction", 0);
		createCollectionType("PrincipalGroupCollection", "PrincipalGroup", 0);
		createCollectionType("PrincipalGroupSet", "PrincipalGroup", 1);
		createCollectionType("PrincipalCollection", "Principal", 0);
		createCollectionType("AddressCollection", "Address", 0);
		createCollectionType("UserCollection", "User", 0);
		createCollectionType("TestItemsTypeTwoCollection", "TestItemType2", 0);
		createCollectionType("ProductCollection", "Product", 0);
		createCollectionType("InMemoryCartEntryCollection", "InMemoryCartEntry", 0);
		createCollectionType("SavedValuesEntriesCollection", "SavedValueEntry", 2);
		createCollectionType("SavedValuesCollection", "SavedValues", 2);

		// Maps
		createMapType("ExampleMap", "Language", "java.math.BigInteger");
		// Localized maps are keyed by Language and named "localized:" plus the value type's name.
		// Each value is an atomic class registered above, or an item code as with localized:Media.
		// Not every atomic class has a localized map; PK and Class, for example, have none.
		createMapType("localized:java.lang.String", "Language", "java.lang.String");
		createMapType("localized:java.lang.Integer", "Language", "java.lang.Integer");
		createMapType("localized:java.lang.Boolean", "Language", "java.lang.Boolean");
		createMapType("localized:java.lang.Byte", "Language", "java.lang.Byte");
		createMapType("localized:java.lang.Double", "Language", "java.lang.Double");
		createMapType("localized:java.lang.Float", "Language", "java.lang.Float");
		createMapType("localized:java.lang.Long", "Language", "java.lang.Long");
		createMapType("localized:java.lang.Short", "Language", "java.lang.Short");
		createMapType("localized:java.lang.Character", "Language", "java.lang.Character");
		createMapType("localized:java.util.Date", "Language", "java.util.Date");
		createMapType("localized:java.math.BigInteger", "Language", "java.math.BigInteger");
		createMapType("localized:java.math.BigDecimal", "Language", "java.math.BigDecimal");
		createMapType("localized:de.hybris.platform.util.StandardDateRange", "Language", "de.hybris.platform.util.StandardDateRange");
		// ParameterMap and ParamTypeMap take identical key and value types and differ only by
		// code.
		createMapType("ParameterMap", "java.lang.String", "Type");
		createMapType("ParamTypeMap", "java.lang.String", "Type");
		createMapType("localized:Media", "Language", "Media");
	}

	/*
	 * Type initializer whose only shown step is the attribute pass in performModifyTypes. Each
	 * attribute change is its own no-argument call. Adding, removing or moving an attribute means
	 * editing the list below and keeping its order.
	 */

	/**
	 * Final, so a subclass cannot reorder or skip this pass. Neither manager nor params is read in
	 * this body. Calls before the relation block are grouped by the type named before the
	 * underscore, and each type's group appears there once. A JaloBusinessException from any call
	 * ends the method at that call, so none of the calls after it run.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params)
	throws JaloBusinessException
	{
		//
		// ************ now modify attributes
		//
		single_createattr_Item_creationtime();
		single_createattr_Item_modifiedtime();
		single_createattr_Item_itemtype();
		single_createattr_Item_owner();
		single_createattr_Item_pk();
		single_createattr_TypeManagerManaged_name();
		single_createattr_TypeManagerManaged_extensionName();
		single_createattr_TypeManagerManaged_deprecated();
		single_createattr_TypeManagerManaged_autocreate();
		single_createattr_TypeManagerManaged_generate();
		single_createattr_Type_xmldefinition();
		single_createattr_Type_code();
		single_createattr_Type_defaultValue();
		single_createattr_Type_description();
		single_createattr_ComposedType_abstract();
		single_createattr_ComposedType_declaredattributedescriptors();
		single_createattr_ComposedType_dumpPropertyTable();
		single_createattr_ComposedType_attributedescriptors();
		single_createattr_ComposedType_inheritancePathString();
		single_createattr_ComposedType_inheritedattributedescriptors();
		single_createattr_ComposedType_jaloclass();
		single_createattr_ComposedType_jndiName();
		single_createattr_ComposedType_singleton();
		single_createattr_ComposedType_jaloonly();
		single_createattr_ComposedType_dynamic();
		single_createattr_ComposedType_subtypes();
		single_createattr_ComposedType_superType();
		single_createattr_ComposedType_table();
		single_createattr_ComposedType_allSuperTypes();
		single_createattr_ComposedType_allSubTypes();
		single_createattr_ComposedType_legacyPersistence();
		single_createattr_Descriptor_qualifier();
		single_createattr_Descriptor_attributeType();
		single_createattr_CollectionType_elementType();
		single_createattr_CollectionType_typeOfCollection();
		single_createattr_CollectionType_typeOfCollectionInternal();
		single_createattr_MapType_argumentType();
		single_createattr_MapType_returntype();
		single_createattr_AtomicType_inheritancePathString();
		single_createattr_AtomicType_javaClass();
		single_createattr_AtomicType_subtypes();
		single_createattr_AtomicType_superType();
		single_createattr_AttributeDescriptor_databaseColumn();
		single_createattr_AttributeDescriptor_defaultValue();
		single_createattr_AttributeDescriptor_defaultValueDefinitionString();
		single_createattr_AttributeDescriptor_enclosingType();
		single_createattr_AttributeDescriptor_declaringEnclosingType();
		single_createattr_AttributeDescriptor_description();
		single_createattr_AttributeDescriptor_persistenceClass();
		single_createattr_AttributeDescriptor_persistenceQualifier();
		single_createattr_AttributeDescriptor_persistenceType();
		single_createattr_AttributeDescriptor_attributeHandler();
		single_createattr_AttributeDescriptor_selectionOf();
		single_createattr_AttributeDescriptor_proposedDatabaseColumn();
		single_createattr_AttributeDescriptor_modifiers();
		single_createattr_AttributeDescriptor_initial();
		single_createattr_AttributeDescriptor_localized();
		single_createattr_AttributeDescriptor_optional();
		single_createattr_AttributeDescriptor_partOf();
		single_createattr_AttributeDescriptor_unique();
		single_createattr_AttributeDescriptor_private();
		single_createattr_AttributeDescriptor_property();
		single_createattr_AttributeDescriptor_readable();
		single_createattr_AttributeDescriptor_removable();
		single_createattr_AttributeDescriptor_search();
		single_createattr_AttributeDescriptor_writable();
		single_createattr_AttributeDescriptor_encrypted();
		single_createattr_AttributeDescriptor_primitive();
		single_createattr_AttributeDescriptor_hiddenForUI();
		single_createattr_AttributeDescriptor_readOnlyForUI();
		single_createattr_ConfigAttributeDescriptor_externalQualifier();
		single_createattr_ConfigAttributeDescriptor_storeInDatabase();
		single_createattr_ConfigAttributeDescriptor_needRestart();
		single_createattr_ViewAttributeDescriptor_param();
		single_createattr_ViewAttributeDescriptor_position();
		single_createattr_ExpressionAttributeDescriptor_defaultValueExpression();
		single_createattr_ViewType_columns();
		single_createattr_ViewType_params();
		single_createattr_ViewType_query();
		single_createattr_RelationTypeUsageView_relationType();
		single_createattr_RelationTypeUsageView_composedType();
		single_createattr_CustomerOrderOverview_customer();
		single_createattr_CustomerOrderOverview_orderCount();
		single_createattr_CustomerOrderOverview_orderTotals();
		single_createattr_CustomerOrderOverview_currency();
		single_createattr_RelationDescriptor_isSource();
		single_createattr_RelationDescriptor_ordered();
		single_createattr_RelationDescriptor_relationName();
		single_createattr_RelationDescriptor_relationType();
		single_createattr_EnumerationMetaType_comparationAttribute();
		single_createattr_EnumerationMetaType_values();
		single_createattr_EnumerationMetaType_valueType();
		single_createattr_EnumerationMetaType_isSorted();
		single_createattr_EnumerationMetaType_isResortable();
		single_createattr_RelationMetaType_localized();
		single_createattr_RelationMetaType_sourceAttribute();
		single_createattr_RelationMetaType_targetAttribute();
		single_createattr_RelationMetaType_sourceType();
		single_createattr_RelationMetaType_targetType();
		single_createattr_RelationMetaType_sourceTypeRole();
		single_createattr_RelationMetaType_targetTypeRole();
		single_createattr_RelationMetaType_sourceTypeCardinality();
		single_createattr_RelationMetaType_targetTypeCardinality();
		single_createattr_RelationMetaType_orderingAttribute();
		single_createattr_RelationMetaType_localizationAttribute();
		single_createattr_EnumerationValue_code();
		single_createattr_EnumerationValue_codeLowerCase();
		single_createattr_EnumerationValue_name();
		single_createattr_EnumerationValue_sequenceNumber();
		single_createattr_EnumerationValue_deprecated();
		single_createattr_EnumerationValue_extensionName();
		single_createattr_EnumerationValue_icon();
		single_createattr_Link_language();
		single_createattr_Link_qualifier();
		single_createattr_Link_source();
		single_createattr_Link_target();
		single_createattr_Link_sequenceNumber();
		single_createattr_Link_reverseSequenceNumber();
		single_createattr_UserRight_code();
		single_createattr_UserRight_name();
		single_createattr_Principal_description();
		single_createattr_Principal_name();
		single_createattr_Principal_displayName();
		single_createattr_Principal_uid();
		single_createattr_Principal_allSearchRestrictions();
		single_createattr_Principal_allGroups();
		single_createattr_PrincipalGroup_locName();
		single_createattr_PrincipalGroup_maxBruteForceLoginAttempts();
		single_createattr_User_currentTime();
		single_createattr_User_currentDate();
		single_createattr_User_defaultPaymentAddress();
		single_createattr_User_defaultShipmentAddress();
		single_createattr_User_password();
		single_createattr_User_passwordEncoding();
		single_createattr_User_encodedPassword();
		single_createattr_User_passwordAnswer();
		single_createattr_User_passwordQuestion();
		single_createattr_User_sessionLanguage();
		single_createattr_User_sessionCurrency();
		single_createattr_User_loginDisabled();
		single_createattr_User_lastLogin();
		single_createattr_User_hmcLoginDisabled();
		single_createattr_User_userprofile();
		single_createattr_AbstractUserAudit_uid();
		single_createattr_AbstractUserAudit_userPK();
		single_createattr_AbstractUserAudit_changingUser();
		single_createattr_AbstractUserAudit_changingApplication();
		single_createattr_AbstractUserAudit_ipAddress();
		single_createattr_UserPasswordChangeAudit_encodedPassword();
		single_createattr_UserPasswordChangeAudit_passwordEncoding();
		single_createattr_Customer_customerID();
		single_createattr_UserGroup_writeableLanguages();
		single_createattr_UserGroup_readableLanguages();
		single_createattr_UserGroup_hmcXML();
		single_createattr_Address_original();
		single_createattr_Address_duplicate();
		single_createattr_Address_appartment();
		single_createattr_Address_building();
		single_createattr_Address_cellphone();
		single_createattr_Address_company();
		single_createattr_Address_country();
		single_createattr_Address_department();
		single_createattr_Address_district();
		single_createattr_Address_email();
		single_createattr_Address_fax();
		single_createattr_Address_firstname();
		single_createattr_Address_lastname();
		single_createattr_Address_middlename();
		single_createattr_Address_middlename2();
		single_createattr_Address_phone1();
		single_createattr_Address_phone2();
		single_createattr_Address_pobox();
		single_createattr_Address_postalcode();
		single_createattr_Address_region();
		single_createattr_Address_streetname();
		single_createattr_Address_streetnumber();
		single_createattr_Address_title();
		single_createattr_Address_town();
		single_createattr_Address_gender();
		single_createattr_Address_dateOfBirth();
		single_createattr_AbstractContactInfo_code();
		single_createattr_PhoneContactInfo_phoneNumber();
		single_createattr_PhoneContactInfo_type();
		single_createattr_Title_code();
		single_createattr_Title_name();
		single_createattr_AbstractOrder_calculated();
		single_createattr_AbstractOrder_code();
		single_createattr_AbstractOrder_currency();
		single_createattr_AbstractOrder_date();
		single_createattr_AbstractOrder_deliveryAddress();
		single_createattr_AbstractOrder_deliveryCost();
		single_createattr_AbstractOrder_deliveryMode();
		single_createattr_AbstractOrder_deliveryStatus();
		single_createattr_AbstractOrder_globalDiscountValuesInternal();
		single_createattr_AbstractOrder_globalDiscountValues();
		single_createattr_AbstractOrder_net();
		single_createattr_AbstractOrder_paymentAddress();
		single_createattr_AbstractOrder_paymentCost();
		single_createattr_AbstractOrder_paymentInfo();
		single_createattr_AbstractOrder_paymentMode();
		single_createattr_AbstractOrder_paymentStatus();
		single_createattr_AbstractOrder_status();
		single_createattr_AbstractOrder_exportStatus();
		single_createattr_AbstractOrder_statusInfo();
		single_createattr_AbstractOrder_totalPrice();
		single_createattr_AbstractOrder_totalDiscounts();
		single_createattr_AbstractOrder_totalTax();
		single_createattr_AbstractOrder_totalTaxValuesInternal();
		single_createattr_AbstractOrder_totalTaxValues();
		single_createattr_AbstractOrder_user();
		single_createattr_AbstractOrder_subtotal();
		single_createattr_AbstractOrder_discountsIncludeDeliveryCost();
		single_createattr_AbstractOrder_discountsIncludePaymentCost();
		single_createattr_Cart_sessionId();
		single_createattr_PaymentInfo_original();
		single_createattr_PaymentInfo_code();
		single_createattr_PaymentInfo_duplicate();
		single_createattr_CreditCardPaymentInfo_ccOwner();
		single_createattr_CreditCardPaymentInfo_number();
		single_createattr_CreditCardPaymentInfo_type();
		single_createattr_CreditCardPaymentInfo_validToMonth();
		single_createattr_CreditCardPaymentInfo_validToYear();
		single_createattr_CreditCardPaymentInfo_validFromMonth();
		single_createattr_CreditCardPaymentInfo_validFromYear();
		single_createattr_DebitPaymentInfo_bankIDNumber();
		single_createattr_DebitPaymentInfo_bank();
		single_createattr_DebitPaymentInfo_accountNumber();
		single_createattr_DebitPaymentInfo_baOwner();
		single_createattr_AbstractOrderEntry_basePrice();
		single_createattr_AbstractOrderEntry_calculated();
		single_createattr_AbstractOrderEntry_discountValuesInternal();
		single_createattr_AbstractOrderEntry_discountValues();
		single_createattr_AbstractOrderEntry_entryNumber();
		single_createattr_AbstractOrderEntry_info();
		single_createattr_AbstractOrderEntry_product();
		single_createattr_AbstractOrderEntry_quantity();
		single_createattr_AbstractOrderEntry_taxValues();
		single_createattr_AbstractOrderEntry_taxValuesInternal();
		single_createattr_AbstractOrderEntry_totalPrice();
		single_createattr_AbstractOrderEntry_unit();
		single_createattr_AbstractOrderEntry_giveAway();
		single_createattr_AbstractOrderEntry_rejected();
		single_createattr_DeliveryMode_active();
		single_createattr_DeliveryMode_code();
		single_createattr_DeliveryMode_description();
		single_createattr_DeliveryMode_name();
		single_createattr_DeliveryMode_supportedPaymentModes();
		single_createattr_DeliveryMode_supportedPaymentModesInternal();
		single_createattr_PaymentMode_active();
		single_createattr_PaymentMode_code();
		single_createattr_PaymentMode_description();
		single_createattr_PaymentMode_name();
		single_createattr_PaymentMode_paymentInfoType();
		single_createattr_PaymentMode_supportedDeliveryModes();
		single_createattr_Discount_absolute();
		single_createattr_Discount_code();
		single_createattr_Discount_currency();
		single_createattr_Discount_global();
		single_createattr_Discount_name();
		single_createattr_Discount_priority();
		single_createattr_Discount_value();
		single_createattr_Discount_discountString();
		single_createattr_Tax_code();
		single_createattr_Tax_name();
		single_createattr_Tax_value();
		single_createattr_Tax_currency();
		single_createattr_Tax_absolute();
		single_createattr_C2LItem_active();
		single_createattr_C2LItem_isocode();
		single_createattr_C2LItem_name();
		single_createattr_Region_country();
		single_createattr_Language_fallbackLanguages();
		single_createattr_Currency_base();
		single_createattr_Currency_conversion();
		single_createattr_Currency_digits();
		single_createattr_Currency_symbol();
		single_createattr_AbstractMedia_mime();
		single_createattr_AbstractMedia_size();
		single_createattr_AbstractMedia_dataPK();
		single_createattr_AbstractMedia_location();
		single_createattr_AbstractMedia_locationHash();
		single_createattr_AbstractMedia_realFileName();
		single_createattr_DerivedMedia_version();
		single_createattr_Media_code();
		single_createattr_Media_internalURL();
		single_createattr_Media_URL();
		single_createattr_Media_URL2();
		single_createattr_Media_downloadURL();
		single_createattr_Media_description();
		single_createattr_Media_altText();
		single_createattr_Media_removable();
		single_createattr_Media_mediaFormat();
		single_createattr_Media_folder();
		single_createattr_Media_subFolderPath();
		single_createattr_Media_foreignDataOwners();
		single_createattr_Media_permittedPrincipals();
		single_createattr_Media_deniedPrincipals();
		single_createattr_Product_code();
		single_createattr_Product_name();
		single_createattr_Product_unit();
		single_createattr_Product_description();
		single_createattr_Product_thumbnail();
		single_createattr_Product_picture();
		single_createattr_Unit_code();
		single_createattr_Unit_conversion();
		single_createattr_Unit_name();
		single_createattr_Unit_unitType();
		single_createattr_TestItem_a();
		single_createattr_TestItem_b();
		single_createattr_TestItem_boolean();
		single_createattr_TestItem_byte();
		single_createattr_TestItem_character();
		single_createattr_TestItem_date();
		single_createattr_TestItem_double();
		single_createattr_TestItem_float();
		single_createattr_TestItem_integer();
		single_createattr_TestItem_long();
		single_createattr_TestItem_primitiveBoolean();
		single_createattr_TestItem_primitiveByte();
		single_createattr_TestItem_primitiveChar();
		single_createattr_TestItem_primitiveDouble();
		single_createattr_TestItem_primitiveFloat();
		single_createattr_TestItem_primitiveInteger();
		single_createattr_TestItem_primitiveLong();
		single_createattr_TestItem_primitiveShort();
		single_createattr_TestItem_serializable();
		single_createattr_TestItem_string();
		single_createattr_TestItem_longString();
		single_createattr_TestItem_testProperty0();
		single_createattr_TestItem_testDumpProperty();
		single_createattr_TestItemType2_testProperty1();
		single_createattr_TestItemType2_testProperty2();
		single_createattr_TestItemType2_foo();
		single_createattr_TestItemType2_bar();
		single_createattr_TestItemType2_fooBar();
		single_createattr_TestItemType2_intBar();
		single_createattr_TestItemType2_gender();
		single_createattr_TestItemType2_localizedFooBar();
		single_createattr_TestItemType3_xxx();
		single_createattr_TestItemType3_prop();
		single_createattr_TestItemType3_prop2();
		single_createattr_TestItemType3_prop3();
		single_createattr_TestItemType3_itemTypeTwo();
		single_createattr_TestItemType3_itemsTypeTwo();
		single_createattr_SavedQuery_code();
		single_createattr_SavedQuery_name();
		single_createattr_SavedQuery_description();
		single_createattr_SavedQuery_paramtypes();
		single_createattr_SavedQuery_params();
		single_createattr_SavedQuery_query();
		single_createattr_SavedQuery_resultType();
		single_createattr_SearchRestriction_code();
		single_createattr_SearchRestriction_active();
		single_createattr_SearchRestriction_principal();
		single_createattr_SearchRestriction_query();
		single_createattr_SearchRestriction_restrictedType();
		single_createattr_MediaContainer_qualifier();
		single_createattr_MediaContainer_name();
		single_createattr_MediaFormat_qualifier();
		single_createattr_MediaFormat_name();
		single_createattr_MediaFormat_externalID();
		single_createattr_MediaContext_qualifier();
		single_createattr_MediaContext_name();
		single_createattr_MediaFormatMapping_source();
		single_createattr_MediaFormatMapping_target();
		single_createattr_MediaFolder_qualifier();
		single_createattr_MediaFolder_path();
		single_createattr_SavedValues_modifiedItemType();
		single_createattr_SavedValues_modifiedItemDisplayString();
		single_createattr_SavedValues_timestamp();
		single_createattr_SavedValues_user();
		single_createattr_SavedValues_changedAttributes();
		single_createattr_SavedValues_numberOfChangedAttributes();
		single_createattr_SavedValues_modificationType();
		single_createattr_SavedValueEntry_modifiedAttribute();
		single_createattr_SavedValueEntry_OldValueAttributeDescriptor();
		single_createattr_SavedValueEntry_oldValue();
		single_createattr_SavedValueEntry_newValue();
		single_createattr_UserProfile_readableLanguages();
		single_createattr_UserProfile_writableLanguages();
		single_createattr_UserProfile_allReadableLanguages();
		single_createattr_UserProfile_allWritableLanguages();
		single_createattr_UserProfile_expandInitial();
		single_createattr_IndexTestItem_column1();
		single_createattr_IndexTestItem_column2();
		single_createattr_IndexTestItem_column3();
		single_createattr_IndexTestItem_column4();
		single_createattr_IndexTestItem_column5();
		single_createattr_AbstractDynamicContent_code();
		single_createattr_AbstractDynamicContent_active();
		single_createattr_AbstractDynamicContent_checksum();
		single_createattr_AbstractDynamicContent_content();
		single_createattr_AbstractDynamicContent_version();
		single_createattr_BruteForceLoginAttempts_uid();
		single_createattr_BruteForceLoginAttempts_attempts();
		single_createattr_BruteForceLoginDisabledAudit_failedLogins();
		single_createattr_SystemSetupAudit_hash();
		single_createattr_SystemSetupAudit_extensionName();
		single_createattr_SystemSetupAudit_required();
		single_createattr_SystemSetupAudit_patch();
		single_createattr_SystemSetupAudit_user();
		single_createattr_SystemSetupAudit_name();
		single_createattr_SystemSetupAudit_className();
		single_createattr_SystemSetupAudit_methodName();
		single_createattr_SystemSetupAudit_description();
		single_createattr_PermissionEntry_principal();
		single_createattr_PermissionEntry_permission();
		single_createattr_PermissionEntry_target();
		single_createattr_PermissionEntry_denied();
		// Relation attributes are created only after every single-attribute call above. Argument
		// layout: the relation code, a flag, then two groups of seven for the two ends. Each group
		// is qualifier, type, flag, number, flag, flag, trailing number. The second argument and
		// the flag after each type are true or false the same way in every call here. Where the
		// code has the form X2Y, the first group holds X and the second holds Y. For example,
		// "AbstractOrder2AbstractOrderEntry" gives ("order", "AbstractOrder", ...) then
		// ("entries", "AbstractOrderEntry", ...). An end added here must use a qualifier the
		// single calls above do not already create on that type.
		createRelationAttributes( "AbstractOrder2AbstractOrderEntry", false, "order", "AbstractOrder", true, 31, false, false, 0, "entries", "AbstractOrderEntry", true, 63, true, false, 2 );
		createRelationAttributes( "PrincipalGroupRelation", false, "members", "Principal", true, 31, true, false, 1, "groups", "PrincipalGroup", true, 31, true, false, 1 );
		createRelationAttributes( "OrderDiscountRelation", false, "orders", "AbstractOrder", true, 31, true, false, 0, "discounts", "Discount", true, 31, true, true, 2 );
		createRelationAttributes( "MediaContainer2MediaRel", false, "mediaContainer", "MediaContainer", true, 31, false, false, 0, "medias", "Media", true, 31, true, false, 0 );
		createRelationAttributes( "MediaContext2MediaFormatMappingRel", false, "mediaContext", "MediaContext", true, 23, false, false, 0, "mappings", "MediaFormatMapping", true, 63, true, false, 0 );
		createRelationAttributes( "Media2DerivedMediaRel", false, "media", "Media", true, 23, false, false, 0, "derivedMedias", "DerivedMedia", true, 63, true, false, 0 );
		createRelationAttributes( "Country2RegionRelation", false, "country", "Country", true, 23, false, false, 0, "regions", "Region", true, 63, true, false, 0 );
		createRelationAttributes( "Principal2SearchRestrictionRelation", false, "principal", "Principal", true, 2071, false, false, 0, "searchRestrictions", "SearchRestriction", true, 13, true, false, 0 );
		createRelationAttributes( "User2ContactInfos", false, "user", "User", true, 23, false, false, 0, "contactInfos", "AbstractContactInfo", true, 63, true, true, 0 );
		createRelationAttributes( "User2Carts", false, "user", "User", true, 23, false, false, 0, "carts", "Cart", true, 63, true, false, 0 );
		createRelationAttributes( "User2Orders", false, "user", "User", true, 23, false, false, 0, "orders", "Order", true, 63, true, false, 0 );
		// Unlike its User2... neighbours, this relation's User end uses the qualifier "owner", not
		// "user". The later Address_owner call carries the same qualifier, so renaming one without
		// the other breaks the match.
		createRelationAttributes( "User2Addresses", false, "owner", "User", true, 2065, false, false, 0, "addresses", "Address", true, 63, true, false, 0 );
		createRelationAttributes( "User2PaymentInfos", false, "user", "User", true, 2069, false, false, 0, "paymentInfos", "PaymentInfo", true, 63, true, false, 0 );
		createRelationAttributes( "SavedValueEntriesRelation", false, "parent", "SavedValues", true, 2069, false, false, 0, "savedValuesEntries", "SavedValueEntry", true, 61, true, false, 1 );
		// This code has no "2", but the groups still follow the same order. The first group
		// ("modifiedItem", "Item") precedes the second group ("savedValues", "SavedValues").
		createRelationAttributes( "ItemSavedValuesRelation", false, "modifiedItem", "Item", true, 2077, false, false, 0, "savedValues", "SavedValues", true, 29, true, true, 1 );
		// This block runs after the relation calls. Every qualifier in it was already used above,
		// either by a single call on another type or by a relation end. Examples: code on Type,
		// superType and subtypes on ComposedType, itemtype and owner on Item,
		// entries/order/user/owner on the relations. Keep these calls below the relation block so
		// that sequence holds.
		single_createattr_AtomicType_code();
		single_createattr_ViewType_superType();
		single_createattr_EnumerationMetaType_superType();
		single_createattr_EnumerationMetaType_subtypes();
		single_createattr_RelationMetaType_superType();
		// Same qualifier as Item_itemtype in the first block, here under EnumerationValue.
		single_createattr_EnumerationValue_itemtype();
		single_createattr_ProductMediaLink_source();
		single_createattr_ProductMediaLink_target();
		// displayName was first set up for Principal. PrincipalGroup and User repeat it here
		// rather than in their own groups above.
		single_createattr_PrincipalGroup_displayName();
		single_createattr_User_displayName();
		// These qualifiers match relation ends created just above. "owner" comes from
		// User2Addresses. "entries" and "order" come from AbstractOrder2AbstractOrderEntry. "user"
		// comes from User2Carts and User2Orders. Cart/Order use the entries and user names, while
		// OrderEntry/CartEntry use the order name.
		single_createattr_Address_owner();
		single_createattr_Cart_entries();
		single_createattr_Cart_user();
		single_createattr_Order_entries();
		single_createattr_Order_user();
		single_createattr_OrderEntry_order();
		single_createattr_CartEntry_order();
		// isocode was first created for C2LItem. Region, Language, Country and Currency each
		// repeat it here; Country and Language also took part above through Country2RegionRelation
		// and Language_fallbackLanguages.
		single_createattr_Region_isocode();
		single_createattr_Language_isocode();
		single_createattr_Country_isocode();
		single_createattr_Currency_isocode();
		// size and dataPK were first created for AbstractMedia. DerivedMedia repeats them here,
		// apart from its own version call in the first block.
		single_createattr_DerivedMedia_size();
		single_createattr_DerivedMedia_dataPK();
		// fooBar and intBar were first created for TestItemType2. TestItemType3 repeats them here,
		// apart from its own group above.
		single_createattr_TestItemType3_fooBar();
		single_createattr_TestItemType3_intBar();
		// ConfigProxyItem repeats only creationtime, modifiedtime and pk from the Item group;
		// itemtype and owner are not repeated for it.
		single_createattr_ConfigProxyItem_creationtime();
		single_createattr_ConfigProxyItem_modifiedtime();
		single_createattr_ConfigProxyItem_pk();
		// Same qualifiers as Cart_entries and CartEntry_order above, here for InMemoryCart and
		// InMemoryCartEntry.
		single_createattr_InMemoryCart_entries();
		single_createattr_InMemoryCartEntry_order();
		// owner was created first for Item and is also the User end of User2Addresses. UserProfile
		// repeats it as the last call, after User_userprofile in the first block.
		single_createattr_UserProfile_owner();
	}

	/*
	 * Creates single type attributes during type initialization, covering items, type
	 * management, composed and atomic types, attribute descriptors, views and enumerations.
	 */

	/**
	 * Each method registers exactly one attribute through a single create or redeclare call and
	 * does nothing else. A JaloBusinessException from that call propagates unchanged.
	 */
	public void single_createattr_Item_creationtime() throws JaloBusinessException
	{ 
		// CMP attributes name the persistence field separately from the qualifier. Here
		// creationtime is stored in creationTimestampInternal, so the qualifier and the field name
		// can be changed independently.
		createCMPAttribute( "Item", "creationtime", "java.util.Date", "creationTimestampInternal", null, 2077);
	}
	public void single_createattr_Item_modifiedtime() throws JaloBusinessException
	{ 
		// The trailing number differs between otherwise similar attributes (31 here, 2077 for
		// creationtime). When a method is copied as a template, its number must not be copied
		// blindly.
		createCMPAttribute( "Item", "modifiedtime", "java.util.Date", "modifiedTimestampInternal", null, 31);
	}
	public void single_createattr_Item_itemtype() throws JaloBusinessException
	{ 
		// References to other items are held in PK string fields: itemtype in typePkString, owner
		// in ownerPkString.
		createCMPAttribute( "Item", "itemtype", "ComposedType", "typePkString", null, 31);
	}
	public void single_createattr_Item_owner() throws JaloBusinessException
	{ 
		createCMPAttribute( "Item", "owner", "Item", "ownerPkString", null, 2077);
	}
	public void single_createattr_Item_pk() throws JaloBusinessException
	{ 
		// The pk attribute is typed de.hybris.platform.core.PK but backed by the string field
		// pkString.
		createCMPAttribute( "Item", "pk", "de.hybris.platform.core.PK", "pkString", null, 21);
	}
	public void single_createattr_TypeManagerManaged_name() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		// The column definition map is passed explicitly as null. Only the two description
		// attributes supply a non-null map.
		sqlColumnDefinitions = null;
		// The type string carries a "localized:" prefix, as do both description attributes. The
		// other attributes use the bare class name.
		createPropertyAttribute( "TypeManagerManaged", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_TypeManagerManaged_extensionName() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "TypeManagerManaged", "extensionName", null, "java.lang.String", 27, null, sqlColumnDefinitions);
	}
	public void single_createattr_TypeManagerManaged_deprecated() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "TypeManagerManaged", "deprecated", null, "java.lang.Boolean", 8209, null, sqlColumnDefinitions);
	}
	public void single_createattr_TypeManagerManaged_autocreate() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "TypeManagerManaged", "autocreate", null, "java.lang.Boolean", 19, null, sqlColumnDefinitions);
	}
	public void single_createattr_TypeManagerManaged_generate() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "TypeManagerManaged", "generate", null, "java.lang.Boolean", 19, null, sqlColumnDefinitions);
	}
	public void single_createattr_Type_xmldefinition() throws JaloBusinessException
	{ 
		// Jalo attributes take no persistence field argument, so xmldefinition declares no stored
		// field here.
		createJaloAttribute( "Type", "xmldefinition", "java.lang.String", null, 13);
	}
	public void single_createattr_Type_code() throws JaloBusinessException
	{ 
		createCMPAttribute( "Type", "code", "java.lang.String", "internalCode", null, 2069);
	}
	public void single_createattr_Type_defaultValue() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "Type", "defaultValue", null, "java.lang.Object", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Type_description() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = new HashMap();
		// The column definition map holds one entry keyed "_no_db_". A new HashMap is built on
		// each call, so this map and the one for AttributeDescriptor.description are separate
		// instances.
		sqlColumnDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute( "Type", "description", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_ComposedType_abstract() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "abstract", "java.lang.Boolean", null, 5);
	}
	public void single_createattr_ComposedType_declaredattributedescriptors() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "declaredattributedescriptors", "attributeSet", null, 47);
	}
	public void single_createattr_ComposedType_dumpPropertyTable() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "dumpPropertyTable", "java.lang.String", null, 13);
	}
	public void single_createattr_ComposedType_attributedescriptors() throws JaloBusinessException
	{ 
		// The three descriptor collections share the type "attributeSet" and differ only in the
		// trailing number: 47 for declared, 173 for all, 45 for inherited.
		createJaloAttribute( "ComposedType", "attributedescriptors", "attributeSet", null, 173);
	}
	public void single_createattr_ComposedType_inheritancePathString() throws JaloBusinessException
	{ 
		// ComposedType and AtomicType both map inheritancePathString to the field
		// "inheritancePathStringInternal". Only the trailing number differs (157 here, 135 for
		// AtomicType).
		createCMPAttribute( "ComposedType", "inheritancePathString", "java.lang.String", "inheritancePathStringInternal", null, 157);
	}
	public void single_createattr_ComposedType_inheritedattributedescriptors() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "inheritedattributedescriptors", "attributeSet", null, 45);
	}
	public void single_createattr_ComposedType_jaloclass() throws JaloBusinessException
	{ 
		createCMPAttribute( "ComposedType", "jaloclass", "java.lang.Class", "jaloClassName", null, 31);
	}
	public void single_createattr_ComposedType_jndiName() throws JaloBusinessException
	{ 
		createCMPAttribute( "ComposedType", "jndiName", "java.lang.String", "itemJNDIName", null, 29);
	}
	public void single_createattr_ComposedType_singleton() throws JaloBusinessException
	{ 
		createCMPAttribute( "ComposedType", "singleton", "java.lang.Boolean", "singletonFlag", null, 23);
	}
	public void single_createattr_ComposedType_jaloonly() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ComposedType", "jaloonly", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_ComposedType_dynamic() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ComposedType", "dynamic", null, "java.lang.Boolean", 21, null, sqlColumnDefinitions);
	}
	public void single_createattr_ComposedType_subtypes() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "subtypes", "subTypesSet", null, 13);
	}
	public void single_createattr_ComposedType_superType() throws JaloBusinessException
	{ 
		// superType is stored in superTypePK. The other type references follow the same pattern:
		// elementTypePK, argumentTypePK, returnTypePK, enclosingTypePK.
		createCMPAttribute( "ComposedType", "superType", "ComposedType", "superTypePK", null, 2069);
	}
	public void single_createattr_ComposedType_table() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "table", "java.lang.String", null, 13);
	}
	public void single_createattr_ComposedType_allSuperTypes() throws JaloBusinessException
	{ 
		// allSuperTypes and allSubTypes are both ComposedTypeCollection with 9. The direct
		// subtypes attribute uses "subTypesSet" instead.
		createJaloAttribute( "ComposedType", "allSuperTypes", "ComposedTypeCollection", null, 9);
	}
	public void single_createattr_ComposedType_allSubTypes() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "allSubTypes", "ComposedTypeCollection", null, 9);
	}
	public void single_createattr_ComposedType_legacyPersistence() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ComposedType", "legacyPersistence", null, "java.lang.Boolean", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Descriptor_qualifier() throws JaloBusinessException
	{ 
		createCMPAttribute( "Descriptor", "qualifier", "java.lang.String", "qualifierInternal", null, 2069);
	}
	public void single_createattr_Descriptor_attributeType() throws JaloBusinessException
	{ 
		createCMPAttribute( "Descriptor", "attributeType", "Type", "attributeTypePK", null, 2071);
	}
	public void single_createattr_CollectionType_elementType() throws JaloBusinessException
	{ 
		createCMPAttribute( "CollectionType", "elementType", "Type", "elementTypePK", null, 2069);
	}
	public void single_createattr_CollectionType_typeOfCollection() throws JaloBusinessException
	{ 
		// This is a jalo attribute with no persistence field argument, so no field is declared
		// under this qualifier. The stored counterpart is typeOfCollectionInternal below.
		createJaloAttribute( "CollectionType", "typeOfCollection", "TypeOfCollectionEnum", null, 2061);
	}
	public void single_createattr_CollectionType_typeOfCollectionInternal() throws JaloBusinessException
	{ 
		// The persisted field here is named "typeOfCollection", the same word as the qualifier of
		// the enum-typed jalo attribute above. This Integer attribute is the one backed by that
		// field, so renaming either side must keep the field name and the qualifier distinct.
		createCMPAttribute( "CollectionType", "typeOfCollectionInternal", "java.lang.Integer", "typeOfCollection", null, 157);
	}
	public void single_createattr_MapType_argumentType() throws JaloBusinessException
	{ 
		createCMPAttribute( "MapType", "argumentType", "Type", "argumentTypePK", null, 2053);
	}
	public void single_createattr_MapType_returntype() throws JaloBusinessException
	{ 
		createCMPAttribute( "MapType", "returntype", "Type", "returnTypePK", null, 2053);
	}
	public void single_createattr_AtomicType_code() throws JaloBusinessException
	{ 
		// redeclareAttribute takes no persistence field argument. AtomicType.code keeps the code
		// attribute declared on Type but with its own trailing number (29 here versus 2069 on
		// Type).
		redeclareAttribute( "AtomicType", "code", "java.lang.String", 29);
	}
	public void single_createattr_AtomicType_inheritancePathString() throws JaloBusinessException
	{ 
		createCMPAttribute( "AtomicType", "inheritancePathString", "java.lang.String", "inheritancePathStringInternal", null, 135);
	}
	public void single_createattr_AtomicType_javaClass() throws JaloBusinessException
	{ 
		createCMPAttribute( "AtomicType", "javaClass", "java.lang.Class", "javaClassName", null, 2069);
	}
	public void single_createattr_AtomicType_subtypes() throws JaloBusinessException
	{ 
		createJaloAttribute( "AtomicType", "subtypes", "AtomicTypeSubtypeCollection", null, 5);
	}
	public void single_createattr_AtomicType_superType() throws JaloBusinessException
	{ 
		createCMPAttribute( "AtomicType", "superType", "AtomicType", "superTypePK", null, 2061);
	}
	public void single_createattr_AttributeDescriptor_databaseColumn() throws JaloBusinessException
	{ 
		// databaseColumn is stored in columnNameInternal. proposedDatabaseColumn further down is a
		// jalo attribute with no field of its own.
		createCMPAttribute( "AttributeDescriptor", "databaseColumn", "java.lang.String", "columnNameInternal", null, 15);
	}
	public void single_createattr_AttributeDescriptor_defaultValue() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "AttributeDescriptor", "defaultValue", null, "java.lang.Object", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_AttributeDescriptor_defaultValueDefinitionString() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "AttributeDescriptor", "defaultValueDefinitionString", null, "java.lang.String", 159, null, sqlColumnDefinitions);
	}
	public void single_createattr_AttributeDescriptor_enclosingType() throws JaloBusinessException
	{ 
		createCMPAttribute( "AttributeDescriptor", "enclosingType", "ComposedType", "enclosingTypePK", null, 2069);
	}
	public void single_createattr_AttributeDescriptor_declaringEnclosingType() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "declaringEnclosingType", "ComposedType", null, 13);
	}
	public void single_createattr_AttributeDescriptor_description() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = new HashMap();
		// This is the same single entry as Type.description. Change both if the two descriptions
		// are to keep the same column definition.
		sqlColumnDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute( "AttributeDescriptor", "description", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_AttributeDescriptor_persistenceClass() throws JaloBusinessException
	{ 
		// persistenceClass is jalo-only, while persistenceQualifier and persistenceType below are
		// CMP attributes with stored fields.
		createJaloAttribute( "AttributeDescriptor", "persistenceClass", "java.lang.Class", null, 9);
	}
	public void single_createattr_AttributeDescriptor_persistenceQualifier() throws JaloBusinessException
	{ 
		createCMPAttribute( "AttributeDescriptor", "persistenceQualifier", "java.lang.String", "persistenceQualifierInternal", null, 149);
	}
	public void single_createattr_AttributeDescriptor_persistenceType() throws JaloBusinessException
	{ 
		createCMPAttribute( "AttributeDescriptor", "persistenceType", "AtomicType", "persistenceTypePK", null, 149);
	}
	public void single_createattr_AttributeDescriptor_attributeHandler() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "AttributeDescriptor", "attributeHandler", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_AttributeDescriptor_selectionOf() throws JaloBusinessException
	{ 
		createCMPAttribute( "AttributeDescriptor", "selectionOf", "AttributeDescriptor", "selectionDescriptorPK", null, 13);
	}
	public void single_createattr_AttributeDescriptor_proposedDatabaseColumn() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "proposedDatabaseColumn", "java.lang.String", null, 13);
	}
	public void single_createattr_AttributeDescriptor_modifiers() throws JaloBusinessException
	{ 
		createCMPAttribute( "AttributeDescriptor", "modifiers", "java.lang.Integer", "attributeModifiers", null, 31);
	}
	public void single_createattr_AttributeDescriptor_initial() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "initial", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_localized() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "localized", "java.lang.Boolean", null, 21);
	}
	public void single_createattr_AttributeDescriptor_optional() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "optional", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_partOf() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "partOf", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_unique() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "AttributeDescriptor", "unique", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_AttributeDescriptor_private() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "private", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_property() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "property", "java.lang.Boolean", null, 2069);
	}
	public void single_createattr_AttributeDescriptor_readable() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "readable", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_removable() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "removable", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_search() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "search", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_writable() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "writable", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_encrypted() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "encrypted", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_primitive() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "primitive", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_hiddenForUI() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "AttributeDescriptor", "hiddenForUI", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_AttributeDescriptor_readOnlyForUI() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "AttributeDescriptor", "readOnlyForUI", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_ConfigAttributeDescriptor_externalQualifier() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ConfigAttributeDescriptor", "externalQualifier", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_ConfigAttributeDescriptor_storeInDatabase() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ConfigAttributeDescriptor", "storeInDatabase", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_ConfigAttributeDescriptor_needRestart() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ConfigAttributeDescriptor", "needRestart", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_ViewAttributeDescriptor_param() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ViewAttributeDescriptor", "param", null, "java.lang.Boolean", 2071, null, sqlColumnDefinitions);
	}
	public void single_createattr_ViewAttributeDescriptor_position() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ViewAttributeDescriptor", "position", null, "java.lang.Integer", 159, null, sqlColumnDefinitions);
	}
	public void single_createattr_ExpressionAttributeDescriptor_defaultValueExpression() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ExpressionAttributeDescriptor", "defaultValueExpression", null, "java.lang.String", 2199, null, sqlColumnDefinitions);
	}
	public void single_createattr_ViewType_superType() throws JaloBusinessException
	{ 
		// This redeclares superType with the attribute type "ComposedType" unchanged, but with 28
		// where ComposedType.superType uses 2069.
		redeclareAttribute( "ViewType", "superType", "ComposedType", 28);
	}
	public void single_createattr_ViewType_columns() throws JaloBusinessException
	{ 
		createJaloAttribute( "ViewType", "columns", "ViewAttributeList", null, 47);
	}
	public void single_createattr_ViewType_params() throws JaloBusinessException
	{ 
		createJaloAttribute( "ViewType", "params", "ViewAttributeSet", null, 47);
	}
	public void single_createattr_ViewType_query() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ViewType", "query", null, "java.lang.String", 8215, null, sqlColumnDefinitions);
	}
	public void single_createattr_RelationTypeUsageView_relationType() throws JaloBusinessException
	{ 
		// The view attributes pass "ViewAttributeDescriptor" as the fourth argument, where every
		// other createJaloAttribute call passes null.
		createJaloAttribute( "RelationTypeUsageView", "relationType", "RelationMetaType", "ViewAttributeDescriptor", 5);
	}
	public void single_createattr_RelationTypeUsageView_composedType() throws JaloBusinessException
	{ 
		createJaloAttribute( "RelationTypeUsageView", "composedType", "ComposedType", "ViewAttributeDescriptor", 21);
	}
	public void single_createattr_CustomerOrderOverview_customer() throws JaloBusinessException
	{ 
		// CustomerOrderOverview follows the same pattern as RelationTypeUsageView: jalo attributes
		// with "ViewAttributeDescriptor" as the fourth argument.
		createJaloAttribute( "CustomerOrderOverview", "customer", "Customer", "ViewAttributeDescriptor", 5);
	}
	public void single_createattr_CustomerOrderOverview_orderCount() throws JaloBusinessException
	{ 
		createJaloAttribute( "CustomerOrderOverview", "orderCount", "java.lang.Integer", "ViewAttributeDescriptor", 5);
	}
	public void single_createattr_CustomerOrderOverview_orderTotals() throws JaloBusinessException
	{ 
		createJaloAttribute( "CustomerOrderOverview", "orderTotals", "java.lang.Double", "ViewAttributeDescriptor", 5);
	}
	public void single_createattr_CustomerOrderOverview_currency() throws JaloBusinessException
	{ 
		createJaloAttribute( "CustomerOrderOverview", "currency", "Currency", "ViewAttributeDescriptor", 21);
	}
	public void single_createattr_RelationDescriptor_isSource() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "RelationDescriptor", "isSource", null, "java.lang.Boolean", 29, null, sqlColumnDefinitions);
	}
	public void single_createattr_RelationDescriptor_ordered() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "RelationDescriptor", "ordered", null, "java.lang.Boolean", 29, null, sqlColumnDefinitions);
	}
	public void single_createattr_RelationDescriptor_relationName() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "RelationDescriptor", "relationName", null, "java.lang.String", 29, null, sqlColumnDefinitions);
	}
	public void single_createattr_RelationDescriptor_relationType() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		// This property attribute is typed "RelationMetaType", the same type string
		// RelationTypeUsageView.relationType uses for its jalo attribute.
		createPropertyAttribute( "RelationDescriptor", "relationType", null, "RelationMetaType", 29, null, sqlColumnDefinitions);
	}
	public void single_createattr_EnumerationMetaType_superType() throws JaloBusinessException
	{ 
		// EnumerationMetaType redeclares both superType and subtypes with 156. The type strings
		// "ComposedType" and "subTypesSet" match the ones ComposedType declares for these
		// qualifiers.
		redeclareAttribute( "EnumerationMetaType", "superType", "ComposedType", 156);
	}
	public void single_createattr_EnumerationMetaType_subtypes() throws JaloBusinessException
	{ 
		redeclareAttribute( "EnumerationMetaType", "subtypes", "subTypesSet", 156);
	}
	public void single_createattr_EnumerationMetaType_comparationAttribute() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "EnumerationMetaType", "comparationAttribute", null, "AttributeDescriptor", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_EnumerationMetaType_values() throws JaloBusinessException
	{ 
		createJaloAttribute( "EnumerationMetaType", "values", "ItemCollection", null, 47);
	}
	public void single_createattr_EnumerationMetaType_valueType() throws JaloBusinessException
	{ 
		createCMPAttribute( "EnumerationMetaType", "valueType", "ComposedType", "superTypePK", null, 2077);
	}
	public void single_createattr_EnumerationMetaType_isSorted() throws JaloBusinessException
	{ 
		createJaloAttribute( "EnumerationMetaType", "isSorted", "java.lang.Boolean", null, 5);
	}
	public void single_createattr_EnumerationMetaType_isResortable() throws JaloBusinessException
	{ 
		createJaloAttribute( "EnumerationMetaType", "isResortable", "java.lang.Boolean", null, 5);
	}
	public void single_createattr_RelationMetaType_superType() throws JaloBusinessException
	{ 
		// This is the same redeclaration of superType as for ViewType and EnumerationMetaType,
		// here with 29.
		redeclareAttribute( "RelationMetaType", "superType", "ComposedType", 29);
	}

	/*
	 * Registers attributes of core types, one public method per attribute, so each attribute can be
	 * created on its own. Each method makes a single call to an inherited create or redeclare helper
	 * and passes any JaloBusinessException on. The integer argument is a modifier value that is passed
	 * through as written; nothing here derives or checks it.
	 */


	/**
	 * RelationMetaType attributes come in source/target pairs: attribute, type, role and
	 * cardinality. Within each pair the helper, value type and modifier value are identical, so a
	 * change to one side should be mirrored on the other.
	 */
	public void single_createattr_RelationMetaType_localized() throws JaloBusinessException
	{
		// A null map passes no column type mapping to the helper. Only the three User password
		// fields and the audit's encodedPassword pass a populated map.
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "localized", null, "java.lang.Boolean", 2069, null, qualifierToTypeMap);
	}

	/**
	 * Both attribute ends use 2077, while sourceType and targetType below use 2061.
	 */
	public void single_createattr_RelationMetaType_sourceAttribute() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "sourceAttribute", null, "RelationDescriptor", 2077, null, qualifierToTypeMap);
	}

	public void single_createattr_RelationMetaType_targetAttribute() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "targetAttribute", null, "RelationDescriptor", 2077, null, qualifierToTypeMap);
	}

	public void single_createattr_RelationMetaType_sourceType() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "sourceType", null, "ComposedType", 2061, null, qualifierToTypeMap);
	}

	public void single_createattr_RelationMetaType_targetType() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "targetType", null, "ComposedType", 2061, null, qualifierToTypeMap);
	}

	/**
	 * createJaloAttribute takes the value type third and null fourth. createPropertyAttribute
	 * takes null (or a persistence name) third and the value type fourth. Copying a call between
	 * the two helpers without reordering puts the type in the wrong slot.
	 */
	public void single_createattr_RelationMetaType_sourceTypeRole() throws JaloBusinessException
	{
		createJaloAttribute("RelationMetaType", "sourceTypeRole", "java.lang.String", null, 2061);
	}

	public void single_createattr_RelationMetaType_targetTypeRole() throws JaloBusinessException
	{
		createJaloAttribute("RelationMetaType", "targetTypeRole", "java.lang.String", null, 2061);
	}

	public void single_createattr_RelationMetaType_sourceTypeCardinality() throws JaloBusinessException
	{
		createJaloAttribute("RelationMetaType", "sourceTypeCardinality", "RelationEndCardinalityEnum", null, 2061);
	}

	public void single_createattr_RelationMetaType_targetTypeCardinality() throws JaloBusinessException
	{
		createJaloAttribute("RelationMetaType", "targetTypeCardinality", "RelationEndCardinalityEnum", null, 2061);
	}

	/**
	 * orderingAttribute and localizationAttribute share the value type and modifier value of
	 * sourceAttribute and targetAttribute, but their value type is AttributeDescriptor rather than
	 * RelationDescriptor.
	 */
	public void single_createattr_RelationMetaType_orderingAttribute() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "orderingAttribute", null, "AttributeDescriptor", 2077, null, qualifierToTypeMap);
	}

	public void single_createattr_RelationMetaType_localizationAttribute() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("RelationMetaType", "localizationAttribute", null, "AttributeDescriptor", 2077, null,
				qualifierToTypeMap);
	}

	public void single_createattr_EnumerationValue_code() throws JaloBusinessException
	{
		// The fourth argument of createCMPAttribute is the backing name. Here it differs from the
		// qualifier ("code" against "codeInternal"), while codeLowerCase and sequenceNumber use
		// matching names.
		createCMPAttribute("EnumerationValue", "code", "java.lang.String", "codeInternal", null, 2069);
	}

	public void single_createattr_EnumerationValue_codeLowerCase() throws JaloBusinessException
	{
		createCMPAttribute("EnumerationValue", "codeLowerCase", "java.lang.String", "codeLowerCase", null, 2077);
	}

	public void single_createattr_EnumerationValue_itemtype() throws JaloBusinessException
	{
		// itemtype is redeclared, not created, so the call takes only the value type and modifier
		// value.
		redeclareAttribute("EnumerationValue", "itemtype", "ComposedType", 31);
	}

	public void single_createattr_EnumerationValue_name() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// The "localized:" prefix is part of the value type string. The same string appears for
		// UserRight.name, PrincipalGroup.locName and every displayName declaration.
		createPropertyAttribute("EnumerationValue", "name", null, "localized:java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_EnumerationValue_sequenceNumber() throws JaloBusinessException
	{
		createCMPAttribute("EnumerationValue", "sequenceNumber", "java.lang.Integer", "sequenceNumber", null, 31);
	}

	public void single_createattr_EnumerationValue_deprecated() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("EnumerationValue", "deprecated", null, "java.lang.Boolean", 8217, null, qualifierToTypeMap);
	}

	public void single_createattr_EnumerationValue_extensionName() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("EnumerationValue", "extensionName", null, "java.lang.String", 27, null, qualifierToTypeMap);
	}

	public void single_createattr_EnumerationValue_icon() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("EnumerationValue", "icon", null, "Media", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Link_language() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// Only this call and the two encodedPassword calls pass a non-null third argument, here
		// "LanguagePK".
		createPropertyAttribute("Link", "language", "LanguagePK", "Language", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Link_qualifier() throws JaloBusinessException
	{
		// Every Link field maps to a backing name ending in "Internal", unlike the
		// EnumerationValue fields other than code.
		createCMPAttribute("Link", "qualifier", "java.lang.String", "qualifierInternal", null, 31);
	}

	public void single_createattr_Link_source() throws JaloBusinessException
	{
		// source and target carry 23, while the other Link attributes carry 31. ProductMediaLink
		// redeclares both qualifiers below.
		createCMPAttribute("Link", "source", "Item", "sourcePKInternal", null, 23);
	}

	public void single_createattr_Link_target() throws JaloBusinessException
	{
		createCMPAttribute("Link", "target", "Item", "targetPKInternal", null, 23);
	}

	public void single_createattr_Link_sequenceNumber() throws JaloBusinessException
	{
		createCMPAttribute("Link", "sequenceNumber", "java.lang.Integer", "sequenceNumberInternal", null, 31);
	}

	public void single_createattr_Link_reverseSequenceNumber() throws JaloBusinessException
	{
		createCMPAttribute("Link", "reverseSequenceNumber", "java.lang.Integer", "reverseSequenceNumberInternal", null, 31);
	}

	public void single_createattr_ProductMediaLink_source() throws JaloBusinessException
	{
		// Link declares source as Item with 23. Here the same qualifier is redeclared as Product
		// with 19, while target below keeps 23 and becomes Media.
		redeclareAttribute("ProductMediaLink", "source", "Product", 19);
	}

	public void single_createattr_ProductMediaLink_target() throws JaloBusinessException
	{
		redeclareAttribute("ProductMediaLink", "target", "Media", 23);
	}

	public void single_createattr_UserRight_code() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("UserRight", "code", null, "java.lang.String", 2071, null, qualifierToTypeMap);
	}

	public void single_createattr_UserRight_name() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("UserRight", "name", null, "localized:java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Principal_description() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Principal", "description", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Principal_name() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Principal", "name", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Principal_displayName() throws JaloBusinessException
	{
		// displayName is created here as a dynamic attribute with 13. PrincipalGroup and User
		// redeclare it with the same value type and modifier value, so all three should change
		// together.
		createDynamicAttribute("Principal", "displayName", "localized:java.lang.String", null, 13);
	}

	public void single_createattr_Principal_uid() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// uid carries 23 here, while AbstractUserAudit.uid below is a separate attribute with
		// 2069.
		createPropertyAttribute("Principal", "uid", null, "java.lang.String", 23, null, qualifierToTypeMap);
	}

	public void single_createattr_Principal_allSearchRestrictions() throws JaloBusinessException
	{
		createDynamicAttribute("Principal", "allSearchRestrictions", "RestrictionList", null, 13);
	}

	public void single_createattr_Principal_allGroups() throws JaloBusinessException
	{
		createDynamicAttribute("Principal", "allGroups", "PrincipalGroupSet", null, 13);
	}

	public void single_createattr_PrincipalGroup_locName() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("PrincipalGroup", "locName", null, "localized:java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_PrincipalGroup_displayName() throws JaloBusinessException
	{
		// Redeclares Principal's displayName without changing its type or modifier value.
		redeclareAttribute("PrincipalGroup", "displayName", "localized:java.lang.String", 13);
	}

	public void single_createattr_PrincipalGroup_maxBruteForceLoginAttempts() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("PrincipalGroup", "maxBruteForceLoginAttempts", null, "java.lang.Integer", 31, null,
				qualifierToTypeMap);
	}

	public void single_createattr_User_currentTime() throws JaloBusinessException
	{
		// currentTime and currentDate are dynamic Date attributes with 5; no backing name or
		// column mapping is given.
		createDynamicAttribute("User", "currentTime", "java.util.Date", null, 5);
	}

	public void single_createattr_User_currentDate() throws JaloBusinessException
	{
		createDynamicAttribute("User", "currentDate", "java.util.Date", null, 5);
	}

	public void single_createattr_User_defaultPaymentAddress() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "defaultPaymentAddress", null, "Address", 15, null, qualifierToTypeMap);
	}

	public void single_createattr_User_defaultShipmentAddress() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "defaultShipmentAddress", null, "Address", 15, null, qualifierToTypeMap);
	}

	public void single_createattr_User_displayName() throws JaloBusinessException
	{
		redeclareAttribute("User", "displayName", "localized:java.lang.String", 13);
	}

	public void single_createattr_User_password() throws JaloBusinessException
	{
		// password is dynamic, while passwordEncoding and encodedPassword below are property
		// attributes, so the three are declared through different helpers.
		createDynamicAttribute("User", "password", "java.lang.String", null, 30);
	}

	public void single_createattr_User_passwordEncoding() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "passwordEncoding", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_User_encodedPassword() throws JaloBusinessException
	{
		// A new map is built on every call, so no mapping is shared between attributes. Its single
		// "_no_db_" entry requests the HYBRIS.LONG_STRING column type, so the stored value is not
		// bound to the default string column size.
		Map qualifierToTypeMap = new HashMap();
		qualifierToTypeMap.put("_no_db_", "HYBRIS.LONG_STRING");
		// encodedPassword, passwordAnswer and passwordQuestion share 16415 and the same column
		// mapping; only encodedPassword also passes "Passwd" as the third argument.
		createPropertyAttribute("User", "encodedPassword", "Passwd", "java.lang.String", 16415, null, qualifierToTypeMap);
	}

	public void single_createattr_User_passwordAnswer() throws JaloBusinessException
	{
		Map qualifierToTypeMap = new HashMap();
		qualifierToTypeMap.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("User", "passwordAnswer", null, "java.lang.String", 16415, null, qualifierToTypeMap);
	}

	public void single_createattr_User_passwordQuestion() throws JaloBusinessException
	{
		Map qualifierToTypeMap = new HashMap();
		qualifierToTypeMap.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("User", "passwordQuestion", null, "java.lang.String", 16415, null, qualifierToTypeMap);
	}

	public void single_createattr_User_sessionLanguage() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "sessionLanguage", null, "Language", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_User_sessionCurrency() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "sessionCurrency", null, "Currency", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_User_loginDisabled() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// loginDisabled is the only attribute here declared with 65559; hmcLoginDisabled below
		// uses 31.
		createPropertyAttribute("User", "loginDisabled", null, "java.lang.Boolean", 65559, null, qualifierToTypeMap);
	}

	public void single_createattr_User_lastLogin() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "lastLogin", null, "java.util.Date", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_User_hmcLoginDisabled() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("User", "hmcLoginDisabled", null, "java.lang.Boolean", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_User_userprofile() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// userprofile is the only attribute here declared with 63.
		createPropertyAttribute("User", "userprofile", null, "UserProfile", 63, null, qualifierToTypeMap);
	}

	public void single_createattr_AbstractUserAudit_uid() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// uid and userPK both carry 2069 and ipAddress carries 2077, while changingUser and
		// changingApplication carry 31.
		createPropertyAttribute("AbstractUserAudit", "uid", null, "java.lang.String", 2069, null, qualifierToTypeMap);
	}

	public void single_createattr_AbstractUserAudit_userPK() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("AbstractUserAudit", "userPK", null, "java.lang.Long", 2069, null, qualifierToTypeMap);
	}

	public void single_createattr_AbstractUserAudit_changingUser() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("AbstractUserAudit", "changingUser", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_AbstractUserAudit_changingApplication() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("AbstractUserAudit", "changingApplication", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_AbstractUserAudit_ipAddress() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("AbstractUserAudit", "ipAddress", null, "java.lang.String", 2077, null, qualifierToTypeMap);
	}

	public void single_createattr_UserPasswordChangeAudit_encodedPassword() throws JaloBusinessException
	{
		// Uses the same column mapping and "Passwd" argument as User.encodedPassword, but with
		// 18453 rather than 16415.
		Map qualifierToTypeMap = new HashMap();
		qualifierToTypeMap.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("UserPasswordChangeAudit", "encodedPassword", "Passwd", "java.lang.String", 18453, null,
				qualifierToTypeMap);
	}

	public void single_createattr_UserPasswordChangeAudit_passwordEncoding() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// passwordEncoding carries 23 here, against 31 for User.passwordEncoding.
		createPropertyAttribute("UserPasswordChangeAudit", "passwordEncoding", null, "java.lang.String", 23, null, qualifierToTypeMap);
	}

	public void single_createattr_Customer_customerID() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Customer", "customerID", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_UserGroup_writeableLanguages() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("UserGroup", "writeableLanguages", null, "LanguageCollection", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_UserGroup_readableLanguages() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("UserGroup", "readableLanguages", null, "LanguageCollection", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_UserGroup_hmcXML() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("UserGroup", "hmcXML", null, "java.lang.String", 8207, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_original() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// The value type is Address itself, so an address can reference another address.
		createPropertyAttribute("Address", "original", null, "Address", 2077, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_duplicate() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// duplicate carries 15, the same value as User's default payment and shipment addresses.
		createPropertyAttribute("Address", "duplicate", null, "java.lang.Boolean", 15, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_owner() throws JaloBusinessException
	{
		// owner is redeclared with the generic Item type and 2065 rather than a narrower type.
		redeclareAttribute("Address", "owner", "Item", 2065);
	}

	public void single_createattr_Address_appartment() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// The remaining Address fields all use createPropertyAttribute with 31 and a null map,
		// differing only in qualifier and value type; a new field of the same kind follows this
		// pattern.
		createPropertyAttribute("Address", "appartment", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_building() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "building", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_cellphone() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "cellphone", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_company() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "company", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_country() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		// country, region, title and gender reference item or enum types instead of
		// java.lang.String.
		createPropertyAttribute("Address", "country", null, "Country", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_department() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "department", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_district() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "district", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_email() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "email", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_fax() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "fax", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_firstname() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "firstname", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_lastname() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "lastname", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_middlename() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "middlename", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_middlename2() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "middlename2", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_phone1() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "phone1", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_phone2() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "phone2", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_pobox() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "pobox", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_postalcode() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "postalcode", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_region() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "region", null, "Region", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_streetname() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "streetname", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_streetnumber() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "streetnumber", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_title() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "title", null, "Title", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_town() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "town", null, "java.lang.String", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_gender() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "gender", null, "Gender", 31, null, qualifierToTypeMap);
	}

	public void single_createattr_Address_dateOfBirth() throws JaloBusinessException
	{
		Map qualifierToTypeMap = null;
		createPropertyAttribute("Address", "dateOfBirth", null, "java.util.Date", 31, null, qualifierToTypeMap);
	}

	/*
	 * Creates attributes on a set of types by calling the inherited attribute
	 * helpers, with optional per-database column definitions.
	 */


    /**
     * Each method creates exactly one attribute. Any JaloBusinessException from the helper
     * propagates to the caller, and nothing here catches or retries it.
     */
    public void single_createattr_AbstractContactInfo_code() throws JaloBusinessException {
        // A null map means no per-database column types are given, so the attribute gets no column
        // overrides.
        Map tmp = null;
        // Modifier 2071 is shared by the code attributes of AbstractContactInfo, Title and
        // PaymentInfo.
        createPropertyAttribute("AbstractContactInfo", "code", null, "java.lang.String", 2071, null, tmp);
    }

    public void single_createattr_PhoneContactInfo_phoneNumber() throws JaloBusinessException {
        Map tmp = null;
        // The type is a plain String with modifier 23 and no column map.
        createPropertyAttribute("PhoneContactInfo", "phoneNumber", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_PhoneContactInfo_type() throws JaloBusinessException {
        Map tmp = null;
        // PhoneContactInfoType is used as the attribute type as given.
        createPropertyAttribute("PhoneContactInfo", "type", null, "PhoneContactInfoType", 23, null, tmp);
    }

    public void single_createattr_Title_code() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("Title", "code", null, "java.lang.String", 2071, null, tmp);
    }

    public void single_createattr_Title_name() throws JaloBusinessException {
        Map tmp = null;
        // The "localized:" prefix makes name a localized String rather than a plain one.
        createPropertyAttribute("Title", "name", null, "localized:java.lang.String", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_calculated() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "calculated", null, "java.lang.Boolean", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_code() throws JaloBusinessException {
        Map tmp = null;
        // AbstractOrder.code passes 31, unlike the code attributes that use 2071.
        createPropertyAttribute("AbstractOrder", "code", null, "java.lang.String", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_currency() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "currency", null, "Currency", 23, null, tmp);
    }

    public void single_createattr_AbstractOrder_date() throws JaloBusinessException {
        Map tmp = null;
        // This is the only call in this class that fills the third argument. Here it is
        // "createdTS", where every other attribute passes null, so changing it affects how date is
        // declared and nothing else.
        createPropertyAttribute("AbstractOrder", "date", "createdTS", "java.util.Date", 23, null, tmp);
    }

    public void single_createattr_AbstractOrder_deliveryAddress() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "deliveryAddress", null, "Address", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_deliveryCost() throws JaloBusinessException {
        Map tmp = new HashMap();
        // The attribute's Java type stays java.lang.Double, while the "_no_db_" entry stores the
        // column as java.math.BigDecimal. Every Double amount on AbstractOrder and
        // AbstractOrderEntry repeats this pairing, so a new amount should copy it.
        tmp.put("_no_db_", "java.math.BigDecimal");
        createPropertyAttribute("AbstractOrder", "deliveryCost", null, "java.lang.Double", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_deliveryMode() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "deliveryMode", null, "DeliveryMode", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_deliveryStatus() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "deliveryStatus", null, "DeliveryStatus", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_globalDiscountValuesInternal() throws JaloBusinessException {
        Map tmp = new HashMap();
        // Each key names a database, and its value is the column type used there. The "_no_db_"
        // entry applies to any database without a key of its own, so dropping it leaves unlisted
        // databases with no column type for this attribute.
        tmp.put("oracle", "CLOB");
        tmp.put("sap", "NCLOB");
        tmp.put("mysql", "TEXT");
        tmp.put("sqlserver", "TEXT");
        tmp.put("_no_db_", "HYBRIS.LONG_STRING");
        createPropertyAttribute("AbstractOrder", "globalDiscountValuesInternal", null, "java.lang.String", 15, null, tmp);
    }

    public void single_createattr_AbstractOrder_globalDiscountValues() throws JaloBusinessException {
        // createDynamicAttribute takes a type and modifier but no column map, unlike
        // createPropertyAttribute. Storage column types therefore come only from the property
        // attributes.
        createDynamicAttribute("AbstractOrder", "globalDiscountValues", "DiscountValueCollection", null, 15);
    }

    public void single_createattr_AbstractOrder_net() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "net", null, "java.lang.Boolean", 23, null, tmp);
    }

    public void single_createattr_AbstractOrder_paymentAddress() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "paymentAddress", null, "Address", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_paymentCost() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        createPropertyAttribute("AbstractOrder", "paymentCost", null, "java.lang.Double", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_paymentInfo() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "paymentInfo", null, "PaymentInfo", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_paymentMode() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "paymentMode", null, "PaymentMode", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_paymentStatus() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "paymentStatus", null, "PaymentStatus", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_status() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "status", null, "OrderStatus", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_exportStatus() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "exportStatus", null, "ExportStatus", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_statusInfo() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "statusInfo", null, "java.lang.String", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_totalPrice() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        createPropertyAttribute("AbstractOrder", "totalPrice", null, "java.lang.Double", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_totalDiscounts() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        createPropertyAttribute("AbstractOrder", "totalDiscounts", null, "java.lang.Double", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_totalTax() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        // totalTax passes modifier 15, while most other AbstractOrder amounts pass 31.
        createPropertyAttribute("AbstractOrder", "totalTax", null, "java.lang.Double", 15, null, tmp);
    }

    public void single_createattr_AbstractOrder_totalTaxValuesInternal() throws JaloBusinessException {
        Map tmp = new HashMap();
        // Column types are chosen per database key, with "_no_db_" covering databases not listed.
        tmp.put("oracle", "CLOB");
        tmp.put("sap", "NCLOB");
        tmp.put("mysql", "TEXT");
        tmp.put("_no_db_", "HYBRIS.LONG_STRING");
        createPropertyAttribute("AbstractOrder", "totalTaxValuesInternal", null, "java.lang.String", 15, null, tmp);
    }

    public void single_createattr_AbstractOrder_totalTaxValues() throws JaloBusinessException {
        // Created as a dynamic attribute, so no per-database column types are passed.
        createDynamicAttribute("AbstractOrder", "totalTaxValues", "TaxValueCollection", null, 15);
    }

    public void single_createattr_AbstractOrder_user() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrder", "user", null, "User", 23, null, tmp);
    }

    public void single_createattr_AbstractOrder_subtotal() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        createPropertyAttribute("AbstractOrder", "subtotal", null, "java.lang.Double", 31, null, tmp);
    }

    public void single_createattr_AbstractOrder_discountsIncludeDeliveryCost() throws JaloBusinessException {
        Map tmp = null;
        // Uses modifier 65559, the same value as discountsIncludePaymentCost below.
        createPropertyAttribute("AbstractOrder", "discountsIncludeDeliveryCost", null, "java.lang.Boolean", 65559, null, tmp);
    }

    public void single_createattr_AbstractOrder_discountsIncludePaymentCost() throws JaloBusinessException {
        Map tmp = null;
        // Uses modifier 65559, the same value as discountsIncludeDeliveryCost above.
        createPropertyAttribute("AbstractOrder", "discountsIncludePaymentCost", null, "java.lang.Boolean", 65559, null, tmp);
    }

    public void single_createattr_Cart_entries() throws JaloBusinessException {
        // Narrows the inherited entries attribute to CartEntryCollection for Cart.
        // redeclareAttribute takes no column map, so column types stay as inherited.
        redeclareAttribute("Cart", "entries", "CartEntryCollection", 31);
    }

    public void single_createattr_Cart_sessionId() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("Cart", "sessionId", null, "java.lang.String", 31, null, tmp);
    }

    public void single_createattr_Cart_user() throws JaloBusinessException {
        // Redeclares user on Cart with modifier 23, the same value AbstractOrder.user is created
        // with.
        redeclareAttribute("Cart", "user", "User", 23);
    }

    public void single_createattr_Order_entries() throws JaloBusinessException {
        redeclareAttribute("Order", "entries", "OrderEntryCollection", 31);
    }

    public void single_createattr_Order_user() throws JaloBusinessException {
        // Redeclares user on Order with modifier 23, the same value AbstractOrder.user is created
        // with.
        redeclareAttribute("Order", "user", "User", 23);
    }

    public void single_createattr_PaymentInfo_original() throws JaloBusinessException {
        Map tmp = null;
        // Typed as the generic "Item" rather than a specific type, with modifier 2077.
        createPropertyAttribute("PaymentInfo", "original", null, "Item", 2077, null, tmp);
    }

    public void single_createattr_PaymentInfo_code() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("PaymentInfo", "code", null, "java.lang.String", 2071, null, tmp);
    }

    public void single_createattr_PaymentInfo_duplicate() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("PaymentInfo", "duplicate", null, "java.lang.Boolean", 15, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_ccOwner() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("CreditCardPaymentInfo", "ccOwner", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_number() throws JaloBusinessException {
        Map tmp = null;
        // Uses modifier 16391, unlike the other CreditCardPaymentInfo attributes, which pass 23 or
        // 31.
        createPropertyAttribute("CreditCardPaymentInfo", "number", null, "java.lang.String", 16391, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_type() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("CreditCardPaymentInfo", "type", null, "CreditCardType", 23, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_validToMonth() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("CreditCardPaymentInfo", "validToMonth", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_validToYear() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("CreditCardPaymentInfo", "validToYear", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_validFromMonth() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("CreditCardPaymentInfo", "validFromMonth", null, "java.lang.String", 31, null, tmp);
    }

    public void single_createattr_CreditCardPaymentInfo_validFromYear() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("CreditCardPaymentInfo", "validFromYear", null, "java.lang.String", 31, null, tmp);
    }

    public void single_createattr_DebitPaymentInfo_bankIDNumber() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("DebitPaymentInfo", "bankIDNumber", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_DebitPaymentInfo_bank() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("DebitPaymentInfo", "bank", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_DebitPaymentInfo_accountNumber() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("DebitPaymentInfo", "accountNumber", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_DebitPaymentInfo_baOwner() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("DebitPaymentInfo", "baOwner", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_basePrice() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        // basePrice pairs a Double type with a BigDecimal column like the order amounts, with
        // modifier 15.
        createPropertyAttribute("AbstractOrderEntry", "basePrice", null, "java.lang.Double", 15, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_calculated() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrderEntry", "calculated", null, "java.lang.Boolean", 31, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_discountValuesInternal() throws JaloBusinessException {
        Map tmp = new HashMap();
        // Column types are chosen per database key, with "_no_db_" covering databases not listed.
        tmp.put("oracle", "CLOB");
        tmp.put("sap", "NCLOB");
        tmp.put("mysql", "TEXT");
        tmp.put("_no_db_", "HYBRIS.LONG_STRING");
        createPropertyAttribute("AbstractOrderEntry", "discountValuesInternal", null, "java.lang.String", 15, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_discountValues() throws JaloBusinessException {
        // Created as a dynamic attribute, so no per-database column types are passed.
        createDynamicAttribute("AbstractOrderEntry", "discountValues", "DiscountValueCollection", null, 15);
    }

    public void single_createattr_AbstractOrderEntry_entryNumber() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrderEntry", "entryNumber", null, "java.lang.Integer", 31, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_info() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "HYBRIS.LONG_STRING");
        // Only the "_no_db_" long-string type is given here, so every database gets that one
        // column type.
        createPropertyAttribute("AbstractOrderEntry", "info", null, "java.lang.String", 31, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_product() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrderEntry", "product", null, "Product", 23, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_quantity() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        // quantity is a java.lang.Long but gets the same BigDecimal column entry as the Double
        // amounts.
        createPropertyAttribute("AbstractOrderEntry", "quantity", null, "java.lang.Long", 23, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_taxValues() throws JaloBusinessException {
        createDynamicAttribute("AbstractOrderEntry", "taxValues", "TaxValueCollection", null, 15);
    }

    public void single_createattr_AbstractOrderEntry_taxValuesInternal() throws JaloBusinessException {
        Map tmp = null;
        // Unlike discountValuesInternal, this passes no column map, so it gets no long-text column
        // types.
        createPropertyAttribute("AbstractOrderEntry", "taxValuesInternal", null, "java.lang.String", 15, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_totalPrice() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("_no_db_", "java.math.BigDecimal");
        // The entry total uses the Double-to-BigDecimal pairing with modifier 15.
        createPropertyAttribute("AbstractOrderEntry", "totalPrice", null, "java.lang.Double", 15, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_unit() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrderEntry", "unit", null, "Unit", 23, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_giveAway() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrderEntry", "giveAway", null, "java.lang.Boolean", 23, null, tmp);
    }

    public void single_createattr_AbstractOrderEntry_rejected() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("AbstractOrderEntry", "rejected", null, "java.lang.Boolean", 23, null, tmp);
    }

    public void single_createattr_OrderEntry_order() throws JaloBusinessException {
        // The order reference is redeclared to Order here and to Cart for CartEntry, matching
        // Order.entries and Cart.entries. If the type on one side of a pair changes, change the
        // other side with it.
        redeclareAttribute("OrderEntry", "order", "Order", 2069);
    }

    public void single_createattr_CartEntry_order() throws JaloBusinessException {
        // CartEntry's order narrows to Cart, mirroring OrderEntry above. Both use modifier 2069,
        // so keep the two in step.
        redeclareAttribute("CartEntry", "order", "Cart", 2069);
    }

    public void single_createattr_DeliveryMode_active() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("DeliveryMode", "active", null, "java.lang.Boolean", 23, null, tmp);
    }

    public void single_createattr_DeliveryMode_code() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("DeliveryMode", "code", null, "java.lang.String", 23, null, tmp);
    }

    public void single_createattr_DeliveryMode_description() throws JaloBusinessException {
        Map tmp = new HashMap();
        tmp.put("oracle", "CLOB");
        tmp.put("sap", "NCLOB");
        tmp.put("_no_db_", "HYBRIS.LONG_STRING");
        // Localized text that also carries long-text column types for some databases. That
        // combination appears only here.
        createPropertyAttribute("DeliveryMode", "description", null, "localized:java.lang.String", 31, null, tmp);
    }

    public void single_createattr_DeliveryMode_name() throws JaloBusinessException {
        Map tmp = null;
        // Localized like description, but with no column map.
        createPropertyAttribute("DeliveryMode", "name", null, "localized:java.lang.String", 31, null, tmp);
    }

    public void single_createattr_DeliveryMode_supportedPaymentModes() throws JaloBusinessException {
        // Created through createJaloAttribute rather than createDynamicAttribute, and with no
        // column map.
        createJaloAttribute("DeliveryMode", "supportedPaymentModes", "PaymentModeCollection", null, 15);
    }

    public void single_createattr_DeliveryMode_supportedPaymentModesInternal() throws JaloBusinessException {
        Map tmp = null;
        // Uses modifier 143, a value no other attribute in this class passes.
        createPropertyAttribute("DeliveryMode", "supportedPaymentModesInternal", null, "java.lang.String", 143, null, tmp);
    }

    public void single_createattr_PaymentMode_active() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("PaymentMode", "active", null, "java.lang.Boolean", 23, null, tmp);
    }

    public void single_createattr_PaymentMode_code() throws JaloBusinessException {
        Map tmp = null;
        createPropertyAttribute("PaymentMode", "code", null, "java.lang.String", 23, null, tmp);
    }

	/*
	 * Holds the methods that create single attributes for various types, each delegating to the
	 * inherited attribute creation helpers.
	 */

	/**
	 * Each method makes exactly one helper call. Any JaloBusinessException from that call is not
	 * caught or retried; it propagates to the caller, so one failing attribute stops whatever
	 * sequence is running these methods.
	 */
	public void single_createattr_PaymentMode_description() throws JaloBusinessException
	{
		// Each call builds a new HashMap, so no column definitions are shared between attributes.
		// The "oracle" and "sap" keys get large-object column types, and "_no_db_" maps to
		// HYBRIS.LONG_STRING. Product_description repeats these three entries, so edit both maps
		// together.
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "oracle", "CLOB" );
		sqlColumnDefinitions.put( "sap", "NCLOB" );
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		// A type string is either a Java class name or a type name such as "Currency" or
		// "ComposedType". The "localized:" prefix is passed as part of the string, and every name
		// and description attribute here carries it.
		createPropertyAttribute("PaymentMode","description",null,"localized:java.lang.String",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_PaymentMode_name() throws JaloBusinessException
	{
		// A null map passes no per-database column types to createPropertyAttribute. Every
		// property attribute below that has no map follows this same pattern.
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentMode","name",null,"localized:java.lang.String",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_PaymentMode_paymentInfoType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PaymentMode","paymentInfoType",null,"ComposedType",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_PaymentMode_supportedDeliveryModes() throws JaloBusinessException
	{
		// The trailing "//13" repeats the numeric argument, as the other trailing comments do for
		// their calls. If the number changes, update the comment as well, or the two will
		// disagree.
		createJaloAttribute("PaymentMode","supportedDeliveryModes","DeliveryModeCollection",null,13);//13
	}
	public void single_createattr_Discount_absolute() throws JaloBusinessException
	{
		createJaloAttribute("Discount","absolute","java.lang.Boolean",null,5);
	}
	public void single_createattr_Discount_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Discount","code",null,"java.lang.String",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_Discount_currency() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Discount","currency",null,"Currency",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Discount_global() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// global and priority both pass 23, while the other Discount property attributes pass 31
		// or 2071.
		createPropertyAttribute("Discount","global",null,"java.lang.Boolean",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Discount_name() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        // Localized like the other name attributes and passed 31, with no column-definition map.
        createPropertyAttribute("Discount", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Discount_priority() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Discount","priority",null,"java.lang.Integer",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Discount_value() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Discount","value",null,"java.lang.Double",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Discount_discountString() throws JaloBusinessException
	{
		createJaloAttribute("Discount","discountString","java.lang.String",null,9);//9
	}
	public void single_createattr_Tax_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Tax","code",null,"java.lang.String",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_Tax_name() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("Tax", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Tax_value() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Tax","value",null,"java.lang.Double",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Tax_currency() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Tax","currency",null,"Currency",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Tax_absolute() throws JaloBusinessException
	{
		createJaloAttribute("Tax","absolute","java.lang.Boolean",null,29);//29
	}
	public void single_createattr_C2LItem_active() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("C2LItem","active",null,"java.lang.Boolean",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_C2LItem_isocode() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("C2LItem","isocode",null,"java.lang.String",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_C2LItem_name() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("C2LItem", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Region_country() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// This reference points to the type named "Country", whose isocode is redeclared in
		// Country_isocode.
		createPropertyAttribute("Region","country",null,"Country",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Region_isocode() throws JaloBusinessException
	{
		// The same call, with java.lang.String and 23, is repeated for Language, Country and
		// Currency, and it matches C2LItem_isocode. A change to the type or the value in one of
		// these five places leaves the other four as they were.
		redeclareAttribute("Region","isocode","java.lang.String",23);
	}
	public void single_createattr_Language_fallbackLanguages() throws JaloBusinessException
	{
		// fallbackLanguages is typed as "LanguageList", not as a single language.
		createJaloAttribute("Language","fallbackLanguages","LanguageList",null,15);//15
	}
	public void single_createattr_Language_isocode() throws JaloBusinessException
	{
		redeclareAttribute("Language","isocode","java.lang.String",23);
	}
	public void single_createattr_Country_isocode() throws JaloBusinessException
	{
		redeclareAttribute("Country","isocode","java.lang.String",23);
	}
	public void single_createattr_Currency_base() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Currency","base",null,"java.lang.Boolean",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Currency_conversion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Currency","conversion",null,"java.lang.Double",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Currency_digits() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Currency","digits",null,"java.lang.Integer",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Currency_symbol() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Currency","symbol",null,"java.lang.String",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_Currency_isocode() throws JaloBusinessException
	{
		redeclareAttribute("Currency","isocode","java.lang.String",23);
	}
	public void single_createattr_AbstractMedia_mime() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractMedia","mime",null,"java.lang.String",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_AbstractMedia_size() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractMedia","size",null,"java.lang.Long",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_AbstractMedia_dataPK() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractMedia","dataPK",null,"java.lang.Long",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_AbstractMedia_location() throws JaloBusinessException
	{
		// Only the "_no_db_" entry is set here; no "oracle" or "sap" column type is given.
		// Media_internalURL uses the same single entry.
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		createPropertyAttribute("AbstractMedia","location",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_AbstractMedia_locationHash() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractMedia","locationHash",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_AbstractMedia_realFileName() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractMedia","realFileName",null,"java.lang.String",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_DerivedMedia_version() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("DerivedMedia","version",null,"java.lang.String",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_DerivedMedia_size() throws JaloBusinessException
	{
		// This redeclaration passes the same type and value as AbstractMedia_size. Changing only
		// one of the two calls makes them differ.
		redeclareAttribute("DerivedMedia","size","java.lang.Long",31);
	}
	public void single_createattr_DerivedMedia_dataPK() throws JaloBusinessException
	{
		// AbstractMedia_dataPK creates this attribute with 31, but this redeclaration passes 2071.
		// DerivedMedia_size passes the same 31 that AbstractMedia_size uses. Each call carries its
		// own value, so a change on one side does not reach the other.
		redeclareAttribute("DerivedMedia","dataPK","java.lang.Long",2071);
	}
	public void single_createattr_Media_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Media","code",null,"java.lang.String",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_Media_internalURL() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		createPropertyAttribute("Media","internalURL",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}

	public void single_createattr_Media_URL() throws JaloBusinessException
	{
		// Dynamic and Jalo attributes are created without a column-definition map; only
		// createPropertyAttribute takes one. URL and downloadURL are created with
		// createDynamicAttribute, while URL2 goes through createJaloAttribute.
		createDynamicAttribute("Media","URL","java.lang.String",null,15);
	}
	public void single_createattr_Media_URL2() throws JaloBusinessException
	{
		createJaloAttribute("Media","URL2","java.lang.String",null,13);
	}
	public void single_createattr_Media_downloadURL() throws JaloBusinessException
	{
		createDynamicAttribute("Media","downloadURL","java.lang.String",null,13);
	}
	public void single_createattr_Media_description() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("Media", "description", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Media_altText() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("Media", "altText", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Media_removable() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("Media", "removable", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_Media_mediaFormat() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Media","mediaFormat",null,"MediaFormat",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Media_folder() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// 2079 is passed only here. Every other reference-typed property attribute in this class
		// uses 31 or 23.
		createPropertyAttribute("Media","folder",null,"MediaFolder",2079,null,sqlColumnDefinitions);
	}
	public void single_createattr_Media_subFolderPath() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Media","subFolderPath",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_Media_foreignDataOwners() throws JaloBusinessException
	{
		createDynamicAttribute("Media","foreignDataOwners","MediaCollection",null,29);//29
	}
	public void single_createattr_Media_permittedPrincipals() throws JaloBusinessException
	{
		createDynamicAttribute("Media","permittedPrincipals","PrincipalCollection",null,31);//31
	}
	public void single_createattr_Media_deniedPrincipals() throws JaloBusinessException
	{
		createDynamicAttribute("Media","deniedPrincipals","PrincipalCollection",null,31);//31
	}
	public void single_createattr_Product_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product","code",null,"java.lang.String",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_Product_name() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("Product", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_unit() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product","unit",null,"Unit",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Product_description() throws JaloBusinessException
	{
		// This map repeats the three entries of PaymentMode_description. A change to one map is
		// not seen by the other.
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put( "oracle", "CLOB" );
		sqlColumnDefinitions.put( "sap", "NCLOB" );
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
        createPropertyAttribute("Product", "description", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_thumbnail() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product","thumbnail",null,"Media",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Product_picture() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product","picture",null,"Media",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Unit_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Unit","code",null,"java.lang.String",2071,null,sqlColumnDefinitions);
	}
	public void single_createattr_Unit_conversion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Unit","conversion",null,"java.lang.Double",31,null,sqlColumnDefinitions);
	}
	public void single_createattr_Unit_name() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
        createPropertyAttribute("Unit", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Unit_unitType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Unit","unitType",null,"java.lang.String",23,null,sqlColumnDefinitions);
	}
	public void single_createattr_TestItem_a() throws JaloBusinessException
	{
		// For a CMP attribute, the fourth argument is the field name. It is "field" followed by
		// the attribute name with a capital first letter; for example, "a" becomes "fieldA" and
		// "primitiveLong" becomes "fieldPrimitiveLong". Every TestItem attribute passes 15 and a
		// null fifth argument.
		createCMPAttribute("TestItem","a","java.lang.String","fieldA",null,15);
	}
	public void single_createattr_TestItem_b() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","b","java.lang.String","fieldB",null,15);
	}
	public void single_createattr_TestItem_boolean() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","boolean","java.lang.Boolean","fieldBoolean",null,15);
	}
	public void single_createattr_TestItem_byte() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","byte","java.lang.Byte","fieldByte",null,15);
	}
	public void single_createattr_TestItem_character() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","character","java.lang.Character","fieldCharacter",null,15);
	}
	public void single_createattr_TestItem_date() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","date","java.util.Date","fieldDate",null,15);
	}
	public void single_createattr_TestItem_double() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","double","java.lang.Double","fieldDouble",null,15);
	}
	public void single_createattr_TestItem_float() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","float","java.lang.Float","fieldFloat",null,15);
	}
	public void single_createattr_TestItem_integer() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","integer","java.lang.Integer","fieldInteger",null,15);
	}
	public void single_createattr_TestItem_long() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","long","java.lang.Long","fieldLong",null,15);
	}
	public void single_createattr_TestItem_primitiveBoolean() throws JaloBusinessException
	{
		// The primitive variants still pass wrapper class names such as java.lang.Boolean. Only
		// the attribute name and the field name tell them apart from "boolean", "byte" and the
		// others above.
		createCMPAttribute("TestItem","primitiveBoolean","java.lang.Boolean","fieldPrimitiveBoolean",null,15);
	}
	public void single_createattr_TestItem_primitiveByte() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveByte","java.lang.Byte","fieldPrimitiveByte",null,15);
	}
	public void single_createattr_TestItem_primitiveChar() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveChar","java.lang.Character","fieldPrimitiveChar",null,15);
	}
	public void single_createattr_TestItem_primitiveDouble() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveDouble","java.lang.Double","fieldPrimitiveDouble",null,15);
	}
	public void single_createattr_TestItem_primitiveFloat() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveFloat","java.lang.Float","fieldPrimitiveFloat",null,15);
	}
	public void single_createattr_TestItem_primitiveInteger() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveInteger","java.lang.Integer","fieldPrimitiveInteger",null,15);
	}
	public void single_createattr_TestItem_primitiveLong() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveLong","java.lang.Long","fieldPrimitiveLong",null,15);
	}
	public void single_createattr_TestItem_primitiveShort() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","primitiveShort","java.lang.Short","fieldPrimitiveShort",null,15);
	}
	public void single_createattr_TestItem_serializable() throws JaloBusinessException
	{
		// This attribute is typed as java.lang.Object, the widest type among the CMP attributes
		// here.
		createCMPAttribute("TestItem","serializable","java.lang.Object","fieldSerializable",null,15);
	}
	public void single_createattr_TestItem_string() throws JaloBusinessException
	{
		createCMPAttribute("TestItem","string","java.lang.String","fieldString",null,15);
	}
	public void single_createattr_TestItem_longString() throws JaloBusinessException
	{
		// longString passes the same java.lang.String type as string. Only the attribute name and
		// the field name tell the two apart.
		createCMPAttribute("TestItem","longString","java.lang.String","fieldLongString",null,15);
	}
	public void single_createattr_TestItem_testProperty0() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// This is the only call that passes a non-null sixth argument
		// ("ConfigAttributeDescriptor"); every other call leaves it null. The trailing comment
		// repeats the numeric argument and has to be edited together with it.
		createPropertyAttribute("TestItem","testProperty0",null,"java.lang.String",31,"ConfigAttributeDescriptor",sqlColumnDefinitions);//31
	}
	public void single_createattr_TestItem_testDumpProperty() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// 8223 is passed only here, and 8207 only in TestItemType3_prop. A change to either number
		// must also be made in its trailing comment where one is present.
		createPropertyAttribute("TestItem","testDumpProperty",null,"java.lang.String",8223,null,sqlColumnDefinitions);//8223
	}
	public void single_createattr_TestItemType2_testProperty1() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("TestItemType2","testProperty1",null,"java.lang.Integer",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_TestItemType2_testProperty2() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("TestItemType2","testProperty2",null,"localized:java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_TestItemType2_foo() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("TestItemType2","foo",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_TestItemType2_bar() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("TestItemType2","bar",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_TestItemType2_fooBar() throws JaloBusinessException
	{
		// TestItemType3_fooBar redeclares this attribute with the same type string. A type change
		// here has to be made there too.
		createDynamicAttribute("TestItemType2","fooBar","java.lang.String",null,31);
	}
	public void single_createattr_TestItemType2_intBar() throws JaloBusinessException
	{
		// This attribute is redeclared in TestItemType3_intBar with a different numeric argument.
		// A type change here has to be made there too.
		createDynamicAttribute("TestItemType2","intBar","java.lang.Integer",null,65567);
	}
	public void single_createattr_TestItemType2_gender() throws JaloBusinessException
	{
		createDynamicAttribute("TestItemType2","gender","Gender",null,29);
	}
	public void single_createattr_TestItemType2_localizedFooBar() throws JaloBusinessException
	{
		createDynamicAttribute("TestItemType2","localizedFooBar","localized:java.lang.String",null,31);
	}
	public void single_createattr_TestItemType3_xxx() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("TestItemType3","xxx",null,"java.lang.String",15,null,sqlColumnDefinitions);
	}
	public void single_createattr_TestItemType3_fooBar() throws JaloBusinessException
	{
		// TestItemType2_fooBar creates this dynamic attribute with 31, and this redeclaration
		// passes 29. The type string is the same in both places.
		redeclareAttribute("TestItemType3","fooBar","java.lang.String",29);
	}
	public void single_createattr_TestItemType3_intBar() throws JaloBusinessException
	{
		// TestItemType2_intBar creates this attribute with 65567, and this call passes 65565.
		// These two are the only values above 8223 in the class. Keep them in step on purpose if
		// either one changes.
		redeclareAttribute("TestItemType3","intBar","java.lang.Integer",65565);
	}
	public void single_createattr_TestItemType3_prop() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("TestItemType3","prop",null,"java.lang.String",8207,null,sqlColumnDefinitions);
	}

	/*
	 * Each public method registers exactly one attribute of one type through a single inherited
	 * AbstractTypeInitializer helper. None of them reads or writes a field, so calling one has no
	 * effect on what another passes. Any JaloBusinessException from a helper reaches the caller
	 * unchanged, since nothing here catches it.
	 */



	/**
	 * This and prop3 differ only in the "localized:" prefix on the type string, which is how a
	 * localized String is requested here. Both pass the same modifier value, 8207.
	 */
	public void single_createattr_TestItemType3_prop2() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// A null properties map means no per-database column types are given for this attribute.
		createPropertyAttribute("TestItemType3","prop2",null,"localized:java.lang.String",8207,null, attributeProperties0);
	}

	public void single_createattr_TestItemType3_prop3() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("TestItemType3","prop3",null,"java.lang.String",8207,null, attributeProperties0);
	}

	public void single_createattr_TestItemType3_itemTypeTwo() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// This is the single-valued reference. itemsTypeTwo below is its collection counterpart,
		// with the same modifier value 23.
		createPropertyAttribute("TestItemType3","itemTypeTwo",null,"TestItemType2",23,null, attributeProperties0);
	}

	public void single_createattr_TestItemType3_itemsTypeTwo() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("TestItemType3","itemsTypeTwo",null,"TestItemsTypeTwoCollection",23,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_code() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedQuery","code",null,"java.lang.String",23,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_name() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedQuery","name",null,"localized:java.lang.String",31,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_description() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedQuery","description",null,"localized:java.lang.String",31,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_paramtypes() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedQuery","paramtypes",null,"TypeCollection",139,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_params() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedQuery","params",null,"ParamTypeMap",11,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_query() throws JaloBusinessException
	{
		// Each call builds its own map, so entries added for one attribute never carry over into
		// another.
		final Map<String,String> attributeProperties0 = new HashMap<String,String>();
		// Keys select a database and values give the column type. Only the "_no_db_" key is set
		// here.
		attributeProperties0.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("SavedQuery","query",null,"java.lang.String",23,null, attributeProperties0);
	}

	public void single_createattr_SavedQuery_resultType() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedQuery","resultType",null,"ComposedType",23,null, attributeProperties0);
	}

	public void single_createattr_SearchRestriction_code() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SearchRestriction","code",null,"java.lang.String",23,null, attributeProperties0);
	}

	public void single_createattr_SearchRestriction_active() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SearchRestriction","active",null,"java.lang.Boolean",23,null, attributeProperties0);
	}

	public void single_createattr_SearchRestriction_principal() throws JaloBusinessException
	{
		// Unlike createPropertyAttribute, this helper takes a separate name as its fourth
		// argument. It is "principalPK" here and "restrictedTypePK" for restrictedType, while for
		// query it equals the qualifier.
		createCMPAttribute("SearchRestriction","principal","Principal","principalPK",null,2071);
	}

	public void single_createattr_SearchRestriction_query() throws JaloBusinessException
	{
		createCMPAttribute("SearchRestriction","query","java.lang.String","query",null,23);
	}

	public void single_createattr_SearchRestriction_restrictedType() throws JaloBusinessException
	{
		createCMPAttribute("SearchRestriction","restrictedType","ComposedType","restrictedTypePK",null,2071);
	}

	public void single_createattr_ConfigProxyItem_creationtime() throws JaloBusinessException
	{
		// redeclareAttribute takes only the type and a modifier value, with no properties map. All
		// three ConfigProxyItem redeclarations pass 29.
		redeclareAttribute("ConfigProxyItem","creationtime","java.util.Date",29);
	}

	public void single_createattr_ConfigProxyItem_modifiedtime() throws JaloBusinessException
	{
		redeclareAttribute("ConfigProxyItem","modifiedtime","java.util.Date",29);
	}

	public void single_createattr_ConfigProxyItem_pk() throws JaloBusinessException
	{
		redeclareAttribute("ConfigProxyItem","pk","de.hybris.platform.core.PK",29);
	}

	public void single_createattr_MediaContainer_qualifier() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// The qualifier attributes of MediaContainer, MediaFormat and MediaContext all pass 2071,
		// and their localized name attributes all pass 2079. Changing one of these leaves the
		// three types out of line.
		createPropertyAttribute("MediaContainer","qualifier",null,"java.lang.String",2071,null, attributeProperties0);
	}

	public void single_createattr_MediaContainer_name() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaContainer","name",null,"localized:java.lang.String",2079,null, attributeProperties0);
	}

	public void single_createattr_MediaFormat_qualifier() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaFormat","qualifier",null,"java.lang.String",2071,null, attributeProperties0);
	}

	public void single_createattr_MediaFormat_name() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaFormat","name",null,"localized:java.lang.String",2079,null, attributeProperties0);
	}

	public void single_createattr_MediaFormat_externalID() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaFormat","externalID",null,"java.lang.String",31,null, attributeProperties0);
	}

	public void single_createattr_MediaContext_qualifier() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaContext","qualifier",null,"java.lang.String",2071,null, attributeProperties0);
	}

	public void single_createattr_MediaContext_name() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaContext","name",null,"localized:java.lang.String",2079,null, attributeProperties0);
	}

	public void single_createattr_MediaFormatMapping_source() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// source and target have the same type, MediaFormat, and the same modifier value, 2069.
		createPropertyAttribute("MediaFormatMapping","source",null,"MediaFormat",2069,null, attributeProperties0);
	}

	public void single_createattr_MediaFormatMapping_target() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaFormatMapping","target",null,"MediaFormat",2069,null, attributeProperties0);
	}

	public void single_createattr_MediaFolder_qualifier() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaFolder","qualifier",null,"java.lang.String",23,null, attributeProperties0);
	}

	public void single_createattr_MediaFolder_path() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("MediaFolder","path",null,"java.lang.String",2077,null, attributeProperties0);
	}

	public void single_createattr_InMemoryCart_entries() throws JaloBusinessException
	{
		// Together with the next method, this redeclares both ends of the cart–entry link with the
		// InMemory types. Here the cart's entries become InMemoryCartEntryCollection. Below, the
		// entry's order becomes InMemoryCart.
		redeclareAttribute("InMemoryCart","entries","InMemoryCartEntryCollection",31);
	}

	public void single_createattr_InMemoryCartEntry_order() throws JaloBusinessException
	{
		redeclareAttribute("InMemoryCartEntry","order","InMemoryCart",2069);
	}

	public void single_createattr_SavedValues_modifiedItemType() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValues","modifiedItemType",null,"ComposedType",23,null, attributeProperties0);
	}

	public void single_createattr_SavedValues_modifiedItemDisplayString() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValues","modifiedItemDisplayString",null,"java.lang.String",8215,null, attributeProperties0);
	}

	public void single_createattr_SavedValues_timestamp() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValues","timestamp",null,"java.util.Date",23,null, attributeProperties0);
	}

	public void single_createattr_SavedValues_user() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValues","user",null,"User",23,null, attributeProperties0);
	}

	public void single_createattr_SavedValues_changedAttributes() throws JaloBusinessException
	{
		// createJaloAttribute takes neither a properties map nor a separate name. All four
		// attributes made this way pass the modifier value 29.
		createJaloAttribute("SavedValues","changedAttributes","java.lang.String",null,29);
	}

	public void single_createattr_SavedValues_numberOfChangedAttributes() throws JaloBusinessException
	{
		createJaloAttribute("SavedValues","numberOfChangedAttributes","java.lang.Integer",null,29);
	}

	public void single_createattr_SavedValues_modificationType() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValues","modificationType",null,"SavedValueEntryType",23,null, attributeProperties0);
	}

	public void single_createattr_SavedValueEntry_modifiedAttribute() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValueEntry","modifiedAttribute",null,"java.lang.String",23,null, attributeProperties0);
	}

	public void single_createattr_SavedValueEntry_OldValueAttributeDescriptor() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// The qualifier keeps its leading capital as written. Code that looks the attribute up by
		// name must use exactly "OldValueAttributeDescriptor".
		createPropertyAttribute("SavedValueEntry","OldValueAttributeDescriptor",null,"AttributeDescriptor",23,null, attributeProperties0);
	}

	public void single_createattr_SavedValueEntry_oldValue() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// oldValue and newValue use the same type, java.lang.Object, and the same modifier value,
		// 8223.
		createPropertyAttribute("SavedValueEntry","oldValue",null,"java.lang.Object",8223,null, attributeProperties0);
	}

	public void single_createattr_SavedValueEntry_newValue() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SavedValueEntry","newValue",null,"java.lang.Object",8223,null, attributeProperties0);
	}

	public void single_createattr_UserProfile_readableLanguages() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// The stored lists, readableLanguages and writableLanguages, are LanguageList. The
		// allReadableLanguages and allWritableLanguages attributes below are made with
		// createJaloAttribute and are typed LanguageCollection instead.
		createPropertyAttribute("UserProfile","readableLanguages",null,"LanguageList",31,null, attributeProperties0);
	}

	public void single_createattr_UserProfile_writableLanguages() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("UserProfile","writableLanguages",null,"LanguageList",31,null, attributeProperties0);
	}

	public void single_createattr_UserProfile_allReadableLanguages() throws JaloBusinessException
	{
		createJaloAttribute("UserProfile","allReadableLanguages","LanguageCollection",null,29);
	}

	public void single_createattr_UserProfile_allWritableLanguages() throws JaloBusinessException
	{
		createJaloAttribute("UserProfile","allWritableLanguages","LanguageCollection",null,29);
	}

	public void single_createattr_UserProfile_expandInitial() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("UserProfile","expandInitial",null,"java.lang.Boolean",23,null, attributeProperties0);
	}

	public void single_createattr_UserProfile_owner() throws JaloBusinessException
	{
		// owner is redeclared with type Principal and modifier value 2077. This is the same value
		// MediaFolder.path passes.
		redeclareAttribute("UserProfile","owner","Principal",2077);
	}

	public void single_createattr_IndexTestItem_column1() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// column1 to column5 are identical apart from the qualifier: java.lang.Short with modifier
		// value 2069.
		createPropertyAttribute("IndexTestItem","column1",null,"java.lang.Short",2069,null, attributeProperties0);
	}

	public void single_createattr_IndexTestItem_column2() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("IndexTestItem","column2",null,"java.lang.Short",2069,null, attributeProperties0);
	}

	public void single_createattr_IndexTestItem_column3() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("IndexTestItem","column3",null,"java.lang.Short",2069,null, attributeProperties0);
	}

	public void single_createattr_IndexTestItem_column4() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("IndexTestItem","column4",null,"java.lang.Short",2069,null, attributeProperties0);
	}

	public void single_createattr_IndexTestItem_column5() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("IndexTestItem","column5",null,"java.lang.Short",2069,null, attributeProperties0);
	}

	public void single_createattr_AbstractDynamicContent_code() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("AbstractDynamicContent","code",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_AbstractDynamicContent_active() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("AbstractDynamicContent","active",null,"java.lang.Boolean",2069,null, attributeProperties0);
	}

	public void single_createattr_AbstractDynamicContent_checksum() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("AbstractDynamicContent","checksum",null,"java.lang.String",31,null, attributeProperties0);
	}

	public void single_createattr_AbstractDynamicContent_content() throws JaloBusinessException
	{
		// content gets three column type entries: CLOB under the "oracle" and "sap" keys, and
		// HYBRIS.LONG_STRING under "_no_db_". HashMap ordering does not matter, since entries are
		// read by key.
		final Map<String,String> attributeProperties0 = new HashMap<String,String>();
		attributeProperties0.put("oracle", "CLOB");
		attributeProperties0.put("sap", "CLOB");
		attributeProperties0.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("AbstractDynamicContent","content",null,"java.lang.String",23,null, attributeProperties0);
	}

	public void single_createattr_AbstractDynamicContent_version() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("AbstractDynamicContent","version",null,"java.lang.Long",23,null, attributeProperties0);
	}

	public void single_createattr_BruteForceLoginAttempts_uid() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// attempts below passes 2055, not the 2069 that uid passes.
		createPropertyAttribute("BruteForceLoginAttempts","uid",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_BruteForceLoginAttempts_attempts() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("BruteForceLoginAttempts","attempts",null,"java.lang.Integer",2055,null, attributeProperties0);
	}

	public void single_createattr_BruteForceLoginDisabledAudit_failedLogins() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("BruteForceLoginDisabledAudit","failedLogins",null,"java.lang.Integer",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_hash() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","hash",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_extensionName() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","extensionName",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_required() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		// required and patch pass 67605. Every other SystemSetupAudit attribute passes 2069,
		// except description, which passes 31. Copying a call from one group to the other changes
		// this value as well.
		createPropertyAttribute("SystemSetupAudit","required",null,"java.lang.Boolean",67605,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_patch() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","patch",null,"java.lang.Boolean",67605,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_user() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","user",null,"User",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_name() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","name",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_className() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","className",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_methodName() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","methodName",null,"java.lang.String",2069,null, attributeProperties0);
	}

	public void single_createattr_SystemSetupAudit_description() throws JaloBusinessException
	{
		final Map<String,String> attributeProperties0 = null;
		createPropertyAttribute("SystemSetupAudit","description",null,"java.lang.String",31,null, attributeProperties0);
	}

	public void single_createattr_PermissionEntry_principal() throws JaloBusinessException
	{
		createPropertyAttribute("PermissionEntry", "principal", null, "Principal", 31, null, null);
	}

	public void single_createattr_PermissionEntry_permission() throws JaloBusinessException
	{
		createPropertyAttribute("PermissionEntry", "permission", null, "java.lang.String", 31, null, null);
	}

	public void single_createattr_PermissionEntry_target() throws JaloBusinessException
	{
		createPropertyAttribute("PermissionEntry", "target", null, "Item", 31, null, null);
	}

	public void single_createattr_PermissionEntry_denied() throws JaloBusinessException
	{
		createPropertyAttribute("PermissionEntry", "denied", null, "java.lang.Boolean", 31, null, null);
	}

	/*
	 * Type initializer that registers enumerations, relations, item types and default type properties
	 * through the AbstractTypeInitializer helpers, all from one overridden method.
	 */


   /**
    * Setup runs in a fixed sequence. First all enumeration values are created, then every relation
    * source end, then every relation target end, then the relations are connected. After that,
    * each item type is set up, each immediately followed by its own attributes. Last come the
    * default properties for collection, map, atomic and enumeration types. Any exception from
    * these calls is not caught here and propagates to the caller.
    */
   @Override
   protected final void performCreateObjects(final ManagerEJB manager,
            final Map params) throws JaloBusinessException {
      //enumeration types
      createEnumerationValues(
            "TestEnum", //code
            false, //is sorted?
            Arrays.asList(
                  "testValue1"
                  ,"testValue2"
                  ,"testValue3"
                  ,"testValue4"
                  ));
      // Arrays.asList with no arguments gives an empty list, so no values are created for
      // EncodingEnum here even though its sorted flag is true. Every list passed in this block
      // comes from Arrays.asList and is fixed-size: adding to or removing from it throws
      // UnsupportedOperationException.
      createEnumerationValues(
            "EncodingEnum", //code
            true, //is sorted?
            Arrays.asList(
                  ));
      // The value codes here are lowercase, while most other enumerations in this block use
      // uppercase codes. Codes are passed exactly as written.
      createEnumerationValues(
            "CreditCardType", //code
            false, //is sorted?
            Arrays.asList(
                  "amex"
                  ,"visa"
                  ,"master"
                  ,"diners"
                  ));
      // OrderStatus is one of five enumerations passed with the sorted flag true; the others are
      // EncodingEnum, PaymentStatus, DeliveryStatus and PhoneContactInfoType. The list order is
      // exactly the order handed to createEnumerationValues, so moving an entry changes that
      // sequence.
      createEnumerationValues(
            "OrderStatus", //code
            true, //is sorted?
            Arrays.asList(
                  "CREATED"
                  ,"ON_VALIDATION"
                  ,"COMPLETED"
                  ,"CANCELLED"
                  ));
      createEnumerationValues(
            "PaymentStatus", //code
            true, //is sorted?
            Arrays.asList(
                  "NOTPAID"
                  ,"PARTPAID"
                  ,"PAID"
                  ));
      createEnumerationValues(
            "DeliveryStatus", //code
            true, //is sorted?
            Arrays.asList(
                  "NOTSHIPPED"
                  ,"PARTSHIPPED"
                  ,"SHIPPED"
                  ));
      createEnumerationValues(
            "ExportStatus", //code
            false, //is sorted?
            Arrays.asList(
                  "NOTEXPORTED"
                  ,"EXPORTED"
                  ));
      createEnumerationValues(
            "TypeOfCollectionEnum", //code
            false, //is sorted?
            Arrays.asList(
                  "collection"
                  ,"set"
                  ,"list"
                  ));
      createEnumerationValues(
            "RelationEndCardinalityEnum", //code
            false, //is sorted?
            Arrays.asList(
                  "one"
                  ,"many"
                  ));
      createEnumerationValues(
            "MediaManagementTypeEnum", //code
            false, //is sorted?
            Arrays.asList(
                  "FILES"
                  ,"SSH"
                  ,"FTP"
                  ));
      // Gender is created unsorted. Address_gender and TestItemType2_gender are set up later in
      // this method.
      createEnumerationValues(
            "Gender", //code
            false, //is sorted?
            Arrays.asList(
                  "MALE"
                  ,"FEMALE"
                  ));
      // ActionType is created with a single value.
      createEnumerationValues(
            "ActionType", //code
            false, //is sorted?
            Arrays.asList(
                  "PLAIN"
                  ));
      // These value codes are lowercase as well, matching the case used for TypeOfCollectionEnum
      // and RelationEndCardinalityEnum.
      createEnumerationValues(
            "SavedValueEntryType", //code
            false, //is sorted?
            Arrays.asList(
                  "created"
                  ,"removed"
                  ,"changed"
                  ));
      // PhoneContactInfoType is sorted, and its values feed the enumeration with that code.
      // PhoneContactInfo_type is set up further down.
      createEnumerationValues(
            "PhoneContactInfoType", //code
            true, //is sorted?
            Arrays.asList(
                  "MOBILE"
                  ,"WORK"
                  ,"HOME"
                  ));

      //set relation source attributes properties
      {
         // Each call sits in a block of its own. None of these blocks declares a local, so they
         // change nothing at run time. A local added next to one call would stay scoped to that
         // relation and could not clash with a same-named local for another relation.
         single_setRelAttributeProperties_AbstractOrder2AbstractOrderEntry_source();
      }
      {
         single_setRelAttributeProperties_PrincipalGroupRelation_source();
      }
      {
         single_setRelAttributeProperties_OrderDiscountRelation_source();
      }
      {
         single_setRelAttributeProperties_MediaContainer2MediaRel_source();
      }
      {
         single_setRelAttributeProperties_MediaContext2MediaFormatMappingRel_source();
      }
      {
         single_setRelAttributeProperties_Media2DerivedMediaRel_source();
      }
      {
         single_setRelAttributeProperties_Country2RegionRelation_source();
      }
      {
         single_setRelAttributeProperties_Principal2SearchRestrictionRelation_source();
      }
      {
         single_setRelAttributeProperties_User2ContactInfos_source();
      }
      {
         single_setRelAttributeProperties_User2Carts_source();
      }
      {
         single_setRelAttributeProperties_User2Orders_source();
      }
      {
         single_setRelAttributeProperties_User2Addresses_source();
      }
      {
         single_setRelAttributeProperties_User2PaymentInfos_source();
      }
      {
         single_setRelAttributeProperties_SavedValueEntriesRelation_source();
      }
      {
         single_setRelAttributeProperties_ItemSavedValuesRelation_source();
      }


      //set relation target attributes properties
      {
         // Target ends are handled only after every source end above. Both passes follow the same
         // relation order as the connectRelation calls below. Each of the 15 relations has exactly
         // one source call and one target call, so adding a relation means adding a call in each
         // pass and a connectRelation call.
         single_setRelAttributeProperties_AbstractOrder2AbstractOrderEntry_target();
      }
      {
         single_setRelAttributeProperties_PrincipalGroupRelation_target();
      }
      {
         single_setRelAttributeProperties_OrderDiscountRelation_target();
      }
      {
         single_setRelAttributeProperties_MediaContainer2MediaRel_target();
      }
      {
         single_setRelAttributeProperties_MediaContext2MediaFormatMappingRel_target();
      }
      {
         single_setRelAttributeProperties_Media2DerivedMediaRel_target();
      }
      {
         single_setRelAttributeProperties_Country2RegionRelation_target();
      }
      {
         single_setRelAttributeProperties_Principal2SearchRestrictionRelation_target();
      }
      {
         single_setRelAttributeProperties_User2ContactInfos_target();
      }
      {
         single_setRelAttributeProperties_User2Carts_target();
      }
      {
         single_setRelAttributeProperties_User2Orders_target();
      }
      {
         single_setRelAttributeProperties_User2Addresses_target();
      }
      {
         single_setRelAttributeProperties_User2PaymentInfos_target();
      }
      {
         single_setRelAttributeProperties_SavedValueEntriesRelation_target();
      }
      {
         single_setRelAttributeProperties_ItemSavedValuesRelation_target();
      }

      //create relation types

      connectRelation(
            "AbstractOrder2AbstractOrderEntry",
            false,
            //source element
            "order",
            "AbstractOrder",
            true,
            31,
            //target element
            "entries",
            "AbstractOrderEntry",
            true,
            63,
            true,
            true
            );
      // PrincipalGroupRelation and OrderDiscountRelation are the only relations that pass false as
      // the last argument; all the others pass true. Both of them also use 31 for both ends.
      connectRelation(
            "PrincipalGroupRelation",
            false,
            //source element
            "members",
            "Principal",
            true,
            31,
            //target element
            "groups",
            "PrincipalGroup",
            true,
            31,
            true,
            false
            );
      // The source role "orders" on AbstractOrder is also the target role of User2Orders, where it
      // sits on Order. The two relations are told apart by their names, not their role names.
      connectRelation(
            "OrderDiscountRelation",
            false,
            //source element
            "orders",
            "AbstractOrder",
            true,
            31,
            //target element
            "discounts",
            "Discount",
            true,
            31,
            true,
            false
            );
      // The role names "mediaContainer" and "medias" are passed as they stand, so their spelling
      // must stay unchanged wherever they are referred to by name.
      connectRelation(
            "MediaContainer2MediaRel",
            false,
            //source element
            "mediaContainer",
            "MediaContainer",
            true,
            31,
            //target element
            "medias",
            "Media",
            true,
            31,
            true,
            true
            );
      // MediaContext2MediaFormatMappingRel, Media2DerivedMediaRel, Country2RegionRelation and the
      // User relations use 23 on the source end. AbstractOrder2AbstractOrderEntry and
      // MediaContainer2MediaRel use 31 there.
      connectRelation(
            "MediaContext2MediaFormatMappingRel",
            false,
            //source element
            "mediaContext",
            "MediaContext",
            true,
            23,
            //target element
            "mappings",
            "MediaFormatMapping",
            true,
            63,
            true,
            true
            );
      connectRelation(
            "Media2DerivedMediaRel",
            false,
            //source element
            "media",
            "Media",
            true,
            23,
            //target element
            "derivedMedias",
            "DerivedMedia",
            true,
            63,
            true,
            true
            );
      connectRelation(
            "Country2RegionRelation",
            false,
            //source element
            "country",
            "Country",
            true,
            23,
            //target element
            "regions",
            "Region",
            true,
            63,
            true,
            true
            );
      // This relation's end numbers, 2071 and 13, appear nowhere else in this method. Most
      // relations use 23 or 31 on the source end and 63 on the target end, so a copied value from
      // a neighbouring call would silently change this relation.
      connectRelation(
            "Principal2SearchRestrictionRelation",
            false,
            //source element
            "principal",
            "Principal",
            true,
            2071,
            //target element
            "searchRestrictions",
            "SearchRestriction",
            true,
            13,
            true,
            true
            );
      connectRelation(
            "User2ContactInfos",
            false,
            //source element
            "user",
            "User",
            true,
            23,
            //target element
            "contactInfos",
            "AbstractContactInfo",
            true,
            63,
            true,
            true
            );
      connectRelation(
            "User2Carts",
            false,
            //source element
            "user",
            "User",
            true,
            23,
            //target element
            "carts",
            "Cart",
            true,
            63,
            true,
            true
            );
      connectRelation(
            "User2Orders",
            false,
            //source element
            "user",
            "User",
            true,
            23,
            //target element
            "orders",
            "Order",
            true,
            63,
            true,
            true
            );
      // Unlike the other User relations, whose source role is "user", this one names its source
      // role "owner". The same name is used by single_setAttributeProperties_Address_owner below,
      // so a rename here has a counterpart to find there.
      connectRelation(
            "User2Addresses",
            false,
            //source element
            "owner",
            "User",
            true,
            2065,
            //target element
            "addresses",
            "Address",
            true,
            63,
            true,
            true
            );
      connectRelation(
            "User2PaymentInfos",
            false,
            //source element
            "user",
            "User",
            true,
            2069,
            //target element
            "paymentInfos",
            "PaymentInfo",
            true,
            63,
            true,
            true
            );
      // The target end here uses 61, and ItemSavedValuesRelation below uses 29. These stand apart
      // from the 63 most target ends use.
      connectRelation(
            "SavedValueEntriesRelation",
            false,
            //source element
            "parent",
            "SavedValues",
            true,
            2069,
            //target element
            "savedValuesEntries",
            "SavedValueEntry",
            true,
            61,
            true,
            true
            );
      // The source end sits on "Item", the first type configured below, with 2077 as its number.
      connectRelation(
            "ItemSavedValuesRelation",
            false,
            //source element
            "modifiedItem",
            "Item",
            true,
            2077,
            //target element
            "savedValues",
            "SavedValues",
            true,
            29,
            true,
            true
            );

      // Each type below gets its own new map, and no map is reused for a later call. Keys put for
      // one type therefore never reach another. If one map were shared, the legacyPersistence
      // entry added for ViewType would still be present when later types are set up.
      final Map<String,Object> customPropsMap1 = new HashMap<>();

      //create type Item
      setItemTypeProperties("Item", false, true, false, null, customPropsMap1);
      // Item is the first type configured, and its attributes follow straight after its own
      // setItemTypeProperties call. Every later type keeps the same pattern: its type call comes
      // first, then its attribute calls.
      single_setAttributeProperties_Item_creationtime();
      single_setAttributeProperties_Item_modifiedtime();
      single_setAttributeProperties_Item_itemtype();
      single_setAttributeProperties_Item_owner();
      single_setAttributeProperties_Item_pk();
      final Map<String,Object> customPropsMap2 = new HashMap<>();

      //create type ExtensibleItem
      setItemTypeProperties("ExtensibleItem", false, true, false, null, customPropsMap2);
      final Map<String,Object> customPropsMap3 = new HashMap<>();

      //create type LocalizableItem
      setItemTypeProperties("LocalizableItem", false, true, false, null, customPropsMap3);
      final Map<String,Object> customPropsMap4 = new HashMap<>();

      //create type GenericItem
      setItemTypeProperties("GenericItem", false, true, false, null, customPropsMap4);
      final Map<String,Object> customPropsMap5 = new HashMap<>();
      // TypeManagerManaged is the one type whose map carries both systemType and
      // legacyPersistence. EnumerationValue carries only systemType, and several other types carry
      // only legacyPersistence.
      customPropsMap5.put("systemType", Boolean.TRUE);
      customPropsMap5.put("legacyPersistence", Boolean.TRUE);

      //create type TypeManagerManaged
      setItemTypeProperties("TypeManagerManaged", false, true, false, null, customPropsMap5);
      single_setAttributeProperties_TypeManagerManaged_name();
      single_setAttributeProperties_TypeManagerManaged_extensionName();
      single_setAttributeProperties_TypeManagerManaged_deprecated();
      single_setAttributeProperties_TypeManagerManaged_autocreate();
      single_setAttributeProperties_TypeManagerManaged_generate();
      final Map<String,Object> customPropsMap12 = new HashMap<>();

      //create type Type
      setItemTypeProperties("Type", false, true, false, null, customPropsMap12);
      single_setAttributeProperties_Type_xmldefinition();
      single_setAttributeProperties_Type_code();
      single_setAttributeProperties_Type_defaultValue();
      single_setAttributeProperties_Type_description();
      final Map<String,Object> customPropsMap13 = new HashMap<>();

      //create type ComposedType
      setItemTypeProperties("ComposedType", false, true, false, null, customPropsMap13);
      single_setAttributeProperties_ComposedType_abstract();
      single_setAttributeProperties_ComposedType_declaredattributedescriptors();
      single_setAttributeProperties_ComposedType_dumpPropertyTable();
      single_setAttributeProperties_ComposedType_attributedescriptors();
      single_setAttributeProperties_ComposedType_inheritancePathString();
      single_setAttributeProperties_ComposedType_inheritedattributedescriptors();
      single_setAttributeProperties_ComposedType_jaloclass();
      single_setAttributeProperties_ComposedType_jndiName();
      single_setAttributeProperties_ComposedType_singleton();
      single_setAttributeProperties_ComposedType_jaloonly();
      single_setAttributeProperties_ComposedType_dynamic();
      single_setAttributeProperties_ComposedType_subtypes();
      single_setAttributeProperties_ComposedType_superType();
      single_setAttributeProperties_ComposedType_table();
      single_setAttributeProperties_ComposedType_allSuperTypes();
      single_setAttributeProperties_ComposedType_allSubTypes();
      single_setAttributeProperties_ComposedType_legacyPersistence();
      final Map<String,Object> customPropsMap16 = new HashMap<>();

      //create type Descriptor
      setItemTypeProperties("Descriptor", false, true, false, null, customPropsMap16);
      single_setAttributeProperties_Descriptor_qualifier();
      single_setAttributeProperties_Descriptor_attributeType();
      final Map<String,Object> customPropsMap18 = new HashMap<>();

      //create type CollectionType
      setItemTypeProperties("CollectionType", false, true, false, null, customPropsMap18);
      single_setAttributeProperties_CollectionType_elementType();
      single_setAttributeProperties_CollectionType_typeOfCollection();
      single_setAttributeProperties_CollectionType_typeOfCollectionInternal();
      final Map<String,Object> customPropsMap21 = new HashMap<>();

      //create type MapType
      setItemTypeProperties("MapType", false, true, false, null, customPropsMap21);
      single_setAttributeProperties_MapType_argumentType();
      single_setAttributeProperties_MapType_returntype();
      final Map<String,Object> customPropsMap23 = new HashMap<>();

      //create type AtomicType
      setItemTypeProperties("AtomicType", false, true, false, null, customPropsMap23);
      single_setAttributeProperties_AtomicType_code();
      single_setAttributeProperties_AtomicType_inheritancePathString();
      single_setAttributeProperties_AtomicType_javaClass();
      single_setAttributeProperties_AtomicType_subtypes();
      single_setAttributeProperties_AtomicType_superType();
      final Map<String,Object> customPropsMap27 = new HashMap<>();

      //create type AttributeDescriptor
      setItemTypeProperties("AttributeDescriptor", false, true, false, null, customPropsMap27);
      single_setAttributeProperties_AttributeDescriptor_databaseColumn();
      single_setAttributeProperties_AttributeDescriptor_defaultValue();
      single_setAttributeProperties_AttributeDescriptor_defaultValueDefinitionString();
      single_setAttributeProperties_AttributeDescriptor_enclosingType();
      single_setAttributeProperties_AttributeDescriptor_declaringEnclosingType();
      single_setAttributeProperties_AttributeDescriptor_description();
      single_setAttributeProperties_AttributeDescriptor_persistenceClass();
      single_setAttributeProperties_AttributeDescriptor_persistenceQualifier();
      single_setAttributeProperties_AttributeDescriptor_persistenceType();
      single_setAttributeProperties_AttributeDescriptor_attributeHandler();
      single_setAttributeProperties_AttributeDescriptor_selectionOf();
      single_setAttributeProperties_AttributeDescriptor_proposedDatabaseColumn();
      single_setAttributeProperties_AttributeDescriptor_modifiers();
      single_setAttributeProperties_AttributeDescriptor_initial();
      single_setAttributeProperties_AttributeDescriptor_localized();
      single_setAttributeProperties_AttributeDescriptor_optional();
      single_setAttributeProperties_AttributeDescriptor_partOf();
      single_setAttributeProperties_AttributeDescriptor_unique();
      single_setAttributeProperties_AttributeDescriptor_private();
      single_setAttributeProperties_AttributeDescriptor_property();
      single_setAttributeProperties_AttributeDescriptor_readable();
      single_setAttributeProperties_AttributeDescriptor_removable();
      single_setAttributeProperties_AttributeDescriptor_search();
      single_setAttributeProperties_AttributeDescriptor_writable();
      single_setAttributeProperties_AttributeDescriptor_encrypted();
      single_setAttributeProperties_AttributeDescriptor_primitive();
      single_setAttributeProperties_AttributeDescriptor_hiddenForUI();
      single_setAttributeProperties_AttributeDescriptor_readOnlyForUI();
      final Map<String,Object> customPropsMap33 = new HashMap<>();

      //create type ConfigAttributeDescriptor
      setItemTypeProperties("ConfigAttributeDescriptor", false, true, false, null, customPropsMap33);
      single_setAttributeProperties_ConfigAttributeDescriptor_externalQualifier();
      single_setAttributeProperties_ConfigAttributeDescriptor_storeInDatabase();
      single_setAttributeProperties_ConfigAttributeDescriptor_needRestart();
      final Map<String,Object> customPropsMap36 = new HashMap<>();

      //create type ViewAttributeDescriptor
      setItemTypeProperties("ViewAttributeDescriptor", false, true, false, null, customPropsMap36);
      single_setAttributeProperties_ViewAttributeDescriptor_param();
      single_setAttributeProperties_ViewAttributeDescriptor_position();
      final Map<String,Object> customPropsMap38 = new HashMap<>();

      //create type ExpressionAttributeDescriptor
      setItemTypeProperties("ExpressionAttributeDescriptor", false, true, false, null, customPropsMap38);
      single_setAttributeProperties_ExpressionAttributeDescriptor_defaultValueExpression();
      final Map<String,Object> customPropsMap40 = new HashMap<>();

      //create type ConfigProxyMetaType
      setItemTypeProperties("ConfigProxyMetaType", false, true, false, null, customPropsMap40);
      final Map<String,Object> customPropsMap42 = new HashMap<>();
      // ViewType is configured here, ahead of RelationTypeUsageView and CustomerOrderOverview,
      // which both pass "ViewType" as their fifth argument.
      customPropsMap42.put("legacyPersistence", Boolean.TRUE);

      //create type ViewType
      setItemTypeProperties("ViewType", false, true, false, null, customPropsMap42);
      single_setAttributeProperties_ViewType_superType();
      single_setAttributeProperties_ViewType_columns();
      single_setAttributeProperties_ViewType_params();
      single_setAttributeProperties_ViewType_query();
      final Map<String,Object> customPropsMap46 = new HashMap<>();
      customPropsMap46.put("legacyPersistence", Boolean.TRUE);
      // This query finds every relation type with an end whose attribute type holds the given type
      // or one of its supertypes. The holder can be a CollectionType whose elementType matches, or
      // a MapType whose returnType is such a collection. Each {{ }} encloses a nested subquery,
      // and ?composedType is bound once but used in both branches.
      customPropsMap46.put("query", "" +
"SELECT DISTINCT {rt:PK}, {rt:code} \n" +
"FROM {RelationMetaType AS rt JOIN RelationDescriptor AS ra ON {rt:PK}={ra:relationType} }\n" +
"WHERE {ra:attributeType} IN ( {{\n" +
" SELECT {PK} FROM {CollectionType}\n" +
" WHERE {elementType} IN ( ?composedType, ?composedType.allsupertypes )\n" +
"}} ) OR {ra:attributeType} IN ( {{\n" +
" SELECT {mt:PK} FROM {MapType AS mt JOIN CollectionType AS ct ON {mt:returnType}={ct:PK} }\n" +
" WHERE {ct:elementType} IN ( ?composedType, ?composedType.allsupertypes )\n" +
"}} )\n" +
"ORDER BY {rt:code} ASC");

      //create type RelationTypeUsageView
      setItemTypeProperties("RelationTypeUsageView", true, true, false, "ViewType", customPropsMap46);
      single_setAttributeProperties_RelationTypeUsageView_relationType();
      single_setAttributeProperties_RelationTypeUsageView_composedType();
      final Map<String,Object> customPropsMap49 = new HashMap<>();
      customPropsMap49.put("legacyPersistence", Boolean.TRUE);
      // This query returns one row per customer with three columns: cust, amnt (order count) and
      // tot (order total). The LEFT JOIN keeps customers who have no orders. Such a customer gets
      // one joined row in which every order column is null, so COUNT({o:PK}) gives 0 for them,
      // because COUNT over a column skips nulls. Example: customer A has EUR orders of 10.00 and
      // 5.50 plus one EUR order with a null totalPrice. With ?currency = EUR, A gets amnt 3 and
      // tot 15.50. Customer B has no orders and gets amnt 0 and tot 0.
      customPropsMap49.put("query", "" +
"SELECT \n" +
" {c:PK} as cust, \n" +
" COUNT({o:PK}) as amnt, \n" +
" SUM( CASE WHEN {o:totalPrice} IS NULL THEN 0 ELSE {o:totalPrice} END ) AS tot \n" +
"FROM \n" +
" {Customer AS c LEFT JOIN Order AS o \n" +
" ON {c:PK}={o:user} } \n" +
"WHERE {o:currency} IS NULL OR {o:currency} = ?currency \n" +
"GROUP BY {c:PK}, {c:uid} \n" +
"ORDER BY tot DESC, {c:uid} ASC ");

      //create type CustomerOrderOverview
      setItemTypeProperties("CustomerOrderOverview", true, true, false, "ViewType", customPropsMap49);
      // The query above yields three aliased columns and takes one parameter, ?currency. The four
      // attributes below are set up right after the view type itself.
      single_setAttributeProperties_CustomerOrderOverview_customer();
      single_setAttributeProperties_CustomerOrderOverview_orderCount();
      single_setAttributeProperties_CustomerOrderOverview_orderTotals();
      single_setAttributeProperties_CustomerOrderOverview_currency();
      final Map<String,Object> customPropsMap54 = new HashMap<>();

      //create type RelationDescriptor
      setItemTypeProperties("RelationDescriptor", false, true, false, null, customPropsMap54);
      single_setAttributeProperties_RelationDescriptor_isSource();
      single_setAttributeProperties_RelationDescriptor_ordered();
      single_setAttributeProperties_RelationDescriptor_relationName();
      single_setAttributeProperties_RelationDescriptor_relationType();
      final Map<String,Object> customPropsMap56 = new HashMap<>();

      //create type EnumerationMetaType
      setItemTypeProperties("EnumerationMetaType", false, true, false, null, customPropsMap56);
      single_setAttributeProperties_EnumerationMetaType_superType();
      single_setAttributeProperties_EnumerationMetaType_subtypes();
      single_setAttributeProperties_EnumerationMetaType_comparationAttribute();
      single_setAttributeProperties_EnumerationMetaType_values();
      single_setAttributeProperties_EnumerationMetaType_valueType();
      single_setAttributeProperties_EnumerationMetaType_isSorted();
      single_setAttributeProperties_EnumerationMetaType_isResortable();
      final Map<String,Object> customPropsMap64 = new HashMap<>();

      //create type RelationMetaType
      setItemTypeProperties("RelationMetaType", false, true, false, null, customPropsMap64);
      single_setAttributeProperties_RelationMetaType_superType();
      single_setAttributeProperties_RelationMetaType_localized();
      single_setAttributeProperties_RelationMetaType_sourceAttribute();
      single_setAttributeProperties_RelationMetaType_targetAttribute();
      single_setAttributeProperties_RelationMetaType_sourceType();
      single_setAttributeProperties_RelationMetaType_targetType();
      single_setAttributeProperties_RelationMetaType_sourceTypeRole();
      single_setAttributeProperties_RelationMetaType_targetTypeRole();
      single_setAttributeProperties_RelationMetaType_sourceTypeCardinality();
      single_setAttributeProperties_RelationMetaType_targetTypeCardinality();
      single_setAttributeProperties_RelationMetaType_orderingAttribute();
      single_setAttributeProperties_RelationMetaType_localizationAttribute();
      final Map<String,Object> customPropsMap76 = new HashMap<>();
      // EnumerationValue puts systemType but no legacyPersistence.
      customPropsMap76.put("systemType", Boolean.TRUE);

      //create type EnumerationValue
      setItemTypeProperties("EnumerationValue", false, true, false, null, customPropsMap76);
      single_setAttributeProperties_EnumerationValue_code();
      single_setAttributeProperties_EnumerationValue_codeLowerCase();
      single_setAttributeProperties_EnumerationValue_itemtype();
      single_setAttributeProperties_EnumerationValue_name();
      single_setAttributeProperties_EnumerationValue_sequenceNumber();
      single_setAttributeProperties_EnumerationValue_deprecated();
      single_setAttributeProperties_EnumerationValue_extensionName();
      single_setAttributeProperties_EnumerationValue_icon();
      final Map<String,Object> customPropsMap82 = new HashMap<>();

      //create type Link
      setItemTypeProperties("Link", false, true, false, null, customPropsMap82);
      single_setAttributeProperties_Link_language();
      single_setAttributeProperties_Link_qualifier();
      single_setAttributeProperties_Link_source();
      single_setAttributeProperties_Link_target();
      single_setAttributeProperties_Link_sequenceNumber();
      single_setAttributeProperties_Link_reverseSequenceNumber();
      final Map<String,Object> customPropsMap86 = new HashMap<>();

      //create type ProductMediaLink
      setItemTypeProperties("ProductMediaLink", false, true, false, null, customPropsMap86);
      single_setAttributeProperties_ProductMediaLink_source();
      single_setAttributeProperties_ProductMediaLink_target();
      final Map<String,Object> customPropsMap88 = new HashMap<>();

      //create type UserRight
      setItemTypeProperties("UserRight", false, true, true, null, customPropsMap88);
      single_setAttributeProperties_UserRight_code();
      single_setAttributeProperties_UserRight_name();
      final Map<String,Object> customPropsMap91 = new HashMap<>();

      //create type Principal
      setItemTypeProperties("Principal", false, true, true, null, customPropsMap91);
      single_setAttributeProperties_Principal_description();
      single_setAttributeProperties_Principal_name();
      single_setAttributeProperties_Principal_displayName();
      single_setAttributeProperties_Principal_uid();
      single_setAttributeProperties_Principal_allSearchRestrictions();
      single_setAttributeProperties_Principal_allGroups();
      final Map<String,Object> customPropsMap96 = new HashMap<>();

      //create type PrincipalGroup
      setItemTypeProperties("PrincipalGroup", false, true, true, null, customPropsMap96);
      single_setAttributeProperties_PrincipalGroup_locName();
      single_setAttributeProperties_PrincipalGroup_displayName();
      single_setAttributeProperties_PrincipalGroup_maxBruteForceLoginAttempts();
      final Map<String,Object> customPropsMap99 = new HashMap<>();

      //create type User
      setItemTypeProperties("User", false, true, true, null, customPropsMap99);
      single_setAttributeProperties_User_currentTime();
      single_setAttributeProperties_User_currentDate();
      single_setAttributeProperties_User_defaultPaymentAddress();
      single_setAttributeProperties_User_defaultShipmentAddress();
      single_setAttributeProperties_User_displayName();
      single_setAttributeProperties_User_password();
      single_setAttributeProperties_User_passwordEncoding();
      single_setAttributeProperties_User_encodedPassword();
      single_setAttributeProperties_User_passwordAnswer();
      single_setAttributeProperties_User_passwordQuestion();
      single_setAttributeProperties_User_sessionLanguage();
      single_setAttributeProperties_User_sessionCurrency();
      single_setAttributeProperties_User_loginDisabled();
      single_setAttributeProperties_User_lastLogin();
      single_setAttributeProperties_User_hmcLoginDisabled();
      single_setAttributeProperties_User_userprofile();
      final Map<String,Object> customPropsMap113 = new HashMap<>();

      //create type AbstractUserAudit
      setItemTypeProperties("AbstractUserAudit", false, true, true, null, customPropsMap113);
      single_setAttributeProperties_AbstractUserAudit_uid();
      single_setAttributeProperties_AbstractUserAudit_userPK();
      single_setAttributeProperties_AbstractUserAudit_changingUser();
      single_setAttributeProperties_AbstractUserAudit_changingApplication();
      single_setAttributeProperties_AbstractUserAudit_ipAddress();
      final Map<String,Object> customPropsMap118 = new HashMap<>();

      //create type UserPasswordChangeAudit
      setItemTypeProperties("UserPasswordChangeAudit", false, true, true, null, customPropsMap118);
      single_setAttributeProperties_UserPasswordChangeAudit_encodedPassword();
      single_setAttributeProperties_UserPasswordChangeAudit_passwordEncoding();
      final Map<String,Object> customPropsMap121 = new HashMap<>();

      //create type Employee
      setItemTypeProperties("Employee", false, true, true, null, customPropsMap121);
      final Map<String,Object> customPropsMap123 = new HashMap<>();

      //create type Customer
      setItemTypeProperties("Customer", false, true, true, null, customPropsMap123);
      single_setAttributeProperties_Customer_customerID();
      final Map<String,Object> customPropsMap125 = new HashMap<>();

      //create type UserGroup
      setItemTypeProperties("UserGroup", false, true, true, null, customPropsMap125);
      single_setAttributeProperties_UserGroup_writeableLanguages();
      single_setAttributeProperties_UserGroup_readableLanguages();
      single_setAttributeProperties_UserGroup_hmcXML();
      final Map<String,Object> customPropsMap128 = new HashMap<>();

      //create type Address
      setItemTypeProperties("Address", false, true, true, null, customPropsMap128);
      single_setAttributeProperties_Address_original();
      single_setAttributeProperties_Address_duplicate();
      single_setAttributeProperties_Address_owner();
      single_setAttributeProperties_Address_appartment();
      single_setAttributeProperties_Address_building();
      single_setAttributeProperties_Address_cellphone();
      single_setAttributeProperties_Address_company();
      single_setAttributeProperties_Address_country();
      single_setAttributeProperties_Address_department();
      single_setAttributeProperties_Address_district();
      single_setAttributeProperties_Address_email();
      single_setAttributeProperties_Address_fax();
      single_setAttributeProperties_Address_firstname();
      single_setAttributeProperties_Address_lastname();
      single_setAttributeProperties_Address_middlename();
      single_setAttributeProperties_Address_middlename2();
      single_setAttributeProperties_Address_phone1();
      single_setAttributeProperties_Address_phone2();
      single_setAttributeProperties_Address_pobox();
      single_setAttributeProperties_Address_postalcode();
      single_setAttributeProperties_Address_region();
      single_setAttributeProperties_Address_streetname();
      single_setAttributeProperties_Address_streetnumber();
      single_setAttributeProperties_Address_title();
      single_setAttributeProperties_Address_town();
      single_setAttributeProperties_Address_gender();
      single_setAttributeProperties_Address_dateOfBirth();
      final Map<String,Object> customPropsMap153 = new HashMap<>();

      //create type AbstractContactInfo
      setItemTypeProperties("AbstractContactInfo", false, true, true, null, customPropsMap153);
      single_setAttributeProperties_AbstractContactInfo_code();
      final Map<String,Object> customPropsMap155 = new HashMap<>();

      //create type PhoneContactInfo
      setItemTypeProperties("PhoneContactInfo", false, true, true, null, customPropsMap155);
      single_setAttributeProperties_PhoneContactInfo_phoneNumber();
      single_setAttributeProperties_PhoneContactInfo_type();
      final Map<String,Object> customPropsMap158 = new HashMap<>();

      //create type Title
      setItemTypeProperties("Title", false, true, true, null, customPropsMap158);
      single_setAttributeProperties_Title_code();
      single_setAttributeProperties_Title_name();
      final Map<String,Object> customPropsMap161 = new HashMap<>();
      // AbstractOrder is the only type that puts legacyPersistence as an explicit FALSE instead of
      // leaving the key out. An absent key and a FALSE value are different map contents, so
      // removing this put changes what setItemTypeProperties receives for AbstractOrder.
      customPropsMap161.put("legacyPersistence", Boolean.FALSE);

      //create type AbstractOrder
      setItemTypeProperties("AbstractOrder", false, true, true, null, customPropsMap161);
      single_setAttributeProperties_AbstractOrder_calculated();
      single_setAttributeProperties_AbstractOrder_code();
      single_setAttributeProperties_AbstractOrder_currency();
      single_setAttributeProperties_AbstractOrder_date();
      single_setAttributeProperties_AbstractOrder_deliveryAddress();
      single_setAttributeProperties_AbstractOrder_deliveryCost();
      single_setAttributeProperties_AbstractOrder_deliveryMode();
      single_setAttributeProperties_AbstractOrder_deliveryStatus();
      single_setAttributeProperties_AbstractOrder_globalDiscountValuesInternal();
      single_setAttributeProperties_AbstractOrder_globalDiscountValues();
      single_setAttributeProperties_AbstractOrder_net();
      single_setAttributeProperties_AbstractOrder_paymentAddress();
      single_setAttributeProperties_AbstractOrder_paymentCost();
      single_setAttributeProperties_AbstractOrder_paymentInfo();
      single_setAttributeProperties_AbstractOrder_paymentMode();
      single_setAttributeProperties_AbstractOrder_paymentStatus();
      single_setAttributeProperties_AbstractOrder_status();
      single_setAttributeProperties_AbstractOrder_exportStatus();
      single_setAttributeProperties_AbstractOrder_statusInfo();
      single_setAttributeProperties_AbstractOrder_totalPrice();
      single_setAttributeProperties_AbstractOrder_totalDiscounts();
      single_setAttributeProperties_AbstractOrder_totalTax();
      single_setAttributeProperties_AbstractOrder_totalTaxValuesInternal();
      single_setAttributeProperties_AbstractOrder_totalTaxValues();
      single_setAttributeProperties_AbstractOrder_user();
      single_setAttributeProperties_AbstractOrder_subtotal();
      single_setAttributeProperties_AbstractOrder_discountsIncludeDeliveryCost();
      single_setAttributeProperties_AbstractOrder_discountsIncludePaymentCost();
      final Map<String,Object> customPropsMap202 = new HashMap<>();

      //create type Cart
      setItemTypeProperties("Cart", false, true, true, null, customPropsMap202);
      single_setAttributeProperties_Cart_entries();
      single_setAttributeProperties_Cart_sessionId();
      single_setAttributeProperties_Cart_user();
      final Map<String,Object> customPropsMap205 = new HashMap<>();

      //create type Order
      setItemTypeProperties("Order", false, true, true, null, customPropsMap205);
      single_setAttributeProperties_Order_entries();
      single_setAttributeProperties_Order_user();
      final Map<String,Object> customPropsMap207 = new HashMap<>();

      //create type PaymentInfo
      setItemTypeProperties("PaymentInfo", false, true, true, null, customPropsMap207);
      single_setAttributeProperties_PaymentInfo_original();
      single_setAttributeProperties_PaymentInfo_code();
      single_setAttributeProperties_PaymentInfo_duplicate();
      final Map<String,Object> customPropsMap210 = new HashMap<>();

      //create type AdvancePaymentInfo
      setItemTypeProperties("AdvancePaymentInfo", false, true, false, null, customPropsMap210);
      // AdvancePaymentInfo, CreditCardPaymentInfo, DebitPaymentInfo and InvoicePaymentInfo pass
      // false as the fourth argument, while PaymentInfo passes true.
      final Map<String,Object> customPropsMap212 = new HashMap<>();

      //create type CreditCardPaymentInfo
      setItemTypeProperties("CreditCardPaymentInfo", false, true, false, null, customPropsMap212);
      single_setAttributeProperties_CreditCardPaymentInfo_ccOwner();
      single_setAttributeProperties_CreditCardPaymentInfo_number();
      single_setAttributeProperties_CreditCardPaymentInfo_type();
      single_setAttributeProperties_CreditCardPaymentInfo_validToMonth();
      single_setAttributeProperties_CreditCardPaymentInfo_validToYear();
      single_setAttributeProperties_CreditCardPaymentInfo_validFromMonth();
      single_setAttributeProperties_CreditCardPaymentInfo_validFromYear();
      final Map<String,Object> customPropsMap221 = new HashMap<>();

      //create type DebitPaymentInfo
      setItemTypeProperties("DebitPaymentInfo", false, true, false, null, customPropsMap221);
      single_setAttributeProperties_DebitPaymentInfo_bankIDNumber();
      single_setAttributeProperties_DebitPaymentInfo_bank();
      single_setAttributeProperties_DebitPaymentInfo_accountNumber();
      single_setAttributeProperties_DebitPaymentInfo_baOwner();
      final Map<String,Object> customPropsMap226 = new HashMap<>();

      //create type InvoicePaymentInfo
      setItemTypeProperties("InvoicePaymentInfo", false, true, false, null, customPropsMap226);
      final Map<String,Object> customPropsMap228 = new HashMap<>();

      //create type AbstractOrderEntry
      setItemTypeProperties("AbstractOrderEntry", false, true, true, null, customPropsMap228);
      single_setAttributeProperties_AbstractOrderEntry_basePrice();
      single_setAttributeProperties_AbstractOrderEntry_calculated();
      single_setAttributeProperties_AbstractOrderEntry_discountValuesInternal();
      single_setAttributeProperties_AbstractOrderEntry_discountValues();
      single_setAttributeProperties_AbstractOrderEntry_entryNumber();
      single_setAttributeProperties_AbstractOrderEntry_info();
      single_setAttributeProperties_AbstractOrderEntry_product();
      single_setAttributeProperties_AbstractOrderEntry_quantity();
      single_setAttributeProperties_AbstractOrderEntry_taxValues();
      single_setAttributeProperties_AbstractOrderEntry_taxValuesInternal();
      single_setAttributeProperties_AbstractOrderEntry_totalPrice();
      single_setAttributeProperties_AbstractOrderEntry_unit();
      single_setAttributeProperties_AbstractOrderEntry_giveAway();
      single_setAttributeProperties_AbstractOrderEntry_rejected();
      final Map<String,Object> customPropsMap252 = new HashMap<>();

      //create type OrderEntry
      setItemTypeProperties("OrderEntry", false, true, true, null, customPropsMap252);
      // OrderEntry, CartEntry and InMemoryCartEntry each set an "order" attribute of their own.
      // "order" is also the source role of AbstractOrder2AbstractOrderEntry.
      single_setAttributeProperties_OrderEntry_order();
      final Map<String,Object> customPropsMap255 = new HashMap<>();

      //create type CartEntry
      setItemTypeProperties("CartEntry", false, true, true, null, customPropsMap255);
      single_setAttributeProperties_CartEntry_order();
      final Map<String,Object> customPropsMap258 = new HashMap<>();

      //create type DeliveryMode
      setItemTypeProperties("DeliveryMode", false, true, true, null, customPropsMap258);
      single_setAttributeProperties_DeliveryMode_active();
      single_setAttributeProperties_DeliveryMode_code();
      single_setAttributeProperties_DeliveryMode_description();
      single_setAttributeProperties_DeliveryMode_name();
      single_setAttributeProperties_DeliveryMode_supportedPaymentModes();
      single_setAttributeProperties_DeliveryMode_supportedPaymentModesInternal();
      final Map<String,Object> customPropsMap265 = new HashMap<>();

      //create type PaymentMode
      setItemTypeProperties("PaymentMode", false, true, true, null, customPropsMap265);
      single_setAttributeProperties_PaymentMode_active();
      single_setAttributeProperties_PaymentMode_code();
      single_setAttributeProperties_PaymentMode_description();
      single_setAttributeProperties_PaymentMode_name();
      single_setAttributeProperties_PaymentMode_paymentInfoType();
      single_setAttributeProperties_PaymentMode_supportedDeliveryModes();
      final Map<String,Object> customPropsMap272 = new HashMap<>();

      //create type Discount
      setItemTypeProperties("Discount", false, true, true, null, customPropsMap272);
      single_setAttributeProperties_Discount_absolute();
      single_setAttributeProperties_Discount_code();
      single_setAttributeProperties_Discount_currency();
      single_setAttributeProperties_Discount_global();
      single_setAttributeProperties_Discount_name();
      single_setAttributeProperties_Discount_priority();
      single_setAttributeProperties_Discount_value();
      single_setAttributeProperties_Discount_discountString();
      final Map<String,Object> customPropsMap281 = new HashMap<>();

      //create type Tax
      setItemTypeProperties("Tax", false, true, true, null, customPropsMap281);
      single_setAttributeProperties_Tax_code();
      single_setAttributeProperties_Tax_name();
      single_setAttributeProperties_Tax_value();
      single_setAttributeProperties_Tax_currency();
      single_setAttributeProperties_Tax_absolute();
      final Map<String,Object> customPropsMap287 = new HashMap<>();

      //create type C2LItem
      setItemTypeProperties("C2LItem", false, true, true, null, customPropsMap287);
      single_setAttributeProperties_C2LItem_active();
      single_setAttributeProperties_C2LItem_isocode();
      single_setAttributeProperties_C2LItem_name();
      final Map<String,Object> customPropsMap291 = new HashMap<>();

      //create type Region
      setItemTypeProperties("Region", false, true, true, null, customPropsMap291);
      single_setAttributeProperties_Region_country();
      single_setAttributeProperties_Region_isocode();
      final Map<String,Object> customPropsMap294 = new HashMap<>();

      //create type Language
      setItemTypeProperties("Language", false, true, true, null, customPropsMap294);
      single_setAttributeProperties_Language_fallbackLanguages();
      single_setAttributeProperties_Language_isocode();
      final Map<String,Object> customPropsMap297 = new HashMap<>();

      //create type Country
      setItemTypeProperties("Country", false, true, true, null, customPropsMap297);
      single_setAttributeProperties_Country_isocode();
      final Map<String,Object> customPropsMap300 = new HashMap<>();
      // Currency is the only type among the C2LItem group here whose map holds legacyPersistence.
      customPropsMap300.put("legacyPersistence", Boolean.TRUE);

      //create type Currency
      setItemTypeProperties("Currency", false, true, true, null, customPropsMap300);
      single_setAttributeProperties_Currency_base();
      single_setAttributeProperties_Currency_conversion();
      single_setAttributeProperties_Currency_digits();
      single_setAttributeProperties_Currency_symbol();
      single_setAttributeProperties_Currency_isocode();
      final Map<String,Object> customPropsMap306 = new HashMap<>();

      //create type AbstractMedia
      setItemTypeProperties("AbstractMedia", false, true, true, null, customPropsMap306);
      single_setAttributeProperties_AbstractMedia_mime();
      single_setAttributeProperties_AbstractMedia_size();
      single_setAttributeProperties_AbstractMedia_dataPK();
      single_setAttributeProperties_AbstractMedia_location();
      single_setAttributeProperties_AbstractMedia_locationHash();
      single_setAttributeProperties_AbstractMedia_realFileName();
      final Map<String,Object> customPropsMap312 = new HashMap<>();

      //create type DerivedMedia
      setItemTypeProperties("DerivedMedia", false, true, true, null, customPropsMap312);
      single_setAttributeProperties_DerivedMedia_version();
      single_setAttributeProperties_DerivedMedia_size();
      single_setAttributeProperties_DerivedMedia_dataPK();
      final Map<String,Object> customPropsMap315 = new HashMap<>();

      //create type Media
      setItemTypeProperties("Media", false, true, true, null, customPropsMap315);
      single_setAttributeProperties_Media_code();
      single_setAttributeProperties_Media_internalURL();
      single_setAttributeProperties_Media_URL();
      single_setAttributeProperties_Media_URL2();
      single_setAttributeProperties_Media_downloadURL();
      single_setAttributeProperties_Media_description();
      single_setAttributeProperties_Media_altText();
      single_setAttributeProperties_Media_removable();
      single_setAttributeProperties_Media_mediaFormat();
      single_setAttributeProperties_Media_folder();
      single_setAttributeProperties_Media_subFolderPath();
      single_setAttributeProperties_Media_foreignDataOwners();
      single_setAttributeProperties_Media_permittedPrincipals();
      single_setAttributeProperties_Media_deniedPrincipals();
      final Map<String,Object> customPropsMap333 = new HashMap<>();

      //create type Product
      setItemTypeProperties("Product", false, true, true, null, customPropsMap333);
      single_setAttributeProperties_Product_code();
      single_setAttributeProperties_Product_name();
      single_setAttributeProperties_Product_unit();
      single_setAttributeProperties_Product_description();
      single_setAttributeProperties_Product_thumbnail();
      single_setAttributeProperties_Product_picture();
      final Map<String,Object> customPropsMap340 = new HashMap<>();

      //create type Unit
      setItemTypeProperties("Unit", false, true, true, null, customPropsMap340);
      single_setAttributeProperties_Unit_code();
      single_setAttributeProperties_Unit_conversion();
      single_setAttributeProperties_Unit_name();
      single_setAttributeProperties_Unit_unitType();
      final Map<String,Object> customPropsMap345 = new HashMap<>();

      //create type TestEmployee
      setItemTypeProperties("TestEmployee", false, true, false, null, customPropsMap345);
      final Map<String,Object> customPropsMap347 = new HashMap<>();

      //create type TestUserGroup
      setItemTypeProperties("TestUserGroup", false, true, false, null, customPropsMap347);
      final Map<String,Object> customPropsMap349 = new HashMap<>();

      //create type TestItem
      setItemTypeProperties("TestItem", false, true, false, null, customPropsMap349);
      single_setAttributeProperties_TestItem_a();
      single_setAttributeProperties_TestItem_b();
      single_setAttributeProperties_TestItem_boolean();
      single_setAttributeProperties_TestItem_byte();
      single_setAttributeProperties_TestItem_character();
      single_setAttributeProperties_TestItem_date();
      single_setAttributeProperties_TestItem_double();
      single_setAttributeProperties_TestItem_float();
      single_setAttributeProperties_TestItem_integer();
      single_setAttributeProperties_TestItem_long();
      single_setAttributeProperties_TestItem_primitiveBoolean();
      single_setAttributeProperties_TestItem_primitiveByte();
      single_setAttributeProperties_TestItem_primitiveChar();
      single_setAttributeProperties_TestItem_primitiveDouble();
      single_setAttributeProperties_TestItem_primitiveFloat();
      single_setAttributeProperties_TestItem_primitiveInteger();
      single_setAttributeProperties_TestItem_primitiveLong();
      single_setAttributeProperties_TestItem_primitiveShort();
      single_setAttributeProperties_TestItem_serializable();
      single_setAttributeProperties_TestItem_string();
      single_setAttributeProperties_TestItem_longString();
      single_setAttributeProperties_TestItem_testProperty0();
      single_setAttributeProperties_TestItem_testDumpProperty();
      final Map<String,Object> customPropsMap371 = new HashMap<>();

      //create type TestItemType2
      setItemTypeProperties("TestItemType2", false, true, false, null, customPropsMap371);
      single_setAttributeProperties_TestItemType2_testProperty1();
      single_setAttributeProperties_TestItemType2_testProperty2();
      single_setAttributeProperties_TestItemType2_foo();
      single_setAttributeProperties_TestItemType2_bar();
      single_setAttributeProperties_TestItemType2_fooBar();
      single_setAttributeProperties_TestItemType2_intBar();
      single_setAttributeProperties_TestItemType2_gender();
      single_setAttributeProperties_TestItemType2_localizedFooBar();
      final Map<String,Object> customPropsMap380 = new HashMap<>();

      //create type TestItemType3
      setItemTypeProperties("TestItemType3", false, true, true, null, customPropsMap380);
      single_setAttributeProperties_TestItemType3_xxx();
      single_setAttributeProperties_TestItemType3_fooBar();
      single_setAttributeProperties_TestItemType3_intBar();
      single_setAttributeProperties_TestItemType3_prop();
      single_setAttributeProperties_TestItemType3_prop2();
      single_setAttributeProperties_TestItemType3_prop3();
      single_setAttributeProperties_TestItemType3_itemTypeTwo();
      single_setAttributeProperties_TestItemType3_itemsTypeTwo();
      final Map<String,Object> customPropsMap389 = new HashMap<>();

      //create type GenericTestItem
      setItemTypeProperties("GenericTestItem", false, true, false, null, customPropsMap389);
      final Map<String,Object> customPropsMap391 = new HashMap<>();

      //create type SavedQuery
      setItemTypeProperties("SavedQuery", false, true, true, null, customPropsMap391);
      single_setAttributeProperties_SavedQuery_code();
      single_setAttributeProperties_SavedQuery_name();
      single_setAttributeProperties_SavedQuery_description();
      single_setAttributeProperties_SavedQuery_paramtypes();
      single_setAttributeProperties_SavedQuery_params();
      single_setAttributeProperties_SavedQuery_query();
      single_setAttributeProperties_SavedQuery_resultType();
      final Map<String,Object> customPropsMap398 = new HashMap<>();

      //create type SearchRestriction
      setItemTypeProperties("SearchRestriction", false, true, false, null, customPropsMap398);
      single_setAttributeProperties_SearchRestriction_code();
      single_setAttributeProperties_SearchRestriction_active();
      single_setAttributeProperties_SearchRestriction_principal();
      single_setAttributeProperties_SearchRestriction_query();
      single_setAttributeProperties_SearchRestriction_restrictedType();
      final Map<String,Object> customPropsMap403 = new HashMap<>();
      // ConfigProxyItem passes "ConfigProxyMetaType" as its fifth argument; that type is
      // configured earlier in this method. ConfigProxyItem also sets its own creationtime,
      // modifiedtime and pk attributes, which Item sets as well.
      customPropsMap403.put("legacyPersistence", Boolean.TRUE);

      //create type ConfigProxyItem
      setItemTypeProperties("ConfigProxyItem", true, true, false, "ConfigProxyMetaType", customPropsMap403);
      single_setAttributeProperties_ConfigProxyItem_creationtime();
      single_setAttributeProperties_ConfigProxyItem_modifiedtime();
      single_setAttributeProperties_ConfigProxyItem_pk();
      final Map<String,Object> customPropsMap406 = new HashMap<>();

      //create type MediaContainer
      setItemTypeProperties("MediaContainer", false, true, true, null, customPropsMap406);
      single_setAttributeProperties_MediaContainer_qualifier();
      single_setAttributeProperties_MediaContainer_name();
      final Map<String,Object> customPropsMap409 = new HashMap<>();

      //create type MediaFormat
      setItemTypeProperties("MediaFormat", false, true, true, null, customPropsMap409);
      single_setAttributeProperties_MediaFormat_qualifier();
      single_setAttributeProperties_MediaFormat_name();
      single_setAttributeProperties_MediaFormat_externalID();
      final Map<String,Object> customPropsMap413 = new HashMap<>();

      //create type MediaContext
      setItemTypeProperties("MediaContext", false, true, true, null, customPropsMap413);
      single_setAttributeProperties_MediaContext_qualifier();
      single_setAttributeProperties_MediaContext_name();
      final Map<String,Object> customPropsMap416 = new HashMap<>();

      //create type MediaFormatMapping
      setItemTypeProperties("MediaFormatMapping", false, true, true, null, customPropsMap416);
      single_setAttributeProperties_MediaFormatMapping_source();
      single_setAttributeProperties_MediaFormatMapping_target();
      final Map<String,Object> customPropsMap419 = new HashMap<>();

      //create type MediaFolder
      setItemTypeProperties("MediaFolder", false, true, true, null, customPropsMap419);
      single_setAttributeProperties_MediaFolder_qualifier();
      single_setAttributeProperties_MediaFolder_path();
      final Map<String,Object> customPropsMap422 = new HashMap<>();
      // InMemoryCart and InMemoryCartEntry pass true as the second argument. Only the two view
      // types and ConfigProxyItem do the same, and all five put legacyPersistence as TRUE.
      customPropsMap422.put("legacyPersistence", Boolean.TRUE);

      //create type InMemoryCart
      setItemTypeProperties("InMemoryCart", true, true, true, null, customPropsMap422);
      // Cart, Order and InMemoryCart each set an "entries" attribute of their own. "entries" is
      // also the target role of AbstractOrder2AbstractOrderEntry above.
      single_setAttributeProperties_InMemoryCart_entries();
      final Map<String,Object> customPropsMap425 = new HashMap<>();
      customPropsMap425.put("legacyPersistence", Boolean.TRUE);

      //create type InMemoryCartEntry
      setItemTypeProperties("InMemoryCartEntry", true, true, true, null, customPropsMap425);
      single_setAttributeProperties_InMemoryCartEntry_order();
      final Map<String,Object> customPropsMap428 = new HashMap<>();

      //create type SavedValues
      setItemTypeProperties("SavedValues", false, true, true, null, customPropsMap428);
      single_setAttributeProperties_SavedValues_modifiedItemType();
      single_setAttributeProperties_SavedValues_modifiedItemDisplayString();
      single_setAttributeProperties_SavedValues_timestamp();
      single_setAttributeProperties_SavedValues_user();
      single_setAttributeProperties_SavedValues_changedAttributes();
      single_setAttributeProperties_SavedValues_numberOfChangedAttributes();
      single_setAttributeProperties_SavedValues_modificationType();
      final Map<String,Object> customPropsMap437 = new HashMap<>();

      //create type SavedValueEntry
      setItemTypeProperties("SavedValueEntry", false, true, true, null, customPropsMap437);
      single_setAttributeProperties_SavedValueEntry_modifiedAttribute();
      // This method name starts its attribute part with a capital O, unlike its neighbours. The
      // call must match the declared method name exactly or the class does not compile.
      single_setAttributeProperties_SavedValueEntry_OldValueAttributeDescriptor();
      single_setAttributeProperties_SavedValueEntry_oldValue();
      single_setAttributeProperties_SavedValueEntry_newValue();
      final Map<String,Object> customPropsMap441 = new HashMap<>();

      //create type UserProfile
      setItemTypeProperties("UserProfile", false, true, true, null, customPropsMap441);
      single_setAttributeProperties_UserProfile_readableLanguages();
      single_setAttributeProperties_UserProfile_writableLanguages();
      single_setAttributeProperties_UserProfile_allReadableLanguages();
      single_setAttributeProperties_UserProfile_allWritableLanguages();
      single_setAttributeProperties_UserProfile_expandInitial();
      single_setAttributeProperties_UserProfile_owner();
      final Map<String,Object> customPropsMap447 = new HashMap<>();

      //create type IndexTestItem
      setItemTypeProperties("IndexTestItem", false, true, true, null, customPropsMap447);
      single_setAttributeProperties_IndexTestItem_column1();
      single_setAttributeProperties_IndexTestItem_column2();
      single_setAttributeProperties_IndexTestItem_column3();
      single_setAttributeProperties_IndexTestItem_column4();
      single_setAttributeProperties_IndexTestItem_column5();
      final Map<String,Object> customPropsMap453 = new HashMap<>();

      //create type AbstractDynamicContent
      setItemTypeProperties("AbstractDynamicContent", false, true, true, null, customPropsMap453);
      single_setAttributeProperties_AbstractDynamicContent_code();
      single_setAttributeProperties_AbstractDynamicContent_active();
      single_setAttributeProperties_AbstractDynamicContent_checksum();
      single_setAttributeProperties_AbstractDynamicContent_content();
      single_setAttributeProperties_AbstractDynamicContent_version();
      final Map<String,Object> customPropsMap459 = new HashMap<>();

      //create type BruteForceLoginAttempts
      setItemTypeProperties("BruteForceLoginAttempts", false, true, true, null, customPropsMap459);
      single_setAttributeProperties_BruteForceLoginAttempts_uid();
      single_setAttributeProperties_BruteForceLoginAttempts_attempts();
      final Map<String,Object> customPropsMap462 = new HashMap<>();

      //create type BruteForceLoginDisabledAudit
      setItemTypeProperties("BruteForceLoginDisabledAudit", false, true, true, null, customPropsMap462);
      single_setAttributeProperties_BruteForceLoginDisabledAudit_failedLogins();
      final Map<String,Object> customPropsMap465 = new HashMap<>();

      //create type SystemSetupAudit
      setItemTypeProperties("SystemSetupAudit", false, true, true, null, customPropsMap465);
      single_setAttributeProperties_SystemSetupAudit_hash();
      single_setAttributeProperties_SystemSetupAudit_extensionName();
      single_setAttributeProperties_SystemSetupAudit_required();
      single_setAttributeProperties_SystemSetupAudit_patch();
      single_setAttributeProperties_SystemSetupAudit_user();
      single_setAttributeProperties_SystemSetupAudit_name();
      single_setAttributeProperties_SystemSetupAudit_className();
      single_setAttributeProperties_SystemSetupAudit_methodName();
      single_setAttributeProperties_SystemSetupAudit_description();

      //create type PermissionEntry
      setItemTypeProperties("PermissionEntry", false, true, true, null, new HashMap<>());

      //create new default properties

      //default property for type - 'ExampleCollection'
      setDefaultProperties("ExampleCollection", true, false, null);
      //default property for type - 'ItemCollection'
      setDefaultProperties("ItemCollection", true, false, null);
      //default property for type - 'StringCollection'
      setDefaultProperties("StringCollection", true, false, null);
      //default property for type - 'ObjectCollection'
      setDefaultProperties("ObjectCollection", true, false, null);
      //default property for type - 'MediaCollection'
      setDefaultProperties("MediaCollection", true, true, null);
      //default property for type - 'AbstractOrderEntryList'
      setDefaultProperties("AbstractOrderEntryList", true, false, null);
      //default property for type - 'CartEntryCollection'
      setDefaultProperties("CartEntryCollection", true, false, null);
      //default property for type - 'OrderEntryCollection'
      setDefaultProperties("OrderEntryCollection", true, false, null);
      //default property for type - 'CartCollection'
      setDefaultProperties("CartCollection", true, false, null);
      //default property for type - 'OrderCollection'
      setDefaultProperties("OrderCollection", true, false, null);
      //default property for type - 'AbstractOrderCollection'
      setDefaultProperties("AbstractOrderCollection", true, false, null);
      //default property for type - 'PaymentModeCollection'
      setDefaultProperties("PaymentModeCollection", true, false, null);
      //default property for type - 'PaymentInfoCollection'
      setDefaultProperties("PaymentInfoCollection", true, false, null);
      //default property for type - 'DeliveryModeCollection'
      setDefaultProperties("DeliveryModeCollection", true, false, null);
      //default property for type - 'DiscountValueCollection'
      setDefaultProperties("DiscountValueCollection", true, false, null);
      //default property for type - 'TaxValueCollection'
      setDefaultProperties("TaxValueCollection", true, false, null);
      //default property for type - 'RegionCollection'
      setDefaultProperties("RegionCollection", true, false, null);
      //default property for type - 'LanguageCollection'
      setDefaultProperties("LanguageCollection", true, true, null);
      //default property for type - 'LanguageList'
      setDefaultProperties("LanguageList", true, true, null);
      //default property for type - 'LanguageSet'
      setDefaultProperties("LanguageSet", true, true, null);
      //default property for type - 'TypeCollection'
      setDefaultProperties("TypeCollection", true, false, null);
      //default property for type - 'ComposedTypeCollection'
      setDefaultProperties("ComposedTypeCollection", true, false, null);
      //default property for type - 'attributeSet'
      setDefaultProperties("attributeSet", true, false, null);
      //default property for type - 'ViewAttributeList'
      setDefaultProperties("ViewAttributeList", true, false, null);
      //default property for type - 'ViewAttributeSet'
      setDefaultProperties("ViewAttributeSet", true, false, null);
      //default property for type - 'configAttributeSet'
      setDefaultProperties("configAttributeSet", true, false, null);
      //default property for type - 'subTypesSet'
      setDefaultProperties("subTypesSet", true, false, null);
      //default property for type - 'AtomicTypeSubtypeCollection'
      setDefaultProperties("AtomicTypeSubtypeCollection", true, false, null);
      //default property for type - 'RestrictionList'
      setDefaultProperties("RestrictionList", true, false, null);
      //default property for type - 'PrincipalGroupCollection'
      setDefaultProperties("PrincipalGroupCollection", true, false, null);
      //default property for type - 'PrincipalGroupSet'
      setDefaultProperties("PrincipalGroupSet", true, false, null);
      //default property for type - 'PrincipalCollection'
      setDefaultProperties("PrincipalCollection", true, false, null);
      //default property for type - 'AddressCollection'
      setDefaultProperties("AddressCollection", true, false, null);
      //default property for type - 'UserCollection'
      setDefaultProperties("UserCollection", true, true, null);
      //default property for type - 'TestItemsTypeTwoCollection'
      setDefaultProperties("TestItemsTypeTwoCollection", true, true, null);
      //default property for type - 'ProductCollection'
      setDefaultProperties("ProductCollection", true, true, null);
      //default property for type - 'InMemoryCartEntryCollection'
      setDefaultProperties("InMemoryCartEntryCollection", true, false, null);
      //default property for type - 'SavedValuesEntriesCollection'
      setDefaultProperties("SavedValuesEntriesCollection", true, false, null);
      //default property for type - 'SavedValuesCollection'
      setDefaultProperties("SavedValuesCollection", true, false, null);
      //default property for type - 'ExampleMap'
      setDefaultProperties("ExampleMap", true, false, null);
      //default property for type - 'localized:java.lang.String'
      setDefaultProperties("localized:java.lang.String", true, false, null);
      //default property for type - 'localized:java.lang.Integer'
      setDefaultProperties("localized:java.lang.Integer", true, false, null);
      //default property for type - 'localized:java.lang.Boolean'
      setDefaultProperties("localized:java.lang.Boolean", true, false, null);
      //default property for type - 'localized:java.lang.Byte'
      setDefaultProperties("localized:java.lang.Byte", true, false, null);
      //default property for type - 'localized:java.lang.Double'
      setDefaultProperties("localized:java.lang.Double", true, false, null);
      //default property for type - 'localized:java.lang.Float'
      setDefaultProperties("localized:java.lang.Float", true, false, null);
      //default property for type - 'localized:java.lang.Long'
      setDefaultProperties("localized:java.lang.Long", true, false, null);
      //default property for type - 'localized:java.lang.Short'
      setDefaultProperties("localized:java.lang.Short", true, false, null);
      //default property for type - 'localized:java.lang.Character'
      setDefaultProperties("localized:java.lang.Character", true, false, null);
      //default property for type - 'localized:java.util.Date'
      setDefaultProperties("localized:java.util.Date", true, false, null);
      //default property for type - 'localized:java.math.BigInteger'
      setDefaultProperties("localized:java.math.BigInteger", true, false, null);
      //default property for type - 'localized:java.math.BigDecimal'
      setDefaultProperties("localized:java.math.BigDecimal", true, false, null);
      //default property for type - 'localized:de.hybris.platform.util.StandardDateRange'
      setDefaultProperties("localized:de.hybris.platform.util.StandardDateRange", true, false, null);
      //default property for type - 'ParameterMap'
      setDefaultProperties("ParameterMap", true, false, null);
      //default property for type - 'ParamTypeMap'
      setDefaultProperties("ParamTypeMap", true, false, null);
      //default property for type - 'localized:Media'
      setDefaultProperties("localized:Media", true, false, null);
      //default property for type - 'java.lang.Object'
      setDefaultProperties("java.lang.Object", true, false, null);
      //default property for type - 'java.lang.Number'
      setDefaultProperties("java.lang.Number", true, false, null);
      //default property for type - 'java.lang.Integer'
      setDefaultProperties("java.lang.Integer", true, false, null);
      //default property for type - 'java.lang.Boolean'
      setDefaultProperties("java.lang.Boolean", true, false, null);
      //default property for type - 'java.lang.Byte'
      setDefaultProperties("java.lang.Byte", true, false, null);
      //default property for type - 'java.lang.Double'
      setDefaultProperties("java.lang.Double", true, false, null);
      //default property for type - 'java.lang.Float'
      setDefaultProperties("java.lang.Float", true, false, null);
      //default property for type - 'java.lang.Long'
      setDefaultProperties("java.lang.Long", true, false, null);
      //default property for type - 'java.lang.Short'
      setDefaultProperties("java.lang.Short", true, false, null);
      //default property for type - 'java.lang.String'
      setDefaultProperties("java.lang.String", true, false, null);
      //default property for type - 'java.lang.Character'
      setDefaultProperties("java.lang.Character", true, false, null);
      //default property for type - 'java.util.Date'
      setDefaultProperties("java.util.Date", true, false, null);
      //default property for type - 'java.util.Map'
      setDefaultProperties("java.util.Map", true, false, null);
      //default property for type - 'java.lang.Class'
      setDefaultProperties("java.lang.Class", true, false, null);
      //default property for type - 'de.hybris.platform.util.ItemPropertyValue'
      setDefaultProperties("de.hybris.platform.util.ItemPropertyValue", true, false, null);
      //default property for type - 'de.hybris.platform.util.ItemPropertyValueCollection'
      setDefaultProperties("de.hybris.platform.util.ItemPropertyValueCollection", true, false, null);
      //default property for type - 'java.math.BigInteger'
      setDefaultProperties("java.math.BigInteger", true, false, null);
      //default property for type - 'java.math.BigDecimal'
      setDefaultProperties("java.math.BigDecimal", true, false, null);
      //default property for type - 'de.hybris.platform.core.PK'
      setDefaultProperties("de.hybris.platform.core.PK", true, false, null);
      //default property for type - 'de.hybris.platform.util.TaxValue'
      setDefaultProperties("de.hybris.platform.util.TaxValue", true, false, null);
      //default property for type - 'de.hybris.platform.util.DiscountValue'
      setDefaultProperties("de.hybris.platform.util.DiscountValue", true, false, null);
      //default property for type - 'de.hybris.platform.util.StandardDateRange'
      setDefaultProperties("de.hybris.platform.util.StandardDateRange", true, false, null);
      //default property for type - 'TestEnum'
      setDefaultProperties("TestEnum", true, true, null);
      //default property for type - 'EncodingEnum'
      setDefaultProperties("EncodingEnum", true, true, null);
      //default property for type - 'CreditCardType'
      setDefaultProperties("CreditCardType", true, true, null);
      //default property for type - 'OrderStatus'
      setDefaultProperties("OrderStatus", true, true, null);
      //default property for type - 'PaymentStatus'
      setDefaultProperties("PaymentStatus", true, true, null);
      //default property for type - 'DeliveryStatus'
      setDefaultProperties("DeliveryStatus", true, true, null);
      //default property for type - 'ExportStatus'
      setDefaultProperties("ExportStatus", true, true, null);
      //default property for type - 'TypeOfCollectionEnum'
      setDefaultProperties("TypeOfCollectionEnum", true, true, null);
      //default property for type - 'RelationEndCardinalityEnum'
      setDefaultProperties("RelationEndCardinalityEnum", true, true, null);
      //default property for type - 'MediaManagementTypeEnum'
      setDefaultProperties("MediaManagementTypeEnum", true, true, null);
      //default property for type - 'Gender'
      setDefaultProperties("Gender", true, true, null);
      //default property for type - 'ActionType'
      setDefaultProperties("ActionType", true, true, null);
      //default property for type - 'SavedValueEntryType'
      setDefaultProperties("SavedValueEntryType", true, true, null);
      //default property for type - 'PhoneContactInfoType'
      setDefaultProperties("PhoneContactInfoType", true, true, null);
   }

	/*
		 *  Typesystem flags.
		 */


	/**
	 * Each method configures exactly one attribute, named by the type code and qualifier passed as
	 * the first two arguments. Nothing is returned or caught, so a JaloBusinessException from
	 * setAttributeProperties reaches the caller unchanged.
	 */
	public void single_setAttributeProperties_Item_creationtime() throws JaloBusinessException
	{
		// Every method builds its own map, so an entry added for one attribute never shows up in
		// another attribute's custom properties. The map stays empty unless an hmcIndexField entry
		// is put into it.
		Map customPropsMap = new HashMap();

		// All calls in this class share one shape. Only the type code, the qualifier, the third
		// flag, the Boolean pair in positions four and five, and the map contents change from
		// method to method. Positions six, nine and eleven are always null, and positions seven
		// and eight are always true.
		this.setAttributeProperties("Item","creationtime",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Item_modifiedtime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Item","modifiedtime",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Item_itemtype() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Item","itemtype",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Item_owner() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Item","owner",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Item_pk() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Item","pk",false,null,null,null,true,true,null,customPropsMap, null);
	}

	/**
	 * hmcIndexField is set in only five methods: TypeManagerManaged name and extensionName, Type
	 * code and description, and AttributeDescriptor description. Adding or removing it affects
	 * only the attribute that method configures.
	 */
	public void single_setAttributeProperties_TypeManagerManaged_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The key and value are plain strings, so a change to either spelling applies only to this
		// attribute.
		customPropsMap.put("hmcIndexField","thefield");

		this.setAttributeProperties("TypeManagerManaged","name",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_TypeManagerManaged_extensionName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");

		this.setAttributeProperties("TypeManagerManaged","extensionName",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_TypeManagerManaged_deprecated() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("TypeManagerManaged","deprecated",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_TypeManagerManaged_autocreate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// Positions four and five go together: a Boolean object and a string naming the same
		// constant, here both TRUE. If one of them is changed, change the other to match. Where
		// both are null, as in most methods, no value is given for this pair.
		this.setAttributeProperties("TypeManagerManaged","autocreate",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_TypeManagerManaged_generate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("TypeManagerManaged","generate",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Type_xmldefinition() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Type","xmldefinition",false,null,null,null,true,true,null,customPropsMap, null);
	}

	/**
	 * Type code is one of only three attributes that pass true as the third argument. The other
	 * two are Descriptor qualifier and AttributeDescriptor enclosingType.
	 */
	public void single_setAttributeProperties_Type_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");

		// This call sets both the true third flag and the hmcIndexField entry; Descriptor
		// qualifier is the only other attribute that does both.
		this.setAttributeProperties("Type","code",true,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Type_defaultValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Type","defaultValue",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Type_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");

		this.setAttributeProperties("Type","description",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_abstract() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","abstract",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_declaredattributedescriptors() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","declaredattributedescriptors",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_dumpPropertyTable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","dumpPropertyTable",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_attributedescriptors() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","attributedescriptors",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_inheritancePathString() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","inheritancePathString",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_inheritedattributedescriptors() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","inheritedattributedescriptors",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_jaloclass() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","jaloclass",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_jndiName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","jndiName",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_singleton() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","singleton",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_jaloonly() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// Both ComposedType jaloonly and dynamic pass Boolean.FALSE along with the fully qualified
		// string for the same constant.
		this.setAttributeProperties("ComposedType","jaloonly",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_dynamic() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","dynamic",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_subtypes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","subtypes",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_superType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","superType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_table() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","table",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_allSuperTypes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","allSuperTypes",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_allSubTypes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","allSubTypes",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_legacyPersistence() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// The string here is "Boolean.FALSE" without the java.lang prefix. It names the same
		// constant as the object beside it. The same short spelling appears for hiddenForUI,
		// readOnlyForUI, and the ConfigAttributeDescriptor and ViewAttributeDescriptor Boolean
		// pairs.
		this.setAttributeProperties("ComposedType","legacyPersistence",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Descriptor_qualifier() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");

		// Like Type code, this qualifier passes true as the third argument and also carries
		// hmcIndexField.
		this.setAttributeProperties("Descriptor","qualifier",true,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Descriptor_attributeType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Descriptor","attributeType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_CollectionType_elementType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("CollectionType","elementType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_CollectionType_typeOfCollection() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("CollectionType","typeOfCollection",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_CollectionType_typeOfCollectionInternal() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("CollectionType","typeOfCollectionInternal",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_MapType_argumentType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("MapType","argumentType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_MapType_returntype() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("MapType","returntype",false,null,null,null,true,true,null,customPropsMap, null);
	}

	/**
	 * This call is configured separately from Type code even though the qualifier is the same.
	 * Here the third flag is false and the map stays empty, because each type code and qualifier
	 * pair gets its own settings.
	 */
	public void single_setAttributeProperties_AtomicType_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AtomicType","code",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AtomicType_inheritancePathString() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AtomicType","inheritancePathString",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AtomicType_javaClass() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AtomicType","javaClass",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AtomicType_subtypes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AtomicType","subtypes",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AtomicType_superType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AtomicType","superType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_databaseColumn() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","databaseColumn",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_defaultValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","defaultValue",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_defaultValueDefinitionString() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","defaultValueDefinitionString",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_enclosingType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// enclosingType passes true as the third argument but has no custom properties, unlike the
		// other two attributes that pass true.
		this.setAttributeProperties("AttributeDescriptor","enclosingType",true,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_declaringEnclosingType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","declaringEnclosingType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");

		this.setAttributeProperties("AttributeDescriptor","description",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_persistenceClass() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","persistenceClass",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_persistenceQualifier() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","persistenceQualifier",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_persistenceType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","persistenceType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_attributeHandler() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","attributeHandler",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_selectionOf() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","selectionOf",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_proposedDatabaseColumn() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","proposedDatabaseColumn",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_modifiers() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","modifiers",false,null,null,null,true,true,null,customPropsMap, null);
	}

	/**
	 * Among AttributeDescriptor attributes, initial, unique, private, encrypted, primitive,
	 * hiddenForUI and readOnlyForUI pair with FALSE. Optional, property, readable, removable,
	 * search and writable pair with TRUE. All the rest pass null for both the object and its
	 * string.
	 */
	public void single_setAttributeProperties_AttributeDescriptor_initial() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// The object and the string must name the same constant. A mismatch, such as Boolean.FALSE
		// with a TRUE string, would give this attribute two conflicting values.
		this.setAttributeProperties("AttributeDescriptor","initial",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_localized() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","localized",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_optional() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// optional is one of the TRUE pairs. Flipping it here affects only the AttributeDescriptor
		// optional attribute and none of the other types configured in this class.
		this.setAttributeProperties("AttributeDescriptor","optional",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_partOf() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","partOf",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_unique() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","unique",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_private() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","private",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_property() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","property",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_readable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","readable",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_removable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","removable",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_search() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","search",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_writable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","writable",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_encrypted() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","encrypted",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_primitive() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","primitive",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_hiddenForUI() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// The shorter "Boolean.FALSE" string from here on means the same constant as
		// "java.lang.Boolean.FALSE". Either spelling is used alongside Boolean.FALSE in this
		// class.
		this.setAttributeProperties("AttributeDescriptor","hiddenForUI",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_readOnlyForUI() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","readOnlyForUI",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ConfigAttributeDescriptor_externalQualifier() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ConfigAttributeDescriptor","externalQualifier",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ConfigAttributeDescriptor_storeInDatabase() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// storeInDatabase and needRestart both pair with FALSE. externalQualifier above passes
		// null for both the object and the string.
		this.setAttributeProperties("ConfigAttributeDescriptor","storeInDatabase",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ConfigAttributeDescriptor_needRestart() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ConfigAttributeDescriptor","needRestart",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ViewAttributeDescriptor_param() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// param pairs with FALSE, while position below passes null for both the object and the
		// string. Each ViewAttributeDescriptor attribute is set on its own.
		this.setAttributeProperties("ViewAttributeDescriptor","param",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ViewAttributeDescriptor_position() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ViewAttributeDescriptor","position",false,null,null,null,true,true,null,customPropsMap, null);
	}

	/*
	 * Each method registers one attribute's properties by calling setAttributeProperties.
	 */

	public void single_setAttributeProperties_ExpressionAttributeDescriptor_defaultValueExpression() throws JaloBusinessException
	{
		// Each method builds its own HashMap, so an entry put for one attribute never reaches
		// another. Where an attribute has no custom property, an empty map is passed rather than
		// null. No method here catches JaloBusinessException, so any failure from
		// setAttributeProperties reaches the caller unchanged.
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ExpressionAttributeDescriptor", "defaultValueExpression",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_ViewType_superType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ViewType", "superType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_ViewType_columns() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ViewType", "columns",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_ViewType_params() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ViewType", "params",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_ViewType_query() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ViewType", "query",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationTypeUsageView_relationType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The raw Map accepts any key and any value type. Here "param" holds a Boolean and
		// "position" an int literal boxed to Integer. A misspelled key or a wrong value type is
		// not caught here and only matters wherever the map is later read.
		customPropsMap.put( "param", Boolean.FALSE  );
		// This is the same pattern on a smaller scale. relationType, with param FALSE, takes
		// position 0, and composedType, with param TRUE, carries no position entry.
		customPropsMap.put( "position", 0 );
		// "ViewAttributeDescriptor" appears in this slot only for RelationTypeUsageView and
		// CustomerOrderOverview entries. These are also the only calls that put "param" and
		// "position" entries; every other call passes null here.
		setAttributeProperties( "RelationTypeUsageView", "relationType",false, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationTypeUsageView_composedType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// composedType has param TRUE and, as with CustomerOrderOverview.currency, no position
		// entry. Adding a position here would be the first param TRUE entry to carry one.
		customPropsMap.put( "param", Boolean.TRUE  );
		setAttributeProperties( "RelationTypeUsageView", "composedType",false, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null );
	}
	public void single_setAttributeProperties_CustomerOrderOverview_customer() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "param", Boolean.FALSE  );
		// In CustomerOrderOverview the entries with param FALSE are numbered in order: customer 0,
		// orderCount 1, orderTotals 2. The param TRUE entry, currency, gets no position at all. A
		// further non-param entry would continue the run at 3, and reusing a number would put two
		// entries at the same position.
		customPropsMap.put( "position", 0 );
		setAttributeProperties( "CustomerOrderOverview", "customer",false, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null );
	}
	public void single_setAttributeProperties_CustomerOrderOverview_orderCount() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "param", Boolean.FALSE  );
		// orderCount sits between customer at 0 and orderTotals at 2. Moving it means renumbering
		// the neighbours so the run 0, 1, 2 stays without repeats.
		customPropsMap.put( "position", 1 );
		setAttributeProperties( "CustomerOrderOverview", "orderCount",false, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null );
	}
	public void single_setAttributeProperties_CustomerOrderOverview_orderTotals() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "param", Boolean.FALSE  );
		// orderTotals holds the highest position, 2, among the param FALSE entries of
		// CustomerOrderOverview.
		customPropsMap.put( "position", 2 );
		setAttributeProperties( "CustomerOrderOverview", "orderTotals",false, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null );
	}
	public void single_setAttributeProperties_CustomerOrderOverview_currency() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// currency is the only CustomerOrderOverview entry with param TRUE, and so the only one
		// without a position. Giving it one would break the pattern that the other view entries
		// follow.
		customPropsMap.put( "param", Boolean.TRUE  );
		setAttributeProperties( "CustomerOrderOverview", "currency",false, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationDescriptor_isSource() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationDescriptor", "isSource",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationDescriptor_ordered() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationDescriptor", "ordered",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationDescriptor_relationName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationDescriptor", "relationName",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationDescriptor_relationType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationDescriptor", "relationType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_superType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "superType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_subtypes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "subtypes",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_comparationAttribute() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "comparationAttribute",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_values() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "values",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_valueType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "valueType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_isSorted() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "isSorted",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationMetaType_isResortable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationMetaType", "isResortable",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_superType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "superType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_localized() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "localized",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_sourceAttribute() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "sourceAttribute",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_targetAttribute() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "targetAttribute",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_sourceType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "sourceType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_targetType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "targetType",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_sourceTypeRole() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "sourceTypeRole",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_targetTypeRole() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "targetTypeRole",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_sourceTypeCardinality() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "sourceTypeCardinality",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_targetTypeCardinality() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "targetTypeCardinality",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_orderingAttribute() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "orderingAttribute",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_RelationMetaType_localizationAttribute() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "RelationMetaType", "localizationAttribute",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The same "hmcIndexField" key and value are put for EnumerationValue code, name and
		// extensionName. They are also put for UserRight code and name, Principal description,
		// name and uid, and PrincipalGroup.locName. The entry is never set for the other
		// attributes.
		customPropsMap.put( "hmcIndexField", "thefield" );
		// The third argument is true here and also for EnumerationValue.itemtype, Link language,
		// source and target, both ProductMediaLink fields, UserRight.code and Principal.uid. Every
		// other call passes false, so flipping it changes this attribute apart from its
		// neighbours.
		setAttributeProperties( "EnumerationValue", "code",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_codeLowerCase() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationValue", "codeLowerCase",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_itemtype() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationValue", "itemtype",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "EnumerationValue", "name",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_sequenceNumber() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationValue", "sequenceNumber",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_deprecated() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationValue", "deprecated",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_extensionName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "EnumerationValue", "extensionName",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_EnumerationValue_icon() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "EnumerationValue", "icon",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Link_language() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Link", "language",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Link_qualifier() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Link", "qualifier",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Link_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Link", "source",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Link_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Link", "target",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Link_sequenceNumber() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The 0 and the text "Integer.valueOf(0)" after it state the same number in two forms, one
		// as a value and one as source text. If this default ever changes, change both, for
		// example 5 together with "Integer.valueOf(5)", or the two will disagree.
		setAttributeProperties( "Link", "sequenceNumber",false,  0 , "Integer.valueOf(0)", null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Link_reverseSequenceNumber() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This repeats the 0 and "Integer.valueOf(0)" pair from sequenceNumber above. As shown,
		// the two Link counters start from the same default, so edit both pairs together unless
		// they are meant to diverge.
		setAttributeProperties( "Link", "reverseSequenceNumber",false,  0 , "Integer.valueOf(0)", null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_ProductMediaLink_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ProductMediaLink", "source",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_ProductMediaLink_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ProductMediaLink", "target",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_UserRight_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "UserRight", "code",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_UserRight_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "UserRight", "name",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Principal_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Principal", "description",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Principal_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Principal", "name",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Principal_displayName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The last argument is non-null only for calls that pass a name ending in
		// AttributeHandler. Those calls are the three displayName ones, password, currentTime,
		// currentDate, allGroups and allSearchRestrictions. These names are plain strings, so a
		// typo or a renamed handler shows up only at run time, not when compiling.
		setAttributeProperties( "Principal", "displayName",false, null, null, null, true, true, null, customPropsMap, "principalDisplayNameLocalizedAttributeHandler" );
	}
	public void single_setAttributeProperties_Principal_uid() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Principal", "uid",true, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_Principal_allSearchRestrictions() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Principal", "allSearchRestrictions",false, null, null, null, true, true, null, customPropsMap, "Principal_allSearchRestrictionsAttributeHandler" );
	}
	public void single_setAttributeProperties_Principal_allGroups() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Principal", "allGroups",false, null, null, null, true, true, null, customPropsMap, "Principal_allGroupsAttributeHandler" );
	}
	public void single_setAttributeProperties_PrincipalGroup_locName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "PrincipalGroup", "locName",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_PrincipalGroup_displayName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "PrincipalGroup", "displayName",false, null, null, null, true, true, null, customPropsMap, "principalGroupDisplayNameLocalizedAttributeHandler" );
	}
	public void single_setAttributeProperties_PrincipalGroup_maxBruteForceLoginAttempts() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "PrincipalGroup", "maxBruteForceLoginAttempts",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_currentTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "currentTime",false, null, null, null, true, true, null, customPropsMap, "User_currentTimeAttributeHandler" );
	}
	public void single_setAttributeProperties_User_currentDate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "currentDate",false, null, null, null, true, true, null, customPropsMap, "User_currentDateAttributeHandler" );
	}
	public void single_setAttributeProperties_User_defaultPaymentAddress() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// "addresses" is the only non-null sixth argument in this class, and it appears here and
		// for defaultShipmentAddress. It is a string literal, so nothing checks it at compile
		// time. Both calls carry it, so a change to one call is likely needed in the other.
		setAttributeProperties( "User", "defaultPaymentAddress",false, null, null, "addresses", true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_defaultShipmentAddress() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "defaultShipmentAddress",false, null, null, "addresses", true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_displayName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "displayName",false, null, null, null, true, true, null, customPropsMap, "userDisplayNameLocalizedAttributeHandler" );
	}
	public void single_setAttributeProperties_User_password() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// password passes a handler name and no default. The next attribute, passwordEncoding, is
		// the reverse: it has a default and passes null for the handler.
		setAttributeProperties( "User", "password",false, null, null, null, true, true, null, customPropsMap, "User_passwordAttributeHandler" );
	}
	public void single_setAttributeProperties_User_passwordEncoding() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Unlike the other calls, this one fills the fourth and fifth arguments with "*" and a
		// string that spells a fully qualified constant name. Only Link.sequenceNumber and
		// Link.reverseSequenceNumber also use these two slots. The constant name is plain text
		// here, so the compiler cannot see it: if that constant is renamed or moved, this literal
		// has to be edited by hand.
		setAttributeProperties( "User", "passwordEncoding",false, "*", "de.hybris.platform.persistence.SystemEJB.DEFAULT_ENCODING", null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_encodedPassword() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "encodedPassword",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_passwordAnswer() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "passwordAnswer",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_passwordQuestion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "passwordQuestion",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_sessionLanguage() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "sessionLanguage",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_sessionCurrency() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "sessionCurrency",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_loginDisabled() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "loginDisabled",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_lastLogin() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "lastLogin",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_hmcLoginDisabled() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "hmcLoginDisabled",false, null, null, null, true, true, null, customPropsMap, null );
	}
	public void single_setAttributeProperties_User_userprofile() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "User", "userprofile",false, null, null, null, true, true, null, customPropsMap, null );
	}

	/*
	 * Registers attribute properties one attribute per method, keyed by a type code and an attribute
	 * qualifier passed as plain strings. Nothing here checks those strings against a type, so a
	 * misspelt or renamed name still compiles. Every method follows the same shape: build a fresh map
	 * of custom properties, optionally add entries, then make one setAttributeProperties call.
	 */

	/**
	 * Pattern used throughout: the map is created inside the method and handed straight to the
	 * call. No entries are added here, so this attribute gets an empty custom-property map rather
	 * than null.
	 */
	public void single_setAttributeProperties_AbstractUserAudit_uid() throws JaloBusinessException
	{
		// ---------- attribute AbstractUserAudit.uid ----------
		Map customPropsMap = new HashMap();
		
		// The arguments are positional and mostly null or literal, so the order must match the
		// superclass signature exactly. Across this class the seventh and eighth arguments are
		// always true,true. The third is false except for Title.code and AbstractOrder.code. A
		// JaloBusinessException from the call is not caught and propagates to the caller.
		setAttributeProperties( "AbstractUserAudit", "uid", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractUserAudit_userPK() throws JaloBusinessException
	{
		// ---------- attribute AbstractUserAudit.userPK ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractUserAudit", "userPK", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractUserAudit_changingUser() throws JaloBusinessException
	{
		// ---------- attribute AbstractUserAudit.changingUser ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractUserAudit", "changingUser", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractUserAudit_changingApplication() throws JaloBusinessException
	{
		// ---------- attribute AbstractUserAudit.changingApplication ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractUserAudit", "changingApplication", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractUserAudit_ipAddress() throws JaloBusinessException
	{
		// ---------- attribute AbstractUserAudit.ipAddress ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractUserAudit", "ipAddress", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_UserPasswordChangeAudit_encodedPassword() throws JaloBusinessException
	{
		// ---------- attribute UserPasswordChangeAudit.encodedPassword ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "UserPasswordChangeAudit", "encodedPassword", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_UserPasswordChangeAudit_passwordEncoding() throws JaloBusinessException
	{
		// ---------- attribute UserPasswordChangeAudit.passwordEncoding ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "UserPasswordChangeAudit", "passwordEncoding", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Customer_customerID() throws JaloBusinessException
	{
		// ---------- attribute Customer.customerID ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Customer", "customerID", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_UserGroup_writeableLanguages() throws JaloBusinessException
	{
		// ---------- attribute UserGroup.writeableLanguages ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "UserGroup", "writeableLanguages", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_UserGroup_readableLanguages() throws JaloBusinessException
	{
		// ---------- attribute UserGroup.readableLanguages ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "UserGroup", "readableLanguages", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_UserGroup_hmcXML() throws JaloBusinessException
	{
		// ---------- attribute UserGroup.hmcXML ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "UserGroup", "hmcXML", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_original() throws JaloBusinessException
	{
		// ---------- attribute Address.original ----------
		Map customPropsMap = new HashMap();
		
		// Address.original and PaymentInfo.original share a qualifier. Only the first argument
		// tells them apart, so copying one method to make the other requires changing the type
		// code as well.
		setAttributeProperties( "Address", "original", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_duplicate() throws JaloBusinessException
	{
		// ---------- attribute Address.duplicate ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Address", "duplicate", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_owner() throws JaloBusinessException
	{
		// ---------- attribute Address.owner ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Address", "owner", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_appartment() throws JaloBusinessException
	{
		// ---------- attribute Address.appartment ----------
		Map customPropsMap = new HashMap();
		// The qualifier "appartment" is passed verbatim, so it has to stay spelt exactly as the
		// attribute is named. Correcting it here alone would make this call name a different
		// attribute from the one the other code uses.
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "appartment", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_building() throws JaloBusinessException
	{
		// ---------- attribute Address.building ----------
		Map customPropsMap = new HashMap();
		// Most text-like Address fields carry the same entry, hmcIndexField mapped to "thefield".
		// Both the key and the value are plain strings and are not checked here.
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "building", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_cellphone() throws JaloBusinessException
	{
		// ---------- attribute Address.cellphone ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "cellphone", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_company() throws JaloBusinessException
	{
		// ---------- attribute Address.company ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "company", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_country() throws JaloBusinessException
	{
		// ---------- attribute Address.country ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Address", "country", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_department() throws JaloBusinessException
	{
		// ---------- attribute Address.department ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "department", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_district() throws JaloBusinessException
	{
		// ---------- attribute Address.district ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "district", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_email() throws JaloBusinessException
	{
		// ---------- attribute Address.email ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "email", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_fax() throws JaloBusinessException
	{
		// ---------- attribute Address.fax ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "fax", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_firstname() throws JaloBusinessException
	{
		// ---------- attribute Address.firstname ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "firstname", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_lastname() throws JaloBusinessException
	{
		// ---------- attribute Address.lastname ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "lastname", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_middlename() throws JaloBusinessException
	{
		// ---------- attribute Address.middlename ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "middlename", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_middlename2() throws JaloBusinessException
	{
		// ---------- attribute Address.middlename2 ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "middlename2", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_phone1() throws JaloBusinessException
	{
		// ---------- attribute Address.phone1 ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "phone1", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_phone2() throws JaloBusinessException
	{
		// ---------- attribute Address.phone2 ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "phone2", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_pobox() throws JaloBusinessException
	{
		// ---------- attribute Address.pobox ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "pobox", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_postalcode() throws JaloBusinessException
	{
		// ---------- attribute Address.postalcode ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "postalcode", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_region() throws JaloBusinessException
	{
		// ---------- attribute Address.region ----------
		Map customPropsMap = new HashMap();
		
		// Unlike most Address fields, region gets no hmcIndexField entry. The same holds for
		// original, duplicate, owner, country, title, gender and dateOfBirth; their maps stay
		// empty.
		setAttributeProperties( "Address", "region", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_streetname() throws JaloBusinessException
	{
		// ---------- attribute Address.streetname ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "streetname", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_streetnumber() throws JaloBusinessException
	{
		// ---------- attribute Address.streetnumber ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "streetnumber", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_title() throws JaloBusinessException
	{
		// ---------- attribute Address.title ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Address", "title", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_town() throws JaloBusinessException
	{
		// ---------- attribute Address.town ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Address", "town", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_gender() throws JaloBusinessException
	{
		// ---------- attribute Address.gender ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Address", "gender", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Address_dateOfBirth() throws JaloBusinessException
	{
		// ---------- attribute Address.dateOfBirth ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Address", "dateOfBirth", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractContactInfo_code() throws JaloBusinessException
	{
		// ---------- attribute AbstractContactInfo.code ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractContactInfo", "code", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_PhoneContactInfo_phoneNumber() throws JaloBusinessException
	{
		// ---------- attribute PhoneContactInfo.phoneNumber ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "PhoneContactInfo", "phoneNumber", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_PhoneContactInfo_type() throws JaloBusinessException
	{
		// ---------- attribute PhoneContactInfo.type ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "PhoneContactInfo", "type", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Title_code() throws JaloBusinessException
	{
		// ---------- attribute Title.code ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		// The third argument is true here, one of only two calls in this class where it is. The
		// other is AbstractOrder.code; every other attribute passes false.
		setAttributeProperties( "Title", "code", true, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Title_name() throws JaloBusinessException
	{
		// ---------- attribute Title.name ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		setAttributeProperties( "Title", "name", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_calculated() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.calculated ----------
		Map customPropsMap = new HashMap();
		// This is the only attribute in this class given a modelPrefetchMode entry. Removing it
		// leaves calculated with the same empty-map treatment as the other AbstractOrder flags.
		customPropsMap.put("modelPrefetchMode", Boolean.TRUE);
		
		// The default is given twice: as the object Boolean.FALSE and as the source text
		// "java.lang.Boolean.FALSE". The two must describe the same value, so a change to one
		// needs the same change to the other.
		setAttributeProperties( "AbstractOrder", "calculated", false,  Boolean.FALSE , "java.lang.Boolean.FALSE", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_code() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.code ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		// Like Title.code, this passes true as the third argument, unlike every other
		// AbstractOrder attribute. It also carries the same hmcIndexField entry as the Address
		// text fields.
		setAttributeProperties( "AbstractOrder", "code", true, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_currency() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.currency ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "currency", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_date() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.date ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "date", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_deliveryAddress() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.deliveryAddress ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "deliveryAddress", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_deliveryCost() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.deliveryCost ----------
		Map customPropsMap = new HashMap();
		
		// Same paired-default rule with a double: the object Double.valueOf(0.0d) and the string
		// "Double.valueOf(0.0d)". paymentCost, totalPrice, totalDiscounts, totalTax and subtotal
		// repeat this exact pair, so all cost and total attributes start at 0.0.
		setAttributeProperties( "AbstractOrder", "deliveryCost", false,  Double.valueOf(0.0d) , "Double.valueOf(0.0d)", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_deliveryMode() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.deliveryMode ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "deliveryMode", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_deliveryStatus() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.deliveryStatus ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "deliveryStatus", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_globalDiscountValuesInternal() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.globalDiscountValuesInternal ----------
		Map customPropsMap = new HashMap();
		// This attribute alone among the discount pair gets hiddenForUI set to Boolean.TRUE. Its
		// companion globalDiscountValues, registered next, has an empty map and a handler name
		// instead.
		customPropsMap.put("hiddenForUI", Boolean.TRUE);
		
		setAttributeProperties( "AbstractOrder", "globalDiscountValuesInternal", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_globalDiscountValues() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.globalDiscountValues ----------
		Map customPropsMap = new HashMap();
		
		// This is one of only two calls whose last argument is a non-null string: a handler name
		// built as type code, attribute name and "AttributeHandler". The other is totalTaxValues.
		// Renaming the attribute does not update this string, so the two must be kept in step by
		// hand.
		setAttributeProperties( "AbstractOrder", "globalDiscountValues", false, null, null, null, true,true, null, customPropsMap , "AbstractOrder_globalDiscountValuesAttributeHandler" );
	}
	public void single_setAttributeProperties_AbstractOrder_net() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.net ----------
		Map customPropsMap = new HashMap();
		
		// This is the same false-default pair as calculated, but without the modelPrefetchMode
		// entry. discountsIncludeDeliveryCost and discountsIncludePaymentCost use this same form.
		setAttributeProperties( "AbstractOrder", "net", false,  Boolean.FALSE , "java.lang.Boolean.FALSE", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_paymentAddress() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.paymentAddress ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "paymentAddress", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_paymentCost() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.paymentCost ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "paymentCost", false,  Double.valueOf(0.0d) , "Double.valueOf(0.0d)", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_paymentInfo() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.paymentInfo ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "paymentInfo", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_paymentMode() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.paymentMode ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "paymentMode", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_paymentStatus() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.paymentStatus ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "paymentStatus", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_status() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.status ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "status", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_exportStatus() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.exportStatus ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "exportStatus", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_statusInfo() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.statusInfo ----------
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		
		// statusInfo is the only AbstractOrder attribute besides code that gets the hmcIndexField
		// entry.
		setAttributeProperties( "AbstractOrder", "statusInfo", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_totalPrice() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.totalPrice ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "totalPrice", false,  Double.valueOf(0.0d) , "Double.valueOf(0.0d)", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_totalDiscounts() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.totalDiscounts ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "totalDiscounts", false,  Double.valueOf(0.0d) , "Double.valueOf(0.0d)", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_totalTax() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.totalTax ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "totalTax", false,  Double.valueOf(0.0d) , "Double.valueOf(0.0d)", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_totalTaxValuesInternal() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.totalTaxValuesInternal ----------
		Map customPropsMap = new HashMap();
		// This mirrors globalDiscountValuesInternal: the Internal attribute is hidden for the UI,
		// while the public one below takes the handler name.
		customPropsMap.put("hiddenForUI", Boolean.TRUE);
		
		setAttributeProperties( "AbstractOrder", "totalTaxValuesInternal", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_totalTaxValues() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.totalTaxValues ----------
		Map customPropsMap = new HashMap();
		
		// The handler name follows the same type-plus-attribute-plus-"AttributeHandler" form as
		// globalDiscountValues. It must be edited together with the qualifier.
		setAttributeProperties( "AbstractOrder", "totalTaxValues", false, null, null, null, true,true, null, customPropsMap , "AbstractOrder_totalTaxValuesAttributeHandler" );
	}
	public void single_setAttributeProperties_AbstractOrder_user() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.user ----------
		Map customPropsMap = new HashMap();
		
		// The qualifier "user" is also registered under Cart and Order further down. Each call
		// sets properties only for the type named in its first argument, so changing one leaves
		// the others as they are.
		setAttributeProperties( "AbstractOrder", "user", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_subtotal() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.subtotal ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "subtotal", false,  Double.valueOf(0.0d) , "Double.valueOf(0.0d)", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_discountsIncludeDeliveryCost() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.discountsIncludeDeliveryCost ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "discountsIncludeDeliveryCost", false,  Boolean.FALSE , "java.lang.Boolean.FALSE", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_AbstractOrder_discountsIncludePaymentCost() throws JaloBusinessException
	{
		// ---------- attribute AbstractOrder.discountsIncludePaymentCost ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "AbstractOrder", "discountsIncludePaymentCost", false,  Boolean.FALSE , "java.lang.Boolean.FALSE", null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Cart_entries() throws JaloBusinessException
	{
		// ---------- attribute Cart.entries ----------
		Map customPropsMap = new HashMap();
		
		// Cart and Order each register their own "entries". Properties set here apply to the Cart
		// type code only.
		setAttributeProperties( "Cart", "entries", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Cart_sessionId() throws JaloBusinessException
	{
		// ---------- attribute Cart.sessionId ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Cart", "sessionId", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Cart_user() throws JaloBusinessException
	{
		// ---------- attribute Cart.user ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Cart", "user", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Order_entries() throws JaloBusinessException
	{
		// ---------- attribute Order.entries ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Order", "entries", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_Order_user() throws JaloBusinessException
	{
		// ---------- attribute Order.user ----------
		Map customPropsMap = new HashMap();
		
		setAttributeProperties( "Order", "user", false, null, null, null, true,true, null, customPropsMap , null );
	}
	public void single_setAttributeProperties_PaymentInfo_original() throws JaloBusinessException
	{
		// ---------- attribute PaymentInfo.original ----------
		Map customPropsMap = new HashMap();
		
		// This is the last registration in this class. It shares the "original" qualifier with
		// Address and differs only in its type code.
		setAttributeProperties( "PaymentInfo", "original", false, null, null, null, true,true, null, customPropsMap , null );
	}

	/*
	 * Each public method configures exactly one attribute of one type through the inherited
	 * setAttributeProperties, and lets any JaloBusinessException propagate. No method here calls
	 * another, so the order in which attributes are set is left to the caller. Each method name,
	 * single_setAttributeProperties_<Type>_<attribute>, repeats the two strings it passes; a renamed
	 * attribute needs both changed.
	 */


	// single  -  PaymentInfo.code
	public void single_setAttributeProperties_PaymentInfo_code() throws JaloBusinessException
	{
		// A fresh map is built on every call, so custom properties of one attribute never reach
		// another. When an attribute has no custom properties, an empty map is passed rather than
		// null.
		final Map customPropsMap = new HashMap();
		// Every index-field entry in this class uses the same key, hmcIndexField, and the same
		// value, "thefield". Attributes without the entry simply omit the put.
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "PaymentInfo", "code",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentInfo.duplicate
	public void single_setAttributeProperties_PaymentInfo_duplicate() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PaymentInfo", "duplicate",
				false, Boolean.FALSE, "java.lang.Boolean.FALSE",
				null, true, true, null, customPropsMap,
				null );
	}

	// single  -  CreditCardPaymentInfo.ccOwner
	public void single_setAttributeProperties_CreditCardPaymentInfo_ccOwner() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		// The card-owner, number, bank-ID, account and owner attributes carry the index-field
		// entry, while the validity month and year attributes do not.
		setAttributeProperties( "CreditCardPaymentInfo", "ccOwner",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CreditCardPaymentInfo.number
	public void single_setAttributeProperties_CreditCardPaymentInfo_number() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "CreditCardPaymentInfo", "number",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CreditCardPaymentInfo.type
	public void single_setAttributeProperties_CreditCardPaymentInfo_type() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CreditCardPaymentInfo", "type",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CreditCardPaymentInfo.validToMonth
	public void single_setAttributeProperties_CreditCardPaymentInfo_validToMonth() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CreditCardPaymentInfo", "validToMonth",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CreditCardPaymentInfo.validToYear
	public void single_setAttributeProperties_CreditCardPaymentInfo_validToYear() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CreditCardPaymentInfo", "validToYear",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CreditCardPaymentInfo.validFromMonth
	public void single_setAttributeProperties_CreditCardPaymentInfo_validFromMonth() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CreditCardPaymentInfo", "validFromMonth",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CreditCardPaymentInfo.validFromYear
	public void single_setAttributeProperties_CreditCardPaymentInfo_validFromYear() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CreditCardPaymentInfo", "validFromYear",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DebitPaymentInfo.bankIDNumber
	public void single_setAttributeProperties_DebitPaymentInfo_bankIDNumber() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "DebitPaymentInfo", "bankIDNumber",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DebitPaymentInfo.bank
	public void single_setAttributeProperties_DebitPaymentInfo_bank() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "DebitPaymentInfo", "bank",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DebitPaymentInfo.accountNumber
	public void single_setAttributeProperties_DebitPaymentInfo_accountNumber() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "DebitPaymentInfo", "accountNumber",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DebitPaymentInfo.baOwner
	public void single_setAttributeProperties_DebitPaymentInfo_baOwner() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "DebitPaymentInfo", "baOwner",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.basePrice
	public void single_setAttributeProperties_AbstractOrderEntry_basePrice() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "basePrice",
				false, 0.0d, "Double.valueOf(0.0d)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.calculated
	public void single_setAttributeProperties_AbstractOrderEntry_calculated() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// calculated is the only attribute here given modelPrefetchMode; its Boolean.TRUE value is
		// stored as an object in the raw map.
		customPropsMap.put( "modelPrefetchMode", Boolean.TRUE );
		setAttributeProperties( "AbstractOrderEntry", "calculated",
				false, Boolean.FALSE, "Boolean.FALSE", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.discountValuesInternal
	public void single_setAttributeProperties_AbstractOrderEntry_discountValuesInternal() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The Internal counterparts of discountValues, taxValues and supportedPaymentModes are the
		// only attributes given hiddenForUI; their non-Internal twins pass an empty map.
		customPropsMap.put( "hiddenForUI", Boolean.TRUE );
		setAttributeProperties( "AbstractOrderEntry", "discountValuesInternal",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.discountValues
	public void single_setAttributeProperties_AbstractOrderEntry_discountValues() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// discountValues and taxValues are the only attributes given a non-null last argument.
		// That argument is a name built as Type_attributeAttributeHandler; every other call passes
		// null there. The companion discountValuesInternal is set up separately with hiddenForUI.
		setAttributeProperties( "AbstractOrderEntry", "discountValues",
				false, null, null, null, true,
				true, null, customPropsMap, "AbstractOrderEntry_discountValuesAttributeHandler" );
	}

	// single  -  AbstractOrderEntry.entryNumber
	public void single_setAttributeProperties_AbstractOrderEntry_entryNumber() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default object is Integer.valueOf(-1), while its source-text twin names
		// AbstractOrder.APPEND_AS_LAST instead of the literal. The two describe one default, so
		// editing either one alone leaves the stored default and its written form out of step.
		// This attribute also sets the first flag to true, which otherwise happens only for codes,
		// isocodes, Region.country and the order links.
		setAttributeProperties( "AbstractOrderEntry", "entryNumber",
				true, Integer.valueOf( -1 ),
				"Integer.valueOf(de.hybris.platform.jalo.order.AbstractOrder.APPEND_AS_LAST)",
				null, true, true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.info
	public void single_setAttributeProperties_AbstractOrderEntry_info() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "info",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.product
	public void single_setAttributeProperties_AbstractOrderEntry_product() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "product",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.quantity
	public void single_setAttributeProperties_AbstractOrderEntry_quantity() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "quantity",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.taxValues
	public void single_setAttributeProperties_AbstractOrderEntry_taxValues() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The handler name must keep the Type_attribute prefix of the attribute it belongs to,
		// matching the discountValues entry above.
		setAttributeProperties( "AbstractOrderEntry", "taxValues",
				false, null, null, null, true,
				true, null, customPropsMap, "AbstractOrderEntry_taxValuesAttributeHandler" );
	}

	// single  -  AbstractOrderEntry.taxValuesInternal
	public void single_setAttributeProperties_AbstractOrderEntry_taxValuesInternal() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hiddenForUI", Boolean.TRUE );
		setAttributeProperties( "AbstractOrderEntry", "taxValuesInternal",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.totalPrice
	public void single_setAttributeProperties_AbstractOrderEntry_totalPrice() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "totalPrice",
				false, 0.0d, "Double.valueOf(0.0d)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.unit
	public void single_setAttributeProperties_AbstractOrderEntry_unit() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "unit",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.giveAway
	public void single_setAttributeProperties_AbstractOrderEntry_giveAway() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "giveAway",
				false, Boolean.FALSE, "Boolean.FALSE", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  AbstractOrderEntry.rejected
	public void single_setAttributeProperties_AbstractOrderEntry_rejected() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntry", "rejected",
				false, Boolean.FALSE, "Boolean.FALSE", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  OrderEntry.order
	public void single_setAttributeProperties_OrderEntry_order() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The owning-order link sets the first flag to true, as CartEntry.order does below. Keep
		// the two entry types aligned when changing either one.
		setAttributeProperties( "OrderEntry", "order",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  CartEntry.order
	public void single_setAttributeProperties_CartEntry_order() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "CartEntry", "order",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DeliveryMode.active
	public void single_setAttributeProperties_DeliveryMode_active() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "DeliveryMode", "active",
				false, Boolean.FALSE, "Boolean.FALSE", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  DeliveryMode.code
	public void single_setAttributeProperties_DeliveryMode_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		// Codes of DeliveryMode, PaymentMode, Discount and Tax set the first flag to true, while
		// PaymentInfo.code keeps it false.
		setAttributeProperties( "DeliveryMode", "code",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DeliveryMode.description
	public void single_setAttributeProperties_DeliveryMode_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "DeliveryMode", "description",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DeliveryMode.name
	public void single_setAttributeProperties_DeliveryMode_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "DeliveryMode", "name",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DeliveryMode.supportedPaymentModes
	public void single_setAttributeProperties_DeliveryMode_supportedPaymentModes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "DeliveryMode", "supportedPaymentModes",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DeliveryMode.supportedPaymentModesInternal
	public void single_setAttributeProperties_DeliveryMode_supportedPaymentModesInternal() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hiddenForUI", Boolean.TRUE );
		setAttributeProperties( "DeliveryMode", "supportedPaymentModesInternal",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentMode.active
	public void single_setAttributeProperties_PaymentMode_active() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Unlike DeliveryMode.active, no default value or default text is passed for
		// PaymentMode.active.
		setAttributeProperties( "PaymentMode", "active",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentMode.code
	public void single_setAttributeProperties_PaymentMode_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "PaymentMode", "code",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentMode.description
	public void single_setAttributeProperties_PaymentMode_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "PaymentMode", "description",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentMode.name
	public void single_setAttributeProperties_PaymentMode_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "PaymentMode", "name",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentMode.paymentInfoType
	public void single_setAttributeProperties_PaymentMode_paymentInfoType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PaymentMode", "paymentInfoType",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  PaymentMode.supportedDeliveryModes
	public void single_setAttributeProperties_PaymentMode_supportedDeliveryModes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "PaymentMode", "supportedDeliveryModes",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Discount.absolute
	public void single_setAttributeProperties_Discount_absolute() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Discount", "absolute",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Discount.code
	public void single_setAttributeProperties_Discount_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Discount", "code",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Discount.currency
	public void single_setAttributeProperties_Discount_currency() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Discount", "currency",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Discount.global
	public void single_setAttributeProperties_Discount_global() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Discount", "global",
				false, Boolean.FALSE, "Boolean.FALSE", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  Discount.name
	public void single_setAttributeProperties_Discount_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Discount", "name",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Discount.priority
	public void single_setAttributeProperties_Discount_priority() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Discount.priority defaults to 1, given both as an object and as its source text.
		setAttributeProperties( "Discount", "priority",
				false, Integer.valueOf( 1 ), "Integer.valueOf(1)",
				null, true, true, null, customPropsMap, null );
	}

	// single  -  Discount.value
	public void single_setAttributeProperties_Discount_value() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Discount", "value",
				false, 0.0d, "Double.valueOf(0.0d)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  Discount.discountString
	public void single_setAttributeProperties_Discount_discountString() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Discount", "discountString",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Tax.code
	public void single_setAttributeProperties_Tax_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Tax", "code",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Tax.name
	public void single_setAttributeProperties_Tax_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Tax", "name",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Tax.value
	public void single_setAttributeProperties_Tax_value() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Tax", "value",
				false, 0.0d, "Double.valueOf(0.0d)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  Tax.currency
	public void single_setAttributeProperties_Tax_currency() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Tax", "currency",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Tax.absolute
	public void single_setAttributeProperties_Tax_absolute() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Tax", "absolute",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  C2LItem.active
	public void single_setAttributeProperties_C2LItem_active() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The primitive false is autoboxed to a Boolean, and "Boolean.valueOf(false)" describes
		// the same value. Other boolean defaults in this class pass Boolean.FALSE with
		// "Boolean.FALSE"; both spellings give false.
		setAttributeProperties( "C2LItem", "active",
				false, false, "Boolean.valueOf(false)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  C2LItem.isocode
	public void single_setAttributeProperties_C2LItem_isocode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "C2LItem", "isocode",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  C2LItem.name
	public void single_setAttributeProperties_C2LItem_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "C2LItem", "name",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Region.country
	public void single_setAttributeProperties_Region_country() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Region.country also sets the first flag to true, next to Region.isocode below.
		setAttributeProperties( "Region", "country",
				true, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Region.isocode
	public void single_setAttributeProperties_Region_isocode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Region.isocode passes true as the first flag and false as the sixth argument. Only the
		// isocode attributes of Region, Language, Country and Currency pass false in that sixth
		// slot. C2LItem.isocode keeps the common false/true pair, so changing one isocode entry
		// does not follow from the others.
		setAttributeProperties( "Region", "isocode",
				true, null, null, null, true,
				false, null, customPropsMap, null );
	}

	// single  -  Language.fallbackLanguages
	public void single_setAttributeProperties_Language_fallbackLanguages() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Language", "fallbackLanguages",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Language.isocode
	public void single_setAttributeProperties_Language_isocode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Language", "isocode",
				true, null, null, null, true,
				false, null, customPropsMap, null );
	}

	// single  -  Country.isocode
	public void single_setAttributeProperties_Country_isocode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Country", "isocode",
				true, null, null, null, true,
				false, null, customPropsMap, null );
	}

	// single  -  Currency.base
	public void single_setAttributeProperties_Currency_base() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Currency.base uses the same primitive-false and Boolean.valueOf(false) pair as
		// C2LItem.active.
		setAttributeProperties( "Currency", "base",
				false, false, "Boolean.valueOf(false)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  Currency.conversion
	public void single_setAttributeProperties_Currency_conversion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This is the only double default here that is not 0.0. The object 1.0d and the text
		// "Double.valueOf(1.0)" must stay equal: for example, changing one to 2.0 means changing
		// both.
		setAttributeProperties( "Currency", "conversion",
				false, 1.0d, "Double.valueOf(1.0)", null,
				true, true, null, customPropsMap, null );
	}

	// single  -  Currency.digits
	public void single_setAttributeProperties_Currency_digits() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default is 2 in both forms, Integer.valueOf(2) and "Integer.valueOf(2)"; a change to
		// one must be copied to the other.
		setAttributeProperties( "Currency", "digits",
				false, Integer.valueOf( 2 ), "Integer.valueOf(2)",
				null, true, true, null, customPropsMap, null );
	}

	// single  -  Currency.symbol
	public void single_setAttributeProperties_Currency_symbol() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Currency", "symbol",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  Currency.isocode
	public void single_setAttributeProperties_Currency_isocode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Currency", "isocode",
				true, null, null, null, true,
				false, null, customPropsMap, null );
	}

	// single  -  AbstractMedia.mime
	public void single_setAttributeProperties_AbstractMedia_mime() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractMedia", "mime",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractMedia.size
	public void single_setAttributeProperties_AbstractMedia_size() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractMedia", "size",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractMedia.dataPK
	public void single_setAttributeProperties_AbstractMedia_dataPK() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractMedia", "dataPK",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractMedia.location
	public void single_setAttributeProperties_AbstractMedia_location() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// location is the only attribute given readOnlyForUI. locationHash, set up just below,
		// passes an empty map.
		customPropsMap.put( "readOnlyForUI", Boolean.TRUE );
		setAttributeProperties( "AbstractMedia", "location",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractMedia.locationHash
	public void single_setAttributeProperties_AbstractMedia_locationHash() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractMedia", "locationHash",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  AbstractMedia.realFileName
	public void single_setAttributeProperties_AbstractMedia_realFileName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "AbstractMedia", "realFileName",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DerivedMedia.version
	public void single_setAttributeProperties_DerivedMedia_version() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "DerivedMedia", "version",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// single  -  DerivedMedia.size
	public void single_setAttributeProperties_DerivedMedia_size() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// DerivedMedia.size is configured separately from AbstractMedia.size; each call names its
		// own type, so changing one does not affect the other.
		setAttributeProperties( "DerivedMedia", "size",
				false, null, null, null, true,
				true, null, customPropsMap, null );
	}

	// Single-method initializers that each register the attribute properties of one type attribute
	// through setAttributeProperties.


	/**
	 * Each method here follows one positional pattern. Only the unique flag, the initial value and
	 * default expression pair, the eighth argument, the ninth argument, the custom map and the
	 * handler bean name vary between attributes. Nothing is caught, so any JaloBusinessException
	 * from setAttributeProperties reaches the caller.
	 */
	public void single_setAttributeProperties_DerivedMedia_dataPK() throws JaloBusinessException 
	{	// DerivedMedia.dataPK
		// A new map is built in every method, so no custom entries carry over from one attribute
		// to the next. Attributes without custom properties still pass this empty map, never null.
		Map  customPropsMap = new HashMap();
		
		// All arguments are positional and most are bare null or true. Check each new value
		// against a neighbouring call before changing it.
		setAttributeProperties("DerivedMedia", "dataPK" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_code() throws JaloBusinessException 
	{	// Media.code
		Map  customPropsMap = new HashMap();
		// The keys are plain strings with no compile-time check. A misspelt key would be stored as
		// a separate entry rather than rejected.
		customPropsMap.put("hmcIndexField", "thefield");
		// The third argument is true here, as for Product.code, Unit.code, SavedQuery.code and
		// SearchRestriction.code.
		setAttributeProperties("Media", "code" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_internalURL() throws JaloBusinessException 
	{	// Media.internalURL
		Map  customPropsMap = new HashMap();
		// The raw Map accepts values of any type. This entry holds a Boolean, while the
		// hmcIndexField entries hold Strings.
		customPropsMap.put("hiddenForUI",Boolean.TRUE);
		setAttributeProperties("Media", "internalURL" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_URL() throws JaloBusinessException 
	{	// Media.URL
		Map  customPropsMap = new HashMap();
		// The handler is named only by a string, so the compiler does not check it. Renaming the
		// bean means changing this literal too.
		setAttributeProperties("Media", "URL" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "Media_URLAttributeHandler" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_URL2() throws JaloBusinessException 
	{	// Media.URL2
		Map  customPropsMap = new HashMap();
		// This is the only attribute that sets modelPrefetchMode, and its value is Boolean.FALSE.
		customPropsMap.put("modelPrefetchMode",Boolean.FALSE);
		// Unlike most calls in this class, the eighth argument is false.
		// SearchRestriction.principal is the only other attribute that does this.
		setAttributeProperties("Media", "URL2" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, false, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_downloadURL() throws JaloBusinessException 
	{	// Media.downloadURL
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "downloadURL" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "mediaDownloadUrlHandler" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_description() throws JaloBusinessException 
	{	// Media.description
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Media", "description" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_altText() throws JaloBusinessException 
	{	// Media.altText
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Media", "altText" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_removable() throws JaloBusinessException 
	{	// Media.removable
		Map  customPropsMap = new HashMap();
		// The initial value and the default expression describe the same value, once as an object
		// and once as source text. If one of them changes, the other must change with it.
		setAttributeProperties("Media", "removable" , false /* unique */, Boolean.TRUE /* initial */, "Boolean.TRUE" /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_mediaFormat() throws JaloBusinessException 
	{	// Media.mediaFormat
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "mediaFormat" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_folder() throws JaloBusinessException 
	{	// Media.folder
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "folder" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_subFolderPath() throws JaloBusinessException 
	{	// Media.subFolderPath
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "subFolderPath" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_foreignDataOwners() throws JaloBusinessException 
	{	// Media.foreignDataOwners
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "foreignDataOwners" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "mediaForeignDataOwnerHandler" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_permittedPrincipals() throws JaloBusinessException 
	{	// Media.permittedPrincipals
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "permittedPrincipals" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "mediaPermittedPrincipalsHandler" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Media_deniedPrincipals() throws JaloBusinessException 
	{	// Media.deniedPrincipals
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Media", "deniedPrincipals" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "mediaDeniedPrincipalsHandler" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Product_code() throws JaloBusinessException 
	{	// Product.code
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("Product", "code" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Product_name() throws JaloBusinessException 
	{	// Product.name
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("Product", "name" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Product_unit() throws JaloBusinessException 
	{	// Product.unit
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Product", "unit" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Product_description() throws JaloBusinessException 
	{	// Product.description
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("Product", "description" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Product_thumbnail() throws JaloBusinessException 
	{	// Product.thumbnail
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Product", "thumbnail" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Product_picture() throws JaloBusinessException 
	{	// Product.picture
		Map  customPropsMap = new HashMap();
		setAttributeProperties("Product", "picture" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Unit_code() throws JaloBusinessException 
	{	// Unit.code
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Unit", "code" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Unit_conversion() throws JaloBusinessException 
	{	// Unit.conversion
		Map  customPropsMap = new HashMap();
		// The double literal 1.0 and the expression java.lang.Double.valueOf(1) both give 1.0, so
		// the two arguments agree.
		setAttributeProperties("Unit", "conversion" , false /* unique */, 1.0 /* initial */, "java.lang.Double.valueOf(1)" /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Unit_name() throws JaloBusinessException 
	{	// Unit.name
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Unit", "name" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_Unit_unitType() throws JaloBusinessException 
	{	// Unit.unitType
		Map  customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("Unit", "unitType" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_a() throws JaloBusinessException 
	{	// TestItem.a
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "a" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_b() throws JaloBusinessException 
	{	// TestItem.b
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "b" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	/**
	 * Qualifiers such as boolean, byte, double and long are only string contents here. In the
	 * method names they form part of a longer identifier, so they do not clash with Java keywords.
	 */
	public void single_setAttributeProperties_TestItem_boolean() throws JaloBusinessException 
	{	// TestItem.boolean
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "boolean" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_byte() throws JaloBusinessException 
	{	// TestItem.byte
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "byte" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_character() throws JaloBusinessException 
	{	// TestItem.character
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "character" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_date() throws JaloBusinessException 
	{	// TestItem.date
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "date" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_double() throws JaloBusinessException 
	{	// TestItem.double
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "double" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_float() throws JaloBusinessException 
	{	// TestItem.float
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "float" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_integer() throws JaloBusinessException 
	{	// TestItem.integer
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "integer" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_long() throws JaloBusinessException 
	{	// TestItem.long
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "long" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveBoolean() throws JaloBusinessException 
	{	// TestItem.primitiveBoolean
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveBoolean" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveByte() throws JaloBusinessException 
	{	// TestItem.primitiveByte
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveByte" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveChar() throws JaloBusinessException 
	{	// TestItem.primitiveChar
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveChar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveDouble() throws JaloBusinessException 
	{	// TestItem.primitiveDouble
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveDouble" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveFloat() throws JaloBusinessException 
	{	// TestItem.primitiveFloat
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveFloat" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveInteger() throws JaloBusinessException 
	{	// TestItem.primitiveInteger
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveInteger" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveLong() throws JaloBusinessException 
	{	// TestItem.primitiveLong
		Map  customPropsMap = new HashMap();
		// The L suffix makes 12345 a long literal, matching the Long that Long.valueOf(12345)
		// yields. Without the suffix the literal would be an int.
		setAttributeProperties("TestItem", "primitiveLong" , false /* unique */, 12345L /* initial */, "Long.valueOf(12345)" /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_primitiveShort() throws JaloBusinessException 
	{	// TestItem.primitiveShort
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "primitiveShort" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_serializable() throws JaloBusinessException 
	{	// TestItem.serializable
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "serializable" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_string() throws JaloBusinessException 
	{	// TestItem.string
		Map  customPropsMap = new HashMap();
		// The default expression carries escaped quotes so that it reads as the string literal
		// "Blah", equal to the initial value. Without them it would be the bare name Blah.
		setAttributeProperties("TestItem", "string" , false /* unique */, "Blah" /* initial */, "\"Blah\"" /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_longString() throws JaloBusinessException 
	{	// TestItem.longString
		Map  customPropsMap = new HashMap();
		// The same quoting rule applies here: the initial value LongBlah pairs with the expression
		// "\"LongBlah\"".
		setAttributeProperties("TestItem", "longString" , false /* unique */, "LongBlah" /* initial */, "\"LongBlah\"" /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItem_testProperty0() throws JaloBusinessException 
	{	// TestItem.testProperty0
		Map  customPropsMap = new HashMap();
		// This attribute has two custom entries, while most attributes in this class have none.
		customPropsMap.put("externalQualifier", "a.b.c");
		// The value is a Boolean object, stored next to the String value above in the same raw
		// map.
		customPropsMap.put("storeInDatabase",Boolean.TRUE);
		// This is the only call that passes a non-null ninth argument,
		// "ConfigAttributeDescriptor".
		setAttributeProperties("TestItem", "testProperty0" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, "ConfigAttributeDescriptor", customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItem_testDumpProperty() throws JaloBusinessException 
	{	// TestItem.testDumpProperty
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItem", "testDumpProperty" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItemType2_testProperty1() throws JaloBusinessException 
	{	// TestItemType2.testProperty1
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "testProperty1" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType2_testProperty2() throws JaloBusinessException 
	{	// TestItemType2.testProperty2
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "testProperty2" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	
	public void single_setAttributeProperties_TestItemType2_foo() throws JaloBusinessException 
	{	// TestItemType2.foo
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "foo" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItemType2_bar() throws JaloBusinessException 
	{	// TestItemType2.bar
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "bar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItemType2_fooBar() throws JaloBusinessException 
	{	// TestItemType2.fooBar
		Map  customPropsMap = new HashMap();
		// The attributes fooBar, intBar, gender and localizedFooBar of TestItemType2 each name a
		// handler bean. Every other TestItemType2 attribute passes null.
		setAttributeProperties("TestItemType2", "fooBar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "dynamicAttributesStringSampleBean" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItemType2_intBar() throws JaloBusinessException 
	{	// TestItemType2.intBar
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "intBar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "dynamicAttributesIntSampleBean" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItemType2_gender() throws JaloBusinessException 
	{	// TestItemType2.gender
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "gender" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "dynamicAttributesEnumSampleBean" /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_TestItemType2_localizedFooBar() throws JaloBusinessException 
	{	// TestItemType2.localizedFooBar
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType2", "localizedFooBar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "dynamicLocalizedAttributesStringSampleBean" /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_xxx() throws JaloBusinessException 
	{	// TestItemType3.xxx
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType3", "xxx" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_fooBar() throws JaloBusinessException 
	{	// TestItemType3.fooBar
		Map  customPropsMap = new HashMap();
		// The same qualifier fooBar on TestItemType2 names dynamicAttributesStringSampleBean. This
		// type names a different bean for it.
		setAttributeProperties("TestItemType3", "fooBar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, "redeclaredFooBarAttributeHandler" /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_intBar() throws JaloBusinessException 
	{	// TestItemType3.intBar
		Map  customPropsMap = new HashMap();
		// TestItemType2.intBar names dynamicAttributesIntSampleBean, but this intBar passes null
		// as its handler.
		setAttributeProperties("TestItemType3", "intBar" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_prop() throws JaloBusinessException 
	{	// TestItemType3.prop
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType3", "prop" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_prop2() throws JaloBusinessException 
	{	// TestItemType3.prop2
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType3", "prop2" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_prop3() throws JaloBusinessException 
	{	// TestItemType3.prop3
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType3", "prop3" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_itemTypeTwo() throws JaloBusinessException 
	{	// TestItemType3.itemTypeTwo
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType3", "itemTypeTwo" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	public void single_setAttributeProperties_TestItemType3_itemsTypeTwo() throws JaloBusinessException 
	{	// TestItemType3.itemsTypeTwo
		Map  customPropsMap = new HashMap();
		setAttributeProperties("TestItemType3", "itemsTypeTwo" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_code() throws JaloBusinessException 
	{	// SavedQuery.code
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "code" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_name() throws JaloBusinessException 
	{	// SavedQuery.name
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "name" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_description() throws JaloBusinessException 
	{	// SavedQuery.description
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "description" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_paramtypes() throws JaloBusinessException 
	{	// SavedQuery.paramtypes
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "paramtypes" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_params() throws JaloBusinessException 
	{	// SavedQuery.params
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "params" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_query() throws JaloBusinessException 
	{	// SavedQuery.query
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "query" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SavedQuery_resultType() throws JaloBusinessException 
	{	// SavedQuery.resultType
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SavedQuery", "resultType" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SearchRestriction_code() throws JaloBusinessException 
	{	// SearchRestriction.code
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SearchRestriction", "code" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SearchRestriction_active() throws JaloBusinessException 
	{	// SearchRestriction.active
		Map  customPropsMap = new HashMap();
		// Here the expression is written fully qualified, while Media.removable uses
		// "Boolean.TRUE". Both name the same constant and match the initial value Boolean.TRUE.
		setAttributeProperties("SearchRestriction", "active" , false /* unique */, Boolean.TRUE /* initial */, "java.lang.Boolean.TRUE" /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SearchRestriction_principal() throws JaloBusinessException 
	{	// SearchRestriction.principal
		Map  customPropsMap = new HashMap();
		// This attribute combines a true unique flag with a false eighth argument. No other
		// attribute in this class does both.
		setAttributeProperties("SearchRestriction", "principal" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, false, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SearchRestriction_query() throws JaloBusinessException 
	{	// SearchRestriction.query
		Map  customPropsMap = new HashMap();
		setAttributeProperties("SearchRestriction", "query" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_SearchRestriction_restrictedType() throws JaloBusinessException 
	{	// SearchRestriction.restrictedType
		Map  customPropsMap = new HashMap();
		// SearchRestriction has three attributes with a true unique flag: code, principal and this
		// one.
		setAttributeProperties("SearchRestriction", "restrictedType" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_ConfigProxyItem_creationtime() throws JaloBusinessException 
	{	// ConfigProxyItem.creationtime
		Map  customPropsMap = new HashMap();
		// The three ConfigProxyItem attributes pass only the common defaults, with no initial
		// value, custom entries or handler.
		setAttributeProperties("ConfigProxyItem", "creationtime" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_ConfigProxyItem_modifiedtime() throws JaloBusinessException 
	{	// ConfigProxyItem.modifiedtime
		Map  customPropsMap = new HashMap();
		setAttributeProperties("ConfigProxyItem", "modifiedtime" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_ConfigProxyItem_pk() throws JaloBusinessException 
	{	// ConfigProxyItem.pk
		Map  customPropsMap = new HashMap();
		setAttributeProperties("ConfigProxyItem", "pk" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_MediaContainer_qualifier() throws JaloBusinessException 
	{	// MediaContainer.qualifier
		Map  customPropsMap = new HashMap();
		// For MediaContainer the unique flag is set on qualifier, not on a code attribute.
		setAttributeProperties("MediaContainer", "qualifier" , true /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}
	
	
	public void single_setAttributeProperties_MediaContainer_name() throws JaloBusinessException 
	{	// MediaContainer.name
		Map  customPropsMap = new HashMap();
		setAttributeProperties("MediaContainer", "name" , false /* unique */, null /* initial */, null /* defaultExpression */, null, true, true, null, customPropsMap, null /*methodHandlerBeanName */);
	}

	/*
	 * Single-step initializers, each of which configures one attribute or relation end on a named type
	 * by calling setAttributeProperties.
	 */

	/**
	 * Each method is one self-contained step: it fills its own custom properties and makes exactly
	 * one setAttributeProperties call. A JaloBusinessException from that call propagates unchanged
	 * to whoever runs the step.
	 */
	public void single_setAttributeProperties_MediaFormat_qualifier() throws JaloBusinessException
	{
		// Each call builds a new map, so entries put for one attribute never leak into another. An
		// empty map is still passed rather than null.
		final Map customPropsMap = new HashMap();
		// The third argument is true here. It is also true on MediaContext.qualifier,
		// MediaFolder.qualifier, BruteForceLoginAttempts.uid and SystemSetupAudit.hash. It is
		// false on name and externalID of the same type.
		setAttributeProperties("MediaFormat", "qualifier", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaFormat_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaFormat", "name", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaFormat_externalID() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaFormat", "externalID", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaContext_qualifier() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaContext", "qualifier", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaContext_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaContext", "name", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaFormatMapping_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Both source and target of MediaFormatMapping pass true as the third argument, the same
		// as the qualifier attributes.
		setAttributeProperties("MediaFormatMapping", "source", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaFormatMapping_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaFormatMapping", "target", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaFolder_qualifier() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The key hmcIndexField with value "thefield" is set here and on MediaFolder.path. They
		// are the only two attributes in the class that carry it.
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("MediaFolder", "qualifier", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_MediaFolder_path() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField", "thefield");
		setAttributeProperties("MediaFolder", "path", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_InMemoryCart_entries() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("InMemoryCart", "entries", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_InMemoryCartEntry_order() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// InMemoryCartEntry.order passes true as the third argument, while InMemoryCart.entries
		// passes false.
		setAttributeProperties("InMemoryCartEntry", "order", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_modifiedItemType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "modifiedItemType", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_modifiedItemDisplayString() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "modifiedItemDisplayString", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_timestamp() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "timestamp", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_user() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_changedAttributes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "changedAttributes", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_numberOfChangedAttributes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "numberOfChangedAttributes", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValues_modificationType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "modificationType", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValueEntry_modifiedAttribute() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValueEntry", "modifiedAttribute", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValueEntry_OldValueAttributeDescriptor() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The attribute name OldValueAttributeDescriptor is passed with its leading capital
		// exactly as written.
		setAttributeProperties("SavedValueEntry", "OldValueAttributeDescriptor", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValueEntry_oldValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValueEntry", "oldValue", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SavedValueEntry_newValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValueEntry", "newValue", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UserProfile_readableLanguages() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The sixth argument names another UserProfile attribute, allReadableLanguages, which has
		// its own initializer below. In this class, only readableLanguages and writableLanguages
		// pass a non-null value there.
		setAttributeProperties("UserProfile", "readableLanguages", false, null, null, "allReadableLanguages", true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UserProfile_writableLanguages() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This pairs writableLanguages with allWritableLanguages in the same way readableLanguages
		// is paired with allReadableLanguages. Renaming either attribute leaves this string stale.
		setAttributeProperties("UserProfile", "writableLanguages", false, null, null, "allWritableLanguages", true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UserProfile_allReadableLanguages() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("UserProfile", "allReadableLanguages", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UserProfile_allWritableLanguages() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("UserProfile", "allWritableLanguages", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UserProfile_expandInitial() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default is passed twice, once as the value itself and once as its source text. Keep
		// the two in step, as with Boolean.FALSE and "Boolean.FALSE" here.
		setAttributeProperties("UserProfile", "expandInitial", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_UserProfile_owner() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("UserProfile", "owner", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexTestItem_column1() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexTestItem", "column1", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexTestItem_column2() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexTestItem", "column2", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexTestItem_column3() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexTestItem", "column3", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexTestItem_column4() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexTestItem", "column4", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_IndexTestItem_column5() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("IndexTestItem", "column5", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractDynamicContent_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractDynamicContent", "code", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractDynamicContent_active() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The default text here is the fully qualified "java.lang.Boolean.TRUE", while
		// expandInitial uses the short "Boolean.FALSE". Each string is passed exactly as written.
		setAttributeProperties("AbstractDynamicContent", "active", false, Boolean.TRUE, "java.lang.Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractDynamicContent_checksum() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractDynamicContent", "checksum", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractDynamicContent_content() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractDynamicContent", "content", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_AbstractDynamicContent_version() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The literal 0L autoboxes to a Long, so the default object is a Long and not an Integer.
		// Its text "0L" has to change along with it if either one changes.
		setAttributeProperties("AbstractDynamicContent", "version", false, 0L, "0L", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_BruteForceLoginAttempts_uid() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("BruteForceLoginAttempts", "uid", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_BruteForceLoginAttempts_attempts() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("BruteForceLoginAttempts", "attempts", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_BruteForceLoginDisabledAudit_failedLogins() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("BruteForceLoginDisabledAudit", "failedLogins", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_hash() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "hash", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_extensionName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "extensionName", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_required() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "required", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_patch() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "patch", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_user() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "name", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_className() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "className", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_methodName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "methodName", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SystemSetupAudit_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SystemSetupAudit", "description", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_AbstractOrder2AbstractOrderEntry_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The value "entryNumber" is an attribute name stored under the key "ordering.attribute".
		// Renaming that attribute leaves this string stale, because nothing here checks it.
		customPropsMap.put("ordering.attribute", "entryNumber");
		// Despite the method name ending in AbstractOrder2AbstractOrderEntry_source, this call
		// configures the order attribute on AbstractOrderEntry. In the relation initializers, the
		// type string is the type that holds the attribute, not the relation name. The
		// source/target suffix does not tell you which type is touched.
		setAttributeProperties("AbstractOrderEntry", "order", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_AbstractOrder2AbstractOrderEntry_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The filter text "{original} is null" is passed as a plain string under query.filter. The
		// same text appears under condition.query on User.addresses and User.paymentInfos, so a
		// change to one should be checked against the others.
		customPropsMap.put("query.filter", "{original} is null");
		setAttributeProperties("AbstractOrder", "entries", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_PrincipalGroupRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The eighth argument is false only on the two ends of PrincipalGroupRelation and
		// OrderDiscountRelation. Every other call in the class passes true there.
		setAttributeProperties("PrincipalGroup", "members", false, null, null, null, true, false, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_PrincipalGroupRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Principal", "groups", false, null, null, null, true, false, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_OrderDiscountRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This is the same true/false pattern as PrincipalGroupRelation. Both ends of
		// OrderDiscountRelation pass false as the eighth argument.
		setAttributeProperties("Discount", "orders", false, null, null, null, true, false, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_OrderDiscountRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractOrder", "discounts", false, null, null, null, true, false, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_MediaContainer2MediaRel_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Media", "mediaContainer", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_MediaContainer2MediaRel_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaContainer", "medias", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_MediaContext2MediaFormatMappingRel_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// MediaFormatMapping.mediaContext passes true as the third argument, as do source and
		// target on the same type. The opposite end, MediaContext.mappings, passes false.
		setAttributeProperties("MediaFormatMapping", "mediaContext", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_MediaContext2MediaFormatMappingRel_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("MediaContext", "mappings", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Media2DerivedMediaRel_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("DerivedMedia", "media", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Media2DerivedMediaRel_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Media", "derivedMedias", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Country2RegionRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Region.country passes true as the third argument, while the opposite end,
		// Country.regions, passes false.
		setAttributeProperties("Region", "country", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Country2RegionRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Country", "regions", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Principal2SearchRestrictionRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// SearchRestriction.principal passes true as the third argument, while the opposite end,
		// Principal.searchRestrictions, passes false.
		setAttributeProperties("SearchRestriction", "principal", true, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_Principal2SearchRestrictionRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Principal", "searchRestrictions", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2ContactInfos_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractContactInfo", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2ContactInfos_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("User", "contactInfos", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2Carts_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Cart", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2Carts_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("User", "carts", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2Orders_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Order", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2Orders_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("User", "orders", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2Addresses_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Address", "owner", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2Addresses_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This uses the key condition.query, not the query.filter used on AbstractOrder.entries,
		// even though the text is identical. Each key is passed exactly as written.
		customPropsMap.put("condition.query", "{original} is null");
		setAttributeProperties("User", "addresses", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2PaymentInfos_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PaymentInfo", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_User2PaymentInfos_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This has the same key and text as User.addresses. The two user relations stay aligned
		// only as long as both strings match.
		customPropsMap.put("condition.query", "{original} is null");
		setAttributeProperties("User", "paymentInfos", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_SavedValueEntriesRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The source end of SavedValueEntriesRelation configures parent on SavedValueEntry. The
		// matching target end configures savedValuesEntries on SavedValues.
		setAttributeProperties("SavedValueEntry", "parent", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_SavedValueEntriesRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("SavedValues", "savedValuesEntries", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_ItemSavedValuesRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The source end of ItemSavedValuesRelation sets modifiedItem on SavedValues, and the
		// target end sets savedValues on Item. As with the other relations, the type string is the
		// one that holds the attribute.
		setAttributeProperties("SavedValues", "modifiedItem", false, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setRelAttributeProperties_ItemSavedValuesRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Item", "savedValues", false, null, null, null, true, true, null, customPropsMap, null);
	}
}
