/*
 * Registers two item types, each extending an existing type, adds eight typed attributes across
 * five item types, and then sets per-type and per-attribute properties. The work falls into three
 * stages. performCreateTypes declares OmsOrderSyncCronJob and OmsZoneDeliveryModeValue.
 * performModifyTypes adds one attribute per single_createattr_ helper. performCreateObjects
 * applies type-level settings, each followed by one single_setAttributeProperties_ helper per
 * attribute. Three attributes belong to the two new types, so types must be created before those
 * attributes are added, and each attribute must exist before its properties are set.
 */
package lanrator;

import de.hybris.platform.integration.oms.order.cronjob.jalo.OmsOrderSyncCronJob;
import de.hybris.platform.integration.oms.order.jalo.OmsZoneDeliveryModeValue;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass of the platform's AbstractTypeInitializer that supplies the perform hooks and keeps no
 * fields of its own.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Passes the manager and parameter map straight to the superclass without inspecting either.
	 */
	public GeneratedTypeInitializer(ManagerEJB manager, Map params)
	{
		super(manager, params);
	}
	/**
	 * Removes nothing, so running this initializer leaves existing objects in place.
	 */
	@Override
	protected void performRemoveObjects(ManagerEJB manager, Map params) throws de.hybris.platform.jalo.JaloBusinessException
	{
		// nothing to remove
	}

	/**
	 * Each type is registered with its own name, the name of the type it extends and the Jalo
	 * class behind it; the remaining arguments are null or false for both.
	 */
	protected final void performCreateTypes(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		createItemType("OmsOrderSyncCronJob","CronJob",OmsOrderSyncCronJob.class,null,false,null,false);
		createItemType("OmsZoneDeliveryModeValue","ZoneDeliveryModeValue",OmsZoneDeliveryModeValue.class,null,false,null,false);
	}

	/**
	 * Each helper adds exactly one attribute and the helpers do not depend on each other, but the
	 * OmsOrderSyncCronJob and OmsZoneDeliveryModeValue attributes need the types from
	 * performCreateTypes to exist first.
	 */
	@Override
	protected final void performModifyTypes(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		single_createattr_Order_exportedToOmsRetryCount();
		single_createattr_Order_orderExportTime();
		single_createattr_Order_orderUpdateRemoteTime();
		single_createattr_Consignment_trackingURL();
		single_createattr_OmsOrderSyncCronJob_lastRemoteUpdateTime();
		single_createattr_OmsZoneDeliveryModeValue_fromZone();
		single_createattr_OmsZoneDeliveryModeValue_specificCarrierShippingMethod();
		single_createattr_OndemandBaseStorePreference_omsProductAttributes();
	}
	public void single_createattr_Order_exportedToOmsRetryCount() throws JaloBusinessException
	{
		
		// Passing null here supplies no column definitions; only trackingURL passes a map.
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Order", "exportedToOmsRetryCount", null, "java.lang.Integer", 31, null, sqlColumnDefinitions);
	}
	
	public void single_createattr_Order_orderExportTime() throws JaloBusinessException
	{
		
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Order", "orderExportTime", null, "java.util.Date", 31, null, sqlColumnDefinitions);
	}
	
	public void single_createattr_Order_orderUpdateRemoteTime() throws JaloBusinessException
	{
		
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Order", "orderUpdateRemoteTime", null, "java.util.Date", 31, null, sqlColumnDefinitions);
	}
	
	public void single_createattr_Consignment_trackingURL() throws JaloBusinessException
	{
		
		// trackingURL is the only attribute given column definitions, a one-entry map keyed
		// "_no_db_" with a long-string column type, while the other seven pass null.
		final Map sqlColumnDefinitions = new HashMap();
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute("Consignment", "trackingURL", null, "java.lang.String", 31, null, sqlColumnDefinitions);
	}
	
	public void single_createattr_OmsOrderSyncCronJob_lastRemoteUpdateTime() throws JaloBusinessException
	{
		
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("OmsOrderSyncCronJob", "lastRemoteUpdateTime", null, "java.util.Date", 31, null, sqlColumnDefinitions);
	}
	
	public void single_createattr_OmsZoneDeliveryModeValue_fromZone() throws JaloBusinessException
	{
		
		final Map sqlColumnDefinitions = null;
		// fromZone references the item type Zone rather than a java.* class, and passes 2071 in
		// the slot where six of the eight attributes pass 31.
		createPropertyAttribute("OmsZoneDeliveryModeValue", "fromZone", null, "Zone", 2071, null, sqlColumnDefinitions);
	}
	
	public void single_createattr_OmsZoneDeliveryModeValue_specificCarrierShippingMethod() throws JaloBusinessException
	{
		
		final Map sqlColumnDefinitions = null;
		// A String attribute like trackingURL, but with 2079 in that slot and no column
		// definitions.
		createPropertyAttribute("OmsZoneDeliveryModeValue", "specificCarrierShippingMethod", null, "java.lang.String", 2079, null, sqlColumnDefinitions);
	}
	
	public void single_createattr_OndemandBaseStorePreference_omsProductAttributes() throws JaloBusinessException
	{
		
		final Map sqlColumnDefinitions = null;
		// The attribute type is given as the collection type name StringCollection, not as a Java
		// class.
		createPropertyAttribute("OndemandBaseStorePreference", "omsProductAttributes", null, "StringCollection", 31, null, sqlColumnDefinitions);
	}
	
	/**
	 * Handles one type at a time: first its type-level settings, then the properties of its
	 * attributes, in the same order the attributes were created.
	 */
	@Override
	protected final void performCreateObjects(ManagerEJB manager, Map params) throws JaloBusinessException
	{
		// Each changeMetaType or setItemTypeProperties call gets a newly created empty map, so no
		// entries can carry over from one type's call to the next.
		Map customPropsMap = new HashMap();
		changeMetaType("Order",null,customPropsMap);
		single_setAttributeProperties_Order_exportedToOmsRetryCount();
		single_setAttributeProperties_Order_orderExportTime();
		single_setAttributeProperties_Order_orderUpdateRemoteTime();
		customPropsMap = new HashMap();
		changeMetaType("Consignment",null,customPropsMap);
		single_setAttributeProperties_Consignment_trackingURL();
		customPropsMap = new HashMap();
		// The two new types go through setItemTypeProperties, while the existing types Order,
		// Consignment, ZoneDeliveryModeValue and OndemandBaseStorePreference go through
		// changeMetaType.
		setItemTypeProperties("OmsOrderSyncCronJob",false,true,true,null,customPropsMap);
		single_setAttributeProperties_OmsOrderSyncCronJob_lastRemoteUpdateTime();
		customPropsMap = new HashMap();
		// ZoneDeliveryModeValue gets only its metatype call because no attribute is added to it
		// directly; it is handled just before its subtype OmsZoneDeliveryModeValue.
		changeMetaType("ZoneDeliveryModeValue",null,customPropsMap);
		customPropsMap = new HashMap();
		setItemTypeProperties("OmsZoneDeliveryModeValue",false,true,true,null,customPropsMap);
		single_setAttributeProperties_OmsZoneDeliveryModeValue_fromZone();
		single_setAttributeProperties_OmsZoneDeliveryModeValue_specificCarrierShippingMethod();
		customPropsMap = new HashMap();
		changeMetaType("OndemandBaseStorePreference",null,customPropsMap);
		single_setAttributeProperties_OndemandBaseStorePreference_omsProductAttributes();
	}
	public void single_setAttributeProperties_Order_exportedToOmsRetryCount() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The only attribute with values in the fourth and fifth slots, 0 and the expression text
		// "Integer.valueOf(0)"; all the others pass null there.
		setAttributeProperties("Order", "exportedToOmsRetryCount", false, 0, "Integer.valueOf(0)", null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Order_orderExportTime() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Order", "orderExportTime", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Order_orderUpdateRemoteTime() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Order", "orderUpdateRemoteTime", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Consignment_trackingURL() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Consignment", "trackingURL", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_OmsOrderSyncCronJob_lastRemoteUpdateTime() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OmsOrderSyncCronJob", "lastRemoteUpdateTime", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_OmsZoneDeliveryModeValue_fromZone() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// fromZone is the only attribute passing true as the third argument; the other seven pass
		// false.
		setAttributeProperties("OmsZoneDeliveryModeValue", "fromZone", true, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_OmsZoneDeliveryModeValue_specificCarrierShippingMethod() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OmsZoneDeliveryModeValue", "specificCarrierShippingMethod", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_OndemandBaseStorePreference_omsProductAttributes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("OndemandBaseStorePreference", "omsProductAttributes", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
}
