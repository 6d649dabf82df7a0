/*
 * Renders an editor form for the customer held in the widget model. Below it goes a footer row
 * with content from an injected footer renderer and a refresh button. When the model holds no
 * CustomerModel, only the noCustomerSelected label is shown. The refresh button dispatches a
 * controller event carrying a refresh flag. AddressNotificationEventAcceptor re-notifies the
 * model's listeners for events raised by anything other than its own widget.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.InputWidget;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.models.impl.CustomerItemWidgetModel;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;
import de.hybris.platform.norbera.widgets.renderers.impl.AbstractCockpitEditorWidgetRenderer;

import java.util.Collections;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

/**
 * Customer Details Edit Widget Renderer
 */
public class CustomerDetailsEditWidgetRenderer extends
		AbstractCockpitEditorWidgetRenderer<InputWidget<CustomerItemWidgetModel, CustomerController>>
{
	private static final Logger LOG = Logger.getLogger(CustomerDetailsEditWidgetRenderer.class);

	protected static final String CSS_CUSTOMER_FOOTER = "csCustomerFooter";
	protected static final String CSS_CUSTOMER_FOOTER_ROW = "csCustomerFooterRow";
	protected static final String CSS_CUSTOMER_REFRESH_BUTTON = "csCustomerRefreshButton";

	/**
	 * The footer renderer is injected and required. renderFooter calls it without a null check.
	 */
	private WidgetDetailRenderer<TypedObject, Widget> footerRenderer;

	/**
	 * Gets the footer renderer.
	 * 
	 * @return the footer renderer
	 */
	protected WidgetDetailRenderer<TypedObject, Widget> getFooterRenderer()
	{
		return footerRenderer;
	}

	/**
	 * Sets the footer renderer.
	 * 
	 * @param footerRenderer
	 *           the footer renderer
	 */
	@Required
	public void setFooterRenderer(final WidgetDetailRenderer<TypedObject, Widget> footerRenderer)
	{
		this.footerRenderer = footerRenderer;
	}

	/** {@inheritDoc} */
	@Override
	protected HtmlBasedComponent createContentInternal(final InputWidget<CustomerItemWidgetModel, CustomerController> widget,
			final HtmlBasedComponent rootContainer)
	{
		final Div content = new Div();
		final TypedObject customer = widget.getWidgetModel().getCustomer();

		// Editors are built only when the model's customer wraps a CustomerModel. A null customer,
		// or a wrapped object of another type, falls through to the label.
		if (customer != null && customer.getObject() instanceof CustomerModel)
		{
			// The editors are added to content before the footer row, so the footer and refresh
			// button appear below them.
			loadAndCreateEditors(widget, content, customer);

			final Div row = new Div();
			row.setParent(content);
			row.setSclass(CSS_CUSTOMER_FOOTER_ROW);

			// The footer is rendered into the row before the refresh-button div, so the button
			// follows the footer content.
			renderFooter(row, widget);

			final Div right = new Div();
			right.setParent(row);
			right.setSclass(CSS_CUSTOMER_REFRESH_BUTTON);
			createRefreshButton(widget, right, "refresh");

		}
		else
		{
			content.appendChild(new Label(LabelUtils.getLabel(widget, "noCustomerSelected")));
		}

		return content;
	}

	/**
	 * Render footer.
	 * 
	 * @param content
	 *           the content
	 * @param widget
	 *           the widget
	 */
	protected void renderFooter(final HtmlBasedComponent content,
			final InputWidget<CustomerItemWidgetModel, CustomerController> widget)
	{
		final Div footerContent = new Div();
		footerContent.setSclass(CSS_CUSTOMER_FOOTER);
		footerContent.setParent(content);

		final TypedObject customer = widget.getWidgetModel().getCustomer();

		// The customer check is repeated here, so renderFooter leaves an empty footer div when it
		// is called without a customer model.
		if (customer != null && customer.getObject() instanceof CustomerModel)
		{
			// The footer renderer may return null, in which case the footer div stays empty.
			final HtmlBasedComponent detailContent = getFooterRenderer().createContent(null, customer, widget);
			if (detailContent != null)
			{
				footerContent.appendChild(detailContent);
			}
		}
	}

	/**
	 * Creates the acceptor that refreshes the widget model on address notifications.
	 */
	protected CockpitEventAcceptor createAddressNotificationEventAcceptor(
			final InputWidget<CustomerItemWidgetModel, CustomerController> widget)
	{
		// Each call returns a new acceptor bound to the given widget.
		return new AddressNotificationEventAcceptor(widget);
	}

	/**
	 * The Class AddressNotificationEventAcceptor.
	 */
	protected static class AddressNotificationEventAcceptor implements CockpitEventAcceptor
	{
		/**
		 * The widget is marked transient, so it is excluded from Java serialization of the
		 * acceptor.
		 */
		private final transient InputWidget<CustomerItemWidgetModel, CustomerController> widget;

		/**
		 * Instantiates a new address notification event acceptor.
		 * 
		 * @param widget
		 *           the widget
		 */
		public AddressNotificationEventAcceptor(final InputWidget<CustomerItemWidgetModel, CustomerController> widget)
		{
			this.widget = widget;
		}

		@Override
		public void onCockpitEvent(final CockpitEvent event)
		{
			// Events whose source is this same widget are skipped, so the widget does not refresh
			// in response to its own dispatches. Any other source triggers notifyListeners.
			if (!this.widget.equals(event.getSource()))
			{
				this.widget.getWidgetModel().notifyListeners();
			}


		}
	}

	/**
	 * Create refresh button.
	 * 
	 * @param widget
	 *           the widget
	 * @param container
	 *           containing button
	 * @param buttonLabelName
	 *           name of label to use on button
	 */
	protected void createRefreshButton(final InputWidget<CustomerItemWidgetModel, CustomerController> widget, final Div container,
			final String buttonLabelName)
	{
		final Button button = new Button(LabelUtils.getLabel(widget, buttonLabelName));
		button.setParent(container);
		// The listener captures the widget so the click dispatches through that widget's
		// controller.
		button.addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				handleRefreshTicketListEvent(widget, event);
			}
		});
	}

	/**
	 * Handle refresh customer list event.
	 * 
	 * @param widget
	 *           the widget
	 * @param event
	 *           the event
	 */
	protected void handleRefreshTicketListEvent(final InputWidget<CustomerItemWidgetModel, CustomerController> widget,
			final Event event)
	{
		// The payload is an immutable single-entry map of "refresh" to TRUE. Unlike the payment
		// widget, this dispatch passes no source widget, only the data.
		final Map<String, Object> data = Collections.singletonMap("refresh", Boolean.TRUE);
		widget.getWidgetController().dispatchEvent(null, null, data);
	}
}
