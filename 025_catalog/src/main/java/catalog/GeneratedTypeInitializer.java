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
}
