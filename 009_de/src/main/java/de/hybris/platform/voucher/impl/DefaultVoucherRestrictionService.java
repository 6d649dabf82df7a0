/*
 * Answers restriction questions for service-layer models by turning each model into its jalo
 * counterpart and delegating to the restriction item. The conversion uses getRestriction,
 * getAbstractOrder and getProduct, which are inherited from AbstractVoucherService. The item's
 * result is returned unchanged, so every rule about applicable entries and fulfilment lives in the
 * restriction items.
 */
package de.hybris.platform.voucher.impl;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.voucher.VoucherRestrictionService;
import de.hybris.platform.voucher.jalo.util.VoucherEntrySet;
import de.hybris.platform.voucher.model.RestrictionModel;

/**
 * Default implementation of {@link VoucherRestrictionService}
 * 
 */
public class DefaultVoucherRestrictionService extends AbstractVoucherService implements VoucherRestrictionService
{
	@Override
	public VoucherEntrySet getApplicableEntries(final RestrictionModel restriction, final AbstractOrderModel order)
	{
		return getRestriction(restriction).getApplicableEntries(getAbstractOrder(order));
	}

	@Override
	public boolean isFulfilled(final RestrictionModel restriction, final AbstractOrderModel order)
	{
		return getRestriction(restriction).isFulfilled(getAbstractOrder(order));
	}

	@Override
	public boolean isFulfilled(final RestrictionModel restriction, final ProductModel product)
	{
		// The product overload converts the product rather than an order, so the check uses only
		// that product.
		return getRestriction(restriction).isFulfilled(getProduct(product));
	}
}
