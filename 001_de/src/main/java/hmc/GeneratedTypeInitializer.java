/*
 * Registers the hmc type system through the platform's type initializer. performCreateTypes
 * declares six item types, one enumeration and two collection types. performModifyTypes adds
 * eighteen property attributes, some on those new types and some on types this class does not
 * create, such as ComposedType and UserGroup. performCreateObjects then adds the enumeration
 * values, type-level settings, per-attribute settings and collection and enumeration defaults.
 * Attributes name types declared here (SampleWizardStringList, HistoryActionType and others), so
 * those declarations must exist before the attributes and their settings are applied; the class
 * declares no fields of its own.
 */
package hmc;

import de.hybris.platform.hmc.jalo.ExportUserRightsWizard;
import de.hybris.platform.hmc.jalo.HMCHistoryEntry;
import de.hybris.platform.hmc.jalo.ImportExportUserRightsWizard;
import de.hybris.platform.hmc.jalo.ImportUserRightsWizard;
import de.hybris.platform.hmc.jalo.SampleWizard;
import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates the hmc item, enumeration and collection types, their attributes and the enumeration values.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Passes the manager and parameter map straight to the superclass; construction adds nothing
	 * else.
	 */
	@SuppressWarnings( { "unused" })
	public GeneratedTypeInitializer( final ManagerEJB manager, final Map params )
	{
		super( manager, params );
	}

	/**
	 * The body is empty, so the removal phase of this initializer performs no work.
	 */
	@Override
	protected void performRemoveObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// nothing is removed
	}

	/**
	 * Declares every type before anything refers to it. Among the item types, each supertype is
	 * created before its subtypes: WizardBusinessItem precedes SampleWizard and
	 * ImportExportUserRightsWizard, and ImportExportUserRightsWizard precedes the import and
	 * export wizards. Any reordering must keep each parent above its children.
	 */
	@Override
	protected final void performCreateTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		createItemType("WizardBusinessItem","LocalizableItem",WizardBusinessItem.class,null,false,null,false);
		createItemType("SampleWizard","WizardBusinessItem",SampleWizard.class,null,false,null,false);
		// HMCHistoryEntry extends GenericItem rather than the wizard base. It is the only item
		// type here given a non-null fourth argument, a persistence name string.
		createItemType("HMCHistoryEntry","GenericItem",HMCHistoryEntry.class,"de.hybris.platform.persistence.hmc_HMCHistoryEntry",false,null,false);
		createItemType("ImportExportUserRightsWizard","WizardBusinessItem",ImportExportUserRightsWizard.class,null,false,null,false);
		createItemType("ImportUserRightsWizard","ImportExportUserRightsWizard",ImportUserRightsWizard.class,null,false,null,false);
		createItemType("ExportUserRightsWizard","ImportExportUserRightsWizard",ExportUserRightsWizard.class,null,false,null,false);
		// HistoryActionType is declared without values here; its codes are added in
		// performCreateObjects.
		createEnumerationType("HistoryActionType",null);
		// The two collections back SampleWizard's stringList and unitList attributes, so they must
		// exist before performModifyTypes creates those attributes.
		createCollectionType("SampleWizardStringList","java.lang.String",2);
		createCollectionType("SampleWizardUnitSet","Unit",1);
	}


	/**
	 * Calls one helper per attribute. Nothing here catches JaloBusinessException, so if one helper
	 * throws, the remaining attributes are not created. The list mixes attributes on types created
	 * above with attributes added to ComposedType and UserGroup.
	 */
	@Override
	protected final void performModifyTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		this.single_createattr_SampleWizard_seconds();
		this.single_createattr_SampleWizard_localizedField();
		this.single_createattr_SampleWizard_stringList();
		this.single_createattr_SampleWizard_unitList();
		this.single_createattr_HMCHistoryEntry_user();
		this.single_createattr_HMCHistoryEntry_timestamp();
		this.single_createattr_HMCHistoryEntry_actionType();
		this.single_createattr_HMCHistoryEntry_comment();
		this.single_createattr_HMCHistoryEntry_referencedItem();
		this.single_createattr_ComposedType_hmcIcon();
		this.single_createattr_ComposedType_logHMCChanges();
		this.single_createattr_UserGroup_hmcLoginDisabled();
		this.single_createattr_ImportExportUserRightsWizard_exportAllPrincipals();
		this.single_createattr_ImportExportUserRightsWizard_fieldseperatorchar();
		this.single_createattr_ImportExportUserRightsWizard_textseperatorchar();
		this.single_createattr_ImportExportUserRightsWizard_dataseperatorchar();
		this.single_createattr_ImportUserRightsWizard_importmedia();
		this.single_createattr_ExportUserRightsWizard_exportmedia();
	}

	/**
	 * Each createattr helper supplies no SQL column definitions. It passes the owning type, the
	 * attribute name, the value type and a numeric modifier value exactly as written.
	 */
	public void single_createattr_SampleWizard_seconds() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SampleWizard", "seconds", null, "java.lang.Integer", 15, null, sqlColumnDefinitions );
	}

	public void single_createattr_SampleWizard_localizedField() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 // The value type carries a localized: prefix, unlike the plain java.lang.String attribute
		 // on HMCHistoryEntry.
		 createPropertyAttribute( "SampleWizard", "localizedField", null, "localized:java.lang.String", 15, null, sqlColumnDefinitions );
	}

	public void single_createattr_SampleWizard_stringList() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 // Typed by the collection type SampleWizardStringList declared in performCreateTypes.
		 createPropertyAttribute( "SampleWizard", "stringList", null, "SampleWizardStringList", 15, null, sqlColumnDefinitions );
	}

	public void single_createattr_SampleWizard_unitList() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 // Typed by SampleWizardUnitSet, the collection of Unit declared in performCreateTypes.
		 createPropertyAttribute( "SampleWizard", "unitList", null, "SampleWizardUnitSet", 15, null, sqlColumnDefinitions );
	}

	public void single_createattr_HMCHistoryEntry_user() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 createPropertyAttribute( "HMCHistoryEntry", "user", null, "User", 23, null, sqlColumnDefinitions );
	}

	public void single_createattr_HMCHistoryEntry_timestamp() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 createPropertyAttribute( "HMCHistoryEntry", "timestamp", null, "java.util.Date", 31, null, sqlColumnDefinitions );
	}

	public void single_createattr_HMCHistoryEntry_actionType() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 // Typed by the HistoryActionType enumeration, whose five codes are set in
		 // performCreateObjects.
		 createPropertyAttribute( "HMCHistoryEntry", "actionType", null, "HistoryActionType", 31, null, sqlColumnDefinitions );
	}

	public void single_createattr_HMCHistoryEntry_comment() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 createPropertyAttribute( "HMCHistoryEntry", "comment", null, "java.lang.String", 31, null, sqlColumnDefinitions );
	}

	public void single_createattr_HMCHistoryEntry_referencedItem() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 // Typed as the general Item type, so the attribute is not tied to one item type.
		 createPropertyAttribute( "HMCHistoryEntry", "referencedItem", null, "Item", 31, null, sqlColumnDefinitions );
	}

	public void single_createattr_ComposedType_hmcIcon() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 // Adds hmcIcon to ComposedType, which this class never creates; that type must already
		 // exist when this runs.
		 createPropertyAttribute( "ComposedType", "hmcIcon", null, "Media", 31, null, sqlColumnDefinitions );
	}

	public void single_createattr_ComposedType_logHMCChanges() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 createPropertyAttribute( "ComposedType", "logHMCChanges", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions );
	}

	public void single_createattr_UserGroup_hmcLoginDisabled() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 // Adds hmcLoginDisabled to UserGroup, another type that is extended here but not created.
		 createPropertyAttribute( "UserGroup", "hmcLoginDisabled", null, "java.lang.Boolean", 31, null, sqlColumnDefinitions );
	}

	public void single_createattr_ImportExportUserRightsWizard_exportAllPrincipals() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 // The four ImportExportUserRightsWizard attributes share modifier value 7. Both the
		 // import and export wizard subtypes inherit them, because performCreateTypes names
		 // ImportExportUserRightsWizard as their supertype.
		 createPropertyAttribute( "ImportExportUserRightsWizard", "exportAllPrincipals", null, "java.lang.Boolean", 7, null, sqlColumnDefinitions );
	}

	public void single_createattr_ImportExportUserRightsWizard_fieldseperatorchar() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 // The three separator attributes are Character-valued. Their defaults (semicolon, double
		 // quote, comma) are set in performCreateObjects.
		 createPropertyAttribute( "ImportExportUserRightsWizard", "fieldseperatorchar", null, "java.lang.Character", 7, null, sqlColumnDefinitions );
	}

	public void single_createattr_ImportExportUserRightsWizard_textseperatorchar() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 createPropertyAttribute( "ImportExportUserRightsWizard", "textseperatorchar", null, "java.lang.Character", 7, null, sqlColumnDefinitions );
	}

	public void single_createattr_ImportExportUserRightsWizard_dataseperatorchar() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 createPropertyAttribute( "ImportExportUserRightsWizard", "dataseperatorchar", null, "java.lang.Character", 7, null, sqlColumnDefinitions );
	}

	public void single_createattr_ImportUserRightsWizard_importmedia() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 // importmedia and exportmedia sit on the two subtypes rather than the shared parent, so
		 // each wizard carries only its own media attribute.
		 createPropertyAttribute( "ImportUserRightsWizard", "importmedia", null, "Media", 31, null, sqlColumnDefinitions );
	}

	public void single_createattr_ExportUserRightsWizard_exportmedia() throws JaloBusinessException{
		Map sqlColumnDefinitions = null;
		 createPropertyAttribute( "ExportUserRightsWizard", "exportmedia", null, "Media", 31, null, sqlColumnDefinitions );
	}


	/**
	 * Runs in a fixed sequence. First come the enumeration values. Then, for each item type, its
	 * type-level settings are applied, followed by its attribute settings. Defaults for the two
	 * collections and the enumeration come last. itemTypePropertiesMap is replaced by a new
	 * HashMap before each type call, so no entry set for one type can carry over to the next. An
	 * exception from any call stops the rest of the sequence.
	 */
	@Override
	@SuppressWarnings( { "unused" })
	protected final void performCreateObjects( final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Adds the five codes created, modified, removed, viewed and unspecified to
		// HistoryActionType, which performCreateTypes declared without values.
		createEnumerationValues("HistoryActionType",false,
			Arrays.asList(new String[]{ "created", "modified", "removed", "viewed", "unspecified" })
		);
		 Map itemTypePropertiesMap = new HashMap();
		 setItemTypeProperties("WizardBusinessItem", true, true, true, null, itemTypePropertiesMap);
		 itemTypePropertiesMap = new HashMap();
		 setItemTypeProperties("SampleWizard", true, true, true, null, itemTypePropertiesMap);
		this.single_setAttributeProperties_SampleWizard_seconds();
		this.single_setAttributeProperties_SampleWizard_localizedField();
		this.single_setAttributeProperties_SampleWizard_stringList();
		this.single_setAttributeProperties_SampleWizard_unitList();
		 itemTypePropertiesMap = new HashMap();
		 // HMCHistoryEntry passes false as its first flag, where each wizard type passes true.
		 setItemTypeProperties("HMCHistoryEntry", false, true, true, null, itemTypePropertiesMap);
		this.single_setAttributeProperties_HMCHistoryEntry_user();
		this.single_setAttributeProperties_HMCHistoryEntry_timestamp();
		this.single_setAttributeProperties_HMCHistoryEntry_actionType();
		this.single_setAttributeProperties_HMCHistoryEntry_comment();
		this.single_setAttributeProperties_HMCHistoryEntry_referencedItem();
		 itemTypePropertiesMap = new HashMap();
		 // changeMetaType is used for the types this class does not create. Item and User get only
		 // this call with an empty map and no attribute settings.
		 changeMetaType("ComposedType", null, itemTypePropertiesMap);
		this.single_setAttributeProperties_ComposedType_hmcIcon();
		this.single_setAttributeProperties_ComposedType_logHMCChanges();
		 itemTypePropertiesMap = new HashMap();
		 changeMetaType("Item", null, itemTypePropertiesMap);
		 itemTypePropertiesMap = new HashMap();
		 changeMetaType("User", null, itemTypePropertiesMap);
		 itemTypePropertiesMap = new HashMap();
		 changeMetaType("UserGroup", null, itemTypePropertiesMap);
		this.single_setAttributeProperties_UserGroup_hmcLoginDisabled();
		 itemTypePropertiesMap = new HashMap();
		 setItemTypeProperties("ImportExportUserRightsWizard", true, true, true, null, itemTypePropertiesMap);
		this.single_setAttributeProperties_ImportExportUserRightsWizard_exportAllPrincipals();
		this.single_setAttributeProperties_ImportExportUserRightsWizard_fieldseperatorchar();
		this.single_setAttributeProperties_ImportExportUserRightsWizard_textseperatorchar();
		this.single_setAttributeProperties_ImportExportUserRightsWizard_dataseperatorchar();
		 itemTypePropertiesMap = new HashMap();
		 setItemTypeProperties("ImportUserRightsWizard", true, true, true, null, itemTypePropertiesMap);
		this.single_setAttributeProperties_ImportUserRightsWizard_importmedia();
		 itemTypePropertiesMap = new HashMap();
		 setItemTypeProperties("ExportUserRightsWizard", true, true, true, null, itemTypePropertiesMap);
		this.single_setAttributeProperties_ExportUserRightsWizard_exportmedia();
		// Collection and enumeration defaults are set last, after every item type and attribute
		// has been handled.
		setDefaultProperties("SampleWizardStringList", true, false, null);
		setDefaultProperties("SampleWizardUnitSet", true, false, null);
		setDefaultProperties("HistoryActionType", true, true, null);
	}

	/**
	 * Each setAttributeProperties helper builds a fresh empty map. It passes null for both the
	 * default value and its source text unless the attribute has a default. The two true flags and
	 * the trailing nulls are identical across all eighteen helpers.
	 */
	public void single_setAttributeProperties_SampleWizard_seconds() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 setAttributeProperties( "SampleWizard", "seconds", false, null, null, null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_SampleWizard_localizedField() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 setAttributeProperties( "SampleWizard", "localizedField", false, null, null, null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_SampleWizard_stringList() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 // The default is given twice: as a list object of three strings and as Java source text
		 // that builds the same list. Edits must keep the two in step.
		 setAttributeProperties( "SampleWizard", "stringList", false, Arrays.asList(new String[]{ "Blah", "Fasel", "WasAuchImmer" } ), "Arrays.asList( new String[]{ \"Blah\", \"Fasel\", \"WasAuchImmer\" } )" , null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_SampleWizard_unitList() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 setAttributeProperties( "SampleWizard", "unitList", false, null, null, null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_HMCHistoryEntry_user() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 setAttributeProperties( "HMCHistoryEntry", "user", false, null, null, null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_HMCHistoryEntry_timestamp() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 setAttributeProperties( "HMCHistoryEntry", "timestamp", false, null, null, null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_HMCHistoryEntry_actionType() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 setAttributeProperties( "HMCHistoryEntry", "actionType", false, null, null, null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_HMCHistoryEntry_comment() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 setAttributeProperties( "HMCHistoryEntry", "comment", false, null, null, null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_HMCHistoryEntry_referencedItem() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 // referencedItem is the only attribute whose third argument is true; every other helper
		 // passes false.
		 setAttributeProperties( "HMCHistoryEntry", "referencedItem", true, null, null, null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_ComposedType_hmcIcon() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 setAttributeProperties( "ComposedType", "hmcIcon", false, null, null, null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_ComposedType_logHMCChanges() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 // logHMCChanges defaults to Boolean.TRUE, again passed as both the object and the
		 // matching source text.
		 setAttributeProperties( "ComposedType", "logHMCChanges", false,  Boolean.TRUE, "java.lang.Boolean.TRUE" , null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_UserGroup_hmcLoginDisabled() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 setAttributeProperties( "UserGroup", "hmcLoginDisabled", false, null, null, null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_ImportExportUserRightsWizard_exportAllPrincipals() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 // exportAllPrincipals defaults to Boolean.FALSE, given as object and source text in the
		 // same way.
		 setAttributeProperties( "ImportExportUserRightsWizard", "exportAllPrincipals", false,  Boolean.FALSE, "Boolean.FALSE" , null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_ImportExportUserRightsWizard_fieldseperatorchar() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 // The field separator defaults to a semicolon.
		 setAttributeProperties( "ImportExportUserRightsWizard", "fieldseperatorchar", false,  Character.valueOf(';'), "Character.valueOf(';')" , null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_ImportExportUserRightsWizard_textseperatorchar() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 // The source text escapes the double quote so the string literal stays valid, while the
		 // value object is the double quote character itself.
		 setAttributeProperties( "ImportExportUserRightsWizard", "textseperatorchar", false,  Character.valueOf('\"'), "Character.valueOf('\"')" , null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_ImportExportUserRightsWizard_dataseperatorchar() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 // The data separator defaults to a comma, distinct from the field separator's semicolon.
		 setAttributeProperties( "ImportExportUserRightsWizard", "dataseperatorchar", false,  Character.valueOf(','), "Character.valueOf(',')" , null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_ImportUserRightsWizard_importmedia() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 // No default value is given for importmedia.
		 setAttributeProperties( "ImportUserRightsWizard", "importmedia", false, null, null, null, true, true, null, attributePropertiesMap, null );
	}

	public void single_setAttributeProperties_ExportUserRightsWizard_exportmedia() throws JaloBusinessException{
		Map attributePropertiesMap = new HashMap();
		 // Like importmedia, exportmedia gets no default value; only the shared flags and an empty
		 // map are passed.
		 setAttributeProperties( "ExportUserRightsWizard", "exportmedia", false, null, null, null, true, true, null, attributePropertiesMap, null );
	}

}
