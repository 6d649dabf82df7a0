package catalog;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

// Each single_setAttributeProperties_* method configures the properties of one attribute on a given type.
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Any JaloBusinessException from setAttributeProperties propagates to the caller, since none
	 * of these methods catch it. The three Product attributes pass false as the third argument and
	 * null for both the default value and its text, so no default is given through this call.
	 */
	public void single_setAttributeProperties_Product_startLineNumber() throws JaloBusinessException
	{
		// A fresh map is built on every call, so entries put into one attribute's map never reach
		// another's. It is passed even when left empty instead of null.
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Product", "startLineNumber",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_Product_endLineNumber() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Product", "endLineNumber",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_Product_xmlcontent() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Product", "xmlcontent",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_Media_catalog() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Media", "catalog",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	/**
	 * Media.catalogVersion passes true as the third argument, while
	 * CatalogUnawareMedia.catalogVersion below passes false. Each attribute is configured by its
	 * own method, so aligning them means editing both.
	 */
	public void single_setAttributeProperties_Media_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Media", "catalogVersion",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogUnawareMedia_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CatalogUnawareMedia", "catalogVersion",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_Formatter_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Formatter", "catalogVersion",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_Document_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("Document", "catalogVersion",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_MediaContainer_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Like Media.catalogVersion, this one passes true as the third argument. Formatter,
		// Document and LogFile pass false for the same qualifier.
		setAttributeProperties("MediaContainer", "catalogVersion",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_LogFile_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("LogFile", "catalogVersion",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_Customer_previewCatalogVersions() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Customer.previewCatalogVersions is configured with the same arguments as the plain
		// catalogVersion attributes: false as the third argument, no default, empty map.
		setAttributeProperties("Customer", "previewCatalogVersions",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_qualifier() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Within ProductReference only target and referenceType pass true as the third argument.
		// The other six qualifiers pass false with no default.
		setAttributeProperties("ProductReference", "qualifier",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "target",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_quantity() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "quantity",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_referenceType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "referenceType",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_icon() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "icon",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "description",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_preselected() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "preselected",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductReference_active() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductReference", "active",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	/**
	 * From here to the DuplicateCatalogItemCodesView block, every attribute passes
	 * "ViewAttributeDescriptor" as the ninth argument where all other methods pass null. Each one
	 * also puts the keys "param" and "position" into its map; these are the only methods whose map
	 * is not empty.
	 */
	public void single_setAttributeProperties_CatalogOverview_cat() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		// cat is the only CatalogOverview entry with param set to TRUE. It shares position 0 with
		// typeCode, so in this type the param entry and the non-param entries each number their
		// positions from 0.
		customPropsMap.put("param",Boolean.TRUE);
		customPropsMap.put("position",Integer.valueOf(0));
		
		setAttributeProperties("CatalogOverview", "cat",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogOverview_typeCode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		// The non-param columns of CatalogOverview take positions 0, 1 and 2 in the order
		// typeCode, amount, catalogversion.
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(0));
		
		setAttributeProperties("CatalogOverview", "typeCode",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogOverview_amount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(1));
		
		setAttributeProperties("CatalogOverview", "amount",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogOverview_catalogversion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(2));
		
		setAttributeProperties("CatalogOverview", "catalogversion",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_typeCode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(0));
		
		setAttributeProperties("DuplicateCatalogItemCodesView", "typeCode",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(1));
		
		setAttributeProperties("DuplicateCatalogItemCodesView", "code",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_count() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		// The non-param entries of this type take positions 0, 1, 3 and 4. The values set here are
		// therefore not contiguous, and count sits two places after code.
		customPropsMap.put("position",Integer.valueOf(3));
		
		setAttributeProperties("DuplicateCatalogItemCodesView", "count",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(4));
		
		setAttributeProperties("DuplicateCatalogItemCodesView", "catalogVersion",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_DuplicateCatalogItemCodesView_cv() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		// Like cat in CatalogOverview, cv is the one param entry of its type and uses position 0,
		// the same value typeCode uses among the non-param entries.
		customPropsMap.put("param",Boolean.TRUE);
		customPropsMap.put("position",Integer.valueOf(0));
		
		setAttributeProperties("DuplicateCatalogItemCodesView", "cv",false, null,null,null,true,true, "ViewAttributeDescriptor",customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_processedItemsCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Among the CompareCatalogVersionsCronJob attributes, only sourceVersion, targetVersion
		// and maxPriceTolerance pass true as the third argument.
		setAttributeProperties("CompareCatalogVersionsCronJob", "processedItemsCount",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_sourceVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "sourceVersion",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_targetVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "targetVersion",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_missingProducts() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "missingProducts",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_newProducts() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "newProducts",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_maxPriceTolerance() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// The default is given twice, as a Double value and as the Java source text "new Double(
		// 0.0 )". Both mean zero, since 0.00 and 0.0 are the same double. Changing the default
		// means changing both arguments so they keep naming one value.
		setAttributeProperties("CompareCatalogVersionsCronJob", "maxPriceTolerance",true, new Double( 0.00 ),"new Double( 0.0 )", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchMissingProducts() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// The five search flags of CompareCatalogVersionsCronJob all default to TRUE. Each is
		// given both as Boolean.TRUE and as the text "Boolean.TRUE", which must stay in step.
		setAttributeProperties("CompareCatalogVersionsCronJob", "searchMissingProducts",false, Boolean.TRUE,"Boolean.TRUE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchMissingCategories() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "searchMissingCategories",false, Boolean.TRUE,"Boolean.TRUE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchNewProducts() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "searchNewProducts",false, Boolean.TRUE,"Boolean.TRUE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchNewCategories() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "searchNewCategories",false, Boolean.TRUE,"Boolean.TRUE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_searchPriceDifferences() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "searchPriceDifferences",false, Boolean.TRUE,"Boolean.TRUE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_overwriteProductApprovalStatus() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Unlike the search flags above it, this attribute defaults to FALSE. Value and text are
		// again passed as a matching pair.
		setAttributeProperties("CompareCatalogVersionsCronJob", "overwriteProductApprovalStatus",false, Boolean.FALSE,"Boolean.FALSE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CompareCatalogVersionsCronJob_priceCompareCustomer() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CompareCatalogVersionsCronJob", "priceCompareCustomer",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_catalog() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// In RemoveCatalogVersionCronJob, catalog passes true as the third argument and
		// catalogVersion passes false. The count and result attributes after it pass false with no
		// default.
		setAttributeProperties("RemoveCatalogVersionCronJob", "catalog",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("RemoveCatalogVersionCronJob", "catalogVersion",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_dontRemoveObjects() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Defaults to FALSE through the same value-and-text pair used for the other Boolean
		// defaults in this class.
		setAttributeProperties("RemoveCatalogVersionCronJob", "dontRemoveObjects",false, Boolean.FALSE,"Boolean.FALSE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_notRemovedItems() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("RemoveCatalogVersionCronJob", "notRemovedItems",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_totalDeleteItemCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("RemoveCatalogVersionCronJob", "totalDeleteItemCount",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_RemoveCatalogVersionCronJob_currentProcessingItemCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("RemoveCatalogVersionCronJob", "currentProcessingItemCount",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_AttributeDescriptor_dontCopy() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// AttributeDescriptor.dontCopy is the only attribute here set on AttributeDescriptor
		// itself. It defaults to FALSE, given as value and matching text.
		setAttributeProperties("AttributeDescriptor", "dontCopy",false, Boolean.FALSE,"Boolean.FALSE", null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogVersionDifference_sourceVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// sourceVersion, targetVersion and cronJob pass true as the third argument. differenceText
		// and differenceValue pass false.
		setAttributeProperties("CatalogVersionDifference", "sourceVersion",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogVersionDifference_targetVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CatalogVersionDifference", "targetVersion",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogVersionDifference_cronJob() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CatalogVersionDifference", "cronJob",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogVersionDifference_differenceText() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CatalogVersionDifference", "differenceText",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CatalogVersionDifference_differenceValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CatalogVersionDifference", "differenceValue",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductCatalogVersionDifference_sourceProduct() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// Both product sides and mode pass true as the third argument. The two approval status
		// attributes pass false.
		setAttributeProperties("ProductCatalogVersionDifference", "sourceProduct",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductCatalogVersionDifference_targetProduct() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductCatalogVersionDifference", "targetProduct",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductCatalogVersionDifference_mode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductCatalogVersionDifference", "mode",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductCatalogVersionDifference_sourceProductApprovalStatus() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductCatalogVersionDifference", "sourceProductApprovalStatus",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_ProductCatalogVersionDifference_targetProductApprovalStatus() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("ProductCatalogVersionDifference", "targetProductApprovalStatus",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CategoryCatalogVersionDifference_sourceCategory() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// CategoryCatalogVersionDifference follows the same pattern as the product variant: both
		// sides and mode pass true.
		setAttributeProperties("CategoryCatalogVersionDifference", "sourceCategory",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CategoryCatalogVersionDifference_targetCategory() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CategoryCatalogVersionDifference", "targetCategory",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_CategoryCatalogVersionDifference_mode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("CategoryCatalogVersionDifference", "mode",true, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_PreviewTicket_previewCatalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		// All three PreviewTicket attributes pass false as the third argument and set no default.
		setAttributeProperties("PreviewTicket", "previewCatalogVersion",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_PreviewTicket_validTo() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("PreviewTicket", "validTo",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
	public void single_setAttributeProperties_PreviewTicket_createdBy() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		
		
		setAttributeProperties("PreviewTicket", "createdBy",false, null,null,null,true,true, null,customPropsMap, null);
	}
	
}
