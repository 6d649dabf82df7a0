/*
 * Builds a ZK Div of title/value label rows describing an order: first a fixed set of rows read
 * straight from the OrderModel, then one row for each configured column of the item. createContent
 * sets the container's CSS class, calls populateKnownDetails, and then appends the configured
 * column rows. Every row passes through renderRow, with labels from createTitleLabel and
 * createValueLabel. Status and sales application are shown by their enumeration names, falling
 * back to toString. The customer row goes through getCustomerNameValue. Both injected services
 * must be set before rendering, because populateKnownDetails calls them for order items.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.norbera.services.label.impl.CustomerModelLabelProvider;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.utils.ObjectGetValueUtils;
import de.hybris.platform.enumeration.EnumerationService;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

/**
 * Renderer class for creating the order details section of Order Details widget in NorbeRa
 */
public class OrderDetailsListRenderer extends AbstractConfigurableItemWidgetDetailRenderer<TypedObject, Widget>
{
	/**
	 * The container class is prefix + sanitized type code + suffix. For example, a type code of
	 * "Order" gives "csObjectOrderContainer" if sanitizing leaves the code as it is.
	 */
	protected static final String CSS_OBJECT_PREFIX = "csObject";
	protected static final String CSS_OBJECT_CONTAINER_SUFFIX = "Container";
	protected static final String CSS_ORDER_DETAIL_ROW = "csOrderDetailRow";
	protected static final String CSS_ORDER_LABEL_TITLE = "csOrderLabelTitle";
	protected static final String CSS_ORDER_LABEL_VALUE = "csOrderLabelValue";
	/**
	 * Applied only to the order number value label, and only when the current UI session uses test
	 * IDs.
	 */
	protected static final String COCKPIT_ID_ORDER_DETAILS_ORDER_NUMBER = "Order_OrderDetails_OrderNumber_label";

	/**
	 * Gives the display names of the order status and sales application enum values. A blank name
	 * falls back to the enum's toString.
	 */
	private EnumerationService enumerationService;
	/**
	 * Turns a CustomerModel user into the text of the customer row. Users that are not customers
	 * bypass it.
	 */
	private CustomerModelLabelProvider customerModelLabelProvider;


	protected EnumerationService getEnumerationService()
	{
		return enumerationService;
	}


	@Required
	public void setEnumerationService(final EnumerationService enumerationService)
	{
		this.enumerationService = enumerationService;
	}

	public CustomerModelLabelProvider getCustomerModelLabelProvider()
	{
		return customerModelLabelProvider;
	}


	@Required
	public void setCustomerModelLabelProvider(CustomerModelLabelProvider customerModelLabelProvider)
	{
		this.customerModelLabelProvider = customerModelLabelProvider;
	}

	/**
	 * Returns null. createContent hands this context on to populateKnownDetails, and neither
	 * method reads it.
	 */
	@Override
	public Object createContext()
	{
		return null;
	}


	@Override
	public org.zkoss.zk.ui.api.HtmlBasedComponent createContent(final Object context, final TypedObject item, final Widget widget)
	{
		// This Div is returned in every case, so a null item still yields an empty but styled
		// container rather than null.
		final Div detailContainer = new Div();
		if (item != null)
		{
			detailContainer.setSclass(new StringBuilder(CSS_OBJECT_PREFIX).append(CssUtils.sanitizeForCss(item.getType().getCode()))
					.append(CSS_OBJECT_CONTAINER_SUFFIX).toString());

			// Known rows are added before the configured columns. Rows appear in the order
			// renderRow is called, so the fixed order fields sit on top.
			populateKnownDetails(context, item, widget, detailContainer);

			// Each column configuration becomes one row. The title is the property descriptor
			// name, and the value is read from the item through the column's value handler.
			final List<ColumnConfiguration> columns = getColumnConfigurations(item);
			for (final ColumnConfiguration col : columns)
			{
				renderRow(createTitleLabel(getPropertyRendererHelper().getPropertyDescriptorName(col)),
						createValueLabel(ObjectGetValueUtils.getValue(col.getValueHandler(), item)), detailContainer);
			}
		}
		else
		{
			// With no item there is no type code, so the class is built from the configuration
			// code instead.
			detailContainer.setSclass(new StringBuilder(CSS_OBJECT_PREFIX).append(CssUtils.sanitizeForCss(getConfigurationCode()))
					.append(CSS_OBJECT_CONTAINER_SUFFIX).toString());
		}
		return detailContainer;
	}


	/**
	 * Populate details, which are from known values (extracted from order model in declarative way), not with ones loaded
	 * directly from specified item
	 */
	protected void populateKnownDetails(final Object context, final TypedObject item, final Widget widget, final Div detailContainer)
	{
		// Only items wrapping an OrderModel get the fixed rows. Other item types get only the
		// configured column rows from createContent.
		if (item != null && item.getObject() instanceof OrderModel)
		{
			final OrderModel orderModel = (OrderModel) item.getObject();

			// The order number value label is built on its own so that a test ID can be attached
			// before the row is rendered.
			final Label orderNumberLabel = createValueLabel(orderModel.getCode());
			if (UISessionUtils.getCurrentSession().isUsingTestIDs())
			{
				UITools.applyTestID(orderNumberLabel, COCKPIT_ID_ORDER_DETAILS_ORDER_NUMBER);
			}
			// Each title text comes from LabelUtils, looked up by the widget and a key such as
			// "orderNumber".
			renderRow(createTitleLabel(LabelUtils.getLabel(widget, "orderNumber")), orderNumberLabel, detailContainer);
			renderRow(createTitleLabel(LabelUtils.getLabel(widget, "customer")),
					createValueLabel(getCustomerNameValue(orderModel.getUser())), detailContainer);
			// The creation time is formatted by passing it as an argument to the
			// "orderCreationDateFormat" label pattern.
			renderRow(createTitleLabel(LabelUtils.getLabel(widget, "orderCreationDate")),
					createValueLabel(LabelUtils.getLabel(widget, "orderCreationDateFormat", orderModel.getCreationtime())),
					detailContainer);
			// A null association renders an empty value, so the row and its title still appear.
			renderRow(createTitleLabel(LabelUtils.getLabel(widget, "orderDeliveryMode")),
					createValueLabel(orderModel.getDeliveryMode() != null ? orderModel.getDeliveryMode().getName() : ""),
					detailContainer);
			// A null status gives an empty value. Otherwise the enumeration name is used, or the
			// enum's toString when that name is blank.
			String orderStatus = "";
			if (orderModel.getStatus() != null)
			{
				orderStatus = getEnumerationService().getEnumerationName(orderModel.getStatus());
				if (StringUtils.isBlank(orderStatus))
				{
					orderStatus = orderModel.getStatus().toString();
				}
			}
			renderRow(createTitleLabel(LabelUtils.getLabel(widget, "orderStatus")), createValueLabel(orderStatus), detailContainer);
			renderRow(createTitleLabel(LabelUtils.getLabel(widget, "displayOrderStatus")),
					createValueLabel(orderModel.getStatusDisplay() != null ? orderModel.getStatusDisplay() : ""), detailContainer);
			renderRow(createTitleLabel(LabelUtils.getLabel(widget, "orderStatusInfo")),
					createValueLabel(orderModel.getStatusInfo() != null ? orderModel.getStatusInfo() : ""), detailContainer);
			renderRow(createTitleLabel(LabelUtils.getLabel(widget, "currency")),
					createValueLabel(orderModel.getCurrency() != null ? orderModel.getCurrency().getName() : ""), detailContainer);
			renderRow(createTitleLabel(LabelUtils.getLabel(widget, "store")),
					createValueLabel(orderModel.getStore() != null ? orderModel.getStore().getName() : ""), detailContainer);
			// Resolved the same way as the status: empty if null, enumeration name if not blank,
			// else toString.
			String salesApplication = "";
			if (orderModel.getSalesApplication() != null)
			{
				salesApplication = getEnumerationService().getEnumerationName(orderModel.getSalesApplication());
				if (StringUtils.isBlank(salesApplication))
				{
					salesApplication = orderModel.getSalesApplication().toString();
				}
			}
			renderRow(createTitleLabel(LabelUtils.getLabel(widget, "salesApplication")), createValueLabel(salesApplication),
					detailContainer);
			// Unlike every other fixed row, the version row is skipped entirely when the version
			// ID is blank.
			if (StringUtils.isNotBlank(orderModel.getVersionID()))
			{
				renderRow(createTitleLabel(LabelUtils.getLabel(widget, "versionID")), createValueLabel(orderModel.getVersionID()),
						detailContainer);
			}
		}
	}


	/**
	 * Every label in this renderer is built here. Title and value labels differ only in their CSS
	 * class.
	 */
	protected Label createLabel(final String value, final String cssClass)
	{
		final Label label = new Label(value);
		label.setSclass(cssClass);
		return label;
	}

	protected Label createTitleLabel(final String value)
	{
		return createLabel(value, CSS_ORDER_LABEL_TITLE);
	}

	protected Label createValueLabel(final String value)
	{
		return createLabel(value, CSS_ORDER_LABEL_VALUE);
	}

	/**
	 * Wraps the two labels in a row Div. A null label or value is skipped, so a row may hold one
	 * label or none. The row is attached to the parent last, which places it after the rows
	 * already there.
	 */
	protected void renderRow(final Label label, final Label value, final org.zkoss.zk.ui.api.HtmlBasedComponent parent)
	{
		final Div content = new Div();
		content.setSclass(CSS_ORDER_DETAIL_ROW);

		if (label != null)
		{
			content.appendChild(label);
		}
		if (value != null)
		{
			content.appendChild(value);
		}
		content.setParent(parent);
	}


	/**
	 * Returns an empty string for a null user. A CustomerModel is labelled by the customer label
	 * provider, and any other user by its name.
	 */
	protected String getCustomerNameValue(final UserModel user)
	{
		if (user != null)
		{
			if (user instanceof CustomerModel)
			{
				return getCustomerModelLabelProvider().getItemLabel((CustomerModel) user);
			}
			return user.getName();
		}
		return "";
	}
}
