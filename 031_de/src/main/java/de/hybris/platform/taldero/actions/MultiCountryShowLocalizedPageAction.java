/*
 * Provides a list-view action that toggles whether the focused CMS page browser shows localized
 * pages. The icon getter, the tooltip getter and the click listener each look up the current
 * session's browser area and cast its focused browser to MultiCountryCmsPageBrowserModel, so they
 * share that model's show-localized flag as their only state. A click flips the flag and updates
 * the browser, and the icon and tooltip then read the new value. The six services are injected
 * through setters marked @Required; of these, only the cockpit service is read here.
 */
package de.hybris.platform.taldero.actions;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.servicelayer.services.CMSSiteService;
import de.hybris.platform.cmscockpit.services.CmsCockpitService;
import de.hybris.platform.cmscockpit.session.impl.CatalogBrowserArea;
import de.hybris.platform.taldero.services.MultiCountryCockpitService;
import de.hybris.platform.taldero.session.impl.MultiCountryCmsPageBrowserModel;
import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.cockpit.components.listview.ListViewAction;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.servicelayer.config.ConfigurationService;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.user.UserService;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Menupopup;

public class MultiCountryShowLocalizedPageAction extends AbstractListViewAction
{
	private static final String VALUEKEY = "SHOWLOCALIZED";
	private static final String SHOW_PERSONALIZED_PAGE_AVAILABLE_ACTION_URL = "/cmscockpit/images/icon_func_show_localized_page.png";
	private static final String SHOW_PERSONALIZED_PAGE_UNAVAILABLE_ACTION_URL = "/cmscockpit/images/icon_func_show_localized_page_unavailable.png";


	private CatalogVersionService catalogVersionService;
	private CMSSiteService cmsSiteService;
	private CmsCockpitService cmsCockpitService;
	private UserService userService;
	private CommonI18NService commonI18NService;
	private ConfigurationService configurationService;

	@Override
	public String getImageURI(final ListViewAction.Context context)
	{
		final CatalogBrowserArea browser = (CatalogBrowserArea) UISessionUtils.getCurrentSession().getCurrentPerspective()
				.getBrowserArea();
		final MultiCountryCmsPageBrowserModel browserModel = (MultiCountryCmsPageBrowserModel) browser.getFocusedBrowser();
		// Localization counts as enabled only when the focused browser is on a default page and
		// the cockpit service does not disable localization for the row's page.
		final boolean isPageLocalizationEnabled = browserModel.isDefaultPage() && !isLocalPageCreationDisabled(context.getItem());

		// Returns no image when localization is not enabled or the browser is at the bottom level.
		// Example: on a default page that allows localization, not at the bottom level, with
		// localized pages already shown, the "unavailable" icon is returned; with them hidden, the
		// "available" icon is returned.
		return !isPageLocalizationEnabled || browserModel.isBottomLevel() ? null
				: (browserModel.isShowLocalizePages() ? SHOW_PERSONALIZED_PAGE_UNAVAILABLE_ACTION_URL
						: SHOW_PERSONALIZED_PAGE_AVAILABLE_ACTION_URL);
	}

	@Override
	public String getTooltip(final ListViewAction.Context context)
	{
		final CatalogBrowserArea browser = (CatalogBrowserArea) UISessionUtils.getCurrentSession().getCurrentPerspective()
				.getBrowserArea();
		final MultiCountryCmsPageBrowserModel browserModel = (MultiCountryCmsPageBrowserModel) browser.getFocusedBrowser();
		// The label describes what the next click will do: while localized pages are shown it
		// offers to hide them, otherwise it offers to show them.
		return browserModel.isShowLocalizePages() ? Labels.getLabel("browser.page.hidelocalizedpages")
				: Labels.getLabel("browser.page.showlocalizedpages");
	}

	@Override
	public EventListener getEventListener(final ListViewAction.Context context)
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				final CatalogBrowserArea browser = (CatalogBrowserArea) UISessionUtils.getCurrentSession().getCurrentPerspective()
						.getBrowserArea();
				final MultiCountryCmsPageBrowserModel browserModel = (MultiCountryCmsPageBrowserModel) browser.getFocusedBrowser();
				// The listener reads the browser model again when the click happens, so it inverts
				// the flag as it is at that moment. The update then refreshes the browser area
				// against the new value.
				browserModel.setShowLocalizePages(!browserModel.isShowLocalizePages());
				browser.update();
			}
		};
	}

	@Override
	public Menupopup getPopup(final ListViewAction.Context context)
	{
		return null;
	}

	@Override
	public Menupopup getContextPopup(final ListViewAction.Context context)
	{
		return null;
	}

	@Override
	protected void doCreateContext(final ListViewAction.Context ret)
	{
		// Seeds each new context map with the key SHOWLOCALIZED set to false.
		ret.getMap().put(VALUEKEY, new Boolean(false));
	}

	protected boolean isLocalPageCreationDisabled(final TypedObject wrappedPageModel)
	{
		// Both casts must hold: the injected cockpit service has to be a
		// MultiCountryCockpitService, and the row's wrapped object has to be an AbstractPageModel;
		// otherwise a ClassCastException is thrown.
		return ((MultiCountryCockpitService) getCmsCockpitService()).isLocalizationDisabledForPage((AbstractPageModel) wrappedPageModel
				.getObject());

	}

	protected CatalogVersionService getCatalogVersionService()
	{
		return this.catalogVersionService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}

	protected CMSSiteService getCmsSiteService()
	{
		return this.cmsSiteService;
	}

	@Required
	public void setCmsSiteService(final CMSSiteService cmsSiteService)
	{
		this.cmsSiteService = cmsSiteService;
	}

	protected CmsCockpitService getCmsCockpitService()
	{
		return this.cmsCockpitService;
	}

	@Required
	public void setCmsCockpitService(final CmsCockpitService cmsCockpitService)
	{
		this.cmsCockpitService = cmsCockpitService;
	}

	protected UserService getUserService()
	{
		return this.userService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	protected CommonI18NService getCommonI18NService()
	{
		return this.commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	protected ConfigurationService getConfigurationService()
	{
		return this.configurationService;
	}

	@Required
	public void setConfigurationService(final ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}
}
