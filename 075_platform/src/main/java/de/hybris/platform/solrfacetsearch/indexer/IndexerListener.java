package de.hybris.platform.solrfacetsearch.indexer;

import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;


/**
 * Told before an indexer operation runs, after it ends and after it fails.
 */
public interface IndexerListener
{
	void beforeIndex(IndexerContext context) throws IndexerException;

	void afterIndex(IndexerContext context) throws IndexerException;

	void afterIndexError(IndexerContext context) throws IndexerException;
}
