/*
 * Keeps the session's site in a session attribute and can make the active versions of the site's
 * product catalogs the session catalog versions. The catalogs of a site are those of all its
 * stores, deduplicated in order, and setCurrentBaseSite reuses getProductCatalogs for them. The
 * three services are injected through the @Required setters and reached only through the protected
 * getters.
 */
package de.hybris.platform.site.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.site.BaseSiteService;
import de.hybris.platform.store.BaseStoreModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Keeps the session's site in the session attribute <code>currentSite</code>.
 */
public class DefaultBaseSiteService implements BaseSiteService
{
	/** The session attribute that holds the session's site. */
	public static final String CURRENT_SITE = "currentSite";

	private SessionService sessionService;
	private FlexibleSearchService flexibleSearchService;
	private CatalogVersionService catalogVersionService;

	@Override
	public BaseSiteModel getCurrentBaseSite()
	{
		// Returns whatever is stored under CURRENT_SITE; the type is not checked here.
		return getSessionService().getAttribute(CURRENT_SITE);
	}

	@Override
	public void setCurrentBaseSite(final BaseSiteModel site, final boolean activateCatalogVersions)
	{
		// The site is stored first, a null one included, so it stays set even if activating the
		// catalog versions fails afterwards.
		getSessionService().setAttribute(CURRENT_SITE, site);
		// With the flag false or no site, the session catalog versions are left as they were.
		if (activateCatalogVersions && site != null)
		{
			final Set<CatalogVersionModel> versions = new LinkedHashSet<>();
			for (final CatalogModel catalog : getProductCatalogs(site))
			{
				// Catalogs without an active version are skipped. Example: stores with catalogs
				// [A, B] and [B, C], where B has no active version, give the set {active version
				// of A, active version of C}.
				if (catalog.getActiveCatalogVersion() != null)
				{
					versions.add(catalog.getActiveCatalogVersion());
				}
			}
			// The set is passed even when it is empty, as it is when no catalog has an active
			// version.
			getCatalogVersionService().setSessionCatalogVersions(versions);
		}
	}

	@Override
	public Collection<BaseSiteModel> getAllBaseSites()
	{
		// Ordering by uid in the query gives a stable order; the type code and attribute name
		// constants are concatenated into the query text.
		return getFlexibleSearchService()
				.<BaseSiteModel> search("SELECT {pk} FROM {" + BaseSiteModel._TYPECODE + "} ORDER BY {" + BaseSiteModel.UID + "}")
				.getResult();
	}

	@Override
	public List<CatalogModel> getProductCatalogs(final BaseSiteModel site)
	{
		final Set<CatalogModel> catalogs = new LinkedHashSet<>();
		if (site == null)
		{
			// A null site gives a new empty list, as the interface promises for a session without
			// a site.
			return new ArrayList<>(catalogs);
		}
		for (final BaseStoreModel store : site.getStores())
		{
			// The set keeps the first position of a catalog shared by several stores, and the copy
			// below turns it into a list.
			catalogs.addAll(store.getCatalogs());
		}
		return new ArrayList<>(catalogs);
	}

	protected SessionService getSessionService()
	{
		return sessionService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	protected CatalogVersionService getCatalogVersionService()
	{
		return catalogVersionService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}
}
