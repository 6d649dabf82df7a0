/*
 * Registers attribute definitions for ClassificationAttributeUnit, ClassAttributeAssignment,
 * ClassificationAttribute, ClassificationAttributeValue, AttributeValueAssignment, ProductFeature
 * and ImpExMedia. Each public method makes exactly one call to an inherited method, using only
 * literal arguments. Most methods call createPropertyAttribute, which takes an owner type, an
 * attribute name, a type name, an integer and a qualifier map. Six call createJaloAttribute, which
 * takes a type name and an integer but no map, and one calls redeclareAttribute. The methods share
 * no fields and none calls another, so any order they need is set by the caller. Types and
 * attributes are named only by string literals, so the compiler cannot check those names.
 */
package catalog;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds no state to AbstractTypeInitializer. The part after single_createattr_ in each method name
 * matches the first two string arguments of its call, for example ClassificationAttributeUnit and
 * unitType.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Declares a plain String property. Most methods below repeat this shape, with a local null
	 * map passed last, so changing one attribute means editing only its own call.
	 */
	public void single_createattr_ClassificationAttributeUnit_unitType() throws JaloBusinessException
	{
		// Kept as a named local rather than an inline null, so every property call has the same
		// shape. Only stringValue and rawValue put entries in it.
		final Map qualifiers = null;
		createPropertyAttribute( "ClassificationAttributeUnit", "unitType", null, "java.lang.String", 31, null, qualifiers );
	}
	public void single_createattr_ClassificationAttributeUnit_conversionFactor() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassificationAttributeUnit", "conversionFactor", null, "java.lang.Double", 31, null, qualifiers );
	}
	/**
	 * Unlike the property calls, createJaloAttribute takes the value type, here the collection
	 * type ClassificationAttributeUnitSet, as its third argument. It has no null slot before that
	 * argument and no qualifier map.
	 */
	public void single_createattr_ClassificationAttributeUnit_convertibleUnits() throws JaloBusinessException
	{
		createJaloAttribute( "ClassificationAttributeUnit", "convertibleUnits", "ClassificationAttributeUnitSet", null, 29 );
	}
	public void single_createattr_ClassAttributeAssignment_classificationClass() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// Refers to ClassificationClass only by its type-name string. The integer 2071 appears in
		// no other call here, so it is not copied from a neighbouring attribute.
		createPropertyAttribute( "ClassAttributeAssignment", "classificationClass", null, "ClassificationClass", 2071, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_classificationAttribute() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassAttributeAssignment", "classificationAttribute", null, "ClassificationAttribute", 2069, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_description() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// The localized: prefix on the type name is also used by ClassificationAttribute.name,
		// ClassificationAttributeValue.name and attributeValueDisplayString. It sets these apart
		// from the plain java.lang.String used, for example, by ProductFeature.description.
		createPropertyAttribute( "ClassAttributeAssignment", "description", null, "localized:java.lang.String", 31, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_systemVersion() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// The same attribute name takes different integers on different owners. systemVersion
		// passes 2077 here and on AttributeValueAssignment, 23 on ClassificationAttribute and 2069
		// on ClassificationAttributeValue. A call copied between types should not carry its
		// integer along unchanged.
		createPropertyAttribute( "ClassAttributeAssignment", "systemVersion", null, "ClassificationSystemVersion", 2077, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_position() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassAttributeAssignment", "position", null, "java.lang.Integer", 31, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_externalID() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassAttributeAssignment", "externalID", null, "java.lang.String", 31, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_unit() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// Typed as ClassificationAttributeUnit, the type whose own attributes the first three
		// methods declare. ProductFeature.unit refers to the same type.
		createPropertyAttribute( "ClassAttributeAssignment", "unit", null, "ClassificationAttributeUnit", 31, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_mandatory() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// The seven Boolean flags of ClassAttributeAssignment (mandatory, localized, range,
		// multiValued, searchable, listable and comparable) each pass 23, while the other plain
		// fields of this type pass 31.
		createPropertyAttribute( "ClassAttributeAssignment", "mandatory", null, "java.lang.Boolean", 23, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_localized() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassAttributeAssignment", "localized", null, "java.lang.Boolean", 23, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_range() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassAttributeAssignment", "range", null, "java.lang.Boolean", 23, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_multiValued() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassAttributeAssignment", "multiValued", null, "java.lang.Boolean", 23, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_searchable() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassAttributeAssignment", "searchable", null, "java.lang.Boolean", 23, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_attributeType() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// The type is named as ClassificationAttributeTypeEnum. visibility below follows the same
		// pattern with ClassificationAttributeVisibilityEnum.
		createPropertyAttribute( "ClassAttributeAssignment", "attributeType", null, "ClassificationAttributeTypeEnum", 31, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_formatDefinition() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassAttributeAssignment", "formatDefinition", null, "java.lang.String", 31, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_listable() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassAttributeAssignment", "listable", null, "java.lang.Boolean", 23, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_comparable() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassAttributeAssignment", "comparable", null, "java.lang.Boolean", 23, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_visibility() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassAttributeAssignment", "visibility", null, "ClassificationAttributeVisibilityEnum", 31, null, qualifiers );
	}
	public void single_createattr_ClassAttributeAssignment_attributeValues() throws JaloBusinessException
	{
		// A list-typed attribute created through createJaloAttribute with 15.
		// defaultAttributeValues on ClassificationAttribute uses the same list type and integer.
		// attributeValueDisplayString and classes use 13 instead.
		createJaloAttribute( "ClassAttributeAssignment", "attributeValues", "ClassificationAttributeValueList", null, 15 );
	}
	public void single_createattr_ClassAttributeAssignment_attributeValueDisplayString() throws JaloBusinessException
	{
		createJaloAttribute( "ClassAttributeAssignment", "attributeValueDisplayString", "localized:java.lang.String", null, 13 );
	}
	public void single_createattr_ClassificationAttribute_systemVersion() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// This systemVersion passes 23, the value the Boolean flags above use, rather than the
		// 2069 or 2077 used by the other systemVersion attributes.
		createPropertyAttribute( "ClassificationAttribute", "systemVersion", null, "ClassificationSystemVersion", 23, null, qualifiers );
	}
	public void single_createattr_ClassificationAttribute_code() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// code on ClassificationAttribute, code on ClassificationAttributeValue, and value and
		// product further down share the integer 2069.
		createPropertyAttribute( "ClassificationAttribute", "code", null, "java.lang.String", 2069, null, qualifiers );
	}
	public void single_createattr_ClassificationAttribute_externalID() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassificationAttribute", "externalID", null, "java.lang.String", 31, null, qualifiers );
	}
	public void single_createattr_ClassificationAttribute_name() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassificationAttribute", "name", null, "localized:java.lang.String", 31, null, qualifiers );
	}
	public void single_createattr_ClassificationAttribute_classes() throws JaloBusinessException
	{
		// Typed by the list name ClassificationClassList. No qualifier map is possible here,
		// because createJaloAttribute takes none.
		createJaloAttribute( "ClassificationAttribute", "classes", "ClassificationClassList", null, 13 );
	}
	public void single_createattr_ClassificationAttribute_defaultAttributeValues() throws JaloBusinessException
	{
		createJaloAttribute( "ClassificationAttribute", "defaultAttributeValues", "ClassificationAttributeValueList", null, 15 );
	}
	public void single_createattr_ClassificationAttributeValue_code() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassificationAttributeValue", "code", null, "java.lang.String", 2069, null, qualifiers );
	}
	public void single_createattr_ClassificationAttributeValue_externalID() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassificationAttributeValue", "externalID", null, "java.lang.String", 31, null, qualifiers );
	}
	public void single_createattr_ClassificationAttributeValue_name() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// 2079 is used only by this localized name. ClassificationAttribute.name has the same
		// localized type but passes 31.
		createPropertyAttribute( "ClassificationAttributeValue", "name", null, "localized:java.lang.String", 2079, null, qualifiers );
	}
	public void single_createattr_ClassificationAttributeValue_systemVersion() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ClassificationAttributeValue", "systemVersion", null, "ClassificationSystemVersion", 2069, null, qualifiers );
	}
	public void single_createattr_AttributeValueAssignment_value() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// AttributeValueAssignment links four other types by name: ClassificationAttributeValue
		// here, then ClassAttributeAssignment, ClassificationAttribute and
		// ClassificationSystemVersion. The last three pass 2077.
		createPropertyAttribute( "AttributeValueAssignment", "value", null, "ClassificationAttributeValue", 2069, null, qualifiers );
	}
	public void single_createattr_AttributeValueAssignment_attributeAssignment() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "AttributeValueAssignment", "attributeAssignment", null, "ClassAttributeAssignment", 2077, null, qualifiers );
	}
	public void single_createattr_AttributeValueAssignment_attribute() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "AttributeValueAssignment", "attribute", null, "ClassificationAttribute", 2077, null, qualifiers );
	}
	public void single_createattr_AttributeValueAssignment_systemVersion() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "AttributeValueAssignment", "systemVersion", null, "ClassificationSystemVersion", 2077, null, qualifiers );
	}
	public void single_createattr_AttributeValueAssignment_position() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "AttributeValueAssignment", "position", null, "java.lang.Integer", 31, null, qualifiers );
	}
	public void single_createattr_AttributeValueAssignment_externalID() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "AttributeValueAssignment", "externalID", null, "java.lang.String", 31, null, qualifiers );
	}
	public void single_createattr_ProductFeature_product() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// Product and Language, used here and in language below, are the only referenced types
		// that no method in this file gives attributes to.
		createPropertyAttribute( "ProductFeature", "product", null, "Product", 2069, null, qualifiers );
	}
	public void single_createattr_ProductFeature_qualifier() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ProductFeature", "qualifier", null, "java.lang.String", 2069, null, qualifiers );
	}
	public void single_createattr_ProductFeature_classificationAttributeAssignment() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ProductFeature", "classificationAttributeAssignment", null, "ClassAttributeAssignment", 2077, null, qualifiers );
	}
	public void single_createattr_ProductFeature_language() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ProductFeature", "language", null, "Language", 2077, null, qualifiers );
	}
	public void single_createattr_ProductFeature_valuePosition() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ProductFeature", "valuePosition", null, "java.lang.Integer", 31, null, qualifiers );
	}
	public void single_createattr_ProductFeature_featurePosition() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ProductFeature", "featurePosition", null, "java.lang.Integer", 31, null, qualifiers );
	}
	public void single_createattr_ProductFeature_valueType() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// valueType shares 159 with stringValue, booleanValue and numberValue, while rawValue
		// passes 143. The integer therefore differs within this group of value fields.
		createPropertyAttribute( "ProductFeature", "valueType", null, "java.lang.Integer", 159, null, qualifiers );
	}
	public void single_createattr_ProductFeature_stringValue() throws JaloBusinessException
	{
		// A new raw HashMap is built on each call and holds two entries, keyed oracle and _no_db_.
		// Because the map has no generic types, a misspelled key or a wrong value type is not
		// caught at compile time.
		final Map qualifiers = new HashMap();
		qualifiers.put( "oracle", "CLOB" );
		qualifiers.put( "_no_db_", "HYBRIS.LONG_STRING" );
		createPropertyAttribute( "ProductFeature", "stringValue", null, "java.lang.String", 159, null, qualifiers );
	}
	public void single_createattr_ProductFeature_booleanValue() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ProductFeature", "booleanValue", null, "java.lang.Boolean", 159, null, qualifiers );
	}
	public void single_createattr_ProductFeature_numberValue() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// Number values are declared as java.math.BigDecimal, not Double.
		// ClassificationAttributeUnit.conversionFactor, by contrast, is a Double.
		createPropertyAttribute( "ProductFeature", "numberValue", null, "java.math.BigDecimal", 159, null, qualifiers );
	}
	public void single_createattr_ProductFeature_rawValue() throws JaloBusinessException
	{
		// Mirrors stringValue's map with the same two keys, holding BLOB and java.io.Serializable
		// instead. The declared type is java.lang.Object.
		final Map qualifiers = new HashMap();
		qualifiers.put( "oracle", "BLOB" );
		qualifiers.put( "_no_db_", "java.io.Serializable" );
		createPropertyAttribute( "ProductFeature", "rawValue", null, "java.lang.Object", 143, null, qualifiers );
	}
	public void single_createattr_ProductFeature_value() throws JaloBusinessException
	{
		// Declared through createJaloAttribute with type java.lang.Object and 7, without a map. It
		// sits alongside the separately declared stringValue, booleanValue, numberValue and
		// rawValue properties.
		createJaloAttribute( "ProductFeature", "value", "java.lang.Object", null, 7 );
	}
	public void single_createattr_ProductFeature_unit() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// Same type and integer as ClassAttributeAssignment.unit, so both attributes point at
		// ClassificationAttributeUnit in the same way.
		createPropertyAttribute( "ProductFeature", "unit", null, "ClassificationAttributeUnit", 31, null, qualifiers );
	}
	public void single_createattr_ProductFeature_valueDetails() throws JaloBusinessException
	{
		final Map qualifiers = null;
		createPropertyAttribute( "ProductFeature", "valueDetails", null, "java.lang.String", 31, null, qualifiers );
	}
	public void single_createattr_ProductFeature_description() throws JaloBusinessException
	{
		final Map qualifiers = null;
		// A plain java.lang.String, unlike ClassAttributeAssignment.description, which uses the
		// localized: prefix.
		createPropertyAttribute( "ProductFeature", "description", null, "java.lang.String", 31, null, qualifiers );
	}
	public void single_createattr_ImpExMedia_catalogVersion() throws JaloBusinessException
	{
		// The only redeclareAttribute call. It takes the owner type, the attribute name, the type
		// name CatalogVersion and 31, with no null slots and no qualifier map, and it is the only
		// call here on ImpExMedia.
		redeclareAttribute( "ImpExMedia", "catalogVersion", "CatalogVersion", 31 );
	}
}
