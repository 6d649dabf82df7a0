package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.order.price.Discount;

/**
 * The jalo item of the type Voucher.
 */
public class Voucher extends Discount
{
	private static final long serialVersionUID = 1L;
}
