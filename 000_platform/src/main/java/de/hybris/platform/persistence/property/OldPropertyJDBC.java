package de.hybris.platform.persistence.property;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.persistence.hjmp.HJMPException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;


/**
 * The dump properties of one name of the items of one item type code: moved into a property column that was added
 * for them, or counted.
 */
public final class OldPropertyJDBC
{
	private static final String ROWS = " WHERE NAME = ? AND MOD(ITEMPK, " + (1L << PK.TYPECODE_BITS) + ") = ?";

	private OldPropertyJDBC()
	{
		// static access only
	}

	/**
	 * Hands every dump property of the name to the converter and removes those that it converted.
	 */
	public static void moveDumpData(final int itemTypeCode, final String qualifier, final String dumpTable,
			final DumpPropertyConverter converter)
	{
		final List<EJBProperty> properties = new ArrayList<>();
		final List<PK[]> owners = new ArrayList<>();
		try (Connection connection = Registry.getCurrentTenant().getDataSource().getConnection())
		{
			try (PreparedStatement statement = connection
					.prepareStatement("SELECT ITEMPK, ITEMTYPEPK, LANGPK, VALUE1 FROM " + dumpTable + ROWS))
			{
				statement.setString(1, qualifier);
				statement.setInt(2, itemTypeCode);
				try (ResultSet rs = statement.executeQuery())
				{
					while (rs.next())
					{
						final long lang = rs.getLong("LANGPK");
						properties.add(new EJBProperty(qualifier, lang == 0 ? null : PK.fromLong(lang),
								JDBCValueMappings.getInstance().getValueReader(Object.class).getValue(rs, "VALUE1")));
						owners.add(new PK[]
						{ PK.fromLong(rs.getLong("ITEMPK")), JDBCValueMappings.getInstance().PK_READER.getValue(rs, "ITEMTYPEPK") });
					}
				}
			}
			for (int i = 0; i < properties.size(); i++)
			{
				if (converter.convert(owners.get(i)[0], owners.get(i)[1], properties.get(i)))
				{
					try (PreparedStatement statement = connection
							.prepareStatement("DELETE FROM " + dumpTable + " WHERE ITEMPK = ? AND NAME = ? AND LANGPK = ?"))
					{
						statement.setLong(1, owners.get(i)[0].getLongValue());
						statement.setString(2, qualifier);
						statement.setLong(3, properties.get(i).getLang() == null ? 0 : properties.get(i).getLang().getLongValue());
						statement.executeUpdate();
					}
				}
			}
		}
		catch (final SQLException e)
		{
			throw new HJMPException("cannot move dump properties " + qualifier, e);
		}
	}

	/**
	 * @return how many dump properties of the name the items of the type code have
	 */
	public static int checkDumpData(final int itemTypeCode, final String qualifier, final String dumpTable)
	{
		try (Connection connection = Registry.getCurrentTenant().getDataSource().getConnection();
				PreparedStatement statement = connection.prepareStatement("SELECT COUNT(*) FROM " + dumpTable + ROWS))
		{
			statement.setString(1, qualifier);
			statement.setInt(2, itemTypeCode);
			try (ResultSet rs = statement.executeQuery())
			{
				rs.next();
				return rs.getInt(1);
			}
		}
		catch (final SQLException e)
		{
			throw new HJMPException("cannot count dump properties " + qualifier, e);
		}
	}

	/**
	 * Converts one dump property, e.g. into a property column.
	 */
	public interface DumpPropertyConverter
	{
		/**
		 * @return whether the property was converted and its dump row can go
		 */
		boolean convert(PK itemPK, PK typePK, EJBProperty dumpProp);
	}
}
