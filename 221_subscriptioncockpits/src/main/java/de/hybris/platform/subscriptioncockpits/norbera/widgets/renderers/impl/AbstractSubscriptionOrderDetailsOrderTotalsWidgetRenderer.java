/*
 * Renders the order-totals block for orders that carry a billing time. Orders without one go to
 * the base renderer unchanged. Otherwise one row is drawn per figure, with one value per column:
 * the headers, subtotal, taxes, delivery costs and discounts come from the subscription order
 * summary, and the payment cost is a single amount formatted in the order's currency. Subclasses
 * fix the widget type, and the subscription order controller must be set before rendering.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.widgets.renderers.impl.AbstractOrderTotalsWidgetRenderer;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.subscriptioncockpits.norbera.widgets.controllers.SubscriptionOrderController;

import java.text.NumberFormat;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

public abstract class AbstractSubscriptionOrderDetailsOrderTotalsWidgetRenderer<T extends Widget> extends
		AbstractOrderTotalsWidgetRenderer<T>
{
	private SubscriptionOrderController subscriptionOrderController;

	@Override
	protected void renderOrderDetail(final T widget, final TypedObject order, final HtmlBasedComponent parent)
	{
		final Div container = new Div();
		container.setSclass("csOrderTotals");
		// A null or non-order object still attaches the empty styled container to the parent.
		if (order != null && order.getObject() instanceof AbstractOrderModel)
		{
			final AbstractOrderModel abstractOrderModel = (AbstractOrderModel) order.getObject();
			if (abstractOrderModel.getBillingTime() == null)
			{
				// The base renderer attaches its own output, so returning here keeps this empty
				// container out of the page.
				super.renderOrderDetail(widget, order, parent);
				return;
			}
			final CurrencyModel cartCurrencyModel = abstractOrderModel.getCurrency();
			// Built in a local session view, so switching the current currency to the order's
			// currency affects only this format and not the session.
			NumberFormat currencyInstance = (NumberFormat) getSessionService().executeInLocalView(new SessionExecutionBody()
			{

				@Override
				public Object execute()
				{
					getCommonI18NService().setCurrentCurrency(cartCurrencyModel);
					return getFormatFactory().createCurrencyFormat();
				}
			});

			final SubscriptionOrderController.SubscriptionOrderSummary subscrpitionOrderSummary = getSubscriptionOrderController()
					.getSubscriptionOrderSummary(abstractOrderModel);

			final String[] headers = subscrpitionOrderSummary.getHeaders();
			// "." serves as the header row's title because renderRow skips rows with a null or
			// empty label.
			renderRow(headers, ".", container);

			final String[] subtotal = subscrpitionOrderSummary.getSubtotal();
			renderRow(subtotal, LabelUtils.getLabel(widget, "subtotal", new Object[0]), container);

			final String[] taxes = subscrpitionOrderSummary.getTotalTax();
			renderRow(taxes, LabelUtils.getLabel(widget, "taxes", new Object[0]), container);

			final String[] deliveryCosts = subscrpitionOrderSummary.getTotalDelivery();
			renderRow(deliveryCosts, LabelUtils.getLabel(widget, "deliveryCosts", new Object[0]), container);

			final String[] discounts = subscrpitionOrderSummary.getTotalDiscounts();
			renderRow(discounts, LabelUtils.getLabel(widget, "discounts", new Object[0]), container);

			final Double paymentCosts = abstractOrderModel.getPaymentCost();
			// The payment cost is a single Double, drawn through the base class overload with the
			// currency format and not taken from the summary.
			renderRow(paymentCosts, LabelUtils.getLabel(widget, "paymentCosts", new Object[0]), currencyInstance, container);

			final String[] totalPrice = subscrpitionOrderSummary.getTotalPrice();
			renderRow(totalPrice, LabelUtils.getLabel(widget, "totalPrice", new Object[0]), container);
		}
		container.setParent(parent);
	}

	/**
	 * Draws one row: a title label followed by one value label per array element. The row is
	 * skipped for a null array or an empty label. The row is attached inside the loop, so an empty
	 * array adds nothing to the container.
	 */
	protected void renderRow(final String[] value, final String label, final HtmlBasedComponent container)
	{
		if (value != null && label != null && label.length() > 0)
		{
			final Div content = new Div();
			content.setSclass("csOrderTotalRow");
			final Label title = new Label(label);
			title.setSclass("csOrderTotalTitle");
			content.appendChild(title);
			for (final String aValue : value)
			{
				final Label priceLabel = new Label(aValue);
				priceLabel.setSclass("csOrderTotalValue");
				content.appendChild(priceLabel);
				content.setParent(container);
			}
		}
	}

	public SubscriptionOrderController getSubscriptionOrderController()
	{
		return subscriptionOrderController;
	}

	public void setSubscriptionOrderController(final SubscriptionOrderController subscriptionOrderController)
	{
		this.subscriptionOrderController = subscriptionOrderController;
	}

}
