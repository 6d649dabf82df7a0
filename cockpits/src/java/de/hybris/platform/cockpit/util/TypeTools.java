package de.hybris.platform.cockpit.util;

import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.model.listview.impl.PropertyValueHandler;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.impl.ItemType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.cockpit.services.values.ValueService;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.CollectionTypeModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.TypeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.zkoss.spring.SpringUtil;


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
	 * @return the object's value of the property as a screen shows it: an item (or each item of a collection) wrapped as
	 *         a typed object; {@link ValueHandler#NOT_READABLE_VALUE} if the user may not read the property's type or
	 *         the value; null if the value can't be read
	 */
	public static Object getPropertyValue(final ValueService valueService, final TypedObject object,
			final PropertyDescriptor propertyDescriptor)
	{
		final TypeService typeService = UISessionUtils.getCurrentSession().getTypeService();
		if (propertyDescriptor != null && propertyDescriptor.getQualifier().indexOf('.') > 0)
		{
			final ObjectType type = typeService.getObjectType(typeService.getTypeCodeFromPropertyQualifier(propertyDescriptor
					.getQualifier()));
			if (!UISessionUtils.getCurrentSession().getUiAccessRightService().isReadable(type))
			{
				return ValueHandler.NOT_READABLE_VALUE;
			}
		}
		try
		{
			return valueService.getValue(object, propertyDescriptor);
		}
		catch (final ValueHandlerPermissionException e)
		{
			return ValueHandler.NOT_READABLE_VALUE;
		}
		catch (final ValueHandlerException e)
		{
			return null;
		}
	}

	/**
	 * @return the object's value of the property as text (see {@link #getPropertyValue} and {@link #getValueAsString});
	 *         the text of {@link ValueHandler#NOT_READABLE_VALUE} if the user may not read it
	 */
	public static String getPropertyValueAsString(final ValueService valueService, final TypedObject object,
			final PropertyDescriptor propertyDescriptor)
	{
		final Object value = getPropertyValue(valueService, object, propertyDescriptor);
		if (ValueHandler.NOT_READABLE_VALUE.equals(value))
		{
			return value.toString();
		}
		return getValueAsString(UISessionUtils.getCurrentSession().getLabelService(), value);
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
		return createValueContainer(object, propertyDescriptors, languageIsos, true);
	}

	/**
	 * @param readValues
	 *           true: the holders start with the object's values (as {@link #createValueContainer(TypedObject, Set, Set)});
	 *           false: with none, for values entered anew
	 * @return a container with a holder of each property (a localized one's in each of the languages)
	 */
	public static ObjectValueContainer createValueContainer(final TypedObject object,
			final Set<PropertyDescriptor> propertyDescriptors, final Set<String> languageIsos, final boolean readValues)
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
					container.addValue(descriptor, languageIso, readValues ? handler.getValue(object, languageIso) : null);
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
	/**
	 * @return one entry for the type and each of its sub types (below its super type, in the order of their codes): the
	 *         type's template with its depth, counted from the given depth for the type
	 * @param includeAbstract
	 *           whether abstract types are listed (their sub types are in either case)
	 */
	public static List<Map<ObjectTemplate, Integer>> getTemplatesForCreationWithDepth(final TypeService typeService,
			final ObjectType type, final int depth, final boolean includeAbstract)
	{
		final List<Map<ObjectTemplate, Integer>> templates = new ArrayList<Map<ObjectTemplate, Integer>>();
		if (includeAbstract || !type.isAbstract())
		{
			templates.add(Collections.singletonMap(typeService.getObjectTemplate(type.getCode()), Integer.valueOf(depth)));
		}
		final List<ObjectType> subtypes = new ArrayList<ObjectType>(type.getSubtypes());
		subtypes.sort((first, second) -> first.getCode().compareTo(second.getCode()));
		for (final ObjectType subtype : subtypes)
		{
			templates.addAll(getTemplatesForCreationWithDepth(typeService, subtype, depth + 1, includeAbstract));
		}
		return templates;
	}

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

	/**
	 * @return the value of the object's attribute (its qualifier in any case), an item as its typed object; null if the
	 *         object's type has no such attribute
	 */
	public static Object getObjectAttributeValue(final TypedObject object, final String attributeQualifier,
			final TypeService typeService)
	{
		final ItemModel item = (ItemModel) object.getObject();
		final de.hybris.platform.servicelayer.type.TypeService platformTypeService = (de.hybris.platform.servicelayer.type.TypeService) SpringUtil
				.getBean("typeService");
		for (final AttributeDescriptorModel attribute : platformTypeService
				.getAttributeDescriptorsForType(platformTypeService.getComposedTypeForCode(object.getType().getCode())))
		{
			if (attribute.getQualifier().equalsIgnoreCase(attributeQualifier))
			{
				final Object value = UISessionUtils.getCurrentSession().getModelService().getAttributeValue(item,
						attribute.getQualifier());
				return value instanceof ItemModel ? typeService.wrapItem(value) : value;
			}
		}
		return null;
	}

	/**
	 * @return the template of the item type that the property holds (the element type of a collection), null if it
	 *         holds no items
	 */
	public static ObjectTemplate getValueTypeAsObjectTemplate(final PropertyDescriptor propertyDescriptor,
			final TypeService typeService)
	{
		final AttributeDescriptorModel attribute = attributeOf(propertyDescriptor);
		TypeModel valueType = attribute.getAttributeType();
		if (valueType instanceof CollectionTypeModel)
		{
			valueType = ((CollectionTypeModel) valueType).getElementType();
		}
		return valueType instanceof ComposedTypeModel ? typeService.getObjectTemplate(valueType.getCode()) : null;
	}

	/**
	 * @param forCreation
	 *           whether the item is still to be created (then the mandatory attributes with a default value may stay
	 *           empty)
	 * @return the properties of the template's mandatory attributes that have no value in the container (null, an empty
	 *         text or an empty collection in every language)
	 */
	public static Set<PropertyDescriptor> getOmittedProperties(final ObjectValueContainer valueContainer,
			final ObjectTemplate template, final boolean forCreation)
	{
		final Set<PropertyDescriptor> omitted = new LinkedHashSet<PropertyDescriptor>();
		final TypeService typeService = UISessionUtils.getCurrentSession().getTypeService();
		for (final String qualifier : platformTypeService().getMandatoryAttributes(template.getCode(), forCreation))
		{
			final PropertyDescriptor descriptor = typeService.getPropertyDescriptor(template.getCode() + "." + qualifier);
			boolean present = false;
			for (final ObjectValueContainer.ObjectValueHolder holder : valueContainer.getAllValues())
			{
				if (holder.getPropertyDescriptor().equals(descriptor) && !isEmptyValue(holder.getCurrentValue()))
				{
					present = true;
				}
			}
			if (!present)
			{
				omitted.add(descriptor);
			}
		}
		return omitted;
	}

	private static boolean isEmptyValue(final Object value)
	{
		return value == null || value instanceof String && ((String) value).isEmpty() || value instanceof Collection
				&& ((Collection) value).isEmpty();
	}

	private static AttributeDescriptorModel attributeOf(final PropertyDescriptor propertyDescriptor)
	{
		final String qualifier = propertyDescriptor.getQualifier();
		final int dot = qualifier.lastIndexOf('.');
		return platformTypeService().getAttributeDescriptor(qualifier.substring(0, dot), qualifier.substring(dot + 1));
	}

	private static de.hybris.platform.servicelayer.type.TypeService platformTypeService()
	{
		return (de.hybris.platform.servicelayer.type.TypeService) SpringUtil.getBean("typeService");
	}
}
