/*
 * Registers an entitlement data model with the persistence layer: three item types (UsageUnit,
 * Entitlement, ProductEntitlement), two relations, the EntitlementTimeUnit enumeration and a
 * collection of ProductEntitlement. performCreateTypes declares the types. performModifyTypes adds
 * property and relation attributes to them. performCreateObjects adds the enumeration values,
 * wires the relations and sets per-type and per-attribute properties. The methods share no fields;
 * they refer to one another's types and attributes only through string codes, so every code must
 * be spelled the same way in every phase.
 */
package valnotix;

import de.hybris.platform.entitlementservices.jalo.Entitlement;
import de.hybris.platform.entitlementservices.jalo.ProductEntitlement;
import de.hybris.platform.entitlementservices.jalo.UsageUnit;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Each phase method passes its work to helpers inherited from AbstractTypeInitializer, with a type
 * code and an attribute qualifier as the keys.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Passes the manager and parameter map unchanged to the superclass; this class keeps no state
	 * of its own.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * Removes no objects, so anything created by the other phases stays in place.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing to do here
	}

	/**
	 * Declares only the type shells; attributes are added later in performModifyTypes, which needs
	 * these codes to exist already. All three item types extend GenericItem, are concrete, have no
	 * JNDI name and are not auto-created.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		//---------- TYPE GENERATION ----------
		createItemType(
			/*code*/"UsageUnit",
			/*extends*/"GenericItem",
			/*jalo class*/ UsageUnit.class,
			/*table*/"de.hybris.platform.persistence.valnotix_UsageUnit",
			/*abstract*/false,
			/*jndi*/null,
			/*auto create*/false
		);
		// Entitlement gets its own table name, so its items are stored separately from UsageUnit
		// and ProductEntitlement.
		createItemType(
			/*code*/"Entitlement",
			/*extends*/"GenericItem",
			/*jalo class*/ Entitlement.class,
			/*table*/"de.hybris.platform.persistence.valnotix_Entitlement",
			/*abstract*/false,
			/*jndi*/null,
			/*auto create*/false
		);
		createItemType(
			/*code*/"ProductEntitlement",
			/*extends*/"GenericItem",
			/*jalo class*/ ProductEntitlement.class,
			/*table*/"de.hybris.platform.persistence.valnotix_ProductEntitlement",
			/*abstract*/false,
			/*jndi*/null,
			/*auto create*/false
		);
		// Both relations are declared here by code only and get their ends in performModifyTypes
		// and performCreateObjects; the same boolean, true, is passed for each.
		createRelationType(
			"Product2ProductEntitlementsRelation",
			null,
			true
		);
		createRelationType(
			"ProductEntitlement2EntitlementRelation",
			null,
			true
		);
		// The enumeration is created without values or a jalo class; its values "day" and "month"
		// are added in performCreateObjects.
		createEnumerationType(
			/*code*/"EntitlementTimeUnit",
			/*jalo class*/ null
		);
		// The element type "ProductEntitlement" must already be declared, which is why this call
		// comes after the item types. Entitlement.productEntitlements uses this collection as its
		// attribute type.
		createCollectionType(
			/* typecode */"ProductEntitlementCollectionType",
			/* elementtype */"ProductEntitlement",
			0
		);
	}

	/**
	 * Adds the attributes in type order, UsageUnit, Entitlement, then ProductEntitlement, followed
	 * by the two relation ends. Each property attribute is created by its own public method, so
	 * one attribute can be recreated on its own.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// The id attributes of UsageUnit and Entitlement use modifier value 2069 rather than the
		// 31 used by most plain attributes; ProductEntitlement.id and catalogVersion use 2077.
		single_createattr_UsageUnit_id();
		single_createattr_UsageUnit_name();
		single_createattr_UsageUnit_namePlural();
		single_createattr_UsageUnit_accumulative();
		single_createattr_Entitlement_id();
		single_createattr_Entitlement_name();
		single_createattr_Entitlement_description();
		// Entitlement.usageUnit and Entitlement.productEntitlements take their types from
		// UsageUnit and ProductEntitlementCollectionType, so those types must exist before these
		// two calls.
		single_createattr_Entitlement_usageUnit();
		single_createattr_Entitlement_productEntitlements();
		// ProductEntitlement.id and catalogVersion are the attributes that the item-type
		// properties in performCreateObjects name as the unique key and the catalog version
		// qualifier, so renaming either one breaks that link.
		single_createattr_ProductEntitlement_id();
		single_createattr_ProductEntitlement_description();
		single_createattr_ProductEntitlement_catalogVersion();
		single_createattr_ProductEntitlement_timeUnit();
		single_createattr_ProductEntitlement_timeUnitStart();
		single_createattr_ProductEntitlement_timeUnitDuration();
		single_createattr_ProductEntitlement_conditionString();
		single_createattr_ProductEntitlement_conditionPath();
		// conditionGeo is typed as StringCollection, a collection type not declared in this file,
		// so it has to exist before this call runs.
		single_createattr_ProductEntitlement_conditionGeo();
		single_createattr_ProductEntitlement_quantity();
		//---------- RELATION ATTRIBUTE GENERATION ----------
		createRelationAttributes(
			// source section
			"Product2ProductEntitlementsRelation",
			false,
			"subscriptionProduct",
			"Product",
			true,// source part
			23,
			false,
			false,
			0,
			//	below: target section
			"productEntitlements",
			"ProductEntitlement",
			true,// target part
			63,
			true,
			false,
			0
		);
		//---------- RELATION ATTRIBUTE GENERATION ----------
		createRelationAttributes(
			// source section
			"ProductEntitlement2EntitlementRelation",
			false,
			"productEntitlements",
			"ProductEntitlement",
			true,// source part
			31,
			true,
			false,
			0,
			//	below: target section
			"entitlement",
			"Entitlement",
			true,// target part
			23,
			false,
			false,
			0
		);
	}

	/**
	 * Creates UsageUnit.id as a plain java.lang.String with modifier value 2069.
	 */
	public void single_createattr_UsageUnit_id() throws JaloBusinessException
	{
		// valProps stays null here and in every sibling method, so no extra value properties reach
		// createPropertyAttribute.
		Map valProps = null;
		createPropertyAttribute(
			"UsageUnit", 
			"id", 
			null,
			"java.lang.String",
			2069,
			null,
			valProps
		);
	}

	/**
	 * The "localized:" prefix on the type string marks name as a localized String rather than a
	 * single String value; namePlural below is built the same way.
	 */
	public void single_createattr_UsageUnit_name() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"UsageUnit", 
			"name", 
			null,
			"localized:java.lang.String",
			31,
			null,
			valProps
		);
	}

	public void single_createattr_UsageUnit_namePlural() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"UsageUnit", 
			"namePlural", 
			null,
			"localized:java.lang.String",
			31,
			null,
			valProps
		);
	}

	/**
	 * Creates accumulative as a Boolean; the default expression for it is supplied later, in
	 * setAttributeProperties.
	 */
	public void single_createattr_UsageUnit_accumulative() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"UsageUnit", 
			"accumulative", 
			null,
			"java.lang.Boolean",
			31,
			null,
			valProps
		);
	}

	/**
	 * Mirrors UsageUnit.id: the same String type and the same modifier value 2069, this time on
	 * Entitlement.
	 */
	public void single_createattr_Entitlement_id() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"Entitlement", 
			"id", 
			null,
			"java.lang.String",
			2069,
			null,
			valProps
		);
	}

	public void single_createattr_Entitlement_name() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"Entitlement", 
			"name", 
			null,
			"localized:java.lang.String",
			31,
			null,
			valProps
		);
	}

	public void single_createattr_Entitlement_description() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"Entitlement", 
			"description", 
			null,
			"localized:java.lang.String",
			31,
			null,
			valProps
		);
	}

	/**
	 * The attribute type is the item type code UsageUnit rather than a Java class, so the value
	 * refers to a UsageUnit item.
	 */
	public void single_createattr_Entitlement_usageUnit() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"Entitlement", 
			"usageUnit", 
			null,
			"UsageUnit",
			31,
			null,
			valProps
		);
	}

	/**
	 * Typed by the collection declared in performCreateTypes, so the value holds
	 * ProductEntitlement items.
	 */
	public void single_createattr_Entitlement_productEntitlements() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"Entitlement", 
			"productEntitlements", 
			null,
			"ProductEntitlementCollectionType",
			31,
			null,
			valProps
		);
	}

	/**
	 * Uses modifier value 2077, unlike the 2069 used for the other two id attributes.
	 */
	public void single_createattr_ProductEntitlement_id() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"ProductEntitlement", 
			"id", 
			null,
			"java.lang.String",
			2077,
			null,
			valProps
		);
	}

	public void single_createattr_ProductEntitlement_description() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"ProductEntitlement", 
			"description", 
			null,
			"localized:java.lang.String",
			31,
			null,
			valProps
		);
	}

	/**
	 * Types catalogVersion with the CatalogVersion item type, using the same modifier value, 2077,
	 * as ProductEntitlement.id.
	 */
	public void single_createattr_ProductEntitlement_catalogVersion() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"ProductEntitlement", 
			"catalogVersion", 
			null,
			"CatalogVersion",
			2077,
			null,
			valProps
		);
	}

	/**
	 * Types timeUnit with the EntitlementTimeUnit enumeration, whose allowed values are set in
	 * performCreateObjects.
	 */
	public void single_createattr_ProductEntitlement_timeUnit() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"ProductEntitlement", 
			"timeUnit", 
			null,
			"EntitlementTimeUnit",
			31,
			null,
			valProps
		);
	}

	public void single_createattr_ProductEntitlement_timeUnitStart() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"ProductEntitlement", 
			"timeUnitStart", 
			null,
			"java.lang.Integer",
			31,
			null,
			valProps
		);
	}

	public void single_createattr_ProductEntitlement_timeUnitDuration() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"ProductEntitlement", 
			"timeUnitDuration", 
			null,
			"java.lang.Integer",
			31,
			null,
			valProps
		);
	}

	public void single_createattr_ProductEntitlement_conditionString() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"ProductEntitlement", 
			"conditionString", 
			null,
			"java.lang.String",
			31,
			null,
			valProps
		);
	}

	public void single_createattr_ProductEntitlement_conditionPath() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"ProductEntitlement", 
			"conditionPath", 
			null,
			"java.lang.String",
			31,
			null,
			valProps
		);
	}

	/**
	 * Holds a StringCollection rather than a single String, unlike conditionString and
	 * conditionPath.
	 */
	public void single_createattr_ProductEntitlement_conditionGeo() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"ProductEntitlement", 
			"conditionGeo", 
			null,
			"StringCollection",
			31,
			null,
			valProps
		);
	}

	public void single_createattr_ProductEntitlement_quantity() throws JaloBusinessException
	{
		Map valProps = null;
		createPropertyAttribute(
			"ProductEntitlement", 
			"quantity", 
			null,
			"java.lang.Integer",
			31,
			null,
			valProps
		);
	}


	/**
	 * The enumeration values come first. The relation-end attribute properties are set before
	 * connectRelation, and each item type's properties are set before its own attributes.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		//---------- ENUMERATION TYPE & VALUE GENERATION ----------
		createEnumerationValues(
			/*code*/"EntitlementTimeUnit",
			/*autocreate*/false,
			Arrays.asList("day","month" )
		);
		// The two source ends are set before the two target ends. Each end's qualifier is set on
		// the type at the opposite end, for example subscriptionProduct on ProductEntitlement.
		single_setRelAttributeProperties_Product2ProductEntitlementsRelation_source();
		single_setRelAttributeProperties_ProductEntitlement2EntitlementRelation_source();
		single_setRelAttributeProperties_Product2ProductEntitlementsRelation_target();
		single_setRelAttributeProperties_ProductEntitlement2EntitlementRelation_target();
		//---------- RELATION CREATION ----------
		connectRelation(
			"Product2ProductEntitlementsRelation",
			false, //generate source attr
			"subscriptionProduct",
			"Product",
			true, // part
			23, // set modifiers
			"productEntitlements",
			"ProductEntitlement",
			true, // part
			63, // set modifiers
			true,
			true
		);
		//---------- RELATION CREATION ----------
		connectRelation(
			"ProductEntitlement2EntitlementRelation",
			false, //generate source attr
			"productEntitlements",
			"ProductEntitlement",
			true, // part
			31, // set modifiers
			"entitlement",
			"Entitlement",
			true, // part
			23, // set modifiers
			true,
			true
		);
		//---------- Attach custom properties to ItemTypes ----------
		{
			// Each block has its own braces, so customPropsMap can be declared again with a fresh,
			// separate map for each item type.
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("UsageUnit", false, true, true, null, customPropsMap);
			single_setAttributeProperties_UsageUnit_id();
			single_setAttributeProperties_UsageUnit_name();
			single_setAttributeProperties_UsageUnit_namePlural();
			single_setAttributeProperties_UsageUnit_accumulative();
		}
		{
			final Map customPropsMap = new HashMap();
			setItemTypeProperties("Entitlement", false, true, true, null, customPropsMap);
			single_setAttributeProperties_Entitlement_id();
			single_setAttributeProperties_Entitlement_name();
			single_setAttributeProperties_Entitlement_description();
			single_setAttributeProperties_Entitlement_usageUnit();
			single_setAttributeProperties_Entitlement_productEntitlements();
		}
		{
			final Map customPropsMap = new HashMap();
			// Only ProductEntitlement gets custom properties: it is marked as a catalog item type,
			// with "catalogVersion" as its version qualifier and "id" as its unique key. These
			// strings must match the attributes created in performModifyTypes.
			customPropsMap.put("catalogItemType", Boolean.TRUE);
			customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
			customPropsMap.put("uniqueKeyAttributeQualifier", "id");
			setItemTypeProperties("ProductEntitlement", false, true, true, null, customPropsMap);
			single_setAttributeProperties_ProductEntitlement_id();
			single_setAttributeProperties_ProductEntitlement_description();
			single_setAttributeProperties_ProductEntitlement_catalogVersion();
			single_setAttributeProperties_ProductEntitlement_timeUnit();
			single_setAttributeProperties_ProductEntitlement_timeUnitStart();
			single_setAttributeProperties_ProductEntitlement_timeUnitDuration();
			single_setAttributeProperties_ProductEntitlement_conditionString();
			single_setAttributeProperties_ProductEntitlement_conditionPath();
			single_setAttributeProperties_ProductEntitlement_conditionGeo();
			single_setAttributeProperties_ProductEntitlement_quantity();
		}
		//---------- Add default properties to enumeration and any collection types ----------
		setDefaultProperties("ProductEntitlementCollectionType", true, false, null);
		// The collection and enumeration types get default properties; the second boolean is false
		// for the collection and true for the enumeration.
		setDefaultProperties("EntitlementTimeUnit", true, true, null);
	}

	/**
	 * Every setAttributeProperties method builds a new empty map, so the custom properties of one
	 * attribute never leak into another.
	 */
	public void single_setAttributeProperties_UsageUnit_id() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("UsageUnit", "id", true, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_UsageUnit_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("UsageUnit", "name", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_UsageUnit_namePlural() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("UsageUnit", "namePlural", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	/**
	 * Only accumulative passes non-null values in the fourth and fifth positions: false, and the
	 * expression string "Boolean.valueOf(false)".
	 */
	public void single_setAttributeProperties_UsageUnit_accumulative() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("UsageUnit", "accumulative", false, false, "Boolean.valueOf(false)", null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_Entitlement_id() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Entitlement", "id", true, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_Entitlement_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Entitlement", "name", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_Entitlement_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Entitlement", "description", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_Entitlement_usageUnit() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Entitlement", "usageUnit", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_Entitlement_productEntitlements() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Entitlement", "productEntitlements", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	/**
	 * Passes false as the third argument, where UsageUnit.id and Entitlement.id pass true.
	 */
	public void single_setAttributeProperties_ProductEntitlement_id() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductEntitlement", "id", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_ProductEntitlement_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductEntitlement", "description", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_ProductEntitlement_catalogVersion() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductEntitlement", "catalogVersion", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_ProductEntitlement_timeUnit() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductEntitlement", "timeUnit", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_ProductEntitlement_timeUnitStart() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductEntitlement", "timeUnitStart", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_ProductEntitlement_timeUnitDuration() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductEntitlement", "timeUnitDuration", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_ProductEntitlement_conditionString() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductEntitlement", "conditionString", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_ProductEntitlement_conditionPath() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductEntitlement", "conditionPath", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_ProductEntitlement_conditionGeo() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductEntitlement", "conditionGeo", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	public void single_setAttributeProperties_ProductEntitlement_quantity() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductEntitlement", "quantity", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	/**
	 * Sets properties for the subscriptionProduct end of Product2ProductEntitlementsRelation on
	 * ProductEntitlement, the type at the opposite end.
	 */
	public void single_setRelAttributeProperties_Product2ProductEntitlementsRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductEntitlement", "subscriptionProduct", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	/**
	 * Sets properties for the productEntitlements end of Product2ProductEntitlementsRelation on
	 * Product.
	 */
	public void single_setRelAttributeProperties_Product2ProductEntitlementsRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Product", "productEntitlements", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	/**
	 * Targets the same type and qualifier, Entitlement.productEntitlements, as
	 * single_setAttributeProperties_Entitlement_productEntitlements, with the same arguments.
	 */
	public void single_setRelAttributeProperties_ProductEntitlement2EntitlementRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Entitlement", "productEntitlements", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

	/**
	 * Sets properties for the entitlement end of ProductEntitlement2EntitlementRelation on
	 * ProductEntitlement.
	 */
	public void single_setRelAttributeProperties_ProductEntitlement2EntitlementRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("ProductEntitlement", "entitlement", false, null, null, null, true, true, null /*default type*/, customPropsMap, null );
	}

}
