package catalog;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Single-attribute creation methods for catalog-related types. Each method registers one
 * attribute on its type through the inherited creation helpers.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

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

}
