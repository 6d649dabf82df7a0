package de.hybris.platform.customercouponbackoffice.constants;

/**
 * Global class for all Customercouponbackoffice constants. You can add global constants for your extension into this
 * class.
 */
public final class CustomercouponbackofficeConstants extends GeneratedCustomercouponbackofficeConstants
{
	/**
	 * Hides the inherited field; keep both values identical so either reference yields one name.
	 */
	public static final String EXTENSIONNAME = "customercouponbackoffice";

	private CustomercouponbackofficeConstants()
	{
		//empty to avoid instantiating this constant class
	}
}
