package de.hybris.platform.voucher.jalo;

/**
 * The jalo item of the type SerialVoucher.
 */
public class SerialVoucher extends Voucher
{
	private static final long serialVersionUID = 1L;
}
