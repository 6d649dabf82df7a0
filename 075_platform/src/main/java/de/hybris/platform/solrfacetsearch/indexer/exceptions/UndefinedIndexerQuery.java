package de.hybris.platform.solrfacetsearch.indexer.exceptions;

/**
 * Thrown when an indexed type has no indexer query for the operation.
 */
public class UndefinedIndexerQuery extends IndexerException
{
	private static final long serialVersionUID = 1L;

	public UndefinedIndexerQuery(final String message)
	{
		super(message);
	}
}
