/*
 * Shows a subscription product's term length as a number followed by the frequency's display name.
 */
package de.hybris.platform.subscriptioncockpits.norbera.services.config.impl;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.subscriptionservices.enums.TermOfServiceFrequency;
import de.hybris.platform.subscriptionservices.model.SubscriptionTermModel;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * Custom column for product term of service frequency
 */
public class SubscriptionProductTermOfServiceFrequencyColumn extends AbstractSubscriptionProductCustomColumn
{
	@Override
	protected String getProductValue(final ProductModel product, final Locale locale)
	{
		String result = "";

		// Non-subscription products and products without a term keep the empty result; a term
		// without a frequency returns empty at once.
		if (getSubscriptionProductService().isSubscription(product))
		{
			final SubscriptionTermModel subTerm = product.getSubscriptionTerm();

			if (subTerm != null)
			{
				final TermOfServiceFrequency serviceFrequency = subTerm.getTermOfServiceFrequency();

				if (serviceFrequency == null)
				{
					return "";
				}

				// A missing term number is shown as "0" rather than dropped.
				final String serviceNumber = subTerm.getTermOfServiceNumber() == null ? "0" //NOSONAR
						: subTerm.getTermOfServiceNumber().toString();

				// The display name comes from the service-layer enumeration value; if it is empty,
				// the raw enum code is used instead, so number 12 with display name Months gives
				// "12 Months".
				String termOfServiceFrequency = getTypeService()
						.getEnumerationValue("TermOfServiceFrequency", serviceFrequency.getCode()).getName();

				if (StringUtils.isEmpty(termOfServiceFrequency))
				{
					termOfServiceFrequency = serviceFrequency.getCode();
				}

				result = serviceNumber + " " + termOfServiceFrequency;
			}
		}

		return result;
	}
}
