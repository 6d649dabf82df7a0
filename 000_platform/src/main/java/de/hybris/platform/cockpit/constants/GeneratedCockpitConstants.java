package de.hybris.platform.cockpit.constants;

/**
 * The type codes and enumeration values of the cockpit extension that other extensions name.
 */
public class GeneratedCockpitConstants
{
	/**
	 * Type codes.
	 */
	public static class TC
	{
		public static final String COCKPITSPECIALCOLLECTIONTYPE = "CockpitSpecialCollectionType".intern();
	}

	/**
	 * Codes of the enumeration values.
	 */
	public static class Enumerations
	{
		/**
		 * The kinds of a user's special collection.
		 */
		public static class CockpitSpecialCollectionType
		{
			public static final String CLIPBOARD = "clipboard".intern();
		}
	}

	protected GeneratedCockpitConstants()
	{
		// static access only
	}
}
