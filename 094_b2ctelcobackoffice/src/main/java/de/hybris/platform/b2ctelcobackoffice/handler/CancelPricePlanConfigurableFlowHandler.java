/*
 * Runs when a price plan wizard is cancelled. It deletes the one-time, recurring and usage charge
 * entries of the price plan held in the wizard's widget model, then cancels the flow. The plan is
 * read from "newPrice", falling back to "newSubscriptionPricePlan".
 */
package de.hybris.platform.b2ctelcobackoffice.handler;

import com.calvitro.cockpitng.config.jaxb.wizard.CustomType;
import com.calvitro.cockpitng.core.model.WidgetModel;
import com.calvitro.cockpitng.widgets.configurableflow.FlowActionHandler;
import com.calvitro.cockpitng.widgets.configurableflow.FlowActionHandlerAdapter;

import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.subscriptionservices.model.SubscriptionPricePlanModel;

import java.util.Collection;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.util.ObjectUtils;

public class CancelPricePlanConfigurableFlowHandler implements FlowActionHandler
{

	private static final String NEW_PRICE_PLAN_PARAM_NAME = "newPrice";
	private static final String NEW_SUBSCRIPTION_PRICE_PLAN_PARAM_NAME = "newSubscriptionPricePlan";

	@Resource(name = "modelService")
	private ModelService modelService;

	@Override
	public void perform(final CustomType customType, final FlowActionHandlerAdapter flowActionHandlerAdapter, final Map<String, String> map)
	{
		final WidgetModel widgetModel = flowActionHandlerAdapter.getWidgetInstanceManager().getModel();
		final SubscriptionPricePlanModel subscriptionPricePlanModel;
		// ObjectUtils.isEmpty on a plain model object only checks for null, so any non-null value
		// under "newPrice" is used in preference to the other key.
		if (!ObjectUtils.isEmpty(widgetModel.getValue(NEW_PRICE_PLAN_PARAM_NAME, SubscriptionPricePlanModel.class)))
		{
			subscriptionPricePlanModel = widgetModel.getValue(NEW_PRICE_PLAN_PARAM_NAME, SubscriptionPricePlanModel.class);
		}
		else
		{
			subscriptionPricePlanModel = widgetModel.getValue(NEW_SUBSCRIPTION_PRICE_PLAN_PARAM_NAME, SubscriptionPricePlanModel.class);
		}

		// If neither key holds a plan, no charges are removed and cancel() is not called either.
		if (!ObjectUtils.isEmpty(subscriptionPricePlanModel))
		{
			removeDefinedCharges(subscriptionPricePlanModel.getOneTimeChargeEntries());
			removeDefinedCharges(subscriptionPricePlanModel.getRecurringChargeEntries());
			removeDefinedCharges(subscriptionPricePlanModel.getUsageCharges());
			flowActionHandlerAdapter.cancel();
		}
	}

	private void removeDefinedCharges(final Collection<?> charges)
	{
		if (CollectionUtils.isNotEmpty(charges))
		{
			// Each non-empty charge collection is deleted in one removeAll call. Null or empty
			// collections are skipped, so the model service never receives them.
			getModelService().removeAll(charges);
		}
	}

	protected ModelService getModelService() {
		return modelService;
	}
}
