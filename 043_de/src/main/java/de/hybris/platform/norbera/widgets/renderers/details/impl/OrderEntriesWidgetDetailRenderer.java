/*
 * Renders the entries of an order as a list under an "orderDetails" heading. If the item does not
 * wrap an OrderModel, it logs an error and returns null. It also returns null when the order has
 * no entries. Otherwise it returns a Div holding the heading label followed by the list built by
 * the inherited createContentList.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.norbera.utils.LabelUtils;

import java.util.List;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

/**
 * Renderer for OrderEntries(of order) Widget. Lists the {@link OrderModel} order entries below an order details label.
 */
public class OrderEntriesWidgetDetailRenderer extends AbstractConfigurableListboxWidgetDetailRenderer<Widget>
{

	private static final Logger LOG = Logger.getLogger(OrderEntriesWidgetDetailRenderer.class);

	protected static final String CSS_ORDER_DETAILS_LABEL = "csOrderDetailsLabel";
	protected static final String CSS_ORDER_DETAILS_CONSIGNMENTS = "csOrderDetailsConsignments";


	@Override
	public org.zkoss.zk.ui.api.HtmlBasedComponent createContent(Object context, final TypedObject item, final Widget widget)
	{
		// A non-order item is logged using its string form and yields no component. Callers must
		// handle a null return.
		if (!(item.getObject() instanceof OrderModel))
		{
			LOG.error(new StringBuilder("Detail unexpected type. Expected ").append("OrderModel for [").append(item)
					.append("]").toString());
			return null;
		}

		final OrderModel order = (OrderModel) item.getObject();
		final List<AbstractOrderEntryModel> orderEntries = order.getEntries();
		// A null or empty entry list returns null, not an empty container, so the whole section is
		// left out.
		if (orderEntries != null && !orderEntries.isEmpty())
		{
			final Div detailContainer = new Div();
			// The heading text is looked up under the "norbera.widget.customer.orderconsignments"
			// group with the key "orderDetails".
			final Label orderDetailsLabel = new Label(LabelUtils.getLabel("norbera.widget.customer.orderconsignments",
					"orderDetails"));
			orderDetailsLabel.setSclass(CSS_ORDER_DETAILS_LABEL);
			orderDetailsLabel.setParent(detailContainer);
			// The heading is attached first, so the entry list renders below it.
			createContentList(detailContainer, context, orderEntries, CSS_ORDER_DETAILS_CONSIGNMENTS);
			return detailContainer;
		}
		return null;
	}

}
