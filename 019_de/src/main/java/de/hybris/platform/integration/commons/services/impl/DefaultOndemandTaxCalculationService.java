package de.hybris.platform.integration.commons.services.impl;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.integration.commons.services.OndemandTaxCalculationService;
import de.hybris.platform.util.TaxValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;


/**
 * Reads the taxes and costs from the order as its calculation left them. The tax of the goods is that of the entries,
 * the relative taxes applied to the entries' totals less the goods' share of the order's discounts, as the calculation
 * applies them; the shipping tax is what the order's tax holds beyond that.
 */
public class DefaultOndemandTaxCalculationService implements OndemandTaxCalculationService
{
	/**
	 * The decimal places of a unit tax, enough that it times any quantity gives the entry's tax to the cent.
	 */
	private static final int UNIT_TAX_SCALE = 10;

	@Override
	public BigDecimal calculateTotalTax(final AbstractOrderModel order)
	{
		return amount(order.getTotalTax(), order);
	}

	@Override
	public BigDecimal calculateShippingCost(final AbstractOrderModel order)
	{
		return amount(order.getDeliveryCost(), order);
	}

	@Override
	public BigDecimal calculateShippingTax(final AbstractOrderModel order)
	{
		final int digits = digits(order);
		final double subtotal = value(order.getSubtotal());
		double discountable = subtotal;
		discountable += Boolean.TRUE.equals(order.getDiscountsIncludeDeliveryCost()) ? value(order.getDeliveryCost()) : 0;
		discountable += Boolean.TRUE.equals(order.getDiscountsIncludePaymentCost()) ? value(order.getPaymentCost()) : 0;
		final double goodsShare = discountable == 0 ? 1 : 1 - value(order.getTotalDiscounts()) / discountable;
		BigDecimal goodsTax = BigDecimal.ZERO;
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			final double total = value(entry.getTotalPrice()) * goodsShare;
			for (final TaxValue tax : entry.getTaxValues())
			{
				final TaxValue applied = tax.isAbsolute() ? tax : tax.apply(0, total, digits, Boolean.TRUE.equals(order.getNet()),
						order.getCurrency().getIsocode());
				goodsTax = goodsTax.add(BigDecimal.valueOf(applied.getAppliedValue()));
			}
		}
		final BigDecimal shippingTax = calculateTotalTax(order).subtract(goodsTax).setScale(digits, RoundingMode.HALF_UP);
		return shippingTax.signum() > 0 ? shippingTax : BigDecimal.ZERO.setScale(digits);
	}

	/**
	 * The applied values hold the tax whether the prices are net (the tax comes on top) or gross (it is part of them).
	 */
	@Override
	public BigDecimal calculatePreciseUnitTax(final Collection<TaxValue> taxValues, final double quantity, final Boolean net)
	{
		BigDecimal tax = BigDecimal.ZERO;
		for (final TaxValue taxValue : taxValues)
		{
			tax = tax.add(BigDecimal.valueOf(taxValue.getAppliedValue()));
		}
		if (quantity == 0)
		{
			return BigDecimal.ZERO;
		}
		final BigDecimal unitTax = tax.divide(BigDecimal.valueOf(quantity), UNIT_TAX_SCALE, RoundingMode.HALF_UP).stripTrailingZeros();
		return unitTax.scale() < 0 ? unitTax.setScale(0) : unitTax;
	}

	private static BigDecimal amount(final Double value, final AbstractOrderModel order)
	{
		return BigDecimal.valueOf(value(value)).setScale(digits(order), RoundingMode.HALF_UP);
	}

	private static double value(final Double value)
	{
		return value == null ? 0 : value.doubleValue();
	}

	private static int digits(final AbstractOrderModel order)
	{
		return order.getCurrency().getDigits() == null ? 2 : order.getCurrency().getDigits().intValue();
	}
}
