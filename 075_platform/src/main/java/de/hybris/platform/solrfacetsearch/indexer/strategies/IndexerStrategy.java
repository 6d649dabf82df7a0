package de.hybris.platform.solrfacetsearch.indexer.strategies;

/**
 * An indexer strategy that an {@link IndexerStrategyFactory} creates for a facet search configuration (no caller
 * calls a member of it).
 */
public interface IndexerStrategy
{
}
