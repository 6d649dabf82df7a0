package de.hybris.platform.virtualjdbc.constants;

import de.hybris.vjdbc.VirtualDriver;

/**
 * Global class for all Vjdbc constants. You can add global constants for your extension into this class.
 */
public final class VjdbcConstants extends GeneratedVjdbcConstants
{
	/**
	 * This hides the inherited EXTENSIONNAME with the same value, so both classes resolve to
	 * "virtualjdbc".
	 */
	public static final String EXTENSIONNAME = "virtualjdbc";

	private VjdbcConstants()
	{
		// empty to avoid instantiating this constant class
	}

	public interface DB
	{

		String VJDBC_CUSTOM_DATASOURCE = "vjdbc";
		/**
		 * Taken from the class name, so renaming or moving VirtualDriver changes this value too.
		 */
		String VJDBC_DRIVER_CLASS = VirtualDriver.class.getName();

		/**
		 * Identification string under which vjdbc driver is published
		 */
		String VJDBC_ID = "virtualjdbc.id";

		/**
		 * Groups which can read/write from and to virtual database
		 */
		String VJDBC_RW_USER_GROUP = "virtualjdbc.group.readWrite";

		/**
		 * Groups which can only read from virtual database
		 */
		String VJDBC_RO_USER_GROUP = "virtualjdbc.group.readOnly";
	}

	/**
	 * Constants used during http connections
	 */
	public interface Http
	{

		/**
		 * Key by which object associated with request is put into container
		 */
		String REQUEST_ATTRIBUTE_RESOLVER = "requestResolver";

		/**
		 * Value denoting that given is valid vjdbc creation request
		 */
		String CONNECT_ACTION = "connect";

		/**
		 * Value denoting that given is valid vjdbc method call
		 */
		String PROCESS_ACTION = "process";

		/**
		 * HTTP header whose value, CONNECT_ACTION or PROCESS_ACTION, selects how
		 * VjdbcConnectionFilter handles a request. Without this header the filter ignores the
		 * request.
		 */
		String VJDBC_METHOD = "vjdbc-method";
		String FLEX_MODE_REQUEST_KEY = "flexMode";

		/**
		 * key denoting vjdbc specific error code when handling request <br>
		 * <b>Note:</b> used in VjdbcConnectionFilter
		 */
		String HEADER_CODE_KEY = "vjdbc-error-code";
		/**
		 * key denoting vjdbc specific error message when handling request <br>
		 * <b>Note:</b> used in VjdbcConnectionFilter
		 */
		String HEADER_MESSAGE_KEY = "vjdbc-error-message";
	}

	public interface RMI
	{

		/**
		 * property in local.properties which contains path to rmi configuration
		 */
		String RMI_CONFIG_FILE_KEY = "virtualjdbc.server.config";

		/**
		 * Map key under which rmi config digest can be found, important: not a properties key!
		 */
		String DIGEST_CONFIG_MAP_KEY = "vjdbc-server-digest";

		/**
		 * property in local.properties denoted, telling if vjdbc rmi should be started
		 */
		String VJDBC_STARTED_KEY = "virtualjdbc.server.start";

		/**
		 * Deprecated, please use <code>virtualjdbc.server.start<code> instead<br>
		 * property in local.properties denoted, telling if vjdbc rmi should be started
		 * 
		 * @see VjdbcConstants.RMI.VJDBC_STARTED_KEY
		 */
		@Deprecated
		String VJDBC_START_RMI = "virtualjdbc.rmi";
	}
}
