/*
 * Adds the codes and vouchercodes keys to the generated constants; the private constructor stops
 * anyone from creating an instance.
 */
package de.hybris.platform.voucher.constants;

public final class VoucherConstants extends GeneratedVoucherConstants
{
	public static final String CODES = "codes";
	public static final String VOUCHERCODES = "vouchercodes";

	private VoucherConstants()
	{
		// empty to avoid instantiating this constant class
	}

	@Deprecated
	public static final String LICENCE_VOUCHER = "extension." + "voucher";
}
