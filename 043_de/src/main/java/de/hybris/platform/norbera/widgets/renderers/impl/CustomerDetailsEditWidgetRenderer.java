/*
 * Builds the customer editor widget: a caption whose title label is styled as a guest or regular
 * customer icon, and content that shows either a "no customer selected" message or the inherited
 * editors followed by a footer row. The footer row holds the footer renderer's output and a
 * refresh button. The widget model's customer is the shared state. createCaption fills it from the
 * controller's current customer when it is empty, but the content methods read it without that
 * fallback, so they only see a customer the model already holds. The refresh button sends a
 * one-entry refresh map through the controller. The nested acceptor makes the model notify its
 * listeners on cockpit events raised by other sources.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.components.StyledDiv;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.InputWidget;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.commerceservices.enums.CustomerType;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.models.impl.CustomerItemWidgetModel;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;

import java.util.Collections;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

public class CustomerDetailsEditWidgetRenderer extends AbstractCockpitEditorWidgetRenderer<InputWidget<CustomerItemWidgetModel, CustomerController>>
{
	private static final Logger LOG = Logger.getLogger(CustomerDetailsEditWidgetRenderer.class);
	protected static final String CSS_CUSTOMER_FOOTER = "csCustomerFooter";
	protected static final String CSS_CUSTOMER_FOOTER_ROW = "csCustomerFooterRow";
	protected static final String CSS_CUSTOMER_REFRESH_BUTTON = "csCustomerRefreshButton";
	protected static final String CSS_CUSTOMER_ICON = "csCustomerIcon";
	protected static final String CSS_GUEST_CUSTOMER_ICON = "csGuestCustomerIcon";
	/**
	 * Must be set before rendering, because renderFooter calls it without a null check once a
	 * customer is present.
	 */
	private WidgetDetailRenderer<TypedObject, Widget> footerRenderer;

	protected WidgetDetailRenderer<TypedObject, Widget> getFooterRenderer()
	{
		return this.footerRenderer;
	}

	@Required
	public void setFooterRenderer(WidgetDetailRenderer<TypedObject, Widget> footerRenderer)
	{
		this.footerRenderer = footerRenderer;
	}

	/**
	 * The widget title is both the label key and the default text, so a title with no matching
	 * label entry is shown as it is.
	 */
	public HtmlBasedComponent createCaption(InputWidget<CustomerItemWidgetModel, CustomerController> widget)
	{
		Div caption = new StyledDiv();
		caption.setSclass("csWidgetCaption");
		Label captionLabel = new Label(Labels.getLabel(widget.getWidgetTitle(), widget.getWidgetTitle()));
		captionLabel.setParent(caption);
		CustomerModel customer = null;
		// Side effect: an empty model takes the controller's current customer here, and later
		// renderers see that customer too.
		if(((CustomerItemWidgetModel) widget.getWidgetModel()).getCustomer() == null)
		{
			((CustomerItemWidgetModel) widget.getWidgetModel()).setCustomer(((CustomerController) widget.getWidgetController())
					.getCurrentCustomer());
		}
		// Checked again because the controller may also have no current customer, which leaves the
		// model empty.
		if(((CustomerItemWidgetModel) widget.getWidgetModel()).getCustomer() != null)
		{
			customer = (CustomerModel) ((CustomerItemWidgetModel) widget.getWidgetModel()).getCustomer().getObject();
		}
		// A missing customer, or any type other than GUEST, gets the regular customer icon class.
		if(customer != null && CustomerType.GUEST.equals(customer.getType()))
		{
			captionLabel.setSclass("csGuestCustomerIcon");
		}
		else
		{
			captionLabel.setSclass("csCustomerIcon");
		}
		return caption;
	}

	protected HtmlBasedComponent createContentInternal(InputWidget<CustomerItemWidgetModel, CustomerController> widget,
			HtmlBasedComponent rootContainer)
	{
		Div content = new Div();
		TypedObject customer = ((CustomerItemWidgetModel) widget.getWidgetModel()).getCustomer();
		// A customer wrapping an object that is not a CustomerModel counts as no customer, so no
		// editors, footer or refresh button are built.
		if((customer == null) || (!(customer.getObject() instanceof CustomerModel)))
		{
			content.appendChild(new Label(LabelUtils.getLabel(widget, "noCustomerSelected",
			new Object[0])));
		}
		else
		{
			loadAndCreateEditors(widget, content, customer);
			// The footer is rendered into the row before the refresh div is attached, so the
			// button follows the footer content inside the same row.
			Div row = new Div();
			row.setParent(content);
			row.setSclass("csCustomerFooterRow");
			renderFooter(row, widget);
			Div right = new Div();
			right.setParent(row);
			right.setSclass("csCustomerRefreshButton");
			createRefreshButton(widget, right, "refresh");
		}
		return content;
	}

	/**
	 * The footer div is attached before the customer check, so an empty styled div stays in the
	 * row when there is no customer. A null context is passed to the footer renderer, and null
	 * content from it is skipped.
	 */
	protected void renderFooter(HtmlBasedComponent content, InputWidget<CustomerItemWidgetModel, CustomerController> widget)
	{
		Div footerContent = new Div();
		footerContent.setSclass("csCustomerFooter");
		footerContent.setParent(content);
		TypedObject customer = ((CustomerItemWidgetModel) widget.getWidgetModel()).getCustomer();
		if((customer == null) || (!(customer.getObject() instanceof CustomerModel)))
		{
			return;
		}
		HtmlBasedComponent detailContent = getFooterRenderer().createContent(null, customer,
				widget);
		if(detailContent != null)
		{
			footerContent.appendChild(detailContent);
		}
	}

	protected CockpitEventAcceptor createAddressNotificationEventAcceptor(
			InputWidget<CustomerItemWidgetModel, CustomerController> widget)
	{
		return new AddressNotificationEventAcceptor(widget);
	}

	protected void createRefreshButton(final InputWidget<CustomerItemWidgetModel, CustomerController> widget, Div container,
			String buttonLabelName)
	{
		// The button text comes from the widget's labels under the given key, for example
		// "refresh" from createContentInternal.
		Button button = new Button(LabelUtils.getLabel(widget, buttonLabelName, new Object[0]));
		button.setParent(container);
		button.addEventListener("onClick", new EventListener()
		{
			public void onEvent(Event event) throws Exception
			{
				CustomerDetailsEditWidgetRenderer.this.handleRefreshTicketListEvent(widget, event);
			}
		});
	}

	/**
	 * The click event is not used. The data is an immutable single-entry map of "refresh" to TRUE,
	 * and it is dispatched with both other arguments null.
	 */
	protected void handleRefreshTicketListEvent(InputWidget<CustomerItemWidgetModel, CustomerController> widget, Event event)
	{
		Map<String, Object> data = Collections.singletonMap("refresh", Boolean.TRUE);
		((CustomerController) widget.getWidgetController()).dispatchEvent(null, null, data);
	}

	protected static class AddressNotificationEventAcceptor implements CockpitEventAcceptor
	{
		/**
		 * Transient, so the widget reference is left out if the acceptor is serialized.
		 */
		private final transient InputWidget<CustomerItemWidgetModel, CustomerController> widget;

		public AddressNotificationEventAcceptor(InputWidget<CustomerItemWidgetModel, CustomerController> widget)
		{
			this.widget = widget;
		}

		public void onCockpitEvent(CockpitEvent event)
		{
			// Events whose source is this same widget are ignored, so the widget's own events do
			// not make its model notify listeners again.
			if(!this.widget.equals(event.getSource()))
			{
				((CustomerItemWidgetModel) this.widget.getWidgetModel()).notifyListeners();
			}
		}
	}
}
