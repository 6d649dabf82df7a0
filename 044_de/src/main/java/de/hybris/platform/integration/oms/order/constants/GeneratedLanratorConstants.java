/*
 * Holds the lanrator extension name, its type codes and its attribute qualifiers as string
 * constants, with the attributes grouped by item type in nested static classes.
 */
package de.hybris.platform.integration.oms.order.constants;

/**
 * Global class for all Lanrator constants.
 */
@Deprecated
public class GeneratedLanratorConstants
{
	public static final String EXTENSIONNAME = "lanrator";

	public static class TC
	{
		/**
		 * Because of intern(), these values are not compile-time constants, so callers read them
		 * at run time instead of inlining them, and they cannot serve as case labels.
		 */
		public static final String OMSORDERSYNCCRONJOB = "OmsOrderSyncCronJob".intern();
		public static final String OMSZONEDELIVERYMODEVALUE = "OmsZoneDeliveryModeValue".intern();
	}

	public static class Attributes
	{
		public static class Consignment
		{
			public static final String TRACKINGURL = "trackingURL".intern();
		}

		public static class OndemandBaseStorePreference
		{
			public static final String OMSPRODUCTATTRIBUTES = "omsProductAttributes".intern();
		}

		public static class Order
		{
			public static final String EXPORTEDTOOMSRETRYCOUNT = "exportedToOmsRetryCount".intern();
			public static final String ORDEREXPORTTIME = "orderExportTime".intern();
			public static final String ORDERUPDATEREMOTETIME = "orderUpdateRemoteTime".intern();
		}
	}

	protected GeneratedLanratorConstants()
	{
		// constants holder, not meant to be instantiated directly
	}
}
