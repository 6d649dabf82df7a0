/*
 * Registers zenvatix persistence metadata with the platform type system using only inherited
 * AbstractTypeInitializer helpers, identifying every type and attribute by string name. It creates
 * two item types, two relation types and one collection type, adds attributes to those and to the
 * existing CxConfig and PreviewData types, then sets type, attribute and relation-end properties
 * and adds the CxCatalogLookupType enum values. Each phase calls names that an earlier phase
 * introduced, so a renamed type or qualifier must be changed in every phase at once.
 */
package zenvatix;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares the zenvatix item types, relations, attributes and enum values in three
 * phases: types, then attributes, then properties and objects.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Hands the manager and parameter map to the base class unchanged and adds no state of its
	 * own.
	 */
	public GeneratedTypeInitializer(de.hybris.platform.persistence.ManagerEJB manager, Map params)
	{
		super(manager, params);
	}

	protected void performRemoveObjects(de.hybris.platform.persistence.ManagerEJB manager, Map params) throws de.hybris.platform.jalo.JaloBusinessException
	{
	}

	/**
	 * Each item type is created under a named supertype and bound to its jalo class, each relation
	 * type is bound to a link class name, and cxCmsActionSet takes CxCmsAction as its element type
	 * by name, so CxCmsAction has to exist under that name.
	 */
	protected final void performCreateTypes(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		// type creation
		createItemType("CxCmsAction", "CxAbstractAction", de.hybris.platform.zenvatix.jalo.CxCmsAction.class, null, false, null, false);
		createItemType("CxCmsComponentContainer", "AbstractCMSComponentContainer", de.hybris.platform.zenvatix.jalo.CxCmsComponentContainer.class, null, false, null, false);

		// relation type creation
		createRelationType("PreviewDataToCxVariation", "de.hybris.platform.persistence.link.zenvatix_PreviewDataToCxVariation", false);
		createRelationType("PreviewDataToCxSegment", "de.hybris.platform.persistence.link.zenvatix_PreviewDataToCxSegment", false);

		// collection type creation
		createCollectionType("cxCmsActionSet", "CxCmsAction", 1);

	}

	protected final void performModifyTypes(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		// Attributes of the two types created above are added first, followed by attributes added
		// to CxConfig and PreviewData, which this initializer does not create.
		single_createattr_CxCmsAction_componentId();
		single_createattr_CxCmsAction_componentCatalog();
		single_createattr_CxCmsAction_containerId();
		single_createattr_CxCmsComponentContainer_defaultCmsComponent();
		single_createattr_CxCmsComponentContainer_sourceId();
		single_createattr_CxConfig_containerCleanupEnabled();
		single_createattr_PreviewData_code();
		// Each relation end's qualifier becomes an attribute on the opposite type. For example,
		// "previews" with type PreviewData appears later as CxVariation.previews, and "variations"
		// with type CxVariation appears as PreviewData.variations.
		createRelationAttributes("PreviewDataToCxVariation", false, "previews", "PreviewData", true, 31, true, false, 0, "variations", "CxVariation", true, 31, true, false, 0);
		createRelationAttributes("PreviewDataToCxSegment", false, "previews", "PreviewData", true, 31, true, false, 0, "segments", "CxSegment", true, 31, true, false, 0);
		// This is the only redeclaration here: it adjusts an attribute that CxCmsAction already
		// has rather than adding a new one, and gives it the java.lang.String type.
		single_createattr_CxCmsAction_affectedObjectKey();
	}

	/**
	 * All createattr helpers pass a null column-definition map, so none of them sets its own SQL
	 * column definitions.
	 */
	public void single_createattr_CxCmsAction_componentId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("CxCmsAction", "componentId", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_CxCmsAction_componentCatalog() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("CxCmsAction", "componentCatalog", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_CxCmsAction_containerId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("CxCmsAction", "containerId", null, "java.lang.String", 23, null, sqlColumnDefinitions);
	}

	public void single_createattr_CxCmsAction_affectedObjectKey() throws JaloBusinessException
	{
		redeclareAttribute("CxCmsAction", "affectedObjectKey", "java.lang.String", 29);
	}

	public void single_createattr_CxCmsComponentContainer_defaultCmsComponent() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The attribute type is the item type name SimpleCmsComponent, not a Java class, so the
		// attribute holds an item reference.
		createPropertyAttribute("CxCmsComponentContainer", "defaultCmsComponent", null, "SimpleCmsComponent", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_CxCmsComponentContainer_sourceId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("CxCmsComponentContainer", "sourceId", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	public void single_createattr_CxConfig_containerCleanupEnabled() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The Boolean type here matches the string default "false" that the property phase sets on
		// this attribute.
		createPropertyAttribute("CxConfig", "containerCleanupEnabled", null, "java.lang.Boolean", 65567, null, sqlColumnDefinitions);
	}

	public void single_createattr_PreviewData_code() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PreviewData", "code", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}

	/**
	 * Runs after the attribute phase, because every property setter below names an attribute or
	 * relation end that must already be declared.
	 */
	protected final void performCreateObjects(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		// enumeration creation
		createEnumerationValues("CxCatalogLookupType", false, java.util.Arrays.asList("LEAF_CATALOGS","LEAF_CLOSEST_ANCESTOR_CATALOGS"));

		// The properties of both ends of both relations are set before either relation is
		// connected.
		single_setRelAttributeProperties_PreviewDataToCxVariation_source();
		single_setRelAttributeProperties_PreviewDataToCxSegment_source();
		single_setRelAttributeProperties_PreviewDataToCxVariation_target();
		single_setRelAttributeProperties_PreviewDataToCxSegment_target();
		// The qualifiers, end types and modifier values match the createRelationAttributes calls
		// in performModifyTypes, and they must be kept in step with them.
		connectRelation("PreviewDataToCxVariation", false, "previews", "PreviewData", true, 31, "variations", "CxVariation", true, 31, true, true);
		connectRelation("PreviewDataToCxSegment", false, "previews", "PreviewData", true, 31, "segments", "CxSegment", true, 31, true, true);
		

		// ItemType CxCmsAction

		Map customPropsMap = new HashMap();
		// A fresh empty map is passed for each type, so no type shares a custom-property map with
		// another.
		setItemTypeProperties("CxCmsAction", false, true, true, null, customPropsMap );
		
		single_setAttributeProperties_CxCmsAction_componentId();
		single_setAttributeProperties_CxCmsAction_componentCatalog();
		single_setAttributeProperties_CxCmsAction_containerId();
		single_setAttributeProperties_CxCmsAction_affectedObjectKey();


		// ItemType CxCmsComponentContainer

		customPropsMap = new HashMap();
		setItemTypeProperties("CxCmsComponentContainer", false, true, true, null, customPropsMap );
		
		single_setAttributeProperties_CxCmsComponentContainer_defaultCmsComponent();
		single_setAttributeProperties_CxCmsComponentContainer_sourceId();


		// ItemType CxConfig

		customPropsMap = new HashMap();
		// CxConfig and PreviewData are updated with changeMetaType instead of
		// setItemTypeProperties because this initializer does not create them.
		changeMetaType("CxConfig", null, customPropsMap );
		
		single_setAttributeProperties_CxConfig_containerCleanupEnabled();


		// ItemType PreviewData

		customPropsMap = new HashMap();
		changeMetaType("PreviewData", null, customPropsMap );
		
		single_setAttributeProperties_PreviewData_code();


		// CollectionType cxCmsActionSet

		setDefaultProperties("cxCmsActionSet", true, true, null );
		

		// EnumerationType CxCatalogLookupType

		// metatype properties
		changeMetaType("CxCatalogLookupType", null, null);
		
	}

	/**
	 * Every attribute setter below builds its own empty custom-property map, so property changes
	 * made for one attribute cannot leak into another.
	 */
	public void single_setAttributeProperties_CxCmsAction_componentId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CxCmsAction", "componentId", false, null, null, null, true, true, null, customPropsMap, null );
	}

	public void single_setAttributeProperties_CxCmsAction_componentCatalog() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CxCmsAction", "componentCatalog", false, null, null, null, true, true, null, customPropsMap, null );
	}

	public void single_setAttributeProperties_CxCmsAction_containerId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CxCmsAction", "containerId", false, null, null, null, true, true, null, customPropsMap, null );
	}

	public void single_setAttributeProperties_CxCmsAction_affectedObjectKey() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Of all the setters, only this one passes a handler bean name in the last argument, which
		// ties the redeclared affectedObjectKey to cxCmsActionAffectedObjectKeyAttributeHandler.
		setAttributeProperties("CxCmsAction", "affectedObjectKey", false, null, null, null, true, true, null, customPropsMap, "cxCmsActionAffectedObjectKeyAttributeHandler" );
	}

	public void single_setAttributeProperties_CxCmsComponentContainer_defaultCmsComponent() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CxCmsComponentContainer", "defaultCmsComponent", false, null, null, null, true, true, null, customPropsMap, null );
	}

	public void single_setAttributeProperties_CxCmsComponentContainer_sourceId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CxCmsComponentContainer", "sourceId", false, null, null, null, true, true, null, customPropsMap, null );
	}

	public void single_setAttributeProperties_CxConfig_containerCleanupEnabled() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This call passes false and the string "false" in two positions where every other setter
		// passes null, which matches the Boolean type the attribute was created with.
		setAttributeProperties("CxConfig", "containerCleanupEnabled", false, false, "false", null, true, true, null, customPropsMap, null );
	}

	public void single_setAttributeProperties_PreviewData_code() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("PreviewData", "code", false, null, null, null, true, true, null, customPropsMap, null );
	}

	/**
	 * The "source" end's qualifier "previews" lives on the target type, so this sets properties on
	 * CxVariation rather than on PreviewData.
	 */
	public void single_setRelAttributeProperties_PreviewDataToCxVariation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CxVariation", "previews", false, null, null, null, true, true, null, customPropsMap, null );
	}
	/**
	 * The "target" end's qualifier "variations" lives on the source type PreviewData.
	 */
	public void single_setRelAttributeProperties_PreviewDataToCxVariation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("PreviewData", "variations", false, null, null, null, true, true, null, customPropsMap, null );
	}
	/**
	 * The same pattern holds for segments: the "previews" attribute is on CxSegment.
	 */
	public void single_setRelAttributeProperties_PreviewDataToCxSegment_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("CxSegment", "previews", false, null, null, null, true, true, null, customPropsMap, null );
	}
	/**
	 * PreviewData.segments is the end that points from PreviewData to its CxSegment items.
	 */
	public void single_setRelAttributeProperties_PreviewDataToCxSegment_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("PreviewData", "segments", false, null, null, null, true, true, null, customPropsMap, null );
	}

}
