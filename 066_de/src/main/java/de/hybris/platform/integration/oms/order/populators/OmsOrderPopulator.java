/*
 * Maps a platform OrderModel onto the order-management Order. It fills identity and customer
 * names, currency and date, shipping method and shipping price, delivery address, payment info,
 * discounted order lines, stock locations and customer locale. Order lines, addresses and payment
 * infos go through injected converters, while prices and taxes come from the tax and promotion
 * services. The steps in populate share the target, so later steps read what earlier ones wrote.
 * The shipping attribute strategy receives the converted shipping address, and the auth URL goes
 * onto the already converted payment info.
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
import de.hybris.platform.commerceservices.i18n.CommerceCommonI18NService;
import de.hybris.platform.commerceservices.impersonation.ImpersonationContext;
import de.hybris.platform.commerceservices.impersonation.ImpersonationService;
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
import de.hybris.platform.integration.oms.order.service.OmsShippingAttributeStrategy;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Required;

public class OmsOrderPopulator implements Populator<OrderModel, Order> {

	/**
	 * Converts each discounted entry from the promotion service into one OrderLine.
	 */
	private Converter<OndemandDiscountedOrderEntry, OrderLine> orderLineConverter;
	private Converter<PaymentInfoModel, PaymentInfo> paymentInfoConverter;
	private Converter<AddressModel, Address> addressConverter;
	private CustomerNameStrategy customerNameStrategy;
	private CustomerEmailResolutionService customerEmailResolutionService;
	private OndemandPromotionService ondemandPromotionService;
	private OndemandTaxCalculationService ondemandTaxCalculationService;
	private OndemandDeliveryAddressStrategy ondemandDeliveryAddressStrategy;
	private OmsShippingAttributeStrategy shippingAttributeStrategy;
	private CommerceCommonI18NService commerceCommonI18NService;
	private ImpersonationService impersonationService;
	private CommonI18NService commonI18NService;

	@Override
	public void populate(final OrderModel source, final Order target) throws ConversionException {
		target.setOrderId(source.getCode());
		// The order's user is cast to CustomerModel for email resolution, so an order whose user
		// is of another type fails here with ClassCastException.
		target.setEmailid(getCustomerEmailResolutionService().getEmailForCustomer((CustomerModel) source.getUser()));
		target.setUsername(source.getUser().getUid());
		setFirstAndLastName(source, target);

		final String currencyIsoCode = source.getCurrency().getIsocode();
		target.setCurrencyCode(currencyIsoCode);
		target.setIssueDate(source.getDate());

		target.setShippingMethod(getShippingMethod(source));

		final ShippingAndHandling shippingAndHandling = new ShippingAndHandling();
		shippingAndHandling.setOrderId(source.getCode());
		// The tax service computes shipping cost and shipping tax from the whole order; the third
		// amount of the price is always zero.
		shippingAndHandling.setShippingPrice(new Price(
				new Amount(currencyIsoCode, getOndemandTaxCalculationService().calculateShippingCost(source)),
				new Amount(currencyIsoCode, getOndemandTaxCalculationService().calculateShippingTax(source).doubleValue()),
				new Amount(currencyIsoCode, 0d)));
		target.setShippingAndHandling(shippingAndHandling);
		// The delivery address is chosen by the strategy rather than read directly from the order,
		// then converted. The shipping attribute call must come after this line because it is
		// handed target.getShippingAddress().
		target.setShippingAddress(getAddressConverter().convert(getOndemandDeliveryAddressStrategy().getDeliveryAddressForOrder(source)));
		getShippingAttributeStrategy().setShippingAttributes(target.getShippingAddress());
		// The payment info list always has exactly one element, the order's payment info.
		target.setPaymentInfos(Converters
				.convertAll(Collections.singletonList(source.getPaymentInfo()), getPaymentInfoConverter()));

		// Each entry returned by the promotion service's proportional discount calculation becomes
		// one OrderLine through the order line converter.
		target.setOrderLines(Converters.convertAll(
				getOndemandPromotionService().calculateProportionalDiscountForEntries(source), getOrderLineConverter()));
		// Location ids come from the store's warehouses via StockUtils.warehousesToSet, copied
		// into a new list.
		target.setLocationIds(new ArrayList<>(StockUtils.warehousesToSet(source.getStore().getWarehouses())));
		final Locale orderLocale = getLocaleForOrder(source);
		// A null locale leaves the customer locale unset. Otherwise it is sent as a language tag,
		// for example de-DE for German in Germany.
		if (orderLocale != null) {
			target.setCustomerLocale(orderLocale.toLanguageTag());
		}

		// Only credit card orders with at least one payment transaction get an auth URL. The first
		// transaction's request id goes onto the first converted payment info, which exists
		// because paymentInfos was filled above.
		if (source.getPaymentInfo() instanceof CreditCardPaymentInfoModel && source.getPaymentTransactions() != null && !source.getPaymentTransactions().isEmpty()) {
			target.getPaymentInfos().get(0).setAuthUrl(source.getPaymentTransactions().get(0).getRequestId());
		}
	}

	/**
	 * Guest orders take names from the payment info's billing address; all other orders split the
	 * user's name with the name strategy. Missing payment info or billing address, or a null split
	 * result, leaves both names unset.
	 */
	protected void setFirstAndLastName(final OrderModel source, final Order target) {
		if (isGuestCustomerOrder(source)) {
			if (source.getPaymentInfo() != null && source.getPaymentInfo().getBillingAddress() != null) {
				target.setFirstName(source.getPaymentInfo().getBillingAddress().getFirstname());
				target.setLastName(source.getPaymentInfo().getBillingAddress().getLastname());
			}
		} else {
			final String[] names = getCustomerNameStrategy().splitName(
					source.getUser().getName());
			if (names != null) {
				target.setFirstName(names[0]);
				target.setLastName(names[1]);
			}
		}
	}

	/**
	 * True only for a CustomerModel whose type is GUEST. Any other user type, or a customer with a
	 * null type, counts as not a guest.
	 */
	protected boolean isGuestCustomerOrder(final OrderModel order) {
		if (order.getUser() instanceof CustomerModel
				&& CustomerType.GUEST.equals(((CustomerModel) order
				.getUser()).getType())) {
			return true;
		}
		return false;
	}

	protected String getShippingMethod(final OrderModel source) {
		// Prefers the carrier-specific shipping method and falls back to the delivery mode code
		// when it is null. The delivery mode itself must be set.
		return source.getDeliveryMode().getSpecificCarrierShippingMethod() == null ? source
				.getDeliveryMode().getCode() : source.getDeliveryMode()
				.getSpecificCarrierShippingMethod();
	}

	protected Locale getLocaleForOrder(final OrderModel order)
	{
		// The locale is looked up inside an impersonation context built from the order, so the
		// executor reads the current language in effect for that context rather than the caller's.
		final ImpersonationContext context = new ImpersonationContext();
		context.setOrder(order);
		return getImpersonationService().executeInContext(context, new ImpersonationService.Executor<Locale, ImpersonationService.Nothing>()
		{
			@Override
			public Locale execute()
			{
				// CommerceCommonI18NService maps the current language model to a java.util.Locale;
				// if this yields null, populate skips the customer locale.
				return getCommerceCommonI18NService().getLocaleForLanguage(getCommonI18NService().getCurrentLanguage());
			}
		});
	}

	protected Converter<OndemandDiscountedOrderEntry, OrderLine> getOrderLineConverter() {
		return orderLineConverter;
	}

	@Required
	public void setOrderLineConverter(
			final Converter<OndemandDiscountedOrderEntry, OrderLine> orderLineConverter) {
		this.orderLineConverter = orderLineConverter;
	}

	protected Converter<PaymentInfoModel, PaymentInfo> getPaymentInfoConverter() {
		return paymentInfoConverter;
	}

	@Required
	public void setPaymentInfoConverter(
			final Converter<PaymentInfoModel, PaymentInfo> paymentInfoConverter) {
		this.paymentInfoConverter = paymentInfoConverter;
	}

	protected Converter<AddressModel, Address> getAddressConverter() {
		return addressConverter;
	}

	@Required
	public void setAddressConverter(
			final Converter<AddressModel, Address> addressConverter) {
		this.addressConverter = addressConverter;
	}


	protected CustomerNameStrategy getCustomerNameStrategy() {
		return customerNameStrategy;
	}

	@Required
	public void setCustomerNameStrategy(
			final CustomerNameStrategy customerNameStrategy) {
		this.customerNameStrategy = customerNameStrategy;
	}

	protected CustomerEmailResolutionService getCustomerEmailResolutionService() {
		return customerEmailResolutionService;
	}

	@Required
	public void setCustomerEmailResolutionService(
			final CustomerEmailResolutionService customerEmailResolutionService) {
		this.customerEmailResolutionService = customerEmailResolutionService;
	}

	protected OndemandDeliveryAddressStrategy getOndemandDeliveryAddressStrategy() {
		return ondemandDeliveryAddressStrategy;
	}

	@Required
	public void setOndemandDeliveryAddressStrategy(
			final OndemandDeliveryAddressStrategy ondemandDeliveryAddressStrategy) {
		this.ondemandDeliveryAddressStrategy = ondemandDeliveryAddressStrategy;
	}


	protected CommerceCommonI18NService getCommerceCommonI18NService() {
		return commerceCommonI18NService;
	}

	@Required
	public void setCommerceCommonI18NService(
			final CommerceCommonI18NService commerceCommonI18NService) {
		this.commerceCommonI18NService = commerceCommonI18NService;
	}

	protected ImpersonationService getImpersonationService() {
		return impersonationService;
	}

	@Required
	public void setImpersonationService(
			final ImpersonationService impersonationService) {
		this.impersonationService = impersonationService;
	}

	protected CommonI18NService getCommonI18NService() {
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService) {
		this.commonI18NService = commonI18NService;
	}


	protected OndemandPromotionService getOndemandPromotionService() {
		return ondemandPromotionService;
	}

	@Required
	public void setOndemandPromotionService(
			final OndemandPromotionService ondemandPromotionService) {
		this.ondemandPromotionService = ondemandPromotionService;
	}

	protected OndemandTaxCalculationService getOndemandTaxCalculationService() {
		return ondemandTaxCalculationService;
	}

	@Required
	public void setOndemandTaxCalculationService(
			final OndemandTaxCalculationService ondemandTaxCalculationService) {
		this.ondemandTaxCalculationService = ondemandTaxCalculationService;
	}

	public OmsShippingAttributeStrategy getShippingAttributeStrategy() {
		return shippingAttributeStrategy;
	}

	@Required
	public void setShippingAttributeStrategy(final OmsShippingAttributeStrategy shippingAttributeStrategy) {
		this.shippingAttributeStrategy = shippingAttributeStrategy;
	}
}
