package de.hybris.platform.virtualjdbc;

/**
 * Hybris specific properties of the Virtual JDBC connection
 */
public final class HybrisVJdbcProperties
{
	/**
	 * Name of the property which is used to determine which tenant also called realm, should be considered. The value of
	 * the property contains the name of the requested tenant
	 */
	public static final String LOGIN_TENANT = "vjdbc.login.tenant";
	
	/**
	 * Type: Boolean
	 * 
	 * <br> Note: set implicitly from the result of {@link de.hybris.platform.virtualjdbc.login.VirtualDataSourceAuthenticationHandler#checkLogin(String, String, String)} during login, do not set by hand
	 * 
	 */
	public static final String READ_WRITE = "readWriteAllowed";

}
