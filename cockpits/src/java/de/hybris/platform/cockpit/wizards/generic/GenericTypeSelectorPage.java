package de.hybris.platform.cockpit.wizards.generic;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.CreateContext;
import de.hybris.platform.cockpit.session.impl.TemplateListEntry;
import de.hybris.platform.cockpit.wizards.MutableWizardContext;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPageController;
import de.hybris.platform.cockpit.wizards.impl.DefaultPage;
import de.hybris.platform.cockpit.wizards.impl.DefaultWizardContext;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Div;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;


/**
 * The page of a {@link GenericItemWizard} where the type of the new item is chosen: a list of the wizard's current type
 * and its sub types (those {@link #filterAllowedTypeEntries(List)} lets through, by default the concrete ones); the type
 * selected becomes the wizard's current type.
 */
public class GenericTypeSelectorPage extends DefaultPage
{
	/** the key of the context that {@link #createWizardContext()} gives the page's create context under */
	public static final String PARENT_WIZARD_CREATE_CONTEXT = "parentWizardCreateContext";

	/** the key of the context that {@link #createWizardContext()} gives the wizard's predefined values under */
	public static final String PREDEFINED_VALUES = "predefinedValues";

	/** the type chosen last, null before one is */
	protected ObjectType chosenType;

	private final CreateContext createContext;

	/**
	 * @param wizard
	 *           a {@link GenericItemWizard}
	 * @param createContext
	 *           what the new item is created for, null for nothing
	 */
	public GenericTypeSelectorPage(final String pageTitle, final Wizard wizard, final CreateContext createContext)
	{
		this.title = pageTitle;
		this.wizard = wizard;
		this.createContext = createContext;
	}

	/**
	 * @return a list box of the types to choose from (its ID <code>typeSelectorListbox</code>), each with its icon and name
	 */
	@Override
	public Component createRepresentationItself()
	{
		final Div container = new Div();
		container.setSclass("typeSelectorPage");
		final Listbox listbox = new Listbox();
		listbox.setId("typeSelectorListbox");
		listbox.setWidth("100%");
		listbox.setModel(new ListModelList(filterAllowedTypeEntries(getTypeEntries())));
		listbox.setItemRenderer(new ListitemRenderer()
		{
			@Override
			public void render(final Listitem item, final Object data)
			{
				final TemplateListEntry entry = (TemplateListEntry) data;
				item.setLabel(getTypeName(entry.getTemplate()));
				final String icon = getIcon(entry);
				if (icon != null)
				{
					item.setImage(icon);
				}
			}
		});
		listbox.addEventListener(Events.ON_SELECT, createOnSelectListener(listbox));
		container.appendChild(listbox);
		return container;
	}

	/**
	 * @return an entry of the root type (of the page's create context, else of the wizard's, else the wizard's current
	 *         type) and one of each of its sub types (by code)
	 */
	private List<TemplateListEntry> getTypeEntries()
	{
		final List<TemplateListEntry> entries = new ArrayList<TemplateListEntry>();
		ObjectType type = createContext == null ? null : createContext.getRootType();
		if (type == null)
		{
			type = getWizard().getCreateContext() == null ? null : getWizard().getCreateContext().getRootType();
		}
		if (type == null)
		{
			type = getWizard().getCurrentType();
		}
		if (type != null)
		{
			final TypeService typeService = UISessionUtils.getCurrentSession().getTypeService();
			final List<ObjectType> subtypes = new ArrayList<ObjectType>(type.getSubtypes());
			subtypes.sort((first, second) -> first.getCode().compareTo(second.getCode()));
			entries.add(new TemplateListEntry(typeService.getObjectTemplate(type.getCode()), 0, subtypes.size()));
			for (final ObjectType subtype : subtypes)
			{
				entries.add(new TemplateListEntry(typeService.getObjectTemplate(subtype.getCode()), 1, 0));
			}
		}
		return entries;
	}

	/**
	 * @return the entries that the page offers: those of concrete types
	 */
	protected List<TemplateListEntry> filterAllowedTypeEntries(final List<TemplateListEntry> entries)
	{
		final List<TemplateListEntry> allowed = new ArrayList<TemplateListEntry>();
		for (final TemplateListEntry entry : entries)
		{
			if (!entry.getTemplate().isAbstract())
			{
				allowed.add(entry);
			}
		}
		return allowed;
	}

	/**
	 * @return the listener of the list box's selection: the type selected becomes the chosen one and the wizard's current
	 *         type
	 */
	protected EventListener createOnSelectListener(final Listbox listbox)
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				chosenType = ((TemplateListEntry) listbox.getModel().getElementAt(listbox.getSelectedIndex())).getTemplate();
				getWizard().setCurrentType(chosenType);
				getWizard().loadAndFilter();
			}
		};
	}

	/**
	 * @return a context for a wizard opened from this page instead of this one: the page's create context under
	 *         {@value #PARENT_WIZARD_CREATE_CONTEXT}, the wizard's predefined values under {@value #PREDEFINED_VALUES}
	 */
	protected MutableWizardContext createWizardContext()
	{
		final MutableWizardContext context = new DefaultWizardContext();
		context.setAttribute(PARENT_WIZARD_CREATE_CONTEXT, createContext);
		context.setAttribute(PREDEFINED_VALUES, getWizard().getPredefinedValues());
		return context;
	}

	/**
	 * @return the name that the list shows for the type
	 */
	protected String getTypeName(final ObjectType type)
	{
		return type.getName();
	}

	/**
	 * @return the image that the list shows beside the type, null for none
	 */
	protected String getIcon(final TemplateListEntry entry)
	{
		return null;
	}

	/**
	 * @return the controller of this page: its own, else the wizard's default one
	 */
	protected WizardPageController getCurrentController()
	{
		return getController() == null ? wizard.getDefaultController() : getController();
	}

	@Override
	public GenericItemWizard getWizard()
	{
		return (GenericItemWizard) wizard;
	}
}
