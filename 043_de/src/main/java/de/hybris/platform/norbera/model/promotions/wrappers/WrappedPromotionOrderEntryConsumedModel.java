/*
 * Exposes a consumed order entry of a promotion result through reflective getters, so callers need
 * no compile-time link to the promotions classes. Price getters other than getAdjustedUnitPrice
 * read from the jalo item behind the model, while the remaining getters call the model directly.
 * Boxed results are unboxed with SafeUnbox.
 */
package de.hybris.platform.norbera.model.promotions.wrappers;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.norbera.utils.SafeUnbox;

public class WrappedPromotionOrderEntryConsumedModel extends AbstractItemModelReflectionWrapper
{
	public WrappedPromotionOrderEntryConsumedModel(final Object consumedOrderEntry)
	{
		super(consumedOrderEntry);
	}

	public double getEntryPrice()
	{
		return SafeUnbox.toDouble(getReflectedJaloProperty("getEntryPrice", Double.class));
	}

	public double getUnitPrice()
	{
		return SafeUnbox.toDouble(getReflectedJaloProperty("getUnitPrice", Double.class));
	}

	public double getAdjustedUnitPrice()
	{
		return SafeUnbox.toDouble(callReflectedMethod("getAdjustedUnitPrice", Double.class));
	}

	public double getAdjustedEntryPrice()
	{
		return SafeUnbox.toDouble(getReflectedJaloProperty("getAdjustedEntryPrice", Double.class));
	}

	public long getQuantity()
	{
		return SafeUnbox.toLong(callReflectedMethod("getQuantity", Long.class));
	}

	public AbstractOrderEntryModel getOrderEntry()
	{
		return callReflectedMethod("getOrderEntry", AbstractOrderEntryModel.class);
	}

	/**
	 * A null reflective result makes the wrapper constructor throw IllegalArgumentException, and a
	 * new wrapper is built on every call.
	 */
	public WrappedPromotionResultModel getPromotionResult()
	{
		final Object promotionResult = callReflectedMethod("getPromotionResult", Object.class);
		return new WrappedPromotionResultModel(promotionResult);
	}

	public boolean isApplied()
	{
		final WrappedPromotionResultModel promotionResultWrapper = getPromotionResult();
		return promotionResultWrapper.isApplied();
	}
}
