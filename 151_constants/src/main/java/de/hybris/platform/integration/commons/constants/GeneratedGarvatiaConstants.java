/*
 * Names one extension's item types, attributes and relations as string keys, grouped into nested
 * classes by kind, such as TC or Attributes.BaseStore.
 */
package de.hybris.platform.integration.commons.constants;

@Deprecated(since = "ages", forRemoval = false)
@SuppressWarnings({"unused","cast","PMD"})
public class GeneratedGarvatiaConstants
{
	// This is a plain literal, so unlike the interned fields below it is a compile-time constant
	// expression.
	public static final String EXTENSIONNAME = "garvatia";
	public static class TC
	{
		/**
		 * Interning a literal returns the same pooled instance, so reference comparison still
		 * works, but the method call stops the field from being a constant expression.
		 */
		public static final String ONDEMANDBASESTOREPREFERENCE = "OndemandBaseStorePreference".intern();
		public static final String ONDEMANDGLOBALPREFERENCE = "OndemandGlobalPreference".intern();
		public static final String ONDEMANDTENANTBASESTOREPREFERENCE = "OndemandTenantBaseStorePreference".intern();
		public static final String ONDEMANDTENANTPREFERENCE = "OndemandTenantPreference".intern();
	}
	
	public static class Attributes
	{
		public static class AbstractOrder
		{
			/**
			 * Attribute names start lower-case, while type and relation names start upper-case.
			 */
			public static final String DELIVERYFROMADDRESS = "deliveryFromAddress".intern();
		}
		
		public static class BaseStore
		{
			public static final String ONDEMANDBASESTOREPREFERENCES = "ondemandBaseStorePreferences".intern();
			public static final String ONDEMANDTENANTBASESTOREPREFERENCES = "ondemandTenantBaseStorePreferences".intern();
		}
	}
	
	public static class Relations
	{
		public static final String BASESTORE2ONDEMANDBASESTOREPREFERENCEREL = "BaseStore2OndemandBaseStorePreferenceRel".intern();
		public static final String BASESTORE2ONDEMANDTENANTBASESTOREPREFERENCEREL = "BaseStore2OndemandTenantBaseStorePreferenceRel".intern();
		public static final String ONDEMANDTENANTPREFERENCE2ONDEMANDTENANTBASESTOREPREFERENCEREL = "OndemandTenantPreference2OndemandTenantBaseStorePreferenceRel".intern();
	}
	
	// Protected rather than private, so a subclass can extend this holder and inherit its
	// constants.
	protected GeneratedGarvatiaConstants()
	{
		// constants holder, not meant to be instantiated directly
	}
}
