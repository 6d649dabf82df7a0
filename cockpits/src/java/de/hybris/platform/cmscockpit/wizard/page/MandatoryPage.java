package de.hybris.platform.cmscockpit.wizard.page;

import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.WizardConfiguration;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.generic.GenericItemWizard;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zk.ui.event.CheckEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.InputEvent;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Grid;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Row;
import org.zkoss.zul.Rows;
import org.zkoss.zul.Textbox;


/**
 * The page of a {@link GenericItemWizard} where the mandatory properties of the new item are entered: a row for each property
 * (the displayed attributes, else the type's mandatory writable ones) with an editor by the property's type (text,
 * check box, enumeration value or item of the referenced type), which sets the wizard's value. Each editor's ID is
 * <code>editor_&lt;type&gt;_&lt;attribute&gt;</code>.
 */
public class MandatoryPage extends AbstractCmsWizardPage
{
	/** the code of the wizard configurations of the types */
	private static final String WIZARD_CONFIGURATION_CODE = "wizardConfig";
	/** the most items of a referenced type that an item editor offers */
	private static final int MAX_REFERENCE_ITEMS = 100;

	private List<String> displayedAttributes;

	public MandatoryPage(final String pageTitle, final GenericItemWizard wizard)
	{
		super(pageTitle, wizard);
	}

	@Override
	public Component createRepresentationItself()
	{
		pageContent.getChildren().clear();
		final Grid grid = new Grid();
		appendRows(grid, getDisplayedAttributes(), Collections.<String> emptyList(), null);
		pageContent.appendChild(grid);
		return super.createRepresentationItself();
	}

	/**
	 * @return the configuration of the wizard's type (bean <code>wizardConfig.&lt;type&gt;</code>), null for none
	 */
	protected WizardConfiguration getWizardConfiguration()
	{
		final UISession session = UISessionUtils.getCurrentSession();
		return session.getUiConfigurationService().getComponentConfiguration(
				session.getTypeService().getObjectTemplate(getWizard().getCurrentType().getCode()), WIZARD_CONFIGURATION_CODE,
				WizardConfiguration.class);
	}

	/**
	 * Appends a group box with the label to the parent, open or closed.
	 *
	 * @return the group box, for the rows of its properties ({@link #createGroupSectionContent})
	 */
	protected AdvancedGroupbox createGroup(final Component parent, final boolean open, final String label)
	{
		final AdvancedGroupbox group = new AdvancedGroupbox();
		group.setLabel(label);
		group.setOpen(open);
		group.setSclass("wizardGroup");
		parent.appendChild(group);
		return group;
	}

	/**
	 * Draws into the group a row with an editor for each property to enter and for each property that is initially
	 * fulfilled (it has a value already, which the user may change), each labelled by the configuration's label of the
	 * session's language where it gives one.
	 */
	protected void createGroupSectionContent(final AdvancedGroupbox group, final Collection<String> qualifiers,
			final Collection<String> initiallyFulfilledQualifiers, final WizardConfiguration configuration)
	{
		final List<String> all = new ArrayList<String>(qualifiers);
		for (final String qualifier : initiallyFulfilledQualifiers)
		{
			if (!all.contains(qualifier))
			{
				all.add(qualifier);
			}
		}
		final Grid grid = new Grid();
		appendRows(grid, all, initiallyFulfilledQualifiers, configuration);
		group.appendChild(grid);
	}

	/**
	 * Appends a row for each property to the grid; one with a value is left out where the wizard doesn't show prefilled
	 * values, unless it is one of those always shown.
	 */
	private void appendRows(final Grid grid, final Collection<String> qualifiers, final Collection<String> alwaysShown,
			final WizardConfiguration configuration)
	{
		final UISession session = UISessionUtils.getCurrentSession();
		final Rows rows = new Rows();
		grid.appendChild(rows);
		for (final String qualifier : qualifiers)
		{
			final PropertyDescriptor descriptor = session.getTypeService().getPropertyDescriptor(qualifier);
			final String languageIso = descriptor.isLocalized() ? session.getGlobalDataLanguageIso() : null;
			final ObjectValueContainer.ObjectValueHolder holder = getWizard().getObjectValueContainer().getValue(descriptor,
					languageIso);
			final Object value = holder == null ? null : holder.getCurrentValue();
			if (!getWizard().isShowPrefilledValues() && value != null && !alwaysShown.contains(qualifier))
			{
				continue;
			}
			final Row row = new Row();
			final String configuredLabel = configuration == null ? null : configuration.getParameterMap(qualifier).get(
					"label_" + session.getLanguageIso());
			row.appendChild(new Label(configuredLabel != null ? configuredLabel : descriptor.getName() == null ? qualifier
					: descriptor.getName()));
			final Component editor = createEditor(descriptor, value);
			editor.setId("editor_" + qualifier.replace('.', '_'));
			row.appendChild(editor);
			rows.appendChild(row);
		}
	}

	private Component createEditor(final PropertyDescriptor descriptor, final Object value)
	{
		final String qualifier = descriptor.getQualifier();
		final int dot = qualifier.lastIndexOf('.');
		final AttributeDescriptorModel attribute = getPlatformTypeService().getAttributeDescriptor(qualifier.substring(0, dot),
				qualifier.substring(dot + 1));
		final TypeModel attributeType = attribute.getAttributeType();
		final String typeCode = attributeType.getCode();
		if ("java.lang.Boolean".equals(typeCode) || "boolean".equals(typeCode))
		{
			return createCheckbox(descriptor, value);
		}
		if (typeCode.startsWith("java.lang.") || "localized:java.lang.String".equals(typeCode))
		{
			return createTextbox(descriptor, value);
		}
		if (!(attributeType instanceof ComposedTypeModel))
		{
			return new Label(value == null ? "" : value.toString());
		}
		if (getPlatformTypeService().isAssignableFrom("EnumerationValue", typeCode))
		{
			final EnumerationService enumerationService = (EnumerationService) SpringUtil.getBean("enumerationService");
			final List<HybrisEnumValue> values = enumerationService.getEnumerationValues(typeCode);
			return createSelect(descriptor, value, new ArrayList<Object>(values));
		}
		if (getPlatformTypeService().isAssignableFrom("Item", typeCode))
		{
			final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {" + typeCode + "}");
			query.setCount(MAX_REFERENCE_ITEMS);
			final List<Object> items = ((FlexibleSearchService) SpringUtil.getBean("flexibleSearchService")).search(query)
					.getResult();
			return createSelect(descriptor, value, new ArrayList<Object>(UISessionUtils.getCurrentSession().getTypeService()
					.wrapItems(items)));
		}
		return new Label(value == null ? "" : value.toString());
	}

	private Component createTextbox(final PropertyDescriptor descriptor, final Object value)
	{
		final Textbox textbox = new Textbox(value == null ? null : value.toString());
		textbox.addEventListener("onChange", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final String text = ((InputEvent) event).getValue();
				Object converted = null;
				if (text != null && !text.isEmpty())
				{
					try
					{
						converted = toValue(descriptor, text);
					}
					catch (final Exception e)
					{
						throw new WrongValueException(textbox, "Invalid value: " + text);
					}
				}
				getWizard().setValue(descriptor, converted);
			}
		});
		return textbox;
	}

	private static Object toValue(final PropertyDescriptor descriptor, final String text) throws Exception
	{
		final String qualifier = descriptor.getQualifier();
		final int dot = qualifier.lastIndexOf('.');
		final String typeCode = getPlatformTypeService()
				.getAttributeDescriptor(qualifier.substring(0, dot), qualifier.substring(dot + 1)).getAttributeType().getCode();
		if (!typeCode.startsWith("java.lang.") || "java.lang.String".equals(typeCode))
		{
			return text;
		}
		if ("java.lang.Character".equals(typeCode) && text.length() == 1)
		{
			return Character.valueOf(text.charAt(0));
		}
		try
		{
			return Class.forName(typeCode).getMethod("valueOf", String.class).invoke(null, text.trim());
		}
		catch (final NoSuchMethodException e)
		{
			// no text form to convert from (java.lang.Object, java.lang.Class): the text itself is the value
			return text;
		}
	}

	private Component createCheckbox(final PropertyDescriptor descriptor, final Object value)
	{
		final Checkbox checkbox = new Checkbox();
		checkbox.setChecked(Boolean.TRUE.equals(value));
		if (value == null)
		{
			getWizard().setValue(descriptor, Boolean.FALSE);
		}
		checkbox.addEventListener("onCheck", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				getWizard().setValue(descriptor, Boolean.valueOf(((CheckEvent) event).isChecked()));
			}
		});
		return checkbox;
	}

	private Component createSelect(final PropertyDescriptor descriptor, final Object value, final List<Object> values)
	{
		final Listbox listbox = new Listbox();
		listbox.setMold("select");
		listbox.appendItem("", null);
		for (final Object option : values)
		{
			final Listitem item = listbox.appendItem(labelOf(option), null);
			item.setValue(option);
			if (option.equals(value))
			{
				item.setSelected(true);
			}
		}
		listbox.addEventListener("onSelect", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final Listitem selected = listbox.getSelectedItem();
				getWizard().setValue(descriptor, selected == null ? null : selected.getValue());
			}
		});
		return listbox;
	}

	private static String labelOf(final Object option)
	{
		if (option instanceof TypedObject)
		{
			return UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabel((TypedObject) option);
		}
		return ((HybrisEnumValue) option).getCode();
	}

	/**
	 * @return the qualifiers of the properties that the page shows: those set, else the mandatory writable attributes of
	 *         the wizard's type
	 */
	public List<String> getDisplayedAttributes()
	{
		if (displayedAttributes != null)
		{
			return displayedAttributes;
		}
		final List<String> mandatory = new ArrayList<String>();
		final String typeCode = getWizard().getCurrentType().getCode();
		for (final AttributeDescriptorModel attribute : getPlatformTypeService().getAttributeDescriptorsForType(
				getPlatformTypeService().getComposedTypeForCode(typeCode)))
		{
			if (!Boolean.TRUE.equals(attribute.getOptional()) && attribute.isWritable())
			{
				mandatory.add(typeCode + "." + attribute.getQualifier());
			}
		}
		Collections.sort(mandatory);
		return mandatory;
	}

	public void setDisplayedAttributes(final List<String> displayedAttributes)
	{
		this.displayedAttributes = displayedAttributes;
	}

	private static TypeService getPlatformTypeService()
	{
		return (TypeService) SpringUtil.getBean("typeService");
	}
}
