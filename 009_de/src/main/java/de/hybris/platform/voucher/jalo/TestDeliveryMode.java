/*
 * A delivery mode for tests that always charges a fixed 2.5, so tests can assert exact delivery
 * costs and voucher amounts.
 */
package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.delivery.DeliveryMode;
import de.hybris.platform.jalo.order.delivery.JaloDeliveryModeException;
import de.hybris.platform.util.PriceValue;

public class TestDeliveryMode extends DeliveryMode
{

	/**
	 * Fixed delivery cost returned by this mode.
	 */
	public static final double deliveryCost = 2.5;

	@Override
	public PriceValue getCost(final SessionContext ctx, final AbstractOrder order) throws JaloDeliveryModeException
	{
		// The cost is in the order's currency and takes the order's net flag, so it matches the
		// order's other prices.
		return new PriceValue(order.getCurrency().getIsoCode(), deliveryCost, order.isNet());
	}
}
