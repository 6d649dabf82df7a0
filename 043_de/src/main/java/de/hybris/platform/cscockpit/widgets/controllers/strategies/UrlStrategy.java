/*
 * Declares URL building: one method for any object of type E, and one for a product on a given
 * site.
 */
package de.hybris.platform.cscockpit.widgets.controllers.strategies;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.core.model.product.ProductModel;

public abstract interface UrlStrategy<E> {
	public abstract String getUrl(E object);

	public abstract String getProductUrl(BaseSiteModel site, ProductModel product);
}
