/*
 * Changes a column's SQL type by building one ALTER TABLE ... ALTER COLUMN ... SET DATA TYPE
 * statement and running it on a connection from the current tenant's data source. It returns true
 * once the statement runs. An SQLException is logged as a warning and returned as false, so the
 * caller decides what to do with a column that stays as it was.
 */
package de.hybris.platform.persistence.type.update.strategy.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.persistence.type.AttributeDescriptorRemote;
import de.hybris.platform.persistence.type.update.strategy.ChangeColumnStrategy;
import de.hybris.platform.util.jdbc.DBColumn;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;


/**
 * Changes the SQL type of a column with ALTER TABLE, keeping its values where the database can convert them.
 */
public class AlterColumnStrategy implements ChangeColumnStrategy
{
	private static final Logger LOG = Logger.getLogger(AlterColumnStrategy.class.getName());

	@Override
	public boolean doChangeColumn(final String targetType, final DBColumn column, final AttributeDescriptorRemote attributeDescriptor)
	{
		// Table name, column name and target type are joined as given, so targetType must be a
		// full SQL type the database accepts, e.g. "ALTER TABLE products ALTER COLUMN p_name SET
		// DATA TYPE VARCHAR(512)".
		final String sql = "ALTER TABLE " + column.getTable().getName() + " ALTER COLUMN " + column.getColumnName()
				+ " SET DATA TYPE " + targetType;
		// try-with-resources closes the statement and then the connection on both paths, including
		// when execute throws.
		try (Connection connection = Registry.getCurrentTenant().getDataSource().getConnection();
				Statement statement = connection.createStatement())
		{
			statement.execute(sql);
			return true;
		}
		catch (final SQLException e)
		{
			// Only the exception message is logged, without the stack trace.
			LOG.warn("cannot change column: " + sql + ": " + e.getMessage());
			return false;
		}
	}
}
