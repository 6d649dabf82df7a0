/*
 * Shows the display name of a subscription product's term renewal setting, or its enum code when
 * no name is set.
 */
package de.hybris.platform.subscriptioncockpits.norbera.services.config.impl;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.subscriptionservices.enums.TermOfServiceRenewal;
import de.hybris.platform.subscriptionservices.model.SubscriptionTermModel;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * Custom column for product term of service renewal
 */
public class SubscriptionProductTermOfServiceRenewalColumn extends AbstractSubscriptionProductCustomColumn
{
	@Override
	protected String getProductValue(final ProductModel product, final Locale locale)
	{
		String result = "";

		// Returns empty text for non-subscriptions, a missing term or a missing renewal value.
		if (getSubscriptionProductService().isSubscription(product))
		{
			final SubscriptionTermModel subTerm = product.getSubscriptionTerm();

			if (subTerm != null)
			{
				final TermOfServiceRenewal serviceRenewal = subTerm.getTermOfServiceRenewal();

				if (serviceRenewal == null)
				{
					return "";
				}

				// Resolved through the service-layer type service by enum type code and value
				// code; a null or empty name falls back to the raw code.
				final String termOfServiceRenewal = getTypeService()
						.getEnumerationValue("TermOfServiceRenewal", serviceRenewal.getCode()).getName();

				if (StringUtils.isEmpty(termOfServiceRenewal))
				{
					result = serviceRenewal.getCode();
				}
				else
				{
					result = termOfServiceRenewal;
				}
			}
		}

		return result;
	}
}
