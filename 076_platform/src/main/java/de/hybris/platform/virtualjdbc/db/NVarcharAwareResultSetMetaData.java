/*
 * Rewrites the column types a delegate metadata object reports, so NVARCHAR columns appear as
 * VARCHAR; every other value passes through DelegatingResultSetMetaData unchanged.
 */
package de.hybris.platform.virtualjdbc.db;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Reports NVARCHAR columns as VARCHAR columns.
 */
public class NVarcharAwareResultSetMetaData extends DelegatingResultSetMetaData
{

	public NVarcharAwareResultSetMetaData(final ResultSetMetaData delegate)
	{
		super(delegate);
	}

	@Override
	public int getColumnType(final int column) throws SQLException
	{
		final int result = super.getColumnType(column);
		if (result == -9) //Types.NVARCHAR
		{
			return java.sql.Types.VARCHAR;
		}
		// Any other type code, such as VARCHAR itself, is returned as is.
		return result;
	}

}
