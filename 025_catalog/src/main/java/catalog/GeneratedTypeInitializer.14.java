package catalog;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Applies per-attribute properties for catalog types through setAttributeProperties, with one
 * public no-argument method per attribute or relation end. Type codes and qualifiers are plain
 * strings, so a renamed type or attribute is not caught at compile time and shows up only when the
 * method runs.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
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
