/*
 * Reads and changes Subscription items for the customer that the customer resolution service
 * returns. Every lookup is a flexible search keyed on that customer's UID, so a customer only
 * reaches subscriptions stored under its own ID. Found models are copied into SubscriptionData by
 * convert. Changes and creations are written through the model service, with one save per
 * subscription. All four services are injected by setter and must be set before any method runs.
 */
package de.hybris.platform.subscriptionfacades.impl;

import de.hybris.platform.commercefacades.order.data.OrderData;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.subscriptionfacades.SubscriptionFacade;
import de.hybris.platform.subscriptionfacades.action.SubscriptionUpdateActionEnum;
import de.hybris.platform.subscriptionfacades.data.SubscriptionData;
import de.hybris.platform.subscriptionfacades.exceptions.SubscriptionFacadeException;
import de.hybris.platform.subscriptionservices.enums.SubscriptionStatus;
import de.hybris.platform.subscriptionservices.model.SubscriptionModel;
import de.hybris.platform.subscriptionservices.model.SubscriptionTermModel;
import de.hybris.platform.subscriptionservices.subscription.CustomerResolutionService;
import de.hybris.platform.subscriptionservices.subscription.SubscriptionProductService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * The subscription facade on the Subscription items of the platform: a customer's subscriptions are those kept under
 * the customer's ID (its UID), in the order they were placed; a cancellation marks one cancelled and records when. A
 * placed order makes one active subscription of each of its subscription products, on the terms of the product's
 * subscription term.
 */
public class DefaultSubscriptionFacade implements SubscriptionFacade
{
	/**
	 * Base query matched on the customer's UID. Callers append either an ORDER BY or a further AND
	 * condition, which works because the query ends in a WHERE clause, e.g. '... = ?customerId AND
	 * {id} = ?id'.
	 */
	private static final String CUSTOMER_QUERY = "SELECT {pk} FROM {Subscription} WHERE {customerId} = ?customerId";

	private CustomerResolutionService customerResolutionService;
	private FlexibleSearchService flexibleSearchService;
	private ModelService modelService;
	private SubscriptionProductService subscriptionProductService;

	@Override
	public Collection<SubscriptionData> getSubscriptions() throws SubscriptionFacadeException
	{
		// Without a current customer the method returns the shared empty list, which callers must
		// not add to.
		final CustomerModel customer = getCustomerResolutionService().getCurrentCustomer();
		if (customer == null)
		{
			return Collections.emptyList();
		}
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("customerId", customer.getUid());
		final List<SubscriptionModel> subscriptions = getFlexibleSearchService()
				.<SubscriptionModel> search(CUSTOMER_QUERY + " ORDER BY {placedOn}, {pk}", params).getResult();
		final List<SubscriptionData> result = new ArrayList<SubscriptionData>(subscriptions.size());
		for (final SubscriptionModel subscription : subscriptions)
		{
			result.add(convert(subscription));
		}
		return result;
	}

	/**
	 * A cancellation is refused for a subscription that is not cancellable or no longer active.
	 */
	@Override
	public void updateSubscription(final String subscriptionId, final boolean immediately,
			final SubscriptionUpdateActionEnum action, final Map<String, Object> parameters) throws SubscriptionFacadeException
	{
		// This runs for every action, so an unknown ID, or one belonging to another customer,
		// throws even when the action is not CANCEL; any other action changes nothing afterwards.
		final SubscriptionModel subscription = getSubscription(subscriptionId);
		if (action == SubscriptionUpdateActionEnum.CANCEL)
		{
			// Only an explicit FALSE refuses the cancel, so a null flag passes. The status
			// comparison ignores case and fails on null: cancellable null with status 'Active' is
			// allowed, but a subscription already CANCELLED is refused, so a second cancel throws.
			if (Boolean.FALSE.equals(subscription.getCancellable())
					|| !SubscriptionStatus.ACTIVE.getCode().equalsIgnoreCase(subscription.getSubscriptionStatus()))
			{
				throw new SubscriptionFacadeException("subscription " + subscriptionId + " can't be cancelled");
			}
			// A single timestamp is used for both dates, so an immediate cancellation has equal
			// cancelled and end dates.
			final Date now = new Date();
			subscription.setSubscriptionStatus(SubscriptionStatus.CANCELLED.getCode());
			subscription.setCancelledDate(now);
			// Without immediately, the stored end date is left unchanged.
			if (immediately)
			{
				subscription.setEndDate(now);
			}
			getModelService().save(subscription);
		}
	}

	/**
	 * The subscriptions start when the order was placed; each is known by the order's code and its entry's number.
	 */
	@Override
	public void createSubscriptions(final OrderData orderData, final Map<String, String> parameters)
			throws SubscriptionFacadeException
	{
		// The order is read again below by its code and this customer, so orderData supplies only
		// the code, and an order of another user is not found.
		final CustomerModel customer = getCustomerResolutionService().getCurrentCustomer();
		if (customer == null)
		{
			throw new SubscriptionFacadeException("no current customer to subscribe to order " + orderData.getCode());
		}
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("code", orderData.getCode());
		params.put("user", customer);
		final List<OrderModel> orders = getFlexibleSearchService().<OrderModel> search(
				"SELECT {pk} FROM {Order} WHERE {code} = ?code AND {user} = ?user", params).getResult();
		if (orders.isEmpty())
		{
			throw new SubscriptionFacadeException("no order " + orderData.getCode() + " of customer " + customer.getUid());
		}
		// If the query finds more than one order, the first is used.
		final OrderModel order = orders.get(0);
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			final ProductModel product = entry.getProduct();
			// Entries whose product is not a subscription product are skipped; each remaining
			// entry yields one subscription, whatever its quantity.
			if (getSubscriptionProductService().isSubscription(product))
			{
				final SubscriptionModel subscription = getModelService().create(SubscriptionModel.class);
				subscription.setId(order.getCode() + "-" + entry.getEntryNumber());
				subscription.setName(product.getName());
				subscription.setDescription(product.getDescription());
				subscription.setProductCode(product.getCode());
				subscription.setOrderNumber(order.getCode());
				subscription.setCustomerId(customer.getUid());
				subscription.setSubscriptionStatus(SubscriptionStatus.ACTIVE.getCode());
				subscription.setCancellable(Boolean.TRUE);
				// Placed and start dates both take the order's date.
				subscription.setPlacedOn(order.getDate());
				subscription.setStartDate(order.getDate());
				final SubscriptionTermModel term = product.getSubscriptionTerm();
				// Without a term, the duration, frequency and renewal type stay unset. Each enum
				// is stored as its code, or as null where the term leaves it empty.
				if (term != null)
				{
					subscription.setContractDuration(term.getTermOfServiceNumber());
					subscription.setContractFrequency(term.getTermOfServiceFrequency() == null ? null
							: term.getTermOfServiceFrequency().getCode());
					subscription.setRenewalType(term.getTermOfServiceRenewal() == null ? null
							: term.getTermOfServiceRenewal().getCode());
				}
				getModelService().save(subscription);
			}
		}
	}

	/**
	 * Matches on both the UID and the ID, so another customer's subscription is reported the same
	 * way as one that does not exist. With no current customer this always throws.
	 */
	protected SubscriptionModel getSubscription(final String subscriptionId) throws SubscriptionFacadeException
	{
		final CustomerModel customer = getCustomerResolutionService().getCurrentCustomer();
		if (customer != null)
		{
			final Map<String, Object> params = new HashMap<String, Object>();
			params.put("customerId", customer.getUid());
			params.put("id", subscriptionId);
			final List<SubscriptionModel> found = getFlexibleSearchService()
					.<SubscriptionModel> search(CUSTOMER_QUERY + " AND {id} = ?id", params).getResult();
			if (!found.isEmpty())
			{
				return found.get(0);
			}
		}
		throw new SubscriptionFacadeException("no subscription " + subscriptionId + " of the current customer");
	}

	/**
	 * Copies each field one to one; a field added to both types needs a line here, or it stays
	 * null in the data.
	 */
	protected SubscriptionData convert(final SubscriptionModel source)
	{
		final SubscriptionData target = new SubscriptionData();
		target.setId(source.getId());
		target.setName(source.getName());
		target.setDescription(source.getDescription());
		target.setProductCode(source.getProductCode());
		target.setOrderNumber(source.getOrderNumber());
		target.setCustomerId(source.getCustomerId());
		target.setBillingsystemId(source.getBillingsystemId());
		target.setBillingFrequency(source.getBillingFrequency());
		target.setContractFrequency(source.getContractFrequency());
		target.setContractDuration(source.getContractDuration());
		target.setRenewalType(source.getRenewalType());
		target.setSubscriptionStatus(source.getSubscriptionStatus());
		target.setCancellable(source.getCancellable());
		target.setPlacedOn(source.getPlacedOn());
		target.setStartDate(source.getStartDate());
		target.setEndDate(source.getEndDate());
		target.setCancelledDate(source.getCancelledDate());
		return target;
	}

	protected CustomerResolutionService getCustomerResolutionService()
	{
		return customerResolutionService;
	}

	@Required
	public void setCustomerResolutionService(final CustomerResolutionService customerResolutionService)
	{
		this.customerResolutionService = customerResolutionService;
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	/**
	 * All three public methods query through this service.
	 */
	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	/**
	 * Used to create and save subscriptions; reads never touch it.
	 */
	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected SubscriptionProductService getSubscriptionProductService()
	{
		return subscriptionProductService;
	}

	/**
	 * Decides which order entries become subscriptions.
	 */
	@Required
	public void setSubscriptionProductService(final SubscriptionProductService subscriptionProductService)
	{
		this.subscriptionProductService = subscriptionProductService;
	}
}
