/*
 * Declares, during the type-modification phase of a platform type initializer, the attributes of
 * the catalog extension's types and the attributes on both ends of its relations.
 * performModifyTypes makes one long run of no-argument calls, each named for one type and one
 * attribute. Partway through, it passes 15 relation definitions to the inherited
 * createRelationAttributes. It then finishes with a shorter run of single calls. The calls share
 * no local state and pass nothing to each other. Their meaning lies only in their order: a thrown
 * JaloBusinessException stops the run at that point, and no later call is made.
 */
package catalog;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import java.util.Map;

/**
 * Holds no fields of its own. Everything it does happens in the single overridden step below, and
 * the other phases of the initializer are left to AbstractTypeInitializer.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Because this is final, a subclass cannot reorder or skip any call. To change what gets
	 * declared or in what order, edit this body. The manager and params arguments are not
	 * forwarded to any call below. No call is wrapped in try or catch, so the first
	 * JaloBusinessException ends the method, and every call after it stays unrun.
	 */
	@Override
	protected final void performModifyTypes(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		// The run begins with two calls named for Item and five named for ComposedType. They come
		// before any catalog-specific type in the sequence.
		single_createattr_Item_synchronizedCopies();
		single_createattr_Item_synchronizationSources();
		single_createattr_ComposedType_catalogItemType();
		single_createattr_ComposedType_catalogVersionAttribute();
		single_createattr_ComposedType_catalogVersionAttributeQualifier();
		single_createattr_ComposedType_uniqueKeyAttributes();
		single_createattr_ComposedType_uniqueKeyAttributeQualifier();
		// The Catalog group. Several of its names, such as version, mimeRootDirectory,
		// generationDate, defaultCurrency, the four incl flags, territories, languages,
		// generatorInfo and agreements, come back later in the CatalogVersion group, each through
		// its own separate call.
		single_createattr_Catalog_id();
		single_createattr_Catalog_name();
		single_createattr_Catalog_activeCatalogVersion();
		single_createattr_Catalog_rootCategories();
		single_createattr_Catalog_defaultCatalog();
		single_createattr_Catalog_supplier();
		single_createattr_Catalog_buyer();
		single_createattr_Catalog_version();
		single_createattr_Catalog_mimeRootDirectory();
		single_createattr_Catalog_generationDate();
		single_createattr_Catalog_defaultCurrency();
		single_createattr_Catalog_inclFreight();
		single_createattr_Catalog_inclPacking();
		single_createattr_Catalog_inclAssurance();
		single_createattr_Catalog_inclDuty();
		single_createattr_Catalog_territories();
		single_createattr_Catalog_languages();
		single_createattr_Catalog_generatorInfo();
		single_createattr_Catalog_agreements();
		single_createattr_Catalog_previewURLTemplate();
		single_createattr_Catalog_urlPatterns();
		// Keyword has four calls here, catalog and catalogVersion among them. Its links to Product
		// and Category are not made in this group; they come later through the relation calls
		// Product2KeywordRelation and Category2KeywordRelation.
		single_createattr_Keyword_keyword();
		single_createattr_Keyword_language();
		single_createattr_Keyword_catalog();
		single_createattr_Keyword_catalogVersion();
		// Address takes four plain calls, then one call each for shippingAddress,
		// unloadingAddress, billingAddress and contactAddress. The Company group next repeats
		// those four address kinds in both plural and singular form.
		single_createattr_Address_remarks();
		single_createattr_Address_publicKey();
		single_createattr_Address_url();
		single_createattr_Address_typeQualifier();
		single_createattr_Address_shippingAddress();
		single_createattr_Address_unloadingAddress();
		single_createattr_Address_billingAddress();
		single_createattr_Address_contactAddress();
		// Company is the longest group before Product. Its names end with providedCatalogs and
		// purchasedCatalogs, and Catalog and Agreement also have supplier and buyer calls of their
		// own. Method names such as Company_Id and Company_lineOfBuisness must be kept exactly as
		// written, since each call is bound to a method by that name.
		single_createattr_Company_dunsID();
		single_createattr_Company_ilnID();
		single_createattr_Company_buyerSpecificID();
		single_createattr_Company_Id();
		single_createattr_Company_supplierSpecificID();
		single_createattr_Company_addresses();
		single_createattr_Company_medias();
		single_createattr_Company_shippingAddresses();
		single_createattr_Company_shippingAddress();
		single_createattr_Company_unloadingAddresses();
		single_createattr_Company_unloadingAddress();
		single_createattr_Company_billingAddresses();
		single_createattr_Company_billingAddress();
		single_createattr_Company_contactAddresses();
		single_createattr_Company_contactAddress();
		single_createattr_Company_contact();
		single_createattr_Company_vatID();
		single_createattr_Company_responsibleCompany();
		single_createattr_Company_country();
		single_createattr_Company_lineOfBuisness();
		single_createattr_Company_buyer();
		single_createattr_Company_supplier();
		single_createattr_Company_manufacturer();
		single_createattr_Company_carrier();
		single_createattr_Company_providedCatalogs();
		single_createattr_Company_purchasedCatalogs();
		// Agreement calls pair CatalogVersion and Catalog, written with capital letters, with
		// lower-case names such as buyer and supplier. The case shown here is the case of the
		// method names being called.
		single_createattr_Agreement_id();
		single_createattr_Agreement_startdate();
		single_createattr_Agreement_enddate();
		single_createattr_Agreement_CatalogVersion();
		single_createattr_Agreement_Catalog();
		single_createattr_Agreement_buyer();
		single_createattr_Agreement_supplier();
		single_createattr_Agreement_buyerContact();
		single_createattr_Agreement_supplierContact();
		single_createattr_Agreement_currency();
		// The CatalogVersion group opens with synchronizations and incomingSynchronizations, then
		// repeats the Catalog names listed earlier. It adds category-system fields, rootCategories
		// and previousUpdateVersion. Catalog also has its own rootCategories call.
		single_createattr_CatalogVersion_synchronizations();
		single_createattr_CatalogVersion_incomingSynchronizations();
		single_createattr_CatalogVersion_active();
		single_createattr_CatalogVersion_version();
		single_createattr_CatalogVersion_mimeRootDirectory();
		single_createattr_CatalogVersion_generationDate();
		single_createattr_CatalogVersion_defaultCurrency();
		single_createattr_CatalogVersion_inclFreight();
		single_createattr_CatalogVersion_inclPacking();
		single_createattr_CatalogVersion_inclAssurance();
		single_createattr_CatalogVersion_inclDuty();
		single_createattr_CatalogVersion_territories();
		single_createattr_CatalogVersion_languages();
		single_createattr_CatalogVersion_generatorInfo();
		single_createattr_CatalogVersion_agreements();
		single_createattr_CatalogVersion_categorySystemID();
		single_createattr_CatalogVersion_categorySystemName();
		single_createattr_CatalogVersion_categorySystemDescription();
		single_createattr_CatalogVersion_rootCategories();
		single_createattr_CatalogVersion_previousUpdateVersion();
		// The Category group contains the same six media-list names as the Product group below:
		// normal, thumbnails, detail, logo, data_sheet and others. Each appears once per type. It
		// then adds thumbnail, picture, name, code and the two transitive category lists.
		single_createattr_Category_description();
		single_createattr_Category_order();
		single_createattr_Category_catalog();
		single_createattr_Category_catalogVersion();
		single_createattr_Category_normal();
		single_createattr_Category_thumbnails();
		single_createattr_Category_detail();
		single_createattr_Category_logo();
		single_createattr_Category_data_sheet();
		single_createattr_Category_others();
		single_createattr_Category_thumbnail();
		single_createattr_Category_picture();
		single_createattr_Category_name();
		single_createattr_Category_code();
		single_createattr_Category_allSubcategories();
		single_createattr_Category_allSupercategories();
		// PriceRow, TaxRow and DiscountRow each get exactly one call, and in every case it is
		// named catalogVersion.
		single_createattr_PriceRow_catalogVersion();
		single_createattr_TaxRow_catalogVersion();
		single_createattr_DiscountRow_catalogVersion();
		// The first Product group runs through catalogVersion. Product gets more calls later as
		// well: variants and variantType further down. So this block is not the only place to look
		// when changing Product.
		single_createattr_Product_catalog();
		single_createattr_Product_catalogVersion();
		single_createattr_Product_onlineDate();
		single_createattr_Product_offlineDate();
		single_createattr_Product_ean();
		single_createattr_Product_supplierAlternativeAID();
		single_createattr_Product_buyerIDS();
		single_createattr_Product_manufacturerAID();
		single_createattr_Product_manufacturerName();
		single_createattr_Product_manufacturerTypeDescription();
		single_createattr_Product_erpGroupBuyer();
		single_createattr_Product_erpGroupSupplier();
		single_createattr_Product_deliveryTime();
		single_createattr_Product_specialTreatmentClasses();
		single_createattr_Product_remarks();
		single_createattr_Product_segment();
		single_createattr_Product_order();
		single_createattr_Product_articleStatus();
		single_createattr_Product_approvalStatus();
		single_createattr_Product_contentUnit();
		single_createattr_Product_numberContentUnits();
		single_createattr_Product_minOrderQuantity();
		single_createattr_Product_maxOrderQuantity();
		single_createattr_Product_orderQuantityInterval();
		single_createattr_Product_priceQuantity();
		single_createattr_Product_normal();
		single_createattr_Product_thumbnails();
		single_createattr_Product_detail();
		single_createattr_Product_logo();
		single_createattr_Product_data_sheet();
		single_createattr_Product_others();
		// features, untypedFeatures and the two classification calls come just before
		// startLineNumber, endLineNumber and xmlcontent, which close the first Product group.
		single_createattr_Product_features();
		single_createattr_Product_untypedFeatures();
		single_createattr_Product_classificationIndexString();
		single_createattr_Product_classificationClasses();
		single_createattr_Product_startLineNumber();
		single_createattr_Product_endLineNumber();
		single_createattr_Product_xmlcontent();
		// Media and MediaContainer get catalog calls here. CatalogUnawareMedia and ImpExMedia get
		// theirs only at the very end, after the relation calls.
		single_createattr_Media_catalog();
		single_createattr_Media_catalogVersion();
		single_createattr_MediaContainer_catalogVersion();
		single_createattr_Customer_previewCatalogVersions();
		// ProductReference gets eight calls here. Its source end, on Product, is added later
		// through ProductReferenceRelation and not by any call in this group.
		single_createattr_ProductReference_qualifier();
		single_createattr_ProductReference_target();
		single_createattr_ProductReference_quantity();
		single_createattr_ProductReference_referenceType();
		single_createattr_ProductReference_icon();
		single_createattr_ProductReference_description();
		single_createattr_ProductReference_preselected();
		single_createattr_ProductReference_active();
		// CatalogOverview and DuplicateCatalogItemCodesView each get both a typeCode call and
		// calls for a catalog version. DuplicateCatalogItemCodesView has two of these,
		// catalogVersion and cv, and both are called.
		single_createattr_CatalogOverview_cat();
		single_createattr_CatalogOverview_typeCode();
		single_createattr_CatalogOverview_amount();
		single_createattr_CatalogOverview_catalogversion();
		single_createattr_DuplicateCatalogItemCodesView_typeCode();
		single_createattr_DuplicateCatalogItemCodesView_code();
		single_createattr_DuplicateCatalogItemCodesView_count();
		single_createattr_DuplicateCatalogItemCodesView_catalogVersion();
		single_createattr_DuplicateCatalogItemCodesView_cv();
		// CompareCatalogVersionsCronJob calls include sourceVersion and targetVersion.
		// CatalogVersionDifference, ExecutedPublicationsView, SyncItemJob and ItemSyncTimestamp
		// also have calls with those same two names.
		single_createattr_CompareCatalogVersionsCronJob_processedItemsCount();
		single_createattr_CompareCatalogVersionsCronJob_sourceVersion();
		single_createattr_CompareCatalogVersionsCronJob_targetVersion();
		single_createattr_CompareCatalogVersionsCronJob_missingProducts();
		single_createattr_CompareCatalogVersionsCronJob_newProducts();
		single_createattr_CompareCatalogVersionsCronJob_maxPriceTolerance();
		single_createattr_CompareCatalogVersionsCronJob_searchMissingProducts();
		single_createattr_CompareCatalogVersionsCronJob_searchMissingCategories();
		single_createattr_CompareCatalogVersionsCronJob_searchNewProducts();
		single_createattr_CompareCatalogVersionsCronJob_searchNewCategories();
		single_createattr_CompareCatalogVersionsCronJob_searchPriceDifferences();
		single_createattr_CompareCatalogVersionsCronJob_overwriteProductApprovalStatus();
		single_createattr_CompareCatalogVersionsCronJob_priceCompareCustomer();
		// RemoveCatalogVersionCronJob has six calls, three of them counters or lists:
		// notRemovedItems, totalDeleteItemCount and currentProcessingItemCount.
		single_createattr_RemoveCatalogVersionCronJob_catalog();
		single_createattr_RemoveCatalogVersionCronJob_catalogVersion();
		single_createattr_RemoveCatalogVersionCronJob_dontRemoveObjects();
		single_createattr_RemoveCatalogVersionCronJob_notRemovedItems();
		single_createattr_RemoveCatalogVersionCronJob_totalDeleteItemCount();
		single_createattr_RemoveCatalogVersionCronJob_currentProcessingItemCount();
		// AttributeDescriptor gets a single call, dontCopy, at this point. It sits between the
		// cron-job groups and the difference types.
		single_createattr_AttributeDescriptor_dontCopy();
		// CatalogVersionDifference comes first. Then ProductCatalogVersionDifference and
		// CategoryCatalogVersionDifference follow, and each has its own mode call.
		single_createattr_CatalogVersionDifference_sourceVersion();
		single_createattr_CatalogVersionDifference_targetVersion();
		single_createattr_CatalogVersionDifference_cronJob();
		single_createattr_CatalogVersionDifference_differenceText();
		single_createattr_CatalogVersionDifference_differenceValue();
		single_createattr_ProductCatalogVersionDifference_sourceProduct();
		single_createattr_ProductCatalogVersionDifference_targetProduct();
		single_createattr_ProductCatalogVersionDifference_mode();
		single_createattr_ProductCatalogVersionDifference_sourceProductApprovalStatus();
		single_createattr_ProductCatalogVersionDifference_targetProductApprovalStatus();
		single_createattr_CategoryCatalogVersionDifference_sourceCategory();
		single_createattr_CategoryCatalogVersionDifference_targetCategory();
		single_createattr_CategoryCatalogVersionDifference_mode();
		// PreviewTicket has four calls, one of them previewCatalogVersion. Customer has its own
		// previewCatalogVersions call, made much earlier.
		single_createattr_PreviewTicket_previewCatalogVersion();
		single_createattr_PreviewTicket_validTo();
		single_createattr_PreviewTicket_createdBy();
		single_createattr_PreviewTicket_ticketCode();
		// User gets one call, allWriteableCatalogVersions. The principal-level write and read
		// lists are declared later through the Principal2WriteableCatalogVersionRelation and
		// Principal2ReadableCatalogVersionRelation relation calls.
		single_createattr_User_allWriteableCatalogVersions();
		// The variant calls are split. VariantType's superType and VariantAttributeDescriptor's
		// enclosingType are not made here; they are left to the final batch after the relations.
		single_createattr_VariantType_variantAttributes();
		single_createattr_VariantType_validProductBaseTypes();
		single_createattr_VariantAttributeDescriptor_position();
		// This second Product block holds only variants and variantType. It is set apart from the
		// first Product group by the variant-type calls above.
		single_createattr_Product_variants();
		single_createattr_Product_variantType();
		single_createattr_VariantProduct_baseProduct();
		// ExecutedPublicationsView and ModifiedCatalogItemsView come one after the other. Each
		// ends with time-valued names: startTime and endTime in the first, sourceModifiedTime and
		// lastSyncTime in the second.
		single_createattr_ExecutedPublicationsView_sourceVersion();
		single_createattr_ExecutedPublicationsView_targetVersion();
		single_createattr_ExecutedPublicationsView_code();
		single_createattr_ExecutedPublicationsView_sicjpk();
		single_createattr_ExecutedPublicationsView_result();
		single_createattr_ExecutedPublicationsView_startTime();
		single_createattr_ExecutedPublicationsView_endTime();
		single_createattr_ModifiedCatalogItemsView_job();
		single_createattr_ModifiedCatalogItemsView_sourceItem();
		single_createattr_ModifiedCatalogItemsView_targetItem();
		single_createattr_ModifiedCatalogItemsView_sourceModifiedTime();
		single_createattr_ModifiedCatalogItemsView_lastSyncTime();
		single_createattr_ModifiedCatalogItemsView_typeCode();
		// ItemSyncDescriptor gets three calls here, and its cronJob call waits until the final
		// batch. SyncItemCronJob follows the same split: four calls here, and its job and
		// changeRecordingEnabled calls come at the end.
		single_createattr_ItemSyncDescriptor_targetItem();
		single_createattr_ItemSyncDescriptor_done();
		single_createattr_ItemSyncDescriptor_copiedImplicitely();
		single_createattr_SyncItemCronJob_forceUpdate();
		single_createattr_SyncItemCronJob_pendingItems();
		single_createattr_SyncItemCronJob_finishedItems();
		single_createattr_SyncItemCronJob_createSavedValues();
		// SyncItemJob has eleven calls here. Its code call is deferred to the final batch, and its
		// syncJobs links are set up through three relation calls below.
		single_createattr_SyncItemJob_sourceVersion();
		single_createattr_SyncItemJob_targetVersion();
		single_createattr_SyncItemJob_exclusiveMode();
		single_createattr_SyncItemJob_syncPrincipalsOnly();
		single_createattr_SyncItemJob_createNewItems();
		single_createattr_SyncItemJob_removeMissingItems();
		single_createattr_SyncItemJob_executions();
		single_createattr_SyncItemJob_syncOrder();
		single_createattr_SyncItemJob_exportAttributeDescriptors();
		single_createattr_SyncItemJob_syncAttributeConfigurations();
		single_createattr_SyncItemJob_effectiveSyncLanguages();
		// The CatalogVersionSyncCronJob, CatalogVersionSyncJob and CatalogVersionSyncScheduleMedia
		// calls are here. The link from the schedule media to its cron job comes later through
		// SyncJobScheduleMediaRelation.
		single_createattr_CatalogVersionSyncCronJob_statusMessage();
		single_createattr_CatalogVersionSyncJob_copyCacheSize();
		single_createattr_CatalogVersionSyncJob_enableTransactions();
		single_createattr_CatalogVersionSyncJob_maxThreads();
		single_createattr_CatalogVersionSyncJob_maxSchedulerThreads();
		single_createattr_CatalogVersionSyncScheduleMedia_scheduledCount();
		// SyncAttributeDescriptorConfig has seven calls: syncJob, attributeDescriptor, and five
		// flags or values.
		single_createattr_SyncAttributeDescriptorConfig_syncJob();
		single_createattr_SyncAttributeDescriptorConfig_attributeDescriptor();
		single_createattr_SyncAttributeDescriptorConfig_includedInSync();
		single_createattr_SyncAttributeDescriptorConfig_copyByValue();
		single_createattr_SyncAttributeDescriptorConfig_untranslatable();
		single_createattr_SyncAttributeDescriptorConfig_translateValue();
		single_createattr_SyncAttributeDescriptorConfig_presetValue();
		// ItemSyncTimestamp has twelve calls. Four of them carry the word pending in their names.
		single_createattr_ItemSyncTimestamp_syncJob();
		single_createattr_ItemSyncTimestamp_sourceItem();
		single_createattr_ItemSyncTimestamp_targetItem();
		single_createattr_ItemSyncTimestamp_sourceVersion();
		single_createattr_ItemSyncTimestamp_targetVersion();
		single_createattr_ItemSyncTimestamp_lastSyncSourceModifiedTime();
		single_createattr_ItemSyncTimestamp_lastSyncTime();
		single_createattr_ItemSyncTimestamp_pendingAttributesOwnerJob();
		single_createattr_ItemSyncTimestamp_pendingAttributesScheduledTurn();
		single_createattr_ItemSyncTimestamp_pendingAttributeQualifiers();
		single_createattr_ItemSyncTimestamp_outdated();
		single_createattr_ItemSyncTimestamp_pendingAttributes();
		// The two view groups mirror each other. ItemTargetVersionView goes sourceItem,
		// targetItem, targetVersion, and ItemSourceVersionView goes targetItem, sourceItem,
		// sourceVersion.
		single_createattr_ItemTargetVersionView_sourceItem();
		single_createattr_ItemTargetVersionView_targetItem();
		single_createattr_ItemTargetVersionView_targetVersion();
		single_createattr_ItemSourceVersionView_targetItem();
		single_createattr_ItemSourceVersionView_sourceItem();
		single_createattr_ItemSourceVersionView_sourceVersion();
		// The classification groups start here with ClassificationClass. Its catalogVersion call
		// and the ClassificationSystem and ClassificationSystemVersion calls are not made until
		// the final batch.
		single_createattr_ClassificationClass_externalID();
		single_createattr_ClassificationClass_revision();
		single_createattr_ClassificationClass_showEmptyAttributes();
		single_createattr_ClassificationClass_declaredClassificationAttributes();
		single_createattr_ClassificationClass_inheritedClassificationAttributes();
		single_createattr_ClassificationClass_classificationAttributes();
		single_createattr_ClassificationClass_declaredClassificationAttributeAssignments();
		single_createattr_ClassificationClass_hmcXML();
		single_createattr_ClassificationClass_allClassificationAttributeAssignments();
		// ClassificationKeyword gets only externalID here. Its catalog and catalogVersion calls
		// come in the final batch.
		single_createattr_ClassificationKeyword_externalID();
		// ClassificationAttributeUnit has eight calls, including conversionFactor and
		// convertibleUnits.
		single_createattr_ClassificationAttributeUnit_systemVersion();
		single_createattr_ClassificationAttributeUnit_code();
		single_createattr_ClassificationAttributeUnit_name();
		single_createattr_ClassificationAttributeUnit_externalID();
		single_createattr_ClassificationAttributeUnit_symbol();
		single_createattr_ClassificationAttributeUnit_unitType();
		single_createattr_ClassificationAttributeUnit_conversionFactor();
		single_createattr_ClassificationAttributeUnit_convertibleUnits();
		// ClassAttributeAssignment has the most calls of any classification type, nineteen in
		// total, from classificationClass to attributeValueDisplayString.
		single_createattr_ClassAttributeAssignment_classificationClass();
		single_createattr_ClassAttributeAssignment_classificationAttribute();
		single_createattr_ClassAttributeAssignment_description();
		single_createattr_ClassAttributeAssignment_systemVersion();
		single_createattr_ClassAttributeAssignment_position();
		single_createattr_ClassAttributeAssignment_externalID();
		single_createattr_ClassAttributeAssignment_unit();
		single_createattr_ClassAttributeAssignment_mandatory();
		single_createattr_ClassAttributeAssignment_localized();
		single_createattr_ClassAttributeAssignment_range();
		single_createattr_ClassAttributeAssignment_multiValued();
		single_createattr_ClassAttributeAssignment_searchable();
		single_createattr_ClassAttributeAssignment_attributeType();
		single_createattr_ClassAttributeAssignment_formatDefinition();
		single_createattr_ClassAttributeAssignment_listable();
		single_createattr_ClassAttributeAssignment_comparable();
		single_createattr_ClassAttributeAssignment_visibility();
		single_createattr_ClassAttributeAssignment_attributeValues();
		single_createattr_ClassAttributeAssignment_attributeValueDisplayString();
		// ClassificationAttribute, ClassificationAttributeValue and AttributeValueAssignment each
		// have their own systemVersion call. So do ClassAttributeAssignment and
		// ClassificationAttributeUnit above.
		single_createattr_ClassificationAttribute_systemVersion();
		single_createattr_ClassificationAttribute_code();
		single_createattr_ClassificationAttribute_externalID();
		single_createattr_ClassificationAttribute_name();
		single_createattr_ClassificationAttribute_classes();
		single_createattr_ClassificationAttribute_defaultAttributeValues();
		single_createattr_ClassificationAttributeValue_code();
		single_createattr_ClassificationAttributeValue_externalID();
		single_createattr_ClassificationAttributeValue_name();
		single_createattr_ClassificationAttributeValue_systemVersion();
		single_createattr_AttributeValueAssignment_value();
		single_createattr_AttributeValueAssignment_attributeAssignment();
		single_createattr_AttributeValueAssignment_attribute();
		single_createattr_AttributeValueAssignment_systemVersion();
		single_createattr_AttributeValueAssignment_position();
		single_createattr_AttributeValueAssignment_externalID();
		// ProductFeature's calls close the first run, with the typed value names stringValue,
		// booleanValue, numberValue, rawValue and value placed between valueType and unit.
		single_createattr_ProductFeature_product();
		single_createattr_ProductFeature_qualifier();
		single_createattr_ProductFeature_classificationAttributeAssignment();
		single_createattr_ProductFeature_language();
		single_createattr_ProductFeature_valuePosition();
		single_createattr_ProductFeature_featurePosition();
		single_createattr_ProductFeature_valueType();
		single_createattr_ProductFeature_stringValue();
		single_createattr_ProductFeature_booleanValue();
		single_createattr_ProductFeature_numberValue();
		single_createattr_ProductFeature_rawValue();
		single_createattr_ProductFeature_value();
		single_createattr_ProductFeature_unit();
		single_createattr_ProductFeature_valueDetails();
		single_createattr_ProductFeature_description();

		// attributes for both ends of each relation
		createRelationAttributes( "Catalog2VersionsRelation", false, "catalog", "Catalog", true, 2069, false, false, 0,
				"catalogVersions", "CatalogVersion", true, 63, true, false, 1 );
		// Arguments for each call: relation name, one flag, then seven values for each end. Those
		// values are qualifier, type name, a flag, a number, two flags and a number. This call and
		// the next are the only ones that pass true for the relation-level flag. Keyword is the
		// first end here but the second end in Category2KeywordRelation.
		createRelationAttributes( "Product2KeywordRelation", true, "keywords", "Keyword", true, 31, true, true, 2,
				"products", "Product", true, 31, true, false, 0 );
		createRelationAttributes( "Category2KeywordRelation", true, "categories", "Category", true, 31, true, false, 0,
				"keywords", "Keyword", true, 31, true, true, 2 );
		// Category2PrincipalRelation's first end passes 29 as its number. It is the only end among
		// these calls that uses that value.
		createRelationAttributes( "Category2PrincipalRelation", false, "accessibleCategories", "Category", true, 29,
				true, false, 0, "allowedPrincipals", "Principal", true, 31, true, true, 2 );
		// Except for the relation name and the two qualifiers, this call passes the same arguments
		// as Principal2ReadableCatalogVersionRelation below. Both ends of each pass identical
		// values.
		createRelationAttributes( "Principal2WriteableCatalogVersionRelation", false, "writePrincipals", "Principal",
				true, 31, true, true, 2, "writableCatalogVersions", "CatalogVersion", true, 31, true, true, 2 );
		createRelationAttributes( "Principal2ReadableCatalogVersionRelation", false, "readPrincipals", "Principal", true,
				31, true, true, 2, "readableCatalogVersions", "CatalogVersion", true, 31, true, true, 2 );
		// The qualifier syncJobs on the SyncItemJob end appears in three calls: with ComposedType
		// here, with Language next, and with Principal after that. The first two pass the same
		// values for that end, and SyncItemJob2Principal passes different ones.
		createRelationAttributes( "SyncJob2TypeRel", false, "syncJobs", "SyncItemJob", true, 157, true, false, 0,
				"rootTypes", "ComposedType", true, 31, true, true, 2 );
		createRelationAttributes( "SyncJob2LangRel", false, "syncJobs", "SyncItemJob", true, 157, true, false, 0,
				"syncLanguages", "Language", true, 31, true, false, 1 );
		createRelationAttributes( "SyncItemJob2Principal", false, "syncJobs", "SyncItemJob", true, 31, true, true, 0,
				"syncPrincipals", "Principal", true, 31, true, true, 2 );
		// The first end's seven values exactly match those of Catalog2VersionsRelation's first
		// end. The second end differs from that call only in its sixth and seventh values.
		createRelationAttributes( "ProductReferenceRelation", false, "source", "Product", true, 2069, false, false, 0,
				"productReferences", "ProductReference", true, 63, true, true, 0 );
		// The first end passes 2197, a number that no other end in this method uses.
		createRelationAttributes( "SyncJobScheduleMediaRelation", false, "cronjob", "CatalogVersionSyncCronJob", true,
				2197, false, false, 0, "scheduleMedias", "CatalogVersionSyncScheduleMedia", true, 63, true, true, 2 );
		// Both ends name CatalogVersionSyncJob and pass the same values, so each type links to
		// itself in both directions, under dependentSyncJobs and dependsOnSyncJobs.
		createRelationAttributes( "DependentCatalogVersionSyncJobRelation", false, "dependentSyncJobs",
				"CatalogVersionSyncJob", true, 31, true, false, 1, "dependsOnSyncJobs", "CatalogVersionSyncJob", true,
				31, true, false, 1 );
		// Three calls here and below put the qualifier supercategories on a Category end. They
		// link to Product, Category and Media in turn.
		createRelationAttributes( "CategoryProductRelation", false, "supercategories", "Category", true, 31, true, false,
				0, "products", "Product", true, 31, true, true, 2 );
		// Both ends are Category here. Unlike the product and media relations, the supercategories
		// end passes true and 2 in its last two values.
		createRelationAttributes( "CategoryCategoryRelation", false, "supercategories", "Category", true, 31, true, true,
				2, "categories", "Category", true, 31, true, true, 2 );
		createRelationAttributes( "CategoryMediaRelation", false, "supercategories", "Category", true, 31, true, false,
				0, "medias", "Media", true, 31, true, true, 2 );

		// This final batch runs only if every relation call above has returned without throwing,
		// so one failed relation call leaves all of these calls unrun.
		single_createattr_CatalogUnawareMedia_catalogVersion();
		single_createattr_Formatter_catalogVersion();
		single_createattr_Document_catalogVersion();
		single_createattr_LogFile_catalogVersion();
		// Variant calls held back from the earlier variant block.
		single_createattr_VariantType_superType();
		single_createattr_VariantAttributeDescriptor_enclosingType();
		// ItemSyncDescriptor, SyncItemCronJob and SyncItemJob calls held back from their earlier
		// groups.
		single_createattr_ItemSyncDescriptor_cronJob();
		single_createattr_SyncItemCronJob_job();
		single_createattr_SyncItemCronJob_changeRecordingEnabled();
		single_createattr_SyncItemJob_code();
		// The ClassificationSystem and ClassificationSystemVersion calls run only here, together
		// with the catalog links of ClassificationClass and ClassificationKeyword.
		single_createattr_ClassificationSystem_catalogVersions();
		single_createattr_ClassificationSystemVersion_catalog();
		single_createattr_ClassificationClass_catalogVersion();
		single_createattr_ClassificationKeyword_catalog();
		single_createattr_ClassificationKeyword_catalogVersion();
		// ImpExMedia's catalogVersion call is the last step of the method.
		single_createattr_ImpExMedia_catalogVersion();
	}

}
