/*
 * Registers attribute definitions for catalog-related item types, one definition per public
 * method, through two inherited helpers. A method calls either createJaloAttribute, passing the
 * owning type code, the qualifier, the attribute type name, a null and an integer, or
 * createPropertyAttribute, passing the owning type code, the qualifier, a null, the value type
 * name, an integer, a default value and a map of SQL column definitions. The class declares no
 * fields and no method calls another, so the methods share no state and the caller decides their
 * order. Type names are plain strings, so a misspelled name compiles and only shows up when the
 * method runs.
 */
package catalog;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;

/**
 * Holds methods that each create one attribute on a catalog-related type, either as a
 * plain Jalo attribute or as a property attribute with optional SQL column definitions.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Apart from the qualifier, this method and synchronizationSources below pass the same
	 * arguments: type SyncTimestampList, a null and 13. Address typeQualifier and CatalogVersion
	 * incomingSynchronizations also pass 13.
	 */
	public void single_createattr_Item_synchronizedCopies() throws JaloBusinessException
	{
		// createJaloAttribute takes no default value and no column map. Nothing is caught here, so
		// any JaloBusinessException from the helper reaches whoever invoked this method.
		createJaloAttribute( "Item", "synchronizedCopies", "SyncTimestampList", null, 
											 13 );
	}
	public void single_createattr_Item_synchronizationSources() throws JaloBusinessException
	{
		createJaloAttribute( "Item", "synchronizationSources", "SyncTimestampList", null, 
											 13 );
	}
	/**
	 * Every Boolean property in this class passes 23, for example this one, Catalog defaultCatalog
	 * and the Address flags. The Boolean Jalo attributes on Catalog pass 21 instead.
	 */
	public void single_createattr_ComposedType_catalogItemType() throws JaloBusinessException
	{
		// Both locals are null, so the helper gets no default value and no per-database column
		// types. The locals only name the last two arguments. Every createPropertyAttribute method
		// follows this pattern except Catalog id.
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// In this call the null is third and the value type fourth, which is the reverse of
		// createJaloAttribute, where the type name is third and the null fourth.
		createPropertyAttribute( "ComposedType", "catalogItemType", null, "java.lang.Boolean", 
														 23, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * ComposedType gets a pair here: this Jalo attribute typed AttributeDescriptor, then the
	 * String property catalogVersionAttributeQualifier created with 159. The uniqueKey pair below
	 * has the same shape, using attributeSet and a second String property at 159.
	 */
	public void single_createattr_ComposedType_catalogVersionAttribute() throws JaloBusinessException
	{
		createJaloAttribute( "ComposedType", "catalogVersionAttribute", "AttributeDescriptor", 
											 null, 31 );
	}
	public void single_createattr_ComposedType_catalogVersionAttributeQualifier() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "ComposedType", "catalogVersionAttributeQualifier", 
														 null, "java.lang.String", 159, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * The type name attributeSet is passed exactly as written. Because type names are not checked
	 * at compile time, renaming that type means editing this string by hand.
	 */
	public void single_createattr_ComposedType_uniqueKeyAttributes() throws JaloBusinessException
	{
		createJaloAttribute( "ComposedType", "uniqueKeyAttributes", "attributeSet", null, 
											 31 );
	}
	public void single_createattr_ComposedType_uniqueKeyAttributeQualifier() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "ComposedType", "uniqueKeyAttributeQualifier", null, 
														 "java.lang.String", 159, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * The ID of the Catalog.
	 */
	public void single_createattr_Catalog_id() throws JaloBusinessException
	{
		String defaultValue = null;
		// A new HashMap is built on each call and filled before the helper sees it. This is the
		// only method in the class that passes a non-null column map.
		java.util.Map sqlColumnDefinitions = new java.util.HashMap();
		// Each key names a database or is the key _no_db_, and each value is a column type of
		// width 200. For example, oracle maps to varchar2(200) and sqlserver to nvarchar(200).
		// Supporting another database means adding one more put before the call.
		sqlColumnDefinitions.put( "oracle", "varchar2(200)" );
		sqlColumnDefinitions.put( "sqlserver", "nvarchar(200)" );
		sqlColumnDefinitions.put( "_no_db_", "varchar(200)" );
		// id passes 23, the same as Keyword keyword and the Boolean properties. Catalog name and
		// previewURLTemplate pass 31.
		createPropertyAttribute( "Catalog", "id", null, "java.lang.String", 23, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * Additional name information for this Catalog.
	 */
	public void single_createattr_Catalog_name() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// The type string localized:java.lang.String appears only here, so name is the one
		// attribute in this class whose value type carries the localized: prefix.
		createPropertyAttribute( "Catalog", "name", null, "localized:java.lang.String", 
														 31, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * The currently active version of this Catalog.
	 */
	public void single_createattr_Catalog_activeCatalogVersion() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// The value type is CatalogVersion, whose own attributes are created at the end of this
		// class. Like the other reference properties on Catalog, it passes 31.
		createPropertyAttribute( "Catalog", "activeCatalogVersion", null, "CatalogVersion", 
														 31, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * The root categories of this Catalog.
	 */
	public void single_createattr_Catalog_rootCategories() throws JaloBusinessException
	{
		// 29 is passed by most Jalo attributes on Catalog. Only inclFreight, inclPacking,
		// inclAssurance, inclDuty and languages pass 21.
		createJaloAttribute( "Catalog", "rootCategories", "CategoryList", null, 29 );
	}
	/**
	 * Is this Catalog a default Catalog?
	 */
	public void single_createattr_Catalog_defaultCatalog() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Catalog", "defaultCatalog", null, "java.lang.Boolean", 
														 23, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * The supplier of this Catalog.
	 */
	public void single_createattr_Catalog_supplier() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// On Catalog, supplier and buyer refer to Company. Company itself declares supplier and
		// buyer as Boolean flags, so the same qualifier has a different value type depending on
		// the owning type.
		createPropertyAttribute( "Catalog", "supplier", null, "Company", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * The buyer of this Catalog.
	 */
	public void single_createattr_Catalog_buyer() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Catalog", "buyer", null, "Company", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * The version ID of the Catalog.
	 */
	public void single_createattr_Catalog_version() throws JaloBusinessException
	{
		// On Catalog, version, mimeRootDirectory, generationDate and defaultCurrency are Jalo
		// attributes with 29. CatalogVersion declares the same four qualifiers as property
		// attributes, with 23 for version and 31 for the rest. Editing one type's definition
		// leaves the other unchanged.
		createJaloAttribute( "Catalog", "version", "java.lang.String", null, 29 );
	}
	/**
	 * The name of the directory in which resources related to this Catalog are located.
	 */
	public void single_createattr_Catalog_mimeRootDirectory() throws JaloBusinessException
	{
		createJaloAttribute( "Catalog", "mimeRootDirectory", "java.lang.String", null, 
											 29 );
	}
	/**
	 * The timestamp when the Catalog was generated last time.
	 */
	public void single_createattr_Catalog_generationDate() throws JaloBusinessException
	{
		// Library value types such as java.util.Date are given as fully qualified class names.
		// Other types, such as Currency on the next method, are given by bare type code.
		createJaloAttribute( "Catalog", "generationDate", "java.util.Date", null, 29 );
	}
	/**
	 * The default Currency of this Catalog.
	 */
	public void single_createattr_Catalog_defaultCurrency() throws JaloBusinessException
	{
		createJaloAttribute( "Catalog", "defaultCurrency", "Currency", null, 29 );
	}
	/**
	 * The four incl flags on Catalog are Boolean Jalo attributes with 21. CatalogVersion declares
	 * inclFreight and inclPacking as Boolean properties with 23.
	 */
	public void single_createattr_Catalog_inclFreight() throws JaloBusinessException
	{
		createJaloAttribute( "Catalog", "inclFreight", "java.lang.Boolean", null, 21 );
	}
	public void single_createattr_Catalog_inclPacking() throws JaloBusinessException
	{
		createJaloAttribute( "Catalog", "inclPacking", "java.lang.Boolean", null, 21 );
	}
	public void single_createattr_Catalog_inclAssurance() throws JaloBusinessException
	{
		createJaloAttribute( "Catalog", "inclAssurance", "java.lang.Boolean", null, 21 );
	}
	public void single_createattr_Catalog_inclDuty() throws JaloBusinessException
	{
		createJaloAttribute( "Catalog", "inclDuty", "java.lang.Boolean", null, 21 );
	}
	/**
	 * territories passes 29 while languages below passes 21, although both value types are
	 * collections.
	 */
	public void single_createattr_Catalog_territories() throws JaloBusinessException
	{
		createJaloAttribute( "Catalog", "territories", "TerritoryCollection", null, 29 );
	}
	public void single_createattr_Catalog_languages() throws JaloBusinessException
	{
		createJaloAttribute( "Catalog", "languages", "LanguageCollection", null, 21 );
	}
	/**
	 * The generator information of the Catalog.
	 */
	public void single_createattr_Catalog_generatorInfo() throws JaloBusinessException
	{
		createJaloAttribute( "Catalog", "generatorInfo", "java.lang.String", null, 29 );
	}
	public void single_createattr_Catalog_agreements() throws JaloBusinessException
	{
		// The value type is AgreementCollection. The Agreement type's own properties, including
		// its Catalog reference, are created further down.
		createJaloAttribute( "Catalog", "agreements", "AgreementCollection", null, 29 );
	}
	public void single_createattr_Catalog_previewURLTemplate() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Catalog", "previewURLTemplate", null, "java.lang.String", 
														 31, defaultValue, sqlColumnDefinitions );
	}
	public void single_createattr_Catalog_urlPatterns() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// urlPatterns has a collection value type, StringCollection, yet it is created as a
		// property. Catalog's other collections, such as territories and rootCategories, go
		// through createJaloAttribute.
		createPropertyAttribute( "Catalog", "urlPatterns", null, "StringCollection", 31, 
														 defaultValue, sqlColumnDefinitions );
	}
	/**
	 * The keyword text.
	 */
	public void single_createattr_Keyword_keyword() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// Keyword's four properties pass three different integers: 23 for keyword and
		// catalogVersion, 151 for catalog and 2069 for language. No other method passes 2069.
		createPropertyAttribute( "Keyword", "keyword", null, "java.lang.String", 23, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * The language of the keyword text.
	 */
	public void single_createattr_Keyword_language() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Keyword", "language", null, "Language", 2069, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * The catalog that this keyword belongs to.
	 */
	public void single_createattr_Keyword_catalog() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// catalog passes 151, the same as Agreement's Catalog property, so both Catalog references
		// are created with the same integer.
		createPropertyAttribute( "Keyword", "catalog", null, "Catalog", 151, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * The catalog version this keyword object belongs to.
	 */
	public void single_createattr_Keyword_catalogVersion() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// catalogVersion passes 23 here, while Agreement's CatalogVersion property passes 31.
		createPropertyAttribute( "Keyword", "catalogVersion", null, "CatalogVersion", 23, 
														 defaultValue, sqlColumnDefinitions );
	}
	public void single_createattr_Address_remarks() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Address", "remarks", null, "java.lang.String", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Address_publicKey() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// publicKey passes 8223, a value no other method uses. The other Address string
		// properties, remarks and url, pass 31.
		createPropertyAttribute( "Address", "publicKey", null, "java.lang.String", 8223, 
														 defaultValue, sqlColumnDefinitions );
	}
	public void single_createattr_Address_url() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Address", "url", null, "java.lang.String", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * A type qualifier for address types.
	 */
	public void single_createattr_Address_typeQualifier() throws JaloBusinessException
	{
		// typeQualifier is the only Jalo attribute on Address. It shares 13 with Item's two
		// synchronization attributes.
		createJaloAttribute( "Address", "typeQualifier", "java.lang.String", null, 13 );
	}
	public void single_createattr_Address_shippingAddress() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// The four Address flags reuse the qualifiers of Company's single-Address properties:
		// shippingAddress, unloadingAddress, billingAddress and contactAddress. On Address, each
		// is a java.lang.Boolean with 23.
		createPropertyAttribute( "Address", "shippingAddress", null, "java.lang.Boolean", 
														 23, defaultValue, sqlColumnDefinitions );
	}
	public void single_createattr_Address_unloadingAddress() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Address", "unloadingAddress", null, "java.lang.Boolean", 
														 23, defaultValue, sqlColumnDefinitions );
	}
	public void single_createattr_Address_billingAddress() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Address", "billingAddress", null, "java.lang.Boolean", 
														 23, defaultValue, sqlColumnDefinitions );
	}
	public void single_createattr_Address_contactAddress() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Address", "contactAddress", null, "java.lang.Boolean", 
														 23, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * The D-U-N-S® World Wide identification Number of this company
	 */
	public void single_createattr_Company_dunsID() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// All of Company's identifier strings pass 31 with no default: dunsID, ilnID,
		// buyerSpecificID, Id, supplierSpecificID and vatID.
		createPropertyAttribute( "Company", "dunsID", null, "java.lang.String", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * The international Location Number of this company
	 */
	public void single_createattr_Company_ilnID() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Company", "ilnID", null, "java.lang.String", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * A buyer-specific identifier for this company.
	 */
	public void single_createattr_Company_buyerSpecificID() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Company", "buyerSpecificID", null, "java.lang.String", 
														 31, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * An identifier for this company.
	 */
	public void single_createattr_Company_Id() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Company", "Id", null, "java.lang.String", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * A supplier-specific identifier for this company.
	 */
	public void single_createattr_Company_supplierSpecificID() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Company", "supplierSpecificID", null, "java.lang.String", 
														 31, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * The addresses of this company.
	 */
	public void single_createattr_Company_addresses() throws JaloBusinessException
	{
		// addresses passes 47, while the four role-specific address collections below pass 45. The
		// only other method that passes 47 is CatalogVersion synchronizations.
		createJaloAttribute( "Company", "addresses", "AddressCollection", null, 47 );
	}
	/**
	 * The multimedia resources for this company.
	 */
	public void single_createattr_Company_medias() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// medias has a collection value type but is created as a property, unlike addresses just
		// above.
		createPropertyAttribute( "Company", "medias", null, "MediaCollection", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * Each address role gets a pair: an AddressCollection Jalo attribute with 45, followed by a
	 * single Address property with 31. The pairs appear in the order shipping, unloading, billing,
	 * contact.
	 */
	public void single_createattr_Company_shippingAddresses() throws JaloBusinessException
	{
		createJaloAttribute( "Company", "shippingAddresses", "AddressCollection", null, 
											 45 );
	}
	public void single_createattr_Company_shippingAddress() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Company", "shippingAddress", null, "Address", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Company_unloadingAddresses() throws JaloBusinessException
	{
		createJaloAttribute( "Company", "unloadingAddresses", "AddressCollection", null, 
											 45 );
	}
	public void single_createattr_Company_unloadingAddress() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Company", "unloadingAddress", null, "Address", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Company_billingAddresses() throws JaloBusinessException
	{
		createJaloAttribute( "Company", "billingAddresses", "AddressCollection", null, 
											 45 );
	}
	public void single_createattr_Company_billingAddress() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Company", "billingAddress", null, "Address", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Company_contactAddresses() throws JaloBusinessException
	{
		createJaloAttribute( "Company", "contactAddresses", "AddressCollection", null, 
											 45 );
	}
	public void single_createattr_Company_contactAddress() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Company", "contactAddress", null, "Address", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * The contact user of this company.
	 */
	public void single_createattr_Company_contact() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// contact is typed User. Agreement's buyerContact and supplierContact are also User
		// properties with 31.
		createPropertyAttribute( "Company", "contact", null, "User", 31, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * The value added tax ID of this company
	 */
	public void single_createattr_Company_vatID() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Company", "vatID", null, "java.lang.String", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * Another company that is responsible for this company.
	 */
	public void single_createattr_Company_responsibleCompany() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// responsibleCompany refers to the same Company type it is created on.
		createPropertyAttribute( "Company", "responsibleCompany", null, "Company", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Company_country() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Company", "country", null, "Country", 31, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * The line of business classification of this company.
	 */
	public void single_createattr_Company_lineOfBuisness() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// The qualifier is passed as lineOfBuisness while the type is LineOfBusiness. Code that
		// reads this attribute must use the qualifier string exactly as it is passed here.
		createPropertyAttribute( "Company", "lineOfBuisness", null, "LineOfBusiness", 31, 
														 defaultValue, sqlColumnDefinitions );
	}
	public void single_createattr_Company_buyer() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// Company's buyer and supplier are Boolean flags with 23, unlike the Company-typed buyer
		// and supplier on Catalog and Agreement.
		createPropertyAttribute( "Company", "buyer", null, "java.lang.Boolean", 23, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Company_supplier() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Company", "supplier", null, "java.lang.Boolean", 23, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Company_manufacturer() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Company", "manufacturer", null, "java.lang.Boolean", 23, 
														 defaultValue, sqlColumnDefinitions );
	}
	public void single_createattr_Company_carrier() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Company", "carrier", null, "java.lang.Boolean", 23, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * A list of provided catalogs.
	 */
	public void single_createattr_Company_providedCatalogs() throws JaloBusinessException
	{
		// providedCatalogs and purchasedCatalogs are CatalogCollection Jalo attributes with 45,
		// the same integer as the role-specific address collections.
		createJaloAttribute( "Company", "providedCatalogs", "CatalogCollection", null, 
											 45 );
	}
	/**
	 * A list of purchased catalogs.
	 */
	public void single_createattr_Company_purchasedCatalogs() throws JaloBusinessException
	{
		createJaloAttribute( "Company", "purchasedCatalogs", "CatalogCollection", null, 
											 45 );
	}
	/**
	 * Agreements identifier
	 */
	public void single_createattr_Agreement_id() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// Agreement id passes 23, as Catalog id does, but with a null column map.
		createPropertyAttribute( "Agreement", "id", null, "java.lang.String", 23, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Agreement_startdate() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// startdate passes 31 while enddate below passes 23, so an agreement's two dates are
		// created with different integers.
		createPropertyAttribute( "Agreement", "startdate", null, "java.util.Date", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Agreement_enddate() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Agreement", "enddate", null, "java.util.Date", 23, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Agreement_CatalogVersion() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// The qualifiers CatalogVersion and Catalog start with a capital letter and equal their
		// type names. They are passed as written.
		createPropertyAttribute( "Agreement", "CatalogVersion", null, "CatalogVersion", 
														 31, defaultValue, sqlColumnDefinitions );
	}
	public void single_createattr_Agreement_Catalog() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// This passes 151, matching Keyword's catalog property.
		createPropertyAttribute( "Agreement", "Catalog", null, "Catalog", 151, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Agreement_buyer() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// buyer and supplier are Company references with 31. buyerContact and supplierContact
		// follow as User references with 31.
		createPropertyAttribute( "Agreement", "buyer", null, "Company", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Agreement_supplier() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Agreement", "supplier", null, "Company", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Agreement_buyerContact() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Agreement", "buyerContact", null, "User", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Agreement_supplierContact() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Agreement", "supplierContact", null, "User", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	public void single_createattr_Agreement_currency() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "Agreement", "currency", null, "Currency", 31, defaultValue, 
														 sqlColumnDefinitions );
	}
	/**
	 * The synchronizations of this catalog version to other versions.
	 */
	public void single_createattr_CatalogVersion_synchronizations() throws JaloBusinessException
	{
		// synchronizations passes 47 and incomingSynchronizations passes 13, although both are
		// typed SyncItemJobCollection.
		createJaloAttribute( "CatalogVersion", "synchronizations", "SyncItemJobCollection", 
											 null, 47 );
	}
	/**
	 * The incoming synchronization jobs of this catalog version.
	 */
	public void single_createattr_CatalogVersion_incomingSynchronizations() throws JaloBusinessException
	{
		createJaloAttribute( "CatalogVersion", "incomingSynchronizations", "SyncItemJobCollection", 
											 null, 13 );
	}
	/**
	 * A flag marking this version as active.
	 */
	public void single_createattr_CatalogVersion_active() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// active follows the Boolean property pattern of this class: java.lang.Boolean with 23.
		createPropertyAttribute( "CatalogVersion", "active", null, "java.lang.Boolean", 
														 23, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * The version ID of the CatalogVersion.
	 */
	public void single_createattr_CatalogVersion_version() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// version passes 23. The remaining CatalogVersion properties that are not Boolean, namely
		// mimeRootDirectory, generationDate and defaultCurrency, pass 31.
		createPropertyAttribute( "CatalogVersion", "version", null, "java.lang.String", 23, 
														 defaultValue, sqlColumnDefinitions );
	}
	/**
	 * The name of the directory in which resources related to this CatalogVersion are located.
	 */
	public void single_createattr_CatalogVersion_mimeRootDirectory() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "CatalogVersion", "mimeRootDirectory", null, "java.lang.String", 
														 31, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * The timestamp when the Catalog Version was generated last time.
	 */
	public void single_createattr_CatalogVersion_generationDate() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "CatalogVersion", "generationDate", null, "java.util.Date", 
														 31, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * The default Currency of this Catalog Version.
	 */
	public void single_createattr_CatalogVersion_defaultCurrency() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "CatalogVersion", "defaultCurrency", null, "Currency", 
														 31, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * A flag telling whether the freight is already included in the prices.
	 */
	public void single_createattr_CatalogVersion_inclFreight() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		// Here inclFreight and inclPacking are Boolean properties with 23, whereas the Catalog
		// methods create the same qualifiers as Jalo attributes with 21.
		createPropertyAttribute( "CatalogVersion", "inclFreight", null, "java.lang.Boolean", 
														 23, defaultValue, sqlColumnDefinitions );
	}
	/**
	 * A flag telling whether the packing is already included in the prices.
	 */
	public void single_createattr_CatalogVersion_inclPacking() throws JaloBusinessException
	{
		String defaultValue = null;
		java.util.Map sqlColumnDefinitions = null;
		createPropertyAttribute( "CatalogVersion", "inclPacking", null, "java.lang.Boolean", 
														 23, defaultValue, sqlColumnDefinitions );
	}
}
