package de.hybris.platform.persistence.numberseries;

import de.hybris.platform.core.Tenant;
import de.hybris.platform.jalo.JaloSystemException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;


/**
 * The number series of a tenant (table {@value #TABLE}: series key and current value).
 */
public class SerialNumberGenerator
{
	public static final String TABLE = "numberseries";

	private final Tenant tenant;

	public SerialNumberGenerator(final Tenant tenant)
	{
		this.tenant = tenant;
	}

	/**
	 * Removes every number series of a database that holds no type system yet; the update of a running system keeps
	 * them with the rest of its data.
	 */
	public void clearAll()
	{
		try (Connection connection = tenant.getDataSource().getConnection(); Statement statement = connection.createStatement())
		{
			try (ResultSet rs = connection.getMetaData().getTables(null, null, TABLE.toUpperCase(), null))
			{
				if (!rs.next())
				{
					statement.execute("CREATE TABLE " + TABLE + " (SeriesKey VARCHAR(255) NOT NULL PRIMARY KEY, CurrentValue BIGINT)");
				}
			}
			if (!tenant.getSystemEJB().getTypeManager().isInitialized())
			{
				statement.execute("DELETE FROM " + TABLE);
			}
		}
		catch (final SQLException e)
		{
			throw new JaloSystemException(e, "cannot clear the number series", 0);
		}
	}
}
