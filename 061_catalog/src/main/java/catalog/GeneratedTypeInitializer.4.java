/*
 * Registers attribute definitions on catalog-related item types by handing each one to a creation
 * helper inherited from AbstractTypeInitializer. Each public method handles exactly one
 * type-and-attribute pair, holds no state and calls no other method here, so the methods can be
 * invoked one at a time. Most use createPropertyAttribute with a type code string and an integer
 * modifier, while some use createJaloAttribute, createDynamicAttribute or redeclareAttribute
 * instead. Only the Category description attribute passes a populated per-database column map;
 * every other property attribute passes a null map. Any JaloBusinessException raised by a helper
 * reaches the caller unchanged.
 */
package catalog;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

// Defines the methods that register attributes for the catalog-related types, such as
// CatalogVersion, Category, Product, Media and ProductReference.
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Registers inclAssurance on CatalogVersion as a java.lang.Boolean property with a null
	 * argument map, so no per-database column definitions are supplied, unlike
	 * Category.description. It passes modifier 23, as do inclDuty and reference attributes such as
	 * Category.catalogVersion, whereas most property attributes in this class pass 31.
	 */
	public void single_createattr_CatalogVersion_inclAssurance() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("CatalogVersion", "inclAssurance", null, "java.lang.Boolean", 23, null, arguments);
	}
	public void single_createattr_CatalogVersion_inclDuty() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("CatalogVersion", "inclDuty", null, "java.lang.Boolean", 23, null, arguments);
	}
	/**
	 * territories and languages use collection type codes (TerritoryCollection,
	 * LanguageCollection) rather than Java class names; the string is passed through exactly as
	 * written, so a misspelt code is not caught by this method.
	 */
	public void single_createattr_CatalogVersion_territories() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("CatalogVersion", "territories", null, "TerritoryCollection", 31, null, arguments);
	}
	public void single_createattr_CatalogVersion_languages() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("CatalogVersion", "languages", null, "LanguageCollection", 31, null, arguments);
	}
	public void single_createattr_CatalogVersion_generatorInfo() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("CatalogVersion", "generatorInfo", null, "java.lang.String", 31, null, arguments);
	}
	/**
	 * agreements goes through createJaloAttribute rather than createPropertyAttribute, so there is
	 * no argument map and no leading null descriptor; the type code and modifier 63 are the only
	 * settings given.
	 */
	public void single_createattr_CatalogVersion_agreements() throws JaloBusinessException
	{
		createJaloAttribute("CatalogVersion", "agreements", "AgreementCollection", null, 63);
	}
	public void single_createattr_CatalogVersion_categorySystemID() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("CatalogVersion", "categorySystemID", null, "java.lang.String", 31, null, arguments);
	}
	public void single_createattr_CatalogVersion_categorySystemName() throws JaloBusinessException
	{
		Map arguments = null;
		// categorySystemName and categorySystemDescription prefix their type with "localized:",
		// while categorySystemID uses plain java.lang.String; that prefix is the only difference
		// between their type arguments.
		createPropertyAttribute("CatalogVersion", "categorySystemName", null, "localized:java.lang.String", 31, null, arguments);
	}
	public void single_createattr_CatalogVersion_categorySystemDescription() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("CatalogVersion", "categorySystemDescription", null, "localized:java.lang.String", 31, null, arguments);
	}
	public void single_createattr_CatalogVersion_rootCategories() throws JaloBusinessException
	{
		// rootCategories uses CategoryList, a list type code, unlike the Collection type codes
		// elsewhere in this class; like agreements it is created through createJaloAttribute with
		// modifier 63.
		createJaloAttribute("CatalogVersion", "rootCategories", "CategoryList", null, 63);
	}
	public void single_createattr_CatalogVersion_previousUpdateVersion() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("CatalogVersion", "previousUpdateVersion", null, "java.lang.Integer", 31, null, arguments);
	}
	public void single_createattr_Category_description() throws JaloBusinessException
	{
		// Builds a fresh HashMap on each call, keyed by database name, whose values are column
		// type definitions, for example "varchar2(4000)" under "oracle" and "nvarchar(max)" under
		// "sqlserver". This is the only method here that passes a non-null map, so giving another
		// attribute database-specific columns means building a similar map in that attribute's own
		// method.
		Map arguments = new HashMap();
		arguments.put( "oracle", "varchar2(4000)" );
		arguments.put( "mysql", "text" );
		arguments.put( "sqlserver", "nvarchar(max)" );
		arguments.put( "hsqldb", "LONGVARCHAR" );
		arguments.put( "_no_db_", "varchar" );
		createPropertyAttribute("Category", "description", null, "localized:java.lang.String", 31, null, arguments);
	}
	public void single_createattr_Category_order() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Category", "order", null, "java.lang.Integer", 31, null, arguments);
	}
	public void single_createattr_Category_catalog() throws JaloBusinessException
	{
		Map arguments = null;
		// Category.catalog passes 2199, a modifier value used nowhere else in this class, while
		// Product.catalog and Media.catalog both pass 151.
		createPropertyAttribute("Category", "catalog", null, "Catalog", 2199, null, arguments);
	}
	public void single_createattr_Category_catalogVersion() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Category", "catalogVersion", null, "CatalogVersion", 23, null, arguments);
	}
	public void single_createattr_Category_normal() throws JaloBusinessException
	{
		Map arguments = null;
		// normal, thumbnails, detail, logo, data_sheet and others on Category use the same
		// MediaCollection type and modifier 31 as the identically named attributes registered for
		// Product further down, so both types get matching media slots.
		createPropertyAttribute("Category", "normal", null, "MediaCollection", 31, null, arguments);
	}
	public void single_createattr_Category_thumbnails() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Category", "thumbnails", null, "MediaCollection", 31, null, arguments);
	}
	public void single_createattr_Category_detail() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Category", "detail", null, "MediaCollection", 31, null, arguments);
	}
	public void single_createattr_Category_logo() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Category", "logo", null, "MediaCollection", 31, null, arguments);
	}
	public void single_createattr_Category_data_sheet() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Category", "data_sheet", null, "MediaCollection", 31, null, arguments);
	}
	public void single_createattr_Category_others() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Category", "others", null, "MediaCollection", 31, null, arguments);
	}
	public void single_createattr_Category_thumbnail() throws JaloBusinessException
	{
		Map arguments = null;
		// thumbnail and picture differ from the slots above by holding a single Media instead of a
		// MediaCollection.
		createPropertyAttribute("Category", "thumbnail", null, "Media", 31, null, arguments);
	}
	public void single_createattr_Category_picture() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Category", "picture", null, "Media", 31, null, arguments);
	}
	public void single_createattr_Category_name() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Category", "name", null, "localized:java.lang.String", 31, null, arguments);
	}
	public void single_createattr_Category_code() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Category", "code", null, "java.lang.String", 23, null, arguments);
	}
	public void single_createattr_Category_allSubcategories() throws JaloBusinessException
	{
		// allSubcategories and allSupercategories are the only attributes here created with
		// createDynamicAttribute, each with a CategoryCollection type, modifier 13 and no argument
		// map.
		createDynamicAttribute("Category", "allSubcategories", "CategoryCollection", null, 13);
	}
	public void single_createattr_Category_allSupercategories() throws JaloBusinessException
	{
		createDynamicAttribute("Category", "allSupercategories", "CategoryCollection", null, 13);
	}
	public void single_createattr_PriceRow_catalogVersion() throws JaloBusinessException
	{
		Map arguments = null;
		// PriceRow, TaxRow and DiscountRow each gain a catalogVersion reference with modifier 31,
		// whereas Category, Product, Media and MediaContainer register their catalogVersion with
		// 23.
		createPropertyAttribute("PriceRow", "catalogVersion", null, "CatalogVersion", 31, null, arguments);
	}
	public void single_createattr_TaxRow_catalogVersion() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("TaxRow", "catalogVersion", null, "CatalogVersion", 31, null, arguments);
	}
	public void single_createattr_DiscountRow_catalogVersion() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("DiscountRow", "catalogVersion", null, "CatalogVersion", 31, null, arguments);
	}
	public void single_createattr_Product_catalog() throws JaloBusinessException
	{
		Map arguments = null;
		// Product.catalog passes modifier 151, the same value as Media.catalog and different from
		// the 2199 used for Category.catalog.
		createPropertyAttribute("Product", "catalog", null, "Catalog", 151, null, arguments);
	}
	public void single_createattr_Product_catalogVersion() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "catalogVersion", null, "CatalogVersion", 23, null, arguments);
	}
	public void single_createattr_Product_onlineDate() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "onlineDate", null, "java.util.Date", 31, null, arguments);
	}
	public void single_createattr_Product_offlineDate() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "offlineDate", null, "java.util.Date", 31, null, arguments);
	}
	public void single_createattr_Product_ean() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "ean", null, "java.lang.String", 31, null, arguments);
	}
	public void single_createattr_Product_supplierAlternativeAID() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "supplierAlternativeAID", null, "java.lang.String", 31, null, arguments);
	}
	public void single_createattr_Product_buyerIDS() throws JaloBusinessException
	{
		Map arguments = null;
		// buyerIDS and specialTreatmentClasses take map type codes (IDTypeMapType,
		// String2StringMapType) rather than Java class names; articleStatus further down combines
		// the "localized:" prefix with such a map type.
		createPropertyAttribute("Product", "buyerIDS", null, "IDTypeMapType", 31, null, arguments);
	}
	public void single_createattr_Product_manufacturerAID() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "manufacturerAID", null, "java.lang.String", 31, null, arguments);
	}
	public void single_createattr_Product_manufacturerName() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "manufacturerName", null, "java.lang.String", 31, null, arguments);
	}
	public void single_createattr_Product_manufacturerTypeDescription() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "manufacturerTypeDescription", null, "localized:java.lang.String", 31, null, arguments);
	}
	public void single_createattr_Product_erpGroupBuyer() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "erpGroupBuyer", null, "java.lang.String", 31, null, arguments);
	}
	public void single_createattr_Product_erpGroupSupplier() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "erpGroupSupplier", null, "java.lang.String", 31, null, arguments);
	}
	public void single_createattr_Product_deliveryTime() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "deliveryTime", null, "java.lang.Double", 31, null, arguments);
	}
	public void single_createattr_Product_specialTreatmentClasses() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "specialTreatmentClasses", null, "String2StringMapType", 31, null, arguments);
	}
	public void single_createattr_Product_remarks() throws JaloBusinessException
	{
		Map arguments = null;
		// remarks passes 8223, a value shared only with xmlcontent below; the other localized
		// strings, such as segment and manufacturerTypeDescription, pass 31.
		createPropertyAttribute("Product", "remarks", null, "localized:java.lang.String", 8223, null, arguments);
	}
	public void single_createattr_Product_segment() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "segment", null, "localized:java.lang.String", 31, null, arguments);
	}
	public void single_createattr_Product_order() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "order", null, "java.lang.Integer", 31, null, arguments);
	}
	public void single_createattr_Product_articleStatus() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "articleStatus", null, "localized:ArticleStatusMapType", 31, null, arguments);
	}
	public void single_createattr_Product_approvalStatus() throws JaloBusinessException
	{
		Map arguments = null;
		// approvalStatus is typed with ArticleApprovalStatus and passes 23, unlike the other
		// Product status attribute articleStatus, which passes 31.
		createPropertyAttribute("Product", "approvalStatus", null, "ArticleApprovalStatus", 23, null, arguments);
	}
	public void single_createattr_Product_contentUnit() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "contentUnit", null, "Unit", 31, null, arguments);
	}
	public void single_createattr_Product_numberContentUnits() throws JaloBusinessException
	{
		Map arguments = null;
		// The quantity attributes mix types: numberContentUnits and priceQuantity are
		// java.lang.Double, while minOrderQuantity, maxOrderQuantity and orderQuantityInterval are
		// java.lang.Integer. Each is registered on its own, so no check that the minimum stays
		// below the maximum is made in this code.
		createPropertyAttribute("Product", "numberContentUnits", null, "java.lang.Double", 31, null, arguments);
	}
	public void single_createattr_Product_minOrderQuantity() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "minOrderQuantity", null, "java.lang.Integer", 31, null, arguments);
	}
	public void single_createattr_Product_maxOrderQuantity() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "maxOrderQuantity", null, "java.lang.Integer", 31, null, arguments);
	}
	public void single_createattr_Product_orderQuantityInterval() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "orderQuantityInterval", null, "java.lang.Integer", 31, null, arguments);
	}
	public void single_createattr_Product_priceQuantity() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "priceQuantity", null, "java.lang.Double", 31, null, arguments);
	}
	public void single_createattr_Product_normal() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "normal", null, "MediaCollection", 31, null, arguments);
	}
	public void single_createattr_Product_thumbnails() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "thumbnails", null, "MediaCollection", 31, null, arguments);
	}
	public void single_createattr_Product_detail() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "detail", null, "MediaCollection", 31, null, arguments);
	}
	public void single_createattr_Product_logo() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "logo", null, "MediaCollection", 31, null, arguments);
	}
	public void single_createattr_Product_data_sheet() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "data_sheet", null, "MediaCollection", 31, null, arguments);
	}
	public void single_createattr_Product_others() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "others", null, "MediaCollection", 31, null, arguments);
	}
	public void single_createattr_Product_features() throws JaloBusinessException
	{
		// features and untypedFeatures share the type ProductFeatureCollection and modifier 47 and
		// are created through createJaloAttribute, as are classificationIndexString and
		// classificationClasses with modifier 29.
		createJaloAttribute("Product", "features", "ProductFeatureCollection", null, 47);
	}
	public void single_createattr_Product_untypedFeatures() throws JaloBusinessException
	{
		createJaloAttribute("Product", "untypedFeatures", "ProductFeatureCollection", null, 47);
	}
	public void single_createattr_Product_classificationIndexString() throws JaloBusinessException
	{
		createJaloAttribute("Product", "classificationIndexString", "localized:java.lang.String", null, 29);
	}
	public void single_createattr_Product_classificationClasses() throws JaloBusinessException
	{
		createJaloAttribute("Product", "classificationClasses", "ClassificationClassList", null, 29);
	}
	public void single_createattr_Product_startLineNumber() throws JaloBusinessException
	{
		Map arguments = null;
		// startLineNumber and endLineNumber are two separate Integer properties; no relation
		// between them is checked here.
		createPropertyAttribute("Product", "startLineNumber", null, "java.lang.Integer", 31, null, arguments);
	}
	public void single_createattr_Product_endLineNumber() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Product", "endLineNumber", null, "java.lang.Integer", 31, null, arguments);
	}
	public void single_createattr_Product_xmlcontent() throws JaloBusinessException
	{
		Map arguments = null;
		// xmlcontent is a plain java.lang.String with the same 8223 modifier as remarks, but
		// unlike Category.description it passes no per-database column map.
		createPropertyAttribute("Product", "xmlcontent", null, "java.lang.String", 8223, null, arguments);
	}
	public void single_createattr_Media_catalog() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Media", "catalog", null, "Catalog", 151, null, arguments);
	}
	public void single_createattr_Media_catalogVersion() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("Media", "catalogVersion", null, "CatalogVersion", 23, null, arguments);
	}
	public void single_createattr_CatalogUnawareMedia_catalogVersion() throws JaloBusinessException
	{
		// CatalogUnawareMedia, Formatter, Document and LogFile use redeclareAttribute for
		// catalogVersion instead of creating it. Only the type, attribute name, type code and a
		// modifier are passed: 31 for the first three and 29 for LogFile, against 23 on Media's
		// own catalogVersion.
		redeclareAttribute("CatalogUnawareMedia", "catalogVersion", "CatalogVersion" , 31);
	}
	public void single_createattr_Formatter_catalogVersion() throws JaloBusinessException
	{
		redeclareAttribute("Formatter", "catalogVersion", "CatalogVersion" , 31);
	}
	public void single_createattr_Document_catalogVersion() throws JaloBusinessException
	{
		redeclareAttribute("Document", "catalogVersion", "CatalogVersion" , 31);
	}
	public void single_createattr_MediaContainer_catalogVersion() throws JaloBusinessException
	{
		Map arguments = null;
		// MediaContainer creates its catalogVersion as a new property with modifier 23, the same
		// as Media, rather than redeclaring it.
		createPropertyAttribute("MediaContainer", "catalogVersion", null, "CatalogVersion", 23, null, arguments);
	}
	public void single_createattr_LogFile_catalogVersion() throws JaloBusinessException
	{
		redeclareAttribute("LogFile", "catalogVersion", "CatalogVersion" , 29);
	}
	public void single_createattr_Customer_previewCatalogVersions() throws JaloBusinessException
	{
		Map arguments = null;
		// previewCatalogVersions on Customer is a CatalogVersionCollection with modifier 15, a
		// value used nowhere else in this class.
		createPropertyAttribute("Customer", "previewCatalogVersions", null, "CatalogVersionCollection", 15, null, arguments);
	}
	public void single_createattr_ProductReference_qualifier() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("ProductReference", "qualifier", null, "java.lang.String", 31, null, arguments);
	}
	public void single_createattr_ProductReference_target() throws JaloBusinessException
	{
		Map arguments = null;
		// target refers to a Product and passes 23, while qualifier, quantity and referenceType
		// pass 31. The type code ProductReferenceTypeEnum for referenceType is passed as a plain
		// string, like every other type code here.
		createPropertyAttribute("ProductReference", "target", null, "Product", 23, null, arguments);
	}
	public void single_createattr_ProductReference_quantity() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("ProductReference", "quantity", null, "java.lang.Integer", 31, null, arguments);
	}
	public void single_createattr_ProductReference_referenceType() throws JaloBusinessException
	{
		Map arguments = null;
		createPropertyAttribute("ProductReference", "referenceType", null, "ProductReferenceTypeEnum", 31, null, arguments);
	}
}
