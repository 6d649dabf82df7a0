/*
 * Keeps an item's columns in memory as values by persistence name and writes back only the changed
 * ones with plain JDBC. setField records a changed name and calls storeChanges, which runs
 * ejbStore unless the item is being created. ejbStore refreshes the modification timestamps, takes
 * any pending property columns and hands both to write, which builds one INSERT or UPDATE.
 * ejbCreate sets every field while beforeCreate is true, then inserts the row and writes the
 * property caches. ejbLoad reads the row back without overwriting names still waiting to be
 * written, and every UPDATE raises the hjmpTS column as the row's version.
 */
package de.hybris.platform.persistence;

import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.directpersistence.BatchCollector;
import de.hybris.platform.directpersistence.impl.OptimisticLockingResultCheck;
import de.hybris.platform.persistence.c2l.LocalizableItemEJB;
import de.hybris.platform.persistence.hjmp.HJMPException;
import de.hybris.platform.persistence.hjmp.HJMPUtils;
import de.hybris.platform.persistence.property.EJBPropertyRowCache;
import de.hybris.platform.persistence.property.JDBCValueMappings;
import de.hybris.platform.persistence.property.PropertyJDBC;
import de.hybris.platform.util.jeeapi.YNoSuchEntityException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * The entity bean of the items of every deployment that has no bean of its own: it keeps the item's row as values
 * by persistence name (the deployment's attributes) and writes the changed ones. The pool's one bean of an item serves
 * every thread: a thread changes its values and takes the changes to write under the bean's lock, and writes them
 * outside it (a write waits for the row that another thread's transaction has changed); the row counts its version
 * itself.
 */
public class GenericItemEJB extends LocalizableItemEJB
{
	/** An update must change exactly the item's row. */
	private static final BatchCollector.ResultCheck UPDATE_CHECK = new OptimisticLockingResultCheck();

	/**
	 * fields is a synchronized map, so getters read it without the bean's lock. changed keeps the
	 * names waiting to be written in the order they were first changed; write empties it.
	 */
	private final Map<String, Object> fields = Collections.synchronizedMap(new HashMap<>());
	private final Set<String> changed = new LinkedHashSet<>();
	/**
	 * Holds the ItemPropertyCacheKey of the property columns, which ItemEJB reads and fills under
	 * ItemPropertyCacheKey.QUALI.
	 */
	private final Map<Object, Object> cacheKeyMap = new HashMap<>();
	/**
	 * Mirrors the version column: ejbLoad sets it from the row, an insert sets it to 0, and each
	 * update raises it by one, as the UPDATE statement does.
	 */
	private long hjmpTS;
	/**
	 * True only while ejbCreate runs. During that time storeChanges only marks the bean, and
	 * property reads start from empty rows instead of querying the database.
	 */
	private boolean beforeCreate;

	private ItemDeployment beanDeployment()
	{
		return entityContext.getItemDeployment();
	}

	private JDBCValueMappings mappings()
	{
		return entityContext.getPersistencePool().getJDBCValueMappings();
	}

	/**
	 * @return the value of a field by its persistence name
	 */
	public Object getField(final String persistenceName)
	{
		return fields.get(persistenceName);
	}

	/**
	 * Sets a field and stores it at once, unless the item is being created.
	 */
	public void setField(final String persistenceName, final Object value)
	{
		// An unknown name fails before anything changes, so it never reaches fields or the SQL
		// that write builds from changed.
		if (beanDeployment().getAttribute(persistenceName) == null)
		{
			throw new HJMPException("deployment " + beanDeployment().getName() + " has no field " + persistenceName);
		}
		final boolean differs;
		synchronized (this)
		{
			final Object old = fields.put(persistenceName, value);
			// equals decides what counts as a change: an equal value, or null over null, neither
			// marks the name nor stores. For example, Long 5 over Long 5 returns without a write.
			differs = old == null ? value != null : !old.equals(value);
			if (differs)
			{
				changed.add(persistenceName);
			}
		}
		// storeChanges runs outside the lock. During creation it only sets needsStoring; otherwise
		// ejbStore writes the row at once.
		if (differs)
		{
			storeChanges();
		}
	}

	@Override
	public Object getCMPField(final String persistenceName)
	{
		return getField(persistenceName);
	}

	@Override
	public void setCMPField(final String persistenceName, final Object value)
	{
		setField(persistenceName, value);
	}

	private long getLongField(final String persistenceName)
	{
		final Object value = fields.get(persistenceName);
		// A missing value reads as 0; any other value must be a Number, or the cast throws.
		return value == null ? 0 : ((Number) value).longValue();
	}

	@Override
	public void ejbLoad()
	{
		final ItemDeployment deployment = beanDeployment();
		try (Connection connection = entityContext.getPersistencePool().getDataSource().getConnection();
				PreparedStatement statement = connection
						.prepareStatement("SELECT * FROM " + deployment.getDatabaseTableName() + " WHERE PK = ?"))
		{
			statement.setLong(1, getPK().getLongValue());
			try (ResultSet rs = statement.executeQuery())
			{
				if (!rs.next())
				{
					// A missing row throws YNoSuchEntityException with the PK, and no field is
					// changed.
					throw new YNoSuchEntityException("entity " + getPK() + " not found in " + deployment.getDatabaseTableName(), getPK());
				}
				final long loadedTS = rs.getLong("hjmpTS");
				final Map<String, Object> loaded = new HashMap<>();
				for (final ItemDeployment.Attribute attribute : deployment.getAttributes())
				{
					// Each column is read by the value reader for the attribute's Java class,
					// using getColumnName with a null database name.
					loaded.put(attribute.getPersistenceName(), mappings().getValueReader(attribute.getJavaClass()).getValue(rs,
							attribute.getColumnName(null)));
				}
				synchronized (this)
				{
					hjmpTS = loadedTS;
					// Names still in changed keep their in-memory values, so a value set but not
					// yet written isn't replaced by the older row. needsStoring is cleared only
					// when nothing is waiting.
					loaded.keySet().removeAll(changed);
					fields.putAll(loaded);
					if (changed.isEmpty())
					{
						setNeedsStoring(false);
					}
				}
			}
		}
		catch (final SQLException e)
		{
			throw new HJMPException("cannot load " + getPK(), e);
		}
	}

	@Override
	public PK ejbCreate()
	{
		return ejbCreate(new HashMap<>());
	}

	/**
	 * Creates the item with the given fields (by persistence name) in its row.
	 */
	public PK ejbCreate(final Map<String, Object> fieldValues)
	{
		// The flag is set first so the setters run by super.ejbCreate and by the loop only record
		// changes. The finally resets it even when the insert fails.
		beforeCreate = true;
		try
		{
			super.ejbCreate();
			for (final Map.Entry<String, Object> entry : fieldValues.entrySet())
			{
				setField(entry.getKey(), entry.getValue());
			}
			// The property columns set during creation are taken here, so they go into the same
			// INSERT as the fields.
			final EJBPropertyRowCache row = getModifiedUnlocalizedPropertyCache();
			write(true, row);
			beforeCreate = false;
			// The localized rows and dump properties can only follow once the row exists.
			// needsStoring is then cleared, since everything set during creation has been written.
			writePropertyCaches();
			setNeedsStoring(false);
			return getPK();
		}
		finally
		{
			beforeCreate = false;
		}
	}

	@Override
	public void ejbStore()
	{
		final boolean cachesChanged;
		synchronized (this)
		{
			// needsStoring is cleared under the lock before anything is written, so a concurrent
			// call finds nothing to do unless new changes have arrived.
			if (!needsStoring())
			{
				return;
			}
			setNeedsStoring(false);
			cachesChanged = hasModifiedCaches();
			// If nothing changed, no timestamp is touched and no SQL runs.
			if (changed.isEmpty() && !cachesChanged)
			{
				return;
			}
			// setModifiedTimestamp adds modifiedTimestampInternal to changed, so the new time goes
			// into the same UPDATE.
			setModifiedTimestamp(new Date());
			setModificationTimestamps();
			if (cachesChanged)
			{
				// storeCaches sets propertyTimestampInternal through a setter that also adds it to
				// changed.
				storeCaches();
			}
		}
		// The property row is passed only when properties changed. The localized rows and dump
		// properties are written by writePropertyCaches after the item's row.
		write(false, cachesChanged ? getModifiedUnlocalizedPropertyCache() : null);
		if (cachesChanged)
		{
			writePropertyCaches();
		}
	}

	private void write(final boolean insert, final EJBPropertyRowCache row)
	{
		final List<String> columns = new ArrayList<>();
		final List<Object> values = new ArrayList<>();
		final List<JDBCValueMappings.ValueWriter> writers = new ArrayList<>();
		synchronized (this)
		{
			// Columns, values and writers are gathered in step under the lock and changed is then
			// emptied, so a later change waits for the next store and is never written halfway.
			for (final String name : changed)
			{
				final ItemDeployment.Attribute attribute = beanDeployment().getAttribute(name);
				columns.add(attribute.getColumnName(null));
				values.add(fields.get(name));
				writers.add(mappings().getValueWriter(attribute.getJavaClass()));
			}
			changed.clear();
			if (row != null)
			{
				// getChangeData returns three parallel lists (columns, values, writers), which are
				// appended after the field columns; the row is then told that its changes were
				// taken.
				final List[] data = PropertyJDBC.getChangeData(getTypeInfoMap(), row, false);
				columns.addAll(data[0]);
				values.addAll(data[1]);
				writers.addAll(data[2]);
				row.wroteChanges(true);
			}
			// The in-memory version follows the statement: an insert writes 0, and an update adds
			// 1 in SQL, so a row at version 4 becomes 5 both in memory and in the table.
			hjmpTS = insert ? 0 : hjmpTS + 1;
		}
		final String table = beanDeployment().getDatabaseTableName();
		final StringBuilder sql = new StringBuilder();
		if (insert)
		{
			// Two changed columns a and b give INSERT INTO t (hjmpTS, a, b) VALUES (?, ?, ?).
			sql.append("INSERT INTO ").append(table).append(" (hjmpTS");
			columns.forEach(column -> sql.append(", ").append(column));
			sql.append(") VALUES (?");
			columns.forEach(column -> sql.append(", ?"));
			sql.append(')');
		}
		else
		{
			// With no changed column, the UPDATE only raises hjmpTS; the PK is bound as the last
			// parameter.
			sql.append("UPDATE ").append(table).append(" SET hjmpTS = hjmpTS + 1");
			columns.forEach(column -> sql.append(", ").append(column).append(" = ?"));
			sql.append(" WHERE PK = ?");
		}
		Connection connection = null;
		PreparedStatement statement = null;
		try
		{
			connection = entityContext.getPersistencePool().getDataSource().getConnection();
			statement = connection.prepareStatement(sql.toString());
			int index = 1;
			if (insert)
			{
				// For an insert, parameter 1 is the version 0 and the column values start at index
				// 2; for an update they start at 1.
				statement.setLong(index++, 0);
			}
			for (int i = 0; i < columns.size(); i++)
			{
				writers.get(i).setValue(statement, index++, values.get(i));
			}
			if (insert)
			{
				statement.executeUpdate();
			}
			else
			{
				statement.setLong(index, getPK().getLongValue());
				// The update's row count goes to UPDATE_CHECK; an insert's count is not checked.
				UPDATE_CHECK.checkResult(statement.executeUpdate());
			}
		}
		catch (final SQLException e)
		{
			// The data source translates the SQL failure, and it is rethrown with the deployment;
			// the finally closes the statement and connection either way.
			throw new HJMPException(entityContext.getPersistencePool().getDataSource().translateToDataAccessException(e),
					beanDeployment());
		}
		finally
		{
			HJMPUtils.tryToClose(connection, statement);
		}
		if (insert)
		{
			// The pool hears of the new PK only after the insert has succeeded.
			entityContext.getPersistencePool().notifyEntityCreation(getPK());
		}
	}

	@Override
	public void ejbRemove()
	{
		// Property data and access rights are removed before the row. A failing DELETE throws
		// HJMPException, while a missing row deletes nothing and raises nothing.
		removePropertyData();
		removeACLEntries();
		Connection connection = null;
		PreparedStatement statement = null;
		try
		{
			connection = entityContext.getPersistencePool().getDataSource().getConnection();
			statement = connection.prepareStatement("DELETE FROM " + beanDeployment().getDatabaseTableName() + " WHERE PK = ?");
			statement.setLong(1, getPK().getLongValue());
			statement.executeUpdate();
		}
		catch (final SQLException e)
		{
			throw new HJMPException("cannot remove " + getPK(), e);
		}
		finally
		{
			HJMPUtils.tryToClose(connection, statement);
		}
	}

	@Override
	public boolean isBeforeCreate()
	{
		return beforeCreate;
	}

	@Override
	protected Map getCacheKeyMap()
	{
		return cacheKeyMap;
	}

	@Override
	public long getHJMPTS()
	{
		return hjmpTS;
	}

	@Override
	public PK getPkString()
	{
		// The fixed item fields live in the same map under their persistence names, so they are
		// loaded and written like any other field; their setters go through setField and need the
		// deployment to define the name.
		return (PK) fields.get("pkString");
	}

	@Override
	public void setPkString(final PK value)
	{
		setField("pkString", value);
	}

	@Override
	public Date getCreationTimestampInternal()
	{
		return (Date) fields.get("creationTimestampInternal");
	}

	@Override
	public void setCreationTimestampInternal(final Date value)
	{
		setField("creationTimestampInternal", value);
	}

	@Override
	public Date getModifiedTimestampInternal()
	{
		return (Date) fields.get("modifiedTimestampInternal");
	}

	@Override
	public void setModifiedTimestampInternal(final Date value)
	{
		// Unlike setField, this puts the value and marks it changed even when it is equal, with no
		// name check and no storeChanges, so calling it from within ejbStore starts no second
		// store.
		fields.put("modifiedTimestampInternal", value);
		changed.add("modifiedTimestampInternal");
	}

	@Override
	public long getACLTimestampInternal()
	{
		return getLongField("aCLTimestampInternal");
	}

	@Override
	public void setACLTimestampInternal(final long value)
	{
		setField("aCLTimestampInternal", Long.valueOf(value));
	}

	@Override
	public PK getTypePkString()
	{
		return (PK) fields.get("typePkString");
	}

	@Override
	public void setTypePkString(final PK value)
	{
		setField("typePkString", value);
	}

	@Override
	public PK getOwnerPkString()
	{
		return (PK) fields.get("ownerPkString");
	}

	@Override
	public void setOwnerPkString(final PK value)
	{
		setField("ownerPkString", value);
	}

	@Override
	public long getPropertyTimestampInternal()
	{
		return getLongField("propertyTimestampInternal");
	}

	@Override
	public void setPropertyTimestampInternal(final long value)
	{
		// Like the modified timestamp, it is always marked and never stored from here; storeCaches
		// calls it inside ejbStore.
		fields.put("propertyTimestampInternal", Long.valueOf(value));
		changed.add("propertyTimestampInternal");
	}
}
