package de.hybris.platform.jalo;

import de.hybris.platform.cache.AbstractCacheUnit;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.RelationType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.persistence.ItemEJB;
import de.hybris.platform.persistence.type.AttributeDescriptorEJB;
import de.hybris.platform.persistence.type.AtomicTypeRemote;
import de.hybris.platform.persistence.type.CollectionTypeRemote;
import de.hybris.platform.persistence.type.ComposedTypeRemote;
import de.hybris.platform.persistence.type.MapTypeRemote;
import de.hybris.platform.persistence.type.TypeRemote;
import de.hybris.platform.util.ItemPropertyValue;
import de.hybris.platform.util.ItemPropertyValueCollection;
import de.hybris.platform.util.jeeapi.YNoSuchEntityException;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * An item of the jalo layer: known by its PK, an instance of its type's jalo class, its attributes read and written by
 * qualifier. An attribute's values are a field of the item's row (CMP attribute), a property value (per language if
 * localized), the items at the other end of a relation, or what the jalo class's getter and setter of the attribute
 * give and take (for an attribute that an extension adds to another's type, those of the extension's manager).
 */
public abstract class Item implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final String PK = "pk";
	public static final String TYPE = "itemtype";
	public static final String OWNER = "owner";
	public static final String CREATION_TIME = "creationtime";
	public static final String MODIFIED_TIME = "modifiedtime";
	/** The qualifier of the PK, as older generated code names it. */
	public static final String PK_2 = PK;
	/** The qualifier of the PK, as older generated code names it. */
	public static final String PK_3 = PK;
	/** The session context attribute that is TRUE while the attributes of a new item are written at its creation. */
	public static final String INITIAL_CREATION_FLAG = "core.types.creation.initial";

	private de.hybris.platform.core.PK pk;
	private transient Tenant tenant;
	/** Values that this instance keeps beside the stored item (computed results), not persisted. */
	private transient java.util.Map<String, Object> transientObjects;

	/**
	 * @return the value this instance keeps under the key (see {@link #setTransientObject(String, Object)}), null if none
	 */
	public Object getTransientObject(final String key)
	{
		return transientObjects == null ? null : transientObjects.get(key);
	}

	/**
	 * Keeps a value with this instance of the item, not with the stored item.
	 */
	public void setTransientObject(final String key, final Object value)
	{
		if (transientObjects == null)
		{
			transientObjects = new java.util.HashMap<>();
		}
		transientObjects.put(key, value);
	}

	void setPK(final de.hybris.platform.core.PK pk)
	{
		this.pk = pk;
	}

	public de.hybris.platform.core.PK getPK()
	{
		return this instanceof JaloOnlyItem ? ((JaloOnlyItem) this).providePK() : pk;
	}

	/**
	 * @return the tenant that the item was created in, else the current one
	 */
	public Tenant getTenant()
	{
		return tenant == null ? Registry.getCurrentTenant() : tenant;
	}

	/**
	 * Binds the item to the tenant (a jalo-only item that its own creation makes).
	 */
	public void setTenant(final Tenant tenant)
	{
		this.tenant = tenant;
	}

	public JaloSession getSession()
	{
		return JaloSession.getCurrentSession();
	}

	/**
	 * @return the entity bean of the item
	 */
	public ItemEJB getEntity()
	{
		try
		{
			return getTenant().getPersistencePool().getEntity(pk);
		}
		catch (final YNoSuchEntityException e)
		{
			throw new JaloSystemException(e, "item " + pk + " doesn't exist (any more)", 0);
		}
	}

	public boolean isAlive()
	{
		if (this instanceof JaloOnlyItem)
		{
			return ((JaloOnlyItem) this).provideComposedType() != null;
		}
		return pk != null && getTenant().getPersistencePool().findEntity(pk) != null;
	}

	public ComposedType getComposedType()
	{
		if (this instanceof JaloOnlyItem)
		{
			return ((JaloOnlyItem) this).provideComposedType();
		}
		return (ComposedType) JaloConnection.wrap(getEntity().getComposedType());
	}

	/**
	 * @return whether the item is of the type or of one of its sub types
	 */
	public boolean isInstanceOf(final ComposedType type)
	{
		return type.isAssignableFrom(getComposedType());
	}

	public Date getCreationTime()
	{
		if (this instanceof JaloOnlyItem)
		{
			return ((JaloOnlyItem) this).provideCreationTime();
		}
		return getEntity().getCreationTime();
	}

	public Date getModificationTime()
	{
		if (this instanceof JaloOnlyItem)
		{
			return ((JaloOnlyItem) this).provideModificationTime();
		}
		return getEntity().getModificationTime();
	}

	/**
	 * Creates the item of the type, with the attribute values given, and binds this instance to it. A jalo class that
	 * checks or adds values overrides it and calls it.
	 */
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		for (final ConsistencyCheckAction check : allAttributes.consistencyChecks)
		{
			check.execute(allAttributes);
		}
		pk = getTenant().getPersistencePool().createEntity((ComposedTypeRemote) type.getEntity()).getPK();
		setAllAttributes(ctx, allAttributes);
		return this;
	}

	Item create(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		final Object flag = ctx == null ? null : ctx.getAttribute(INITIAL_CREATION_FLAG);
		if (ctx != null)
		{
			ctx.setAttribute(INITIAL_CREATION_FLAG, Boolean.TRUE);
		}
		try
		{
			return createItem(ctx, type, allAttributes);
		}
		finally
		{
			if (ctx != null)
			{
				ctx.setAttribute(INITIAL_CREATION_FLAG, flag);
			}
		}
	}

	/**
	 * @return whether the values hold a value of the attribute; if not, its qualifier is added to the missing ones
	 */
	protected boolean checkMandatoryAttribute(final String qualifier, final ItemAttributeMap values, final Set missing)
	{
		if (values.get(qualifier) == null)
		{
			missing.add(qualifier);
			return false;
		}
		return true;
	}

	/**
	 * @return the session context of the current session
	 */
	protected SessionContext ctx()
	{
		return getSession().getSessionContext();
	}

	public de.hybris.platform.core.PK getComposedTypePK()
	{
		return getComposedType().getPK();
	}

	/**
	 * Removes the item.
	 */
	public void remove() throws ConsistencyCheckException
	{
		remove(getSession().getSessionContext());
	}

	/**
	 * Removes the item, after every extension's manager has let it pass and been told of it.
	 */
	public void remove(final SessionContext ctx) throws ConsistencyCheckException
	{
		if (this instanceof JaloOnlyItem)
		{
			((JaloOnlyItem) this).removeJaloOnly();
			return;
		}
		getTenant().getJaloConnection().getExtensionManager().notifyItemRemoval(ctx, this);
		getEntity().remove();
	}

	public Object getAttribute(final String qualifier) throws JaloInvalidParameterException, JaloSecurityException
	{
		return getAttribute(getSession().getSessionContext(), qualifier);
	}

	public Object getAttribute(final SessionContext ctx, final String qualifier)
			throws JaloInvalidParameterException, JaloSecurityException
	{
		if (this instanceof JaloOnlyItem)
		{
			final Method getter = findOwnAccessor("get", qualifier, 0);
			return getter != null ? invoke(getter, ctx) : doGetAttribute(ctx, qualifier);
		}
		final AttributeDescriptor descriptor = getAttributeDescriptor(qualifier);
		final AttributeDescriptorEJB remote = (AttributeDescriptorEJB) descriptor.getEntity();
		final ItemEJB entity = getEntity();
		final TypeRemote type = remote.getAttributeType();
		if (remote.getPersistenceQualifier() != null)
		{
			return toJalo(entity.getCMPField(remote.getPersistenceQualifier()), type);
		}
		if (!remote.isProperty() && remote.getProperty("relationType") != null)
		{
			return RelationAccess.getLinkedItems(this, remote);
		}
		if (remote.isProperty())
		{
			if (!remote.isLocalized())
			{
				return toJalo(entity.getProperty(remote.getQualifier()), type);
			}
			final TypeRemote valueType = ((MapTypeRemote) type).getReturnType();
			final Language language = ctx == null ? null : ctx.getLanguage();
			if (language != null)
			{
				return toJalo(entity.getLocalizedProperty(remote.getQualifier(), language.getPK()), valueType);
			}
			final Map<Language, Object> values = new LinkedHashMap<>();
			for (final Language each : C2LManager.getInstance().getAllLanguages())
			{
				values.put(each, toJalo(entity.getLocalizedProperty(remote.getQualifier(), each.getPK()), valueType));
			}
			return values;
		}
		final Method getter = findAccessor("get", qualifier, 0);
		if (getter != null)
		{
			return invoke(getter, ctx);
		}
		final Map.Entry<Extension, Method> managerGetter = findManagerAccessor("get", qualifier, 0);
		if (managerGetter == null)
		{
			throw new JaloInvalidParameterException("attribute " + qualifier + " of " + getComposedType().getCode()
					+ " has neither storage nor getter", 0);
		}
		return invoke(managerGetter.getKey(), managerGetter.getValue(), ctx);
	}

	public void setAttribute(final String qualifier, final Object value)
			throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
	{
		setAttribute(getSession().getSessionContext(), qualifier, value);
	}

	public void setAttribute(final SessionContext ctx, final String qualifier, final Object value)
			throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
	{
		if (this instanceof JaloOnlyItem)
		{
			final Method setter = findOwnAccessor("set", qualifier, 1);
			if (setter != null)
			{
				invoke(setter, ctx, value);
			}
			else
			{
				doSetAttribute(ctx, qualifier, value);
			}
			return;
		}
		final AttributeDescriptor descriptor = getAttributeDescriptor(qualifier);
		final AttributeDescriptorEJB remote = (AttributeDescriptorEJB) descriptor.getEntity();
		final ItemEJB entity = getEntity();
		if (remote.getPersistenceQualifier() != null)
		{
			entity.setCMPField(remote.getPersistenceQualifier(), toField(value,
					entity.getEntityContext().getItemDeployment().getAttribute(remote.getPersistenceQualifier()).getJavaClass()));
		}
		else if (!remote.isProperty() && remote.getProperty("relationType") != null)
		{
			RelationAccess.setLinkedItems(this, remote, (Collection<? extends Item>) value);
		}
		else if (remote.isProperty() && remote.isLocalized())
		{
			final Language language = ctx == null ? null : ctx.getLanguage();
			if (language != null)
			{
				entity.setLocalizedProperty(remote.getQualifier(), language.getPK(), toStorage(value));
			}
			else if (value instanceof Map)
			{
				for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
				{
					entity.setLocalizedProperty(remote.getQualifier(), ((Language) entry.getKey()).getPK(),
							toStorage(entry.getValue()));
				}
			}
			else
			{
				throw new JaloInvalidParameterException("localized attribute " + qualifier
						+ " needs a language in the context or a map of values by language", 0);
			}
		}
		else if (remote.isProperty())
		{
			entity.setProperty(remote.getQualifier(), value instanceof Collection && ((Collection<?>) value).isEmpty()
					&& remote.getAttributeType() instanceof CollectionTypeRemote
					&& ((CollectionTypeRemote) remote.getAttributeType()).getElementType() instanceof ComposedTypeRemote
							? new ItemPropertyValueCollection(((CollectionTypeRemote) remote.getAttributeType()).getTypeOfCollection())
							: toStorage(value));
		}
		else
		{
			final Method setter = findAccessor("set", qualifier, 1);
			if (setter != null)
			{
				invoke(setter, ctx, value);
				return;
			}
			final Map.Entry<Extension, Method> managerSetter = findManagerAccessor("set", qualifier, 1);
			if (managerSetter == null)
			{
				throw new JaloInvalidParameterException("attribute " + qualifier + " of " + getComposedType().getCode()
						+ " has neither storage nor setter", 0);
			}
			invoke(managerSetter.getKey(), managerSetter.getValue(), ctx, value);
		}
	}

	/**
	 * @return the values of the item's readable attributes, by qualifier (those that can't be read are left out)
	 */
	public Map<String, Object> getAllAttributes()
	{
		final Map<String, Object> values = new LinkedHashMap<>();
		for (final AttributeDescriptor descriptor : getComposedType().getAttributeDescriptors())
		{
			try
			{
				values.put(descriptor.getQualifier(), getAttribute(descriptor.getQualifier()));
			}
			catch (final JaloBusinessException | RuntimeException e)
			{
				// an attribute without storage or getter has no value to give
			}
		}
		return values;
	}

	/**
	 * @return the value of the attribute of a {@link JaloOnlyItem}, which keeps its values itself and overrides this
	 */
	protected Object doGetAttribute(final SessionContext ctx, final String qualifier)
			throws JaloInvalidParameterException, JaloSecurityException
	{
		throw new JaloInvalidParameterException("the jalo-only item " + getClass().getName() + " keeps no attribute "
				+ qualifier, 0);
	}

	/**
	 * Writes the value of the attribute of a {@link JaloOnlyItem}, which keeps its values itself and overrides this.
	 */
	protected void doSetAttribute(final SessionContext ctx, final String qualifier, final Object value)
			throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
	{
		throw new JaloInvalidParameterException("the jalo-only item " + getClass().getName() + " keeps no attribute "
				+ qualifier, 0);
	}

	/**
	 * Sets the attributes of the map, by qualifier, in the session's context.
	 */
	public void setAllAttributes(final Map attributes)
			throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
	{
		setAllAttributes(getSession().getSessionContext(), attributes);
	}

	/**
	 * Sets the attributes of the map, by qualifier.
	 */
	public void setAllAttributes(final SessionContext ctx, final Map attributes)
			throws JaloInvalidParameterException, JaloSecurityException, JaloBusinessException
	{
		for (final Object entry : attributes.entrySet())
		{
			setAttribute(ctx, (String) ((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
		}
	}

	/**
	 * @return the modes in which the attributes of a new item of the jalo class are written, by qualifier; a generated
	 *         jalo class names its initial attributes
	 */
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return new HashMap<>();
	}

	/**
	 * @return whether changing the links between this item and the referenced item leaves this item's modification
	 *         time alone; a generated jalo class answers for its relations from their markmodified settings
	 */
	public boolean isMarkModifiedDisabled(final Item referencedItem)
	{
		return true;
	}

	/**
	 * @return the items that the links of the many-to-many relation join to this item (its source if isSource, else its
	 *         target), in the order of the links; the links of this type system have no language, the language is not
	 *         used, nor are the ordering flags (the links are always kept in order)
	 */
	public <T extends Item> List<T> getLinkedItems(final SessionContext ctx, final boolean isSource, final String relationCode,
			final Language language, final boolean sourceOrdered, final boolean targetOrdered)
	{
		return (List<T>) RelationAccess.getLinkedItems(this, relationCode, isSource);
	}

	/**
	 * @return the linked items (see {@link #getLinkedItems(SessionContext, boolean, String, Language, boolean, boolean)})
	 *         of the type of that code or its sub types
	 */
	public <T extends Item> List<T> getLinkedItems(final SessionContext ctx, final boolean isSource, final String relationCode,
			final String typeCode, final Language language, final boolean sourceOrdered, final boolean targetOrdered)
	{
		final ComposedType type = TypeManager.getInstance().getComposedType(typeCode);
		final List<T> items = new ArrayList<>();
		for (final Item item : RelationAccess.getLinkedItems(this, relationCode, isSource))
		{
			if (type.isAssignableFrom(item.getComposedType()))
			{
				items.add((T) item);
			}
		}
		return items;
	}

	public long getLinkedItemsCount(final SessionContext ctx, final boolean isSource, final String relationCode,
			final Language language)
	{
		return getLinkedItems(ctx, isSource, relationCode, language, false, false).size();
	}

	public long getLinkedItemsCount(final SessionContext ctx, final boolean isSource, final String relationCode,
			final String typeCode, final Language language)
	{
		return getLinkedItems(ctx, isSource, relationCode, typeCode, language, false, false).size();
	}

	/**
	 * Links this item to the items, in their order, in place of the items it was linked to by the many-to-many relation
	 * (see {@link #getLinkedItems(SessionContext, boolean, String, Language, boolean, boolean)}); the items at both ends
	 * of the links created and removed are marked modified as the relation's setting relation.&lt;code&gt;.markmodified
	 * says ({@link de.hybris.platform.jalo.link.Link}), which the generated classes pass as markModified.
	 */
	public void setLinkedItems(final SessionContext ctx, final boolean isSource, final String relationCode,
			final Language language, final Collection<? extends Item> items, final boolean sourceOrdered,
			final boolean targetOrdered, final boolean markModified)
	{
		final List<Item> newItems = new ArrayList<>();
		if (items != null)
		{
			for (final Item item : items)
			{
				if (item != null)
				{
					newItems.add(item);
				}
			}
		}
		try
		{
			RelationAccess.setLinkedItems(this, (RelationType) TypeManager.getInstance().getComposedType(relationCode), isSource,
					newItems);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot link " + pk + " by " + relationCode, 0);
		}
	}

	/**
	 * Links this item to the items that it isn't linked to yet by the many-to-many relation, after those it is.
	 */
	public void addLinkedItems(final SessionContext ctx, final boolean isSource, final String relationCode,
			final Language language, final Collection<? extends Item> items, final boolean sourceOrdered,
			final boolean targetOrdered, final boolean markModified)
	{
		final Collection<Item> linked = new LinkedHashSet<>(RelationAccess.getLinkedItems(this, relationCode, isSource));
		if (items != null)
		{
			linked.addAll(items);
		}
		setLinkedItems(ctx, isSource, relationCode, language, linked, sourceOrdered, targetOrdered, markModified);
	}

	/**
	 * Removes the links of the many-to-many relation between this item and the items.
	 */
	public void removeLinkedItems(final SessionContext ctx, final boolean isSource, final String relationCode,
			final Language language, final Collection<? extends Item> items, final boolean sourceOrdered,
			final boolean targetOrdered, final boolean markModified)
	{
		final List<Item> linked = new ArrayList<>(RelationAccess.getLinkedItems(this, relationCode, isSource));
		if (items != null)
		{
			linked.removeAll(items);
		}
		setLinkedItems(ctx, isSource, relationCode, language, linked, sourceOrdered, targetOrdered, markModified);
	}

	private AttributeDescriptor getAttributeDescriptor(final String qualifier)
	{
		final ComposedType type = getComposedType();
		final AttributeDescriptor descriptor = type.getAttributeDescriptorIncludingPrivate(qualifier);
		if (descriptor == null)
		{
			throw new JaloInvalidParameterException("type " + type.getCode() + " has no attribute '" + qualifier + "'", 0);
		}
		return descriptor;
	}

	/**
	 * Finds the accessor of a jalo-only item's attribute that its class keeps itself: one that implements an accessor
	 * that a super class (the generated one) declares abstract.
	 */
	private Method findOwnAccessor(final String prefix, final String qualifier, final int valueParameters)
	{
		final Method accessor = findAccessor(prefix, qualifier, valueParameters);
		if (accessor != null)
		{
			for (Class<?> type = accessor.getDeclaringClass().getSuperclass(); type != null; type = type.getSuperclass())
			{
				try
				{
					if (java.lang.reflect.Modifier.isAbstract(type.getDeclaredMethod(accessor.getName(),
							accessor.getParameterTypes()).getModifiers()))
					{
						return accessor;
					}
				}
				catch (final NoSuchMethodException e)
				{
					// not declared there
				}
			}
		}
		return null;
	}

	private Method findAccessor(final String prefix, final String qualifier, final int valueParameters)
	{
		Method plain = null;
		for (final Method method : getClass().getMethods())
		{
			if (method.getName().equalsIgnoreCase(prefix + qualifier)
					|| "get".equals(prefix) && method.getName().equalsIgnoreCase("is" + qualifier))
			{
				final Class<?>[] parameters = method.getParameterTypes();
				if (parameters.length == valueParameters + 1 && parameters[0] == SessionContext.class)
				{
					return method;
				}
				if (parameters.length == valueParameters)
				{
					plain = method;
				}
			}
		}
		return plain;
	}

	/**
	 * Finds the accessor of an attribute that an extension adds to another's type without storage: a method of the
	 * extension's manager taking the item (after an optional session context) and the values.
	 *
	 * @return the manager and the method, or null if no manager has one
	 */
	private Map.Entry<Extension, Method> findManagerAccessor(final String prefix, final String qualifier, final int valueParameters)
	{
		for (final Extension extension : getSession().getExtensionManager().getExtensions())
		{
			Method plain = null;
			for (final Method method : extension.getClass().getMethods())
			{
				if (method.getName().equalsIgnoreCase(prefix + qualifier)
						|| "get".equals(prefix) && method.getName().equalsIgnoreCase("is" + qualifier))
				{
					final Class<?>[] parameters = method.getParameterTypes();
					if (parameters.length == valueParameters + 2 && parameters[0] == SessionContext.class
							&& parameters[1].isInstance(this))
					{
						return new AbstractMap.SimpleImmutableEntry<>(extension, method);
					}
					if (parameters.length == valueParameters + 1 && parameters[0].isInstance(this))
					{
						plain = method;
					}
				}
			}
			if (plain != null)
			{
				return new AbstractMap.SimpleImmutableEntry<>(extension, plain);
			}
		}
		return null;
	}

	private Object invoke(final Extension manager, final Method method, final SessionContext ctx, final Object... values)
			throws JaloInvalidParameterException
	{
		final Object[] itemAndValues = new Object[values.length + 1];
		itemAndValues[0] = this;
		System.arraycopy(values, 0, itemAndValues, 1, values.length);
		return invokeOn(manager, method, ctx, itemAndValues);
	}

	private Object invoke(final Method method, final SessionContext ctx, final Object... values)
			throws JaloInvalidParameterException
	{
		return invokeOn(this, method, ctx, values);
	}

	private Object invokeOn(final Object target, final Method method, final SessionContext ctx, final Object... values)
			throws JaloInvalidParameterException
	{
		final Object[] arguments;
		if (method.getParameterCount() > values.length)
		{
			arguments = new Object[values.length + 1];
			arguments[0] = ctx;
			System.arraycopy(values, 0, arguments, 1, values.length);
		}
		else
		{
			arguments = values;
		}
		try
		{
			return method.invoke(target, arguments);
		}
		catch (final InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException)
			{
				throw (RuntimeException) e.getCause();
			}
			throw new JaloSystemException(e.getCause(), "calling " + method.getName() + " of " + pk + " failed", 0);
		}
		catch (final IllegalAccessException e)
		{
			throw new JaloInvalidParameterException(e, 0);
		}
	}

	/**
	 * @return a stored value as a value of the attribute type: an item for a PK, items for their PKs, a class for its
	 *         name
	 */
	static Object toJalo(final Object value, final TypeRemote type)
	{
		if (value instanceof ItemPropertyValue)
		{
			return toItem(((ItemPropertyValue) value).getPK());
		}
		if (value instanceof de.hybris.platform.core.PK && type instanceof ComposedTypeRemote)
		{
			return toItem((de.hybris.platform.core.PK) value);
		}
		if (value instanceof ItemPropertyValueCollection)
		{
			final ItemPropertyValueCollection values = (ItemPropertyValueCollection) value;
			final Collection<Item> items = values.getTypeOfCollection() == CollectionType.SET
					|| values.getTypeOfCollection() == CollectionType.SORTEDSET ? new LinkedHashSet<>() : new ArrayList<>();
			for (final ItemPropertyValue each : values)
			{
				final Item item = toItem(each.getPK());
				if (item != null)
				{
					items.add(item);
				}
			}
			return items;
		}
		if (value instanceof String && type instanceof AtomicTypeRemote
				&& Class.class.equals(((AtomicTypeRemote) type).getJavaClass()))
		{
			try
			{
				return Class.forName((String) value);
			}
			catch (final ClassNotFoundException e)
			{
				throw new JaloSystemException(e, "cannot load class " + value, 0);
			}
		}
		return value;
	}

	private static Item toItem(final de.hybris.platform.core.PK pk)
	{
		try
		{
			return pk == null ? null : JaloSession.getCurrentSession().getItem(pk);
		}
		catch (final JaloItemNotFoundException e)
		{
			return null;
		}
	}

	/**
	 * @return a value as it is stored as a property: an item as its PK, items as their PKs
	 */
	static Object toStorage(final Object value)
	{
		if (value instanceof Item)
		{
			return new ItemPropertyValue(((Item) value).getPK());
		}
		if (value instanceof Collection && !((Collection<?>) value).isEmpty()
				&& ((Collection<?>) value).iterator().next() instanceof Item)
		{
			final List<ItemPropertyValue> values = new ArrayList<>();
			for (final Object item : (Collection<?>) value)
			{
				values.add(new ItemPropertyValue(((Item) item).getPK()));
			}
			return new ItemPropertyValueCollection(
					value instanceof java.util.Set ? CollectionType.SET : CollectionType.LIST, values);
		}
		return value;
	}

	private static Object toField(final Object value, final Class<?> fieldClass)
	{
		if (value instanceof Item && de.hybris.platform.core.PK.class.equals(fieldClass))
		{
			return ((Item) value).getPK();
		}
		if (value instanceof Class && String.class.equals(fieldClass))
		{
			return ((Class<?>) value).getName();
		}
		return toStorage(value);
	}

	@Override
	public boolean equals(final Object obj)
	{
		final de.hybris.platform.core.PK own = getPK();
		return obj instanceof Item && own != null && own.equals(((Item) obj).getPK());
	}

	@Override
	public int hashCode()
	{
		final de.hybris.platform.core.PK own = getPK();
		return own == null ? 0 : own.hashCode();
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + "(" + pk + ")";
	}

	/**
	 * The attribute values of an item to be created, by qualifier; they are written in the order they were put.
	 */
	public static class ItemAttributeMap extends LinkedHashMap<String, Object>
	{
		private static final long serialVersionUID = 1L;

		private final Map<String, AttributeMode> attributeModes = new HashMap<>();
		private final transient List<ConsistencyCheckAction> consistencyChecks = new ArrayList<>();

		public ItemAttributeMap()
		{
			super();
		}

		public ItemAttributeMap(final Map<String, ?> values)
		{
			super(values);
		}

		/**
		 * Sets how the value of an attribute is written; every value of the map is written when the item is created.
		 */
		public void setAttributeMode(final String qualifier, final AttributeMode mode)
		{
			attributeModes.put(qualifier, mode);
		}

		/**
		 * Adds the value of an attribute that is written when the item is created.
		 */
		public void addInitialProperty(final String qualifier, final Object value)
		{
			put(qualifier, value);
			setAttributeMode(qualifier, AttributeMode.INITIAL);
		}

		/**
		 * Adds a check that runs on these values before the item is created; a failing check stops the creation.
		 */
		public void addConsistencyCheck(final ConsistencyCheckAction check)
		{
			consistencyChecks.add(check);
		}
	}

	/**
	 * Computes a value of an item once and keeps it in the tenant's cache, under the item, a key and the item's
	 * modification time: a change of the item computes it again.
	 */
	public abstract static class CachedGetter
	{
		private final Item item;
		private final String key;

		public CachedGetter(final Item item, final String key)
		{
			this.item = item;
			this.key = key;
		}

		protected abstract Object compute(SessionContext ctx) throws Exception;

		public Object get()
		{
			try
			{
				return new AbstractCacheUnit(item.getTenant().getCache())
				{
					@Override
					public Object[] createKey()
					{
						return new Object[]
						{ CachedGetter.class.getName(), item.getPK(), key, item.getModificationTime() };
					}

					@Override
					public Object compute() throws Exception
					{
						return CachedGetter.this.compute(item.getSession().getSessionContext());
					}
				}.get();
			}
			catch (final RuntimeException e)
			{
				throw e;
			}
			catch (final Exception e)
			{
				throw new JaloSystemException(e, "cannot compute " + key + " of " + item, 0);
			}
		}
	}

	/**
	 * How the value of an attribute of a new item is written: INITIAL, when the item is created.
	 */
	public enum AttributeMode
	{
		INITIAL
	}
}
