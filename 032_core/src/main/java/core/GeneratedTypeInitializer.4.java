package core;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates single type attributes during type initialization, covering items, type
 * management, composed and atomic types, attribute descriptors, views and enumerations.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Each method registers exactly one attribute through a single create or redeclare call and
	 * does nothing else. A JaloBusinessException from that call propagates unchanged.
	 */
	public void single_createattr_Item_creationtime() throws JaloBusinessException
	{ 
		// CMP attributes name the persistence field separately from the qualifier. Here
		// creationtime is stored in creationTimestampInternal, so the qualifier and the field name
		// can be changed independently.
		createCMPAttribute( "Item", "creationtime", "java.util.Date", "creationTimestampInternal", null, 2077);
	}
	public void single_createattr_Item_modifiedtime() throws JaloBusinessException
	{ 
		// The trailing number differs between otherwise similar attributes (31 here, 2077 for
		// creationtime). When a method is copied as a template, its number must not be copied
		// blindly.
		createCMPAttribute( "Item", "modifiedtime", "java.util.Date", "modifiedTimestampInternal", null, 31);
	}
	public void single_createattr_Item_itemtype() throws JaloBusinessException
	{ 
		// References to other items are held in PK string fields: itemtype in typePkString, owner
		// in ownerPkString.
		createCMPAttribute( "Item", "itemtype", "ComposedType", "typePkString", null, 31);
	}
	public void single_createattr_Item_owner() throws JaloBusinessException
	{ 
		createCMPAttribute( "Item", "owner", "Item", "ownerPkString", null, 2077);
	}
	public void single_createattr_Item_pk() throws JaloBusinessException
	{ 
		// The pk attribute is typed de.hybris.platform.core.PK but backed by the string field
		// pkString.
		createCMPAttribute( "Item", "pk", "de.hybris.platform.core.PK", "pkString", null, 21);
	}
	public void single_createattr_TypeManagerManaged_name() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		// The column definition map is passed explicitly as null. Only the two description
		// attributes supply a non-null map.
		sqlColumnDefinitions = null;
		// The type string carries a "localized:" prefix, as do both description attributes. The
		// other attributes use the bare class name.
		createPropertyAttribute( "TypeManagerManaged", "name", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_TypeManagerManaged_extensionName() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "TypeManagerManaged", "extensionName", null, "java.lang.String", 27, null, sqlColumnDefinitions);
	}
	public void single_createattr_TypeManagerManaged_deprecated() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "TypeManagerManaged", "deprecated", null, "java.lang.Boolean", 8209, null, sqlColumnDefinitions);
	}
	public void single_createattr_TypeManagerManaged_autocreate() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "TypeManagerManaged", "autocreate", null, "java.lang.Boolean", 19, null, sqlColumnDefinitions);
	}
	public void single_createattr_TypeManagerManaged_generate() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "TypeManagerManaged", "generate", null, "java.lang.Boolean", 19, null, sqlColumnDefinitions);
	}
	public void single_createattr_Type_xmldefinition() throws JaloBusinessException
	{ 
		// Jalo attributes take no persistence field argument, so xmldefinition declares no stored
		// field here.
		createJaloAttribute( "Type", "xmldefinition", "java.lang.String", null, 13);
	}
	public void single_createattr_Type_code() throws JaloBusinessException
	{ 
		createCMPAttribute( "Type", "code", "java.lang.String", "internalCode", null, 2069);
	}
	public void single_createattr_Type_defaultValue() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "Type", "defaultValue", null, "java.lang.Object", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Type_description() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = new HashMap();
		// The column definition map holds one entry keyed "_no_db_". A new HashMap is built on
		// each call, so this map and the one for AttributeDescriptor.description are separate
		// instances.
		sqlColumnDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute( "Type", "description", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_ComposedType_abstract() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "abstract", "java.lang.Boolean", null, 5);
	}
	public void single_createattr_ComposedType_declaredattributedescriptors() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "declaredattributedescriptors", "attributeSet", null, 47);
	}
	public void single_createattr_ComposedType_dumpPropertyTable() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "dumpPropertyTable", "java.lang.String", null, 13);
	}
	public void single_createattr_ComposedType_attributedescriptors() throws JaloBusinessException
	{ 
		// The three descriptor collections share the type "attributeSet" and differ only in the
		// trailing number: 47 for declared, 173 for all, 45 for inherited.
		createJaloAttribute( "ComposedType", "attributedescriptors", "attributeSet", null, 173);
	}
	public void single_createattr_ComposedType_inheritancePathString() throws JaloBusinessException
	{ 
		// ComposedType and AtomicType both map inheritancePathString to the field
		// "inheritancePathStringInternal". Only the trailing number differs (157 here, 135 for
		// AtomicType).
		createCMPAttribute( "ComposedType", "inheritancePathString", "java.lang.String", "inheritancePathStringInternal", null, 157);
	}
	public void single_createattr_ComposedType_inheritedattributedescriptors() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "inheritedattributedescriptors", "attributeSet", null, 45);
	}
	public void single_createattr_ComposedType_jaloclass() throws JaloBusinessException
	{ 
		createCMPAttribute( "ComposedType", "jaloclass", "java.lang.Class", "jaloClassName", null, 31);
	}
	public void single_createattr_ComposedType_jndiName() throws JaloBusinessException
	{ 
		createCMPAttribute( "ComposedType", "jndiName", "java.lang.String", "itemJNDIName", null, 29);
	}
	public void single_createattr_ComposedType_singleton() throws JaloBusinessException
	{ 
		createCMPAttribute( "ComposedType", "singleton", "java.lang.Boolean", "singletonFlag", null, 23);
	}
	public void single_createattr_ComposedType_jaloonly() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ComposedType", "jaloonly", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_ComposedType_dynamic() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ComposedType", "dynamic", null, "java.lang.Boolean", 21, null, sqlColumnDefinitions);
	}
	public void single_createattr_ComposedType_subtypes() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "subtypes", "subTypesSet", null, 13);
	}
	public void single_createattr_ComposedType_superType() throws JaloBusinessException
	{ 
		// superType is stored in superTypePK. The other type references follow the same pattern:
		// elementTypePK, argumentTypePK, returnTypePK, enclosingTypePK.
		createCMPAttribute( "ComposedType", "superType", "ComposedType", "superTypePK", null, 2069);
	}
	public void single_createattr_ComposedType_table() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "table", "java.lang.String", null, 13);
	}
	public void single_createattr_ComposedType_allSuperTypes() throws JaloBusinessException
	{ 
		// allSuperTypes and allSubTypes are both ComposedTypeCollection with 9. The direct
		// subtypes attribute uses "subTypesSet" instead.
		createJaloAttribute( "ComposedType", "allSuperTypes", "ComposedTypeCollection", null, 9);
	}
	public void single_createattr_ComposedType_allSubTypes() throws JaloBusinessException
	{ 
		createJaloAttribute( "ComposedType", "allSubTypes", "ComposedTypeCollection", null, 9);
	}
	public void single_createattr_ComposedType_legacyPersistence() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ComposedType", "legacyPersistence", null, "java.lang.Boolean", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_Descriptor_qualifier() throws JaloBusinessException
	{ 
		createCMPAttribute( "Descriptor", "qualifier", "java.lang.String", "qualifierInternal", null, 2069);
	}
	public void single_createattr_Descriptor_attributeType() throws JaloBusinessException
	{ 
		createCMPAttribute( "Descriptor", "attributeType", "Type", "attributeTypePK", null, 2071);
	}
	public void single_createattr_CollectionType_elementType() throws JaloBusinessException
	{ 
		createCMPAttribute( "CollectionType", "elementType", "Type", "elementTypePK", null, 2069);
	}
	public void single_createattr_CollectionType_typeOfCollection() throws JaloBusinessException
	{ 
		// This is a jalo attribute with no persistence field argument, so no field is declared
		// under this qualifier. The stored counterpart is typeOfCollectionInternal below.
		createJaloAttribute( "CollectionType", "typeOfCollection", "TypeOfCollectionEnum", null, 2061);
	}
	public void single_createattr_CollectionType_typeOfCollectionInternal() throws JaloBusinessException
	{ 
		// The persisted field here is named "typeOfCollection", the same word as the qualifier of
		// the enum-typed jalo attribute above. This Integer attribute is the one backed by that
		// field, so renaming either side must keep the field name and the qualifier distinct.
		createCMPAttribute( "CollectionType", "typeOfCollectionInternal", "java.lang.Integer", "typeOfCollection", null, 157);
	}
	public void single_createattr_MapType_argumentType() throws JaloBusinessException
	{ 
		createCMPAttribute( "MapType", "argumentType", "Type", "argumentTypePK", null, 2053);
	}
	public void single_createattr_MapType_returntype() throws JaloBusinessException
	{ 
		createCMPAttribute( "MapType", "returntype", "Type", "returnTypePK", null, 2053);
	}
	public void single_createattr_AtomicType_code() throws JaloBusinessException
	{ 
		// redeclareAttribute takes no persistence field argument. AtomicType.code keeps the code
		// attribute declared on Type but with its own trailing number (29 here versus 2069 on
		// Type).
		redeclareAttribute( "AtomicType", "code", "java.lang.String", 29);
	}
	public void single_createattr_AtomicType_inheritancePathString() throws JaloBusinessException
	{ 
		createCMPAttribute( "AtomicType", "inheritancePathString", "java.lang.String", "inheritancePathStringInternal", null, 135);
	}
	public void single_createattr_AtomicType_javaClass() throws JaloBusinessException
	{ 
		createCMPAttribute( "AtomicType", "javaClass", "java.lang.Class", "javaClassName", null, 2069);
	}
	public void single_createattr_AtomicType_subtypes() throws JaloBusinessException
	{ 
		createJaloAttribute( "AtomicType", "subtypes", "AtomicTypeSubtypeCollection", null, 5);
	}
	public void single_createattr_AtomicType_superType() throws JaloBusinessException
	{ 
		createCMPAttribute( "AtomicType", "superType", "AtomicType", "superTypePK", null, 2061);
	}
	public void single_createattr_AttributeDescriptor_databaseColumn() throws JaloBusinessException
	{ 
		// databaseColumn is stored in columnNameInternal. proposedDatabaseColumn further down is a
		// jalo attribute with no field of its own.
		createCMPAttribute( "AttributeDescriptor", "databaseColumn", "java.lang.String", "columnNameInternal", null, 15);
	}
	public void single_createattr_AttributeDescriptor_defaultValue() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "AttributeDescriptor", "defaultValue", null, "java.lang.Object", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_AttributeDescriptor_defaultValueDefinitionString() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "AttributeDescriptor", "defaultValueDefinitionString", null, "java.lang.String", 159, null, sqlColumnDefinitions);
	}
	public void single_createattr_AttributeDescriptor_enclosingType() throws JaloBusinessException
	{ 
		createCMPAttribute( "AttributeDescriptor", "enclosingType", "ComposedType", "enclosingTypePK", null, 2069);
	}
	public void single_createattr_AttributeDescriptor_declaringEnclosingType() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "declaringEnclosingType", "ComposedType", null, 13);
	}
	public void single_createattr_AttributeDescriptor_description() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = new HashMap();
		// This is the same single entry as Type.description. Change both if the two descriptions
		// are to keep the same column definition.
		sqlColumnDefinitions.put("_no_db_","HYBRIS.LONG_STRING");
		createPropertyAttribute( "AttributeDescriptor", "description", null, "localized:java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_AttributeDescriptor_persistenceClass() throws JaloBusinessException
	{ 
		// persistenceClass is jalo-only, while persistenceQualifier and persistenceType below are
		// CMP attributes with stored fields.
		createJaloAttribute( "AttributeDescriptor", "persistenceClass", "java.lang.Class", null, 9);
	}
	public void single_createattr_AttributeDescriptor_persistenceQualifier() throws JaloBusinessException
	{ 
		createCMPAttribute( "AttributeDescriptor", "persistenceQualifier", "java.lang.String", "persistenceQualifierInternal", null, 149);
	}
	public void single_createattr_AttributeDescriptor_persistenceType() throws JaloBusinessException
	{ 
		createCMPAttribute( "AttributeDescriptor", "persistenceType", "AtomicType", "persistenceTypePK", null, 149);
	}
	public void single_createattr_AttributeDescriptor_attributeHandler() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "AttributeDescriptor", "attributeHandler", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_AttributeDescriptor_selectionOf() throws JaloBusinessException
	{ 
		createCMPAttribute( "AttributeDescriptor", "selectionOf", "AttributeDescriptor", "selectionDescriptorPK", null, 13);
	}
	public void single_createattr_AttributeDescriptor_proposedDatabaseColumn() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "proposedDatabaseColumn", "java.lang.String", null, 13);
	}
	public void single_createattr_AttributeDescriptor_modifiers() throws JaloBusinessException
	{ 
		createCMPAttribute( "AttributeDescriptor", "modifiers", "java.lang.Integer", "attributeModifiers", null, 31);
	}
	public void single_createattr_AttributeDescriptor_initial() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "initial", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_localized() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "localized", "java.lang.Boolean", null, 21);
	}
	public void single_createattr_AttributeDescriptor_optional() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "optional", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_partOf() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "partOf", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_unique() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "AttributeDescriptor", "unique", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_AttributeDescriptor_private() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "private", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_property() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "property", "java.lang.Boolean", null, 2069);
	}
	public void single_createattr_AttributeDescriptor_readable() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "readable", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_removable() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "removable", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_search() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "search", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_writable() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "writable", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_encrypted() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "encrypted", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_primitive() throws JaloBusinessException
	{ 
		createJaloAttribute( "AttributeDescriptor", "primitive", "java.lang.Boolean", null, 23);
	}
	public void single_createattr_AttributeDescriptor_hiddenForUI() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "AttributeDescriptor", "hiddenForUI", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_AttributeDescriptor_readOnlyForUI() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "AttributeDescriptor", "readOnlyForUI", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_ConfigAttributeDescriptor_externalQualifier() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ConfigAttributeDescriptor", "externalQualifier", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_ConfigAttributeDescriptor_storeInDatabase() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ConfigAttributeDescriptor", "storeInDatabase", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_ConfigAttributeDescriptor_needRestart() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ConfigAttributeDescriptor", "needRestart", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	}
	public void single_createattr_ViewAttributeDescriptor_param() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ViewAttributeDescriptor", "param", null, "java.lang.Boolean", 2071, null, sqlColumnDefinitions);
	}
	public void single_createattr_ViewAttributeDescriptor_position() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ViewAttributeDescriptor", "position", null, "java.lang.Integer", 159, null, sqlColumnDefinitions);
	}
	public void single_createattr_ExpressionAttributeDescriptor_defaultValueExpression() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ExpressionAttributeDescriptor", "defaultValueExpression", null, "java.lang.String", 2199, null, sqlColumnDefinitions);
	}
	public void single_createattr_ViewType_superType() throws JaloBusinessException
	{ 
		// This redeclares superType with the attribute type "ComposedType" unchanged, but with 28
		// where ComposedType.superType uses 2069.
		redeclareAttribute( "ViewType", "superType", "ComposedType", 28);
	}
	public void single_createattr_ViewType_columns() throws JaloBusinessException
	{ 
		createJaloAttribute( "ViewType", "columns", "ViewAttributeList", null, 47);
	}
	public void single_createattr_ViewType_params() throws JaloBusinessException
	{ 
		createJaloAttribute( "ViewType", "params", "ViewAttributeSet", null, 47);
	}
	public void single_createattr_ViewType_query() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "ViewType", "query", null, "java.lang.String", 8215, null, sqlColumnDefinitions);
	}
	public void single_createattr_RelationTypeUsageView_relationType() throws JaloBusinessException
	{ 
		// The view attributes pass "ViewAttributeDescriptor" as the fourth argument, where every
		// other createJaloAttribute call passes null.
		createJaloAttribute( "RelationTypeUsageView", "relationType", "RelationMetaType", "ViewAttributeDescriptor", 5);
	}
	public void single_createattr_RelationTypeUsageView_composedType() throws JaloBusinessException
	{ 
		createJaloAttribute( "RelationTypeUsageView", "composedType", "ComposedType", "ViewAttributeDescriptor", 21);
	}
	public void single_createattr_CustomerOrderOverview_customer() throws JaloBusinessException
	{ 
		// CustomerOrderOverview follows the same pattern as RelationTypeUsageView: jalo attributes
		// with "ViewAttributeDescriptor" as the fourth argument.
		createJaloAttribute( "CustomerOrderOverview", "customer", "Customer", "ViewAttributeDescriptor", 5);
	}
	public void single_createattr_CustomerOrderOverview_orderCount() throws JaloBusinessException
	{ 
		createJaloAttribute( "CustomerOrderOverview", "orderCount", "java.lang.Integer", "ViewAttributeDescriptor", 5);
	}
	public void single_createattr_CustomerOrderOverview_orderTotals() throws JaloBusinessException
	{ 
		createJaloAttribute( "CustomerOrderOverview", "orderTotals", "java.lang.Double", "ViewAttributeDescriptor", 5);
	}
	public void single_createattr_CustomerOrderOverview_currency() throws JaloBusinessException
	{ 
		createJaloAttribute( "CustomerOrderOverview", "currency", "Currency", "ViewAttributeDescriptor", 21);
	}
	public void single_createattr_RelationDescriptor_isSource() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "RelationDescriptor", "isSource", null, "java.lang.Boolean", 29, null, sqlColumnDefinitions);
	}
	public void single_createattr_RelationDescriptor_ordered() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "RelationDescriptor", "ordered", null, "java.lang.Boolean", 29, null, sqlColumnDefinitions);
	}
	public void single_createattr_RelationDescriptor_relationName() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "RelationDescriptor", "relationName", null, "java.lang.String", 29, null, sqlColumnDefinitions);
	}
	public void single_createattr_RelationDescriptor_relationType() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		// This property attribute is typed "RelationMetaType", the same type string
		// RelationTypeUsageView.relationType uses for its jalo attribute.
		createPropertyAttribute( "RelationDescriptor", "relationType", null, "RelationMetaType", 29, null, sqlColumnDefinitions);
	}
	public void single_createattr_EnumerationMetaType_superType() throws JaloBusinessException
	{ 
		// EnumerationMetaType redeclares both superType and subtypes with 156. The type strings
		// "ComposedType" and "subTypesSet" match the ones ComposedType declares for these
		// qualifiers.
		redeclareAttribute( "EnumerationMetaType", "superType", "ComposedType", 156);
	}
	public void single_createattr_EnumerationMetaType_subtypes() throws JaloBusinessException
	{ 
		redeclareAttribute( "EnumerationMetaType", "subtypes", "subTypesSet", 156);
	}
	public void single_createattr_EnumerationMetaType_comparationAttribute() throws JaloBusinessException
	{ 
		Map sqlColumnDefinitions;
		sqlColumnDefinitions = null;
		createPropertyAttribute( "EnumerationMetaType", "comparationAttribute", null, "AttributeDescriptor", 31, null, sqlColumnDefinitions);
	}
	public void single_createattr_EnumerationMetaType_values() throws JaloBusinessException
	{ 
		createJaloAttribute( "EnumerationMetaType", "values", "ItemCollection", null, 47);
	}
	public void single_createattr_EnumerationMetaType_valueType() throws JaloBusinessException
	{ 
		createCMPAttribute( "EnumerationMetaType", "valueType", "ComposedType", "superTypePK", null, 2077);
	}
	public void single_createattr_EnumerationMetaType_isSorted() throws JaloBusinessException
	{ 
		createJaloAttribute( "EnumerationMetaType", "isSorted", "java.lang.Boolean", null, 5);
	}
	public void single_createattr_EnumerationMetaType_isResortable() throws JaloBusinessException
	{ 
		createJaloAttribute( "EnumerationMetaType", "isResortable", "java.lang.Boolean", null, 5);
	}
	public void single_createattr_RelationMetaType_superType() throws JaloBusinessException
	{ 
		// This is the same redeclaration of superType as for ViewType and EnumerationMetaType,
		// here with 29.
		redeclareAttribute( "RelationMetaType", "superType", "ComposedType", 29);
	}
}
