package de.hybris.platform.virtualjdbc.db;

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
 * A result set that passes every call to the one it wraps; sub classes change single calls.
 */
public class DelegatingResultSet implements ResultSet
{
	private final ResultSet delegate;

	public DelegatingResultSet(final ResultSet delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public boolean absolute(final int arg0) throws SQLException
	{
		return delegate.absolute(arg0);
	}

	@Override
	public void afterLast() throws SQLException
	{
		delegate.afterLast();
	}

	@Override
	public void beforeFirst() throws SQLException
	{
		delegate.beforeFirst();
	}

	@Override
	public void cancelRowUpdates() throws SQLException
	{
		delegate.cancelRowUpdates();
	}

	@Override
	public void clearWarnings() throws SQLException
	{
		delegate.clearWarnings();
	}

	@Override
	public void close() throws SQLException
	{
		delegate.close();
	}

	@Override
	public void deleteRow() throws SQLException
	{
		delegate.deleteRow();
	}

	@Override
	public int findColumn(final String arg0) throws SQLException
	{
		return delegate.findColumn(arg0);
	}

	@Override
	public boolean first() throws SQLException
	{
		return delegate.first();
	}

	@Override
	public Array getArray(final String arg0) throws SQLException
	{
		return delegate.getArray(arg0);
	}

	@Override
	public Array getArray(final int arg0) throws SQLException
	{
		return delegate.getArray(arg0);
	}

	@Override
	public InputStream getAsciiStream(final String arg0) throws SQLException
	{
		return delegate.getAsciiStream(arg0);
	}

	@Override
	public InputStream getAsciiStream(final int arg0) throws SQLException
	{
		return delegate.getAsciiStream(arg0);
	}

	@Override
	public BigDecimal getBigDecimal(final String arg0, final int arg1) throws SQLException
	{
		return delegate.getBigDecimal(arg0, arg1);
	}

	@Override
	public BigDecimal getBigDecimal(final String arg0) throws SQLException
	{
		return delegate.getBigDecimal(arg0);
	}

	@Override
	public BigDecimal getBigDecimal(final int arg0, final int arg1) throws SQLException
	{
		return delegate.getBigDecimal(arg0, arg1);
	}

	@Override
	public BigDecimal getBigDecimal(final int arg0) throws SQLException
	{
		return delegate.getBigDecimal(arg0);
	}

	@Override
	public InputStream getBinaryStream(final String arg0) throws SQLException
	{
		return delegate.getBinaryStream(arg0);
	}

	@Override
	public InputStream getBinaryStream(final int arg0) throws SQLException
	{
		return delegate.getBinaryStream(arg0);
	}

	@Override
	public Blob getBlob(final String arg0) throws SQLException
	{
		return delegate.getBlob(arg0);
	}

	@Override
	public Blob getBlob(final int arg0) throws SQLException
	{
		return delegate.getBlob(arg0);
	}

	@Override
	public boolean getBoolean(final String arg0) throws SQLException
	{
		return delegate.getBoolean(arg0);
	}

	@Override
	public boolean getBoolean(final int arg0) throws SQLException
	{
		return delegate.getBoolean(arg0);
	}

	@Override
	public byte getByte(final String arg0) throws SQLException
	{
		return delegate.getByte(arg0);
	}

	@Override
	public byte getByte(final int arg0) throws SQLException
	{
		return delegate.getByte(arg0);
	}

	@Override
	public byte[] getBytes(final String arg0) throws SQLException
	{
		return delegate.getBytes(arg0);
	}

	@Override
	public byte[] getBytes(final int arg0) throws SQLException
	{
		return delegate.getBytes(arg0);
	}

	@Override
	public Reader getCharacterStream(final String arg0) throws SQLException
	{
		return delegate.getCharacterStream(arg0);
	}

	@Override
	public Reader getCharacterStream(final int arg0) throws SQLException
	{
		return delegate.getCharacterStream(arg0);
	}

	@Override
	public Clob getClob(final String arg0) throws SQLException
	{
		return delegate.getClob(arg0);
	}

	@Override
	public Clob getClob(final int arg0) throws SQLException
	{
		return delegate.getClob(arg0);
	}

	@Override
	public int getConcurrency() throws SQLException
	{
		return delegate.getConcurrency();
	}

	@Override
	public String getCursorName() throws SQLException
	{
		return delegate.getCursorName();
	}

	@Override
	public Date getDate(final String arg0, final Calendar arg1) throws SQLException
	{
		return delegate.getDate(arg0, arg1);
	}

	@Override
	public Date getDate(final String arg0) throws SQLException
	{
		return delegate.getDate(arg0);
	}

	@Override
	public Date getDate(final int arg0, final Calendar arg1) throws SQLException
	{
		return delegate.getDate(arg0, arg1);
	}

	@Override
	public Date getDate(final int arg0) throws SQLException
	{
		return delegate.getDate(arg0);
	}

	@Override
	public double getDouble(final String arg0) throws SQLException
	{
		return delegate.getDouble(arg0);
	}

	@Override
	public double getDouble(final int arg0) throws SQLException
	{
		return delegate.getDouble(arg0);
	}

	@Override
	public int getFetchDirection() throws SQLException
	{
		return delegate.getFetchDirection();
	}

	@Override
	public int getFetchSize() throws SQLException
	{
		return delegate.getFetchSize();
	}

	@Override
	public float getFloat(final String arg0) throws SQLException
	{
		return delegate.getFloat(arg0);
	}

	@Override
	public float getFloat(final int arg0) throws SQLException
	{
		return delegate.getFloat(arg0);
	}

	@Override
	public int getHoldability() throws SQLException
	{
		return delegate.getHoldability();
	}

	@Override
	public int getInt(final String arg0) throws SQLException
	{
		return delegate.getInt(arg0);
	}

	@Override
	public int getInt(final int arg0) throws SQLException
	{
		return delegate.getInt(arg0);
	}

	@Override
	public long getLong(final String arg0) throws SQLException
	{
		return delegate.getLong(arg0);
	}

	@Override
	public long getLong(final int arg0) throws SQLException
	{
		return delegate.getLong(arg0);
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException
	{
		return delegate.getMetaData();
	}

	@Override
	public Reader getNCharacterStream(final String arg0) throws SQLException
	{
		return delegate.getNCharacterStream(arg0);
	}

	@Override
	public Reader getNCharacterStream(final int arg0) throws SQLException
	{
		return delegate.getNCharacterStream(arg0);
	}

	@Override
	public NClob getNClob(final String arg0) throws SQLException
	{
		return delegate.getNClob(arg0);
	}

	@Override
	public NClob getNClob(final int arg0) throws SQLException
	{
		return delegate.getNClob(arg0);
	}

	@Override
	public String getNString(final String arg0) throws SQLException
	{
		return delegate.getNString(arg0);
	}

	@Override
	public String getNString(final int arg0) throws SQLException
	{
		return delegate.getNString(arg0);
	}

	@Override
	public <T> T getObject(final String arg0, final Class<T> arg1) throws SQLException
	{
		return delegate.getObject(arg0, arg1);
	}

	@Override
	public Object getObject(final String arg0, final Map<String, Class<?>> arg1) throws SQLException
	{
		return delegate.getObject(arg0, arg1);
	}

	@Override
	public Object getObject(final String arg0) throws SQLException
	{
		return delegate.getObject(arg0);
	}

	@Override
	public <T> T getObject(final int arg0, final Class<T> arg1) throws SQLException
	{
		return delegate.getObject(arg0, arg1);
	}

	@Override
	public Object getObject(final int arg0, final Map<String, Class<?>> arg1) throws SQLException
	{
		return delegate.getObject(arg0, arg1);
	}

	@Override
	public Object getObject(final int arg0) throws SQLException
	{
		return delegate.getObject(arg0);
	}

	@Override
	public Ref getRef(final String arg0) throws SQLException
	{
		return delegate.getRef(arg0);
	}

	@Override
	public Ref getRef(final int arg0) throws SQLException
	{
		return delegate.getRef(arg0);
	}

	@Override
	public RowId getRowId(final String arg0) throws SQLException
	{
		return delegate.getRowId(arg0);
	}

	@Override
	public RowId getRowId(final int arg0) throws SQLException
	{
		return delegate.getRowId(arg0);
	}

	@Override
	public int getRow() throws SQLException
	{
		return delegate.getRow();
	}

	@Override
	public SQLXML getSQLXML(final String arg0) throws SQLException
	{
		return delegate.getSQLXML(arg0);
	}

	@Override
	public SQLXML getSQLXML(final int arg0) throws SQLException
	{
		return delegate.getSQLXML(arg0);
	}

	@Override
	public short getShort(final String arg0) throws SQLException
	{
		return delegate.getShort(arg0);
	}

	@Override
	public short getShort(final int arg0) throws SQLException
	{
		return delegate.getShort(arg0);
	}

	@Override
	public Statement getStatement() throws SQLException
	{
		return delegate.getStatement();
	}

	@Override
	public String getString(final String arg0) throws SQLException
	{
		return delegate.getString(arg0);
	}

	@Override
	public String getString(final int arg0) throws SQLException
	{
		return delegate.getString(arg0);
	}

	@Override
	public Time getTime(final String arg0, final Calendar arg1) throws SQLException
	{
		return delegate.getTime(arg0, arg1);
	}

	@Override
	public Time getTime(final String arg0) throws SQLException
	{
		return delegate.getTime(arg0);
	}

	@Override
	public Time getTime(final int arg0, final Calendar arg1) throws SQLException
	{
		return delegate.getTime(arg0, arg1);
	}

	@Override
	public Time getTime(final int arg0) throws SQLException
	{
		return delegate.getTime(arg0);
	}

	@Override
	public Timestamp getTimestamp(final String arg0, final Calendar arg1) throws SQLException
	{
		return delegate.getTimestamp(arg0, arg1);
	}

	@Override
	public Timestamp getTimestamp(final String arg0) throws SQLException
	{
		return delegate.getTimestamp(arg0);
	}

	@Override
	public Timestamp getTimestamp(final int arg0, final Calendar arg1) throws SQLException
	{
		return delegate.getTimestamp(arg0, arg1);
	}

	@Override
	public Timestamp getTimestamp(final int arg0) throws SQLException
	{
		return delegate.getTimestamp(arg0);
	}

	@Override
	public int getType() throws SQLException
	{
		return delegate.getType();
	}

	@Override
	public URL getURL(final String arg0) throws SQLException
	{
		return delegate.getURL(arg0);
	}

	@Override
	public URL getURL(final int arg0) throws SQLException
	{
		return delegate.getURL(arg0);
	}

	@Override
	public InputStream getUnicodeStream(final String arg0) throws SQLException
	{
		return delegate.getUnicodeStream(arg0);
	}

	@Override
	public InputStream getUnicodeStream(final int arg0) throws SQLException
	{
		return delegate.getUnicodeStream(arg0);
	}

	@Override
	public SQLWarning getWarnings() throws SQLException
	{
		return delegate.getWarnings();
	}

	@Override
	public void insertRow() throws SQLException
	{
		delegate.insertRow();
	}

	@Override
	public boolean isAfterLast() throws SQLException
	{
		return delegate.isAfterLast();
	}

	@Override
	public boolean isBeforeFirst() throws SQLException
	{
		return delegate.isBeforeFirst();
	}

	@Override
	public boolean isClosed() throws SQLException
	{
		return delegate.isClosed();
	}

	@Override
	public boolean isFirst() throws SQLException
	{
		return delegate.isFirst();
	}

	@Override
	public boolean isLast() throws SQLException
	{
		return delegate.isLast();
	}

	@Override
	public boolean isWrapperFor(final Class<?> arg0) throws SQLException
	{
		return delegate.isWrapperFor(arg0);
	}

	@Override
	public boolean last() throws SQLException
	{
		return delegate.last();
	}

	@Override
	public void moveToCurrentRow() throws SQLException
	{
		delegate.moveToCurrentRow();
	}

	@Override
	public void moveToInsertRow() throws SQLException
	{
		delegate.moveToInsertRow();
	}

	@Override
	public boolean next() throws SQLException
	{
		return delegate.next();
	}

	@Override
	public boolean previous() throws SQLException
	{
		return delegate.previous();
	}

	@Override
	public void refreshRow() throws SQLException
	{
		delegate.refreshRow();
	}

	@Override
	public boolean relative(final int arg0) throws SQLException
	{
		return delegate.relative(arg0);
	}

	@Override
	public boolean rowDeleted() throws SQLException
	{
		return delegate.rowDeleted();
	}

	@Override
	public boolean rowInserted() throws SQLException
	{
		return delegate.rowInserted();
	}

	@Override
	public boolean rowUpdated() throws SQLException
	{
		return delegate.rowUpdated();
	}

	@Override
	public void setFetchDirection(final int arg0) throws SQLException
	{
		delegate.setFetchDirection(arg0);
	}

	@Override
	public void setFetchSize(final int arg0) throws SQLException
	{
		delegate.setFetchSize(arg0);
	}

	@Override
	public <T> T unwrap(final Class<T> arg0) throws SQLException
	{
		return delegate.unwrap(arg0);
	}

	@Override
	public void updateArray(final String arg0, final Array arg1) throws SQLException
	{
		delegate.updateArray(arg0, arg1);
	}

	@Override
	public void updateArray(final int arg0, final Array arg1) throws SQLException
	{
		delegate.updateArray(arg0, arg1);
	}

	@Override
	public void updateAsciiStream(final String arg0, final InputStream arg1, final int arg2) throws SQLException
	{
		delegate.updateAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void updateAsciiStream(final String arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		delegate.updateAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void updateAsciiStream(final String arg0, final InputStream arg1) throws SQLException
	{
		delegate.updateAsciiStream(arg0, arg1);
	}

	@Override
	public void updateAsciiStream(final int arg0, final InputStream arg1, final int arg2) throws SQLException
	{
		delegate.updateAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void updateAsciiStream(final int arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		delegate.updateAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void updateAsciiStream(final int arg0, final InputStream arg1) throws SQLException
	{
		delegate.updateAsciiStream(arg0, arg1);
	}

	@Override
	public void updateBigDecimal(final String arg0, final BigDecimal arg1) throws SQLException
	{
		delegate.updateBigDecimal(arg0, arg1);
	}

	@Override
	public void updateBigDecimal(final int arg0, final BigDecimal arg1) throws SQLException
	{
		delegate.updateBigDecimal(arg0, arg1);
	}

	@Override
	public void updateBinaryStream(final String arg0, final InputStream arg1, final int arg2) throws SQLException
	{
		delegate.updateBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void updateBinaryStream(final String arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		delegate.updateBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void updateBinaryStream(final String arg0, final InputStream arg1) throws SQLException
	{
		delegate.updateBinaryStream(arg0, arg1);
	}

	@Override
	public void updateBinaryStream(final int arg0, final InputStream arg1, final int arg2) throws SQLException
	{
		delegate.updateBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void updateBinaryStream(final int arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		delegate.updateBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void updateBinaryStream(final int arg0, final InputStream arg1) throws SQLException
	{
		delegate.updateBinaryStream(arg0, arg1);
	}

	@Override
	public void updateBlob(final String arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		delegate.updateBlob(arg0, arg1, arg2);
	}

	@Override
	public void updateBlob(final String arg0, final InputStream arg1) throws SQLException
	{
		delegate.updateBlob(arg0, arg1);
	}

	@Override
	public void updateBlob(final String arg0, final Blob arg1) throws SQLException
	{
		delegate.updateBlob(arg0, arg1);
	}

	@Override
	public void updateBlob(final int arg0, final InputStream arg1, final long arg2) throws SQLException
	{
		delegate.updateBlob(arg0, arg1, arg2);
	}

	@Override
	public void updateBlob(final int arg0, final InputStream arg1) throws SQLException
	{
		delegate.updateBlob(arg0, arg1);
	}

	@Override
	public void updateBlob(final int arg0, final Blob arg1) throws SQLException
	{
		delegate.updateBlob(arg0, arg1);
	}

	@Override
	public void updateBoolean(final String arg0, final boolean arg1) throws SQLException
	{
		delegate.updateBoolean(arg0, arg1);
	}

	@Override
	public void updateBoolean(final int arg0, final boolean arg1) throws SQLException
	{
		delegate.updateBoolean(arg0, arg1);
	}

	@Override
	public void updateByte(final String arg0, final byte arg1) throws SQLException
	{
		delegate.updateByte(arg0, arg1);
	}

	@Override
	public void updateByte(final int arg0, final byte arg1) throws SQLException
	{
		delegate.updateByte(arg0, arg1);
	}

	@Override
	public void updateBytes(final String arg0, final byte[] arg1) throws SQLException
	{
		delegate.updateBytes(arg0, arg1);
	}

	@Override
	public void updateBytes(final int arg0, final byte[] arg1) throws SQLException
	{
		delegate.updateBytes(arg0, arg1);
	}

	@Override
	public void updateCharacterStream(final String arg0, final Reader arg1, final int arg2) throws SQLException
	{
		delegate.updateCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void updateCharacterStream(final String arg0, final Reader arg1, final long arg2) throws SQLException
	{
		delegate.updateCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void updateCharacterStream(final String arg0, final Reader arg1) throws SQLException
	{
		delegate.updateCharacterStream(arg0, arg1);
	}

	@Override
	public void updateCharacterStream(final int arg0, final Reader arg1, final int arg2) throws SQLException
	{
		delegate.updateCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void updateCharacterStream(final int arg0, final Reader arg1, final long arg2) throws SQLException
	{
		delegate.updateCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void updateCharacterStream(final int arg0, final Reader arg1) throws SQLException
	{
		delegate.updateCharacterStream(arg0, arg1);
	}

	@Override
	public void updateClob(final String arg0, final Reader arg1, final long arg2) throws SQLException
	{
		delegate.updateClob(arg0, arg1, arg2);
	}

	@Override
	public void updateClob(final String arg0, final Reader arg1) throws SQLException
	{
		delegate.updateClob(arg0, arg1);
	}

	@Override
	public void updateClob(final String arg0, final Clob arg1) throws SQLException
	{
		delegate.updateClob(arg0, arg1);
	}

	@Override
	public void updateClob(final int arg0, final Reader arg1, final long arg2) throws SQLException
	{
		delegate.updateClob(arg0, arg1, arg2);
	}

	@Override
	public void updateClob(final int arg0, final Reader arg1) throws SQLException
	{
		delegate.updateClob(arg0, arg1);
	}

	@Override
	public void updateClob(final int arg0, final Clob arg1) throws SQLException
	{
		delegate.updateClob(arg0, arg1);
	}

	@Override
	public void updateDate(final String arg0, final Date arg1) throws SQLException
	{
		delegate.updateDate(arg0, arg1);
	}

	@Override
	public void updateDate(final int arg0, final Date arg1) throws SQLException
	{
		delegate.updateDate(arg0, arg1);
	}

	@Override
	public void updateDouble(final String arg0, final double arg1) throws SQLException
	{
		delegate.updateDouble(arg0, arg1);
	}

	@Override
	public void updateDouble(final int arg0, final double arg1) throws SQLException
	{
		delegate.updateDouble(arg0, arg1);
	}

	@Override
	public void updateFloat(final String arg0, final float arg1) throws SQLException
	{
		delegate.updateFloat(arg0, arg1);
	}

	@Override
	public void updateFloat(final int arg0, final float arg1) throws SQLException
	{
		delegate.updateFloat(arg0, arg1);
	}

	@Override
	public void updateInt(final String arg0, final int arg1) throws SQLException
	{
		delegate.updateInt(arg0, arg1);
	}

	@Override
	public void updateInt(final int arg0, final int arg1) throws SQLException
	{
		delegate.updateInt(arg0, arg1);
	}

	@Override
	public void updateLong(final String arg0, final long arg1) throws SQLException
	{
		delegate.updateLong(arg0, arg1);
	}

	@Override
	public void updateLong(final int arg0, final long arg1) throws SQLException
	{
		delegate.updateLong(arg0, arg1);
	}

	@Override
	public void updateNCharacterStream(final String arg0, final Reader arg1, final long arg2) throws SQLException
	{
		delegate.updateNCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void updateNCharacterStream(final String arg0, final Reader arg1) throws SQLException
	{
		delegate.updateNCharacterStream(arg0, arg1);
	}

	@Override
	public void updateNCharacterStream(final int arg0, final Reader arg1, final long arg2) throws SQLException
	{
		delegate.updateNCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void updateNCharacterStream(final int arg0, final Reader arg1) throws SQLException
	{
		delegate.updateNCharacterStream(arg0, arg1);
	}

	@Override
	public void updateNClob(final String arg0, final Reader arg1, final long arg2) throws SQLException
	{
		delegate.updateNClob(arg0, arg1, arg2);
	}

	@Override
	public void updateNClob(final String arg0, final Reader arg1) throws SQLException
	{
		delegate.updateNClob(arg0, arg1);
	}

	@Override
	public void updateNClob(final String arg0, final NClob arg1) throws SQLException
	{
		delegate.updateNClob(arg0, arg1);
	}

	@Override
	public void updateNClob(final int arg0, final Reader arg1, final long arg2) throws SQLException
	{
		delegate.updateNClob(arg0, arg1, arg2);
	}

	@Override
	public void updateNClob(final int arg0, final Reader arg1) throws SQLException
	{
		delegate.updateNClob(arg0, arg1);
	}

	@Override
	public void updateNClob(final int arg0, final NClob arg1) throws SQLException
	{
		delegate.updateNClob(arg0, arg1);
	}

	@Override
	public void updateNString(final String arg0, final String arg1) throws SQLException
	{
		delegate.updateNString(arg0, arg1);
	}

	@Override
	public void updateNString(final int arg0, final String arg1) throws SQLException
	{
		delegate.updateNString(arg0, arg1);
	}

	@Override
	public void updateNull(final String arg0) throws SQLException
	{
		delegate.updateNull(arg0);
	}

	@Override
	public void updateNull(final int arg0) throws SQLException
	{
		delegate.updateNull(arg0);
	}

	@Override
	public void updateObject(final String arg0, final Object arg1, final int arg2) throws SQLException
	{
		delegate.updateObject(arg0, arg1, arg2);
	}

	@Override
	public void updateObject(final String arg0, final Object arg1, final SQLType arg2, final int arg3) throws SQLException
	{
		delegate.updateObject(arg0, arg1, arg2, arg3);
	}

	@Override
	public void updateObject(final String arg0, final Object arg1, final SQLType arg2) throws SQLException
	{
		delegate.updateObject(arg0, arg1, arg2);
	}

	@Override
	public void updateObject(final String arg0, final Object arg1) throws SQLException
	{
		delegate.updateObject(arg0, arg1);
	}

	@Override
	public void updateObject(final int arg0, final Object arg1, final int arg2) throws SQLException
	{
		delegate.updateObject(arg0, arg1, arg2);
	}

	@Override
	public void updateObject(final int arg0, final Object arg1, final SQLType arg2, final int arg3) throws SQLException
	{
		delegate.updateObject(arg0, arg1, arg2, arg3);
	}

	@Override
	public void updateObject(final int arg0, final Object arg1, final SQLType arg2) throws SQLException
	{
		delegate.updateObject(arg0, arg1, arg2);
	}

	@Override
	public void updateObject(final int arg0, final Object arg1) throws SQLException
	{
		delegate.updateObject(arg0, arg1);
	}

	@Override
	public void updateRef(final String arg0, final Ref arg1) throws SQLException
	{
		delegate.updateRef(arg0, arg1);
	}

	@Override
	public void updateRef(final int arg0, final Ref arg1) throws SQLException
	{
		delegate.updateRef(arg0, arg1);
	}

	@Override
	public void updateRowId(final String arg0, final RowId arg1) throws SQLException
	{
		delegate.updateRowId(arg0, arg1);
	}

	@Override
	public void updateRowId(final int arg0, final RowId arg1) throws SQLException
	{
		delegate.updateRowId(arg0, arg1);
	}

	@Override
	public void updateRow() throws SQLException
	{
		delegate.updateRow();
	}

	@Override
	public void updateSQLXML(final String arg0, final SQLXML arg1) throws SQLException
	{
		delegate.updateSQLXML(arg0, arg1);
	}

	@Override
	public void updateSQLXML(final int arg0, final SQLXML arg1) throws SQLException
	{
		delegate.updateSQLXML(arg0, arg1);
	}

	@Override
	public void updateShort(final String arg0, final short arg1) throws SQLException
	{
		delegate.updateShort(arg0, arg1);
	}

	@Override
	public void updateShort(final int arg0, final short arg1) throws SQLException
	{
		delegate.updateShort(arg0, arg1);
	}

	@Override
	public void updateString(final String arg0, final String arg1) throws SQLException
	{
		delegate.updateString(arg0, arg1);
	}

	@Override
	public void updateString(final int arg0, final String arg1) throws SQLException
	{
		delegate.updateString(arg0, arg1);
	}

	@Override
	public void updateTime(final String arg0, final Time arg1) throws SQLException
	{
		delegate.updateTime(arg0, arg1);
	}

	@Override
	public void updateTime(final int arg0, final Time arg1) throws SQLException
	{
		delegate.updateTime(arg0, arg1);
	}

	@Override
	public void updateTimestamp(final String arg0, final Timestamp arg1) throws SQLException
	{
		delegate.updateTimestamp(arg0, arg1);
	}

	@Override
	public void updateTimestamp(final int arg0, final Timestamp arg1) throws SQLException
	{
		delegate.updateTimestamp(arg0, arg1);
	}

	@Override
	public boolean wasNull() throws SQLException
	{
		return delegate.wasNull();
	}
}
