package catalog;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the attributes of the catalog and classification types, one public method per
 * attribute, named single_createattr_<type>_<qualifier>. Each method only passes literals to an
 * AbstractTypeInitializer helper, so the type name, qualifier, value type and modifier number
 * given there are the whole definition. A misspelled type or qualifier string is not caught by the
 * compiler.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * A null column-definition map means no SQL column settings are passed for this attribute.
	 * Every property attribute here does this except pendingAttributeQualifiers.
	 */
	public void single_createattr_SyncItemJob_removeMissingItems() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncItemJob",
			"removeMissingItems",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	/**
	 * Created with createJaloAttribute rather than createPropertyAttribute, so no
	 * column-definition map is passed. The null fourth argument leaves the descriptor type unset,
	 * unlike the view attributes further down.
	 */
	public void single_createattr_SyncItemJob_executions() throws JaloBusinessException
	{
		createJaloAttribute(
			"SyncItemJob", "executions", "SyncItemCronJobCollection",
			null, 29);
	}

	public void single_createattr_SyncItemJob_syncOrder() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncItemJob",
			"syncOrder",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncItemJob_exportAttributeDescriptors()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"SyncItemJob", "exportAttributeDescriptors",
			"SelectedAttributeDescriptorMapType", null, 31);
	}

	public void single_createattr_SyncItemJob_syncAttributeConfigurations()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"SyncItemJob", "syncAttributeConfigurations",
			"SyncAttributeConfigCollection", null, 63);
	}

	public void single_createattr_SyncItemJob_effectiveSyncLanguages()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"SyncItemJob", "effectiveSyncLanguages", "LanguageCollection",
			null, 29);
	}

	public void single_createattr_CatalogVersionSyncCronJob_statusMessage()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CatalogVersionSyncCronJob",
			"statusMessage",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionSyncJob_copyCacheSize()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CatalogVersionSyncJob",
			"copyCacheSize",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionSyncJob_enableTransactions()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CatalogVersionSyncJob",
			"enableTransactions",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionSyncJob_maxThreads()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CatalogVersionSyncJob",
			"maxThreads",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionSyncJob_maxSchedulerThreads()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CatalogVersionSyncJob",
			"maxSchedulerThreads",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_CatalogVersionSyncScheduleMedia_scheduledCount()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CatalogVersionSyncScheduleMedia",
			"scheduledCount",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_syncJob()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"syncJob",
			null,
			"SyncItemJob",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_attributeDescriptor()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"attributeDescriptor",
			null,
			"AttributeDescriptor",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_includedInSync()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"includedInSync",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_copyByValue()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"copyByValue",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_untranslatable()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"untranslatable",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_translateValue()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"translateValue",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_presetValue()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"presetValue",
			null,
			"java.lang.Object",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_SyncAttributeDescriptorConfig_partiallyTranslatable()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SyncAttributeDescriptorConfig",
			"partiallyTranslatable",
			null,
			"java.lang.Boolean",
			31,
			null,
			sqlColumnDefinitions);
	}

	/**
	 * This syncJob uses modifier 2077, while SyncAttributeDescriptorConfig.syncJob uses 2069. The
	 * two registrations are independent, so editing one does not change the other.
	 */
	public void single_createattr_ItemSyncTimestamp_syncJob()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"syncJob",
			null,
			"SyncItemJob",
			2077,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_sourceItem()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"sourceItem",
			null,
			"Item",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_targetItem()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"targetItem",
			null,
			"Item",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_sourceVersion()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"sourceVersion",
			null,
			"CatalogVersion",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_targetVersion()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"targetVersion",
			null,
			"CatalogVersion",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_lastSyncSourceModifiedTime()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"lastSyncSourceModifiedTime",
			null,
			"java.util.Date",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_lastSyncTime()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"lastSyncTime",
			null,
			"java.util.Date",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_pendingAttributesOwnerJob()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"pendingAttributesOwnerJob",
			null,
			"SyncItemCronJob",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_pendingAttributesScheduledTurn()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"pendingAttributesScheduledTurn",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ItemSyncTimestamp_pendingAttributeQualifiers()
	throws JaloBusinessException
	{
		// This is the only property attribute in this class built with a non-null
		// column-definition map. The raw HashMap matches the raw Map type used by every other
		// method here.
		Map sqlColumnDefinitions = new HashMap();
		// Maps the key "_no_db_" to HYBRIS.LONG_STRING. Removing this put would leave an empty
		// map, which is not the same argument as the null passed by the other String attributes.
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute(
			"ItemSyncTimestamp",
			"pendingAttributeQualifiers",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	/**
	 * outdated and pendingAttributes are the only attributes here with modifier 5. Like the other
	 * Jalo attributes, they pass no column-definition map.
	 */
	public void single_createattr_ItemSyncTimestamp_outdated()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemSyncTimestamp", "outdated", "java.lang.Boolean",
			null, 5);
	}

	public void single_createattr_ItemSyncTimestamp_pendingAttributes()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemSyncTimestamp", "pendingAttributes", "attributeSet",
			null, 5);
	}

	/**
	 * The six attributes of ItemTargetVersionView and ItemSourceVersionView pass
	 * "ViewAttributeDescriptor" as the descriptor type. Every other createJaloAttribute call here
	 * passes null.
	 */
	public void single_createattr_ItemTargetVersionView_sourceItem()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemTargetVersionView", "sourceItem", "Item",
			"ViewAttributeDescriptor", 13);
	}

	public void single_createattr_ItemTargetVersionView_targetItem()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemTargetVersionView", "targetItem", "Item",
			"ViewAttributeDescriptor", 13);
	}

	public void single_createattr_ItemTargetVersionView_targetVersion()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemTargetVersionView", "targetVersion", "CatalogVersion",
			"ViewAttributeDescriptor", 13);
	}

	public void single_createattr_ItemSourceVersionView_targetItem()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemSourceVersionView", "targetItem", "Item",
			"ViewAttributeDescriptor", 13);
	}

	public void single_createattr_ItemSourceVersionView_sourceItem()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemSourceVersionView", "sourceItem", "Item",
			"ViewAttributeDescriptor", 13);
	}

	public void single_createattr_ItemSourceVersionView_sourceVersion()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ItemSourceVersionView", "sourceVersion", "CatalogVersion",
			"ViewAttributeDescriptor", 13);
	}

	/**
	 * redeclareAttribute takes only the value type and a modifier number, with no column map and
	 * no descriptor type. Here the existing catalogVersions qualifier on ClassificationSystem is
	 * given the ClassificationSystemVersionCollection type.
	 */
	public void single_createattr_ClassificationSystem_catalogVersions()
	throws JaloBusinessException
	{
		redeclareAttribute(
			"ClassificationSystem", "catalogVersions",
			"ClassificationSystemVersionCollection", 63);
	}

	public void single_createattr_ClassificationSystemVersion_catalog()
	throws JaloBusinessException
	{
		redeclareAttribute(
			"ClassificationSystemVersion", "catalog",
			"ClassificationSystem", 2069);
	}

	public void single_createattr_ClassificationClass_catalogVersion()
	throws JaloBusinessException
	{
		redeclareAttribute(
			"ClassificationClass", "catalogVersion",
			"ClassificationSystemVersion", 2069);
	}

	public void single_createattr_ClassificationClass_externalID()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationClass",
			"externalID",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationClass_revision()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationClass",
			"revision",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationClass_showEmptyAttributes()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationClass",
			"showEmptyAttributes",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	/**
	 * The three ClassificationAttributeList attributes share modifier 13, and the assignment list
	 * below uses 47. They are Jalo attributes, so nothing here declares a column for them.
	 */
	public void single_createattr_ClassificationClass_declaredClassificationAttributes()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ClassificationClass",
			"declaredClassificationAttributes",
			"ClassificationAttributeList",
			null,
			13);
	}

	public void single_createattr_ClassificationClass_inheritedClassificationAttributes()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ClassificationClass",
			"inheritedClassificationAttributes",
			"ClassificationAttributeList",
			null,
			13);
	}

	public void single_createattr_ClassificationClass_classificationAttributes()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ClassificationClass",
			"classificationAttributes",
			"ClassificationAttributeList",
			null,
			13);
	}

	public void single_createattr_ClassificationClass_declaredClassificationAttributeAssignments()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ClassificationClass",
			"declaredClassificationAttributeAssignments",
			"ClassificationAttributeAssignmentList",
			null,
			47);
	}

	/**
	 * hmcXML is the only attribute with modifier 8207. Unlike pendingAttributeQualifiers, it still
	 * passes a null column-definition map.
	 */
	public void single_createattr_ClassificationClass_hmcXML()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationClass",
			"hmcXML",
			null,
			"java.lang.String",
			8207,
			null,
			sqlColumnDefinitions);
	}

	/**
	 * This is the only attribute registered through createDynamicAttribute. Its value type is the
	 * same as declaredClassificationAttributeAssignments, but its modifier is 45 rather than 47.
	 */
	public void single_createattr_ClassificationClass_allClassificationAttributeAssignments()
	throws JaloBusinessException
	{
		createDynamicAttribute(
			"ClassificationClass",
			"allClassificationAttributeAssignments",
			"ClassificationAttributeAssignmentList",
			null,
			45);
	}

	public void single_createattr_ClassificationKeyword_externalID()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationKeyword",
			"externalID",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationKeyword_catalog()
	throws JaloBusinessException
	{
		// ClassificationKeyword redeclares catalog with 151 and catalogVersion with 23. These
		// differ from the 2069 used for the same qualifiers on ClassificationSystemVersion and
		// ClassificationClass.
		redeclareAttribute(
			"ClassificationKeyword", "catalog", "ClassificationSystem",
			151);
	}

	public void single_createattr_ClassificationKeyword_catalogVersion()
	throws JaloBusinessException
	{
		redeclareAttribute(
			"ClassificationKeyword", "catalogVersion",
			"ClassificationSystemVersion", 23);
	}

	public void single_createattr_ClassificationAttributeUnit_systemVersion()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"systemVersion",
			null,
			"ClassificationSystemVersion",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_code()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"code",
			null,
			"java.lang.String",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_name()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The value type is the string "localized:java.lang.String", with the prefix as part of
		// the type name. ClassAttributeAssignment.description uses the same form.
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"name",
			null,
			"localized:java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_externalID()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"externalID",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_symbol()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"symbol",
			null,
			"java.lang.String",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_unitType()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"unitType",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_conversionFactor()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassificationAttributeUnit",
			"conversionFactor",
			null,
			"java.lang.Double",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassificationAttributeUnit_convertibleUnits()
	throws JaloBusinessException
	{
		createJaloAttribute(
			"ClassificationAttributeUnit",
			"convertibleUnits",
			"ClassificationAttributeUnitSet",
			null,
			29);
	}

	/**
	 * classificationClass uses 2071 and systemVersion uses 2077, while classificationAttribute
	 * uses 2069. Each modifier is set per attribute, not taken from the referenced type.
	 */
	public void single_createattr_ClassAttributeAssignment_classificationClass()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"classificationClass",
			null,
			"ClassificationClass",
			2071,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_classificationAttribute()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"classificationAttribute",
			null,
			"ClassificationAttribute",
			2069,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_description()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"description",
			null,
			"localized:java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_systemVersion()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"systemVersion",
			null,
			"ClassificationSystemVersion",
			2077,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_position()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"position",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_externalID()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"externalID",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_unit()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"unit",
			null,
			"ClassificationAttributeUnit",
			31,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_mandatory()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"mandatory",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_localized()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"localized",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_range()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"range",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_multiValued()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"multiValued",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

	public void single_createattr_ClassAttributeAssignment_searchable()
	throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"ClassAttributeAssignment",
			"searchable",
			null,
			"java.lang.Boolean",
			23,
			null,
			sqlColumnDefinitions);
	}

}
