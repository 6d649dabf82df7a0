package de.hybris.platform.persistence;

import de.hybris.platform.core.Registry;
import de.hybris.platform.persistence.enumeration.EnumerationValueRemote;
import de.hybris.platform.persistence.type.AttributeDescriptorRemote;
import de.hybris.platform.persistence.type.TypeRemote;
import de.hybris.platform.util.SingletonCreator;
import de.hybris.platform.util.jdbc.DBColumn;
import de.hybris.platform.util.jdbc.DBSchema;
import de.hybris.platform.util.jdbc.DBTable;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.map.CaseInsensitiveMap;

/**
 * Caches all data which is necessary during system initialization.
 */
class SystemInitializerData
{
	/**
	 * Registry uses this creator for the shared instance; destroy clears all cached data when the
	 * singleton is discarded.
	 */
	private static final SingletonCreator.Creator<SystemInitializerData> SINGLETON_CREATOR = new SingletonCreator.Creator<SystemInitializerData>()
	{
		private final String SINGLETON_CREATOR_ID = SystemInitializerData.class.getName().intern();

		@Override
		protected String getID()
		{
			return SINGLETON_CREATOR_ID;
		}

		@Override
		protected SystemInitializerData create() throws Exception
		{
			return new SystemInitializerData();
		}

		@Override
		protected void destroy(final SystemInitializerData data)
		{
			data.clear();
		}
	};

	@SuppressWarnings("boxing")
	public static SystemInitializerData getInstance()
	{
		return Registry.getSingleton(SINGLETON_CREATOR);
	}

	/**
	 * Caches extension name > init instance associations
	 */
	private final Map<String, Object> _instances = new HashMap<String, Object>();

	/**
	 * Cached {@link de.hybris.platform.persistence.type.TypeEJB} instances used during system initialization to
	 * create newly collected types.
	 */
	private final Map<String, TypeRemote> _newTypes = new CaseInsensitiveMap();

	/**
	 * Cached {@link de.hybris.platform.persistence.type.TypeEJB} instances used during system initialisation to remove
	 * existing types which are not longer necessary.
	 */
	private final Map<String, TypeRemote> _oldTypes = new CaseInsensitiveMap();

	/**
	 * Cached attributes of old types used during system initialisation to remove existing attributes which are not
	 * longer necessary.
	 */
	private final Set<AttributeDescriptorRemote> _oldAttributes = new HashSet<AttributeDescriptorRemote>();

	/**
	 * Cached enumeration values of old types used during system initialisation to remove existing enumeration values
	 * which are not longer necessary.
	 */
	private final Set<EnumerationValueRemote> _oldEnumValues = new HashSet<EnumerationValueRemote>();

	/**
	 * Indicates whether {@link de.hybris.platform.persistence.type.TypeEJB} instances of the interface and persistence
	 * layer have been loaded successfully from the database.
	 */
	private boolean _oldTypesCollected = false;

	/**
	 * Instance of the database schema to be able to perform efficient checks during the creation of items in the database
	 */
	private DBSchema _schema; // NOSONAR

	// cache for reinitialized types by name (case insensitive)
	private final Map<String, TypeRemote> _reinitializedTypes = new CaseInsensitiveMap();

	// cache for types by name
	private final Map<String, TypeRemote> _typeCache = new HashMap<String, TypeRemote>();

	/**
	 * Synchronization counter for sync checks;
	 */
	private volatile long syncCheckCounter = 0;

	/**
	 * Resets every cache to its initial state, then bumps the sync counter.
	 */
	void clear()
	{
		_instances.clear();
		_schema = null;
		_newTypes.clear();
		_oldTypes.clear();
		_oldAttributes.clear();
		_oldEnumValues.clear();
		_oldTypesCollected = false;
		_reinitializedTypes.clear();
		_typeCache.clear();
		syncWrite();
	}


	/**
	 * Volatile write after the clears, so a later syncRead that sees the new value also sees the
	 * emptied caches.
	 */
	private void syncWrite()
	{
		syncCheckCounter++;
	}

	/**
	 * Reading the volatile counter orders each access after the last clear(). It is negative only
	 * once increments overflow past Long.MAX_VALUE.
	 */
	private void syncRead()
	{
		if (syncCheckCounter < 0)
		{
			throw new IllegalStateException();
		}
	}

	boolean databaseSchemaLoaded()
	{
		syncRead();
		if (_schema != null)
		{
			return true;
		}

		return false;
	}

	/**
	 * Schema lookups need a prior loadSchema; before it, or after clear(), _schema is null and
	 * this throws NullPointerException.
	 */
	boolean tableExists(final String tableName)
	{
		syncRead();
		return _schema.tableExists(tableName);
	}

	DBTable getTable(final String tableName)
	{
		syncRead();
		return _schema.getTable(tableName);
	}

	/**
	 * An unknown table yields null instead of failing.
	 */
	DBColumn getColumn(final String tableName, final String columnName)
	{
		syncRead();
		final DBTable table = getTable(tableName);
		return table != null ? table.getColumn(columnName) : null;
	}

	boolean indexExists(final String tableName, final String indexName)
	{
		syncRead();
		final DBTable table = getTable(tableName);
		if (table != null && table.indexExists(indexName))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Keeps the cached schema in step with a newly created index, adding the table first if it is
	 * not yet known.
	 */
	void indexCreated(final String tableName, final String indexName)
	{
		syncRead();
		DBTable table = getTable(tableName);
		if (table == null)
		{
			table = _schema.addExistingTable(tableName);
		}
		table.addExistingIndex(indexName);
	}

	void tableRemoved(final String tableName)
	{
		syncRead();
		_schema.remove(tableName);
	}

	void loadSchema(final DBSchema schema)
	{
		syncRead();
		_schema = schema;
	}

	boolean oldTypesCollected()
	{
		syncRead();
		return _oldTypesCollected;
	}

	void setOldTypesCollected(final boolean collected)
	{
		syncRead();
		_oldTypesCollected = collected;
	}

	/**
	 * This cache is case-sensitive, unlike the new, old and reinitialized type maps.
	 */
	TypeRemote getCachedType(final String name)
	{
		syncRead();
		return _typeCache.get(name);
	}

	void cacheType(final String name, final TypeRemote type)
	{
		syncRead();
		_typeCache.put(name, type);
	}

	TypeRemote getReinitializedType(final String typeName)
	{
		syncRead();
		return _reinitializedTypes.get(typeName);
	}

	void cacheReinitializedType(final String name, final TypeRemote type)
	{
		syncRead();
		_reinitializedTypes.put(name, type);
	}

	void addOldEnumValue(final EnumerationValueRemote enumerationValueRemote)
	{
		syncRead();
		_oldEnumValues.add(enumerationValueRemote);
	}

	void removeOldEnumValue(final EnumerationValueRemote enumerationValueRemote)
	{
		syncRead();
		_oldEnumValues.remove(enumerationValueRemote);
	}

	/**
	 * Returns the live set, so callers' changes alter the cached data.
	 */
	public Set<EnumerationValueRemote> oldEnumValues()
	{
		syncRead();
		return _oldEnumValues;
	}

	void addOldAttribute(final AttributeDescriptorRemote attributeDescriptorRemote)
	{
		syncRead();
		_oldAttributes.add(attributeDescriptorRemote);
	}

	Set<AttributeDescriptorRemote> oldAttributes()
	{
		syncRead();
		return _oldAttributes;
	}

	void removeOldAttribute(final AttributeDescriptorRemote attributeDescriptorRemote)
	{
		syncRead();
		_oldAttributes.remove(attributeDescriptorRemote);
	}

	void cacheOldType(final String code, final TypeRemote type)
	{
		syncRead();
		_oldTypes.put(code, type);
	}

	void removeOldType(final String code)
	{
		syncRead();
		_oldTypes.remove(code);
	}

	/**
	 * Live view of the map's values; it reflects later puts and removes.
	 */
	Collection<TypeRemote> oldTypes()
	{
		syncRead();
		return _oldTypes.values();
	}

	TypeRemote getOldType(final String typeName)
	{
		syncRead();
		return _oldTypes.get(typeName);
	}

	TypeRemote getNewType(final String typeName)
	{
		syncRead();
		return _newTypes.get(typeName);
	}

	void cacheNewType(final String key, final TypeRemote type)
	{
		syncRead();
		_newTypes.put(key, type);
	}

	Object getTypeInitializerInstance(final String extensionName)
	{
		syncRead();
		return _instances.get(extensionName);
	}

	void registerTypeInitializerInstance(final String extensionName, final Object object)
	{
		syncRead();
		_instances.put(extensionName, object);
	}

}
