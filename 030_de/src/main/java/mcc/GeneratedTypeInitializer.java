/*
 * Registers a link model with the platform's type system in three stages, one per hook.
 * performCreateTypes declares four item types, two relations, the CockpitLinkArea enumeration and
 * a StaticLink collection. performModifyTypes adds each type's attributes and both ends of each
 * relation. performCreateObjects fills the enumeration, sets type and attribute properties, and
 * joins the relations. Later stages name types only by their code strings, so every such string
 * must match one created earlier, and renaming a type means changing each place that names it.
 */
package mcc;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Type initializer for the "mcc" extension: creates its item, relation, enumeration and collection types,
 * their attributes and the related default properties.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Passes the manager and parameter map straight to the base class. No state is kept here, so
	 * every later step works only through inherited methods.
	 */
	public GeneratedTypeInitializer(ManagerEJB typeManager, Map params)
	{
		super(typeManager, params);
	}

	protected void performRemoveObjects(ManagerEJB typeManager, Map params) throws JaloBusinessException
	{
		// intentionally blank
	}

	/**
	 * Only declares types. Attributes and relation ends are added later in performModifyTypes,
	 * which is why both relations are created here with no ends named.
	 */
	protected final void performCreateTypes(ManagerEJB typeManager, Map params) throws JaloBusinessException
	{
		// AbstractLinkEntry extends GenericItem and is the only item type given a persistence
		// class name and a true final argument. The three subtypes below pass null and false
		// there.
		createItemType(
			"AbstractLinkEntry",
			"GenericItem",
			de.hybris.platform.mcc.jalo.AbstractLinkEntry.class,
			"de.hybris.platform.persistence.mcc_AbstractLinkEntry",
			false,
			null,
			true
		);
		
		// Divider and StaticLink both name AbstractLinkEntry as supertype, so they must be created
		// after it.
		createItemType(
			"Divider",
			"AbstractLinkEntry",
			de.hybris.platform.mcc.jalo.Divider.class,
			null,
			false,
			null,
			false
		);
		
		createItemType(
			"StaticLink",
			"AbstractLinkEntry",
			de.hybris.platform.mcc.jalo.StaticLink.class,
			null,
			false,
			null,
			false
		);
		
		// DynamicLink extends StaticLink, which gives the chain GenericItem, AbstractLinkEntry,
		// StaticLink, DynamicLink. This call has to follow StaticLink's.
		createItemType(
			"DynamicLink",
			"StaticLink",
			de.hybris.platform.mcc.jalo.DynamicLink.class,
			null,
			false,
			null,
			false
		);
		
		// The two relations differ in their last two arguments: this one gets a persistence class
		// name and false, while the self-relation below gets null and true.
		createRelationType(
			"Principal2ReadableAbstractLinkEntryRelation",
			"de.hybris.platform.persistence.link.mcc_Principal2ReadableAbstractLinkEntryRelation",
			false
		);
		
		createRelationType(
			"StaticLink2StaticLinkRelation",
			null,
			true
		);
		
		// Only declared here; its values are added in performCreateObjects. It must already exist
		// when performModifyTypes uses it as the type of AbstractLinkEntry.area.
		createEnumerationType(
			"CockpitLinkArea",
			null
		);
		
		// The element type StaticLink is created above, so the code it names already exists when
		// this runs.
		createCollectionType(
			"StaticLinkCollection",
			"StaticLink",
			0
		);
		
	}

	/**
	 * Attributes of AbstractLinkEntry are created first, then those of Divider, StaticLink and
	 * DynamicLink. The relation ends follow, and each type they name was declared in
	 * performCreateTypes.
	 */
	protected final void performModifyTypes(ManagerEJB typeManager, Map params) throws JaloBusinessException
	{
		single_createattr_AbstractLinkEntry_code();
		single_createattr_AbstractLinkEntry_area();
		single_createattr_AbstractLinkEntry_sortorder();
		single_createattr_Divider_height();
		single_createattr_Divider_spacer();
		single_createattr_StaticLink_title();
		single_createattr_StaticLink_descriptionIcon();
		single_createattr_StaticLink_description();
		single_createattr_StaticLink_url();
		single_createattr_StaticLink_extensionName();
		single_createattr_DynamicLink_script();
		single_createattr_DynamicLink_visibleScript();
		
		// Both ends get identical settings. The end named readPrincipals has type Principal and
		// readAbstractLinkEntry has type AbstractLinkEntry; the property helpers later place
		// readPrincipals on AbstractLinkEntry and readAbstractLinkEntry on Principal.
		createRelationAttributes(
			"Principal2ReadableAbstractLinkEntryRelation",
			false,
			"readPrincipals",
			"Principal",
			true,
			31,
			true,
			true,
			2,
			"readAbstractLinkEntry",
			"AbstractLinkEntry",
			true,
			31,
			true,
			true,
			2
		);
		
		// A self-relation on StaticLink: parentLink and sublinks both have type StaticLink. Unlike
		// the relation above, the ends differ: parentLink passes false, false, 0 where sublinks
		// passes true, true, 2.
		createRelationAttributes(
			"StaticLink2StaticLinkRelation",
			false,
			"parentLink",
			"StaticLink",
			true,
			31,
			false,
			false,
			0,
			"sublinks",
			"StaticLink",
			true,
			31,
			true,
			true,
			2
		);
		
		
	}

	/**
	 * Each createattr helper makes one property attribute from an owner type code, an attribute
	 * name, a type string and an int flag value. sqlColumnDefinitions stays null in every helper
	 * except the description one.
	 */
	public void single_createattr_AbstractLinkEntry_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"AbstractLinkEntry",
			"code",
			null,
			"java.lang.String",
			2071,
			null,
			sqlColumnDefinitions
		);
		
	}
	
	/**
	 * The attribute type is the CockpitLinkArea enumeration, named by code, so this call relies on
	 * performCreateTypes having declared it.
	 */
	public void single_createattr_AbstractLinkEntry_area() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"AbstractLinkEntry",
			"area",
			null,
			"CockpitLinkArea",
			2071,
			null,
			sqlColumnDefinitions
		);
		
	}
	
	public void single_createattr_AbstractLinkEntry_sortorder() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"AbstractLinkEntry",
			"sortorder",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions
		);
		
	}
	
	public void single_createattr_Divider_height() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"Divider",
			"height",
			null,
			"java.lang.Integer",
			31,
			null,
			sqlColumnDefinitions
		);
		
	}
	
	public void single_createattr_Divider_spacer() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Passes 65559, a flag value no other attribute here uses. Its Boolean.TRUE value is
		// supplied later in single_setAttributeProperties_Divider_spacer.
		createPropertyAttribute(
			"Divider",
			"spacer",
			null,
			"java.lang.Boolean",
			65559,
			null,
			sqlColumnDefinitions
		);
		
	}
	
	public void single_createattr_StaticLink_title() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Typed with a localized: prefix, like description, while url and extensionName use plain
		// java.lang.String.
		createPropertyAttribute(
			"StaticLink",
			"title",
			null,
			"localized:java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
		
	}
	
	public void single_createattr_StaticLink_descriptionIcon() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Typed by the code Media rather than a Java class name. No type with that code is created
		// in this initializer.
		createPropertyAttribute(
			"StaticLink",
			"descriptionIcon",
			null,
			"Media",
			31,
			null,
			sqlColumnDefinitions
		);
		
	}
	
	public void single_createattr_StaticLink_description() throws JaloBusinessException
	{
		// The only helper that builds a column-definition map. It holds the single entry _no_db_
		// to HYBRIS.LONG_STRING and is passed where the other attributes pass null.
		Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_" ,"HYBRIS.LONG_STRING");
		createPropertyAttribute(
			"StaticLink",
			"description",
			null,
			"localized:java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
		
	}
	
	public void single_createattr_StaticLink_url() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Passes 2079, where title and extensionName pass 31.
		createPropertyAttribute(
			"StaticLink",
			"url",
			null,
			"java.lang.String",
			2079,
			null,
			sqlColumnDefinitions
		);
		
	}
	
	public void single_createattr_StaticLink_extensionName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"StaticLink",
			"extensionName",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
		
	}
	
	public void single_createattr_DynamicLink_script() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// script and visibleScript share the flag value 8223, which no other attribute uses.
		createPropertyAttribute(
			"DynamicLink",
			"script",
			null,
			"java.lang.String",
			8223,
			null,
			sqlColumnDefinitions
		);
		
	}
	
	public void single_createattr_DynamicLink_visibleScript() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"DynamicLink",
			"visibleScript",
			null,
			"java.lang.String",
			8223,
			null,
			sqlColumnDefinitions
		);
		
	}
	
	/**
	 * Runs once types and attributes exist. It adds enumeration values, sets relation-end
	 * properties before connectRelation joins the ends, sets item and attribute properties type by
	 * type, and ends with defaults for the collection and the enumeration.
	 */
	protected final void performCreateObjects(ManagerEJB typeManager, Map params) throws JaloBusinessException
	{
		// Adds the four codes platform, commerce, content and channel to CockpitLinkArea, in that
		// list order.
		createEnumerationValues(
			"CockpitLinkArea",
			true,
			Arrays.asList(new String[]{
				"platform",
				"commerce",
				"content",
				"channel"
			})
		);
		
		// Source-end properties for both relations are set before either target end, and all four
		// calls pass the same settings.
		single_setRelAttributeProperties_Principal2ReadableAbstractLinkEntryRelation_source();
		single_setRelAttributeProperties_StaticLink2StaticLinkRelation_source();
		single_setRelAttributeProperties_Principal2ReadableAbstractLinkEntryRelation_target();
		single_setRelAttributeProperties_StaticLink2StaticLinkRelation_target();
		
		// Repeats the names, types and flags given to createRelationAttributes in
		// performModifyTypes, so these strings must stay in step with that call.
		connectRelation(
			"Principal2ReadableAbstractLinkEntryRelation",
			false,
			"readPrincipals",
			"Principal",
			true,
			31,
			"readAbstractLinkEntry",
			"AbstractLinkEntry",
			true,
			31,
			true,
			true
		);
		
		connectRelation(
			"StaticLink2StaticLinkRelation",
			false,
			"parentLink",
			"StaticLink",
			true,
			31,
			"sublinks",
			"StaticLink",
			true,
			31,
			true,
			true
		);
		
		// A fresh empty map is made before each setItemTypeProperties call, so no two types share
		// a map instance.
		Map customPropsMap;
		
		customPropsMap = new HashMap();
		// All four item types get the same arguments. Each call is followed by the helpers for
		// attributes declared on that type itself, not the inherited ones.
		setItemTypeProperties(
			"AbstractLinkEntry",
			false,
			true,
			true,
			null,
			customPropsMap
		);
		single_setAttributeProperties_AbstractLinkEntry_code();
		single_setAttributeProperties_AbstractLinkEntry_area();
		single_setAttributeProperties_AbstractLinkEntry_sortorder();
		
		customPropsMap = new HashMap();
		setItemTypeProperties(
			"Divider",
			false,
			true,
			true,
			null,
			customPropsMap
		);
		single_setAttributeProperties_Divider_height();
		single_setAttributeProperties_Divider_spacer();
		
		customPropsMap = new HashMap();
		setItemTypeProperties(
			"StaticLink",
			false,
			true,
			true,
			null,
			customPropsMap
		);
		single_setAttributeProperties_StaticLink_title();
		single_setAttributeProperties_StaticLink_descriptionIcon();
		single_setAttributeProperties_StaticLink_description();
		single_setAttributeProperties_StaticLink_url();
		single_setAttributeProperties_StaticLink_extensionName();
		
		customPropsMap = new HashMap();
		setItemTypeProperties(
			"DynamicLink",
			false,
			true,
			true,
			null,
			customPropsMap
		);
		single_setAttributeProperties_DynamicLink_script();
		single_setAttributeProperties_DynamicLink_visibleScript();
		
		// The collection and the enumeration get default properties rather than item-type
		// properties.
		setDefaultProperties(
			"StaticLinkCollection",
			true,
			true,
			null
		);
		
		setDefaultProperties(
			"CockpitLinkArea",
			true,
			true,
			null
		);
		
	}

	/**
	 * code is the only attribute whose third argument to setAttributeProperties is true; every
	 * other helper passes false.
	 */
	public void single_setAttributeProperties_AbstractLinkEntry_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"AbstractLinkEntry",
			"code",
			true,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_AbstractLinkEntry_area() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"AbstractLinkEntry",
			"area",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_AbstractLinkEntry_sortorder() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"AbstractLinkEntry",
			"sortorder",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_Divider_height() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Divider",
			"height",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	/**
	 * The only helper that passes a non-null value and text, Boolean.TRUE and the string
	 * "Boolean.TRUE"; all others pass null for both.
	 */
	public void single_setAttributeProperties_Divider_spacer() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Divider",
			"spacer",
			false,
			Boolean.TRUE,
			"Boolean.TRUE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_StaticLink_title() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"StaticLink",
			"title",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_StaticLink_descriptionIcon() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"StaticLink",
			"descriptionIcon",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_StaticLink_description() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"StaticLink",
			"description",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_StaticLink_url() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"StaticLink",
			"url",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_StaticLink_extensionName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"StaticLink",
			"extensionName",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_DynamicLink_script() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"DynamicLink",
			"script",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_DynamicLink_visibleScript() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"DynamicLink",
			"visibleScript",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	/**
	 * Despite the source suffix, this sets readPrincipals on AbstractLinkEntry, the end whose type
	 * is Principal.
	 */
	public void single_setRelAttributeProperties_Principal2ReadableAbstractLinkEntryRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"AbstractLinkEntry",
			"readPrincipals",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	/**
	 * Sets readAbstractLinkEntry on Principal, so the owner type comes from the opposite end of
	 * the relation.
	 */
	public void single_setRelAttributeProperties_Principal2ReadableAbstractLinkEntryRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"Principal",
			"readAbstractLinkEntry",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	/**
	 * Both ends of StaticLink2StaticLinkRelation live on StaticLink, so source and target differ
	 * only by attribute name.
	 */
	public void single_setRelAttributeProperties_StaticLink2StaticLinkRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"StaticLink",
			"parentLink",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setRelAttributeProperties_StaticLink2StaticLinkRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"StaticLink",
			"sublinks",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
}
