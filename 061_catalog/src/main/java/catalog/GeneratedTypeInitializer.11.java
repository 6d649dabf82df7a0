/*
 * Registers attribute settings for catalog-related item types, with one public method per type and
 * attribute pair. Each method builds its own map of custom properties, which is usually left
 * empty, and sometimes adds "position" and "param" entries to it. It then passes the type code,
 * the attribute qualifier, a default value with its source expression, several flags, an optional
 * descriptor type name and the map to the inherited setAttributeProperties. The class declares no
 * fields, so the methods share no state of their own, and any JaloBusinessException thrown by the
 * inherited call reaches the caller unchanged.
 */
package catalog;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Every method follows the same pattern, and each method name ends with the exact type code and
 * qualifier strings it passes. Renaming an attribute therefore means changing both the method name
 * and the two string literals together.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
	{
	
	/**
	 * This is the plain case that most methods repeat: an empty custom map, false as the third
	 * argument, no default value object and no default expression, then true, true, no descriptor
	 * type name and a trailing null. Comments further down point out where a method departs from
	 * this.
	 */
	public void single_setAttributeProperties_ProductCatalogVersionDifference_sourceProductApprovalStatus() throws JaloBusinessException
		{
		// A new map is made on every call, so entries put by one method can never leak into
		// another attribute's settings. The argument passed on is never null, even when nothing is
		// added to it.
		final Map customPropsMap = new HashMap();
		
		// The null default expression is cast to String so that it binds to the String parameter
		// in this argument position. The same cast appears in each call that has no default.
		this.setAttributeProperties("ProductCatalogVersionDifference","sourceProductApprovalStatus",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	/**
	 * This mirrors sourceProductApprovalStatus argument for argument; only the qualifier differs.
	 */
	public void single_setAttributeProperties_ProductCatalogVersionDifference_targetProductApprovalStatus() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("ProductCatalogVersionDifference","targetProductApprovalStatus",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	/**
	 * The third argument is true here, unlike for the ProductCatalogVersionDifference attributes
	 * above. Across the class it is true for exactly six attributes: sourceCategory,
	 * targetCategory and mode of CategoryCatalogVersionDifference,
	 * VariantAttributeDescriptor.enclosingType, SyncItemCronJob.job and SyncItemJob.code. Every
	 * other call passes false.
	 */
	public void single_setAttributeProperties_CategoryCatalogVersionDifference_sourceCategory() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("CategoryCatalogVersionDifference","sourceCategory",true,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_CategoryCatalogVersionDifference_targetCategory() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("CategoryCatalogVersionDifference","targetCategory",true,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_CategoryCatalogVersionDifference_mode() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("CategoryCatalogVersionDifference","mode",true,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	/**
	 * The four PreviewTicket attributes (previewCatalogVersion, validTo, createdBy and ticketCode)
	 * all use the plain pattern with no default. They differ only in their qualifier strings.
	 */
	public void single_setAttributeProperties_PreviewTicket_previewCatalogVersion() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("PreviewTicket","previewCatalogVersion",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_PreviewTicket_validTo() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("PreviewTicket","validTo",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_PreviewTicket_createdBy() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("PreviewTicket","createdBy",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_PreviewTicket_ticketCode() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("PreviewTicket","ticketCode",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	/**
	 * This is the single User attribute set here, and it uses the plain pattern.
	 */
	public void single_setAttributeProperties_User_allWriteableCatalogVersions() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("User","allWriteableCatalogVersions",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	/**
	 * The three VariantType attributes pass identical arguments apart from the qualifier. Together
	 * with the VariantAttributeDescriptor, Product and VariantProduct methods below, they cover
	 * the variant-related attributes.
	 */
	public void single_setAttributeProperties_VariantType_superType() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("VariantType","superType",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_VariantType_variantAttributes() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("VariantType","variantAttributes",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_VariantType_validProductBaseTypes() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("VariantType","validProductBaseTypes",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_VariantAttributeDescriptor_enclosingType() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// This is one of the six calls with true as the third argument. The other
		// VariantAttributeDescriptor attribute, position, passes false.
		this.setAttributeProperties("VariantAttributeDescriptor","enclosingType",true,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_VariantAttributeDescriptor_position() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// This is the only non-Boolean default in the class. The value -1 is passed as an object
		// together with the expression text "Integer.valueOf(-1)", which yields the same value.
		// Both default arguments must be changed together if the default changes; for example, a
		// default of 0 would need 0 and "Integer.valueOf(0)".
		this.setAttributeProperties("VariantAttributeDescriptor","position",false,-1,"Integer.valueOf(-1)",null,true,true,null,customPropsMap,null);
		
		}
	
	/**
	 * The Product attributes variants and variantType, and VariantProduct.baseProduct below, use
	 * the plain pattern with no custom properties.
	 */
	public void single_setAttributeProperties_Product_variants() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("Product","variants",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_Product_variantType() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("Product","variantType",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_VariantProduct_baseProduct() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("VariantProduct","baseProduct",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	/**
	 * The ExecutedPublicationsView attributes are the first to name "ViewAttributeDescriptor" as
	 * the descriptor type and to fill the custom map.
	 */
	public void single_setAttributeProperties_ExecutedPublicationsView_sourceVersion() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// Positions across this view run as follows: sourceVersion 0, targetVersion 0, code 1,
		// sicjpk 2, result 3, startTime 4, endTime 5. The param FALSE entries thus cover 0 to 5
		// with no gap. sourceVersion is the only attribute of this view with param TRUE.
		customPropsMap.put("position",Integer.valueOf(0));
		customPropsMap.put("param",Boolean.TRUE);
		
		// The eighth argument is false here, while the other six attributes of this view pass
		// true. This is the only call in the class with false in that place.
		this.setAttributeProperties("ExecutedPublicationsView","sourceVersion",false,null,(String)null,null,true,false,"ViewAttributeDescriptor",customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ExecutedPublicationsView_targetVersion() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// targetVersion shares position 0 with sourceVersion. The two differ in param, which is
		// TRUE for sourceVersion and FALSE here.
		customPropsMap.put("position",Integer.valueOf(0));
		customPropsMap.put("param",Boolean.FALSE);
		
		this.setAttributeProperties("ExecutedPublicationsView","targetVersion",false,null,(String)null,null,true,true,"ViewAttributeDescriptor",customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ExecutedPublicationsView_code() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("position",Integer.valueOf(1));
		customPropsMap.put("param",Boolean.FALSE);
		
		// code takes position 1, the next free number after targetVersion among the param FALSE
		// entries.
		this.setAttributeProperties("ExecutedPublicationsView","code",false,null,(String)null,null,true,true,"ViewAttributeDescriptor",customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ExecutedPublicationsView_sicjpk() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("position",Integer.valueOf(2));
		customPropsMap.put("param",Boolean.FALSE);
		
		this.setAttributeProperties("ExecutedPublicationsView","sicjpk",false,null,(String)null,null,true,true,"ViewAttributeDescriptor",customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ExecutedPublicationsView_result() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("position",Integer.valueOf(3));
		customPropsMap.put("param",Boolean.FALSE);
		
		this.setAttributeProperties("ExecutedPublicationsView","result",false,null,(String)null,null,true,true,"ViewAttributeDescriptor",customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ExecutedPublicationsView_startTime() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("position",Integer.valueOf(4));
		customPropsMap.put("param",Boolean.FALSE);
		
		// startTime is 4 and endTime is 5. A further param FALSE attribute following the same
		// numbering would take 6.
		this.setAttributeProperties("ExecutedPublicationsView","startTime",false,null,(String)null,null,true,true,"ViewAttributeDescriptor",customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ExecutedPublicationsView_endTime() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("position",Integer.valueOf(5));
		customPropsMap.put("param",Boolean.FALSE);
		
		this.setAttributeProperties("ExecutedPublicationsView","endTime",false,null,(String)null,null,true,true,"ViewAttributeDescriptor",customPropsMap,null);
		
		}
	
	/**
	 * The ModifiedCatalogItemsView attributes use the same descriptor type name and map keys as
	 * ExecutedPublicationsView.
	 */
	public void single_setAttributeProperties_ModifiedCatalogItemsView_job() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// job, the param entry of this view, gets no "position" key at all, so its map holds a
		// single entry.
		customPropsMap.put("param",Boolean.TRUE);
		
		this.setAttributeProperties("ModifiedCatalogItemsView","job",false,null,(String)null,null,true,true,"ViewAttributeDescriptor",customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ModifiedCatalogItemsView_sourceItem() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// The remaining attributes of this view put param before position, the reverse of the
		// order in ExecutedPublicationsView. The order of put calls does not change the contents
		// of a HashMap.
		customPropsMap.put("param",Boolean.FALSE);
		// The param FALSE entries here run sourceItem 0, targetItem 1, sourceModifiedTime 2,
		// lastSyncTime 3 and typeCode 4, again without a gap.
		customPropsMap.put("position",Integer.valueOf(0));
		
		this.setAttributeProperties("ModifiedCatalogItemsView","sourceItem",false,null,(String)null,null,true,true,"ViewAttributeDescriptor",customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ModifiedCatalogItemsView_targetItem() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(1));
		
		this.setAttributeProperties("ModifiedCatalogItemsView","targetItem",false,null,(String)null,null,true,true,"ViewAttributeDescriptor",customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ModifiedCatalogItemsView_sourceModifiedTime() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(2));
		
		this.setAttributeProperties("ModifiedCatalogItemsView","sourceModifiedTime",false,null,(String)null,null,true,true,"ViewAttributeDescriptor",customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ModifiedCatalogItemsView_lastSyncTime() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(3));
		
		this.setAttributeProperties("ModifiedCatalogItemsView","lastSyncTime",false,null,(String)null,null,true,true,"ViewAttributeDescriptor",customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ModifiedCatalogItemsView_typeCode() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		customPropsMap.put("param",Boolean.FALSE);
		customPropsMap.put("position",Integer.valueOf(4));
		
		this.setAttributeProperties("ModifiedCatalogItemsView","typeCode",false,null,(String)null,null,true,true,"ViewAttributeDescriptor",customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ItemSyncDescriptor_cronJob() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// The ItemSyncDescriptor attributes cronJob and targetItem have no default. done and
		// copiedImplicitely, which follow, do have defaults.
		this.setAttributeProperties("ItemSyncDescriptor","cronJob",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ItemSyncDescriptor_targetItem() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("ItemSyncDescriptor","targetItem",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ItemSyncDescriptor_done() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// Boolean defaults pass both the constant object and its expression text, here
		// Boolean.FALSE and "Boolean.FALSE". The two arguments must name the same value.
		this.setAttributeProperties("ItemSyncDescriptor","done",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_ItemSyncDescriptor_copiedImplicitely() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// The qualifier string is passed exactly as it appears in the method name.
		this.setAttributeProperties("ItemSyncDescriptor","copiedImplicitely",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemCronJob_job() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// job is one of the six attributes with true as the third argument. All the other
		// SyncItemCronJob attributes pass false.
		this.setAttributeProperties("SyncItemCronJob","job",true,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemCronJob_changeRecordingEnabled() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("SyncItemCronJob","changeRecordingEnabled",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemCronJob_forceUpdate() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// forceUpdate and createSavedValues default to FALSE. changeRecordingEnabled, pendingItems
		// and finishedItems pass no default.
		this.setAttributeProperties("SyncItemCronJob","forceUpdate",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemCronJob_pendingItems() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("SyncItemCronJob","pendingItems",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemCronJob_finishedItems() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("SyncItemCronJob","finishedItems",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemCronJob_createSavedValues() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("SyncItemCronJob","createSavedValues",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemJob_code() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// code is the only SyncItemJob attribute with true as the third argument.
		this.setAttributeProperties("SyncItemJob","code",true,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemJob_sourceVersion() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("SyncItemJob","sourceVersion",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemJob_targetVersion() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("SyncItemJob","targetVersion",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemJob_exclusiveMode() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// exclusiveMode defaults to FALSE, as do syncPrincipalsOnly and removeMissingItems further
		// down.
		this.setAttributeProperties("SyncItemJob","exclusiveMode",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemJob_syncPrincipalsOnly() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("SyncItemJob","syncPrincipalsOnly",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemJob_createNewItems() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// createNewItems is the only Boolean attribute in this class that defaults to TRUE. The
		// other Boolean defaults (done, copiedImplicitely, forceUpdate, createSavedValues,
		// exclusiveMode, syncPrincipalsOnly, removeMissingItems and enableTransactions) are all
		// FALSE.
		this.setAttributeProperties("SyncItemJob","createNewItems",false,Boolean.TRUE,"Boolean.TRUE",null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemJob_removeMissingItems() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("SyncItemJob","removeMissingItems",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemJob_executions() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// executions, syncOrder, exportAttributeDescriptors, syncAttributeConfigurations and
		// effectiveSyncLanguages all pass no default and no custom properties.
		this.setAttributeProperties("SyncItemJob","executions",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemJob_syncOrder() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("SyncItemJob","syncOrder",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemJob_exportAttributeDescriptors() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("SyncItemJob","exportAttributeDescriptors",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemJob_syncAttributeConfigurations() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("SyncItemJob","syncAttributeConfigurations",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncItemJob_effectiveSyncLanguages() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("SyncItemJob","effectiveSyncLanguages",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_CatalogVersionSyncCronJob_statusMessage() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// This is the single CatalogVersionSyncCronJob attribute set here, and it uses the plain
		// pattern.
		this.setAttributeProperties("CatalogVersionSyncCronJob","statusMessage",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_CatalogVersionSyncJob_copyCacheSize() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// copyCacheSize, maxThreads and maxSchedulerThreads pass a null default object and a null
		// expression. Only enableTransactions among the CatalogVersionSyncJob attributes supplies
		// a default.
		this.setAttributeProperties("CatalogVersionSyncJob","copyCacheSize",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_CatalogVersionSyncJob_enableTransactions() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// enableTransactions defaults to FALSE, given both as the constant and as its expression
		// text.
		this.setAttributeProperties("CatalogVersionSyncJob","enableTransactions",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_CatalogVersionSyncJob_maxThreads() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("CatalogVersionSyncJob","maxThreads",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_CatalogVersionSyncJob_maxSchedulerThreads() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("CatalogVersionSyncJob","maxSchedulerThreads",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_CatalogVersionSyncScheduleMedia_scheduledCount() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// scheduledCount passes no default.
		this.setAttributeProperties("CatalogVersionSyncScheduleMedia","scheduledCount",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_syncJob() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		// Both SyncAttributeDescriptorConfig attributes, syncJob and attributeDescriptor, use the
		// plain pattern with an empty map and no descriptor type name.
		this.setAttributeProperties("SyncAttributeDescriptorConfig","syncJob",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	
	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_attributeDescriptor() throws JaloBusinessException
		{
		final Map customPropsMap = new HashMap();
		
		this.setAttributeProperties("SyncAttributeDescriptorConfig","attributeDescriptor",false,null,(String)null,null,true,true,null,customPropsMap,null);
		
		}
	}
