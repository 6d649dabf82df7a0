/*
 * Cockpit basket controller that extends the base basket controller with subscription handling. It
 * adds products to the current cart through the subscription cart service, inside an impersonation
 * context whose catalog versions are the active versions of the current site's product catalogs.
 * It also builds a price summary for a cart or order with one column per billing time.
 * getSubscriptionOrderSummary fills cart or order data, sorts its order prices with
 * BillingTimePriceDataComparator, then calls generateCartPriceArray once per SummaryPriceType, so
 * every summary array has one entry per order price in the same order. Cart activation and
 * clearing both deal with the parent cart and its child carts.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.controllers.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.commercefacades.order.data.CartData;
import de.hybris.platform.commercefacades.order.data.OrderData;
import de.hybris.platform.commercefacades.product.ProductFacade;
import de.hybris.platform.commercefacades.product.ProductOption;
import de.hybris.platform.commercefacades.product.data.PriceData;
import de.hybris.platform.commercefacades.product.data.ProductData;
import de.hybris.platform.commerceservices.impersonation.ImpersonationContext;
import de.hybris.platform.commerceservices.impersonation.ImpersonationService;
import de.hybris.platform.commerceservices.order.CommerceCartModificationException;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.cscockpit.utils.TypeUtils;
import de.hybris.platform.cscockpit.widgets.controllers.impl.DefaultBasketController;
import de.hybris.platform.order.exceptions.CalculationException;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.site.BaseSiteService;
import de.hybris.platform.subscriptioncockpits.norbera.widgets.controllers.SubscriptionOrderController;
import de.hybris.platform.subscriptioncockpits.norbera.widgets.renderers.impl.BillingTimePriceDataComparator;
import de.hybris.platform.subscriptionfacades.converters.SubscriptionXStreamAliasConverter;
import de.hybris.platform.subscriptionfacades.data.OrderPriceData;
import de.hybris.platform.subscriptionfacades.order.converters.populator.SubscriptionCartPopulator;
import de.hybris.platform.subscriptionfacades.order.converters.populator.SubscriptionOrderPopulator;
import de.hybris.platform.subscriptionservices.subscription.SubscriptionCommerceCartService;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultSubscriptionBasketController extends DefaultBasketController implements
        SubscriptionOrderController
{
	private static final Logger LOG = Logger
			.getLogger(DefaultSubscriptionBasketController.class);
	private SubscriptionCartPopulator subscriptionCartPopulator;
	private SubscriptionOrderPopulator subscriptionOrderPopulator;
	private ProductFacade productFacade;
	private SubscriptionCommerceCartService subscriptionCommerceCartService;
	private SubscriptionXStreamAliasConverter subscriptionXStreamAliasConverter;

	private BaseSiteService baseSiteService;

	/**
	 * Only basic and price data are loaded for the product XML that addToCart passes along with
	 * each new cart entry.
	 */
	protected static final Collection<ProductOption> PRODUCT_XML_OPTIONS = Arrays
			.asList(new ProductOption[]
					{ ProductOption.BASIC, ProductOption.PRICE });


	/**
	 * Adds the unwrapped product with its own unit to the current session cart, running the
	 * subscription cart service call inside the impersonation context built from that cart. The
	 * product XML from getProductAsXML goes with the entry, and the false argument is passed
	 * through unchanged. A CommerceCartModificationException is logged and not rethrown, so the
	 * method returns normally either way.
	 */
	public void addToCart(final TypedObject productItem, final long quantity)
			throws IllegalArgumentException
	{
		final CartModel cart = getCartModel();
		final ProductModel productModel = TypeUtils.unwrapItem(productItem,
				ProductModel.class);
		final ImpersonationContext context = this
				.createImpersonationContext(cart);
		try
		{
			this.getImpersonationService().executeInContext(context,
					new ImpersonationService.Executor<Object, CommerceCartModificationException>()
					{
						@Override
						public Object execute()
								throws CommerceCartModificationException
						{
							// The qualified this reaches the outer controller's getters from
							// inside the anonymous executor.
							DefaultSubscriptionBasketController.this
									.getSubscriptionCommerceCartService()
									.addToCart(cart, productModel, quantity,
											productModel.getUnit(), false,
											getProductAsXML(productModel));
							return null;
						}
					});
		}
		catch (final CommerceCartModificationException e)
		{
			LOG.error("Exception adding to cart ["
					+ cart + "]", e);
		}
	}

	/**
	 * Starts from the superclass context for the cart and sets its catalog versions to the active
	 * version of each product catalog of the current base site. For example, a site with two
	 * product catalogs gives two versions. Both addToCart and calculateCartInContext use this
	 * override.
	 */
	@Override
	protected ImpersonationContext createImpersonationContext(
			final CartModel cartModel)
	{
		final ImpersonationContext context = super
				.createImpersonationContext(cartModel);
		final BaseSiteModel baseSiteModel = getBaseSiteService()
				.getCurrentBaseSite();
		final List<CatalogModel> allCatalogs = getBaseSiteService()
				.getProductCatalogs(baseSiteModel);

		final Collection<CatalogVersionModel> catalogVersions = new ArrayList<>();
		for (final CatalogModel catalog : allCatalogs)
		{
			catalogVersions.add(catalog.getActiveCatalogVersion());
		}
		context.setCatalogVersions(catalogVersions);
		return context;
	}

	/**
	 * Looks up the anonymous customer's cart by code. If the result is a CartModel, it follows
	 * parent links up to the root cart, so the superclass activates the master cart even when a
	 * child cart's code is passed. Returns false when no cart is found or the object is not a
	 * cart.
	 */
	@Override
	public boolean activateAnonymousCartByCode(final String cartCode)
	{
		final TypedObject anonymousCustomer = getCallContextController()
				.getAnonymousCustomer();
		final TypedObject cartObject = getBasketStrategy().getCart(
				anonymousCustomer, cartCode);
		if (cartObject != null && cartObject.getObject() instanceof CartModel)
		{
			CartModel cart = (CartModel) cartObject.getObject();
			while (cart.getParent() != null)
			{
				cart = (CartModel) cart.getParent();
			}
			return super.activateAnonymousCartByCode(cart.getCode());
		}
		return false;
	}



	/**
	 * Selects which OrderPriceData field generateCartPriceArray formats; HEADER yields
	 * billing-time labels instead of prices.
	 */
	protected enum SummaryPriceType
	{
		SUBTOTAL, TAX, DISCOUNT, TOTAL, DELIVERY, HEADER
	}


	/**
	 * Returns null for null input. Otherwise the net flag and currency come from the master cart
	 * (the parent if there is one), while the prices come from orderModel itself. Any exception is
	 * logged and the partly filled summary is still returned; arrays not yet set then read back as
	 * empty through copyArray.
	 */
	@Override
	public SubscriptionOrderSummary getSubscriptionOrderSummary(
			final AbstractOrderModel orderModel)
	{
		if (orderModel != null)
		{
			final AbstractOrderModel masterCart = orderModel.getParent() == null ? orderModel
					: orderModel.getParent();

			final DefaultSubscriptionOrderSummary orderSummary = new DefaultSubscriptionOrderSummary();
			try
			{
				orderSummary.setNet(SafeUnbox.toBoolean(masterCart.getNet()));
				// The currency is switched only inside a local session view, so the formatter uses
				// the master cart's currency without changing the session's current currency.
				final NumberFormat currencyFormatter = (NumberFormat) this
						.getSessionService().executeInLocalView(
								new SessionExecutionBody()
								{
									@Override
									public Object execute()
									{

										getCommonI18NService().setCurrentCurrency(
												masterCart.getCurrency());
										return DefaultSubscriptionBasketController.this
												.getFormatFactory()
												.createCurrencyFormat();
									}
								});


				final List<OrderPriceData> orderPrices;
				final boolean isCart;
				// Carts and orders use different populators; isCart then decides whether headers
				// show the billing-time name or its order-specific name.
				if (orderModel instanceof CartModel)
				{
					final CartData cartData = new CartData();
					getSubscriptionCartPopulator().populate(
							(CartModel) orderModel, cartData);
					orderPrices = cartData.getOrderPrices();
					isCart = true;
				}
				else
				{
					final OrderData orderData = new OrderData();
					// Any non-cart AbstractOrderModel is cast to OrderModel here; another subtype
					// would throw ClassCastException, which the catch below logs.
					getSubscriptionOrderPopulator().populate(
							(OrderModel) orderModel, orderData);
					orderPrices = orderData.getOrderPrices();
					isCart = false;
				}

				// Null or empty prices give empty arrays rather than null, so every field of the
				// summary holds an array.
				if (CollectionUtils.isEmpty(orderPrices))
				{
					orderSummary.setSubtotal(new String[0]);
					orderSummary.setTotalDiscounts(new String[0]);
					orderSummary.setTotalTax(new String[0]);
					orderSummary.setTotalPrice(new String[0]);
					orderSummary.setHeaders(new String[0]);
					orderSummary.setTotalDelivery(new String[0]);
				}
				else
				{
					// The list is sorted in place once, before any array is built, so index i in
					// every array refers to the same billing time; for example, headers[1] labels
					// subtotal[1] and totalPrice[1].
					Collections.sort(orderPrices,
							new BillingTimePriceDataComparator());
					orderSummary.setSubtotal(generateCartPriceArray(orderPrices,
							currencyFormatter, SummaryPriceType.SUBTOTAL, isCart));
					orderSummary
							.setTotalDiscounts(generateCartPriceArray(
									orderPrices, currencyFormatter,
									SummaryPriceType.DISCOUNT, isCart));
					orderSummary.setTotalTax(generateCartPriceArray(orderPrices,
							currencyFormatter, SummaryPriceType.TAX, isCart));
					orderSummary.setTotalPrice(generateCartPriceArray(
							orderPrices, currencyFormatter,
							SummaryPriceType.TOTAL, isCart));
					orderSummary
							.setHeaders(generateCartPriceArray(orderPrices,
									currencyFormatter, SummaryPriceType.HEADER, isCart));
					orderSummary.setTotalDelivery(generateCartPriceArray(
							orderPrices, currencyFormatter,
							SummaryPriceType.DELIVERY, isCart));
				}
			}
			catch (final Exception e)
			{
				LOG.error("Failed to build cart summary", e);
			}
			return orderSummary;
		}
		return null;
	}

	/**
	 * Loads product data with PRODUCT_XML_OPTIONS and serialises it through the XStream alias
	 * converter.
	 */
	protected String getProductAsXML(final ProductModel product)
	{
		final ProductData productData = getProductFacade()
				.getProductForOptions(product,
						DefaultSubscriptionBasketController.PRODUCT_XML_OPTIONS);
		return this.getSubscriptionXStreamAliasConverter()
				.getXStreamXmlFromSubscriptionProductData(productData);
	}

	/**
	 * Builds one string per order price, in list order. For HEADER each string is the billing-time
	 * label; for other types it is the selected price formatted with the given currency formatter.
	 * A missing PriceData is shown as zero, so an order price without a delivery cost formats as
	 * the currency's zero amount.
	 */
	protected String[] generateCartPriceArray(
			final List<OrderPriceData> orderPrices,
			final NumberFormat currencyFormatter,
			final SummaryPriceType priceType, final boolean isCart)
	{
		final int arraySize = orderPrices.size();
		final String[] priceArray = new String[arraySize];
		int arrayCounter = 0;
		for (final OrderPriceData orderPrice : orderPrices)
		{
			if (SummaryPriceType.HEADER.equals(priceType))
			{
				priceArray[arrayCounter] = getBilingTimeName(isCart, orderPrice);
			}
			else
			{
				final PriceData priceData = getPriceData(priceType, orderPrice);
				final BigDecimal price = priceData == null ? BigDecimal
						.valueOf(0.0) : priceData.getValue();
				priceArray[arrayCounter] = currencyFormatter.format(price);
			}
			arrayCounter++;
		}
		return priceArray;
	}

	/**
	 * Maps the summary type to the matching OrderPriceData field. HEADER falls to the default
	 * branch and returns null, but generateCartPriceArray handles HEADER before calling this.
	 */
	protected PriceData getPriceData(final SummaryPriceType priceType,
			final OrderPriceData orderPrice)
	{
		PriceData priceData = null;

		switch (priceType)
		{
			case SUBTOTAL :
				priceData = orderPrice.getSubTotal();
				break;
			case TAX :
				priceData = orderPrice.getTotalTax();
				break;
			case DISCOUNT :
				priceData = orderPrice.getTotalDiscounts();
				break;
			case TOTAL :
				priceData = orderPrice.getTotalPrice();
				break;
			case DELIVERY :
				priceData = orderPrice.getDeliveryCost();
				break;
			default :
				break;
		}

		return priceData;
	}

	/**
	 * Carts always show the billing time's name. Orders show its name in order when that is
	 * non-empty and fall back to the plain name otherwise.
	 */
	protected String getBilingTimeName(final boolean isCart,
			final OrderPriceData orderPrice)
	{
		if (isCart || !StringUtils.isNotEmpty(orderPrice.getBillingTime().getNameInOrder()))
		{
			return orderPrice.getBillingTime().getName();
		}
		return orderPrice.getBillingTime().getNameInOrder();
	}

	/**
	 * Empties the current cart and deletes all its child carts: each child's entries are removed
	 * before the child itself. The master cart's entries are then removed, its entry list is set
	 * empty and saved, and the cart is recalculated; a CalculationException is logged and not
	 * rethrown.
	 */
	public void clearCart()
	{
		final CartModel cartModel = getCartModel();

		for (final AbstractOrderModel childCart : cartModel.getChildren())
		{
			getModelService().removeAll(childCart.getEntries());
			getModelService().remove(childCart);
			// Reloads the master cart after each child is deleted so its model reflects the
			// removal.
			getModelService().refresh(cartModel);
		}
		getModelService().removeAll(cartModel.getEntries());
		cartModel.setEntries(Collections.<AbstractOrderEntryModel> emptyList());
		getModelService().save(cartModel);

		try
		{
			getCommerceCartService().recalculateCart(cartModel);
		}
		catch (CalculationException e)
		{
			LOG.error("Exception recalculating cart ["
					+ cartModel + "]", e);
		}

	}

	/**
	 * Recalculates the cart inside the same kind of impersonation context that addToCart uses. Any
	 * Throwable from running in that context is logged, and recalculateCart also logs its own
	 * exceptions, so nothing propagates to the caller.
	 */
	protected void calculateCartInContext(final CartModel cartModel)
	{
		final ImpersonationContext context = this
				.createImpersonationContext(cartModel);
		try
		{
			this.getImpersonationService().executeInContext(context,
					(ImpersonationService.Executor) () -> {
						recalculateCart(cartModel);
						return null;
					});
		}
		catch (final Throwable e)
		{
			DefaultSubscriptionBasketController.LOG
					.error("Exception recalculating cart ["
							+ cartModel + "]", e);
		}
	}

	/**
	 * Delegates to the commerce cart service and logs any exception instead of propagating it.
	 */
	protected void recalculateCart(final CartModel cartModel)
	{
		try
		{
			getCommerceCartService().recalculateCart(cartModel);
		}
		catch (final Exception e)
		{
			DefaultSubscriptionBasketController.LOG
					.error("Exception recalculating cart ["
							+ cartModel + "]", e);
		}
	}

	protected SubscriptionCartPopulator getSubscriptionCartPopulator()
	{
		return this.subscriptionCartPopulator;
	}

	@Required
	public void setSubscriptionCartPopulator(
			final SubscriptionCartPopulator subscriptionCartPopulator)
	{
		this.subscriptionCartPopulator = subscriptionCartPopulator;
	}

	protected SubscriptionOrderPopulator getSubscriptionOrderPopulator()
	{
		return this.subscriptionOrderPopulator;
	}

	@Required
	public void setSubscriptionOrderPopulator(
			final SubscriptionOrderPopulator subscriptionOrderPopulator)
	{
		this.subscriptionOrderPopulator = subscriptionOrderPopulator;
	}

	protected SubscriptionCommerceCartService getSubscriptionCommerceCartService()
	{
		return subscriptionCommerceCartService;
	}

	@Required
	public void setSubscriptionCommerceCartService(
			SubscriptionCommerceCartService subscriptionCommerceCartService)
	{
		this.subscriptionCommerceCartService = subscriptionCommerceCartService;
	}

	protected ProductFacade getProductFacade()
	{
		return productFacade;
	}

	@Required
	public void setProductFacade(final ProductFacade productFacade)
	{
		this.productFacade = productFacade;
	}

	protected SubscriptionXStreamAliasConverter getSubscriptionXStreamAliasConverter()
	{
		return subscriptionXStreamAliasConverter;
	}


	@Required
	public void setSubscriptionXStreamAliasConverter(
			final SubscriptionXStreamAliasConverter subscriptionXStreamAliasConverter)
	{
		this.subscriptionXStreamAliasConverter = subscriptionXStreamAliasConverter;
	}

	protected BaseSiteService getBaseSiteService()
	{
		return baseSiteService;
	}

	@Required
	public void setBaseSiteService(BaseSiteService baseSiteService)
	{
		this.baseSiteService = baseSiteService;
	}

	/**
	 * Value holder returned by getSubscriptionOrderSummary. Every array setter and getter goes
	 * through copyArray, so callers cannot change the stored arrays and never receive null; for
	 * example, setSubtotal(null) makes getSubtotal() return an empty array.
	 */
	public static class DefaultSubscriptionOrderSummary implements
			SubscriptionOrderSummary
	{
		private boolean net;
		private String[] subtotal;
		private String[] totalTax;
		private String[] totalPrice;
		private String[] totalDiscounts;
		private String[] totalDelivery;
		private String[] headers;

		@Override
		public boolean isNet()
		{
			return this.net;
		}

		public void setNet(final boolean net)
		{
			this.net = net;
		}

		@Override
		public String[] getSubtotal()
		{
			return copyArray(subtotal);
		}

		public void setSubtotal(final String[] subtotal)
		{
			this.subtotal = copyArray(subtotal);
		}

		@Override
		public String[] getTotalTax()
		{
			return copyArray(totalTax);
		}

		public void setTotalTax(final String[] totalTax)
		{
			this.totalTax = copyArray(totalTax);
		}

		@Override
		public String[] getTotalPrice()
		{
			return copyArray(totalPrice);
		}

		public void setTotalPrice(final String[] totalPrice)
		{
			this.totalPrice = copyArray(totalPrice);
		}

		@Override
		public String[] getTotalDiscounts()
		{
			return copyArray(totalDiscounts);
		}

		public void setTotalDiscounts(final String[] totalDiscounts)
		{
			this.totalDiscounts = copyArray(totalDiscounts);
		}

		@Override
		public String[] getHeaders()
		{
			return copyArray(headers);

		}

		public void setHeaders(final String[] headers)
		{
			this.headers = copyArray(headers);
		}

		@Override
		public String[] getTotalDelivery()
		{
			return copyArray(totalDelivery);
		}

		public void setTotalDelivery(final String[] totalDelivery)

		{
			this.totalDelivery = copyArray(totalDelivery);

		}

		/**
		 * Shallow copy: the array is new but its strings are shared, which is enough because
		 * strings are immutable.
		 */
		protected String[] copyArray(String[] origArray)
		{
			if (origArray == null)
			{
			  return new String[0];
			}
			return Arrays.copyOf(origArray, origArray.length);
		}

	}


}
