/*
 * Holds string and integer constants for the deliveryzone extension, adding to those inherited
 * from the generated constants class; being final with a private constructor, it serves only as a
 * static namespace.
 */
package de.hybris.platform.deliveryzone.constants;

public final class ZoneDeliveryModeConstants extends GeneratedZoneDeliveryModeConstants
{
	public static final String EXTENSIONNAME = "deliveryzone";
	public static final String ZoneDeliveryModeManager_EJBIMPL_CLASSNAME = "de.hybris.platform.deliveryzone.jaloimpl.ZoneDeliveryModeManagerEJBImpl";

	/**
	 * Marked for removal, as is the net key below, so new code should not start referencing it.
	 */
	@Deprecated(since = "ages", forRemoval = true)
	public static final String DM_PROPERTYNAME_PROPERTY = "propertyName";
	@Deprecated(since = "ages", forRemoval = true)
	public static final String DM_NET_PROPERTY = "net";
	public static final String PRICE_PROPERTY_NAME = "delivery.zone.price";

	private ZoneDeliveryModeConstants()
	{
		//empty to avoid instantiating
	}

	/**
	 * Fully qualified names keyed by simple type name, one each for the value, zone and manager
	 * types.
	 */
	public interface JNDI
	{

		public static final String ZoneDeliveryModeValue = "de.hybris.platform.deliveryzone.entity.ZoneDeliveryModeValue";
		public static final String Zone = "de.hybris.platform.deliveryzone.entity.Zone";
		public static final String ZoneDeliveryModeManager = "de.hybris.platform.deliveryzone.session.ZoneDeliveryModeManager";

	}

	public interface ComposedTypes
	{

		public static final String ZoneDeliveryMode = "ZoneDeliveryMode";
	}

	/**
	 * Each of the four types gets its own integer code, numbered consecutively.
	 */
	public interface TYPECODES
	{

		public static final int ZoneDeliveryModeManager = 1201;
		public static final int ZoneDeliveryModeValue = 1202;
		public static final int Zone = 1203;
		public static final int ZoneDeliveryMode = 1204;
	}
}
