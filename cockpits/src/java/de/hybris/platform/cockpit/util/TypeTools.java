package de.hybris.platform.cockpit.util;

import de.hybris.platform.cockpit.model.listview.impl.PropertyValueHandler;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.impl.ItemType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * Conversions between the values that the cockpit's editors hold (typed objects) and those of the platform.
 */
public final class TypeTools
{
	private TypeTools()
	{
		// static access only
	}

	/**
	 * @return the flag's value, false for none
	 */
	public static boolean primitiveValue(final Boolean value)
	{
		return value != null && value.booleanValue();
	}

	/**
	 * @param typeService
	 *           the cockpit's type service (unused for typed objects, may be null)
	 * @return the value with each typed object in it (also in a collection or as a map's value) replaced by its item;
	 *         other values unchanged
	 */
	public static Object container2Item(final TypeService typeService, final Object value)
	{
		if (value instanceof TypedObject)
		{
			return ((TypedObject) value).getObject();
		}
		if (value instanceof List)
		{
			final List<Object> items = new ArrayList<Object>();
			for (final Object element : (Collection<?>) value)
			{
				items.add(container2Item(typeService, element));
			}
			return items;
		}
		if (value instanceof Collection)
		{
			final Set<Object> items = new LinkedHashSet<Object>();
			for (final Object element : (Collection<?>) value)
			{
				items.add(container2Item(typeService, element));
			}
			return items;
		}
		if (value instanceof Map)
		{
			final Map<Object, Object> items = new LinkedHashMap<Object, Object>();
			for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
			{
				items.put(entry.getKey(), container2Item(typeService, entry.getValue()));
			}
			return items;
		}
		return value;
	}

	/**
	 * @return the text that a screen shows of the value: empty for null, the label of an item (a typed object or an
	 *         item's model), the texts of a collection's elements joined by commas, else the value's string
	 */
	public static String getValueAsString(final LabelService labelService, final Object value)
	{
		if (value == null)
		{
			return "";
		}
		if (value instanceof TypedObject)
		{
			return labelService.getObjectTextLabel((TypedObject) value);
		}
		if (value instanceof ItemModel)
		{
			return labelService.getObjectTextLabel(UISessionUtils.getCurrentSession().getTypeService().wrapItem(value));
		}
		if (value instanceof Collection)
		{
			final StringBuilder text = new StringBuilder();
			for (final Object element : (Collection<?>) value)
			{
				if (text.length() > 0)
				{
					text.append(", ");
				}
				text.append(getValueAsString(labelService, element));
			}
			return text.toString();
		}
		return value.toString();
	}

	/**
	 * @return a container of the object's values of the properties: a localized property's in each of the languages,
	 *         an unlocalized one's under no language; a value that can't be read is left out
	 */
	public static ObjectValueContainer createValueContainer(final TypedObject object,
			final Set<PropertyDescriptor> propertyDescriptors, final Set<String> languageIsos)
	{
		final ObjectValueContainer container = new ObjectValueContainer(object.getType(), object.getObject());
		for (final PropertyDescriptor descriptor : propertyDescriptors)
		{
			final PropertyValueHandler handler = new PropertyValueHandler(descriptor);
			for (final String languageIso : descriptor.isLocalized() ? languageIsos : Collections
					.<String> singleton(null))
			{
				try
				{
					container.addValue(descriptor, languageIso, handler.getValue(object, languageIso));
				}
				catch (final ValueHandlerException e)
				{
					// the container holds the values that could be read
				}
			}
		}
		return container;
	}

	/**
	 * @return the super types of the type, from its direct super type up to the root (a new list); none for a type
	 *         that isn't an item type
	 */
	public static List<ObjectType> getAllSupertypes(final ObjectType type)
	{
		final List<ObjectType> superTypes = new ArrayList<ObjectType>();
		if (type instanceof ItemType)
		{
			final TypeService typeService = UISessionUtils.getCurrentSession().getTypeService();
			for (ComposedTypeModel superType = ((ItemType) type).getComposedType().getSuperType(); superType != null; superType = superType
					.getSuperType())
			{
				superTypes.add(typeService.getBaseType(superType.getCode()));
			}
		}
		return superTypes;
	}
}
