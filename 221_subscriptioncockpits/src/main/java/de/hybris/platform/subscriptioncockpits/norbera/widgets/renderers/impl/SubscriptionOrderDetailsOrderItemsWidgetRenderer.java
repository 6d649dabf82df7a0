/*
 * Renders the item list of an order details widget, with one price column per billing time when
 * the master order has a billing time. The master order is the widget order's parent, or the order
 * itself when it has no parent. If that order has no billing time, both the header and each row
 * are left to the parent renderer. Otherwise populateHeaderRow and populateMasterRow emit columns
 * in the same sequence: entry number, configured master columns, prices, then quantity. Header
 * prices come from the order populator and row prices from the entry populator. Row prices are
 * formatted in the order's currency.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnGroupConfiguration;
import de.hybris.platform.cockpit.services.config.impl.DefaultColumnGroupConfiguration;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.commercefacades.order.data.OrderData;
import de.hybris.platform.commercefacades.order.data.OrderEntryData;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.OrderController;
import de.hybris.platform.cscockpit.widgets.models.impl.OrderItemWidgetModel;
import de.hybris.platform.norbera.widgets.renderers.impl.OrderDetailsOrderItemsWidgetRenderer;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.subscriptionfacades.data.OrderEntryPriceData;
import de.hybris.platform.subscriptionfacades.data.OrderPriceData;
import de.hybris.platform.subscriptionfacades.order.converters.populator.SubscriptionOrderEntryPopulator;
import de.hybris.platform.subscriptionfacades.order.converters.populator.SubscriptionOrderPopulator;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

public class SubscriptionOrderDetailsOrderItemsWidgetRenderer extends OrderDetailsOrderItemsWidgetRenderer
{

	private SubscriptionOrderPopulator subscriptionOrderPopulator;
	private SubscriptionOrderEntryPopulator subscriptionOrderEntryPopulator;

	/**
	 * Without a billing time on the master order, the parent's header and return value are used
	 * unchanged; otherwise the header is built here and null is returned.
	 */
	@Override
	protected Object populateHeaderRow(final ListboxWidget<OrderItemWidgetModel, OrderController> widget, final Listhead row)
	{

		final AbstractOrderModel masterOrder = getMasterOrderFromWidget(widget);

		if (masterOrder.getBillingTime() == null)
		{
			return super.populateHeaderRow(widget, row);
		}

		// The narrow entry-number column comes first, matching the first cell that
		// populateMasterRow appends.
		Listheader listheader = new Listheader(LabelUtils.getLabel(widget, "entryNumber"));
		listheader.setWidth(20 + "px");
		row.appendChild(listheader);

		final List<? extends ColumnGroupConfiguration> columns = getMasterColumns();
		if (CollectionUtils.isNotEmpty(columns))
		{
			String label;
			for (final ColumnGroupConfiguration col : columns)
			{
				// DefaultColumnGroupConfiguration supplies a label with fallback; any other
				// configuration uses its plain label.
				label = (col instanceof DefaultColumnGroupConfiguration) ? ((DefaultColumnGroupConfiguration) col)
						.getLabelWithFallback() : col.getLabel();
						row.appendChild(new Listheader(label));
			}
		}


		// The master order is cast to OrderModel; an empty price list leaves only the entry
		// number, master columns and quantity.
		final List<OrderPriceData> orderPrices = getOrderPriceDataForOrder((OrderModel) masterOrder);

		for (final OrderPriceData orderPrice : orderPrices)
		{
			// Uses nameInOrder unless it is null or empty; then the billing time's name is used
			// instead.
			final String header = StringUtils.isEmpty(orderPrice.getBillingTime().getNameInOrder()) ? orderPrice.getBillingTime()
					.getName() : orderPrice.getBillingTime().getNameInOrder();
					final Listheader listheaderprices = new Listheader(header);

					listheaderprices.setWidth(100 + "px");
					row.appendChild(listheaderprices);

		}
		// Quantity is the last column, matching the last cell of each row.
		listheader = new Listheader(LabelUtils.getLabel(widget, "qty"));
		listheader.setWidth(40 + "px");
		row.appendChild(listheader);
		return null;
	}

	@Override
	protected void populateMasterRow(final ListboxWidget<OrderItemWidgetModel, OrderController> widget, final Listitem row,
			final Object context, final TypedObject item)
	{

		// The cast runs before the billing-time check, so the item must wrap an OrderEntryModel
		// even when rendering is delegated.
		final OrderEntryModel orderEntryModel = (OrderEntryModel) item.getObject();

		final AbstractOrderModel orderModel = getMasterOrderFromWidget(widget);

		if (orderModel.getBillingTime() == null)
		{
			super.populateMasterRow(widget, row, context, item);
			return;
		}

		final Integer entryNumber = orderEntryModel.getEntryNumber();
		// A null entry number yields an empty cell, so the cell count still matches the header.
		final String entryNumberString = entryNumber == null ? StringUtils.EMPTY : entryNumber.toString();
		row.appendChild(new Listcell(entryNumberString));

		final List<? extends ColumnGroupConfiguration> columns = getMasterColumns();
		if (CollectionUtils.isNotEmpty(columns))
		{
			for (final ColumnGroupConfiguration col : columns)
			{
				final Listcell cell = new Listcell();
				cell.setSclass("csMasterContentCell");
				row.appendChild(cell);
				getPropertyRendererHelper().buildMasterValue(item, col, cell);
			}
		}


		// The currency comes from the widget model's order currency rather than from the session.
		final CurrencyModel cartCurrencyModel = (CurrencyModel) ((OrderItemWidgetModel) widget.getWidgetModel())
				.getOrderCurrency().getObject();
		// Inside executeInLocalView, the current-currency change applies only to that local view,
		// so the format gets the order's currency and the user's session currency is not altered.
		final NumberFormat currencyInstance = (NumberFormat) getSessionService().executeInLocalView(new SessionExecutionBody()
		{
			@Override
			public Object execute()
			{
				getCommonI18NService().setCurrentCurrency(cartCurrencyModel);
				return getFormatFactory().createCurrencyFormat();
			}
		});

		final List<OrderEntryPriceData> entryPrices = getEntryPriceDataForOrderEntry(orderEntryModel);

		final Long qty = orderEntryModel.getQuantity();
		for (final OrderEntryPriceData entryPrice : entryPrices)
		{

			// A missing total or base price counts as 0.00.
			final Double totalPrice = entryPrice.getTotalPrice() == null ? 0.00 : entryPrice.getTotalPrice().getValue().doubleValue();
			Double basePrice = entryPrice.getBasePrice() == null ? 0.00 : entryPrice.getBasePrice().getValue().doubleValue();
			// The unit base price is scaled by quantity and rounded half-up to two decimals; for
			// example, 2.50 with quantity 3 gives 7.50. A null quantity gives 0.
			basePrice = BigDecimal.valueOf(basePrice.doubleValue() * (qty == null ? 0 : qty.intValue())).setScale(2,
					BigDecimal.ROUND_HALF_UP).doubleValue();

			// The total is passed as the current price and the scaled base as the previous one, so
			// the base is shown only when it differs from the total.
			row.appendChild(buildPriceCell(totalPrice, basePrice, currencyInstance));

		}

		final String qtyString = qty == null ? StringUtils.EMPTY : qty.toString();
		row.appendChild(new Listcell(qtyString));
	}

	protected AbstractOrderModel getMasterOrderFromWidget(
			final ListboxWidget<OrderItemWidgetModel, OrderController> widget)
	{
		final OrderItemWidgetModel orderItemWidgetModel = (OrderItemWidgetModel) widget.getWidgetModel();
		final TypedObject typedObject = orderItemWidgetModel.getOrder();
		final AbstractOrderModel orderModel = (AbstractOrderModel) unwrapModel(typedObject);
		return orderModel.getParent() == null ? orderModel : orderModel.getParent();
	}

	/**
	 * unwrapItems works on collections, so the single object is wrapped in a one-element list; the
	 * first unwrapped model is returned, or null if nothing came back.
	 */
	protected ItemModel unwrapModel(final TypedObject typedObject)
	{
		final Collection<TypedObject> wrappedItems = new ArrayList<>();
		wrappedItems.add(typedObject);
		final List<ItemModel> unwrappedItems = getCockpitTypeService().unwrapItems(wrappedItems);
		if (CollectionUtils.isNotEmpty(unwrappedItems))
		{
			return unwrappedItems.get(0);
		}
		return null;
	}

	/**
	 * Null order and null or empty order prices all give an empty list, so callers can loop
	 * without null checks.
	 */
	protected List<OrderPriceData> getOrderPriceDataForOrder(final OrderModel orderModel)
	{
		if (orderModel == null)
		{
			return Collections.emptyList();
		}
		final OrderData orderData = new OrderData();
		getSubscriptionOrderPopulator().populate(orderModel, orderData);
		final List<OrderPriceData> orderPrices = orderData.getOrderPrices();
		if (CollectionUtils.isEmpty(orderPrices))
		{
			return Collections.emptyList();
		}
		return orderPrices;
	}

	/**
	 * Null or empty entry prices give an empty list; the entry itself is passed straight to the
	 * populator.
	 */
	protected List<OrderEntryPriceData> getEntryPriceDataForOrderEntry(final AbstractOrderEntryModel entryModel)
	{
		final OrderEntryData orderEntryData = new OrderEntryData();
		getSubscriptionOrderEntryPopulator().populate(entryModel, orderEntryData);

		final List<OrderEntryPriceData> entryPrices = orderEntryData.getOrderEntryPrices();
		if (CollectionUtils.isEmpty(entryPrices))
		{
			return Collections.emptyList();
		}
		return entryPrices;
	}

	/**
	 * With current 10.0 and previous 12.0 the cell holds two labels: "previous" (csPreviousPrice)
	 * then "current" (csCurrentPrice). Equal values, or a null on either side, give only the
	 * current label. A null current price gives an empty label.
	 */
	protected Listcell buildPriceCell(final Double currentPrice, final Double previousPrice, final NumberFormat currencyInstance)
	{
		final Listcell basePriceCell = new Listcell();

		if (currentPrice != null && previousPrice != null && !currentPrice.equals(previousPrice))
		{
			final String previousBasePriceString = currencyInstance.format(previousPrice);
			final Label previousBasePriceLabel = new Label(previousBasePriceString);
			previousBasePriceLabel.setSclass(CssUtils.combine(new String[] { "csPrice", "csPreviousPrice" }));
			basePriceCell.appendChild(previousBasePriceLabel);
		}

		final String basePriceString = currentPrice == null ? StringUtils.EMPTY : currencyInstance.format(currentPrice);
		final Label basePriceLabel = new Label(basePriceString);
		basePriceLabel.setSclass(CssUtils.combine(new String[] { "csPrice", "csCurrentPrice" }));
		basePriceCell.appendChild(basePriceLabel);

		return basePriceCell;
	}

	protected SubscriptionOrderPopulator getSubscriptionOrderPopulator()
	{
		return subscriptionOrderPopulator;
	}

	@Required
	public void setSubscriptionOrderPopulator(final SubscriptionOrderPopulator subscriptionOrderPopulator)
	{
		this.subscriptionOrderPopulator = subscriptionOrderPopulator;
	}

	protected SubscriptionOrderEntryPopulator getSubscriptionOrderEntryPopulator()
	{
		return subscriptionOrderEntryPopulator;
	}

	@Required
	public void setSubscriptionOrderEntryPopulator(final SubscriptionOrderEntryPopulator subscriptionOrderEntryPopulator)
	{
		this.subscriptionOrderEntryPopulator = subscriptionOrderEntryPopulator;
	}



}
