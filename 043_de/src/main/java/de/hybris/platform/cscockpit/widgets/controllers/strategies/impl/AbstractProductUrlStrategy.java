/*
 * Builds a product URL for a TypedObject in two stages: a resolver turns the product into a path,
 * and a subclass joins that path to a base for the site. getUrl unwraps the product and runs the
 * lookup through the call-context controller, so the current base site is read inside that
 * controller's context. Both services come from required setters and must be set before any URL is
 * built.
 */
package de.hybris.platform.cscockpit.widgets.controllers.strategies.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.commerceservices.impersonation.ImpersonationService;
import de.hybris.platform.commerceservices.url.UrlResolver;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.cscockpit.exceptions.NothingException;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.UrlStrategy;
import de.hybris.platform.site.BaseSiteService;

import org.springframework.beans.factory.annotation.Required;

public abstract class AbstractProductUrlStrategy implements UrlStrategy<TypedObject> {
	private BaseSiteService baseSiteService;
	private UrlResolver<ProductModel> productModelUrlResolver;

	protected BaseSiteService getBaseSiteService() {
		return this.baseSiteService;
	}

	@Required
	public void setBaseSiteService(BaseSiteService baseSiteService) {
		this.baseSiteService = baseSiteService;
	}

	protected UrlResolver<ProductModel> getProductModelUrlResolver() {
		return this.productModelUrlResolver;
	}

	@Required
	public void setProductModelUrlResolver(UrlResolver<ProductModel> productModelUrlResolver) {
		this.productModelUrlResolver = productModelUrlResolver;
	}

	/**
	 * Stub that always throws; Spring's lookup-method must replace it, or every getUrl call on a
	 * product fails with IllegalArgumentException.
	 */
	protected CallContextController lookupCallContextController() {
		throw new IllegalArgumentException("Use <lookup-method> to inject callContextController");
	}

	/**
	 * Objects that do not wrap a ProductModel yield an empty string, not null.
	 */
	public String getUrl(TypedObject o) {
		if ((o.getObject() instanceof ProductModel)) {
			ProductModel product = (ProductModel) o.getObject();
			return impersonateAndGetProductUrl(product);
		}
		return "";
	}

	/**
	 * The anonymous executor reads the current base site only when executeInContext runs it, so
	 * the site seen is the one the base site service reports while that context is active.
	 */
	protected String impersonateAndGetProductUrl(final ProductModel product) {
		return lookupCallContextController()
				.executeInContext(new ImpersonationService.Executor<String, NothingException>() {
					public String execute() throws NothingException {
						BaseSiteModel currentSite = getBaseSiteService().getCurrentBaseSite();
						return getProductUrl(currentSite, product);
					}
				});
	}

	public String getProductUrl(BaseSiteModel site, ProductModel product) {
		// The resolver supplies only the path; the site-dependent part is left to the abstract
		// overload.
		String productUrlPath = (String) getProductModelUrlResolver().resolve(product);
		return getProductUrl(site, productUrlPath);
	}

	protected abstract String getProductUrl(BaseSiteModel site, String productUrlPath);
}
