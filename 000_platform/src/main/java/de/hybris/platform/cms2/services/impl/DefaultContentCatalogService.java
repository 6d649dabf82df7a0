/*
 * Answers catalog and page questions by delegating. Catalog listing and item existence go to the
 * content catalog DAO. Page existence goes to the page DAO, using the composed type from the type
 * service and the session's catalog versions from the catalog service. Every page question shares
 * hasPages and differs only in page type and in whether default pages alone count. The answers
 * therefore depend on the current session.
 */
package de.hybris.platform.cms2.services.impl;

import de.hybris.platform.catalog.CatalogService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.catalog.model.classification.ClassificationSystemModel;
import de.hybris.platform.cms2.model.contents.CMSItemModel;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.cms2.model.pages.CatalogPageModel;
import de.hybris.platform.cms2.model.pages.CategoryPageModel;
import de.hybris.platform.cms2.model.pages.ContentPageModel;
import de.hybris.platform.cms2.model.pages.ProductPageModel;
import de.hybris.platform.cms2.model.relations.CMSRelationModel;
import de.hybris.platform.cms2.servicelayer.daos.CMSContentCatalogDao;
import de.hybris.platform.cms2.servicelayer.daos.CMSPageDao;
import de.hybris.platform.cms2.services.ContentCatalogService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Required;


/**
 * Answers through the CMS DAOs; the page questions look at the session's catalog versions of the catalog service.
 */
public class DefaultContentCatalogService implements ContentCatalogService
{
	private CMSContentCatalogDao cmsContentCatalogDao;
	private CMSPageDao cmsPageDao;
	private CatalogService catalogService;
	private TypeService typeService;

	@Override
	public Collection<ContentCatalogModel> getContentCatalogs()
	{
		// Without an order field, catalogs are sorted by the catalog id attribute.
		return getContentCatalogs(CatalogModel.ID);
	}

	@Override
	public Collection<ContentCatalogModel> getContentCatalogs(final String orderField)
	{
		return cmsContentCatalogDao.findAllContentCatalogsOrderedBy(orderField);
	}

	@Override
	public boolean hasCatalogPages()
	{
		// True as soon as one page of this type or a sub type exists in the session catalog
		// versions, whether it is marked as a default page or not.
		return hasPages(CatalogPageModel._TYPECODE, false);
	}

	@Override
	public boolean hasCategoryPages()
	{
		return hasPages(CategoryPageModel._TYPECODE, false);
	}

	@Override
	public boolean hasContentPages()
	{
		return hasPages(ContentPageModel._TYPECODE, false);
	}

	@Override
	public boolean hasProductPages()
	{
		return hasPages(ProductPageModel._TYPECODE, false);
	}

	@Override
	public boolean hasDefaultCatalogPage()
	{
		// Same page type as hasCatalogPages, but only pages whose defaultPage flag is true count.
		return hasPages(CatalogPageModel._TYPECODE, true);
	}

	@Override
	public boolean hasDefaultCategoryPage()
	{
		return hasPages(CategoryPageModel._TYPECODE, true);
	}

	@Override
	public boolean hasDefaultProductPage()
	{
		return hasPages(ProductPageModel._TYPECODE, true);
	}

	@Override
	public boolean hasCMSItems(final CatalogVersionModel catalogVersion)
	{
		// Pages of the CMSItem sub types count too, so any CMS item in the version makes this
		// true.
		return cmsContentCatalogDao.hasItemsOfType(CMSItemModel._TYPECODE, catalogVersion);
	}

	@Override
	public boolean hasCMSRelations(final CatalogVersionModel catalogVersion)
	{
		return cmsContentCatalogDao.hasItemsOfType(CMSRelationModel._TYPECODE, catalogVersion);
	}

	@Override
	public boolean isContentCatalog(final CatalogModel catalog)
	{
		// instanceof yields false for null, so a null catalog is simply not a content catalog; the
		// other catalog checks validate their argument first instead.
		return catalog instanceof ContentCatalogModel;
	}

	@Override
	public boolean isContentCatalog(final CatalogVersionModel catalogVersion)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("catalogVersion", catalogVersion);
		// The version's catalog is passed on, so a version without a catalog also yields false
		// here.
		return isContentCatalog(catalogVersion.getCatalog());
	}

	@Override
	public boolean isProductCatalog(final CatalogModel catalog)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("catalog", catalog);
		// Any catalog that is neither a content catalog nor a classification system counts as a
		// product catalog, so a plain CatalogModel returns true.
		return !(catalog instanceof ContentCatalogModel) && !(catalog instanceof ClassificationSystemModel);
	}

	@Override
	public boolean isProductCatalog(final CatalogVersionModel catalogVersion)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("catalogVersion", catalogVersion);
		return isProductCatalog(catalogVersion.getCatalog());
	}

	private boolean hasPages(final String pageTypeCode, final boolean defaultPagesOnly)
	{
		// The full page list is loaded and only tested for emptiness. With no session catalog
		// versions the DAO returns an empty list, so every page question answers false.
		return !cmsPageDao.findPagesByType(typeService.getComposedTypeForCode(pageTypeCode),
				catalogService.getSessionCatalogVersions(), defaultPagesOnly).isEmpty();
	}

	@Required
	public void setCmsContentCatalogDao(final CMSContentCatalogDao cmsContentCatalogDao)
	{
		this.cmsContentCatalogDao = cmsContentCatalogDao;
	}

	@Required
	public void setCmsPageDao(final CMSPageDao cmsPageDao)
	{
		this.cmsPageDao = cmsPageDao;
	}

	@Required
	public void setCatalogService(final CatalogService catalogService)
	{
		this.catalogService = catalogService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
