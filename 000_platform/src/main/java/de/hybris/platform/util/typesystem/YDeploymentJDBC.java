package de.hybris.platform.util.typesystem;

import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;


/**
 * Stores the deployments that the type system uses in the table {@value #TABLE}: name, item type code, table,
 * extension.
 */
public final class YDeploymentJDBC
{
	public static final String TABLE = "ydeployments";

	private YDeploymentJDBC()
	{
		// static access only
	}

	/**
	 * Stores a deployment, replacing a stored one of the same name.
	 */
	public static void insertDeployment(final ItemDeployment deployment, final String extensionName)
	{
		execute("DELETE FROM " + TABLE + " WHERE Name = ?", deployment.getName());
		execute("INSERT INTO " + TABLE + " (Name, TypeCode, TableName, PropsTableName, ExtensionName) VALUES (?, ?, ?, ?, ?)",
				deployment.getName(), Integer.valueOf(deployment.getTypeCode()), deployment.getDatabaseTableName(),
				deployment.getDumpPropertyTableName(), extensionName);
	}

	/**
	 * Stores a deployment in place of the stored one of its item type code.
	 */
	public static void updateDeploymentByTypecode(final ItemDeployment deployment, final String extensionName)
	{
		execute("DELETE FROM " + TABLE + " WHERE TypeCode = ? OR Name = ?", Integer.valueOf(deployment.getTypeCode()),
				deployment.getName());
		insertDeployment(deployment, extensionName);
	}

	private static void execute(final String sql, final Object... values)
	{
		try (Connection connection = Registry.getCurrentTenant().getDataSource().getConnection();
				PreparedStatement statement = connection.prepareStatement(sql))
		{
			for (int i = 0; i < values.length; i++)
			{
				statement.setObject(i + 1, values[i]);
			}
			statement.executeUpdate();
		}
		catch (final SQLException e)
		{
			throw new JaloSystemException(e, "cannot store deployment", 0);
		}
	}
}
