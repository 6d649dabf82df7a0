/*
 * Shared base for product columns that display subscription data. It holds the injected services
 * that subclasses read through protected getters, and it provides the price plan lookup they use.
 * The cockpit TypeService wraps models into TypedObjects for label providers, the service-layer
 * TypeService resolves enumeration display names, and the price service finds a product's price
 * plan. Each setter is marked @Required, so the Spring configuration must supply all four
 * services.
 */
package de.hybris.platform.subscriptioncockpits.norbera.services.config.impl;

import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cscockpit.services.config.impl.AbstractProductCustomColumn;
import de.hybris.platform.subscriptionservices.model.SubscriptionPricePlanModel;
import de.hybris.platform.subscriptionservices.model.SubscriptionProductModel;
import de.hybris.platform.subscriptionservices.price.SubscriptionCommercePriceService;
import de.hybris.platform.subscriptionservices.subscription.SubscriptionProductService;

import org.springframework.beans.factory.annotation.Required;

/**
 * Abstract custom column for SubscriptionProduct
 */
public abstract class AbstractSubscriptionProductCustomColumn extends AbstractProductCustomColumn
{
	private TypeService cockpitTypeService;
	/**
	 * Service-layer type service, declared with its full package because the simple name
	 * TypeService is already imported for the cockpit variant; subclasses use it for enumeration
	 * lookups.
	 */
	private de.hybris.platform.servicelayer.type.TypeService typeService; //NOSONAR
	private SubscriptionCommercePriceService commercePriceService;
	private SubscriptionProductService subscriptionProductService;

	/**
	 * Deprecated overload that makes the same price service call as the ProductModel version, so
	 * both return the same plan.
	 */
	@Deprecated
	protected SubscriptionPricePlanModel findPricePlanForProduct(final SubscriptionProductModel product)
	{
		return getCommercePriceService().getSubscriptionPricePlanForProduct(product);
	}

	/**
	 * Returns whatever the price service resolves, which may be null; the subclasses treat null as
	 * no plan and render empty text.
	 */
	protected SubscriptionPricePlanModel findPricePlanForProduct(final ProductModel product)
	{
		return getCommercePriceService().getSubscriptionPricePlanForProduct(product);
	}

	protected de.hybris.platform.servicelayer.type.TypeService getTypeService()
	{
		return typeService;
	}

	@Required
	public void setTypeService(final de.hybris.platform.servicelayer.type.TypeService typeService)
	{
		this.typeService = typeService;
	}

	protected TypeService getCockpitTypeService()
	{
		return cockpitTypeService;
	}

	@Required
	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}

	protected SubscriptionCommercePriceService getCommercePriceService()
	{
		return commercePriceService;
	}

	@Required
	public void setCommercePriceService(final SubscriptionCommercePriceService commercePriceService)
	{
		this.commercePriceService = commercePriceService;
	}

	protected SubscriptionProductService getSubscriptionProductService()
	{
		return subscriptionProductService;
	}

	@Required
	public void setSubscriptionProductService(final SubscriptionProductService subscriptionProductService)
	{
		this.subscriptionProductService = subscriptionProductService;
	}
}
