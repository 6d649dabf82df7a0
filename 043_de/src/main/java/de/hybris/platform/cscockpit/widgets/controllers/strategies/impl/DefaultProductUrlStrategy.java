/*
 * Completes the product URL by putting the configured base URL in front of the resolved path, e.g.
 * base "/shop" and path "/p/42" give "/shop/p/42"; the site argument is ignored.
 */
package de.hybris.platform.cscockpit.widgets.controllers.strategies.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;

import org.springframework.beans.factory.annotation.Required;

public class DefaultProductUrlStrategy extends AbstractProductUrlStrategy {
	private String baseUrl;

	protected String getBaseUrl() {
		return this.baseUrl;
	}

	@Required
	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	protected String getProductUrl(BaseSiteModel site, String productUrlPath) {
		return new StringBuilder().append(getBaseUrl()).append(productUrlPath).toString();
	}
}
