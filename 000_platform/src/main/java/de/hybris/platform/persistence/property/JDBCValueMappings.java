/*
 * Maps each Java class to a JDBC reader and writer and to the SQL type of its column, so that
 * callers can store and load property values without knowing how each class is represented.
 * Lookups go through one shared instance whose table is filled once in its constructor. Any class
 * that is not in the table, including Object and null, gets the serializing mapping, so every
 * value has some way to be stored. A single Mapping object serves as both the reader and the
 * writer of its class, and it chooses its conversion by comparing its own class, or the value's
 * runtime type, against a fixed sequence of cases.
 */
package de.hybris.platform.persistence.property;

import de.hybris.platform.core.PK;
import de.hybris.platform.util.ItemPropertyValue;
import de.hybris.platform.util.ItemPropertyValueCollection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Reads and writes the values of each Java class from and to JDBC, and knows the SQL column type that holds them.
 * Items are stored by PK, collections of items as their PKs separated by commas, classes by name, and every other
 * value that no column type fits as its Java serialization.
 */
public final class JDBCValueMappings
{
	/** The suffix of the table that holds an item table's localized property values. */
	public static final String LOC_TABLE_POSTFIX = "lp";
	/** The SQL literal of false in the column of a Boolean attribute. */
	public static final String F = "FALSE";

	/**
	 * The single instance; its table is built once in the private constructor and only read
	 * afterwards.
	 */
	private static final JDBCValueMappings INSTANCE = new JDBCValueMappings();

	/**
	 * Keyed by both the wrapper class and, where given, the primitive class, and both keys point
	 * to the same Mapping, so int.class and Integer.class read, write and declare columns
	 * identically.
	 */
	private final Map<Class<?>, Mapping<?>> mappings = new HashMap<>();
	/**
	 * Fallback for every class that has no entry: values are stored as Java serialization in a
	 * binary column.
	 */
	private final Mapping<Object> serializable = new Mapping<>(Object.class, Types.LONGVARBINARY, "LONGVARBINARY");

	/**
	 * Registered in the table too, and also exposed through the two fields below so that code
	 * reading or writing key columns can skip the lookup.
	 */
	private final Mapping<PK> pkMapping = new Mapping<>(PK.class, Types.BIGINT, "BIGINT");
	public final ValueReader<PK> PK_READER = pkMapping;
	public final ValueWriter PK_WRITER = pkMapping;

	private JDBCValueMappings()
	{
		// The sqlType is what setNull and setObject send to the driver, while the definition
		// string is what a CREATE TABLE uses, so the two may differ, as they do here.
		add(new Mapping<>(String.class, Types.VARCHAR, "LONGVARCHAR"));
				add(new Mapping<>(ItemPropertyValue.class, Types.BIGINT, "BIGINT"));
		add(new Mapping<>(ItemPropertyValueCollection.class, Types.VARCHAR, "LONGVARCHAR"));
		add(new Mapping<>(Class.class, Types.VARCHAR, "LONGVARCHAR"));
		add(new Mapping<>(Date.class, Types.TIMESTAMP, "TIMESTAMP"));
		add(new Mapping<>(BigDecimal.class, Types.DECIMAL, "DECIMAL(30,8)"));
		add(new Mapping<>(BigInteger.class, Types.DECIMAL, "DECIMAL(38,0)"));
		add(new Mapping<>(Boolean.class, Types.BOOLEAN, "BOOLEAN"), boolean.class);
		add(new Mapping<>(Byte.class, Types.TINYINT, "TINYINT"), byte.class);
		add(new Mapping<>(Short.class, Types.SMALLINT, "SMALLINT"), short.class);
		add(new Mapping<>(Integer.class, Types.INTEGER, "INTEGER"), int.class);
		add(new Mapping<>(Long.class, Types.BIGINT, "BIGINT"), long.class);
		// Float values live in a DOUBLE column, which is why the float setPrimitive calls
		// setDouble and read narrows the result with floatValue.
		add(new Mapping<>(Float.class, Types.DOUBLE, "DOUBLE"), float.class);
		add(new Mapping<>(Double.class, Types.DOUBLE, "DOUBLE"), double.class);
		add(new Mapping<>(Character.class, Types.CHAR, "CHAR(1)"), char.class);
		add(pkMapping);
	}

	private void add(final Mapping<?> mapping, final Class<?>... primitives)
	{
		// A class added a second time would replace its earlier entry; each class is added once in
		// the constructor.
		mappings.put(mapping.javaClass, mapping);
		for (final Class<?> primitive : primitives)
		{
			mappings.put(primitive, mapping);
		}
	}

	public static JDBCValueMappings getInstance()
	{
		return INSTANCE;
	}

	private Mapping<?> getMapping(final Class<?> javaClass)
	{
		// A null class and any unregistered class both resolve to the serializing mapping, so this
		// never returns null.
		final Mapping<?> mapping = javaClass == null ? null : mappings.get(javaClass);
		return mapping != null ? mapping : serializable;
	}

	public ValueReader<?> getValueReader(final Class<?> javaClass)
	{
		return getMapping(javaClass);
	}

	public ValueWriter getValueWriter(final Class<?> javaClass)
	{
		return getMapping(javaClass);
	}

	/**
	 * @return the SQL type of a column that holds values of the class, as written in a CREATE TABLE
	 */
	public String getSQLTypeDefinition(final Class<?> javaClass)
	{
		// For example, int.class gives "INTEGER" through its wrapper's entry, and a class with no
		// entry gives "LONGVARBINARY".
		return getMapping(javaClass).sqlTypeDefinition;
	}

	/**
	 * Reads values of one Java class from a result set.
	 */
	public interface ValueReader<T>
	{
		T getValue(ResultSet rs, String column) throws SQLException;

		long getLong(ResultSet rs, String column) throws SQLException;

		int getInt(ResultSet rs, String column) throws SQLException;

		double getDouble(ResultSet rs, String column) throws SQLException;

		float getFloat(ResultSet rs, String column) throws SQLException;

		byte getByte(ResultSet rs, String column) throws SQLException;

		short getShort(ResultSet rs, String column) throws SQLException;

		char getChar(ResultSet rs, String column) throws SQLException;

		boolean getBoolean(ResultSet rs, String column) throws SQLException;
	}

	/**
	 * Writes values of one Java class into a prepared statement.
	 */
	public interface ValueWriter
	{
		void setValue(PreparedStatement statement, int index, Object value) throws SQLException;

		void setPrimitive(PreparedStatement statement, int index, long value) throws SQLException;

		void setPrimitive(PreparedStatement statement, int index, int value) throws SQLException;

		void setPrimitive(PreparedStatement statement, int index, double value) throws SQLException;

		void setPrimitive(PreparedStatement statement, int index, float value) throws SQLException;

		void setPrimitive(PreparedStatement statement, int index, byte value) throws SQLException;

		void setPrimitive(PreparedStatement statement, int index, short value) throws SQLException;

		void setPrimitive(PreparedStatement statement, int index, char value) throws SQLException;

		void setPrimitive(PreparedStatement statement, int index, boolean value) throws SQLException;
	}

	private static final class Mapping<T> implements ValueReader<T>, ValueWriter
	{
		private final Class<?> javaClass;
		private final int sqlType;
		private final String sqlTypeDefinition;

		Mapping(final Class<?> javaClass, final int sqlType, final String sqlTypeDefinition)
		{
			this.javaClass = javaClass;
			this.sqlType = sqlType;
			this.sqlTypeDefinition = sqlTypeDefinition;
		}

		@Override
		public T getValue(final ResultSet rs, final String column) throws SQLException
		{
			// Unchecked cast: the caller must hold the reader of the class it expects, or the
			// mismatch surfaces later as a ClassCastException.
			return (T) read(rs, column);
		}

		private Object read(final ResultSet rs, final String column) throws SQLException
		{
			// getLong answers 0 for SQL NULL, so wasNull is what tells a missing reference apart
			// from a key whose value is 0.
			if (javaClass == PK.class || javaClass == ItemPropertyValue.class)
			{
				final long pk = rs.getLong(column);
				return rs.wasNull() ? null : javaClass == PK.class ? PK.fromLong(pk) : new ItemPropertyValue(PK.fromLong(pk));
			}
			if (javaClass == Date.class)
			{
				// Converts to a plain Date, which keeps milliseconds but drops the Timestamp's
				// finer nanoseconds.
				final Timestamp timestamp = rs.getTimestamp(column);
				return timestamp == null ? null : new Date(timestamp.getTime());
			}
			if (javaClass == Object.class)
			{
				// The fallback mapping reads the bytes back through deserialize, which answers
				// null for a NULL column.
				return deserialize(rs.getBytes(column));
			}
			if (javaClass == ItemPropertyValueCollection.class)
			{
				return toItemPropertyValueCollection(rs.getString(column));
			}
			if (javaClass == Class.class)
			{
				final String className = rs.getString(column);
				try
				{
					// The stored class name is loaded with Class.forName, and a name that cannot
					// be loaded is turned into an SQLException that names the column.
					return className == null ? null : Class.forName(className);
				}
				catch (final ClassNotFoundException e)
				{
					throw new SQLException("cannot load class " + className + " of column " + column, e);
				}
			}
			if (javaClass == Character.class)
			{
				final String text = rs.getString(column);
				// Reads the first character of the column; an empty string is treated the same as
				// NULL.
				return text == null || text.isEmpty() ? null : Character.valueOf(text.charAt(0));
			}
			// Every class not handled above uses the driver's object, and the numeric wrappers are
			// converted below because a driver may answer a different Number subclass than the one
			// that was stored.
			final Object value = rs.getObject(column);
			if (value == null)
			{
				return null;
			}
			if (javaClass == Float.class)
			{
				return Float.valueOf(((Number) value).floatValue());
			}
			if (javaClass == Double.class)
			{
				// a column made as DECIMAL (a deployment's type) answers BigDecimal
				return Double.valueOf(((Number) value).doubleValue());
			}
			if (javaClass == BigInteger.class)
			{
				// Depends on the DECIMAL column coming back from the driver as a BigDecimal.
				return ((BigDecimal) value).toBigInteger();
			}
			if (javaClass == Byte.class)
			{
				return Byte.valueOf(((Number) value).byteValue());
			}
			if (javaClass == Short.class)
			{
				return Short.valueOf(((Number) value).shortValue());
			}
			if (javaClass == Integer.class)
			{
				return Integer.valueOf(((Number) value).intValue());
			}
			if (javaClass == Long.class)
			{
				return Long.valueOf(((Number) value).longValue());
			}
			// String, Boolean and BigDecimal are returned exactly as the driver gives them.
			return value;
		}

		@Override
		public long getLong(final ResultSet rs, final String column) throws SQLException
		{
			// The primitive getters follow JDBC: a NULL column yields 0 or false, and the caller
			// can no longer tell it apart from a stored zero.
			return rs.getLong(column);
		}

		@Override
		public int getInt(final ResultSet rs, final String column) throws SQLException
		{
			return rs.getInt(column);
		}

		@Override
		public double getDouble(final ResultSet rs, final String column) throws SQLException
		{
			return rs.getDouble(column);
		}

		@Override
		public float getFloat(final ResultSet rs, final String column) throws SQLException
		{
			return rs.getFloat(column);
		}

		@Override
		public byte getByte(final ResultSet rs, final String column) throws SQLException
		{
			return rs.getByte(column);
		}

		@Override
		public short getShort(final ResultSet rs, final String column) throws SQLException
		{
			return rs.getShort(column);
		}

		@Override
		public char getChar(final ResultSet rs, final String column) throws SQLException
		{
			final String text = rs.getString(column);
			// A NULL or empty column yields the char 0.
			return text == null || text.isEmpty() ? 0 : text.charAt(0);
		}

		@Override
		public boolean getBoolean(final ResultSet rs, final String column) throws SQLException
		{
			return rs.getBoolean(column);
		}

		@Override
		public void setValue(final PreparedStatement statement, final int index, final Object value) throws SQLException
		{
			// A null value is written with the mapping's own sqlType, so the driver is told the
			// column's type even though there is no value.
			if (value == null)
			{
				statement.setNull(index, sqlType);
			}
			else if (javaClass == Object.class)
			{
				// The fallback mapping serializes whatever value it is given, even a type that has
				// a registered mapping of its own.
				statement.setBytes(index, serialize(value));
			}
			else if (value instanceof PK)
			{
				// From here on the branches test the value's runtime type rather than the
				// mapping's class, so a writer also handles a PK, date, class or collection that
				// is passed to it.
				statement.setLong(index, ((PK) value).getLongValue());
			}
			else if (value instanceof ItemPropertyValue)
			{
				statement.setLong(index, ((ItemPropertyValue) value).getPK().getLongValue());
			}
			else if (value instanceof ItemPropertyValueCollection)
			{
				// A collection is stored as text and read back by toItemPropertyValueCollection.
				statement.setString(index, toString((ItemPropertyValueCollection) value));
			}
			else if (value instanceof Class)
			{
				statement.setString(index, ((Class<?>) value).getName());
			}
			else if (value instanceof Date)
			{
				// Stored as a timestamp with millisecond precision.
				statement.setTimestamp(index, new Timestamp(((Date) value).getTime()));
			}
			else if (value instanceof Character)
			{
				statement.setString(index, value.toString());
			}
			else if (value instanceof BigInteger)
			{
				statement.setBigDecimal(index, new BigDecimal((BigInteger) value));
			}
			else
			{
				// Strings, booleans and numbers are passed to setObject with the mapping's
				// sqlType, which lets the driver convert them; for example, an Integer passed to
				// the Double writer is sent as DOUBLE.
				statement.setObject(index, value, sqlType);
			}
		}

		@Override
		public void setPrimitive(final PreparedStatement statement, final int index, final long value) throws SQLException
		{
			statement.setLong(index, value);
		}

		@Override
		public void setPrimitive(final PreparedStatement statement, final int index, final int value) throws SQLException
		{
			statement.setInt(index, value);
		}

		@Override
		public void setPrimitive(final PreparedStatement statement, final int index, final double value) throws SQLException
		{
			statement.setDouble(index, value);
		}

		@Override
		public void setPrimitive(final PreparedStatement statement, final int index, final float value) throws SQLException
		{
			// Written as a double to match the DOUBLE column that is declared for Float.
			statement.setDouble(index, value);
		}

		@Override
		public void setPrimitive(final PreparedStatement statement, final int index, final byte value) throws SQLException
		{
			statement.setByte(index, value);
		}

		@Override
		public void setPrimitive(final PreparedStatement statement, final int index, final short value) throws SQLException
		{
			statement.setShort(index, value);
		}

		@Override
		public void setPrimitive(final PreparedStatement statement, final int index, final char value) throws SQLException
		{
			// Stored as a one-character string, to match CHAR(1).
			statement.setString(index, String.valueOf(value));
		}

		@Override
		public void setPrimitive(final PreparedStatement statement, final int index, final boolean value) throws SQLException
		{
			statement.setBoolean(index, value);
		}

		private static String toString(final ItemPropertyValueCollection values)
		{
			// Builds the collection type, a colon, and then each PK's text separated by commas. A
			// type of 2 with no elements gives "2:", which parses back to an empty list.
			final StringBuilder text = new StringBuilder().append(values.getTypeOfCollection()).append(':');
			for (int i = 0; i < values.size(); i++)
			{
				text.append(i > 0 ? "," : "").append(values.get(i).getPK());
			}
			return text.toString();
		}

		private static ItemPropertyValueCollection toItemPropertyValueCollection(final String text)
		{
			if (text == null)
			{
				return null;
			}
			// Expects the form written by toString. Everything before the colon is the collection
			// type, and empty pieces after it are skipped, so "2:" yields no elements.
			final int colon = text.indexOf(':');
			final List<ItemPropertyValue> values = new ArrayList<>();
			for (final String pk : text.substring(colon + 1).split(","))
			{
				if (!pk.isEmpty())
				{
					values.add(new ItemPropertyValue(PK.parse(pk)));
				}
			}
			return new ItemPropertyValueCollection(Integer.parseInt(text.substring(0, colon)), values);
		}

		private static byte[] serialize(final Object value) throws SQLException
		{
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// Try-with-resources closes the object stream before toByteArray is called, so all
			// buffered data has been flushed into the array.
			try (ObjectOutputStream out = new ObjectOutputStream(bytes))
			{
				out.writeObject(value);
			}
			catch (final IOException e)
			{
				// A value that cannot be serialized raises NotSerializableException, which is an
				// IOException, so it surfaces here as an SQLException.
				throw new SQLException("cannot serialize " + value, e);
			}
			return bytes.toByteArray();
		}

		private static Object deserialize(final byte[] bytes) throws SQLException
		{
			if (bytes == null)
			{
				return null;
			}
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes)))
			{
				return in.readObject();
			}
			catch (final IOException | ClassNotFoundException e)
			{
				throw new SQLException("cannot deserialize a stored value", e);
			}
		}
	}
}
