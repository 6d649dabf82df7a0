/*
 * Renders the summary under an order's detail row in the customer orders list, with one price
 * column per billing time for subscription orders. Items that are not orders give an empty div,
 * and orders without a billing time are handed to the superclass. For subscription orders, prices
 * come from populating an OrderData from the parent order when there is one. Six rows are then
 * built in a fixed order: a header with the pricing mode and the billing time names, followed by
 * subtotal, tax, delivery, discounts and total. Each row is a caption label followed by one
 * formatted amount for each price entry, in list order, so the columns line up under the header
 * names.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.commercefacades.order.data.OrderData;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;
import de.hybris.platform.norbera.widgets.renderers.impl.CustomerOrdersWidgetRenderer;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.subscriptionfacades.data.OrderPriceData;
import de.hybris.platform.subscriptionfacades.order.converters.populator.SubscriptionOrderPopulator;

import java.text.NumberFormat;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zhtml.Div;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Label;

public class SubscriptionCustomerOrdersWidgetRenderer extends CustomerOrdersWidgetRenderer
{
	/**
	 * Injected through the required setter and used by getOrderPriceData.
	 */
	private SubscriptionOrderPopulator subscriptionOrderPopulator;


	@Override
	protected Component renderDetailRowSummary(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget,
			final TypedObject detailItem)
	{
		final Div detailRowSummary = new Div();
		// A null item or a non-order object falls through and gets an empty Div.
		if (detailItem != null && detailItem.getObject() instanceof OrderModel)
		{

			final OrderModel orderModel = (OrderModel) detailItem.getObject();
			// An order without a billing time is rendered by the superclass as a plain order.
			if (orderModel.getBillingTime() == null)
			{
				return super.renderDetailRowSummary(widget, detailItem);
			}
			// The order of this list sets the column order in every row below.
			final List<OrderPriceData> orderPrices = getOrderPriceData(orderModel);
			// The header caption uses the net-pricing key when getNet is true and the
			// gross-pricing key otherwise.
			createHeaderRow(widget, detailRowSummary, orderModel.getNet(), orderPrices);
			// The currency comes from the displayed order itself, even when the prices were taken
			// from its parent.
			final NumberFormat currencyInstance = createCurrencyInstance(orderModel);
			createSubtotalRow(widget, detailRowSummary, orderPrices, currencyInstance);
			createTaxRow(widget, detailRowSummary, orderPrices, currencyInstance);
			createDeliveryCostRow(widget, detailRowSummary, orderPrices, currencyInstance);
			createDiscountsRow(widget, detailRowSummary, orderPrices, currencyInstance);
			createTotalRow(widget, detailRowSummary, orderPrices, currencyInstance);
			return detailRowSummary;
		}
		return detailRowSummary;
	}

	protected List<OrderPriceData> getOrderPriceData(final OrderModel orderModel)
	{
		// prices are taken from the master order when the order is a child order
		final OrderModel masterOrder = orderModel.getParent() == null ? orderModel : (OrderModel) orderModel.getParent();
		// Populated into a fresh OrderData; the price list is returned as set, without sorting it
		// as the cart renderer does.
		final OrderData orderData = new OrderData();
		getSubscriptionOrderPopulator().populate(masterOrder, orderData);
		final List<OrderPriceData> orderPrices = orderData.getOrderPrices();
		return orderPrices;
	}

	protected NumberFormat createCurrencyInstance(final OrderModel orderModel)
	{
		final CurrencyModel orderCurrencyModel = orderModel.getCurrency();
		NumberFormat currencyInstance = (NumberFormat) getSessionService().executeInLocalView(new SessionExecutionBody()
		{

			public Object execute()
			{
				getCommonI18NService().setCurrentCurrency(orderCurrencyModel);
				return getFormatFactory().createCurrencyFormat();
			}
		});

		return currencyInstance;
	}

	protected void createHeaderRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, final Div parent,
			final Boolean orderIsNet, final List<OrderPriceData> orderPrices)
	{
		// Each row container is built detached and attached to the parent only after its labels
		// are added, so the rows appear in the order the calling method builds them.
		final Div detailRowSummaryHeader = createOrderDetailsSummaryContainerWithLabel(
				makeLabel(widget, orderIsNet.booleanValue() ? "detail.netPricingInfo" : "detail.grossPricingInfo",
						CssUtils.combine(new String[]
		{ "csOrderLabel", "csOrderDetailsNetPricingInfo" }),
						new Object[0]));
		for (final OrderPriceData orderPrice : orderPrices)
		{
			// Prefers the billing time's name for orders, falling back to its plain name when that
			// is null.
			final String headerLabel = orderPrice.getBillingTime().getNameInOrder() == null ? orderPrice.getBillingTime().getName()
					: orderPrice.getBillingTime().getNameInOrder();
			createOrderLabel(headerLabel, detailRowSummaryHeader);
		}
		detailRowSummaryHeader.setParent(parent);
	}

	protected void createSubtotalRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, final Div parent,
			final List<OrderPriceData> orderPrices, final NumberFormat currencyInstance)
	{
		// A single empty string is passed as the caption's message argument.
		final Div detailRowSummarySubTotal = createOrderDetailsSummaryContainerWithLabel(makeLabel(widget, "detail.subtotal",
				CssUtils.combine(new String[]
		{ "csOrderLabel", "csOrderDetailsCurrency" }), new Object[]
		{ "" }));
		for (final OrderPriceData orderPrice : orderPrices)
		{
			// Each amount is converted to double and formatted with the order's currency format,
			// so a subtotal of 19.99 becomes one formatted label in this row.
			final Double subtotalPrice = orderPrice.getSubTotal().getValue().doubleValue();
			final double subtotal = SafeUnbox.toDouble(subtotalPrice);
			createOrderLabel(currencyInstance.format(subtotal), detailRowSummarySubTotal);
		}
		detailRowSummarySubTotal.setParent(parent);
	}

	protected void createTaxRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, final Div parent,
			final List<OrderPriceData> orderPrices, final NumberFormat currencyInstance)
	{
		final Div detailRowSummaryTax = createOrderDetailsSummaryContainerWithLabel(makeLabel(widget, "detail.totalTax",
				CssUtils.combine(new String[]
		{ "csOrderLabel", "csOrderDetailsCurrency" }), new Object[]
		{ "" }));

		for (final OrderPriceData orderPrice : orderPrices)
		{
			// Tax is shown per billing time in the same column order as the header.
			final Double tax = orderPrice.getTotalTax().getValue().doubleValue();
			final double totalTax = SafeUnbox.toDouble(tax);
			createOrderLabel(currencyInstance.format(totalTax), detailRowSummaryTax);
		}

		detailRowSummaryTax.setParent(parent);
	}

	protected void createDeliveryCostRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, final Div parent,
			final List<OrderPriceData> orderPrices, final NumberFormat currencyInstance)
	{
		final Div detailRowSummaryDelivery = createOrderDetailsSummaryContainerWithLabel(makeLabel(widget, "detail.delivery",
				CssUtils.combine(new String[]
		{ "csOrderLabel", "csOrderDetailsCurrency" }), new Object[]
		{ "" }));
		for (final OrderPriceData orderPrice : orderPrices)
		{
			// Delivery cost for each billing time, formatted like the subtotal.
			final Double subtotalPrice = orderPrice.getDeliveryCost().getValue().doubleValue();
			final double subtotal = SafeUnbox.toDouble(subtotalPrice);
			createOrderLabel(currencyInstance.format(subtotal), detailRowSummaryDelivery);
		}
		detailRowSummaryDelivery.setParent(parent);
	}

	protected void createDiscountsRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, final Div parent,
			final List<OrderPriceData> orderPrices, final NumberFormat currencyInstance)
	{
		final Div detailRowSummaryDiscount = createOrderDetailsSummaryContainerWithLabel(makeLabel(widget, "detail.discount",
				CssUtils.combine(new String[]
		{ "csOrderLabel", "csOrderDetailsCurrency" }), new Object[]
		{ "" }));
		for (final OrderPriceData orderPrice : orderPrices)
		{
			// Discount totals are formatted as supplied, keeping their sign.
			final Double subtotalPrice = orderPrice.getTotalDiscounts().getValue().doubleValue();
			final double subtotal = SafeUnbox.toDouble(subtotalPrice);
			createOrderLabel(currencyInstance.format(subtotal), detailRowSummaryDiscount);
		}
		detailRowSummaryDiscount.setParent(parent);
	}

	protected void createTotalRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, final Div parent,
			final List<OrderPriceData> orderPrices, final NumberFormat currencyInstance)
	{
		final Div detailRowSummaryTotal = createOrderDetailsSummaryContainerWithLabel(makeLabel(widget, "detail.totalPrice",
				CssUtils.combine(new String[]
		{ "csOrderLabel", "csOrderDetailsCurrency" }), new Object[]
		{ "" }));

		for (final OrderPriceData orderPrice : orderPrices)
		{
			// The total row uses each entry's total price, so its columns match the header's
			// billing times.
			final Double total = orderPrice.getTotalPrice().getValue().doubleValue();
			final double totalPrice = SafeUnbox.toDouble(total);
			createOrderLabel(currencyInstance.format(totalPrice), detailRowSummaryTotal);
		}
		detailRowSummaryTotal.setParent(parent);
	}

	/**
	 * The caption label goes in first, so the amounts appended later follow it in the row.
	 */
	protected Div createOrderDetailsSummaryContainerWithLabel(final Label label)
	{
		final Div container = new Div();
		container.setSclass("csOrderDetailsSummary");
		container.appendChild(label);
		return container;
	}

	/**
	 * Every amount carries the csOrderLabel and csOrderDetailsPrice classes.
	 */
	protected void createOrderLabel(final String labelValue, final Div parentContainer)
	{
		final Label label = new Label(labelValue);
		label.setSclass(CssUtils.combine(new String[]
		{ "csOrderLabel", "csOrderDetailsPrice" }));
		parentContainer.appendChild(label);
	}

	protected SubscriptionOrderPopulator getSubscriptionOrderPopulator()
	{
		return this.subscriptionOrderPopulator;
	}

	@Required
	public void setSubscriptionOrderPopulator(final SubscriptionOrderPopulator subscriptionOrderPopulator)
	{
		this.subscriptionOrderPopulator = subscriptionOrderPopulator;
	}
}
