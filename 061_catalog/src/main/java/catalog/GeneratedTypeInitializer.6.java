/*
 * Registers attribute definitions for catalog synchronization types and classification types
 * through helper methods inherited from AbstractTypeInitializer. Each public method handles one
 * type and qualifier pair and makes exactly one helper call with literal arguments:
 * createPropertyAttribute for property attributes, createJaloAttribute for attributes declared
 * without a map, redeclareAttribute for qualifiers given a new value type on a type, and
 * createDynamicAttribute in one case. The methods keep no fields and share no state, so the class
 * itself imposes no call order among them. Any JaloBusinessException raised by a helper is not
 * caught here and reaches the caller.
 */
package catalog;

import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused","cast", "PMD"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{


	// The tmp local is null, so this call supplies no map of database-specific entries. Every
	// createPropertyAttribute call in the class has this shape, with null third and sixth
	// arguments, except pendingAttributeQualifiers, which fills the map first.
	public void single_createattr_ItemSyncDescriptor_targetItem() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ItemSyncDescriptor","targetItem",null,"Item",31,null,tmp);
	}

	// done and copiedImplicitely both pass java.lang.Boolean with 23, while targetItem above
	// passes 31. Each call is separate, so changing one of these numbers affects only that
	// attribute's definition.
	public void single_createattr_ItemSyncDescriptor_done() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ItemSyncDescriptor","done",null,"java.lang.Boolean",23,null,tmp);
	}

	public void single_createattr_ItemSyncDescriptor_copiedImplicitely() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ItemSyncDescriptor","copiedImplicitely",null,"java.lang.Boolean",23,null,tmp);
	}

	// redeclareAttribute takes only a type, a qualifier, a value type and a number, with no map
	// and no null slots. Here the qualifier job on SyncItemCronJob is given SyncItemJob as its
	// value type.
	public void single_createattr_SyncItemCronJob_job() throws de.hybris.platform.jalo.JaloBusinessException
	{
		redeclareAttribute("SyncItemCronJob","job","SyncItemJob",2069);
	}

	public void single_createattr_SyncItemCronJob_changeRecordingEnabled() throws de.hybris.platform.jalo.JaloBusinessException
	{
		redeclareAttribute("SyncItemCronJob","changeRecordingEnabled","java.lang.Boolean",29);
	}

	public void single_createattr_SyncItemCronJob_forceUpdate() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncItemCronJob","forceUpdate",null,"java.lang.Boolean",23,null,tmp);
	}

	// pendingItems and finishedItems both go through createJaloAttribute with ItemCollection and a
	// null fourth argument. They differ only in the numeric argument, 31 versus 29.
	public void single_createattr_SyncItemCronJob_pendingItems() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("SyncItemCronJob","pendingItems","ItemCollection",null,31);
	}

	public void single_createattr_SyncItemCronJob_finishedItems() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("SyncItemCronJob","finishedItems","ItemCollection",null,29);
	}

	public void single_createattr_SyncItemCronJob_createSavedValues() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncItemCronJob","createSavedValues",null,"java.lang.Boolean",23,null,tmp);
	}

	// code on SyncItemJob is redeclared as java.lang.String with 2079, a number no other call in
	// this class passes.
	public void single_createattr_SyncItemJob_code() throws de.hybris.platform.jalo.JaloBusinessException
	{
		redeclareAttribute("SyncItemJob","code","java.lang.String",2079);
	}

	// sourceVersion and targetVersion both refer to CatalogVersion with 2069. The same pair
	// reappears on ItemSyncTimestamp with identical arguments apart from the owning type, so a
	// change meant for both types has to be made in both places.
	public void single_createattr_SyncItemJob_sourceVersion() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncItemJob","sourceVersion",null,"CatalogVersion",2069,null,tmp);
	}

	public void single_createattr_SyncItemJob_targetVersion() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncItemJob","targetVersion",null,"CatalogVersion",2069,null,tmp);
	}

	public void single_createattr_SyncItemJob_exclusiveMode() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncItemJob","exclusiveMode",null,"java.lang.Boolean",2069,null,tmp);
	}

	// syncPrincipalsOnly passes 2071, while exclusiveMode just above passes 2069, although both
	// are java.lang.Boolean attributes of SyncItemJob.
	public void single_createattr_SyncItemJob_syncPrincipalsOnly() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncItemJob","syncPrincipalsOnly",null,"java.lang.Boolean",2071,null,tmp);
	}

	public void single_createattr_SyncItemJob_createNewItems() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncItemJob","createNewItems",null,"java.lang.Boolean",23,null,tmp);
	}

	public void single_createattr_SyncItemJob_removeMissingItems() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncItemJob","removeMissingItems",null,"java.lang.Boolean",23,null,tmp);
	}

	// executions names SyncItemCronJobCollection as its value type, and SyncItemCronJob's job
	// qualifier is redeclared above with SyncItemJob, so these two types refer to each other in
	// this class's definitions.
	public void single_createattr_SyncItemJob_executions() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("SyncItemJob","executions","SyncItemCronJobCollection",null,29);
	}

	// syncOrder is the only java.lang.Integer attribute here that passes 151; the other Integer
	// attributes pass 31. ClassificationKeyword.catalog further down also uses 151, but through
	// redeclareAttribute.
	public void single_createattr_SyncItemJob_syncOrder() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncItemJob","syncOrder",null,"java.lang.Integer",151,null,tmp);
	}

	// exportAttributeDescriptors names SelectedAttributeDescriptorMapType.
	// syncAttributeConfigurations passes 63, the same number used when
	// ClassificationSystem.catalogVersions is redeclared further down.
	public void single_createattr_SyncItemJob_exportAttributeDescriptors() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("SyncItemJob","exportAttributeDescriptors","SelectedAttributeDescriptorMapType",null,31);
	}

	public void single_createattr_SyncItemJob_syncAttributeConfigurations() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("SyncItemJob","syncAttributeConfigurations","SyncAttributeConfigCollection",null,63);
	}

	public void single_createattr_SyncItemJob_effectiveSyncLanguages() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("SyncItemJob","effectiveSyncLanguages","LanguageCollection",null,29);
	}

	// From here the calls cover CatalogVersionSyncCronJob and CatalogVersionSyncJob. All five of
	// their property attributes pass 31 except enableTransactions, which uses 23 like several
	// other Boolean attributes.
	public void single_createattr_CatalogVersionSyncCronJob_statusMessage() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("CatalogVersionSyncCronJob","statusMessage",null,"java.lang.String",31,null,tmp);
	}

	public void single_createattr_CatalogVersionSyncJob_copyCacheSize() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("CatalogVersionSyncJob","copyCacheSize",null,"java.lang.Integer",31,null,tmp);
	}

	public void single_createattr_CatalogVersionSyncJob_enableTransactions() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("CatalogVersionSyncJob","enableTransactions",null,"java.lang.Boolean",23,null,tmp);
	}

	public void single_createattr_CatalogVersionSyncJob_maxThreads() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("CatalogVersionSyncJob","maxThreads",null,"java.lang.Integer",31,null,tmp);
	}

	public void single_createattr_CatalogVersionSyncJob_maxSchedulerThreads() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("CatalogVersionSyncJob","maxSchedulerThreads",null,"java.lang.Integer",31,null,tmp);
	}

	// scheduledCount is the only attribute this class defines on CatalogVersionSyncScheduleMedia.
	public void single_createattr_CatalogVersionSyncScheduleMedia_scheduledCount() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("CatalogVersionSyncScheduleMedia","scheduledCount",null,"java.lang.Integer",31,null,tmp);
	}

	// SyncAttributeDescriptorConfig gets two reference attributes, to SyncItemJob and to
	// AttributeDescriptor, both with 2069. These are followed by four Boolean attributes with 23
	// and then presetValue.
	public void single_createattr_SyncAttributeDescriptorConfig_syncJob() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncAttributeDescriptorConfig","syncJob",null,"SyncItemJob",2069,null,tmp);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_attributeDescriptor() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncAttributeDescriptorConfig","attributeDescriptor",null,"AttributeDescriptor",2069,null,tmp);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_includedInSync() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncAttributeDescriptorConfig","includedInSync",null,"java.lang.Boolean",23,null,tmp);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_copyByValue() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncAttributeDescriptorConfig","copyByValue",null,"java.lang.Boolean",23,null,tmp);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_untranslatable() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncAttributeDescriptorConfig","untranslatable",null,"java.lang.Boolean",23,null,tmp);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_translateValue() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncAttributeDescriptorConfig","translateValue",null,"java.lang.Boolean",23,null,tmp);
	}

	// presetValue uses the general value type java.lang.Object, the only attribute in this class
	// declared that way.
	public void single_createattr_SyncAttributeDescriptorConfig_presetValue() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("SyncAttributeDescriptorConfig","presetValue",null,"java.lang.Object",31,null,tmp);
	}

	// ItemSyncTimestamp receives five reference attributes with 2069: the job, the source and
	// target items, and the source and target versions. Its Date, SyncItemCronJob, Integer and
	// String property attributes after them all pass 31.
	public void single_createattr_ItemSyncTimestamp_syncJob() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ItemSyncTimestamp","syncJob",null,"SyncItemJob",2069,null,tmp);
	}

	public void single_createattr_ItemSyncTimestamp_sourceItem() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ItemSyncTimestamp","sourceItem",null,"Item",2069,null,tmp);
	}

	public void single_createattr_ItemSyncTimestamp_targetItem() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ItemSyncTimestamp","targetItem",null,"Item",2069,null,tmp);
	}

	public void single_createattr_ItemSyncTimestamp_sourceVersion() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ItemSyncTimestamp","sourceVersion",null,"CatalogVersion",2069,null,tmp);
	}

	public void single_createattr_ItemSyncTimestamp_targetVersion() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ItemSyncTimestamp","targetVersion",null,"CatalogVersion",2069,null,tmp);
	}

	// lastSyncSourceModifiedTime and lastSyncTime share the java.util.Date value type and the same
	// number, so they differ only in qualifier.
	public void single_createattr_ItemSyncTimestamp_lastSyncSourceModifiedTime() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ItemSyncTimestamp","lastSyncSourceModifiedTime",null,"java.util.Date",31,null,tmp);
	}

	public void single_createattr_ItemSyncTimestamp_lastSyncTime() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ItemSyncTimestamp","lastSyncTime",null,"java.util.Date",31,null,tmp);
	}

	public void single_createattr_ItemSyncTimestamp_pendingAttributesOwnerJob() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ItemSyncTimestamp","pendingAttributesOwnerJob",null,"SyncItemCronJob",31,null,tmp);
	}

	public void single_createattr_ItemSyncTimestamp_pendingAttributesScheduledTurn() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ItemSyncTimestamp","pendingAttributesScheduledTurn",null,"java.lang.Integer",31,null,tmp);
	}

	// This is the only method in the class that builds a non-null map before calling
	// createPropertyAttribute. A new HashMap is created on each call, so repeated invocations
	// share no map.
	public void single_createattr_ItemSyncTimestamp_pendingAttributeQualifiers() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = new HashMap();
		// Each key is either a database name, as with "oracle", or the "_no_db_" entry, and each
		// value is the type text for that key. Here varchar2(4000) is the Oracle column type.
		tmp.put("oracle","varchar2(4000)");
		// Both entries use distinct String keys, so neither overwrites the other, and the order of
		// the put calls does not affect the resulting HashMap.
		tmp.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute("ItemSyncTimestamp","pendingAttributeQualifiers",null,"java.lang.String",31,null,tmp);
	}

	// outdated and pendingAttributes both call createJaloAttribute with 5, a number no other call
	// in the class passes, and both leave the fourth argument null.
	public void single_createattr_ItemSyncTimestamp_outdated() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("ItemSyncTimestamp","outdated","java.lang.Boolean",null,5);
	}

	public void single_createattr_ItemSyncTimestamp_pendingAttributes() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("ItemSyncTimestamp","pendingAttributes","attributeSet",null,5);
	}

	// The two view types are the only callers that pass "ViewAttributeDescriptor" as the fourth
	// createJaloAttribute argument instead of null, and each of their attributes uses 13.
	public void single_createattr_ItemTargetVersionView_sourceItem() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("ItemTargetVersionView","sourceItem","Item","ViewAttributeDescriptor",13);
	}

	public void single_createattr_ItemTargetVersionView_targetItem() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("ItemTargetVersionView","targetItem","Item","ViewAttributeDescriptor",13);
	}

	public void single_createattr_ItemTargetVersionView_targetVersion() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("ItemTargetVersionView","targetVersion","CatalogVersion","ViewAttributeDescriptor",13);
	}

	// ItemSourceVersionView declares targetItem before sourceItem, the reverse of
	// ItemTargetVersionView. Each method makes its own call and reads nothing set by the others
	// shown here.
	public void single_createattr_ItemSourceVersionView_targetItem() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("ItemSourceVersionView","targetItem","Item","ViewAttributeDescriptor",13);
	}

	public void single_createattr_ItemSourceVersionView_sourceItem() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("ItemSourceVersionView","sourceItem","Item","ViewAttributeDescriptor",13);
	}

	public void single_createattr_ItemSourceVersionView_sourceVersion() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("ItemSourceVersionView","sourceVersion","CatalogVersion","ViewAttributeDescriptor",13);
	}

	// The classification section starts here. catalogVersions, catalog and catalogVersion are
	// redeclared with the value types ClassificationSystemVersionCollection, ClassificationSystem
	// and ClassificationSystemVersion.
	public void single_createattr_ClassificationSystem_catalogVersions() throws de.hybris.platform.jalo.JaloBusinessException
	{
		redeclareAttribute("ClassificationSystem","catalogVersions","ClassificationSystemVersionCollection",63);
	}

	public void single_createattr_ClassificationSystemVersion_catalog() throws de.hybris.platform.jalo.JaloBusinessException
	{
		redeclareAttribute("ClassificationSystemVersion","catalog","ClassificationSystem",2069);
	}

	public void single_createattr_ClassificationClass_catalogVersion() throws de.hybris.platform.jalo.JaloBusinessException
	{
		redeclareAttribute("ClassificationClass","catalogVersion","ClassificationSystemVersion",2069);
	}

	public void single_createattr_ClassificationClass_externalID() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ClassificationClass","externalID",null,"java.lang.String",31,null,tmp);
	}

	public void single_createattr_ClassificationClass_revision() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ClassificationClass","revision",null,"java.lang.String",31,null,tmp);
	}

	public void single_createattr_ClassificationClass_showEmptyAttributes() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ClassificationClass","showEmptyAttributes",null,"java.lang.Boolean",23,null,tmp);
	}

	// The three ClassificationAttributeList attributes use createJaloAttribute with 13, the number
	// the view attributes use. The declared assignment list below uses 47.
	public void single_createattr_ClassificationClass_declaredClassificationAttributes() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("ClassificationClass","declaredClassificationAttributes","ClassificationAttributeList",null,13);
	}

	public void single_createattr_ClassificationClass_inheritedClassificationAttributes() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("ClassificationClass","inheritedClassificationAttributes","ClassificationAttributeList",null,13);
	}

	public void single_createattr_ClassificationClass_classificationAttributes() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("ClassificationClass","classificationAttributes","ClassificationAttributeList",null,13);
	}

	public void single_createattr_ClassificationClass_declaredClassificationAttributeAssignments() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createJaloAttribute("ClassificationClass","declaredClassificationAttributeAssignments","ClassificationAttributeAssignmentList",null,47);
	}

	// hmcXML is a String property that passes 8207, a number used nowhere else in this class.
	public void single_createattr_ClassificationClass_hmcXML() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ClassificationClass","hmcXML",null,"java.lang.String",8207,null,tmp);
	}

	// createDynamicAttribute is called only here, with 45. It shares the
	// ClassificationAttributeAssignmentList value type with
	// declaredClassificationAttributeAssignments above.
	public void single_createattr_ClassificationClass_allClassificationAttributeAssignments() throws de.hybris.platform.jalo.JaloBusinessException
	{
		createDynamicAttribute("ClassificationClass","allClassificationAttributeAssignments","ClassificationAttributeAssignmentList",null,45);
	}

	public void single_createattr_ClassificationKeyword_externalID() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ClassificationKeyword","externalID",null,"java.lang.String",31,null,tmp);
	}

	// ClassificationKeyword redeclares catalog with 151 and catalogVersion with 23, whereas
	// ClassificationClass.catalogVersion above is redeclared with 2069.
	public void single_createattr_ClassificationKeyword_catalog() throws de.hybris.platform.jalo.JaloBusinessException
	{
		redeclareAttribute("ClassificationKeyword","catalog","ClassificationSystem",151);
	}

	public void single_createattr_ClassificationKeyword_catalogVersion() throws de.hybris.platform.jalo.JaloBusinessException
	{
		redeclareAttribute("ClassificationKeyword","catalogVersion","ClassificationSystemVersion",23);
	}

	// On ClassificationAttributeUnit, the systemVersion reference uses 2069, code and symbol use
	// 23, and name and externalID use 31.
	public void single_createattr_ClassificationAttributeUnit_systemVersion() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ClassificationAttributeUnit","systemVersion",null,"ClassificationSystemVersion",2069,null,tmp);
	}

	public void single_createattr_ClassificationAttributeUnit_code() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ClassificationAttributeUnit","code",null,"java.lang.String",23,null,tmp);
	}

	public void single_createattr_ClassificationAttributeUnit_name() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		// The value type string carries a "localized:" prefix before java.lang.String, the only
		// such prefix in this class.
		createPropertyAttribute("ClassificationAttributeUnit","name",null,"localized:java.lang.String",31,null,tmp);
	}

	public void single_createattr_ClassificationAttributeUnit_externalID() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ClassificationAttributeUnit","externalID",null,"java.lang.String",31,null,tmp);
	}

	public void single_createattr_ClassificationAttributeUnit_symbol() throws de.hybris.platform.jalo.JaloBusinessException
	{
		Map tmp = null;
		createPropertyAttribute("ClassificationAttributeUnit","symbol",null,"java.lang.String",23,null,tmp);
	}

}
