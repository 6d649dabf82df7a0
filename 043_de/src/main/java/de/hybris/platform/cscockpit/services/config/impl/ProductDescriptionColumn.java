package de.hybris.platform.cscockpit.services.config.impl;

import de.hybris.platform.core.model.product.ProductModel;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * The {@code ProductDescriptionColumn} is an example implementation of the {@link AbstractSimpleCustomColumnConfiguration} where
 * the custom list column displays data from the string product description attribute field, associated to the {@link ProductModel}.
 * We also use the parent {@link VariantProductModel#getBaseProduct()} product description value whenever the corresponding {@link VariantProductModel}
 * {@link ProductModel#getDescription()} is blank (e.g null or empty). 
 */
public class ProductDescriptionColumn extends AbstractProductCustomColumn {

	/* (non-Javadoc)
	 * @see de.hybris.platform.cscockpit.services.config.impl.AbstractProductCustomColumn#getProductValue(de.hybris.platform.core.model.product.ProductModel, java.util.Locale)
	 */
	@Override
	protected String getProductValue(final ProductModel product, final Locale locale) {
		if (product != null) {
			// A null locale reads the non-localized description.
			final String textValue = (locale != null ? product.getDescription(locale) : product.getDescription());
			// A blank description falls back to the base product, recursing up a chain of
			// variants. It returns "" once a non-variant product also has a blank description.
			if (! StringUtils.isBlank(textValue)) {
				return textValue;
			}
			else {
				final ProductModel baseProduct = this.getBaseProduct(product);
				if (baseProduct != null) {
					return this.getProductValue(baseProduct, locale);
				}
			}
		}
		return "";
	}
}
