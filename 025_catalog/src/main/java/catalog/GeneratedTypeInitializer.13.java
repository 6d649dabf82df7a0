package catalog;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/*
 * Each method registers the attribute properties of a single type attribute,
 * building a custom properties map and passing it to the shared setup call.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Each method covers exactly one attribute of one type, and the type and attribute names are
	 * repeated as string literals in the call. Renaming an attribute means editing both the method
	 * name and the two strings. Every method declares JaloBusinessException and lets it propagate
	 * unchanged.
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_lastSyncTime()throws JaloBusinessException{
		// Each method builds its own map, so entries put for one attribute never reach another.
		// When an attribute has no custom properties, an empty map is passed, not null. Values are
		// autoboxed into the raw map, so position becomes an Integer and param becomes a Boolean.
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp", "lastSyncTime", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemSyncTimestamp_pendingAttributesOwnerJob()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp", "pendingAttributesOwnerJob", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemSyncTimestamp_pendingAttributesScheduledTurn()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp", "pendingAttributesScheduledTurn", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemSyncTimestamp_pendingAttributeQualifiers()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp", "pendingAttributeQualifiers", false, null, null, null, true, true, null, customPropsMap,null);
	}
	/**
	 * ItemSyncTimestamp attributes all pass null for the default and its text, and carry no custom
	 * properties. They differ only in the attribute name.
	 */
	public void single_setAttributeProperties_ItemSyncTimestamp_outdated()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp", "outdated", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemSyncTimestamp_pendingAttributes()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ItemSyncTimestamp", "pendingAttributes", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemTargetVersionView_sourceItem()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// View attributes carry two extra entries, "position" and "param", and pass
		// "ViewAttributeDescriptor" instead of null. They are also the only calls with false in
		// the eighth argument. Across each view, exactly one attribute has param true, and it sits
		// at position 0.
		customPropsMap.put("position",0);
		customPropsMap.put("param",true);
		setAttributeProperties("ItemTargetVersionView", "sourceItem", false, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemTargetVersionView_targetItem()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// Positions are counted separately for the param attribute and for the others. In
		// ItemTargetVersionView, sourceItem (param) and targetItem both use 0, and targetVersion
		// uses 1. Renumbering one group does not shift the other.
		customPropsMap.put("position",0);
		customPropsMap.put("param",false);
		setAttributeProperties("ItemTargetVersionView", "targetItem", false, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemTargetVersionView_targetVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position",1);
		customPropsMap.put("param",false);
		setAttributeProperties("ItemTargetVersionView", "targetVersion", false, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap,null);
	}
	/**
	 * ItemSourceVersionView mirrors ItemTargetVersionView with source and target swapped. Here
	 * targetItem is the param at position 0, and sourceItem and sourceVersion take positions 0 and
	 * 1.
	 */
	public void single_setAttributeProperties_ItemSourceVersionView_targetItem()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position",0);
		customPropsMap.put("param",true);
		setAttributeProperties("ItemSourceVersionView", "targetItem", false, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemSourceVersionView_sourceItem()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position",0);
		customPropsMap.put("param",false);
		setAttributeProperties("ItemSourceVersionView", "sourceItem", false, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap,null);
	}
	public void single_setAttributeProperties_ItemSourceVersionView_sourceVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("position",1);
		customPropsMap.put("param",false);
		setAttributeProperties("ItemSourceVersionView", "sourceVersion", false, null, null, null, true, false, "ViewAttributeDescriptor", customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationSystem_catalogVersions()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationSystem", "catalogVersions", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationSystemVersion_catalog()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// The third argument is true only for a few attributes: catalog here; catalogVersion on
		// ClassificationClass and ClassificationKeyword; systemVersion, code and unitType on
		// units; classificationClass, classificationAttribute and systemVersion on assignments;
		// and systemVersion and code on ClassificationAttribute and ClassificationAttributeValue.
		// ClassificationKeyword catalog keeps false while its catalogVersion is true.
		setAttributeProperties("ClassificationSystemVersion", "catalog", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_catalogVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationClass", "catalogVersion", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_externalID()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// The "hmcIndexField" entry always carries the same literal value, "thefield", wherever it
		// appears in this file. Which attributes get it differs by type:
		// ClassificationAttributeUnit externalID has no entry, while the externalID attributes of
		// ClassificationClass, ClassificationKeyword, ClassificationAttribute and
		// ClassificationAttributeValue do.
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationClass", "externalID", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_revision()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationClass", "revision", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_showEmptyAttributes()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// The default is passed twice, once as the Boolean object and once as source text. This
		// line writes "Boolean.FALSE" where the ClassAttributeAssignment flags write
		// "java.lang.Boolean.FALSE"; both name the same constant. Any change to the object must be
		// matched in the text.
		setAttributeProperties("ClassificationClass", "showEmptyAttributes", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_declaredClassificationAttributes()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationClass", "declaredClassificationAttributes", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_inheritedClassificationAttributes()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationClass", "inheritedClassificationAttributes", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_classificationAttributes()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationClass", "classificationAttributes", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_declaredClassificationAttributeAssignments()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationClass", "declaredClassificationAttributeAssignments", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_hmcXML()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationClass", "hmcXML", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationClass_allClassificationAttributeAssignments()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// This is the only attribute in this file whose last argument is non-null. It names an
		// attribute handler by a plain string, so the compiler cannot check that the name matches
		// anything.
		setAttributeProperties("ClassificationClass", "allClassificationAttributeAssignments", false, null, null, null, true, true, null, customPropsMap,"ClassificationClass_allClassificationAttributeAssignmentsAttributeHandler");
	}
	public void single_setAttributeProperties_ClassificationKeyword_externalID()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationKeyword", "externalID", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationKeyword_catalog()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationKeyword", "catalog", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationKeyword_catalogVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationKeyword", "catalogVersion", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_systemVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationAttributeUnit", "systemVersion", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_code()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeUnit", "code", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_name()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeUnit", "name", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_externalID()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationAttributeUnit", "externalID", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_symbol()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeUnit", "symbol", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_unitType()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeUnit", "unitType", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_conversionFactor()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// The default is a Double of 1.0, and the text argument repeats the expression that builds
		// it. new Double creates a separate instance on each call, so identity comparison against
		// another default would fail; compare by value.
		setAttributeProperties("ClassificationAttributeUnit", "conversionFactor", false, new Double(1.0), "new Double(1.0)", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeUnit_convertibleUnits()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationAttributeUnit", "convertibleUnits", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_classificationClass()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "classificationClass", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_classificationAttribute()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "classificationAttribute", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_description()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "description", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_systemVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "systemVersion", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_position()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "position", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_externalID()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "externalID", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_unit()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "unit", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_mandatory()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// The five flags mandatory, localized, range, multiValued and searchable share a false
		// default. The comparable flag below defaults to true instead. Each call gives the object
		// and its text form, which must agree.
		setAttributeProperties("ClassAttributeAssignment", "mandatory", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_localized()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "localized", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_range()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "range", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_multiValued()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "multiValued", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_searchable()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "searchable", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_attributeType()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// The default enumeration value is looked up through em() every time this method runs
		// rather than held as a constant. The text argument repeats the same call with its quotes
		// escaped, so the two stay in step only if both the enumeration code and the value code
		// are edited together.
		setAttributeProperties("ClassAttributeAssignment", "attributeType", false, em().getEnumerationValue("ClassificationAttributeTypeEnum","string"), "em().getEnumerationValue(\"ClassificationAttributeTypeEnum\", \"string\")", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_formatDefinition()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "formatDefinition", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_listable()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "listable", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_comparable()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// comparable is the only ClassAttributeAssignment flag whose default is Boolean.TRUE.
		// Changing it to false changes the value new assignments start with, unless callers set it
		// explicitly.
		setAttributeProperties("ClassAttributeAssignment", "comparable", false, Boolean.TRUE, "java.lang.Boolean.TRUE", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_visibility()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		// As with attributeType, the default is fetched from ClassificationAttributeVisibilityEnum
		// when the method runs. The quoted expression mirrors it character for character,
		// including the escaped quotes around the enumeration code "visible".
		setAttributeProperties("ClassAttributeAssignment", "visibility", false, em().getEnumerationValue("ClassificationAttributeVisibilityEnum","visible"), "em().getEnumerationValue(\"ClassificationAttributeVisibilityEnum\", \"visible\")", null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_attributeValues()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "attributeValues", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassAttributeAssignment_attributeValueDisplayString()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassAttributeAssignment", "attributeValueDisplayString", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttribute_systemVersion()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationAttribute", "systemVersion", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttribute_code()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttribute", "code", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttribute_externalID()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttribute", "externalID", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttribute_name()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttribute", "name", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttribute_classes()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationAttribute", "classes", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttribute_defaultAttributeValues()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		setAttributeProperties("ClassificationAttribute", "defaultAttributeValues", false, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeValue_code()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeValue", "code", true, null, null, null, true, true, null, customPropsMap,null);
	}
	public void single_setAttributeProperties_ClassificationAttributeValue_externalID()throws JaloBusinessException{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");
		setAttributeProperties("ClassificationAttributeValue", "externalID", false, null, null, null, true, true, null, customPropsMap,null);
	}
}
