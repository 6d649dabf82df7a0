package catalog;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers single attributes on catalog-related types, using the inherited creation helpers.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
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
}
