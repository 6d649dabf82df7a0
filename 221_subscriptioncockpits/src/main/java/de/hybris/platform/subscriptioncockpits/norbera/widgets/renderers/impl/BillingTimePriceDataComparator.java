/*
 * Sorts billing-time prices by their billing time's order number, ascending; an entry with no
 * billing time or a negative order number sorts after the others. Example: order numbers 2 and 5
 * give a negative result, and a null billing time against 1 gives 1.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.renderers.impl;

import de.hybris.platform.subscriptionfacades.data.BillingTimeData;
import de.hybris.platform.subscriptionfacades.data.BillingTimePriceData;

import java.util.Comparator;

public class BillingTimePriceDataComparator implements Comparator<BillingTimePriceData>
{

	@Override
	public int compare(final BillingTimePriceData billTimePrice0, final BillingTimePriceData billTimePrice1)
	{
		BillingTimeData billingTime0 = billTimePrice0.getBillingTime();
		BillingTimeData billingTime1 = billTimePrice1.getBillingTime();

		if (billingTime0 == null || billingTime0.getOrderNumber() < 0)
		{
			return 1;
		}

		if (billingTime1 == null || billingTime1.getOrderNumber() < 0)
		{
			return -1;
		}

		return Integer.valueOf(billingTime0.getOrderNumber()).compareTo(Integer.valueOf(billingTime1.getOrderNumber()));
	}
}
