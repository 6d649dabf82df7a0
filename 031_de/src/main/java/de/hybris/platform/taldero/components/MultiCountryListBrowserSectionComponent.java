/*
 * Builds the ZK groupbox for one content-slot section of the CMS page browser. The caption
 * toolbar's buttons depend on the user's write rights, whether the slot is assigned to the page
 * itself, and whether the slot already has an override. createSectionView assembles the box in a
 * fixed order: lock listener, label, catalog-level icon, add button, then createViewForModel,
 * which computes the flags and hands them to the remove, override and sub-override creators. The
 * list view is attached after the caption. The services are looked up lazily from the Spring
 * application context and cached in fields, while the access-right service is read from the UI
 * session on every call.
 */
package de.hybris.platform.taldero.components;

import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.multicountry.service.CatalogLevelService;
import de.hybris.platform.cms2.servicelayer.services.CMSPageLockingService;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminSiteService;
import de.hybris.platform.cmscockpit.components.listsectionbrowser.impl.CmsListBrowserSectionComponent;
import de.hybris.platform.cmscockpit.session.impl.CmsListBrowserSectionModel;
import de.hybris.platform.cmscockpit.session.impl.CmsPageBrowserModel;
import de.hybris.platform.taldero.session.impl.MultiCountryCmsPageBrowserModel;
import de.hybris.platform.cockpit.components.LockableGroupbox;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.security.UIAccessRightService;
import de.hybris.platform.cockpit.session.ListBrowserSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.config.ConfigurationService;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Div;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Toolbarbutton;

public class MultiCountryListBrowserSectionComponent extends CmsListBrowserSectionComponent
{

	private static final String ADD_BTN = "/cmscockpit/images/add_btn.gif";

	private static final String SPLITTER_IMG = "/cockpit/images/splitter_grey.gif";
	private static final String SPLITTER_CLASS = "splitter";

	private static final String OVERRIDE_LEVEL_IMAGE = "/cmscockpit/images/icon_func_override_level_%s.png";

	private static final String OVERRIDE_SUB_BTN = "/cmscockpit/images/icon_func_override_sub_temp.png";
	private static final String OVERRIDE_SUB_REVERSE_BTN = "/cmscockpit/images/icon_func_override_sub_temp_reverse.png";

	private transient Toolbarbutton removeButton = null;

	private transient Toolbarbutton addButton = null;
	private transient Toolbarbutton overrideButton = null;
	private transient Toolbarbutton overrideSubButton = null;

	private ConfigurationService configurationService = null;
	private CMSAdminSiteService cmsAdminSiteService = null;
	private CMSPageLockingService cmsPageLockingService = null;
	private CatalogLevelService cmsCatalogLevelService = null;

	/**
	 * Position of the section, taken from the section model when the component is constructed.
	 */
	private transient String position = null;

	public MultiCountryListBrowserSectionComponent(final ListBrowserSectionModel sectionModel)
	{
		super(sectionModel);
		// The cast requires a CmsListBrowserSectionModel. The position captured here is later
		// substituted into the confirm prompts and passed to createContentSlotOverride.
		this.position = ((CmsListBrowserSectionModel) sectionModel).getPosition();
	}

	@Override
	protected LockableGroupbox createSectionView()
	{
		// A lockable section gets a lock-aware groupbox that starts in the model's current lock
		// state.
		final LockableGroupbox groupBox = getSectionModel().isLockable() ? new LockableGroupbox(true, getSectionModel().isLocked())
				: new LockableGroupbox();
		final TypedObject item = getItem();

		final EventListener sectionLockListener = getLockListener(item, groupBox);
		groupBox.addLockListener(sectionLockListener);

		configureIconAndPreLabel(groupBox);

		groupBox.setLabel(getSectionModel().getLabel());

		if (getSectionModel().isLockable() && getSectionModel().isLocked())
		{
			// A lockable section that is currently locked starts collapsed.
			groupBox.setOpen(false);
		}

		final Div captionDiv = new Div();
		captionDiv.setWidth("100%");
		captionDiv.setAlign("right");
		captionDiv.setSclass("groupboxCaption");
		captionDiv.setStyle("white-space:nowrap;");

		// Checks whether the current user may write to the catalog version of the page open in the
		// browser, which requires the browser model to be a MultiCountryCmsPageBrowserModel.
		final boolean writeCatalogVersion = getUiAccessRightService().canWrite(
				UISessionUtils.getCurrentSession().getSystemService().getCurrentUser(),
				((MultiCountryCmsPageBrowserModel) getModel()).getCurrentPage().getCatalogVersion());
		// When the section has no root item, slot write access is false, so no add button is
		// created.
		final boolean writeAccessSlot = item != null && getUiAccessRightService().isWritable(item.getType(), item);

		final ContentSlotModel currentContentSlot = retrieveCurrentContentSlot();

		if (getSectionModel().isLockable())
		{
			// The level icon is picked by catalog level. Example: level 2 gives
			// /cmscockpit/images/icon_func_override_level_2.png, and the tooltip shows the
			// catalog's level name.
			final int level = getCmsCatalogLevelService().getCatalogLevel(
					(ContentCatalogModel) currentContentSlot.getCatalogVersion().getCatalog());
			final Image splitterAddBtn = new Image(getLevelImage(level));
			splitterAddBtn.setTooltiptext(getToolTipText(((ContentCatalogModel) currentContentSlot.getCatalogVersion().getCatalog())
					.getCatalogLevelName()));
			splitterAddBtn.setSclass(SPLITTER_CLASS);
			captionDiv.appendChild(splitterAddBtn);
		}

		if (writeAccessSlot)
		{
			addButton = new Toolbarbutton("", ADD_BTN);
			addButton.setTooltiptext(Labels.getLabel("cmscockpit.create_item"));
			// The busy listener shows the "general.updating.busy" message while the add handler
			// runs.
			UITools.addBusyListener(addButton, "onClick", getAddBtnEventListener(captionDiv, addButton), null,
					"general.updating.busy");
			captionDiv.appendChild(addButton);
			final Image splitterAddBtn = new Image(SPLITTER_IMG);
			splitterAddBtn.setSclass(SPLITTER_CLASS);
			captionDiv.appendChild(splitterAddBtn);
		}

		// The remove and override buttons are appended after the level icon and the add button, so
		// they appear in that order in the caption.
		createViewForModel(writeAccessSlot, writeCatalogVersion, currentContentSlot, captionDiv);

		groupBox.getCaptionContainer().appendChild(captionDiv);

		groupBoxContent = new Div();
		groupBoxContent.setSclass("browserSectionContent");
		groupBox.appendChild(groupBoxContent);

		listView = loadListView();

		// A section without a list view shows a plain placeholder label instead.
		if (listView == null)
		{
			groupBoxContent.appendChild(new Label("Nothing to display"));
		}
		else
		{
			groupBoxContent.appendChild(listView);
		}

		// The lock state is applied only after the content is attached, so it covers the list view
		// as well.
		setLocked(getSectionModel().isLocked());

		return groupBox;
	}

	@Override
	protected TypedObject getItem()
	{
		// An ItemModel root is wrapped through the session's type service, and a TypedObject root
		// is used as it is. Any other value, including null, yields null.
		TypedObject object = null;
		final Object rootItem = getSectionModel().getRootItem();
		if (rootItem instanceof ItemModel)
		{
			object = UISessionUtils.getCurrentSession().getTypeService().wrapItem(rootItem);
		}
		else if (rootItem instanceof TypedObject)
		{
			object = (TypedObject) rootItem;
		}
		return object;
	}

	/**
	 * Method responsible to split the logic of removing and overriding buttons visibility.
	 */
	protected void createViewForModel(final boolean writeAccessSlot, final boolean writeCatalogVersion,
			final ContentSlotModel currentContentSlot, final Div captionDiv)
	{
		// Only page browser models get remove and override buttons. The flag lookups below also
		// cast the model to MultiCountryCmsPageBrowserModel.
		if (getModel() instanceof CmsPageBrowserModel)
		{
			final SystemService systemService = UISessionUtils.getCurrentSession().getSystemService();
			final boolean isAssignedFromPage = ((CmsPageBrowserModel) getModel()).isAssignedToPage(currentContentSlot);
			final boolean hasRedefinedSlot = ((MultiCountryCmsPageBrowserModel) getModel()).hasContentSlotOverride(currentContentSlot);
			final boolean isGlobal = ((MultiCountryCmsPageBrowserModel) getModel()).isCurrentCatalogTopLevel();
			// On a top-level catalog both access flags are false. Example: on the global catalog a
			// user with full write and create rights still gets no sub-override button and no
			// sub-override remove button.
			final boolean hasCreateAccess = !isGlobal && (writeCatalogVersion)
					&& systemService.checkPermissionOn(this.getItemModel().getItemtype(), "create");
			final boolean hasRemoveAccess = !isGlobal && (writeAccessSlot)
					&& systemService.checkPermissionOn(this.getItemModel().getItemtype(), "remove");
			createRemoveButton(writeAccessSlot, hasRedefinedSlot, isAssignedFromPage, hasRemoveAccess, systemService, captionDiv);
			createOverrideButton(writeCatalogVersion, hasRedefinedSlot, isAssignedFromPage, captionDiv);
			createOverrideSubButton(isAssignedFromPage, hasRedefinedSlot, hasCreateAccess, currentContentSlot, captionDiv);
		}

	}

	/**
	 * Chooses between two remove variants. A slot assigned from the page with no override, slot
	 * write access and remove permission gets the template-reverse button. An overridden slot that
	 * is not assigned from the page and has remove access gets the sub-override reverse button.
	 * Any other case clears the field.
	 */
	protected void createRemoveButton(final boolean writeAccessSlot, final boolean hasRedefinedSlot,
			final boolean isAssignedFromPage, final boolean hasRemoveAccess, final SystemService systemService, final Div captionDiv)
	{
		// the normal remove button 
		if (writeAccessSlot && !hasRedefinedSlot && isAssignedFromPage
				&& systemService.checkPermissionOn(this.getItemModel().getItemtype(), "remove"))
		{
			removeButton = new Toolbarbutton("", "/cmscockpit/images/icon_func_override_reverse.png");
			removeButton.setTooltiptext(Labels.getLabel("cmscockpit.override_contentslotfortemplate_reverse"));
			removeButton.addEventListener(Events.ON_CLICK, getRemoveListener());
			captionDiv.appendChild(removeButton);
			final Image splitterRemoveBtn = new Image(SPLITTER_IMG);
			splitterRemoveBtn.setSclass(SPLITTER_CLASS);
			captionDiv.appendChild(splitterRemoveBtn);
		}
		else if (hasRedefinedSlot && !isAssignedFromPage && hasRemoveAccess)
		{
			// the remove button for super ContentSlot
			removeButton = new Toolbarbutton("", OVERRIDE_SUB_REVERSE_BTN);
			removeButton.setTooltiptext(Labels.getLabel("cmscockpit.override_contentslotforsubtemplate_reverse"));
			// The item model is read at click time. The override is deleted only if the model is
			// still a page browser, the item is a ContentSlotModel, and the user answers Yes.
			removeButton.addEventListener(Events.ON_CLICK, event -> {
				final ItemModel itemModel = getItemModel();
				final String currentMessage = Labels.getLabel("prompt.confirm_remove_content_slot", new String[]
				{ position });

				if ((getModel() instanceof CmsPageBrowserModel) && itemModel instanceof ContentSlotModel
						&& Messagebox.show(currentMessage, Labels.getLabel("dialog.confirmRemove.title"), Messagebox.YES
								| Messagebox.NO, "z-msgbox z-msgbox-question") == Messagebox.YES)
				{
					((MultiCountryCmsPageBrowserModel) getModel()).deleteSlotContentOverride((ContentSlotModel) itemModel);
				}
			});
			captionDiv.appendChild(removeButton);
			final Image splitterRemoveBtn = new Image(SPLITTER_IMG);
			splitterRemoveBtn.setSclass(SPLITTER_CLASS);
			captionDiv.appendChild(splitterRemoveBtn);
		}
		else
		{
			// Clearing the field drops any button left over from an earlier build of this section.
			removeButton = null;
		}
	}

	protected void createOverrideButton(final boolean writeCatalogVersion, final boolean hasRedefinedSlot,
			final boolean isAssignedFromPage, final Div captionDiv)
	{
		final SystemService systemService = UISessionUtils.getCurrentSession().getSystemService();
		// The override button appears only for a slot that is neither assigned from the page nor
		// already overridden, and only when the user can write the catalog version and has create
		// permission on the item's type.
		if (writeCatalogVersion && !hasRedefinedSlot && !isAssignedFromPage
				&& systemService.checkPermissionOn(this.getItemModel().getItemtype(), "create"))
		{
			overrideButton = new Toolbarbutton("", "/cmscockpit/images/icon_func_override.png");
			overrideButton.setTooltiptext(Labels.getLabel("cmscockpit.override_contentslotfortemplate"));
			overrideButton.addEventListener(Events.ON_CLICK, getOverrideListener());
			captionDiv.appendChild(overrideButton);
			final Image splitterOverrideBtn = new Image(SPLITTER_IMG);
			splitterOverrideBtn.setSclass(SPLITTER_CLASS);
			captionDiv.appendChild(splitterOverrideBtn);
		}
		else
		{
			overrideButton = null;
		}
	}

	protected void createOverrideSubButton(final boolean isAssignedFromPage, final boolean hasRedefinedSlot,
			final boolean hasCreateAccess, final ContentSlotModel currentContentSlot, final Div captionDiv)
	{
		// These conditions can hold together with the override button's conditions, so both
		// buttons can appear side by side in a non-top-level catalog.
		if (!isAssignedFromPage && !hasRedefinedSlot && hasCreateAccess)
		{
			overrideSubButton = new Toolbarbutton("", OVERRIDE_SUB_BTN);
			overrideSubButton.setTooltiptext(Labels.getLabel("cmscockpit.override_contentslotforsubtemplate"));
			// Pairs the section's position with the slot captured when the view was built, but
			// only after the same model check, item check and Yes confirmation as the remove
			// dialog.
			overrideSubButton.addEventListener(Events.ON_CLICK, event -> {
				final ItemModel itemModel = getItemModel();
				final String currentMessage = Labels.getLabel("prompt.confirm_override_content_slot", new String[]
				{ position });

				if ((getModel() instanceof CmsPageBrowserModel) && itemModel instanceof ContentSlotModel
						&& Messagebox.show(currentMessage, Labels.getLabel("dialog.confirmOverride.title"), Messagebox.YES
								| Messagebox.NO, "z-msgbox z-msgbox-question") == Messagebox.YES)
				{
					((MultiCountryCmsPageBrowserModel) getModel()).createContentSlotOverride(position, currentContentSlot);
				}
			});
			// This method has no else branch, so when the condition fails overrideSubButton keeps
			// whatever value it had before.
			captionDiv.appendChild(overrideSubButton);
			final Image splitterOverrideBtn = new Image(SPLITTER_IMG);
			splitterOverrideBtn.setSclass(SPLITTER_CLASS);
			captionDiv.appendChild(splitterOverrideBtn);
		}
	}

	protected String getToolTipText(final String level)
	{
		return Labels.getLabel("cmscockpit.catalog.level.label", new Object[]
		{ level });
	}

	protected String getLevelImage(final int level)
	{
		// Example: level 3 formats to /cmscockpit/images/icon_func_override_level_3.png.
		return String.format(OVERRIDE_LEVEL_IMAGE, Integer.toString(level));
	}

	protected UIAccessRightService getUiAccessRightService()
	{
		// The service is fetched from the current UI session on every call rather than stored.
		return UISessionUtils.getCurrentSession().getUiAccessRightService();
	}

	@Override
	protected boolean isLocked()
	{
		return this.getSectionModel().isLocked();
	}

	@SuppressWarnings("boxing")
	protected ConfigurationService getConfigurationService()
	{
		// On the first call the service is fetched by the bean name "configurationService" from
		// the application context, and later calls reuse the cached field; the three getters below
		// work the same way.
		if (this.configurationService == null)
		{
			this.configurationService = Registry.getApplicationContext().getBean("configurationService",
					ConfigurationService.class);
		}
		return this.configurationService;
	}

	@SuppressWarnings("boxing")
	protected CMSAdminSiteService getCmsAdminSiteService()
	{
		if (this.cmsAdminSiteService == null)
		{
			this.cmsAdminSiteService = Registry.getApplicationContext().getBean("cmsAdminSiteService", CMSAdminSiteService.class);
		}
		return this.cmsAdminSiteService;
	}

	@SuppressWarnings("boxing")
	protected CMSPageLockingService getCmsPageLockingService()
	{
		if (this.cmsPageLockingService == null)
		{
			this.cmsPageLockingService = Registry.getApplicationContext().getBean("cmsPageLockingService",
					CMSPageLockingService.class);
		}
		return this.cmsPageLockingService;
	}


	@SuppressWarnings("boxing")
	protected CatalogLevelService getCmsCatalogLevelService()
	{
		if (this.cmsCatalogLevelService == null)
		{
			this.cmsCatalogLevelService = Registry.getApplicationContext().getBean("cmsCatalogLevelService",
					CatalogLevelService.class);
		}
		return this.cmsCatalogLevelService;
	}
}
