/*
 * Unchecked indexer exception raised by the workers factory when an index mode has no usable
 * worker bean id or the bean is not defined, optionally carrying the cause.
 */
package de.hybris.platform.solrfacetsearch.indexer.workers.exceptions;

import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerRuntimeException;

/**
 * Default exception for {@link de.hybris.platform.solrfacetsearch.indexer.workers.impl.DefaultIndexWorkersFactory}
 * 
 * 
 */
public class SolrIndexWorkerFactoryException extends IndexerRuntimeException
{
	public SolrIndexWorkerFactoryException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public SolrIndexWorkerFactoryException(String message)
	{
		super(message);
	}
}
