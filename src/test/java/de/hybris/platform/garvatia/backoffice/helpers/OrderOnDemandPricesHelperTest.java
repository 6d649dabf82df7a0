/*
 * Gives the product whose code is in the inherited shirt an English name, places an order through
 * the inherited setup, and passes it to the orderOnDemandPricesHelper bean. The estimate lists the
 * entries in order. Each entry's description is the product name, and its price and tax are
 * strings with two decimals, after its discounts.
 */
package de.hybris.platform.garvatia.backoffice.helpers;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.integration.oms.AbstractOmsIntegrationTest;

import org.junit.Test;


/**
 * Estimates the on-demand prices of an order placed through the platform: its entries with their discounts and taxes.
 */
public class OrderOnDemandPricesHelperTest extends AbstractOmsIntegrationTest
{
	@Test
	public void theHelperEstimatesTaxAndDiscountsPerEntry() throws Exception
	{
		// The language en must exist before a name can be stored in it.
		importScript("INSERT_UPDATE Language;isocode[unique=true]\n;en\nUPDATE Product;code[unique=true];name[lang=en]\n;" + shirt
				+ ";Shirt\n");
		final OrderModel order = placeOrder();

		final OrderInfo info = this.<OrderOnDemandPricesHelper> bean("orderOnDemandPricesHelper").estimateOrderInfo(order);

		assertEquals(2, info.getOrderEntryList().size());
		final OrderEntryInfo shirts = info.getOrderEntryList().get(0);
		assertEquals("Shirt", shirts.getEntryDesc());
		assertEquals("20.00", shirts.getEntryPrice());
		final OrderEntryInfo shoes = info.getOrderEntryList().get(1);
		assertEquals("10 % off the shoes", "22.50", shoes.getEntryPrice());
		assertEquals("the 19 % that the gross price of the shoes includes", "3.59", shoes.getEntryTax());
		assertEquals("3.19", shirts.getEntryTax());
	}
}
