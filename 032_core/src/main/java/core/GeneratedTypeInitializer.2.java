package core;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.util.DiscountValue;
import de.hybris.platform.util.StandardDateRange;
import de.hybris.platform.util.TaxValue;

import java.util.Map;

/**
 * Declares the type system in dependency order: item types, relation types, atomic types,
 * enumerations, collections, then maps. Collections and maps refer to item types and atomic types
 * by code or by class name, and their blocks sit after both.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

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
}
