package catalog;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the catalog type system data: enumeration values, relation ends and their links, item
 * type properties, and default properties for collection, map and enumeration types.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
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

}
