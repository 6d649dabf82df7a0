package de.hybris.platform.voucher.jalo;

/**
 * The jalo item of the type PromotionVoucher.
 */
public class PromotionVoucher extends Voucher
{
	private static final long serialVersionUID = 1L;
}
