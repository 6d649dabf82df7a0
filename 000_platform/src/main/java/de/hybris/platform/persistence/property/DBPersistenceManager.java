/*
 * On construction, indexes the tenant's item deployments by name and by type code, and creates the
 * dump property and deployment tables if they are missing. For each composed type it derives a
 * TypeInfoMap of property columns from the type's attribute descriptors, caches the results per
 * type PK, and discards the whole cache whenever the type manager's version changes. For
 * initialization it groups types by table into PropertyTableDefinition objects, and getSQLTypeDef
 * turns a column description into an SQL type. clearBeforeDropTables forgets pooled beans, the
 * cache, the type manager's state and the infos, then empties the system tables.
 */
package de.hybris.platform.persistence.property;

import de.hybris.platform.core.DeploymentImpl;
import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.persistence.type.AttributeDescriptorEJB;
import de.hybris.platform.persistence.type.AttributeDescriptorRemote;
import de.hybris.platform.persistence.type.ComposedTypeRemote;
import de.hybris.platform.persistence.type.TypeManagerEJB;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.typesystem.TypeSystemUtils;
import de.hybris.platform.util.typesystem.YDeploymentJDBC;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;


/**
 * The persistence manager on the tenant's database: the deployments of its extensions, the tables of the dump
 * properties and the stored deployments, and the property columns of each type, computed from its attribute
 * descriptors.
 */
public class DBPersistenceManager implements PersistenceManager
{
	/**
	 * Marks column descriptions that name a platform type; the rest of the description selects the
	 * setting db.type.<rest>.
	 */
	private static final String PLATFORM_TYPE_PREFIX = "HYBRIS.";

	private final Tenant tenant;
	private final Map<String, ItemDeployment> deploymentsByName = new LinkedHashMap<>();
	/**
	 * Holds only deployments that have a table; two such deployments sharing a type code make
	 * construction fail.
	 */
	private final Map<Integer, ItemDeployment> deploymentsByTypeCode = new LinkedHashMap<>();
	private final Map<PK, TypeInfoMap> infos = new ConcurrentHashMap<>();
	/**
	 * The type PKs whose infos are being computed, guarded by the synchronized methods; it stops a
	 * re-entrant request for the same type from recursing.
	 */
	private final Set<PK> computing = new HashSet<>();
	/**
	 * The type manager version that the cached infos were built for; it starts at -1.
	 */
	private long infosVersion = -1;

	public DBPersistenceManager(final Tenant tenant)
	{
		this.tenant = tenant;
		final DeploymentImpl deployments = TypeSystemUtils.loadDeployments(tenant.getTenantSpecificExtensionNames(), true, true,
				false);
		for (final ItemDeployment deployment : deployments.getItemDeployments())
		{
			deploymentsByName.put(deployment.getName(), deployment);
			if (deployment.getDatabaseTableName() != null)
			{
				// put returns the deployment already stored under this code, so a non-null result
				// means two deployments clash.
				final ItemDeployment other = deploymentsByTypeCode.put(Integer.valueOf(deployment.getTypeCode()), deployment);
				if (other != null)
				{
					throw new IllegalStateException("deployments " + other.getName() + " and " + deployment.getName()
							+ " have the same item type code " + deployment.getTypeCode());
				}
			}
		}
		createSystemTables();
	}

	/**
	 * The type manager is fetched from the tenant on every call rather than stored.
	 */
	private TypeManagerEJB tm()
	{
		return tenant.getSystemEJB().getTypeManager();
	}

	private void createSystemTables()
	{
		try (Connection connection = tenant.getDataSource().getConnection(); Statement statement = connection.createStatement())
		{
			if (!tableExists(connection, ItemDeployment.DUMP_PROPERTY_TABLE))
			{
				statement.execute("CREATE TABLE " + ItemDeployment.DUMP_PROPERTY_TABLE
						+ " (ITEMPK BIGINT NOT NULL, ITEMTYPEPK BIGINT, NAME VARCHAR(255) NOT NULL, LANGPK BIGINT NOT NULL,"
						+ " VALUE1 LONGVARBINARY, PRIMARY KEY (ITEMPK, NAME, LANGPK))");
			}
			if (!tableExists(connection, YDeploymentJDBC.TABLE))
			{
				statement.execute("CREATE TABLE " + YDeploymentJDBC.TABLE
						+ " (Name VARCHAR(255) NOT NULL PRIMARY KEY, TypeCode INTEGER, TableName VARCHAR(255),"
						+ " PropsTableName VARCHAR(255), ExtensionName VARCHAR(255))");
			}
		}
		catch (final SQLException e)
		{
			throw new JaloSystemException(e, "cannot create the system tables", 0);
		}
	}

	private static boolean tableExists(final Connection connection, final String table) throws SQLException
	{
		// The table name is matched in upper case through JDBC metadata, so the check relies on
		// the database reporting unquoted names in upper case.
		try (ResultSet rs = connection.getMetaData().getTables(null, null, table.toUpperCase(), null))
		{
			return rs.next();
		}
	}

	/**
	 * Forgets every item, type and property info before an initialization drops the tables, and empties the system
	 * tables.
	 */
	public void clearBeforeDropTables()
	{
		tenant.getPersistencePool().clear();
		tenant.getCache().clear();
		tm().reset();
		infos.clear();
		try (Connection connection = tenant.getDataSource().getConnection(); Statement statement = connection.createStatement())
		{
			// The rows are deleted only after the in-memory state is cleared; an SQL failure then
			// leaves memory cleared and the rows in place, and is reported as a
			// JaloSystemException.
			statement.execute("DELETE FROM " + ItemDeployment.DUMP_PROPERTY_TABLE);
			statement.execute("DELETE FROM " + YDeploymentJDBC.TABLE);
		}
		catch (final SQLException e)
		{
			throw new JaloSystemException(e, "cannot empty the system tables", 0);
		}
	}

	@Override
	public ItemDeployment getItemDeployment(final String name)
	{
		return deploymentsByName.get(name);
	}

	@Override
	public ItemDeployment getItemDeployment(final int typeCode)
	{
		return deploymentsByTypeCode.get(Integer.valueOf(typeCode));
	}

	private void checkVersion()
	{
		final long version = tm().getVersion();
		// Any change of the type manager's version drops every cached info, so infos built for
		// older types are not served.
		if (version != infosVersion)
		{
			infos.clear();
			infosVersion = version;
		}
	}

	@Override
	public synchronized TypeInfoMap getPersistenceInfo(final PK typePK)
	{
		checkVersion();
		TypeInfoMap typeInfos = infos.get(typePK);
		if (typeInfos == null)
		{
			// add returns false when this type is already being computed; under the lock, that can
			// only be a re-entrant call from the same thread during computePersistenceInfo.
			if (!computing.add(typePK))
			{
				// asked again while they are computed: the types of the attributes are being loaded, which read no properties
				return TypeInfoMap.NULL;
			}
			try
			{
				typeInfos = computePersistenceInfo((ComposedTypeRemote) tm().getType(typePK));
				// A TypeInfoMap.NULL from a type without a table is cached as well, but the
				// placeholder returned on re-entry is never cached.
				infos.put(typePK, typeInfos);
			}
			finally
			{
				// The type is removed in finally, so a failed computation can be retried on the
				// next call instead of returning NULL from then on.
				computing.remove(typePK);
			}
		}
		return typeInfos;
	}

	private TypeInfoMap computePersistenceInfo(final ComposedTypeRemote type)
	{
		final ItemDeployment deployment = type.getDeployment();
		if (deployment == null || deployment.getDatabaseTableName() == null)
		{
			return TypeInfoMap.NULL;
		}
		final TypeInfoMap typeInfos = new TypeInfoMap(type.getPK(), deployment.getDatabaseTableName(), deployment.getTypeCode(),
				type.getPropertyTableStatus());
		for (final AttributeDescriptorRemote descriptor : tm().getAllAttributeDescriptors(type))
		{
			// Only property descriptors that have a database column contribute a column.
			if (descriptor.isProperty() && descriptor.getDatabaseColumn() != null)
			{
				typeInfos.addColumn(descriptor.getQualifier(), descriptor.getDatabaseColumn(), getJavaClass(descriptor),
						descriptor.isLocalized());
			}
		}
		return typeInfos;
	}

	private static Class<?> getJavaClass(final AttributeDescriptorRemote descriptor)
	{
		// Descriptors must be AttributeDescriptorEJB instances, or the cast throws
		// ClassCastException; a missing persistence type maps to Object.class.
		final AttributeDescriptorEJB bean = (AttributeDescriptorEJB) descriptor;
		return bean.getPersistenceType() == null ? Object.class : bean.getPersistenceType().getJavaClass();
	}

	@Override
	public synchronized boolean cachesInfoFor(final PK typePK)
	{
		checkVersion();
		return infos.containsKey(typePK);
	}

	@Override
	public Collection<PropertyTableDefinition> createInitialPersistenceInfos(final Collection<ComposedTypeRemote> types,
			final boolean reinitialize)
	{
		final Map<String, PropertyTableDefinition> tables = new LinkedHashMap<>();
		for (final ComposedTypeRemote type : types)
		{
			final ItemDeployment deployment = type.getDeployment();
			if (deployment != null && deployment.getDatabaseTableName() != null)
			{
				// Types that share a table share one definition: the first type seen for that
				// table fixes its type code and dump table, and later types only add columns. For
				// example, types A and then B on table t give one definition that holds the
				// columns of both, with tables kept in the order they were first seen.
				addColumns(tables.computeIfAbsent(deployment.getDatabaseTableName(),
						table -> new PropertyTableDefinition(table, deployment.getTypeCode(), deployment.getDumpPropertyTableName())),
						type);
			}
		}
		return tables.values();
	}

	private void addColumns(final PropertyTableDefinition definition, final ComposedTypeRemote type)
	{
		for (final AttributeDescriptorRemote descriptor : tm().getAllAttributeDescriptors(type))
		{
			if (descriptor.isProperty() && descriptor.getDatabaseColumn() != null)
			{
				definition.addColumn(descriptor.getDatabaseColumn(), descriptor.getQualifier(), getJavaClass(descriptor),
						getSqlColumnDescription(descriptor), descriptor.isLocalized());
			}
		}
	}

	private static String getSqlColumnDescription(final AttributeDescriptorRemote descriptor)
	{
		final Object descriptions = descriptor.getProperty("sqlcolumndescriptions");
		if (descriptions instanceof Map)
		{
			// The entry for the current database is used first; if it is missing or empty, the
			// "_no_db_" entry is used instead. A property that is not a map yields null.
			final String specific = (String) ((Map) descriptions).get(Config.getDatabase());
			return specific != null && !specific.isEmpty() ? specific : (String) ((Map) descriptions).get("_no_db_");
		}
		return null;
	}

	@Override
	public PropertyTableDefinition getInitialPersistenceInfos(final ComposedTypeRemote type, final boolean reinitialize)
	{
		final Collection<PropertyTableDefinition> definitions = createInitialPersistenceInfos(Collections.singleton(type),
				reinitialize);
		// Null when the type has no deployment with a table.
		return definitions.isEmpty() ? null : definitions.iterator().next();
	}

	/**
	 * A column description is SQL, the name of a Java class (for the SQL type of its values) or a type of the platform
	 * (<code>HYBRIS.LONG_STRING</code>).
	 */
	@Override
	public String getSQLTypeDef(final Class javaClass, final String sqlColumnDescription)
	{
		if (sqlColumnDescription == null)
		{
			// With no description, the Java class's default SQL type is used.
			return JDBCValueMappings.getInstance().getSQLTypeDefinition(javaClass);
		}
		if (sqlColumnDescription.startsWith(PLATFORM_TYPE_PREFIX))
		{
			// For example, "HYBRIS.LONG_STRING" reads the setting "db.type.LONG_STRING"; a missing
			// setting fails instead of falling back to a default.
			final String type = Config.getParameter("db.type." + sqlColumnDescription.substring(PLATFORM_TYPE_PREFIX.length()));
			if (type == null)
			{
				throw new JaloSystemException("no SQL type for " + sqlColumnDescription + " in the settings", 0);
			}
			return type;
		}
		try
		{
			// A description that loads as a class, such as "java.lang.String", maps to that
			// class's SQL type.
			return JDBCValueMappings.getInstance().getSQLTypeDefinition(Class.forName(sqlColumnDescription));
		}
		catch (final ClassNotFoundException e)
		{
			// Anything that is not a class name, such as "VARCHAR(60)", is treated as SQL and
			// returned unchanged.
			return sqlColumnDescription;
		}
	}
}
