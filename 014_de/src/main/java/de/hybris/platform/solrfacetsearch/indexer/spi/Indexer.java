/*
 * Defines the indexing contract for one facet search config and indexed type. indexItems turns
 * item models into Solr input documents and removeItems yields strings, the shapes Exporter
 * accepts for update and deletion. The other operations act directly on a given Index: clearing
 * it, deleting by a query string, committing with a chosen commit type, or optimizing it.
 */
package de.hybris.platform.solrfacetsearch.indexer.spi;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.solr.Index;

import java.util.Collection;

import org.apache.solr.common.SolrInputDocument;

public interface Indexer
{

	Collection<SolrInputDocument> indexItems(Collection<ItemModel> items, FacetSearchConfig facetSearchConfig,
			IndexedType indexedIndexedType) throws IndexerException, InterruptedException;

	/**
	 * Same as the three-argument form but also takes a collection of indexed properties to work
	 * with.
	 */
	Collection<SolrInputDocument> indexItems(Collection<ItemModel> items, FacetSearchConfig facetSearchConfig,
			IndexedType indexedIndexedType, Collection<IndexedProperty> indexedIndexedProperties) throws IndexerException,
			InterruptedException;

	/**
	 * Returns strings, the same shape Exporter.exportToDeleteFromIndex takes as document ids.
	 */
	Collection<String> removeItems(Collection<ItemModel> items, FacetSearchConfig facetSearchConfig, IndexedType indexedType)
			throws IndexerException, InterruptedException;

	void removeAllItems(FacetSearchConfig facetSearchConfig, IndexedType indexedIndexedType, Index index) throws IndexerException;

	/**
	 * The query is a plain string passed through with the target index.
	 */
	void removeItemsByQuery(FacetSearchConfig facetSearchConfig, IndexedType indexedIndexedType, Index index, String query)
			throws IndexerException;

	/**
	 * The commit type picks HARD or SOFT from the nested enum.
	 */
	void commit(FacetSearchConfig facetSearchConfig, IndexedType indexedIndexedType, Index index, final CommitType commitType)
			throws IndexerException;

	void optimize(FacetSearchConfig facetSearchConfig, IndexedType indexedIndexedType, Index index) throws IndexerException;

	/**
	 * Older overload with no Index argument; the three-argument form names the index explicitly.
	 */
	@Deprecated
	void optimize(FacetSearchConfig facetSearchConfig, IndexedType indexedIndexedType) throws IndexerException;

	/**
	 * Commit type
	 */
	enum CommitType
	{
		HARD, SOFT
	};
}
