package core;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
	 *  Typesystem flags.
	 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Each method configures exactly one attribute, named by the type code and qualifier passed as
	 * the first two arguments. Nothing is returned or caught, so a JaloBusinessException from
	 * setAttributeProperties reaches the caller unchanged.
	 */
	public void single_setAttributeProperties_Item_creationtime() throws JaloBusinessException
	{
		// Every method builds its own map, so an entry added for one attribute never shows up in
		// another attribute's custom properties. The map stays empty unless an hmcIndexField entry
		// is put into it.
		Map customPropsMap = new HashMap();

		// All calls in this class share one shape. Only the type code, the qualifier, the third
		// flag, the Boolean pair in positions four and five, and the map contents change from
		// method to method. Positions six, nine and eleven are always null, and positions seven
		// and eight are always true.
		this.setAttributeProperties("Item","creationtime",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Item_modifiedtime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Item","modifiedtime",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Item_itemtype() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Item","itemtype",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Item_owner() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Item","owner",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Item_pk() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Item","pk",false,null,null,null,true,true,null,customPropsMap, null);
	}

	/**
	 * hmcIndexField is set in only five methods: TypeManagerManaged name and extensionName, Type
	 * code and description, and AttributeDescriptor description. Adding or removing it affects
	 * only the attribute that method configures.
	 */
	public void single_setAttributeProperties_TypeManagerManaged_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The key and value are plain strings, so a change to either spelling applies only to this
		// attribute.
		customPropsMap.put("hmcIndexField","thefield");

		this.setAttributeProperties("TypeManagerManaged","name",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_TypeManagerManaged_extensionName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");

		this.setAttributeProperties("TypeManagerManaged","extensionName",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_TypeManagerManaged_deprecated() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("TypeManagerManaged","deprecated",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_TypeManagerManaged_autocreate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// Positions four and five go together: a Boolean object and a string naming the same
		// constant, here both TRUE. If one of them is changed, change the other to match. Where
		// both are null, as in most methods, no value is given for this pair.
		this.setAttributeProperties("TypeManagerManaged","autocreate",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_TypeManagerManaged_generate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("TypeManagerManaged","generate",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Type_xmldefinition() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Type","xmldefinition",false,null,null,null,true,true,null,customPropsMap, null);
	}

	/**
	 * Type code is one of only three attributes that pass true as the third argument. The other
	 * two are Descriptor qualifier and AttributeDescriptor enclosingType.
	 */
	public void single_setAttributeProperties_Type_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");

		// This call sets both the true third flag and the hmcIndexField entry; Descriptor
		// qualifier is the only other attribute that does both.
		this.setAttributeProperties("Type","code",true,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Type_defaultValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Type","defaultValue",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Type_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");

		this.setAttributeProperties("Type","description",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_abstract() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","abstract",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_declaredattributedescriptors() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","declaredattributedescriptors",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_dumpPropertyTable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","dumpPropertyTable",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_attributedescriptors() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","attributedescriptors",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_inheritancePathString() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","inheritancePathString",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_inheritedattributedescriptors() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","inheritedattributedescriptors",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_jaloclass() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","jaloclass",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_jndiName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","jndiName",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_singleton() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","singleton",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_jaloonly() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// Both ComposedType jaloonly and dynamic pass Boolean.FALSE along with the fully qualified
		// string for the same constant.
		this.setAttributeProperties("ComposedType","jaloonly",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_dynamic() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","dynamic",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_subtypes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","subtypes",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_superType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","superType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_table() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","table",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_allSuperTypes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","allSuperTypes",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_allSubTypes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ComposedType","allSubTypes",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ComposedType_legacyPersistence() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// The string here is "Boolean.FALSE" without the java.lang prefix. It names the same
		// constant as the object beside it. The same short spelling appears for hiddenForUI,
		// readOnlyForUI, and the ConfigAttributeDescriptor and ViewAttributeDescriptor Boolean
		// pairs.
		this.setAttributeProperties("ComposedType","legacyPersistence",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Descriptor_qualifier() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");

		// Like Type code, this qualifier passes true as the third argument and also carries
		// hmcIndexField.
		this.setAttributeProperties("Descriptor","qualifier",true,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_Descriptor_attributeType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("Descriptor","attributeType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_CollectionType_elementType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("CollectionType","elementType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_CollectionType_typeOfCollection() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("CollectionType","typeOfCollection",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_CollectionType_typeOfCollectionInternal() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("CollectionType","typeOfCollectionInternal",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_MapType_argumentType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("MapType","argumentType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_MapType_returntype() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("MapType","returntype",false,null,null,null,true,true,null,customPropsMap, null);
	}

	/**
	 * This call is configured separately from Type code even though the qualifier is the same.
	 * Here the third flag is false and the map stays empty, because each type code and qualifier
	 * pair gets its own settings.
	 */
	public void single_setAttributeProperties_AtomicType_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AtomicType","code",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AtomicType_inheritancePathString() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AtomicType","inheritancePathString",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AtomicType_javaClass() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AtomicType","javaClass",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AtomicType_subtypes() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AtomicType","subtypes",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AtomicType_superType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AtomicType","superType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_databaseColumn() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","databaseColumn",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_defaultValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","defaultValue",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_defaultValueDefinitionString() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","defaultValueDefinitionString",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_enclosingType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// enclosingType passes true as the third argument but has no custom properties, unlike the
		// other two attributes that pass true.
		this.setAttributeProperties("AttributeDescriptor","enclosingType",true,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_declaringEnclosingType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","declaringEnclosingType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		customPropsMap.put("hmcIndexField","thefield");

		this.setAttributeProperties("AttributeDescriptor","description",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_persistenceClass() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","persistenceClass",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_persistenceQualifier() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","persistenceQualifier",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_persistenceType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","persistenceType",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_attributeHandler() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","attributeHandler",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_selectionOf() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","selectionOf",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_proposedDatabaseColumn() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","proposedDatabaseColumn",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_modifiers() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","modifiers",false,null,null,null,true,true,null,customPropsMap, null);
	}

	/**
	 * Among AttributeDescriptor attributes, initial, unique, private, encrypted, primitive,
	 * hiddenForUI and readOnlyForUI pair with FALSE. Optional, property, readable, removable,
	 * search and writable pair with TRUE. All the rest pass null for both the object and its
	 * string.
	 */
	public void single_setAttributeProperties_AttributeDescriptor_initial() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// The object and the string must name the same constant. A mismatch, such as Boolean.FALSE
		// with a TRUE string, would give this attribute two conflicting values.
		this.setAttributeProperties("AttributeDescriptor","initial",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_localized() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","localized",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_optional() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// optional is one of the TRUE pairs. Flipping it here affects only the AttributeDescriptor
		// optional attribute and none of the other types configured in this class.
		this.setAttributeProperties("AttributeDescriptor","optional",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_partOf() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","partOf",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_unique() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","unique",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_private() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","private",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_property() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","property",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_readable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","readable",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_removable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","removable",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_search() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","search",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_writable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","writable",false,Boolean.TRUE,"java.lang.Boolean.TRUE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_encrypted() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","encrypted",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_primitive() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","primitive",false,Boolean.FALSE,"java.lang.Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_hiddenForUI() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// The shorter "Boolean.FALSE" string from here on means the same constant as
		// "java.lang.Boolean.FALSE". Either spelling is used alongside Boolean.FALSE in this
		// class.
		this.setAttributeProperties("AttributeDescriptor","hiddenForUI",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_AttributeDescriptor_readOnlyForUI() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("AttributeDescriptor","readOnlyForUI",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ConfigAttributeDescriptor_externalQualifier() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ConfigAttributeDescriptor","externalQualifier",false,null,null,null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ConfigAttributeDescriptor_storeInDatabase() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// storeInDatabase and needRestart both pair with FALSE. externalQualifier above passes
		// null for both the object and the string.
		this.setAttributeProperties("ConfigAttributeDescriptor","storeInDatabase",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ConfigAttributeDescriptor_needRestart() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ConfigAttributeDescriptor","needRestart",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ViewAttributeDescriptor_param() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		// param pairs with FALSE, while position below passes null for both the object and the
		// string. Each ViewAttributeDescriptor attribute is set on its own.
		this.setAttributeProperties("ViewAttributeDescriptor","param",false,Boolean.FALSE,"Boolean.FALSE",null,true,true,null,customPropsMap, null);
	}

	public void single_setAttributeProperties_ViewAttributeDescriptor_position() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties("ViewAttributeDescriptor","position",false,null,null,null,true,true,null,customPropsMap, null);
	}
}
