/*
 * Unchecked exception raised when the calling thread has no index operation running; it always
 * carries the same fixed message.
 */
package de.hybris.platform.solrfacetsearch.solr.exceptions;

public class NoCurrentlyRunningIndexOperationFoundException extends RuntimeException
{

	public NoCurrentlyRunningIndexOperationFoundException()
	{
		super("No index operation is running for the current thread");
	}

}
