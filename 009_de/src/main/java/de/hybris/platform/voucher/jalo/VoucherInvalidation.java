package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type VoucherInvalidation.
 */
public class VoucherInvalidation extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
