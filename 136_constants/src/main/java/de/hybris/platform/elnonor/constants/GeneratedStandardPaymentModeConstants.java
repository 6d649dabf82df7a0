/*
 * Holds string constants for the elnonor extension, with type codes in TC and relation names in
 * Relations, grouped in static nested classes and read without creating an instance.
 */
package de.hybris.platform.elnonor.constants;

@SuppressWarnings({"unused","cast"})
@Deprecated
public class GeneratedStandardPaymentModeConstants
{
	public static final String EXTENSIONNAME = "elnonor";
	public static class TC
	{
		public static final String STANDARDPAYMENTMODE = "StandardPaymentMode".intern();
		public static final String STANDARDPAYMENTMODEVALUE = "StandardPaymentModeValue".intern();
	}
	public static class Attributes
	{
	}
	public static class Relations
	{
		public static final String STDMODEVALUESRELATION = "StdModeValuesRelation".intern();
	}
	
	protected GeneratedStandardPaymentModeConstants()
	{
	}
	
	
}
