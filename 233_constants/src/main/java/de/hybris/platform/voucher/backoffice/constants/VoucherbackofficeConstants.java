package de.hybris.platform.voucher.backoffice.constants;

/**
 * Global class for all Voucherbackoffice constants. You can add global constants for your extension into this class.
 */
@SuppressWarnings("PMD")
public final class VoucherbackofficeConstants extends GeneratedVoucherbackofficeConstants
{
	/**
	 * Hides the inherited field; both hold the same value, so either class reference gives the
	 * same name.
	 */
	public static final String EXTENSIONNAME = "voucherbackoffice";

	private VoucherbackofficeConstants()
	{
		//empty
	}


}
