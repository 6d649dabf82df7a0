package de.hybris.platform.subscriptionfacades.order.converters.populator;

import de.hybris.platform.commercefacades.order.data.OrderEntryData;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.subscriptionfacades.data.OrderEntryPriceData;

import java.util.ArrayList;
import java.util.List;


/**
 * Fills an entry's prices per billing time: one for each billing time of its master order, in the order of the master
 * order's prices, from the master entry and its child entries (no prices at a billing time where the entry has no
 * child entry), so that they line up with the order's totals.
 */
public class SubscriptionOrderEntryPopulator implements Populator<AbstractOrderEntryModel, OrderEntryData>
{
	@Override
	public void populate(final AbstractOrderEntryModel source, final OrderEntryData target)
	{
		final AbstractOrderEntryModel masterEntry = source.getMasterEntry() == null ? source : source.getMasterEntry();
		final List<OrderEntryPriceData> prices = new ArrayList<>();
		for (final AbstractOrderModel order : AbstractSubscriptionOrderPopulator.getOrdersByBillingTime(masterEntry.getOrder()))
		{
			final OrderEntryPriceData price = new OrderEntryPriceData();
			price.setBillingTime(AbstractSubscriptionOrderPopulator.createBillingTimeData(order.getBillingTime()));
			final AbstractOrderEntryModel entry = findEntry(masterEntry, order);
			if (entry != null)
			{
				price.setBasePrice(AbstractSubscriptionOrderPopulator.createPrice(entry.getBasePrice(), order.getCurrency()));
				price.setTotalPrice(AbstractSubscriptionOrderPopulator.createPrice(entry.getTotalPrice(), order.getCurrency()));
			}
			prices.add(price);
		}
		target.setOrderEntryPrices(prices);
	}

	/**
	 * @return the master entry where the order is its own, else its child entry in the order; null where it has none
	 */
	protected AbstractOrderEntryModel findEntry(final AbstractOrderEntryModel masterEntry, final AbstractOrderModel order)
	{
		if (order.equals(masterEntry.getOrder()))
		{
			return masterEntry;
		}
		for (final AbstractOrderEntryModel child : masterEntry.getChildEntries())
		{
			if (order.equals(child.getOrder()))
			{
				return child;
			}
		}
		return null;
	}
}
