/*
 * Wraps a JDBC ResultSet and passes every method of the interface, unchanged, to that one wrapped
 * set. It keeps no state of its own: cursor position, current row, pending updates, warnings and
 * the last-read column that wasNull reports on all live in the delegate. A sub class overrides
 * only the calls it wants to change and inherits plain pass-through for the rest. Calls reach the
 * delegate in the order the caller makes them, so JDBC's order rules hold as they would without
 * the wrapper. Those rules include reading a stream before the next column, calling wasNull right
 * after a getter, and calling updateRow after update calls.
 */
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
	/**
	 * Set once by the constructor and never checked for null; with a null delegate, every method
	 * throws NullPointerException when called.
	 */
	private final ResultSet delegate;

	/**
	 * Neither copies nor takes over the delegate. Any other holder of the same result set shares
	 * its cursor with this wrapper, and closing through either closes it for both.
	 */
	public DelegatingResultSet(final ResultSet delegate)
	{
		this.delegate = delegate;
	}

	/**
	 * Under JDBC, a positive row counts from the first row as 1 and a negative one from the end,
	 * so -1 is the last row. The result tells whether the cursor now stands on a row.
	 */
	@Override
	public boolean absolute(final int row) throws SQLException
	{
		return delegate.absolute(row);
	}

	/**
	 * Like the other scroll moves, this needs a scrollable delegate; a forward-only one throws
	 * SQLException.
	 */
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

	/**
	 * Drops the values set by update calls on the current row, as long as updateRow has not yet
	 * written them.
	 */
	@Override
	public void cancelRowUpdates() throws SQLException
	{
		delegate.cancelRowUpdates();
	}

	/**
	 * After this, getWarnings returns null until the delegate records a new warning.
	 */
	@Override
	public void clearWarnings() throws SQLException
	{
		delegate.clearWarnings();
	}

	/**
	 * Closes the wrapped set itself; the wrapper has nothing of its own to release. Later calls go
	 * on reaching the closed delegate, which decides whether they throw.
	 */
	@Override
	public void close() throws SQLException
	{
		delegate.close();
	}

	/**
	 * Deletes the delegate's current row from the set and from the database. This is not allowed
	 * while the cursor is on the insert row.
	 */
	@Override
	public void deleteRow() throws SQLException
	{
		delegate.deleteRow();
	}

	/**
	 * Maps a column label to the 1-based index used by the int overloads; e.g. a label naming the
	 * second column gives 2.
	 */
	@Override
	public int findColumn(final String columnLabel) throws SQLException
	{
		return delegate.findColumn(columnLabel);
	}

	/**
	 * Moves to the first row and returns false when the set is empty.
	 */
	@Override
	public boolean first() throws SQLException
	{
		return delegate.first();
	}

	@Override
	public Array getArray(final String columnLabel) throws SQLException
	{
		return delegate.getArray(columnLabel);
	}

	@Override
	public Array getArray(final int columnIndex) throws SQLException
	{
		return delegate.getArray(columnIndex);
	}

	@Override
	public InputStream getAsciiStream(final String columnLabel) throws SQLException
	{
		return delegate.getAsciiStream(columnLabel);
	}

	@Override
	public InputStream getAsciiStream(final int columnIndex) throws SQLException
	{
		return delegate.getAsciiStream(columnIndex);
	}

	/**
	 * This scale overload is deprecated in JDBC and is passed through unchanged; the overload
	 * without scale keeps the column's own scale.
	 */
	@Override
	public BigDecimal getBigDecimal(final String columnLabel, final int scale) throws SQLException
	{
		return delegate.getBigDecimal(columnLabel, scale);
	}

	@Override
	public BigDecimal getBigDecimal(final String columnLabel) throws SQLException
	{
		return delegate.getBigDecimal(columnLabel);
	}

	@Override
	public BigDecimal getBigDecimal(final int columnIndex, final int scale) throws SQLException
	{
		return delegate.getBigDecimal(columnIndex, scale);
	}

	@Override
	public BigDecimal getBigDecimal(final int columnIndex) throws SQLException
	{
		return delegate.getBigDecimal(columnIndex);
	}

	@Override
	public InputStream getBinaryStream(final String columnLabel) throws SQLException
	{
		return delegate.getBinaryStream(columnLabel);
	}

	@Override
	public InputStream getBinaryStream(final int columnIndex) throws SQLException
	{
		return delegate.getBinaryStream(columnIndex);
	}

	@Override
	public Blob getBlob(final String columnLabel) throws SQLException
	{
		return delegate.getBlob(columnLabel);
	}

	@Override
	public Blob getBlob(final int columnIndex) throws SQLException
	{
		return delegate.getBlob(columnIndex);
	}

	/**
	 * An SQL NULL reads as false here, so only wasNull, called next, tells a stored false from a
	 * null.
	 */
	@Override
	public boolean getBoolean(final String columnLabel) throws SQLException
	{
		return delegate.getBoolean(columnLabel);
	}

	@Override
	public boolean getBoolean(final int columnIndex) throws SQLException
	{
		return delegate.getBoolean(columnIndex);
	}

	@Override
	public byte getByte(final String columnLabel) throws SQLException
	{
		return delegate.getByte(columnLabel);
	}

	@Override
	public byte getByte(final int columnIndex) throws SQLException
	{
		return delegate.getByte(columnIndex);
	}

	/**
	 * Returns the column's raw bytes as the delegate's driver gives them, or null for SQL NULL.
	 */
	@Override
	public byte[] getBytes(final String columnLabel) throws SQLException
	{
		return delegate.getBytes(columnLabel);
	}

	@Override
	public byte[] getBytes(final int columnIndex) throws SQLException
	{
		return delegate.getBytes(columnIndex);
	}

	/**
	 * A stream or reader from the delegate must be read fully before another column is fetched or
	 * the cursor moves; otherwise the driver may already have discarded the data.
	 */
	@Override
	public Reader getCharacterStream(final String columnLabel) throws SQLException
	{
		return delegate.getCharacterStream(columnLabel);
	}

	@Override
	public Reader getCharacterStream(final int columnIndex) throws SQLException
	{
		return delegate.getCharacterStream(columnIndex);
	}

	@Override
	public Clob getClob(final String columnLabel) throws SQLException
	{
		return delegate.getClob(columnLabel);
	}

	@Override
	public Clob getClob(final int columnIndex) throws SQLException
	{
		return delegate.getClob(columnIndex);
	}

	/**
	 * Tells whether the delegate accepts the update calls below; a read-only set throws
	 * SQLException on them.
	 */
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

	/**
	 * The calendar supplies the time zone used to build the date when the database value carries
	 * none.
	 */
	@Override
	public Date getDate(final String columnLabel, final Calendar calendar) throws SQLException
	{
		return delegate.getDate(columnLabel, calendar);
	}

	@Override
	public Date getDate(final String columnLabel) throws SQLException
	{
		return delegate.getDate(columnLabel);
	}

	@Override
	public Date getDate(final int columnIndex, final Calendar calendar) throws SQLException
	{
		return delegate.getDate(columnIndex, calendar);
	}

	@Override
	public Date getDate(final int columnIndex) throws SQLException
	{
		return delegate.getDate(columnIndex);
	}

	@Override
	public double getDouble(final String columnLabel) throws SQLException
	{
		return delegate.getDouble(columnLabel);
	}

	@Override
	public double getDouble(final int columnIndex) throws SQLException
	{
		return delegate.getDouble(columnIndex);
	}

	@Override
	public int getFetchDirection() throws SQLException
	{
		return delegate.getFetchDirection();
	}

	/**
	 * The fetch size is only a hint to the delegate's driver about how many rows to fetch per
	 * round trip; zero leaves it to the driver.
	 */
	@Override
	public int getFetchSize() throws SQLException
	{
		return delegate.getFetchSize();
	}

	@Override
	public float getFloat(final String columnLabel) throws SQLException
	{
		return delegate.getFloat(columnLabel);
	}

	@Override
	public float getFloat(final int columnIndex) throws SQLException
	{
		return delegate.getFloat(columnIndex);
	}

	@Override
	public int getHoldability() throws SQLException
	{
		return delegate.getHoldability();
	}

	/**
	 * An SQL NULL reads as 0, like the other numeric getters, so wasNull must be checked to tell
	 * the two apart.
	 */
	@Override
	public int getInt(final String columnLabel) throws SQLException
	{
		return delegate.getInt(columnLabel);
	}

	@Override
	public int getInt(final int columnIndex) throws SQLException
	{
		return delegate.getInt(columnIndex);
	}

	@Override
	public long getLong(final String columnLabel) throws SQLException
	{
		return delegate.getLong(columnLabel);
	}

	@Override
	public long getLong(final int columnIndex) throws SQLException
	{
		return delegate.getLong(columnIndex);
	}

	/**
	 * Describes the delegate's columns, which are also this wrapper's columns, since no call
	 * changes them.
	 */
	@Override
	public ResultSetMetaData getMetaData() throws SQLException
	{
		return delegate.getMetaData();
	}

	@Override
	public Reader getNCharacterStream(final String columnLabel) throws SQLException
	{
		return delegate.getNCharacterStream(columnLabel);
	}

	@Override
	public Reader getNCharacterStream(final int columnIndex) throws SQLException
	{
		return delegate.getNCharacterStream(columnIndex);
	}

	@Override
	public NClob getNClob(final String columnLabel) throws SQLException
	{
		return delegate.getNClob(columnLabel);
	}

	@Override
	public NClob getNClob(final int columnIndex) throws SQLException
	{
		return delegate.getNClob(columnIndex);
	}

	@Override
	public String getNString(final String columnLabel) throws SQLException
	{
		return delegate.getNString(columnLabel);
	}

	@Override
	public String getNString(final int columnIndex) throws SQLException
	{
		return delegate.getNString(columnIndex);
	}

	/**
	 * Asks the driver to convert the column to the given class; an unsupported conversion throws
	 * SQLException.
	 */
	@Override
	public <T> T getObject(final String columnLabel, final Class<T> type) throws SQLException
	{
		return delegate.getObject(columnLabel, type);
	}

	/**
	 * The map gives Java classes for SQL user-defined types and is applied by the delegate.
	 */
	@Override
	public Object getObject(final String columnLabel, final Map<String, Class<?>> map) throws SQLException
	{
		return delegate.getObject(columnLabel, map);
	}

	@Override
	public Object getObject(final String columnLabel) throws SQLException
	{
		return delegate.getObject(columnLabel);
	}

	@Override
	public <T> T getObject(final int columnIndex, final Class<T> type) throws SQLException
	{
		return delegate.getObject(columnIndex, type);
	}

	@Override
	public Object getObject(final int columnIndex, final Map<String, Class<?>> map) throws SQLException
	{
		return delegate.getObject(columnIndex, map);
	}

	@Override
	public Object getObject(final int columnIndex) throws SQLException
	{
		return delegate.getObject(columnIndex);
	}

	@Override
	public Ref getRef(final String columnLabel) throws SQLException
	{
		return delegate.getRef(columnLabel);
	}

	@Override
	public Ref getRef(final int columnIndex) throws SQLException
	{
		return delegate.getRef(columnIndex);
	}

	@Override
	public RowId getRowId(final String columnLabel) throws SQLException
	{
		return delegate.getRowId(columnLabel);
	}

	@Override
	public RowId getRowId(final int columnIndex) throws SQLException
	{
		return delegate.getRowId(columnIndex);
	}

	/**
	 * Under JDBC this is the 1-based number of the current row, or 0 when the cursor is on no row.
	 */
	@Override
	public int getRow() throws SQLException
	{
		return delegate.getRow();
	}

	@Override
	public SQLXML getSQLXML(final String columnLabel) throws SQLException
	{
		return delegate.getSQLXML(columnLabel);
	}

	@Override
	public SQLXML getSQLXML(final int columnIndex) throws SQLException
	{
		return delegate.getSQLXML(columnIndex);
	}

	@Override
	public short getShort(final String columnLabel) throws SQLException
	{
		return delegate.getShort(columnLabel);
	}

	@Override
	public short getShort(final int columnIndex) throws SQLException
	{
		return delegate.getShort(columnIndex);
	}

	/**
	 * Returns the delegate's own statement, not a wrapping one. Result sets obtained again through
	 * that statement come without this wrapper.
	 */
	@Override
	public Statement getStatement() throws SQLException
	{
		return delegate.getStatement();
	}

	@Override
	public String getString(final String columnLabel) throws SQLException
	{
		return delegate.getString(columnLabel);
	}

	@Override
	public String getString(final int columnIndex) throws SQLException
	{
		return delegate.getString(columnIndex);
	}

	@Override
	public Time getTime(final String columnLabel, final Calendar calendar) throws SQLException
	{
		return delegate.getTime(columnLabel, calendar);
	}

	@Override
	public Time getTime(final String columnLabel) throws SQLException
	{
		return delegate.getTime(columnLabel);
	}

	@Override
	public Time getTime(final int columnIndex, final Calendar calendar) throws SQLException
	{
		return delegate.getTime(columnIndex, calendar);
	}

	@Override
	public Time getTime(final int columnIndex) throws SQLException
	{
		return delegate.getTime(columnIndex);
	}

	@Override
	public Timestamp getTimestamp(final String columnLabel, final Calendar calendar) throws SQLException
	{
		return delegate.getTimestamp(columnLabel, calendar);
	}

	@Override
	public Timestamp getTimestamp(final String columnLabel) throws SQLException
	{
		return delegate.getTimestamp(columnLabel);
	}

	@Override
	public Timestamp getTimestamp(final int columnIndex, final Calendar calendar) throws SQLException
	{
		return delegate.getTimestamp(columnIndex, calendar);
	}

	@Override
	public Timestamp getTimestamp(final int columnIndex) throws SQLException
	{
		return delegate.getTimestamp(columnIndex);
	}

	/**
	 * Tells whether scroll methods such as absolute, previous and relative are allowed on the
	 * delegate.
	 */
	@Override
	public int getType() throws SQLException
	{
		return delegate.getType();
	}

	@Override
	public URL getURL(final String columnLabel) throws SQLException
	{
		return delegate.getURL(columnLabel);
	}

	@Override
	public URL getURL(final int columnIndex) throws SQLException
	{
		return delegate.getURL(columnIndex);
	}

	/**
	 * Deprecated in JDBC in favour of getCharacterStream, and passed through unchanged.
	 */
	@Override
	public InputStream getUnicodeStream(final String columnLabel) throws SQLException
	{
		return delegate.getUnicodeStream(columnLabel);
	}

	@Override
	public InputStream getUnicodeStream(final int columnIndex) throws SQLException
	{
		return delegate.getUnicodeStream(columnIndex);
	}

	/**
	 * The head of the delegate's warning chain; the rest is reached through
	 * SQLWarning.getNextWarning.
	 */
	@Override
	public SQLWarning getWarnings() throws SQLException
	{
		return delegate.getWarnings();
	}

	/**
	 * The cursor must be on the insert row; the values set there by update calls become a new row
	 * in the set and the database.
	 */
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

	/**
	 * Answers for the delegate alone, so asking about this wrapper's own class gives whatever the
	 * delegate says, not true.
	 */
	@Override
	public boolean isWrapperFor(final Class<?> iface) throws SQLException
	{
		return delegate.isWrapperFor(iface);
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

	/**
	 * While the cursor stands here, update calls fill the new row, and insertRow writes it.
	 * moveToCurrentRow returns to the row held before.
	 */
	@Override
	public void moveToInsertRow() throws SQLException
	{
		delegate.moveToInsertRow();
	}

	/**
	 * The one cursor move every result set allows, forward-only ones included; it returns false
	 * after the last row.
	 */
	@Override
	public boolean next() throws SQLException
	{
		return delegate.next();
	}

	/**
	 * Needs a scrollable delegate and returns false once the cursor moves before the first row.
	 */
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

	/**
	 * Moves by a signed count from the current row; e.g. on row 5, relative(-2) lands on row 3,
	 * and relative(0) stays put.
	 */
	@Override
	public boolean relative(final int rows) throws SQLException
	{
		return delegate.relative(rows);
	}

	/**
	 * Whether the delegate can tell deleted rows at all depends on its driver, so a false here is
	 * not proof of anything.
	 */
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

	/**
	 * A hint to the delegate about the order rows will be read in; a forward-only delegate accepts
	 * only FETCH_FORWARD.
	 */
	@Override
	public void setFetchDirection(final int direction) throws SQLException
	{
		delegate.setFetchDirection(direction);
	}

	@Override
	public void setFetchSize(final int rows) throws SQLException
	{
		delegate.setFetchSize(rows);
	}

	/**
	 * Unwraps from the delegate, so this wrapper itself is never returned, even when its own class
	 * is asked for.
	 */
	@Override
	public <T> T unwrap(final Class<T> iface) throws SQLException
	{
		return delegate.unwrap(iface);
	}

	/**
	 * Each update call changes only the current row or the insert row. It reaches the database
	 * only after updateRow or insertRow; moving the cursor first discards it.
	 */
	@Override
	public void updateArray(final String columnLabel, final Array value) throws SQLException
	{
		delegate.updateArray(columnLabel, value);
	}

	@Override
	public void updateArray(final int columnIndex, final Array value) throws SQLException
	{
		delegate.updateArray(columnIndex, value);
	}

	/**
	 * Three forms of each stream update exist: int length, long length and no length. The form
	 * without a length makes the driver read the stream to its end.
	 */
	@Override
	public void updateAsciiStream(final String columnLabel, final InputStream value, final int length) throws SQLException
	{
		delegate.updateAsciiStream(columnLabel, value, length);
	}

	@Override
	public void updateAsciiStream(final String columnLabel, final InputStream value, final long length) throws SQLException
	{
		delegate.updateAsciiStream(columnLabel, value, length);
	}

	@Override
	public void updateAsciiStream(final String columnLabel, final InputStream value) throws SQLException
	{
		delegate.updateAsciiStream(columnLabel, value);
	}

	@Override
	public void updateAsciiStream(final int columnIndex, final InputStream value, final int length) throws SQLException
	{
		delegate.updateAsciiStream(columnIndex, value, length);
	}

	@Override
	public void updateAsciiStream(final int columnIndex, final InputStream value, final long length) throws SQLException
	{
		delegate.updateAsciiStream(columnIndex, value, length);
	}

	@Override
	public void updateAsciiStream(final int columnIndex, final InputStream value) throws SQLException
	{
		delegate.updateAsciiStream(columnIndex, value);
	}

	@Override
	public void updateBigDecimal(final String columnLabel, final BigDecimal value) throws SQLException
	{
		delegate.updateBigDecimal(columnLabel, value);
	}

	@Override
	public void updateBigDecimal(final int columnIndex, final BigDecimal value) throws SQLException
	{
		delegate.updateBigDecimal(columnIndex, value);
	}

	@Override
	public void updateBinaryStream(final String columnLabel, final InputStream value, final int length) throws SQLException
	{
		delegate.updateBinaryStream(columnLabel, value, length);
	}

	@Override
	public void updateBinaryStream(final String columnLabel, final InputStream value, final long length) throws SQLException
	{
		delegate.updateBinaryStream(columnLabel, value, length);
	}

	@Override
	public void updateBinaryStream(final String columnLabel, final InputStream value) throws SQLException
	{
		delegate.updateBinaryStream(columnLabel, value);
	}

	@Override
	public void updateBinaryStream(final int columnIndex, final InputStream value, final int length) throws SQLException
	{
		delegate.updateBinaryStream(columnIndex, value, length);
	}

	@Override
	public void updateBinaryStream(final int columnIndex, final InputStream value, final long length) throws SQLException
	{
		delegate.updateBinaryStream(columnIndex, value, length);
	}

	@Override
	public void updateBinaryStream(final int columnIndex, final InputStream value) throws SQLException
	{
		delegate.updateBinaryStream(columnIndex, value);
	}

	@Override
	public void updateBlob(final String columnLabel, final InputStream value, final long length) throws SQLException
	{
		delegate.updateBlob(columnLabel, value, length);
	}

	@Override
	public void updateBlob(final String columnLabel, final InputStream value) throws SQLException
	{
		delegate.updateBlob(columnLabel, value);
	}

	@Override
	public void updateBlob(final String columnLabel, final Blob value) throws SQLException
	{
		delegate.updateBlob(columnLabel, value);
	}

	@Override
	public void updateBlob(final int columnIndex, final InputStream value, final long length) throws SQLException
	{
		delegate.updateBlob(columnIndex, value, length);
	}

	@Override
	public void updateBlob(final int columnIndex, final InputStream value) throws SQLException
	{
		delegate.updateBlob(columnIndex, value);
	}

	@Override
	public void updateBlob(final int columnIndex, final Blob value) throws SQLException
	{
		delegate.updateBlob(columnIndex, value);
	}

	/**
	 * Like the other typed updates, the value stays pending on the delegate until updateRow or
	 * insertRow is called.
	 */
	@Override
	public void updateBoolean(final String columnLabel, final boolean value) throws SQLException
	{
		delegate.updateBoolean(columnLabel, value);
	}

	@Override
	public void updateBoolean(final int columnIndex, final boolean value) throws SQLException
	{
		delegate.updateBoolean(columnIndex, value);
	}

	@Override
	public void updateByte(final String columnLabel, final byte value) throws SQLException
	{
		delegate.updateByte(columnLabel, value);
	}

	@Override
	public void updateByte(final int columnIndex, final byte value) throws SQLException
	{
		delegate.updateByte(columnIndex, value);
	}

	@Override
	public void updateBytes(final String columnLabel, final byte[] value) throws SQLException
	{
		delegate.updateBytes(columnLabel, value);
	}

	@Override
	public void updateBytes(final int columnIndex, final byte[] value) throws SQLException
	{
		delegate.updateBytes(columnIndex, value);
	}

	@Override
	public void updateCharacterStream(final String columnLabel, final Reader value, final int length) throws SQLException
	{
		delegate.updateCharacterStream(columnLabel, value, length);
	}

	@Override
	public void updateCharacterStream(final String columnLabel, final Reader value, final long length) throws SQLException
	{
		delegate.updateCharacterStream(columnLabel, value, length);
	}

	@Override
	public void updateCharacterStream(final String columnLabel, final Reader value) throws SQLException
	{
		delegate.updateCharacterStream(columnLabel, value);
	}

	@Override
	public void updateCharacterStream(final int columnIndex, final Reader value, final int length) throws SQLException
	{
		delegate.updateCharacterStream(columnIndex, value, length);
	}

	@Override
	public void updateCharacterStream(final int columnIndex, final Reader value, final long length) throws SQLException
	{
		delegate.updateCharacterStream(columnIndex, value, length);
	}

	@Override
	public void updateCharacterStream(final int columnIndex, final Reader value) throws SQLException
	{
		delegate.updateCharacterStream(columnIndex, value);
	}

	@Override
	public void updateClob(final String columnLabel, final Reader value, final long length) throws SQLException
	{
		delegate.updateClob(columnLabel, value, length);
	}

	@Override
	public void updateClob(final String columnLabel, final Reader value) throws SQLException
	{
		delegate.updateClob(columnLabel, value);
	}

	@Override
	public void updateClob(final String columnLabel, final Clob value) throws SQLException
	{
		delegate.updateClob(columnLabel, value);
	}

	@Override
	public void updateClob(final int columnIndex, final Reader value, final long length) throws SQLException
	{
		delegate.updateClob(columnIndex, value, length);
	}

	@Override
	public void updateClob(final int columnIndex, final Reader value) throws SQLException
	{
		delegate.updateClob(columnIndex, value);
	}

	@Override
	public void updateClob(final int columnIndex, final Clob value) throws SQLException
	{
		delegate.updateClob(columnIndex, value);
	}

	@Override
	public void updateDate(final String columnLabel, final Date value) throws SQLException
	{
		delegate.updateDate(columnLabel, value);
	}

	@Override
	public void updateDate(final int columnIndex, final Date value) throws SQLException
	{
		delegate.updateDate(columnIndex, value);
	}

	@Override
	public void updateDouble(final String columnLabel, final double value) throws SQLException
	{
		delegate.updateDouble(columnLabel, value);
	}

	@Override
	public void updateDouble(final int columnIndex, final double value) throws SQLException
	{
		delegate.updateDouble(columnIndex, value);
	}

	@Override
	public void updateFloat(final String columnLabel, final float value) throws SQLException
	{
		delegate.updateFloat(columnLabel, value);
	}

	@Override
	public void updateFloat(final int columnIndex, final float value) throws SQLException
	{
		delegate.updateFloat(columnIndex, value);
	}

	@Override
	public void updateInt(final String columnLabel, final int value) throws SQLException
	{
		delegate.updateInt(columnLabel, value);
	}

	@Override
	public void updateInt(final int columnIndex, final int value) throws SQLException
	{
		delegate.updateInt(columnIndex, value);
	}

	@Override
	public void updateLong(final String columnLabel, final long value) throws SQLException
	{
		delegate.updateLong(columnLabel, value);
	}

	@Override
	public void updateLong(final int columnIndex, final long value) throws SQLException
	{
		delegate.updateLong(columnIndex, value);
	}

	@Override
	public void updateNCharacterStream(final String columnLabel, final Reader value, final long length) throws SQLException
	{
		delegate.updateNCharacterStream(columnLabel, value, length);
	}

	@Override
	public void updateNCharacterStream(final String columnLabel, final Reader value) throws SQLException
	{
		delegate.updateNCharacterStream(columnLabel, value);
	}

	@Override
	public void updateNCharacterStream(final int columnIndex, final Reader value, final long length) throws SQLException
	{
		delegate.updateNCharacterStream(columnIndex, value, length);
	}

	@Override
	public void updateNCharacterStream(final int columnIndex, final Reader value) throws SQLException
	{
		delegate.updateNCharacterStream(columnIndex, value);
	}

	@Override
	public void updateNClob(final String columnLabel, final Reader value, final long length) throws SQLException
	{
		delegate.updateNClob(columnLabel, value, length);
	}

	@Override
	public void updateNClob(final String columnLabel, final Reader value) throws SQLException
	{
		delegate.updateNClob(columnLabel, value);
	}

	@Override
	public void updateNClob(final String columnLabel, final NClob value) throws SQLException
	{
		delegate.updateNClob(columnLabel, value);
	}

	@Override
	public void updateNClob(final int columnIndex, final Reader value, final long length) throws SQLException
	{
		delegate.updateNClob(columnIndex, value, length);
	}

	@Override
	public void updateNClob(final int columnIndex, final Reader value) throws SQLException
	{
		delegate.updateNClob(columnIndex, value);
	}

	@Override
	public void updateNClob(final int columnIndex, final NClob value) throws SQLException
	{
		delegate.updateNClob(columnIndex, value);
	}

	@Override
	public void updateNString(final String columnLabel, final String value) throws SQLException
	{
		delegate.updateNString(columnLabel, value);
	}

	@Override
	public void updateNString(final int columnIndex, final String value) throws SQLException
	{
		delegate.updateNString(columnIndex, value);
	}

	/**
	 * Sets the column to SQL NULL in the pending row values, using the same rule as the typed
	 * updates.
	 */
	@Override
	public void updateNull(final String columnLabel) throws SQLException
	{
		delegate.updateNull(columnLabel);
	}

	@Override
	public void updateNull(final int columnIndex) throws SQLException
	{
		delegate.updateNull(columnIndex);
	}

	/**
	 * For decimal values, scaleOrLength is the number of digits after the point; for streams and
	 * readers it is the length; other types ignore it.
	 */
	@Override
	public void updateObject(final String columnLabel, final Object value, final int scaleOrLength) throws SQLException
	{
		delegate.updateObject(columnLabel, value, scaleOrLength);
	}

	/**
	 * The SQLType forms of the ResultSet interface have default bodies that throw
	 * SQLFeatureNotSupportedException. Overriding them here lets the delegate's driver decide
	 * instead.
	 */
	@Override
	public void updateObject(final String columnLabel, final Object value, final SQLType targetSqlType, final int scaleOrLength) throws SQLException
	{
		delegate.updateObject(columnLabel, value, targetSqlType, scaleOrLength);
	}

	@Override
	public void updateObject(final String columnLabel, final Object value, final SQLType targetSqlType) throws SQLException
	{
		delegate.updateObject(columnLabel, value, targetSqlType);
	}

	@Override
	public void updateObject(final String columnLabel, final Object value) throws SQLException
	{
		delegate.updateObject(columnLabel, value);
	}

	@Override
	public void updateObject(final int columnIndex, final Object value, final int scaleOrLength) throws SQLException
	{
		delegate.updateObject(columnIndex, value, scaleOrLength);
	}

	@Override
	public void updateObject(final int columnIndex, final Object value, final SQLType targetSqlType, final int scaleOrLength) throws SQLException
	{
		delegate.updateObject(columnIndex, value, targetSqlType, scaleOrLength);
	}

	@Override
	public void updateObject(final int columnIndex, final Object value, final SQLType targetSqlType) throws SQLException
	{
		delegate.updateObject(columnIndex, value, targetSqlType);
	}

	@Override
	public void updateObject(final int columnIndex, final Object value) throws SQLException
	{
		delegate.updateObject(columnIndex, value);
	}

	@Override
	public void updateRef(final String columnLabel, final Ref value) throws SQLException
	{
		delegate.updateRef(columnLabel, value);
	}

	@Override
	public void updateRef(final int columnIndex, final Ref value) throws SQLException
	{
		delegate.updateRef(columnIndex, value);
	}

	@Override
	public void updateRowId(final String columnLabel, final RowId value) throws SQLException
	{
		delegate.updateRowId(columnLabel, value);
	}

	@Override
	public void updateRowId(final int columnIndex, final RowId value) throws SQLException
	{
		delegate.updateRowId(columnIndex, value);
	}

	/**
	 * Writes the pending updates of the current row to the database. It is not allowed while on
	 * the insert row.
	 */
	@Override
	public void updateRow() throws SQLException
	{
		delegate.updateRow();
	}

	@Override
	public void updateSQLXML(final String columnLabel, final SQLXML value) throws SQLException
	{
		delegate.updateSQLXML(columnLabel, value);
	}

	@Override
	public void updateSQLXML(final int columnIndex, final SQLXML value) throws SQLException
	{
		delegate.updateSQLXML(columnIndex, value);
	}

	@Override
	public void updateShort(final String columnLabel, final short value) throws SQLException
	{
		delegate.updateShort(columnLabel, value);
	}

	@Override
	public void updateShort(final int columnIndex, final short value) throws SQLException
	{
		delegate.updateShort(columnIndex, value);
	}

	@Override
	public void updateString(final String columnLabel, final String value) throws SQLException
	{
		delegate.updateString(columnLabel, value);
	}

	@Override
	public void updateString(final int columnIndex, final String value) throws SQLException
	{
		delegate.updateString(columnIndex, value);
	}

	@Override
	public void updateTime(final String columnLabel, final Time value) throws SQLException
	{
		delegate.updateTime(columnLabel, value);
	}

	@Override
	public void updateTime(final int columnIndex, final Time value) throws SQLException
	{
		delegate.updateTime(columnIndex, value);
	}

	@Override
	public void updateTimestamp(final String columnLabel, final Timestamp value) throws SQLException
	{
		delegate.updateTimestamp(columnLabel, value);
	}

	@Override
	public void updateTimestamp(final int columnIndex, final Timestamp value) throws SQLException
	{
		delegate.updateTimestamp(columnIndex, value);
	}

	/**
	 * Reports on the column read last through any getter. All getters go to the same delegate, so
	 * it must be called right after that getter, before another column is read.
	 */
	@Override
	public boolean wasNull() throws SQLException
	{
		return delegate.wasNull();
	}
}
