/*
 * Builds the content of a customer creation widget. Editors are created into a div through the
 * inherited loader. Only when that loader yields a value container is a create button added. A
 * click on the button passes the collected values to the controller and hands any created customer
 * to the item appender. Duplicate-uid and value errors raised on click show a message box, and the
 * content div is returned on every path.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.widgets.InputWidget;
import de.hybris.platform.commerceservices.customer.DuplicateUidException;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerCreateController;
import de.hybris.platform.cscockpit.widgets.controllers.dispatcher.ItemAppender;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;
import de.hybris.platform.norbera.utils.LabelUtils;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Messagebox;


/**
 * The call context bar's "New customer" popup: an editor for each row of the editor configuration, a create button
 * that registers the customer through the customer create controller and hands the new customer to the item appender
 * (the popup closes, the customer becomes the call's).
 */
public class CustomerCreateWidgetRenderer extends
		AbstractCreateItemWidgetRenderer<InputWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerCreateController>>
{
	/**
	 * Used only when the editors cannot be built; errors raised on click go to a message box
	 * instead.
	 */
	private static final Logger LOG = Logger.getLogger(CustomerCreateWidgetRenderer.class);

	/**
	 * Optional: when unset, the controller still creates the customer on click, but the customer
	 * is not handed on anywhere.
	 */
	private ItemAppender<TypedObject> itemAppender;

	public void setItemAppender(final ItemAppender<TypedObject> itemAppender)
	{
		this.itemAppender = itemAppender;
	}

	@Override
	protected HtmlBasedComponent createContentInternal(
			final InputWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerCreateController> widget,
			final HtmlBasedComponent rootContainer)
	{
		final Div content = new Div();
		final ObjectValueContainer values;
		try
		{
			// If loading throws, the error is logged and the still empty div is returned, so the
			// widget shows neither editors nor a button rather than failing.
			values = loadAndCreateEditors(widget, content);
		}
		catch (final ValueHandlerException e)
		{
			LOG.error("unable to render the new customer widget", e);
			return content;
		}
		// A null container leaves the content without a create button, since no values would be
		// there to submit.
		if (values != null)
		{
			final Button create = new Button(LabelUtils.getLabel(widget, "createButton"));
			create.setParent(content);
			// The listener holds on to the container returned above and passes that same container
			// on every click.
			create.addEventListener(Events.ON_CLICK, event -> {
				try
				{
					final TypedObject customer = widget.getWidgetController().createNewCustomer(values, getEditorConfigurationType());
					// A null result or an unset appender ends the click with nothing shown to the
					// agent.
					if (customer != null && itemAppender != null)
					{
						itemAppender.add(customer, 1);
					}
				}
				catch (final DuplicateUidException | ValueHandlerException e)
				{
					// Only these two exception types are caught; the exception's message becomes
					// the box text under a localized title.
					Messagebox.show(e.getMessage(), LabelUtils.getLabel(widget, "unableToCreateCustomer"), Messagebox.OK,
							Messagebox.ERROR);
				}
			});
		}
		return content;
	}
}
