/*
 * Registers four audit-report item types and a relation between audit report data and audit report
 * config with the platform type system, then attaches and configures their attributes. The phases
 * keep no state of their own and refer to every type, attribute and relation only by string name
 * through the inherited helpers. As a result, each name used in a later phase has to match one
 * declared in performCreateTypes, or a type that is not created here. performModifyTypes adds one
 * property attribute per single_createattr_ method plus both relation ends. performCreateObjects
 * then sets the type and attribute properties, including the defaults for audit and
 * includedLanguages.
 */
package bellatec;

import de.hybris.platform.auditreport.jalo.AuditReportData;
import de.hybris.platform.auditreport.jalo.AuditReportTemplate;
import de.hybris.platform.auditreport.jalo.CreateAuditReportCronJob;
import de.hybris.platform.auditreport.jalo.CreateAuditReportJob;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Hands the manager and parameter map straight to the base class; this class declares no
	 * fields, so all state lives in the inherited initializer.
	 */
	public GeneratedTypeInitializer(ManagerEJB manager, Map params)
	{
		super(manager,params);
	}
	/**
	 * Nothing is removed here, so the types and attributes set up by the other phases stay in
	 * place.
	 */
	@Override
	protected void performRemoveObjects(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		//none
	}
		
	/**
	 * Each createItemType call names the new type, its supertype by name and the Jalo class behind
	 * it; the remaining arguments are null or false for all four. The supertypes are given only as
	 * names and are not created in this class.
	 */
	protected final void performCreateTypes(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		createItemType(
			"AuditReportData",
			"CatalogUnawareMedia",
			AuditReportData.class,
			null,
			false,
			null,
			false
		);
		createItemType(
			"CreateAuditReportCronJob",
			"CronJob",
			CreateAuditReportCronJob.class,
			null,
			false,
			null,
			false
		);
		createItemType(
			"CreateAuditReportJob",
			"ServicelayerJob",
			CreateAuditReportJob.class,
			null,
			false,
			null,
			false
		);
		createItemType(
			"AuditReportTemplate",
			"RendererTemplate",
			AuditReportTemplate.class,
			null,
			false,
			null,
			false
		);
		// Registers the relation by name only; performModifyTypes adds its two ends and
		// performCreateObjects connects them, both looking it up by this same string.
		createRelationType(
			"AuditReportData2AuditReportConfigRelation",
			null,
			true
		);
	}
	
	/**
	 * Adds attributes to types declared in performCreateTypes, so renaming a type there means
	 * changing every matching type string here and in the single_ methods.
	 */
	protected final void performModifyTypes(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		single_createattr_AuditReportData_auditRootItem();
		single_createattr_CreateAuditReportCronJob_rootItem();
		single_createattr_CreateAuditReportCronJob_configName();
		single_createattr_CreateAuditReportCronJob_reportId();
		single_createattr_CreateAuditReportCronJob_audit();
		single_createattr_CreateAuditReportCronJob_includedLanguages();
		single_createattr_CreateAuditReportCronJob_auditReportTemplate();
		single_createattr_AuditReportTemplate_includeText();
		// The source end is qualified auditReportData and typed AuditReportData, and the target
		// end is qualified auditReportConfig and typed AuditReportConfig. Both ends pass 31 and
		// the same flags, except the third boolean of each group, which is true for the source and
		// false for the target.
		createRelationAttributes(
			"AuditReportData2AuditReportConfigRelation",
			false,
			"auditReportData",
			"AuditReportData",
			true,
			31,
			true,
			false,
			0,
			"auditReportConfig",
			"AuditReportConfig",
			true,
			31,
			false,
			false,
			0
		);
	}
	
	/**
	 * Adds auditRootItem to AuditReportData typed as the generic Item, with modifier value 2071
	 * instead of the 23 passed for most other attributes in this class.
	 */
	public void single_createattr_AuditReportData_auditRootItem() throws JaloBusinessException
	{
		java.lang.String qualifier = "auditRootItem";
		java.lang.String type = "AuditReportData";
		java.lang.String returntype = "Item";
		int modifiers = 2071;
		
		Map sqlColumnDefinitions = null;
		
		createPropertyAttribute(type, qualifier, null, returntype, modifiers, null, sqlColumnDefinitions);
	}
	
	/**
	 * Typed as Item like auditRootItem, so the cron job can point at an item of any type rather
	 * than one specific type.
	 */
	public void single_createattr_CreateAuditReportCronJob_rootItem() throws JaloBusinessException
	{
		java.lang.String qualifier = "rootItem";
		java.lang.String type = "CreateAuditReportCronJob";
		java.lang.String returntype = "Item";
		int modifiers = 23;
		
		Map sqlColumnDefinitions = null;
		
		createPropertyAttribute(type, qualifier, null, returntype, modifiers, null, sqlColumnDefinitions);
	}
	
	/**
	 * configName and reportId are built identically as plain String attributes with modifiers 23,
	 * differing only in qualifier.
	 */
	public void single_createattr_CreateAuditReportCronJob_configName() throws JaloBusinessException
	{
		java.lang.String qualifier = "configName";
		java.lang.String type = "CreateAuditReportCronJob";
		java.lang.String returntype = "java.lang.String";
		int modifiers = 23;
		
		Map sqlColumnDefinitions = null;
		
		createPropertyAttribute(type, qualifier, null, returntype, modifiers, null, sqlColumnDefinitions);
	}
	
	public void single_createattr_CreateAuditReportCronJob_reportId() throws JaloBusinessException
	{
		java.lang.String qualifier = "reportId";
		java.lang.String type = "CreateAuditReportCronJob";
		java.lang.String returntype = "java.lang.String";
		int modifiers = 23;
		
		Map sqlColumnDefinitions = null;
		
		createPropertyAttribute(type, qualifier, null, returntype, modifiers, null, sqlColumnDefinitions);
	}
	
	/**
	 * Boolean attribute whose default of FALSE is supplied later in
	 * single_setAttributeProperties_CreateAuditReportCronJob_audit.
	 */
	public void single_createattr_CreateAuditReportCronJob_audit() throws JaloBusinessException
	{
		java.lang.String qualifier = "audit";
		java.lang.String type = "CreateAuditReportCronJob";
		java.lang.String returntype = "java.lang.Boolean";
		int modifiers = 23;
		
		Map sqlColumnDefinitions = null;
		
		createPropertyAttribute(type, qualifier, null, returntype, modifiers, null, sqlColumnDefinitions);
	}
	
	/**
	 * Typed LanguageCollection and the only attribute here created with modifiers 15; its
	 * empty-list default is set in the matching single_setAttributeProperties_ method.
	 */
	public void single_createattr_CreateAuditReportCronJob_includedLanguages() throws JaloBusinessException
	{
		java.lang.String qualifier = "includedLanguages";
		java.lang.String type = "CreateAuditReportCronJob";
		java.lang.String returntype = "LanguageCollection";
		int modifiers = 15;
		
		Map sqlColumnDefinitions = null;
		
		createPropertyAttribute(type, qualifier, null, returntype, modifiers, null, sqlColumnDefinitions);
	}
	
	/**
	 * Points the cron job at the AuditReportTemplate type declared in performCreateTypes, so that
	 * type must be created before this attribute.
	 */
	public void single_createattr_CreateAuditReportCronJob_auditReportTemplate() throws JaloBusinessException
	{
		java.lang.String qualifier = "auditReportTemplate";
		java.lang.String type = "CreateAuditReportCronJob";
		java.lang.String returntype = "AuditReportTemplate";
		int modifiers = 23;
		
		Map sqlColumnDefinitions = null;
		
		createPropertyAttribute(type, qualifier, null, returntype, modifiers, null, sqlColumnDefinitions);
	}
	
	/**
	 * Boolean like audit, but its setAttributeProperties call passes null in the default slots, so
	 * it gets no default value.
	 */
	public void single_createattr_AuditReportTemplate_includeText() throws JaloBusinessException
	{
		java.lang.String qualifier = "includeText";
		java.lang.String type = "AuditReportTemplate";
		java.lang.String returntype = "java.lang.Boolean";
		int modifiers = 23;
		
		Map sqlColumnDefinitions = null;
		
		createPropertyAttribute(type, qualifier, null, returntype, modifiers, null, sqlColumnDefinitions);
	}
	
	/**
	 * Connects the relation first, then handles each type in turn: a setItemTypeProperties call
	 * followed by the attribute settings for that same type.
	 */
	protected final void performCreateObjects(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		single_setRelAttributeProperties_AuditReportData2AuditReportConfigRelation_source();
		single_setRelAttributeProperties_AuditReportData2AuditReportConfigRelation_target();
		// Repeats the end names, types and the value 31 given to createRelationAttributes; both
		// calls identify the relation ends by these strings, so they must be changed together.
		connectRelation(
			"AuditReportData2AuditReportConfigRelation",
			false,
			"auditReportData",
			"AuditReportData",
			true,
			31,
			"auditReportConfig",
			"AuditReportConfig",
			true,
			31,
			true,
			true
		);
		// Each type gets its own new, empty custom-properties map, so no entries are shared
		// between the setItemTypeProperties calls.
		Map customPropsMap = new HashMap();
		setItemTypeProperties("AuditReportData", false, true, true, null, customPropsMap);
		single_setAttributeProperties_AuditReportData_auditRootItem();
		Map customPropsMap1 = new HashMap();
		setItemTypeProperties("CreateAuditReportCronJob", false, true, true, null, customPropsMap1);
		single_setAttributeProperties_CreateAuditReportCronJob_rootItem();
		single_setAttributeProperties_CreateAuditReportCronJob_configName();
		single_setAttributeProperties_CreateAuditReportCronJob_reportId();
		single_setAttributeProperties_CreateAuditReportCronJob_audit();
		single_setAttributeProperties_CreateAuditReportCronJob_includedLanguages();
		single_setAttributeProperties_CreateAuditReportCronJob_auditReportTemplate();
		Map customPropsMap2 = new HashMap();
		// CreateAuditReportJob gets type properties only, because performModifyTypes adds no
		// attributes to it.
		setItemTypeProperties("CreateAuditReportJob", false, true, true, null, customPropsMap2);
		Map customPropsMap3 = new HashMap();
		setItemTypeProperties("AuditReportTemplate", false, true, true, null, customPropsMap3);
		single_setAttributeProperties_AuditReportTemplate_includeText();
	}
	
	/**
	 * All setAttributeProperties calls in this class pass the same arguments apart from type,
	 * qualifier and the two default slots, which only audit and includedLanguages fill.
	 */
	public void single_setAttributeProperties_AuditReportData_auditRootItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"AuditReportData",
			"auditRootItem",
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
	
	public void single_setAttributeProperties_CreateAuditReportCronJob_rootItem() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"CreateAuditReportCronJob",
			"rootItem",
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
	
	public void single_setAttributeProperties_CreateAuditReportCronJob_configName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"CreateAuditReportCronJob",
			"configName",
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
	
	public void single_setAttributeProperties_CreateAuditReportCronJob_reportId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"CreateAuditReportCronJob",
			"reportId",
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
	 * Passes Boolean.FALSE both as an object and as the source text of that same expression; the
	 * two must describe the same value if either is changed.
	 */
	public void single_setAttributeProperties_CreateAuditReportCronJob_audit() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"CreateAuditReportCronJob",
			"audit",
			false,
			java.lang.Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	/**
	 * Supplies an empty list and its matching source text, so the default is an empty collection
	 * rather than null.
	 */
	public void single_setAttributeProperties_CreateAuditReportCronJob_includedLanguages() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"CreateAuditReportCronJob",
			"includedLanguages",
			false,
			Collections.EMPTY_LIST,
			"Collections.EMPTY_LIST",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}
	
	public void single_setAttributeProperties_CreateAuditReportCronJob_auditReportTemplate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"CreateAuditReportCronJob",
			"auditReportTemplate",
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
	
	public void single_setAttributeProperties_AuditReportTemplate_includeText() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"AuditReportTemplate",
			"includeText",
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
	 * The source end's qualifier auditReportData is configured on AuditReportConfig, not on
	 * AuditReportData: each end's attribute lives on the opposite type, as the constants class's
	 * Attributes.AuditReportConfig also shows.
	 */
	public void single_setRelAttributeProperties_AuditReportData2AuditReportConfigRelation_source() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"AuditReportConfig",
			"auditReportData",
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
	 * Mirror of the source end: the auditReportConfig qualifier is configured on AuditReportData.
	 */
	public void single_setRelAttributeProperties_AuditReportData2AuditReportConfigRelation_target() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties(
			"AuditReportData",
			"auditReportConfig",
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
