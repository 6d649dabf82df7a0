package de.hybris.platform.processengine.definition;

/**
 * A node of a process failed: its action threw or returned a result without transition.
 */
public class NodeExecutionException extends Exception
{
	private static final long serialVersionUID = 1L;

	public NodeExecutionException(final String message)
	{
		super(message);
	}

	public NodeExecutionException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
