/*
 * Shows a consignment's entries as a titled listbox, after first setting each entry's order-entry
 * total price to quantity times base price. Returns null when the item's object is not a
 * ConsignmentModel or has no entries, so callers must handle getting no component. Listbox columns
 * come from the statically configured list type.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

/**
 * Renders list of consignment entries of a consignment.
 */
public class OrderConsignmentsWidgetDetailRenderer extends AbstractConfigurableListboxWidgetDetailRenderer<Widget>
{
	private static final Logger LOG = Logger.getLogger(OrderConsignmentsWidgetDetailRenderer.class);
	protected static final String CSS_ORDER_DETAILS_LABEL = "csOrderDetailsLabel";
	protected static final String CSS_ORDER_DETAILS_CONSIGNMENTS = "csOrderDetailsConsignments";

	@Override
	public HtmlBasedComponent createContent(final Object context, final TypedObject item, final Widget widget)
	{
		final ConsignmentModel consignmentModel;
		// An item of any other type is logged as an error and yields null rather than an
		// exception.
		if (item.getObject() instanceof ConsignmentModel)
		{
			consignmentModel = (ConsignmentModel) item.getObject();
		}
		else
		{
			LOG.error("Detail unexpected type. Expected ConsignmentModel for [" + item + "]");
			return null;
		}
		final Set<ConsignmentEntryModel> consignments = consignmentModel.getConsignmentEntries();
		if (consignments == null || consignments.isEmpty())
		{
			return null;
		}
		else
		{
			for (final ConsignmentEntryModel consignmentEntryModel : consignments)
			{
				// For example, quantity 3 and base price 2.5 give 7.5. A null quantity or order
				// entry throws NullPointerException.
				final double totalPrice = consignmentEntryModel.getQuantity().doubleValue()
						* consignmentEntryModel.getOrderEntry().getBasePrice();

				// Written to the order entry model before the list is built, so any column reading
				// total price sees the computed value.
				consignmentEntryModel.getOrderEntry().setTotalPrice(totalPrice);
			}

			final Div detailContainer = new Div();

			// The title text is looked up by key from the orderconsignments label group and placed
			// above the listbox.
			final Label orderDetailsLabel = new Label(LabelUtils.getLabel("norbera.widget.customer.orderconsignments", "orderDetails"));
			orderDetailsLabel.setSclass(CSS_ORDER_DETAILS_LABEL);
			orderDetailsLabel.setParent(detailContainer);

			// Row order follows the set's iteration order.
			final List<ConsignmentEntryModel> consignmentsList = new ArrayList<ConsignmentEntryModel>(consignments);
			createContentList(detailContainer, context, consignmentsList, CSS_ORDER_DETAILS_CONSIGNMENTS);

			return detailContainer;
		}
	}
}
