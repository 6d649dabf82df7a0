package de.hybris.platform.order.impl;

import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.europe1.jalo.Europe1PriceFactory;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.order.CalculationService;
import de.hybris.platform.order.exceptions.CalculationException;
import de.hybris.platform.order.strategies.calculation.FindAppliedDiscountValuesStrategy;
import de.hybris.platform.order.strategies.calculation.FindDeliveryCostStrategy;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.util.DiscountValue;
import de.hybris.platform.util.PriceValue;
import de.hybris.platform.util.TaxValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Calculates orders from the rows of the europe1 price factory. An entry's total is its base price (that of one piece)
 * times its quantity less its discounts, each applied to what the ones before it left; its taxes are applied to that
 * total. The order's subtotal is the sum of the entries' totals; its global discounts apply to the subtotal (and to
 * the delivery and payment costs where the order says so); its total is the subtotal plus the costs less those
 * discounts. Its taxes are those of the entries, the relative ones applied to the entries' totals reduced by the
 * goods' share of the global discounts; a net order's total leaves them out, a gross one's includes them. Amounts are
 * rounded to the digits of the order's currency. The discounts that the order and its entries were given from outside
 * the price factory (see {@link FindAppliedDiscountValuesStrategy}) are kept, applied after the price factory's.
 */
public class DefaultCalculationService extends AbstractBusinessService implements CalculationService
{
	private CommonI18NService commonI18NService;
	private FindDeliveryCostStrategy findDeliveryCostStrategy;
	private List<FindAppliedDiscountValuesStrategy> findAppliedDiscountValuesStrategies = Collections.emptyList();

	@Override
	public void calculate(final AbstractOrderModel order) throws CalculationException
	{
		saveOrder(order);
		boolean entriesCalculated = false;
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			if (!Boolean.TRUE.equals(entry.getCalculated()))
			{
				calculateEntry(order, entry);
				entriesCalculated = true;
			}
		}
		calculateTotals(order, entriesCalculated);
	}

	@Override
	public void recalculate(final AbstractOrderModel order) throws CalculationException
	{
		saveOrder(order);
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			calculateEntry(order, entry);
		}
		calculateTotals(order, true);
	}

	@Override
	public void calculateTotals(final AbstractOrderModel order, final boolean recalculate) throws CalculationException
	{
		if (!recalculate && Boolean.TRUE.equals(order.getCalculated()))
		{
			return;
		}
		saveOrder(order);
		final int digits = digits(order.getCurrency());
		final String currency = order.getCurrency().getIsocode();
		final boolean net = Boolean.TRUE.equals(order.getNet());

		double subtotal = 0;
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			subtotal += entry.getTotalPrice() == null ? 0 : entry.getTotalPrice().doubleValue();
		}
		subtotal = round(subtotal, digits);
		// the cost of some delivery modes depends on the subtotal
		order.setSubtotal(Double.valueOf(subtotal));
		final double deliveryCost = round(getFindDeliveryCostStrategy().getDeliveryCost(order).getValue(), digits);
		final double paymentCost = order.getPaymentCost() == null ? 0 : order.getPaymentCost().doubleValue();
		// the discounts that take on the delivery cost (vouchers giving free shipping) read it from the order
		order.setDeliveryCost(Double.valueOf(deliveryCost));
		getModelService().save(order);

		double discountable = subtotal;
		discountable += Boolean.TRUE.equals(order.getDiscountsIncludeDeliveryCost()) ? deliveryCost : 0;
		discountable += Boolean.TRUE.equals(order.getDiscountsIncludePaymentCost()) ? paymentCost : 0;
		final List<DiscountValue> globalDiscounts;
		try
		{
			final List<DiscountValue> discounts = new ArrayList<>(
					Europe1PriceFactory.getInstance().getDiscountValues((AbstractOrder) getModelService().getSource(order)));
			for (final FindAppliedDiscountValuesStrategy strategy : getFindAppliedDiscountValuesStrategies())
			{
				discounts.addAll(strategy.findGlobalDiscountValues(order));
			}
			globalDiscounts = DiscountValue.apply(1, discountable, digits, discounts, currency);
		}
		catch (final JaloPriceFactoryException e)
		{
			throw new CalculationException("cannot find the discounts of order " + order.getCode(), e);
		}
		double totalDiscounts = 0;
		for (final DiscountValue discount : globalDiscounts)
		{
			totalDiscounts += discount.getAppliedValue();
		}
		totalDiscounts = round(totalDiscounts, digits);

		// what the goods keep of their price after the global discounts, which apply to the costs alike
		final double goodsShare = discountable == 0 ? 1 : 1 - totalDiscounts / discountable;
		final Map<String, TaxValue> taxes = new LinkedHashMap<>();
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			final double total = (entry.getTotalPrice() == null ? 0 : entry.getTotalPrice().doubleValue()) * goodsShare;
			for (final TaxValue tax : entry.getTaxValues())
			{
				// an absolute tax stays as the entry applied it; a relative one is a share of the total, whatever the quantity
				final TaxValue applied = tax.isAbsolute() ? tax : tax.apply(0, total, digits, net, currency);
				final TaxValue sum = taxes.get(applied.getCode());
				taxes.put(applied.getCode(), sum == null ? applied
						: new TaxValue(sum.getCode(), sum.getValue(), sum.isAbsolute(),
								round(sum.getAppliedValue() + applied.getAppliedValue(), digits), sum.getCurrencyIsoCode()));
			}
		}
		double totalTax = 0;
		for (final TaxValue tax : taxes.values())
		{
			totalTax += tax.getAppliedValue();
		}

		order.setTotalDiscounts(Double.valueOf(totalDiscounts));
		order.setGlobalDiscountValues(globalDiscounts);
		order.setTotalTaxValues(new ArrayList<>(taxes.values()));
		order.setTotalTax(Double.valueOf(round(totalTax, digits)));
		order.setTotalPrice(Double.valueOf(round(subtotal + deliveryCost + paymentCost - totalDiscounts, digits)));
		order.setCalculated(Boolean.TRUE);
		getModelService().save(order);
	}

	/**
	 * Calculates the entry: its base price, its discounts and its total, and its taxes applied to the total.
	 *
	 * @throws CalculationException
	 *            if the price factory finds no price of the entry
	 */
	protected void calculateEntry(final AbstractOrderModel order, final AbstractOrderEntryModel entry)
			throws CalculationException
	{
		final int digits = digits(order.getCurrency());
		final String currency = order.getCurrency().getIsocode();
		final double quantity = entry.getQuantity() == null ? 0 : entry.getQuantity().doubleValue();
		final AbstractOrderEntry item = getModelService().getSource(entry);
		final Europe1PriceFactory factory = Europe1PriceFactory.getInstance();
		final PriceValue basePrice;
		final List<DiscountValue> discounts;
		final Collection<TaxValue> taxes;
		try
		{
			basePrice = factory.getBasePrice(item);
			discounts = factory.getDiscountValues(item);
			taxes = factory.getTaxValues(item);
		}
		catch (final JaloPriceFactoryException e)
		{
			throw new CalculationException("cannot calculate entry " + entry.getEntryNumber() + " of order " + order.getCode() + ": "
					+ e.getMessage(), e);
		}
		double total = round(basePrice.getValue() * quantity, digits);
		final List<DiscountValue> appliedDiscounts = new ArrayList<>(DiscountValue.apply(quantity, total, digits, discounts, currency));
		for (final DiscountValue discount : appliedDiscounts)
		{
			total -= discount.getAppliedValue();
		}
		for (final FindAppliedDiscountValuesStrategy strategy : getFindAppliedDiscountValuesStrategies())
		{
			// amounts of the whole entry, on what the price factory's discounts left
			for (final DiscountValue discount : DiscountValue.apply(1, total, digits, strategy.findEntryDiscountValues(entry),
					currency))
			{
				total -= discount.getAppliedValue();
				appliedDiscounts.add(discount);
			}
		}
		total = round(total, digits);
		final List<TaxValue> appliedTaxes = new ArrayList<>();
		for (final TaxValue tax : taxes)
		{
			appliedTaxes.add(tax.apply(quantity, total, digits, basePrice.isNet(), currency));
		}
		entry.setBasePrice(Double.valueOf(round(basePrice.getValue(), digits)));
		entry.setDiscountValues(appliedDiscounts);
		entry.setTotalPrice(Double.valueOf(total));
		entry.setTaxValues(appliedTaxes);
		entry.setCalculated(Boolean.TRUE);
		getModelService().save(entry);
	}

	/**
	 * Saves the order and its entries, so that the price factory reads them as they are.
	 */
	private void saveOrder(final AbstractOrderModel order)
	{
		getModelService().save(order);
		getModelService().saveAll(order.getEntries());
	}

	private static int digits(final CurrencyModel currency)
	{
		return currency.getDigits() == null ? 2 : currency.getDigits().intValue();
	}

	private double round(final double value, final int digits)
	{
		return getCommonI18NService().roundCurrency(value, digits);
	}

	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	protected FindDeliveryCostStrategy getFindDeliveryCostStrategy()
	{
		return findDeliveryCostStrategy;
	}

	@Required
	public void setFindDeliveryCostStrategy(final FindDeliveryCostStrategy findDeliveryCostStrategy)
	{
		this.findDeliveryCostStrategy = findDeliveryCostStrategy;
	}

	protected List<FindAppliedDiscountValuesStrategy> getFindAppliedDiscountValuesStrategies()
	{
		return findAppliedDiscountValuesStrategies;
	}

	/**
	 * @param strategies
	 *           the strategies of the discounts given from outside the price factory; none if not set
	 */
	public void setFindAppliedDiscountValuesStrategies(final List<FindAppliedDiscountValuesStrategy> strategies)
	{
		this.findAppliedDiscountValuesStrategies = strategies;
	}
}
