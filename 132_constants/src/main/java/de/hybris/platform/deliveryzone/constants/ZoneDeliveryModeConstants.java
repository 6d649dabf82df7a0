/*
 * Adds the deliveryzone extension's numeric type codes, JNDI names, an implementation class name
 * and a delivery-cost property key on top of the generated constants it inherits. Being final with
 * a private constructor, it serves only as a static holder.
 */
package de.hybris.platform.deliveryzone.constants;

public final class ZoneDeliveryModeConstants extends GeneratedZoneDeliveryModeConstants
{
	/**
	 * Hides the inherited field of the same name and value, so either class resolves it
	 * identically.
	 */
	public static final String EXTENSIONNAME = "deliveryzone";
	
	/**
	 * Numeric codes run consecutively from 1201 to 1204, one per deliveryzone type.
	 */
	public interface TYPECODES
	{
		public static final int ZoneDeliveryModeManager = 1201;
		public static final int ZoneDeliveryModeValue = 1202;
		public static final int Zone = 1203;
		public static final int ZoneDeliveryMode = 1204;
	}
	
	public interface JNDI
	{
		public static final String ZoneDeliveryModeValue = "de.hybris.platform.deliveryzone.entity.ZoneDeliveryModeValue";
		public static final String Zone = "de.hybris.platform.deliveryzone.entity.Zone";
		public static final String ZoneDeliveryModeManager = "de.hybris.platform.deliveryzone.session.ZoneDeliveryModeManager";
	}
	
	public static final String ZoneDeliveryModeManager_EJBIMPL_CLASSNAME = "de.hybris.platform.deliveryzone.jaloimpl.ZoneDeliveryModeManagerEJBImpl";
	public interface ComposedTypes
	{
		public static final String ZoneDeliveryMode = "ZoneDeliveryMode";
	}
	
	@Deprecated(since = "ages", forRemoval = true)
	public static final String DM_PROPERTYNAME_PROPERTY = "propertyName";
	@Deprecated(since = "ages", forRemoval = true)
	public static final String DM_NET_PROPERTY = "net";
	
	/**
	 * Constant for property in Delivery Mode which represents value (target) of costs for this delivery
	 */
	public static final String PRICE_PROPERTY_NAME = "delivery.zone.price";
	
	
	/**
	 * Blocks instantiation; combined with final, no subclass can add one.
	 */
	private ZoneDeliveryModeConstants()
	{
		//empty
	}
	
	
}
