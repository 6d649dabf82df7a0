package de.hybris.platform.persistence;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.persistence.c2l.LocalizableItemEJB;
import de.hybris.platform.persistence.framework.EntityContext;
import de.hybris.platform.persistence.hjmp.HJMPException;
import de.hybris.platform.persistence.property.EJBPropertyContainer;
import de.hybris.platform.persistence.property.EJBPropertyRowCache;
import de.hybris.platform.persistence.property.ItemPropertyCacheKey;
import de.hybris.platform.persistence.property.PropertyJDBC;
import de.hybris.platform.persistence.property.TypeInfoMap;
import de.hybris.platform.persistence.type.ComposedTypeRemote;
import de.hybris.platform.util.jeeapi.YObjectNotFoundException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * The entity bean of an item. Its fields (the columns of its deployment) are kept by the subclass: a generated
 * wrapper or {@link GenericItemEJB}. This class keeps its property values: the property columns of the item's row
 * (kept in the cache key map of the subclass's state), its rows of the localized table, and its dump properties. A
 * business method changes them and stores them at once with {@link #ejbStore()}, unless the item is being created:
 * then the creation writes them.
 */
public abstract class ItemEJB implements ItemRemote
{
	private static final TimestampHandler TIMESTAMP_HANDLER = new DefaultTimestampHandler();

	protected EntityContext entityContext;
	private boolean needsStoring;
	private Map<Long, Map<String, Object>> dumpProperties;
	private final Map<List<Object>, Object> modifiedDumpProperties = new LinkedHashMap<>();
	protected final Map<PK, EJBPropertyRowCache> localizedRows = new HashMap<>();

	public EntityContext getEntityContext()
	{
		return entityContext;
	}

	public void setEntityContext(final EntityContext entityContext)
	{
		this.entityContext = entityContext;
	}

	@Override
	public PK getPK()
	{
		return entityContext.getPK();
	}

	// the fields that every item has

	public abstract PK getPkString();

	public abstract void setPkString(PK value);

	public abstract Date getCreationTimestampInternal();

	public abstract void setCreationTimestampInternal(Date value);

	public abstract Date getModifiedTimestampInternal();

	public abstract void setModifiedTimestampInternal(Date value);

	public abstract long getACLTimestampInternal();

	public abstract void setACLTimestampInternal(long value);

	public abstract PK getTypePkString();

	public abstract void setTypePkString(PK value);

	public abstract PK getOwnerPkString();

	public abstract void setOwnerPkString(PK value);

	public abstract long getPropertyTimestampInternal();

	public abstract void setPropertyTimestampInternal(long value);

	/**
	 * @return the version of the item's row
	 */
	public abstract long getHJMPTS();

	/**
	 * @return whether the item is being created and its row not yet inserted
	 */
	public abstract boolean isBeforeCreate();

	/**
	 * @return the map of cached values (the property row) of the bean's state
	 */
	protected abstract Map getCacheKeyMap();

	// the container contract

	public void ejbLoad()
	{
		// the subclass loads the fields
	}

	public void ejbStore()
	{
		// the subclass writes the fields
	}

	public void ejbRemove()
	{
		// the subclass deletes the row
	}

	/**
	 * Sets the fields of a new item from the entity context: PK, type, owner, timestamps.
	 *
	 * @return the PK
	 */
	public PK ejbCreate()
	{
		final ComposedTypeRemote type = entityContext.getTypeForCreation();
		setPkString(entityContext.getPK());
		setTypePkString(type == null ? null : type.getPK());
		final Date now = new Date();
		setCreationTimestampInternal(now);
		setModifiedTimestampInternal(now);
		setACLTimestampInternal(0);
		setPropertyTimestampInternal(0);
		TIMESTAMP_HANDLER.setCreationTimestamps(this);
		return entityContext.getPK();
	}

	public void ejbPostCreate()
	{
		// nothing to add after the row was inserted
	}

	/**
	 * Takes the state of the item from a row read elsewhere; a bean that keeps no state cache ignores it.
	 */
	public void ejbHomeLoadItemData(final ResultSet rs)
	{
		// no state cache of rows read elsewhere
	}

	/**
	 * @return the PK, if the item exists
	 */
	public PK ejbFindByPrimaryKey(final PK pk) throws YObjectNotFoundException
	{
		if (entityContext.getPersistencePool().findEntity(pk) == null)
		{
			throw new YObjectNotFoundException("no item " + pk);
		}
		return pk;
	}

	public boolean needsStoring()
	{
		return needsStoring;
	}

	public void setNeedsStoring(final boolean needsStoring)
	{
		this.needsStoring = needsStoring;
	}

	/**
	 * Stores the changes at once, unless the item is being created.
	 */
	protected void storeChanges()
	{
		setNeedsStoring(true);
		if (!isBeforeCreate())
		{
			ejbStore();
		}
	}

	protected String getItemTableNameImpl()
	{
		return entityContext.getItemDeployment().getDatabaseTableName();
	}

	public String getOwnJNDIName()
	{
		return entityContext.getItemDeployment().getName();
	}

	public String getPropertyTableNameImpl()
	{
		return entityContext.getItemDeployment().getDumpPropertyTableName();
	}

	/**
	 * @return the value of a field by its persistence name, read through its getter
	 */
	public Object getCMPField(final String persistenceName)
	{
		try
		{
			return getClass().getMethod("get" + capitalize(persistenceName)).invoke(this);
		}
		catch (final ReflectiveOperationException e)
		{
			throw new HJMPException("cannot read field " + persistenceName + " of " + getPK(), e);
		}
	}

	/**
	 * Sets a field by its persistence name through its setter, and stores it.
	 */
	public void setCMPField(final String persistenceName, final Object value)
	{
		final String setter = "set" + capitalize(persistenceName);
		for (final java.lang.reflect.Method method : getClass().getMethods())
		{
			if (method.getName().equals(setter) && method.getParameterCount() == 1)
			{
				try
				{
					method.invoke(this, value);
				}
				catch (final ReflectiveOperationException e)
				{
					throw new HJMPException("cannot set field " + persistenceName + " of " + getPK(), e);
				}
				storeChanges();
				return;
			}
		}
		throw new HJMPException("no field " + persistenceName + " in " + getOwnJNDIName());
	}

	private static String capitalize(final String name)
	{
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	// ItemRemote

	@Override
	public ComposedTypeRemote getComposedType()
	{
		final PK typePK = getTypePkString();
		return typePK == null ? null
				: (ComposedTypeRemote) entityContext.getPersistencePool().getTenant().getSystemEJB().getTypeManager().getType(typePK);
	}

	@Override
	public void setComposedType(final ComposedTypeRemote type)
	{
		setTypePkString(type == null ? null : type.getPK());
		storeChanges();
	}

	@Override
	public Date getCreationTime()
	{
		return getCreationTimestampInternal();
	}

	@Override
	public Date getModificationTime()
	{
		return getModifiedTimestampInternal();
	}

	@Override
	public PK getOwnerPK()
	{
		return getOwnerPkString();
	}

	@Override
	public void setOwnerPK(final PK owner)
	{
		setOwnerPkString(owner);
		storeChanges();
	}

	@Override
	public void remove()
	{
		ejbRemove();
		entityContext.getPersistencePool().forget(getPK());
	}

	// properties

	/**
	 * @return where the properties of this item's type are stored
	 */
	protected TypeInfoMap getTypeInfoMap()
	{
		final PK typePK = getTypePkString();
		return typePK == null ? TypeInfoMap.NULL : Registry.getPersistenceManager().getPersistenceInfo(typePK);
	}

	private EJBPropertyRowCache getUnlocalizedRow(final boolean forModification)
	{
		ItemPropertyCacheKey key = (ItemPropertyCacheKey) getCacheKeyMap().get(ItemPropertyCacheKey.QUALI);
		if (key == null)
		{
			final EJBPropertyRowCache row = isBeforeCreate() ? new EJBPropertyRowCache(null, 0, false)
					: PropertyJDBC.getProperties(getTypeInfoMap(), getPK(), getTypePkString(), null, getPropertyTimestampInternal());
			key = new ItemPropertyCacheKey(row, getPK());
			getCacheKeyMap().put(ItemPropertyCacheKey.QUALI, key);
		}
		return forModification ? (EJBPropertyRowCache) getCachedValueForModification(key) : key.getValue();
	}

	/**
	 * @return the value of the key in the current state's cache key map, to be changed
	 */
	protected Object getCachedValueForModification(final ItemCacheKey key)
	{
		return ((ItemCacheKey) getCacheKeyMap().get(key.getQualifier())).getValue();
	}

	@Override
	public Object getProperty(final String name)
	{
		if (getTypeInfoMap().getInfo(name, false) != null)
		{
			final Object value = getUnlocalizedRow(false).getProperty(name);
			if (value != null)
			{
				return value;
			}
		}
		return getDumpProperty(name, null);
	}

	@Override
	public void setProperty(final String name, final Object value)
	{
		synchronized (this)
		{
			if (getTypeInfoMap().getInfo(name, false) != null)
			{
				getUnlocalizedRow(true).setProperty(name, value);
				if (getDumpProperty(name, null) != null)
				{
					setDumpProperty(name, null, null);
				}
			}
			else
			{
				setDumpProperty(name, null, value);
			}
		}
		storeChanges();
	}

	@Override
	public void setAllProperties(final EJBPropertyContainer container)
	{
		for (final Map.Entry<String, Serializable> entry : container.getProperties().entrySet())
		{
			setProperty(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public synchronized Object getLocalizedProperty(final String name, final PK languagePK)
	{
		if (getTypeInfoMap().getInfo(name, true) != null)
		{
			final Object value = getLocalizedRow(languagePK).getProperty(name);
			if (value != null)
			{
				return value;
			}
		}
		return getDumpProperty(name, languagePK);
	}

	@Override
	public void setLocalizedProperty(final String name, final PK languagePK, final Object value)
	{
		synchronized (this)
		{
			if (getTypeInfoMap().getInfo(name, true) != null)
			{
				getLocalizedRow(languagePK).setProperty(name, value);
				if (getDumpProperty(name, languagePK) != null)
				{
					setDumpProperty(name, languagePK, null);
				}
			}
			else
			{
				setDumpProperty(name, languagePK, value);
			}
		}
		if (this instanceof LocalizableItemEJB)
		{
			TIMESTAMP_HANDLER.setLocalizedModificationTimestamps((LocalizableItemEJB) this, languagePK);
		}
		storeChanges();
	}

	private EJBPropertyRowCache getLocalizedRow(final PK languagePK)
	{
		return localizedRows.computeIfAbsent(languagePK, lang -> isBeforeCreate() ? new EJBPropertyRowCache(lang, 0, false)
				: PropertyJDBC.getProperties(getTypeInfoMap(), getPK(), getTypePkString(), lang, 0));
	}

	private synchronized Object getDumpProperty(final String name, final PK languagePK)
	{
		final List<Object> key = List.of(name.toLowerCase(), languagePK == null ? Long.valueOf(0) : Long.valueOf(languagePK.getLongValue()));
		if (modifiedDumpProperties.containsKey(key))
		{
			return modifiedDumpProperties.get(key);
		}
		if (dumpProperties == null)
		{
			dumpProperties = isBeforeCreate() ? new HashMap<>() : PropertyJDBC.readDumpProperties(getPK());
		}
		final Map<String, Object> values = dumpProperties.get(key.get(1));
		if (values != null)
		{
			for (final Map.Entry<String, Object> entry : values.entrySet())
			{
				if (entry.getKey().equalsIgnoreCase(name))
				{
					return entry.getValue();
				}
			}
		}
		return null;
	}

	private void setDumpProperty(final String name, final PK languagePK, final Object value)
	{
		modifiedDumpProperties.put(
				List.of(name.toLowerCase(), languagePK == null ? Long.valueOf(0) : Long.valueOf(languagePK.getLongValue())), value);
	}

	/**
	 * @return whether property values wait to be written
	 */
	protected boolean hasModifiedCaches()
	{
		final ItemPropertyCacheKey key = (ItemPropertyCacheKey) getCacheKeyMap().get(ItemPropertyCacheKey.QUALI);
		if (key != null && key.getValue().hasChanged() || !modifiedDumpProperties.isEmpty())
		{
			return true;
		}
		for (final EJBPropertyRowCache row : localizedRows.values())
		{
			if (row.hasChanged())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Marks the properties changed before the item's row is written.
	 */
	protected void storeCaches()
	{
		setPropertyTimestampInternal(System.currentTimeMillis());
	}

	/**
	 * @return the changed property columns of the item's row, written with the row, or null if none changed
	 */
	protected EJBPropertyRowCache getModifiedUnlocalizedPropertyCache()
	{
		final ItemPropertyCacheKey key = (ItemPropertyCacheKey) getCacheKeyMap().get(ItemPropertyCacheKey.QUALI);
		final TypeInfoMap infos = getTypeInfoMap();
		return key != null && key.getValue().hasChanged() && infos.tablesInitialized() && infos.hasInfos(false) ? key.getValue()
				: null;
	}

	/**
	 * Writes the changed localized rows and dump properties (the item's row holds its property columns): the changes
	 * are taken under the bean's lock and written outside it.
	 */
	protected void writePropertyCaches()
	{
		final TypeInfoMap infos = getTypeInfoMap();
		final List<EJBPropertyRowCache> rows = new ArrayList<>();
		final Map<List<Object>, Object> dumps;
		synchronized (this)
		{
			for (final EJBPropertyRowCache row : localizedRows.values())
			{
				if (row.hasChanged())
				{
					rows.add(row.getCopy());
					row.wroteChanges(true);
				}
			}
			dumps = new LinkedHashMap<>(modifiedDumpProperties);
			for (final Map.Entry<List<Object>, Object> entry : dumps.entrySet())
			{
				final long lang = ((Long) entry.getKey().get(1)).longValue();
				if (dumpProperties != null)
				{
					final Map<String, Object> values = dumpProperties.computeIfAbsent(Long.valueOf(lang), k -> new HashMap<>());
					values.keySet().removeIf(stored -> stored.equalsIgnoreCase((String) entry.getKey().get(0)));
					if (entry.getValue() != null)
					{
						values.put((String) entry.getKey().get(0), entry.getValue());
					}
				}
			}
			modifiedDumpProperties.clear();
		}
		for (final EJBPropertyRowCache row : rows)
		{
			PropertyJDBC.writeProperties(row, getPK(), getTypePkString(), infos, true);
		}
		for (final Map.Entry<List<Object>, Object> entry : dumps.entrySet())
		{
			final long lang = ((Long) entry.getKey().get(1)).longValue();
			PropertyJDBC.writeDumpProperty(getPK(), getTypePkString(), (String) entry.getKey().get(0),
					lang == 0 ? null : PK.fromLong(lang), entry.getValue());
		}
	}

	/**
	 * Removes the localized rows and dump properties of the item.
	 */
	protected void removePropertyData()
	{
		PropertyJDBC.removeAllProperties(getTypeInfoMap(), getPK());
		localizedRows.clear();
		modifiedDumpProperties.clear();
		dumpProperties = null;
	}

	protected void setModifiedTimestamp(final Date date)
	{
		setModifiedTimestampInternal(date);
	}

	protected void setModificationTimestamps()
	{
		TIMESTAMP_HANDLER.setModificationTimestamps(this);
	}

	/**
	 * Writes the access rights of the item; items of this platform carry none.
	 */
	protected void writeACLEntries()
	{
		// no access control entries
	}

	/**
	 * Removes the access rights of the item; items of this platform carry none.
	 */
	protected void removeACLEntries()
	{
		// no access control entries
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + "(" + getPK() + ")";
	}
}
