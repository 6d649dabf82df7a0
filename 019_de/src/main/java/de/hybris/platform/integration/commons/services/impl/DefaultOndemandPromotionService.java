package de.hybris.platform.integration.commons.services.impl;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.integration.commons.OndemandDiscountedOrderEntry;
import de.hybris.platform.integration.commons.services.OndemandPromotionService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;


/**
 * Spreads the goods' share of the order's discounts (all of them, unless they include the delivery or payment costs)
 * over the entries in proportion to their totals, rounded to the digits of the order's currency; the last entry takes
 * what rounding leaves, so that the discounted lines add up to the subtotal less the goods' discount.
 */
public class DefaultOndemandPromotionService implements OndemandPromotionService
{
	@Override
	public List<OndemandDiscountedOrderEntry> calculateProportionalDiscountForEntries(final AbstractOrderModel order)
	{
		final int digits = order.getCurrency().getDigits() == null ? 2 : order.getCurrency().getDigits().intValue();
		BigDecimal subtotal = BigDecimal.ZERO;
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			subtotal = subtotal.add(value(entry.getTotalPrice()));
		}
		BigDecimal discountable = subtotal;
		if (Boolean.TRUE.equals(order.getDiscountsIncludeDeliveryCost()))
		{
			discountable = discountable.add(value(order.getDeliveryCost()));
		}
		if (Boolean.TRUE.equals(order.getDiscountsIncludePaymentCost()))
		{
			discountable = discountable.add(value(order.getPaymentCost()));
		}
		final BigDecimal goodsDiscount = discountable.signum() == 0 ? BigDecimal.ZERO
				: value(order.getTotalDiscounts()).multiply(subtotal).divide(discountable, digits, RoundingMode.HALF_UP);

		final List<OndemandDiscountedOrderEntry> result = new ArrayList<>();
		BigDecimal remaining = goodsDiscount;
		for (int i = 0; i < order.getEntries().size(); i++)
		{
			final AbstractOrderEntryModel entry = order.getEntries().get(i);
			final BigDecimal line = value(entry.getTotalPrice()).setScale(digits, RoundingMode.HALF_UP);
			final BigDecimal share;
			if (i == order.getEntries().size() - 1)
			{
				share = remaining;
			}
			else
			{
				share = subtotal.signum() == 0 ? BigDecimal.ZERO : goodsDiscount.multiply(line).divide(subtotal, digits,
						RoundingMode.HALF_UP);
			}
			remaining = remaining.subtract(share);
			final BigDecimal discountedLine = line.subtract(share);
			final long quantity = entry.getQuantity() == null ? 0 : entry.getQuantity().longValue();
			final BigDecimal discountedUnit = quantity == 0 ? BigDecimal.ZERO.setScale(digits) : discountedLine.divide(
					BigDecimal.valueOf(quantity), digits, RoundingMode.HALF_UP);
			result.add(new OndemandDiscountedOrderEntry(entry, discountedLine, discountedUnit));
		}
		return result;
	}

	private static BigDecimal value(final Double value)
	{
		return value == null ? BigDecimal.ZERO : BigDecimal.valueOf(value.doubleValue());
	}
}
