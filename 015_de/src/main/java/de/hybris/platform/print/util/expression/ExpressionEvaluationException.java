/*
 * Checked exception for failed expression evaluation; its constructors pass a cause, a message, or
 * both to Exception.
 */
package de.hybris.platform.print.util.expression;

public class ExpressionEvaluationException extends Exception
{

	public ExpressionEvaluationException(final Throwable t)
	{
		super(t);
	}

	public ExpressionEvaluationException(final String m)
	{
		super(m);
	}

	public ExpressionEvaluationException(final String m, final Throwable t)
	{
		super(m, t);
	}
}
