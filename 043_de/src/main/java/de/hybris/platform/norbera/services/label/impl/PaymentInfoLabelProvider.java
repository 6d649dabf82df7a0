/*
 * Labels a jalo PaymentInfo by loading its model and, for credit cards only, joining the card type
 * code, number and owner with commas. Any other payment info type gets an empty label. There are
 * no icons, descriptions are empty, and the language variant reuses the plain label.
 */
package de.hybris.platform.norbera.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.jalo.order.payment.PaymentInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * @deprecated use {@link PaymentInfoModelLabelProvider} instead.
 * 
 */
@Deprecated
public class PaymentInfoLabelProvider extends AbstractObjectLabelProvider<PaymentInfo>
{
	@Override
	protected String getItemLabel(final PaymentInfo item)
	{
		final List<String> parts = new ArrayList<String>();
		// The jalo item is converted to its PaymentInfoModel through the model service so the
		// credit card subtype can be checked.
		final PaymentInfoModel paymentInfo = getModelService().get(item);
		// Non-credit-card payment infos leave parts empty, and joining an empty list gives "".
		if (paymentInfo instanceof CreditCardPaymentInfoModel)
		{
			final CreditCardPaymentInfoModel creditCardModel = (CreditCardPaymentInfoModel) paymentInfo;
			if (creditCardModel.getType() != null)
			{
				parts.add(creditCardModel.getType().getCode());
			}
			// Number and owner are added without a null check, and StringUtils.join writes a null
			// element as empty text.
			parts.add(creditCardModel.getNumber());
			parts.add(creditCardModel.getCcOwner());
		}
		// Example: type code "visa", number "1234" and owner "Ann Lee" give "visa, 1234, Ann Lee".
		return StringUtils.join(parts, ", ");
	}

	@Override
	protected String getItemLabel(final PaymentInfo item, final String languageIso)
	{
		return getItemLabel(item);
	}

	@Override
	protected String getItemDescription(final PaymentInfo item)
	{
		return "";
	}

	@Override
	protected String getItemDescription(final PaymentInfo item, final String languageIso)
	{
		return "";
	}

	@Override
	protected String getIconPath(final PaymentInfo item)
	{
		return null;
	}

	@Override
	protected String getIconPath(final PaymentInfo item, final String languageIso)
	{
		return null;
	}

}
