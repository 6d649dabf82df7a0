package de.hybris.platform.virtualjdbc.db;

import com.google.common.base.Preconditions;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.virtualjdbc.HybrisVJdbcProperties;
import de.simplicit.vjdbc.server.DataSourceProvider;

import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Hybris extension to be able to read properly user credentials and provide data sources according to it.<br>
 */
public class HybrisDataSourceProvider implements DataSourceProvider
{

	private static final Logger log = Logger.getLogger(HybrisDataSourceProvider.class.getName());


	/**
	 * Get {@link DataSource} to be used under this session according to user metadata. For readWrite sessions the
	 * read-write pool will be used, otherwise the read-only pool
	 * 
	 * @param addtionalProps
	 * @return {@link DataSource}
	 * @throws SQLException
	 */
	@Override
	public DataSource getDataSource(final Properties addtionalProps) throws SQLException
	{
		// A missing tenant property means "master", and a missing read/write flag means read-only.
		final String tenantName = getTenantID(addtionalProps);
		final boolean readWrite = isReadWriteAllowed(addtionalProps);

		// An unknown tenant fails with IllegalArgumentException before any data source is
		// switched.
		Preconditions.checkArgument(Registry.getTenantByID(tenantName) != null, new StringBuilder()
				.append(" Given tenant <").append(tenantName).append("> musts exist ").toString());

		final Tenant t = Registry.getTenantByID(tenantName);
		try
		{
			// The data source must be fetched while the alternative pool is active. The finally
			// block switches the tenant back even if getDataSource throws.
			t.activateAlternativeMasterDataSource(readWrite ? "vjdbcRW" : "vjdbc");
			return t.getDataSource();
		}
		finally
		{
			t.deactivateAlternativeDataSource();
		}
	}

	protected boolean isReadWriteAllowed(final Properties addtionalProps)
	{
		// Only the string "true", in any case, grants read/write. A missing value selects the
		// read-only pool.
		return "true".equalsIgnoreCase((String) addtionalProps.get(HybrisVJdbcProperties.READ_WRITE));
	}

	protected String getTenantID(final Properties addtionalProps)
	{
		// Non-string values are converted with String.valueOf, and an absent key falls back to
		// "master".
		return addtionalProps.get(HybrisVJdbcProperties.LOGIN_TENANT) == null ? "master" : String.valueOf(addtionalProps
				.get(HybrisVJdbcProperties.LOGIN_TENANT));
	}

}
