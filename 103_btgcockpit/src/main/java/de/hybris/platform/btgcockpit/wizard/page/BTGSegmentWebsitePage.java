/*
 * Lets the user pick any number of CMS sites for a segment and passes that choice on to the
 * segment being created. All sites are loaded once through the site DAO, wrapped as typed objects,
 * and each is rendered as a checkbox with a clickable label. Both the checkbox and the label
 * update the selectedTemplates list. The page controller's beforeNext turns that list into
 * CMSSiteModel instances and writes them into the BTGSegment.sites value of the wizard's object
 * value container. The site model, the DAO and the type service are each resolved lazily and then
 * cached.
 */
package de.hybris.platform.btgcockpit.wizard.page;

import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cms2.servicelayer.daos.CMSSiteDao;
import de.hybris.platform.cmscockpit.wizard.controller.CmsPageController;
import de.hybris.platform.cmscockpit.wizard.page.AbstractCmsWizardPage;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.WizardPageController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.CheckEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zkplus.spring.SpringUtil;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.ListModel;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;
import org.zkoss.zul.SimpleListModel;

public class BTGSegmentWebsitePage extends AbstractCmsWizardPage
{

	private static final String WIZARD_LABEL_CONTAINER = "wizardLabelContainer";

	private static final String WIZARD_WEBSITE_CONTAINER = "wizardWebsiteContainer";
	private static final String WIZARD_TEMPLATES_LISTBOX = "wizardTemplatesListbox";
	private static final String WIZARD_TEMPLATE_LIST_ENTRY = "templateListEntry";

	private static final String BTGSEGMENT_SITES_ATTRIBUTE = "BTGSegment.sites";
	/**
	 * Filled on the first getWebsites call, so the offered sites stay fixed for the life of the
	 * page.
	 */
	private ListModel websites = null;
	private CMSSiteDao cmsSiteDao = null;
	private TypeService typeService = null;
	/**
	 * Shared by the renderer, both click listeners and the controller, and it outlives
	 * re-rendering of the page.
	 */
	private final List<TypedObject> selectedTemplates = new ArrayList<TypedObject>();


	public BTGSegmentWebsitePage(final String pageTitle, final Wizard wizard)
	{
		super(pageTitle, wizard);
	}


	@Override
	public Component createRepresentationItself()
	{
		// Old children are detached so that repeated calls rebuild the page, while choices survive
		// because the renderer reads selectedTemplates.
		UITools.detachChildren(pageContent);

		final Div labelContainer = new Div();
		labelContainer.setParent(pageContent);
		labelContainer.setSclass(WIZARD_LABEL_CONTAINER);
		final Label infoLabel = new Label(Labels.getLabel("wizard.btgsegment.website"));

		labelContainer.appendChild(infoLabel);

		final Div baseWebsiteContainer = new Div();
		baseWebsiteContainer.setParent(pageContent);
		baseWebsiteContainer.setSclass(WIZARD_WEBSITE_CONTAINER);
		final Listbox websitesListbox = new Listbox();
		websitesListbox.setSclass(WIZARD_TEMPLATES_LISTBOX);
		websitesListbox.setOddRowSclass("no");
		websitesListbox.setModel(getWebsites());
		// Multiple selection lets the listeners mark several items as selected at the same time.
		websitesListbox.setMultiple(true);

		websitesListbox.setItemRenderer(new ListitemRenderer()
		{

			@Override
			public void render(final Listitem item, final Object data) throws Exception
			{
				final Listcell listCellComponent = new Listcell();
				final Checkbox checkbox = new Checkbox();
				// The checkbox and item state are restored from the shared list, so a re-rendered
				// list shows earlier choices.
				final boolean selected = selectedTemplates.contains(data);
				// The typed object is kept on the item, where both listeners read it back.
				item.setValue(data);
				checkbox.setChecked(selected);
				item.setSelected(selected);

				listCellComponent.setSclass(WIZARD_TEMPLATE_LIST_ENTRY);

				checkbox.addEventListener("onCheck", new EventListener()
				{

					@Override
					public void onEvent(final Event event) throws Exception
					{
						if (event instanceof CheckEvent)
						{
							final boolean selected = ((CheckEvent) event).isChecked();
							// This keeps the listbox item's selection in step with the checkbox.
							item.setSelected(selected);
							changeSelectedItems((TypedObject) item.getValue(), selected);
						}
					}
				});

				final Hbox horizontalPanel = new Hbox();
				horizontalPanel.appendChild(checkbox);

				final Label label = new Label(UISessionUtils.getCurrentSession().getLabelService()
						.getObjectTextLabel((TypedObject) data));

				label.addEventListener("onClick", new EventListener()
				{
					@Override
					public void onEvent(final Event event) throws Exception
					{
						// A click on the label flips the checkbox and applies the same item and
						// list updates as the onCheck handler.
						final boolean selected = !checkbox.isChecked(); // invert the state ..
						checkbox.setChecked(selected);
						item.setSelected(selected);
						changeSelectedItems((TypedObject) item.getValue(), selected);
					}
				});

				horizontalPanel.appendChild(label);
				listCellComponent.appendChild(horizontalPanel);
				item.appendChild(listCellComponent);
			}
		});
		// The controller is installed during rendering, so beforeNext works from the selection
		// made on this page.
		setController(getWizardPageController());
		pageContent.appendChild(websitesListbox);
		return pageContent;
	}

	/**
	 * Return list of selected websites
	 *
	 * @return the selected websites.
	 */
	public List<TypedObject> getSelectedTemplates()
	{
		// Returns the live list rather than a copy, so callers share the page's selection state.
		return selectedTemplates;
	}

	@Override
	protected WizardPageController getWizardPageController()
	{
		return new CmsPageController()
		{
			@Override
			protected void activateItemInEditor(final UICockpitPerspective currentPerspective, final TypedObject newItem)
			{
				//no active item
			}

			@Override
			public void beforeNext(final Wizard wizard, final WizardPage page)
			{
				// Each wrapped site is unwrapped back to its CMSSiteModel.
				final List<CMSSiteModel> cmsSites = new ArrayList<CMSSiteModel>();
				for (final TypedObject wrappedSite : getSelectedTemplates())
				{
					cmsSites.add((CMSSiteModel) wrappedSite.getObject());
				}
				final ObjectValueContainer objectValueContainer = getWizard().getObjectValueContainer();
				final ObjectType sitesType = objectValueContainer.getType();
				// The sites descriptor is resolved against the container's own type.
				final PropertyDescriptor propertyDescriptor = getTypeService().getPropertyDescriptor(sitesType, BTGSEGMENT_SITES_ATTRIBUTE);
				// Any earlier sites value is removed first, so going back and deselecting every
				// site leaves no stale value; with an empty selection, nothing is added.
				if (objectValueContainer.hasProperty(propertyDescriptor))
				{
					objectValueContainer.removeValue(objectValueContainer.getValue(propertyDescriptor, null));
				}
				if (!cmsSites.isEmpty())
				{
					objectValueContainer.addValue(propertyDescriptor, null, cmsSites);
				}
			}
		};
	}

	private void changeSelectedItems(final TypedObject selectedItem, final boolean selected)
	{
		// Checking before adding keeps each site in the list at most once.
		if (selected && !selectedTemplates.contains(selectedItem))
		{
			selectedTemplates.add(selectedItem);
		}
		else if (selectedTemplates.contains(selectedItem))
		{
			// A deselected site that is in the list is removed from it.
			selectedTemplates.remove(selectedItem);
		}
	}

	protected ListModel getWebsites()
	{
		if (null == websites)
		{
			final CMSSiteDao cmsSite = getCmsSiteDao();
			final Collection<CMSSiteModel> allCMSSites = cmsSite.findAllCMSSites();
			// Sites are wrapped as typed objects so the label service and the renderer can handle
			// them.
			final List<TypedObject> wrapSites = getTypeService().wrapItems(allCMSSites);
			websites = new SimpleListModel(new ArrayList<TypedObject>(wrapSites));
		}
		return websites;
	}

	protected CMSSiteDao getCmsSiteDao()
	{
		if (cmsSiteDao == null)
		{
			// The DAO is fetched from Spring by the name "defaultCMSSiteDao" on first use and
			// cached afterwards.
			cmsSiteDao = (CMSSiteDao) SpringUtil.getBean("defaultCMSSiteDao");
		}
		return cmsSiteDao;
	}

	protected TypeService getTypeService()
	{
		if (typeService == null)
		{
			// Taken from the session current at the first call and reused after that.
			typeService = UISessionUtils.getCurrentSession().getTypeService();
		}
		return typeService;
	}

}
