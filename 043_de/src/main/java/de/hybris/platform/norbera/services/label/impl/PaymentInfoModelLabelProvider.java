/*
 * Labels a PaymentInfoModel by joining a credit card's type code, number and owner with commas.
 * Any other payment info type, including null, yields an empty label. There are no icons,
 * descriptions are empty, and the language variant reuses the plain label.
 */
package de.hybris.platform.norbera.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Label provider for {@link PaymentInfoModel} that can handle various situations when field values are null.
 * 
 */
public class PaymentInfoModelLabelProvider extends AbstractModelLabelProvider<PaymentInfoModel>
{
	@Override
	protected String getItemLabel(final PaymentInfoModel paymentInfo)
	{
		final List<String> parts = new ArrayList<String>();
		// instanceof is false for null, so a null payment info also produces "".
		if (paymentInfo instanceof CreditCardPaymentInfoModel)
		{
			final CreditCardPaymentInfoModel creditCardModel = (CreditCardPaymentInfoModel) paymentInfo;
			if (creditCardModel.getType() != null)
			{
				// The type part is skipped when there is no type, so the label then starts with
				// the number.
				parts.add(creditCardModel.getType().getCode());
			}
			// Unlike the type, number and owner are added even when null, and StringUtils.join
			// writes each null element as empty text.
			parts.add(creditCardModel.getNumber());
			parts.add(creditCardModel.getCcOwner());
		}
		return StringUtils.join(parts, ", ");
	}

	@Override
	protected String getItemLabel(final PaymentInfoModel item, final String languageIso)
	{
		// The language is ignored, so every language gets the same label.
		return getItemLabel(item);
	}


	@Override
	protected String getItemDescription(final PaymentInfoModel item)
	{
		return "";
	}

	@Override
	protected String getItemDescription(final PaymentInfoModel item, final String languageIso)
	{
		return "";
	}

	@Override
	protected String getIconPath(final PaymentInfoModel item)
	{
		return null;
	}

	@Override
	protected String getIconPath(final PaymentInfoModel item, final String languageIso)
	{
		return null;
	}

}
