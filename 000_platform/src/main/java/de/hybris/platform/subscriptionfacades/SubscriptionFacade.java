package de.hybris.platform.subscriptionfacades;

import de.hybris.platform.commercefacades.order.data.OrderData;
import de.hybris.platform.subscriptionfacades.action.SubscriptionUpdateActionEnum;
import de.hybris.platform.subscriptionfacades.data.SubscriptionData;
import de.hybris.platform.subscriptionfacades.exceptions.SubscriptionFacadeException;

import java.util.Collection;
import java.util.Map;


/**
 * The subscriptions of the current customer (as the customer resolution service finds it), and the changes a customer
 * or an agent makes to one of them.
 */
public interface SubscriptionFacade
{
	/**
	 * @return the current customer's subscriptions; none while there is no current customer
	 * @throws SubscriptionFacadeException
	 *            when they can't be read
	 */
	Collection<SubscriptionData> getSubscriptions() throws SubscriptionFacadeException;

	/**
	 * Applies an action to a subscription of the current customer.
	 *
	 * @param subscriptionId
	 *           the subscription's ID
	 * @param immediately
	 *           whether the change takes effect now (a cancelled subscription ends now) rather than at the end of its
	 *           term
	 * @param action
	 *           what to do
	 * @param parameters
	 *           further values of the action (none for a cancellation)
	 * @throws SubscriptionFacadeException
	 *            when the current customer has no such subscription or the action is not allowed on it
	 */
	void updateSubscription(String subscriptionId, boolean immediately, SubscriptionUpdateActionEnum action,
			Map<String, Object> parameters) throws SubscriptionFacadeException;

	/**
	 * Makes the current customer a subscription of each subscription product that a placed order holds.
	 *
	 * @param orderData
	 *           the placed order (its code)
	 * @param parameters
	 *           further values that a billing system would take along with the order (none in the cockpit)
	 * @throws SubscriptionFacadeException
	 *            when there is no current customer or no such order of it
	 */
	void createSubscriptions(OrderData orderData, Map<String, String> parameters) throws SubscriptionFacadeException;
}
