/*
 * Registers the garvatia item types and their attributes with the platform type system.
 * performCreateTypes declares four item types on GenericItem and three relation types.
 * performModifyTypes adds six property attributes, one of them on the existing AbstractOrder type,
 * plus both end attributes of each relation. performCreateObjects sets properties on those types
 * and attributes and connects each relation. The later methods find types and attributes only by
 * the string names used earlier, so a rename must change every call that repeats the name.
 */
package garvatia;

import de.hybris.platform.integration.commons.jalo.OndemandBaseStorePreference;
import de.hybris.platform.integration.commons.jalo.OndemandGlobalPreference;
import de.hybris.platform.integration.commons.jalo.OndemandTenantBaseStorePreference;
import de.hybris.platform.integration.commons.jalo.OndemandTenantPreference;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;

/**
 * The types of the on-demand commons of both generations that the built code uses: the base store preferences, the
 * tenant preferences with their base store preferences, and the global preference that keeps the last ATS polling
 * time.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Passes the manager and parameter map to the base class unchanged; this class keeps no state
	 * of its own.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}


	/**
	 * Left empty, so this initializer removes no objects of its own.
	 */
	@Override
	protected void performRemoveObjects(ManagerEJB manager, Map params) throws JaloBusinessException
	{
	}


	/**
	 * Names given here are the only link to these types: the later methods look them up by the
	 * same strings.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createItemType(
			"OndemandBaseStorePreference",
			"GenericItem",
			OndemandBaseStorePreference.class,
			"de.hybris.platform.persistence.garvatia_OndemandBaseStorePreference",
			false,
			null,
			false
		);
		
		// Unlike the other three types, this one passes null where they pass a qualified name
		// string.
		createItemType(
			"OndemandGlobalPreference",
			"GenericItem",
			OndemandGlobalPreference.class,
			null,
			false,
			null,
			false
		);
		createItemType(
			"OndemandTenantPreference",
			"GenericItem",
			OndemandTenantPreference.class,
			"de.hybris.platform.persistence.garvatia_OndemandTenantPreference",
			false,
			null,
			false
		);
		createItemType(
			"OndemandTenantBaseStorePreference",
			"GenericItem",
			OndemandTenantBaseStorePreference.class,
			"de.hybris.platform.persistence.garvatia_OndemandTenantBaseStorePreference",
			false,
			null,
			false
		);
		
		// Relation types are only declared here; their ends become attributes in
		// performModifyTypes and are joined by connectRelation in performCreateObjects.
		createRelationType(
			"BaseStore2OndemandBaseStorePreferenceRel",
			null,
			true
		);
		createRelationType(
			"OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel",
			null,
			true
		);
		createRelationType(
			"BaseStore2OndemandTenantBaseStorePreferenceRel",
			null,
			true
		);
		
	}


	/**
	 * Adds attributes both to types declared in performCreateTypes and to AbstractOrder, which
	 * this class does not create; the six single property attributes come before the relation
	 * ends.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		single_createattr_OndemandBaseStorePreference_externalCallsEnabled();
		single_createattr_OndemandBaseStorePreference_atsFormula();
		single_createattr_AbstractOrder_deliveryFromAddress();
		single_createattr_OndemandGlobalPreference_lastLanmeRioPollingTime();
		single_createattr_OndemandTenantPreference_tenantId();
		single_createattr_OndemandTenantBaseStorePreference_atsFormula();
		// Each qualifier names the attribute placed on the other end's type: baseStore becomes an
		// attribute of OndemandBaseStorePreference and ondemandBaseStorePreferences one of
		// BaseStore, as the property setters in performCreateObjects show.
		createRelationAttributes(
			"BaseStore2OndemandBaseStorePreferenceRel",
			false,
			"baseStore",
			"BaseStore",
			true,
			31,
			false,
			false,
			0,
			"ondemandBaseStorePreferences",
			"OndemandBaseStorePreference",
			true,
			31,
			true,
			false,
			2
		);
		// Both tenant relations give their many side the same name: OndemandTenantPreference and BaseStore each get an
		// ondemandTenantBaseStorePreferences collection.
		createRelationAttributes(
			"OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel",
			false,
			"ondemandTenantPreference",
			"OndemandTenantPreference",
			true,
			31,
			false,
			false,
			0,
			"ondemandTenantBaseStorePreferences",
			"OndemandTenantBaseStorePreference",
			true,
			31,
			true,
			false,
			2
		);
		// BaseStore is the source here too, so OndemandTenantBaseStorePreference gets a baseStore
		// attribute of its own, separate from the one on OndemandBaseStorePreference.
		createRelationAttributes(
			"BaseStore2OndemandTenantBaseStorePreferenceRel",
			false,
			"baseStore",
			"BaseStore",
			true,
			31,
			false,
			false,
			0,
			"ondemandTenantBaseStorePreferences",
			"OndemandTenantBaseStorePreference",
			true,
			31,
			true,
			false,
			2
		);
		
	}
	

	/**
	 * Each single_createattr method declares one attribute by owner type, qualifier, value type
	 * and a numeric argument; none of the six passes SQL column definitions.
	 */
	public void single_createattr_OndemandBaseStorePreference_externalCallsEnabled() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		// Boolean is the only value type here given 65559 rather than 31 or 23.
		createPropertyAttribute("OndemandBaseStorePreference","externalCallsEnabled",null,"java.lang.Boolean",65559,null, sqlColumnDefinitions);
	}
	
	public void single_createattr_OndemandBaseStorePreference_atsFormula() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("OndemandBaseStorePreference","atsFormula",null,"java.lang.String",31,null, sqlColumnDefinitions);
	}
	
	public void single_createattr_AbstractOrder_deliveryFromAddress() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		// Adds to AbstractOrder, a type this class does not create, an attribute whose value type
		// is Address rather than a java class.
		createPropertyAttribute("AbstractOrder","deliveryFromAddress",null,"Address",31,null, sqlColumnDefinitions);
	}
	
	public void single_createattr_OndemandGlobalPreference_lastLanmeRioPollingTime() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		// OndemandGlobalPreference takes part in no relation, so this is the only attribute this
		// class gives it.
		createPropertyAttribute("OndemandGlobalPreference","lastLanmeRioPollingTime",null,"java.util.Date",31,null, sqlColumnDefinitions);
	}
	
	public void single_createattr_OndemandTenantPreference_tenantId() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		// Passes 23, as the tenant atsFormula does, where the base store preference attributes
		// pass 31.
		createPropertyAttribute("OndemandTenantPreference","tenantId",null,"java.lang.String",23,null, sqlColumnDefinitions);
	}
	
	public void single_createattr_OndemandTenantBaseStorePreference_atsFormula() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("OndemandTenantBaseStorePreference","atsFormula",null,"java.lang.String",23,null, sqlColumnDefinitions);
	}
	
	/**
	 * Works type by type: OndemandBaseStorePreference with its relation, then AbstractOrder, then
	 * both tenant relations together, then the global, tenant and tenant base store preference
	 * types with their own attributes.
	 */
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		single_setRelAttributeProperties_BaseStore2OndemandBaseStorePreferenceRel_source(); 
		single_setRelAttributeProperties_BaseStore2OndemandBaseStorePreferenceRel_target(); 
		// connectRelation reuses the relation name, qualifiers and types from
		// createRelationAttributes, so a rename has to be made in both calls.
		connectRelation("BaseStore2OndemandBaseStorePreferenceRel",false,"baseStore","BaseStore",true,31,"ondemandBaseStorePreferences","OndemandBaseStorePreference",true,31,true,true);
		// Each setItemTypeProperties and changeMetaType call gets its own new empty map.
		Map customPropsMap = new HashMap();
		// All four item types are given the same arguments: false, true, true, null and an empty
		// map.
		setItemTypeProperties("OndemandBaseStorePreference",false,true,true,null,customPropsMap);
		
		single_setAttributeProperties_OndemandBaseStorePreference_externalCallsEnabled(); 
		single_setAttributeProperties_OndemandBaseStorePreference_atsFormula(); 
		
		customPropsMap = new HashMap();
		// AbstractOrder goes through changeMetaType instead of setItemTypeProperties; it is the
		// only type treated so here, and the only one not created in performCreateTypes.
		changeMetaType("AbstractOrder",null,customPropsMap);
		single_setAttributeProperties_AbstractOrder_deliveryFromAddress(); 
		
		// Relation end attributes get their properties before connectRelation links both ends.
		single_setRelAttributeProperties_OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel_source();
		single_setRelAttributeProperties_BaseStore2OndemandTenantBaseStorePreferenceRel_source();
		single_setRelAttributeProperties_OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel_target();
		single_setRelAttributeProperties_BaseStore2OndemandTenantBaseStorePreferenceRel_target();
		// Connected only after the end attributes of both tenant relations, not just this one,
		// have their properties.
		connectRelation("OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel",false,"ondemandTenantPreference","OndemandTenantPreference",true,31,"ondemandTenantBaseStorePreferences","OndemandTenantBaseStorePreference",true,31,true,true);
		connectRelation("BaseStore2OndemandTenantBaseStorePreferenceRel",false,"baseStore","BaseStore",true,31,"ondemandTenantBaseStorePreferences","OndemandTenantBaseStorePreference",true,31,true,true);
		customPropsMap = new HashMap();
		setItemTypeProperties("OndemandGlobalPreference",false,true,true,null,customPropsMap);
		single_setAttributeProperties_OndemandGlobalPreference_lastLanmeRioPollingTime();
		customPropsMap = new HashMap();
		setItemTypeProperties("OndemandTenantPreference",false,true,true,null,customPropsMap);
		single_setAttributeProperties_OndemandTenantPreference_tenantId();
		customPropsMap = new HashMap();
		setItemTypeProperties("OndemandTenantBaseStorePreference",false,true,true,null,customPropsMap);
		single_setAttributeProperties_OndemandTenantBaseStorePreference_atsFormula();
		
	}
	
	/**
	 * Each single_setAttributeProperties method passes owner type, qualifier and an empty custom
	 * map; tenantId alone passes true as the third argument.
	 */
	public void single_setAttributeProperties_OndemandBaseStorePreference_externalCallsEnabled() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("OndemandBaseStorePreference","externalCallsEnabled",false,null,null,null,true,true,null,customPropsMap,null);
	}
	
	public void single_setAttributeProperties_OndemandBaseStorePreference_atsFormula() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("OndemandBaseStorePreference","atsFormula",false,null,null,null,true,true,null,customPropsMap,null);
	}
	
	public void single_setAttributeProperties_AbstractOrder_deliveryFromAddress() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractOrder","deliveryFromAddress",false,null,null,null,true,true,null,customPropsMap,null);
	}
	/**
	 * The source end's properties go on OndemandBaseStorePreference under baseStore, the type
	 * where the source qualifier places the attribute.
	 */
	public void single_setRelAttributeProperties_BaseStore2OndemandBaseStorePreferenceRel_source() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("OndemandBaseStorePreference","baseStore",false,null,null,null,true,true,null,customPropsMap,null);
	}
	
	public void single_setRelAttributeProperties_BaseStore2OndemandBaseStorePreferenceRel_target() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("BaseStore","ondemandBaseStorePreferences",false,null,null,null,true,true,null,customPropsMap,null);
	}
	
	public void single_setAttributeProperties_OndemandGlobalPreference_lastLanmeRioPollingTime() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("OndemandGlobalPreference","lastLanmeRioPollingTime",false,null,null,null,true,true,null,customPropsMap,null);
	}
	
	public void single_setAttributeProperties_OndemandTenantPreference_tenantId() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("OndemandTenantPreference","tenantId",true,null,null,null,true,true,null,customPropsMap,null);
	}
	
	public void single_setAttributeProperties_OndemandTenantBaseStorePreference_atsFormula() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("OndemandTenantBaseStorePreference","atsFormula",false,null,null,null,true,true,null,customPropsMap,null);
	}
	
	/**
	 * OndemandTenantBaseStorePreference carries two source-end attributes,
	 * ondemandTenantPreference here and baseStore below, one per relation.
	 */
	public void single_setRelAttributeProperties_OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel_source() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("OndemandTenantBaseStorePreference","ondemandTenantPreference",false,null,null,null,true,true,null,customPropsMap,null);
	}
	
	public void single_setRelAttributeProperties_OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel_target() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("OndemandTenantPreference","ondemandTenantBaseStorePreferences",false,null,null,null,true,true,null,customPropsMap,null);
	}
	
	public void single_setRelAttributeProperties_BaseStore2OndemandTenantBaseStorePreferenceRel_source() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("OndemandTenantBaseStorePreference","baseStore",false,null,null,null,true,true,null,customPropsMap,null);
	}
	
	/**
	 * BaseStore ends up with two target-end attributes from this class,
	 * ondemandBaseStorePreferences and ondemandTenantBaseStorePreferences.
	 */
	public void single_setRelAttributeProperties_BaseStore2OndemandTenantBaseStorePreferenceRel_target() throws JaloBusinessException 
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("BaseStore","ondemandTenantBaseStorePreferences",false,null,null,null,true,true,null,customPropsMap,null);
	}
}
