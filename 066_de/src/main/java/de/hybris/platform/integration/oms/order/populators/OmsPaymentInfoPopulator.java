/*
 * Copies credit card details from a platform payment record into the OMS payment DTO. It sets the
 * card type code and a billing address built by the injected address converter. Any other kind of
 * payment record leaves the target untouched.
 */
package de.hybris.platform.integration.oms.order.populators;

import com.calvitro.oms.domain.address.Address;
import com.calvitro.oms.domain.order.PaymentInfo;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.dto.converter.Converter;

import org.springframework.beans.factory.annotation.Required;

public class OmsPaymentInfoPopulator implements Populator<PaymentInfoModel, PaymentInfo>
{
	/**
	 * Turns the card's billing address into the OMS address type; it is marked required, so wiring
	 * fails if it is not set.
	 */
	private Converter<AddressModel, Address> addressConverter;

	@Override
	public void populate(final PaymentInfoModel source, final PaymentInfo target) throws ConversionException
	{
		if (source instanceof CreditCardPaymentInfoModel)
		{
			CreditCardPaymentInfoModel cardPaymentInfoModel = (CreditCardPaymentInfoModel) source;
			target.setPaymentInfoType(cardPaymentInfoModel.getType().getCode());

			final AddressModel billingAddress = cardPaymentInfoModel.getBillingAddress();
			// A card without a billing address stops the conversion with the card's user in the
			// message, even though the payment type has already been written to the target.
			if (billingAddress == null)
			{
				throw new ConversionException(String.format("CreditCard for user %s does not have a billing address",
						cardPaymentInfoModel.getUser()));
			}

			target.setBillingAddress(getAddressConverter().convert(billingAddress));
		}
	}

	protected Converter<AddressModel, Address> getAddressConverter()
	{
		return addressConverter;
	}


	@Required
	public void setAddressConverter(final Converter<AddressModel, Address> addressConverter)
	{
		this.addressConverter = addressConverter;
	}
}
