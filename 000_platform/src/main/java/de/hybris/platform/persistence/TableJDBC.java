package de.hybris.platform.persistence;

import de.hybris.platform.core.DeploymentImpl;
import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.persistence.property.JDBCValueMappings;
import de.hybris.platform.persistence.property.PropertyTableDefinition;
import de.hybris.platform.util.jdbc.DBTable;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.log4j.Logger;


/**
 * Creates, changes and drops the tables of the deployments, the localized property tables beside them and their
 * indexes.
 */
final class TableJDBC
{
	private static final Logger LOG = Logger.getLogger(TableJDBC.class.getName());

	private TableJDBC()
	{
		// static access only
	}

	private static String sqlType(final Class<?> javaClass)
	{
		return JDBCValueMappings.getInstance().getSQLTypeDefinition(javaClass);
	}

	private static void execute(final Connection connection, final String sql)
	{
		try (Statement statement = connection.createStatement())
		{
			statement.execute(sql);
		}
		catch (final SQLException e)
		{
			throw new JaloSystemException(e, "cannot execute " + sql, 0);
		}
	}

	/**
	 * Creates the table of a deployment with a column for each of its attributes, the PK as primary key.
	 */
	static void createTable(final Connection connection, final ItemDeployment deployment, final DeploymentImpl deployments)
	{
		final StringBuilder sql = new StringBuilder("CREATE TABLE ").append(deployment.getDatabaseTableName())
				.append(" (hjmpTS BIGINT");
		for (final ItemDeployment.Attribute attribute : deployment.getAttributes())
		{
			sql.append(", ").append(attribute.getColumnName(null)).append(' ').append(sqlType(attribute.getJavaClass()));
		}
		sql.append(", PRIMARY KEY (").append(deployment.getAttribute("pkString").getColumnName(null)).append("))");
		execute(connection, sql.toString());
	}

	/**
	 * Adds the columns of the missing attributes to an existing table.
	 */
	static void updateTable(final Connection connection, final ItemDeployment deployment, final DBTable table,
			final Collection<ItemDeployment.Attribute> missingAttributes, final DeploymentImpl deployments)
	{
		for (final ItemDeployment.Attribute attribute : missingAttributes)
		{
			execute(connection, "ALTER TABLE " + deployment.getDatabaseTableName() + " ADD COLUMN " + attribute.getColumnName(null)
					+ " " + sqlType(attribute.getJavaClass()));
		}
	}

	static void dropExistingTable(final Connection connection, final String table)
	{
		execute(connection, "DROP TABLE " + table + " IF EXISTS");
	}

	/**
	 * @return whether the index was created; a failure is logged
	 */
	static boolean createIndex(final Connection connection, final String name, final String table, final Collection columns,
			final boolean unique, final boolean clustered)
	{
		final String sql = "CREATE " + (unique ? "UNIQUE " : "") + "INDEX " + name + " ON " + table + " ("
				+ String.join(", ", (Collection<String>) columns) + ")";
		try (Statement statement = connection.createStatement())
		{
			statement.execute(sql);
			return true;
		}
		catch (final SQLException e)
		{
			LOG.warn("cannot create index: " + sql + ": " + e.getMessage());
			return false;
		}
	}

	/**
	 * Adds the unlocalized property columns that the item table lacks.
	 *
	 * @return the added columns
	 */
	static Set<String> addUnlocalizedPropertiesToItemTable(final Connection connection, final PropertyTableDefinition definition,
			final DBTable table)
	{
		return addMissingColumns(connection, definition, false);
	}

	/**
	 * Creates the localized property table: the item's PK, its type's PK and the language's PK, and a column for each
	 * localized property.
	 */
	static void createPropertyTable(final Connection connection, final PropertyTableDefinition definition)
	{
		final StringBuilder sql = new StringBuilder("CREATE TABLE ").append(definition.getTableName(true))
				.append(" (ITEMPK BIGINT NOT NULL, ITEMTYPEPK BIGINT, LANGPK BIGINT NOT NULL");
		for (final String column : definition.getColumnNames(true))
		{
			sql.append(", ").append(column).append(' ').append(columnType(definition, column, true));
		}
		sql.append(", PRIMARY KEY (ITEMPK, LANGPK))");
		execute(connection, sql.toString());
	}

	/**
	 * Adds the localized property columns that the localized table lacks.
	 *
	 * @return the added columns
	 */
	static Set<String> updatePropertyTable(final Connection connection, final PropertyTableDefinition definition,
			final DBTable table)
	{
		return addMissingColumns(connection, definition, true);
	}

	private static String columnType(final PropertyTableDefinition definition, final String column, final boolean localized)
	{
		return Registry.getPersistenceManager().getSQLTypeDef(definition.getColumnDefinition(column, localized),
				definition.getSqlColumnDescription(column, localized));
	}

	private static Set<String> addMissingColumns(final Connection connection, final PropertyTableDefinition definition,
			final boolean localized)
	{
		final String table = definition.getTableName(localized);
		final Set<String> existing = new LinkedHashSet<>();
		try (ResultSet rs = connection.getMetaData().getColumns(null, null, table.toUpperCase(), null))
		{
			while (rs.next())
			{
				existing.add(rs.getString("COLUMN_NAME").toUpperCase());
			}
		}
		catch (final SQLException e)
		{
			throw new JaloSystemException(e, "cannot read the columns of " + table, 0);
		}
		final Set<String> added = new LinkedHashSet<>();
		for (final String column : definition.getColumnNames(localized))
		{
			if (!existing.contains(column.toUpperCase()))
			{
				execute(connection,
						"ALTER TABLE " + table + " ADD COLUMN " + column + " " + columnType(definition, column, localized));
				added.add(column);
			}
		}
		return added;
	}
}
