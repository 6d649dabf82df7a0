/*
 * Registers the catalog extension's type system through calls inherited from
 * AbstractTypeInitializer, in five blocks: item types, relation types, enumeration types,
 * collection types and map types. The constructor passes its ManagerEJB and parameter map to the
 * base class, and both hook methods receive the same pair. This class keeps no state of its own.
 * It only issues a fixed sequence of registrations keyed by string type names. Later registrations
 * refer to earlier ones by name, so the order of the calls ties the blocks together.
 */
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
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.util.ViewResultItem;
import de.hybris.platform.variants.jalo.VariantAttributeDescriptor;
import de.hybris.platform.variants.jalo.VariantProduct;
import de.hybris.platform.variants.jalo.VariantType;
import java.util.Map;

/**
 * Registers the catalog item, relation, enumeration, collection and map types with the type initializer base class.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Stores nothing itself; the manager and raw parameter map go to the base class unchanged.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}


	/**
	 * Overrides the base removal hook with an empty body, so this initializer's removal phase
	 * deletes no objects and never actually throws the declared JaloBusinessException.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing to remove
	}

	/**
	 * Declared final so subclasses cannot change the registration sequence. Type names used as
	 * supertypes, elements or map parts are either registered earlier in this method or defined
	 * outside this file, such as Country, Language, Media, Product and Item. For example, Catalog
	 * comes before ClassificationSystem, and ClassificationAttributeValueCollection comes before
	 * AttributeValuesMap.
	 */
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		/**
		 *  === Item types ===
		 **/

		createItemType("Catalog", "GenericItem", Catalog.class, "de.hybris.platform.persistence.catalog_Catalog", false, null, false);
		// Every createItemType call passes the type name, the supertype name, the jalo class, a
		// persistence name or null, false, a metatype name or null, and a final flag. A non-null
		// persistence name appears only where the supertype is GenericItem, though PreviewTicket
		// shows that a GenericItem subtype may also pass null.
		createItemType("Keyword", "GenericItem", Keyword.class, "de.hybris.platform.persistence.catalog_Keyword", false, null, false);
		// Company builds on UserGroup rather than GenericItem and passes no persistence name, like
		// every other item type here whose supertype is not GenericItem.
		createItemType("Company", "UserGroup", Company.class, null, false, null, false);
		createItemType("Agreement", "GenericItem", Agreement.class, "de.hybris.platform.persistence.catalog_Agreement", false, null, false);
		createItemType("CatalogVersion", "GenericItem", CatalogVersion.class, "de.hybris.platform.persistence.catalog_CatalogVersion", false, null, false);
		createItemType("Category", "GenericItem", Category.class, "de.hybris.platform.persistence.catalog_Category", false, null, false);
		createItemType("CatalogUnawareMedia", "Media", CatalogUnawareMedia.class, null, false, null, false);
		createItemType("ProductReference", "GenericItem", ProductReference.class, "de.hybris.platform.persistence.catalog_ProductReference", false, null, false);
		// CatalogOverview is the first of six view types, together with
		// DuplicateCatalogItemCodesView, ExecutedPublicationsView, ModifiedCatalogItemsView,
		// ItemTargetVersionView and ItemSourceVersionView. Each extends Item, shares the
		// ViewResultItem class and passes ViewType as sixth argument, so only the type name tells
		// them apart.
		createItemType("CatalogOverview", "Item", ViewResultItem.class, null, false, "ViewType", false);
		createItemType("DuplicateCatalogItemCodesView", "Item", ViewResultItem.class, null, false, "ViewType", false);
		// Cron jobs extend CronJob and jobs extend Job; comparing and removing catalog versions
		// each register such a pair, and synchronization adds a generic pair plus a catalog
		// version pair.
		createItemType("CompareCatalogVersionsCronJob", "CronJob", CompareCatalogVersionsCronJob.class, null, false, null, false);
		createItemType("CompareCatalogVersionsJob", "Job", CompareCatalogVersionsJob.class, null, false, null, false);
		createItemType("RemoveCatalogVersionCronJob", "CronJob", RemoveCatalogVersionCronJob.class, null, false, null, false);
		createItemType("RemoveCatalogVersionJob", "Job", RemoveCatalogVersionJob.class, null, false, null, false);
		// CatalogVersionDifference is the only item type here whose last argument is true. Its two
		// subtypes on the next lines pass false, and they are registered after it so the supertype
		// name already exists.
		createItemType("CatalogVersionDifference", "GenericItem", CatalogVersionDifference.class, "de.hybris.platform.persistence.catalog_CatalogVersionDifference", false, null, true);
		createItemType("ProductCatalogVersionDifference", "CatalogVersionDifference", ProductCatalogVersionDifference.class, null, false, null, false);
		createItemType("CategoryCatalogVersionDifference", "CatalogVersionDifference", CategoryCatalogVersionDifference.class, null, false, null, false);
		createItemType("PreviewTicket", "GenericItem", PreviewTicket.class, null, false, null, false);
		// VariantType extends ComposedType and is registered before VariantProduct, which names it
		// as its sixth argument; VariantAttributeDescriptor extends AttributeDescriptor.
		createItemType("VariantType", "ComposedType", VariantType.class, null, false, null, false);
		createItemType("VariantAttributeDescriptor", "AttributeDescriptor", VariantAttributeDescriptor.class, null, false, null, false);
		createItemType("VariantProduct", "Product", VariantProduct.class, null, false, "VariantType", false);
		createItemType("ExecutedPublicationsView", "Item", ViewResultItem.class, null, false, "ViewType", false);
		createItemType("ModifiedCatalogItemsView", "Item", ViewResultItem.class, null, false, "ViewType", false);
		createItemType("ItemSyncDescriptor", "ChangeDescriptor", ItemSyncDescriptor.class, null, false, null, false);
		createItemType("SyncItemCronJob", "CronJob", SyncItemCronJob.class, null, false, null, false);
		createItemType("SyncItemJob", "Job", SyncItemJob.class, null, false, null, false);
		// The catalog version sync cron job and job extend the generic SyncItemCronJob and
		// SyncItemJob registered just above, not CronJob and Job directly.
		createItemType("CatalogVersionSyncCronJob", "SyncItemCronJob", CatalogVersionSyncCronJob.class, null, false, null, false);
		createItemType("CatalogVersionSyncJob", "SyncItemJob", CatalogVersionSyncJob.class, null, false, null, false);
		createItemType("CatalogVersionSyncScheduleMedia", "Media", CatalogVersionSyncScheduleMedia.class, null, false, null, false);
		createItemType("SyncAttributeDescriptorConfig", "GenericItem", SyncAttributeDescriptorConfig.class, "de.hybris.platform.persistence.catalog_SyncAttributeDescriptorConfig", false, null, false);
		createItemType("ItemSyncTimestamp", "GenericItem", ItemSyncTimestamp.class, "de.hybris.platform.persistence.catalog_ItemSyncTimestamp", false, null, false);
		createItemType("ItemTargetVersionView", "Item", ViewResultItem.class, null, false, "ViewType", false);
		createItemType("ItemSourceVersionView", "Item", ViewResultItem.class, null, false, "ViewType", false);
		// The classification types reuse catalog structure: system, system version, class and
		// keyword extend Catalog, CatalogVersion, Category and Keyword, all registered earlier in
		// this method.
		createItemType("ClassificationSystem", "Catalog", ClassificationSystem.class, null, false, null, false);
		createItemType("ClassificationSystemVersion", "CatalogVersion", ClassificationSystemVersion.class, null, false, null, false);
		createItemType("ClassificationClass", "Category", ClassificationClass.class, null, false, null, false);
		createItemType("ClassificationKeyword", "Keyword", ClassificationKeyword.class, null, false, null, false);
		// The remaining classification items extend GenericItem directly, and each names its own
		// persistence entry.
		createItemType("ClassificationAttributeUnit", "GenericItem", ClassificationAttributeUnit.class, "de.hybris.platform.persistence.catalog_ClassificationAttributeUnit", false, null, false);
		createItemType("ClassAttributeAssignment", "GenericItem", ClassAttributeAssignment.class, "de.hybris.platform.persistence.catalog_ClassAttributeAssignment", false, null, false);
		createItemType("ClassificationAttribute", "GenericItem", ClassificationAttribute.class, "de.hybris.platform.persistence.catalog_ClassificationAttribute", false, null, false);
		createItemType("ClassificationAttributeValue", "GenericItem", ClassificationAttributeValue.class, "de.hybris.platform.persistence.catalog_ClassificationAttributeValue", false, null, false);
		createItemType("AttributeValueAssignment", "GenericItem", AttributeValueAssignment.class, "de.hybris.platform.persistence.catalog_AttributeValueAssignment", false, null, false);
		createItemType("ProductFeature", "GenericItem", ProductFeature.class, "de.hybris.platform.persistence.catalog_ProductFeature", false, null, false);

		/**
		 *  === Relation types ===
		 **/

		createRelationType("Catalog2VersionsRelation", null, true);
		// Each createRelationType call passes a name, a persistence name or null, and a flag. The
		// flag is true exactly when the persistence name is null, as for Catalog2VersionsRelation,
		// ProductReferenceRelation and SyncJobScheduleMediaRelation. The other twelve relations
		// name a link.catalog_ persistence entry.
		createRelationType("Product2KeywordRelation", "de.hybris.platform.persistence.link.catalog_Product2KeywordRelation", false);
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
		// CategoryProductRelation, CategoryCategoryRelation and CategoryMediaRelation link
		// Category to Product, to itself and to Media, each through its own link entry.
		createRelationType("CategoryMediaRelation", "de.hybris.platform.persistence.link.catalog_CategoryMediaRelation", false);

		/**
		 *  === Enumeration types ===
		 **/

		createEnumerationType("ClassificationAttributeTypeEnum", null);
		// All twelve enumerations pass null as second argument and are registered before the
		// collection and map blocks that use ArticleStatus and IDType.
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

		/**
		 *  === Collection types ===
		 **/

		createCollectionType("KeywordCollection", "Keyword", 0);
		// Each createCollectionType call passes the collection name, the element type name and an
		// integer. Every element type is an item type registered above, except Country, Product,
		// Media and Item, which are defined outside this file.
		createCollectionType("TerritoryCollection", "Country", 0);
		createCollectionType("AgreementCollection", "Agreement", 0);
		createCollectionType("CatalogCollection", "Catalog", 0);
		createCollectionType("CatalogVersionCollection", "CatalogVersion", 0);
		createCollectionType("ProductReferenceCollection", "ProductReference", 0);
		createCollectionType("ProductFeatureCollection", "ProductFeature", 2);
		createCollectionType("ProductCatalogVersionDifferenceCollection", "ProductCatalogVersionDifference", 0);
		createCollectionType("SyncItemJobCollection", "SyncItemJob", 2);
		createCollectionType("SyncItemCronJobCollection", "SyncItemCronJob", 0);
		// Category is the element type of three collections, SyncCategoryList, CategoryList and
		// CategoryCollection, with integer arguments 2, 2 and 0. Two names with the same element
		// type can therefore differ in that argument and cannot be swapped without checking it.
		createCollectionType("SyncCategoryList", "Category", 2);
		createCollectionType("SyncProductList", "Product", 2);
		createCollectionType("SyncMediaList", "Media", 2);
		createCollectionType("SyncKeywordList", "Keyword", 2);
		createCollectionType("SyncOthersList", "Item", 2);
		createCollectionType("SyncTimestampList", "ItemSyncTimestamp", 2);
		createCollectionType("SyncAttributeConfigCollection", "SyncAttributeDescriptorConfig", 0);
		// ClassificationAttributeValueCollection is the value type of AttributeValuesMap further
		// down. It shares its element type and integer argument with
		// ClassificationAttributeValueList, yet the two stay separate named types.
		createCollectionType("ClassificationAttributeValueCollection", "ClassificationAttributeValue", 2);
		createCollectionType("CategoryList", "Category", 2);
		createCollectionType("ClassificationAttributeList", "ClassificationAttribute", 2);
		createCollectionType("ClassificationClassList", "ClassificationClass", 2);
		createCollectionType("ClassificationAttributeAssignmentList", "ClassAttributeAssignment", 2);
		createCollectionType("ClassificationAttributeValueList", "ClassificationAttributeValue", 2);
		createCollectionType("ClassificationSystemVersionCollection", "ClassificationSystemVersion", 0);
		// ClassificationAttributeUnitSet is the only collection that passes 1.
		createCollectionType("ClassificationAttributeUnitSet", "ClassificationAttributeUnit", 1);
		createCollectionType("CategoryCollection", "Category", 0);
		createCollectionType("VPCollection", "VariantProduct", 0);
		// VPCollection and VACollection hold the variant item types registered in the item block,
		// and they differ in their integer argument.
		createCollectionType("VACollection", "VariantAttributeDescriptor", 2);

		/**
		 *  === Map types ===
		 **/

		createMapType("ArticleStatusMapType", "ArticleStatus", "java.lang.String");
		// Pairs Language with ArticleStatusMapType, the map type registered on the previous line,
		// nesting one map type inside another. The inner name is therefore defined before this
		// call uses it.
		createMapType("localized:ArticleStatusMapType", "Language", "ArticleStatusMapType");
		createMapType("IDTypeMapType", "IDType", "java.lang.String");
		// Map types mix platform type names such as IDType and AttributeDescriptor with Java class
		// names such as java.lang.String and java.lang.Boolean in the same argument positions.
		createMapType("String2StringMapType", "java.lang.String", "java.lang.String");
		createMapType("SelectedAttributeDescriptorMapType", "AttributeDescriptor", "java.lang.Boolean");
		// Pairs ClassificationAttribute with the collection type
		// ClassificationAttributeValueCollection, so the collection block runs before the map
		// block.
		createMapType("AttributeValuesMap", "ClassificationAttribute", "ClassificationAttributeValueCollection");
	}


}
