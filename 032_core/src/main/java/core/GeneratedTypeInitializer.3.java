package core;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import java.util.Map;

/**
 * Type initializer whose only shown step is the attribute pass in performModifyTypes. Each
 * attribute change is its own no-argument call. Adding, removing or moving an attribute means
 * editing the list below and keeping its order.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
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

}
