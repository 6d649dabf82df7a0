/*
 * Shows CMS pages in a multi-country page browser instead of the default one when they are
 * activated. activateItemInEditorArea handles only live abstract-page items, and only when the
 * inherited activation fallback flag is not true. For those it reuses an open browser that
 * getPageBrowserFor finds for the same page, or builds and initializes a new one from the injected
 * services. It then shows that browser before handing the item to the superclass editor area.
 * Every other item goes straight to the superclass, and the three injected services exist only to
 * build new browser models.
 */
package de.hybris.platform.taldero.session.impl;

import de.hybris.platform.cms2.constants.GeneratedCms2Constants;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminComponentService;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminContentSlotService;
import de.hybris.platform.cmscockpit.session.impl.CmsCockpitPerspective;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.annotation.Required;

public class MultiCountryCmsCockpitPerspective extends CmsCockpitPerspective
{

	private ModelService modelService;
	private CMSAdminComponentService cmsAdminComponentService;
	private CMSAdminContentSlotService cmsAdminContentSlotService;

	@Override
	protected void activateItemInEditorArea(final TypedObject activeItem)
	{
		// All four conditions must hold for the multi-country path; a null item, an item that is
		// no longer alive or a non-page type falls through to the superclass.
		if (!Boolean.TRUE.equals(activationFallBack.get()) && activeItem != null //NOSONAR
				&& getTypeService().checkItemAlive(activeItem)
				&& UISessionUtils.getCurrentSession().getTypeService().getBaseType(GeneratedCms2Constants.TC.ABSTRACTPAGE)
						.isAssignableFrom(activeItem.getType()))
		{
			if (checkActiveSiteAndCatalog(activeItem))
			{
				closeOtherBrowsers(activeItem);
			}



			// Reusing the open browser for this page avoids showing a second browser for the same
			// page.
			MultiCountryCmsPageBrowserModel model = getPageBrowserFor(activeItem);
			if (model == null)
			{

				model = new MultiCountryCmsPageBrowserModel(getCmsAdminSiteService(), getCmsCockpitService(), modelService,
						getCmsAdminComponentService(), getCmsAdminContentSlotService());
				// The page is set before initialize, so the model's level flags are computed from
				// it first.
				model.setCurrentPageObject(activeItem);
				model.initialize();
			}
			getBrowserArea().show(model);

			// The editor area is only updated when the perspective already has an active item.
			if (getActiveItem() != null)
			{
				super.activateItemInEditorArea(activeItem);
			}
		}
		else
		{
			super.activateItemInEditorArea(activeItem); //NOSONAR
		}
	}

	/**
	 * Linear search over the browser area's browsers for a multi-country page browser whose
	 * current page equals the given one; returns null when none matches, and page must not be null
	 * since equals is called on it.
	 */
	protected MultiCountryCmsPageBrowserModel getPageBrowserFor(final TypedObject page)
	{

		for (final BrowserModel browser : getBrowserArea().getBrowsers())
		{
			if (browser instanceof MultiCountryCmsPageBrowserModel)
			{
				final MultiCountryCmsPageBrowserModel pageBrowser = (MultiCountryCmsPageBrowserModel) browser;

				if (page.equals(pageBrowser.getCurrentPageObject()))
				{
					return pageBrowser;
				}
			}
		}
		return null;
	}



	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected CMSAdminComponentService getCmsAdminComponentService()
	{
		return cmsAdminComponentService;
	}

	@Required
	public void setCmsAdminComponentService(final CMSAdminComponentService cmsAdminComponentService)
	{
		this.cmsAdminComponentService = cmsAdminComponentService;
	}

	protected CMSAdminContentSlotService getCmsAdminContentSlotService()
	{
		return cmsAdminContentSlotService;
	}

	@Required
	public void setCmsAdminContentSlotService(final CMSAdminContentSlotService cmsAdminContentSlotService)
	{
		this.cmsAdminContentSlotService = cmsAdminContentSlotService;
	}
}
