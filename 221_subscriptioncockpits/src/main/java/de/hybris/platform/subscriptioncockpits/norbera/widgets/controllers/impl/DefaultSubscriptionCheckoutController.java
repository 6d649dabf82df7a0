/*
 * Cockpit checkout controller that converts each order the base controller places into order data,
 * then creates subscriptions for it. The subscriptions are created in a local session view with
 * the order's user as the current user. A SubscriptionFacadeException there is logged and shown in
 * an error message box, and the placed order is still returned. The controller also adds a case in
 * which a payment option is required.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.controllers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.commercefacades.order.data.OrderData;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.cscockpit.widgets.controllers.impl.DefaultCheckoutController;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.subscriptionfacades.SubscriptionFacade;
import de.hybris.platform.subscriptionfacades.exceptions.SubscriptionFacadeException;

import java.math.BigDecimal;
import java.util.HashMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zul.Messagebox;

public class DefaultSubscriptionCheckoutController extends
		DefaultCheckoutController
{
	private static final Logger LOG = Logger
			.getLogger(DefaultSubscriptionCheckoutController.class);
	private SubscriptionFacade subscriptionFacade;
	private Converter<OrderModel, OrderData> orderConverter;
	private SessionService sessionService;
	private UserService userService;

	/**
	 * Returns whatever the superclass returns. Subscriptions are created only when an order object
	 * exists, and the cast takes it to wrap an OrderModel.
	 */
	@Override
	public TypedObject placeOrder() throws ValidationException
	{
		final TypedObject orderObject = super.placeOrder();

		if (orderObject != null)
		{
			final OrderModel orderModel = (OrderModel) orderObject
					.getObject();
			final OrderData orderData = getOrderConverter()
					.convert(orderModel);

			// The local view limits the user switch to this block, so the session's current user
			// is unchanged once subscriptions have been created.
			getSessionService().executeInLocalView(new SessionExecutionBody()
			{
				@Override
				public Object execute()
				{
					try
					{
						getUserService().setCurrentUser(orderModel.getUser());
						getSubscriptionFacade().createSubscriptions(orderData,
								new HashMap<>());
					}
					catch (final SubscriptionFacadeException e)
					{
						LOG.error("Creating subscriptions from order failed",
								e);
						try
						{
							// In the ZK API used here, Messagebox.show declares
							// InterruptedException, hence the nested catch.
							Messagebox.show(
									e.getMessage(),
									LabelUtils
											.getLabel(
													"norbera.widget.checkout.placeorder",
													"unableToCreateSubscriptions"),
									Messagebox.OK, "z-msgbox z-msgbox-error");
						}
						catch (final InterruptedException ie)
						{
							LOG.error("Failed to display error message box",
									ie);
						}
					}
					return null;
				}
			});
		}
		return orderObject;
	}

	/**
	 * Also requires a payment option when the suggested amount is exactly zero and there are no
	 * valid payment transactions. BigDecimal.compareTo ignores scale, so 0 and 0.0 both count as
	 * zero.
	 */
	@Override
	public boolean needPaymentOption()
	{
		return super.needPaymentOption()
				|| (BigDecimal.valueOf(getSuggestedAmountForPaymentOption())
						.compareTo(BigDecimal.ZERO) == 0 && CollectionUtils
						.isEmpty(getValidPaymentTransactions()));
	}

	protected Converter<OrderModel, OrderData> getOrderConverter()
	{
		return orderConverter;
	}

	@Required
	public void setOrderConverter(
			final Converter<OrderModel, OrderData> orderConverter)
	{
		this.orderConverter = orderConverter;
	}

	protected SubscriptionFacade getSubscriptionFacade()
	{
		return subscriptionFacade;
	}

	@Required
	public void setSubscriptionFacade(
			final SubscriptionFacade subscriptionFacade)
	{
		this.subscriptionFacade = subscriptionFacade;
	}

	protected SessionService getSessionService()
	{
		return sessionService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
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
}
