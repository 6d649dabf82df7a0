package de.hybris.platform.btg.condition;

/**
 * Thrown when a condition cannot be evaluated.
 */
public class ConditionEvaluationException extends Exception
{
	public ConditionEvaluationException(final String message)
	{
		super(message);
	}

	public ConditionEvaluationException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
