/*
 * String constants for the deliveryzone extension (extension name, type codes, a country attribute
 * name and relation names), grouped in nested static classes so callers refer to them by category.
 * Each type code, attribute and relation name is interned before being stored.
 */
package de.hybris.platform.deliveryzone.constants;

@Deprecated(since = "ages", forRemoval = false)
public class GeneratedZoneDeliveryModeConstants
{
	public static final String EXTENSIONNAME = "deliveryzone";
	public static class TC
	{
		public static final String ZONE = "Zone".intern();
		public static final String ZONEDELIVERYMODE = "ZoneDeliveryMode".intern();
		public static final String ZONEDELIVERYMODEVALUE = "ZoneDeliveryModeValue".intern();
	}
	public static class Attributes
	{
		public static class Country
		{
			public static final String ZONES = "zones".intern();
		}
	}
	public static class Relations
	{
		public static final String MODEVALUESRELATION = "ModeValuesRelation".intern();
		public static final String ZONECOUNTRYRELATION = "ZoneCountryRelation".intern();
	}
	
	/**
	 * Protected rather than private so that ZoneDeliveryModeConstants can extend this class, while
	 * the class itself is not meant to be instantiated.
	 */
	protected GeneratedZoneDeliveryModeConstants()
	{
	}
	
	
}
