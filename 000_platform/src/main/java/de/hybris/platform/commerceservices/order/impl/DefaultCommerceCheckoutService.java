package de.hybris.platform.commerceservices.order.impl;

import de.hybris.platform.commerceservices.order.CommerceCartService;
import de.hybris.platform.commerceservices.order.CommerceCheckoutService;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import org.springframework.beans.factory.annotation.Required;


/**
 * Sets a cart's delivery address and mode and calculates it again through the commerce cart service; a delivery mode
 * whose <code>active</code> flag is false can't be chosen.
 */
public class DefaultCommerceCheckoutService extends AbstractBusinessService implements CommerceCheckoutService
{
	private CommerceCartService commerceCartService;

	@Override
	public boolean setDeliveryAddress(final CartModel cart, final AddressModel address)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		cart.setDeliveryAddress(address);
		cart.setCalculated(Boolean.FALSE);
		getModelService().save(cart);
		getCommerceCartService().calculateCart(cart);
		return address != null;
	}

	@Override
	public boolean setDeliveryMode(final CartModel cart, final DeliveryModeModel deliveryMode)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		ServicesUtil.validateParameterNotNullStandardMessage("deliveryMode", deliveryMode);
		if (!isActive(deliveryMode))
		{
			return false;
		}
		cart.setDeliveryMode(deliveryMode);
		cart.setCalculated(Boolean.FALSE);
		getModelService().save(cart);
		getCommerceCartService().calculateCart(cart);
		return true;
	}

	@Override
	public void validateDeliveryMode(final CartModel cart)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		final DeliveryModeModel deliveryMode = cart.getDeliveryMode();
		if (deliveryMode != null && !isActive(deliveryMode))
		{
			cart.setDeliveryMode(null);
			cart.setCalculated(Boolean.FALSE);
			getModelService().save(cart);
			getCommerceCartService().calculateCart(cart);
		}
	}

	protected boolean isActive(final DeliveryModeModel deliveryMode)
	{
		return !Boolean.FALSE.equals(getModelService().getAttributeValue(deliveryMode, DeliveryModeModel.ACTIVE));
	}

	protected CommerceCartService getCommerceCartService()
	{
		return commerceCartService;
	}

	@Required
	public void setCommerceCartService(final CommerceCartService commerceCartService)
	{
		this.commerceCartService = commerceCartService;
	}
}
