/*
 * Renders a customer's subscriptions as a listbox: the configured columns plus an action column
 * that holds a cancel button on each row. The button is visible and enabled only for active
 * subscriptions whose cancellable flag is unset or true. A click asks the subscription facade to
 * cancel that subscription, then notifies the widget model and dispatches a refresh event; a
 * facade failure is only logged. The facade must be injected.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractConfigurableCsMasterDetailListboxWidgetRenderer;
import de.hybris.platform.subscriptionfacades.SubscriptionFacade;
import de.hybris.platform.subscriptionfacades.action.SubscriptionUpdateActionEnum;
import de.hybris.platform.subscriptionfacades.exceptions.SubscriptionFacadeException;
import de.hybris.platform.subscriptionservices.enums.SubscriptionStatus;
import de.hybris.platform.subscriptionservices.model.SubscriptionModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

public class CustomerSubscriptionsWidgetRenderer
		extends
		AbstractConfigurableCsMasterDetailListboxWidgetRenderer<ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController>, TypedObject, TypedObject, Object>
{
	private static final Logger LOG = Logger.getLogger(CustomerSubscriptionsWidgetRenderer.class);

	/**
	 * Injected facade that carries out the cancellation.
	 */
	private SubscriptionFacade subscriptionFacade;

	@Override
	protected Object populateHeaderRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, final Listhead row)
	{
		// Configured columns come first and the fixed-width action header last, matching the order
		// of the cells added in populateMasterRow.
		populateHeaderRow(widget, row, (getColumnConfigurations()));
		final Listheader actionHeader = new Listheader(LabelUtils.getLabel(widget, "actionHeader", new Object[0]));
		actionHeader.setWidth("130px");
		row.appendChild(actionHeader);
		return null;
	}

	@Override
	protected void populateMasterRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, final Listitem row,
			final Object context, final TypedObject item)
	{
		// Data cells first, action cell last, in the same order as the header.
		populateDataRow(widget, row, (getColumnConfigurations()), item);

		final Listcell actionCell = new Listcell();
		row.appendChild(actionCell);

		final Button cancelSubscriptionBtn = new Button(LabelUtils.getLabel(widget, "cancelSubscriptionBtn", new Object[0]));
		cancelSubscriptionBtn.setParent(actionCell);

		// only active, cancellable subscriptions get an enabled and visible cancel button
		if (item != null && item.getObject() instanceof SubscriptionModel)
		{
			final SubscriptionModel subscriptionModel = (SubscriptionModel) item.getObject();
			// The status is compared case-insensitively with the ACTIVE code, and a null
			// cancellable flag counts as cancellable. Items that are not subscriptions keep the
			// button's default state.
			if (SubscriptionStatus.ACTIVE.getCode().equalsIgnoreCase(subscriptionModel.getSubscriptionStatus())
					&& (subscriptionModel.getCancellable() == null || subscriptionModel.getCancellable().booleanValue()))
			{
				cancelSubscriptionBtn.setDisabled(false);
				cancelSubscriptionBtn.setVisible(true);
			}
			else
			{
				cancelSubscriptionBtn.setDisabled(true);
				cancelSubscriptionBtn.setVisible(false);
			}
		}

		// The listener captures this row's widget and item, so a click cancels only this row's
		// subscription.
		final EventListener cancelSubscriptionEvent = event -> handleCancelSubscriptionEvent(widget, item);
		cancelSubscriptionBtn.addEventListener("onClick", cancelSubscriptionEvent);
	}

	protected void handleCancelSubscriptionEvent(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, final TypedObject item)
	{
		if (item != null && item.getObject() instanceof SubscriptionModel)
		{
			final SubscriptionModel subscriptionModel = (SubscriptionModel) item.getObject();
			try
			{
				// The flag true and an empty map are passed to the facade as they are.
				getSubscriptionFacade().updateSubscription(subscriptionModel.getId(), true, SubscriptionUpdateActionEnum.CANCEL,
						new HashMap());
				// The model listeners are notified and a refresh flag is dispatched through the
				// widget controller, so the list can show the changed status.
				widget.getWidgetModel().notifyListeners();
				final Map<String, Object> data = Collections.singletonMap("refresh", Boolean.TRUE);
				widget.getWidgetController().dispatchEvent(null, null, data);
			}
			catch (final SubscriptionFacadeException e)
			{
				// The exception is logged and not rethrown, so the widget is not refreshed after a
				// failed cancellation.
				LOG.error("Could not cancel subscription " + subscriptionModel.getId(), e);
			}
		}
	}

	protected SubscriptionFacade getSubscriptionFacade()
	{
		return this.subscriptionFacade;
	}

	@Required
	public void setSubscriptionFacade(final SubscriptionFacade subscriptionFacade)
	{
		this.subscriptionFacade = subscriptionFacade;
	}

}
