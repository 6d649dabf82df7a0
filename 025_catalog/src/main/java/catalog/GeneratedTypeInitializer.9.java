package catalog;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Each method configures exactly one attribute, and its name follows the pattern
 * single_setAttributeProperties_<type>_<qualifier>. The type code and qualifier strings are what
 * is actually passed on, so renaming a method changes nothing at the call. Every method lets
 * JaloBusinessException from setAttributeProperties propagate.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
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

}
