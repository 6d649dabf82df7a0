package de.hybris.platform.jalo.type;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloOnlyItem;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.persistence.type.AttributeDescriptorRemote;
import de.hybris.platform.persistence.type.ComposedTypeRemote;
import de.hybris.platform.persistence.type.TypeManagerEJB;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * A composed type: a type of items, with a super type, sub types, attributes and a jalo class that its items are
 * instances of.
 */
public class ComposedType extends Type
{
	private static final long serialVersionUID = 1L;

	/** Properties of composed types. */
	public static final String DYNAMIC = "dynamic";
	public static final String JALOONLY = "jaloonly";
	public static final String SUPERTYPE = "superType";

	private ComposedTypeRemote remoteType()
	{
		return (ComposedTypeRemote) getEntity();
	}

	private static TypeManagerEJB tm()
	{
		return JaloSession.getCurrentSession().getTenant().getSystemEJB().getTypeManager();
	}

	/**
	 * @return the name of the deployment that the type's items are stored in
	 */
	public String getJNDIName()
	{
		return remoteType().getItemJNDIName();
	}

	public ComposedType getSuperType()
	{
		final ComposedTypeRemote superType = remoteType().getSuperType();
		return superType == null ? null : (ComposedType) JaloConnection.wrap(superType);
	}

	/**
	 * @return the super types, the nearest first
	 */
	public List<ComposedType> getAllSuperTypes()
	{
		final List<ComposedType> result = new ArrayList<>();
		for (ComposedType current = getSuperType(); current != null; current = current.getSuperType())
		{
			result.add(current);
		}
		return result;
	}

	public Set<ComposedType> getSubTypes()
	{
		return wrapTypes(tm().getSubTypes(remoteType()));
	}

	public Set<ComposedType> getAllSubTypes()
	{
		return wrapTypes(tm().getAllSubTypes(remoteType()));
	}

	private static Set<ComposedType> wrapTypes(final java.util.Collection<?> types)
	{
		final Set<ComposedType> result = new java.util.LinkedHashSet<>();
		for (final Object type : types)
		{
			result.add((ComposedType) JaloConnection.wrap((ComposedTypeRemote) type));
		}
		return result;
	}

	/**
	 * @return whether the other type is this type or one of its sub types
	 */
	public boolean isAssignableFrom(final ComposedType other)
	{
		return other.equals(this) || other.getAllSuperTypes().contains(this);
	}

	/**
	 * @return whether the other type is this composed type or one of its sub types
	 */
	@Override
	public boolean isAssignableFrom(final Type other)
	{
		return other instanceof ComposedType && isAssignableFrom((ComposedType) other);
	}

	public boolean isAbstract()
	{
		return remoteType().isAbstract();
	}

	/**
	 * @return whether the type's items live in the jalo layer alone (property {@value #JALOONLY})
	 */
	public boolean isJaloOnly()
	{
		return Boolean.TRUE.equals(getProperty(getSession().getSessionContext(), JALOONLY));
	}

	/**
	 * @return the type code of the deployment that the type's items are stored in
	 */
	public int getItemTypeCode()
	{
		return remoteType().getItemTypeCode();
	}

	public Class getJaloClass()
	{
		try
		{
			return Class.forName(remoteType().getJaloClassName());
		}
		catch (final ClassNotFoundException e)
		{
			throw new IllegalStateException("jalo class of type " + getCode() + " cannot be loaded", e);
		}
	}

	/**
	 * Makes the type's items instances of the class (a sub class of the super type's jalo class).
	 */
	public void setJaloClass(final Class jaloClass)
	{
		remoteType().setJaloClassName(jaloClass.getName());
	}

	/**
	 * @return the attributes that the type has (declared in it or its super types), private ones included
	 */
	public Set<AttributeDescriptor> getAttributeDescriptorsIncludingPrivate()
	{
		final Set<AttributeDescriptor> result = new java.util.LinkedHashSet<>();
		for (final AttributeDescriptorRemote descriptor : tm().getAllAttributeDescriptors(remoteType()))
		{
			result.add((AttributeDescriptor) JaloConnection.wrap(descriptor));
		}
		return result;
	}

	/**
	 * @return the attributes that the type has, without private ones
	 */
	public Set<AttributeDescriptor> getAttributeDescriptors()
	{
		final Set<AttributeDescriptor> result = new java.util.LinkedHashSet<>();
		for (final AttributeDescriptor descriptor : getAttributeDescriptorsIncludingPrivate())
		{
			if ((descriptor.getModifiers() & AttributeDescriptor.PRIVATE_FLAG) == 0)
			{
				result.add(descriptor);
			}
		}
		return result;
	}

	/**
	 * @return the attribute of the qualifier (case-insensitive), or null
	 */
	public AttributeDescriptor getAttributeDescriptorIncludingPrivate(final String qualifier)
	{
		final AttributeDescriptorRemote descriptor = tm().findAttributeDescriptor(remoteType(), qualifier);
		return descriptor == null ? null : (AttributeDescriptor) JaloConnection.wrap(descriptor);
	}

	/**
	 * @return the attribute of the qualifier, unless it is private, or null
	 */
	public AttributeDescriptor getAttributeDescriptor(final String qualifier)
	{
		final AttributeDescriptor descriptor = getAttributeDescriptorIncludingPrivate(qualifier);
		return descriptor == null || (descriptor.getModifiers() & AttributeDescriptor.PRIVATE_FLAG) != 0 ? null : descriptor;
	}

	/**
	 * @return whether the type has one item only ({@link #getSingletonInstance()})
	 */
	public boolean isSingleton()
	{
		return remoteType().isSingleton();
	}

	/**
	 * @return the one item of this singleton type (exactly of it), created when there is none yet
	 */
	public Item getSingletonInstance()
	{
		if (!remoteType().isSingleton())
		{
			throw new IllegalStateException("type " + getCode() + " is no singleton type");
		}
		synchronized (remoteType())
		{
			final List<Item> items = FlexibleSearch.getInstance().search("SELECT {pk} FROM {" + getCode() + "!}", Item.class)
					.getResult();
			if (!items.isEmpty())
			{
				return items.get(0);
			}
			try
			{
				return newInstance(Collections.emptyMap());
			}
			catch (final JaloGenericCreationException e)
			{
				throw new JaloSystemException(e, "cannot create the item of type " + getCode(), 0);
			}
		}
	}

	public Item newInstance(final Map attributeValues) throws JaloGenericCreationException
	{
		return newInstance(JaloSession.getCurrentSession().getSessionContext(), attributeValues);
	}

	/**
	 * Creates an item of this type, an instance of its jalo class, with the attribute values given.
	 */
	public Item newInstance(final SessionContext ctx, final Map attributeValues) throws JaloGenericCreationException
	{
		if (isAbstract())
		{
			throw new JaloAbstractTypeException("type " + getCode() + " is abstract", 0);
		}
		try
		{
			final Item item = (Item) getJaloClass().getDeclaredConstructor().newInstance();
			final Map<String, Object> given = attributeValues == null ? Collections.<String, Object> emptyMap() : attributeValues;
			final Item.ItemAttributeMap attributes = new Item.ItemAttributeMap();
			for (final AttributeDescriptor descriptor : item instanceof JaloOnlyItem ? Collections.<AttributeDescriptor> emptySet()
					: getAttributeDescriptorsIncludingPrivate())
			{
				// a new item starts with the default values of the attributes it is given no value of, as a model does
				final Object defaultValue = descriptor.getDefaultValue();
				if (defaultValue != null && descriptor.isProperty() && given.entrySet().stream()
						.noneMatch(each -> each.getKey().equalsIgnoreCase(descriptor.getQualifier()) && each.getValue() != null))
				{
					attributes.put(descriptor.getQualifier(), defaultValue);
				}
			}
			// the given values are written after the defaults: a default fills only what the creation leaves empty (the
			// password that a user is given sets its encoding)
			given.forEach(attributes::putIfAbsent);
			final ExtensionManager extensions = getTenant().getJaloConnection().getExtensionManager();
			extensions.beforeItemCreation(ctx, this, attributes);
			final Item created = JaloConnection.create(item, ctx, this, attributes);
			if (created instanceof JaloOnlyItem)
			{
				// a jalo-only item (a wizard, say) starts with the default values of the attributes it has no value of, as
				// a model does
				for (final AttributeDescriptor descriptor : getAttributeDescriptorsIncludingPrivate())
				{
					final Object defaultValue = descriptor.getDefaultValue();
					try
					{
						if (defaultValue != null && !attributes.containsKey(descriptor.getQualifier())
								&& created.getAttribute(ctx, descriptor.getQualifier()) == null)
						{
							created.setAttribute(ctx, descriptor.getQualifier(), defaultValue);
						}
					}
					catch (final JaloBusinessException | RuntimeException e)
					{
						// an attribute the item computes or doesn't let set keeps its value
					}
				}
			}
			extensions.afterItemCreation(ctx, this, created, attributes);
			return created;
		}
		catch (final JaloGenericCreationException e)
		{
			throw e;
		}
		catch (final Exception e)
		{
			throw new JaloGenericCreationException(e, "cannot create an item of type " + getCode() + ": " + e.getMessage(), 0);
		}
	}

	/**
	 * @return the items of the type and of its sub types
	 */
	public Collection getAllInstances()
	{
		return FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {" + getCode() + "} ORDER BY {pk}", Collections.emptyMap(), Item.class).getResult();
	}
}
