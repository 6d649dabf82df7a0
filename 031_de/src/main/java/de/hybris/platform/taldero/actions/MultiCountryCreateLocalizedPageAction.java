/*
 * Adds a list-view action to the CMS cockpit that creates a localized copy of a default page in
 * another content catalog version. getImageURI decides from the focused browser model and the page
 * state whether the action shows and with which icon. getCMSPopup builds a popup with a name box,
 * a combobox of candidate catalog versions and an open-after-create checkbox. Its candidates come
 * from findAvailableCatalogVersions, and confirming calls createLocalPageAndSelect, which has
 * MultiCountryCockpitService make the copy and then opens or selects it. One nameBox is shared by
 * every popup this action builds, so its listeners are swapped on each build.
 */
package de.hybris.platform.taldero.actions;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cms2.multicountry.service.CatalogLevelService;
import de.hybris.platform.cmscockpit.components.listview.impl.CmsCreatePersonalizedPageAction;
import de.hybris.platform.cmscockpit.services.CmsCockpitService;
import de.hybris.platform.cmscockpit.session.impl.CatalogBrowserArea;
import de.hybris.platform.taldero.services.MultiCountryCockpitService;
import de.hybris.platform.taldero.session.impl.MultiCountryCmsPageBrowserModel;
import de.hybris.platform.cockpit.components.listview.ListViewAction;
import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.config.ConfigurationService;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.user.UserService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Popup;
import org.zkoss.zul.SimpleListModel;
import org.zkoss.zul.Span;
import org.zkoss.zul.Textbox;

public class MultiCountryCreateLocalizedPageAction extends CmsCreatePersonalizedPageAction
{

	private static final String CREATE_PERSONALIZED_PAGE_AVAILABLE_ACTION_URL = "/cmscockpit/images/icon_func_new_localized_page.png";
	private static final String CREATE_PERSONALIZED_PAGE_UNAVAILABLE_ACTION_URL = "/cmscockpit/images/icon_func_new_localized_page_unavailable.png";
	private static final String DISPLAY_BLOCK_STYLE = "display:block;";


	private CatalogVersionService catalogVersionService;
	private UserService userService;
	private CommonI18NService commonI18NService;
	private CmsCockpitService cmsCockpitService;

	/**
	 * One instance per action object, reused by every popup and targeted by focus(); its text is
	 * cleared only after a successful pick.
	 */
	private final Textbox nameBox = new Textbox();
	/**
	 * Kept so the next getCMSPopup can detach them; otherwise Enter or Escape would also fire
	 * listeners bound to earlier popups and their old contexts.
	 */
	private EventListener nameBoxOkListener;
	private EventListener nameBoxCancelListener;
	private CatalogLevelService cmsCatalogLevelService;
	private ConfigurationService configurationService;

	@Override
	public String getImageURI(final ListViewAction.Context context)
	{
		// Both casts assume the current perspective uses a CatalogBrowserArea whose focused
		// browser is a MultiCountryCmsPageBrowserModel; any other setup throws ClassCastException.
		final CatalogBrowserArea browser = (CatalogBrowserArea) UISessionUtils.getCurrentSession().getCurrentPerspective()
				.getBrowserArea();
		final MultiCountryCmsPageBrowserModel browserModel = (MultiCountryCmsPageBrowserModel) browser.getFocusedBrowser();

		final boolean isPageLocalizationEnabled = browserModel.isDefaultPage()
				&& !isLocalPageCreationDisabled(context.getItem());

		// A null URI hides the action: it needs a default page, localization not disabled for it,
		// and a browser not at the bottom level. A locked page still shows the action, with the
		// unavailable icon.
		if (isPageLocalizationEnabled && !browserModel.isBottomLevel())
		{
			if (isPageLocked(context.getItem()))
			{
				return CREATE_PERSONALIZED_PAGE_UNAVAILABLE_ACTION_URL;
			}
			return CREATE_PERSONALIZED_PAGE_AVAILABLE_ACTION_URL;
		}
		else
		{
			return null;
		}
	}

	@Override
	public Popup getCMSPopup(final ListViewAction.Context context)
	{
		final Popup namePopup;
		// Matches the unavailable icon: a locked page gets no popup.
		if (isPageLocked(context.getItem()))
		{
			return null;
		}
		namePopup = new Popup();

		final Combobox listLocalBox = new Combobox();

		final org.zkoss.zul.Checkbox checkBoxOpen = new org.zkoss.zul.Checkbox(
				Labels.getLabel("cockpit.wizard.cmssite.page.mandatory.openAfterCreate"));

		final Label label = new Label(Labels.getLabel("browser.page.createNewLocalPersonalizedPage.enterName"));
		final Span spanLabel = new Span();
		spanLabel.setStyle(DISPLAY_BLOCK_STYLE);
		spanLabel.appendChild(label);
		namePopup.setSclass("create_locals_page_popup");
		namePopup.appendChild(spanLabel);
		namePopup.appendChild(this.nameBox);

		// Shared by Enter in the name box and the Done button. A blank name keeps the popup open;
		// with no selected version the popup closes and nothing is created.
		final EventListener createEventListener = event -> {
			if (StringUtils.isBlank(nameBox.getText()))
			{
				return;
			}
			namePopup.close();

			final Comboitem listcell = listLocalBox.getSelectedItem();
			if (listcell != null)
			{
				createLocalPageAndSelect(context, (CatalogVersionModel) listcell.getValue(), nameBox.getText(), checkBoxOpen.isChecked());
				// Resetting matters because nameBox and the selection carry over to the next use.
				nameBox.setText("");
				listLocalBox.setSelectedIndex(0);
			}
		};

		final EventListener cancelEventListener = event -> namePopup.close();

		if (this.nameBoxOkListener != null)
		{
			this.nameBox.removeEventListener(Events.ON_OK, this.nameBoxOkListener);
		}
		if (this.nameBoxCancelListener != null)
		{
			this.nameBox.removeEventListener(Events.ON_CANCEL, this.nameBoxCancelListener);
		}
		this.nameBoxOkListener = createEventListener;
		this.nameBoxCancelListener = cancelEventListener;
		this.nameBox.addEventListener(Events.ON_OK, createEventListener);
		this.nameBox.addEventListener(Events.ON_CANCEL, cancelEventListener);

		// Rebuilt on every popup, so versions used since the last localization drop out. The list
		// comes from a HashSet, so its order is not fixed.
		final SimpleListModel modelList = new SimpleListModel(findAvailableCatalogVersions(context.getItem()));
		listLocalBox.setModel(modelList);

		listLocalBox.setAutodrop(false);
		listLocalBox.setRows(1);

		//fix to display names of catalogs instead of ids
		listLocalBox.setItemRenderer((item, data) -> {
			String langIso = UISessionUtils.getCurrentSession().getGlobalDataLanguageIso();
			LanguageModel languageModel = getCommonI18NService().getLanguage(langIso);
			Locale locale = getCommonI18NService().getLocaleForLanguage(languageModel);
			if ((data instanceof CatalogVersionModel))
			{
				CatalogVersionModel version = (CatalogVersionModel) data;
				CatalogModel catalog = version.getCatalog();

				item.setLabel(determineCatalogName(catalog, version, locale));
				item.setValue(version);

				final Combobox parent = (Combobox) item.getParent();
				if (parent.getSelectedIndex() == -1)
				{
					parent.setSelectedIndex(0);
				}
			}
		});

		// Selects the first entry when items already exist at this point; items rendered later get
		// their default from the renderer.
		if (CollectionUtils.isNotEmpty(listLocalBox.getItems()))
		{
			listLocalBox.setSelectedIndex(0);
		}

		Span span = new Span();
		span.setStyle(DISPLAY_BLOCK_STYLE);
		final Label labelList = new Label(Labels.getLabel("browser.page.catalogversions"));
		span.appendChild(labelList);
		namePopup.appendChild(span);

		span = new Span();
		span.setStyle(DISPLAY_BLOCK_STYLE);
		span.appendChild(listLocalBox);
		namePopup.appendChild(span);

		// Unchecked by default, so a new page is selected in the browser rather than opened in the
		// editor.
		checkBoxOpen.setChecked(false);
		namePopup.appendChild(checkBoxOpen);

		final Button newButton = new Button(Labels.getLabel("general.done"));
		newButton.addEventListener(Events.ON_CLICK, createEventListener);
		final Div buttonDiv = new Div();
		buttonDiv.setAlign("right");
		buttonDiv.appendChild(newButton);
		namePopup.appendChild(buttonDiv);

		return namePopup;
	}

	@Override
	public String getTooltip(final ListViewAction.Context context)
	{
		return Labels.getLabel("browser.page.createNewLocalPersonalizedPage");
	}

	@Override
	public void focus()
	{
		this.nameBox.focus();
	}


	/**
	 * Casts the injected CmsCockpitService, so it must be a MultiCountryCockpitService, as
	 * createLocalPageAndSelect also requires.
	 */
	protected boolean isLocalPageCreationDisabled(final TypedObject wrappedPageModel)
	{
		return ((MultiCountryCockpitService) getCmsCockpitService())
				.isLocalizationDisabledForPage((AbstractPageModel) wrappedPageModel.getObject());
	}

	/**
	 * Delegates the copy to createLocalizedPageFirstLevel. A null result shows an error
	 * notification; otherwise the page opens in the editor when open is true, or the focused
	 * browser reloads its items and selects the new page.
	 */
	protected void createLocalPageAndSelect(final ListViewAction.Context context, final CatalogVersionModel version, final String name,
			final boolean open)
	{
		final TypedObject clonePageFirstLevel = ((MultiCountryCockpitService) getCmsCockpitService())
				.createLocalizedPageFirstLevel(context.getItem(), name, version);
		if (clonePageFirstLevel == null)
		{
			UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(
					new Notification(Labels.getLabel("general.error"), Labels.getLabel("browser.page.error.createPage")));
		}
		else if (open)
		{
			UISessionUtils.getCurrentSession().getCurrentPerspective().activateItemInEditor(clonePageFirstLevel);
		}
		else
		{
			final BrowserModel focusedBrowser = UISessionUtils.getCurrentSession().getCurrentPerspective()
					.getBrowserArea().getFocusedBrowser();

			// Reloads first so the new page is in the list before its position is looked up.
			focusedBrowser.updateItems();

			if (focusedBrowser.getItems() != null && !focusedBrowser.getItems().isEmpty())
			{
				final int index = focusedBrowser.getItems().indexOf(clonePageFirstLevel);
				focusedBrowser.setSelectedIndexes(Collections.singletonList(new Integer(index)));
			}
		}
	}


	/**
	 * Falls back from the locale name to a label search over the version's languages, then to the
	 * catalog id in angle brackets. Example: name "Main" and version "Staged" give "Main Staged";
	 * no name and id "cat1" give "<cat1> Staged".
	 */
	protected String determineCatalogName(final CatalogModel catalog, final CatalogVersionModel version, final Locale locale)
			throws ReflectiveOperationException
	{
		String catalogName = catalog.getName(locale);
		if (catalogName == null)
		{
			final Method getNameMethod = CatalogModel.class.getMethod("getName", new Class[] { Locale.class });
			final List<String> result = UITools.searchForLabel(catalog, getNameMethod, version.getLanguages());

			// The search result is used only when it holds exactly two entries, taking the first
			// as the name.
			if (result.size() == 2)
			{
				catalogName = (String) result.get(0);
			}
		}
		return (catalogName != null ? catalogName : "<" + catalog.getId() + ">") + " " + version.getVersion();
	}


	protected CatalogVersionModel getPageCatalogVersion(final TypedObject wrappedPageModel)
	{
		return ((AbstractPageModel) wrappedPageModel.getObject()).getCatalogVersion();
	}


	/**
	 * Returns the catalog versions of pages already localized from this page. Both branches give a
	 * mutable HashSet because the caller adds to it.
	 */
	protected Set<CatalogVersionModel> getAllUsedCatalogVersion(final TypedObject wrappedPageModel)
	{
		final Collection<AbstractPageModel> usedPages = ((AbstractPageModel) wrappedPageModel.getObject()).getLocalizedPages();

		return CollectionUtils.isEmpty(usedPages) ? //
				new HashSet<>() : //
				usedPages.stream()
						.map(page -> page.getCatalogVersion())
						.collect(Collectors.toSet());
	}



	/**
	 * Returns the writable versions of the page catalog's sub-catalogs, minus used ones, limited
	 * to content catalogs whose CMS sites overlap the cockpit's sites. A missing page catalog
	 * version, writable list or site list gives an empty list.
	 */
	protected List<CatalogVersionModel> findAvailableCatalogVersions(final TypedObject item)
	{
		CatalogVersionModel pageCatalogVersion = getPageCatalogVersion(item);

		final Collection<CatalogVersionModel> availableCVs = getCatalogVersionService()
				.getAllWritableCatalogVersions(getUserService().getCurrentUser());
		final Collection<CMSSiteModel> websites = getCmsCockpitService().getSites();

		if ((pageCatalogVersion != null) && (availableCVs != null) && (websites != null))
		{
			final Set<CatalogVersionModel> usedCatalogVersions = getAllUsedCatalogVersion(item);
			// Adding the page's own version stops a page from being localized into its own catalog
			// version.
			usedCatalogVersions.add(pageCatalogVersion);

			// Example: sub-catalog writable versions {A, B, C}, localized pages in {B}, page in P;
			// the subtraction leaves {A, C}.
			Collection<CatalogVersionModel> candidateCatalogVersions = CollectionUtils
					.subtract(cleanAllCatalogVersions(pageCatalogVersion, availableCVs), usedCatalogVersions);

			candidateCatalogVersions = candidateCatalogVersions
					.stream()
					.filter(version -> version.getCatalog() instanceof ContentCatalogModel)
					.collect(Collectors.toSet());

			final Set<CatalogVersionModel> otherVersions = new HashSet<>(candidateCatalogVersions.size());
			for (final CatalogVersionModel catalogVersion : candidateCatalogVersions)
			{
				final CatalogModel catalog = catalogVersion.getCatalog();
				if (catalog instanceof ContentCatalogModel)
				{
					final Collection<CMSSiteModel> sites = ((ContentCatalogModel) catalog).getCmsSites();
					// Keeps a version only if its catalog belongs to a non-empty set of CMS sites
					// sharing at least one site with getSites(); a catalog tied to no site is
					// dropped.
					if (CollectionUtils.isNotEmpty(sites) && CollectionUtils.containsAny(websites, sites))
					{
						otherVersions.add(catalogVersion);
					}
				}
			}
			return new ArrayList<>(otherVersions);
		}

		return Collections.emptyList();
	}

	/**
	 * Walks every sub-catalog from the catalog level service and keeps only those versions the
	 * current user can write. It casts the page's catalog to ContentCatalogModel, so a page in a
	 * plain catalog throws ClassCastException.
	 */
	protected Collection<CatalogVersionModel> cleanAllCatalogVersions(final CatalogVersionModel pageCatalogVersion,
			final Collection<CatalogVersionModel> availableCatalogVersions)
	{
		final Collection<CatalogVersionModel> cvList = new ArrayList<>();
		final Collection<ContentCatalogModel> subCatalogs = getCmsCatalogLevelService()
				.getAllSubCatalogs((ContentCatalogModel) pageCatalogVersion.getCatalog());

		subCatalogs.stream().forEach(catalog -> {
			catalog.getCatalogVersions().stream().forEach(cv -> {
				if (availableCatalogVersions.contains(cv))
				{
					cvList.add(cv);
				}
			});

		});

		return cvList;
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

	protected CmsCockpitService getCmsCockpitService()
	{
		return this.cmsCockpitService;
	}

	@Required
	public void setCmsCockpitService(final CmsCockpitService cmsCockpitService)
	{
		this.cmsCockpitService = cmsCockpitService;
	}

	protected CatalogLevelService getCmsCatalogLevelService()
	{
		return this.cmsCatalogLevelService;
	}

	@Required
	public void setCmsCatalogLevelService(final CatalogLevelService cmsCatalogLevelService)
	{
		this.cmsCatalogLevelService = cmsCatalogLevelService;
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
