/*
 * Checks cart and order totals after a 10% product promotion, imported through ImpEx, is applied
 * by the commerce services. setUpPromotion imports a promotion group and the promotion for the
 * voucher test's product, then adds three of that product to the session cart. Each test therefore
 * starts from a cart of 30.00 that is discounted to 27.00. A last test checks the adjusted unit
 * price that a new consumed-entry model starts with.
 */
package de.hybris.platform.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.commerceservices.order.CommerceCartService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.order.Order;
import de.hybris.platform.order.CartService;
import de.hybris.platform.order.OrderService;
import de.hybris.platform.promotions.model.PromotionOrderEntryConsumedModel;
import de.hybris.platform.voucher.jalo.AbstractVoucherTest;
import de.hybris.platform.voucher.jalo.VoucherManager;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;


/**
 * The totals of a cart and its order with a promotion of 10% off the voucher test's product (10 EUR), through the
 * started tenant's commerce cart, order and voucher services.
 */
public class PromotionTotalsTest extends AbstractVoucherTest
{
	private CartModel cart;

	@Before
	public void setUpPromotion() throws Exception
	{
		// The script creates the group default and the promotion totalsTest10: enabled, priority
		// 1000, 10 percent off voucherTestProduct; each header line is followed by one data line
		// that starts with the separator.
		final String script = "INSERT_UPDATE PromotionGroup;Identifier[unique=true]\n;default\n" //
				+ "INSERT_UPDATE ProductPercentageDiscountPromotion;code[unique=true];enabled;priority;PromotionGroup(Identifier);"
				+ "percentageDiscount;products(code)\n;totalsTest10;true;1000;default;10;voucherTestProduct\n";
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
		cart = ((CartService) Registry.getApplicationContext().getBean("cartService")).getSessionCart();
		// product and unit come from the voucher base test; adding 3 gives entry 0 a total of
		// 30.00 before the promotion.
		commerceCartService().addToCart(cart, product, 3, unit, false);
	}

	private static CommerceCartService commerceCartService()
	{
		return (CommerceCartService) Registry.getApplicationContext().getBean("commerceCartService");
	}

	@Test
	public void theTotalsFollowAPromotionAppliedAgain() throws Exception
	{
		// Entry 0 drops from 3 to 1; 10.00 less 10% is 9.00, which holds only if the promotion is
		// evaluated again after the update.
		commerceCartService().updateQuantityForCartEntry(cart, 0, 1);

		// Reloaded so the assertions see the totals written by the update rather than the values
		// the model held before it.
		modelService.refresh(cart);
		assertEquals(9.0, cart.getTotalPrice().doubleValue(), 0);
		assertTrue(cart.getCalculated().booleanValue());
	}

	@Test
	public void aVoucherRedeemedOnAPlacedOrderKeepsThePromotionDiscount() throws Exception
	{
		final OrderModel order = ((OrderService) Registry.getApplicationContext().getBean("orderService")).placeOrder(cart, null,
				null, null);

		// The voucher is redeemed through the jalo layer, so it gets the order's jalo source, and
		// the model must be refreshed afterwards to see the new total.
		VoucherManager.getInstance(jaloSession).redeemVoucher("PLA-10914-A", (Order) modelService.getSource(order));

		modelService.refresh(order);
		assertEquals("27.00 less the voucher's 5.00", 22.0, order.getTotalPrice().doubleValue(), 0);
	}

	@Test
	public void aNewConsumedEntryStartsWithAZeroAdjustedUnitPrice()
	{
		final PromotionOrderEntryConsumedModel consumed = modelService.create(PromotionOrderEntryConsumedModel.class);

		// A newly created model that was never saved already has 0.0 as its adjusted unit price.
		assertEquals(Double.valueOf(0), consumed.getAdjustedUnitPrice());
	}
}
