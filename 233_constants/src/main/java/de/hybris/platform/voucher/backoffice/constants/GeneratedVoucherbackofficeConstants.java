/*
 * Holds the extension name as a shared static constant for subclasses to inherit.
 */
package de.hybris.platform.voucher.backoffice.constants;

@Deprecated(since = "ages", forRemoval = false)
public class GeneratedVoucherbackofficeConstants
{
	public static final String EXTENSIONNAME = "voucherbackoffice";

	/**
	 * Protected, so only subclasses and same-package code can construct it.
	 */
	protected GeneratedVoucherbackofficeConstants()
	{
		// protected constructor
	}


}
