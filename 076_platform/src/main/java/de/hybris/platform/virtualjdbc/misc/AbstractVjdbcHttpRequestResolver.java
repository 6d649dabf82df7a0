/*
 * Gives request resolvers a shared prepareProperties helper, which writes the tenant id into the
 * connect properties and copies plain user and password entries to the vjdbc.login keys.
 */
package de.hybris.platform.virtualjdbc.misc;

import de.hybris.platform.core.Tenant;

import java.util.Properties;

/**
 * Base request object with basic common operations
 */
public abstract class AbstractVjdbcHttpRequestResolver implements VjdbcHttpRequestResolver
{
	/**
	 * Mutates and returns the same Properties. Existing vjdbc.login keys win: {user=a,
	 * vjdbc.login.user=b} keeps b, while {user=a} gains vjdbc.login.user=a.
	 */
	protected Properties prepareProperties(final Properties props, final Tenant tenant)
	{
		props.put("vjdbc.login.tenant", tenant.getTenantID());
		if (!props.containsKey("vjdbc.login.user") && props.containsKey("user"))
		{
			props.put("vjdbc.login.user", props.get("user"));
		}
		if (!props.containsKey("vjdbc.login.password") && props.containsKey("password"))
		{
			props.put("vjdbc.login.password", props.get("password"));
		}
		return props;
	}

}
