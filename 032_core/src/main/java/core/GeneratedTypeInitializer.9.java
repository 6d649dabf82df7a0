package core;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Type initializer that registers enumerations, relations, item types and default type properties
 * through the AbstractTypeInitializer helpers, all from one overridden method.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer {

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

}
