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
	private final PreparedStatement prepared;
	private final String query;

	public PreparedStatementImpl(final ConnectionImpl connection, final PreparedStatement prepared, final String query)
	{
		super(connection, prepared);
		this.prepared = prepared;
		this.query = query;
	}

	@Override
	public String toString()
	{
		return "PreparedStatementImpl[" + query + "]";
	}

	@Override
	public ResultSet executeQuery() throws SQLException
	{
		try
		{
			return wrapResult(prepared.executeQuery());
		}
		catch (final SQLException e)
		{
			getConnection().notifyError(e);
			throw e;
		}
	}

	@Override
	public void addBatch() throws SQLException
	{
		prepared.addBatch();
	}

	@Override
	public void clearParameters() throws SQLException
	{
		prepared.clearParameters();
	}

	@Override
	public long executeLargeUpdate() throws SQLException
	{
		try
		{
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
		return prepared.getMetaData();
	}

	@Override
	public ParameterMetaData getParameterMetaData() throws SQLException
	{
		return prepared.getParameterMetaData();
	}

	@Override
	public void setArray(final int arg0, final Array arg1) throws SQLException
	{
		prepared.setArray(arg0, arg1);
	}

	@Override
	public void setAsciiStream(final int arg0, final InputStream arg1, final int arg2) throws SQLException
	{
		prepared.setAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void setAsciiStream(final int arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		prepared.setAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void setAsciiStream(final int arg0, final InputStream arg1) throws SQLException
	{
		prepared.setAsciiStream(arg0, arg1);
	}

	@Override
	public void setBigDecimal(final int arg0, final BigDecimal arg1) throws SQLException
	{
		prepared.setBigDecimal(arg0, arg1);
	}

	@Override
	public void setBinaryStream(final int arg0, final InputStream arg1, final int arg2) throws SQLException
	{
		prepared.setBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void setBinaryStream(final int arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		prepared.setBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void setBinaryStream(final int arg0, final InputStream arg1) throws SQLException
	{
		prepared.setBinaryStream(arg0, arg1);
	}

	@Override
	public void setBlob(final int arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		prepared.setBlob(arg0, arg1, arg2);
	}

	@Override
	public void setBlob(final int arg0, final InputStream arg1) throws SQLException
	{
		prepared.setBlob(arg0, arg1);
	}

	@Override
	public void setBlob(final int arg0, final Blob arg1) throws SQLException
	{
		prepared.setBlob(arg0, arg1);
	}

	@Override
	public void setBoolean(final int arg0, final boolean arg1) throws SQLException
	{
		prepared.setBoolean(arg0, arg1);
	}

	@Override
	public void setByte(final int arg0, final byte arg1) throws SQLException
	{
		prepared.setByte(arg0, arg1);
	}

	@Override
	public void setBytes(final int arg0, final byte[] arg1) throws SQLException
	{
		prepared.setBytes(arg0, arg1);
	}

	@Override
	public void setCharacterStream(final int arg0, final Reader arg1, final int arg2) throws SQLException
	{
		prepared.setCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void setCharacterStream(final int arg0, final Reader arg1, final long arg2) throws SQLException
	{
		prepared.setCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void setCharacterStream(final int arg0, final Reader arg1) throws SQLException
	{
		prepared.setCharacterStream(arg0, arg1);
	}

	@Override
	public void setClob(final int arg0, final Reader arg1, final long arg2) throws SQLException
	{
		prepared.setClob(arg0, arg1, arg2);
	}

	@Override
	public void setClob(final int arg0, final Reader arg1) throws SQLException
	{
		prepared.setClob(arg0, arg1);
	}

	@Override
	public void setClob(final int arg0, final Clob arg1) throws SQLException
	{
		prepared.setClob(arg0, arg1);
	}

	@Override
	public void setDate(final int arg0, final Date arg1, final Calendar arg2) throws SQLException
	{
		prepared.setDate(arg0, arg1, arg2);
	}

	@Override
	public void setDate(final int arg0, final Date arg1) throws SQLException
	{
		prepared.setDate(arg0, arg1);
	}

	@Override
	public void setDouble(final int arg0, final double arg1) throws SQLException
	{
		prepared.setDouble(arg0, arg1);
	}

	@Override
	public void setFloat(final int arg0, final float arg1) throws SQLException
	{
		prepared.setFloat(arg0, arg1);
	}

	@Override
	public void setInt(final int arg0, final int arg1) throws SQLException
	{
		prepared.setInt(arg0, arg1);
	}

	@Override
	public void setLong(final int arg0, final long arg1) throws SQLException
	{
		prepared.setLong(arg0, arg1);
	}

	@Override
	public void setNCharacterStream(final int arg0, final Reader arg1, final long arg2) throws SQLException
	{
		prepared.setNCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void setNCharacterStream(final int arg0, final Reader arg1) throws SQLException
	{
		prepared.setNCharacterStream(arg0, arg1);
	}

	@Override
	public void setNClob(final int arg0, final Reader arg1, final long arg2) throws SQLException
	{
		prepared.setNClob(arg0, arg1, arg2);
	}

	@Override
	public void setNClob(final int arg0, final Reader arg1) throws SQLException
	{
		prepared.setNClob(arg0, arg1);
	}

	@Override
	public void setNClob(final int arg0, final NClob arg1) throws SQLException
	{
		prepared.setNClob(arg0, arg1);
	}

	@Override
	public void setNString(final int arg0, final String arg1) throws SQLException
	{
		prepared.setNString(arg0, arg1);
	}

	@Override
	public void setNull(final int arg0, final int arg1, final String arg2) throws SQLException
	{
		prepared.setNull(arg0, arg1, arg2);
	}

	@Override
	public void setNull(final int arg0, final int arg1) throws SQLException
	{
		prepared.setNull(arg0, arg1);
	}

	@Override
	public void setObject(final int arg0, final Object arg1, final int arg2, final int arg3) throws SQLException
	{
		prepared.setObject(arg0, arg1, arg2, arg3);
	}

	@Override
	public void setObject(final int arg0, final Object arg1, final int arg2) throws SQLException
	{
		prepared.setObject(arg0, arg1, arg2);
	}

	@Override
	public void setObject(final int arg0, final Object arg1, final SQLType arg2, final int arg3) throws SQLException
	{
		prepared.setObject(arg0, arg1, arg2, arg3);
	}

	@Override
	public void setObject(final int arg0, final Object arg1, final SQLType arg2) throws SQLException
	{
		prepared.setObject(arg0, arg1, arg2);
	}

	@Override
	public void setObject(final int arg0, final Object arg1) throws SQLException
	{
		prepared.setObject(arg0, arg1);
	}

	@Override
	public void setRef(final int arg0, final Ref arg1) throws SQLException
	{
		prepared.setRef(arg0, arg1);
	}

	@Override
	public void setRowId(final int arg0, final RowId arg1) throws SQLException
	{
		prepared.setRowId(arg0, arg1);
	}

	@Override
	public void setSQLXML(final int arg0, final SQLXML arg1) throws SQLException
	{
		prepared.setSQLXML(arg0, arg1);
	}

	@Override
	public void setShort(final int arg0, final short arg1) throws SQLException
	{
		prepared.setShort(arg0, arg1);
	}

	@Override
	public void setString(final int arg0, final String arg1) throws SQLException
	{
		prepared.setString(arg0, arg1);
	}

	@Override
	public void setTime(final int arg0, final Time arg1, final Calendar arg2) throws SQLException
	{
		prepared.setTime(arg0, arg1, arg2);
	}

	@Override
	public void setTime(final int arg0, final Time arg1) throws SQLException
	{
		prepared.setTime(arg0, arg1);
	}

	@Override
	public void setTimestamp(final int arg0, final Timestamp arg1, final Calendar arg2) throws SQLException
	{
		prepared.setTimestamp(arg0, arg1, arg2);
	}

	@Override
	public void setTimestamp(final int arg0, final Timestamp arg1) throws SQLException
	{
		prepared.setTimestamp(arg0, arg1);
	}

	@Override
	public void setURL(final int arg0, final URL arg1) throws SQLException
	{
		prepared.setURL(arg0, arg1);
	}

	@Override
	public void setUnicodeStream(final int arg0, final InputStream arg1, final int arg2) throws SQLException
	{
		prepared.setUnicodeStream(arg0, arg1, arg2);
	}
}
