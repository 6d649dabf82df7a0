/*
 * Fixed string identifiers of core user names, user groups and an enumeration type, grouped in
 * nested interfaces.
 */
package de.hybris.platform.core;

/**
 * Constants of the platform core.
 */
public interface Constants
{
	interface USER
	{
		String ANONYMOUS_CUSTOMER = "anonymous";
		String ADMIN_USERGROUP = "admingroup";
		String CUSTOMER_USERGROUP = "customergroup";
		String EMPLOYEE_USERGROUP = "employeegroup";
	}

	interface ENUMS
	{
		String ENCODINGENUM = "EncodingEnum";
	}
}
