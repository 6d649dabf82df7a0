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
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLType;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;


/**
 * A result set of a {@link StatementImpl}; closing it tells the statement.
 */
public class ResultSetImpl implements ResultSet
{
	private final StatementImpl statement;
	private final ResultSet resultSet;

	/**
	 * @param statement
	 *           the statement of the result set, or null if it isn't a {@link StatementImpl}
	 */
	public ResultSetImpl(final StatementImpl statement, final ResultSet resultSet)
	{
		this.statement = statement;
		this.resultSet = resultSet;
	}

	@Override
	public void close() throws SQLException
	{
		resultSet.close();
		if (statement != null)
		{
			statement.notifyResultSetClosed(this);
		}
	}

	@Override
	public boolean absolute(final int arg0) throws SQLException
	{
		return resultSet.absolute(arg0);
	}

	@Override
	public void afterLast() throws SQLException
	{
		resultSet.afterLast();
	}

	@Override
	public void beforeFirst() throws SQLException
	{
		resultSet.beforeFirst();
	}

	@Override
	public void cancelRowUpdates() throws SQLException
	{
		resultSet.cancelRowUpdates();
	}

	@Override
	public void clearWarnings() throws SQLException
	{
		resultSet.clearWarnings();
	}

	@Override
	public void deleteRow() throws SQLException
	{
		resultSet.deleteRow();
	}

	@Override
	public int findColumn(final String arg0) throws SQLException
	{
		return resultSet.findColumn(arg0);
	}

	@Override
	public boolean first() throws SQLException
	{
		return resultSet.first();
	}

	@Override
	public Array getArray(final String arg0) throws SQLException
	{
		return resultSet.getArray(arg0);
	}

	@Override
	public Array getArray(final int arg0) throws SQLException
	{
		return resultSet.getArray(arg0);
	}

	@Override
	public InputStream getAsciiStream(final String arg0) throws SQLException
	{
		return resultSet.getAsciiStream(arg0);
	}

	@Override
	public InputStream getAsciiStream(final int arg0) throws SQLException
	{
		return resultSet.getAsciiStream(arg0);
	}

	@Override
	public BigDecimal getBigDecimal(final String arg0, final int arg1) throws SQLException
	{
		return resultSet.getBigDecimal(arg0, arg1);
	}

	@Override
	public BigDecimal getBigDecimal(final String arg0) throws SQLException
	{
		return resultSet.getBigDecimal(arg0);
	}

	@Override
	public BigDecimal getBigDecimal(final int arg0, final int arg1) throws SQLException
	{
		return resultSet.getBigDecimal(arg0, arg1);
	}

	@Override
	public BigDecimal getBigDecimal(final int arg0) throws SQLException
	{
		return resultSet.getBigDecimal(arg0);
	}

	@Override
	public InputStream getBinaryStream(final String arg0) throws SQLException
	{
		return resultSet.getBinaryStream(arg0);
	}

	@Override
	public InputStream getBinaryStream(final int arg0) throws SQLException
	{
		return resultSet.getBinaryStream(arg0);
	}

	@Override
	public Blob getBlob(final String arg0) throws SQLException
	{
		return resultSet.getBlob(arg0);
	}

	@Override
	public Blob getBlob(final int arg0) throws SQLException
	{
		return resultSet.getBlob(arg0);
	}

	@Override
	public boolean getBoolean(final String arg0) throws SQLException
	{
		return resultSet.getBoolean(arg0);
	}

	@Override
	public boolean getBoolean(final int arg0) throws SQLException
	{
		return resultSet.getBoolean(arg0);
	}

	@Override
	public byte getByte(final String arg0) throws SQLException
	{
		return resultSet.getByte(arg0);
	}

	@Override
	public byte getByte(final int arg0) throws SQLException
	{
		return resultSet.getByte(arg0);
	}

	@Override
	public byte[] getBytes(final String arg0) throws SQLException
	{
		return resultSet.getBytes(arg0);
	}

	@Override
	public byte[] getBytes(final int arg0) throws SQLException
	{
		return resultSet.getBytes(arg0);
	}

	@Override
	public Reader getCharacterStream(final String arg0) throws SQLException
	{
		return resultSet.getCharacterStream(arg0);
	}

	@Override
	public Reader getCharacterStream(final int arg0) throws SQLException
	{
		return resultSet.getCharacterStream(arg0);
	}

	@Override
	public Clob getClob(final String arg0) throws SQLException
	{
		return resultSet.getClob(arg0);
	}

	@Override
	public Clob getClob(final int arg0) throws SQLException
	{
		return resultSet.getClob(arg0);
	}

	@Override
	public int getConcurrency() throws SQLException
	{
		return resultSet.getConcurrency();
	}

	@Override
	public String getCursorName() throws SQLException
	{
		return resultSet.getCursorName();
	}

	@Override
	public Date getDate(final String arg0, final Calendar arg1) throws SQLException
	{
		return resultSet.getDate(arg0, arg1);
	}

	@Override
	public Date getDate(final String arg0) throws SQLException
	{
		return resultSet.getDate(arg0);
	}

	@Override
	public Date getDate(final int arg0, final Calendar arg1) throws SQLException
	{
		return resultSet.getDate(arg0, arg1);
	}

	@Override
	public Date getDate(final int arg0) throws SQLException
	{
		return resultSet.getDate(arg0);
	}

	@Override
	public double getDouble(final String arg0) throws SQLException
	{
		return resultSet.getDouble(arg0);
	}

	@Override
	public double getDouble(final int arg0) throws SQLException
	{
		return resultSet.getDouble(arg0);
	}

	@Override
	public int getFetchDirection() throws SQLException
	{
		return resultSet.getFetchDirection();
	}

	@Override
	public int getFetchSize() throws SQLException
	{
		return resultSet.getFetchSize();
	}

	@Override
	public float getFloat(final String arg0) throws SQLException
	{
		return resultSet.getFloat(arg0);
	}

	@Override
	public float getFloat(final int arg0) throws SQLException
	{
		return resultSet.getFloat(arg0);
	}

	@Override
	public int getHoldability() throws SQLException
	{
		return resultSet.getHoldability();
	}

	@Override
	public int getInt(final String arg0) throws SQLException
	{
		return resultSet.getInt(arg0);
	}

	@Override
	public int getInt(final int arg0) throws SQLException
	{
		return resultSet.getInt(arg0);
	}

	@Override
	public long getLong(final String arg0) throws SQLException
	{
		return resultSet.getLong(arg0);
	}

	@Override
	public long getLong(final int arg0) throws SQLException
	{
		return resultSet.getLong(arg0);
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException
	{
		return resultSet.getMetaData();
	}

	@Override
	public Reader getNCharacterStream(final String arg0) throws SQLException
	{
		return resultSet.getNCharacterStream(arg0);
	}

	@Override
	public Reader getNCharacterStream(final int arg0) throws SQLException
	{
		return resultSet.getNCharacterStream(arg0);
	}

	@Override
	public NClob getNClob(final String arg0) throws SQLException
	{
		return resultSet.getNClob(arg0);
	}

	@Override
	public NClob getNClob(final int arg0) throws SQLException
	{
		return resultSet.getNClob(arg0);
	}

	@Override
	public String getNString(final String arg0) throws SQLException
	{
		return resultSet.getNString(arg0);
	}

	@Override
	public String getNString(final int arg0) throws SQLException
	{
		return resultSet.getNString(arg0);
	}

	@Override
	public <T> T getObject(final String arg0, final Class<T> arg1) throws SQLException
	{
		return resultSet.getObject(arg0, arg1);
	}

	@Override
	public Object getObject(final String arg0, final Map<String, Class<?>> arg1) throws SQLException
	{
		return resultSet.getObject(arg0, arg1);
	}

	@Override
	public Object getObject(final String arg0) throws SQLException
	{
		return resultSet.getObject(arg0);
	}

	@Override
	public <T> T getObject(final int arg0, final Class<T> arg1) throws SQLException
	{
		return resultSet.getObject(arg0, arg1);
	}

	@Override
	public Object getObject(final int arg0, final Map<String, Class<?>> arg1) throws SQLException
	{
		return resultSet.getObject(arg0, arg1);
	}

	@Override
	public Object getObject(final int arg0) throws SQLException
	{
		return resultSet.getObject(arg0);
	}

	@Override
	public Ref getRef(final String arg0) throws SQLException
	{
		return resultSet.getRef(arg0);
	}

	@Override
	public Ref getRef(final int arg0) throws SQLException
	{
		return resultSet.getRef(arg0);
	}

	@Override
	public RowId getRowId(final String arg0) throws SQLException
	{
		return resultSet.getRowId(arg0);
	}

	@Override
	public RowId getRowId(final int arg0) throws SQLException
	{
		return resultSet.getRowId(arg0);
	}

	@Override
	public int getRow() throws SQLException
	{
		return resultSet.getRow();
	}

	@Override
	public SQLXML getSQLXML(final String arg0) throws SQLException
	{
		return resultSet.getSQLXML(arg0);
	}

	@Override
	public SQLXML getSQLXML(final int arg0) throws SQLException
	{
		return resultSet.getSQLXML(arg0);
	}

	@Override
	public short getShort(final String arg0) throws SQLException
	{
		return resultSet.getShort(arg0);
	}

	@Override
	public short getShort(final int arg0) throws SQLException
	{
		return resultSet.getShort(arg0);
	}

	@Override
	public Statement getStatement() throws SQLException
	{
		return statement != null ? statement : resultSet.getStatement();
	}

	@Override
	public String getString(final String arg0) throws SQLException
	{
		return resultSet.getString(arg0);
	}

	@Override
	public String getString(final int arg0) throws SQLException
	{
		return resultSet.getString(arg0);
	}

	@Override
	public Time getTime(final String arg0, final Calendar arg1) throws SQLException
	{
		return resultSet.getTime(arg0, arg1);
	}

	@Override
	public Time getTime(final String arg0) throws SQLException
	{
		return resultSet.getTime(arg0);
	}

	@Override
	public Time getTime(final int arg0, final Calendar arg1) throws SQLException
	{
		return resultSet.getTime(arg0, arg1);
	}

	@Override
	public Time getTime(final int arg0) throws SQLException
	{
		return resultSet.getTime(arg0);
	}

	@Override
	public Timestamp getTimestamp(final String arg0, final Calendar arg1) throws SQLException
	{
		return resultSet.getTimestamp(arg0, arg1);
	}

	@Override
	public Timestamp getTimestamp(final String arg0) throws SQLException
	{
		return resultSet.getTimestamp(arg0);
	}

	@Override
	public Timestamp getTimestamp(final int arg0, final Calendar arg1) throws SQLException
	{
		return resultSet.getTimestamp(arg0, arg1);
	}

	@Override
	public Timestamp getTimestamp(final int arg0) throws SQLException
	{
		return resultSet.getTimestamp(arg0);
	}

	@Override
	public int getType() throws SQLException
	{
		return resultSet.getType();
	}

	@Override
	public URL getURL(final String arg0) throws SQLException
	{
		return resultSet.getURL(arg0);
	}

	@Override
	public URL getURL(final int arg0) throws SQLException
	{
		return resultSet.getURL(arg0);
	}

	@Override
	public InputStream getUnicodeStream(final String arg0) throws SQLException
	{
		return resultSet.getUnicodeStream(arg0);
	}

	@Override
	public InputStream getUnicodeStream(final int arg0) throws SQLException
	{
		return resultSet.getUnicodeStream(arg0);
	}

	@Override
	public SQLWarning getWarnings() throws SQLException
	{
		return resultSet.getWarnings();
	}

	@Override
	public void insertRow() throws SQLException
	{
		resultSet.insertRow();
	}

	@Override
	public boolean isAfterLast() throws SQLException
	{
		return resultSet.isAfterLast();
	}

	@Override
	public boolean isBeforeFirst() throws SQLException
	{
		return resultSet.isBeforeFirst();
	}

	@Override
	public boolean isClosed() throws SQLException
	{
		return resultSet.isClosed();
	}

	@Override
	public boolean isFirst() throws SQLException
	{
		return resultSet.isFirst();
	}

	@Override
	public boolean isLast() throws SQLException
	{
		return resultSet.isLast();
	}

	@Override
	public boolean isWrapperFor(final Class<?> arg0) throws SQLException
	{
		return resultSet.isWrapperFor(arg0);
	}

	@Override
	public boolean last() throws SQLException
	{
		return resultSet.last();
	}

	@Override
	public void moveToCurrentRow() throws SQLException
	{
		resultSet.moveToCurrentRow();
	}

	@Override
	public void moveToInsertRow() throws SQLException
	{
		resultSet.moveToInsertRow();
	}

	@Override
	public boolean next() throws SQLException
	{
		return resultSet.next();
	}

	@Override
	public boolean previous() throws SQLException
	{
		return resultSet.previous();
	}

	@Override
	public void refreshRow() throws SQLException
	{
		resultSet.refreshRow();
	}

	@Override
	public boolean relative(final int arg0) throws SQLException
	{
		return resultSet.relative(arg0);
	}

	@Override
	public boolean rowDeleted() throws SQLException
	{
		return resultSet.rowDeleted();
	}

	@Override
	public boolean rowInserted() throws SQLException
	{
		return resultSet.rowInserted();
	}

	@Override
	public boolean rowUpdated() throws SQLException
	{
		return resultSet.rowUpdated();
	}

	@Override
	public void setFetchDirection(final int arg0) throws SQLException
	{
		resultSet.setFetchDirection(arg0);
	}

	@Override
	public void setFetchSize(final int arg0) throws SQLException
	{
		resultSet.setFetchSize(arg0);
	}

	@Override
	public <T> T unwrap(final Class<T> arg0) throws SQLException
	{
		return resultSet.unwrap(arg0);
	}

	@Override
	public void updateArray(final String arg0, final Array arg1) throws SQLException
	{
		resultSet.updateArray(arg0, arg1);
	}

	@Override
	public void updateArray(final int arg0, final Array arg1) throws SQLException
	{
		resultSet.updateArray(arg0, arg1);
	}

	@Override
	public void updateAsciiStream(final String arg0, final InputStream arg1, final int arg2) throws SQLException
	{
		resultSet.updateAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void updateAsciiStream(final String arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		resultSet.updateAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void updateAsciiStream(final String arg0, final InputStream arg1) throws SQLException
	{
		resultSet.updateAsciiStream(arg0, arg1);
	}

	@Override
	public void updateAsciiStream(final int arg0, final InputStream arg1, final int arg2) throws SQLException
	{
		resultSet.updateAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void updateAsciiStream(final int arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		resultSet.updateAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void updateAsciiStream(final int arg0, final InputStream arg1) throws SQLException
	{
		resultSet.updateAsciiStream(arg0, arg1);
	}

	@Override
	public void updateBigDecimal(final String arg0, final BigDecimal arg1) throws SQLException
	{
		resultSet.updateBigDecimal(arg0, arg1);
	}

	@Override
	public void updateBigDecimal(final int arg0, final BigDecimal arg1) throws SQLException
	{
		resultSet.updateBigDecimal(arg0, arg1);
	}

	@Override
	public void updateBinaryStream(final String arg0, final InputStream arg1, final int arg2) throws SQLException
	{
		resultSet.updateBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void updateBinaryStream(final String arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		resultSet.updateBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void updateBinaryStream(final String arg0, final InputStream arg1) throws SQLException
	{
		resultSet.updateBinaryStream(arg0, arg1);
	}

	@Override
	public void updateBinaryStream(final int arg0, final InputStream arg1, final int arg2) throws SQLException
	{
		resultSet.updateBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void updateBinaryStream(final int arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		resultSet.updateBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void updateBinaryStream(final int arg0, final InputStream arg1) throws SQLException
	{
		resultSet.updateBinaryStream(arg0, arg1);
	}

	@Override
	public void updateBlob(final String arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		resultSet.updateBlob(arg0, arg1, arg2);
	}

	@Override
	public void updateBlob(final String arg0, final InputStream arg1) throws SQLException
	{
		resultSet.updateBlob(arg0, arg1);
	}

	@Override
	public void updateBlob(final String arg0, final Blob arg1) throws SQLException
	{
		resultSet.updateBlob(arg0, arg1);
	}

	@Override
	public void updateBlob(final int arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		resultSet.updateBlob(arg0, arg1, arg2);
	}

	@Override
	public void updateBlob(final int arg0, final InputStream arg1) throws SQLException
	{
		resultSet.updateBlob(arg0, arg1);
	}

	@Override
	public void updateBlob(final int arg0, final Blob arg1) throws SQLException
	{
		resultSet.updateBlob(arg0, arg1);
	}

	@Override
	public void updateBoolean(final String arg0, final boolean arg1) throws SQLException
	{
		resultSet.updateBoolean(arg0, arg1);
	}

	@Override
	public void updateBoolean(final int arg0, final boolean arg1) throws SQLException
	{
		resultSet.updateBoolean(arg0, arg1);
	}

	@Override
	public void updateByte(final String arg0, final byte arg1) throws SQLException
	{
		resultSet.updateByte(arg0, arg1);
	}

	@Override
	public void updateByte(final int arg0, final byte arg1) throws SQLException
	{
		resultSet.updateByte(arg0, arg1);
	}

	@Override
	public void updateBytes(final String arg0, final byte[] arg1) throws SQLException
	{
		resultSet.updateBytes(arg0, arg1);
	}

	@Override
	public void updateBytes(final int arg0, final byte[] arg1) throws SQLException
	{
		resultSet.updateBytes(arg0, arg1);
	}

	@Override
	public void updateCharacterStream(final String arg0, final Reader arg1, final int arg2) throws SQLException
	{
		resultSet.updateCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void updateCharacterStream(final String arg0, final Reader arg1, final long arg2) throws SQLException
	{
		resultSet.updateCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void updateCharacterStream(final String arg0, final Reader arg1) throws SQLException
	{
		resultSet.updateCharacterStream(arg0, arg1);
	}

	@Override
	public void updateCharacterStream(final int arg0, final Reader arg1, final int arg2) throws SQLException
	{
		resultSet.updateCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void updateCharacterStream(final int arg0, final Reader arg1, final long arg2) throws SQLException
	{
		resultSet.updateCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void updateCharacterStream(final int arg0, final Reader arg1) throws SQLException
	{
		resultSet.updateCharacterStream(arg0, arg1);
	}

	@Override
	public void updateClob(final String arg0, final Reader arg1, final long arg2) throws SQLException
	{
		resultSet.updateClob(arg0, arg1, arg2);
	}

	@Override
	public void updateClob(final String arg0, final Reader arg1) throws SQLException
	{
		resultSet.updateClob(arg0, arg1);
	}

	@Override
	public void updateClob(final String arg0, final Clob arg1) throws SQLException
	{
		resultSet.updateClob(arg0, arg1);
	}

	@Override
	public void updateClob(final int arg0, final Reader arg1, final long arg2) throws SQLException
	{
		resultSet.updateClob(arg0, arg1, arg2);
	}

	@Override
	public void updateClob(final int arg0, final Reader arg1) throws SQLException
	{
		resultSet.updateClob(arg0, arg1);
	}

	@Override
	public void updateClob(final int arg0, final Clob arg1) throws SQLException
	{
		resultSet.updateClob(arg0, arg1);
	}

	@Override
	public void updateDate(final String arg0, final Date arg1) throws SQLException
	{
		resultSet.updateDate(arg0, arg1);
	}

	@Override
	public void updateDate(final int arg0, final Date arg1) throws SQLException
	{
		resultSet.updateDate(arg0, arg1);
	}

	@Override
	public void updateDouble(final String arg0, final double arg1) throws SQLException
	{
		resultSet.updateDouble(arg0, arg1);
	}

	@Override
	public void updateDouble(final int arg0, final double arg1) throws SQLException
	{
		resultSet.updateDouble(arg0, arg1);
	}

	@Override
	public void updateFloat(final String arg0, final float arg1) throws SQLException
	{
		resultSet.updateFloat(arg0, arg1);
	}

	@Override
	public void updateFloat(final int arg0, final float arg1) throws SQLException
	{
		resultSet.updateFloat(arg0, arg1);
	}

	@Override
	public void updateInt(final String arg0, final int arg1) throws SQLException
	{
		resultSet.updateInt(arg0, arg1);
	}

	@Override
	public void updateInt(final int arg0, final int arg1) throws SQLException
	{
		resultSet.updateInt(arg0, arg1);
	}

	@Override
	public void updateLong(final String arg0, final long arg1) throws SQLException
	{
		resultSet.updateLong(arg0, arg1);
	}

	@Override
	public void updateLong(final int arg0, final long arg1) throws SQLException
	{
		resultSet.updateLong(arg0, arg1);
	}

	@Override
	public void updateNCharacterStream(final String arg0, final Reader arg1, final long arg2) throws SQLException
	{
		resultSet.updateNCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void updateNCharacterStream(final String arg0, final Reader arg1) throws SQLException
	{
		resultSet.updateNCharacterStream(arg0, arg1);
	}

	@Override
	public void updateNCharacterStream(final int arg0, final Reader arg1, final long arg2) throws SQLException
	{
		resultSet.updateNCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void updateNCharacterStream(final int arg0, final Reader arg1) throws SQLException
	{
		resultSet.updateNCharacterStream(arg0, arg1);
	}

	@Override
	public void updateNClob(final String arg0, final Reader arg1, final long arg2) throws SQLException
	{
		resultSet.updateNClob(arg0, arg1, arg2);
	}

	@Override
	public void updateNClob(final String arg0, final Reader arg1) throws SQLException
	{
		resultSet.updateNClob(arg0, arg1);
	}

	@Override
	public void updateNClob(final String arg0, final NClob arg1) throws SQLException
	{
		resultSet.updateNClob(arg0, arg1);
	}

	@Override
	public void updateNClob(final int arg0, final Reader arg1, final long arg2) throws SQLException
	{
		resultSet.updateNClob(arg0, arg1, arg2);
	}

	@Override
	public void updateNClob(final int arg0, final Reader arg1) throws SQLException
	{
		resultSet.updateNClob(arg0, arg1);
	}

	@Override
	public void updateNClob(final int arg0, final NClob arg1) throws SQLException
	{
		resultSet.updateNClob(arg0, arg1);
	}

	@Override
	public void updateNString(final String arg0, final String arg1) throws SQLException
	{
		resultSet.updateNString(arg0, arg1);
	}

	@Override
	public void updateNString(final int arg0, final String arg1) throws SQLException
	{
		resultSet.updateNString(arg0, arg1);
	}

	@Override
	public void updateNull(final String arg0) throws SQLException
	{
		resultSet.updateNull(arg0);
	}

	@Override
	public void updateNull(final int arg0) throws SQLException
	{
		resultSet.updateNull(arg0);
	}

	@Override
	public void updateObject(final String arg0, final Object arg1, final int arg2) throws SQLException
	{
		resultSet.updateObject(arg0, arg1, arg2);
	}

	@Override
	public void updateObject(final String arg0, final Object arg1, final SQLType arg2, final int arg3) throws SQLException
	{
		resultSet.updateObject(arg0, arg1, arg2, arg3);
	}

	@Override
	public void updateObject(final String arg0, final Object arg1, final SQLType arg2) throws SQLException
	{
		resultSet.updateObject(arg0, arg1, arg2);
	}

	@Override
	public void updateObject(final String arg0, final Object arg1) throws SQLException
	{
		resultSet.updateObject(arg0, arg1);
	}

	@Override
	public void updateObject(final int arg0, final Object arg1, final int arg2) throws SQLException
	{
		resultSet.updateObject(arg0, arg1, arg2);
	}

	@Override
	public void updateObject(final int arg0, final Object arg1, final SQLType arg2, final int arg3) throws SQLException
	{
		resultSet.updateObject(arg0, arg1, arg2, arg3);
	}

	@Override
	public void updateObject(final int arg0, final Object arg1, final SQLType arg2) throws SQLException
	{
		resultSet.updateObject(arg0, arg1, arg2);
	}

	@Override
	public void updateObject(final int arg0, final Object arg1) throws SQLException
	{
		resultSet.updateObject(arg0, arg1);
	}

	@Override
	public void updateRef(final String arg0, final Ref arg1) throws SQLException
	{
		resultSet.updateRef(arg0, arg1);
	}

	@Override
	public void updateRef(final int arg0, final Ref arg1) throws SQLException
	{
		resultSet.updateRef(arg0, arg1);
	}

	@Override
	public void updateRowId(final String arg0, final RowId arg1) throws SQLException
	{
		resultSet.updateRowId(arg0, arg1);
	}

	@Override
	public void updateRowId(final int arg0, final RowId arg1) throws SQLException
	{
		resultSet.updateRowId(arg0, arg1);
	}

	@Override
	public void updateRow() throws SQLException
	{
		resultSet.updateRow();
	}

	@Override
	public void updateSQLXML(final String arg0, final SQLXML arg1) throws SQLException
	{
		resultSet.updateSQLXML(arg0, arg1);
	}

	@Override
	public void updateSQLXML(final int arg0, final SQLXML arg1) throws SQLException
	{
		resultSet.updateSQLXML(arg0, arg1);
	}

	@Override
	public void updateShort(final String arg0, final short arg1) throws SQLException
	{
		resultSet.updateShort(arg0, arg1);
	}

	@Override
	public void updateShort(final int arg0, final short arg1) throws SQLException
	{
		resultSet.updateShort(arg0, arg1);
	}

	@Override
	public void updateString(final String arg0, final String arg1) throws SQLException
	{
		resultSet.updateString(arg0, arg1);
	}

	@Override
	public void updateString(final int arg0, final String arg1) throws SQLException
	{
		resultSet.updateString(arg0, arg1);
	}

	@Override
	public void updateTime(final String arg0, final Time arg1) throws SQLException
	{
		resultSet.updateTime(arg0, arg1);
	}

	@Override
	public void updateTime(final int arg0, final Time arg1) throws SQLException
	{
		resultSet.updateTime(arg0, arg1);
	}

	@Override
	public void updateTimestamp(final String arg0, final Timestamp arg1) throws SQLException
	{
		resultSet.updateTimestamp(arg0, arg1);
	}

	@Override
	public void updateTimestamp(final int arg0, final Timestamp arg1) throws SQLException
	{
		resultSet.updateTimestamp(arg0, arg1);
	}

	@Override
	public boolean wasNull() throws SQLException
	{
		return resultSet.wasNull();
	}
}
