/*
 * Registers this extension's type metadata in one fixed sequence inside a single init method.
 * Enumeration values come first, then attribute properties for both ends of each relation, then
 * the relations themselves. After that come the per-type settings, each followed by that type's
 * attribute settings, and finally default properties for collection, map and enumeration types.
 * Blocks marked as extensions call changeMetaType, the others call setItemTypeProperties, and each
 * call gets its own fresh property map. Several view types carry their query text in that map, and
 * many catalog types carry keys that name their version attribute and their unique-key attributes.
 */
package catalog;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only the creation sequence, and all of it runs inside performCreateObjects. That method is
 * final, so a subclass cannot reorder or skip the steps. Every helper it calls takes type codes
 * and qualifiers as plain strings, so a misspelled code compiles without complaint.
 */
@SuppressWarnings("PMD")
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	//** Init-method which creates the types for this extension. */
	@SuppressWarnings("unchecked")
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Enumeration values come first, ahead of every relation, type and attribute step in this
		// method. Each list is a fixed-size Arrays.asList view over literal codes, and all twelve
		// enumerations pass the same false flag. Nothing in this method catches exceptions, so a
		// JaloBusinessException or runtime error from any call stops the sequence and leaves every
		// later step undone.
		createEnumerationValues("ClassificationAttributeTypeEnum", false, Arrays.asList(new String[] { "string", "number", "boolean",
				"enum", "date" }));
		createEnumerationValues("ClassificationAttributeVisibilityEnum", false, Arrays.asList(new String[] { "visible",
				"not_visible", "visible_in_base", "visible_in_variant" }));
		createEnumerationValues("IDType", false, Arrays.asList(new String[] { "duns", "iln", "supplier_specific",
				"buyer_specific", "unspecified" }));
		createEnumerationValues("ArticleStatus", false, Arrays.asList(new String[] { "bargain", "new_article", "old_article",
				"new", "used", "refurbished", "core_article", "others" }));
		createEnumerationValues("LineOfBusiness", false, Arrays.asList(new String[] { "trade", "bank", "industry", "building",
				"government", "service" }));
		createEnumerationValues("ArticleApprovalStatus", false, Arrays.asList(new String[] { "check", "approved", "unapproved" }));
		createEnumerationValues("CategoryDifferenceMode", false, Arrays.asList(new String[] { "category_new", "category_removed" }));
		createEnumerationValues("ProductDifferenceMode", false, Arrays.asList(new String[] { "product_new", "product_removed",
				"product_pricedifference" }));
		createEnumerationValues("EclassVersion", false, Arrays.asList(new String[] { "VERSION_4_10", "VERSION_5_00", "VERSION_5_10" }));
		createEnumerationValues("EtimVersion", false, Arrays.asList(new String[] { "VERSION_2_0", "VERSION_3_0" }));
		createEnumerationValues("ProfiClassVersion", false, Arrays.asList(new String[] { "VERSION_3_0" }));
		// ProductReferenceTypeEnum holds twelve codes in upper case, unlike the lowercase codes
		// above. They are passed exactly as written, so spellings such as CROSSELLING are what the
		// helper receives.
		createEnumerationValues("ProductReferenceTypeEnum", false, Arrays.asList(new String[] { "ACCESSORIES", "BASE_PRODUCT",
				"CONSISTS_OF", "DIFF_ORDERUNIT", "FOLLOWUP", "MANDATORY", "SIMILAR", "SELECT", "SPAREPART", "OTHERS", "UPSELLING",
				"CROSSELLING" }));
		//// RELATIONS ////		
		// extend relations
		single_setRelAttributeProperties_Catalog2VersionsRelation_source();
		// The source-side calls starting just above, the target-side calls further down and the
		// connectRelation calls after them each cover the same 15 relations in the same order,
		// from Catalog2VersionsRelation to CategoryMediaRelation. The three groups are kept in
		// step, with one entry per relation in each, and both ends' attribute steps run before any
		// connectRelation call.
		single_setRelAttributeProperties_Product2KeywordRelation_source();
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
		// extend relations		
		single_setRelAttributeProperties_Catalog2VersionsRelation_target();
		// Target-side calls start only after all 15 source-side calls have run, instead of
		// interleaving source and target for each relation.
		single_setRelAttributeProperties_Product2KeywordRelation_target();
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
		//// RELATIONS END ////		
		//// RELATIONS CREATION ////
		connectRelation("Catalog2VersionsRelation", false, "catalog", "Catalog", true, 2069, "catalogVersions", "CatalogVersion", true,
				63, true, true);
		// Each connectRelation call takes the relation code and a flag, then two qualifier/type
		// pairs each followed by a flag and a number, then two closing flags. This call and the
		// Category2KeywordRelation call below are the only two of the fifteen whose second
		// argument is true; the other thirteen pass false. The numbers differ per end, for example
		// 31 on both ends here but 2069 and 63 for Catalog2VersionsRelation.
		connectRelation("Product2KeywordRelation", true, "keywords", "Keyword", true, 31, "products", "Product", true, 31, true, true);
		connectRelation("Category2KeywordRelation", true, "categories", "Category", true, 31, "keywords", "Keyword", true, 31, true,
				true);
		connectRelation("Category2PrincipalRelation", false, "accessibleCategories", "Category", true, 29, "allowedPrincipals",
				"Principal", true, 31, true, true);
		connectRelation("Principal2WriteableCatalogVersionRelation", false, "writePrincipals", "Principal", true, 31,
				"writableCatalogVersions", "CatalogVersion", true, 31, true, true);
		connectRelation("Principal2ReadableCatalogVersionRelation", false, "readPrincipals", "Principal", true, 31,
				"readableCatalogVersions", "CatalogVersion", true, 31, true, true);
		// The qualifier syncJobs on type SyncItemJob appears in three relations: this one,
		// SyncJob2LangRel and SyncItemJob2Principal. Each pairs it with a different other end,
		// namely rootTypes, syncLanguages and syncPrincipals. The number after SyncItemJob is 157
		// in the first two and 31 in the third.
		connectRelation("SyncJob2TypeRel", false, "syncJobs", "SyncItemJob", true, 157, "rootTypes", "ComposedType", true, 31, true,
				true);
		connectRelation("SyncJob2LangRel", false, "syncJobs", "SyncItemJob", true, 157, "syncLanguages", "Language", true, 31, true,
				true);
		connectRelation("SyncItemJob2Principal", false, "syncJobs", "SyncItemJob", true, 31, "syncPrincipals", "Principal", true, 31,
				true, true);
		// The qualifier source on Product occurs only here as a relation end. ProductReference's
		// own attribute steps further down include target but no step named source.
		connectRelation("ProductReferenceRelation", false, "source", "Product", true, 2069, "productReferences", "ProductReference",
				true, 63, true, true);
		connectRelation("SyncJobScheduleMediaRelation", false, "cronjob", "CatalogVersionSyncCronJob", true, 2197, "scheduleMedias",
				"CatalogVersionSyncScheduleMedia", true, 63, true, true);
		// Both ends of this relation are CatalogVersionSyncJob, so the two ends are told apart
		// only by the qualifiers dependentSyncJobs and dependsOnSyncJobs.
		connectRelation("DependentCatalogVersionSyncJobRelation", false, "dependentSyncJobs", "CatalogVersionSyncJob", true, 31,
				"dependsOnSyncJobs", "CatalogVersionSyncJob", true, 31, true, true);
		connectRelation("CategoryProductRelation", false, "supercategories", "Category", true, 31, "products", "Product", true, 31,
				true, true);
		// Like DependentCatalogVersionSyncJobRelation, this relation has the same type, Category,
		// on both ends. The qualifier supercategories on Category also occurs in
		// CategoryProductRelation and CategoryMediaRelation, each time paired with a different
		// other end: products, categories or medias.
		connectRelation("CategoryCategoryRelation", false, "supercategories", "Category", true, 31, "categories", "Category", true, 31,
				true, true);
		connectRelation("CategoryMediaRelation", false, "supercategories", "Category", true, 31, "medias", "Media", true, 31, true, true);
		//// RELATIONS CREATION END ////
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			// Each type step sits in its own brace block. The local name customPropsMap can then
			// be reused while every type still gets a fresh HashMap, so entries put for one type
			// never carry into the next. Extension blocks call changeMetaType with null as the
			// second argument. Item gets an empty map, and its two attribute steps follow directly
			// after the block.
			changeMetaType("Item", null, customPropsMap);
		}
		single_setAttributeProperties_Item_synchronizedCopies();
		single_setAttributeProperties_Item_synchronizationSources();
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			// Three of the five ComposedType attribute steps that follow share their names with
			// the map keys used further down: catalogItemType, catalogVersionAttributeQualifier
			// and uniqueKeyAttributeQualifier. The other two are catalogVersionAttribute and
			// uniqueKeyAttributes.
			changeMetaType("ComposedType", null, customPropsMap);
		}
		single_setAttributeProperties_ComposedType_catalogItemType();
		single_setAttributeProperties_ComposedType_catalogVersionAttribute();
		single_setAttributeProperties_ComposedType_catalogVersionAttributeQualifier();
		single_setAttributeProperties_ComposedType_uniqueKeyAttributes();
		single_setAttributeProperties_ComposedType_uniqueKeyAttributeQualifier();
		{
			final Map customPropsMap = new HashMap();
			// setItemTypeProperties takes the type code, three flags, an optional type name and
			// the property map. Ordinary types here pass false, true, true with null. The view
			// types pass true, true, false with ViewType, and VariantProduct passes false, true,
			// true with VariantType. Catalog gets an empty map, unlike Keyword and Category below.
			setItemTypeProperties("Catalog", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_Catalog_id();
		single_setAttributeProperties_Catalog_name();
		single_setAttributeProperties_Catalog_activeCatalogVersion();
		single_setAttributeProperties_Catalog_rootCategories();
		single_setAttributeProperties_Catalog_defaultCatalog();
		single_setAttributeProperties_Catalog_supplier();
		single_setAttributeProperties_Catalog_buyer();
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
		{
			final Map customPropsMap = new HashMap();
			// Catalog-aware types get three entries. catalogItemType is set to Boolean.TRUE.
			// catalogVersionAttributeQualifier names an attribute of the type, here
			// catalogVersion, which the Keyword_catalogVersion step configures below.
			// uniqueKeyAttributeQualifier holds a comma-separated list of attribute qualifiers.
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
			// The list keyword,language splits at the comma into two qualifiers, keyword and
			// language, which match the first two attribute steps after this block. No key list in
			// this method contains spaces around its commas.
			customPropsMap.put("uniqueKeyAttributeQualifier", "keyword,language");
			setItemTypeProperties("Keyword", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_Keyword_keyword();
		single_setAttributeProperties_Keyword_language();
		single_setAttributeProperties_Keyword_catalog();
		// This catalogVersion step configures the attribute that the Keyword map names under
		// catalogVersionAttributeQualifier.
		single_setAttributeProperties_Keyword_catalogVersion();
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			changeMetaType("Address", null, customPropsMap);
		}
		single_setAttributeProperties_Address_remarks();
		single_setAttributeProperties_Address_publicKey();
		single_setAttributeProperties_Address_url();
		single_setAttributeProperties_Address_typeQualifier();
		single_setAttributeProperties_Address_shippingAddress();
		single_setAttributeProperties_Address_unloadingAddress();
		single_setAttributeProperties_Address_billingAddress();
		single_setAttributeProperties_Address_contactAddress();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("Company", false, true, true, null, customPropsMap);
		}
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
		single_setAttributeProperties_Company_providedCatalogs();
		single_setAttributeProperties_Company_purchasedCatalogs();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("Agreement", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_Agreement_id();
		single_setAttributeProperties_Agreement_startdate();
		single_setAttributeProperties_Agreement_enddate();
		single_setAttributeProperties_Agreement_CatalogVersion();
		single_setAttributeProperties_Agreement_Catalog();
		single_setAttributeProperties_Agreement_buyer();
		single_setAttributeProperties_Agreement_supplier();
		single_setAttributeProperties_Agreement_buyerContact();
		single_setAttributeProperties_Agreement_supplierContact();
		single_setAttributeProperties_Agreement_currency();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("CatalogVersion", false, true, true, null, customPropsMap);
		}
		// Many CatalogVersion steps repeat attribute names already configured for Catalog:
		// version, mimeRootDirectory, generationDate, defaultCurrency, the four incl flags,
		// territories, languages, generatorInfo, agreements and rootCategories. They are separate
		// calls for each type.
		single_setAttributeProperties_CatalogVersion_synchronizations();
		single_setAttributeProperties_CatalogVersion_incomingSynchronizations();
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
		single_setAttributeProperties_CatalogVersion_agreements();
		single_setAttributeProperties_CatalogVersion_categorySystemID();
		single_setAttributeProperties_CatalogVersion_categorySystemName();
		single_setAttributeProperties_CatalogVersion_categorySystemDescription();
		single_setAttributeProperties_CatalogVersion_rootCategories();
		single_setAttributeProperties_CatalogVersion_previousUpdateVersion();
		{
			final Map customPropsMap = new HashMap();
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
			customPropsMap.put("uniqueKeyAttributeQualifier", "code");
			// Category uses the same three keys as Keyword but a one-part key, code. Both code and
			// catalogVersion reappear among the Category attribute steps below as Category_code
			// and Category_catalogVersion.
			setItemTypeProperties("Category", false, true, true, null, customPropsMap);
		}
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
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			// PriceRow's key list has eight parts: product, pg, user, ug, unit, minqtd, currency
			// and net. TaxRow below shares the first four and adds tax and starttime, for six
			// parts. DiscountRow shares the same first four and adds only discount, for five. For
			// all three row types, catalogVersion is the only attribute that gets its own step
			// here.
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
			customPropsMap.put("uniqueKeyAttributeQualifier", "product,pg,user,ug,unit,minqtd,currency,net");
			changeMetaType("PriceRow", null, customPropsMap);
		}
		single_setAttributeProperties_PriceRow_catalogVersion();
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
			customPropsMap.put("uniqueKeyAttributeQualifier", "product,pg,user,ug,tax,starttime");
			changeMetaType("TaxRow", null, customPropsMap);
		}
		single_setAttributeProperties_TaxRow_catalogVersion();
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
			customPropsMap.put("uniqueKeyAttributeQualifier", "product,pg,user,ug,discount");
			changeMetaType("DiscountRow", null, customPropsMap);
		}
		single_setAttributeProperties_DiscountRow_catalogVersion();
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
			customPropsMap.put("uniqueKeyAttributeQualifier", "code");
			// Product is extended here with the catalog entries and the one-part key code. It is
			// extended again further down with an empty map ahead of its variant attributes, so
			// changeMetaType receives Product twice in this method.
			changeMetaType("Product", null, customPropsMap);
		}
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
		single_setAttributeProperties_Product_features();
		single_setAttributeProperties_Product_untypedFeatures();
		single_setAttributeProperties_Product_classificationIndexString();
		single_setAttributeProperties_Product_classificationClasses();
		single_setAttributeProperties_Product_startLineNumber();
		single_setAttributeProperties_Product_endLineNumber();
		single_setAttributeProperties_Product_xmlcontent();
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
			customPropsMap.put("uniqueKeyAttributeQualifier", "code");
			changeMetaType("Media", null, customPropsMap);
		}
		single_setAttributeProperties_Media_catalog();
		single_setAttributeProperties_Media_catalogVersion();
		{
			final Map customPropsMap = new HashMap();
			// CatalogUnawareMedia puts catalogItemType as Boolean.FALSE and sets no qualifier
			// keys, while Media just above puts Boolean.TRUE with catalogVersion and code. This is
			// the only FALSE value for that key in the method, and a catalogVersion attribute step
			// still follows.
			customPropsMap.put("catalogItemType", Boolean.FALSE);
			setItemTypeProperties("CatalogUnawareMedia", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_CatalogUnawareMedia_catalogVersion();
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			// Formatter, Document, LogFile and ImpExMedia each get an empty map followed by a
			// single catalogVersion attribute step. None of them receives the catalogItemType or
			// qualifier keys that Media and MediaContainer carry.
			changeMetaType("Formatter", null, customPropsMap);
		}
		single_setAttributeProperties_Formatter_catalogVersion();
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			changeMetaType("Document", null, customPropsMap);
		}
		single_setAttributeProperties_Document_catalogVersion();
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
			customPropsMap.put("uniqueKeyAttributeQualifier", "qualifier");
			// MediaContainer uses the one-part key qualifier rather than code. Its only attribute
			// step here is catalogVersion.
			changeMetaType("MediaContainer", null, customPropsMap);
		}
		single_setAttributeProperties_MediaContainer_catalogVersion();
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			changeMetaType("LogFile", null, customPropsMap);
		}
		single_setAttributeProperties_LogFile_catalogVersion();
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			changeMetaType("Customer", null, customPropsMap);
		}
		single_setAttributeProperties_Customer_previewCatalogVersions();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("ProductReference", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_ProductReference_qualifier();
		single_setAttributeProperties_ProductReference_target();
		single_setAttributeProperties_ProductReference_quantity();
		single_setAttributeProperties_ProductReference_referenceType();
		single_setAttributeProperties_ProductReference_icon();
		single_setAttributeProperties_ProductReference_description();
		single_setAttributeProperties_ProductReference_preselected();
		single_setAttributeProperties_ProductReference_active();
		{
			final Map customPropsMap = new HashMap();
			// CatalogOverview and DuplicateCatalogItemCodesView pass the same placeholder text as
			// their query value, and that text says the query is generated from the essential
			// data. The four later view types carry full query text instead. Each view's attribute
			// steps follow its block.
			customPropsMap.put("query", "# The query for this view will be generated with the essential data # ");
			setItemTypeProperties("CatalogOverview", true, true, false, "ViewType", customPropsMap);
		}
		single_setAttributeProperties_CatalogOverview_cat();
		single_setAttributeProperties_CatalogOverview_typeCode();
		single_setAttributeProperties_CatalogOverview_amount();
		single_setAttributeProperties_CatalogOverview_catalogversion();
		{
			final Map customPropsMap = new HashMap();
			customPropsMap.put("query", "# The query for this view will be generated with the essential data # ");
			setItemTypeProperties("DuplicateCatalogItemCodesView", true, true, false, "ViewType", customPropsMap);
		}
		single_setAttributeProperties_DuplicateCatalogItemCodesView_typeCode();
		single_setAttributeProperties_DuplicateCatalogItemCodesView_code();
		single_setAttributeProperties_DuplicateCatalogItemCodesView_count();
		single_setAttributeProperties_DuplicateCatalogItemCodesView_catalogVersion();
		single_setAttributeProperties_DuplicateCatalogItemCodesView_cv();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("CompareCatalogVersionsCronJob", false, true, true, null, customPropsMap);
		}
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
		{
			final Map customPropsMap = new HashMap();
			// CompareCatalogVersionsJob gets only its type properties and no attribute steps; the
			// same holds for RemoveCatalogVersionJob below.
			setItemTypeProperties("CompareCatalogVersionsJob", false, true, true, null, customPropsMap);
		}
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("RemoveCatalogVersionCronJob", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_RemoveCatalogVersionCronJob_catalog();
		single_setAttributeProperties_RemoveCatalogVersionCronJob_catalogVersion();
		single_setAttributeProperties_RemoveCatalogVersionCronJob_dontRemoveObjects();
		single_setAttributeProperties_RemoveCatalogVersionCronJob_notRemovedItems();
		single_setAttributeProperties_RemoveCatalogVersionCronJob_totalDeleteItemCount();
		single_setAttributeProperties_RemoveCatalogVersionCronJob_currentProcessingItemCount();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("RemoveCatalogVersionJob", false, true, true, null, customPropsMap);
		}
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			changeMetaType("AttributeDescriptor", null, customPropsMap);
		}
		single_setAttributeProperties_AttributeDescriptor_dontCopy();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("CatalogVersionDifference", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_CatalogVersionDifference_sourceVersion();
		single_setAttributeProperties_CatalogVersionDifference_targetVersion();
		single_setAttributeProperties_CatalogVersionDifference_cronJob();
		single_setAttributeProperties_CatalogVersionDifference_differenceText();
		single_setAttributeProperties_CatalogVersionDifference_differenceValue();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("ProductCatalogVersionDifference", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_ProductCatalogVersionDifference_sourceProduct();
		single_setAttributeProperties_ProductCatalogVersionDifference_targetProduct();
		single_setAttributeProperties_ProductCatalogVersionDifference_mode();
		single_setAttributeProperties_ProductCatalogVersionDifference_sourceProductApprovalStatus();
		single_setAttributeProperties_ProductCatalogVersionDifference_targetProductApprovalStatus();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("CategoryCatalogVersionDifference", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_CategoryCatalogVersionDifference_sourceCategory();
		single_setAttributeProperties_CategoryCatalogVersionDifference_targetCategory();
		single_setAttributeProperties_CategoryCatalogVersionDifference_mode();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("PreviewTicket", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_PreviewTicket_previewCatalogVersion();
		single_setAttributeProperties_PreviewTicket_validTo();
		single_setAttributeProperties_PreviewTicket_createdBy();
		single_setAttributeProperties_PreviewTicket_ticketCode();
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			changeMetaType("User", null, customPropsMap);
		}
		single_setAttributeProperties_User_allWriteableCatalogVersions();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("VariantType", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_VariantType_superType();
		single_setAttributeProperties_VariantType_variantAttributes();
		single_setAttributeProperties_VariantType_validProductBaseTypes();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("VariantAttributeDescriptor", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_VariantAttributeDescriptor_enclosingType();
		single_setAttributeProperties_VariantAttributeDescriptor_position();
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			// This is the second changeMetaType call for Product, this time with an empty map. It
			// is placed just before the variants and variantType steps, after VariantType and
			// VariantAttributeDescriptor have had their type properties set.
			changeMetaType("Product", null, customPropsMap);
		}
		single_setAttributeProperties_Product_variants();
		single_setAttributeProperties_Product_variantType();
		{
			final Map customPropsMap = new HashMap();
			// VariantProduct is the only non-view type whose fifth argument is not null. It passes
			// VariantType, the type configured a few blocks up, together with the ordinary false,
			// true, true flags.
			setItemTypeProperties("VariantProduct", false, true, true, "VariantType", customPropsMap);
		}
		single_setAttributeProperties_VariantProduct_baseProduct();
		{
			final Map customPropsMap = new HashMap();
			// The query returns one row for each sync cron job whose job reads from the given
			// ?sourceVersion. Each row holds the job's targetVersion and code plus the cron job's
			// PK, result, startTime and endTime. Although written as LEFT JOIN, the WHERE clause
			// tests columns of sij, so a cron job without a matching job produces no row. Jobs
			// with a null targetVersion are dropped too.
			customPropsMap.put("query", "SELECT {sij:targetVersion}, \n   {sij:code}, \n   {sicj:PK}, \n   {sicj:result}, \n"
					+ "   {sicj:startTime}, \n" + "   {sicj:endTime} \n" + "FROM { \n" + "   SyncItemCronJob AS sicj LEFT JOIN \n"
					+ "   SyncItemJob AS sij ON \n" + "   {sicj:job} = {sij:pk} \n" + "} \n" + "WHERE {sij:sourceVersion} = ?sourceVersion \n"
					+ "AND {sij:targetVersion} IS NOT NULL \n");
			// Seven attribute steps follow. sourceVersion matches the ?sourceVersion parameter,
			// and the other six (targetVersion, code, sicjpk, result, startTime, endTime) equal in
			// count the six selected values.
			setItemTypeProperties("ExecutedPublicationsView", true, true, false, "ViewType", customPropsMap);
		}
		single_setAttributeProperties_ExecutedPublicationsView_sourceVersion();
		single_setAttributeProperties_ExecutedPublicationsView_targetVersion();
		single_setAttributeProperties_ExecutedPublicationsView_code();
		single_setAttributeProperties_ExecutedPublicationsView_sicjpk();
		single_setAttributeProperties_ExecutedPublicationsView_result();
		single_setAttributeProperties_ExecutedPublicationsView_startTime();
		single_setAttributeProperties_ExecutedPublicationsView_endTime();
		{
			// The query unions eight SELECTs, two for each of Product, Category, Keyword and
			// Media. Each yields sourceItem, targetItem, modifiedTime, lastSyncTime, a type
			// literal and an ord sort key. The first SELECT of each pair joins source items to
			// their ItemSyncTimestamp row for the job's version pair and to the target item that
			// row names. It keeps only items modified after lastSyncSourceModifiedTime: with
			// modifiedtime t=5 and recorded time t=3 the item is listed, but with both at t=5 it
			// is not, since the test is strict.
			final Map customPropsMap = new HashMap();
			// changed and new items of the source version, per type: products, categories, keywords, media
			customPropsMap
					.put(
							"query",
							"SELECT tbl.sourceItem, tbl.targetItem, tbl.modifiedTime , tbl.lastSyncTime, tbl.type, tbl.ord FROM ( \n"
									+ "\t{{SELECT \n"
									+ "\t\t\t{p1:PK} as sourceItem, \n" + "\t\t\t{p2:PK} as targetItem, \n"
									+ "\t\t\t{p1:modifiedtime} as modifiedTime, \n" + "\t\t\t{ts:lastSyncSourceModifiedTime} as lastSyncTime, \n"
									+ "\t\t\t'Product' as type, \n" + "\t\t\t{p1:code} as ord \n"
									+ "     FROM {Product* as p1 JOIN ItemSyncTimestamp* as ts \n"
									+ "        ON {p1:catalogVersion}=?job.sourceVersion AND {p1:PK}={ts:sourceItem} AND \n"
									+ "\t\t\t\t{ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion \n"
									+ "\t\tJOIN Product* as p2 \n"
									+ "        ON {p2:catalogVersion}=?job.targetVersion AND {p2:PK}={ts:targetItem} } \n"
									+ "\t\tWHERE {p1:modifiedtime}>{ts:lastSyncSourceModifiedTime} \n" + "\t}} \n" + "UNION ALL \n"
									+ "\t{{SELECT \n"
									+ "\t\t\t{p1:PK} as sourceItem, \n" + "\t\t\t{p2:PK} as targetItem, \n"
									+ "\t\t\t{p1:modifiedtime} as modifiedTime, \n" + "\t\t\tnull as lastSyncTime, \n"
									+ "\t\t\t'Product' as type, \n" + "\t\t\t{p1:code} as ord \n"
									+ "     FROM {Product* as p1 \n"
									+ "        LEFT JOIN Product* as p2 \n"
									+ "           ON {p1:catalogVersion}=?job.sourceVersion AND {p2:catalogVersion}=?job.targetVersion AND \n"
									+ "\t\t\t\t{p1:code}={p2:code} \n"
									+ "        LEFT JOIN ItemSyncTimestamp* AS ts \n"
									+ "           ON {ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion AND \n"
									+ "              ({ts:sourceItem}={p1:pk} OR {ts:targetItem}={p2:PK} ) } \n"
									+ "\t\tWHERE {p1:catalogVersion}=?job.sourceVersion AND {ts:pk} IS NULL\n" + "\t}} \n" + "UNION ALL \n"
									+ "\t{{SELECT \n"
									+ "\t\t\t{p1:PK} as sourceItem, \n" + "\t\t\t{p2:PK} as targetItem, \n"
									+ "\t\t\t{p1:modifiedtime} as modifiedTime, \n" + "\t\t\t{ts:lastSyncSourceModifiedTime} as lastSyncTime, \n"
									+ "\t\t\t'Category' as type, \n" + "\t\t\t{p1:code} as ord \n"
									+ "     FROM {Category* as p1 JOIN ItemSyncTimestamp* as ts \n"
									+ "        ON {p1:catalogVersion}=?job.sourceVersion AND {p1:PK}={ts:sourceItem} AND \n"
									+ "\t\t\t\t{ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion \n"
									+ "\t\tJOIN Category* as p2 \n"
									+ "        ON {p2:catalogVersion}=?job.targetVersion AND {p2:PK}={ts:targetItem} } \n"
									+ "\t\tWHERE {p1:modifiedtime}>{ts:lastSyncSourceModifiedTime} \n" + "\t}} \n" + "UNION ALL \n"
									+ "\t{{SELECT \n"
									+ "\t\t\t{p1:PK} as sourceItem, \n" + "\t\t\t{p2:PK} as targetItem, \n"
									+ "\t\t\t{p1:modifiedtime} as modifiedTime, \n" + "\t\t\tnull as lastSyncTime, \n"
									+ "\t\t\t'Category' as type, \n" + "\t\t\t{p1:code} as ord \n"
									+ "     FROM {Category* as p1 LEFT JOIN Category* as p2 \n"
									+ "        ON {p1:catalogVersion}=?job.sourceVersion AND {p2:catalogVersion}=?job.targetVersion AND \n"
									+ "\t\t\t\t{p1:code}={p2:code} \n"
									+ "        LEFT JOIN ItemSyncTimestamp* AS ts \n"
									+ "           ON {ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion AND \n"
									+ "              ({ts:sourceItem}={p1:pk} OR {ts:targetItem}={p2:PK} ) } \n"
									+ "\t\tWHERE {p1:catalogVersion}=?job.sourceVersion AND {ts:pk} IS NULL\n" + "\t}} \n" + "UNION ALL \n"
									+ "\t{{SELECT \n"
									+ "\t\t\t{p1:PK} as sourceItem, \n" + "\t\t\t{p2:PK} as targetItem, \n"
									+ "\t\t\t{p1:modifiedtime} as modifiedTime, \n" + "\t\t\t{ts:lastSyncSourceModifiedTime} as lastSyncTime, \n"
									+ "\t\t\t'Keyword' as type, \n" + "\t\t\t{p1:keyword} as ord \n"
									+ "     FROM {Keyword* as p1 JOIN ItemSyncTimestamp* as ts \n"
									+ "        ON {p1:catalogVersion}=?job.sourceVersion AND {p1:PK}={ts:sourceItem} AND \n"
									+ "\t\t\t\t{ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion \n"
									+ "\t\tJOIN Keyword* as p2 \n"
									+ "        ON {p2:catalogVersion}=?job.targetVersion AND {p2:PK}={ts:targetItem} } \n"
									+ "\t\tWHERE {p1:modifiedtime}>{ts:lastSyncSourceModifiedTime} \n" + "\t}} \n" + "UNION ALL \n"
									+ "\t{{SELECT \n"
									+ "\t\t\t{p1:PK} as sourceItem, \n" + "\t\t\t{p2:PK} as targetItem, \n"
									+ "\t\t\t{p1:modifiedtime} as modifiedTime, \n" + "\t\t\tnull as lastSyncTime, \n"
									+ "\t\t\t'Keyword' as type, \n" + "\t\t\t{p1:keyword} as ord \n"
									+ "     FROM {Keyword* as p1 LEFT JOIN Keyword* as p2 \n"
									+ "        ON {p1:catalogVersion}=?job.sourceVersion AND {p2:catalogVersion}=?job.targetVersion AND \n"
									+ "\t\t\t\t{p1:keyword}={p2:keyword} \n"
									+ "        LEFT JOIN ItemSyncTimestamp* AS ts \n"
									+ "           ON {ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion AND \n"
									+ "              ({ts:sourceItem}={p1:pk} OR {ts:targetItem}={p2:PK} ) } \n"
									+ "\t\tWHERE {p1:catalogVersion}=?job.sourceVersion AND {ts:pk} IS NULL\n" + "\t}} \n" + "UNION ALL \n"
									+ "\t{{SELECT \n"
									+ "\t\t\t{p1:PK} as sourceItem, \n" + "\t\t\t{p2:PK} as targetItem, \n"
									+ "\t\t\t{p1:modifiedtime} as modifiedTime, \n" + "\t\t\t{ts:lastSyncSourceModifiedTime} as lastSyncTime, \n"
									+ "\t\t\t'Media' as type, \n" + "\t\t\t{p1:code} as ord \n"
									+ "     FROM {Media* as p1 JOIN ItemSyncTimestamp* as ts \n"
									+ "        ON {p1:catalogVersion}=?job.sourceVersion AND {p1:PK}={ts:sourceItem} AND \n"
									+ "\t\t\t\t{ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion \n"
									+ "\t\tJOIN Media* as p2 \n"
									+ "        ON {p2:catalogVersion}=?job.targetVersion AND {p2:PK}={ts:targetItem} } \n"
									+ "\t\tWHERE {p1:modifiedtime}>{ts:lastSyncSourceModifiedTime} \n" + "\t}} \n" + "UNION ALL \n"
									+ "\t{{SELECT \n"
									+ "\t\t\t{p1:PK} as sourceItem, \n" + "\t\t\t{p2:PK} as targetItem, \n"
									+ "\t\t\t{p1:modifiedtime} as modifiedTime, \n" + "\t\t\tnull as lastSyncTime, \n"
									+ "\t\t\t'Media' as type, \n" + "\t\t\t{p1:code} as ord \n"
									+ "     FROM {Media* as p1 LEFT JOIN Media* as p2 \n"
									+ "        ON {p1:catalogVersion}=?job.sourceVersion AND {p2:catalogVersion}=?job.targetVersion AND \n"
									+ "\t\t\t\t{p1:code}={p2:code} \n"
									+ "        LEFT JOIN ItemSyncTimestamp* AS ts \n"
									+ "           ON {ts:sourceVersion}=?job.sourceVersion AND {ts:targetVersion}=?job.targetVersion AND \n"
									+ "              ({ts:sourceItem}={p1:pk} OR {ts:targetItem}={p2:PK} ) } \n"
									+ "\t\tWHERE {p1:catalogVersion}=?job.sourceVersion AND {ts:pk} IS NULL\n" + "\t}} \n" + ") tbl \n"
									+ "ORDER BY \n" + "\tCASE \n" + "\t\tWHEN tbl.type = 'Product' THEN 1 \n"
									+ "\t\tWHEN tbl.type = 'Category' THEN 2 \n" + "\t\tWHEN tbl.type = 'Media' THEN 3 \n"
									+ "\t\tWHEN tbl.type = 'Keyword' THEN 4 \n" + "\t\tELSE 10 \n" + "\tEND ASC, \n"
									+ "\ttbl.ord ASC, \n" + "\ttbl.modifiedTime DESC, \n" + "\ttbl.sourceItem ASC ");
			// The second SELECT of each pair finds source items with no ItemSyncTimestamp row for
			// the version pair, matched on either the source item or a same-code target item (same
			// keyword for Keyword). Rows sort by type rank (Product 1, Category 2, Media 3,
			// Keyword 4), then ord, then newest modifiedTime, then sourceItem. A Media row with
			// ord A still comes after a Product row with ord Z, and Media ranks before Keyword
			// even though the Keyword branches come first in the union.
			setItemTypeProperties("ModifiedCatalogItemsView", true, true, false, "ViewType", customPropsMap);
		}
		// The job attribute comes first. The query reaches it only through ?job.sourceVersion and
		// ?job.targetVersion, which pick the version pair in every branch.
		single_setAttributeProperties_ModifiedCatalogItemsView_job();
		single_setAttributeProperties_ModifiedCatalogItemsView_sourceItem();
		// In never-synced rows the target side comes from a LEFT JOIN on code (keyword for
		// Keyword). targetItem is therefore null when the target version holds no item with that
		// code.
		single_setAttributeProperties_ModifiedCatalogItemsView_targetItem();
		single_setAttributeProperties_ModifiedCatalogItemsView_sourceModifiedTime();
		// lastSyncTime is the literal null in never-synced rows. In changed rows it is never null,
		// because the strict > test drops any row whose recorded time is null, so a null here
		// marks a never-synced row.
		single_setAttributeProperties_ModifiedCatalogItemsView_lastSyncTime();
		single_setAttributeProperties_ModifiedCatalogItemsView_typeCode();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("ItemSyncDescriptor", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_ItemSyncDescriptor_cronJob();
		single_setAttributeProperties_ItemSyncDescriptor_targetItem();
		single_setAttributeProperties_ItemSyncDescriptor_done();
		single_setAttributeProperties_ItemSyncDescriptor_copiedImplicitely();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("SyncItemCronJob", false, true, true, null, customPropsMap);
		}
		// job is the attribute the ExecutedPublicationsView query joins on, through {sicj:job} =
		// {sij:pk}.
		single_setAttributeProperties_SyncItemCronJob_job();
		single_setAttributeProperties_SyncItemCronJob_changeRecordingEnabled();
		single_setAttributeProperties_SyncItemCronJob_forceUpdate();
		single_setAttributeProperties_SyncItemCronJob_pendingItems();
		single_setAttributeProperties_SyncItemCronJob_finishedItems();
		single_setAttributeProperties_SyncItemCronJob_createSavedValues();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("SyncItemJob", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_SyncItemJob_code();
		// sourceVersion, targetVersion and code are the SyncItemJob attributes the
		// ExecutedPublicationsView query reads through its sij alias.
		single_setAttributeProperties_SyncItemJob_sourceVersion();
		single_setAttributeProperties_SyncItemJob_targetVersion();
		single_setAttributeProperties_SyncItemJob_exclusiveMode();
		single_setAttributeProperties_SyncItemJob_syncPrincipalsOnly();
		single_setAttributeProperties_SyncItemJob_createNewItems();
		single_setAttributeProperties_SyncItemJob_removeMissingItems();
		single_setAttributeProperties_SyncItemJob_executions();
		single_setAttributeProperties_SyncItemJob_syncOrder();
		single_setAttributeProperties_SyncItemJob_exportAttributeDescriptors();
		single_setAttributeProperties_SyncItemJob_syncAttributeConfigurations();
		single_setAttributeProperties_SyncItemJob_effectiveSyncLanguages();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("CatalogVersionSyncCronJob", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_CatalogVersionSyncCronJob_statusMessage();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("CatalogVersionSyncJob", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_CatalogVersionSyncJob_copyCacheSize();
		single_setAttributeProperties_CatalogVersionSyncJob_enableTransactions();
		single_setAttributeProperties_CatalogVersionSyncJob_maxThreads();
		single_setAttributeProperties_CatalogVersionSyncJob_maxSchedulerThreads();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("CatalogVersionSyncScheduleMedia", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_CatalogVersionSyncScheduleMedia_scheduledCount();
		{
			final Map customPropsMap = new HashMap();
			// SyncAttributeDescriptorConfig is the only type in this method given the systemType
			// key, set to Boolean.TRUE. It carries no catalog keys.
			customPropsMap.put("systemType", Boolean.TRUE);
			setItemTypeProperties("SyncAttributeDescriptorConfig", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_SyncAttributeDescriptorConfig_syncJob();
		single_setAttributeProperties_SyncAttributeDescriptorConfig_attributeDescriptor();
		single_setAttributeProperties_SyncAttributeDescriptorConfig_includedInSync();
		single_setAttributeProperties_SyncAttributeDescriptorConfig_copyByValue();
		single_setAttributeProperties_SyncAttributeDescriptorConfig_untranslatable();
		single_setAttributeProperties_SyncAttributeDescriptorConfig_translateValue();
		single_setAttributeProperties_SyncAttributeDescriptorConfig_presetValue();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("ItemSyncTimestamp", false, true, true, null, customPropsMap);
		}
		// Besides PK, the ItemSyncTimestamp attributes the view queries in this method read are
		// sourceItem, targetItem, sourceVersion, targetVersion and lastSyncSourceModifiedTime, and
		// each is configured in this group.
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
		{
			final Map customPropsMap = new HashMap();
			// Given ?sourceItem, the query returns each targetItem and targetVersion recorded in
			// ItemSyncTimestamp for that source item, skipping rows whose targetVersion is null. A
			// source item synced to two target versions yields two rows. The three attribute steps
			// below cover the parameter and both columns.
			customPropsMap.put("query", "SELECT {ist:targetItem}, \n   {ist:targetVersion}\n" + "FROM {ItemSyncTimestamp AS ist}\n"
					+ "WHERE {ist:sourceItem} = ?sourceItem \n" + "AND {ist:targetVersion} IS NOT NULL ");
			setItemTypeProperties("ItemTargetVersionView", true, true, false, "ViewType", customPropsMap);
		}
		single_setAttributeProperties_ItemTargetVersionView_sourceItem();
		single_setAttributeProperties_ItemTargetVersionView_targetItem();
		single_setAttributeProperties_ItemTargetVersionView_targetVersion();
		{
			final Map customPropsMap = new HashMap();
			// This view mirrors ItemTargetVersionView: given ?targetItem, it returns sourceItem
			// and sourceVersion pairs from the same ItemSyncTimestamp rows, skipping rows with a
			// null sourceVersion.
			customPropsMap.put("query", "SELECT {ist:sourceItem}, \n   {ist:sourceVersion}\n" + "FROM {ItemSyncTimestamp AS ist}\n"
					+ "WHERE {ist:targetItem} = ?targetItem \n" + "AND {ist:sourceVersion} IS NOT NULL ");
			setItemTypeProperties("ItemSourceVersionView", true, true, false, "ViewType", customPropsMap);
		}
		single_setAttributeProperties_ItemSourceVersionView_targetItem();
		single_setAttributeProperties_ItemSourceVersionView_sourceItem();
		single_setAttributeProperties_ItemSourceVersionView_sourceVersion();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("ClassificationSystem", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_ClassificationSystem_catalogVersions();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("ClassificationSystemVersion", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_ClassificationSystemVersion_catalog();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("ClassificationClass", false, true, true, null, customPropsMap);
		}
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
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("ClassificationKeyword", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_ClassificationKeyword_externalID();
		single_setAttributeProperties_ClassificationKeyword_catalog();
		single_setAttributeProperties_ClassificationKeyword_catalogVersion();
		{
			final Map customPropsMap = new HashMap();
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			// This type names systemVersion instead of catalogVersion as its version attribute.
			// ClassAttributeAssignment, ClassificationAttribute, ClassificationAttributeValue and
			// AttributeValueAssignment below do the same, and each has a matching systemVersion
			// attribute step. ClassificationSystem, ClassificationSystemVersion,
			// ClassificationClass and ClassificationKeyword get empty maps instead.
			customPropsMap.put("catalogVersionAttributeQualifier", "systemVersion");
			// This is a two-part key, code and unitType, and both are configured among the unit's
			// attribute steps below.
			customPropsMap.put("uniqueKeyAttributeQualifier", "code,unitType");
			setItemTypeProperties("ClassificationAttributeUnit", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_ClassificationAttributeUnit_systemVersion();
		single_setAttributeProperties_ClassificationAttributeUnit_code();
		single_setAttributeProperties_ClassificationAttributeUnit_name();
		single_setAttributeProperties_ClassificationAttributeUnit_externalID();
		single_setAttributeProperties_ClassificationAttributeUnit_symbol();
		single_setAttributeProperties_ClassificationAttributeUnit_unitType();
		single_setAttributeProperties_ClassificationAttributeUnit_conversionFactor();
		single_setAttributeProperties_ClassificationAttributeUnit_convertibleUnits();
		{
			final Map customPropsMap = new HashMap();
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			customPropsMap.put("catalogVersionAttributeQualifier", "systemVersion");
			// The key pairs classificationClass with classificationAttribute, matching the first
			// two attribute steps after this block.
			customPropsMap.put("uniqueKeyAttributeQualifier", "classificationClass,classificationAttribute");
			setItemTypeProperties("ClassAttributeAssignment", false, true, true, null, customPropsMap);
		}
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
		{
			final Map customPropsMap = new HashMap();
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			customPropsMap.put("catalogVersionAttributeQualifier", "systemVersion");
			customPropsMap.put("uniqueKeyAttributeQualifier", "code");
			setItemTypeProperties("ClassificationAttribute", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_ClassificationAttribute_systemVersion();
		single_setAttributeProperties_ClassificationAttribute_code();
		single_setAttributeProperties_ClassificationAttribute_externalID();
		single_setAttributeProperties_ClassificationAttribute_name();
		single_setAttributeProperties_ClassificationAttribute_classes();
		single_setAttributeProperties_ClassificationAttribute_defaultAttributeValues();
		{
			final Map customPropsMap = new HashMap();
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			customPropsMap.put("catalogVersionAttributeQualifier", "systemVersion");
			customPropsMap.put("uniqueKeyAttributeQualifier", "code");
			setItemTypeProperties("ClassificationAttributeValue", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_ClassificationAttributeValue_code();
		single_setAttributeProperties_ClassificationAttributeValue_externalID();
		single_setAttributeProperties_ClassificationAttributeValue_name();
		single_setAttributeProperties_ClassificationAttributeValue_systemVersion();
		{
			final Map customPropsMap = new HashMap();
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			customPropsMap.put("catalogVersionAttributeQualifier", "systemVersion");
			// This is a three-part key of attributeAssignment, attribute and value. All three
			// appear in the steps below, where value is configured first.
			customPropsMap.put("uniqueKeyAttributeQualifier", "attributeAssignment,attribute,value");
			setItemTypeProperties("AttributeValueAssignment", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_AttributeValueAssignment_value();
		single_setAttributeProperties_AttributeValueAssignment_attributeAssignment();
		single_setAttributeProperties_AttributeValueAssignment_attribute();
		single_setAttributeProperties_AttributeValueAssignment_systemVersion();
		single_setAttributeProperties_AttributeValueAssignment_position();
		single_setAttributeProperties_AttributeValueAssignment_externalID();
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("ProductFeature", false, true, true, null, customPropsMap);
		}
		single_setAttributeProperties_ProductFeature_product();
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
		{
			//// EXTEND COMPOSED TYPES BEGIN  ////
			final Map customPropsMap = new HashMap();
			changeMetaType("ImpExMedia", null, customPropsMap);
		}
		single_setAttributeProperties_ImpExMedia_catalogVersion();
		// The remaining calls set defaults for collection, list, set, map and enumeration type
		// codes. All of them pass true, true and null, and none takes a property map.
		setDefaultProperties("KeywordCollection", true, true, null);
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
		setDefaultProperties("ArticleStatusMapType", true, true, null);
		// localized:ArticleStatusMapType is passed as a separate code next to the plain
		// ArticleStatusMapType above, and the prefix is part of the string the helper receives.
		setDefaultProperties("localized:ArticleStatusMapType", true, true, null);
		setDefaultProperties("IDTypeMapType", true, true, null);
		setDefaultProperties("String2StringMapType", true, true, null);
		setDefaultProperties("SelectedAttributeDescriptorMapType", true, true, null);
		setDefaultProperties("AttributeValuesMap", true, true, null);
		// These twelve calls name the same enumerations created at the start of the method, in the
		// same order, so each enumeration gets its values first and its defaults last.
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
	}
}
