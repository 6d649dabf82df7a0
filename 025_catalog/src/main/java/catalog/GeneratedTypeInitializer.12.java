package catalog;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds methods that each set the attribute properties for a single type attribute during initialization.
 */
@SuppressWarnings("unused")
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
/** <i>Generated method</i> - Single init method for attribute properties of 'PreviewTicket'. **/
	public void single_setAttributeProperties_PreviewTicket_ticketCode() throws JaloBusinessException
	{
		// Each method builds its own map, so custom properties set for one attribute never carry
		// over to the next. For this attribute the map stays empty.
		Map customPropsMap = new HashMap();
		// The last argument names a handler for this attribute. Only this attribute and
		// User.allWriteableCatalogVersions pass one; every other method in this class passes null.
		setAttributeProperties("PreviewTicket" /* type */, "ticketCode" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, "previewTicketTicketCodeHandler");
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'User'. **/
	public void single_setAttributeProperties_User_allWriteableCatalogVersions() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This attribute gets a handler name as the last argument, as PreviewTicket.ticketCode
		// does.
		setAttributeProperties("User" /* type */, "allWriteableCatalogVersions" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, "User_allWriteableCatalogVersionsAttributeHandler");
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'VariantType'. **/
	public void single_setAttributeProperties_VariantType_superType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This is the bare call shape for an attribute with no default, no custom properties and
		// no handler. It passes three nulls after redeclare, then true, true, a null descriptor
		// type, the empty map and a null handler.
		setAttributeProperties("VariantType" /* type */, "superType" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_VariantType_variantAttributes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("VariantType" /* type */, "variantAttributes" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_VariantType_validProductBaseTypes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("VariantType" /* type */, "validProductBaseTypes" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'VariantAttributeDescriptor'. **/
	public void single_setAttributeProperties_VariantAttributeDescriptor_enclosingType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// redeclare is true here, as it is for SyncItemCronJob.job and SyncItemJob.code. Every
		// other attribute in this class passes false.
		setAttributeProperties("VariantAttributeDescriptor" /* type */, "enclosingType" /* qualifier */, true /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_VariantAttributeDescriptor_position() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default is passed twice: first as the value, then as the Java source text that
		// produces it. Here the value is -1 and the text is "Integer.valueOf(-1)". Change both
		// together so they keep describing the same value.
		setAttributeProperties("VariantAttributeDescriptor" /* type */, "position" /* qualifier */, false /* redeclare */, Integer.valueOf(-1), "Integer.valueOf(-1)", null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'Product'. **/
	public void single_setAttributeProperties_Product_variantType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("Product" /* type */, "variantType" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'ExecutedPublicationsView'. **/
	public void single_setAttributeProperties_ExecutedPublicationsView_sourceVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The raw Map stores objects, so the (int) casts autobox to Integer and the booleans to
		// Boolean. The non-param attributes of this view take positions 0 to 5, in the order
		// targetVersion, code, sicjpk, result, startTime, endTime. The param attribute
		// sourceVersion has its own position 0.
		customPropsMap.put("position", (int)0);
		customPropsMap.put("param", true);
		// This is the only call in this class where the second of the two boolean flags is false.
		// Every other attribute passes true, true in those places.
		setAttributeProperties("ExecutedPublicationsView" /* type */, "sourceVersion" /* qualifier */, false /* redeclare */, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ExecutedPublicationsView_targetVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// targetVersion shares position 0 with the param sourceVersion. Only the non-param
		// attributes count up from here, so code follows at 1.
		customPropsMap.put("position", (int)0);
		customPropsMap.put("param", false);
		setAttributeProperties("ExecutedPublicationsView" /* type */, "targetVersion" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ExecutedPublicationsView_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position", (int)1);
		customPropsMap.put("param", false);
		setAttributeProperties("ExecutedPublicationsView" /* type */, "code" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ExecutedPublicationsView_sicjpk() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position", (int)2);
		customPropsMap.put("param", false);
		// sicjpk is used as it stands. Its position 2 sits between code at 1 and result at 3.
		setAttributeProperties("ExecutedPublicationsView" /* type */, "sicjpk" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ExecutedPublicationsView_result() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position", (int)3);
		customPropsMap.put("param", false);
		setAttributeProperties("ExecutedPublicationsView" /* type */, "result" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ExecutedPublicationsView_startTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position", (int)4);
		customPropsMap.put("param", false);
		setAttributeProperties("ExecutedPublicationsView" /* type */, "startTime" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ExecutedPublicationsView_endTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position", (int)5);
		customPropsMap.put("param", false);
		// endTime closes the run at 5. Another non-param attribute added to this view would take
		// 6, unless the others are renumbered to make room.
		setAttributeProperties("ExecutedPublicationsView" /* type */, "endTime" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'ModifiedCatalogItemsView'. **/
	public void single_setAttributeProperties_ModifiedCatalogItemsView_job() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// job is a param like sourceVersion in ExecutedPublicationsView. Unlike sourceVersion, it
		// gets no position entry and keeps both flags true.
		customPropsMap.put("param", true);
		// The ninth argument, "ViewAttributeDescriptor", is passed only for attributes of the two
		// views. Every other attribute in this class passes null there.
		setAttributeProperties("ModifiedCatalogItemsView" /* type */, "job" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ModifiedCatalogItemsView_sourceItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Here entries are put param first, while ExecutedPublicationsView puts position first. A
		// HashMap keeps no order, so this difference has no effect. The non-param attributes of
		// this view take positions 0 to 4: sourceItem, targetItem, sourceModifiedTime,
		// lastSyncTime, typeCode.
		customPropsMap.put("param", false);
		customPropsMap.put("position", (int)0);
		setAttributeProperties("ModifiedCatalogItemsView" /* type */, "sourceItem" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ModifiedCatalogItemsView_targetItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("param", false);
		customPropsMap.put("position", (int)1);
		setAttributeProperties("ModifiedCatalogItemsView" /* type */, "targetItem" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ModifiedCatalogItemsView_sourceModifiedTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("param", false);
		customPropsMap.put("position", (int)2);
		setAttributeProperties("ModifiedCatalogItemsView" /* type */, "sourceModifiedTime" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ModifiedCatalogItemsView_lastSyncTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("param", false);
		customPropsMap.put("position", (int)3);
		setAttributeProperties("ModifiedCatalogItemsView" /* type */, "lastSyncTime" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

	public void single_setAttributeProperties_ModifiedCatalogItemsView_typeCode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("param", false);
		customPropsMap.put("position", (int)4);
		setAttributeProperties("ModifiedCatalogItemsView" /* type */, "typeCode" /* qualifier */, false /* redeclare */, null, null, null, true, true, "ViewAttributeDescriptor", customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'ItemSyncDescriptor'. **/
	public void single_setAttributeProperties_ItemSyncDescriptor_cronJob() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncDescriptor" /* type */, "cronJob" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncDescriptor_targetItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncDescriptor" /* type */, "targetItem" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncDescriptor_done() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default is FALSE, given both as Boolean.FALSE and as its text "Boolean.FALSE". The
		// two have to stay in step.
		setAttributeProperties("ItemSyncDescriptor" /* type */, "done" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncDescriptor_copiedImplicitely() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// copiedImplicitely is spelled as it stands. The qualifier string has to match it exactly,
		// and its default is FALSE like done.
		setAttributeProperties("ItemSyncDescriptor" /* type */, "copiedImplicitely" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'SyncItemCronJob'. **/
	public void single_setAttributeProperties_SyncItemCronJob_job() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The job attribute of SyncItemCronJob is one of the three redeclared attributes in this
		// class.
		setAttributeProperties("SyncItemCronJob" /* type */, "job" /* qualifier */, true /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemCronJob_changeRecordingEnabled() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemCronJob" /* type */, "changeRecordingEnabled" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemCronJob_forceUpdate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// forceUpdate defaults to FALSE. The value and its source text are passed together, as for
		// createSavedValues.
		setAttributeProperties("SyncItemCronJob" /* type */, "forceUpdate" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemCronJob_pendingItems() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemCronJob" /* type */, "pendingItems" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemCronJob_finishedItems() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemCronJob" /* type */, "finishedItems" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemCronJob_createSavedValues() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemCronJob" /* type */, "createSavedValues" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'SyncItemJob'. **/
	public void single_setAttributeProperties_SyncItemJob_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The code attribute of SyncItemJob is redeclared, like SyncItemCronJob.job and
		// VariantAttributeDescriptor.enclosingType.
		setAttributeProperties("SyncItemJob" /* type */, "code" /* qualifier */, true /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_exclusiveMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "exclusiveMode" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_syncPrincipalsOnly() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "syncPrincipalsOnly" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_createNewItems() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// createNewItems is the only SyncItemJob flag here that defaults to TRUE. exclusiveMode,
		// syncPrincipalsOnly and removeMissingItems all default to FALSE.
		setAttributeProperties("SyncItemJob" /* type */, "createNewItems" /* qualifier */, false /* redeclare */, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_removeMissingItems() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "removeMissingItems" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_executions() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "executions" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_syncOrder() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "syncOrder" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_exportAttributeDescriptors() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "exportAttributeDescriptors" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_syncAttributeConfigurations() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "syncAttributeConfigurations" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncItemJob_effectiveSyncLanguages() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncItemJob" /* type */, "effectiveSyncLanguages" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'CatalogVersionSyncCronJob'. **/
	public void single_setAttributeProperties_CatalogVersionSyncCronJob_statusMessage() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CatalogVersionSyncCronJob" /* type */, "statusMessage" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'CatalogVersionSyncJob'. **/
	public void single_setAttributeProperties_CatalogVersionSyncJob_copyCacheSize() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CatalogVersionSyncJob" /* type */, "copyCacheSize" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_CatalogVersionSyncJob_enableTransactions() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CatalogVersionSyncJob" /* type */, "enableTransactions" /* qualifier */, false /* redeclare */, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_CatalogVersionSyncJob_maxThreads() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CatalogVersionSyncJob" /* type */, "maxThreads" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_CatalogVersionSyncJob_maxSchedulerThreads() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CatalogVersionSyncJob" /* type */, "maxSchedulerThreads" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'CatalogVersionSyncScheduleMedia'. **/
	public void single_setAttributeProperties_CatalogVersionSyncScheduleMedia_scheduledCount() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CatalogVersionSyncScheduleMedia" /* type */, "scheduledCount" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'SyncAttributeDescriptorConfig'. **/
	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_syncJob() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "syncJob" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_attributeDescriptor() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "attributeDescriptor" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_includedInSync() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default's text is written fully qualified, as java.lang.Boolean.TRUE, to match the
		// expression used for the value. Keep the two in step whichever form is chosen.
		// includedInSync defaults to TRUE, while untranslatable and translateValue default to
		// FALSE.
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "includedInSync" /* qualifier */, false /* redeclare */, java.lang.Boolean.TRUE, "java.lang.Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_copyByValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "copyByValue" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_untranslatable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// untranslatable and translateValue both default to FALSE, written with the same fully
		// qualified form as includedInSync.
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "untranslatable" /* qualifier */, false /* redeclare */, java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_translateValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "translateValue" /* qualifier */, false /* redeclare */, java.lang.Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_presetValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "presetValue" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_partiallyTranslatable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SyncAttributeDescriptorConfig" /* type */, "partiallyTranslatable" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

/** <i>Generated method</i> - Single init method for attribute properties of 'ItemSyncTimestamp'. **/
	public void single_setAttributeProperties_ItemSyncTimestamp_syncJob() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp" /* type */, "syncJob" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncTimestamp_sourceItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp" /* type */, "sourceItem" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncTimestamp_targetItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp" /* type */, "targetItem" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncTimestamp_sourceVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp" /* type */, "sourceVersion" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncTimestamp_targetVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp" /* type */, "targetVersion" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

	public void single_setAttributeProperties_ItemSyncTimestamp_lastSyncSourceModifiedTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp" /* type */, "lastSyncSourceModifiedTime" /* qualifier */, false /* redeclare */, null, null, null, true, true, null, customPropsMap, null);
	}

}
