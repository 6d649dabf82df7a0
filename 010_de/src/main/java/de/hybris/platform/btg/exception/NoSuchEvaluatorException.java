package de.hybris.platform.btg.exception;

/**
 * Thrown when no evaluator is registered for a condition or a value type.
 */
public class NoSuchEvaluatorException extends RuntimeException
{
	public NoSuchEvaluatorException(final String message)
	{
		super(message);
	}

	public NoSuchEvaluatorException(final Class type)
	{
		super("no evaluator for " + type.getName());
	}
}
