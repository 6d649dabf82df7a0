/*
 * Supplies no URLs: both methods return null for any input, whereas AbstractProductUrlStrategy
 * gives an empty string for objects that are not products.
 */
package de.hybris.platform.cscockpit.widgets.controllers.strategies.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.UrlStrategy;

public class NullProductUrlStrategy implements UrlStrategy<TypedObject> {
	public String getUrl(TypedObject typeObject) {
		return null;
	}

	public String getProductUrl(BaseSiteModel site, ProductModel product) {
		return null;
	}
}
