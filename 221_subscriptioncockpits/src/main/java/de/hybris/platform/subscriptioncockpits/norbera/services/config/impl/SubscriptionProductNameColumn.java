/*
 * Shows a product's name, or its code when the name is null.
 */
package de.hybris.platform.subscriptioncockpits.norbera.services.config.impl;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cscockpit.services.config.impl.AbstractProductCustomColumn;

import java.util.Locale;

/**
 * Custom column for subscription product name
 */
public class SubscriptionProductNameColumn extends AbstractProductCustomColumn
{
	@Override
	protected String getProductValue(final ProductModel product, final Locale locale)
	{
		// Only null triggers the fallback; an empty name is shown as empty.
		return product.getName() == null ? product.getCode() : product.getName();
	}
}
