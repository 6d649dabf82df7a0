/*
 * Builds a wizard page that shows a selectable list of types, while subclasses supply the types,
 * the row renderer and the selection listener. createRepresentationItself clears pageContent, adds
 * a styled Div to it, and puts inside that Div a Listbox whose model holds the list returned by
 * getAvailableTypes. The renderer is built from the content-element configuration map, which is
 * read from the UI configuration service for the "Item" object template. The three service getters
 * look up Spring beans on first use and cache them in fields.
 */
package de.hybris.platform.btgcockpit.wizard.page;

import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminSiteService;
import de.hybris.platform.cmscockpit.services.config.ContentElementConfiguration;
import de.hybris.platform.cmscockpit.services.config.ContentElementListConfiguration;
import de.hybris.platform.cmscockpit.wizard.page.AbstractCmsWizardPage;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.services.config.UIConfigurationService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.List;
import java.util.Map;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zkplus.spring.SpringUtil;
import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.ListitemRenderer;
import org.zkoss.zul.SimpleListModel;

/**
 * Wizard page that lets the user choose one of the available types from a list.
 */
public abstract class BTGWizardTypeSelectorPage<TYPE> extends AbstractCmsWizardPage
{

	protected static final String TYPE_SELECTOR_CONTAINER_PAGE_SCLASS = "typeSelectorPageContainer";
	protected static final String TYPE_SELECTOR_CMSWIZARD_PAGE_SCLASS = "typSelectorCmsWizardPage";

	protected TYPE chosenType = null;
	protected ObjectType rootSelectorType = null;

	private UIConfigurationService uiConfigurationService;
	private TypeService typeService;
	private CMSAdminSiteService adminSiteService;

	public BTGWizardTypeSelectorPage(String pageTitle, Wizard wizard)
	{
		super(pageTitle, wizard);
	}

	protected abstract List<TYPE> getAvailableTypes();

	protected abstract EventListener createEventListener(final Listbox listbox);

	protected abstract ListitemRenderer createItemRenderer(final Map<ObjectType, ContentElementConfiguration> contentElements);

	@Override
	public Component createRepresentationItself()
	{
		// Clearing first makes repeated calls rebuild the list instead of adding a second
		// container beside the old one.
		pageContent.getChildren().clear();
		final Div firstStep = createContainerForList();
		final Listbox listbox = createSelectRuleTypeList();
		listbox.setParent(firstStep);
		// The new Div was attached to pageContent, not directly to the returned pageContainer.
		return this.pageContainer;
	}


	private Listbox createSelectRuleTypeList()
	{
		final Listbox listbox = new Listbox();
		listbox.setSclass(TYPE_SELECTOR_CMSWIZARD_PAGE_SCLASS);
		listbox.setWidth("100%");

		// Each element of the list becomes the data object passed to the renderer's render call
		// for one row. An empty list gives an empty listbox.
		final SimpleListModel restrictionsModel = new SimpleListModel(getAvailableTypes());
		listbox.setModel(restrictionsModel);

		// The map is keyed by ObjectType, and renderers look up each row's data object in it.
		final Map<ObjectType, ContentElementConfiguration> contentElements = getContentElementConfiguration().getContentElements();
		final ListitemRenderer itemRenderer = createItemRenderer(contentElements);

		listbox.setItemRenderer(itemRenderer);
		// The listener receives the listbox so that it can read the selected item when onSelect
		// fires.
		listbox.addEventListener("onSelect", createEventListener(listbox));
		return listbox;
	}

	private Div createContainerForList()
	{
		final Div firstStep = new Div();
		firstStep.setSclass(TYPE_SELECTOR_CONTAINER_PAGE_SCLASS);
		firstStep.setParent(pageContent);
		return firstStep;
	}

	private ContentElementListConfiguration getContentElementConfiguration()
	{
		// The cockpit session's own type service resolves the template, not the servicelayer
		// TypeService returned by getTypeService.
		final ObjectTemplate objectTemplate = UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate("Item");
		final ContentElementListConfiguration config = (ContentElementListConfiguration)getUIConfigurationService()
				.getComponentConfiguration(objectTemplate, "contentElement", ContentElementListConfiguration.class);
		return config;
	}

	protected UIConfigurationService getUIConfigurationService()
	{
		// The bean is looked up once per page instance, on the first call. Later calls return the
		// cached field.
		if (uiConfigurationService == null)
		{
			uiConfigurationService = (UIConfigurationService)SpringUtil.getBean("uiConfigurationService");
		}
		return uiConfigurationService;
	}

	protected TypeService getTypeService()
	{
		// Same lazy lookup as above, for the "typeService" bean.
		if (typeService == null)
		{
			typeService = (TypeService)SpringUtil.getBean("typeService");
		}
		return typeService;
	}

	protected CMSAdminSiteService getAdminSiteService()
	{
		// Same lazy lookup as above, for the "cmsAdminSiteService" bean.
		if (adminSiteService == null)
		{
			adminSiteService = (CMSAdminSiteService)SpringUtil.getBean("cmsAdminSiteService");
		}
		return adminSiteService;
	}

}
