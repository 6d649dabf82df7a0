/*
 * Wraps a JDBC ResultSetMetaData and forwards each interface method to that instance with the
 * column index unchanged, returning its answer and letting its SQLException pass through. Column
 * indexes follow the JDBC rule of starting at 1. No range check happens here, so an out-of-range
 * index fails only in the way the wrapped metadata decides. A subclass overrides one method to
 * change a single answer while all the others stay forwarded.
 */
package de.hybris.platform.virtualjdbc.db;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;


/**
 * Result set meta data that passes every call to the one it wraps; sub classes change single calls.
 */
public class DelegatingResultSetMetaData implements ResultSetMetaData
{
	/**
	 * Set once in the constructor and read by every forwarding method.
	 */
	private final ResultSetMetaData delegate;

	/**
	 * The argument is stored without a check, so a null delegate shows up as a
	 * NullPointerException on the first forwarded call, not here.
	 */
	public DelegatingResultSetMetaData(final ResultSetMetaData delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public String getCatalogName(final int columnIndex) throws SQLException
	{
		return delegate.getCatalogName(columnIndex);
	}

	@Override
	public String getColumnClassName(final int columnIndex) throws SQLException
	{
		return delegate.getColumnClassName(columnIndex);
	}

	/**
	 * Columns run from 1 up to this count in every indexed method of this class.
	 */
	@Override
	public int getColumnCount() throws SQLException
	{
		return delegate.getColumnCount();
	}

	@Override
	public int getColumnDisplaySize(final int columnIndex) throws SQLException
	{
		return delegate.getColumnDisplaySize(columnIndex);
	}

	@Override
	public String getColumnLabel(final int columnIndex) throws SQLException
	{
		return delegate.getColumnLabel(columnIndex);
	}

	@Override
	public String getColumnName(final int columnIndex) throws SQLException
	{
		return delegate.getColumnName(columnIndex);
	}

	@Override
	public String getColumnTypeName(final int columnIndex) throws SQLException
	{
		return delegate.getColumnTypeName(columnIndex);
	}

	@Override
	public int getColumnType(final int columnIndex) throws SQLException
	{
		return delegate.getColumnType(columnIndex);
	}

	@Override
	public int getPrecision(final int columnIndex) throws SQLException
	{
		return delegate.getPrecision(columnIndex);
	}

	@Override
	public int getScale(final int columnIndex) throws SQLException
	{
		return delegate.getScale(columnIndex);
	}

	@Override
	public String getSchemaName(final int columnIndex) throws SQLException
	{
		return delegate.getSchemaName(columnIndex);
	}

	@Override
	public String getTableName(final int columnIndex) throws SQLException
	{
		return delegate.getTableName(columnIndex);
	}

	@Override
	public boolean isAutoIncrement(final int columnIndex) throws SQLException
	{
		return delegate.isAutoIncrement(columnIndex);
	}

	@Override
	public boolean isCaseSensitive(final int columnIndex) throws SQLException
	{
		return delegate.isCaseSensitive(columnIndex);
	}

	@Override
	public boolean isCurrency(final int columnIndex) throws SQLException
	{
		return delegate.isCurrency(columnIndex);
	}

	@Override
	public boolean isDefinitelyWritable(final int columnIndex) throws SQLException
	{
		return delegate.isDefinitelyWritable(columnIndex);
	}

	/**
	 * Passes the JDBC nullability code (columnNoNulls, columnNullable or columnNullableUnknown)
	 * through without mapping it.
	 */
	@Override
	public int isNullable(final int columnIndex) throws SQLException
	{
		return delegate.isNullable(columnIndex);
	}

	@Override
	public boolean isReadOnly(final int columnIndex) throws SQLException
	{
		return delegate.isReadOnly(columnIndex);
	}

	@Override
	public boolean isSearchable(final int columnIndex) throws SQLException
	{
		return delegate.isSearchable(columnIndex);
	}

	@Override
	public boolean isSigned(final int columnIndex) throws SQLException
	{
		return delegate.isSigned(columnIndex);
	}

	/**
	 * Asks the wrapped metadata, so a query about this wrapper's own class gets the delegate's
	 * answer.
	 */
	@Override
	public boolean isWrapperFor(final Class<?> iface) throws SQLException
	{
		return delegate.isWrapperFor(iface);
	}

	@Override
	public boolean isWritable(final int columnIndex) throws SQLException
	{
		return delegate.isWritable(columnIndex);
	}

	/**
	 * Returns what the wrapped metadata unwraps to, which bypasses this wrapper and any overrides
	 * a subclass adds.
	 */
	@Override
	public <T> T unwrap(final Class<T> iface) throws SQLException
	{
		return delegate.unwrap(iface);
	}
}
