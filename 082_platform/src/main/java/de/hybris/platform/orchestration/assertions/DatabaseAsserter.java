/*
 * Holds a database URL together with the user and password for it, stored as given without checks
 * and fixed at construction, so only the getters read them.
 */
package de.hybris.platform.orchestration.assertions;

/**
 * The connection settings of a database that {@link DatabaseAssert} checks.
 */
public class DatabaseAsserter
{
	private final String dbUrl;
	private final String user;
	private final String password;

	public DatabaseAsserter(final String dbUrl, final String user, final String password)
	{
		this.dbUrl = dbUrl;
		this.user = user;
		this.password = password;
	}

	public String getDbUrl()
	{
		return dbUrl;
	}

	public String getUser()
	{
		return user;
	}

	public String getPassword()
	{
		return password;
	}
}
