/*
 * Holds generated constants: the extension name, and in TC a type code string for the Jasper
 * widget preferences type.
 */
package de.hybris.platform.btgcockpit.constants;

@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedBtgcockpitConstants
{
	public static final String EXTENSIONNAME = "btgcockpit";
	
	public static class TC
	{
		public static final String BTGJASPERWIDGETPREFERENCES = "BtgJasperWidgetPreferences".intern();
	}
	
	public static class Attributes
	{
	}
	
	protected GeneratedBtgcockpitConstants()
	{
	}
	
	
}
