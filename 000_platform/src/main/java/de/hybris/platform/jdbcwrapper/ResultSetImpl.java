/*
 * Wraps a driver ResultSet so that closing it reaches the StatementImpl that produced it: close
 * shuts the driver result set and then calls notifyResultSetClosed with this wrapper. Every other
 * method forwards to the driver object with the same arguments. Cursor movement, column reads, row
 * updates and metadata therefore behave exactly as the driver defines them, and SQLExceptions
 * reach the caller without any report to a connection. The statement field may be null; close then
 * skips the notification, and getStatement asks the driver instead. Use follows JDBC: call next,
 * read the columns of the current row, and close when done.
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
	/**
	 * The wrapping statement that close notifies and getStatement returns. When it is null, both
	 * fall back to plain driver behaviour.
	 */
	private final StatementImpl statement;
	/**
	 * The driver result set that every call is forwarded to. The wrapper keeps no row or cursor
	 * state of its own, so the driver's position is the only one.
	 */
	private final ResultSet resultSet;

	/**
	 * @param statement
	 *           the statement of the result set, or null if it isn't a {@link StatementImpl}
	 */
	public ResultSetImpl(final StatementImpl statement, final ResultSet resultSet)
	{
		// Neither argument is checked. A null resultSet would only show up as a
		// NullPointerException on the first forwarded call.
		this.statement = statement;
		this.resultSet = resultSet;
	}

	@Override
	public void close() throws SQLException
	{
		// The driver result set is closed first. If that throws, the statement is not notified and
		// the exception goes to the caller.
		resultSet.close();
		if (statement != null)
		{
			// The wrapper itself is passed, not the driver result set, so the statement hears
			// about the object its callers hold. Calling close a second time repeats this
			// notification, because nothing here records that it already ran.
			statement.notifyResultSetClosed(this);
		}
	}

	@Override
	public boolean absolute(final int row) throws SQLException
	{
		// Row numbers start at 1, and a negative value counts from the end. For example,
		// absolute(-1) moves to the last row and absolute(0) moves before the first. This needs a
		// scrollable result set type.
		return resultSet.absolute(row);
	}

	@Override
	public void afterLast() throws SQLException
	{
		// Like the other jumping or backward moves, this fails in the driver when getType reports
		// TYPE_FORWARD_ONLY.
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
		// Discards values staged by update methods on the current row. After updateRow has run
		// there is nothing left to undo.
		resultSet.cancelRowUpdates();
	}

	@Override
	public void clearWarnings() throws SQLException
	{
		// Clears only the chain that getWarnings returns; under JDBC the statement's warnings are
		// separate.
		resultSet.clearWarnings();
	}

	@Override
	public void deleteRow() throws SQLException
	{
		// Removes the current row from the database as well as from the result set. It needs
		// CONCUR_UPDATABLE, which getConcurrency reports, and it is rejected on the insert row.
		resultSet.deleteRow();
	}

	@Override
	public int findColumn(final String columnLabel) throws SQLException
	{
		// Maps a label to its index, which starts at 1. When several columns share a label, JDBC
		// picks the first match, which is also the column the label-based getters read.
		return resultSet.findColumn(columnLabel);
	}

	@Override
	public boolean first() throws SQLException
	{
		return resultSet.first();
	}

	@Override
	public Array getArray(final String columnLabel) throws SQLException
	{
		return resultSet.getArray(columnLabel);
	}

	@Override
	public Array getArray(final int columnIndex) throws SQLException
	{
		return resultSet.getArray(columnIndex);
	}

	@Override
	public InputStream getAsciiStream(final String columnLabel) throws SQLException
	{
		// Under JDBC, a returned stream must be read fully before any other column is fetched,
		// because the next getter call closes it.
		return resultSet.getAsciiStream(columnLabel);
	}

	@Override
	public InputStream getAsciiStream(final int columnIndex) throws SQLException
	{
		return resultSet.getAsciiStream(columnIndex);
	}

	@Override
	public BigDecimal getBigDecimal(final String columnLabel, final int scale) throws SQLException
	{
		// This deprecated scale form is forwarded as is; the scale rounds the value inside the
		// driver.
		return resultSet.getBigDecimal(columnLabel, scale);
	}

	@Override
	public BigDecimal getBigDecimal(final String columnLabel) throws SQLException
	{
		return resultSet.getBigDecimal(columnLabel);
	}

	@Override
	public BigDecimal getBigDecimal(final int columnIndex, final int scale) throws SQLException
	{
		return resultSet.getBigDecimal(columnIndex, scale);
	}

	@Override
	public BigDecimal getBigDecimal(final int columnIndex) throws SQLException
	{
		// Returns null for SQL NULL, unlike the primitive getters.
		return resultSet.getBigDecimal(columnIndex);
	}

	@Override
	public InputStream getBinaryStream(final String columnLabel) throws SQLException
	{
		return resultSet.getBinaryStream(columnLabel);
	}

	@Override
	public InputStream getBinaryStream(final int columnIndex) throws SQLException
	{
		return resultSet.getBinaryStream(columnIndex);
	}

	@Override
	public Blob getBlob(final String columnLabel) throws SQLException
	{
		// Returns the driver's own Blob; this class neither wraps nor copies it.
		return resultSet.getBlob(columnLabel);
	}

	@Override
	public Blob getBlob(final int columnIndex) throws SQLException
	{
		return resultSet.getBlob(columnIndex);
	}

	@Override
	public boolean getBoolean(final String columnLabel) throws SQLException
	{
		// SQL NULL comes back as false, so only wasNull can tell it apart from a stored false.
		return resultSet.getBoolean(columnLabel);
	}

	@Override
	public boolean getBoolean(final int columnIndex) throws SQLException
	{
		return resultSet.getBoolean(columnIndex);
	}

	@Override
	public byte getByte(final String columnLabel) throws SQLException
	{
		return resultSet.getByte(columnLabel);
	}

	@Override
	public byte getByte(final int columnIndex) throws SQLException
	{
		return resultSet.getByte(columnIndex);
	}

	@Override
	public byte[] getBytes(final String columnLabel) throws SQLException
	{
		return resultSet.getBytes(columnLabel);
	}

	@Override
	public byte[] getBytes(final int columnIndex) throws SQLException
	{
		return resultSet.getBytes(columnIndex);
	}

	@Override
	public Reader getCharacterStream(final String columnLabel) throws SQLException
	{
		return resultSet.getCharacterStream(columnLabel);
	}

	@Override
	public Reader getCharacterStream(final int columnIndex) throws SQLException
	{
		return resultSet.getCharacterStream(columnIndex);
	}

	@Override
	public Clob getClob(final String columnLabel) throws SQLException
	{
		return resultSet.getClob(columnLabel);
	}

	@Override
	public Clob getClob(final int columnIndex) throws SQLException
	{
		return resultSet.getClob(columnIndex);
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
	public Date getDate(final String columnLabel, final Calendar cal) throws SQLException
	{
		// The calendar supplies the time zone the driver uses to build the Date when the database
		// stores none. The forms without a calendar use the JVM's default zone.
		return resultSet.getDate(columnLabel, cal);
	}

	@Override
	public Date getDate(final String columnLabel) throws SQLException
	{
		return resultSet.getDate(columnLabel);
	}

	@Override
	public Date getDate(final int columnIndex, final Calendar cal) throws SQLException
	{
		return resultSet.getDate(columnIndex, cal);
	}

	@Override
	public Date getDate(final int columnIndex) throws SQLException
	{
		return resultSet.getDate(columnIndex);
	}

	@Override
	public double getDouble(final String columnLabel) throws SQLException
	{
		return resultSet.getDouble(columnLabel);
	}

	@Override
	public double getDouble(final int columnIndex) throws SQLException
	{
		return resultSet.getDouble(columnIndex);
	}

	@Override
	public int getFetchDirection() throws SQLException
	{
		return resultSet.getFetchDirection();
	}

	@Override
	public int getFetchSize() throws SQLException
	{
		// Reports the fetch hint, not a guarantee of how many rows the driver actually fetches at
		// a time.
		return resultSet.getFetchSize();
	}

	@Override
	public float getFloat(final String columnLabel) throws SQLException
	{
		return resultSet.getFloat(columnLabel);
	}

	@Override
	public float getFloat(final int columnIndex) throws SQLException
	{
		return resultSet.getFloat(columnIndex);
	}

	@Override
	public int getHoldability() throws SQLException
	{
		return resultSet.getHoldability();
	}

	@Override
	public int getInt(final String columnLabel) throws SQLException
	{
		return resultSet.getInt(columnLabel);
	}

	@Override
	public int getInt(final int columnIndex) throws SQLException
	{
		// SQL NULL reads as 0, the same as a stored 0. For example, getInt(1) returning 0 while
		// wasNull() returns true means the column was NULL.
		return resultSet.getInt(columnIndex);
	}

	@Override
	public long getLong(final String columnLabel) throws SQLException
	{
		return resultSet.getLong(columnLabel);
	}

	@Override
	public long getLong(final int columnIndex) throws SQLException
	{
		return resultSet.getLong(columnIndex);
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException
	{
		// Gives the column count, names and types of the driver's result. Column numbers there
		// match the indexes the getters take.
		return resultSet.getMetaData();
	}

	@Override
	public Reader getNCharacterStream(final String columnLabel) throws SQLException
	{
		return resultSet.getNCharacterStream(columnLabel);
	}

	@Override
	public Reader getNCharacterStream(final int columnIndex) throws SQLException
	{
		return resultSet.getNCharacterStream(columnIndex);
	}

	@Override
	public NClob getNClob(final String columnLabel) throws SQLException
	{
		return resultSet.getNClob(columnLabel);
	}

	@Override
	public NClob getNClob(final int columnIndex) throws SQLException
	{
		return resultSet.getNClob(columnIndex);
	}

	@Override
	public String getNString(final String columnLabel) throws SQLException
	{
		return resultSet.getNString(columnLabel);
	}

	@Override
	public String getNString(final int columnIndex) throws SQLException
	{
		return resultSet.getNString(columnIndex);
	}

	@Override
	public <T> T getObject(final String columnLabel, final Class<T> type) throws SQLException
	{
		// Converts to the requested class by the driver's rules; a conversion the driver does not
		// support ends in an SQLException.
		return resultSet.getObject(columnLabel, type);
	}

	@Override
	public Object getObject(final String columnLabel, final Map<String, Class<?>> map) throws SQLException
	{
		// The map names Java classes for SQL user-defined types. The driver applies the map;
		// nothing is mapped here.
		return resultSet.getObject(columnLabel, map);
	}

	@Override
	public Object getObject(final String columnLabel) throws SQLException
	{
		return resultSet.getObject(columnLabel);
	}

	@Override
	public <T> T getObject(final int columnIndex, final Class<T> type) throws SQLException
	{
		return resultSet.getObject(columnIndex, type);
	}

	@Override
	public Object getObject(final int columnIndex, final Map<String, Class<?>> map) throws SQLException
	{
		return resultSet.getObject(columnIndex, map);
	}

	@Override
	public Object getObject(final int columnIndex) throws SQLException
	{
		// The Java type depends on the column's SQL type and on the driver; an INTEGER column
		// yields an Integer under the standard mapping, and SQL NULL yields null.
		return resultSet.getObject(columnIndex);
	}

	@Override
	public Ref getRef(final String columnLabel) throws SQLException
	{
		return resultSet.getRef(columnLabel);
	}

	@Override
	public Ref getRef(final int columnIndex) throws SQLException
	{
		return resultSet.getRef(columnIndex);
	}

	@Override
	public RowId getRowId(final String columnLabel) throws SQLException
	{
		return resultSet.getRowId(columnLabel);
	}

	@Override
	public RowId getRowId(final int columnIndex) throws SQLException
	{
		return resultSet.getRowId(columnIndex);
	}

	@Override
	public int getRow() throws SQLException
	{
		// Returns 1 for the first row and 0 when there is no current row, for example before the
		// first next or after the last row.
		return resultSet.getRow();
	}

	@Override
	public SQLXML getSQLXML(final String columnLabel) throws SQLException
	{
		return resultSet.getSQLXML(columnLabel);
	}

	@Override
	public SQLXML getSQLXML(final int columnIndex) throws SQLException
	{
		return resultSet.getSQLXML(columnIndex);
	}

	@Override
	public short getShort(final String columnLabel) throws SQLException
	{
		return resultSet.getShort(columnLabel);
	}

	@Override
	public short getShort(final int columnIndex) throws SQLException
	{
		return resultSet.getShort(columnIndex);
	}

	@Override
	public Statement getStatement() throws SQLException
	{
		// Returns the wrapping statement when there is one, so callers that go from a result set
		// back to its statement stay on the StatementImpl. The driver's statement is returned only
		// when no wrapper was given.
		return statement != null ? statement : resultSet.getStatement();
	}

	@Override
	public String getString(final String columnLabel) throws SQLException
	{
		return resultSet.getString(columnLabel);
	}

	@Override
	public String getString(final int columnIndex) throws SQLException
	{
		// Returns null for SQL NULL. Other column types come back in the driver's string form.
		return resultSet.getString(columnIndex);
	}

	@Override
	public Time getTime(final String columnLabel, final Calendar cal) throws SQLException
	{
		return resultSet.getTime(columnLabel, cal);
	}

	@Override
	public Time getTime(final String columnLabel) throws SQLException
	{
		return resultSet.getTime(columnLabel);
	}

	@Override
	public Time getTime(final int columnIndex, final Calendar cal) throws SQLException
	{
		return resultSet.getTime(columnIndex, cal);
	}

	@Override
	public Time getTime(final int columnIndex) throws SQLException
	{
		return resultSet.getTime(columnIndex);
	}

	@Override
	public Timestamp getTimestamp(final String columnLabel, final Calendar cal) throws SQLException
	{
		// Follows the same time-zone rule as getDate with a calendar: the calendar matters only
		// when the stored value has no zone of its own.
		return resultSet.getTimestamp(columnLabel, cal);
	}

	@Override
	public Timestamp getTimestamp(final String columnLabel) throws SQLException
	{
		return resultSet.getTimestamp(columnLabel);
	}

	@Override
	public Timestamp getTimestamp(final int columnIndex, final Calendar cal) throws SQLException
	{
		return resultSet.getTimestamp(columnIndex, cal);
	}

	@Override
	public Timestamp getTimestamp(final int columnIndex) throws SQLException
	{
		return resultSet.getTimestamp(columnIndex);
	}

	@Override
	public int getType() throws SQLException
	{
		// The type is fixed when the statement is created. TYPE_FORWARD_ONLY allows next only,
		// while the two scroll types also allow previous, absolute, relative, first, last,
		// beforeFirst and afterLast.
		return resultSet.getType();
	}

	@Override
	public URL getURL(final String columnLabel) throws SQLException
	{
		return resultSet.getURL(columnLabel);
	}

	@Override
	public URL getURL(final int columnIndex) throws SQLException
	{
		return resultSet.getURL(columnIndex);
	}

	@Override
	public InputStream getUnicodeStream(final String columnLabel) throws SQLException
	{
		// This deprecated method is forwarded as is; a driver may reject it.
		return resultSet.getUnicodeStream(columnLabel);
	}

	@Override
	public InputStream getUnicodeStream(final int columnIndex) throws SQLException
	{
		return resultSet.getUnicodeStream(columnIndex);
	}

	@Override
	public SQLWarning getWarnings() throws SQLException
	{
		// Returns the first warning of the chain, or null when there are none. Further warnings
		// are reached through getNextWarning.
		return resultSet.getWarnings();
	}

	@Override
	public void insertRow() throws SQLException
	{
		// Writes the values staged on the insert row to the database. moveToInsertRow must come
		// first, and every non-nullable column needs a non-null value.
		resultSet.insertRow();
	}

	@Override
	public boolean isAfterLast() throws SQLException
	{
		// Returns false for a result set with no rows, so by itself it cannot tell an empty result
		// from one that has not been read yet.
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
		// Reflects only the driver result set. The statement learns of closing only through the
		// notification in close.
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
	public boolean isWrapperFor(final Class<?> iface) throws SQLException
	{
		// Both this and unwrap ask only the driver result set. Code that unwraps to the driver
		// object and closes that object skips the statement notification.
		return resultSet.isWrapperFor(iface);
	}

	@Override
	public boolean last() throws SQLException
	{
		return resultSet.last();
	}

	@Override
	public void moveToCurrentRow() throws SQLException
	{
		// Returns to the row the cursor was on before moveToInsertRow. Outside the insert row it
		// has no effect.
		resultSet.moveToCurrentRow();
	}

	@Override
	public void moveToInsertRow() throws SQLException
	{
		// Moves to a staging row for new data. Update methods fill that row and insertRow writes
		// it, while the earlier position is remembered for moveToCurrentRow.
		resultSet.moveToInsertRow();
	}

	@Override
	public boolean next() throws SQLException
	{
		// Returns false once the cursor passes the last row, and on the very first call when the
		// result is empty. The usual loop is while (next()), reading the columns of each row
		// inside it.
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
		// Reloads the current row from the database and drops any staged updates that updateRow
		// has not sent. It is rejected on the insert row.
		resultSet.refreshRow();
	}

	@Override
	public boolean relative(final int rows) throws SQLException
	{
		// Moves by a count from the current row. For example, relative(-2) from row 5 lands on row
		// 3, and relative(0) keeps the position.
		return resultSet.relative(rows);
	}

	@Override
	public boolean rowDeleted() throws SQLException
	{
		// These three report true only when the driver detects such changes, as its
		// DatabaseMetaData declares; otherwise they report false.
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
	public void setFetchDirection(final int direction) throws SQLException
	{
		resultSet.setFetchDirection(direction);
	}

	@Override
	public void setFetchSize(final int rows) throws SQLException
	{
		// This is a hint only. A value of 0 leaves the choice to the driver, and a negative value
		// makes the driver throw.
		resultSet.setFetchSize(rows);
	}

	@Override
	public <T> T unwrap(final Class<T> iface) throws SQLException
	{
		return resultSet.unwrap(iface);
	}

	@Override
	public void updateArray(final String columnLabel, final Array value) throws SQLException
	{
		// The update methods from here on only stage a value in the current row or the insert row.
		// Nothing reaches the database until updateRow or insertRow runs.
		resultSet.updateArray(columnLabel, value);
	}

	@Override
	public void updateArray(final int columnIndex, final Array value) throws SQLException
	{
		resultSet.updateArray(columnIndex, value);
	}

	@Override
	public void updateAsciiStream(final String columnLabel, final InputStream value,
			final int length) throws SQLException
	{
		// Label forms resolve the column the same way findColumn does, while int forms take an
		// index starting at 1. The length tells the driver how many bytes to read from the stream.
		resultSet.updateAsciiStream(columnLabel, value, length);
	}

	@Override
	public void updateAsciiStream(final String columnLabel, final InputStream value,
			final long length) throws SQLException
	{
		resultSet.updateAsciiStream(columnLabel, value, length);
	}

	@Override
	public void updateAsciiStream(final String columnLabel, final InputStream value) throws SQLException
	{
		resultSet.updateAsciiStream(columnLabel, value);
	}

	@Override
	public void updateAsciiStream(final int columnIndex, final InputStream value, final int length) throws SQLException
	{
		resultSet.updateAsciiStream(columnIndex, value, length);
	}

	@Override
	public void updateAsciiStream(final int columnIndex, final InputStream value, final long length) throws SQLException
	{
		resultSet.updateAsciiStream(columnIndex, value, length);
	}

	@Override
	public void updateAsciiStream(final int columnIndex, final InputStream value) throws SQLException
	{
		resultSet.updateAsciiStream(columnIndex, value);
	}

	@Override
	public void updateBigDecimal(final String columnLabel, final BigDecimal value) throws SQLException
	{
		resultSet.updateBigDecimal(columnLabel, value);
	}

	@Override
	public void updateBigDecimal(final int columnIndex, final BigDecimal value) throws SQLException
	{
		resultSet.updateBigDecimal(columnIndex, value);
	}

	@Override
	public void updateBinaryStream(final String columnLabel, final InputStream value,
			final int length) throws SQLException
	{
		resultSet.updateBinaryStream(columnLabel, value, length);
	}

	@Override
	public void updateBinaryStream(final String columnLabel, final InputStream value,
			final long length) throws SQLException
	{
		resultSet.updateBinaryStream(columnLabel, value, length);
	}

	@Override
	public void updateBinaryStream(final String columnLabel, final InputStream value) throws SQLException
	{
		resultSet.updateBinaryStream(columnLabel, value);
	}

	@Override
	public void updateBinaryStream(final int columnIndex, final InputStream value, final int length) throws SQLException
	{
		resultSet.updateBinaryStream(columnIndex, value, length);
	}

	@Override
	public void updateBinaryStream(final int columnIndex, final InputStream value,
			final long length) throws SQLException
	{
		resultSet.updateBinaryStream(columnIndex, value, length);
	}

	@Override
	public void updateBinaryStream(final int columnIndex, final InputStream value) throws SQLException
	{
		resultSet.updateBinaryStream(columnIndex, value);
	}

	@Override
	public void updateBlob(final String columnLabel, final InputStream inputStream,
			final long length) throws SQLException
	{
		// The driver reads the Blob content from the stream, so the stream must stay open until
		// updateRow or insertRow has run.
		resultSet.updateBlob(columnLabel, inputStream, length);
	}

	@Override
	public void updateBlob(final String columnLabel, final InputStream inputStream) throws SQLException
	{
		resultSet.updateBlob(columnLabel, inputStream);
	}

	@Override
	public void updateBlob(final String columnLabel, final Blob value) throws SQLException
	{
		resultSet.updateBlob(columnLabel, value);
	}

	@Override
	public void updateBlob(final int columnIndex, final InputStream inputStream, final long length) throws SQLException
	{
		resultSet.updateBlob(columnIndex, inputStream, length);
	}

	@Override
	public void updateBlob(final int columnIndex, final InputStream inputStream) throws SQLException
	{
		resultSet.updateBlob(columnIndex, inputStream);
	}

	@Override
	public void updateBlob(final int columnIndex, final Blob value) throws SQLException
	{
		resultSet.updateBlob(columnIndex, value);
	}

	@Override
	public void updateBoolean(final String columnLabel, final boolean value) throws SQLException
	{
		resultSet.updateBoolean(columnLabel, value);
	}

	@Override
	public void updateBoolean(final int columnIndex, final boolean value) throws SQLException
	{
		resultSet.updateBoolean(columnIndex, value);
	}

	@Override
	public void updateByte(final String columnLabel, final byte value) throws SQLException
	{
		resultSet.updateByte(columnLabel, value);
	}

	@Override
	public void updateByte(final int columnIndex, final byte value) throws SQLException
	{
		resultSet.updateByte(columnIndex, value);
	}

	@Override
	public void updateBytes(final String columnLabel, final byte[] value) throws SQLException
	{
		resultSet.updateBytes(columnLabel, value);
	}

	@Override
	public void updateBytes(final int columnIndex, final byte[] value) throws SQLException
	{
		resultSet.updateBytes(columnIndex, value);
	}

	@Override
	public void updateCharacterStream(final String columnLabel, final Reader reader,
			final int length) throws SQLException
	{
		resultSet.updateCharacterStream(columnLabel, reader, length);
	}

	@Override
	public void updateCharacterStream(final String columnLabel, final Reader reader,
			final long length) throws SQLException
	{
		resultSet.updateCharacterStream(columnLabel, reader, length);
	}

	@Override
	public void updateCharacterStream(final String columnLabel, final Reader reader) throws SQLException
	{
		resultSet.updateCharacterStream(columnLabel, reader);
	}

	@Override
	public void updateCharacterStream(final int columnIndex, final Reader value, final int length) throws SQLException
	{
		resultSet.updateCharacterStream(columnIndex, value, length);
	}

	@Override
	public void updateCharacterStream(final int columnIndex, final Reader value, final long length) throws SQLException
	{
		resultSet.updateCharacterStream(columnIndex, value, length);
	}

	@Override
	public void updateCharacterStream(final int columnIndex, final Reader value) throws SQLException
	{
		resultSet.updateCharacterStream(columnIndex, value);
	}

	@Override
	public void updateClob(final String columnLabel, final Reader reader, final long length) throws SQLException
	{
		resultSet.updateClob(columnLabel, reader, length);
	}

	@Override
	public void updateClob(final String columnLabel, final Reader reader) throws SQLException
	{
		resultSet.updateClob(columnLabel, reader);
	}

	@Override
	public void updateClob(final String columnLabel, final Clob value) throws SQLException
	{
		resultSet.updateClob(columnLabel, value);
	}

	@Override
	public void updateClob(final int columnIndex, final Reader reader, final long length) throws SQLException
	{
		resultSet.updateClob(columnIndex, reader, length);
	}

	@Override
	public void updateClob(final int columnIndex, final Reader reader) throws SQLException
	{
		resultSet.updateClob(columnIndex, reader);
	}

	@Override
	public void updateClob(final int columnIndex, final Clob value) throws SQLException
	{
		resultSet.updateClob(columnIndex, value);
	}

	@Override
	public void updateDate(final String columnLabel, final Date value) throws SQLException
	{
		resultSet.updateDate(columnLabel, value);
	}

	@Override
	public void updateDate(final int columnIndex, final Date value) throws SQLException
	{
		resultSet.updateDate(columnIndex, value);
	}

	@Override
	public void updateDouble(final String columnLabel, final double value) throws SQLException
	{
		resultSet.updateDouble(columnLabel, value);
	}

	@Override
	public void updateDouble(final int columnIndex, final double value) throws SQLException
	{
		resultSet.updateDouble(columnIndex, value);
	}

	@Override
	public void updateFloat(final String columnLabel, final float value) throws SQLException
	{
		resultSet.updateFloat(columnLabel, value);
	}

	@Override
	public void updateFloat(final int columnIndex, final float value) throws SQLException
	{
		resultSet.updateFloat(columnIndex, value);
	}

	@Override
	public void updateInt(final String columnLabel, final int value) throws SQLException
	{
		resultSet.updateInt(columnLabel, value);
	}

	@Override
	public void updateInt(final int columnIndex, final int value) throws SQLException
	{
		resultSet.updateInt(columnIndex, value);
	}

	@Override
	public void updateLong(final String columnLabel, final long value) throws SQLException
	{
		resultSet.updateLong(columnLabel, value);
	}

	@Override
	public void updateLong(final int columnIndex, final long value) throws SQLException
	{
		resultSet.updateLong(columnIndex, value);
	}

	@Override
	public void updateNCharacterStream(final String columnLabel, final Reader reader,
			final long length) throws SQLException
	{
		resultSet.updateNCharacterStream(columnLabel, reader, length);
	}

	@Override
	public void updateNCharacterStream(final String columnLabel, final Reader reader) throws SQLException
	{
		resultSet.updateNCharacterStream(columnLabel, reader);
	}

	@Override
	public void updateNCharacterStream(final int columnIndex, final Reader value, final long length) throws SQLException
	{
		resultSet.updateNCharacterStream(columnIndex, value, length);
	}

	@Override
	public void updateNCharacterStream(final int columnIndex, final Reader value) throws SQLException
	{
		resultSet.updateNCharacterStream(columnIndex, value);
	}

	@Override
	public void updateNClob(final String columnLabel, final Reader reader, final long length) throws SQLException
	{
		resultSet.updateNClob(columnLabel, reader, length);
	}

	@Override
	public void updateNClob(final String columnLabel, final Reader reader) throws SQLException
	{
		resultSet.updateNClob(columnLabel, reader);
	}

	@Override
	public void updateNClob(final String columnLabel, final NClob nClob) throws SQLException
	{
		resultSet.updateNClob(columnLabel, nClob);
	}

	@Override
	public void updateNClob(final int columnIndex, final Reader reader, final long length) throws SQLException
	{
		resultSet.updateNClob(columnIndex, reader, length);
	}

	@Override
	public void updateNClob(final int columnIndex, final Reader reader) throws SQLException
	{
		resultSet.updateNClob(columnIndex, reader);
	}

	@Override
	public void updateNClob(final int columnIndex, final NClob nClob) throws SQLException
	{
		resultSet.updateNClob(columnIndex, nClob);
	}

	@Override
	public void updateNString(final String columnLabel, final String nString) throws SQLException
	{
		resultSet.updateNString(columnLabel, nString);
	}

	@Override
	public void updateNString(final int columnIndex, final String nString) throws SQLException
	{
		resultSet.updateNString(columnIndex, nString);
	}

	@Override
	public void updateNull(final String columnLabel) throws SQLException
	{
		// Stages SQL NULL for the column. It is sent by updateRow or insertRow like any other
		// staged value.
		resultSet.updateNull(columnLabel);
	}

	@Override
	public void updateNull(final int columnIndex) throws SQLException
	{
		resultSet.updateNull(columnIndex);
	}

	@Override
	public void updateObject(final String columnLabel, final Object value, final int scaleOrLength) throws SQLException
	{
		// For DECIMAL and NUMERIC values, scaleOrLength is the number of digits after the point;
		// for streams and readers it is the length. The driver ignores it for other types.
		resultSet.updateObject(columnLabel, value, scaleOrLength);
	}

	@Override
	public void updateObject(final String columnLabel, final Object value, final SQLType targetSqlType,
			final int scaleOrLength) throws SQLException
	{
		// The SQLType overloads are JDBC default methods that throw
		// SQLFeatureNotSupportedException unless the driver overrides them.
		resultSet.updateObject(columnLabel, value, targetSqlType, scaleOrLength);
	}

	@Override
	public void updateObject(final String columnLabel, final Object value,
			final SQLType targetSqlType) throws SQLException
	{
		resultSet.updateObject(columnLabel, value, targetSqlType);
	}

	@Override
	public void updateObject(final String columnLabel, final Object value) throws SQLException
	{
		resultSet.updateObject(columnLabel, value);
	}

	@Override
	public void updateObject(final int columnIndex, final Object value, final int scaleOrLength) throws SQLException
	{
		resultSet.updateObject(columnIndex, value, scaleOrLength);
	}

	@Override
	public void updateObject(final int columnIndex, final Object value, final SQLType targetSqlType,
			final int scaleOrLength) throws SQLException
	{
		resultSet.updateObject(columnIndex, value, targetSqlType, scaleOrLength);
	}

	@Override
	public void updateObject(final int columnIndex, final Object value, final SQLType targetSqlType) throws SQLException
	{
		resultSet.updateObject(columnIndex, value, targetSqlType);
	}

	@Override
	public void updateObject(final int columnIndex, final Object value) throws SQLException
	{
		resultSet.updateObject(columnIndex, value);
	}

	@Override
	public void updateRef(final String columnLabel, final Ref value) throws SQLException
	{
		resultSet.updateRef(columnLabel, value);
	}

	@Override
	public void updateRef(final int columnIndex, final Ref value) throws SQLException
	{
		resultSet.updateRef(columnIndex, value);
	}

	@Override
	public void updateRowId(final String columnLabel, final RowId value) throws SQLException
	{
		resultSet.updateRowId(columnLabel, value);
	}

	@Override
	public void updateRowId(final int columnIndex, final RowId value) throws SQLException
	{
		resultSet.updateRowId(columnIndex, value);
	}

	@Override
	public void updateRow() throws SQLException
	{
		// Writes every value staged on the current row back to the database at once. It is
		// rejected on the insert row.
		resultSet.updateRow();
	}

	@Override
	public void updateSQLXML(final String columnLabel, final SQLXML xmlObject) throws SQLException
	{
		resultSet.updateSQLXML(columnLabel, xmlObject);
	}

	@Override
	public void updateSQLXML(final int columnIndex, final SQLXML xmlObject) throws SQLException
	{
		resultSet.updateSQLXML(columnIndex, xmlObject);
	}

	@Override
	public void updateShort(final String columnLabel, final short value) throws SQLException
	{
		resultSet.updateShort(columnLabel, value);
	}

	@Override
	public void updateShort(final int columnIndex, final short value) throws SQLException
	{
		resultSet.updateShort(columnIndex, value);
	}

	@Override
	public void updateString(final String columnLabel, final String value) throws SQLException
	{
		resultSet.updateString(columnLabel, value);
	}

	@Override
	public void updateString(final int columnIndex, final String value) throws SQLException
	{
		resultSet.updateString(columnIndex, value);
	}

	@Override
	public void updateTime(final String columnLabel, final Time value) throws SQLException
	{
		resultSet.updateTime(columnLabel, value);
	}

	@Override
	public void updateTime(final int columnIndex, final Time value) throws SQLException
	{
		resultSet.updateTime(columnIndex, value);
	}

	@Override
	public void updateTimestamp(final String columnLabel, final Timestamp value) throws SQLException
	{
		resultSet.updateTimestamp(columnLabel, value);
	}

	@Override
	public void updateTimestamp(final int columnIndex, final Timestamp value) throws SQLException
	{
		resultSet.updateTimestamp(columnIndex, value);
	}

	@Override
	public boolean wasNull() throws SQLException
	{
		// Refers only to the last getter call on this result set. Call it right after that getter,
		// because a later read replaces the answer.
		return resultSet.wasNull();
	}
}
