/*
 * Computes the cost of an order under this delivery mode, reading every attribute by its qualifier
 * through the read helper. It takes the country of the order's delivery address, then scans the
 * mode's values for the match with the largest minimum, and turns that value's cost into a
 * PriceValue in the order's currency. The mode's net flag makes the price net or gross, and a
 * missing country or match ends in JaloDeliveryModeException.
 */
package de.hybris.platform.deliveryzone.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.delivery.DeliveryMode;
import de.hybris.platform.jalo.order.delivery.JaloDeliveryModeException;
import de.hybris.platform.util.PriceValue;

import java.util.Collection;


/**
 * The jalo item of the type ZoneDeliveryMode: a delivery mode that costs the value of the zone of the delivery
 * address's country in the order's currency, the one of the largest minimum that the order's subtotal reaches.
 */
public class ZoneDeliveryMode extends DeliveryMode
{
	private static final long serialVersionUID = 1L;

	@Override
	public PriceValue getCost(final SessionContext ctx, final AbstractOrder order) throws JaloDeliveryModeException
	{
		// Both a missing address and an address without a country lead to the exception below.
		final Item address = (Item) read(order, "deliveryAddress");
		final Item country = address == null ? null : (Item) read(address, "country");
		if (country == null)
		{
			throw new JaloDeliveryModeException("order " + read(order, "code") + " has no country to deliver to");
		}
		final Currency currency = order.getCurrency();
		final Double subtotal = (Double) read(order, "subtotal");
		Item best = null;
		// bestMinimum counts only once best is set: the best == null test lets the first match
		// win, even one with a minimum of 0.
		double bestMinimum = 0;
		for (final Item value : (Collection<Item>) read(this, "values"))
		{
			final Item zone = (Item) read(value, "zone");
			final Double minimum = (Double) read(value, "minimum");
			// A null minimum or subtotal counts as 0. Example: minimums 0 and 50 with subtotal 80
			// both match and 50 wins; with subtotal 30 only the 0 one matches.
			final double min = minimum == null ? 0 : minimum.doubleValue();
			// The strict ">" keeps the first match found among values with equal minimums.
			if (currency.equals(read(value, "currency")) && ((Collection<?>) read(zone, "countries")).contains(country)
					&& min <= (subtotal == null ? 0 : subtotal.doubleValue()) && (best == null || min > bestMinimum))
			{
				best = value;
				bestMinimum = min;
			}
		}
		if (best == null)
		{
			throw new JaloDeliveryModeException("delivery mode " + read(this, "code") + " has no value for country "
					+ read(country, "isocode") + " in " + currency.getIsoCode());
		}
		final Double cost = (Double) read(best, "value");
		// A null cost gives a price of 0, and only Boolean.TRUE makes it net: a null flag counts
		// as gross.
		return new PriceValue(currency.getIsoCode(), cost == null ? 0 : cost.doubleValue(), Boolean.TRUE.equals(read(this, "net")));
	}

	/**
	 * Wraps any exception of getAttribute into a JaloSystemException that names the qualifier and
	 * the item's PK.
	 */
	private static Object read(final Item item, final String qualifier)
	{
		try
		{
			return item.getAttribute(qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the " + qualifier + " of " + item.getPK(), 0);
		}
	}
}
