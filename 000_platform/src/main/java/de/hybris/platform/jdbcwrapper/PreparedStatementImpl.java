/*
 * Wraps a driver PreparedStatement for a ConnectionImpl. Binding parameters, batching and metadata
 * calls go straight to the driver object. The four execute methods catch an SQLException, report
 * it to the owning connection through notifyError and rethrow it unchanged. executeQuery also
 * passes its result through the inherited wrapResult before returning it. The query string is read
 * only by toString. Calls follow the JDBC order: bind every parameter, then execute or addBatch;
 * bound values stay in place between executions until clearParameters or another set call replaces
 * them.
 */
package de.hybris.platform.jdbcwrapper;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLType;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;


/**
 * A prepared statement of a {@link ConnectionImpl}, with the query it was prepared for.
 */
public class PreparedStatementImpl extends StatementImpl implements PreparedStatement
{
	/**
	 * The driver statement, which is also handed to the superclass. It is held here as a
	 * PreparedStatement so that the parameter setters and the execute calls without an SQL
	 * argument can be invoked on it.
	 */
	private final PreparedStatement prepared;
	/**
	 * Only toString reads this; it plays no part in execution.
	 */
	private final String query;

	public PreparedStatementImpl(final ConnectionImpl connection, final PreparedStatement prepared, final String query)
	{
		// The same driver statement goes to super and into the field, so inherited methods and the
		// ones below act on one object.
		super(connection, prepared);
		this.prepared = prepared;
		this.query = query;
	}

	@Override
	public String toString()
	{
		// For a statement prepared with select 1 this gives PreparedStatementImpl[select 1]. A
		// null query prints as null inside the brackets.
		return "PreparedStatementImpl[" + query + "]";
	}

	@Override
	public ResultSet executeQuery() throws SQLException
	{
		try
		{
			// Both the driver call and wrapResult run inside the try, so a failure in either one
			// is reported to the connection. The caller gets whatever wrapResult returns for the
			// driver's result set.
			return wrapResult(prepared.executeQuery());
		}
		catch (final SQLException e)
		{
			// notifyError runs before the rethrow, so the connection learns of the failure even if
			// the caller swallows the exception. The caller still receives the same exception
			// object.
			getConnection().notifyError(e);
			throw e;
		}
	}

	@Override
	public void addBatch() throws SQLException
	{
		// Adds the currently bound parameter set to the driver's batch. Unlike the execute
		// methods, a failure here is not reported to the connection; it simply propagates.
		prepared.addBatch();
	}

	@Override
	public void clearParameters() throws SQLException
	{
		// Clears every bound value at once. Without this, a parameter left unset in the next round
		// keeps its earlier value.
		prepared.clearParameters();
	}

	@Override
	public long executeLargeUpdate() throws SQLException
	{
		try
		{
			// Returns the row count as a long, so counts above Integer.MAX_VALUE fit. A driver
			// without its own implementation falls back to the JDBC default, which throws
			// UnsupportedOperationException; that is not an SQLException, so it skips notifyError.
			return prepared.executeLargeUpdate();
		}
		catch (final SQLException e)
		{
			getConnection().notifyError(e);
			throw e;
		}
	}

	@Override
	public int executeUpdate() throws SQLException
	{
		try
		{
			// Returns the row count for INSERT, UPDATE or DELETE, and 0 for statements that return
			// nothing. Errors take the same notify-then-rethrow path as executeQuery.
			return prepared.executeUpdate();
		}
		catch (final SQLException e)
		{
			getConnection().notifyError(e);
			throw e;
		}
	}

	@Override
	public boolean execute() throws SQLException
	{
		try
		{
			// Returns true when the first result is a result set. That result is neither fetched
			// nor wrapped here.
			return prepared.execute();
		}
		catch (final SQLException e)
		{
			getConnection().notifyError(e);
			throw e;
		}
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException
	{
		// JDBC lets a driver return null here when it cannot describe the columns before
		// execution; that null passes through unchanged.
		return prepared.getMetaData();
	}

	@Override
	public ParameterMetaData getParameterMetaData() throws SQLException
	{
		return prepared.getParameterMetaData();
	}

	@Override
	public void setArray(final int parameterIndex, final Array value) throws SQLException
	{
		// From here on, each setter forwards the index and value to the driver untouched. Indexes
		// start at 1 and follow the order of the placeholders in the prepared SQL, and this class
		// makes no check of its own.
		prepared.setArray(parameterIndex, value);
	}

	@Override
	public void setAsciiStream(final int parameterIndex, final InputStream value, final int length) throws SQLException
	{
		// The int, long and no-length forms of each stream setter go to the matching driver
		// overload. The driver reads the stream itself, so the stream must stay open until the
		// statement has run.
		prepared.setAsciiStream(parameterIndex, value, length);
	}

	@Override
	public void setAsciiStream(final int parameterIndex, final InputStream value, final long length) throws SQLException
	{
		prepared.setAsciiStream(parameterIndex, value, length);
	}

	@Override
	public void setAsciiStream(final int parameterIndex, final InputStream value) throws SQLException
	{
		prepared.setAsciiStream(parameterIndex, value);
	}

	@Override
	public void setBigDecimal(final int parameterIndex, final BigDecimal value) throws SQLException
	{
		prepared.setBigDecimal(parameterIndex, value);
	}

	@Override
	public void setBinaryStream(final int parameterIndex, final InputStream value, final int length) throws SQLException
	{
		prepared.setBinaryStream(parameterIndex, value, length);
	}

	@Override
	public void setBinaryStream(final int parameterIndex, final InputStream value,
			final long length) throws SQLException
	{
		prepared.setBinaryStream(parameterIndex, value, length);
	}

	@Override
	public void setBinaryStream(final int parameterIndex, final InputStream value) throws SQLException
	{
		prepared.setBinaryStream(parameterIndex, value);
	}

	@Override
	public void setBlob(final int parameterIndex, final InputStream inputStream, final long length) throws SQLException
	{
		prepared.setBlob(parameterIndex, inputStream, length);
	}

	@Override
	public void setBlob(final int parameterIndex, final InputStream inputStream) throws SQLException
	{
		prepared.setBlob(parameterIndex, inputStream);
	}

	@Override
	public void setBlob(final int parameterIndex, final Blob value) throws SQLException
	{
		prepared.setBlob(parameterIndex, value);
	}

	@Override
	public void setBoolean(final int parameterIndex, final boolean value) throws SQLException
	{
		prepared.setBoolean(parameterIndex, value);
	}

	@Override
	public void setByte(final int parameterIndex, final byte value) throws SQLException
	{
		prepared.setByte(parameterIndex, value);
	}

	@Override
	public void setBytes(final int parameterIndex, final byte[] value) throws SQLException
	{
		prepared.setBytes(parameterIndex, value);
	}

	@Override
	public void setCharacterStream(final int parameterIndex, final Reader reader, final int length) throws SQLException
	{
		prepared.setCharacterStream(parameterIndex, reader, length);
	}

	@Override
	public void setCharacterStream(final int parameterIndex, final Reader reader, final long length) throws SQLException
	{
		prepared.setCharacterStream(parameterIndex, reader, length);
	}

	@Override
	public void setCharacterStream(final int parameterIndex, final Reader reader) throws SQLException
	{
		prepared.setCharacterStream(parameterIndex, reader);
	}

	@Override
	public void setClob(final int parameterIndex, final Reader reader, final long length) throws SQLException
	{
		prepared.setClob(parameterIndex, reader, length);
	}

	@Override
	public void setClob(final int parameterIndex, final Reader reader) throws SQLException
	{
		prepared.setClob(parameterIndex, reader);
	}

	@Override
	public void setClob(final int parameterIndex, final Clob value) throws SQLException
	{
		prepared.setClob(parameterIndex, value);
	}

	@Override
	public void setDate(final int parameterIndex, final Date value, final Calendar cal) throws SQLException
	{
		// The driver uses the calendar's time zone to build the SQL DATE. The two-argument form
		// uses the JVM's default zone instead.
		prepared.setDate(parameterIndex, value, cal);
	}

	@Override
	public void setDate(final int parameterIndex, final Date value) throws SQLException
	{
		prepared.setDate(parameterIndex, value);
	}

	@Override
	public void setDouble(final int parameterIndex, final double value) throws SQLException
	{
		prepared.setDouble(parameterIndex, value);
	}

	@Override
	public void setFloat(final int parameterIndex, final float value) throws SQLException
	{
		prepared.setFloat(parameterIndex, value);
	}

	@Override
	public void setInt(final int parameterIndex, final int value) throws SQLException
	{
		prepared.setInt(parameterIndex, value);
	}

	@Override
	public void setLong(final int parameterIndex, final long value) throws SQLException
	{
		prepared.setLong(parameterIndex, value);
	}

	@Override
	public void setNCharacterStream(final int parameterIndex, final Reader value, final long length) throws SQLException
	{
		prepared.setNCharacterStream(parameterIndex, value, length);
	}

	@Override
	public void setNCharacterStream(final int parameterIndex, final Reader value) throws SQLException
	{
		prepared.setNCharacterStream(parameterIndex, value);
	}

	@Override
	public void setNClob(final int parameterIndex, final Reader reader, final long length) throws SQLException
	{
		prepared.setNClob(parameterIndex, reader, length);
	}

	@Override
	public void setNClob(final int parameterIndex, final Reader reader) throws SQLException
	{
		prepared.setNClob(parameterIndex, reader);
	}

	@Override
	public void setNClob(final int parameterIndex, final NClob value) throws SQLException
	{
		prepared.setNClob(parameterIndex, value);
	}

	@Override
	public void setNString(final int parameterIndex, final String value) throws SQLException
	{
		prepared.setNString(parameterIndex, value);
	}

	@Override
	public void setNull(final int parameterIndex, final int sqlType, final String typeName) throws SQLException
	{
		// The typeName names a user-defined or REF type; for other SQL types JDBC lets the driver
		// ignore it.
		prepared.setNull(parameterIndex, sqlType, typeName);
	}

	@Override
	public void setNull(final int parameterIndex, final int sqlType) throws SQLException
	{
		prepared.setNull(parameterIndex, sqlType);
	}

	@Override
	public void setObject(final int parameterIndex, final Object value, final int targetSqlType,
			final int scaleOrLength) throws SQLException
	{
		prepared.setObject(parameterIndex, value, targetSqlType, scaleOrLength);
	}

	@Override
	public void setObject(final int parameterIndex, final Object value, final int targetSqlType) throws SQLException
	{
		prepared.setObject(parameterIndex, value, targetSqlType);
	}

	@Override
	public void setObject(final int parameterIndex, final Object value, final SQLType targetSqlType,
			final int scaleOrLength) throws SQLException
	{
		// The SQLType overloads are JDBC default methods. A driver that does not override them
		// throws SQLFeatureNotSupportedException, and no report reaches the connection.
		prepared.setObject(parameterIndex, value, targetSqlType, scaleOrLength);
	}

	@Override
	public void setObject(final int parameterIndex, final Object value, final SQLType targetSqlType) throws SQLException
	{
		prepared.setObject(parameterIndex, value, targetSqlType);
	}

	@Override
	public void setObject(final int parameterIndex, final Object value) throws SQLException
	{
		prepared.setObject(parameterIndex, value);
	}

	@Override
	public void setRef(final int parameterIndex, final Ref value) throws SQLException
	{
		prepared.setRef(parameterIndex, value);
	}

	@Override
	public void setRowId(final int parameterIndex, final RowId value) throws SQLException
	{
		prepared.setRowId(parameterIndex, value);
	}

	@Override
	public void setSQLXML(final int parameterIndex, final SQLXML xmlObject) throws SQLException
	{
		prepared.setSQLXML(parameterIndex, xmlObject);
	}

	@Override
	public void setShort(final int parameterIndex, final short value) throws SQLException
	{
		prepared.setShort(parameterIndex, value);
	}

	@Override
	public void setString(final int parameterIndex, final String value) throws SQLException
	{
		prepared.setString(parameterIndex, value);
	}

	@Override
	public void setTime(final int parameterIndex, final Time value, final Calendar cal) throws SQLException
	{
		prepared.setTime(parameterIndex, value, cal);
	}

	@Override
	public void setTime(final int parameterIndex, final Time value) throws SQLException
	{
		prepared.setTime(parameterIndex, value);
	}

	@Override
	public void setTimestamp(final int parameterIndex, final Timestamp value, final Calendar cal) throws SQLException
	{
		prepared.setTimestamp(parameterIndex, value, cal);
	}

	@Override
	public void setTimestamp(final int parameterIndex, final Timestamp value) throws SQLException
	{
		prepared.setTimestamp(parameterIndex, value);
	}

	@Override
	public void setURL(final int parameterIndex, final URL value) throws SQLException
	{
		prepared.setURL(parameterIndex, value);
	}

	@Override
	public void setUnicodeStream(final int parameterIndex, final InputStream value,
			final int length) throws SQLException
	{
		// This method is deprecated in JDBC and is passed on as is; a driver may reject it, and
		// the exception then goes straight to the caller.
		prepared.setUnicodeStream(parameterIndex, value, length);
	}
}
