/*
 * Stand-in for VJDBC's VJdbcException (de.simplicit.vjdbc, not on any registry): a failure of the virtual JDBC layer
 * itself, apart from the database's SQLExceptions.
 */
package de.simplicit.vjdbc;

/**
 * A failure of the virtual JDBC layer.
 */
public class VJdbcException extends Exception
{
	private static final long serialVersionUID = 1L;

	public VJdbcException(final String message)
	{
		super(message);
	}

	public VJdbcException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
