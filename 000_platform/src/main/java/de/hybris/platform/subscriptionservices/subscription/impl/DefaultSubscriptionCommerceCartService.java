package de.hybris.platform.subscriptionservices.subscription.impl;

import de.hybris.platform.commerceservices.order.CommerceCartModification;
import de.hybris.platform.commerceservices.order.CommerceCartModificationException;
import de.hybris.platform.commerceservices.order.impl.DefaultCommerceCartService;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.order.exceptions.CalculationException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.subscriptionservices.model.BillingTimeModel;
import de.hybris.platform.subscriptionservices.model.OneTimeChargeEntryModel;
import de.hybris.platform.subscriptionservices.model.RecurringChargeEntryModel;
import de.hybris.platform.subscriptionservices.model.SubscriptionPricePlanModel;
import de.hybris.platform.subscriptionservices.price.SubscriptionCommercePriceService;
import de.hybris.platform.subscriptionservices.subscription.SubscriptionCommerceCartService;
import de.hybris.platform.subscriptionservices.subscription.SubscriptionProductService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Keeps a master cart and its child carts, one for each billing time of its subscription products' charges other than
 * the master's (pay now), in step whenever the cart is calculated: each subscription entry of the master cart has a
 * child entry of the same quantity in the child cart of each such billing time; child entries whose master entry is
 * gone are removed, and so are child carts left empty. An entry of a subscription product costs, at its cart's billing
 * time, the one-time and recurring charges of the product's price plan (in the cart's currency) at that billing time;
 * the other entries are priced as any cart's. Where the master carts' billing time doesn't exist, carts aren't split and
 * all their entries are priced as any cart's.
 */
public class DefaultSubscriptionCommerceCartService extends DefaultCommerceCartService implements
		SubscriptionCommerceCartService
{
	private static final String BILLING_TIME_QUERY = "SELECT {pk} FROM {BillingTime} WHERE {code} = ?code";

	private SubscriptionProductService subscriptionProductService;
	private SubscriptionCommercePriceService subscriptionCommercePriceService;
	private FlexibleSearchService flexibleSearchService;
	private SessionService sessionService;
	private CommonI18NService commonI18NService;
	private String masterBillingTimeCode;

	@Override
	public CommerceCartModification addToCart(final CartModel cart, final ProductModel product, final long quantity,
			final UnitModel unit, final boolean forceNewEntry) throws CommerceCartModificationException
	{
		return addToCart(cart, product, quantity, unit, forceNewEntry, null);
	}

	@Override
	public CommerceCartModification addToCart(final CartModel masterCart, final ProductModel product, final long quantity,
			final UnitModel unit, final boolean forceNewEntry, final String xmlProduct) throws CommerceCartModificationException
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", masterCart);
		ServicesUtil.validateParameterNotNullStandardMessage("product", product);
		if (masterCart.getParent() != null)
		{
			throw new CommerceCartModificationException("the cart " + masterCart.getCode()
					+ " is a child cart: products go into its master cart " + masterCart.getParent().getCode());
		}
		if (masterCart.getBillingTime() == null && getPricePlan(product, masterCart.getCurrency()) != null)
		{
			masterCart.setBillingTime(getMasterBillingTime());
			getModelService().save(masterCart);
		}
		final CommerceCartModification modification = super.addToCart(masterCart, product, quantity, unit, forceNewEntry);
		final AbstractOrderEntryModel entry = modification.getEntry();
		if (xmlProduct != null && entry.getXmlProduct() == null)
		{
			entry.setXmlProduct(xmlProduct);
			getModelService().save(entry);
			for (final AbstractOrderEntryModel childEntry : entry.getChildEntries())
			{
				childEntry.setXmlProduct(xmlProduct);
				getModelService().save(childEntry);
			}
		}
		return modification;
	}

	/**
	 * Removes the entry's child entries with it where the quantity is 0.
	 */
	@Override
	public CommerceCartModification updateQuantityForCartEntry(final CartModel cart, final long entryNumber,
			final long newQuantity) throws CommerceCartModificationException
	{
		if (newQuantity == 0)
		{
			for (final AbstractOrderEntryModel entry : cart.getEntries())
			{
				if (entry.getEntryNumber() != null && entry.getEntryNumber().longValue() == entryNumber)
				{
					getModelService().removeAll(new ArrayList<>(entry.getChildEntries()));
				}
			}
		}
		return super.updateQuantityForCartEntry(cart, entryNumber, newQuantity);
	}

	/**
	 * Splits the master cart of the cart by billing time and calculates the entries that aren't calculated and the
	 * totals of the master cart and its child carts; the master cart's promotions are then evaluated.
	 */
	@Override
	public void calculateCart(final CartModel cart)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		try
		{
			calculateCarts(getMasterCart(cart), false);
		}
		catch (final CalculationException e)
		{
			throw new IllegalStateException("the cart " + cart.getCode() + " can't be calculated: " + e.getMessage(), e);
		}
		getPromotionsService().updatePromotions(getMasterCart(cart));
	}

	/**
	 * Splits the master cart of the cart by billing time and calculates all of it and its child carts again.
	 */
	@Override
	public void recalculateCart(final CartModel cart) throws CalculationException
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		calculateCarts(getMasterCart(cart), true);
	}

	protected CartModel getMasterCart(final CartModel cart)
	{
		return cart.getParent() == null ? cart : (CartModel) cart.getParent();
	}

	protected void calculateCarts(final CartModel master, final boolean recalculate) throws CalculationException
	{
		if (master.getBillingTime() != null)
		{
			splitByBillingTime(master);
		}
		for (final AbstractOrderModel child : master.getChildren())
		{
			calculateOrder(child, recalculate);
		}
		calculateOrder(master, recalculate);
	}

	/**
	 * Gives each subscription entry of the master cart its child entries at the other billing times of the product's
	 * price plan, and drops the child entries and child carts that nothing asks for any more.
	 */
	protected void splitByBillingTime(final CartModel master)
	{
		for (final AbstractOrderModel child : master.getChildren())
		{
			for (final AbstractOrderEntryModel childEntry : new ArrayList<>(child.getEntries()))
			{
				if (childEntry.getMasterEntry() == null || !master.getEntries().contains(childEntry.getMasterEntry()))
				{
					getModelService().remove(childEntry);
				}
			}
			getModelService().refresh(child);
		}
		for (final AbstractOrderEntryModel entry : master.getEntries())
		{
			final SubscriptionPricePlanModel plan = getPricePlan(entry.getProduct(), master.getCurrency());
			if (plan != null)
			{
				for (final BillingTimeModel billingTime : getBillingTimes(plan))
				{
					if (!billingTime.equals(master.getBillingTime()))
					{
						putChildEntry(getChildCart(master, billingTime), entry);
					}
				}
			}
		}
		for (final AbstractOrderModel child : new ArrayList<>(master.getChildren()))
		{
			getModelService().refresh(child);
			if (child.getEntries().isEmpty())
			{
				getModelService().remove(child);
			}
		}
		getModelService().refresh(master);
	}

	/**
	 * @return the master cart's child cart of the billing time; a new one, like the master cart, where it has none
	 */
	protected CartModel getChildCart(final CartModel master, final BillingTimeModel billingTime)
	{
		for (final AbstractOrderModel child : master.getChildren())
		{
			if (billingTime.equals(child.getBillingTime()))
			{
				return (CartModel) child;
			}
		}
		final CartModel child = getModelService().create(CartModel.class);
		child.setCode(master.getCode() + "-" + billingTime.getCode());
		child.setUser(master.getUser());
		child.setCurrency(master.getCurrency());
		child.setNet(master.getNet());
		child.setSite(master.getSite());
		child.setStore(master.getStore());
		child.setBillingTime(billingTime);
		child.setParent(master);
		child.setCalculated(Boolean.FALSE);
		getModelService().save(child);
		getModelService().refresh(master);
		return child;
	}

	/**
	 * Gives the child cart an entry of the master entry's product and quantity, pointing to the master entry.
	 */
	protected void putChildEntry(final CartModel child, final AbstractOrderEntryModel masterEntry)
	{
		for (final AbstractOrderEntryModel childEntry : child.getEntries())
		{
			if (masterEntry.equals(childEntry.getMasterEntry()))
			{
				if (!masterEntry.getQuantity().equals(childEntry.getQuantity()))
				{
					childEntry.setQuantity(masterEntry.getQuantity());
					childEntry.setCalculated(Boolean.FALSE);
					getModelService().save(childEntry);
				}
				return;
			}
		}
		final AbstractOrderEntryModel childEntry = getCartService().addNewEntry(child, masterEntry.getProduct(),
				masterEntry.getQuantity().longValue(), masterEntry.getUnit());
		childEntry.setMasterEntry(masterEntry);
		childEntry.setXmlProduct(masterEntry.getXmlProduct());
		getModelService().save(childEntry);
		getModelService().refresh(child);
	}

	/**
	 * Prices the order's subscription entries at its billing time and calculates the order.
	 */
	protected void calculateOrder(final AbstractOrderModel order, final boolean recalculate) throws CalculationException
	{
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			final SubscriptionPricePlanModel plan = order.getBillingTime() == null ? null : getPricePlan(entry.getProduct(),
					order.getCurrency());
			if (plan != null)
			{
				priceEntry(order, entry, plan);
			}
			else if (recalculate)
			{
				entry.setCalculated(Boolean.FALSE);
			}
		}
		order.setCalculated(Boolean.FALSE);
		getCalculationService().calculate(order);
	}

	/**
	 * Sets the entry's base price (the charges of the plan at the order's billing time) and its total.
	 */
	protected void priceEntry(final AbstractOrderModel order, final AbstractOrderEntryModel entry,
			final SubscriptionPricePlanModel plan)
	{
		final BillingTimeModel billingTime = order.getBillingTime();
		double basePrice = 0;
		for (final OneTimeChargeEntryModel charge : plan.getOneTimeChargeEntries())
		{
			if (billingTime.equals(charge.getBillingTime()) && charge.getPrice() != null)
			{
				basePrice += charge.getPrice().doubleValue();
			}
		}
		for (final RecurringChargeEntryModel charge : plan.getRecurringChargeEntries())
		{
			if (billingTime.equals(charge.getBillingTime()) && charge.getPrice() != null)
			{
				basePrice += charge.getPrice().doubleValue();
			}
		}
		final int digits = order.getCurrency().getDigits() == null ? 2 : order.getCurrency().getDigits().intValue();
		final double quantity = entry.getQuantity() == null ? 0 : entry.getQuantity().doubleValue();
		entry.setBasePrice(Double.valueOf(getCommonI18NService().roundCurrency(basePrice, digits)));
		entry.setTotalPrice(Double.valueOf(getCommonI18NService().roundCurrency(basePrice * quantity, digits)));
		entry.setCalculated(Boolean.TRUE);
		getModelService().save(entry);
	}

	/**
	 * @return the billing times of the plan's one-time and recurring charges
	 */
	protected Set<BillingTimeModel> getBillingTimes(final SubscriptionPricePlanModel plan)
	{
		final Set<BillingTimeModel> billingTimes = new LinkedHashSet<>();
		for (final OneTimeChargeEntryModel charge : plan.getOneTimeChargeEntries())
		{
			billingTimes.add(charge.getBillingTime());
		}
		for (final RecurringChargeEntryModel charge : plan.getRecurringChargeEntries())
		{
			billingTimes.add(charge.getBillingTime());
		}
		billingTimes.remove(null);
		return billingTimes;
	}

	/**
	 * @return the price plan of a subscription product in the currency; null for another product or where it has none
	 */
	protected SubscriptionPricePlanModel getPricePlan(final ProductModel product, final CurrencyModel currency)
	{
		if (!getSubscriptionProductService().isSubscription(product))
		{
			return null;
		}
		return (SubscriptionPricePlanModel) getSessionService().executeInLocalView(new SessionExecutionBody()
		{
			@Override
			public Object execute()
			{
				getCommonI18NService().setCurrentCurrency(currency);
				return getSubscriptionCommercePriceService().getSubscriptionPricePlanForProduct(product);
			}
		});
	}

	/**
	 * @return the billing time that master carts are paid at; null where it doesn't exist (carts aren't split then)
	 */
	protected BillingTimeModel getMasterBillingTime()
	{
		final List<BillingTimeModel> found = getFlexibleSearchService().<BillingTimeModel> search(BILLING_TIME_QUERY,
				Collections.singletonMap("code", getMasterBillingTimeCode())).getResult();
		return found.isEmpty() ? null : found.get(0);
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

	protected SubscriptionCommercePriceService getSubscriptionCommercePriceService()
	{
		return subscriptionCommercePriceService;
	}

	@Required
	public void setSubscriptionCommercePriceService(final SubscriptionCommercePriceService subscriptionCommercePriceService)
	{
		this.subscriptionCommercePriceService = subscriptionCommercePriceService;
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	protected SessionService getSessionService()
	{
		return sessionService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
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

	protected String getMasterBillingTimeCode()
	{
		return masterBillingTimeCode;
	}

	@Required
	public void setMasterBillingTimeCode(final String masterBillingTimeCode)
	{
		this.masterBillingTimeCode = masterBillingTimeCode;
	}
}
