package de.hybris.platform.integration.oms.order.constants;

@SuppressWarnings("PMD")
public final class LanratorConstants extends GeneratedLanratorConstants
{
	/**
	 * Must match the name registered for this extension. LanratorManager.getInstance looks the
	 * extension up by this value and casts the result.
	 */
	public static final String EXTENSIONNAME = "lanrator";

	/** Property key for the default ship to phone number string. */
	public static final String SHIP_TO_PHONE = "lanrator.shipto.phonenumber";

	/** Property key for the default ship to company string. */
	public static final String SHIP_TO_COMPANY = "lanrator.shipto.company";

	private LanratorConstants()
	{
		//empty to avoid instantiating this constant class
	}
}
