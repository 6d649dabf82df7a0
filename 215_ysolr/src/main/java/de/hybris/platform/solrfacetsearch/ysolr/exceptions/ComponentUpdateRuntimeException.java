/*
 * Unchecked exception for failures while updating a component; the four constructors mirror those
 * of RuntimeException, taking nothing, a message, a cause, or a message and a cause.
 */
package de.hybris.platform.solrfacetsearch.ysolr.exceptions;

public class ComponentUpdateRuntimeException extends RuntimeException
{

	public ComponentUpdateRuntimeException()
	{
		// empty
	}

	public ComponentUpdateRuntimeException(final String message)
	{
		super(message);
	}

	public ComponentUpdateRuntimeException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	public ComponentUpdateRuntimeException(final Throwable cause)
	{
		super(cause);
	}

}
