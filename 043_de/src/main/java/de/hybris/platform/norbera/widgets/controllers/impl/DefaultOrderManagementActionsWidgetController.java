/*
 * Decides which order-management actions the cockpit offers for the order held by the call
 * context: full cancel, partial cancel, refund and replace. Each check requires an OrderModel with
 * a blank version ID. The cancel checks also ask the order cancel service on behalf of the current
 * user. Events raised here go out both as an OrderEvent on the "csCtx" context and to the call
 * context controller, so listeners on either path are told.
 */
package de.hybris.platform.norbera.widgets.controllers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.controllers.OrderManagementActionsWidgetController;
import de.hybris.platform.cscockpit.widgets.controllers.impl.AbstractCsWidgetController;
import de.hybris.platform.cscockpit.widgets.events.OrderEvent;
import de.hybris.platform.ordercancel.CancelDecision;
import de.hybris.platform.ordercancel.OrderCancelService;
import de.hybris.platform.servicelayer.user.UserService;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultOrderManagementActionsWidgetController extends AbstractCsWidgetController implements
		OrderManagementActionsWidgetController
{
	private static final Logger LOG = Logger.getLogger(DefaultOrderManagementActionsWidgetController.class);

	private CallContextController callContextController;
	private OrderCancelService orderCancelService;
	private UserService userService;

	protected CallContextController getCallContextController()
	{
		return this.callContextController;
	}

	@Required
	public void setCallContextController(final CallContextController callContextController)
	{
		this.callContextController = callContextController;
	}

	protected OrderCancelService getOrderCancelService()
	{
		return orderCancelService;
	}

	@Required
	public void setOrderCancelService(final OrderCancelService orderCancelService)
	{
		this.orderCancelService = orderCancelService;
	}

	protected UserService getUserService()
	{
		return userService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	@Override
	public TypedObject getOrder()
	{
		return getCallContextController().getCurrentOrder();
	}

	@Override
	public void dispatchEvent(final String context, final Object source, final Map<String, Object> data)
	{
		dispatchEvent("csCtx", new OrderEvent(source, context, data));
		// The call context controller receives a null context, unlike the OrderEvent above, which
		// keeps the caller's context name.
		getCallContextController().dispatchEvent(null, source, data);
	}


	@Override
	public boolean isFullCancelPossible()
	{
		final TypedObject order = getOrder();
		// A missing order, a non-OrderModel object or a non-blank version ID all return false
		// here. All four checks share this same gate.
		if (order != null && order.getObject() instanceof OrderModel
				&& StringUtils.isBlank(((OrderModel) order.getObject()).getVersionID()))
		{
			try
			{
				final OrderModel orderModel = (OrderModel) order.getObject();
				// Passing false, false here versus true, true in isPartialCancelPossible is the
				// only difference between the two cancel checks.
				final CancelDecision cancelable = getOrderCancelService().isCancelPossible(orderModel, getUserService().getCurrentUser(),
						false, false);

				// A null decision counts as not allowed.
				if (cancelable != null && cancelable.isAllowed())
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			catch (final Exception e)
			{
				// Any exception from the user lookup or the cancel service is logged and reported
				// as not possible, so the widget withholds the action instead of failing.
				LOG.error("failed to work out if cancellation or order is possible", e);
				return false;
			}
		}
		return false;
	}

	@Override
	public boolean isPartialCancelPossible()
	{
		final TypedObject order = getOrder();
		if (order != null && order.getObject() instanceof OrderModel
				&& StringUtils.isBlank(((OrderModel) order.getObject()).getVersionID()))
		{
			try
			{
				final OrderModel orderModel = (OrderModel) order.getObject();
				// Same gate and error handling as the full cancel check, with both flags set to
				// true.
				final CancelDecision cancelable = getOrderCancelService().isCancelPossible(orderModel, getUserService().getCurrentUser(),
						true, true);

				if (cancelable != null && cancelable.isAllowed())
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			catch (final Exception e)
			{
				LOG.error("failed to work out if cancellation or order is possible", e);
				return false;
			}
		}
		return false;
	}

	@Override
	public boolean isRefundPossible()
	{
		final TypedObject order = getOrder();
		if (order != null && order.getObject() instanceof OrderModel
				&& StringUtils.isBlank(((OrderModel) order.getObject()).getVersionID()))
		{
			// Refund needs only the shared gate, and no service is consulted.
			return true;
		}
		return false;
	}

	@Override
	public boolean isReplacePossible()
	{
		final TypedObject order = getOrder();
		if (order != null && order.getObject() instanceof OrderModel
				&& StringUtils.isBlank(((OrderModel) order.getObject()).getVersionID()))
		{
			// Replace, like refund, depends only on the shared gate.
			return true;
		}
		return false;
	}
}
