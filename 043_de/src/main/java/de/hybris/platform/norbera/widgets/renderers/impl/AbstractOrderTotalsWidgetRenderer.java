package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractCsWidgetRenderer;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.FormatFactory;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;

import java.text.NumberFormat;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * The base of the renderers of an order's totals: a row each for its subtotal, taxes, delivery and payment costs,
 * discounts and total, in the order's currency (a row without a value is left out).
 */
public abstract class AbstractOrderTotalsWidgetRenderer<T extends Widget> extends AbstractCsWidgetRenderer<T>
{
	private FormatFactory formatFactory;
	private CommonI18NService commonI18NService;
	private SessionService sessionService;

	/**
	 * Puts the totals of the order into the parent (an empty container where the item is no order).
	 */
	protected void renderOrderDetail(final T widget, final TypedObject order, final HtmlBasedComponent parent)
	{
		final Div container = new Div();
		container.setSclass("csOrderTotals");
		if (order != null && order.getObject() instanceof AbstractOrderModel)
		{
			final AbstractOrderModel orderModel = (AbstractOrderModel) order.getObject();
			final NumberFormat currencyFormat = (NumberFormat) getSessionService().executeInLocalView(new SessionExecutionBody()
			{
				@Override
				public Object execute()
				{
					getCommonI18NService().setCurrentCurrency(orderModel.getCurrency());
					return getFormatFactory().createCurrencyFormat();
				}
			});
			renderRow(orderModel.getSubtotal(), LabelUtils.getLabel(widget, "subtotal"), currencyFormat, container);
			renderRow(orderModel.getTotalTax(), LabelUtils.getLabel(widget, "taxes"), currencyFormat, container);
			renderRow(orderModel.getDeliveryCost(), LabelUtils.getLabel(widget, "deliveryCosts"), currencyFormat, container);
			renderRow(orderModel.getTotalDiscounts(), LabelUtils.getLabel(widget, "discounts"), currencyFormat, container);
			renderRow(orderModel.getPaymentCost(), LabelUtils.getLabel(widget, "paymentCosts"), currencyFormat, container);
			renderRow(orderModel.getTotalPrice(), LabelUtils.getLabel(widget, "totalPrice"), currencyFormat, container);
		}
		container.setParent(parent);
	}

	/**
	 * Adds a row of the label and the formatted value; none where the value is null or the label empty.
	 */
	protected void renderRow(final Double value, final String label, final NumberFormat currencyFormat,
			final HtmlBasedComponent container)
	{
		if (value != null && label != null && !label.isEmpty())
		{
			final Div row = new Div();
			row.setSclass("csOrderTotalRow");
			final Label title = new Label(label);
			title.setSclass("csOrderTotalTitle");
			row.appendChild(title);
			final Label amount = new Label(currencyFormat.format(value));
			amount.setSclass("csOrderTotalValue");
			row.appendChild(amount);
			row.setParent(container);
		}
	}

	protected FormatFactory getFormatFactory()
	{
		return formatFactory;
	}

	@Required
	public void setFormatFactory(final FormatFactory formatFactory)
	{
		this.formatFactory = formatFactory;
	}

	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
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
}
