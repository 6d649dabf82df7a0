/*
 * Unchecked indexer exception raised by the updating worker, built from a message alone or from a
 * message with its cause, both passed unchanged to the parent.
 */
package de.hybris.platform.solrfacetsearch.indexer.workers.exceptions;

import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerRuntimeException;

/**
 * Default exception thrown by
 * {@link de.hybris.platform.solrfacetsearch.indexer.workers.impl.SolrUpdatingWorker}
 * 
 * 
 */
public class SolrIndexWorkerException extends IndexerRuntimeException
{
	public SolrIndexWorkerException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public SolrIndexWorkerException(String message)
	{
		super(message);
	}


}
