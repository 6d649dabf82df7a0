package catalog;

import de.hybris.platform.catalog.jalo.Agreement;
import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogUnawareMedia;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.CatalogVersionDifference;
import de.hybris.platform.catalog.jalo.CategoryCatalogVersionDifference;
import de.hybris.platform.catalog.jalo.Company;
import de.hybris.platform.catalog.jalo.CompareCatalogVersionsCronJob;
import de.hybris.platform.catalog.jalo.CompareCatalogVersionsJob;
import de.hybris.platform.catalog.jalo.ItemSyncDescriptor;
import de.hybris.platform.catalog.jalo.ItemSyncTimestamp;
import de.hybris.platform.catalog.jalo.Keyword;
import de.hybris.platform.catalog.jalo.PreviewTicket;
import de.hybris.platform.catalog.jalo.ProductCatalogVersionDifference;
import de.hybris.platform.catalog.jalo.ProductFeature;
import de.hybris.platform.catalog.jalo.ProductReference;
import de.hybris.platform.catalog.jalo.RemoveCatalogVersionCronJob;
import de.hybris.platform.catalog.jalo.RemoveCatalogVersionJob;
import de.hybris.platform.catalog.jalo.SyncAttributeDescriptorConfig;
import de.hybris.platform.catalog.jalo.SyncItemCronJob;
import de.hybris.platform.catalog.jalo.SyncItemJob;
import de.hybris.platform.catalog.jalo.classification.AttributeValueAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttribute;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeUnit;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeValue;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.catalog.jalo.classification.ClassificationKeyword;
import de.hybris.platform.catalog.jalo.classification.ClassificationSystem;
import de.hybris.platform.catalog.jalo.classification.ClassificationSystemVersion;
import de.hybris.platform.catalog.jalo.synchronization.CatalogVersionSyncCronJob;
import de.hybris.platform.catalog.jalo.synchronization.CatalogVersionSyncJob;
import de.hybris.platform.catalog.jalo.synchronization.CatalogVersionSyncScheduleMedia;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.category.jalo.ConfigurationCategory;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.order.jalo.AbstractOrderEntryProductInfo;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.product.jalo.AbstractConfiguratorSetting;
import de.hybris.platform.util.ViewResultItem;
import de.hybris.platform.variants.jalo.VariantAttributeDescriptor;
import de.hybris.platform.variants.jalo.VariantProduct;
import de.hybris.platform.variants.jalo.VariantType;
import java.util.Map;
import java.util.HashMap;
import java.util.Arrays;
import java.util.Collections;

/**
 * Registers the catalog-related item types, relation types, enumeration types, collection types and
 * map types that the platform needs when the type system is set up.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager,params);
	}


	@Override
	protected void performRemoveObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		
	}

	/**
	 * Declared final, so subclasses cannot reorder or replace this list. The steps run as item
	 * types, relation types, enumerations, collections and then maps. Collection and map types
	 * name element, key and value types registered earlier in this method, so a new type belongs
	 * above its first use.
	 */
	@Override
	protected final void performCreateTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
 		// Each call passes a code, a supertype code, a Jalo class, a persistence name, a flag that
 		// is false throughout, a metatype code and a final flag. Every type here that extends
 		// GenericItem supplies its own persistence name, and every other type passes null. A
 		// subtype always comes after its supertype in this list. For example,
 		// CatalogVersionDifference precedes its two subtypes, and Catalog precedes
 		// ClassificationSystem.
 		createItemType("Catalog", "GenericItem", Catalog.class, "de.hybris.platform.persistence.catalog_Catalog", false, null, false);
 		// The final flag is true only here, for AbstractOrderEntryProductInfo and for
 		// CatalogVersionDifference.
 		createItemType("AbstractConfiguratorSetting", "GenericItem", AbstractConfiguratorSetting.class, "de.hybris.platform.persistence.catalog_AbstractConfiguratorSetting", false, null, true);
 		createItemType("AbstractOrderEntryProductInfo", "GenericItem", AbstractOrderEntryProductInfo.class, "de.hybris.platform.persistence.catalog_AbstractOrderEntryProductInfo", false, null, true);
 		createItemType("Keyword", "GenericItem", Keyword.class, "de.hybris.platform.persistence.catalog_Keyword", false, null, false);
 		// Extends UserGroup rather than GenericItem, so it passes no persistence name.
 		createItemType("Company", "UserGroup", Company.class, null, false, null, false);
 		createItemType("Agreement", "GenericItem", Agreement.class, "de.hybris.platform.persistence.catalog_Agreement", false, null, false);
 		createItemType("CatalogVersion", "GenericItem", CatalogVersion.class, "de.hybris.platform.persistence.catalog_CatalogVersion", false, null, false);
 		createItemType("Category", "GenericItem", Category.class, "de.hybris.platform.persistence.catalog_Category", false, null, false);
 		createItemType("ConfigurationCategory", "Category", ConfigurationCategory.class, null, false, null, false);
 		createItemType("CatalogUnawareMedia", "Media", CatalogUnawareMedia.class, null, false, null, false);
 		createItemType("ProductReference", "GenericItem", ProductReference.class, "de.hybris.platform.persistence.catalog_ProductReference", false, null, false);
 		// View types share ViewResultItem as their Jalo class, extend Item and name ViewType as
 		// their metatype. The same shape repeats for every view below.
 		createItemType("CatalogOverview", "Item", ViewResultItem.class, null, false, "ViewType", false);
 		createItemType("DuplicateCatalogItemCodesView", "Item", ViewResultItem.class, null, false, "ViewType", false);
 		createItemType("CompareCatalogVersionsCronJob", "CronJob", CompareCatalogVersionsCronJob.class, null, false, null, false);
 		createItemType("CompareCatalogVersionsJob", "Job", CompareCatalogVersionsJob.class, null, false, null, false);
 		createItemType("RemoveCatalogVersionCronJob", "CronJob", RemoveCatalogVersionCronJob.class, null, false, null, false);
 		createItemType("RemoveCatalogVersionJob", "Job", RemoveCatalogVersionJob.class, null, false, null, false);
 		// Its two subtypes follow directly. The final flag is true here, but not for the subtypes.
 		createItemType("CatalogVersionDifference", "GenericItem", CatalogVersionDifference.class, "de.hybris.platform.persistence.catalog_CatalogVersionDifference", false, null, true);
 		createItemType("ProductCatalogVersionDifference", "CatalogVersionDifference", ProductCatalogVersionDifference.class, null, false, null, false);
 		createItemType("CategoryCatalogVersionDifference", "CatalogVersionDifference", CategoryCatalogVersionDifference.class, null, false, null, false);
 		createItemType("PreviewTicket", "GenericItem", PreviewTicket.class, "de.hybris.platform.persistence.catalog_PreviewTicket", false, null, false);
 		// Created before VariantProduct, which names VariantType as its metatype.
 		createItemType("VariantType", "ComposedType", VariantType.class, null, false, null, false);
 		createItemType("VariantAttributeDescriptor", "AttributeDescriptor", VariantAttributeDescriptor.class, null, false, null, false);
 		// Uses VariantType, registered above, as its metatype.
 		createItemType("VariantProduct", "Product", VariantProduct.class, null, false, "VariantType", false);
 		createItemType("ExecutedPublicationsView", "Item", ViewResultItem.class, null, false, "ViewType", false);
 		createItemType("ModifiedCatalogItemsView", "Item", ViewResultItem.class, null, false, "ViewType", false);
 		createItemType("ItemSyncDescriptor", "ChangeDescriptor", ItemSyncDescriptor.class, null, false, null, false);
 		createItemType("SyncItemCronJob", "CronJob", SyncItemCronJob.class, null, false, null, false);
 		createItemType("SyncItemJob", "Job", SyncItemJob.class, null, false, null, false);
 		// SyncItemCronJob and SyncItemJob are created just above, so both sync subtypes follow
 		// their supertypes.
 		createItemType("CatalogVersionSyncCronJob", "SyncItemCronJob", CatalogVersionSyncCronJob.class, null, false, null, false);
 		createItemType("CatalogVersionSyncJob", "SyncItemJob", CatalogVersionSyncJob.class, null, false, null, false);
 		createItemType("CatalogVersionSyncScheduleMedia", "Media", CatalogVersionSyncScheduleMedia.class, null, false, null, false);
 		createItemType("SyncAttributeDescriptorConfig", "GenericItem", SyncAttributeDescriptorConfig.class, "de.hybris.platform.persistence.catalog_SyncAttributeDescriptorConfig", false, null, false);
 		createItemType("ItemSyncTimestamp", "GenericItem", ItemSyncTimestamp.class, "de.hybris.platform.persistence.catalog_ItemSyncTimestamp", false, null, false);
 		createItemType("ItemTargetVersionView", "Item", ViewResultItem.class, null, false, "ViewType", false);
 		createItemType("ItemSourceVersionView", "Item", ViewResultItem.class, null, false, "ViewType", false);
 		// The classification types below extend Catalog, CatalogVersion, Category and Keyword, all
 		// of which are registered earlier in this list.
 		createItemType("ClassificationSystem", "Catalog", ClassificationSystem.class, null, false, null, false);
 		createItemType("ClassificationSystemVersion", "CatalogVersion", ClassificationSystemVersion.class, null, false, null, false);
 		createItemType("ClassificationClass", "Category", ClassificationClass.class, null, false, null, false);
 		createItemType("ClassificationKeyword", "Keyword", ClassificationKeyword.class, null, false, null, false);
 		createItemType("ClassificationAttributeUnit", "GenericItem", ClassificationAttributeUnit.class, "de.hybris.platform.persistence.catalog_ClassificationAttributeUnit", false, null, false);
 		createItemType("ClassAttributeAssignment", "GenericItem", ClassAttributeAssignment.class, "de.hybris.platform.persistence.catalog_ClassAttributeAssignment", false, null, false);
 		createItemType("ClassificationAttribute", "GenericItem", ClassificationAttribute.class, "de.hybris.platform.persistence.catalog_ClassificationAttribute", false, null, false);
 		createItemType("ClassificationAttributeValue", "GenericItem", ClassificationAttributeValue.class, "de.hybris.platform.persistence.catalog_ClassificationAttributeValue", false, null, false);
 		createItemType("AttributeValueAssignment", "GenericItem", AttributeValueAssignment.class, "de.hybris.platform.persistence.catalog_AttributeValueAssignment", false, null, false);
 		createItemType("ProductFeature", "GenericItem", ProductFeature.class, "de.hybris.platform.persistence.catalog_ProductFeature", false, null, false);
 
 		// The persistence name and the flag always appear together here. A null name comes with
 		// true, and a link persistence name comes with false. Keep that pairing when adding a
 		// relation.
 		createRelationType("Catalog2VersionsRelation", null, true);
 		createRelationType("CatalogVersion2Synchronizations", null, true);
 		createRelationType("CatalogVersion2IncomingSynchronizations", null, true);
 		createRelationType("CatalogVersion2Agreements", null, true);
 		createRelationType("Product2KeywordRelation", "de.hybris.platform.persistence.link.catalog_Product2KeywordRelation", false);
 		createRelationType("ConfigurationCategory2ConfiguratorSettingsRelation", null, true);
 		createRelationType("AbstractOrderEntry2AbstractOrderEntryProductInfoRelation", null, true);
 		createRelationType("Product2FeatureRelation", null, true);
 		createRelationType("Product2VariantRelation", null, true);
 		createRelationType("Category2KeywordRelation", "de.hybris.platform.persistence.link.catalog_Category2KeywordRelation", false);
 		createRelationType("Category2PrincipalRelation", "de.hybris.platform.persistence.link.catalog_Category2PrincipalRelation", false);
 		createRelationType("Principal2WriteableCatalogVersionRelation", "de.hybris.platform.persistence.link.catalog_Principal2WriteableCatalogVersionRelation", false);
 		createRelationType("Principal2ReadableCatalogVersionRelation", "de.hybris.platform.persistence.link.catalog_Principal2ReadableCatalogVersionRelation", false);
 		createRelationType("SyncJob2TypeRel", "de.hybris.platform.persistence.link.catalog_SyncJob2TypeRel", false);
 		createRelationType("SyncJob2LangRel", "de.hybris.platform.persistence.link.catalog_SyncJob2LangRel", false);
 		createRelationType("SyncItemJob2Principal", "de.hybris.platform.persistence.link.catalog_SyncItemJob2Principal", false);
 		createRelationType("ProductReferenceRelation", null, true);
 		createRelationType("SyncJobScheduleMediaRelation", null, true);
 		createRelationType("DependentCatalogVersionSyncJobRelation", "de.hybris.platform.persistence.link.catalog_DependentCatalogVersionSyncJobRelation", false);
 		createRelationType("CategoryProductRelation", "de.hybris.platform.persistence.link.catalog_CategoryProductRelation", false);
 		createRelationType("CategoryCategoryRelation", "de.hybris.platform.persistence.link.catalog_CategoryCategoryRelation", false);
 		createRelationType("CategoryMediaRelation", "de.hybris.platform.persistence.link.catalog_CategoryMediaRelation", false);
 		createRelationType("Company2ProvidedCatalogs", null, true);
 		createRelationType("Company2PurchasedCatalogs", null, true);
 
 		// None of the enumerations here passes a second argument.
 		createEnumerationType("ClassificationAttributeTypeEnum", null);
 		createEnumerationType("ClassificationAttributeVisibilityEnum", null);
 		createEnumerationType("IDType", null);
 		createEnumerationType("ArticleStatus", null);
 		createEnumerationType("LineOfBusiness", null);
 		createEnumerationType("ArticleApprovalStatus", null);
 		createEnumerationType("CategoryDifferenceMode", null);
 		createEnumerationType("ProductDifferenceMode", null);
 		createEnumerationType("EclassVersion", null);
 		createEnumerationType("EtimVersion", null);
 		createEnumerationType("ProfiClassVersion", null);
 		createEnumerationType("ProductReferenceTypeEnum", null);
 		createEnumerationType("ProductInfoStatus", null);
 		createEnumerationType("ConfiguratorType", null);
 		createEnumerationType("SyncItemStatus", null);
 
 		// The third argument is 0, 1 or 2, and the type's name does not tell which. Every List
 		// here uses 2 and the one Set uses 1, but ProductFeatureCollection, SyncItemJobCollection,
 		// ClassificationAttributeValueCollection and VACollection also use 2. Copy the value from
 		// the call itself, not from a similarly named type.
 		createCollectionType("KeywordCollection", "Keyword", 0);
 		// Country is not created in this method. The same holds for Product, Media and Item used
 		// as element types further down.
 		createCollectionType("TerritoryCollection", "Country", 0);
 		createCollectionType("AgreementCollection", "Agreement", 0);
 		createCollectionType("CatalogCollection", "Catalog", 0);
 		createCollectionType("CatalogVersionCollection", "CatalogVersion", 0);
 		createCollectionType("ProductReferenceCollection", "ProductReference", 0);
 		createCollectionType("ProductFeatureCollection", "ProductFeature", 2);
 		createCollectionType("ProductCatalogVersionDifferenceCollection", "ProductCatalogVersionDifference", 0);
 		createCollectionType("SyncItemJobCollection", "SyncItemJob", 2);
 		createCollectionType("SyncItemCronJobCollection", "SyncItemCronJob", 0);
 		createCollectionType("SyncCategoryList", "Category", 2);
 		createCollectionType("SyncProductList", "Product", 2);
 		createCollectionType("SyncMediaList", "Media", 2);
 		createCollectionType("SyncKeywordList", "Keyword", 2);
 		createCollectionType("SyncOthersList", "Item", 2);
 		createCollectionType("SyncTimestampList", "ItemSyncTimestamp", 2);
 		createCollectionType("SyncAttributeConfigCollection", "SyncAttributeDescriptorConfig", 0);
 		// AttributeValuesMap, at the end of this method, uses this collection as its value type.
 		createCollectionType("ClassificationAttributeValueCollection", "ClassificationAttributeValue", 2);
 		createCollectionType("CategoryList", "Category", 2);
 		createCollectionType("ClassificationAttributeList", "ClassificationAttribute", 2);
 		createCollectionType("ClassificationClassList", "ClassificationClass", 2);
 		createCollectionType("ClassificationAttributeAssignmentList", "ClassAttributeAssignment", 2);
 		createCollectionType("ClassificationAttributeValueList", "ClassificationAttributeValue", 2);
 		createCollectionType("ClassificationSystemVersionCollection", "ClassificationSystemVersion", 0);
 		// The only call here that passes 1.
 		createCollectionType("ClassificationAttributeUnitSet", "ClassificationAttributeUnit", 1);
 		createCollectionType("CategoryCollection", "Category", 0);
 		createCollectionType("VPCollection", "VariantProduct", 0);
 		createCollectionType("VACollection", "VariantAttributeDescriptor", 2);
 		// Value types are given as Java class names. Keys such as ArticleStatus and IDType name
 		// enumeration types created above.
 		createMapType("ArticleStatusMapType", "ArticleStatus", "java.lang.String");
 		// Keyed by Language with ArticleStatusMapType as its value, so it has to stay after the
 		// line above.
 		createMapType("localized:ArticleStatusMapType", "Language", "ArticleStatusMapType");
 		createMapType("IDTypeMapType", "IDType", "java.lang.String");
 		createMapType("String2StringMapType", "java.lang.String", "java.lang.String");
 		createMapType("SelectedAttributeDescriptorMapType", "AttributeDescriptor", "java.lang.Boolean");
 		// Both the key and the value are types created in this method: ClassificationAttribute in
 		// the item types and ClassificationAttributeValueCollection in the collections.
 		createMapType("AttributeValuesMap", "ClassificationAttribute", "ClassificationAttributeValueCollection");

	}

	/*
	 * Adds attributes and relation ends to existing types, including platform types such as Item,
	 * ComposedType, User, Media and Product. Everything happens in performModifyTypes as one fixed
	 * sequence of calls.
	 */

	
	/**
	 * Declared final, so a subclass cannot replace or reorder this sequence. The calls run top to
	 * bottom and nothing here catches JaloBusinessException, so an exception from any call leaves
	 * this method and none of the later calls run.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// -------- Begin Attributes -------------------
		 
		single_createattr_Item_synchronizedCopies();
		single_createattr_Item_synchronizationSources();
		single_createattr_ComposedType_catalogItemType();
		single_createattr_ComposedType_catalogVersionAttribute();
		single_createattr_ComposedType_catalogVersionAttributeQualifier();
		single_createattr_ComposedType_uniqueKeyAttributes();
		single_createattr_ComposedType_uniqueKeyAttributeQualifier();
		// Catalog and the CatalogVersion block below each get attributes with the same names:
		// version, mimeRootDirectory, generationDate, defaultCurrency, the incl flags,
		// territories, languages, generatorInfo and rootCategories. Each is created by its own
		// call, so changing one leaves its namesake on the other type unchanged.
		single_createattr_Catalog_id();
		single_createattr_Catalog_name();
		single_createattr_Catalog_activeCatalogVersion();
		single_createattr_Catalog_rootCategories();
		single_createattr_Catalog_defaultCatalog();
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
		single_createattr_AbstractConfiguratorSetting_id();
		single_createattr_AbstractConfiguratorSetting_catalogVersion();
		single_createattr_AbstractConfiguratorSetting_configuratorType();
		single_createattr_AbstractConfiguratorSetting_qualifier();
		single_createattr_AbstractOrderEntryProductInfo_productInfoStatus();
		single_createattr_AbstractOrderEntryProductInfo_configuratorType();
		single_createattr_Keyword_keyword();
		single_createattr_Keyword_language();
		single_createattr_Keyword_catalog();
		single_createattr_Keyword_catalogVersion();
		single_createattr_Address_remarks();
		single_createattr_Address_publicKey();
		single_createattr_Address_url();
		single_createattr_Address_typeQualifier();
		single_createattr_Address_shippingAddress();
		single_createattr_Address_unloadingAddress();
		single_createattr_Address_billingAddress();
		single_createattr_Address_contactAddress();
		single_createattr_Company_dunsID();
		single_createattr_Company_ilnID();
		single_createattr_Company_buyerSpecificID();
		single_createattr_Company_Id();
		single_createattr_Company_supplierSpecificID();
		single_createattr_Company_addresses();
		single_createattr_Company_medias();
		single_createattr_Company_shippingAddresses();
		// Company gets a plural and a singular attribute for each address kind (shipping,
		// unloading, billing, contact), each from its own call. Changing one of a pair does not
		// touch the other.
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
		single_createattr_Agreement_id();
		single_createattr_Agreement_startdate();
		single_createattr_Agreement_enddate();
		single_createattr_Agreement_Catalog();
		single_createattr_Agreement_buyer();
		single_createattr_Agreement_supplier();
		single_createattr_Agreement_buyerContact();
		single_createattr_Agreement_supplierContact();
		single_createattr_Agreement_currency();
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
		single_createattr_CatalogVersion_categorySystemID();
		single_createattr_CatalogVersion_categorySystemName();
		single_createattr_CatalogVersion_categorySystemDescription();
		single_createattr_CatalogVersion_rootCategories();
		single_createattr_CatalogVersion_previousUpdateVersion();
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
		// allSubcategories and allSupercategories are plain attributes. They are separate from the
		// supercategories and categories ends that CategoryCategoryRelation adds below.
		single_createattr_Category_allSubcategories();
		single_createattr_Category_allSupercategories();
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
		single_createattr_Product_untypedFeatures();
		single_createattr_Product_classificationIndexString();
		single_createattr_Product_classificationClasses();
		single_createattr_Product_startLineNumber();
		single_createattr_Product_endLineNumber();
		single_createattr_Product_xmlcontent();
		single_createattr_Media_catalog();
		single_createattr_Media_catalogVersion();
		single_createattr_MediaContainer_catalogVersion();
		single_createattr_Customer_previewCatalogVersions();
		single_createattr_ProductReference_qualifier();
		single_createattr_ProductReference_target();
		single_createattr_ProductReference_quantity();
		single_createattr_ProductReference_referenceType();
		single_createattr_ProductReference_icon();
		single_createattr_ProductReference_description();
		single_createattr_ProductReference_preselected();
		single_createattr_ProductReference_active();
		single_createattr_CatalogOverview_cat();
		single_createattr_CatalogOverview_typeCode();
		single_createattr_CatalogOverview_amount();
		single_createattr_CatalogOverview_catalogversion();
		single_createattr_DuplicateCatalogItemCodesView_typeCode();
		single_createattr_DuplicateCatalogItemCodesView_code();
		single_createattr_DuplicateCatalogItemCodesView_count();
		single_createattr_DuplicateCatalogItemCodesView_catalogVersion();
		single_createattr_DuplicateCatalogItemCodesView_cv();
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
		single_createattr_RemoveCatalogVersionCronJob_catalog();
		single_createattr_RemoveCatalogVersionCronJob_catalogVersion();
		single_createattr_RemoveCatalogVersionCronJob_dontRemoveObjects();
		single_createattr_RemoveCatalogVersionCronJob_notRemovedItems();
		single_createattr_RemoveCatalogVersionCronJob_totalDeleteItemCount();
		single_createattr_RemoveCatalogVersionCronJob_currentProcessingItemCount();
		single_createattr_AttributeDescriptor_dontCopy();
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
		single_createattr_PreviewTicket_previewCatalogVersion();
		single_createattr_PreviewTicket_validTo();
		single_createattr_PreviewTicket_createdBy();
		single_createattr_PreviewTicket_ticketCode();
		single_createattr_User_allWriteableCatalogVersions();
		single_createattr_VariantType_variantAttributes();
		single_createattr_VariantType_validProductBaseTypes();
		single_createattr_VariantAttributeDescriptor_position();
		// Product_variantType is not with the other Product attributes. It runs after the
		// VariantType and VariantAttributeDescriptor calls, so keep it behind them to preserve the
		// current creation order.
		single_createattr_Product_variantType();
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
		single_createattr_ItemSyncDescriptor_targetItem();
		single_createattr_ItemSyncDescriptor_done();
		single_createattr_ItemSyncDescriptor_copiedImplicitely();
		single_createattr_SyncItemCronJob_forceUpdate();
		single_createattr_SyncItemCronJob_pendingItems();
		single_createattr_SyncItemCronJob_finishedItems();
		single_createattr_SyncItemCronJob_createSavedValues();
		single_createattr_SyncItemJob_exclusiveMode();
		single_createattr_SyncItemJob_syncPrincipalsOnly();
		single_createattr_SyncItemJob_createNewItems();
		single_createattr_SyncItemJob_removeMissingItems();
		single_createattr_SyncItemJob_executions();
		single_createattr_SyncItemJob_syncOrder();
		single_createattr_SyncItemJob_exportAttributeDescriptors();
		single_createattr_SyncItemJob_syncAttributeConfigurations();
		single_createattr_SyncItemJob_effectiveSyncLanguages();
		single_createattr_CatalogVersionSyncCronJob_statusMessage();
		single_createattr_CatalogVersionSyncJob_copyCacheSize();
		single_createattr_CatalogVersionSyncJob_enableTransactions();
		single_createattr_CatalogVersionSyncJob_maxThreads();
		single_createattr_CatalogVersionSyncJob_maxSchedulerThreads();
		single_createattr_CatalogVersionSyncScheduleMedia_scheduledCount();
		single_createattr_SyncAttributeDescriptorConfig_syncJob();
		single_createattr_SyncAttributeDescriptorConfig_attributeDescriptor();
		single_createattr_SyncAttributeDescriptorConfig_includedInSync();
		single_createattr_SyncAttributeDescriptorConfig_copyByValue();
		single_createattr_SyncAttributeDescriptorConfig_untranslatable();
		single_createattr_SyncAttributeDescriptorConfig_translateValue();
		single_createattr_SyncAttributeDescriptorConfig_presetValue();
		single_createattr_SyncAttributeDescriptorConfig_partiallyTranslatable();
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
		single_createattr_ItemTargetVersionView_sourceItem();
		single_createattr_ItemTargetVersionView_targetItem();
		single_createattr_ItemTargetVersionView_targetVersion();
		single_createattr_ItemSourceVersionView_targetItem();
		single_createattr_ItemSourceVersionView_sourceItem();
		single_createattr_ItemSourceVersionView_sourceVersion();
		single_createattr_ClassificationClass_externalID();
		single_createattr_ClassificationClass_revision();
		single_createattr_ClassificationClass_showEmptyAttributes();
		single_createattr_ClassificationClass_declaredClassificationAttributes();
		single_createattr_ClassificationClass_inheritedClassificationAttributes();
		single_createattr_ClassificationClass_classificationAttributes();
		single_createattr_ClassificationClass_declaredClassificationAttributeAssignments();
		single_createattr_ClassificationClass_hmcXML();
		single_createattr_ClassificationClass_allClassificationAttributeAssignments();
		single_createattr_ClassificationKeyword_externalID();
		single_createattr_ClassificationAttributeUnit_systemVersion();
		single_createattr_ClassificationAttributeUnit_code();
		single_createattr_ClassificationAttributeUnit_name();
		single_createattr_ClassificationAttributeUnit_externalID();
		single_createattr_ClassificationAttributeUnit_symbol();
		single_createattr_ClassificationAttributeUnit_unitType();
		single_createattr_ClassificationAttributeUnit_conversionFactor();
		single_createattr_ClassificationAttributeUnit_convertibleUnits();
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
		// The product and features ends that connect ProductFeature to Product are not among these
		// calls. They come from Product2FeatureRelation in the relation block.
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

		 
		// -------- Begin Relations -------------------
		
		createRelationAttributes( "Catalog2VersionsRelation", false,
			"catalog", "Catalog", true, 2069,
				false, false, 0,
			"catalogVersions", "CatalogVersion", true, 63,
				true, false, 1
		);
		// This relation and the next both link CatalogVersion to SyncItemJob. Their end names
		// (sourceVersion/synchronizations against targetVersion/incomingSynchronizations) are what
		// tell the two apart, so the names must stay different.
		createRelationAttributes( "CatalogVersion2Synchronizations", false,
			"sourceVersion", "CatalogVersion", true, 2069,
				false, false, 0,
			"synchronizations", "SyncItemJob", true, 63,
				true, false, 2
		);
		createRelationAttributes( "CatalogVersion2IncomingSynchronizations", false,
			"targetVersion", "CatalogVersion", true, 2069,
				false, false, 0,
			"incomingSynchronizations", "SyncItemJob", true, 29,
				true, false, 2
		);
		createRelationAttributes( "CatalogVersion2Agreements", false,
			"catalogVersion", "CatalogVersion", true, 31,
				false, false, 0,
			"agreements", "Agreement", true, 31,
				true, false, 2
		);
		// Only this relation and Category2KeywordRelation pass true as the second argument. Every
		// other relation here passes false.
		createRelationAttributes( "Product2KeywordRelation", true,
			"keywords", "Keyword", true, 31,
				true, true, 2,
			"products", "Product", true, 31,
				true, false, 0
		);
		createRelationAttributes( "ConfigurationCategory2ConfiguratorSettingsRelation", false,
			"configurationCategory", "ConfigurationCategory", true, 2069,
				false, false, 0,
			"configuratorSettings", "AbstractConfiguratorSetting", true, 63,
				true, true, 2
		);
		createRelationAttributes( "AbstractOrderEntry2AbstractOrderEntryProductInfoRelation", false,
			"orderEntry", "AbstractOrderEntry", true, 2069,
				false, false, 0,
			"productInfos", "AbstractOrderEntryProductInfo", true, 63,
				true, true, 2
		);
		createRelationAttributes( "Product2FeatureRelation", false,
			"product", "Product", true, 2069,
				false, false, 0,
			"features", "ProductFeature", true, 63,
				true, true, 2
		);
		createRelationAttributes( "Product2VariantRelation", false,
			"baseProduct", "Product", true, 2071,
				false, false, 0,
			"variants", "VariantProduct", true, 63,
				true, false, 0
		);
		createRelationAttributes( "Category2KeywordRelation", true,
			"categories", "Category", true, 31,
				true, false, 0,
			"keywords", "Keyword", true, 31,
				true, true, 2
		);
		createRelationAttributes( "Category2PrincipalRelation", false,
			"accessibleCategories", "Category", true, 29,
				true, false, 0,
			"allowedPrincipals", "Principal", true, 31,
				true, true, 2
		);
		// This relation and the next both link Principal to CatalogVersion and differ only by end
		// names. This end is spelled writableCatalogVersions, while the User attribute above is
		// allWriteableCatalogVersions, so lookups must use each spelling exactly as written.
		createRelationAttributes( "Principal2WriteableCatalogVersionRelation", false,
			"writePrincipals", "Principal", true, 31,
				true, true, 2,
			"writableCatalogVersions", "CatalogVersion", true, 31,
				true, true, 2
		);
		createRelationAttributes( "Principal2ReadableCatalogVersionRelation", false,
			"readPrincipals", "Principal", true, 31,
				true, true, 2,
			"readableCatalogVersions", "CatalogVersion", true, 31,
				true, true, 2
		);
		// This relation and the next two each name their SyncItemJob end syncJobs, each against a
		// different type: ComposedType, Language and Principal. A rename must be repeated in each
		// relation that should follow it.
		createRelationAttributes( "SyncJob2TypeRel", false,
			"syncJobs", "SyncItemJob", true, 157,
				true, false, 0,
			"rootTypes", "ComposedType", true, 31,
				true, true, 2
		);
		createRelationAttributes( "SyncJob2LangRel", false,
			"syncJobs", "SyncItemJob", true, 157,
				true, false, 0,
			"syncLanguages", "Language", true, 31,
				true, false, 1
		);
		createRelationAttributes( "SyncItemJob2Principal", false,
			"syncJobs", "SyncItemJob", true, 31,
				true, true, 0,
			"syncPrincipals", "Principal", true, 31,
				true, true, 2
		);
		createRelationAttributes( "ProductReferenceRelation", false,
			"source", "Product", true, 2069,
				false, false, 0,
			"productReferences", "ProductReference", true, 63,
				true, true, 0
		);
		createRelationAttributes( "SyncJobScheduleMediaRelation", false,
			"cronjob", "CatalogVersionSyncCronJob", true, 2069,
				false, false, 0,
			"scheduleMedias", "CatalogVersionSyncScheduleMedia", true, 63,
				true, true, 2
		);
		// Both ends of this relation are CatalogVersionSyncJob, so only the end names
		// dependentSyncJobs and dependsOnSyncJobs give it a direction. Swapping them reverses
		// which job depends on which.
		createRelationAttributes( "DependentCatalogVersionSyncJobRelation", false,
			"dependentSyncJobs", "CatalogVersionSyncJob", true, 31,
				true, false, 1,
			"dependsOnSyncJobs", "CatalogVersionSyncJob", true, 31,
				true, false, 1
		);
		createRelationAttributes( "CategoryProductRelation", false,
			"supercategories", "Category", true, 31,
				true, false, 0,
			"products", "Product", true, 31,
				true, true, 2
		);
		// Both ends of this relation are Category. The end name supercategories is also used for
		// the Category end of CategoryProductRelation and CategoryMediaRelation, so renaming it
		// here changes only this relation.
		createRelationAttributes( "CategoryCategoryRelation", false,
			"supercategories", "Category", true, 31,
				true, true, 2,
			"categories", "Category", true, 31,
				true, true, 2
		);
		createRelationAttributes( "CategoryMediaRelation", false,
			"supercategories", "Category", true, 31,
				true, false, 0,
			"medias", "Media", true, 31,
				true, true, 2
		);
		// Company is linked to Catalog twice. This relation and the next are told apart by
		// supplier/providedCatalogs and buyer/purchasedCatalogs.
		createRelationAttributes( "Company2ProvidedCatalogs", false,
			"supplier", "Company", true, 31,
				false, false, 0,
			"providedCatalogs", "Catalog", true, 29,
				true, false, 0
		);
		createRelationAttributes( "Company2PurchasedCatalogs", false,
			"buyer", "Company", true, 31,
				false, false, 0,
			"purchasedCatalogs", "Catalog", true, 29,
				true, false, 0
		);
		
		// Keep these attribute calls below the relation block. They are the only attribute
		// creations that run after every relation call above, and moving them would change that
		// order.
		single_createattr_CatalogUnawareMedia_catalogVersion();
		single_createattr_Formatter_catalogVersion();
		single_createattr_Document_catalogVersion();
		single_createattr_LogFile_catalogVersion();
		single_createattr_VariantType_superType();
		single_createattr_VariantAttributeDescriptor_enclosingType();
		single_createattr_ItemSyncDescriptor_cronJob();
		single_createattr_SyncItemCronJob_job();
		single_createattr_SyncItemCronJob_changeRecordingEnabled();
		single_createattr_SyncItemJob_code();
		// These two names match the catalogVersions and catalog ends of Catalog2VersionsRelation.
		// They are separate attribute calls that run after that relation has been created.
		single_createattr_ClassificationSystem_catalogVersions();
		single_createattr_ClassificationSystemVersion_catalog();
		single_createattr_ClassificationClass_catalogVersion();
		// ClassificationKeyword gets its own catalog and catalogVersion attributes here. They are
		// separate from the Keyword_catalog and Keyword_catalogVersion calls in the first block.
		single_createattr_ClassificationKeyword_catalog();
		single_createattr_ClassificationKeyword_catalogVersion();
		single_createattr_ImpExMedia_catalogVersion();
		
	}

	/*
	 * Single-attribute creation methods for catalog-related types. Each method registers one
	 * attribute on its type through the inherited creation helpers.
	 */


/**
 * Each method registers exactly one attribute and returns nothing. None of them catches anything,
 * so a JaloBusinessException from a helper reaches the caller unchanged.
 */
public void single_createattr_Item_synchronizedCopies() throws JaloBusinessException {
    // The jalo and dynamic helpers take the attribute type as the third argument.
    // createPropertyAttribute takes null there and the type as the fourth argument, followed by
    // more arguments. A call copied from one helper to another has to be rearranged, not just
    // renamed.
    createJaloAttribute( "Item", "synchronizedCopies", "SyncTimestampList", null, 13 );
}

public void single_createattr_Item_synchronizationSources() throws JaloBusinessException {
    // synchronizationSources is declared just like synchronizedCopies, with the same list type and
    // the value 13.
    createJaloAttribute( "Item", "synchronizationSources", "SyncTimestampList", null, 13 );
}

public void single_createattr_ComposedType_catalogItemType() throws JaloBusinessException {
    // The null local only keeps the call the same shape as single_createattr_Catalog_id. Passing
    // null directly gives the same call.
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "ComposedType", "catalogItemType", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

public void single_createattr_ComposedType_catalogVersionAttribute() throws JaloBusinessException {
    // catalogVersionAttribute holds an AttributeDescriptor, while catalogVersionAttributeQualifier
    // holds a plain String passing 159. Each is registered by its own method.
    createJaloAttribute( "ComposedType", "catalogVersionAttribute", "AttributeDescriptor", null, 31 );
}

public void single_createattr_ComposedType_catalogVersionAttributeQualifier() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "ComposedType", "catalogVersionAttributeQualifier", null, "java.lang.String", 159, null, sqlColumnDefinitions );
}

public void single_createattr_ComposedType_uniqueKeyAttributes() throws JaloBusinessException {
    // uniqueKeyAttributes and uniqueKeyAttributeQualifier follow the same pairing as the catalog
    // version pair. One attribute goes through createJaloAttribute, and the other is a String
    // property passing 159.
    createJaloAttribute( "ComposedType", "uniqueKeyAttributes", "attributeSet", null, 31 );
}

public void single_createattr_ComposedType_uniqueKeyAttributeQualifier() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "ComposedType", "uniqueKeyAttributeQualifier", null, "java.lang.String", 159, null, sqlColumnDefinitions );
}

/**
 * This is the only method that hands a filled column definition map to the helper. Every other
 * property attribute here passes null.
 */
public void single_createattr_Catalog_id() throws JaloBusinessException {
    // column type of the id per database
    final Map sqlColumnDefinitions = new HashMap<>();
    // The four column definitions all give a length of 200 and differ only in the column type name
    // for each key. A change to the length has to be made in every entry, "_no_db_" included, or
    // the entries disagree.
    sqlColumnDefinitions.put("oracle","varchar2(200)");
    sqlColumnDefinitions.put("sap","nvarchar(200)");
    sqlColumnDefinitions.put("sqlserver","nvarchar(200)");
    sqlColumnDefinitions.put("_no_db_","varchar(200)");
    createPropertyAttribute( "Catalog", "id", null, "java.lang.String", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Catalog_name() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    // Catalog.name is the only attribute here whose type string carries the "localized:" prefix.
    // The prefix is part of the type name the helper receives.
    createPropertyAttribute( "Catalog", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Catalog_activeCatalogVersion() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Catalog", "activeCatalogVersion", null, "CatalogVersion", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Catalog_rootCategories() throws JaloBusinessException {
    createDynamicAttribute( "Catalog", "rootCategories", "CategoryList", null, 29 );
}

public void single_createattr_Catalog_defaultCatalog() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Catalog", "defaultCatalog", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Catalog_version() throws JaloBusinessException {
    // version, mimeRootDirectory, generationDate, defaultCurrency and the four incl flags exist on
    // Catalog as dynamic attributes and on CatalogVersion as property attributes with the same
    // qualifiers. Renaming one side leaves the two sets of names out of step.
    createDynamicAttribute( "Catalog", "version", "java.lang.String", null, 29 );
}

public void single_createattr_Catalog_mimeRootDirectory() throws JaloBusinessException {
    createDynamicAttribute( "Catalog", "mimeRootDirectory", "java.lang.String", null, 29 );
}

public void single_createattr_Catalog_generationDate() throws JaloBusinessException {
    createDynamicAttribute( "Catalog", "generationDate", "java.util.Date", null, 29 );
}

public void single_createattr_Catalog_defaultCurrency() throws JaloBusinessException {
    createDynamicAttribute( "Catalog", "defaultCurrency", "Currency", null, 29 );
}

public void single_createattr_Catalog_inclFreight() throws JaloBusinessException {
    // The four incl flags on Catalog pass 21, unlike the 29 of the other dynamic Catalog
    // attributes. Their CatalogVersion counterparts pass 23.
    createDynamicAttribute( "Catalog", "inclFreight", "java.lang.Boolean", null, 21 );
}

public void single_createattr_Catalog_inclPacking() throws JaloBusinessException {
    createDynamicAttribute( "Catalog", "inclPacking", "java.lang.Boolean", null, 21 );
}

public void single_createattr_Catalog_inclAssurance() throws JaloBusinessException {
    createDynamicAttribute( "Catalog", "inclAssurance", "java.lang.Boolean", null, 21 );
}

public void single_createattr_Catalog_inclDuty() throws JaloBusinessException {
    createDynamicAttribute( "Catalog", "inclDuty", "java.lang.Boolean", null, 21 );
}

public void single_createattr_Catalog_territories() throws JaloBusinessException {
    createDynamicAttribute( "Catalog", "territories", "TerritoryCollection", null, 29 );
}

public void single_createattr_Catalog_languages() throws JaloBusinessException {
    // languages passes 21, while territories and agreements pass 29.
    createDynamicAttribute( "Catalog", "languages", "LanguageCollection", null, 21 );
}

public void single_createattr_Catalog_generatorInfo() throws JaloBusinessException {
    createDynamicAttribute( "Catalog", "generatorInfo", "java.lang.String", null, 29 );
}

public void single_createattr_Catalog_agreements() throws JaloBusinessException {
    createDynamicAttribute( "Catalog", "agreements", "AgreementCollection", null, 29 );
}

public void single_createattr_Catalog_previewURLTemplate() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Catalog", "previewURLTemplate", null, "java.lang.String", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Catalog_urlPatterns() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Catalog", "urlPatterns", null, "StringCollection", 31, null, sqlColumnDefinitions );
}

public void single_createattr_AbstractConfiguratorSetting_id() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    // All four AbstractConfiguratorSetting attributes pass 2069.
    // AbstractOrderEntryProductInfo.configuratorType and Keyword.language pass the same value.
    createPropertyAttribute( "AbstractConfiguratorSetting", "id", null, "java.lang.String", 2069, null, sqlColumnDefinitions );
}

public void single_createattr_AbstractConfiguratorSetting_catalogVersion() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "AbstractConfiguratorSetting", "catalogVersion", null, "CatalogVersion", 2069, null, sqlColumnDefinitions );
}

public void single_createattr_AbstractConfiguratorSetting_configuratorType() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "AbstractConfiguratorSetting", "configuratorType", null, "ConfiguratorType", 2069, null, sqlColumnDefinitions );
}

public void single_createattr_AbstractConfiguratorSetting_qualifier() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "AbstractConfiguratorSetting", "qualifier", null, "java.lang.String", 2069, null, sqlColumnDefinitions );
}

public void single_createattr_AbstractOrderEntryProductInfo_productInfoStatus() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "AbstractOrderEntryProductInfo", "productInfoStatus", null, "ProductInfoStatus", 23, null, sqlColumnDefinitions );
}

public void single_createattr_AbstractOrderEntryProductInfo_configuratorType() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "AbstractOrderEntryProductInfo", "configuratorType", null, "ConfiguratorType", 2069, null, sqlColumnDefinitions );
}

public void single_createattr_Keyword_keyword() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Keyword", "keyword", null, "java.lang.String", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Keyword_language() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Keyword", "language", null, "Language", 2069, null, sqlColumnDefinitions );
}

public void single_createattr_Keyword_catalog() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    // Keyword.catalog and Agreement.Catalog are the only attributes here passing 151, and both are
    // of type Catalog.
    createPropertyAttribute( "Keyword", "catalog", null, "Catalog", 151, null, sqlColumnDefinitions );
}

public void single_createattr_Keyword_catalogVersion() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Keyword", "catalogVersion", null, "CatalogVersion", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Address_remarks() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Address", "remarks", null, "java.lang.String", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Address_publicKey() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    // publicKey is the only attribute here passing 8223. The other String attributes on Address
    // pass 31.
    createPropertyAttribute( "Address", "publicKey", null, "java.lang.String", 8223, null, sqlColumnDefinitions );
}

public void single_createattr_Address_url() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Address", "url", null, "java.lang.String", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Address_typeQualifier() throws JaloBusinessException {
    // typeQualifier is the only dynamic attribute on Address. All other Address attributes are
    // properties.
    createDynamicAttribute( "Address", "typeQualifier", "java.lang.String", null, 13 );
}

public void single_createattr_Address_shippingAddress() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Address", "shippingAddress", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Address_unloadingAddress() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Address", "unloadingAddress", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Address_billingAddress() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Address", "billingAddress", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Address_contactAddress() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Address", "contactAddress", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Company_dunsID() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "dunsID", null, "java.lang.String", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_ilnID() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "ilnID", null, "java.lang.String", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_buyerSpecificID() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "buyerSpecificID", null, "java.lang.String", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_Id() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    // The qualifier here is "Id" with a capital letter, unlike the "id" on Catalog and Agreement.
    // The string is passed exactly as written.
    createPropertyAttribute( "Company", "Id", null, "java.lang.String", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_supplierSpecificID() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "supplierSpecificID", null, "java.lang.String", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_addresses() throws JaloBusinessException {
    // addresses goes through createJaloAttribute with 47, while the four role-specific collections
    // below are dynamic and pass 45.
    createJaloAttribute( "Company", "addresses", "AddressCollection", null, 47 );
}

public void single_createattr_Company_medias() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "medias", null, "MediaCollection", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_shippingAddresses() throws JaloBusinessException {
    // Each address role has a plural dynamic AddressCollection and a singular Address property, as
    // with shippingAddresses and shippingAddress. Adding or renaming a role touches two methods.
    createDynamicAttribute( "Company", "shippingAddresses", "AddressCollection", null, 45 );
}

public void single_createattr_Company_shippingAddress() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "shippingAddress", null, "Address", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_unloadingAddresses() throws JaloBusinessException {
    createDynamicAttribute( "Company", "unloadingAddresses", "AddressCollection", null, 45 );
}

public void single_createattr_Company_unloadingAddress() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "unloadingAddress", null, "Address", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_billingAddresses() throws JaloBusinessException {
    createDynamicAttribute( "Company", "billingAddresses", "AddressCollection", null, 45 );
}

public void single_createattr_Company_billingAddress() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "billingAddress", null, "Address", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_contactAddresses() throws JaloBusinessException {
    createDynamicAttribute( "Company", "contactAddresses", "AddressCollection", null, 45 );
}

public void single_createattr_Company_contactAddress() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "contactAddress", null, "Address", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_contact() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "contact", null, "User", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_vatID() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "vatID", null, "java.lang.String", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_responsibleCompany() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "responsibleCompany", null, "Company", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_country() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "country", null, "Country", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_lineOfBuisness() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "lineOfBuisness", null, "LineOfBusiness", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Company_buyer() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    // buyer, supplier, manufacturer and carrier pass 23, which every Boolean property attribute in
    // this class also passes.
    createPropertyAttribute( "Company", "buyer", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Company_supplier() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "supplier", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Company_manufacturer() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "manufacturer", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Company_carrier() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Company", "carrier", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Agreement_id() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Agreement", "id", null, "java.lang.String", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Agreement_startdate() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    // startdate passes 31 and enddate passes 23, so the two dates are not registered alike.
    createPropertyAttribute( "Agreement", "startdate", null, "java.util.Date", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Agreement_enddate() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Agreement", "enddate", null, "java.util.Date", 23, null, sqlColumnDefinitions );
}

public void single_createattr_Agreement_Catalog() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Agreement", "Catalog", null, "Catalog", 151, null, sqlColumnDefinitions );
}

public void single_createattr_Agreement_buyer() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Agreement", "buyer", null, "Company", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Agreement_supplier() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Agreement", "supplier", null, "Company", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Agreement_buyerContact() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Agreement", "buyerContact", null, "User", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Agreement_supplierContact() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Agreement", "supplierContact", null, "User", 31, null, sqlColumnDefinitions );
}

public void single_createattr_Agreement_currency() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "Agreement", "currency", null, "Currency", 31, null, sqlColumnDefinitions );
}

public void single_createattr_CatalogVersion_active() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "CatalogVersion", "active", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

public void single_createattr_CatalogVersion_version() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "CatalogVersion", "version", null, "java.lang.String", 23, null, sqlColumnDefinitions );
}

public void single_createattr_CatalogVersion_mimeRootDirectory() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "CatalogVersion", "mimeRootDirectory", null, "java.lang.String", 31, null, sqlColumnDefinitions );
}

public void single_createattr_CatalogVersion_generationDate() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "CatalogVersion", "generationDate", null, "java.util.Date", 31, null, sqlColumnDefinitions );
}

public void single_createattr_CatalogVersion_defaultCurrency() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "CatalogVersion", "defaultCurrency", null, "Currency", 31, null, sqlColumnDefinitions );
}

public void single_createattr_CatalogVersion_inclFreight() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "CatalogVersion", "inclFreight", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

public void single_createattr_CatalogVersion_inclPacking() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "CatalogVersion", "inclPacking", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

public void single_createattr_CatalogVersion_inclAssurance() throws JaloBusinessException {
    final Map sqlColumnDefinitions = null;
    createPropertyAttribute( "CatalogVersion", "inclAssurance", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
}

	/*
	 * Registers single attributes on catalog-related types, using the inherited creation helpers.
	 */

	/**
	 * Registers CatalogVersion.inclDuty as a Boolean property. It passes a modifier value of 23,
	 * not the 31 that most plain properties here use. When adding an attribute, copy the number
	 * from the method it should match, not from the nearest neighbour.
	 */
	public void single_createattr_CatalogVersion_inclDuty() throws JaloBusinessException
	{
		// Left null, as in every property method except Category.description, which is the only
		// one here to supply a column-definition map.
		final Map sqlColumnDefinitions = null;
		// No exception is caught in this class, so a JaloBusinessException from any helper reaches
		// the caller of the method unchanged.
		createPropertyAttribute("CatalogVersion", "inclDuty", null, "java.lang.Boolean", 
			23, null, sqlColumnDefinitions);
	}
	public void single_createattr_CatalogVersion_territories() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CatalogVersion", "territories", null, "TerritoryCollection", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_CatalogVersion_languages() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CatalogVersion", "languages", null, "LanguageCollection", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_CatalogVersion_generatorInfo() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CatalogVersion", "generatorInfo", null, "java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_CatalogVersion_categorySystemID() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CatalogVersion", "categorySystemID", null, "java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_CatalogVersion_categorySystemName() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// The type name carries the "localized:" prefix, unlike categorySystemID above. Keep the
		// prefix when copying this call for another text attribute.
		createPropertyAttribute("CatalogVersion", "categorySystemName", null, "localized:java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_CatalogVersion_categorySystemDescription() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CatalogVersion", "categorySystemDescription", null, "localized:java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	/**
	 * Unlike the property methods, this goes through createDynamicAttribute. No column-definition
	 * map is passed, the fourth argument is null, and the modifier value is 63.
	 */
	public void single_createattr_CatalogVersion_rootCategories() throws JaloBusinessException
	{
		createDynamicAttribute("CatalogVersion", "rootCategories", "CategoryList", null, 63);
	}
	public void single_createattr_CatalogVersion_previousUpdateVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CatalogVersion", "previousUpdateVersion", null, "java.lang.Integer", 
			31, null, sqlColumnDefinitions);
	}
	/**
	 * Category.description is the only attribute in this class registered with a non-null
	 * column-definition map.
	 */
	public void single_createattr_Category_description() throws JaloBusinessException
	{
		// A fresh HashMap on each call, so no state is shared between invocations.
		final Map sqlColumnDefinitions = new HashMap();
		// The single entry is keyed by "_no_db_" with the value HYBRIS.LONG_STRING. Any further
		// column definitions for this attribute would go into this same map before the call below.
		sqlColumnDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute("Category", "description", null, "localized:java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Category_order() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Category", "order", null, "java.lang.Integer", 
			31, null, sqlColumnDefinitions);
	}
	/**
	 * Category.catalog passes 2199, while Product.catalog and Media.catalog pass 151. Each method
	 * keeps its own value, so the three are not copies of one another.
	 */
	public void single_createattr_Category_catalog() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Category", "catalog", null, "Catalog", 
			2199, null, sqlColumnDefinitions);
	}
	/**
	 * catalogVersion on Category, Product and Media, and also MediaContainer, all pass 23, unlike
	 * the 31 used for most plain properties.
	 */
	public void single_createattr_Category_catalogVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Category", "catalogVersion", null, "CatalogVersion", 
			23, null, sqlColumnDefinitions);
	}
	public void single_createattr_Category_normal() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Category", "normal", null, "MediaCollection", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Category_thumbnails() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Category", "thumbnails", null, "MediaCollection", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Category_detail() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Category", "detail", null, "MediaCollection", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Category_logo() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Category", "logo", null, "MediaCollection", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Category_data_sheet() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Category", "data_sheet", null, "MediaCollection", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Category_others() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Category", "others", null, "MediaCollection", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Category_thumbnail() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Category", "thumbnail", null, "Media", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Category_picture() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Category", "picture", null, "Media", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Category_name() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Category", "name", null, "localized:java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	/**
	 * Like CatalogVersion.inclDuty, ProductReference.preselected and ProductReference.active, this
	 * passes 23 rather than 31.
	 */
	public void single_createattr_Category_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Category", "code", null, "java.lang.String", 
			23, null, sqlColumnDefinitions);
	}
	/**
	 * allSubcategories and allSupercategories are dynamic collections created with identical
	 * arguments apart from the qualifier, including the modifier value 13.
	 */
	public void single_createattr_Category_allSubcategories() throws JaloBusinessException
	{
		createDynamicAttribute("Category", "allSubcategories", "CategoryCollection", null, 13);
	}
	public void single_createattr_Category_allSupercategories() throws JaloBusinessException
	{
		createDynamicAttribute("Category", "allSupercategories", "CategoryCollection", null, 13);
	}
	public void single_createattr_Product_catalog() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "catalog", null, "Catalog", 
			151, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_catalogVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "catalogVersion", null, "CatalogVersion", 
			23, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_onlineDate() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "onlineDate", null, "java.util.Date", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_offlineDate() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "offlineDate", null, "java.util.Date", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_ean() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "ean", null, "java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_supplierAlternativeAID() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "supplierAlternativeAID", null, "java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_buyerIDS() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "buyerIDS", null, "IDTypeMapType", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_manufacturerAID() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "manufacturerAID", null, "java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_manufacturerName() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "manufacturerName", null, "java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_manufacturerTypeDescription() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "manufacturerTypeDescription", null, "localized:java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_erpGroupBuyer() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "erpGroupBuyer", null, "java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_erpGroupSupplier() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "erpGroupSupplier", null, "java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_deliveryTime() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "deliveryTime", null, "java.lang.Double", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_specialTreatmentClasses() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "specialTreatmentClasses", null, "String2StringMapType", 
			31, null, sqlColumnDefinitions);
	}
	/**
	 * remarks and xmlcontent are the only attributes here that pass 8223. This one is localized,
	 * while xmlcontent is a plain String.
	 */
	public void single_createattr_Product_remarks() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "remarks", null, "localized:java.lang.String", 
			8223, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_segment() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "segment", null, "localized:java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_order() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "order", null, "java.lang.Integer", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_articleStatus() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// The only map type in this class with the "localized:" prefix. buyerIDS and
		// specialTreatmentClasses take their map types without it.
		createPropertyAttribute("Product", "articleStatus", null, "localized:ArticleStatusMapType", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_approvalStatus() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "approvalStatus", null, "ArticleApprovalStatus", 
			23, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_contentUnit() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "contentUnit", null, "Unit", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_numberContentUnits() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "numberContentUnits", null, "java.lang.Double", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_minOrderQuantity() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "minOrderQuantity", null, "java.lang.Integer", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_maxOrderQuantity() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "maxOrderQuantity", null, "java.lang.Integer", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_orderQuantityInterval() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "orderQuantityInterval", null, "java.lang.Integer", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_priceQuantity() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "priceQuantity", null, "java.lang.Double", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_normal() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "normal", null, "MediaCollection", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_thumbnails() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "thumbnails", null, "MediaCollection", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_detail() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "detail", null, "MediaCollection", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_logo() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "logo", null, "MediaCollection", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_data_sheet() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "data_sheet", null, "MediaCollection", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_others() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "others", null, "MediaCollection", 
			31, null, sqlColumnDefinitions);
	}
	/**
	 * Dynamic attribute with modifier value 47, differing from both rootCategories (63) and the
	 * category collections (13).
	 */
	public void single_createattr_Product_untypedFeatures() throws JaloBusinessException
	{
		createDynamicAttribute("Product", "untypedFeatures", "ProductFeatureCollection", null, 47);
	}
	/**
	 * Registered through createJaloAttribute with a localized type and a null fourth argument.
	 * classificationClasses below uses createDynamicAttribute with the same value 29.
	 */
	public void single_createattr_Product_classificationIndexString() throws JaloBusinessException
	{
		createJaloAttribute("Product", "classificationIndexString", "localized:java.lang.String", null, 29);
	}
	public void single_createattr_Product_classificationClasses() throws JaloBusinessException
	{
		createDynamicAttribute("Product", "classificationClasses", "ClassificationClassList", null, 29);
	}
	public void single_createattr_Product_startLineNumber() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "startLineNumber", null, "java.lang.Integer", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_endLineNumber() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "endLineNumber", null, "java.lang.Integer", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Product_xmlcontent() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "xmlcontent", null, "java.lang.String", 
			8223, null, sqlColumnDefinitions);
	}
	public void single_createattr_Media_catalog() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Media", "catalog", null, "Catalog", 
			151, null, sqlColumnDefinitions);
	}
	public void single_createattr_Media_catalogVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Media", "catalogVersion", null, "CatalogVersion", 
			23, null, sqlColumnDefinitions);
	}
	/**
	 * Redeclares catalogVersion on this type with the type CatalogVersion. No column-definition
	 * map is involved. Formatter and Document use the same call with 31.
	 */
	public void single_createattr_CatalogUnawareMedia_catalogVersion() throws JaloBusinessException
	{
		redeclareAttribute("CatalogUnawareMedia", "catalogVersion", "CatalogVersion", 
			31);
	}
	public void single_createattr_Formatter_catalogVersion() throws JaloBusinessException
	{
		redeclareAttribute("Formatter", "catalogVersion", "CatalogVersion", 
			31);
	}
	public void single_createattr_Document_catalogVersion() throws JaloBusinessException
	{
		redeclareAttribute("Document", "catalogVersion", "CatalogVersion", 
			31);
	}
	/**
	 * Unlike the neighbouring types, MediaContainer gets a new property attribute rather than a
	 * redeclaration, with the same 23 as Media.catalogVersion.
	 */
	public void single_createattr_MediaContainer_catalogVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("MediaContainer", "catalogVersion", null, "CatalogVersion", 
			23, null, sqlColumnDefinitions);
	}
	/**
	 * Same redeclaration as for CatalogUnawareMedia, Formatter and Document, but with 29 instead
	 * of 31.
	 */
	public void single_createattr_LogFile_catalogVersion() throws JaloBusinessException
	{
		redeclareAttribute("LogFile", "catalogVersion", "CatalogVersion", 
			29);
	}
	/**
	 * Customer.previewCatalogVersions passes 15, the only property attribute in this class with a
	 * value below 23.
	 */
	public void single_createattr_Customer_previewCatalogVersions() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Customer", "previewCatalogVersions", null, "CatalogVersionCollection", 
			15, null, sqlColumnDefinitions);
	}
	public void single_createattr_ProductReference_qualifier() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductReference", "qualifier", null, "java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_ProductReference_target() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductReference", "target", null, "Product", 
			23, null, sqlColumnDefinitions);
	}
	public void single_createattr_ProductReference_quantity() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductReference", "quantity", null, "java.lang.Integer", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_ProductReference_referenceType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductReference", "referenceType", null, "ProductReferenceTypeEnum", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_ProductReference_icon() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductReference", "icon", null, "Media", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_ProductReference_description() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductReference", "description", null, "localized:java.lang.String", 
			31, null, sqlColumnDefinitions);
	}
	public void single_createattr_ProductReference_preselected() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductReference", "preselected", null, "java.lang.Boolean", 
			23, null, sqlColumnDefinitions);
	}
	public void single_createattr_ProductReference_active() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductReference", "active", null, "java.lang.Boolean", 
			23, null, sqlColumnDefinitions);
	}
	/**
	 * The view attributes pass "ViewAttributeDescriptor" as the fourth argument where the other
	 * createJaloAttribute call passes null. All six view attributes use the value 5.
	 */
	public void single_createattr_CatalogOverview_cat() throws JaloBusinessException
	{
		createJaloAttribute("CatalogOverview", "cat", "Catalog", "ViewAttributeDescriptor", 5);
	}
	public void single_createattr_CatalogOverview_typeCode() throws JaloBusinessException
	{
		createJaloAttribute("CatalogOverview", "typeCode", "ComposedType", "ViewAttributeDescriptor", 5);
	}
	public void single_createattr_CatalogOverview_amount() throws JaloBusinessException
	{
		createJaloAttribute("CatalogOverview", "amount", "java.lang.Integer", "ViewAttributeDescriptor", 5);
	}
	/**
	 * The qualifier is all lower case here, unlike catalogVersion on the other types. Keep the
	 * casing as written wherever this attribute is referred to by name.
	 */
	public void single_createattr_CatalogOverview_catalogversion() throws JaloBusinessException
	{
		createJaloAttribute("CatalogOverview", "catalogversion", "CatalogVersion", "ViewAttributeDescriptor", 5);
	}
	/**
	 * Registers on DuplicateCatalogItemCodesView the same typeCode attribute as on
	 * CatalogOverview, with identical type, descriptor type and modifier value.
	 */
	public void single_createattr_DuplicateCatalogItemCodesView_typeCode() throws JaloBusinessException
	{
		createJaloAttribute("DuplicateCatalogItemCodesView", "typeCode", "ComposedType", "ViewAttributeDescriptor", 5);
	}
	public void single_createattr_DuplicateCatalogItemCodesView_code() throws JaloBusinessException
	{
		createJaloAttribute("DuplicateCatalogItemCodesView", "code", "java.lang.String", "ViewAttributeDescriptor", 5);
	}

	/*
	 * Methods that each set up one attribute for catalog-related types and views, using the inherited
	 * attribute helpers.
	 */


	/**
	 * <i>Generated method</i> - Creates attribute count for type DuplicateCatalogItemCodesView.
	 */
	public void single_createattr_DuplicateCatalogItemCodesView_count() throws JaloBusinessException
	{
		// createJaloAttribute takes the owning type, the attribute name, the value type, the
		// descriptor type and then the modifier value. View attributes name
		// ViewAttributeDescriptor as the descriptor type, while the non-view calls pass null
		// there. Names are plain strings, so a misspelt type or attribute name is not caught when
		// compiling.
		createJaloAttribute("DuplicateCatalogItemCodesView", "count", "java.lang.Integer", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute catalogVersion for type DuplicateCatalogItemCodesView.
	 */
	public void single_createattr_DuplicateCatalogItemCodesView_catalogVersion() throws JaloBusinessException
	{
		createJaloAttribute("DuplicateCatalogItemCodesView", "catalogVersion", "CatalogVersion", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute cv for type DuplicateCatalogItemCodesView.
	 */
	public void single_createattr_DuplicateCatalogItemCodesView_cv() throws JaloBusinessException
	{
		createJaloAttribute("DuplicateCatalogItemCodesView", "cv", "CatalogVersion", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute processedItemsCount for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_processedItemsCount() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// createPropertyAttribute takes the owning type, the attribute name, a null, the value
		// type, the modifier value, another null and the SQL map last. Note that the value type
		// sits fourth here, not third as in createJaloAttribute. 65559 is also used by
		// missingProducts and newProducts. The other attributes of this job pass 23, or 31 for
		// priceCompareCustomer, so copying a neighbouring line changes the value.
		createPropertyAttribute("CompareCatalogVersionsCronJob", "processedItemsCount", null, "java.lang.Integer", 65559, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceVersion for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_sourceVersion() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "sourceVersion", null, "CatalogVersion", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetVersion for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_targetVersion() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "targetVersion", null, "CatalogVersion", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute missingProducts for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_missingProducts() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "missingProducts", null, "java.lang.Integer", 65559, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute newProducts for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_newProducts() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "newProducts", null, "java.lang.Integer", 65559, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute maxPriceTolerance for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_maxPriceTolerance() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "maxPriceTolerance", null, "java.lang.Double", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute searchMissingProducts for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_searchMissingProducts() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchMissingProducts", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute searchMissingCategories for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_searchMissingCategories() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchMissingCategories", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute searchNewProducts for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_searchNewProducts() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchNewProducts", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute searchNewCategories for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_searchNewCategories() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchNewCategories", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute searchPriceDifferences for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_searchPriceDifferences() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchPriceDifferences", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute overwriteProductApprovalStatus for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_overwriteProductApprovalStatus() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "overwriteProductApprovalStatus", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute priceCompareCustomer for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_priceCompareCustomer() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// priceCompareCustomer passes 31, while the version references on this job pass 23.
		createPropertyAttribute("CompareCatalogVersionsCronJob", "priceCompareCustomer", null, "User", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute catalog for type RemoveCatalogVersionCronJob.
	 */
	public void single_createattr_RemoveCatalogVersionCronJob_catalog() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("RemoveCatalogVersionCronJob", "catalog", null, "Catalog", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute catalogVersion for type RemoveCatalogVersionCronJob.
	 */
	public void single_createattr_RemoveCatalogVersionCronJob_catalogVersion() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// catalogVersion passes 31 while catalog passes 23, so the two references on this job are
		// not set up alike.
		createPropertyAttribute("RemoveCatalogVersionCronJob", "catalogVersion", null, "CatalogVersion", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute dontRemoveObjects for type RemoveCatalogVersionCronJob.
	 */
	public void single_createattr_RemoveCatalogVersionCronJob_dontRemoveObjects() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("RemoveCatalogVersionCronJob", "dontRemoveObjects", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute notRemovedItems for type RemoveCatalogVersionCronJob.
	 */
	public void single_createattr_RemoveCatalogVersionCronJob_notRemovedItems() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("RemoveCatalogVersionCronJob", "notRemovedItems", null, "ImpexMedia", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute totalDeleteItemCount for type RemoveCatalogVersionCronJob.
	 */
	public void single_createattr_RemoveCatalogVersionCronJob_totalDeleteItemCount() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// The RemoveCatalogVersionCronJob counters pass 31, not the 65559 used by the
		// CompareCatalogVersionsCronJob counters.
		createPropertyAttribute("RemoveCatalogVersionCronJob", "totalDeleteItemCount", null, "java.lang.Integer", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute currentProcessingItemCount for type RemoveCatalogVersionCronJob.
	 */
	public void single_createattr_RemoveCatalogVersionCronJob_currentProcessingItemCount() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("RemoveCatalogVersionCronJob", "currentProcessingItemCount", null, "java.lang.Integer", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute dontCopy for type AttributeDescriptor.
	 */
	public void single_createattr_AttributeDescriptor_dontCopy() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("AttributeDescriptor", "dontCopy", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceVersion for type CatalogVersionDifference.
	 */
	public void single_createattr_CatalogVersionDifference_sourceVersion() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// sourceVersion, targetVersion and cronJob of CatalogVersionDifference all pass 2069,
		// while differenceText and differenceValue pass 31.
		createPropertyAttribute("CatalogVersionDifference", "sourceVersion", null, "CatalogVersion", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetVersion for type CatalogVersionDifference.
	 */
	public void single_createattr_CatalogVersionDifference_targetVersion() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CatalogVersionDifference", "targetVersion", null, "CatalogVersion", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute cronJob for type CatalogVersionDifference.
	 */
	public void single_createattr_CatalogVersionDifference_cronJob() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// The value type is CompareCatalogVersionsCronJob, the job type whose attributes are set
		// up earlier in this class.
		createPropertyAttribute("CatalogVersionDifference", "cronJob", null, "CompareCatalogVersionsCronJob", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute differenceText for type CatalogVersionDifference.
	 */
	public void single_createattr_CatalogVersionDifference_differenceText() throws JaloBusinessException
	{
		// This is the only attribute in the class that passes a non-null SQL map. The map is keyed
		// by database name and gives the column type to use for each one. It is built anew on
		// every call, so no state is shared between calls.
		final Map sqlAttributes = new HashMap();
		sqlAttributes.put("oracle", "CLOB");
		sqlAttributes.put("sap", "NCLOB");
		sqlAttributes.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("CatalogVersionDifference", "differenceText", null, "java.lang.String", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute differenceValue for type CatalogVersionDifference.
	 */
	public void single_createattr_CatalogVersionDifference_differenceValue() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CatalogVersionDifference", "differenceValue", null, "java.lang.Double", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceProduct for type ProductCatalogVersionDifference.
	 */
	public void single_createattr_ProductCatalogVersionDifference_sourceProduct() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// Both product references pass 2077 while mode passes 2069.
		// CategoryCatalogVersionDifference repeats the same split for its category references and
		// mode.
		createPropertyAttribute("ProductCatalogVersionDifference", "sourceProduct", null, "Product", 2077, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetProduct for type ProductCatalogVersionDifference.
	 */
	public void single_createattr_ProductCatalogVersionDifference_targetProduct() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("ProductCatalogVersionDifference", "targetProduct", null, "Product", 2077, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute mode for type ProductCatalogVersionDifference.
	 */
	public void single_createattr_ProductCatalogVersionDifference_mode() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("ProductCatalogVersionDifference", "mode", null, "ProductDifferenceMode", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceProductApprovalStatus for type ProductCatalogVersionDifference.
	 */
	public void single_createattr_ProductCatalogVersionDifference_sourceProductApprovalStatus() throws JaloBusinessException
	{
		// This is a Jalo attribute with a null descriptor type, unlike the view attributes.
		// targetProductApprovalStatus uses the same value type and the same 29.
		createJaloAttribute("ProductCatalogVersionDifference", "sourceProductApprovalStatus", "ArticleApprovalStatus", null, 29);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetProductApprovalStatus for type ProductCatalogVersionDifference.
	 */
	public void single_createattr_ProductCatalogVersionDifference_targetProductApprovalStatus() throws JaloBusinessException
	{
		createJaloAttribute("ProductCatalogVersionDifference", "targetProductApprovalStatus", "ArticleApprovalStatus", null, 29);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceCategory for type CategoryCatalogVersionDifference.
	 */
	public void single_createattr_CategoryCatalogVersionDifference_sourceCategory() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CategoryCatalogVersionDifference", "sourceCategory", null, "Category", 2077, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetCategory for type CategoryCatalogVersionDifference.
	 */
	public void single_createattr_CategoryCatalogVersionDifference_targetCategory() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CategoryCatalogVersionDifference", "targetCategory", null, "Category", 2077, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute mode for type CategoryCatalogVersionDifference.
	 */
	public void single_createattr_CategoryCatalogVersionDifference_mode() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CategoryCatalogVersionDifference", "mode", null, "CategoryDifferenceMode", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute previewCatalogVersion for type PreviewTicket.
	 */
	public void single_createattr_PreviewTicket_previewCatalogVersion() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// previewCatalogVersion and createdBy pass 2069, while validTo passes 23.
		createPropertyAttribute("PreviewTicket", "previewCatalogVersion", null, "CatalogVersion", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute validTo for type PreviewTicket.
	 */
	public void single_createattr_PreviewTicket_validTo() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("PreviewTicket", "validTo", null, "java.util.Date", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute createdBy for type PreviewTicket.
	 */
	public void single_createattr_PreviewTicket_createdBy() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("PreviewTicket", "createdBy", null, "User", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute ticketCode for type PreviewTicket.
	 */
	public void single_createattr_PreviewTicket_ticketCode() throws JaloBusinessException
	{
		// createDynamicAttribute takes its arguments in the same order as createJaloAttribute,
		// with null as the descriptor type.
		createDynamicAttribute("PreviewTicket", "ticketCode", "java.lang.String", null, 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute allWriteableCatalogVersions for type User.
	 */
	public void single_createattr_User_allWriteableCatalogVersions() throws JaloBusinessException
	{
		// This is the only attribute this class adds to User. Its value type names a collection
		// type, not a single CatalogVersion.
		createDynamicAttribute("User", "allWriteableCatalogVersions", "CatalogVersionCollection", null, 29);
	}

	/**
	 * <i>Generated method</i> - Creates attribute superType for type VariantType.
	 */
	public void single_createattr_VariantType_superType() throws JaloBusinessException
	{
		// redeclareAttribute takes only the owning type, the attribute name, the value type and
		// the modifier value. It has no descriptor type and no SQL map.
		// VariantAttributeDescriptor.enclosingType, ItemSyncDescriptor.cronJob,
		// SyncItemCronJob.job, SyncItemCronJob.changeRecordingEnabled and SyncItemJob.code use the
		// same form.
		redeclareAttribute("VariantType", "superType", "ComposedType", 2077);
	}

	/**
	 * <i>Generated method</i> - Creates attribute variantAttributes for type VariantType.
	 */
	public void single_createattr_VariantType_variantAttributes() throws JaloBusinessException
	{
		// variantAttributes passes 47 and validProductBaseTypes passes 45. Neither value is used
		// by any other call in this class.
		createJaloAttribute("VariantType", "variantAttributes", "VACollection", null, 47);
	}

	/**
	 * <i>Generated method</i> - Creates attribute validProductBaseTypes for type VariantType.
	 */
	public void single_createattr_VariantType_validProductBaseTypes() throws JaloBusinessException
	{
		createJaloAttribute("VariantType", "validProductBaseTypes", "ComposedTypeCollection", null, 45);
	}

	/**
	 * <i>Generated method</i> - Creates attribute enclosingType for type VariantAttributeDescriptor.
	 */
	public void single_createattr_VariantAttributeDescriptor_enclosingType() throws JaloBusinessException
	{
		// The value type VariantType is the type whose superType, variantAttributes and
		// validProductBaseTypes are set up in this class.
		redeclareAttribute("VariantAttributeDescriptor", "enclosingType", "VariantType", 2069);
	}

	/**
	 * <i>Generated method</i> - Creates attribute position for type VariantAttributeDescriptor.
	 */
	public void single_createattr_VariantAttributeDescriptor_position() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("VariantAttributeDescriptor", "position", null, "java.lang.Integer", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute variantType for type Product.
	 */
	public void single_createattr_Product_variantType() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("Product", "variantType", null, "VariantType", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceVersion for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_sourceVersion() throws JaloBusinessException
	{
		// This attribute passes 21, but every other attribute of ExecutedPublicationsView passes
		// 5, so a copied sibling line would not match it.
		createJaloAttribute("ExecutedPublicationsView", "sourceVersion", "CatalogVersion", "ViewAttributeDescriptor", 21);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetVersion for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_targetVersion() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "targetVersion", "CatalogVersion", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute code for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_code() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "code", "java.lang.String", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sicjpk for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_sicjpk() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "sicjpk", "SyncItemCronJob", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute result for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_result() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "result", "CronJobResult", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute startTime for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_startTime() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "startTime", "java.util.Date", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute endTime for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_endTime() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "endTime", "java.util.Date", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute job for type ModifiedCatalogItemsView.
	 */
	public void single_createattr_ModifiedCatalogItemsView_job() throws JaloBusinessException
	{
		// This attribute passes 21 and lastSyncTime passes 13. The remaining attributes of
		// ModifiedCatalogItemsView pass 5.
		createJaloAttribute("ModifiedCatalogItemsView", "job", "SyncItemJob", "ViewAttributeDescriptor", 21);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceItem for type ModifiedCatalogItemsView.
	 */
	public void single_createattr_ModifiedCatalogItemsView_sourceItem() throws JaloBusinessException
	{
		createJaloAttribute("ModifiedCatalogItemsView", "sourceItem", "Item", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetItem for type ModifiedCatalogItemsView.
	 */
	public void single_createattr_ModifiedCatalogItemsView_targetItem() throws JaloBusinessException
	{
		createJaloAttribute("ModifiedCatalogItemsView", "targetItem", "Item", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceModifiedTime for type ModifiedCatalogItemsView.
	 */
	public void single_createattr_ModifiedCatalogItemsView_sourceModifiedTime() throws JaloBusinessException
	{
		createJaloAttribute("ModifiedCatalogItemsView", "sourceModifiedTime", "java.util.Date", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute lastSyncTime for type ModifiedCatalogItemsView.
	 */
	public void single_createattr_ModifiedCatalogItemsView_lastSyncTime() throws JaloBusinessException
	{
		// 13 differs from the 5 used by sourceModifiedTime, which has the same java.util.Date
		// value type.
		createJaloAttribute("ModifiedCatalogItemsView", "lastSyncTime", "java.util.Date", "ViewAttributeDescriptor", 13);
	}

	/**
	 * <i>Generated method</i> - Creates attribute typeCode for type ModifiedCatalogItemsView.
	 */
	public void single_createattr_ModifiedCatalogItemsView_typeCode() throws JaloBusinessException
	{
		createJaloAttribute("ModifiedCatalogItemsView", "typeCode", "java.lang.String", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute cronJob for type ItemSyncDescriptor.
	 */
	public void single_createattr_ItemSyncDescriptor_cronJob() throws JaloBusinessException
	{
		redeclareAttribute("ItemSyncDescriptor", "cronJob", "SyncItemCronJob", 2069);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetItem for type ItemSyncDescriptor.
	 */
	public void single_createattr_ItemSyncDescriptor_targetItem() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("ItemSyncDescriptor", "targetItem", null, "Item", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute done for type ItemSyncDescriptor.
	 */
	public void single_createattr_ItemSyncDescriptor_done() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("ItemSyncDescriptor", "done", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute copiedImplicitely for type ItemSyncDescriptor.
	 */
	public void single_createattr_ItemSyncDescriptor_copiedImplicitely() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// The spelling copiedImplicitely is the attribute's name as passed to the helper.
		// Correcting it would set up an attribute under a different name.
		createPropertyAttribute("ItemSyncDescriptor", "copiedImplicitely", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute job for type SyncItemCronJob.
	 */
	public void single_createattr_SyncItemCronJob_job() throws JaloBusinessException
	{
		redeclareAttribute("SyncItemCronJob", "job", "SyncItemJob", 2069);
	}

	/**
	 * <i>Generated method</i> - Creates attribute changeRecordingEnabled for type SyncItemCronJob.
	 */
	public void single_createattr_SyncItemCronJob_changeRecordingEnabled() throws JaloBusinessException
	{
		// This redeclares a java.lang.Boolean attribute with 29, unlike the 2069 used for the
		// reference redeclared on the same type.
		redeclareAttribute("SyncItemCronJob", "changeRecordingEnabled", "java.lang.Boolean", 29);
	}

	/**
	 * <i>Generated method</i> - Creates attribute forceUpdate for type SyncItemCronJob.
	 */
	public void single_createattr_SyncItemCronJob_forceUpdate() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("SyncItemCronJob", "forceUpdate", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute pendingItems for type SyncItemCronJob.
	 */
	public void single_createattr_SyncItemCronJob_pendingItems() throws JaloBusinessException
	{
		// pendingItems passes 31 and finishedItems passes 29, even though both have the value type
		// ItemCollection.
		createJaloAttribute("SyncItemCronJob", "pendingItems", "ItemCollection", null, 31);
	}

	/**
	 * <i>Generated method</i> - Creates attribute finishedItems for type SyncItemCronJob.
	 */
	public void single_createattr_SyncItemCronJob_finishedItems() throws JaloBusinessException
	{
		createJaloAttribute("SyncItemCronJob", "finishedItems", "ItemCollection", null, 29);
	}

	/**
	 * <i>Generated method</i> - Creates attribute createSavedValues for type SyncItemCronJob.
	 */
	public void single_createattr_SyncItemCronJob_createSavedValues() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("SyncItemCronJob", "createSavedValues", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute code for type SyncItemJob.
	 */
	public void single_createattr_SyncItemJob_code() throws JaloBusinessException
	{
		// 2079 appears nowhere else in this class. The other SyncItemJob attributes pass 2069,
		// 2071 and 23.
		redeclareAttribute("SyncItemJob", "code", "java.lang.String", 2079);
	}

	/**
	 * <i>Generated method</i> - Creates attribute exclusiveMode for type SyncItemJob.
	 */
	public void single_createattr_SyncItemJob_exclusiveMode() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("SyncItemJob", "exclusiveMode", null, "java.lang.Boolean", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute syncPrincipalsOnly for type SyncItemJob.
	 */
	public void single_createattr_SyncItemJob_syncPrincipalsOnly() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// This attribute passes 2071, while exclusiveMode passes 2069 and createNewItems passes
		// 23, even though all three are java.lang.Boolean.
		createPropertyAttribute("SyncItemJob", "syncPrincipalsOnly", null, "java.lang.Boolean", 2071, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute createNewItems for type SyncItemJob.
	 */
	public void single_createattr_SyncItemJob_createNewItems() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("SyncItemJob", "createNewItems", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/*
	 * Registers the attributes of the catalog and classification types, one public method per
	 * attribute, named single_createattr_<type>_<qualifier>. Each method only passes literals to an
	 * AbstractTypeInitializer helper, so the type name, qualifier, value type and modifier number
	 * given there are the whole definition. A misspelled type or qualifier string is not caught by the
	 * compiler.
	 */

	/**
	 * A null column-definition map means no SQL column settings are passed for this attribute.
	 * Every property attribute here does this except pendingAttributeQualifiers.
	 */
	public void single_createattr_SyncItemJob_removeMissingItems() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncItemJob",
			"removeMissingItems",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	/**
	 * Created with createJaloAttribute rather than createPropertyAttribute, so no
	 * column-definition map is passed. The null fourth argument leaves the descriptor type unset,
	 * unlike the view attributes further down.
	 */
	public void single_createattr_SyncItemJob_executions() throws JaloBusinessException
	{
		createJaloAttribute(
			"SyncItemJob", "executions", "SyncItemCronJobCollection",
			null, 29);
	}

	public void single_createattr_SyncItemJob_syncOrder() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncItemJob",
			"syncOrder",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncItemJob_exportAttributeDescriptors()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"SyncItemJob", "exportAttributeDescriptors",
			"SelectedAttributeDescriptorMapType", null, 31);
	}

	public void single_createattr_SyncItemJob_syncAttributeConfigurations()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"SyncItemJob", "syncAttributeConfigurations",
			"SyncAttributeConfigCollection", null, 63);
	}

	public void single_createattr_SyncItemJob_effectiveSyncLanguages()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"SyncItemJob", "effectiveSyncLanguages", "LanguageCollection",
			null, 29);
	}

	public void single_createattr_CatalogVersionSyncCronJob_statusMessage()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CatalogVersionSyncCronJob",
			"statusMessage",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionSyncJob_copyCacheSize()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CatalogVersionSyncJob",
			"copyCacheSize",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionSyncJob_enableTransactions()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CatalogVersionSyncJob",
			"enableTransactions",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionSyncJob_maxThreads()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CatalogVersionSyncJob",
			"maxThreads",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionSyncJob_maxSchedulerThreads()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CatalogVersionSyncJob",
			"maxSchedulerThreads",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionSyncScheduleMedia_scheduledCount()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CatalogVersionSyncScheduleMedia",
			"scheduledCount",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_syncJob()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"syncJob",
			null,
			"SyncItemJob",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_attributeDescriptor()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"attributeDescriptor",
			null,
			"AttributeDescriptor",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_includedInSync()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"includedInSync",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_copyByValue()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"copyByValue",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_untranslatable()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"untranslatable",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_translateValue()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"translateValue",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_presetValue()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"presetValue",
			null,
			"java.lang.Object",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_partiallyTranslatable()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"partiallyTranslatable",
			null,
			"java.lang.Boolean",
			31,
			null,
			sqlColumnDefinitions);
	}

	/**
	 * This syncJob uses modifier 2077, while SyncAttributeDescriptorConfig.syncJob uses 2069. The
	 * two registrations are independent, so editing one does not change the other.
	 */
	public void single_createattr_ItemSyncTimestamp_syncJob()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"syncJob",
			null,
			"SyncItemJob",
			2077,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_sourceItem()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"sourceItem",
			null,
			"Item",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_targetItem()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"targetItem",
			null,
			"Item",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_sourceVersion()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"sourceVersion",
			null,
			"CatalogVersion",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_targetVersion()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"targetVersion",
			null,
			"CatalogVersion",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_lastSyncSourceModifiedTime()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"lastSyncSourceModifiedTime",
			null,
			"java.util.Date",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_lastSyncTime()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"lastSyncTime",
			null,
			"java.util.Date",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_pendingAttributesOwnerJob()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"pendingAttributesOwnerJob",
			null,
			"SyncItemCronJob",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_pendingAttributesScheduledTurn()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"pendingAttributesScheduledTurn",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_pendingAttributeQualifiers()
	throws JaloBusinessException
	{
		// This is the only property attribute in this class built with a non-null
		// column-definition map. The raw HashMap matches the raw Map type used by every other
		// method here.
		Map sqlColumnDefinitions = new HashMap();
		// Maps the key "_no_db_" to HYBRIS.LONG_STRING. Removing this put would leave an empty
		// map, which is not the same argument as the null passed by the other String attributes.
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"pendingAttributeQualifiers",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	/**
	 * outdated and pendingAttributes are the only attributes here with modifier 5. Like the other
	 * Jalo attributes, they pass no column-definition map.
	 */
	public void single_createattr_ItemSyncTimestamp_outdated()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemSyncTimestamp", "outdated", "java.lang.Boolean",
			null, 5);
	}

	public void single_createattr_ItemSyncTimestamp_pendingAttributes()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemSyncTimestamp", "pendingAttributes", "attributeSet",
			null, 5);
	}

	/**
	 * The six attributes of ItemTargetVersionView and ItemSourceVersionView pass
	 * "ViewAttributeDescriptor" as the descriptor type. Every other createJaloAttribute call here
	 * passes null.
	 */
	public void single_createattr_ItemTargetVersionView_sourceItem()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemTargetVersionView", "sourceItem", "Item",
			"ViewAttributeDescriptor", 13);
	}

	public void single_createattr_ItemTargetVersionView_targetItem()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemTargetVersionView", "targetItem", "Item",
			"ViewAttributeDescriptor", 13);
	}

	public void single_createattr_ItemTargetVersionView_targetVersion()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemTargetVersionView", "targetVersion", "CatalogVersion",
			"ViewAttributeDescriptor", 13);
	}

	public void single_createattr_ItemSourceVersionView_targetItem()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemSourceVersionView", "targetItem", "Item",
			"ViewAttributeDescriptor", 13);
	}

	public void single_createattr_ItemSourceVersionView_sourceItem()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemSourceVersionView", "sourceItem", "Item",
			"ViewAttributeDescriptor", 13);
	}

	public void single_createattr_ItemSourceVersionView_sourceVersion()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemSourceVersionView", "sourceVersion", "CatalogVersion",
			"ViewAttributeDescriptor", 13);
	}

	/**
	 * redeclareAttribute takes only the value type and a modifier number, with no column map and
	 * no descriptor type. Here the existing catalogVersions qualifier on ClassificationSystem is
	 * given the ClassificationSystemVersionCollection type.
	 */
	public void single_createattr_ClassificationSystem_catalogVersions()
	throws JaloBusinessException
	{
		redeclareAttribute(
			"ClassificationSystem", "catalogVersions",
			"ClassificationSystemVersionCollection", 63);
	}

	public void single_createattr_ClassificationSystemVersion_catalog()
	throws JaloBusinessException
	{
		redeclareAttribute(
			"ClassificationSystemVersion", "catalog",
			"ClassificationSystem", 2069);
	}

	public void single_createattr_ClassificationClass_catalogVersion()
	throws JaloBusinessException
	{
		redeclareAttribute(
			"ClassificationClass", "catalogVersion",
			"ClassificationSystemVersion", 2069);
	}

	public void single_createattr_ClassificationClass_externalID()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationClass",
			"externalID",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationClass_revision()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationClass",
			"revision",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationClass_showEmptyAttributes()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationClass",
			"showEmptyAttributes",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	/**
	 * The three ClassificationAttributeList attributes share modifier 13, and the assignment list
	 * below uses 47. They are Jalo attributes, so nothing here declares a column for them.
	 */
	public void single_createattr_ClassificationClass_declaredClassificationAttributes()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ClassificationClass",
			"declaredClassificationAttributes",
			"ClassificationAttributeList",
			null,
			13);
	}

	public void single_createattr_ClassificationClass_inheritedClassificationAttributes()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ClassificationClass",
			"inheritedClassificationAttributes",
			"ClassificationAttributeList",
			null,
			13);
	}

	public void single_createattr_ClassificationClass_classificationAttributes()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ClassificationClass",
			"classificationAttributes",
			"ClassificationAttributeList",
			null,
			13);
	}

	public void single_createattr_ClassificationClass_declaredClassificationAttributeAssignments()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ClassificationClass",
			"declaredClassificationAttributeAssignments",
			"ClassificationAttributeAssignmentList",
			null,
			47);
	}

	/**
	 * hmcXML is the only attribute with modifier 8207. Unlike pendingAttributeQualifiers, it still
	 * passes a null column-definition map.
	 */
	public void single_createattr_ClassificationClass_hmcXML()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationClass",
			"hmcXML",
			null,
			"java.lang.String",
			8207,
			null,
			sqlColumnDefinitions);
	}

	/**
	 * This is the only attribute registered through createDynamicAttribute. Its value type is the
	 * same as declaredClassificationAttributeAssignments, but its modifier is 45 rather than 47.
	 */
	public void single_createattr_ClassificationClass_allClassificationAttributeAssignments()
	throws JaloBusinessException
	{
		createDynamicAttribute(
			"ClassificationClass",
			"allClassificationAttributeAssignments",
			"ClassificationAttributeAssignmentList",
			null,
			45);
	}

	public void single_createattr_ClassificationKeyword_externalID()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationKeyword",
			"externalID",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationKeyword_catalog()
	throws JaloBusinessException
	{
		// ClassificationKeyword redeclares catalog with 151 and catalogVersion with 23. These
		// differ from the 2069 used for the same qualifiers on ClassificationSystemVersion and
		// ClassificationClass.
		redeclareAttribute(
			"ClassificationKeyword", "catalog", "ClassificationSystem",
			151);
	}

	public void single_createattr_ClassificationKeyword_catalogVersion()
	throws JaloBusinessException
	{
		redeclareAttribute(
			"ClassificationKeyword", "catalogVersion",
			"ClassificationSystemVersion", 23);
	}

	public void single_createattr_ClassificationAttributeUnit_systemVersion()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"systemVersion",
			null,
			"ClassificationSystemVersion",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_code()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"code",
			null,
			"java.lang.String",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_name()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The value type is the string "localized:java.lang.String", with the prefix as part of
		// the type name. ClassAttributeAssignment.description uses the same form.
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"name",
			null,
			"localized:java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_externalID()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"externalID",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_symbol()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"symbol",
			null,
			"java.lang.String",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_unitType()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"unitType",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_conversionFactor()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"conversionFactor",
			null,
			"java.lang.Double",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_convertibleUnits()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ClassificationAttributeUnit",
			"convertibleUnits",
			"ClassificationAttributeUnitSet",
			null,
			29);
	}

	/**
	 * classificationClass uses 2071 and systemVersion uses 2077, while classificationAttribute
	 * uses 2069. Each modifier is set per attribute, not taken from the referenced type.
	 */
	public void single_createattr_ClassAttributeAssignment_classificationClass()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"classificationClass",
			null,
			"ClassificationClass",
			2071,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_classificationAttribute()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"classificationAttribute",
			null,
			"ClassificationAttribute",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_description()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"description",
			null,
			"localized:java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_systemVersion()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"systemVersion",
			null,
			"ClassificationSystemVersion",
			2077,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_position()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"position",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_externalID()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"externalID",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_unit()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"unit",
			null,
			"ClassificationAttributeUnit",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_mandatory()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"mandatory",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_localized()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"localized",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_range()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"range",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_multiValued()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"multiValued",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_searchable()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"searchable",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	/*
	 * Registers the attributes of several catalog types, one attribute per method. Each method only
	 * sets up literals and makes a single call on the AbstractTypeInitializer helper it uses. The
	 * method name is not read anywhere. Only the name, type and returnType strings decide what gets
	 * registered, so renaming a method changes nothing.
	 */


	/**
	 * Every method lets a JaloBusinessException from the helper propagate uncaught. A failing
	 * attribute therefore stops whatever caller is running these methods in sequence.
	 */
	public void single_createattr_ClassAttributeAssignment_attributeType() throws JaloBusinessException
	{
		final String name = "attributeType";
		final String type = "ClassAttributeAssignment";
		final String returnType = "ClassificationAttributeTypeEnum";
		// Flags are passed through unchanged as plain int literals. Neighbouring attributes use
		// different values (23, 31, 2069, 2077), so copy the value belonging to the attribute
		// being changed rather than one from a nearby method.
		final int flags = 31;
		// Most attributes pass null here. Only stringValue and rawValue supply per-database column
		// definitions.
		Map sqlColumnDefinitions = null;
		// Argument order is type, name, null, returnType, flags, null, column map. The other
		// helpers in this class take a different order, so arguments cannot be moved between calls
		// unchanged.
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassAttributeAssignment_formatDefinition() throws JaloBusinessException
	{
		final String name = "formatDefinition";
		final String type = "ClassAttributeAssignment";
		final String returnType = "java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassAttributeAssignment_listable() throws JaloBusinessException
	{
		final String name = "listable";
		final String type = "ClassAttributeAssignment";
		final String returnType = "java.lang.Boolean";
		final int flags = 23;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassAttributeAssignment_comparable() throws JaloBusinessException
	{
		final String name = "comparable";
		final String type = "ClassAttributeAssignment";
		final String returnType = "java.lang.Boolean";
		final int flags = 23;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassAttributeAssignment_visibility() throws JaloBusinessException
	{
		final String name = "visibility";
		final String type = "ClassAttributeAssignment";
		final String returnType = "ClassificationAttributeVisibilityEnum";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassAttributeAssignment_attributeValues() throws JaloBusinessException
	{
		final String name = "attributeValues";
		final String type = "ClassAttributeAssignment";
		final String returnType = "ClassificationAttributeValueList";
		final int flags = 15;
		// createJaloAttribute takes type, name, returnType, null, flags, with no column-definition
		// map and no leading null slot.
		createJaloAttribute(type,name,returnType,null,flags);
	}
		
	public void single_createattr_ClassAttributeAssignment_attributeValueDisplayString() throws JaloBusinessException
	{
		final String name = "attributeValueDisplayString";
		final String type = "ClassAttributeAssignment";
		// The "localized:" prefix is part of the type string handed to the helper and must stay
		// exactly as written.
		final String returnType = "localized:java.lang.String";
		final int flags = 13;
		createJaloAttribute(type,name,returnType,null,flags);
	}
		
	public void single_createattr_ClassificationAttribute_systemVersion() throws JaloBusinessException
	{
		final String name = "systemVersion";
		final String type = "ClassificationAttribute";
		final String returnType = "ClassificationSystemVersion";
		final int flags = 23;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttribute_code() throws JaloBusinessException
	{
		// The names code, externalID, name and systemVersion are also registered on other types.
		// Each call is scoped by its type string, so a name only has to be unique within one type.
		final String name = "code";
		final String type = "ClassificationAttribute";
		final String returnType = "java.lang.String";
		final int flags = 2069;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttribute_externalID() throws JaloBusinessException
	{
		final String name = "externalID";
		final String type = "ClassificationAttribute";
		final String returnType = "java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttribute_name() throws JaloBusinessException
	{
		final String name = "name";
		final String type = "ClassificationAttribute";
		final String returnType = "localized:java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttribute_classes() throws JaloBusinessException
	{
		final String name = "classes";
		final String type = "ClassificationAttribute";
		final String returnType = "ClassificationClassList";
		final int flags = 13;
		createJaloAttribute(type,name,returnType,null,flags);
	}
		
	public void single_createattr_ClassificationAttribute_defaultAttributeValues() throws JaloBusinessException
	{
		final String name = "defaultAttributeValues";
		final String type = "ClassificationAttribute";
		final String returnType = "ClassificationAttributeValueList";
		final int flags = 15;
		createJaloAttribute(type,name,returnType,null,flags);
	}
		
	public void single_createattr_ClassificationAttributeValue_code() throws JaloBusinessException
	{
		final String name = "code";
		final String type = "ClassificationAttributeValue";
		final String returnType = "java.lang.String";
		// The same flag value, 2069, is used by code on ClassificationAttribute and by
		// systemVersion here. Changing one does not change the other.
		final int flags = 2069;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttributeValue_externalID() throws JaloBusinessException
	{
		final String name = "externalID";
		final String type = "ClassificationAttributeValue";
		final String returnType = "java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttributeValue_name() throws JaloBusinessException
	{
		final String name = "name";
		final String type = "ClassificationAttributeValue";
		final String returnType = "localized:java.lang.String";
		final int flags = 2079;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttributeValue_systemVersion() throws JaloBusinessException
	{
		final String name = "systemVersion";
		final String type = "ClassificationAttributeValue";
		final String returnType = "ClassificationSystemVersion";
		final int flags = 2069;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_AttributeValueAssignment_value() throws JaloBusinessException
	{
		final String name = "value";
		final String type = "AttributeValueAssignment";
		final String returnType = "ClassificationAttributeValue";
		final int flags = 2069;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_AttributeValueAssignment_attributeAssignment() throws JaloBusinessException
	{
		final String name = "attributeAssignment";
		final String type = "AttributeValueAssignment";
		final String returnType = "ClassAttributeAssignment";
		final int flags = 2077;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_AttributeValueAssignment_attribute() throws JaloBusinessException
	{
		final String name = "attribute";
		final String type = "AttributeValueAssignment";
		final String returnType = "ClassificationAttribute";
		final int flags = 2077;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_AttributeValueAssignment_systemVersion() throws JaloBusinessException
	{
		final String name = "systemVersion";
		final String type = "AttributeValueAssignment";
		final String returnType = "ClassificationSystemVersion";
		final int flags = 2077;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_AttributeValueAssignment_position() throws JaloBusinessException
	{
		final String name = "position";
		final String type = "AttributeValueAssignment";
		final String returnType = "java.lang.Integer";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_AttributeValueAssignment_externalID() throws JaloBusinessException
	{
		final String name = "externalID";
		final String type = "AttributeValueAssignment";
		final String returnType = "java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_qualifier() throws JaloBusinessException
	{
		final String name = "qualifier";
		final String type = "ProductFeature";
		final String returnType = "java.lang.String";
		final int flags = 2069;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_classificationAttributeAssignment() throws JaloBusinessException
	{
		final String name = "classificationAttributeAssignment";
		final String type = "ProductFeature";
		final String returnType = "ClassAttributeAssignment";
		final int flags = 2077;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_language() throws JaloBusinessException
	{
		final String name = "language";
		final String type = "ProductFeature";
		final String returnType = "Language";
		final int flags = 2077;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_valuePosition() throws JaloBusinessException
	{
		final String name = "valuePosition";
		final String type = "ProductFeature";
		final String returnType = "java.lang.Integer";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_featurePosition() throws JaloBusinessException
	{
		final String name = "featurePosition";
		final String type = "ProductFeature";
		final String returnType = "java.lang.Integer";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_valueType() throws JaloBusinessException
	{
		final String name = "valueType";
		final String type = "ProductFeature";
		final String returnType = "java.lang.Integer";
		// valueType, stringValue, booleanValue and numberValue all use 159, while rawValue uses
		// 143. Keep these in step deliberately when editing any one of them.
		final int flags = 159;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_stringValue() throws JaloBusinessException
	{
		final String name = "stringValue";
		final String type = "ProductFeature";
		final String returnType = "java.lang.String";
		final int flags = 159;
		// database-specific column types for long text
		Map sqlColumnDefinitions = new HashMap();
		// Keys are database identifiers. Because this is a HashMap, insertion order has no effect,
		// and putting the same key twice keeps only the last value.
		sqlColumnDefinitions.put("oracle","CLOB");
		sqlColumnDefinitions.put("sap","NCLOB");
		// The "_no_db_" key sits next to the database-specific keys and has its own type string.
		sqlColumnDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_booleanValue() throws JaloBusinessException
	{
		final String name = "booleanValue";
		final String type = "ProductFeature";
		final String returnType = "java.lang.Boolean";
		final int flags = 159;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_numberValue() throws JaloBusinessException
	{
		final String name = "numberValue";
		final String type = "ProductFeature";
		final String returnType = "java.math.BigDecimal";
		final int flags = 159;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_rawValue() throws JaloBusinessException
	{
		final String name = "rawValue";
		final String type = "ProductFeature";
		final String returnType = "java.lang.Object";
		final int flags = 143;
		// database-specific column types for serialized binary data
		Map sqlColumnDefinitions = new HashMap();
		// This map has only the "oracle" and "_no_db_" keys. Unlike stringValue, it has no "sap"
		// entry.
		sqlColumnDefinitions.put("oracle","BLOB");
		sqlColumnDefinitions.put("_no_db_","java.io.Serializable");
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_value() throws JaloBusinessException
	{
		final String name = "value";
		final String type = "ProductFeature";
		final String returnType = "java.lang.Object";
		final int flags = 7;
		// This is the only call to createDynamicAttribute in this class. It passes no column map,
		// and its argument order matches createJaloAttribute.
		createDynamicAttribute(type,name,returnType,null,flags);
	}
		
	public void single_createattr_ProductFeature_unit() throws JaloBusinessException
	{
		final String name = "unit";
		final String type = "ProductFeature";
		final String returnType = "ClassificationAttributeUnit";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_valueDetails() throws JaloBusinessException
	{
		final String name = "valueDetails";
		final String type = "ProductFeature";
		final String returnType = "java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_description() throws JaloBusinessException
	{
		final String name = "description";
		final String type = "ProductFeature";
		final String returnType = "java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ImpExMedia_catalogVersion() throws JaloBusinessException
	{
		final String name = "catalogVersion";
		final String type = "ImpExMedia";
		final String returnType = "CatalogVersion";
		final int flags = 31;
		// redeclareAttribute takes just type, name, returnType and flags, with no null slots and
		// no column map.
		redeclareAttribute(type,name,returnType,flags);
	}

	/*
	 * Registers the catalog type system data: enumeration values, relation ends and their links, item
	 * type properties, and default properties for collection, map and enumeration types.
	 */

	/**
	 * The method is final, so subclasses cannot replace it. It runs five sections in a fixed
	 * order: enumeration values, relations, item types, collection types, then map and enumeration
	 * types.
	 */
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// ENUMERATION VALUES
		{
			// Every enumeration created in this section is listed again in the enumeration
			// defaults at the end, in the same order. A new enumeration belongs in both places.
			// The second argument is false here and for every other enumeration except
			// ProductInfoStatus and ConfiguratorType.
			createEnumerationValues("ClassificationAttributeTypeEnum", false, Arrays.asList(
					"string",
					"number",
					"boolean",
					"enum",
					"date"
			));
			createEnumerationValues("ClassificationAttributeVisibilityEnum", false, Arrays.asList(
					"visible",
					"not_visible",
					"visible_in_base",
					"visible_in_variant"
			));
			createEnumerationValues("IDType", false, Arrays.asList(
					"duns",
					"iln",
					"supplier_specific",
					"buyer_specific",
					"unspecified"
			));
			createEnumerationValues("ArticleStatus", false, Arrays.asList(
					"bargain",
					"new_article",
					"old_article",
					"new",
					"used",
					"refurbished",
					"core_article",
					"others"
			));
			createEnumerationValues("LineOfBusiness", false, Arrays.asList(
					"trade",
					"bank",
					"industry",
					"building",
					"government",
					"service"
			));
			createEnumerationValues("ArticleApprovalStatus", false, Arrays.asList(
					"check",
					"approved",
					"unapproved"
			));
			createEnumerationValues("CategoryDifferenceMode", false, Arrays.asList(
					"category_new",
					"category_removed"
			));
			createEnumerationValues("ProductDifferenceMode", false, Arrays.asList(
					"product_new",
					"product_removed",
					"product_pricedifference"
			));
			createEnumerationValues("EclassVersion", false, Arrays.asList(
					"VERSION_4_10",
					"VERSION_5_00",
					"VERSION_5_10"
			));
			createEnumerationValues("EtimVersion", false, Arrays.asList(
					"VERSION_2_0",
					"VERSION_3_0"
			));
			createEnumerationValues("ProfiClassVersion", false, Arrays.asList(
					"VERSION_3_0"
			));
			createEnumerationValues("ProductReferenceTypeEnum", false, Arrays.asList(
					"ACCESSORIES",
					"BASE_PRODUCT",
					"CONSISTS_OF",
					"DIFF_ORDERUNIT",
					"FOLLOWUP",
					"MANDATORY",
					"SIMILAR",
					"SELECT",
					"SPAREPART",
					"OTHERS",
					"UPSELLING",
					"CROSSELLING"
			));
			// ProductInfoStatus passes true as the second argument, as does ConfiguratorType
			// below.
			createEnumerationValues("ProductInfoStatus", true, Arrays.asList(
					"NONE",
					"SUCCESS",
					"INFO",
					"WARNING",
					"ERROR"
			));
			// ConfiguratorType is created with no values: the empty array becomes an empty list.
			createEnumerationValues("ConfiguratorType", true, Arrays.asList(new String[0]));
			createEnumerationValues("SyncItemStatus", false, Arrays.asList(
					"IN_SYNC",
					"NOT_SYNC",
					"COUNTERPART_MISSING",
					"ITEM_MISSING",
					"NOT_APPLICABLE",
					"IN_PROGRESS",
					"SYNC_RULES_VIOLATED"
			));
		}
		
		// RELATIONS
		{
			// Every relation's source setter runs before any target setter, and all
			// connectRelation calls come after both lists. The three lists hold the same 24
			// relations in the same order, so a new relation is added to all three at the same
			// position.
			single_setRelAttributeProperties_Catalog2VersionsRelation_source();
			single_setRelAttributeProperties_CatalogVersion2Synchronizations_source();
			single_setRelAttributeProperties_CatalogVersion2IncomingSynchronizations_source();
			single_setRelAttributeProperties_CatalogVersion2Agreements_source();
			single_setRelAttributeProperties_Product2KeywordRelation_source();
			single_setRelAttributeProperties_ConfigurationCategory2ConfiguratorSettingsRelation_source();
			single_setRelAttributeProperties_AbstractOrderEntry2AbstractOrderEntryProductInfoRelation_source();
			single_setRelAttributeProperties_Product2FeatureRelation_source();
			single_setRelAttributeProperties_Product2VariantRelation_source();
			single_setRelAttributeProperties_Category2KeywordRelation_source();
			single_setRelAttributeProperties_Category2PrincipalRelation_source();
			single_setRelAttributeProperties_Principal2WriteableCatalogVersionRelation_source();
			single_setRelAttributeProperties_Principal2ReadableCatalogVersionRelation_source();
			single_setRelAttributeProperties_SyncJob2TypeRel_source();
			single_setRelAttributeProperties_SyncJob2LangRel_source();
			single_setRelAttributeProperties_SyncItemJob2Principal_source();
			single_setRelAttributeProperties_ProductReferenceRelation_source();
			single_setRelAttributeProperties_SyncJobScheduleMediaRelation_source();
			single_setRelAttributeProperties_DependentCatalogVersionSyncJobRelation_source();
			single_setRelAttributeProperties_CategoryProductRelation_source();
			single_setRelAttributeProperties_CategoryCategoryRelation_source();
			single_setRelAttributeProperties_CategoryMediaRelation_source();
			single_setRelAttributeProperties_Company2ProvidedCatalogs_source();
			single_setRelAttributeProperties_Company2PurchasedCatalogs_source();
			
			single_setRelAttributeProperties_Catalog2VersionsRelation_target();
			single_setRelAttributeProperties_CatalogVersion2Synchronizations_target();
			single_setRelAttributeProperties_CatalogVersion2IncomingSynchronizations_target();
			single_setRelAttributeProperties_CatalogVersion2Agreements_target();
			single_setRelAttributeProperties_Product2KeywordRelation_target();
			single_setRelAttributeProperties_ConfigurationCategory2ConfiguratorSettingsRelation_target();
			single_setRelAttributeProperties_AbstractOrderEntry2AbstractOrderEntryProductInfoRelation_target();
			single_setRelAttributeProperties_Product2FeatureRelation_target();
			single_setRelAttributeProperties_Product2VariantRelation_target();
			single_setRelAttributeProperties_Category2KeywordRelation_target();
			single_setRelAttributeProperties_Category2PrincipalRelation_target();
			single_setRelAttributeProperties_Principal2WriteableCatalogVersionRelation_target();
			single_setRelAttributeProperties_Principal2ReadableCatalogVersionRelation_target();
			single_setRelAttributeProperties_SyncJob2TypeRel_target();
			single_setRelAttributeProperties_SyncJob2LangRel_target();
			single_setRelAttributeProperties_SyncItemJob2Principal_target();
			single_setRelAttributeProperties_ProductReferenceRelation_target();
			single_setRelAttributeProperties_SyncJobScheduleMediaRelation_target();
			single_setRelAttributeProperties_DependentCatalogVersionSyncJobRelation_target();
			single_setRelAttributeProperties_CategoryProductRelation_target();
			single_setRelAttributeProperties_CategoryCategoryRelation_target();
			single_setRelAttributeProperties_CategoryMediaRelation_target();
			single_setRelAttributeProperties_Company2ProvidedCatalogs_target();
			single_setRelAttributeProperties_Company2PurchasedCatalogs_target();
			
				// Arguments per call are the relation name and a flag, then qualifier, type, flag
				// and number for the source end, the same four for the target end, and two
				// trailing flags. The second argument is true only for Product2KeywordRelation and
				// Category2KeywordRelation. The two trailing flags are true on every call.
				connectRelation("Catalog2VersionsRelation",false,"catalog","Catalog",true,	2069	,"catalogVersions","CatalogVersion",true,	63	,true,true);
				connectRelation("CatalogVersion2Synchronizations",false,"sourceVersion","CatalogVersion",true,	2069	,"synchronizations","SyncItemJob",true,	63	,true,true);
				connectRelation("CatalogVersion2IncomingSynchronizations",false,"targetVersion","CatalogVersion",true,	2069	,"incomingSynchronizations","SyncItemJob",true,	29	,true,true);
				connectRelation("CatalogVersion2Agreements",false,"catalogVersion","CatalogVersion",true,	31	,"agreements","Agreement",true,	31	,true,true);
				connectRelation("Product2KeywordRelation",true,"keywords","Keyword",true,	31	,"products","Product",true,	31	,true,true);
				connectRelation("ConfigurationCategory2ConfiguratorSettingsRelation",false,"configurationCategory","ConfigurationCategory",true,	2069	,"configuratorSettings","AbstractConfiguratorSetting",true,	63	,true,true);
				connectRelation("AbstractOrderEntry2AbstractOrderEntryProductInfoRelation",false,"orderEntry","AbstractOrderEntry",true,	2069	,"productInfos","AbstractOrderEntryProductInfo",true,	63	,true,true);
				connectRelation("Product2FeatureRelation",false,"product","Product",true,	2069	,"features","ProductFeature",true,	63	,true,true);
				connectRelation("Product2VariantRelation",false,"baseProduct","Product",true,	2071	,"variants","VariantProduct",true,	63	,true,true);
				connectRelation("Category2KeywordRelation",true,"categories","Category",true,	31	,"keywords","Keyword",true,	31	,true,true);
				connectRelation("Category2PrincipalRelation",false,"accessibleCategories","Category",true,	29	,"allowedPrincipals","Principal",true,	31	,true,true);
				connectRelation("Principal2WriteableCatalogVersionRelation",false,"writePrincipals","Principal",true,	31	,"writableCatalogVersions","CatalogVersion",true,	31	,true,true);
				connectRelation("Principal2ReadableCatalogVersionRelation",false,"readPrincipals","Principal",true,	31	,"readableCatalogVersions","CatalogVersion",true,	31	,true,true);
				// SyncJob2TypeRel, SyncJob2LangRel and SyncItemItem2Principal all use syncJobs as
				// the qualifier on the SyncItemJob end.
				connectRelation("SyncJob2TypeRel",false,"syncJobs","SyncItemJob",true,	157	,"rootTypes","ComposedType",true,	31	,true,true);
				connectRelation("SyncJob2LangRel",false,"syncJobs","SyncItemJob",true,	157	,"syncLanguages","Language",true,	31	,true,true);
				connectRelation("SyncItemJob2Principal",false,"syncJobs","SyncItemJob",true,	31	,"syncPrincipals","Principal",true,	31	,true,true);
				connectRelation("ProductReferenceRelation",false,"source","Product",true,	2069	,"productReferences","ProductReference",true,	63	,true,true);
				connectRelation("SyncJobScheduleMediaRelation",false,"cronjob","CatalogVersionSyncCronJob",true,	2069	,"scheduleMedias","CatalogVersionSyncScheduleMedia",true,	63	,true,true);
				// A self-relation: both ends are CatalogVersionSyncJob, told apart only by the
				// qualifiers dependentSyncJobs and dependsOnSyncJobs.
				connectRelation("DependentCatalogVersionSyncJobRelation",false,"dependentSyncJobs","CatalogVersionSyncJob",true,	31	,"dependsOnSyncJobs","CatalogVersionSyncJob",true,	31	,true,true);
				connectRelation("CategoryProductRelation",false,"supercategories","Category",true,	31	,"products","Product",true,	31	,true,true);
				// Category on both ends, told apart by supercategories and categories. The
				// Category-side qualifier supercategories is shared with CategoryProductRelation
				// and CategoryMediaRelation.
				connectRelation("CategoryCategoryRelation",false,"supercategories","Category",true,	31	,"categories","Category",true,	31	,true,true);
				connectRelation("CategoryMediaRelation",false,"supercategories","Category",true,	31	,"medias","Media",true,	31	,true,true);
				connectRelation("Company2ProvidedCatalogs",false,"supplier","Company",true,	31	,"providedCatalogs","Catalog",true,	29	,true,true);
				connectRelation("Company2PurchasedCatalogs",false,"buyer","Company",true,	31	,"purchasedCatalogs","Catalog",true,	29	,true,true);
			
		}
		
		// ITEM TYPES BEGIN
		{
			{
				// Each block builds its own map, so properties put for one type never reach the
				// next.
				final Map customPropsMap = new HashMap();
				// Blocks that use changeMetaType instead of setItemTypeProperties pass a null
				// metatype. The setters after the call configure the attributes listed for that
				// type.
				changeMetaType("Item", null, customPropsMap);
						
				single_setAttributeProperties_Item_synchronizedCopies();
				single_setAttributeProperties_Item_synchronizationSources();
			}
			{
				final Map customPropsMap = new HashMap();
				changeMetaType("ComposedType", null, customPropsMap);
								
				single_setAttributeProperties_ComposedType_catalogItemType();
				single_setAttributeProperties_ComposedType_catalogVersionAttribute();
				single_setAttributeProperties_ComposedType_catalogVersionAttributeQualifier();
				single_setAttributeProperties_ComposedType_uniqueKeyAttributes();
				single_setAttributeProperties_ComposedType_uniqueKeyAttributeQualifier();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("Catalog", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_Catalog_id();
				single_setAttributeProperties_Catalog_name();
				single_setAttributeProperties_Catalog_activeCatalogVersion();
				single_setAttributeProperties_Catalog_rootCategories();
				single_setAttributeProperties_Catalog_defaultCatalog();
				single_setAttributeProperties_Catalog_version();
				single_setAttributeProperties_Catalog_mimeRootDirectory();
				single_setAttributeProperties_Catalog_generationDate();
				single_setAttributeProperties_Catalog_defaultCurrency();
				single_setAttributeProperties_Catalog_inclFreight();
				single_setAttributeProperties_Catalog_inclPacking();
				single_setAttributeProperties_Catalog_inclAssurance();
				single_setAttributeProperties_Catalog_inclDuty();
				single_setAttributeProperties_Catalog_territories();
				single_setAttributeProperties_Catalog_languages();
				single_setAttributeProperties_Catalog_generatorInfo();
				single_setAttributeProperties_Catalog_agreements();
				single_setAttributeProperties_Catalog_previewURLTemplate();
				single_setAttributeProperties_Catalog_urlPatterns();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("catalogItemType",Boolean.TRUE);
						// The version qualifier names the catalogVersion attribute and the key
						// names id. Both are configured just below.
						customPropsMap.put("catalogVersionAttributeQualifier","catalogVersion");
						customPropsMap.put("uniqueKeyAttributeQualifier","id");
						
				setItemTypeProperties("AbstractConfiguratorSetting", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_AbstractConfiguratorSetting_id();
				single_setAttributeProperties_AbstractConfiguratorSetting_catalogVersion();
				single_setAttributeProperties_AbstractConfiguratorSetting_configuratorType();
				single_setAttributeProperties_AbstractConfiguratorSetting_qualifier();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("AbstractOrderEntryProductInfo", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_AbstractOrderEntryProductInfo_productInfoStatus();
				single_setAttributeProperties_AbstractOrderEntryProductInfo_configuratorType();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("catalogItemType",Boolean.TRUE);
						customPropsMap.put("catalogVersionAttributeQualifier","catalogVersion");
						// The unique key here is a comma-separated list of two attributes, keyword
						// and language, and both are configured in this block.
						customPropsMap.put("uniqueKeyAttributeQualifier","keyword,language");
						// Keyword is flagged as a default sync root type with order 4. The orders
						// in use in this method are Category 1, Product 2, Media 3, Keyword 4 and
						// MediaContainer 8.
						customPropsMap.put("catalog.sync.default.root.type",Boolean.TRUE);
						customPropsMap.put("catalog.sync.default.root.type.order",4);
						
				setItemTypeProperties("Keyword", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_Keyword_keyword();
				single_setAttributeProperties_Keyword_language();
				single_setAttributeProperties_Keyword_catalog();
				single_setAttributeProperties_Keyword_catalogVersion();
			}
			{
				final Map customPropsMap = new HashMap();
				changeMetaType("Address", null, customPropsMap);
								
				single_setAttributeProperties_Address_remarks();
				single_setAttributeProperties_Address_publicKey();
				single_setAttributeProperties_Address_url();
				single_setAttributeProperties_Address_typeQualifier();
				single_setAttributeProperties_Address_shippingAddress();
				single_setAttributeProperties_Address_unloadingAddress();
				single_setAttributeProperties_Address_billingAddress();
				single_setAttributeProperties_Address_contactAddress();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("Company", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_Company_dunsID();
				single_setAttributeProperties_Company_ilnID();
				single_setAttributeProperties_Company_buyerSpecificID();
				single_setAttributeProperties_Company_Id();
				single_setAttributeProperties_Company_supplierSpecificID();
				single_setAttributeProperties_Company_addresses();
				single_setAttributeProperties_Company_medias();
				single_setAttributeProperties_Company_shippingAddresses();
				single_setAttributeProperties_Company_shippingAddress();
				single_setAttributeProperties_Company_unloadingAddresses();
				single_setAttributeProperties_Company_unloadingAddress();
				single_setAttributeProperties_Company_billingAddresses();
				single_setAttributeProperties_Company_billingAddress();
				single_setAttributeProperties_Company_contactAddresses();
				single_setAttributeProperties_Company_contactAddress();
				single_setAttributeProperties_Company_contact();
				single_setAttributeProperties_Company_vatID();
				single_setAttributeProperties_Company_responsibleCompany();
				single_setAttributeProperties_Company_country();
				single_setAttributeProperties_Company_lineOfBuisness();
				single_setAttributeProperties_Company_buyer();
				single_setAttributeProperties_Company_supplier();
				single_setAttributeProperties_Company_manufacturer();
				single_setAttributeProperties_Company_carrier();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("Agreement", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_Agreement_id();
				single_setAttributeProperties_Agreement_startdate();
				single_setAttributeProperties_Agreement_enddate();
				single_setAttributeProperties_Agreement_Catalog();
				single_setAttributeProperties_Agreement_buyer();
				single_setAttributeProperties_Agreement_supplier();
				single_setAttributeProperties_Agreement_buyerContact();
				single_setAttributeProperties_Agreement_supplierContact();
				single_setAttributeProperties_Agreement_currency();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("CatalogVersion", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_CatalogVersion_active();
				single_setAttributeProperties_CatalogVersion_version();
				single_setAttributeProperties_CatalogVersion_mimeRootDirectory();
				single_setAttributeProperties_CatalogVersion_generationDate();
				single_setAttributeProperties_CatalogVersion_defaultCurrency();
				single_setAttributeProperties_CatalogVersion_inclFreight();
				single_setAttributeProperties_CatalogVersion_inclPacking();
				single_setAttributeProperties_CatalogVersion_inclAssurance();
				single_setAttributeProperties_CatalogVersion_inclDuty();
				single_setAttributeProperties_CatalogVersion_territories();
				single_setAttributeProperties_CatalogVersion_languages();
				single_setAttributeProperties_CatalogVersion_generatorInfo();
				single_setAttributeProperties_CatalogVersion_categorySystemID();
				single_setAttributeProperties_CatalogVersion_categorySystemName();
				single_setAttributeProperties_CatalogVersion_categorySystemDescription();
				single_setAttributeProperties_CatalogVersion_rootCategories();
				single_setAttributeProperties_CatalogVersion_previousUpdateVersion();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("catalogItemType",Boolean.TRUE);
						customPropsMap.put("catalogVersionAttributeQualifier","catalogVersion");
						customPropsMap.put("uniqueKeyAttributeQualifier","code");
						customPropsMap.put("catalog.sync.default.root.type",Boolean.TRUE);
						// Category takes root order 1, the lowest of the default sync root types
						// set here.
						customPropsMap.put("catalog.sync.default.root.type.order",1);
						
				setItemTypeProperties("Category", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_Category_description();
				single_setAttributeProperties_Category_order();
				single_setAttributeProperties_Category_catalog();
				single_setAttributeProperties_Category_catalogVersion();
				single_setAttributeProperties_Category_normal();
				single_setAttributeProperties_Category_thumbnails();
				single_setAttributeProperties_Category_detail();
				single_setAttributeProperties_Category_logo();
				single_setAttributeProperties_Category_data_sheet();
				single_setAttributeProperties_Category_others();
				single_setAttributeProperties_Category_thumbnail();
				single_setAttributeProperties_Category_picture();
				single_setAttributeProperties_Category_name();
				single_setAttributeProperties_Category_code();
				single_setAttributeProperties_Category_allSubcategories();
				single_setAttributeProperties_Category_allSupercategories();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("ConfigurationCategory", false, true, true,
					null,
					customPropsMap);
					
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("catalogItemType",Boolean.TRUE);
						customPropsMap.put("catalogVersionAttributeQualifier","catalogVersion");
						customPropsMap.put("uniqueKeyAttributeQualifier","code");
						customPropsMap.put("catalog.sync.default.root.type",Boolean.TRUE);
						// Product takes root order 2, after Category.
						customPropsMap.put("catalog.sync.default.root.type.order",2);
						
				// Product's catalog settings go through changeMetaType here. Product gets a second
				// block further down for variantType.
				changeMetaType("Product", null, customPropsMap);
					
				single_setAttributeProperties_Product_catalog();
				single_setAttributeProperties_Product_catalogVersion();
				single_setAttributeProperties_Product_onlineDate();
				single_setAttributeProperties_Product_offlineDate();
				single_setAttributeProperties_Product_ean();
				single_setAttributeProperties_Product_supplierAlternativeAID();
				single_setAttributeProperties_Product_buyerIDS();
				single_setAttributeProperties_Product_manufacturerAID();
				single_setAttributeProperties_Product_manufacturerName();
				single_setAttributeProperties_Product_manufacturerTypeDescription();
				single_setAttributeProperties_Product_erpGroupBuyer();
				single_setAttributeProperties_Product_erpGroupSupplier();
				single_setAttributeProperties_Product_deliveryTime();
				single_setAttributeProperties_Product_specialTreatmentClasses();
				single_setAttributeProperties_Product_remarks();
				single_setAttributeProperties_Product_segment();
				single_setAttributeProperties_Product_order();
				single_setAttributeProperties_Product_articleStatus();
				single_setAttributeProperties_Product_approvalStatus();
				single_setAttributeProperties_Product_contentUnit();
				single_setAttributeProperties_Product_numberContentUnits();
				single_setAttributeProperties_Product_minOrderQuantity();
				single_setAttributeProperties_Product_maxOrderQuantity();
				single_setAttributeProperties_Product_orderQuantityInterval();
				single_setAttributeProperties_Product_priceQuantity();
				single_setAttributeProperties_Product_normal();
				single_setAttributeProperties_Product_thumbnails();
				single_setAttributeProperties_Product_detail();
				single_setAttributeProperties_Product_logo();
				single_setAttributeProperties_Product_data_sheet();
				single_setAttributeProperties_Product_others();
				single_setAttributeProperties_Product_untypedFeatures();
				single_setAttributeProperties_Product_classificationIndexString();
				single_setAttributeProperties_Product_classificationClasses();
				single_setAttributeProperties_Product_startLineNumber();
				single_setAttributeProperties_Product_endLineNumber();
				single_setAttributeProperties_Product_xmlcontent();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("catalogItemType",Boolean.TRUE);
						customPropsMap.put("catalogVersionAttributeQualifier","catalogVersion");
						customPropsMap.put("uniqueKeyAttributeQualifier","code");
						customPropsMap.put("catalog.sync.default.root.type",Boolean.TRUE);
						// Media takes root order 3.
						customPropsMap.put("catalog.sync.default.root.type.order",3);
						
				changeMetaType("Media", null, customPropsMap);
					
				single_setAttributeProperties_Media_catalog();
				single_setAttributeProperties_Media_catalogVersion();
			}
			{
				final Map customPropsMap = new HashMap();
						// CatalogUnawareMedia sets catalogItemType to FALSE explicitly, while the
						// Media block sets it TRUE. It still configures a catalogVersion
						// attribute.
						customPropsMap.put("catalogItemType",Boolean.FALSE);
						
				setItemTypeProperties("CatalogUnawareMedia", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_CatalogUnawareMedia_catalogVersion();
			}
			{
				final Map customPropsMap = new HashMap();
				changeMetaType("Formatter", null, customPropsMap);
								
				single_setAttributeProperties_Formatter_catalogVersion();
			}
			{
				final Map customPropsMap = new HashMap();
				changeMetaType("Document", null, customPropsMap);
								
				single_setAttributeProperties_Document_catalogVersion();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("catalogItemType",Boolean.TRUE);
						customPropsMap.put("catalogVersionAttributeQualifier","catalogVersion");
						customPropsMap.put("uniqueKeyAttributeQualifier","qualifier");
						customPropsMap.put("catalog.sync.default.root.type",Boolean.TRUE);
						// MediaContainer takes root order 8, which leaves a gap after Keyword's 4.
						customPropsMap.put("catalog.sync.default.root.type.order",8);
						
				changeMetaType("MediaContainer", null, customPropsMap);
					
				single_setAttributeProperties_MediaContainer_catalogVersion();
			}
			{
				final Map customPropsMap = new HashMap();
				changeMetaType("LogFile", null, customPropsMap);
								
				single_setAttributeProperties_LogFile_catalogVersion();
			}
			{
				final Map customPropsMap = new HashMap();
				changeMetaType("Customer", null, customPropsMap);
								
				single_setAttributeProperties_Customer_previewCatalogVersions();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("ProductReference", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_ProductReference_qualifier();
				single_setAttributeProperties_ProductReference_target();
				single_setAttributeProperties_ProductReference_quantity();
				single_setAttributeProperties_ProductReference_referenceType();
				single_setAttributeProperties_ProductReference_icon();
				single_setAttributeProperties_ProductReference_description();
				single_setAttributeProperties_ProductReference_preselected();
				single_setAttributeProperties_ProductReference_active();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("query","# The query for this view will be generated with the essential data # ");
						customPropsMap.put("legacyPersistence",Boolean.TRUE);
						
				// View types pass true, true, false and "ViewType" where ordinary item types here
				// pass false, true, true and null.
				setItemTypeProperties("CatalogOverview", true, true, false,
					"ViewType",
					customPropsMap);
					
				single_setAttributeProperties_CatalogOverview_cat();
				single_setAttributeProperties_CatalogOverview_typeCode();
				single_setAttributeProperties_CatalogOverview_amount();
				single_setAttributeProperties_CatalogOverview_catalogversion();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("query","# The query for this view will be generated with the essential data # ");
						customPropsMap.put("legacyPersistence",Boolean.TRUE);
						
				setItemTypeProperties("DuplicateCatalogItemCodesView", true, true, false,
					"ViewType",
					customPropsMap);
					
				single_setAttributeProperties_DuplicateCatalogItemCodesView_typeCode();
				single_setAttributeProperties_DuplicateCatalogItemCodesView_code();
				single_setAttributeProperties_DuplicateCatalogItemCodesView_count();
				single_setAttributeProperties_DuplicateCatalogItemCodesView_catalogVersion();
				single_setAttributeProperties_DuplicateCatalogItemCodesView_cv();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("CompareCatalogVersionsCronJob", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_CompareCatalogVersionsCronJob_processedItemsCount();
				single_setAttributeProperties_CompareCatalogVersionsCronJob_sourceVersion();
				single_setAttributeProperties_CompareCatalogVersionsCronJob_targetVersion();
				single_setAttributeProperties_CompareCatalogVersionsCronJob_missingProducts();
				single_setAttributeProperties_CompareCatalogVersionsCronJob_newProducts();
				single_setAttributeProperties_CompareCatalogVersionsCronJob_maxPriceTolerance();
				single_setAttributeProperties_CompareCatalogVersionsCronJob_searchMissingProducts();
				single_setAttributeProperties_CompareCatalogVersionsCronJob_searchMissingCategories();
				single_setAttributeProperties_CompareCatalogVersionsCronJob_searchNewProducts();
				single_setAttributeProperties_CompareCatalogVersionsCronJob_searchNewCategories();
				single_setAttributeProperties_CompareCatalogVersionsCronJob_searchPriceDifferences();
				single_setAttributeProperties_CompareCatalogVersionsCronJob_overwriteProductApprovalStatus();
				single_setAttributeProperties_CompareCatalogVersionsCronJob_priceCompareCustomer();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("CompareCatalogVersionsJob", false, true, true,
					null,
					customPropsMap);
					
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("RemoveCatalogVersionCronJob", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_RemoveCatalogVersionCronJob_catalog();
				single_setAttributeProperties_RemoveCatalogVersionCronJob_catalogVersion();
				single_setAttributeProperties_RemoveCatalogVersionCronJob_dontRemoveObjects();
				single_setAttributeProperties_RemoveCatalogVersionCronJob_notRemovedItems();
				single_setAttributeProperties_RemoveCatalogVersionCronJob_totalDeleteItemCount();
				single_setAttributeProperties_RemoveCatalogVersionCronJob_currentProcessingItemCount();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("RemoveCatalogVersionJob", false, true, true,
					null,
					customPropsMap);
					
			}
			{
				final Map customPropsMap = new HashMap();
				changeMetaType("AttributeDescriptor", null, customPropsMap);
								
				single_setAttributeProperties_AttributeDescriptor_dontCopy();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("CatalogVersionDifference", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_CatalogVersionDifference_sourceVersion();
				single_setAttributeProperties_CatalogVersionDifference_targetVersion();
				single_setAttributeProperties_CatalogVersionDifference_cronJob();
				single_setAttributeProperties_CatalogVersionDifference_differenceText();
				single_setAttributeProperties_CatalogVersionDifference_differenceValue();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("ProductCatalogVersionDifference", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_ProductCatalogVersionDifference_sourceProduct();
				single_setAttributeProperties_ProductCatalogVersionDifference_targetProduct();
				single_setAttributeProperties_ProductCatalogVersionDifference_mode();
				single_setAttributeProperties_ProductCatalogVersionDifference_sourceProductApprovalStatus();
				single_setAttributeProperties_ProductCatalogVersionDifference_targetProductApprovalStatus();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("CategoryCatalogVersionDifference", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_CategoryCatalogVersionDifference_sourceCategory();
				single_setAttributeProperties_CategoryCatalogVersionDifference_targetCategory();
				single_setAttributeProperties_CategoryCatalogVersionDifference_mode();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("PreviewTicket", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_PreviewTicket_previewCatalogVersion();
				single_setAttributeProperties_PreviewTicket_validTo();
				single_setAttributeProperties_PreviewTicket_createdBy();
				single_setAttributeProperties_PreviewTicket_ticketCode();
			}
			{
				final Map customPropsMap = new HashMap();
				changeMetaType("User", null, customPropsMap);
								
				single_setAttributeProperties_User_allWriteableCatalogVersions();
			}
			{
				final Map customPropsMap = new HashMap();
						// legacyPersistence is set to TRUE for VariantType,
						// VariantAttributeDescriptor and the view types.
						customPropsMap.put("legacyPersistence",Boolean.TRUE);
						
				setItemTypeProperties("VariantType", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_VariantType_superType();
				single_setAttributeProperties_VariantType_variantAttributes();
				single_setAttributeProperties_VariantType_validProductBaseTypes();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("legacyPersistence",Boolean.TRUE);
						
				setItemTypeProperties("VariantAttributeDescriptor", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_VariantAttributeDescriptor_enclosingType();
				single_setAttributeProperties_VariantAttributeDescriptor_position();
			}
			{
				final Map customPropsMap = new HashMap();
				// Product is handled a second time, after the VariantType and
				// VariantAttributeDescriptor blocks, only to configure variantType. This block's
				// map is empty.
				changeMetaType("Product", null, customPropsMap);
								
				single_setAttributeProperties_Product_variantType();
			}
			{
				final Map customPropsMap = new HashMap();
					
				// VariantProduct uses the same flags as ordinary types but names VariantType,
				// configured above, as its metatype.
				setItemTypeProperties("VariantProduct", false, true, true,
					"VariantType",
					customPropsMap);
										
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("legacyPersistence",Boolean.TRUE);
						// Lists every SyncItemCronJob run whose job has sourceVersion equal to
						// ?sourceVersion. Each row holds the job's targetVersion and code plus the
						// run's PK, result, start time and end time. The WHERE clause tests sij
						// columns, so runs with no matching job row drop out despite the LEFT
						// JOIN. Jobs whose targetVersion is null also drop out.
						customPropsMap.put("query","SELECT {sij:targetVersion}, \n   {sij:code}, \n   {sicj:PK}, \n   {sicj:result}, \n   {sicj:startTime}, \n   {sicj:endTime} \nFROM { \n   SyncItemCronJob AS sicj LEFT JOIN \n   SyncItemJob AS sij ON \n   {sicj:job} = {sij:pk} \n} \nWHERE {sij:sourceVersion} = ?sourceVersion \nAND {sij:targetVersion} IS NOT NULL \n");
						
				setItemTypeProperties("ExecutedPublicationsView", true, true, false,
					"ViewType",
					customPropsMap);
					
				single_setAttributeProperties_ExecutedPublicationsView_sourceVersion();
				single_setAttributeProperties_ExecutedPublicationsView_targetVersion();
				single_setAttributeProperties_ExecutedPublicationsView_code();
				single_setAttributeProperties_ExecutedPublicationsView_sicjpk();
				single_setAttributeProperties_ExecutedPublicationsView_result();
				single_setAttributeProperties_ExecutedPublicationsView_startTime();
				single_setAttributeProperties_ExecutedPublicationsView_endTime();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("legacyPersistence",Boolean.TRUE);
						customPropsMap.put("query","SELECT tbl.sourceItem, tbl.targetItem, tbl.modifiedTime , tbl.lastSyncTime, tbl.type, tbl.ord FROM ( \n\t{{SELECT \n\t\t\t{p1:PK} as sourceItem, \n\t\t\t{p2:PK} as targetItem, \n\t\t\t{p1:modifiedtime} as modifiedTime, \n\t\t\t{ts:lastSyncSourceModifiedTime} as lastSyncTime, \n\t\t\t'Product' as type, \n\t\t\t{p1:code} as ord \n     FROM {Product* as p1 JOIN ItemSyncTimestamp* as ts \n        ON {p1:catalogVersion}=?job.sourceVersion AND {p1:PK}={ts:sourceItem} AND \n\t\t\t\t{ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion \n\t\tJOIN Product* as p2 \n        ON {p2:catalogVersion}=?job.targetVersion AND {p2:PK}={ts:targetItem} } \n\t\tWHERE {p1:modifiedtime}>{ts:lastSyncSourceModifiedTime} \n\t}} \nUNION ALL \n\t{{SELECT \n\t\t\t{p1:PK} as sourceItem, \n\t\t\t{p2:PK} as targetItem, \n\t\t\t{p1:modifiedtime} as modifiedTime, \n\t\t\tnull as lastSyncTime, \n\t\t\t'Product' as type, \n\t\t\t{p1:code} as ord \n     FROM {Product* as p1 \n        LEFT JOIN Product* as p2 \n           ON {p1:catalogVersion}=?job.sourceVersion AND {p2:catalogVersion}=?job.targetVersion AND \n\t\t\t\t{p1:code}={p2:code} \n        LEFT JOIN ItemSyncTimestamp* AS ts \n           ON {ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion AND \n              ({ts:sourceItem}={p1:pk} OR {ts:targetItem}={p2:PK} ) } \n\t\tWHERE {p1:catalogVersion}=?job.sourceVersion AND {ts:pk} IS NULL\n\t}} \nUNION ALL \n\t{{SELECT \n\t\t\t{p1:PK} as sourceItem, \n\t\t\t{p2:PK} as targetItem, \n\t\t\t{p1:modifiedtime} as modifiedTime, \n\t\t\t{ts:lastSyncSourceModifiedTime} as lastSyncTime, \n\t\t\t'Category' as type, \n\t\t\t{p1:code} as ord \n     FROM {Category* as p1 JOIN ItemSyncTimestamp* as ts \n        ON {p1:catalogVersion}=?job.sourceVersion AND {p1:PK}={ts:sourceItem} AND \n\t\t\t\t{ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion \n\t\tJOIN Category* as p2 \n        ON {p2:catalogVersion}=?job.targetVersion AND {p2:PK}={ts:targetItem} } \n\t\tWHERE {p1:modifiedtime}>{ts:lastSyncSourceModifiedTime} \n\t}} \nUNION ALL \n\t{{SELECT \n\t\t\t{p1:PK} as sourceItem, \n\t\t\t{p2:PK} as targetItem, \n\t\t\t{p1:modifiedtime} as modifiedTime, \n\t\t\tnull as lastSyncTime, \n\t\t\t'Category' as type, \n\t\t\t{p1:code} as ord \n     FROM {Category* as p1 LEFT JOIN Category* as p2 \n        ON {p1:catalogVersion}=?job.sourceVersion AND {p2:catalogVersion}=?job.targetVersion AND \n\t\t\t\t{p1:code}={p2:code} \n        LEFT JOIN ItemSyncTimestamp* AS ts \n           ON {ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion AND \n              ({ts:sourceItem}={p1:pk} OR {ts:targetItem}={p2:PK} ) } \n\t\tWHERE {p1:catalogVersion}=?job.sourceVersion AND {ts:pk} IS NULL\n\t}} \nUNION ALL \n\t{{SELECT \n\t\t\t{p1:PK} as sourceItem, \n\t\t\t{p2:PK} as targetItem, \n\t\t\t{p1:modifiedtime} as modifiedTime, \n\t\t\t{ts:lastSyncSourceModifiedTime} as lastSyncTime, \n\t\t\t'Keyword' as type, \n\t\t\t{p1:keyword} as ord \n     FROM {Keyword* as p1 JOIN ItemSyncTimestamp* as ts \n        ON {p1:catalogVersion}=?job.sourceVersion AND {p1:PK}={ts:sourceItem} AND \n\t\t\t\t{ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion \n\t\tJOIN Keyword* as p2 \n        ON {p2:catalogVersion}=?job.targetVersion AND {p2:PK}={ts:targetItem} } \n\t\tWHERE {p1:modifiedtime}>{ts:lastSyncSourceModifiedTime} \n\t}} \nUNION ALL \n\t{{SELECT \n\t\t\t{p1:PK} as sourceItem, \n\t\t\t{p2:PK} as targetItem, \n\t\t\t{p1:modifiedtime} as modifiedTime, \n\t\t\tnull as lastSyncTime, \n\t\t\t'Keyword' as type, \n\t\t\t{p1:keyword} as ord \n     FROM {Keyword* as p1 LEFT JOIN Keyword* as p2 \n        ON {p1:catalogVersion}=?job.sourceVersion AND {p2:catalogVersion}=?job.targetVersion AND \n\t\t\t\t{p1:keyword}={p2:keyword} \n        LEFT JOIN ItemSyncTimestamp* AS ts \n           ON {ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion AND \n              ({ts:sourceItem}={p1:pk} OR {ts:targetItem}={p2:PK} ) } \n\t\tWHERE {p1:catalogVersion}=?job.sourceVersion AND {ts:pk} IS NULL\n\t}} \nUNION ALL \n\t{{SELECT \n\t\t\t{p1:PK} as sourceItem, \n\t\t\t{p2:PK} as targetItem, \n\t\t\t{p1:modifiedtime} as modifiedTime, \n\t\t\t{ts:lastSyncSourceModifiedTime} as lastSyncTime, \n\t\t\t'Media' as type, \n\t\t\t{p1:code} as ord \n     FROM {Media* as p1 JOIN ItemSyncTimestamp* as ts \n        ON {p1:catalogVersion}=?job.sourceVersion AND {p1:PK}={ts:sourceItem} AND \n\t\t\t\t{ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion \n\t\tJOIN Media* as p2 \n        ON {p2:catalogVersion}=?job.targetVersion AND {p2:PK}={ts:targetItem} } \n\t\tWHERE {p1:modifiedtime}>{ts:lastSyncSourceModifiedTime} \n\t}} \nUNION ALL \n\t{{SELECT \n\t\t\t{p1:PK} as sourceItem, \n\t\t\t{p2:PK} as targetItem, \n\t\t\t{p1:modifiedtime} as modifiedTime, \n\t\t\tnull as lastSyncTime, \n\t\t\t'Media' as type, \n\t\t\t{p1:code} as ord \n     FROM {Media* as p1 LEFT JOIN Media* as p2 \n        ON {p1:catalogVersion}=?job.sourceVersion AND {p2:catalogVersion}=?job.targetVersion AND \n\t\t\t\t{p1:code}={p2:code} \n        LEFT JOIN ItemSyncTimestamp* AS ts \n           ON {ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion AND \n              ({ts:sourceItem}={p1:pk} OR {ts:targetItem}={p2:PK} ) } \n\t\tWHERE {p1:catalogVersion}=?job.sourceVersion AND {ts:pk} IS NULL\n\t}} \n) tbl \nORDER BY \n\tCASE \n\t\tWHEN tbl.type = 'Product' THEN 1 \n\t\tWHEN tbl.type = 'Category' THEN 2 \n\t\tWHEN tbl.type = 'Media' THEN 3 \n\t\tWHEN tbl.type = 'Keyword' THEN 4 \n\t\tELSE 10 \n\tEND ASC, \n\ttbl.ord ASC, \n\ttbl.modifiedTime DESC, \n\ttbl.sourceItem ASC ");
						
				setItemTypeProperties("ModifiedCatalogItemsView", true, true, false,
					"ViewType",
					customPropsMap);
					
				single_setAttributeProperties_ModifiedCatalogItemsView_job();
				single_setAttributeProperties_ModifiedCatalogItemsView_sourceItem();
				single_setAttributeProperties_ModifiedCatalogItemsView_targetItem();
				single_setAttributeProperties_ModifiedCatalogItemsView_sourceModifiedTime();
				single_setAttributeProperties_ModifiedCatalogItemsView_lastSyncTime();
				single_setAttributeProperties_ModifiedCatalogItemsView_typeCode();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("ItemSyncDescriptor", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_ItemSyncDescriptor_cronJob();
				single_setAttributeProperties_ItemSyncDescriptor_targetItem();
				single_setAttributeProperties_ItemSyncDescriptor_done();
				single_setAttributeProperties_ItemSyncDescriptor_copiedImplicitely();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("SyncItemCronJob", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_SyncItemCronJob_job();
				single_setAttributeProperties_SyncItemCronJob_changeRecordingEnabled();
				single_setAttributeProperties_SyncItemCronJob_forceUpdate();
				single_setAttributeProperties_SyncItemCronJob_pendingItems();
				single_setAttributeProperties_SyncItemCronJob_finishedItems();
				single_setAttributeProperties_SyncItemCronJob_createSavedValues();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("SyncItemJob", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_SyncItemJob_code();
				single_setAttributeProperties_SyncItemJob_exclusiveMode();
				single_setAttributeProperties_SyncItemJob_syncPrincipalsOnly();
				single_setAttributeProperties_SyncItemJob_createNewItems();
				single_setAttributeProperties_SyncItemJob_removeMissingItems();
				single_setAttributeProperties_SyncItemJob_executions();
				single_setAttributeProperties_SyncItemJob_syncOrder();
				single_setAttributeProperties_SyncItemJob_exportAttributeDescriptors();
				single_setAttributeProperties_SyncItemJob_syncAttributeConfigurations();
				single_setAttributeProperties_SyncItemJob_effectiveSyncLanguages();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("CatalogVersionSyncCronJob", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_CatalogVersionSyncCronJob_statusMessage();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("CatalogVersionSyncJob", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_CatalogVersionSyncJob_copyCacheSize();
				single_setAttributeProperties_CatalogVersionSyncJob_enableTransactions();
				single_setAttributeProperties_CatalogVersionSyncJob_maxThreads();
				single_setAttributeProperties_CatalogVersionSyncJob_maxSchedulerThreads();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("CatalogVersionSyncScheduleMedia", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_CatalogVersionSyncScheduleMedia_scheduledCount();
			}
			{
				final Map customPropsMap = new HashMap();
						// SyncAttributeDescriptorConfig is the only type in this method given
						// systemType TRUE.
						customPropsMap.put("systemType",Boolean.TRUE);
						
				setItemTypeProperties("SyncAttributeDescriptorConfig", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_SyncAttributeDescriptorConfig_syncJob();
				single_setAttributeProperties_SyncAttributeDescriptorConfig_attributeDescriptor();
				single_setAttributeProperties_SyncAttributeDescriptorConfig_includedInSync();
				single_setAttributeProperties_SyncAttributeDescriptorConfig_copyByValue();
				single_setAttributeProperties_SyncAttributeDescriptorConfig_untranslatable();
				single_setAttributeProperties_SyncAttributeDescriptorConfig_translateValue();
				single_setAttributeProperties_SyncAttributeDescriptorConfig_presetValue();
				single_setAttributeProperties_SyncAttributeDescriptorConfig_partiallyTranslatable();
			}
			{
				final Map customPropsMap = new HashMap();
						
				// The attribute names configured here (sourceItem, targetItem, sourceVersion,
				// targetVersion, lastSyncSourceModifiedTime) also appear inside the view query
				// strings above and below.
				setItemTypeProperties("ItemSyncTimestamp", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_ItemSyncTimestamp_syncJob();
				single_setAttributeProperties_ItemSyncTimestamp_sourceItem();
				single_setAttributeProperties_ItemSyncTimestamp_targetItem();
				single_setAttributeProperties_ItemSyncTimestamp_sourceVersion();
				single_setAttributeProperties_ItemSyncTimestamp_targetVersion();
				single_setAttributeProperties_ItemSyncTimestamp_lastSyncSourceModifiedTime();
				single_setAttributeProperties_ItemSyncTimestamp_lastSyncTime();
				single_setAttributeProperties_ItemSyncTimestamp_pendingAttributesOwnerJob();
				single_setAttributeProperties_ItemSyncTimestamp_pendingAttributesScheduledTurn();
				single_setAttributeProperties_ItemSyncTimestamp_pendingAttributeQualifiers();
				single_setAttributeProperties_ItemSyncTimestamp_outdated();
				single_setAttributeProperties_ItemSyncTimestamp_pendingAttributes();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("legacyPersistence",Boolean.TRUE);
						// Given ?sourceItem, returns each target item and target version recorded
						// for it in ItemSyncTimestamp, skipping rows without a target version. One
						// source item synced into two versions yields two rows.
						customPropsMap.put("query","SELECT {ist:targetItem}, \n   {ist:targetVersion}\nFROM {ItemSyncTimestamp AS ist}\nWHERE {ist:sourceItem} = ?sourceItem \nAND {ist:targetVersion} IS NOT NULL ");
						
				setItemTypeProperties("ItemTargetVersionView", true, true, false,
					"ViewType",
					customPropsMap);
					
				single_setAttributeProperties_ItemTargetVersionView_sourceItem();
				single_setAttributeProperties_ItemTargetVersionView_targetItem();
				single_setAttributeProperties_ItemTargetVersionView_targetVersion();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("legacyPersistence",Boolean.TRUE);
						// Mirror of the view above: given ?targetItem, returns the source items
						// and source versions recorded for it, skipping rows without a source
						// version.
						customPropsMap.put("query","SELECT {ist:sourceItem}, \n   {ist:sourceVersion}\nFROM {ItemSyncTimestamp AS ist}\nWHERE {ist:targetItem} = ?targetItem \nAND {ist:sourceVersion} IS NOT NULL ");
						
				setItemTypeProperties("ItemSourceVersionView", true, true, false,
					"ViewType",
					customPropsMap);
					
				single_setAttributeProperties_ItemSourceVersionView_targetItem();
				single_setAttributeProperties_ItemSourceVersionView_sourceItem();
				single_setAttributeProperties_ItemSourceVersionView_sourceVersion();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("ClassificationSystem", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_ClassificationSystem_catalogVersions();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("ClassificationSystemVersion", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_ClassificationSystemVersion_catalog();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("ClassificationClass", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_ClassificationClass_catalogVersion();
				single_setAttributeProperties_ClassificationClass_externalID();
				single_setAttributeProperties_ClassificationClass_revision();
				single_setAttributeProperties_ClassificationClass_showEmptyAttributes();
				single_setAttributeProperties_ClassificationClass_declaredClassificationAttributes();
				single_setAttributeProperties_ClassificationClass_inheritedClassificationAttributes();
				single_setAttributeProperties_ClassificationClass_classificationAttributes();
				single_setAttributeProperties_ClassificationClass_declaredClassificationAttributeAssignments();
				single_setAttributeProperties_ClassificationClass_hmcXML();
				single_setAttributeProperties_ClassificationClass_allClassificationAttributeAssignments();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("ClassificationKeyword", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_ClassificationKeyword_externalID();
				single_setAttributeProperties_ClassificationKeyword_catalog();
				single_setAttributeProperties_ClassificationKeyword_catalogVersion();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("catalogItemType",Boolean.TRUE);
						customPropsMap.put("catalogVersionAttributeQualifier","systemVersion");
						// These classification types name their version attribute systemVersion
						// instead of catalogVersion. The qualifier must match an attribute
						// configured in the same block, here
						// ClassificationAttributeUnit_systemVersion. The key combines code and
						// unitType.
						customPropsMap.put("uniqueKeyAttributeQualifier","code,unitType");
						
				setItemTypeProperties("ClassificationAttributeUnit", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_ClassificationAttributeUnit_systemVersion();
				single_setAttributeProperties_ClassificationAttributeUnit_code();
				single_setAttributeProperties_ClassificationAttributeUnit_name();
				single_setAttributeProperties_ClassificationAttributeUnit_externalID();
				single_setAttributeProperties_ClassificationAttributeUnit_symbol();
				single_setAttributeProperties_ClassificationAttributeUnit_unitType();
				single_setAttributeProperties_ClassificationAttributeUnit_conversionFactor();
				single_setAttributeProperties_ClassificationAttributeUnit_convertibleUnits();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("catalogItemType",Boolean.TRUE);
						customPropsMap.put("catalogVersionAttributeQualifier","systemVersion");
						// The key pairs the class with the attribute, both configured below;
						// systemVersion is again the version attribute.
						customPropsMap.put("uniqueKeyAttributeQualifier","classificationClass,classificationAttribute");
						
				setItemTypeProperties("ClassAttributeAssignment", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_ClassAttributeAssignment_classificationClass();
				single_setAttributeProperties_ClassAttributeAssignment_classificationAttribute();
				single_setAttributeProperties_ClassAttributeAssignment_description();
				single_setAttributeProperties_ClassAttributeAssignment_systemVersion();
				single_setAttributeProperties_ClassAttributeAssignment_position();
				single_setAttributeProperties_ClassAttributeAssignment_externalID();
				single_setAttributeProperties_ClassAttributeAssignment_unit();
				single_setAttributeProperties_ClassAttributeAssignment_mandatory();
				single_setAttributeProperties_ClassAttributeAssignment_localized();
				single_setAttributeProperties_ClassAttributeAssignment_range();
				single_setAttributeProperties_ClassAttributeAssignment_multiValued();
				single_setAttributeProperties_ClassAttributeAssignment_searchable();
				single_setAttributeProperties_ClassAttributeAssignment_attributeType();
				single_setAttributeProperties_ClassAttributeAssignment_formatDefinition();
				single_setAttributeProperties_ClassAttributeAssignment_listable();
				single_setAttributeProperties_ClassAttributeAssignment_comparable();
				single_setAttributeProperties_ClassAttributeAssignment_visibility();
				single_setAttributeProperties_ClassAttributeAssignment_attributeValues();
				single_setAttributeProperties_ClassAttributeAssignment_attributeValueDisplayString();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("catalogItemType",Boolean.TRUE);
						customPropsMap.put("catalogVersionAttributeQualifier","systemVersion");
						customPropsMap.put("uniqueKeyAttributeQualifier","code");
						
				setItemTypeProperties("ClassificationAttribute", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_ClassificationAttribute_systemVersion();
				single_setAttributeProperties_ClassificationAttribute_code();
				single_setAttributeProperties_ClassificationAttribute_externalID();
				single_setAttributeProperties_ClassificationAttribute_name();
				single_setAttributeProperties_ClassificationAttribute_classes();
				single_setAttributeProperties_ClassificationAttribute_defaultAttributeValues();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("catalogItemType",Boolean.TRUE);
						customPropsMap.put("catalogVersionAttributeQualifier","systemVersion");
						customPropsMap.put("uniqueKeyAttributeQualifier","code");
						
				setItemTypeProperties("ClassificationAttributeValue", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_ClassificationAttributeValue_code();
				single_setAttributeProperties_ClassificationAttributeValue_externalID();
				single_setAttributeProperties_ClassificationAttributeValue_name();
				single_setAttributeProperties_ClassificationAttributeValue_systemVersion();
			}
			{
				final Map customPropsMap = new HashMap();
						customPropsMap.put("catalogItemType",Boolean.TRUE);
						customPropsMap.put("catalogVersionAttributeQualifier","systemVersion");
						// A three-part key, attributeAssignment, attribute and value; all three
						// and systemVersion are configured in this block.
						customPropsMap.put("uniqueKeyAttributeQualifier","attributeAssignment,attribute,value");
						
				setItemTypeProperties("AttributeValueAssignment", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_AttributeValueAssignment_value();
				single_setAttributeProperties_AttributeValueAssignment_attributeAssignment();
				single_setAttributeProperties_AttributeValueAssignment_attribute();
				single_setAttributeProperties_AttributeValueAssignment_systemVersion();
				single_setAttributeProperties_AttributeValueAssignment_position();
				single_setAttributeProperties_AttributeValueAssignment_externalID();
			}
			{
				final Map customPropsMap = new HashMap();
						
				setItemTypeProperties("ProductFeature", false, true, true,
					null,
					customPropsMap);
					
				single_setAttributeProperties_ProductFeature_qualifier();
				single_setAttributeProperties_ProductFeature_classificationAttributeAssignment();
				single_setAttributeProperties_ProductFeature_language();
				single_setAttributeProperties_ProductFeature_valuePosition();
				single_setAttributeProperties_ProductFeature_featurePosition();
				single_setAttributeProperties_ProductFeature_valueType();
				single_setAttributeProperties_ProductFeature_stringValue();
				single_setAttributeProperties_ProductFeature_booleanValue();
				single_setAttributeProperties_ProductFeature_numberValue();
				single_setAttributeProperties_ProductFeature_rawValue();
				single_setAttributeProperties_ProductFeature_value();
				single_setAttributeProperties_ProductFeature_unit();
				single_setAttributeProperties_ProductFeature_valueDetails();
				single_setAttributeProperties_ProductFeature_description();
			}
			{
				final Map customPropsMap = new HashMap();
				changeMetaType("ImpExMedia", null, customPropsMap);
								
				single_setAttributeProperties_ImpExMedia_catalogVersion();
			}
		}
		// ITEM TYPES END
		{
			// COLLECTION TYPES BEGIN
			setDefaultProperties("KeywordCollection", true, true, null);
			// Every collection type in this section gets the same defaults: true, true and a null
			// last argument.
			setDefaultProperties("TerritoryCollection", true, true, null);
			setDefaultProperties("AgreementCollection", true, true, null);
			setDefaultProperties("CatalogCollection", true, true, null);
			setDefaultProperties("CatalogVersionCollection", true, true, null);
			setDefaultProperties("ProductReferenceCollection", true, true, null);
			setDefaultProperties("ProductFeatureCollection", true, true, null);
			setDefaultProperties("ProductCatalogVersionDifferenceCollection", true, true, null);
			setDefaultProperties("SyncItemJobCollection", true, true, null);
			setDefaultProperties("SyncItemCronJobCollection", true, true, null);
			setDefaultProperties("SyncCategoryList", true, true, null);
			setDefaultProperties("SyncProductList", true, true, null);
			setDefaultProperties("SyncMediaList", true, true, null);
			setDefaultProperties("SyncKeywordList", true, true, null);
			setDefaultProperties("SyncOthersList", true, true, null);
			setDefaultProperties("SyncTimestampList", true, true, null);
			setDefaultProperties("SyncAttributeConfigCollection", true, true, null);
			setDefaultProperties("ClassificationAttributeValueCollection", true, true, null);
			setDefaultProperties("CategoryList", true, true, null);
			setDefaultProperties("ClassificationAttributeList", true, true, null);
			setDefaultProperties("ClassificationClassList", true, true, null);
			setDefaultProperties("ClassificationAttributeAssignmentList", true, true, null);
			setDefaultProperties("ClassificationAttributeValueList", true, true, null);
			setDefaultProperties("ClassificationSystemVersionCollection", true, true, null);
			setDefaultProperties("ClassificationAttributeUnitSet", true, true, null);
			setDefaultProperties("CategoryCollection", true, true, null);
			setDefaultProperties("VPCollection", true, true, null);
			setDefaultProperties("VACollection", true, true, null);
			// COLLECTION TYPES END
		}
		{
			// MAP AND ENUMERATION TYPES BEGIN
			setDefaultProperties("ArticleStatusMapType", true, true, null);
			// The "localized:" prefix addresses the localized form of ArticleStatusMapType, which
			// is configured separately from the plain map type.
			setDefaultProperties("localized:ArticleStatusMapType", true, true, null);
			setDefaultProperties("IDTypeMapType", true, true, null);
			setDefaultProperties("String2StringMapType", true, true, null);
			setDefaultProperties("SelectedAttributeDescriptorMapType", true, true, null);
			setDefaultProperties("AttributeValuesMap", true, true, null);
			// The names from here on repeat, in the same order, the enumerations created at the
			// top of the method.
			setDefaultProperties("ClassificationAttributeTypeEnum", true, true, null);
			setDefaultProperties("ClassificationAttributeVisibilityEnum", true, true, null);
			setDefaultProperties("IDType", true, true, null);
			setDefaultProperties("ArticleStatus", true, true, null);
			setDefaultProperties("LineOfBusiness", true, true, null);
			setDefaultProperties("ArticleApprovalStatus", true, true, null);
			setDefaultProperties("CategoryDifferenceMode", true, true, null);
			setDefaultProperties("ProductDifferenceMode", true, true, null);
			setDefaultProperties("EclassVersion", true, true, null);
			setDefaultProperties("EtimVersion", true, true, null);
			setDefaultProperties("ProfiClassVersion", true, true, null);
			setDefaultProperties("ProductReferenceTypeEnum", true, true, null);
			setDefaultProperties("ProductInfoStatus", true, true, null);
			setDefaultProperties("ConfiguratorType", true, true, null);
			setDefaultProperties("SyncItemStatus", true, true, null);
			// MAP AND ENUMERATION TYPES END
		}
	}

	/*
	 * Each method configures exactly one attribute, and its name follows the pattern
	 * single_setAttributeProperties_<type>_<qualifier>. The type code and qualifier strings are what
	 * is actually passed on, so renaming a method changes nothing at the call. Every method lets
	 * JaloBusinessException from setAttributeProperties propagate.
	 */

	public void single_setAttributeProperties_Item_synchronizedCopies() throws JaloBusinessException 
	{
		// Every method builds its own map, so an entry put for one attribute never carries over to
		// another. Attributes without custom properties get an empty map, not null.
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Item", "synchronizedCopies", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Item_synchronizationSources() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Item", "synchronizationSources", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_ComposedType_catalogItemType() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ComposedType", "catalogItemType", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_ComposedType_catalogVersionAttribute() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		// This and uniqueKeyAttributes pass "attributedescriptors" in the sixth position, while
		// their ...Qualifier companions pass null there. Keep both strings identical if one of
		// them changes.
		setAttributeProperties( "ComposedType", "catalogVersionAttribute", false, null, null, "attributedescriptors", true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_ComposedType_catalogVersionAttributeQualifier() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ComposedType", "catalogVersionAttributeQualifier", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_ComposedType_uniqueKeyAttributes() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ComposedType", "uniqueKeyAttributes", false, null, null, "attributedescriptors", true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_ComposedType_uniqueKeyAttributeQualifier() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "ComposedType", "uniqueKeyAttributeQualifier", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Catalog_id() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		// Only identifier-like attributes put hmcIndexField with the value "thefield": Catalog id
		// and name, Keyword keyword, Agreement id and the Company IDs. Other attributes leave the
		// map empty.
		customPropsMap.put( "hmcIndexField", "thefield" );
		// The third argument is true here but false for Catalog name. Among the other attributes
		// it is true only for Agreement id and for Keyword keyword, language and catalogVersion.
		setAttributeProperties( "Catalog", "id", true, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Catalog_name() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Catalog", "name", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Catalog_activeCatalogVersion() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Catalog", "activeCatalogVersion", false, null, null, "catalogVersions", true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Catalog_rootCategories() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		// From here to generatorInfo, each Catalog attribute passes a handler name as the last
		// argument and no default. The string is passed as written, so it must match its target
		// exactly.
		setAttributeProperties( "Catalog", "rootCategories", false, null, null, null, true, true , null, customPropsMap, "catalogRootCategoriesHandler" );
	}

	public void single_setAttributeProperties_Catalog_defaultCatalog() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		// A default is given twice, once as the value and once as its source text. Here that is
		// Boolean.FALSE and "Boolean.FALSE". Change both together or they will disagree.
		setAttributeProperties( "Catalog", "defaultCatalog", false, Boolean.FALSE, "Boolean.FALSE" , null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Catalog_version() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Catalog", "version", false, null, null, null, true, true , null, customPropsMap, "catalogVersionHandler" );
	}

	public void single_setAttributeProperties_Catalog_mimeRootDirectory() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Catalog", "mimeRootDirectory", false, null, null, null, true, true , null, customPropsMap, "catalogMimeRootDirectoryHandler" );
	}

	public void single_setAttributeProperties_Catalog_generationDate() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Catalog", "generationDate", false, null, null, null, true, true , null, customPropsMap, "catalogGenerationDateHandler" );
	}

	public void single_setAttributeProperties_Catalog_defaultCurrency() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Catalog", "defaultCurrency", false, null, null, null, true, true , null, customPropsMap, "catalogDefaultCurrencyHandler" );
	}

	public void single_setAttributeProperties_Catalog_inclFreight() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		// Handler names can't be derived from the qualifier. For example, inclFreight maps to
		// catalogIncludeFreightHandler, not to catalogInclFreightHandler.
		setAttributeProperties( "Catalog", "inclFreight", false, null, null, null, true, true , null, customPropsMap, "catalogIncludeFreightHandler" );
	}

	public void single_setAttributeProperties_Catalog_inclPacking() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Catalog", "inclPacking", false, null, null, null, true, true , null, customPropsMap, "catalogIncludePackingHandler" );
	}

	public void single_setAttributeProperties_Catalog_inclAssurance() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Catalog", "inclAssurance", false, null, null, null, true, true , null, customPropsMap, "catalogIncludeAssuranceHandler" );
	}

	public void single_setAttributeProperties_Catalog_inclDuty() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Catalog", "inclDuty", false, null, null, null, true, true , null, customPropsMap, "catalogIncludeDutyHandler" );
	}

	public void single_setAttributeProperties_Catalog_territories() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Catalog", "territories", false, null, null, null, true, true , null, customPropsMap, "catalogTerritoriesHandler" );
	}

	public void single_setAttributeProperties_Catalog_languages() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Catalog", "languages", false, null, null, null, true, true , null, customPropsMap, "catalogLanguagesHandler" );
	}

	public void single_setAttributeProperties_Catalog_generatorInfo() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Catalog", "generatorInfo", false, null, null, null, true, true , null, customPropsMap, "catalogGeneratorInfoHandler" );
	}

	public void single_setAttributeProperties_Catalog_agreements() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Catalog", "agreements", false, null, null, null, true, true , null, customPropsMap, "catalogAgreementsHandler" );
	}

	public void single_setAttributeProperties_Catalog_previewURLTemplate() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		// Worked example of the value/text pair for a string default: the value is
		// /storefoundation/index.jsf, and the text is the same path wrapped in escaped quotes,
		// "\"/storefoundation/index.jsf\"". The text therefore reads as a quoted literal.
		setAttributeProperties( "Catalog", "previewURLTemplate", false, "/storefoundation/index.jsf", "\"/storefoundation/index.jsf\"", null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Catalog_urlPatterns() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Catalog", "urlPatterns", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_AbstractConfiguratorSetting_id() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractConfiguratorSetting", "id", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_AbstractConfiguratorSetting_catalogVersion() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractConfiguratorSetting", "catalogVersion", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_AbstractConfiguratorSetting_configuratorType() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractConfiguratorSetting", "configuratorType", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_AbstractConfiguratorSetting_qualifier() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractConfiguratorSetting", "qualifier", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_AbstractOrderEntryProductInfo_productInfoStatus() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		// The default is looked up through em() each time this method runs, so ProductInfoStatus
		// must already hold NONE at that point. The text argument repeats the same lookup as
		// source.
		setAttributeProperties( "AbstractOrderEntryProductInfo", "productInfoStatus", false, em().getEnumerationValue("ProductInfoStatus", "NONE"), "em().getEnumerationValue(\"ProductInfoStatus\", \"NONE\")" , null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_AbstractOrderEntryProductInfo_configuratorType() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "AbstractOrderEntryProductInfo", "configuratorType", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Keyword_keyword() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		// For Keyword, the third argument is true for keyword, language and catalogVersion, but
		// false for catalog.
		setAttributeProperties( "Keyword", "keyword", true, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Keyword_language() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Keyword", "language", true, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Keyword_catalog() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Keyword", "catalog", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Keyword_catalogVersion() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Keyword", "catalogVersion", true, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Address_remarks() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Address", "remarks", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Address_publicKey() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Address", "publicKey", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Address_url() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Address", "url", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Address_typeQualifier() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		// Address and Company handler names follow <Type>_<qualifier>AttributeHandler. The Catalog
		// handlers use a different form, so neither pattern can be assumed for the other.
		setAttributeProperties( "Address", "typeQualifier", false, null, null, null, true, true , null, customPropsMap, "Address_typeQualifierAttributeHandler" );
	}

	public void single_setAttributeProperties_Address_shippingAddress() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		// All four Address role flags, shippingAddress, unloadingAddress, billingAddress and
		// contactAddress, default to Boolean.FALSE in the same value/text form.
		setAttributeProperties( "Address", "shippingAddress", false, Boolean.FALSE, "Boolean.FALSE" , null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Address_unloadingAddress() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Address", "unloadingAddress", false, Boolean.FALSE, "Boolean.FALSE" , null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Address_billingAddress() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Address", "billingAddress", false, Boolean.FALSE, "Boolean.FALSE" , null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Address_contactAddress() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Address", "contactAddress", false, Boolean.FALSE, "Boolean.FALSE" , null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_dunsID() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Company", "dunsID", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_ilnID() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Company", "ilnID", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_buyerSpecificID() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Company", "buyerSpecificID", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_Id() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		// The qualifier here is "Id" with a capital I, which differs from the lowercase "id" used
		// by Catalog, Agreement and AbstractConfiguratorSetting.
		setAttributeProperties( "Company", "Id", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_supplierSpecificID() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Company", "supplierSpecificID", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_addresses() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "addresses", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_medias() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "medias", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_shippingAddresses() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		// Each plural Company address list passes a handler name. Its singular counterpart below
		// passes the plural qualifier in the sixth position instead.
		setAttributeProperties( "Company", "shippingAddresses", false, null, null, null, true, true , null, customPropsMap, "Company_shippingAddressesAttributeHandler" );
	}

	public void single_setAttributeProperties_Company_shippingAddress() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		// "shippingAddresses" names the attribute configured just above. Renaming that qualifier
		// means updating this string too, and the same holds for the unloading, billing and
		// contact pairs.
		setAttributeProperties( "Company", "shippingAddress", false, null, null, "shippingAddresses", true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_unloadingAddresses() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "unloadingAddresses", false, null, null, null, true, true , null, customPropsMap, "Company_unloadingAddressesAttributeHandler" );
	}

	public void single_setAttributeProperties_Company_unloadingAddress() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "unloadingAddress", false, null, null, "unloadingAddresses", true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_billingAddresses() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "billingAddresses", false, null, null, null, true, true , null, customPropsMap, "Company_billingAddressesAttributeHandler" );
	}

	public void single_setAttributeProperties_Company_billingAddress() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "billingAddress", false, null, null, "billingAddresses", true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_contactAddresses() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "contactAddresses", false, null, null, null, true, true , null, customPropsMap, "Company_contactAddressesAttributeHandler" );
	}

	public void single_setAttributeProperties_Company_contactAddress() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "contactAddress", false, null, null, "contactAddresses", true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_contact() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "contact", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_vatID() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		// Like the other Company IDs, vatID gets the hmcIndexField entry, while the address,
		// contact and role attributes do not.
		setAttributeProperties( "Company", "vatID", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_responsibleCompany() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "responsibleCompany", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_country() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "country", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_lineOfBuisness() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "lineOfBuisness", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_buyer() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		// The Company role flags buyer, supplier, manufacturer and carrier all default to
		// Boolean.FALSE, with the value and its text kept in step.
		setAttributeProperties( "Company", "buyer", false, Boolean.FALSE, "Boolean.FALSE" , null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_supplier() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "supplier", false, Boolean.FALSE, "Boolean.FALSE" , null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_manufacturer() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "manufacturer", false, Boolean.FALSE, "Boolean.FALSE" , null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Company_carrier() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Company", "carrier", false, Boolean.FALSE, "Boolean.FALSE" , null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Agreement_id() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		// Agreement id is the only Agreement attribute here with true as the third argument and
		// with the hmcIndexField entry.
		setAttributeProperties( "Agreement", "id", true, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Agreement_startdate() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Agreement", "startdate", false, null, null, null, true, true , null, customPropsMap, null );
	}

	public void single_setAttributeProperties_Agreement_enddate() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Agreement", "enddate", false, null, null, null, true, true , null, customPropsMap, null );
	}

	// Registers the properties of catalog-related type attributes, each method passing its settings
	// to the inherited setAttributeProperties call.


	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Agreement_Catalog() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// Every method has the same shape: a new, empty map on each call, so no two attributes
		// ever share a map, followed by one call naming the type and the attribute. Across all
		// methods, the positions after the initial-value text are always null, true, true and
		// null, followed by the map. Only the third argument, the initial value and its text, the
		// map entries and the last argument ever vary.
		setAttributeProperties( "Agreement", "Catalog", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Agreement_buyer() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// All six Agreement methods pass false, have no initial value, leave the map empty and
		// pass null last. They differ from one another only by attribute name.
		setAttributeProperties( "Agreement", "buyer", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Agreement_supplier() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Agreement", "supplier", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Agreement_buyerContact() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Agreement", "buyerContact", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Agreement_supplierContact() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Agreement", "supplierContact", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Agreement_currency() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Agreement", "currency", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_active() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// Boolean.FALSE is given both as the object and as its source text, and the two must
		// describe the same value. The text here is the short form, while the incl... flags use
		// "java.lang.Boolean.FALSE".
		setAttributeProperties( "CatalogVersion", "active", false,
				Boolean.FALSE, // initialValue
				"Boolean.FALSE",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_version() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// The entry goes into the map before the call that receives the map. Every attribute that
		// has an index entry uses the same literal pair, "hmcIndexField" and "thefield". A typo in
		// either string on one attribute would silently set that attribute apart from the rest.
		customPropsMap.put( "hmcIndexField", "thefield" );
		// The third argument is true only here and for Category.catalogVersion, Category.code and
		// Product.catalogVersion. Every other call passes false. This attribute, like
		// Category.code, pairs that true with an hmcIndexField entry.
		setAttributeProperties( "CatalogVersion", "version", true,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_mimeRootDirectory() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "mimeRootDirectory", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_generationDate() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "generationDate", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_defaultCurrency() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "defaultCurrency", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_inclFreight() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// "java.lang.Boolean.FALSE" is the fully qualified spelling of the same constant that
		// active names as "Boolean.FALSE". inclFreight, inclPacking, inclAssurance, inclDuty and
		// active therefore all start as false, whichever spelling is used.
		setAttributeProperties( "CatalogVersion", "inclFreight", false,
				Boolean.FALSE, // initialValue
				"java.lang.Boolean.FALSE",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_inclPacking() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "inclPacking", false,
				Boolean.FALSE, // initialValue
				"java.lang.Boolean.FALSE",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_inclAssurance() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "inclAssurance", false,
				Boolean.FALSE, // initialValue
				"java.lang.Boolean.FALSE",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_inclDuty() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "inclDuty", false,
				Boolean.FALSE, // initialValue
				"java.lang.Boolean.FALSE",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_territories() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "territories", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_languages() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// Collections.EMPTY_LIST is one shared, unmodifiable list. Code that tries to add to this
		// default gets an UnsupportedOperationException instead of a fresh list. The text
		// "Collections.EMPTY_LIST" names the same field, so the object and its text match.
		setAttributeProperties( "CatalogVersion", "languages", false,
				Collections.EMPTY_LIST, // initialValue
				"Collections.EMPTY_LIST",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_generatorInfo() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "generatorInfo", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_categorySystemID() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// categorySystemID and categorySystemName carry the index entry, but
		// categorySystemDescription does not. Adding or removing the entry is a per-attribute
		// choice made only in the method for that attribute.
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "CatalogVersion", "categorySystemID", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_categorySystemName() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "CatalogVersion", "categorySystemName", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_categorySystemDescription() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "categorySystemDescription", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_rootCategories() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// This is the only CatalogVersion attribute with a non-null last argument. All its other
		// positions match the plain pattern used throughout the class.
		setAttributeProperties( "CatalogVersion", "rootCategories", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				"catalogVersionRootCategoriesHandler"
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_previousUpdateVersion() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// previousUpdateVersion has no default, no map entry and no last-argument name. Its
		// setting comes entirely from the fixed pattern.
		setAttributeProperties( "CatalogVersion", "previousUpdateVersion", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_description() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Category", "description", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_order() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "order", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_catalog() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// Category.catalog and Product.catalog take identical arguments, with false, no default,
		// an empty map and a null last argument. The two types differ only in that third argument
		// for catalogVersion.
		setAttributeProperties( "Category", "catalog", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_catalogVersion() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// This passes true, as Product.catalogVersion does, so both types give their
		// catalogVersion attribute the same setting. Their plain catalog attributes both pass
		// false.
		setAttributeProperties( "Category", "catalogVersion", true,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_normal() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// normal, thumbnails, detail, logo, data_sheet and others also appear on Product, with
		// identical arguments. thumbnail and picture appear only on Category in this class.
		setAttributeProperties( "Category", "normal", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_thumbnails() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "thumbnails", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_detail() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "detail", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_logo() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "logo", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_data_sheet() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "data_sheet", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_others() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "others", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_thumbnail() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "thumbnail", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_picture() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "picture", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_name() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Category", "name", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_code() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		// Category.code is the only Category attribute with both the true third argument and an
		// hmcIndexField entry. Category.name and Category.description carry the index entry but
		// pass false.
		setAttributeProperties( "Category", "code", true,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_allSubcategories() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// "categoryAllSubcategories" does not follow the "...Handler" form used by the other named
		// entries. Each of these strings is passed exactly as written, so renaming one here
		// renames it for this attribute alone.
		setAttributeProperties( "Category", "allSubcategories", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				"categoryAllSubcategories"
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_allSupercategories() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// This is the partner of allSubcategories: the same arguments, with only the attribute
		// name and the last-argument name differing.
		setAttributeProperties( "Category", "allSupercategories", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				"categoryAllSupercategories"
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_catalog() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "catalog", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_catalogVersion() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "catalogVersion", true,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_onlineDate() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// onlineDate and offlineDate both start with no value. Nothing here links one date to the
		// other.
		setAttributeProperties( "Product", "onlineDate", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_offlineDate() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "offlineDate", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_ean() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// Product carries the index entry on ean, supplierAlternativeAID, manufacturerAID,
		// manufacturerName, manufacturerTypeDescription, erpGroupBuyer, erpGroupSupplier, remarks
		// and segment. All of these pass false as the third argument.
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "ean", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_supplierAlternativeAID() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "supplierAlternativeAID", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_buyerIDS() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "buyerIDS", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_manufacturerAID() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "manufacturerAID", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_manufacturerName() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "manufacturerName", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_manufacturerTypeDescription() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "manufacturerTypeDescription", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_erpGroupBuyer() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "erpGroupBuyer", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_erpGroupSupplier() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "erpGroupSupplier", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_deliveryTime() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "deliveryTime", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_specialTreatmentClasses() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// specialTreatmentClasses has no default, so it starts with no value rather than with an
		// empty list as CatalogVersion.languages does.
		setAttributeProperties( "Product", "specialTreatmentClasses", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_remarks() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "remarks", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_segment() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "segment", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_order() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// Product.order and Category.order take the same plain arguments. Neither has a default,
		// so both start with no value.
		setAttributeProperties( "Product", "order", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_articleStatus() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "articleStatus", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_approvalStatus() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// This is the only default that is a lookup rather than a constant, and it runs each time
		// this method runs. The string after it is the same call written as Java source, with the
		// inner quotes escaped. Renaming "ArticleApprovalStatus" or "check" means editing both the
		// call and that text.
		setAttributeProperties( "Product", "approvalStatus", false,
				em().getEnumerationValue( "ArticleApprovalStatus", "check" ), // initialValue
				"em().getEnumerationValue(\"ArticleApprovalStatus\",\"check\")",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_contentUnit() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "contentUnit", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_numberContentUnits() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "numberContentUnits", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_minOrderQuantity() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// minOrderQuantity, maxOrderQuantity and orderQuantityInterval get no initial value,
		// unlike priceQuantity, which starts at 1.0. Nothing in this class relates the minimum to
		// the maximum.
		setAttributeProperties( "Product", "minOrderQuantity", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_maxOrderQuantity() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "maxOrderQuantity", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_orderQuantityInterval() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "orderQuantityInterval", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_priceQuantity() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// The object is the Double 1.0, while the text beside it reads "new Double( 1 )". Both
		// give 1.0, so the two arguments agree in value but not in spelling. A new default has to
		// go into both, for example new Double( 2.5 ) and "new Double( 2.5 )".
		setAttributeProperties( "Product", "priceQuantity", false,
				new Double( 1.0 ), // initialValue
				"new Double( 1 )",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_normal() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "normal", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_thumbnails() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "thumbnails", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_detail() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "detail", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_logo() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "logo", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_data_sheet() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "data_sheet", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_others() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "others", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_untypedFeatures() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// This entry holds a Boolean, while the hmcIndexField entries elsewhere hold Strings.
		// Because the map is raw, the compiler does not check either the key or the value type, so
		// a misspelt key or a wrongly typed value still compiles. untypedFeatures is the only
		// attribute here given readOnlyForUI.
		customPropsMap.put( "readOnlyForUI", Boolean.TRUE );
		// Five attributes in this class pass a name instead of null as the last argument. They are
		// this one, CatalogVersion.rootCategories, Category.allSubcategories,
		// Category.allSupercategories and Product.classificationClasses. Only this one combines
		// that name with a custom map entry.
		setAttributeProperties( "Product", "untypedFeatures", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				"Product_untypedFeaturesAttributeHandler"
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_classificationIndexString() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// forceLuceneIndexable is set only on this attribute, and it is set as Boolean.TRUE rather
		// than as a string. This attribute carries no hmcIndexField entry and no last-argument
		// name.
		customPropsMap.put( "forceLuceneIndexable", Boolean.TRUE );
		setAttributeProperties( "Product", "classificationIndexString", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_classificationClasses() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// The last argument follows the same "Product_<attribute>AttributeHandler" form as
		// untypedFeatures. Unlike untypedFeatures, the map stays empty, so no readOnlyForUI entry
		// goes with it.
		setAttributeProperties( "Product", "classificationClasses", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				"Product_classificationClassesAttributeHandler"
		);
	}

	// Each single_setAttributeProperties_* method configures the properties of one attribute on a given type.

	/**
	 * Any JaloBusinessException from setAttributeProperties propagates to the caller, since none
	 * of these methods catch it. The three Product attributes pass false as the third argument and
	 * null for both the default value and its text, so no default is given through this call.
	 */
	public void single_setAttributeProperties_Product_startLineNumber() throws JaloBusinessException
	{
		// A fresh map is built on every call, so entries put into one attribute's map never reach
		// another's. It is passed even when left empty instead of null.
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Product", "startLineNumber",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_Product_endLineNumber() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Product", "endLineNumber",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_Product_xmlcontent() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Product", "xmlcontent",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_Media_catalog() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Media", "catalog",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	/**
	 * Media.catalogVersion passes true as the third argument, while
	 * CatalogUnawareMedia.catalogVersion below passes false. Each attribute is configured by its
	 * own method, so aligning them means editing both.
	 */
	public void single_setAttributeProperties_Media_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Media", "catalogVersion",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogUnawareMedia_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CatalogUnawareMedia", "catalogVersion",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_Formatter_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Formatter", "catalogVersion",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_Document_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Document", "catalogVersion",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_MediaContainer_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Like Media.catalogVersion, this one passes true as the third argument. Formatter,
		// Document and LogFile pass false for the same qualifier.
		setAttributeProperties("MediaContainer", "catalogVersion",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_LogFile_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("LogFile", "catalogVersion",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_Customer_previewCatalogVersions() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Customer.previewCatalogVersions is configured with the same arguments as the plain
		// catalogVersion attributes: false as the third argument, no default, empty map.
		setAttributeProperties("Customer", "previewCatalogVersions",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_qualifier() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Within ProductReference only target and referenceType pass true as the third argument.
		// The other six qualifiers pass false with no default.
		setAttributeProperties("ProductReference", "qualifier",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "target",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_quantity() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "quantity",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_referenceType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "referenceType",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_icon() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "icon",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "description",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_preselected() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "preselected",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_active() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "active",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	/**
	 * From here to the DuplicateCatalogItemCodesView block, every attribute passes
	 * "ViewAttributeDescriptor" as the ninth argument where all other methods pass null. Each one
	 * also puts the keys "param" and "position" into its map; these are the only methods whose map
	 * is not empty.
	 */
	public void single_setAttributeProperties_CatalogOverview_cat() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		// cat is the only CatalogOverview entry with param set to TRUE. It shares position 0 with
		// typeCode, so in this type the param entry and the non-param entries each number their
		// positions from 0.
		customPropsMap.put("param",Boolean.TRUE);
		customPropsMap.put("position",Integer.valueOf(0));
		
		setAttributeProperties("CatalogOverview", "cat",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogOverview_typeCode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		// The non-param columns of CatalogOverview take positions 0, 1 and 2 in the order
		// typeCode, amount, catalogversion.
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(0));
		
		setAttributeProperties("CatalogOverview", "typeCode",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogOverview_amount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(1));
		
		setAttributeProperties("CatalogOverview", "amount",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogOverview_catalogversion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(2));
		
		setAttributeProperties("CatalogOverview", "catalogversion",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_typeCode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(0));
		
		setAttributeProperties("DuplicateCatalogItemCodesView", "typeCode",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(1));
		
		setAttributeProperties("DuplicateCatalogItemCodesView", "code",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_count() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		// The non-param entries of this type take positions 0, 1, 3 and 4. The values set here are
		// therefore not contiguous, and count sits two places after code.
		customPropsMap.put("position",Integer.valueOf(3));
		
		setAttributeProperties("DuplicateCatalogItemCodesView", "count",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(4));
		
		setAttributeProperties("DuplicateCatalogItemCodesView", "catalogVersion",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_cv() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		// Like cat in CatalogOverview, cv is the one param entry of its type and uses position 0,
		// the same value typeCode uses among the non-param entries.
		customPropsMap.put("param",Boolean.TRUE);
		customPropsMap.put("position",Integer.valueOf(0));
		
		setAttributeProperties("DuplicateCatalogItemCodesView", "cv",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_processedItemsCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Among the CompareCatalogVersionsCronJob attributes, only sourceVersion, targetVersion
		// and maxPriceTolerance pass true as the third argument.
		setAttributeProperties("CompareCatalogVersionsCronJob", "processedItemsCount",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_sourceVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "sourceVersion",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_targetVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "targetVersion",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_missingProducts() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "missingProducts",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_newProducts() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "newProducts",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_maxPriceTolerance() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// The default is given twice, as a Double value and as the Java source text "new Double(
		// 0.0 )". Both mean zero, since 0.00 and 0.0 are the same double. Changing the default
		// means changing both arguments so they keep naming one value.
		setAttributeProperties("CompareCatalogVersionsCronJob", "maxPriceTolerance",true, new Double( 0.00 ),"new Double( 0.0 )", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchMissingProducts() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// The five search flags of CompareCatalogVersionsCronJob all default to TRUE. Each is
		// given both as Boolean.TRUE and as the text "Boolean.TRUE", which must stay in step.
		setAttributeProperties("CompareCatalogVersionsCronJob", "searchMissingProducts",false, Boolean.TRUE,"Boolean.TRUE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchMissingCategories() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "searchMissingCategories",false, Boolean.TRUE,"Boolean.TRUE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchNewProducts() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "searchNewProducts",false, Boolean.TRUE,"Boolean.TRUE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchNewCategories() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "searchNewCategories",false, Boolean.TRUE,"Boolean.TRUE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchPriceDifferences() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "searchPriceDifferences",false, Boolean.TRUE,"Boolean.TRUE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_overwriteProductApprovalStatus() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Unlike the search flags above it, this attribute defaults to FALSE. Value and text are
		// again passed as a matching pair.
		setAttributeProperties("CompareCatalogVersionsCronJob", "overwriteProductApprovalStatus",false, Boolean.FALSE,"Boolean.FALSE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_priceCompareCustomer() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "priceCompareCustomer",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_catalog() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// In RemoveCatalogVersionCronJob, catalog passes true as the third argument and
		// catalogVersion passes false. The count and result attributes after it pass false with no
		// default.
		setAttributeProperties("RemoveCatalogVersionCronJob", "catalog",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("RemoveCatalogVersionCronJob", "catalogVersion",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_dontRemoveObjects() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Defaults to FALSE through the same value-and-text pair used for the other Boolean
		// defaults in this class.
		setAttributeProperties("RemoveCatalogVersionCronJob", "dontRemoveObjects",false, Boolean.FALSE,"Boolean.FALSE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_notRemovedItems() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("RemoveCatalogVersionCronJob", "notRemovedItems",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_totalDeleteItemCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("RemoveCatalogVersionCronJob", "totalDeleteItemCount",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_currentProcessingItemCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("RemoveCatalogVersionCronJob", "currentProcessingItemCount",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_AttributeDescriptor_dontCopy() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// AttributeDescriptor.dontCopy is the only attribute here set on AttributeDescriptor
		// itself. It defaults to FALSE, given as value and matching text.
		setAttributeProperties("AttributeDescriptor", "dontCopy",false, Boolean.FALSE,"Boolean.FALSE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogVersionDifference_sourceVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// sourceVersion, targetVersion and cronJob pass true as the third argument. differenceText
		// and differenceValue pass false.
		setAttributeProperties("CatalogVersionDifference", "sourceVersion",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogVersionDifference_targetVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CatalogVersionDifference", "targetVersion",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogVersionDifference_cronJob() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CatalogVersionDifference", "cronJob",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogVersionDifference_differenceText() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CatalogVersionDifference", "differenceText",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogVersionDifference_differenceValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CatalogVersionDifference", "differenceValue",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductCatalogVersionDifference_sourceProduct() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Both product sides and mode pass true as the third argument. The two approval status
		// attributes pass false.
		setAttributeProperties("ProductCatalogVersionDifference", "sourceProduct",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductCatalogVersionDifference_targetProduct() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductCatalogVersionDifference", "targetProduct",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductCatalogVersionDifference_mode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductCatalogVersionDifference", "mode",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductCatalogVersionDifference_sourceProductApprovalStatus() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductCatalogVersionDifference", "sourceProductApprovalStatus",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductCatalogVersionDifference_targetProductApprovalStatus() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductCatalogVersionDifference", "targetProductApprovalStatus",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CategoryCatalogVersionDifference_sourceCategory() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// CategoryCatalogVersionDifference follows the same pattern as the product variant: both
		// sides and mode pass true.
		setAttributeProperties("CategoryCatalogVersionDifference", "sourceCategory",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CategoryCatalogVersionDifference_targetCategory() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CategoryCatalogVersionDifference", "targetCategory",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CategoryCatalogVersionDifference_mode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CategoryCatalogVersionDifference", "mode",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_PreviewTicket_previewCatalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// All three PreviewTicket attributes pass false as the third argument and set no default.
		setAttributeProperties("PreviewTicket", "previewCatalogVersion",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_PreviewTicket_validTo() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("PreviewTicket", "validTo",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_PreviewTicket_createdBy() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("PreviewTicket", "createdBy",false, null,null,null,true,true, null,customPropsMap, null);
	}

	/*
	 * Holds methods that each set the attribute properties for a single type attribute during initialization.
	 */

/** <i>Generated method</i> - Single init method for attribute properties of 'PreviewTicket'. **/
	public void single_setAttributeProperties_PreviewTicket_ticketCode() throws JaloBusinessException
	{
		// Each method builds its own map, so custom properties set for one attribute never carry
		// over to the next. For this attribute the map stays empty.
		Map customPropsMap = new HashMap();
		// The last argument names a handler for this attribute. Only this attribute and
		// User.allWriteableCatalogVersions pass one; every other method in this class passes null.
		setAttributeProperties("PreviewTicket" /* type */, "ticketCode" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, "previewTicketTicketCodeHandler");
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'User'. **/
	public void single_setAttributeProperties_User_allWriteableCatalogVersions() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This attribute gets a handler name as the last argument, as PreviewTicket.ticketCode
		// does.
		setAttributeProperties("User" /* type */, "allWriteableCatalogVersions" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, "User_allWriteableCatalogVersionsAttributeHandler");
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'VariantType'. **/
	public void single_setAttributeProperties_VariantType_superType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This is the bare call shape for an attribute with no default, no custom properties and
		// no handler. It passes three nulls after redeclare, then true, true, a null descriptor
		// type, the empty map and a null handler.
		setAttributeProperties("VariantType" /* type */, "superType" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_VariantType_variantAttributes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("VariantType" /* type */, "variantAttributes" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_VariantType_validProductBaseTypes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("VariantType" /* type */, "validProductBaseTypes" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'VariantAttributeDescriptor'. **/
	public void single_setAttributeProperties_VariantAttributeDescriptor_enclosingType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// redeclare is true here, as it is for SyncItemCronJob.job and SyncItemJob.code. Every
		// other attribute in this class passes false.
		setAttributeProperties("VariantAttributeDescriptor" /* type */, "enclosingType" /* qualifier */, true /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_VariantAttributeDescriptor_position() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default is passed twice: first as the value, then as the Java source text that
		// produces it. Here the value is -1 and the text is "Integer.valueOf(-1)". Change both
		// together so they keep describing the same value.
		setAttributeProperties("VariantAttributeDescriptor" /* type */, "position" /* qualifier */, false /* redeclare */, Integer.valueOf(-1), "Integer.valueOf(-1)", null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'Product'. **/
	public void single_setAttributeProperties_Product_variantType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("Product" /* type */, "variantType" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'ExecutedPublicationsView'. **/
	public void single_setAttributeProperties_ExecutedPublicationsView_sourceVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The raw Map stores objects, so the (int) casts autobox to Integer and the booleans to
		// Boolean. The non-param attributes of this view take positions 0 to 5, in the order
		// targetVersion, code, sicjpk, result, startTime, endTime. The param attribute
		// sourceVersion has its own position 0.
		customPropsMap.put("position", (int)0);
		customPropsMap.put("param", true);
		// This is the only call in this class where the second of the two boolean flags is false.
		// Every other attribute passes true, true in those places.
		setAttributeProperties("ExecutedPublicationsView" /* type */, "sourceVersion" /* qualifier */, false /* redeclare */, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ExecutedPublicationsView_targetVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// targetVersion shares position 0 with the param sourceVersion. Only the non-param
		// attributes count up from here, so code follows at 1.
		customPropsMap.put("position", (int)0);
		customPropsMap.put("param", false);
		setAttributeProperties("ExecutedPublicationsView" /* type */, "targetVersion" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ExecutedPublicationsView_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position", (int)1);
		customPropsMap.put("param", false);
		setAttributeProperties("ExecutedPublicationsView" /* type */, "code" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ExecutedPublicationsView_sicjpk() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position", (int)2);
		customPropsMap.put("param", false);
		// sicjpk is used as it stands. Its position 2 sits between code at 1 and result at 3.
		setAttributeProperties("ExecutedPublicationsView" /* type */, "sicjpk" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ExecutedPublicationsView_result() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position", (int)3);
		customPropsMap.put("param", false);
		setAttributeProperties("ExecutedPublicationsView" /* type */, "result" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ExecutedPublicationsView_startTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position", (int)4);
		customPropsMap.put("param", false);
		setAttributeProperties("ExecutedPublicationsView" /* type */, "startTime" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ExecutedPublicationsView_endTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position", (int)5);
		customPropsMap.put("param", false);
		// endTime closes the run at 5. Another non-param attribute added to this view would take
		// 6, unless the others are renumbered to make room.
		setAttributeProperties("ExecutedPublicationsView" /* type */, "endTime" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'ModifiedCatalogItemsView'. **/
	public void single_setAttributeProperties_ModifiedCatalogItemsView_job() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// job is a param like sourceVersion in ExecutedPublicationsView. Unlike sourceVersion, it
		// gets no position entry and keeps both flags true.
		customPropsMap.put("param", true);
		// The ninth argument, "ViewAttributeDescriptor", is passed only for attributes of the two
		// views. Every other attribute in this class passes null there.
		setAttributeProperties("ModifiedCatalogItemsView" /* type */, "job" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ModifiedCatalogItemsView_sourceItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Here entries are put param first, while ExecutedPublicationsView puts position first. A
		// HashMap keeps no order, so this difference has no effect. The non-param attributes of
		// this view take positions 0 to 4: sourceItem, targetItem, sourceModifiedTime,
		// lastSyncTime, typeCode.
		customPropsMap.put("param", false);
		customPropsMap.put("position", (int)0);
		setAttributeProperties("ModifiedCatalogItemsView" /* type */, "sourceItem" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ModifiedCatalogItemsView_targetItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("param", false);
		customPropsMap.put("position", (int)1);
		setAttributeProperties("ModifiedCatalogItemsView" /* type */, "targetItem" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ModifiedCatalogItemsView_sourceModifiedTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("param", false);
		customPropsMap.put("position", (int)2);
		setAttributeProperties("ModifiedCatalogItemsView" /* type */, "sourceModifiedTime" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ModifiedCatalogItemsView_lastSyncTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("param", false);
		customPropsMap.put("position", (int)3);
		setAttributeProperties("ModifiedCatalogItemsView" /* type */, "lastSyncTime" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ModifiedCatalogItemsView_typeCode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("param", false);
		customPropsMap.put("position", (int)4);
		setAttributeProperties("ModifiedCatalogItemsView" /* type */, "typeCode" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'ItemSyncDescriptor'. **/
	public void single_setAttributeProperties_ItemSyncDescriptor_cronJob() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncDescriptor" /* type */, "cronJob" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncDescriptor_targetItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncDescriptor" /* type */, "targetItem" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncDescriptor_done() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default is FALSE, given both as Boolean.FALSE and as its text "Boolean.FALSE". The
		// two have to stay in step.
		setAttributeProperties("ItemSyncDescriptor" /* type */, "done" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncDescriptor_copiedImplicitely() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// copiedImplicitely is spelled as it stands. The qualifier string has to match it exactly,
		// and its default is FALSE like done.
		setAttributeProperties("ItemSyncDescriptor" /* type */, "copiedImplicitely" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'SyncItemCronJob'. **/
	public void single_setAttributeProperties_SyncItemCronJob_job() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The job attribute of SyncItemCronJob is one of the three redeclared attributes in this
		// class.
		setAttributeProperties("SyncItemCronJob" /* type */, "job" /* qualifier */, true /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemCronJob_changeRecordingEnabled() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemCronJob" /* type */, "changeRecordingEnabled" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemCronJob_forceUpdate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// forceUpdate defaults to FALSE. The value and its source text are passed together, as for
		// createSavedValues.
		setAttributeProperties("SyncItemCronJob" /* type */, "forceUpdate" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemCronJob_pendingItems() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemCronJob" /* type */, "pendingItems" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemCronJob_finishedItems() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemCronJob" /* type */, "finishedItems" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemCronJob_createSavedValues() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemCronJob" /* type */, "createSavedValues" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'SyncItemJob'. **/
	public void single_setAttributeProperties_SyncItemJob_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The code attribute of SyncItemJob is redeclared, like SyncItemCronJob.job and
		// VariantAttributeDescriptor.enclosingType.
		setAttributeProperties("SyncItemJob" /* type */, "code" /* qualifier */, true /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_exclusiveMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "exclusiveMode" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_syncPrincipalsOnly() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "syncPrincipalsOnly" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_createNewItems() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// createNewItems is the only SyncItemJob flag here that defaults to TRUE. exclusiveMode,
		// syncPrincipalsOnly and removeMissingItems all default to FALSE.
		setAttributeProperties("SyncItemJob" /* type */, "createNewItems" /* qualifier */, false /* redeclare */, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_removeMissingItems() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "removeMissingItems" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_executions() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "executions" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_syncOrder() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "syncOrder" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_exportAttributeDescriptors() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "exportAttributeDescriptors" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_syncAttributeConfigurations() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "syncAttributeConfigurations" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_effectiveSyncLanguages() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "effectiveSyncLanguages" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'CatalogVersionSyncCronJob'. **/
	public void single_setAttributeProperties_CatalogVersionSyncCronJob_statusMessage() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CatalogVersionSyncCronJob" /* type */, "statusMessage" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'CatalogVersionSyncJob'. **/
	public void single_setAttributeProperties_CatalogVersionSyncJob_copyCacheSize() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CatalogVersionSyncJob" /* type */, "copyCacheSize" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_CatalogVersionSyncJob_enableTransactions() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CatalogVersionSyncJob" /* type */, "enableTransactions" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_CatalogVersionSyncJob_maxThreads() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CatalogVersionSyncJob" /* type */, "maxThreads" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_CatalogVersionSyncJob_maxSchedulerThreads() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CatalogVersionSyncJob" /* type */, "maxSchedulerThreads" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'CatalogVersionSyncScheduleMedia'. **/
	public void single_setAttributeProperties_CatalogVersionSyncScheduleMedia_scheduledCount() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CatalogVersionSyncScheduleMedia" /* type */, "scheduledCount" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'SyncAttributeDescriptorConfig'. **/
	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_syncJob() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "syncJob" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_attributeDescriptor() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "attributeDescriptor" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_includedInSync() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default's text is written fully qualified, as java.lang.Boolean.TRUE, to match the
		// expression used for the value. Keep the two in step whichever form is chosen.
		// includedInSync defaults to TRUE, while untranslatable and translateValue default to
		// FALSE.
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "includedInSync" /* qualifier */, false /* redeclare */, java.lang.Boolean.TRUE, "java.lang.Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_copyByValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "copyByValue" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_untranslatable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// untranslatable and translateValue both default to FALSE, written with the same fully
		// qualified form as includedInSync.
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "untranslatable" /* qualifier */, false /* redeclare */, java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_translateValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "translateValue" /* qualifier */, false /* redeclare */, java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_presetValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "presetValue" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_partiallyTranslatable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "partiallyTranslatable" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'ItemSyncTimestamp'. **/
	public void single_setAttributeProperties_ItemSyncTimestamp_syncJob() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp" /* type */, "syncJob" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncTimestamp_sourceItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp" /* type */, "sourceItem" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncTimestamp_targetItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp" /* type */, "targetItem" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncTimestamp_sourceVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp" /* type */, "sourceVersion" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncTimestamp_targetVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp" /* type */, "targetVersion" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncTimestamp_lastSyncSourceModifiedTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp" /* type */, "lastSyncSourceModifiedTime" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	/*
	 * Each method registers the attribute properties of a single type attribute,
	 * building a custom properties map and passing it to the shared setup call.
	 */


	/**
	 * Each method covers exactly one attribute of one type, and the type and attribute names are
	 * repeated as string literals in the call. Renaming an attribute means editing both the method
	 * name and the two strings. Every method declares JaloBusinessException and lets it propagate
	 * unchanged.
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_lastSyncTime()throws JaloBusinessException{
		// Each method builds its own map, so entries put for one attribute never reach another.
		// When an attribute has no custom properties, an empty map is passed, not null. Values are
		// autoboxed into the raw map, so position becomes an Integer and param becomes a Boolean.
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp", "lastSyncTime", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemSyncTimestamp_pendingAttributesOwnerJob()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp", "pendingAttributesOwnerJob", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemSyncTimestamp_pendingAttributesScheduledTurn()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp", "pendingAttributesScheduledTurn", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemSyncTimestamp_pendingAttributeQualifiers()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp", "pendingAttributeQualifiers", false, null, null, null, true, true, null, customPropsMap,null);
	}
	/**
	 * ItemSyncTimestamp attributes all pass null for the default and its text, and carry no custom
	 * properties. They differ only in the attribute name.
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_outdated()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp", "outdated", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemSyncTimestamp_pendingAttributes()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp", "pendingAttributes", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemTargetVersionView_sourceItem()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// View attributes carry two extra entries, "position" and "param", and pass
		// "ViewAttributeDescriptor" instead of null. They are also the only calls with false in
		// the eighth argument. Across each view, exactly one attribute has param true, and it sits
		// at position 0.
		customPropsMap.put("position",0);
		customPropsMap.put("param",true);
		setAttributeProperties("ItemTargetVersionView", "sourceItem", false, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemTargetVersionView_targetItem()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// Positions are counted separately for the param attribute and for the others. In
		// ItemTargetVersionView, sourceItem (param) and targetItem both use 0, and targetVersion
		// uses 1. Renumbering one group does not shift the other.
		customPropsMap.put("position",0);
		customPropsMap.put("param",false);
		setAttributeProperties("ItemTargetVersionView", "targetItem", false, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemTargetVersionView_targetVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position",1);
		customPropsMap.put("param",false);
		setAttributeProperties("ItemTargetVersionView", "targetVersion", false, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap,null);
	}
	/**
	 * ItemSourceVersionView mirrors ItemTargetVersionView with source and target swapped. Here
	 * targetItem is the param at position 0, and sourceItem and sourceVersion take positions 0 and
	 * 1.
	 */
	public void single_setAttributeProperties_ItemSourceVersionView_targetItem()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position",0);
		customPropsMap.put("param",true);
		setAttributeProperties("ItemSourceVersionView", "targetItem", false, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemSourceVersionView_sourceItem()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position",0);
		customPropsMap.put("param",false);
		setAttributeProperties("ItemSourceVersionView", "sourceItem", false, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemSourceVersionView_sourceVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position",1);
		customPropsMap.put("param",false);
		setAttributeProperties("ItemSourceVersionView", "sourceVersion", false, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationSystem_catalogVersions()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationSystem", "catalogVersions", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationSystemVersion_catalog()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// The third argument is true only for a few attributes: catalog here; catalogVersion on
		// ClassificationClass and ClassificationKeyword; systemVersion, code and unitType on
		// units; classificationClass, classificationAttribute and systemVersion on assignments;
		// and systemVersion and code on ClassificationAttribute and ClassificationAttributeValue.
		// ClassificationKeyword catalog keeps false while its catalogVersion is true.
		setAttributeProperties("ClassificationSystemVersion", "catalog", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_catalogVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationClass", "catalogVersion", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_externalID()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// The "hmcIndexField" entry always carries the same literal value, "thefield", wherever it
		// appears in this file. Which attributes get it differs by type:
		// ClassificationAttributeUnit externalID has no entry, while the externalID attributes of
		// ClassificationClass, ClassificationKeyword, ClassificationAttribute and
		// ClassificationAttributeValue do.
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationClass", "externalID", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_revision()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationClass", "revision", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_showEmptyAttributes()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// The default is passed twice, once as the Boolean object and once as source text. This
		// line writes "Boolean.FALSE" where the ClassAttributeAssignment flags write
		// "java.lang.Boolean.FALSE"; both name the same constant. Any change to the object must be
		// matched in the text.
		setAttributeProperties("ClassificationClass", "showEmptyAttributes", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_declaredClassificationAttributes()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationClass", "declaredClassificationAttributes", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_inheritedClassificationAttributes()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationClass", "inheritedClassificationAttributes", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_classificationAttributes()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationClass", "classificationAttributes", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_declaredClassificationAttributeAssignments()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationClass", "declaredClassificationAttributeAssignments", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_hmcXML()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationClass", "hmcXML", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_allClassificationAttributeAssignments()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// This is the only attribute in this file whose last argument is non-null. It names an
		// attribute handler by a plain string, so the compiler cannot check that the name matches
		// anything.
		setAttributeProperties("ClassificationClass", "allClassificationAttributeAssignments", false, null, null, null, true, true, null, customPropsMap,"ClassificationClass_allClassificationAttributeAssignmentsAttributeHandler");
	}
	public void single_setAttributeProperties_ClassificationKeyword_externalID()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationKeyword", "externalID", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationKeyword_catalog()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationKeyword", "catalog", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationKeyword_catalogVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationKeyword", "catalogVersion", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_systemVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationAttributeUnit", "systemVersion", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_code()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeUnit", "code", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_name()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeUnit", "name", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_externalID()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationAttributeUnit", "externalID", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_symbol()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeUnit", "symbol", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_unitType()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeUnit", "unitType", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_conversionFactor()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// The default is a Double of 1.0, and the text argument repeats the expression that builds
		// it. new Double creates a separate instance on each call, so identity comparison against
		// another default would fail; compare by value.
		setAttributeProperties("ClassificationAttributeUnit", "conversionFactor", false, new Double(1.0), "new Double(1.0)", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_convertibleUnits()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationAttributeUnit", "convertibleUnits", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_classificationClass()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "classificationClass", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_classificationAttribute()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "classificationAttribute", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_description()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "description", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_systemVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "systemVersion", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_position()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "position", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_externalID()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "externalID", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_unit()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "unit", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_mandatory()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// The five flags mandatory, localized, range, multiValued and searchable share a false
		// default. The comparable flag below defaults to true instead. Each call gives the object
		// and its text form, which must agree.
		setAttributeProperties("ClassAttributeAssignment", "mandatory", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_localized()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "localized", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_range()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "range", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_multiValued()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "multiValued", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_searchable()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "searchable", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_attributeType()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// The default enumeration value is looked up through em() every time this method runs
		// rather than held as a constant. The text argument repeats the same call with its quotes
		// escaped, so the two stay in step only if both the enumeration code and the value code
		// are edited together.
		setAttributeProperties("ClassAttributeAssignment", "attributeType", false, em().getEnumerationValue("ClassificationAttributeTypeEnum","string"), "em().getEnumerationValue(\"ClassificationAttributeTypeEnum\", \"string\")", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_formatDefinition()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "formatDefinition", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_listable()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "listable", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_comparable()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// comparable is the only ClassAttributeAssignment flag whose default is Boolean.TRUE.
		// Changing it to false changes the value new assignments start with, unless callers set it
		// explicitly.
		setAttributeProperties("ClassAttributeAssignment", "comparable", false, Boolean.TRUE, "java.lang.Boolean.TRUE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_visibility()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// As with attributeType, the default is fetched from ClassificationAttributeVisibilityEnum
		// when the method runs. The quoted expression mirrors it character for character,
		// including the escaped quotes around the enumeration code "visible".
		setAttributeProperties("ClassAttributeAssignment", "visibility", false, em().getEnumerationValue("ClassificationAttributeVisibilityEnum","visible"), "em().getEnumerationValue(\"ClassificationAttributeVisibilityEnum\", \"visible\")", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_attributeValues()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "attributeValues", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_attributeValueDisplayString()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "attributeValueDisplayString", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttribute_systemVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationAttribute", "systemVersion", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttribute_code()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttribute", "code", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttribute_externalID()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttribute", "externalID", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttribute_name()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttribute", "name", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttribute_classes()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationAttribute", "classes", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttribute_defaultAttributeValues()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationAttribute", "defaultAttributeValues", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeValue_code()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeValue", "code", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeValue_externalID()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeValue", "externalID", false, null, null, null, true, true, null, customPropsMap,null);
	}

	/*
	 * Applies per-attribute properties for catalog types through setAttributeProperties, with one
	 * public no-argument method per attribute or relation end. Type codes and qualifiers are plain
	 * strings, so a renamed type or attribute is not caught at compile time and shows up only when the
	 * method runs.
	 */

	public void single_setAttributeProperties_ClassificationAttributeValue_name() throws JaloBusinessException
	{
		// Each method builds its own map, so a property put for one attribute never carries over
		// into another attribute's call.
		Map customPropsMap = new HashMap();
		
		// This is the only "hmcIndexField" entry in this class. The value "thefield" is passed
		// through exactly as written.
		customPropsMap.put( "hmcIndexField", "thefield" );
		
		// The argument list is positional and has the same shape in every method. Only the third
		// boolean, the map and the last argument ever vary, so keep the positions lined up when
		// editing a call.
		this.setAttributeProperties( "ClassificationAttributeValue", "name", false, null, null, null, true, true, null, customPropsMap,
				null );
	}
	
	public void single_setAttributeProperties_ClassificationAttributeValue_systemVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "ClassificationAttributeValue", "systemVersion", true, null, null, null, true, true, null, customPropsMap,
				null );
	}
	
	public void single_setAttributeProperties_AttributeValueAssignment_value() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "AttributeValueAssignment", "value", true, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_AttributeValueAssignment_attributeAssignment() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "AttributeValueAssignment", "attributeAssignment", true, null, null, null, true, true, null, customPropsMap,
				null );
	}
	
	public void single_setAttributeProperties_AttributeValueAssignment_attribute() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "AttributeValueAssignment", "attribute", true, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_AttributeValueAssignment_systemVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "AttributeValueAssignment", "systemVersion", false, null, null, null, true, true, null, customPropsMap,
				null );
	}
	
	public void single_setAttributeProperties_AttributeValueAssignment_position() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "AttributeValueAssignment", "position", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_AttributeValueAssignment_externalID() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "AttributeValueAssignment", "externalID", false, null, null, null, true, true, null, customPropsMap,
				null );
	}
	
	public void single_setAttributeProperties_ProductFeature_qualifier() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "ProductFeature", "qualifier", true, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_ProductFeature_classificationAttributeAssignment() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "ProductFeature", "classificationAttributeAssignment", false, null, null, null, true, true, null,
				customPropsMap, null );
	}
	
	public void single_setAttributeProperties_ProductFeature_language() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "ProductFeature", "language", true, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_ProductFeature_valuePosition() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "ProductFeature", "valuePosition", true, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_ProductFeature_featurePosition() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "ProductFeature", "featurePosition", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	/**
	 * valueType, stringValue, booleanValue, numberValue and rawValue all carry dontCopy=TRUE,
	 * while value, unit, valueDetails and description do not. Keep this split consistent when
	 * adding another typed storage field to ProductFeature.
	 */
	public void single_setAttributeProperties_ProductFeature_valueType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		customPropsMap.put( "dontCopy", Boolean.TRUE );
		
		this.setAttributeProperties( "ProductFeature", "valueType", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_ProductFeature_stringValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		customPropsMap.put( "dontCopy", Boolean.TRUE );
		
		this.setAttributeProperties( "ProductFeature", "stringValue", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_ProductFeature_booleanValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		customPropsMap.put( "dontCopy", Boolean.TRUE );
		
		this.setAttributeProperties( "ProductFeature", "booleanValue", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_ProductFeature_numberValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		customPropsMap.put( "dontCopy", Boolean.TRUE );
		
		this.setAttributeProperties( "ProductFeature", "numberValue", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_ProductFeature_rawValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		customPropsMap.put( "dontCopy", Boolean.TRUE );
		
		this.setAttributeProperties( "ProductFeature", "rawValue", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_ProductFeature_value() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// This is the only call in this class whose last argument is not null. It passes the
		// handler name "ProductFeature_valueAttributeHandler" unchanged.
		this.setAttributeProperties( "ProductFeature", "value", false, null, null, null, true, true, null, customPropsMap,
				"ProductFeature_valueAttributeHandler" );
	}
	
	public void single_setAttributeProperties_ProductFeature_unit() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "ProductFeature", "unit", true, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_ProductFeature_valueDetails() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "ProductFeature", "valueDetails", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_ProductFeature_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "ProductFeature", "description", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setAttributeProperties_ImpExMedia_catalogVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "ImpExMedia", "catalogVersion", true, null, null, null, true, true, null, customPropsMap, null );
	}
	
	/**
	 * In the relation methods, the _source method configures the attribute on the type that refers
	 * to the source end. For example, Catalog2VersionsRelation_source sets CatalogVersion.catalog,
	 * and _target sets the collection on the other side, Catalog.catalogVersions. The type in the
	 * method name therefore differs from the type passed in the call.
	 */
	public void single_setRelAttributeProperties_Catalog2VersionsRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "CatalogVersion", "catalog", true, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Catalog2VersionsRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Catalog", "catalogVersions", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_CatalogVersion2Synchronizations_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// SyncItemJob gets sourceVersion here and targetVersion from
		// CatalogVersion2IncomingSynchronizations_source. Both point at CatalogVersion but belong
		// to two different relations, so the two must not be swapped.
		this.setAttributeProperties( "SyncItemJob", "sourceVersion", true, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_CatalogVersion2Synchronizations_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "CatalogVersion", "synchronizations", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_CatalogVersion2IncomingSynchronizations_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "SyncItemJob", "targetVersion", true, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_CatalogVersion2IncomingSynchronizations_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "CatalogVersion", "incomingSynchronizations", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_CatalogVersion2Agreements_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Agreement", "catalogVersion", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_CatalogVersion2Agreements_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "CatalogVersion", "agreements", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Product2KeywordRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Product", "keywords", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Product2KeywordRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Keyword", "products", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_ConfigurationCategory2ConfiguratorSettingsRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "AbstractConfiguratorSetting", "configurationCategory", false, null, null, null, true, true, null,
				customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_ConfigurationCategory2ConfiguratorSettingsRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "ConfigurationCategory", "configuratorSettings", false, null, null, null, true, true, null, customPropsMap,
				null );
	}
	
	public void single_setRelAttributeProperties_AbstractOrderEntry2AbstractOrderEntryProductInfoRelation_source()
			throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "AbstractOrderEntryProductInfo", "orderEntry", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_AbstractOrderEntry2AbstractOrderEntryProductInfoRelation_target()
			throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "AbstractOrderEntry", "productInfos", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Product2FeatureRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// ProductFeature.product is configured here under the relation, while the other
		// ProductFeature attributes are configured by the
		// single_setAttributeProperties_ProductFeature_ methods above.
		this.setAttributeProperties( "ProductFeature", "product", true, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Product2FeatureRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// "featurePosition" names the ProductFeature attribute set up in
		// single_setAttributeProperties_ProductFeature_featurePosition. Renaming that qualifier
		// means changing this string too, because nothing ties the two together at compile time.
		customPropsMap.put( "ordering.attribute", "featurePosition" );
		// Product.features is the only attribute in this class marked readOnlyForUI.
		customPropsMap.put( "readOnlyForUI", Boolean.TRUE );
		
		this.setAttributeProperties( "Product", "features", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Product2VariantRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "VariantProduct", "baseProduct", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Product2VariantRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// Variants are ordered by "code", an attribute that is not configured anywhere in this
		// class.
		customPropsMap.put( "ordering.attribute", "code" );
		
		this.setAttributeProperties( "Product", "variants", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Category2KeywordRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Keyword", "categories", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Category2KeywordRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Category", "keywords", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Category2PrincipalRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Principal", "accessibleCategories", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Category2PrincipalRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Category", "allowedPrincipals", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Principal2WriteableCatalogVersionRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "CatalogVersion", "writePrincipals", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Principal2WriteableCatalogVersionRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Principal", "writableCatalogVersions", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Principal2ReadableCatalogVersionRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "CatalogVersion", "readPrincipals", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Principal2ReadableCatalogVersionRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Principal", "readableCatalogVersions", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_SyncJob2TypeRel_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// The qualifier "syncJobs" is used on ComposedType here, on Language in SyncJob2LangRel
		// and on Principal in SyncItemJob2Principal. Only the type string tells these three apart.
		this.setAttributeProperties( "ComposedType", "syncJobs", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_SyncJob2TypeRel_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "SyncItemJob", "rootTypes", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_SyncJob2LangRel_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Language", "syncJobs", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_SyncJob2LangRel_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "SyncItemJob", "syncLanguages", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_SyncItemJob2Principal_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Principal", "syncJobs", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_SyncItemJob2Principal_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "SyncItemJob", "syncPrincipals", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_ProductReferenceRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "ProductReference", "source", true, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_ProductReferenceRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Product", "productReferences", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_SyncJobScheduleMediaRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "CatalogVersionSyncScheduleMedia", "cronjob", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_SyncJobScheduleMediaRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "CatalogVersionSyncCronJob", "scheduleMedias", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_DependentCatalogVersionSyncJobRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// Both ends of this relation sit on CatalogVersionSyncJob: dependentSyncJobs for the
		// source and dependsOnSyncJobs for the target. Swapping the two qualifiers would reverse
		// the direction of the dependency.
		this.setAttributeProperties( "CatalogVersionSyncJob", "dependentSyncJobs", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_DependentCatalogVersionSyncJobRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "CatalogVersionSyncJob", "dependsOnSyncJobs", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_CategoryProductRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// "supercategories" is also set on Category in CategoryCategoryRelation and on Media in
		// CategoryMediaRelation. Each of these is a separate attribute, told apart by its type
		// string.
		this.setAttributeProperties( "Product", "supercategories", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_CategoryProductRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Category", "products", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_CategoryCategoryRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// This relation has both ends on Category: supercategories for the source and categories
		// for the target, in the same order as the other relation pairs.
		this.setAttributeProperties( "Category", "supercategories", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_CategoryCategoryRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Category", "categories", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_CategoryMediaRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Media", "supercategories", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_CategoryMediaRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Category", "medias", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Company2ProvidedCatalogs_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// Catalog has two Company-side attributes, supplier and buyer, each from its own relation.
		// Their Company collections are providedCatalogs and purchasedCatalogs respectively.
		this.setAttributeProperties( "Catalog", "supplier", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Company2ProvidedCatalogs_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Company", "providedCatalogs", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Company2PurchasedCatalogs_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Catalog", "buyer", false, null, null, null, true, true, null, customPropsMap, null );
	}
	
	public void single_setRelAttributeProperties_Company2PurchasedCatalogs_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		this.setAttributeProperties( "Company", "purchasedCatalogs", false, null, null, null, true, true, null, customPropsMap, null );
	}
}
