package de.hybris.platform.cmscockpit.session.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminSiteService;
import de.hybris.platform.cmscockpit.services.CmsCockpitService;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.core.model.ItemModel;

import java.util.ArrayList;


/**
 * The perspective of the CMS cockpits: an item activated in it goes through {@link #activateItemInEditorArea(TypedObject)}
 * (sub classes open some types in browsers of their own there), it knows the CMS site the user works on and can
 * collapse its editor area.
 */
public class CmsCockpitPerspective extends BaseUICockpitPerspective
{
	/**
	 * Raised (by the sub classes' callers) while an item is to be activated in the editor area itself instead of a
	 * browser of its own.
	 */
	protected static final ThreadLocal<Boolean> activationFallBack = ThreadLocal.withInitial(() -> Boolean.FALSE);

	private boolean forceOpenInEditorArea;
	private boolean editorAreaCollapsed;
	private CMSAdminSiteService cmsAdminSiteService;
	private CmsCockpitService cmsCockpitService;

	/**
	 * Activates the item through {@link #activateItemInEditorArea(TypedObject)}.
	 */
	@Override
	public void activateItemInEditor(final TypedObject item)
	{
		activateItemInEditorArea(item);
	}

	/**
	 * Opens the item in the editor area (which is no longer collapsed).
	 */
	protected void activateItemInEditorArea(final TypedObject activeItem)
	{
		editorAreaCollapsed = false;
		super.activateItemInEditorArea(activeItem);
	}

	/**
	 * Collapses the editor area: it lets go of its item and shows none until an item is activated again.
	 */
	public void collapseEditorArea()
	{
		editorAreaCollapsed = true;
		if (getEditorArea() != null && getEditorArea().getCurrentObject() != null)
		{
			getEditorArea().setCurrentObject(null);
		}
	}

	public boolean isEditorAreaCollapsed()
	{
		return editorAreaCollapsed;
	}

	/**
	 * @return whether every item activated opens in the editor area, not in a browser of its own
	 */
	public boolean isForceOpenInEditorArea()
	{
		return forceOpenInEditorArea;
	}

	public void setForceOpenInEditorArea(final boolean forceOpenInEditorArea)
	{
		this.forceOpenInEditorArea = forceOpenInEditorArea;
	}

	/**
	 * @return whether the item belongs to the site the user works on: a site is active and the item's catalog version
	 *         is a version of one of the site's content catalogs
	 */
	protected boolean checkActiveSiteAndCatalog(final TypedObject item)
	{
		final CMSSiteModel site = getCmsAdminSiteService() == null ? null : getCmsAdminSiteService().getActiveSite();
		final CatalogVersionModel version = getCatalogVersion(item);
		if (site == null || version == null || site.getContentCatalogs() == null)
		{
			return false;
		}
		for (final ContentCatalogModel catalog : site.getContentCatalogs())
		{
			if (catalog.equals(version.getCatalog()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Closes the page browsers of the browser area that show another page than the item (the item's own stay open).
	 */
	protected void closeOtherBrowsers(final TypedObject item)
	{
		for (final BrowserModel browser : new ArrayList<BrowserModel>(getBrowserArea().getBrowsers()))
		{
			if (browser instanceof CmsPageBrowserModel && !item.equals(((CmsPageBrowserModel) browser).getCurrentPageObject()))
			{
				getBrowserArea().close(browser);
			}
		}
	}

	/**
	 * @return the catalog version of an item that has one (its attribute catalogVersion), null for other items
	 */
	private CatalogVersionModel getCatalogVersion(final TypedObject item)
	{
		if (item == null || !(item.getObject() instanceof ItemModel))
		{
			return null;
		}
		try
		{
			final Object version = UISessionUtils.getCurrentSession().getModelService().getAttributeValue(item.getObject(),
					"catalogVersion");
			return version instanceof CatalogVersionModel ? (CatalogVersionModel) version : null;
		}
		catch (final RuntimeException e)
		{
			// the item's type has no attribute catalogVersion
			return null;
		}
	}

	/**
	 * @return the cockpit's type service of the current UI session
	 */
	protected TypeService getTypeService()
	{
		return UISessionUtils.getCurrentSession().getTypeService();
	}

	public CMSAdminSiteService getCmsAdminSiteService()
	{
		return cmsAdminSiteService;
	}

	public void setCmsAdminSiteService(final CMSAdminSiteService cmsAdminSiteService)
	{
		this.cmsAdminSiteService = cmsAdminSiteService;
	}

	public CmsCockpitService getCmsCockpitService()
	{
		return cmsCockpitService;
	}

	public void setCmsCockpitService(final CmsCockpitService cmsCockpitService)
	{
		this.cmsCockpitService = cmsCockpitService;
	}
}
