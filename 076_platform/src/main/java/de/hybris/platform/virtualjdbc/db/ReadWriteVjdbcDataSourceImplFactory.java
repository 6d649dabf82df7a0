/*
 * Variant of VjdbcDataSourceImplFactory whose createDataSource builds data sources with the
 * read-only flag set to false; statement and result-set wrapping are inherited.
 */
package de.hybris.platform.virtualjdbc.db;

import de.hybris.platform.core.Tenant;
import de.hybris.platform.jdbcwrapper.FlexibleSearchDataSourceImpl;
import de.hybris.platform.jdbcwrapper.HybrisDataSource;

import java.util.Map;

/**
 * Vjdbc data source factory whose created data sources are not read-only
 */
public class ReadWriteVjdbcDataSourceImplFactory extends VjdbcDataSourceImplFactory
{

	@Override
	public HybrisDataSource createDataSource(final String id, final Tenant tenant, final Map<String, String> connectionParams,
			final boolean readOnly)
	{
		// The readOnly argument is ignored and false is always passed, whereas the parent always
		// passes true.
		return new FlexibleSearchDataSourceImpl(tenant, id, connectionParams, false, this);
	}

}
