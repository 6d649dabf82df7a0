package de.hybris.platform.cockpit.wizards.generic;

import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.NewItemService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.CreateContext;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;


/**
 * A wizard that creates an item of a type: it collects the values of the item's properties in a value container (set
 * by its pages, or preset); when it is done, the item is created from them (unless its controller created it).
 */
public class GenericItemWizard extends Wizard
{
	private final CreateContext createContext;
	private ObjectType currentType;
	private ObjectValueContainer objectValueContainer;
	private boolean showPrefilledValues = true;
	private TypedObject item;
	private Map<String, Object> predefinedValues = Collections.emptyMap();

	/**
	 * @param parent
	 *           the component the wizard opens under (null: set later with {@link #setParent(Component)})
	 * @param createContext
	 *           what the wizard is opened for, null for nothing
	 */
	public GenericItemWizard(final Component parent, final CreateContext createContext)
	{
		super();
		setParent(parent);
		this.createContext = createContext;
	}

	/**
	 * Starts the values of a new item of the type: the values set before stay, the context values (by property
	 * qualifier) are set (and kept as the predefined values), and every other writable property gets an empty value.
	 */
	public void initialize(final ObjectType type, final Map<String, Object> contextValues)
	{
		predefinedValues = new HashMap<String, Object>(contextValues);
		setCurrentType(type);
		for (final Map.Entry<String, Object> entry : contextValues.entrySet())
		{
			setValue(UISessionUtils.getCurrentSession().getTypeService().getPropertyDescriptor(entry.getKey()), entry.getValue());
		}
		loadAndFilter();
	}

	/**
	 * Gives every writable property of the current type that has no value yet an empty one.
	 */
	public void loadAndFilter()
	{
		final ObjectValueContainer container = getObjectValueContainer();
		final TypeService platformTypeService = (TypeService) SpringUtil.getBean("typeService");
		for (final AttributeDescriptorModel attribute : platformTypeService.getAttributeDescriptorsForType(platformTypeService
				.getComposedTypeForCode(currentType.getCode())))
		{
			if (attribute.isWritable())
			{
				final PropertyDescriptor descriptor = new ItemAttributePropertyDescriptor(currentType.getCode(), attribute);
				final String languageIso = languageOf(descriptor);
				if (container.getValue(descriptor, languageIso) == null)
				{
					container.addValue(descriptor, languageIso, null);
				}
			}
		}
	}

	/**
	 * Sets the value of the property (in the session's data language for a localized one).
	 */
	public void setValue(final PropertyDescriptor descriptor, final Object value)
	{
		final String languageIso = languageOf(descriptor);
		final ObjectValueContainer.ObjectValueHolder holder = getObjectValueContainer().getValue(descriptor, languageIso);
		if (holder == null)
		{
			getObjectValueContainer().addValue(descriptor, languageIso, value);
		}
		else
		{
			holder.setLocalValue(value);
		}
	}

	private static String languageOf(final PropertyDescriptor descriptor)
	{
		return descriptor.isLocalized() ? UISessionUtils.getCurrentSession().getGlobalDataLanguageIso() : null;
	}

	/**
	 * @return the values of the item (the container of the item itself once it is created); a new container holds an
	 *         empty value of each writable property of the current type
	 */
	public ObjectValueContainer getObjectValueContainer()
	{
		if (objectValueContainer == null)
		{
			objectValueContainer = new ObjectValueContainer(currentType, null);
			if (currentType != null)
			{
				loadAndFilter();
			}
		}
		return objectValueContainer;
	}

	/**
	 * Binds the values to the item created from them, so that later controllers work on it.
	 */
	public void setCreatedItem(final TypedObject item)
	{
		this.item = item;
		final ObjectValueContainer created = new ObjectValueContainer(currentType, item.getObject());
		for (final ObjectValueContainer.ObjectValueHolder holder : getObjectValueContainer().getAllValues())
		{
			created.addValue(holder.getPropertyDescriptor(), holder.getLanguageIso(), holder.getCurrentValue());
		}
		objectValueContainer = created;
	}

	/**
	 * @return the context values that the wizard was initialized with, by property qualifier (not to be changed)
	 */
	public Map<String, Object> getPredefinedValues()
	{
		return Collections.unmodifiableMap(predefinedValues);
	}

	/**
	 * @return the item that the wizard created, null before it is done
	 */
	public TypedObject getItem()
	{
		return item;
	}

	/**
	 * @return what the wizard was opened for (the type to create, the item and property it is created for), null if
	 *         nothing
	 */
	public CreateContext getCreateContext()
	{
		return createContext;
	}

	/**
	 * Creates the item of the current type from the wizard's values, unless the controller created it.
	 */
	@Override
	protected void onDone() throws WizardConfirmationException
	{
		if (item == null && currentType != null)
		{
			createItem();
		}
	}

	/**
	 * Creates the item of the current type from the wizard's values; later pages and controllers work on it.
	 *
	 * @throws WizardConfirmationException
	 *            if the item can't be created (its cause tells why)
	 */
	public void createItem() throws WizardConfirmationException
	{
		try
		{
			setCreatedItem(((NewItemService) SpringUtil.getBean("newItemService")).createNewItem(getObjectValueContainer(),
					UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate(currentType.getCode())));
		}
		catch (final ValueHandlerException e)
		{
			throw new WizardConfirmationException(e);
		}
	}

	public ObjectType getCurrentType()
	{
		return currentType;
	}

	public void setCurrentType(final ObjectType currentType)
	{
		this.currentType = currentType;
	}

	public boolean isShowPrefilledValues()
	{
		return showPrefilledValues;
	}

	/**
	 * @param showPrefilledValues
	 *           whether the mandatory page shows the properties that already have a value
	 */
	public void setShowPrefilledValues(final boolean showPrefilledValues)
	{
		this.showPrefilledValues = showPrefilledValues;
	}
}
