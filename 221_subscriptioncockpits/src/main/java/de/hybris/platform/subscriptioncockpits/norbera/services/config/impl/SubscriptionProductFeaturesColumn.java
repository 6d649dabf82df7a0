/*
 * Shows a product's remarks text as its features, falling back to a localized no-features message.
 */
package de.hybris.platform.subscriptioncockpits.norbera.services.config.impl;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cscockpit.services.config.impl.AbstractProductCustomColumn;
import de.hybris.platform.util.localization.Localization;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * Custom column for subscription product feature
 */
public class SubscriptionProductFeaturesColumn extends AbstractProductCustomColumn
{
	@Override
	protected String getProductValue(final ProductModel product, final Locale locale)
	{
		String value;
		// Both null and empty remarks count as missing and get the localized text, looked up
		// without arguments; whitespace-only remarks are shown as they are.
		if (StringUtils.isEmpty(product.getRemarks()))
		{
			value = Localization.getLocalizedString("subscriptioncockpits.norbera.productfeatures.noFeatures", new Object[]
			{});
		}
		else
		{
			value = product.getRemarks();
		}

		return value;
	}
}
