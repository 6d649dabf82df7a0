package de.hybris.platform.subscriptioncockpits.norbera.widgets.controllers;

import de.hybris.platform.core.model.order.AbstractOrderModel;

/**
 * Controller providing subscription order summaries.
 */
public interface SubscriptionOrderController
{
	/**
	 * Read-only view of order totals. Each amount is a String array, returned alongside the array
	 * from getHeaders.
	 */
	public static interface SubscriptionOrderSummary
	{

		public boolean isNet();

		public String[] getSubtotal();

		public String[] getTotalDiscounts();

		public String[] getTotalTax();

		public String[] getTotalPrice();

		public String[] getTotalDelivery();

		public String[] getHeaders();
	}

	/**
	 * Get subscription order summary for given order
	 * 
	 * @param order
	 *           the order to summarize
	 * 
	 * @return order summary for subscriptions
	 */
	public SubscriptionOrderSummary getSubscriptionOrderSummary(AbstractOrderModel order);
}
