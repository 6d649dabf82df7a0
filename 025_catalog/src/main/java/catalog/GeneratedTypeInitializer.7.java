package catalog;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the attributes of several catalog types, one attribute per method. Each method only
 * sets up literals and makes a single call on the AbstractTypeInitializer helper it uses. The
 * method name is not read anywhere. Only the name, type and returnType strings decide what gets
 * registered, so renaming a method changes nothing.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Every method lets a JaloBusinessException from the helper propagate uncaught. A failing
	 * attribute therefore stops whatever caller is running these methods in sequence.
	 */
	public void single_createattr_ClassAttributeAssignment_attributeType() throws JaloBusinessException
	{
		final String name = "attributeType";
		final String type = "ClassAttributeAssignment";
		final String returnType = "ClassificationAttributeTypeEnum";
		// Flags are passed through unchanged as plain int literals. Neighbouring attributes use
		// different values (23, 31, 2069, 2077), so copy the value belonging to the attribute
		// being changed rather than one from a nearby method.
		final int flags = 31;
		// Most attributes pass null here. Only stringValue and rawValue supply per-database column
		// definitions.
		Map sqlColumnDefinitions = null;
		// Argument order is type, name, null, returnType, flags, null, column map. The other
		// helpers in this class take a different order, so arguments cannot be moved between calls
		// unchanged.
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassAttributeAssignment_formatDefinition() throws JaloBusinessException
	{
		final String name = "formatDefinition";
		final String type = "ClassAttributeAssignment";
		final String returnType = "java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassAttributeAssignment_listable() throws JaloBusinessException
	{
		final String name = "listable";
		final String type = "ClassAttributeAssignment";
		final String returnType = "java.lang.Boolean";
		final int flags = 23;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassAttributeAssignment_comparable() throws JaloBusinessException
	{
		final String name = "comparable";
		final String type = "ClassAttributeAssignment";
		final String returnType = "java.lang.Boolean";
		final int flags = 23;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassAttributeAssignment_visibility() throws JaloBusinessException
	{
		final String name = "visibility";
		final String type = "ClassAttributeAssignment";
		final String returnType = "ClassificationAttributeVisibilityEnum";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassAttributeAssignment_attributeValues() throws JaloBusinessException
	{
		final String name = "attributeValues";
		final String type = "ClassAttributeAssignment";
		final String returnType = "ClassificationAttributeValueList";
		final int flags = 15;
		// createJaloAttribute takes type, name, returnType, null, flags, with no column-definition
		// map and no leading null slot.
		createJaloAttribute(type,name,returnType,null,flags);
	}
		
	public void single_createattr_ClassAttributeAssignment_attributeValueDisplayString() throws JaloBusinessException
	{
		final String name = "attributeValueDisplayString";
		final String type = "ClassAttributeAssignment";
		// The "localized:" prefix is part of the type string handed to the helper and must stay
		// exactly as written.
		final String returnType = "localized:java.lang.String";
		final int flags = 13;
		createJaloAttribute(type,name,returnType,null,flags);
	}
		
	public void single_createattr_ClassificationAttribute_systemVersion() throws JaloBusinessException
	{
		final String name = "systemVersion";
		final String type = "ClassificationAttribute";
		final String returnType = "ClassificationSystemVersion";
		final int flags = 23;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttribute_code() throws JaloBusinessException
	{
		// The names code, externalID, name and systemVersion are also registered on other types.
		// Each call is scoped by its type string, so a name only has to be unique within one type.
		final String name = "code";
		final String type = "ClassificationAttribute";
		final String returnType = "java.lang.String";
		final int flags = 2069;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttribute_externalID() throws JaloBusinessException
	{
		final String name = "externalID";
		final String type = "ClassificationAttribute";
		final String returnType = "java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttribute_name() throws JaloBusinessException
	{
		final String name = "name";
		final String type = "ClassificationAttribute";
		final String returnType = "localized:java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttribute_classes() throws JaloBusinessException
	{
		final String name = "classes";
		final String type = "ClassificationAttribute";
		final String returnType = "ClassificationClassList";
		final int flags = 13;
		createJaloAttribute(type,name,returnType,null,flags);
	}
		
	public void single_createattr_ClassificationAttribute_defaultAttributeValues() throws JaloBusinessException
	{
		final String name = "defaultAttributeValues";
		final String type = "ClassificationAttribute";
		final String returnType = "ClassificationAttributeValueList";
		final int flags = 15;
		createJaloAttribute(type,name,returnType,null,flags);
	}
		
	public void single_createattr_ClassificationAttributeValue_code() throws JaloBusinessException
	{
		final String name = "code";
		final String type = "ClassificationAttributeValue";
		final String returnType = "java.lang.String";
		// The same flag value, 2069, is used by code on ClassificationAttribute and by
		// systemVersion here. Changing one does not change the other.
		final int flags = 2069;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttributeValue_externalID() throws JaloBusinessException
	{
		final String name = "externalID";
		final String type = "ClassificationAttributeValue";
		final String returnType = "java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttributeValue_name() throws JaloBusinessException
	{
		final String name = "name";
		final String type = "ClassificationAttributeValue";
		final String returnType = "localized:java.lang.String";
		final int flags = 2079;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ClassificationAttributeValue_systemVersion() throws JaloBusinessException
	{
		final String name = "systemVersion";
		final String type = "ClassificationAttributeValue";
		final String returnType = "ClassificationSystemVersion";
		final int flags = 2069;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_AttributeValueAssignment_value() throws JaloBusinessException
	{
		final String name = "value";
		final String type = "AttributeValueAssignment";
		final String returnType = "ClassificationAttributeValue";
		final int flags = 2069;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_AttributeValueAssignment_attributeAssignment() throws JaloBusinessException
	{
		final String name = "attributeAssignment";
		final String type = "AttributeValueAssignment";
		final String returnType = "ClassAttributeAssignment";
		final int flags = 2077;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_AttributeValueAssignment_attribute() throws JaloBusinessException
	{
		final String name = "attribute";
		final String type = "AttributeValueAssignment";
		final String returnType = "ClassificationAttribute";
		final int flags = 2077;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_AttributeValueAssignment_systemVersion() throws JaloBusinessException
	{
		final String name = "systemVersion";
		final String type = "AttributeValueAssignment";
		final String returnType = "ClassificationSystemVersion";
		final int flags = 2077;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_AttributeValueAssignment_position() throws JaloBusinessException
	{
		final String name = "position";
		final String type = "AttributeValueAssignment";
		final String returnType = "java.lang.Integer";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_AttributeValueAssignment_externalID() throws JaloBusinessException
	{
		final String name = "externalID";
		final String type = "AttributeValueAssignment";
		final String returnType = "java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_qualifier() throws JaloBusinessException
	{
		final String name = "qualifier";
		final String type = "ProductFeature";
		final String returnType = "java.lang.String";
		final int flags = 2069;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_classificationAttributeAssignment() throws JaloBusinessException
	{
		final String name = "classificationAttributeAssignment";
		final String type = "ProductFeature";
		final String returnType = "ClassAttributeAssignment";
		final int flags = 2077;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_language() throws JaloBusinessException
	{
		final String name = "language";
		final String type = "ProductFeature";
		final String returnType = "Language";
		final int flags = 2077;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_valuePosition() throws JaloBusinessException
	{
		final String name = "valuePosition";
		final String type = "ProductFeature";
		final String returnType = "java.lang.Integer";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_featurePosition() throws JaloBusinessException
	{
		final String name = "featurePosition";
		final String type = "ProductFeature";
		final String returnType = "java.lang.Integer";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_valueType() throws JaloBusinessException
	{
		final String name = "valueType";
		final String type = "ProductFeature";
		final String returnType = "java.lang.Integer";
		// valueType, stringValue, booleanValue and numberValue all use 159, while rawValue uses
		// 143. Keep these in step deliberately when editing any one of them.
		final int flags = 159;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_stringValue() throws JaloBusinessException
	{
		final String name = "stringValue";
		final String type = "ProductFeature";
		final String returnType = "java.lang.String";
		final int flags = 159;
		// database-specific column types for long text
		Map sqlColumnDefinitions = new HashMap();
		// Keys are database identifiers. Because this is a HashMap, insertion order has no effect,
		// and putting the same key twice keeps only the last value.
		sqlColumnDefinitions.put("oracle","CLOB");
		sqlColumnDefinitions.put("sap","NCLOB");
		// The "_no_db_" key sits next to the database-specific keys and has its own type string.
		sqlColumnDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_booleanValue() throws JaloBusinessException
	{
		final String name = "booleanValue";
		final String type = "ProductFeature";
		final String returnType = "java.lang.Boolean";
		final int flags = 159;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_numberValue() throws JaloBusinessException
	{
		final String name = "numberValue";
		final String type = "ProductFeature";
		final String returnType = "java.math.BigDecimal";
		final int flags = 159;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_rawValue() throws JaloBusinessException
	{
		final String name = "rawValue";
		final String type = "ProductFeature";
		final String returnType = "java.lang.Object";
		final int flags = 143;
		// database-specific column types for serialized binary data
		Map sqlColumnDefinitions = new HashMap();
		// This map has only the "oracle" and "_no_db_" keys. Unlike stringValue, it has no "sap"
		// entry.
		sqlColumnDefinitions.put("oracle","BLOB");
		sqlColumnDefinitions.put("_no_db_","java.io.Serializable");
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_value() throws JaloBusinessException
	{
		final String name = "value";
		final String type = "ProductFeature";
		final String returnType = "java.lang.Object";
		final int flags = 7;
		// This is the only call to createDynamicAttribute in this class. It passes no column map,
		// and its argument order matches createJaloAttribute.
		createDynamicAttribute(type,name,returnType,null,flags);
	}
		
	public void single_createattr_ProductFeature_unit() throws JaloBusinessException
	{
		final String name = "unit";
		final String type = "ProductFeature";
		final String returnType = "ClassificationAttributeUnit";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_valueDetails() throws JaloBusinessException
	{
		final String name = "valueDetails";
		final String type = "ProductFeature";
		final String returnType = "java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ProductFeature_description() throws JaloBusinessException
	{
		final String name = "description";
		final String type = "ProductFeature";
		final String returnType = "java.lang.String";
		final int flags = 31;
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(type,name,null,returnType,flags,null,sqlColumnDefinitions);
	}
		
	public void single_createattr_ImpExMedia_catalogVersion() throws JaloBusinessException
	{
		final String name = "catalogVersion";
		final String type = "ImpExMedia";
		final String returnType = "CatalogVersion";
		final int flags = 31;
		// redeclareAttribute takes just type, name, returnType and flags, with no null slots and
		// no column map.
		redeclareAttribute(type,name,returnType,flags);
	}
		
}
