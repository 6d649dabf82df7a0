package de.hybris.platform.btg.condition.operand.factory;

/**
 * Thrown when no value provider serves an operand type.
 */
public class OperandValueProviderNotFoundException extends Exception
{
	public OperandValueProviderNotFoundException(final String message)
	{
		super(message);
	}
}
