/*
 * Renders the payment address selector for the current cart. The cart's payment address is wrapped
 * as a typed object and handed to the inherited createAddressSelect. Both a selected address and a
 * TypedObject returned from the address creation popup are passed to
 * BasketController.setPaymentAddress.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.cscockpit.widgets.controllers.BasketController;
import de.hybris.platform.cscockpit.widgets.models.impl.CartAddressWidgetModel;

import org.zkoss.zk.ui.api.HtmlBasedComponent;

public class PaymentAddressWidgetRenderer extends
		AbstractCheckoutAddressWidgetRenderer<Widget<CartAddressWidgetModel, BasketController>, CartAddressWidgetModel, BasketController>
{
	
	@Override
	protected HtmlBasedComponent createContentInternal(final Widget<CartAddressWidgetModel, BasketController> widget,
			final HtmlBasedComponent rootContainer)
	{
		final TypedObject cart = widget.getWidgetModel().getCart();
		if(cart != null)
		{
			final CartModel cartModel = (CartModel) cart.getObject();
			if(cartModel != null)
			{
				
				final AddressModel paymentAddress = cartModel.getPaymentAddress();
				final TypedObject currentAddressObject = getCockpitTypeService().wrapItem(paymentAddress);
				return createAddressSelect(widget, currentAddressObject);
			}
		}
		// No content is rendered when the model has no cart or the cart wraps no object.
		return null;
	}
	
	@Override
	protected void setSelectedAddress(final Widget<CartAddressWidgetModel, BasketController> widget, final TypedObject item)
	{
		widget.getWidgetController().setPaymentAddress(item);
	}
	
	@Override
	protected String getAddressCreateWidgetConfigCode()
	{
		return "csPaymentAddressCreateWidgetConfig";
	}
	
	@Override
	protected void handlePostPopupAction(final Widget<CartAddressWidgetModel, BasketController> widget, final Object result)
	{
		// Popup results that are not TypedObject, including null, are ignored, and the payment
		// address stays unchanged.
		if(result instanceof TypedObject)
		{
			widget.getWidgetController().setPaymentAddress((TypedObject) result);
		}
	}
	
}
