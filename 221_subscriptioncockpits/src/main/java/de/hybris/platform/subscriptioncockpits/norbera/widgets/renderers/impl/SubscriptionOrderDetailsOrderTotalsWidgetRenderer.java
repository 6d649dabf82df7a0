/*
 * Builds the order totals widget content: it takes the order from the widget's
 * OrderItemWidgetModel and hands it to the inherited renderOrderDetail together with a new Div.
 * The filled Div is returned as the widget content.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cscockpit.widgets.controllers.OrderController;
import de.hybris.platform.cscockpit.widgets.models.impl.OrderItemWidgetModel;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;

public class SubscriptionOrderDetailsOrderTotalsWidgetRenderer extends
AbstractSubscriptionOrderDetailsOrderTotalsWidgetRenderer<Widget<OrderItemWidgetModel, OrderController>>
{

	@Override
	protected HtmlBasedComponent createContentInternal(final Widget<OrderItemWidgetModel, OrderController> widget,
			final HtmlBasedComponent rootContainer)
	{

		final Div content = new Div();

		final TypedObject order = ((OrderItemWidgetModel) widget.getWidgetModel()).getOrder();
		renderOrderDetail(widget, order, content);

		return content;
	}


}
