/*
 * String constants naming the garvatia extension, one type code, two attributes grouped by owning
 * type, and one relation, for use in place of literal names.
 */
package de.hybris.platform.integration.commons.constants;

@SuppressWarnings("PMD")
@Deprecated
public class GeneratedGarvatiaConstants
{
	public static final String EXTENSIONNAME = "garvatia";
	
	public static class TC
	{
		public static final String ONDEMANDBASESTOREPREFERENCE = "OndemandBaseStorePreference".intern();
	}
	
	public static class Attributes
	{
		
		public static class AbstractOrder
		{
			public static final String DELIVERYFROMADDRESS = "deliveryFromAddress".intern();
		}
		
		public static class BaseStore
		{
			public static final String ONDEMANDBASESTOREPREFERENCES = "ondemandBaseStorePreferences".intern();
		}
	}
	
	public static class Relations
	{
		public static final String BASESTORE2ONDEMANDBASESTOREPREFERENCEREL = "BaseStore2OndemandBaseStorePreferenceRel".intern();
	}
	
	/**
	 * Only subclasses and the same package can call this protected constructor; every member here
	 * is static.
	 */
	protected GeneratedGarvatiaConstants()
	{
	}
	
	
}
