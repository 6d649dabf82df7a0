/*
 * Registers the ondemand tenant preference types with the platform type system. It creates two
 * item types derived from GenericItem, adds the string attributes tenantId and atsFormula, adds a
 * string attribute to the existing DeliveryMode type, and declares two relations. Each
 * OndemandTenantBaseStorePreference entry gets an ondemandTenantPreference and a baseStore
 * attribute, while OndemandTenantPreference and BaseStore each gain
 * ondemandTenantBaseStorePreferences. Types are declared in performCreateTypes, given attributes
 * and relation ends in performModifyTypes, and given properties and connected in
 * performCreateObjects. The later steps find types only by name, so names must stay identical
 * across all three.
 */
package garvatia;

import de.hybris.platform.integration.commons.jalo.OndemandTenantBaseStorePreference;
import de.hybris.platform.integration.commons.jalo.OndemandTenantPreference;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super( manager,  params );
	}


	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing to do before init
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Both item types extend GenericItem and are bound to their jalo classes and persistence
		// names. Their remaining arguments are identical.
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
		// Relations are declared here only by name. Their ends are added in performModifyTypes and
		// joined in performCreateObjects, and both must use these same relation names.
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

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		single_createattr_OndemandTenantPreference_tenantId();
		single_createattr_OndemandTenantBaseStorePreference_atsFormula();
		// DeliveryMode is not created in this class, so this attribute goes onto a type that must
		// already exist. Its modifier value 31 differs from the 23 used for the two new
		// attributes.
		single_createattr_DeliveryMode_specificCarrierShippingMethod();
		// The first named end, ondemandTenantPreference of type OndemandTenantPreference, becomes
		// an attribute of the entry type. The second end, ondemandTenantBaseStorePreferences,
		// becomes an attribute of OndemandTenantPreference, as the matching setAttributeProperties
		// calls show.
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
		// Same shape as the relation above, with BaseStore in place of OndemandTenantPreference.
		// Both owner types therefore expose their entries under the same attribute name,
		// ondemandTenantBaseStorePreferences.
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
	 * Each single_createattr method adds one String property attribute with no custom SQL column
	 * definitions. They are called from performModifyTypes, ahead of the property settings applied
	 * in performCreateObjects.
	 */
	public void single_createattr_OndemandTenantPreference_tenantId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "OndemandTenantPreference", "tenantId", null, "java.lang.String", 23, null, sqlColumnDefinitions );
	}

	public void single_createattr_OndemandTenantBaseStorePreference_atsFormula() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "OndemandTenantBaseStorePreference", "atsFormula", null, "java.lang.String", 23, null, sqlColumnDefinitions );
	}

	public void single_createattr_DeliveryMode_specificCarrierShippingMethod() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "DeliveryMode", "specificCarrierShippingMethod", null, "java.lang.String", 31, null, sqlColumnDefinitions );
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Properties are set on both source ends, then on both target ends, before connectRelation
		// joins each pair. The attribute names used here must match those given to
		// createRelationAttributes.
		single_setRelAttributeProperties_OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel_source();
		single_setRelAttributeProperties_BaseStore2OndemandTenantBaseStorePreferenceRel_source();
		single_setRelAttributeProperties_OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel_target();
		single_setRelAttributeProperties_BaseStore2OndemandTenantBaseStorePreferenceRel_target();
		connectRelation(
			"OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel",
			false,
			"ondemandTenantPreference",
			"OndemandTenantPreference",
			true,
			31,
			"ondemandTenantBaseStorePreferences",
			"OndemandTenantBaseStorePreference",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"BaseStore2OndemandTenantBaseStorePreferenceRel",
			false,
			"baseStore",
			"BaseStore",
			true,
			31,
			"ondemandTenantBaseStorePreferences",
			"OndemandTenantBaseStorePreference",
			true,
			31,
			true,
			true
		);
		// Each call gets its own fresh, empty map of custom properties, so nothing set for one
		// type is shared with the next.
		final Map customPropsMap = new HashMap<String,Object>();
		setItemTypeProperties( "OndemandTenantPreference", false, true, true, null, customPropsMap );
		single_setAttributeProperties_OndemandTenantPreference_tenantId();
		final Map customPropsMap1 = new HashMap<String,Object>();
		setItemTypeProperties( "OndemandTenantBaseStorePreference", false, true, true, null, customPropsMap1 );
		single_setAttributeProperties_OndemandTenantBaseStorePreference_atsFormula();
		final Map customPropsMap2 = new HashMap<String,Object>();
		// DeliveryMode's meta type is only changed, not created, before the properties of its new
		// attribute are applied.
		changeMetaType( "DeliveryMode", null, customPropsMap2 );
		single_setAttributeProperties_DeliveryMode_specificCarrierShippingMethod();
	}

	public void single_setAttributeProperties_OndemandTenantPreference_tenantId() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<String,Object>();
		// tenantId is the only attribute given true as the third argument. Every other property
		// call in this class passes false, with otherwise identical arguments.
		setAttributeProperties( "OndemandTenantPreference", "tenantId", true, null, null, null, true, true, null, customPropsMap, null );
	}

	public void single_setAttributeProperties_OndemandTenantBaseStorePreference_atsFormula() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<String,Object>();
		setAttributeProperties( "OndemandTenantBaseStorePreference", "atsFormula", false, null, null, null, true, true, null, customPropsMap, null );
	}

	public void single_setAttributeProperties_DeliveryMode_specificCarrierShippingMethod() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<String,Object>();
		setAttributeProperties( "DeliveryMode", "specificCarrierShippingMethod", false, null, null, null, true, true, null, customPropsMap, null );
	}

	public void single_setRelAttributeProperties_OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<String,Object>();
		setAttributeProperties( "OndemandTenantBaseStorePreference", "ondemandTenantPreference", false, null, null, null, true, true, null, customPropsMap, null );
	}

	public void single_setRelAttributeProperties_OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<String,Object>();
		setAttributeProperties( "OndemandTenantPreference", "ondemandTenantBaseStorePreferences", false, null, null, null, true, true, null, customPropsMap, null );
	}

	public void single_setRelAttributeProperties_BaseStore2OndemandTenantBaseStorePreferenceRel_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<String,Object>();
		setAttributeProperties( "OndemandTenantBaseStorePreference", "baseStore", false, null, null, null, true, true, null, customPropsMap, null );
	}

	public void single_setRelAttributeProperties_BaseStore2OndemandTenantBaseStorePreferenceRel_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<String,Object>();
		setAttributeProperties( "BaseStore", "ondemandTenantBaseStorePreferences", false, null, null, null, true, true, null, customPropsMap, null );
	}

}
