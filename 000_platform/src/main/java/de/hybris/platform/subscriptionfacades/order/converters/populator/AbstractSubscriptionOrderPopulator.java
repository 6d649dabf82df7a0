package de.hybris.platform.subscriptionfacades.order.converters.populator;

import de.hybris.platform.commercefacades.order.data.AbstractOrderData;
import de.hybris.platform.commercefacades.product.data.PriceData;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.subscriptionfacades.data.BillingTimeData;
import de.hybris.platform.subscriptionfacades.data.OrderPriceData;
import de.hybris.platform.subscriptionservices.model.BillingTimeModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;


/**
 * The base of the populators that fill the data of carts and orders with subscription products: a master order (cart)
 * is paid at its billing time, each of its child orders at another one; the prices per billing time follow the billing
 * times' order numbers.
 */
public abstract class AbstractSubscriptionOrderPopulator<SOURCE extends AbstractOrderModel, TARGET extends AbstractOrderData>
		implements Populator<SOURCE, TARGET>
{
	/**
	 * Billing times by their order numbers; one without a number comes last.
	 */
	private static final Comparator<AbstractOrderModel> BY_BILLING_TIME = Comparator.comparingInt(
			order -> order.getBillingTime().getOrderNumber() == null ? Integer.MAX_VALUE
					: order.getBillingTime().getOrderNumber().intValue());

	/**
	 * Sets the target's totals per billing time: one for the order (cart) and one for each of its child orders, in the
	 * billing times' order; none where the order has no billing time.
	 */
	protected void addOrderPrices(final SOURCE source, final TARGET target)
	{
		final List<OrderPriceData> prices = new ArrayList<>();
		for (final AbstractOrderModel order : getOrdersByBillingTime(source))
		{
			final CurrencyModel currency = order.getCurrency();
			final OrderPriceData price = new OrderPriceData();
			price.setBillingTime(createBillingTimeData(order.getBillingTime()));
			price.setSubTotal(createPrice(order.getSubtotal(), currency));
			price.setTotalTax(createPrice(order.getTotalTax(), currency));
			price.setTotalDiscounts(createPrice(order.getTotalDiscounts(), currency));
			price.setDeliveryCost(createPrice(order.getDeliveryCost(), currency));
			price.setTotalPrice(createPrice(order.getTotalPrice(), currency));
			prices.add(price);
		}
		target.setOrderPrices(prices);
	}

	/**
	 * @return the master order and those of its child orders that have a billing time, in the billing times' order;
	 *         empty where the master has no billing time
	 */
	protected static List<AbstractOrderModel> getOrdersByBillingTime(final AbstractOrderModel master)
	{
		final List<AbstractOrderModel> orders = new ArrayList<>();
		if (master.getBillingTime() == null)
		{
			return orders;
		}
		orders.add(master);
		for (final AbstractOrderModel child : master.getChildren())
		{
			if (child.getBillingTime() != null)
			{
				orders.add(child);
			}
		}
		orders.sort(BY_BILLING_TIME);
		return orders;
	}

	protected static BillingTimeData createBillingTimeData(final BillingTimeModel billingTime)
	{
		final BillingTimeData data = new BillingTimeData();
		data.setCode(billingTime.getCode());
		data.setName(billingTime.getName() == null ? billingTime.getCode() : billingTime.getName());
		data.setNameInOrder(billingTime.getNameInOrder());
		data.setDescription(billingTime.getDescription());
		data.setOrderNumber(billingTime.getOrderNumber() == null ? -1 : billingTime.getOrderNumber().intValue());
		return data;
	}

	/**
	 * @return the amount in the currency; null where there is none
	 */
	protected static PriceData createPrice(final Double value, final CurrencyModel currency)
	{
		if (value == null)
		{
			return null;
		}
		final PriceData price = new PriceData();
		price.setValue(BigDecimal.valueOf(value.doubleValue()));
		price.setCurrencyIso(currency == null ? null : currency.getIsocode());
		return price;
	}
}
