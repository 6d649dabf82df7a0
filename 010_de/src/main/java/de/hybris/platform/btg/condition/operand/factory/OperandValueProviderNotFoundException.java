package de.hybris.platform.btg.condition.operand.factory;

/**
 * Thrown when no value provider serves an operand type (unchecked: the expression service's callers may catch it).
 */
public class OperandValueProviderNotFoundException extends RuntimeException
{
	public OperandValueProviderNotFoundException(final String message)
	{
		super(message);
	}
}
