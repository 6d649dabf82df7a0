package de.hybris.platform.cmscockpit.session.impl;

import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.model.relations.ContentSlotForPageModel;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminComponentService;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminContentSlotService;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminSiteService;
import de.hybris.platform.cmscockpit.components.contentbrowser.CmsPageMainAreaPersonalizeComponentFactory;
import de.hybris.platform.cmscockpit.components.listsectionbrowser.impl.CMSStructListBrowserSectionRenderer;
import de.hybris.platform.cmscockpit.services.CmsCockpitService;
import de.hybris.platform.cmscockpit.services.GenericRandomNameProducer;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSectionSearchContentBrowser;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.impl.AbstractSectionBrowserModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.zkplus.spring.SpringUtil;


/**
 * The CMS cockpit's page browser: it shows one page (the current page object) in sections, one for each position of
 * the page, each listing the components of the content slot shown there. A page shows the slots of its own slot
 * relations; a localized page also the slots of its original pages at the positions it doesn't fill itself. A slot
 * that was overridden in the page's catalog version (a slot there whose original slot is the shown slot's first
 * original) is shown in its place. In the personalize view mode the browser's items are the pages of the same label or
 * type ({@link #getAllPagesWithSameLabelOrType()}, read when the browser fetches its items), of which the user selects
 * some.
 */
public class CmsPageBrowserModel extends AbstractSectionBrowserModel
{
	protected CMSAdminSiteService cmsAdminSiteService;
	protected CmsCockpitService cmsCockpitService;
	protected ModelService modelService;
	protected CMSAdminComponentService cmsAdminComponentService;
	protected CMSAdminContentSlotService cmsAdminContentSlotService;
	private TypedObject currentPageObject;
	private GenericRandomNameProducer genericRandomNameProducer;
	private List<TypedObject> personalizedPages;
	private final List<Integer> selectedIndexes = new ArrayList<Integer>();

	/**
	 * A page browser that takes its services from the application context when it needs them.
	 */
	public CmsPageBrowserModel()
	{
		super();
	}

	public CmsPageBrowserModel(final CMSAdminSiteService cmsAdminSiteService, final CmsCockpitService cmsCockpitService,
			final ModelService modelService, final CMSAdminComponentService cmsAdminComponentService,
			final CMSAdminContentSlotService cmsAdminContentSlotService)
	{
		super();
		this.cmsAdminSiteService = cmsAdminSiteService;
		this.cmsCockpitService = cmsCockpitService;
		this.modelService = modelService;
		this.cmsAdminComponentService = cmsAdminComponentService;
		this.cmsAdminContentSlotService = cmsAdminContentSlotService;
	}

	public TypedObject getCurrentPageObject()
	{
		return currentPageObject;
	}

	public void setCurrentPageObject(final TypedObject page)
	{
		this.currentPageObject = page;
	}

	/**
	 * @return the current page, null if there is none
	 */
	public AbstractPageModel getCurrentCmsPage()
	{
		return currentPageObject == null ? null : (AbstractPageModel) currentPageObject.getObject();
	}

	/**
	 * Makes the browser's sections for the current page.
	 */
	public void initialize()
	{
		createProperViewModel();
	}

	/**
	 * Makes the sections of the current page anew (none without a page): one for each position, in the order of the
	 * page's slot relations, then those of its original pages.
	 */
	public void createProperViewModel()
	{
		final List<BrowserSectionModel> sections = new ArrayList<BrowserSectionModel>();
		for (final Map.Entry<String, ContentSlotModel> entry : getSlotsByPosition().entrySet())
		{
			final CmsListBrowserSectionModel section = new CmsListBrowserSectionModel(this, entry.getKey(), entry.getValue(),
					getCMSAdminComponentService());
			section.setBrowserSectionRenderer(new CMSStructListBrowserSectionRenderer());
			section.setLockable(true);
			section.initialize();
			sections.add(section);
		}
		setBrowserSectionModels(sections);
	}

	/**
	 * @return the slot shown at each position of the current page (an override in the page's version in place of the
	 *         slot it overrides)
	 */
	protected Map<String, ContentSlotModel> getSlotsByPosition()
	{
		final Map<String, ContentSlotModel> slots = new LinkedHashMap<String, ContentSlotModel>();
		for (AbstractPageModel page = getCurrentCmsPage(); page != null; page = page.getOriginalPage())
		{
			for (final ContentSlotForPageModel relation : page.getContentSlots())
			{
				if (relation.getContentSlot() != null && !slots.containsKey(relation.getPosition()))
				{
					slots.put(relation.getPosition(), getOverrideOrSlot(relation.getContentSlot()));
				}
			}
		}
		return slots;
	}

	/**
	 * @return the slot of the current page's catalog version that overrides the slot, else the slot
	 */
	protected ContentSlotModel getOverrideOrSlot(final ContentSlotModel slot)
	{
		ContentSlotModel original = slot;
		while (original.getOriginalSlot() != null)
		{
			original = original.getOriginalSlot();
		}
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {" + ContentSlotModel._TYPECODE + "} WHERE {"
				+ ContentSlotModel.ORIGINALSLOT + "} = ?original AND {" + ContentSlotModel.CATALOGVERSION + "} = ?version ORDER BY {"
				+ ContentSlotModel.PK + "}");
		query.addQueryParameter("original", original);
		query.addQueryParameter("version", getCurrentCmsPage().getCatalogVersion());
		final List<ContentSlotModel> overrides = Registry.getApplicationContext()
				.getBean("flexibleSearchService", FlexibleSearchService.class).<ContentSlotModel> search(query).getResult();
		return overrides.isEmpty() ? slot : overrides.get(0);
	}

	/**
	 * @return whether the slot is assigned to the current page itself (by one of the page's slot relations)
	 */
	public boolean isAssignedToPage(final ContentSlotModel slot)
	{
		final AbstractPageModel page = getCurrentCmsPage();
		if (page == null || slot == null)
		{
			return false;
		}
		for (final ContentSlotForPageModel relation : page.getContentSlots())
		{
			if (slot.equals(relation.getContentSlot()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the pages that the browser shows besides the current one: here the current page alone
	 */
	public List<TypedObject> getAllPagesWithSameLabelOrType()
	{
		return currentPageObject == null ? Collections.<TypedObject> emptyList() : Collections.singletonList(currentPageObject);
	}

	/**
	 * Reads the current page and its slot relations again from the database and makes its sections anew.
	 */
	@Override
	public void updateItems()
	{
		final AbstractPageModel page = getCurrentCmsPage();
		if (page != null)
		{
			getModelService().refresh(page);
		}
		personalizedPages = null;
		selectedIndexes.clear();
		createProperViewModel();
	}

	/**
	 * @return in the personalize view mode the pages of the same label or type, else the components of the visible
	 *         sections
	 */
	@Override
	public List<TypedObject> getItems()
	{
		if (!isPersonalizeMode())
		{
			return super.getItems();
		}
		if (personalizedPages == null)
		{
			personalizedPages = new ArrayList<TypedObject>(getAllPagesWithSameLabelOrType());
		}
		return personalizedPages;
	}

	/**
	 * @return the indexes of the pages selected in the personalize view mode (none in another one)
	 */
	@Override
	public List<Integer> getSelectedIndexes()
	{
		return isPersonalizeMode() ? Collections.unmodifiableList(new ArrayList<Integer>(selectedIndexes))
				: Collections.<Integer> emptyList();
	}

	/**
	 * Selects the pages at the indexes (those beyond the pages are left out) and tells the listeners.
	 */
	@Override
	public void setSelectedIndexes(final List<Integer> indexes)
	{
		selectedIndexes.clear();
		final int count = getItems().size();
		for (final Integer index : indexes)
		{
			if (index != null && index.intValue() >= 0 && index.intValue() < count && !selectedIndexes.contains(index))
			{
				selectedIndexes.add(index);
			}
		}
		fireSelectionChanged();
	}

	/**
	 * Shows the browser in the view mode; a page list of another view mode is read anew and nothing is selected.
	 */
	@Override
	public void setViewMode(final String viewMode)
	{
		personalizedPages = null;
		selectedIndexes.clear();
		super.setViewMode(viewMode);
	}

	protected boolean isPersonalizeMode()
	{
		return CmsPageMainAreaPersonalizeComponentFactory.VIEW_MODE_ID.equals(getViewMode());
	}

	/**
	 * @return the name of the current page (its UID if it has no name)
	 */
	@Override
	public String getLabel()
	{
		final AbstractPageModel page = getCurrentCmsPage();
		if (page == null)
		{
			return "";
		}
		return page.getName() == null ? page.getUid() : page.getName();
	}

	/**
	 * @return a content browser of the page's sections (the main area of the browser's view mode)
	 */
	@Override
	public AbstractContentBrowser createViewComponent()
	{
		if (getBrowserSectionModels().isEmpty())
		{
			createProperViewModel();
		}
		return new DefaultSectionSearchContentBrowser();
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

	protected CMSAdminContentSlotService getCmsAdminContentSlotService()
	{
		if (cmsAdminContentSlotService == null)
		{
			cmsAdminContentSlotService = Registry.getApplicationContext().getBean("cmsAdminContentSlotService",
					CMSAdminContentSlotService.class);
		}
		return cmsAdminContentSlotService;
	}

	protected ModelService getModelService()
	{
		if (modelService == null)
		{
			modelService = Registry.getApplicationContext().getBean("modelService", ModelService.class);
		}
		return modelService;
	}

	/**
	 * @return the producer of the uids of new CMS items (the cockpit's bean genericRandomNameProducer)
	 */
	protected GenericRandomNameProducer getGenericRandomNameProducer()
	{
		if (genericRandomNameProducer == null)
		{
			genericRandomNameProducer = (GenericRandomNameProducer) SpringUtil.getBean("genericRandomNameProducer");
		}
		return genericRandomNameProducer;
	}
}
