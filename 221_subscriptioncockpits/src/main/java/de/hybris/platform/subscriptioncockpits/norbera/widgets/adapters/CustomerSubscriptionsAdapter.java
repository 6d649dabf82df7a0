/*
 * Fills the customer subscriptions widget. When the widget controller reports a current
 * CustomerModel, the adapter fetches subscription data from the facade, sorts it by status, copies
 * each entry into a new in-memory SubscriptionModel, wraps the models as TypedObjects and sets
 * them as the widget's items. The facade is injected through the required setter and must be set
 * before updateModel runs.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.adapters;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.widgets.adapters.AbstractInitialisingWidgetAdapter;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;
import de.hybris.platform.subscriptionfacades.SubscriptionFacade;
import de.hybris.platform.subscriptionfacades.data.SubscriptionData;
import de.hybris.platform.subscriptionfacades.exceptions.SubscriptionFacadeException;
import de.hybris.platform.subscriptionservices.model.SubscriptionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Adapter for widget <code>customerSubscriptions</code>
 */
public class CustomerSubscriptionsAdapter extends
		AbstractInitialisingWidgetAdapter<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController>
{
	private static final Logger LOG = Logger.getLogger(CustomerSubscriptionsAdapter.class);

	private SubscriptionFacade subscriptionFacade;

	@Override
	protected boolean updateModel()
	{
		// This list starts empty. If there is no customer, or the facade returns nothing, an empty
		// list is still wrapped and set, which clears the widget's items.
		final Collection<SubscriptionModel> subscriptionModels = new ArrayList<SubscriptionModel>();

		final TypedObject customerObject = ((CustomerController) getWidgetController()).getCurrentCustomer();

		if (customerObject != null && customerObject.getObject() instanceof CustomerModel)
		{
			final Collection<SubscriptionData> subscriptionData;
			try
			{
				subscriptionData = getSubscriptionFacade().getSubscriptions();
			}
			catch (final SubscriptionFacadeException e)
			{
				LOG.error("Failed to retrieve customer subscriptions", e);
				// On a facade failure the method returns false before the widget model is touched,
				// so the widget keeps its previous items.
				return false;
			}

			if (CollectionUtils.isNotEmpty(subscriptionData))
			{
				//Sort subscriptionData according to Subscription Status
				final List<SubscriptionData> sortedSubscriptions = new ArrayList<SubscriptionData>(subscriptionData);
				// The copy is sorted so that the facade's collection is left unchanged.
				// Collections.sort is stable, so subscriptions with equal statuses keep the
				// facade's order.
				Collections.sort(sortedSubscriptions, new Comparator<SubscriptionData>()
				{
					@Override
					public int compare(final SubscriptionData subscription1, final SubscriptionData subscription2)
					{
						// Case is ignored, so "active" sorts before "Cancelled" because a comes
						// before c. Every status must be non-null for this comparison.
						return subscription1.getSubscriptionStatus().compareToIgnoreCase(subscription2.getSubscriptionStatus());
					}
				});

				for (final SubscriptionData subData : sortedSubscriptions)
				{
					// Each model is built field by field from one data entry and is not saved
					// here. Only these 17 attributes are carried over.
					final SubscriptionModel subModel = new SubscriptionModel();

					subModel.setBillingFrequency(subData.getBillingFrequency());
					subModel.setBillingsystemId(subData.getBillingsystemId());
					subModel.setCancellable(subData.getCancellable());
					subModel.setCancelledDate(subData.getCancelledDate());
					subModel.setContractDuration(subData.getContractDuration());
					subModel.setContractFrequency(subData.getContractFrequency());
					subModel.setCustomerId(subData.getCustomerId());
					subModel.setDescription(subData.getDescription());
					subModel.setEndDate(subData.getEndDate());
					subModel.setId(subData.getId());
					subModel.setName(subData.getName());
					subModel.setOrderNumber(subData.getOrderNumber());
					subModel.setPlacedOn(subData.getPlacedOn());
					subModel.setProductCode(subData.getProductCode());
					subModel.setRenewalType(subData.getRenewalType());
					subModel.setStartDate(subData.getStartDate());
					subModel.setSubscriptionStatus(subData.getSubscriptionStatus());

					subscriptionModels.add(subModel);
				}
			}
		}

		final List<TypedObject> subscriptions = getCockpitTypeService().wrapItems(subscriptionModels);
		// The method's result is whatever setItems reports for the new list of wrapped items.
		return getWidgetModel().setItems(subscriptions);
	}

	protected SubscriptionFacade getSubscriptionFacade()
	{
		return subscriptionFacade;
	}

	@Required
	public void setSubscriptionFacade(final SubscriptionFacade subscriptionFacade)
	{
		this.subscriptionFacade = subscriptionFacade;
	}
}
