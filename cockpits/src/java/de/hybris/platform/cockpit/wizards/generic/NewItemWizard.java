package de.hybris.platform.cockpit.wizards.generic;

import de.hybris.platform.cmscockpit.wizard.page.MandatoryPage;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.CreateContext;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.WizardPageController;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;


/**
 * The cockpit's wizard for a new item of a type or one of its sub types, opened from code: the user chooses the type,
 * then picks an existing item of it (if selecting is allowed) or enters the mandatory values of a new one (if creating
 * is allowed). Unless the parameter {@value #FORCE_CREATE_IN_WIZARD} is true, a new item is not created from the
 * wizard's values but opened in the perspective's popup editor at once (the perspective creates it). The browser that
 * the wizard was opened for reads its items anew when the wizard is done.
 */
public class NewItemWizard extends GenericItemWizard
{
	/** parameter: Boolean.TRUE to create the item from the values entered in the wizard */
	public static final String FORCE_CREATE_IN_WIZARD = "forceCreateInWizard";

	/** the root type of a wizard opened without one */
	public static final String DEFAULT_ROOT_TYPE = "Item";

	/** the most existing items that the selection page offers */
	private static final int MAX_SELECTABLE_ITEMS = 100;

	private static final String FRAME_URI = "/cockpit/wizards/defaultWizardFrame.zul";

	private final BrowserModel browserModel;
	private boolean allowSelect = true;
	private boolean allowCreate = true;
	private Map<String, Object> parameters = Collections.emptyMap();

	/**
	 * @param rootType
	 *           the type of the new item (the user may choose a sub type), null for any type
	 * @param parent
	 *           the component that the wizard opens under
	 * @param browserModel
	 *           the browser to update once the item is there, null for none
	 */
	public NewItemWizard(final ObjectType rootType, final Component parent, final BrowserModel browserModel)
	{
		super(parent, new CreateContext(rootType == null ? UISessionUtils.getCurrentSession().getTypeService().getObjectType(
				DEFAULT_ROOT_TYPE) : rootType, null, null, null));
		this.browserModel = browserModel;
		setCurrentType(getCreateContext().getRootType());
		setComponentURI(FRAME_URI);
		setTitle("wizard.newitem.title");
	}

	/**
	 * @param allowSelect
	 *           whether the user may pick an existing item of the chosen type instead of a new one
	 */
	public void setAllowSelect(final boolean allowSelect)
	{
		this.allowSelect = allowSelect;
	}

	/**
	 * @param allowCreate
	 *           whether the user may create a new item
	 */
	public void setAllowCreate(final boolean allowCreate)
	{
		this.allowCreate = allowCreate;
	}

	/**
	 * @param parameters
	 *           the wizard's parameters (see {@value #FORCE_CREATE_IN_WIZARD})
	 */
	public void setParameters(final Map<String, Object> parameters)
	{
		this.parameters = parameters == null ? Collections.<String, Object> emptyMap() : new HashMap<String, Object>(
				parameters);
	}

	/**
	 * Builds the pages (type, existing item, mandatory values: as allowed) and opens the wizard.
	 *
	 * @throws IllegalStateException
	 *            if neither selecting nor creating is allowed
	 */
	public void start()
	{
		if (!allowSelect && !allowCreate)
		{
			throw new IllegalStateException("a new item wizard must allow selecting or creating an item");
		}
		final List<WizardPage> pages = new ArrayList<WizardPage>();
		pages.add(new GenericTypeSelectorPage("wizard.newitem.page.type", this, getCreateContext()));
		if (allowSelect)
		{
			pages.add(new SelectExistingItemPage());
		}
		if (allowCreate && isCreateInWizard())
		{
			pages.add(new MandatoryPage("wizard.newitem.page.mandatory", this));
		}
		setPages(pages);
		show();
	}

	private boolean isCreateInWizard()
	{
		return Boolean.TRUE.equals(parameters.get(FORCE_CREATE_IN_WIZARD));
	}

	/**
	 * Takes the item picked, else creates the new one (from the values, or through the popup editor), then updates the
	 * browser.
	 */
	@Override
	protected void onDone() throws WizardConfirmationException
	{
		if (getItem() == null)
		{
			if (!allowCreate)
			{
				throw new WizardConfirmationException(new IllegalStateException("no item selected"));
			}
			if (isCreateInWizard())
			{
				super.onDone();
			}
			else
			{
				final UICockpitPerspective perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
				final ObjectTemplate template = UISessionUtils.getCurrentSession().getTypeService()
						.getObjectTemplate(getCurrentType().getCode());
				final TypedObject created = perspective.createItemInPopupEditor(template, getPredefinedValues(), browserModel,
						true, false);
				if (created != null)
				{
					setCreatedItem(created);
				}
			}
		}
		if (browserModel != null)
		{
			browserModel.updateItems();
		}
	}

	/**
	 * The page that lists existing items of the chosen type (the first {@value NewItemWizard#MAX_SELECTABLE_ITEMS});
	 * the one selected becomes the wizard's item.
	 */
	private class SelectExistingItemPage implements WizardPage
	{
		private String id = "selectExistingItem";
		private WizardPageController controller;

		@Override
		public Component createRepresentationItself()
		{
			final Listbox listbox = new Listbox();
			listbox.setId("existingItemListbox");
			listbox.setWidth("100%");
			final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {" + getCurrentType().getCode() + "}");
			query.setCount(MAX_SELECTABLE_ITEMS);
			final List<Object> items = ((FlexibleSearchService) SpringUtil.getBean("flexibleSearchService")).search(query)
					.getResult();
			for (final TypedObject item : UISessionUtils.getCurrentSession().getTypeService().wrapItems(items))
			{
				final Listitem listitem = listbox.appendItem(UISessionUtils.getCurrentSession().getLabelService()
						.getObjectTextLabel(item), null);
				listitem.setValue(item);
			}
			listbox.addEventListener(Events.ON_SELECT, new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					final Listitem selected = listbox.getSelectedItem();
					if (selected != null)
					{
						setCreatedItem((TypedObject) selected.getValue());
					}
				}
			});
			return listbox;
		}

		@Override
		public String getId()
		{
			return id;
		}

		@Override
		public void setId(final String id)
		{
			this.id = id;
		}

		@Override
		public String getTitle()
		{
			return "wizard.newitem.page.select";
		}

		@Override
		public Wizard getWizard()
		{
			return NewItemWizard.this;
		}

		@Override
		public WizardPageController getController()
		{
			return controller;
		}

		@Override
		public void setController(final WizardPageController controller)
		{
			this.controller = controller;
		}
	}
}
