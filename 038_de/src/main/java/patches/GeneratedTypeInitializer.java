/*
 * Registers two item types, PatchExecution and PatchExecutionUnit, along with a relation between
 * them and two enumerations, through the AbstractTypeInitializer phase callbacks.
 * performCreateTypes declares the types by name. performModifyTypes then adds every attribute and
 * both relation ends to those names. performCreateObjects fills in enumeration values, connects
 * the relation and sets per-attribute properties such as defaults and handlers. Each attribute
 * made by a single_createattr method has a matching single_setAttributeProperties method, and the
 * phase methods call them in fixed lists. The string type names are the keys that tie all these
 * calls together, so a rename must reach every call that uses it.
 */
package patches;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.patches.jalo.PatchExecution;
import de.hybris.platform.patches.jalo.PatchExecutionUnit;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Passes the manager and the parameter map straight to AbstractTypeInitializer; the class
	 * keeps no fields, so every phase works only through the inherited helpers.
	 */
	public GeneratedTypeInitializer(ManagerEJB manager, Map params)
	{
		super(manager, params);
	}

	/**
	 * Left empty, so this initializer removes no objects in the removal phase.
	 */
	protected void performRemoveObjects(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		// do nothing
	}

	/**
	 * Declares both item types as extensions of GenericItem, bound to the jalo classes
	 * PatchExecution and PatchExecutionUnit, and names the relation and enumeration types;
	 * attributes come later in performModifyTypes, which refers back to these exact names.
	 */
	protected final void performCreateTypes(ManagerEJB manager, Map params) throws JaloBusinessException 
	{
		// Create types 
		this.createItemType( 
		"PatchExecution", 
		"GenericItem", 
		PatchExecution.class, 
		"de.hybris.platform.persistence.patches_PatchExecution", 
		false, 
		null, 
		false		);
		this.createItemType( 
		"PatchExecutionUnit", 
		"GenericItem", 
		PatchExecutionUnit.class, 
		"de.hybris.platform.persistence.patches_PatchExecutionUnit", 
		false, 
		null, 
		false		);
		// The relation type is only named here; its ends are added in performModifyTypes and
		// linked in performCreateObjects, so all three calls must use the same relation name.
		this.createRelationType(
		"PatchExecution2PatchExecutionUnitRel", 
		null,
		true		);
		// Enumerations are declared before any attribute takes them as its type: executionStatus
		// on both item types uses ExecutionStatus, and executionType uses ExecutionUnitType. Their
		// values are added only in performCreateObjects.
		this.createEnumerationType("ExecutionStatus", null );
		this.createEnumerationType("ExecutionUnitType", null );
	}
	/**
	 * Adds attributes to the types declared in performCreateTypes, one helper call per attribute,
	 * then both ends of the relation. Each helper is public and touches one attribute.
	 */
	protected final void performModifyTypes(ManagerEJB manager, Map params) throws JaloBusinessException 
	{
		// Modify types 
		single_createattr_PatchExecution_patchId();
		single_createattr_PatchExecution_patchName();
		single_createattr_PatchExecution_patchDescription();
		single_createattr_PatchExecution_executionTime();
		single_createattr_PatchExecution_previousExecution();
		single_createattr_PatchExecution_nextExecution();
		single_createattr_PatchExecution_jenkinsBuild();
		single_createattr_PatchExecution_gitHashCode();
		single_createattr_PatchExecution_numberOfUnits();
		single_createattr_PatchExecution_numberOfErrorUnits();
		single_createattr_PatchExecution_executionStatus();
		single_createattr_PatchExecution_errorLog();
		single_createattr_PatchExecution_rerunnable();
		single_createattr_PatchExecutionUnit_idHash();
		single_createattr_PatchExecutionUnit_name();
		single_createattr_PatchExecutionUnit_orderNumber();
		single_createattr_PatchExecutionUnit_organisation();
		single_createattr_PatchExecutionUnit_executionStatus();
		single_createattr_PatchExecutionUnit_executionType();
		single_createattr_PatchExecutionUnit_executionTime();
		single_createattr_PatchExecutionUnit_contentHash();
		single_createattr_PatchExecutionUnit_errorLog();
		single_createattr_PatchExecutionUnit_cronjob();
		// The end named patch is paired with PatchExecution and the end patchUnits with
		// PatchExecutionUnit. As the relation property helpers below show, patch becomes an
		// attribute of PatchExecutionUnit and patchUnits an attribute of PatchExecution.
		// connectRelation in performCreateObjects passes the same names, types and modifier
		// numbers again.
		this.createRelationAttributes(
		"PatchExecution2PatchExecutionUnitRel", 
		false,
		"patch", 
		"PatchExecution", 
		true, 
		31,
		false, 
		false, 
		0, "patchUnits", 
		"PatchExecutionUnit", 
		true, 
		63,
		true, 
		false, 
		0		);
	}
	/**
	 * Plain string property with no per-database column override; most property helpers below have
	 * this same shape and differ only in attribute name, value type and modifier number.
	 */
	public void single_createattr_PatchExecution_patchId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecution", 
		"patchId",
		null,
		"java.lang.String",
		23,
		null,
		sqlColumnDefinitions
		);
	}

	public void single_createattr_PatchExecution_patchName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecution", 
		"patchName",
		null,
		"java.lang.String",
		23,
		null,
		sqlColumnDefinitions
		);
	}

	public void single_createattr_PatchExecution_patchDescription() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecution", 
		"patchDescription",
		null,
		"java.lang.String",
		23,
		null,
		sqlColumnDefinitions
		);
	}

	public void single_createattr_PatchExecution_executionTime() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecution", 
		"executionTime",
		null,
		"java.util.Date",
		23,
		null,
		sqlColumnDefinitions
		);
	}

	/**
	 * Typed as PatchExecution itself, so one execution item can hold a reference to another;
	 * nextExecution below has the same type and modifiers.
	 */
	public void single_createattr_PatchExecution_previousExecution() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecution", 
		"previousExecution",
		null,
		"PatchExecution",
		31,
		null,
		sqlColumnDefinitions
		);
	}

	public void single_createattr_PatchExecution_nextExecution() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecution", 
		"nextExecution",
		null,
		"PatchExecution",
		31,
		null,
		sqlColumnDefinitions
		);
	}

	public void single_createattr_PatchExecution_jenkinsBuild() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecution", 
		"jenkinsBuild",
		null,
		"java.lang.String",
		31,
		null,
		sqlColumnDefinitions
		);
	}

	public void single_createattr_PatchExecution_gitHashCode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecution", 
		"gitHashCode",
		null,
		"java.lang.String",
		31,
		null,
		sqlColumnDefinitions
		);
	}

	/**
	 * Made with createDynamicAttribute instead of createPropertyAttribute, so no column definition
	 * map is passed. The handler name numberOfUnitsAttributeHandler is supplied only later, in
	 * single_setAttributeProperties_PatchExecution_numberOfUnits.
	 */
	public void single_createattr_PatchExecution_numberOfUnits() throws JaloBusinessException
	{

		this.createDynamicAttribute(
		"PatchExecution",
		"numberOfUnits",
		"java.lang.Integer",
		null,
		29		);
	}

	/**
	 * Same shape as numberOfUnits; its handler name is given in
	 * single_setAttributeProperties_PatchExecution_numberOfErrorUnits.
	 */
	public void single_createattr_PatchExecution_numberOfErrorUnits() throws JaloBusinessException
	{

		this.createDynamicAttribute(
		"PatchExecution",
		"numberOfErrorUnits",
		"java.lang.Integer",
		null,
		29		);
	}

	/**
	 * Typed by the ExecutionStatus enumeration declared in performCreateTypes; its UNKNOWN default
	 * is set later in performCreateObjects, once the enumeration values exist.
	 */
	public void single_createattr_PatchExecution_executionStatus() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecution", 
		"executionStatus",
		null,
		"ExecutionStatus",
		23,
		null,
		sqlColumnDefinitions
		);
	}

	/**
	 * Unlike most attributes here, this one passes explicit column types, a large-text type for
	 * each database key.
	 */
	public void single_createattr_PatchExecution_errorLog() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// Keys are database names and values are the column types to use for them, plus a _no_db_
		// entry. PatchExecutionUnit.errorLog builds an identical map, so the two stay alike only
		// if they are edited together.
		sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("oracle", "CLOB");
		sqlColumnDefinitions.put("sap", "NCLOB");
		sqlColumnDefinitions.put("mysql", "MEDIUMTEXT");
		sqlColumnDefinitions.put("hsqldb", "LONGVARCHAR");
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");

		this.createPropertyAttribute(
		"PatchExecution", 
		"errorLog",
		null,
		"java.lang.String",
		31,
		null,
		sqlColumnDefinitions
		);
	}

	/**
	 * Boolean flag whose modifier number differs from every other attribute in this initializer;
	 * its Boolean.FALSE default is set in single_setAttributeProperties_PatchExecution_rerunnable.
	 */
	public void single_createattr_PatchExecution_rerunnable() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecution", 
		"rerunnable",
		null,
		"java.lang.Boolean",
		65559,
		null,
		sqlColumnDefinitions
		);
	}

	/**
	 * First of the PatchExecutionUnit attributes, which follow the same pattern as the
	 * PatchExecution ones above.
	 */
	public void single_createattr_PatchExecutionUnit_idHash() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecutionUnit", 
		"idHash",
		null,
		"java.lang.String",
		23,
		null,
		sqlColumnDefinitions
		);
	}

	public void single_createattr_PatchExecutionUnit_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecutionUnit", 
		"name",
		null,
		"java.lang.String",
		23,
		null,
		sqlColumnDefinitions
		);
	}

	public void single_createattr_PatchExecutionUnit_orderNumber() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecutionUnit", 
		"orderNumber",
		null,
		"java.lang.Integer",
		23,
		null,
		sqlColumnDefinitions
		);
	}

	public void single_createattr_PatchExecutionUnit_organisation() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecutionUnit", 
		"organisation",
		null,
		"java.lang.String",
		31,
		null,
		sqlColumnDefinitions
		);
	}

	public void single_createattr_PatchExecutionUnit_executionStatus() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecutionUnit", 
		"executionStatus",
		null,
		"ExecutionStatus",
		23,
		null,
		sqlColumnDefinitions
		);
	}

	/**
	 * Typed by the ExecutionUnitType enumeration; unlike executionStatus, it gets no default in
	 * performCreateObjects.
	 */
	public void single_createattr_PatchExecutionUnit_executionType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecutionUnit", 
		"executionType",
		null,
		"ExecutionUnitType",
		23,
		null,
		sqlColumnDefinitions
		);
	}

	public void single_createattr_PatchExecutionUnit_executionTime() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecutionUnit", 
		"executionTime",
		null,
		"java.util.Date",
		31,
		null,
		sqlColumnDefinitions
		);
	}

	public void single_createattr_PatchExecutionUnit_contentHash() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecutionUnit", 
		"contentHash",
		null,
		"java.lang.String",
		31,
		null,
		sqlColumnDefinitions
		);
	}

	/**
	 * Builds the same per-database column map as PatchExecution.errorLog, so both error logs get
	 * the same column types.
	 */
	public void single_createattr_PatchExecutionUnit_errorLog() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("oracle", "CLOB");
		sqlColumnDefinitions.put("sap", "NCLOB");
		sqlColumnDefinitions.put("mysql", "MEDIUMTEXT");
		sqlColumnDefinitions.put("hsqldb", "LONGVARCHAR");
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");

		this.createPropertyAttribute(
		"PatchExecutionUnit", 
		"errorLog",
		null,
		"java.lang.String",
		31,
		null,
		sqlColumnDefinitions
		);
	}

	/**
	 * Refers to the CronJob type, which this initializer does not create.
	 */
	public void single_createattr_PatchExecutionUnit_cronjob() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;

		this.createPropertyAttribute(
		"PatchExecutionUnit", 
		"cronjob",
		null,
		"CronJob",
		31,
		null,
		sqlColumnDefinitions
		);
	}

	/**
	 * Runs the steps that need the types and attributes to exist. Enumeration values come first,
	 * then the relation end properties and the relation link, then item type and attribute
	 * properties, and finally the properties of the two enumerations.
	 */
	protected final void performCreateObjects(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		// Create objects 
		this.createEnumerationValues("ExecutionStatus",
		 false, 
		Arrays.asList(new String[] { "UNKNOWN","ERROR","SUCCESS" })
		);
		// ExecutionUnitType gets three values; no attribute default in this initializer refers to
		// them.
		this.createEnumerationValues("ExecutionUnitType",
		 false, 
		Arrays.asList(new String[] { "IMPEX_IMPORT","SQL_COMMAND","ACTION" })
		);
		// Sets properties on the relation ends added in performModifyTypes, before connectRelation
		// links them.
		single_setRelAttributeProperties_PatchExecution2PatchExecutionUnitRel_source();
		single_setRelAttributeProperties_PatchExecution2PatchExecutionUnitRel_target();
		// Repeats the end names, types and modifier numbers passed to createRelationAttributes in
		// performModifyTypes; keep the two calls in step.
		this.connectRelation(
		"PatchExecution2PatchExecutionUnitRel", 
		false,
		"patch", 
		"PatchExecution", 
		true, 
		31,
		"patchUnits", 
		"PatchExecutionUnit", 
		true, 
		63,
		true, 
		true		);
		// Empty custom property map; the flags and null passed for PatchExecution are the same
		// ones passed for PatchExecutionUnit below.
		Map customPropsMap = new HashMap();
		this.setItemTypeProperties(
		"PatchExecution", 
		false, 
		true, 
		true, 
		null, 
		customPropsMap
		);
		// One call per attribute created in performModifyTypes, in the same order; each only sets
		// properties, so the attribute must already exist.
		single_setAttributeProperties_PatchExecution_patchId();
		single_setAttributeProperties_PatchExecution_patchName();
		single_setAttributeProperties_PatchExecution_patchDescription();
		single_setAttributeProperties_PatchExecution_executionTime();
		single_setAttributeProperties_PatchExecution_previousExecution();
		single_setAttributeProperties_PatchExecution_nextExecution();
		single_setAttributeProperties_PatchExecution_jenkinsBuild();
		single_setAttributeProperties_PatchExecution_gitHashCode();
		single_setAttributeProperties_PatchExecution_numberOfUnits();
		single_setAttributeProperties_PatchExecution_numberOfErrorUnits();
		single_setAttributeProperties_PatchExecution_executionStatus();
		single_setAttributeProperties_PatchExecution_errorLog();
		single_setAttributeProperties_PatchExecution_rerunnable();
		Map customPropsMap_ = new HashMap();
		this.setItemTypeProperties(
		"PatchExecutionUnit", 
		false, 
		true, 
		true, 
		null, 
		customPropsMap_
		);
		single_setAttributeProperties_PatchExecutionUnit_idHash();
		single_setAttributeProperties_PatchExecutionUnit_name();
		single_setAttributeProperties_PatchExecutionUnit_orderNumber();
		single_setAttributeProperties_PatchExecutionUnit_organisation();
		single_setAttributeProperties_PatchExecutionUnit_executionStatus();
		single_setAttributeProperties_PatchExecutionUnit_executionType();
		single_setAttributeProperties_PatchExecutionUnit_executionTime();
		single_setAttributeProperties_PatchExecutionUnit_contentHash();
		single_setAttributeProperties_PatchExecutionUnit_errorLog();
		single_setAttributeProperties_PatchExecutionUnit_cronjob();
		// Both enumerations get the same flags; this runs last, after their values were created at
		// the top of this method.
		this.setDefaultProperties(
		"ExecutionStatus", 
		true, 
		true, 
		null
		);
		this.setDefaultProperties(
		"ExecutionUnitType", 
		true, 
		true, 
		null
		);
	}

	/**
	 * Passes an empty custom map, no default and no handler. Most helpers below pass these same
	 * arguments, so only the ones that differ are noted.
	 */
	public void single_setAttributeProperties_PatchExecution_patchId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"patchId", 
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

	public void single_setAttributeProperties_PatchExecution_patchName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"patchName", 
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

	public void single_setAttributeProperties_PatchExecution_patchDescription() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"patchDescription", 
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

	public void single_setAttributeProperties_PatchExecution_executionTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"executionTime", 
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

	public void single_setAttributeProperties_PatchExecution_previousExecution() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"previousExecution", 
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

	public void single_setAttributeProperties_PatchExecution_nextExecution() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"nextExecution", 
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

	public void single_setAttributeProperties_PatchExecution_jenkinsBuild() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"jenkinsBuild", 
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

	public void single_setAttributeProperties_PatchExecution_gitHashCode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"gitHashCode", 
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
	 * The last argument names numberOfUnitsAttributeHandler. Only this helper and the
	 * numberOfErrorUnits one pass a non-null value there, matching the two attributes made with
	 * createDynamicAttribute.
	 */
	public void single_setAttributeProperties_PatchExecution_numberOfUnits() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"numberOfUnits", 
		false, 
		null, 
		null, 
		null, 
		true, 
		true, 
		null, 
		customPropsMap, 
		"numberOfUnitsAttributeHandler"
		);
	}

	public void single_setAttributeProperties_PatchExecution_numberOfErrorUnits() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"numberOfErrorUnits", 
		false, 
		null, 
		null, 
		null, 
		true, 
		true, 
		null, 
		customPropsMap, 
		"numberOfErrorUnitsAttributeHandler"
		);
	}

	/**
	 * The default is given twice: as the enumeration value looked up now, and as the source text
	 * of that lookup. The lookup needs ExecutionStatus UNKNOWN, which is created earlier in
	 * performCreateObjects.
	 */
	public void single_setAttributeProperties_PatchExecution_executionStatus() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"executionStatus", 
		false, 
		em().getEnumerationValue("ExecutionStatus","UNKNOWN"), 
		"em().getEnumerationValue(\"ExecutionStatus\",\"UNKNOWN\")", 
		null, 
		true, 
		true, 
		null, 
		customPropsMap, 
		null
		);
	}

	public void single_setAttributeProperties_PatchExecution_errorLog() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"errorLog", 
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
	 * The default is Boolean.FALSE, passed both as the object and as the text Boolean.FALSE, in
	 * the same two-form pattern as the executionStatus default.
	 */
	public void single_setAttributeProperties_PatchExecution_rerunnable() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"rerunnable", 
		false, 
		Boolean.FALSE, 
		"Boolean.FALSE", 
		null, 
		true, 
		true, 
		null, 
		customPropsMap, 
		null
		);
	}

	public void single_setAttributeProperties_PatchExecutionUnit_idHash() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecutionUnit", 
		"idHash", 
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
	 * The third argument is true here, as it is for organisation and for the patch relation end;
	 * every other attribute passes false.
	 */
	public void single_setAttributeProperties_PatchExecutionUnit_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecutionUnit", 
		"name", 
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

	public void single_setAttributeProperties_PatchExecutionUnit_orderNumber() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecutionUnit", 
		"orderNumber", 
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

	public void single_setAttributeProperties_PatchExecutionUnit_organisation() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecutionUnit", 
		"organisation", 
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

	/**
	 * Same UNKNOWN default as PatchExecution.executionStatus, looked up the same way and with the
	 * same ordering need.
	 */
	public void single_setAttributeProperties_PatchExecutionUnit_executionStatus() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecutionUnit", 
		"executionStatus", 
		false, 
		em().getEnumerationValue("ExecutionStatus","UNKNOWN"), 
		"em().getEnumerationValue(\"ExecutionStatus\",\"UNKNOWN\")", 
		null, 
		true, 
		true, 
		null, 
		customPropsMap, 
		null
		);
	}

	/**
	 * No default is set, so executionType stays unset unless a value is assigned.
	 */
	public void single_setAttributeProperties_PatchExecutionUnit_executionType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecutionUnit", 
		"executionType", 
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

	public void single_setAttributeProperties_PatchExecutionUnit_executionTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecutionUnit", 
		"executionTime", 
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

	public void single_setAttributeProperties_PatchExecutionUnit_contentHash() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecutionUnit", 
		"contentHash", 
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

	public void single_setAttributeProperties_PatchExecutionUnit_errorLog() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecutionUnit", 
		"errorLog", 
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

	public void single_setAttributeProperties_PatchExecutionUnit_cronjob() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecutionUnit", 
		"cronjob", 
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
	 * Although named for the source end, this sets properties on the patch attribute of
	 * PatchExecutionUnit, which is the end paired with PatchExecution in createRelationAttributes.
	 */
	public void single_setRelAttributeProperties_PatchExecution2PatchExecutionUnitRel_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecutionUnit", 
		"patch", 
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

	/**
	 * Sets properties on patchUnits, which belongs to PatchExecution; its third argument is false,
	 * while the patch end passes true.
	 */
	public void single_setRelAttributeProperties_PatchExecution2PatchExecutionUnitRel_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();

		this.setAttributeProperties(
		"PatchExecution", 
		"patchUnits", 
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
