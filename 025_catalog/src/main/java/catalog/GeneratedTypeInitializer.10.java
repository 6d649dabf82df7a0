package catalog;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Registers the properties of catalog-related type attributes, each method passing its settings
// to the inherited setAttributeProperties call.
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Agreement_Catalog() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// Every method has the same shape: a new, empty map on each call, so no two attributes
		// ever share a map, followed by one call naming the type and the attribute. Across all
		// methods, the positions after the initial-value text are always null, true, true and
		// null, followed by the map. Only the third argument, the initial value and its text, the
		// map entries and the last argument ever vary.
		setAttributeProperties( "Agreement", "Catalog", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Agreement_buyer() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// All six Agreement methods pass false, have no initial value, leave the map empty and
		// pass null last. They differ from one another only by attribute name.
		setAttributeProperties( "Agreement", "buyer", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Agreement_supplier() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Agreement", "supplier", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Agreement_buyerContact() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Agreement", "buyerContact", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Agreement_supplierContact() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Agreement", "supplierContact", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Agreement_currency() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Agreement", "currency", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_active() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// Boolean.FALSE is given both as the object and as its source text, and the two must
		// describe the same value. The text here is the short form, while the incl... flags use
		// "java.lang.Boolean.FALSE".
		setAttributeProperties( "CatalogVersion", "active", false,
				Boolean.FALSE, // initialValue
				"Boolean.FALSE",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_version() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// The entry goes into the map before the call that receives the map. Every attribute that
		// has an index entry uses the same literal pair, "hmcIndexField" and "thefield". A typo in
		// either string on one attribute would silently set that attribute apart from the rest.
		customPropsMap.put( "hmcIndexField", "thefield" );
		// The third argument is true only here and for Category.catalogVersion, Category.code and
		// Product.catalogVersion. Every other call passes false. This attribute, like
		// Category.code, pairs that true with an hmcIndexField entry.
		setAttributeProperties( "CatalogVersion", "version", true,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_mimeRootDirectory() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "mimeRootDirectory", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_generationDate() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "generationDate", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_defaultCurrency() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "defaultCurrency", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_inclFreight() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// "java.lang.Boolean.FALSE" is the fully qualified spelling of the same constant that
		// active names as "Boolean.FALSE". inclFreight, inclPacking, inclAssurance, inclDuty and
		// active therefore all start as false, whichever spelling is used.
		setAttributeProperties( "CatalogVersion", "inclFreight", false,
				Boolean.FALSE, // initialValue
				"java.lang.Boolean.FALSE",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_inclPacking() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "inclPacking", false,
				Boolean.FALSE, // initialValue
				"java.lang.Boolean.FALSE",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_inclAssurance() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "inclAssurance", false,
				Boolean.FALSE, // initialValue
				"java.lang.Boolean.FALSE",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_inclDuty() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "inclDuty", false,
				Boolean.FALSE, // initialValue
				"java.lang.Boolean.FALSE",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_territories() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "territories", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_languages() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// Collections.EMPTY_LIST is one shared, unmodifiable list. Code that tries to add to this
		// default gets an UnsupportedOperationException instead of a fresh list. The text
		// "Collections.EMPTY_LIST" names the same field, so the object and its text match.
		setAttributeProperties( "CatalogVersion", "languages", false,
				Collections.EMPTY_LIST, // initialValue
				"Collections.EMPTY_LIST",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_generatorInfo() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "generatorInfo", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_categorySystemID() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// categorySystemID and categorySystemName carry the index entry, but
		// categorySystemDescription does not. Adding or removing the entry is a per-attribute
		// choice made only in the method for that attribute.
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "CatalogVersion", "categorySystemID", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_categorySystemName() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "CatalogVersion", "categorySystemName", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_categorySystemDescription() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "CatalogVersion", "categorySystemDescription", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_rootCategories() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// This is the only CatalogVersion attribute with a non-null last argument. All its other
		// positions match the plain pattern used throughout the class.
		setAttributeProperties( "CatalogVersion", "rootCategories", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				"catalogVersionRootCategoriesHandler"
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_CatalogVersion_previousUpdateVersion() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// previousUpdateVersion has no default, no map entry and no last-argument name. Its
		// setting comes entirely from the fixed pattern.
		setAttributeProperties( "CatalogVersion", "previousUpdateVersion", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_description() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Category", "description", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_order() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "order", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_catalog() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// Category.catalog and Product.catalog take identical arguments, with false, no default,
		// an empty map and a null last argument. The two types differ only in that third argument
		// for catalogVersion.
		setAttributeProperties( "Category", "catalog", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_catalogVersion() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// This passes true, as Product.catalogVersion does, so both types give their
		// catalogVersion attribute the same setting. Their plain catalog attributes both pass
		// false.
		setAttributeProperties( "Category", "catalogVersion", true,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_normal() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// normal, thumbnails, detail, logo, data_sheet and others also appear on Product, with
		// identical arguments. thumbnail and picture appear only on Category in this class.
		setAttributeProperties( "Category", "normal", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_thumbnails() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "thumbnails", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_detail() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "detail", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_logo() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "logo", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_data_sheet() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "data_sheet", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_others() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "others", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_thumbnail() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "thumbnail", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_picture() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Category", "picture", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_name() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Category", "name", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_code() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		// Category.code is the only Category attribute with both the true third argument and an
		// hmcIndexField entry. Category.name and Category.description carry the index entry but
		// pass false.
		setAttributeProperties( "Category", "code", true,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_allSubcategories() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// "categoryAllSubcategories" does not follow the "...Handler" form used by the other named
		// entries. Each of these strings is passed exactly as written, so renaming one here
		// renames it for this attribute alone.
		setAttributeProperties( "Category", "allSubcategories", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				"categoryAllSubcategories"
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Category_allSupercategories() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// This is the partner of allSubcategories: the same arguments, with only the attribute
		// name and the last-argument name differing.
		setAttributeProperties( "Category", "allSupercategories", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				"categoryAllSupercategories"
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_catalog() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "catalog", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_catalogVersion() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "catalogVersion", true,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_onlineDate() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// onlineDate and offlineDate both start with no value. Nothing here links one date to the
		// other.
		setAttributeProperties( "Product", "onlineDate", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_offlineDate() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "offlineDate", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_ean() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// Product carries the index entry on ean, supplierAlternativeAID, manufacturerAID,
		// manufacturerName, manufacturerTypeDescription, erpGroupBuyer, erpGroupSupplier, remarks
		// and segment. All of these pass false as the third argument.
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "ean", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_supplierAlternativeAID() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "supplierAlternativeAID", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_buyerIDS() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "buyerIDS", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_manufacturerAID() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "manufacturerAID", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_manufacturerName() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "manufacturerName", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_manufacturerTypeDescription() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "manufacturerTypeDescription", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_erpGroupBuyer() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "erpGroupBuyer", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_erpGroupSupplier() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "erpGroupSupplier", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_deliveryTime() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "deliveryTime", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_specialTreatmentClasses() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// specialTreatmentClasses has no default, so it starts with no value rather than with an
		// empty list as CatalogVersion.languages does.
		setAttributeProperties( "Product", "specialTreatmentClasses", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_remarks() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "remarks", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_segment() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		setAttributeProperties( "Product", "segment", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_order() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// Product.order and Category.order take the same plain arguments. Neither has a default,
		// so both start with no value.
		setAttributeProperties( "Product", "order", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_articleStatus() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "articleStatus", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_approvalStatus() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// This is the only default that is a lookup rather than a constant, and it runs each time
		// this method runs. The string after it is the same call written as Java source, with the
		// inner quotes escaped. Renaming "ArticleApprovalStatus" or "check" means editing both the
		// call and that text.
		setAttributeProperties( "Product", "approvalStatus", false,
				em().getEnumerationValue( "ArticleApprovalStatus", "check" ), // initialValue
				"em().getEnumerationValue(\"ArticleApprovalStatus\",\"check\")",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_contentUnit() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "contentUnit", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_numberContentUnits() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "numberContentUnits", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_minOrderQuantity() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// minOrderQuantity, maxOrderQuantity and orderQuantityInterval get no initial value,
		// unlike priceQuantity, which starts at 1.0. Nothing in this class relates the minimum to
		// the maximum.
		setAttributeProperties( "Product", "minOrderQuantity", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_maxOrderQuantity() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "maxOrderQuantity", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_orderQuantityInterval() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "orderQuantityInterval", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_priceQuantity() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// The object is the Double 1.0, while the text beside it reads "new Double( 1 )". Both
		// give 1.0, so the two arguments agree in value but not in spelling. A new default has to
		// go into both, for example new Double( 2.5 ) and "new Double( 2.5 )".
		setAttributeProperties( "Product", "priceQuantity", false,
				new Double( 1.0 ), // initialValue
				"new Double( 1 )",
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_normal() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "normal", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_thumbnails() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "thumbnails", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_detail() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "detail", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_logo() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "logo", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_data_sheet() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "data_sheet", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_others() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		setAttributeProperties( "Product", "others", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_untypedFeatures() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// This entry holds a Boolean, while the hmcIndexField entries elsewhere hold Strings.
		// Because the map is raw, the compiler does not check either the key or the value type, so
		// a misspelt key or a wrongly typed value still compiles. untypedFeatures is the only
		// attribute here given readOnlyForUI.
		customPropsMap.put( "readOnlyForUI", Boolean.TRUE );
		// Five attributes in this class pass a name instead of null as the last argument. They are
		// this one, CatalogVersion.rootCategories, Category.allSubcategories,
		// Category.allSupercategories and Product.classificationClasses. Only this one combines
		// that name with a custom map entry.
		setAttributeProperties( "Product", "untypedFeatures", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				"Product_untypedFeaturesAttributeHandler"
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_classificationIndexString() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// forceLuceneIndexable is set only on this attribute, and it is set as Boolean.TRUE rather
		// than as a string. This attribute carries no hmcIndexField entry and no last-argument
		// name.
		customPropsMap.put( "forceLuceneIndexable", Boolean.TRUE );
		setAttributeProperties( "Product", "classificationIndexString", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				null
		);
	}

	/**
	 * <i>Generated method</i> - singleton call setAttributeProperties.
	 */
	public void single_setAttributeProperties_Product_classificationClasses() throws JaloBusinessException
	{
		// Attribute property map
		Map customPropsMap = new HashMap();
		// The last argument follows the same "Product_<attribute>AttributeHandler" form as
		// untypedFeatures. Unlike untypedFeatures, the map stays empty, so no readOnlyForUI entry
		// goes with it.
		setAttributeProperties( "Product", "classificationClasses", false,
				null, // initialValue
				null,
				null,
				true,
				true,
				null,
				customPropsMap, // custom properties
				"Product_classificationClassesAttributeHandler"
		);
	}

}
