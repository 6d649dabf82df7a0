package de.hybris.platform.solrfacetsearch.config;

/**
 * The indexer operations: a full index, an update of changed items, a delete of removed items, and a hot update of
 * given items.
 */
public enum IndexOperation
{
	FULL, UPDATE, DELETE, HOT_UPDATE
}
