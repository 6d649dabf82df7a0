/*
 * Classifies the current CMS page by catalog level and manages content-slot overrides for it.
 * setCurrentPageObject derives the bottom, top, intermediate and default flags from the page.
 * Those flags then decide which personalized pages getAllPagesWithSameLabelOrType asks the cockpit
 * service for. createContentSlotOverride and deleteSlotContentOverride add or remove slots in the
 * page's catalog version, then refresh the navigation area and all visible browsers. Services come
 * in through the constructor, but each getter falls back to a named Spring bean lookup when its
 * field is null.
 */
package de.hybris.platform.taldero.session.impl;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.constants.GeneratedCms2Constants;
import de.hybris.platform.cms2.exceptions.CMSItemNotFoundException;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.multicountry.service.CatalogLevelService;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminComponentService;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminContentSlotService;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminSiteService;
import de.hybris.platform.cmscockpit.components.contentbrowser.CmsPageMainAreaEditComponentFactory;
import de.hybris.platform.cmscockpit.components.contentbrowser.CmsPageMainAreaPersonalizeComponentFactory;
import de.hybris.platform.cmscockpit.components.contentbrowser.CmsPageMainAreaPreviewComponentFactory;
import de.hybris.platform.cmscockpit.services.CmsCockpitService;
import de.hybris.platform.cmscockpit.session.impl.CmsListBrowserSectionModel;
import de.hybris.platform.cmscockpit.session.impl.CmsPageBrowserModel;
import de.hybris.platform.taldero.components.MultiCountryListBrowserSectionRenderer;
import de.hybris.platform.taldero.services.MultiCountryCockpitService;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;

public class MultiCountryCmsPageBrowserModel extends CmsPageBrowserModel
{

	/**
	 * Not passed to the constructor; getCmsCatalogLevelService resolves it lazily.
	 */
	private CatalogLevelService cmsCatalogLevelService;
	private static final Logger LOG = Logger.getLogger(MultiCountryCmsPageBrowserModel.class);
	/**
	 * setCurrentPageObject only ever sets this to true, never back to false.
	 */
	private boolean showLocalizePages = false;
	private boolean top = false;
	private boolean intermediate = false;
	private boolean bottom = false;
	private boolean defaultPage = false;
	/**
	 * Built on first call to getAvailableViewModes and then cached.
	 */
	private List<MainAreaComponentFactory> viewModes = null;

	public MultiCountryCmsPageBrowserModel(final CMSAdminSiteService cmsAdminSiteService,
			final CmsCockpitService cmsCockpitService, final ModelService modelService,
			final CMSAdminComponentService cmsAdminComponentService, final CMSAdminContentSlotService cmsAdminContentSlotService)
	{
		super(cmsAdminSiteService, cmsCockpitService, modelService, cmsAdminComponentService, cmsAdminContentSlotService);
	}

	@Override
	public void setBrowserSectionModels(final List<? extends BrowserSectionModel> sectionModels)
	{
		// List sections get the multi-country renderer before the superclass stores them; other
		// section types keep their renderer.
		for (final BrowserSectionModel section : sectionModels)
		{
			if (section instanceof CmsListBrowserSectionModel)
			{
				section.setBrowserSectionRenderer(new MultiCountryListBrowserSectionRenderer());
			}
		}
		super.setBrowserSectionModels(sectionModels);
	}

	@Override
	public void setCurrentPageObject(final TypedObject page)
	{
		super.setCurrentPageObject(page);
		// Bottom means the page has an original page, that is, it is a localized copy. Top is
		// forced false for such a page, so a localized page in a top-level catalog has bottom true
		// and top false. Intermediate is computed independently, so bottom and intermediate can
		// both be true. The page must not be null.
		setBottomLevel(isLocalizePage(page.getObject()));
		setTopLevel(!isBottomLevel() && isTopLevelCatalog(page.getObject()));
		setIntermediateLevel(isIntermediateCatalog(page.getObject()));
		setDefaultPage(isDefaultPage(page.getObject()));
		// a page on neither the top, an intermediate nor the bottom level shows all localized pages
		if (!isTopLevel() && !isBottomLevel() && !isIntermediateLevel())
		{
			setShowLocalizePages(true);
		}
	}



	public List<MainAreaComponentFactory> getAvailableViewModes()
	{
		if (viewModes == null)
		{
			viewModes = new ArrayList<MainAreaComponentFactory>();
			viewModes.add(new CmsPageMainAreaEditComponentFactory());
			// The preview factory receives the page current at the first call; because the list is
			// cached, later page changes do not reach it.
			viewModes.add(new CmsPageMainAreaPreviewComponentFactory(getCurrentPageObject()));
			viewModes.add(new CmsPageMainAreaPersonalizeComponentFactory());
		}
		return viewModes;
	}

	public List<TypedObject> getAllPagesWithSameLabelOrType()
	{
		// The second flag is true when showing localized pages or at the bottom or intermediate
		// level, and the third only when showLocalizePages is set. A plain top-level page passes
		// (false, false), a page on no level passes (true, true), and a localized page passes
		// (true, false) unless showLocalizePages was set earlier.
		return getMultiCountryCockpitService().getPersonalizedPages(getCurrentPageObject(),
				isShowLocalizePages() || isBottomLevel() || isIntermediateLevel(), isShowLocalizePages());
	}


	@Override
	public final Object clone() throws CloneNotSupportedException //NOSONAR
	{
		// A fresh instance is built through the lazy getters rather than by Object.clone. The page
		// is set first so its flags are recomputed, then the view model is created and the view
		// mode is copied.
		final MultiCountryCmsPageBrowserModel browserModel = new MultiCountryCmsPageBrowserModel(getCMSAdminSiteService(),
				getMultiCountryCockpitService(), getModelService(), getCMSAdminComponentService(), getCmsAdminContentSlotService());
		browserModel.setCurrentPageObject(getCurrentPageObject());
		browserModel.createProperViewModel();
		browserModel.setViewMode(getViewMode());
		return browserModel;
	}


	public boolean isCurrentCatalogTopLevel()
	{
		final AbstractPageModel page = getCurrentCmsPage();
		// False when the current page is not an AbstractPageModel or its catalog is not a content
		// catalog.
		return isTopLevelCatalog(page);
	}

	public boolean isDefaultPage(final Object pageObject)
	{
		if (pageObject instanceof AbstractPageModel && ((AbstractPageModel) pageObject).getDefaultPage())
		{
			return true;
		}
		return false;
	}

	public boolean isLocalizePage(final Object pageObject)
	{
		if (pageObject instanceof AbstractPageModel && ((AbstractPageModel) pageObject).getOriginalPage() != null)
		{
			return true;
		}
		return false;
	}


	public boolean hasContentSlotOverride(final ContentSlotModel contentSlot)
	{
		final AbstractPageModel page = getCurrentCmsPage();
		// A slot counts as an override when it points to an original slot and lives in the same
		// catalog version as the current page; the current page must not be null.
		if (contentSlot != null && contentSlot.getOriginalSlot() != null
				&& page.getCatalogVersion().equals(contentSlot.getCatalogVersion()))
		{
			return true;
		}
		return false;
	}

	public void deleteSlotContentOverride(final ContentSlotModel contentSlot)
	{
		// The uid is read before the try so it can appear in the error message; when the slot is
		// not found, only a log entry is written and no refresh happens.
		final String uid = contentSlot.getUid();
		try
		{
			getCmsAdminContentSlotService().deleteContentSlot(uid);
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNavigationArea().update();
			for (final BrowserModel visBrowser : getArea().getVisibleBrowsers())
			{
				visBrowser.updateItems();
			}
		}
		catch (final CMSItemNotFoundException e)
		{
			LOG.error(new StringBuilder("It is not possible to remove content slot (id =").append(uid)
					.append(") for current page!").toString());
		}
	}

	public ContentSlotModel createContentSlotOverride(final String position, final ContentSlotModel currentContentSlot)
	{
		final AbstractPageModel page = getCurrentCmsPage();
		//Create slot
		final ContentSlotModel contentSlotModel = getModelService().create("ContentSlot");
		contentSlotModel.setCurrentPosition(position);
		contentSlotModel.setUid(getGenericRandomNameProducer().generateSequence(GeneratedCms2Constants.TC.CONTENTSLOT, "cs"));
		contentSlotModel.setName(computeLevelName(position, page.getCatalogVersion()));
		contentSlotModel.setActive(Boolean.TRUE);
		contentSlotModel.setCatalogVersion(page.getCatalogVersion());
		// Points to the root of the original chain, so if A overrides B and B has no original, the
		// new slot's original is B rather than A.
		contentSlotModel.setOriginalSlot(getGlobalContentSlot(currentContentSlot));
		// Saved before the refresh so the navigation area and browsers see the new slot.
		getModelService().saveAll(contentSlotModel);

		UISessionUtils.getCurrentSession().getCurrentPerspective().getNavigationArea().update();
		for (final BrowserModel visBrowser : getArea().getVisibleBrowsers())
		{
			visBrowser.updateItems();
		}
		return contentSlotModel;
	}




	/* Getter & Setters */

	public AbstractPageModel getCurrentPage()
	{
		return getCurrentCmsPage();
	}

	public boolean isDefaultPage()
	{
		return defaultPage;
	}

	public boolean isTopLevel()
	{
		return top;
	}

	public boolean isIntermediateLevel()
	{
		return intermediate;
	}

	public boolean isBottomLevel()
	{
		return bottom;
	}

	public boolean isShowLocalizePages()
	{
		return showLocalizePages;
	}

	/* technical */

	protected boolean isTopLevelCatalog(final Object pageObject)
	{
		// Returns false for non-page objects and for catalogs that are not content catalogs; the
		// page's catalog version is assumed non-null.
		if (pageObject instanceof AbstractPageModel)
		{
			final CatalogModel catalog = ((AbstractPageModel) pageObject).getCatalogVersion().getCatalog();
			if (catalog != null && catalog instanceof ContentCatalogModel)
			{
				return getCmsCatalogLevelService().isTopLevel((ContentCatalogModel) catalog);
			}
		}
		return false;
	}

	protected boolean isIntermediateCatalog(final Object pageObject)
	{
		if (pageObject instanceof AbstractPageModel)
		{
			final CatalogModel catalog = ((AbstractPageModel) pageObject).getCatalogVersion().getCatalog();
			if (catalog != null && catalog instanceof ContentCatalogModel)
			{
				return getCmsCatalogLevelService().isIntermediateLevel((ContentCatalogModel) catalog);
			}
		}
		return false;
	}

	protected ContentSlotModel getGlobalContentSlot(final ContentSlotModel contentSlot)
	{
		// Follows originalSlot links recursively and returns the first slot that has none, or the
		// given slot itself if it has no original.
		return Objects.nonNull(contentSlot.getOriginalSlot()) ? getGlobalContentSlot(contentSlot.getOriginalSlot()) : contentSlot;
	}

	protected String computeLevelName(final String position, final CatalogVersionModel catalogVersion)
	{
		// For position "Section1" the result is "Section1 for " followed by the slot label;
		// String.valueOf turns a null position into "null".
		return new StringBuilder(String.valueOf(position)).append(" for ").append(getSlotLabel(catalogVersion)).toString();
	}

	protected String getSlotLabel(final CatalogVersionModel catalogVersion)
	{
		// The label key takes the catalog's level name as its argument; the cast requires the
		// version's catalog to be a content catalog.
		return Labels.getLabel("cmscockpit.contentslot.label",
				new Object[]
		{ ((ContentCatalogModel) catalogVersion.getCatalog()).getCatalogLevelName() });
	}


	public void setDefaultPage(final boolean defaultPage)
	{
		this.defaultPage = defaultPage;
	}

	public void setBottomLevel(final boolean bottom)
	{
		this.bottom = bottom;
	}

	public void setIntermediateLevel(final boolean intermediate)
	{
		this.intermediate = intermediate;
	}

	public void setTopLevel(final boolean top)
	{
		this.top = top;
	}

	public void setShowLocalizePages(final boolean showLocalizePages)
	{
		this.showLocalizePages = showLocalizePages;
	}

	protected ModelService getModelService()
	{
		if (modelService == null)
		{
			// This and the following getters look up the named bean from the Spring application
			// context only when the field is null, and cache it in that field.
			modelService = Registry.getApplicationContext().getBean("modelService", ModelService.class);
		}
		return modelService;
	}

	protected CMSAdminSiteService getCMSAdminSiteService()
	{
		if (cmsAdminSiteService == null)
		{
			cmsAdminSiteService = Registry.getApplicationContext().getBean("cmsAdminSiteService", CMSAdminSiteService.class);
		}
		return cmsAdminSiteService;
	}

	protected CMSAdminComponentService getCMSAdminComponentService()
	{
		if (cmsAdminComponentService == null)
		{
			cmsAdminComponentService = Registry.getApplicationContext().getBean("cmsAdminComponentService",
					CMSAdminComponentService.class);
		}
		return cmsAdminComponentService;
	}

	protected MultiCountryCockpitService getMultiCountryCockpitService()
	{
		if (cmsCockpitService == null)
		{
			// The stored service is cast to MultiCountryCockpitService, so a constructor-supplied
			// service of another type causes a ClassCastException here.
			cmsCockpitService = (MultiCountryCockpitService) Registry.getApplicationContext().getBean("cmsCockpitService",
					MultiCountryCockpitService.class);
		}
		return (MultiCountryCockpitService) cmsCockpitService;
	}

	protected CMSAdminContentSlotService getCmsAdminContentSlotService()
	{
		if (cmsAdminContentSlotService == null)
		{
			cmsAdminContentSlotService = Registry.getApplicationContext().getBean("cmsAdminContentSlotService",
					CMSAdminContentSlotService.class);
		}
		return cmsAdminContentSlotService;
	}

	protected CatalogLevelService getCmsCatalogLevelService()
	{
		if (cmsCatalogLevelService == null)
		{
			cmsCatalogLevelService = Registry.getApplicationContext().getBean("cmsCatalogLevelService", CatalogLevelService.class);
		}
		return cmsCatalogLevelService;
	}
}
