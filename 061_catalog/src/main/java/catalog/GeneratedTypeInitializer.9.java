/*
 * Sets property values for attributes of several catalog-related types by calling the inherited
 * setAttributeProperties once per type and attribute pair, with one public method for each pair.
 * Each method builds its own modifier map, sometimes adds a single hmcIndexField entry to it, and
 * then makes one call with a fixed argument list. The methods read and write no fields, so they
 * share no state and none depends on another having run first. The calls differ only in the type
 * and attribute names, the boolean third argument, an optional value paired with a string spelling
 * the same expression, the map contents, and, for two Category attributes, the final argument. A
 * JaloBusinessException thrown by the inherited call is not caught, so it reaches whoever invoked
 * the method.
 */
package catalog;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The class declares no fields of its own. Every method delegates to setAttributeProperties, and
 * the Product approvalStatus method also uses em(); both come from AbstractTypeInitializer, so a
 * change to their signatures affects every method here at once.
 */
@SuppressWarnings({"unused","cast", "PMD.GodClass"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	// Baseline argument shape that most methods below repeat: an empty modifier map, false as the
	// third argument, nulls in the value pair, true for both later booleans, and null as the last
	// argument.
	public void single_setAttributeProperties_Agreement_supplier() throws JaloBusinessException
	{
		// The map is created inside the method, so whatever one attribute puts into its map can
		// never reach another attribute's call.
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Agreement", "supplier", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	// buyerContact, supplierContact and currency are identical to supplier except for the
	// attribute name, so changing the shape of one Agreement attribute does not change the others.
	public void single_setAttributeProperties_Agreement_buyerContact() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Agreement", "buyerContact", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Agreement_supplierContact() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Agreement", "supplierContact", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Agreement_currency() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Agreement", "currency", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	// The first CatalogVersion attribute, with the baseline shape. synchronizations and
	// incomingSynchronizations are configured alike, so nothing here tells the two directions
	// apart.
	public void single_setAttributeProperties_CatalogVersion_synchronizations() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "synchronizations", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_incomingSynchronizations() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "incomingSynchronizations", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_active() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// The fourth and fifth arguments pair the Boolean.FALSE object with the text
		// "Boolean.FALSE". Nothing here derives one from the other, so editing the value means
		// editing the string to match by hand.
		setAttributeProperties("CatalogVersion", "active", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_version() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// hmcIndexField mapped to "thefield" is the only modifier entry put into any map in this
		// class. Attributes without it pass an empty map instead.
		qualifier2modifiers.put("hmcIndexField", "thefield");
		// version passes true as the third argument. Besides this call, only Category
		// catalogVersion, Category code and Product catalogVersion pass true; every other call
		// passes false.
		setAttributeProperties("CatalogVersion", "version", true, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_mimeRootDirectory() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "mimeRootDirectory", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_generationDate() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "generationDate", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_defaultCurrency() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "defaultCurrency", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_inclFreight() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// The text here spells java.lang.Boolean.FALSE, while active uses the short form. Both
		// strings name the same constant, so the object passed in the fourth argument is identical
		// in the two cases.
		setAttributeProperties("CatalogVersion", "inclFreight", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, qualifier2modifiers, null);
	}

	// inclPacking, inclAssurance and inclDuty copy the inclFreight call exactly, fully qualified
	// text included, so the four flags can be edited as a group.
	public void single_setAttributeProperties_CatalogVersion_inclPacking() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "inclPacking", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_inclAssurance() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "inclAssurance", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_inclDuty() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "inclDuty", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, qualifier2modifiers, null);
	}

	// territories takes no value pair. languages below, another CatalogVersion attribute, does
	// take one.
	public void single_setAttributeProperties_CatalogVersion_territories() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "territories", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_languages() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// The value is the shared Collections.EMPTY_LIST, an immutable list. The same object is
		// passed on every call, and any attempt to add to that list itself throws
		// UnsupportedOperationException.
		setAttributeProperties("CatalogVersion", "languages", false, Collections.EMPTY_LIST, "Collections.EMPTY_LIST", null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_generatorInfo() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "generatorInfo", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	// agreements is set on CatalogVersion with the baseline shape, which matches the Agreement
	// attribute calls at the top.
	public void single_setAttributeProperties_CatalogVersion_agreements() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "agreements", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_categorySystemID() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// categorySystemID and categorySystemName carry the hmcIndexField entry, while
		// categorySystemDescription further down passes an empty map. Giving the description an
		// index entry would need the same put line added.
		qualifier2modifiers.put("hmcIndexField", "thefield");
		setAttributeProperties("CatalogVersion", "categorySystemID", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_categorySystemName() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		qualifier2modifiers.put("hmcIndexField", "thefield");
		setAttributeProperties("CatalogVersion", "categorySystemName", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_categorySystemDescription() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "categorySystemDescription", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	// rootCategories and previousUpdateVersion close the CatalogVersion group, both with the
	// baseline shape.
	public void single_setAttributeProperties_CatalogVersion_rootCategories() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "rootCategories", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_CatalogVersion_previousUpdateVersion() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("CatalogVersion", "previousUpdateVersion", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_description() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		qualifier2modifiers.put("hmcIndexField", "thefield");
		// Category description carries the hmcIndexField entry, as do Category name and code
		// further down.
		setAttributeProperties("Category", "description", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_order() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// The attribute name "order" also appears on Product below. The two calls are independent
		// because the first argument names a different type.
		setAttributeProperties("Category", "order", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_catalog() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Category", "catalog", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_catalogVersion() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// Category catalogVersion passes true as the third argument, the same choice as Product
		// catalogVersion. PriceRow, TaxRow and DiscountRow pass false for their catalogVersion
		// attribute.
		setAttributeProperties("Category", "catalogVersion", true, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_normal() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// normal, thumbnails, detail, logo, data_sheet, others, thumbnail and picture all share
		// the baseline shape. Only the attribute name tells these calls apart.
		setAttributeProperties("Category", "normal", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_thumbnails() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Category", "thumbnails", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_detail() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Category", "detail", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_logo() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Category", "logo", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_data_sheet() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// data_sheet is the only attribute name in this class that contains an underscore, and it
		// is passed exactly as written.
		setAttributeProperties("Category", "data_sheet", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_others() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Category", "others", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_thumbnail() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Category", "thumbnail", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_picture() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Category", "picture", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_name() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		qualifier2modifiers.put("hmcIndexField", "thefield");
		setAttributeProperties("Category", "name", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_code() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		qualifier2modifiers.put("hmcIndexField", "thefield");
		// code combines the hmcIndexField entry with a true third argument. CatalogVersion version
		// is the only other call that does both.
		setAttributeProperties("Category", "code", true, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Category_allSubcategories() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// Here the last argument is a non-null string, "categoryAllSubcategories".
		// allSupercategories below passes its own string; every other call passes null.
		setAttributeProperties("Category", "allSubcategories", false, null, null, null, true, true, null, qualifier2modifiers, "categoryAllSubcategories");
	}

	public void single_setAttributeProperties_Category_allSupercategories() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// The string follows the same pattern as the one for allSubcategories: the type name
		// followed by the capitalised attribute name.
		setAttributeProperties("Category", "allSupercategories", false, null, null, null, true, true, null, qualifier2modifiers, "categoryAllSupercategories");
	}

	public void single_setAttributeProperties_PriceRow_catalogVersion() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// PriceRow, TaxRow and DiscountRow each get one method that sets only catalogVersion, all
		// with the baseline shape and a false third argument.
		setAttributeProperties("PriceRow", "catalogVersion", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_TaxRow_catalogVersion() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("TaxRow", "catalogVersion", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_DiscountRow_catalogVersion() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("DiscountRow", "catalogVersion", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_catalog() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// Product catalog keeps false as the third argument, while Product catalogVersion below
		// passes true. The same split holds for Category catalog and Category catalogVersion.
		setAttributeProperties("Product", "catalog", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_catalogVersion() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Product", "catalogVersion", true, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_onlineDate() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// onlineDate and offlineDate get no value pair, so these calls supply no date.
		setAttributeProperties("Product", "onlineDate", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_offlineDate() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Product", "offlineDate", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_ean() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// ean, supplierAlternativeAID, manufacturerAID, manufacturerName,
		// manufacturerTypeDescription, erpGroupBuyer, erpGroupSupplier, remarks and segment each
		// put the hmcIndexField entry before calling.
		qualifier2modifiers.put("hmcIndexField", "thefield");
		setAttributeProperties("Product", "ean", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_supplierAlternativeAID() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		qualifier2modifiers.put("hmcIndexField", "thefield");
		setAttributeProperties("Product", "supplierAlternativeAID", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_buyerIDS() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// buyerIDS sits between indexed attributes but passes an empty map, so it gets no
		// hmcIndexField entry.
		setAttributeProperties("Product", "buyerIDS", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_manufacturerAID() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		qualifier2modifiers.put("hmcIndexField", "thefield");
		setAttributeProperties("Product", "manufacturerAID", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_manufacturerName() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		qualifier2modifiers.put("hmcIndexField", "thefield");
		setAttributeProperties("Product", "manufacturerName", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_manufacturerTypeDescription() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		qualifier2modifiers.put("hmcIndexField", "thefield");
		setAttributeProperties("Product", "manufacturerTypeDescription", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_erpGroupBuyer() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		qualifier2modifiers.put("hmcIndexField", "thefield");
		setAttributeProperties("Product", "erpGroupBuyer", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_erpGroupSupplier() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		qualifier2modifiers.put("hmcIndexField", "thefield");
		setAttributeProperties("Product", "erpGroupSupplier", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_deliveryTime() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// deliveryTime and specialTreatmentClasses use the baseline shape with no modifier entry.
		setAttributeProperties("Product", "deliveryTime", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_specialTreatmentClasses() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Product", "specialTreatmentClasses", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_remarks() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		qualifier2modifiers.put("hmcIndexField", "thefield");
		setAttributeProperties("Product", "remarks", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_segment() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		qualifier2modifiers.put("hmcIndexField", "thefield");
		setAttributeProperties("Product", "segment", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_order() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Product", "order", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_articleStatus() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// articleStatus passes no value pair, while approvalStatus below does. So articleStatus's
		// call carries no value of its own.
		setAttributeProperties("Product", "articleStatus", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_approvalStatus() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// The value comes from em().getEnumerationValue("ArticleApprovalStatus","check"), which is
		// evaluated each time this method runs rather than being a literal. Its fifth argument
		// repeats the same call as escaped text, so the two must be kept in step.
		setAttributeProperties("Product", "approvalStatus", false, em().getEnumerationValue("ArticleApprovalStatus","check"), "em().getEnumerationValue(\"ArticleApprovalStatus\",\"check\")", null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_contentUnit() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// contentUnit and numberContentUnits pass no value pair.
		setAttributeProperties("Product", "contentUnit", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_numberContentUnits() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Product", "numberContentUnits", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_minOrderQuantity() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// minOrderQuantity, maxOrderQuantity and orderQuantityInterval pass no value pair.
		// priceQuantity, just below, is the only quantity attribute given one.
		setAttributeProperties("Product", "minOrderQuantity", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_maxOrderQuantity() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Product", "maxOrderQuantity", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_orderQuantityInterval() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Product", "orderQuantityInterval", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_priceQuantity() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// A new Double holding 1.0 is created on every call and paired with the text "new Double(
		// 1 )", spacing included. It is the only numeric value passed anywhere in this class.
		setAttributeProperties("Product", "priceQuantity", false, new Double( 1 ), "new Double( 1 )", null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_normal() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		// Product normal, thumbnails and detail reuse attribute names from Category with the same
		// baseline arguments. Changing a Category call does not change these.
		setAttributeProperties("Product", "normal", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_thumbnails() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Product", "thumbnails", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}

	public void single_setAttributeProperties_Product_detail() throws JaloBusinessException
	{
		final Map qualifier2modifiers = new HashMap();
		setAttributeProperties("Product", "detail", false, null, null, null, true, true, null, qualifier2modifiers, null);
	}
	
}
