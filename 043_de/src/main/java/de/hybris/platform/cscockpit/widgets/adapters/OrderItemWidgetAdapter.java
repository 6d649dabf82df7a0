package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.cscockpit.widgets.controllers.OrderController;
import de.hybris.platform.cscockpit.widgets.models.impl.OrderItemWidgetModel;

import java.util.Collections;


/**
 * Adapter of the widgets of the call's order (its items, its totals): the model holds the order, its currency and its
 * entries (none without an order), read anew on each event of the controller (the call's order changed).
 */
public class OrderItemWidgetAdapter extends AbstractInitialisingWidgetAdapter<OrderItemWidgetModel, OrderController>
{
	@Override
	protected boolean updateModel()
	{
		final TypedObject order = getWidgetController().getCurrentOrder();
		final OrderItemWidgetModel model = getWidgetModel();
		if (order == null || !(order.getObject() instanceof AbstractOrderModel))
		{
			return model.setOrder(null) | model.setOrderCurrency(null) | model.setItems(Collections.<TypedObject> emptyList());
		}
		final AbstractOrderModel orderModel = (AbstractOrderModel) order.getObject();
		return model.setOrder(order) | model.setOrderCurrency(getCockpitTypeService().wrapItem(orderModel.getCurrency()))
				| model.setItems(getCockpitTypeService().wrapItems(orderModel.getEntries()));
	}
}
