/*
 * Resolves the current store from the BaseSiteService's current site by taking the site's first
 * store.
 */
package de.hybris.platform.store.services.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.site.BaseSiteService;
import de.hybris.platform.store.BaseStoreModel;
import de.hybris.platform.store.services.BaseStoreService;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Finds the session's store through the session's site.
 */
public class DefaultBaseStoreService implements BaseStoreService
{
	private BaseSiteService baseSiteService;

	@Override
	public BaseStoreModel getCurrentBaseStore()
	{
		final BaseSiteModel site = getBaseSiteService().getCurrentBaseSite();
		// A session without a site yields null instead of a lookup on it.
		if (site == null)
		{
			return null;
		}
		final List<BaseStoreModel> stores = site.getStores();
		// A site with stores A and B yields A, and one with no stores yields null. List order
		// decides which store is current.
		return stores.isEmpty() ? null : stores.get(0);
	}

	protected BaseSiteService getBaseSiteService()
	{
		return baseSiteService;
	}

	@Required
	public void setBaseSiteService(final BaseSiteService baseSiteService)
	{
		this.baseSiteService = baseSiteService;
	}
}
