/*
 * Tests a session cart that holds one product and has the promotion voucher as its only discount.
 * The cart is recalculated twice, first with the 2.5 TestDeliveryMode and then with no delivery
 * mode. Product, unit, voucher, delivery mode and discountAmount come from AbstractVoucherTest,
 * and modelService.getSource turns each model into the jalo item the cart API needs.
 */
package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.order.Cart;
import de.hybris.platform.jalo.order.price.Discount;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.product.Unit;
import de.hybris.platform.util.DiscountValue;

import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * Checks the delivery cost handling of a cart with an absolute promotion voucher, with and without a delivery mode.
 */
public class VoucherDeliveryCostBug_PLA_10914_JaloTest extends AbstractVoucherTest
{
	@Test
	public void testJaloBehaviour() throws JaloPriceFactoryException
	{
		final Cart cart = jaloSession.getCart();
		cart.addNewEntry((Product) modelService.getSource(product), 1L, (Unit) modelService.getSource(unit));
		cart.setDiscounts(Arrays.asList(new Discount[]
		{ (Discount) modelService.getSource(promotionVoucher) }));

		// The cast works only if the fixture's delivery mode model is backed by a TestDeliveryMode
		// item.
		final TestDeliveryMode dm = (TestDeliveryMode) modelService.getSource(deliveryMode);
		cart.setDeliveryMode(dm);

		cart.recalculate();
		Assert.assertEquals(cart.getDeliveryCosts(), dm.deliveryCost, 0.0000001);
		List<DiscountValue> globalDiscountValues = cart.getGlobalDiscountValues();
		Assert.assertEquals(1, globalDiscountValues.size());
		DiscountValue discountValue = globalDiscountValues.get(0);
		// With delivery charged, the voucher's applied value must cover the delivery cost as well:
		// discountAmount + 2.5.
		double expected = discountAmount + dm.deliveryCost;
		Assert.assertEquals(expected, discountValue.getAppliedValue(), 0.000001);
		expected = 5.0;
		Assert.assertEquals(expected, cart.getTotal(), 0.000001);


		// Removing the delivery mode and recalculating must bring delivery costs down to 0 and the
		// applied value back to discountAmount alone, so none of the earlier 2.5 may carry over.
		cart.setDeliveryMode(null);
		cart.recalculate();
		Assert.assertEquals(cart.getDeliveryCosts(), 0.0, 0.0000001);
		globalDiscountValues = cart.getGlobalDiscountValues();
		Assert.assertEquals(1, globalDiscountValues.size());
		discountValue = globalDiscountValues.get(0);
		expected = discountAmount;
		Assert.assertEquals(expected, discountValue.getAppliedValue(), 0.000001);
	}


}
