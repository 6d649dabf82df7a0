/*
 * Stand-in for the SQLUserNotFoundException of the platform's VJDBC client (de.hybris.vjdbc, shipped with VJDBC on no
 * registry): the login of a virtual connection names no user that may use it.
 */
package de.hybris.vjdbc;

import java.sql.SQLException;

/**
 * The login of a virtual connection names no user that may use it.
 */
public class SQLUserNotFoundException extends SQLException
{
	private static final long serialVersionUID = 1L;

	public SQLUserNotFoundException(final String message)
	{
		super(message, "28000");
	}
}
