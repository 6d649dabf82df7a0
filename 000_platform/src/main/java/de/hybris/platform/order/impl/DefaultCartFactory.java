package de.hybris.platform.order.impl;

import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.order.CartFactory;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.user.UserService;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Required;


/**
 * Creates gross carts of the session's user in the session's currency (the base currency if the session has none),
 * each under a code of its own.
 */
public class DefaultCartFactory extends AbstractBusinessService implements CartFactory
{
	private UserService userService;
	private CommonI18NService commonI18NService;

	@Override
	public CartModel createCart()
	{
		final CurrencyModel currency = getCommonI18NService().getCurrentCurrency();
		final CartModel cart = getModelService().create(CartModel.class);
		cart.setCode(UUID.randomUUID().toString());
		cart.setUser(getUserService().getCurrentUser());
		// a system that holds no currency yet (a fresh one) has no base currency: the cart gets its currency later
		cart.setCurrency(currency != null || getCommonI18NService().getAllCurrencies().isEmpty() ? currency
				: getCommonI18NService().getBaseCurrency());
		cart.setNet(Boolean.FALSE);
		cart.setCalculated(Boolean.FALSE);
		getModelService().save(cart);
		return cart;
	}

	protected UserService getUserService()
	{
		return userService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
