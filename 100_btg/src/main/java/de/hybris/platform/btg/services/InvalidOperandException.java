package de.hybris.platform.btg.services;

/**
 * Thrown when an operand of an expression has a type that no value provider serves.
 */
public class InvalidOperandException extends Exception
{
	public InvalidOperandException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
