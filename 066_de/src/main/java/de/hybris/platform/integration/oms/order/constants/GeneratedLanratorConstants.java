package de.hybris.platform.integration.oms.order.constants;

@SuppressWarnings({"unused","cast"})
@Deprecated
public class GeneratedLanratorConstants
{
	public static final String EXTENSIONNAME = "lanrator";
	public static class Attributes 
	{
		/**
		 * Qualifiers of the Order attributes that GeneratedLanratorManager reads and writes by
		 * name. Renaming one breaks those property lookups.
		 */
		public static class Order
		{
			public static final String EXPORTEDTOOMSRETRYCOUNT = "exportedToOmsRetryCount".intern();
			public static final String ORDEREXPORTTIME = "orderExportTime".intern();
		}
		
	}
	
	protected GeneratedLanratorConstants()
	{
	}
	
	
}
