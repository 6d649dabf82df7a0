/*
 * Shows a product's name, localized when a locale is given. When a variant's name is blank it uses
 * the base product's name instead.
 */
package de.hybris.platform.cscockpit.services.config.impl;

import de.hybris.platform.core.model.product.ProductModel;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class ProductNameColumn extends AbstractProductCustomColumn {



	/* (non-Javadoc)
	 * @see de.hybris.platform.cscockpit.services.config.impl.AbstractProductCustomColumn#getProductValue(de.hybris.platform.core.model.product.ProductModel, java.util.Locale)
	 */
	@Override
	protected String getProductValue(final ProductModel product, final Locale locale) {
		if (product != null) {
			final String textValue = (locale != null ? product.getName(locale) : product.getName());
			if (! StringUtils.isBlank(textValue)) {
				return textValue;
			}
			else {
				final ProductModel baseProduct = this.getBaseProduct(product);
				if (baseProduct != null) {
					// Recurses up the variant chain until a non-blank name is found. A non-variant
					// product with a blank name ends in "".
					return this.getProductValue(baseProduct, locale);
				}
			}
		}
		return "";
	}

}
