package catalog;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Methods that each set up one attribute for catalog-related types and views, using the inherited
 * attribute helpers.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * <i>Generated method</i> - Creates attribute count for type DuplicateCatalogItemCodesView.
	 */
	public void single_createattr_DuplicateCatalogItemCodesView_count() throws JaloBusinessException
	{
		// createJaloAttribute takes the owning type, the attribute name, the value type, the
		// descriptor type and then the modifier value. View attributes name
		// ViewAttributeDescriptor as the descriptor type, while the non-view calls pass null
		// there. Names are plain strings, so a misspelt type or attribute name is not caught when
		// compiling.
		createJaloAttribute("DuplicateCatalogItemCodesView", "count", "java.lang.Integer", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute catalogVersion for type DuplicateCatalogItemCodesView.
	 */
	public void single_createattr_DuplicateCatalogItemCodesView_catalogVersion() throws JaloBusinessException
	{
		createJaloAttribute("DuplicateCatalogItemCodesView", "catalogVersion", "CatalogVersion", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute cv for type DuplicateCatalogItemCodesView.
	 */
	public void single_createattr_DuplicateCatalogItemCodesView_cv() throws JaloBusinessException
	{
		createJaloAttribute("DuplicateCatalogItemCodesView", "cv", "CatalogVersion", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute processedItemsCount for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_processedItemsCount() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// createPropertyAttribute takes the owning type, the attribute name, a null, the value
		// type, the modifier value, another null and the SQL map last. Note that the value type
		// sits fourth here, not third as in createJaloAttribute. 65559 is also used by
		// missingProducts and newProducts. The other attributes of this job pass 23, or 31 for
		// priceCompareCustomer, so copying a neighbouring line changes the value.
		createPropertyAttribute("CompareCatalogVersionsCronJob", "processedItemsCount", null, "java.lang.Integer", 65559, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceVersion for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_sourceVersion() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "sourceVersion", null, "CatalogVersion", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetVersion for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_targetVersion() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "targetVersion", null, "CatalogVersion", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute missingProducts for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_missingProducts() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "missingProducts", null, "java.lang.Integer", 65559, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute newProducts for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_newProducts() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "newProducts", null, "java.lang.Integer", 65559, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute maxPriceTolerance for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_maxPriceTolerance() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "maxPriceTolerance", null, "java.lang.Double", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute searchMissingProducts for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_searchMissingProducts() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchMissingProducts", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute searchMissingCategories for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_searchMissingCategories() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchMissingCategories", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute searchNewProducts for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_searchNewProducts() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchNewProducts", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute searchNewCategories for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_searchNewCategories() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchNewCategories", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute searchPriceDifferences for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_searchPriceDifferences() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "searchPriceDifferences", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute overwriteProductApprovalStatus for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_overwriteProductApprovalStatus() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CompareCatalogVersionsCronJob", "overwriteProductApprovalStatus", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute priceCompareCustomer for type CompareCatalogVersionsCronJob.
	 */
	public void single_createattr_CompareCatalogVersionsCronJob_priceCompareCustomer() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// priceCompareCustomer passes 31, while the version references on this job pass 23.
		createPropertyAttribute("CompareCatalogVersionsCronJob", "priceCompareCustomer", null, "User", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute catalog for type RemoveCatalogVersionCronJob.
	 */
	public void single_createattr_RemoveCatalogVersionCronJob_catalog() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("RemoveCatalogVersionCronJob", "catalog", null, "Catalog", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute catalogVersion for type RemoveCatalogVersionCronJob.
	 */
	public void single_createattr_RemoveCatalogVersionCronJob_catalogVersion() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// catalogVersion passes 31 while catalog passes 23, so the two references on this job are
		// not set up alike.
		createPropertyAttribute("RemoveCatalogVersionCronJob", "catalogVersion", null, "CatalogVersion", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute dontRemoveObjects for type RemoveCatalogVersionCronJob.
	 */
	public void single_createattr_RemoveCatalogVersionCronJob_dontRemoveObjects() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("RemoveCatalogVersionCronJob", "dontRemoveObjects", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute notRemovedItems for type RemoveCatalogVersionCronJob.
	 */
	public void single_createattr_RemoveCatalogVersionCronJob_notRemovedItems() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("RemoveCatalogVersionCronJob", "notRemovedItems", null, "ImpexMedia", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute totalDeleteItemCount for type RemoveCatalogVersionCronJob.
	 */
	public void single_createattr_RemoveCatalogVersionCronJob_totalDeleteItemCount() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// The RemoveCatalogVersionCronJob counters pass 31, not the 65559 used by the
		// CompareCatalogVersionsCronJob counters.
		createPropertyAttribute("RemoveCatalogVersionCronJob", "totalDeleteItemCount", null, "java.lang.Integer", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute currentProcessingItemCount for type RemoveCatalogVersionCronJob.
	 */
	public void single_createattr_RemoveCatalogVersionCronJob_currentProcessingItemCount() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("RemoveCatalogVersionCronJob", "currentProcessingItemCount", null, "java.lang.Integer", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute dontCopy for type AttributeDescriptor.
	 */
	public void single_createattr_AttributeDescriptor_dontCopy() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("AttributeDescriptor", "dontCopy", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceVersion for type CatalogVersionDifference.
	 */
	public void single_createattr_CatalogVersionDifference_sourceVersion() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// sourceVersion, targetVersion and cronJob of CatalogVersionDifference all pass 2069,
		// while differenceText and differenceValue pass 31.
		createPropertyAttribute("CatalogVersionDifference", "sourceVersion", null, "CatalogVersion", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetVersion for type CatalogVersionDifference.
	 */
	public void single_createattr_CatalogVersionDifference_targetVersion() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CatalogVersionDifference", "targetVersion", null, "CatalogVersion", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute cronJob for type CatalogVersionDifference.
	 */
	public void single_createattr_CatalogVersionDifference_cronJob() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// The value type is CompareCatalogVersionsCronJob, the job type whose attributes are set
		// up earlier in this class.
		createPropertyAttribute("CatalogVersionDifference", "cronJob", null, "CompareCatalogVersionsCronJob", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute differenceText for type CatalogVersionDifference.
	 */
	public void single_createattr_CatalogVersionDifference_differenceText() throws JaloBusinessException
	{
		// This is the only attribute in the class that passes a non-null SQL map. The map is keyed
		// by database name and gives the column type to use for each one. It is built anew on
		// every call, so no state is shared between calls.
		final Map sqlAttributes = new HashMap();
		sqlAttributes.put("oracle", "CLOB");
		sqlAttributes.put("sap", "NCLOB");
		sqlAttributes.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("CatalogVersionDifference", "differenceText", null, "java.lang.String", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute differenceValue for type CatalogVersionDifference.
	 */
	public void single_createattr_CatalogVersionDifference_differenceValue() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CatalogVersionDifference", "differenceValue", null, "java.lang.Double", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceProduct for type ProductCatalogVersionDifference.
	 */
	public void single_createattr_ProductCatalogVersionDifference_sourceProduct() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// Both product references pass 2077 while mode passes 2069.
		// CategoryCatalogVersionDifference repeats the same split for its category references and
		// mode.
		createPropertyAttribute("ProductCatalogVersionDifference", "sourceProduct", null, "Product", 2077, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetProduct for type ProductCatalogVersionDifference.
	 */
	public void single_createattr_ProductCatalogVersionDifference_targetProduct() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("ProductCatalogVersionDifference", "targetProduct", null, "Product", 2077, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute mode for type ProductCatalogVersionDifference.
	 */
	public void single_createattr_ProductCatalogVersionDifference_mode() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("ProductCatalogVersionDifference", "mode", null, "ProductDifferenceMode", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceProductApprovalStatus for type ProductCatalogVersionDifference.
	 */
	public void single_createattr_ProductCatalogVersionDifference_sourceProductApprovalStatus() throws JaloBusinessException
	{
		// This is a Jalo attribute with a null descriptor type, unlike the view attributes.
		// targetProductApprovalStatus uses the same value type and the same 29.
		createJaloAttribute("ProductCatalogVersionDifference", "sourceProductApprovalStatus", "ArticleApprovalStatus", null, 29);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetProductApprovalStatus for type ProductCatalogVersionDifference.
	 */
	public void single_createattr_ProductCatalogVersionDifference_targetProductApprovalStatus() throws JaloBusinessException
	{
		createJaloAttribute("ProductCatalogVersionDifference", "targetProductApprovalStatus", "ArticleApprovalStatus", null, 29);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceCategory for type CategoryCatalogVersionDifference.
	 */
	public void single_createattr_CategoryCatalogVersionDifference_sourceCategory() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CategoryCatalogVersionDifference", "sourceCategory", null, "Category", 2077, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetCategory for type CategoryCatalogVersionDifference.
	 */
	public void single_createattr_CategoryCatalogVersionDifference_targetCategory() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CategoryCatalogVersionDifference", "targetCategory", null, "Category", 2077, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute mode for type CategoryCatalogVersionDifference.
	 */
	public void single_createattr_CategoryCatalogVersionDifference_mode() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("CategoryCatalogVersionDifference", "mode", null, "CategoryDifferenceMode", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute previewCatalogVersion for type PreviewTicket.
	 */
	public void single_createattr_PreviewTicket_previewCatalogVersion() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// previewCatalogVersion and createdBy pass 2069, while validTo passes 23.
		createPropertyAttribute("PreviewTicket", "previewCatalogVersion", null, "CatalogVersion", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute validTo for type PreviewTicket.
	 */
	public void single_createattr_PreviewTicket_validTo() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("PreviewTicket", "validTo", null, "java.util.Date", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute createdBy for type PreviewTicket.
	 */
	public void single_createattr_PreviewTicket_createdBy() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("PreviewTicket", "createdBy", null, "User", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute ticketCode for type PreviewTicket.
	 */
	public void single_createattr_PreviewTicket_ticketCode() throws JaloBusinessException
	{
		// createDynamicAttribute takes its arguments in the same order as createJaloAttribute,
		// with null as the descriptor type.
		createDynamicAttribute("PreviewTicket", "ticketCode", "java.lang.String", null, 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute allWriteableCatalogVersions for type User.
	 */
	public void single_createattr_User_allWriteableCatalogVersions() throws JaloBusinessException
	{
		// This is the only attribute this class adds to User. Its value type names a collection
		// type, not a single CatalogVersion.
		createDynamicAttribute("User", "allWriteableCatalogVersions", "CatalogVersionCollection", null, 29);
	}

	/**
	 * <i>Generated method</i> - Creates attribute superType for type VariantType.
	 */
	public void single_createattr_VariantType_superType() throws JaloBusinessException
	{
		// redeclareAttribute takes only the owning type, the attribute name, the value type and
		// the modifier value. It has no descriptor type and no SQL map.
		// VariantAttributeDescriptor.enclosingType, ItemSyncDescriptor.cronJob,
		// SyncItemCronJob.job, SyncItemCronJob.changeRecordingEnabled and SyncItemJob.code use the
		// same form.
		redeclareAttribute("VariantType", "superType", "ComposedType", 2077);
	}

	/**
	 * <i>Generated method</i> - Creates attribute variantAttributes for type VariantType.
	 */
	public void single_createattr_VariantType_variantAttributes() throws JaloBusinessException
	{
		// variantAttributes passes 47 and validProductBaseTypes passes 45. Neither value is used
		// by any other call in this class.
		createJaloAttribute("VariantType", "variantAttributes", "VACollection", null, 47);
	}

	/**
	 * <i>Generated method</i> - Creates attribute validProductBaseTypes for type VariantType.
	 */
	public void single_createattr_VariantType_validProductBaseTypes() throws JaloBusinessException
	{
		createJaloAttribute("VariantType", "validProductBaseTypes", "ComposedTypeCollection", null, 45);
	}

	/**
	 * <i>Generated method</i> - Creates attribute enclosingType for type VariantAttributeDescriptor.
	 */
	public void single_createattr_VariantAttributeDescriptor_enclosingType() throws JaloBusinessException
	{
		// The value type VariantType is the type whose superType, variantAttributes and
		// validProductBaseTypes are set up in this class.
		redeclareAttribute("VariantAttributeDescriptor", "enclosingType", "VariantType", 2069);
	}

	/**
	 * <i>Generated method</i> - Creates attribute position for type VariantAttributeDescriptor.
	 */
	public void single_createattr_VariantAttributeDescriptor_position() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("VariantAttributeDescriptor", "position", null, "java.lang.Integer", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute variantType for type Product.
	 */
	public void single_createattr_Product_variantType() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("Product", "variantType", null, "VariantType", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceVersion for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_sourceVersion() throws JaloBusinessException
	{
		// This attribute passes 21, but every other attribute of ExecutedPublicationsView passes
		// 5, so a copied sibling line would not match it.
		createJaloAttribute("ExecutedPublicationsView", "sourceVersion", "CatalogVersion", "ViewAttributeDescriptor", 21);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetVersion for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_targetVersion() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "targetVersion", "CatalogVersion", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute code for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_code() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "code", "java.lang.String", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sicjpk for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_sicjpk() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "sicjpk", "SyncItemCronJob", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute result for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_result() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "result", "CronJobResult", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute startTime for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_startTime() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "startTime", "java.util.Date", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute endTime for type ExecutedPublicationsView.
	 */
	public void single_createattr_ExecutedPublicationsView_endTime() throws JaloBusinessException
	{
		createJaloAttribute("ExecutedPublicationsView", "endTime", "java.util.Date", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute job for type ModifiedCatalogItemsView.
	 */
	public void single_createattr_ModifiedCatalogItemsView_job() throws JaloBusinessException
	{
		// This attribute passes 21 and lastSyncTime passes 13. The remaining attributes of
		// ModifiedCatalogItemsView pass 5.
		createJaloAttribute("ModifiedCatalogItemsView", "job", "SyncItemJob", "ViewAttributeDescriptor", 21);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceItem for type ModifiedCatalogItemsView.
	 */
	public void single_createattr_ModifiedCatalogItemsView_sourceItem() throws JaloBusinessException
	{
		createJaloAttribute("ModifiedCatalogItemsView", "sourceItem", "Item", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetItem for type ModifiedCatalogItemsView.
	 */
	public void single_createattr_ModifiedCatalogItemsView_targetItem() throws JaloBusinessException
	{
		createJaloAttribute("ModifiedCatalogItemsView", "targetItem", "Item", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute sourceModifiedTime for type ModifiedCatalogItemsView.
	 */
	public void single_createattr_ModifiedCatalogItemsView_sourceModifiedTime() throws JaloBusinessException
	{
		createJaloAttribute("ModifiedCatalogItemsView", "sourceModifiedTime", "java.util.Date", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute lastSyncTime for type ModifiedCatalogItemsView.
	 */
	public void single_createattr_ModifiedCatalogItemsView_lastSyncTime() throws JaloBusinessException
	{
		// 13 differs from the 5 used by sourceModifiedTime, which has the same java.util.Date
		// value type.
		createJaloAttribute("ModifiedCatalogItemsView", "lastSyncTime", "java.util.Date", "ViewAttributeDescriptor", 13);
	}

	/**
	 * <i>Generated method</i> - Creates attribute typeCode for type ModifiedCatalogItemsView.
	 */
	public void single_createattr_ModifiedCatalogItemsView_typeCode() throws JaloBusinessException
	{
		createJaloAttribute("ModifiedCatalogItemsView", "typeCode", "java.lang.String", "ViewAttributeDescriptor", 5);
	}

	/**
	 * <i>Generated method</i> - Creates attribute cronJob for type ItemSyncDescriptor.
	 */
	public void single_createattr_ItemSyncDescriptor_cronJob() throws JaloBusinessException
	{
		redeclareAttribute("ItemSyncDescriptor", "cronJob", "SyncItemCronJob", 2069);
	}

	/**
	 * <i>Generated method</i> - Creates attribute targetItem for type ItemSyncDescriptor.
	 */
	public void single_createattr_ItemSyncDescriptor_targetItem() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("ItemSyncDescriptor", "targetItem", null, "Item", 31, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute done for type ItemSyncDescriptor.
	 */
	public void single_createattr_ItemSyncDescriptor_done() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("ItemSyncDescriptor", "done", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute copiedImplicitely for type ItemSyncDescriptor.
	 */
	public void single_createattr_ItemSyncDescriptor_copiedImplicitely() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// The spelling copiedImplicitely is the attribute's name as passed to the helper.
		// Correcting it would set up an attribute under a different name.
		createPropertyAttribute("ItemSyncDescriptor", "copiedImplicitely", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute job for type SyncItemCronJob.
	 */
	public void single_createattr_SyncItemCronJob_job() throws JaloBusinessException
	{
		redeclareAttribute("SyncItemCronJob", "job", "SyncItemJob", 2069);
	}

	/**
	 * <i>Generated method</i> - Creates attribute changeRecordingEnabled for type SyncItemCronJob.
	 */
	public void single_createattr_SyncItemCronJob_changeRecordingEnabled() throws JaloBusinessException
	{
		// This redeclares a java.lang.Boolean attribute with 29, unlike the 2069 used for the
		// reference redeclared on the same type.
		redeclareAttribute("SyncItemCronJob", "changeRecordingEnabled", "java.lang.Boolean", 29);
	}

	/**
	 * <i>Generated method</i> - Creates attribute forceUpdate for type SyncItemCronJob.
	 */
	public void single_createattr_SyncItemCronJob_forceUpdate() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("SyncItemCronJob", "forceUpdate", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute pendingItems for type SyncItemCronJob.
	 */
	public void single_createattr_SyncItemCronJob_pendingItems() throws JaloBusinessException
	{
		// pendingItems passes 31 and finishedItems passes 29, even though both have the value type
		// ItemCollection.
		createJaloAttribute("SyncItemCronJob", "pendingItems", "ItemCollection", null, 31);
	}

	/**
	 * <i>Generated method</i> - Creates attribute finishedItems for type SyncItemCronJob.
	 */
	public void single_createattr_SyncItemCronJob_finishedItems() throws JaloBusinessException
	{
		createJaloAttribute("SyncItemCronJob", "finishedItems", "ItemCollection", null, 29);
	}

	/**
	 * <i>Generated method</i> - Creates attribute createSavedValues for type SyncItemCronJob.
	 */
	public void single_createattr_SyncItemCronJob_createSavedValues() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("SyncItemCronJob", "createSavedValues", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute code for type SyncItemJob.
	 */
	public void single_createattr_SyncItemJob_code() throws JaloBusinessException
	{
		// 2079 appears nowhere else in this class. The other SyncItemJob attributes pass 2069,
		// 2071 and 23.
		redeclareAttribute("SyncItemJob", "code", "java.lang.String", 2079);
	}

	/**
	 * <i>Generated method</i> - Creates attribute exclusiveMode for type SyncItemJob.
	 */
	public void single_createattr_SyncItemJob_exclusiveMode() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("SyncItemJob", "exclusiveMode", null, "java.lang.Boolean", 2069, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute syncPrincipalsOnly for type SyncItemJob.
	 */
	public void single_createattr_SyncItemJob_syncPrincipalsOnly() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		// This attribute passes 2071, while exclusiveMode passes 2069 and createNewItems passes
		// 23, even though all three are java.lang.Boolean.
		createPropertyAttribute("SyncItemJob", "syncPrincipalsOnly", null, "java.lang.Boolean", 2071, null, sqlAttributes);
	}

	/**
	 * <i>Generated method</i> - Creates attribute createNewItems for type SyncItemJob.
	 */
	public void single_createattr_SyncItemJob_createNewItems() throws JaloBusinessException
	{
		final Map sqlAttributes = null; // no sql attributes
		createPropertyAttribute("SyncItemJob", "createNewItems", null, "java.lang.Boolean", 23, null, sqlAttributes);
	}

}
