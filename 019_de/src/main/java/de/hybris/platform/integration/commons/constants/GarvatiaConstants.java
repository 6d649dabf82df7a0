package de.hybris.platform.integration.commons.constants;

/**
 * The constants of the garvatia extension, the on-demand integration commons.
 */
public final class GarvatiaConstants extends GeneratedGarvatiaConstants
{
	public static final String EXTENSIONNAME = "garvatia";

	/**
	 * The setting that says the system is being initialized (set while an initialization runs outside the tenant's own
	 * one); on-demand calls to outside systems are skipped while it is true.
	 */
	public static final String HYBRIS_SYSTEM_ISINITIALIZING_PROPERTY_KEY = "system.isinitializing";

	private GarvatiaConstants()
	{
		// constants only
	}
}
