package de.hybris.platform.jdbcwrapper;

import de.hybris.platform.core.DataSourceFactory;
import de.hybris.platform.core.Tenant;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.springframework.dao.DataAccessException;


/**
 * The data source of a tenant. While a {@link de.hybris.platform.tx.Transaction} runs on the calling thread,
 * {@link #getConnection()} hands out the transaction's connection, whose close() leaves it open.
 */
public interface HybrisDataSource extends DataSource
{
	Tenant getTenant();

	/**
	 * @return a new connection of its own, outside any transaction
	 */
	Connection openConnection() throws SQLException;

	/**
	 * @return the prefix of the tenant's table names, empty for none
	 */
	String getTablePrefix();

	/**
	 * @return the most parameters one prepared statement may take, or -1 for no limit
	 */
	int getMaxPreparedParameterCount();

	String getDatabaseName();

	DataAccessException translateToDataAccessException(SQLException e);

	/**
	 * @return the next value of the tenant's PK counter, unique across restarts
	 */
	long nextPKCounter();

	/**
	 * @return the factory that wraps the statements and result sets of this data source's connections
	 */
	DataSourceFactory getDataSourceFactory();

	JDBCLogUtils getLogUtils();
}
