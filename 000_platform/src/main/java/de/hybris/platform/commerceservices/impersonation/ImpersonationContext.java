package de.hybris.platform.commerceservices.impersonation;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;


/**
 * What a piece of work runs as (see {@link ImpersonationService}): the order whose customer, currency, language and
 * site it takes (or a user, site, currency and language of their own), and the catalog versions it sees.
 */
public class ImpersonationContext
{
	private AbstractOrderModel order;
	private Collection<CatalogVersionModel> catalogVersions;
	private UserModel user;
	private BaseSiteModel site;
	private CurrencyModel currency;
	private LanguageModel language;

	/**
	 * @return the user to run as, in place of the order's
	 */
	public UserModel getUser()
	{
		return user;
	}

	public void setUser(final UserModel user)
	{
		this.user = user;
	}

	/**
	 * @return the site to run in, in place of the order's
	 */
	public BaseSiteModel getSite()
	{
		return site;
	}

	public void setSite(final BaseSiteModel site)
	{
		this.site = site;
	}

	/**
	 * @return the currency to run in, in place of the order's
	 */
	public CurrencyModel getCurrency()
	{
		return currency;
	}

	public void setCurrency(final CurrencyModel currency)
	{
		this.currency = currency;
	}

	/**
	 * @return the language to run in, in place of the order's
	 */
	public LanguageModel getLanguage()
	{
		return language;
	}

	public void setLanguage(final LanguageModel language)
	{
		this.language = language;
	}

	public AbstractOrderModel getOrder()
	{
		return order;
	}

	public void setOrder(final AbstractOrderModel order)
	{
		this.order = order;
	}

	public Collection<CatalogVersionModel> getCatalogVersions()
	{
		return catalogVersions;
	}

	public void setCatalogVersions(final Collection<CatalogVersionModel> catalogVersions)
	{
		this.catalogVersions = catalogVersions;
	}
}
