package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.user.User;


/**
 * The jalo item of the type PromotionVoucher: a voucher of one code (its voucherCode) that may be redeemed up to its
 * redemption limits, in all and per user (no limit where unset).
 */
public class PromotionVoucher extends Voucher
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean checkVoucherCode(final String voucherCode)
	{
		return voucherCode != null && voucherCode.equals(read("voucherCode"));
	}

	@Override
	public boolean isReservable(final String voucherCode, final User user)
	{
		final Integer limit = (Integer) read("redemptionQuantityLimit");
		final Integer limitPerUser = (Integer) read("redemptionQuantityLimitPerUser");
		return (limit == null || getInvalidations(null, null).size() < limit.intValue())
				&& (limitPerUser == null || getInvalidations(null, user).size() < limitPerUser.intValue());
	}
}
