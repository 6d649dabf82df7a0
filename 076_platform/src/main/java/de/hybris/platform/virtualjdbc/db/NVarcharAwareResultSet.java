/*
 * Wraps a result set so that getMetaData returns an NVarcharAwareResultSetMetaData view, while
 * every other call goes through DelegatingResultSet to the wrapped set.
 */
package de.hybris.platform.virtualjdbc.db;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Extended resultset that changes getResultSetMetadata to NVarcharAwareResultSetMetaData
 */
public class NVarcharAwareResultSet extends DelegatingResultSet
{
	public NVarcharAwareResultSet(final ResultSet res)
	{
		super(res);
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException
	{
		return new NVarcharAwareResultSetMetaData(super.getMetaData());
	}
}
