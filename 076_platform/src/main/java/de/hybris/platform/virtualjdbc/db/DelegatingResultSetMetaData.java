package de.hybris.platform.virtualjdbc.db;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;


/**
 * Result set meta data that passes every call to the one it wraps; sub classes change single calls.
 */
public class DelegatingResultSetMetaData implements ResultSetMetaData
{
	private final ResultSetMetaData delegate;

	public DelegatingResultSetMetaData(final ResultSetMetaData delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public String getCatalogName(final int arg0) throws SQLException
	{
		return delegate.getCatalogName(arg0);
	}

	@Override
	public String getColumnClassName(final int arg0) throws SQLException
	{
		return delegate.getColumnClassName(arg0);
	}

	@Override
	public int getColumnCount() throws SQLException
	{
		return delegate.getColumnCount();
	}

	@Override
	public int getColumnDisplaySize(final int arg0) throws SQLException
	{
		return delegate.getColumnDisplaySize(arg0);
	}

	@Override
	public String getColumnLabel(final int arg0) throws SQLException
	{
		return delegate.getColumnLabel(arg0);
	}

	@Override
	public String getColumnName(final int arg0) throws SQLException
	{
		return delegate.getColumnName(arg0);
	}

	@Override
	public String getColumnTypeName(final int arg0) throws SQLException
	{
		return delegate.getColumnTypeName(arg0);
	}

	@Override
	public int getColumnType(final int arg0) throws SQLException
	{
		return delegate.getColumnType(arg0);
	}

	@Override
	public int getPrecision(final int arg0) throws SQLException
	{
		return delegate.getPrecision(arg0);
	}

	@Override
	public int getScale(final int arg0) throws SQLException
	{
		return delegate.getScale(arg0);
	}

	@Override
	public String getSchemaName(final int arg0) throws SQLException
	{
		return delegate.getSchemaName(arg0);
	}

	@Override
	public String getTableName(final int arg0) throws SQLException
	{
		return delegate.getTableName(arg0);
	}

	@Override
	public boolean isAutoIncrement(final int arg0) throws SQLException
	{
		return delegate.isAutoIncrement(arg0);
	}

	@Override
	public boolean isCaseSensitive(final int arg0) throws SQLException
	{
		return delegate.isCaseSensitive(arg0);
	}

	@Override
	public boolean isCurrency(final int arg0) throws SQLException
	{
		return delegate.isCurrency(arg0);
	}

	@Override
	public boolean isDefinitelyWritable(final int arg0) throws SQLException
	{
		return delegate.isDefinitelyWritable(arg0);
	}

	@Override
	public int isNullable(final int arg0) throws SQLException
	{
		return delegate.isNullable(arg0);
	}

	@Override
	public boolean isReadOnly(final int arg0) throws SQLException
	{
		return delegate.isReadOnly(arg0);
	}

	@Override
	public boolean isSearchable(final int arg0) throws SQLException
	{
		return delegate.isSearchable(arg0);
	}

	@Override
	public boolean isSigned(final int arg0) throws SQLException
	{
		return delegate.isSigned(arg0);
	}

	@Override
	public boolean isWrapperFor(final Class<?> arg0) throws SQLException
	{
		return delegate.isWrapperFor(arg0);
	}

	@Override
	public boolean isWritable(final int arg0) throws SQLException
	{
		return delegate.isWritable(arg0);
	}

	@Override
	public <T> T unwrap(final Class<T> arg0) throws SQLException
	{
		return delegate.unwrap(arg0);
	}
}
