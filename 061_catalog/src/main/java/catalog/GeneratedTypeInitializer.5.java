/*
 * Registers attribute definitions for catalog-related item types through helpers inherited from
 * AbstractTypeInitializer. Every public method here makes exactly one call to one of three
 * inherited helpers. createPropertyAttribute gets an owner type name, an attribute name, a value
 * type, an integer and an optional map of SQL column types. createJaloAttribute gets an owner, an
 * attribute name, a value type, an optional descriptor type name and an integer.
 * redeclareAttribute gets an owner, an attribute, a value type and an integer. The methods share
 * no state and never call each other, so nothing here fixes the order in which a caller runs them.
 */
package catalog;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields and no constructor, so a method's behavior depends only on the inherited
 * helpers and the literals it passes. Owner and attribute names come from the string arguments,
 * not from the method name, so renaming a method does not change what it registers. All type names
 * are plain strings, so a misspelled type is not caught at compile time.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public void single_createattr_ProductReference_icon() throws JaloBusinessException
	{
		// The map slot gets null when an attribute needs no database-specific column type;
		// differenceText is the only method that builds a real map. In every
		// createPropertyAttribute call here, the third and sixth arguments are also null.
		final Map sqlColumnDefinitions = null;
		// The arguments are positional: owner, attribute name, null, value type, integer, null,
		// map. Swapping two of the string arguments would still compile. icon and description pass
		// 31, while preselected and active pass 23.
		createPropertyAttribute("ProductReference", "icon", null, "Media", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductReference_description() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// "localized:java.lang.String" is the only prefixed value type in these calls, and it is
		// passed through as written, like the plain type names.
		createPropertyAttribute("ProductReference", "description", null, "localized:java.lang.String", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_ProductReference_preselected() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductReference", "preselected", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_ProductReference_active() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductReference", "active", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_CatalogOverview_cat() throws JaloBusinessException
	{
		// createJaloAttribute takes owner, attribute name, value type, descriptor type name and
		// integer, and it has no SQL map slot. All four CatalogOverview attributes pass
		// "ViewAttributeDescriptor" and 5.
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

	public void single_createattr_CatalogOverview_catalogversion() throws JaloBusinessException
	{
		createJaloAttribute("CatalogOverview", "catalogversion", "CatalogVersion", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_DuplicateCatalogItemCodesView_typeCode() throws JaloBusinessException
	{
		// The DuplicateCatalogItemCodesView attributes follow the same shape as CatalogOverview:
		// "ViewAttributeDescriptor" as the descriptor and 5 as the integer.
		createJaloAttribute("DuplicateCatalogItemCodesView", "typeCode", "ComposedType", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_DuplicateCatalogItemCodesView_code() throws JaloBusinessException
	{
		createJaloAttribute("DuplicateCatalogItemCodesView", "code", "java.lang.String", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_DuplicateCatalogItemCodesView_count() throws JaloBusinessException
	{
		createJaloAttribute("DuplicateCatalogItemCodesView", "count", "java.lang.Integer", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_DuplicateCatalogItemCodesView_catalogVersion() throws JaloBusinessException
	{
		createJaloAttribute("DuplicateCatalogItemCodesView", "catalogVersion", "CatalogVersion", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_DuplicateCatalogItemCodesView_cv() throws JaloBusinessException
	{
		// cv and catalogVersion on this owner both name CatalogVersion, with the same descriptor
		// and the same integer. They are separate attributes that differ only in name, so removing
		// one leaves the other registered.
		createJaloAttribute("DuplicateCatalogItemCodesView", "cv", "CatalogVersion", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_CompareCatalogVersionsCronJob_processedItemsCount() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// processedItemsCount passes 65559, and so do missingProducts and newProducts. The version
		// references and boolean flags of the same owner pass 23 instead.
		createPropertyAttribute("CompareCatalogVersionsCronJob", "processedItemsCount", null, "java.lang.Integer", 65559, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CompareCatalogVersionsCronJob_sourceVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// sourceVersion and targetVersion of the cron job pass 23. The same-named attributes of
		// CatalogVersionDifference further down pass 2069 instead.
		createPropertyAttribute("CompareCatalogVersionsCronJob", "sourceVersion", null, "CatalogVersion", 23, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CompareCatalogVersionsCronJob_targetVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CompareCatalogVersionsCronJob", "targetVersion", null, "CatalogVersion", 23, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CompareCatalogVersionsCronJob_missingProducts() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CompareCatalogVersionsCronJob", "missingProducts", null, "java.lang.Integer", 65559, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CompareCatalogVersionsCronJob_newProducts() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CompareCatalogVersionsCronJob", "newProducts", null, "java.lang.Integer", 65559, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CompareCatalogVersionsCronJob_maxPriceTolerance() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// maxPriceTolerance and CatalogVersionDifference.differenceValue are the only two
		// java.lang.Double value types among all these calls.
		createPropertyAttribute("CompareCatalogVersionsCronJob", "maxPriceTolerance", null, "java.lang.Double", 23, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CompareCatalogVersionsCronJob_searchMissingProducts() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchMissingProducts", null, "java.lang.Boolean", 23, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CompareCatalogVersionsCronJob_searchMissingCategories() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchMissingCategories", null, "java.lang.Boolean", 23, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CompareCatalogVersionsCronJob_searchNewProducts() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchNewProducts", null, "java.lang.Boolean", 23, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CompareCatalogVersionsCronJob_searchNewCategories() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchNewCategories", null, "java.lang.Boolean", 23, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CompareCatalogVersionsCronJob_searchPriceDifferences() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchPriceDifferences", null, "java.lang.Boolean", 23, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CompareCatalogVersionsCronJob_overwriteProductApprovalStatus() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CompareCatalogVersionsCronJob", "overwriteProductApprovalStatus", null, "java.lang.Boolean", 23,
				null, sqlColumnDefinitions);
	}

	public void single_createattr_CompareCatalogVersionsCronJob_priceCompareCustomer() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// priceCompareCustomer names User and passes 31. It is the only attribute of this owner
		// that does not pass 23 or 65559.
		createPropertyAttribute("CompareCatalogVersionsCronJob", "priceCompareCustomer", null, "User", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_RemoveCatalogVersionCronJob_catalog() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// Of the six RemoveCatalogVersionCronJob attributes, only catalog and dontRemoveObjects
		// pass 23; the other four pass 31.
		createPropertyAttribute("RemoveCatalogVersionCronJob", "catalog", null, "Catalog", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_RemoveCatalogVersionCronJob_catalogVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RemoveCatalogVersionCronJob", "catalogVersion", null, "CatalogVersion", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_RemoveCatalogVersionCronJob_dontRemoveObjects() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RemoveCatalogVersionCronJob", "dontRemoveObjects", null, "java.lang.Boolean", 23, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_RemoveCatalogVersionCronJob_notRemovedItems() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// notRemovedItems names ImpexMedia as its value type. It is one of two media-typed
		// attributes here, the other being ProductReference.icon with Media.
		createPropertyAttribute("RemoveCatalogVersionCronJob", "notRemovedItems", null, "ImpexMedia", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_RemoveCatalogVersionCronJob_totalDeleteItemCount() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RemoveCatalogVersionCronJob", "totalDeleteItemCount", null, "java.lang.Integer", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_RemoveCatalogVersionCronJob_currentProcessingItemCount() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("RemoveCatalogVersionCronJob", "currentProcessingItemCount", null, "java.lang.Integer", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_AttributeDescriptor_dontCopy() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// dontCopy is registered on AttributeDescriptor, an owner outside the catalog-specific
		// types, with the same 23 used by the boolean flags above.
		createPropertyAttribute("AttributeDescriptor", "dontCopy", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionDifference_sourceVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// The three reference attributes of CatalogVersionDifference (sourceVersion, targetVersion
		// and cronJob) pass 2069. differenceText and differenceValue pass 31.
		createPropertyAttribute("CatalogVersionDifference", "sourceVersion", null, "CatalogVersion", 2069, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionDifference_targetVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CatalogVersionDifference", "targetVersion", null, "CatalogVersion", 2069, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionDifference_cronJob() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// cronJob names CompareCatalogVersionsCronJob, a type whose own attributes are registered
		// above in this class.
		createPropertyAttribute("CatalogVersionDifference", "cronJob", null, "CompareCatalogVersionsCronJob", 2069, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionDifference_differenceText() throws JaloBusinessException
	{
		// A new HashMap is built on each call, so repeated calls never share a map instance. The
		// map is filled before createPropertyAttribute runs, so the helper receives both entries.
		final Map sqlColumnDefinitions = new HashMap();
		// Each key names a database ("oracle") or the "_no_db_" entry, and each value is the
		// column type string for that key.
		sqlColumnDefinitions.put("oracle", "CLOB");
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("CatalogVersionDifference", "differenceText", null, "java.lang.String", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionDifference_differenceValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CatalogVersionDifference", "differenceValue", null, "java.lang.Double", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_ProductCatalogVersionDifference_sourceProduct() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// sourceProduct and targetProduct pass 2077, while mode passes 2069. The category
		// difference attributes below repeat this pairing.
		createPropertyAttribute("ProductCatalogVersionDifference", "sourceProduct", null, "Product", 2077, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_ProductCatalogVersionDifference_targetProduct() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductCatalogVersionDifference", "targetProduct", null, "Product", 2077, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_ProductCatalogVersionDifference_mode() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("ProductCatalogVersionDifference", "mode", null, "ProductDifferenceMode", 2069, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_ProductCatalogVersionDifference_sourceProductApprovalStatus() throws JaloBusinessException
	{
		// Both approval-status attributes use createJaloAttribute with a null descriptor type and
		// 29, unlike the view attributes, which pass "ViewAttributeDescriptor".
		createJaloAttribute("ProductCatalogVersionDifference", "sourceProductApprovalStatus", "ArticleApprovalStatus", null, 29);
	}

	public void single_createattr_ProductCatalogVersionDifference_targetProductApprovalStatus() throws JaloBusinessException
	{
		createJaloAttribute("ProductCatalogVersionDifference", "targetProductApprovalStatus", "ArticleApprovalStatus", null, 29);
	}

	public void single_createattr_CategoryCatalogVersionDifference_sourceCategory() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CategoryCatalogVersionDifference", "sourceCategory", null, "Category", 2077, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CategoryCatalogVersionDifference_targetCategory() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CategoryCatalogVersionDifference", "targetCategory", null, "Category", 2077, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_CategoryCatalogVersionDifference_mode() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("CategoryCatalogVersionDifference", "mode", null, "CategoryDifferenceMode", 2069, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_PreviewTicket_previewCatalogVersion() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// previewCatalogVersion and createdBy pass 2069, while validTo passes 23.
		createPropertyAttribute("PreviewTicket", "previewCatalogVersion", null, "CatalogVersion", 2069, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_PreviewTicket_validTo() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PreviewTicket", "validTo", null, "java.util.Date", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_PreviewTicket_createdBy() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("PreviewTicket", "createdBy", null, "User", 2069, null, sqlColumnDefinitions);
	}

	public void single_createattr_PreviewTicket_ticketCode() throws JaloBusinessException
	{
		// ticketCode is the only createJaloAttribute call with a null descriptor type that passes
		// 5.
		createJaloAttribute("PreviewTicket", "ticketCode", "java.lang.String", null, 5);
	}

	public void single_createattr_User_allWriteableCatalogVersions() throws JaloBusinessException
	{
		// allWriteableCatalogVersions is added to User with CatalogVersionCollection as its value
		// type and 29, the same integer as the approval-status attributes.
		createJaloAttribute("User", "allWriteableCatalogVersions", "CatalogVersionCollection", null, 29);
	}

	public void single_createattr_VariantType_superType() throws JaloBusinessException
	{
		// redeclareAttribute takes owner, attribute, value type and integer, with no descriptor
		// type and no SQL map. Here superType gets ComposedType and 2077.
		redeclareAttribute("VariantType", "superType", "ComposedType", 2077);
	}

	public void single_createattr_VariantType_variantAttributes() throws JaloBusinessException
	{
		// variantAttributes and Product.variants pass 47, and validProductBaseTypes passes 45. All
		// three name collection types as their value type.
		createJaloAttribute("VariantType", "variantAttributes", "VACollection", null, 47);
	}

	public void single_createattr_VariantType_validProductBaseTypes() throws JaloBusinessException
	{
		createJaloAttribute("VariantType", "validProductBaseTypes", "ComposedTypeCollection", null, 45);
	}

	public void single_createattr_VariantAttributeDescriptor_enclosingType() throws JaloBusinessException
	{
		// enclosingType is redeclared with VariantType as its value type and 2069, the same
		// integer as the later cronJob redeclaration.
		redeclareAttribute("VariantAttributeDescriptor", "enclosingType", "VariantType", 2069);
	}

	public void single_createattr_VariantAttributeDescriptor_position() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("VariantAttributeDescriptor", "position", null, "java.lang.Integer", 31, null,
				sqlColumnDefinitions);
	}

	public void single_createattr_Product_variants() throws JaloBusinessException
	{
		createJaloAttribute("Product", "variants", "VPCollection", null, 47);
	}

	public void single_createattr_Product_variantType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// variantType on Product names VariantType and passes 31. Product.variants above goes
		// through createJaloAttribute instead and gets no SQL map.
		createPropertyAttribute("Product", "variantType", null, "VariantType", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_VariantProduct_baseProduct() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// baseProduct passes 2071, a value used by no other call here.
		createPropertyAttribute("VariantProduct", "baseProduct", null, "Product", 2071, null, sqlColumnDefinitions);
	}

	public void single_createattr_ExecutedPublicationsView_sourceVersion() throws JaloBusinessException
	{
		// sourceVersion passes 21, while the other six ExecutedPublicationsView attributes pass 5.
		// ModifiedCatalogItemsView.job repeats this 21.
		createJaloAttribute("ExecutedPublicationsView", "sourceVersion", "CatalogVersion", "ViewAttributeDescriptor", 21);
	}

	public void single_createattr_ExecutedPublicationsView_targetVersion() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "targetVersion", "CatalogVersion", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_ExecutedPublicationsView_code() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "code", "java.lang.String", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_ExecutedPublicationsView_sicjpk() throws JaloBusinessException
	{
		// sicjpk names SyncItemCronJob as its value type and is registered like its neighbors,
		// with "ViewAttributeDescriptor" and 5.
		createJaloAttribute("ExecutedPublicationsView", "sicjpk", "SyncItemCronJob", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_ExecutedPublicationsView_result() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "result", "CronJobResult", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_ExecutedPublicationsView_startTime() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "startTime", "java.util.Date", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_ExecutedPublicationsView_endTime() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "endTime", "java.util.Date", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_ModifiedCatalogItemsView_job() throws JaloBusinessException
	{
		createJaloAttribute("ModifiedCatalogItemsView", "job", "SyncItemJob", "ViewAttributeDescriptor", 21);
	}

	public void single_createattr_ModifiedCatalogItemsView_sourceItem() throws JaloBusinessException
	{
		createJaloAttribute("ModifiedCatalogItemsView", "sourceItem", "Item", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_ModifiedCatalogItemsView_targetItem() throws JaloBusinessException
	{
		createJaloAttribute("ModifiedCatalogItemsView", "targetItem", "Item", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_ModifiedCatalogItemsView_sourceModifiedTime() throws JaloBusinessException
	{
		createJaloAttribute("ModifiedCatalogItemsView", "sourceModifiedTime", "java.util.Date", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_ModifiedCatalogItemsView_lastSyncTime() throws JaloBusinessException
	{
		// lastSyncTime passes 13, which differs from the 5 used by the other view attributes and
		// the 21 used by job. No other call passes 13.
		createJaloAttribute("ModifiedCatalogItemsView", "lastSyncTime", "java.util.Date", "ViewAttributeDescriptor", 13);
	}

	public void single_createattr_ModifiedCatalogItemsView_typeCode() throws JaloBusinessException
	{
		createJaloAttribute("ModifiedCatalogItemsView", "typeCode", "java.lang.String", "ViewAttributeDescriptor", 5);
	}

	public void single_createattr_ItemSyncDescriptor_cronJob() throws JaloBusinessException
	{
		// cronJob on ItemSyncDescriptor is redeclared with SyncItemCronJob and 2069, in the same
		// four-argument form as superType and enclosingType.
		redeclareAttribute("ItemSyncDescriptor", "cronJob", "SyncItemCronJob", 2069);
	}

}
