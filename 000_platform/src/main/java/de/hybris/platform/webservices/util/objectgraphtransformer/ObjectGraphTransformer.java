package de.hybris.platform.webservices.util.objectgraphtransformer;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.webservices.ServiceLocator;
import de.hybris.platform.webservices.dto.AbstractCollectionDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;


/**
 * Converts models into the DTOs of their item types and DTOs into models. A DTO property stands for the attribute of
 * the same name; a model value that is an item becomes a reference DTO (its PK and unique properties), and a reference
 * DTO becomes the model that it identifies. Only the properties that a DTO carries are written into a model.
 */
public class ObjectGraphTransformer
{
	private static final String PK_PROPERTY = "pk";
	private static final Object NO_VALUE = new Object();

	private static final Map<String, Class<? extends ItemDTO>> DTO_CLASSES = new ConcurrentHashMap<>();
	private static final Map<Class<?>, List<PropertyDescriptor>> PROPERTIES = new ConcurrentHashMap<>();

	private final ServiceLocator serviceLocator = new ServiceLocator();

	/**
	 * Makes a DTO class the DTO of the item type of its graph node's target model.
	 */
	public static void registerDTOClass(final Class<? extends ItemDTO> dtoClass)
	{
		DTO_CLASSES.put(typeCodeOf(getGraphNode(dtoClass).target()).toLowerCase(Locale.ROOT), dtoClass);
	}

	/**
	 * @return the graph node of the DTO class, or of its nearest super class that has one
	 * @throws IllegalArgumentException
	 *            if none has one
	 */
	public static GraphNode getGraphNode(final Class<?> dtoClass)
	{
		for (Class<?> c = dtoClass; c != null; c = c.getSuperclass())
		{
			final GraphNode node = c.getAnnotation(GraphNode.class);
			if (node != null)
			{
				return node;
			}
		}
		throw new IllegalArgumentException(dtoClass.getName() + " is no graph node");
	}

	private static String typeCodeOf(final Class<?> modelClass)
	{
		try
		{
			return (String) modelClass.getField("_TYPECODE").get(null);
		}
		catch (final ReflectiveOperationException e)
		{
			throw new IllegalArgumentException(modelClass.getName() + " names no item type", e);
		}
	}

	/**
	 * @return the DTO class of the item type, else of its nearest super type that has one
	 */
	public Class<? extends ItemDTO> getDTOClass(final String typeCode)
	{
		for (ComposedType type = getComposedType(typeCode); type != null; type = type.getSuperType())
		{
			final Class<? extends ItemDTO> dtoClass = DTO_CLASSES.get(type.getCode().toLowerCase(Locale.ROOT));
			if (dtoClass != null)
			{
				return dtoClass;
			}
		}
		return ItemDTO.class;
	}

	/**
	 * @return the DTO of the model's item type with all the values of the model that its properties stand for
	 */
	public ItemDTO toDTO(final Object model)
	{
		return toDTO(model, getDTOClass(getModelService().getModelType(model)), true);
	}

	/**
	 * @return a new collection DTO that holds the DTOs of the models in its list property
	 */
	public <D extends AbstractCollectionDTO> D toCollectionDTO(final Collection<?> models, final Class<D> dtoClass)
	{
		for (final Method setter : dtoClass.getMethods())
		{
			if (setter.getName().startsWith("set") && setter.getParameterCount() == 1
					&& Collection.class.isAssignableFrom(setter.getParameterTypes()[0]))
			{
				final Class<? extends ItemDTO> elementClass = elementClass(setter.getGenericParameterTypes()[0])
						.asSubclass(ItemDTO.class);
				final List<ItemDTO> dtos = new ArrayList<>();
				for (final Object model : models)
				{
					dtos.add(toDTO(model, elementClass, true));
				}
				final D dto = newInstance(dtoClass);
				invoke(setter, dto, dtos);
				return dto;
			}
		}
		throw new IllegalArgumentException(dtoClass.getName() + " has no list property");
	}

	/**
	 * Writes the values of the properties that the DTO carries into the model, without saving it.
	 *
	 * @throws IllegalArgumentException
	 *            if a reference DTO identifies no model
	 */
	public void applyDTO(final ItemDTO dto, final Object model)
	{
		final String typeCode = getModelService().getModelType(model);
		final Set<String> modified = dto.getModifiedProperties();
		for (final PropertyDescriptor property : properties(dto.getClass()))
		{
			final String name = property.getName();
			if (!PK_PROPERTY.equals(name) && modified.contains(name) && hasAttribute(typeCode, name))
			{
				getModelService().setAttributeValue(model, name, toModelValue(typeCode, property, invoke(property.getReadMethod(), dto)));
			}
		}
	}

	/**
	 * @return the model that the DTO identifies by its PK or its unique properties, or null if there is none
	 */
	public Object findModel(final ItemDTO dto)
	{
		final GraphNode node = getGraphNode(dto.getClass());
		final Map<String, Object> uidValues = new LinkedHashMap<>();
		for (final String uid : node.uidProperties())
		{
			if (!PK_PROPERTY.equals(uid))
			{
				final PropertyDescriptor property = property(dto.getClass(), uid);
				final Object value = invoke(property.getReadMethod(), dto);
				uidValues.put(uid, value == null ? null : toModelValue(typeCodeOf(node.target()), property, value));
			}
		}
		return factory(node).findModel(node, dto.getPk(), uidValues);
	}

	/**
	 * @return a new model of the DTO's graph node target
	 */
	public Object createModel(final ItemDTO dto)
	{
		final GraphNode node = getGraphNode(dto.getClass());
		return factory(node).createModel(node);
	}

	/**
	 * @return the key of the model in the URL of its resource: the value of the first unique property of its DTO
	 */
	public String getKey(final Object model, final Class<? extends ItemDTO> dtoClass)
	{
		final String uid = getGraphNode(dtoClass).uidProperties()[0];
		final Object value = PK_PROPERTY.equals(uid) ? ((AbstractItemModel) model).getPk() : getModelService().getAttributeValue(
				model, uid);
		return String.valueOf(value instanceof AbstractItemModel ? ((AbstractItemModel) value).getPk() : value);
	}

	private <D extends ItemDTO> D toDTO(final Object model, final Class<D> dtoClass, final boolean allProperties)
	{
		final String typeCode = getModelService().getModelType(model);
		final List<String> uids = Arrays.asList(getGraphNode(dtoClass).uidProperties());
		final D dto = newInstance(dtoClass);
		dto.setPk(((AbstractItemModel) model).getPk().toString());
		for (final PropertyDescriptor property : properties(dtoClass))
		{
			final String name = property.getName();
			if (!PK_PROPERTY.equals(name) && (allProperties || uids.contains(name)) && hasAttribute(typeCode, name))
			{
				final Object value = getModelService().getAttributeValue(model, name);
				final Object dtoValue = value == null ? NO_VALUE : toDTOValue(typeCode, property, value);
				if (dtoValue != NO_VALUE)
				{
					invoke(property.getWriteMethod(), dto, dtoValue);
				}
			}
		}
		return dto;
	}

	private Object toDTOValue(final String typeCode, final PropertyDescriptor property, final Object value)
	{
		final GraphProperty graphProperty = property.getWriteMethod().getAnnotation(GraphProperty.class);
		if (graphProperty != null)
		{
			return intercept(graphProperty, typeCode, property.getName(), value);
		}
		// the getter's type: a sub class DTO may narrow it (a covariant getter that casts the value of the setter)
		final Class<?> type = property.getReadMethod().getReturnType();
		if (value instanceof Collection)
		{
			if (!Collection.class.isAssignableFrom(type))
			{
				return NO_VALUE;
			}
			final Class<?> elementClass = elementClass(property.getWriteMethod().getGenericParameterTypes()[0]);
			final Collection<Object> result = Set.class.isAssignableFrom(type) ? new LinkedHashSet<>() : new ArrayList<>();
			for (final Object element : (Collection<?>) value)
			{
				final Object converted = toDTOElement(element, elementClass);
				if (converted != NO_VALUE)
				{
					result.add(converted);
				}
			}
			return result;
		}
		return toDTOElement(value, type);
	}

	private Object toDTOElement(final Object value, final Class<?> type)
	{
		if (value instanceof AbstractItemModel)
		{
			final Class<? extends ItemDTO> referenceClass = referenceClass(value, type);
			return referenceClass == null ? NO_VALUE : toDTO(value, referenceClass, false);
		}
		if (type == String.class && value instanceof HybrisEnumValue)
		{
			return ((HybrisEnumValue) value).getCode();
		}
		if (type == String.class && value instanceof PK)
		{
			return value.toString();
		}
		return wrapper(type).isInstance(value) ? value : NO_VALUE;
	}

	/**
	 * @return the concrete DTO class of the property type, else the DTO class of the model's type if it is one of the
	 *         property type, else null
	 */
	private Class<? extends ItemDTO> referenceClass(final Object model, final Class<?> type)
	{
		if (!ItemDTO.class.isAssignableFrom(type))
		{
			return null;
		}
		if (!Modifier.isAbstract(type.getModifiers()))
		{
			return type.asSubclass(ItemDTO.class);
		}
		final Class<? extends ItemDTO> dtoClass = getDTOClass(getModelService().getModelType(model));
		return type.isAssignableFrom(dtoClass) ? dtoClass : null;
	}

	private Object toModelValue(final String typeCode, final PropertyDescriptor property, final Object value)
	{
		if (value == null)
		{
			return null;
		}
		final GraphProperty graphProperty = property.getReadMethod().getAnnotation(GraphProperty.class);
		if (graphProperty != null)
		{
			return intercept(graphProperty, typeCode, property.getName(), value);
		}
		if (value instanceof Collection)
		{
			final Collection<Object> result = value instanceof Set ? new LinkedHashSet<>() : new ArrayList<>();
			for (final Object element : (Collection<?>) value)
			{
				result.add(element instanceof ItemDTO ? referencedModel((ItemDTO) element) : element);
			}
			return result;
		}
		return value instanceof ItemDTO ? referencedModel((ItemDTO) value) : value;
	}

	private Object referencedModel(final ItemDTO dto)
	{
		final Object model = findModel(dto);
		if (model == null)
		{
			throw new IllegalArgumentException("no " + getGraphNode(dto.getClass()).target().getSimpleName() + " matches the "
					+ dto.getClass().getSimpleName() + " given");
		}
		return model;
	}

	private static Object intercept(final GraphProperty graphProperty, final String typeCode, final String qualifier,
			final Object value)
	{
		return newInstance(graphProperty.interceptor()).intercept(typeCode, qualifier, value);
	}

	private static GenericNodeFactory factory(final GraphNode node)
	{
		return newInstance(node.factory());
	}

	private static boolean hasAttribute(final String typeCode, final String qualifier)
	{
		return getComposedType(typeCode).getAttributeDescriptorIncludingPrivate(qualifier) != null;
	}

	private static ComposedType getComposedType(final String typeCode)
	{
		try
		{
			return TypeManager.getInstance().getComposedType(typeCode);
		}
		catch (final JaloItemNotFoundException e)
		{
			throw new IllegalArgumentException("no item type " + typeCode, e);
		}
	}

	/**
	 * @return the properties of the DTO class that have a getter and a setter
	 */
	private static List<PropertyDescriptor> properties(final Class<?> dtoClass)
	{
		return PROPERTIES.computeIfAbsent(dtoClass, c -> {
			try
			{
				final List<PropertyDescriptor> properties = new ArrayList<>();
				for (final PropertyDescriptor property : Introspector.getBeanInfo(c, Object.class).getPropertyDescriptors())
				{
					if (property.getReadMethod() != null && property.getWriteMethod() != null)
					{
						properties.add(property);
					}
				}
				return properties;
			}
			catch (final IntrospectionException e)
			{
				throw new IllegalArgumentException("cannot read the properties of " + c.getName(), e);
			}
		});
	}

	private static PropertyDescriptor property(final Class<?> dtoClass, final String name)
	{
		for (final PropertyDescriptor property : properties(dtoClass))
		{
			if (property.getName().equals(name))
			{
				return property;
			}
		}
		throw new IllegalArgumentException(dtoClass.getName() + " has no property " + name);
	}

	private static Class<?> elementClass(final Type collectionType)
	{
		if (collectionType instanceof ParameterizedType)
		{
			final Type element = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
			if (element instanceof Class)
			{
				return (Class<?>) element;
			}
		}
		return Object.class;
	}

	private static Class<?> wrapper(final Class<?> type)
	{
		return MethodType.methodType(type).wrap().returnType();
	}

	private static <T> T newInstance(final Class<T> c)
	{
		try
		{
			return c.getDeclaredConstructor().newInstance();
		}
		catch (final ReflectiveOperationException e)
		{
			throw new IllegalStateException("cannot create " + c.getName(), e);
		}
	}

	private static Object invoke(final Method method, final Object target, final Object... args)
	{
		try
		{
			return method.invoke(target, args);
		}
		catch (final InvocationTargetException e)
		{
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
		}
		catch (final IllegalAccessException e)
		{
			throw new IllegalStateException("cannot call " + method, e);
		}
	}

	private ModelService getModelService()
	{
		return serviceLocator.getModelService();
	}
}
