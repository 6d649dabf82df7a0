/*
 * Builds the outbound Order domain object from a platform OrderModel. It first copies ids,
 * customer data, currency and date. It then computes shipping cost and tax, converts the delivery
 * address, the single payment info and one line per entry through injected converters. Order lines
 * come from OndemandPromotionService, which pairs each entry with its share of the order's
 * discounts before the line converter runs. The useBaseStoreForSourcing flag decides whether the
 * base store uid or its warehouse list is sent for sourcing. The customer locale is resolved
 * inside an impersonation context built from the order.
 */
package de.hybris.platform.integration.oms.order.populators;

import com.calvitro.oms.domain.address.Address;
import com.calvitro.oms.domain.order.Order;
import com.calvitro.oms.domain.order.OrderLine;
import com.calvitro.oms.domain.order.PaymentInfo;
import com.calvitro.oms.domain.shipping.ShippingAndHandling;
import com.calvitro.oms.domain.types.Amount;
import com.calvitro.oms.domain.types.Price;

import de.hybris.platform.commerceservices.customer.CustomerEmailResolutionService;
import de.hybris.platform.commerceservices.enums.CustomerType;
import de.hybris.platform.commerceservices.externaltax.TaxCodeStrategy;
import de.hybris.platform.commerceservices.i18n.CommerceCommonI18NService;
import de.hybris.platform.commerceservices.impersonation.ImpersonationContext;
import de.hybris.platform.commerceservices.impersonation.ImpersonationService;
import de.hybris.platform.commerceservices.model.PickUpDeliveryModeModel;
import de.hybris.platform.commerceservices.strategies.CustomerNameStrategy;
import de.hybris.platform.converters.Converters;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.integration.commons.OndemandDiscountedOrderEntry;
import de.hybris.platform.integration.commons.services.OndemandPromotionService;
import de.hybris.platform.integration.commons.services.OndemandTaxCalculationService;
import de.hybris.platform.integration.commons.strategies.OndemandDeliveryAddressStrategy;
import de.hybris.platform.integration.oms.commons.util.StockUtils;
import de.hybris.platform.integration.oms.order.model.OmsZoneDeliveryModeValueModel;
import de.hybris.platform.integration.oms.order.service.OmsShippingAttributeStrategy;
import de.hybris.platform.lanrator.services.delivery.OmsZoneDeliveryModeValueStrategy;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Required;

public class OmsOrderPopulator implements Populator<OrderModel, Order>
{
	/**
	 * Converts each entry paired with its proportional discount into an OrderLine; it receives the
	 * list built by the promotion service.
	 */
	private Converter<OndemandDiscountedOrderEntry, OrderLine> orderLineConverter;
	private Converter<PaymentInfoModel, PaymentInfo> paymentInfoConverter;
	private Converter<AddressModel, Address> addressConverter;
	private CustomerNameStrategy customerNameStrategy;
	private CustomerEmailResolutionService customerEmailResolutionService;
	private OndemandPromotionService ondemandPromotionService;
	private OndemandTaxCalculationService ondemandTaxCalculationService;
	private OndemandDeliveryAddressStrategy ondemandDeliveryAddressStrategy;
	/**
	 * Adds shipping attributes to the already converted shipping Address in place.
	 */
	private OmsShippingAttributeStrategy shippingAttributeStrategy;
	private CommerceCommonI18NService commerceCommonI18NService;
	private ImpersonationService impersonationService;
	private CommonI18NService commonI18NService;
	private OmsZoneDeliveryModeValueStrategy omsZoneDeliveryModeValueStrategy;
	private TaxCodeStrategy taxCodeStrategy;
	/**
	 * False by default, so warehouse ids are sent unless the flag is turned on through its setter.
	 */
	private boolean useBaseStoreForSourcing = false;

	@Override
	public void populate(final OrderModel source, final Order target) throws ConversionException
	{
		target.setOrderId(source.getCode());

		// Email resolution casts the order's user to CustomerModel, so an order placed by any
		// other user type fails here with ClassCastException.
		target.setEmailid(getCustomerEmailResolutionService().getEmailForCustomer((CustomerModel) source.getUser()));
		target.setUsername(source.getUser().getUid());

		// Billing and shipping names are derived together; see setFirstAndLastName for the guest
		// and fallback rules.
		setFirstAndLastName(source, target);

		// The currency code is kept in a local variable because every Amount built below is stated
		// in this same currency.
		final String currencyIsoCode = source.getCurrency().getIsocode();
		target.setCurrencyCode(currencyIsoCode);

		target.setIssueDate(source.getDate());
		// The shipping method is a carrier-specific method or the delivery mode code; see
		// getShippingMethod.
		target.setShippingMethod(getShippingMethod(source));

		final ShippingAndHandling shippingAndHandling = new ShippingAndHandling();
		shippingAndHandling.setOrderId(source.getCode());
		// The Price holds three amounts: the shipping cost, the shipping tax and a fixed zero. The
		// tax service computes cost and tax for the whole order, and they are converted to double
		// in the order currency.
		final Price price = new Price(new Amount(currencyIsoCode, getOndemandTaxCalculationService().calculateShippingCost(source)
				.doubleValue()), new Amount(currencyIsoCode, getOndemandTaxCalculationService().calculateShippingTax(source)
				.doubleValue()), new Amount(currencyIsoCode, 0D));
		shippingAndHandling.setShippingPrice(price);
		target.setShippingAndHandling(shippingAndHandling);

		// The address is chosen by the delivery address strategy and converted first. The shipping
		// attribute strategy then changes the resulting target Address, so it must run after the
		// address has been set.
		target.setShippingAddress(getAddressConverter().convert(
				getOndemandDeliveryAddressStrategy().getDeliveryAddressForOrder(source)));
		getShippingAttributeStrategy().setShippingAttributes(target.getShippingAddress());

		// Only the order's single payment info is sent. It is wrapped in a one-element list for
		// convertAll, and the auth URL step below relies on it being at index 0.
		target.setPaymentInfos(Converters.convertAll(Collections.singletonList(source.getPaymentInfo()),
				getPaymentInfoConverter()));
		// Entries pass through the promotion service first, so each line's unit price already
		// reflects its share of any order-level discount.
		target.setOrderLines(Converters.convertAll(getOndemandPromotionService().calculateProportionalDiscountForEntries(source),
				getOrderLineConverter()));


		// Pass either base store or its warehouses as order parameter
		if (isUseBaseStoreForSourcing())
		{
			// With base store sourcing, only the store uid is sent and no location ids are set.
			target.setBaseStoreName(source.getStore().getUid());
		}
		else
		{
			// Otherwise the store's warehouses are turned into a set of ids by StockUtils and
			// copied into a new list, and no base store name is set.
			target.setLocationIds(new ArrayList<String>(StockUtils.warehousesToSet(source.getStore().getWarehouses())));
		}


		// The locale may be null, and then no customer locale is sent; otherwise it is sent as a
		// language tag, e.g. "en-US".
		final Locale orderLocale = getLocaleForOrder(source);

		if (orderLocale != null)
		{
			target.setCustomerLocale(orderLocale.toLanguageTag());
		}

		// Only credit card payments with at least one payment transaction get an auth URL. The
		// value is the first transaction's request id, placed on the single converted payment
		// info; other payment types leave it unset.
		if (source.getPaymentInfo() instanceof CreditCardPaymentInfoModel && source.getPaymentTransactions() != null
				&& !source.getPaymentTransactions().isEmpty())
		{
			target.getPaymentInfos().get(0).setAuthUrl(source.getPaymentTransactions().get(0).getRequestId());
		}

		// The delivery mode code is the key for the shipping tax category, resolved by the same
		// kind of strategy that gives order lines their tax category.
		target.setShippingTaxCategory(getTaxCodeStrategy().getTaxCodeForCodeAndOrder(source.getDeliveryMode().getCode(), source));

	}

	/**
	 * For guests, the billing names come from the payment address and stay null if there is none.
	 * For registered customers, they come from splitting the account name. The shipping names come
	 * from the delivery address; without one, they fall back to the billing names, so a guest with
	 * neither address gets four nulls.
	 */
	protected void setFirstAndLastName(final OrderModel source, final Order target)
	{
		String firstName = null;
		String lastName = null;
		String shippingFirstName = null;
		String shippingLastName = null;

		if (isGuestCustomerOrder(source))
		{
			if (source.getPaymentAddress() != null)
			{
				firstName = source.getPaymentAddress().getFirstname();
				lastName = source.getPaymentAddress().getLastname();
			}
		}
		else
		{
			// splitName may return null, which leaves both billing names null; otherwise indexes 0
			// and 1 give the first and last name.
			final String[] names = getCustomerNameStrategy().splitName(source.getUser().getName());
			if (names != null)
			{
				firstName = names[0];
				lastName = names[1];
			}
		}
		if (source.getDeliveryAddress() != null)
		{
			shippingFirstName = source.getDeliveryAddress().getFirstname();
			shippingLastName = source.getDeliveryAddress().getLastname();
		}
		else
		{
			shippingFirstName = firstName;
			shippingLastName = lastName;
		}

		target.setFirstName(firstName);
		target.setLastName(lastName);
		target.setShippingFirstName(shippingFirstName);
		target.setShippingLastName(shippingLastName);
	}

	/**
	 * True only when the user is a CustomerModel whose type is GUEST. Any other user class, or a
	 * customer with a different or null type, counts as registered.
	 */
	protected boolean isGuestCustomerOrder(final OrderModel order)
	{
		if (order.getUser() instanceof CustomerModel && CustomerType.GUEST.equals(((CustomerModel) order.getUser()).getType()))
		{
			return true;
		}
		return false;
	}

	/**
	 * Pickup delivery modes send their own code. Other modes look up the zone delivery mode value
	 * for the order and prefer its carrier-specific method, falling back to the mode code when
	 * that is null. For example, mode "standard" with carrier method "GROUND" sends "GROUND", and
	 * with no carrier method sends "standard".
	 */
	protected String getShippingMethod(final OrderModel source)
	{
		boolean isPickupDeliveryMode = source.getDeliveryMode() instanceof PickUpDeliveryModeModel;
		if (!isPickupDeliveryMode)
		{
			final OmsZoneDeliveryModeValueModel omsZoneDeliveryModeValue = getOmsZoneDeliveryModeValueStrategy()
					.getZoneDeliveryModeValueForOrder(source, source.getDeliveryMode());
			return omsZoneDeliveryModeValue.getSpecificCarrierShippingMethod() == null ? source.getDeliveryMode().getCode()
					: omsZoneDeliveryModeValue.getSpecificCarrierShippingMethod();
		}
		else
		{
			return source.getDeliveryMode().getCode();
		}
	}

	/**
	 * The current language is read only while an impersonation context for this order is active,
	 * so the language used is the one in effect for the order, not the caller's session.
	 * CommerceCommonI18NService then maps that language to a Locale, which may be null.
	 */
	protected Locale getLocaleForOrder(final OrderModel order)
	{
		final ImpersonationContext context = new ImpersonationContext();
		context.setOrder(order);

		return getImpersonationService().executeInContext(context,
				new ImpersonationService.Executor<Locale, ImpersonationService.Nothing>()
				{
					@Override
					public Locale execute()
					{
						return getCommerceCommonI18NService()
								.getLocaleForLanguage(getCommonI18NService().getCurrentLanguage());
					}
				});
	}

	/**
	 * @return the orderLineConverter
	 */
	protected Converter<OndemandDiscountedOrderEntry, OrderLine> getOrderLineConverter()
	{
		return orderLineConverter;
	}

	/**
	 * @param orderLineConverter
	 *           the orderLineConverter to set
	 */
	@Required
	public void setOrderLineConverter(final Converter<OndemandDiscountedOrderEntry, OrderLine> orderLineConverter)
	{
		this.orderLineConverter = orderLineConverter;
	}

	/**
	 * @return the paymentInfoConverter
	 */
	protected Converter<PaymentInfoModel, PaymentInfo> getPaymentInfoConverter()
	{
		return paymentInfoConverter;
	}

	/**
	 * @param paymentInfoConverter
	 *           the paymentInfoConverter to set
	 */
	@Required
	public void setPaymentInfoConverter(final Converter<PaymentInfoModel, PaymentInfo> paymentInfoConverter)
	{
		this.paymentInfoConverter = paymentInfoConverter;
	}

	/**
	 * @return the addressConverter
	 */
	protected Converter<AddressModel, Address> getAddressConverter()
	{
		return addressConverter;
	}

	/**
	 * @param addressConverter
	 *           the addressConverter to set
	 */
	@Required
	public void setAddressConverter(final Converter<AddressModel, Address> addressConverter)
	{
		this.addressConverter = addressConverter;
	}

	/**
	 * @return the customerNameStrategy
	 */
	protected CustomerNameStrategy getCustomerNameStrategy()
	{
		return customerNameStrategy;
	}

	/**
	 * @param customerNameStrategy
	 *           the customerNameStrategy to set
	 */
	@Required
	public void setCustomerNameStrategy(final CustomerNameStrategy customerNameStrategy)
	{
		this.customerNameStrategy = customerNameStrategy;
	}

	/**
	 * @return the customerEmailResolutionService
	 */
	protected CustomerEmailResolutionService getCustomerEmailResolutionService()
	{
		return customerEmailResolutionService;
	}

	/**
	 * @param customerEmailResolutionService
	 *           the customerEmailResolutionService to set
	 */
	@Required
	public void setCustomerEmailResolutionService(final CustomerEmailResolutionService customerEmailResolutionService)
	{
		this.customerEmailResolutionService = customerEmailResolutionService;
	}

	/**
	 * @return the ondemandDeliveryAddressStrategy
	 */
	protected OndemandDeliveryAddressStrategy getOndemandDeliveryAddressStrategy()
	{
		return ondemandDeliveryAddressStrategy;
	}

	/**
	 * @param ondemandDeliveryAddressStrategy
	 *           the ondemandDeliveryAddressStrategy to set
	 */
	@Required
	public void setOndemandDeliveryAddressStrategy(final OndemandDeliveryAddressStrategy ondemandDeliveryAddressStrategy)
	{
		this.ondemandDeliveryAddressStrategy = ondemandDeliveryAddressStrategy;
	}

	/**
	 * @return the commerceCommonI18NService
	 */
	protected CommerceCommonI18NService getCommerceCommonI18NService()
	{
		return commerceCommonI18NService;
	}

	/**
	 * @param commerceCommonI18NService
	 *           the commerceCommonI18NService to set
	 */
	@Required
	public void setCommerceCommonI18NService(final CommerceCommonI18NService commerceCommonI18NService)
	{
		this.commerceCommonI18NService = commerceCommonI18NService;
	}

	/**
	 * @return the impersonationService
	 */
	protected ImpersonationService getImpersonationService()
	{
		return impersonationService;
	}

	/**
	 * @param impersonationService
	 *           the impersonationService to set
	 */
	@Required
	public void setImpersonationService(final ImpersonationService impersonationService)
	{
		this.impersonationService = impersonationService;
	}

	/**
	 * @return the commonI18NService
	 */
	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	/**
	 * @param commonI18NService
	 *           the commonI18NService to set
	 */
	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	/**
	 * @return the ondemandPromotionService
	 */
	protected OndemandPromotionService getOndemandPromotionService()
	{
		return ondemandPromotionService;
	}

	/**
	 * @param ondemandPromotionService
	 *           the ondemandPromotionService to set
	 */
	@Required
	public void setOndemandPromotionService(final OndemandPromotionService ondemandPromotionService)
	{
		this.ondemandPromotionService = ondemandPromotionService;
	}

	/**
	 * @return the ondemandTaxCalculationService
	 */
	protected OndemandTaxCalculationService getOndemandTaxCalculationService()
	{
		return ondemandTaxCalculationService;
	}

	/**
	 * @param ondemandTaxCalculationService
	 *           the ondemandTaxCalculationService to set
	 */
	@Required
	public void setOndemandTaxCalculationService(final OndemandTaxCalculationService ondemandTaxCalculationService)
	{
		this.ondemandTaxCalculationService = ondemandTaxCalculationService;
	}

	public OmsShippingAttributeStrategy getShippingAttributeStrategy()
	{
		return shippingAttributeStrategy;
	}

	@Required
	public void setShippingAttributeStrategy(final OmsShippingAttributeStrategy shippingAttributeStrategy)
	{
		this.shippingAttributeStrategy = shippingAttributeStrategy;
	}

	/**
	 * @return the omsZoneDeliveryModeValueStrategy
	 */
	protected OmsZoneDeliveryModeValueStrategy getOmsZoneDeliveryModeValueStrategy()
	{
		return omsZoneDeliveryModeValueStrategy;
	}

	/**
	 * @param omsZoneDeliveryModeValueStrategy
	 *           the omsZoneDeliveryModeValueStrategy to set
	 */
	@Required
	public void setOmsZoneDeliveryModeValueStrategy(final OmsZoneDeliveryModeValueStrategy omsZoneDeliveryModeValueStrategy)
	{
		this.omsZoneDeliveryModeValueStrategy = omsZoneDeliveryModeValueStrategy;
	}

	public TaxCodeStrategy getTaxCodeStrategy()
	{
		return taxCodeStrategy;
	}

	public void setTaxCodeStrategy(final TaxCodeStrategy taxCodeStrategy)
	{
		this.taxCodeStrategy = taxCodeStrategy;
	}

	/**
	 * Read once per populate call to choose between base store sourcing and warehouse sourcing.
	 */
	public boolean isUseBaseStoreForSourcing()
	{
		return useBaseStoreForSourcing;
	}

	public void setUseBaseStoreForSourcing(final boolean useBaseStoreForSourcing)
	{
		this.useBaseStoreForSourcing = useBaseStoreForSourcing;
	}
}
