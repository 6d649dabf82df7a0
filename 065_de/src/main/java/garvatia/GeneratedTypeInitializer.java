package garvatia;

import de.hybris.platform.integration.commons.jalo.OndemandBaseStorePreference;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Manager and params are only passed through to the base class.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}


	/**
	 * No objects are removed by this initializer.
	 */
	@Override
	protected void performRemoveObjects(ManagerEJB manager, Map params) throws JaloBusinessException
	{
	}


	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Registers the item type by name; "OndemandBaseStorePreference" must stay identical in
		// every later call and in the TC constant.
		createItemType(
			"OndemandBaseStorePreference",
			"GenericItem",
			OndemandBaseStorePreference.class,
			"de.hybris.platform.persistence.garvatia_OndemandBaseStorePreference",
			false,
			null,
			false
		);
		
		// Only the relation type is created here; its ends are added in performModifyTypes and
		// joined in performCreateObjects.
		createRelationType(
			"BaseStore2OndemandBaseStorePreferenceRel",
			null,
			true
		);
		
	}


	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Each attribute is created here and configured in performCreateObjects under the same
		// type and attribute names.
		single_createattr_OndemandBaseStorePreference_externalCallsEnabled();
		single_createattr_OndemandBaseStorePreference_atsFormula();
		single_createattr_AbstractOrder_deliveryFromAddress();
		// Ends must match connectRelation below: "baseStore" on BaseStore and
		// "ondemandBaseStorePreferences" on OndemandBaseStorePreference.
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
		
	}
	

	public void single_createattr_OndemandBaseStorePreference_externalCallsEnabled() throws JaloBusinessException 
	{
		// Null means no custom SQL column definitions for this attribute.
		Map sqlColumnDefinitions = null;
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
		createPropertyAttribute("AbstractOrder","deliveryFromAddress",null,"Address",31,null, sqlColumnDefinitions);
	}
	
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Both relation ends get their properties before connectRelation links them.
		single_setRelAttributeProperties_BaseStore2OndemandBaseStorePreferenceRel_source(); 
		single_setRelAttributeProperties_BaseStore2OndemandBaseStorePreferenceRel_target(); 
		connectRelation("BaseStore2OndemandBaseStorePreferenceRel",false,"baseStore","BaseStore",true,31,"ondemandBaseStorePreferences","OndemandBaseStorePreference",true,31,true,true);
		Map customPropsMap = new HashMap();
		setItemTypeProperties("OndemandBaseStorePreference",false,true,true,null,customPropsMap);
		
		single_setAttributeProperties_OndemandBaseStorePreference_externalCallsEnabled(); 
		single_setAttributeProperties_OndemandBaseStorePreference_atsFormula(); 
		
		// Fresh map so the item type's properties are not shared with AbstractOrder.
		customPropsMap = new HashMap();
		// Modifies the existing AbstractOrder type rather than creating one, with an empty
		// property map.
		changeMetaType("AbstractOrder",null,customPropsMap);
		single_setAttributeProperties_AbstractOrder_deliveryFromAddress(); 
		
	}
	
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
}
