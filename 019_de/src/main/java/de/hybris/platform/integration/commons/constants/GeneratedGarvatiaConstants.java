/*
 * Groups the string names the garvatia extension uses: the extension name, attribute qualifiers
 * nested by owning type, type codes under TC and relation names under Relations.
 */
package de.hybris.platform.integration.commons.constants;

@Deprecated
@SuppressWarnings("unused")
public class GeneratedGarvatiaConstants
{
	public static final String EXTENSIONNAME = "garvatia";
	/**
	 * Attribute qualifiers added to existing types, with one nested class for each owning type.
	 */
	public static class Attributes
	{
		public static class BaseStore
		{
			public static final String ONDEMANDTENANTBASESTOREPREFERENCES = "ondemandTenantBaseStorePreferences".intern();
		}
		public static class DeliveryMode
		{
			public static final String SPECIFICCARRIERSHIPPINGMETHOD = "specificCarrierShippingMethod".intern();
		}
	}
	/**
	 * Type codes. The ONDEMANDTENANTBASESTOREPREFERENCE value is what the relation handlers in the
	 * generated preference item classes are built with.
	 */
	public static class TC
	{
		public static final String ONDEMANDTENANTBASESTOREPREFERENCE = "OndemandTenantBaseStorePreference".intern();
		public static final String ONDEMANDTENANTPREFERENCE = "OndemandTenantPreference".intern();
	}
	public static class Relations
	{
		public static final String BASESTORE2ONDEMANDTENANTBASESTOREPREFERENCEREL = "BaseStore2OndemandTenantBaseStorePreferenceRel".intern();
		public static final String ONDEMANDTENANTPREFERENCE2ONDEMANDTENANTBASESTOREPREFERENCEREL = "OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel".intern();
	}
	
	protected GeneratedGarvatiaConstants()
	{
		// constants holder, only subclasses may instantiate
	}
	
	
}
