/*
 * Answers catalog and page queries for CMS by handing each interface method straight to an
 * injected ContentCatalogService and returning its result unchanged, with no logic, caching or
 * checks of its own. The delegate is set through a setter marked @Required, and it must be present
 * before any query because every public query dereferences it. Four more collaborators sit in
 * protected fields: a page DAO, a content catalog DAO, a type service and a catalog service. The
 * protected hasDefaultPage helper reads three of them to look up default pages of a composed type
 * across the session catalog versions.
 */
package de.hybris.platform.cms2.servicelayer.services.impl;

import de.hybris.platform.catalog.CatalogService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.common.annotations.HybrisDeprecation;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.cms2.servicelayer.daos.CMSContentCatalogDao;
import de.hybris.platform.cms2.servicelayer.daos.CMSPageDao;
import de.hybris.platform.cms2.servicelayer.services.CMSUtilService;
import de.hybris.platform.cms2.services.ContentCatalogService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Required;

@Deprecated
@HybrisDeprecation(sinceVersion = "4.4")
public class DefaultCMSUtilService extends AbstractCMSService implements CMSUtilService
{
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.2")
	protected CMSPageDao cmsPageDao;
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.2")
	protected CMSContentCatalogDao cmsContentCatalogDao;
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.2")
	protected TypeService typeService;
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.2")
	protected CatalogService catalogService;

	/**
	 * The target of every delegating override below; it is private and set only through
	 * setContentCatalogService, so a bean built without it fails with a NullPointerException on
	 * its first query.
	 */
	private ContentCatalogService contentCatalogService;

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public Collection<ContentCatalogModel> getContentCatalogs()
	{
		return contentCatalogService.getContentCatalogs();
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public Collection<ContentCatalogModel> getContentCatalogs(final String orderField)
	{
		// orderField is passed through untouched, so any ordering rules and handling of a null
		// field come from ContentCatalogService.
		return contentCatalogService.getContentCatalogs(orderField);
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public boolean hasCatalogPages()
	{
		return contentCatalogService.hasCatalogPages();
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public boolean hasCategoryPages()
	{
		return contentCatalogService.hasCategoryPages();
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public boolean hasCMSItems(final CatalogVersionModel versionModel)
	{
		// The version model is forwarded as given, with no null check or lookup here; the same
		// holds for hasCMSRelations.
		return contentCatalogService.hasCMSItems(versionModel);
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public boolean hasCMSRelations(final CatalogVersionModel versionModel)
	{
		return contentCatalogService.hasCMSRelations(versionModel);
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public boolean hasContentPages()
	{
		return contentCatalogService.hasContentPages();
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public boolean hasDefaultCatalogPage()
	{
		return contentCatalogService.hasDefaultCatalogPage();
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public boolean hasDefaultCategoryPage()
	{
		return contentCatalogService.hasDefaultCategoryPage();
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public boolean hasDefaultProductPage()
	{
		return contentCatalogService.hasDefaultProductPage();
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public boolean hasProductPages()
	{
		return contentCatalogService.hasProductPages();
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public boolean isContentCatalog(final CatalogModel catalog)
	{
		// The compiler picks between the CatalogModel and CatalogVersionModel overloads by the
		// argument's static type, and each overload forwards to the delegate overload with the
		// same parameter type.
		return contentCatalogService.isContentCatalog(catalog);
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public boolean isContentCatalog(final CatalogVersionModel catalogVersion)
	{
		return contentCatalogService.isContentCatalog(catalogVersion);
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public boolean isProductCatalog(final CatalogModel catalog)
	{
		return contentCatalogService.isProductCatalog(catalog);
	}

	@Override
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	public boolean isProductCatalog(final CatalogVersionModel catalogVersion)
	{
		return contentCatalogService.isProductCatalog(catalogVersion);
	}

	public void setCatalogService(final CatalogService catalogService)
	{
		this.catalogService = catalogService;
	}

	/**
	 * @param cmsContentCatalogDao
	 *           the cmsContentCatalogDao to set
	 */
	public void setCmsContentCatalogDao(final CMSContentCatalogDao cmsContentCatalogDao)
	{
		this.cmsContentCatalogDao = cmsContentCatalogDao;
	}

	/**
	 * @param cmsPageDao
	 *           the cmsPageDao to set
	 */
	public void setCmsPageDao(final CMSPageDao cmsPageDao)
	{
		this.cmsPageDao = cmsPageDao;
	}

	@Required
	public void setContentCatalogService(final ContentCatalogService contentCatalogService)
	{
		// Marked @Required for Spring's required-property check, which can report a missing
		// delegate when the bean is built instead of at the first call.
		this.contentCatalogService = contentCatalogService;
	}

	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	/**
	 * Checks whether pages of the given composed type exist in the session catalog versions.
	 *
	 * @param composedTypeCode
	 *           the composed type code
	 *
	 * @return true if default page exists
	 */
	@Deprecated
	@HybrisDeprecation(sinceVersion = "4.4")
	protected boolean hasDefaultPage(final String composedTypeCode)
	{
		// True when the DAO finds at least one default page. Relies on cmsPageDao, typeService and
		// catalogService all being set, although none of their setters is required.
		final Collection<?> defaultPages = cmsPageDao.findPagesByType(typeService.getComposedType(composedTypeCode),
				catalogService.getSessionCatalogVersions(), true);

		// Both a null result and an empty collection give false. For example, if two default pages
		// of the type exist in the session catalog versions, the collection has size two and the
		// method returns true.
		return defaultPages != null && !defaultPages.isEmpty();
	}
}
