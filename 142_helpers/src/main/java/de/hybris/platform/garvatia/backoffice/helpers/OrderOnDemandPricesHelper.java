/*
 * Produces display summaries of an order or of a single entry, pairing tax figures from the
 * on-demand tax service with proportionally discounted prices from the on-demand promotion service
 * and storing every result as a BigDecimal string. estimateOrderInfo converts each discounted
 * entry through createEntryInfo and adds the line prices onto the shipping cost.
 * estimateOrderEntryInfo recomputes the whole order's discounts and keeps the entry whose primary
 * key matches.
 */
package de.hybris.platform.garvatia.backoffice.helpers;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.integration.commons.OndemandDiscountedOrderEntry;
import de.hybris.platform.integration.commons.services.OndemandPromotionService;
import de.hybris.platform.integration.commons.services.OndemandTaxCalculationService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * This class is responsible for estimate discounts and taxes
 */
public class OrderOnDemandPricesHelper
{
	private final OndemandTaxCalculationService ondemandTaxCalculationService;
	private final OndemandPromotionService ondemandPromotionService;


	public OrderOnDemandPricesHelper(final OndemandTaxCalculationService ondemandTaxCalculationService,
			final OndemandPromotionService ondemandPromotionService)
	{
		this.ondemandTaxCalculationService = ondemandTaxCalculationService;
		this.ondemandPromotionService = ondemandPromotionService;
	}

	public OrderInfo estimateOrderInfo(final AbstractOrderModel order)
	{
		final OrderInfo orderInfo = new OrderInfo();

		// Tax
		final BigDecimal taxValue = ondemandTaxCalculationService.calculateTotalTax(order);
		orderInfo.setTotalTax(taxValue.toString());

		// Discount (per order Entries)
		final List<OndemandDiscountedOrderEntry> entryList = ondemandPromotionService
				.calculateProportionalDiscountForEntries(order);
		// The total starts from the shipping cost, converted through double. For example, shipping
		// 5.00 plus discounted lines of 10.00 and 20.50 gives a total price of 35.50.
		BigDecimal total = BigDecimal.valueOf(ondemandTaxCalculationService.calculateShippingCost(order).doubleValue());

		for (final OndemandDiscountedOrderEntry entry : entryList)
		{
			orderInfo.getOrderEntryList().add(createEntryInfo(entry));
			total = total.add(entry.getDiscountedLinePrice());
		}
		orderInfo.setTotalPrice(total.toString());

		// Sum for price + tax
		orderInfo.setTotalWithTax(taxValue.add(total).toString());

		return orderInfo;
	}


	/**
	 * Expects the entry, its product, its quantity and its order to be non-null; unit tax comes
	 * from the entry's tax values, its quantity and the order's net flag.
	 */
	private OrderEntryInfo createEntryInfo(final OndemandDiscountedOrderEntry entry)
	{
		final OrderEntryInfo orderEntryInfo = new OrderEntryInfo();

		orderEntryInfo.setEntryDesc(entry.getOrderEntry().getProduct().getName());

		// Unit price
		orderEntryInfo.setUnitPrice(entry.getDiscountedUnitPrice().toString());

		// Line price
		orderEntryInfo.setEntryPrice(entry.getDiscountedLinePrice().toString());

		// Unit tax
		final AbstractOrderEntryModel orderEntry = entry.getOrderEntry();

		final BigDecimal unitTaxValue = ondemandTaxCalculationService.calculatePreciseUnitTax(orderEntry.getTaxValues(),
				orderEntry.getQuantity().doubleValue(), orderEntry.getOrder().getNet());
		orderEntryInfo.setUnitTax(unitTaxValue.toString());

		// Entry tax
		final BigDecimal taxValue = unitTaxValue.multiply(BigDecimal.valueOf(orderEntry.getQuantity().doubleValue()))
				.setScale(2, RoundingMode.HALF_UP);
		// Entry tax is unit tax times quantity, rounded half-up to two places; for example, 1.234
		// × 3 = 3.702 becomes 3.70.
		orderEntryInfo.setEntryTax(taxValue.toString());

		// Entry Total
		orderEntryInfo.setEntryTotal(entry.getDiscountedLinePrice().add(taxValue).toString());

		return orderEntryInfo;
	}


	/**
	 * Asks the promotion service for the discounts of every entry in the order, only to read the
	 * discounted prices of this one.
	 */
	public OrderEntryInfo estimateOrderEntryInfo(final AbstractOrderEntryModel orderEntry)
	{
		final OrderEntryInfo orderEntryInfo = new OrderEntryInfo();

		// Tax Related stuffs
		final BigDecimal unitTaxValue = ondemandTaxCalculationService.calculatePreciseUnitTax(orderEntry.getTaxValues(),
				orderEntry.getQuantity().doubleValue(), orderEntry.getOrder().getNet());
		orderEntryInfo.setUnitTax(unitTaxValue.toString());

		final BigDecimal taxValue = unitTaxValue.multiply(BigDecimal.valueOf(orderEntry.getQuantity().doubleValue()))
				.setScale(2, RoundingMode.HALF_UP);
		orderEntryInfo.setEntryTax(taxValue.toString());

		// Promotions
		final AbstractOrderModel order = orderEntry.getOrder();
		final List<OndemandDiscountedOrderEntry> entryList = ondemandPromotionService
				.calculateProportionalDiscountForEntries(order);
		BigDecimal linePrice = BigDecimal.ZERO;
		BigDecimal unitPrice = BigDecimal.ZERO;
		for (final OndemandDiscountedOrderEntry entry : entryList)
		{
			// Entries are matched by primary key. With no match both prices stay zero, and if
			// several entries match, the last one wins.
			if (orderEntry.getPk().equals(entry.getOrderEntry().getPk()))
			{
				linePrice = entry.getDiscountedLinePrice();
				unitPrice = entry.getDiscountedUnitPrice();
			}
		}
		// The entry total below is line price plus entry tax, rounded half-up to two places,
		// whereas createEntryInfo keeps the sum's own scale.
		orderEntryInfo.setEntryPrice(linePrice.toString());

		// Totals
		orderEntryInfo.setEntryTotal(linePrice.add(taxValue).setScale(2, RoundingMode.HALF_UP).toString());
		orderEntryInfo.setUnitPrice(unitPrice.toString());

		return orderEntryInfo;
	}


}
