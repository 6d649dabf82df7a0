package catalog;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Sets attribute properties for sync, view and classification types.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * from <b>attribute</b> SyncAttributeDescriptorConfig.includedInSync
	 */
	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_includedInSync() throws JaloBusinessException
	{
		// Each method builds its own map, so entries put for one attribute never reach another. An
		// attribute with no custom properties still gets an empty map, not null.
		Map customPropsMap = new HashMap();
		
		// The default is given twice: once as the Boolean.TRUE object and once as the source text
		// "java.lang.Boolean.TRUE". Both must name the same value, so change them together. The
		// type code and attribute name are plain strings, so a misspelling still compiles and only
		// shows when the call runs.
		setAttributeProperties(
			"SyncAttributeDescriptorConfig" /* type code */ ,
			"includedInSync" /* attribute name */ ,
			false,
			Boolean.TRUE /* defaultValue */ ,
			"java.lang.Boolean.TRUE" /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> SyncAttributeDescriptorConfig.copyByValue
	 */
	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_copyByValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// Unlike its Boolean neighbours, copyByValue has no default: both the value and its
		// initializer text are null.
		setAttributeProperties(
			"SyncAttributeDescriptorConfig" /* type code */ ,
			"copyByValue" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> SyncAttributeDescriptorConfig.untranslatable
	 */
	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_untranslatable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// The default is FALSE, given as an object and again as text. Keep the two in step if it
		// ever changes.
		setAttributeProperties(
			"SyncAttributeDescriptorConfig" /* type code */ ,
			"untranslatable" /* attribute name */ ,
			false,
			Boolean.FALSE /* defaultValue */ ,
			"java.lang.Boolean.FALSE" /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> SyncAttributeDescriptorConfig.translateValue
	 */
	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_translateValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// This has the same FALSE default as untranslatable, written the same two ways.
		setAttributeProperties(
			"SyncAttributeDescriptorConfig" /* type code */ ,
			"translateValue" /* attribute name */ ,
			false,
			Boolean.FALSE /* defaultValue */ ,
			"java.lang.Boolean.FALSE" /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> SyncAttributeDescriptorConfig.presetValue
	 */
	public void single_setAttributeProperties_SyncAttributeDescriptorConfig_presetValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// presetValue has no default, so both the default arguments are null.
		setAttributeProperties(
			"SyncAttributeDescriptorConfig" /* type code */ ,
			"presetValue" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSyncTimestamp.syncJob
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_syncJob() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// Every ItemSyncTimestamp attribute is set with identical arguments apart from its name,
		// with no defaults and no custom properties. Each call is separate, so a change to one is
		// not carried to the others.
		setAttributeProperties(
			"ItemSyncTimestamp" /* type code */ ,
			"syncJob" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSyncTimestamp.sourceItem
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_sourceItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ItemSyncTimestamp" /* type code */ ,
			"sourceItem" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSyncTimestamp.targetItem
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_targetItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ItemSyncTimestamp" /* type code */ ,
			"targetItem" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSyncTimestamp.sourceVersion
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_sourceVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ItemSyncTimestamp" /* type code */ ,
			"sourceVersion" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSyncTimestamp.targetVersion
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_targetVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ItemSyncTimestamp" /* type code */ ,
			"targetVersion" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSyncTimestamp.lastSyncSourceModifiedTime
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_lastSyncSourceModifiedTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ItemSyncTimestamp" /* type code */ ,
			"lastSyncSourceModifiedTime" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSyncTimestamp.lastSyncTime
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_lastSyncTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ItemSyncTimestamp" /* type code */ ,
			"lastSyncTime" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSyncTimestamp.pendingAttributesOwnerJob
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_pendingAttributesOwnerJob() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ItemSyncTimestamp" /* type code */ ,
			"pendingAttributesOwnerJob" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSyncTimestamp.pendingAttributesScheduledTurn
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_pendingAttributesScheduledTurn() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ItemSyncTimestamp" /* type code */ ,
			"pendingAttributesScheduledTurn" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSyncTimestamp.pendingAttributeQualifiers
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_pendingAttributeQualifiers() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ItemSyncTimestamp" /* type code */ ,
			"pendingAttributeQualifiers" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSyncTimestamp.outdated
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_outdated() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// outdated passes null for both default arguments, so no default is set here.
		setAttributeProperties(
			"ItemSyncTimestamp" /* type code */ ,
			"outdated" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSyncTimestamp.pendingAttributes
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_pendingAttributes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ItemSyncTimestamp" /* type code */ ,
			"pendingAttributes" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemTargetVersionView.sourceItem
	 */
	public void single_setAttributeProperties_ItemTargetVersionView_sourceItem() throws JaloBusinessException
	{
		// View attributes carry two custom properties, "position" and "param". These are the only
		// calls in this class that set them.
		Map customPropsMap = new HashMap();
		// The literal 0 is autoboxed to an Integer when stored in the raw map.
		customPropsMap.put( "position", 0 );
		// In this view, sourceItem is the only attribute with param TRUE. targetItem and
		// targetVersion take FALSE with positions 0 and 1. So the param entry and the first
		// non-param entry both sit at position 0.
		customPropsMap.put( "param", Boolean.TRUE  );
		
		// View attributes differ from every other call here in two arguments. The eighth is false,
		// and the ninth names "ViewAttributeDescriptor". All other calls pass true and null in
		// those places.
		setAttributeProperties(
			"ItemTargetVersionView" /* type code */ ,
			"sourceItem" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			false,
			"ViewAttributeDescriptor",
			customPropsMap /* customPropsMap */,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemTargetVersionView.targetItem
	 */
	public void single_setAttributeProperties_ItemTargetVersionView_targetItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// targetItem is the first non-param attribute of this view, at position 0.
		customPropsMap.put( "position", 0 );
		// FALSE here sets targetItem apart from sourceItem, the view's only param entry.
		customPropsMap.put( "param", Boolean.FALSE  );
		
		setAttributeProperties(
			"ItemTargetVersionView" /* type code */ ,
			"targetItem" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			false,
			"ViewAttributeDescriptor",
			customPropsMap /* customPropsMap */,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemTargetVersionView.targetVersion
	 */
	public void single_setAttributeProperties_ItemTargetVersionView_targetVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The two non-param attributes of this view use positions 0 and 1. Reusing a number would
		// leave two entries with the same position.
		customPropsMap.put( "position", 1 );
		customPropsMap.put( "param", Boolean.FALSE  );
		
		setAttributeProperties(
			"ItemTargetVersionView" /* type code */ ,
			"targetVersion" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			false,
			"ViewAttributeDescriptor",
			customPropsMap /* customPropsMap */,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSourceVersionView.targetItem
	 */
	public void single_setAttributeProperties_ItemSourceVersionView_targetItem() throws JaloBusinessException
	{
		// ItemSourceVersionView mirrors ItemTargetVersionView with source and target swapped. Here
		// targetItem is the param entry, and sourceItem and sourceVersion take positions 0 and 1.
		Map customPropsMap = new HashMap();
		customPropsMap.put( "position", 0 );
		// TRUE marks targetItem as the only param entry of this view. It shares position 0 with
		// sourceItem, which is not a param.
		customPropsMap.put( "param", Boolean.TRUE  );
		
		setAttributeProperties(
			"ItemSourceVersionView" /* type code */ ,
			"targetItem" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			false,
			"ViewAttributeDescriptor",
			customPropsMap /* customPropsMap */,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSourceVersionView.sourceItem
	 */
	public void single_setAttributeProperties_ItemSourceVersionView_sourceItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// sourceItem is the first non-param attribute of this view, at position 0.
		customPropsMap.put( "position", 0 );
		customPropsMap.put( "param", Boolean.FALSE  );
		
		setAttributeProperties(
			"ItemSourceVersionView" /* type code */ ,
			"sourceItem" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			false,
			"ViewAttributeDescriptor",
			customPropsMap /* customPropsMap */,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ItemSourceVersionView.sourceVersion
	 */
	public void single_setAttributeProperties_ItemSourceVersionView_sourceVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// sourceVersion follows sourceItem at position 1 among the non-param entries.
		customPropsMap.put( "position", 1 );
		customPropsMap.put( "param", Boolean.FALSE  );
		
		// This passes false and "ViewAttributeDescriptor" in the eighth and ninth places, like the
		// other view attributes.
		setAttributeProperties(
			"ItemSourceVersionView" /* type code */ ,
			"sourceVersion" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			false,
			"ViewAttributeDescriptor",
			customPropsMap /* customPropsMap */,
			null
		);
	}
	
	
	/**
	 * from <b>attribute</b> ClassificationSystem.catalogVersions
	 */
	public void single_setAttributeProperties_ClassificationSystem_catalogVersions() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// catalogVersions is set with the common pattern: false third argument, no default, no
		// custom properties.
		setAttributeProperties(
			"ClassificationSystem" /* type code */ ,
			"catalogVersions" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	
	/**
	 * from <b>attribute</b> ClassificationSystemVersion.catalog
	 */
	public void single_setAttributeProperties_ClassificationSystemVersion_catalog() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// ClassificationSystemVersion.catalog is one of the few attributes here passed true as the
		// third argument. Most others pass false.
		setAttributeProperties(
			"ClassificationSystemVersion" /* type code */ ,
			"catalog" /* attribute name */ ,
			true,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	
	/**
	 * from <b>attribute</b> ClassificationClass.catalogVersion
	 */
	public void single_setAttributeProperties_ClassificationClass_catalogVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// The third argument is true here as well, like ClassificationSystemVersion.catalog.
		setAttributeProperties(
			"ClassificationClass" /* type code */ ,
			"catalogVersion" /* attribute name */ ,
			true,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationClass.externalID
	 */
	public void single_setAttributeProperties_ClassificationClass_externalID() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The key "hmcIndexField" is a plain string. A misspelled key still compiles and is simply
		// stored as a separate map entry. Every attribute in this class that carries the key uses
		// the same value, "thefield".
		customPropsMap.put( "hmcIndexField", "thefield" );
		
		setAttributeProperties(
			"ClassificationClass" /* type code */ ,
			"externalID" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationClass.revision
	 */
	public void single_setAttributeProperties_ClassificationClass_revision() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// revision carries the same "hmcIndexField" entry as externalID on this type.
		customPropsMap.put( "hmcIndexField", "thefield" );
		
		setAttributeProperties(
			"ClassificationClass" /* type code */ ,
			"revision" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationClass.showEmptyAttributes
	 */
	public void single_setAttributeProperties_ClassificationClass_showEmptyAttributes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// This initializer text is "Boolean.FALSE" without the java.lang prefix the other flags
		// use. Both forms denote the same constant in Java source, because java.lang is imported
		// implicitly.
		setAttributeProperties(
			"ClassificationClass" /* type code */ ,
			"showEmptyAttributes" /* attribute name */ ,
			false,
			 Boolean.FALSE /* defaultValue */ ,
			"Boolean.FALSE" /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationClass.declaredClassificationAttributes
	 */
	public void single_setAttributeProperties_ClassificationClass_declaredClassificationAttributes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// The declared, inherited and full attribute lists of ClassificationClass are set
		// separately, each with the same arguments.
		setAttributeProperties(
			"ClassificationClass" /* type code */ ,
			"declaredClassificationAttributes" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationClass.inheritedClassificationAttributes
	 */
	public void single_setAttributeProperties_ClassificationClass_inheritedClassificationAttributes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ClassificationClass" /* type code */ ,
			"inheritedClassificationAttributes" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationClass.classificationAttributes
	 */
	public void single_setAttributeProperties_ClassificationClass_classificationAttributes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ClassificationClass" /* type code */ ,
			"classificationAttributes" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationClass.declaredClassificationAttributeAssignments
	 */
	public void single_setAttributeProperties_ClassificationClass_declaredClassificationAttributeAssignments() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ClassificationClass" /* type code */ ,
			"declaredClassificationAttributeAssignments" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationClass.hmcXML
	 */
	public void single_setAttributeProperties_ClassificationClass_hmcXML() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ClassificationClass" /* type code */ ,
			"hmcXML" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationClass.allClassificationAttributeAssignments
	 */
	public void single_setAttributeProperties_ClassificationClass_allClassificationAttributeAssignments() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// This is the only call in this class that passes a name as the last argument; every other
		// call passes null. The name is an ordinary string, so renaming whatever it refers to is
		// not checked by the compiler.
		setAttributeProperties(
			"ClassificationClass" /* type code */ ,
			"allClassificationAttributeAssignments" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			"ClassificationClass_allClassificationAttributeAssignmentsAttributeHandler"
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationKeyword.externalID
	 */
	public void single_setAttributeProperties_ClassificationKeyword_externalID() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// ClassificationKeyword.externalID gets the hmcIndexField entry, but
		// ClassAttributeAssignment.externalID does not. The same qualifier is configured
		// separately for each type code.
		customPropsMap.put( "hmcIndexField", "thefield" );
		
		setAttributeProperties(
			"ClassificationKeyword" /* type code */ ,
			"externalID" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationKeyword.catalog
	 */
	public void single_setAttributeProperties_ClassificationKeyword_catalog() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// On ClassificationKeyword, catalog passes false as the third argument while
		// catalogVersion passes true.
		setAttributeProperties(
			"ClassificationKeyword" /* type code */ ,
			"catalog" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationKeyword.catalogVersion
	 */
	public void single_setAttributeProperties_ClassificationKeyword_catalogVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// The third argument is true here, in contrast to catalog on the same type.
		setAttributeProperties(
			"ClassificationKeyword" /* type code */ ,
			"catalogVersion" /* attribute name */ ,
			true,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationAttributeUnit.systemVersion
	 */
	public void single_setAttributeProperties_ClassificationAttributeUnit_systemVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// Four attributes of ClassificationAttributeUnit pass true as the third argument:
		// systemVersion, code and unitType here. The rest pass false.
		setAttributeProperties(
			"ClassificationAttributeUnit" /* type code */ ,
			"systemVersion" /* attribute name */ ,
			true,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationAttributeUnit.code
	 */
	public void single_setAttributeProperties_ClassificationAttributeUnit_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// code is the only attribute here that has both a true third argument and an hmcIndexField
		// entry, together with unitType.
		customPropsMap.put( "hmcIndexField", "thefield" );
		
		// The third argument is true, as for systemVersion on this type.
		setAttributeProperties(
			"ClassificationAttributeUnit" /* type code */ ,
			"code" /* attribute name */ ,
			true,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationAttributeUnit.name
	 */
	public void single_setAttributeProperties_ClassificationAttributeUnit_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// name is indexed with hmcIndexField but passes false as the third argument.
		customPropsMap.put( "hmcIndexField", "thefield" );
		
		setAttributeProperties(
			"ClassificationAttributeUnit" /* type code */ ,
			"name" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationAttributeUnit.externalID
	 */
	public void single_setAttributeProperties_ClassificationAttributeUnit_externalID() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// Unlike externalID on ClassificationClass and ClassificationKeyword, this externalID gets
		// no hmcIndexField entry.
		setAttributeProperties(
			"ClassificationAttributeUnit" /* type code */ ,
			"externalID" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationAttributeUnit.symbol
	 */
	public void single_setAttributeProperties_ClassificationAttributeUnit_symbol() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// symbol carries the same hmcIndexField entry as code and name.
		customPropsMap.put( "hmcIndexField", "thefield" );
		
		setAttributeProperties(
			"ClassificationAttributeUnit" /* type code */ ,
			"symbol" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationAttributeUnit.unitType
	 */
	public void single_setAttributeProperties_ClassificationAttributeUnit_unitType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		
		// unitType passes true as the third argument and also carries an hmcIndexField entry.
		setAttributeProperties(
			"ClassificationAttributeUnit" /* type code */ ,
			"unitType" /* attribute name */ ,
			true,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationAttributeUnit.conversionFactor
	 */
	public void single_setAttributeProperties_ClassificationAttributeUnit_conversionFactor() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// The default is the Double 1.0. The initializer text repeats the expression that builds
		// it, so both must change together. The expression runs on every call, creating a new
		// Double each time.
		setAttributeProperties(
			"ClassificationAttributeUnit" /* type code */ ,
			"conversionFactor" /* attribute name */ ,
			false,
			new Double(1.0) /* defaultValue */ ,
			"new Double(1.0)" /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassificationAttributeUnit.convertibleUnits
	 */
	public void single_setAttributeProperties_ClassificationAttributeUnit_convertibleUnits() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// convertibleUnits has no default and no custom properties.
		setAttributeProperties(
			"ClassificationAttributeUnit" /* type code */ ,
			"convertibleUnits" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.classificationClass
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_classificationClass() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// classificationClass passes true as the third argument. On this type,
		// classificationAttribute and systemVersion do too.
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"classificationClass" /* attribute name */ ,
			true,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.classificationAttribute
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_classificationAttribute() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// The third argument is true, matching classificationClass.
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"classificationAttribute" /* attribute name */ ,
			true,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.description
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// description passes false as the third argument and has no default.
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"description" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.systemVersion
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_systemVersion() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// The third argument is true, the last of the three such attributes on
		// ClassAttributeAssignment.
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"systemVersion" /* attribute name */ ,
			true,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.position
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_position() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// position here is an attribute qualifier. It is not the "position" custom property used
		// by the view attributes above.
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"position" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.externalID
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_externalID() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"externalID" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.unit
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_unit() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"unit" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.mandatory
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_mandatory() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// mandatory, localized, range, multiValued and searchable all default to FALSE. Each gives
		// the value as an object and as the text "java.lang.Boolean.FALSE".
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"mandatory" /* attribute name */ ,
			false,
			 Boolean.FALSE /* defaultValue */ ,
			"java.lang.Boolean.FALSE" /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.localized
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_localized() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// This is the same FALSE default as mandatory, kept as a separate call.
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"localized" /* attribute name */ ,
			false,
			 Boolean.FALSE /* defaultValue */ ,
			"java.lang.Boolean.FALSE" /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.range
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_range() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// range defaults to FALSE in both default arguments.
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"range" /* attribute name */ ,
			false,
			 Boolean.FALSE /* defaultValue */ ,
			"java.lang.Boolean.FALSE" /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.multiValued
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_multiValued() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// multiValued defaults to FALSE in both default arguments.
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"multiValued" /* attribute name */ ,
			false,
			 Boolean.FALSE /* defaultValue */ ,
			"java.lang.Boolean.FALSE" /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.searchable
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_searchable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// searchable defaults to FALSE in both default arguments.
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"searchable" /* attribute name */ ,
			false,
			 Boolean.FALSE /* defaultValue */ ,
			"java.lang.Boolean.FALSE" /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.attributeType
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_attributeType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// The default is looked up through em() with the codes "ClassificationAttributeTypeEnum"
		// and "string" each time this method runs. Whatever that lookup returns at call time
		// becomes the default. The initializer text repeats the same call, with the inner quotes
		// escaped.
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"attributeType" /* attribute name */ ,
			false,
			em().getEnumerationValue("ClassificationAttributeTypeEnum", "string") /* defaultValue */ ,
			"em().getEnumerationValue(\"ClassificationAttributeTypeEnum\", \"string\")" /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
	/**
	 * from <b>attribute</b> ClassAttributeAssignment.formatDefinition
	 */
	public void single_setAttributeProperties_ClassAttributeAssignment_formatDefinition() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		
		// formatDefinition has no default, unlike attributeType just before it.
		setAttributeProperties(
			"ClassAttributeAssignment" /* type code */ ,
			"formatDefinition" /* attribute name */ ,
			false,
			null /* defaultValue */ ,
			null /* defaultValueInitializer */ ,
			null,
			true,
			true,
			null,
			customPropsMap /* customPropsMap */ ,
			null
		);
	}
	
}
