package de.hybris.platform.solrfacetsearch.indexer.spi;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.solr.Index;

import java.util.Collection;

import org.apache.solr.common.SolrInputDocument;

/**
 * Indexer service provider interface.
 */
public interface Indexer
{
	/**
	 * Indexes the specified items with the given index configuration and indexed type.
	 * 
	 * @param items
	 *           The items to be indexed.
	 * @param indexConfig
	 *           The index configuration.
	 * @param indexedType
	 *           The indexed type.
	 * @param solrConfig
	 *           The solr server configuration.
	 * @return The indexed documents or empty collection when index mode does not support this feature.
	 * @throws de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException
	 *            Thrown when indexing cannot be performed.
	 * @throws InterruptedException
	 */
	Collection<SolrInputDocument> indexItems(Collection<ItemModel> items, IndexConfig indexConfig, IndexedType indexedType,
			SolrConfig solrConfig) throws IndexerException, InterruptedException;

	/**
	 * Indexes the specified items with the given index configuration and indexed type considering only the specified 
	 * indexed properties.
	 * 
	 * @param items
	 *           The items to be indexed.
	 * @param indexConfig
	 *           The index configuration.
	 * @param indexedType
	 *           The indexed type.
	 * @param solrConfig
	 *           The solr server configuration.
	 * @param indexedProperties
	 *           The properties to be indexed. All other properties are ignored.
	 * @return The indexed documents or empty collection when index mode does not support this feature.
	 * @throws de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException
	 *            Thrown when indexing cannot be performed.
	 * @throws InterruptedException
	 */
	Collection<SolrInputDocument> indexItems(Collection<ItemModel> items, IndexConfig indexConfig, IndexedType indexedType,
			SolrConfig solrConfig, Collection<IndexedProperty> indexedProperties) throws IndexerException, InterruptedException;

	/**
	 * Removes specified items from the index.
	 * 
	 * @param items
	 *           The items to be removed.
	 * @param indexConfig
	 *           The index configuration.
	 * @param indexedType
	 *           The indexed type.
	 * @param solrConfig
	 *           The solr server configuration.
	 * @return Removed document IDs.
	 * @throws de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException
	 *            Thrown when indexing cannot be performed.
	 * @throws InterruptedException
	 */
	Collection<String> removeItems(Collection<ItemModel> items, IndexConfig indexConfig, IndexedType indexedType,
			SolrConfig solrConfig) throws IndexerException, InterruptedException;

	/**
	 * Removes all items from the index specified by indexed type.
	 * 
	 * @param indexedType
	 *           The indexed type.
	 * @throws de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException
	 *            Thrown when indexing cannot be performed.
	 */
	void removeAllItems(IndexConfig indexConfig, IndexedType indexedType, SolrConfig solrConfig) throws IndexerException;

	/**
	 * Removes from the given index the documents of this indexed type that match the query string.
	 * Unlike removeAllItems, the target is given as a FacetSearchConfig and an explicit Index, the
	 * same pair that commit and optimize take. Unlike removeItems, it returns no removed document
	 * IDs and does not declare InterruptedException.
	 */
	void removeItemsByQuery(FacetSearchConfig facetSearchConfig, IndexedType indexedType, Index index, String queryString)
			throws IndexerException;

	/**
	 * Commits pending changes.
	 * 
	 * @param indexedType
	 *           The indexed type.
	 * @param commitType
	 *           The commit type.
	 * @throws de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException
	 *            Thrown when changes cannot be committed.
	 */
	void commit(FacetSearchConfig facetSearchConfig, IndexedType indexedType, Index index, CommitType commitType)
			throws IndexerException;

	/**
	 * Optimizes the index specified by indexed type.
	 * 
	 * @param indexedType
	 *           The indexed type.
	 * @throws de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException
	 *            Thrown when index cannot be optimized.
	 */
	void optimize(FacetSearchConfig facetSearchConfig, IndexedType indexedType, Index index) throws IndexerException;

	/**
	 * Optimizes the index specified by indexed type.
	 * 
	 * @deprecated Use
	 *             {@link #optimize(de.hybris.platform.solrfacetsearch.config.FacetSearchConfig, de.hybris.platform.solrfacetsearch.config.IndexedType, de.hybris.platform.solrfacetsearch.solr.Index)}
	 *             instead.
	 * @param indexedType
	 *           The indexed type.
	 * @throws de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException
	 *            Thrown when index cannot be optimized.
	 */
	@Deprecated
	void optimize(SolrConfig solrConfig, IndexedType indexedType) throws IndexerException;

	/**
	 * <p>
	 * Commit types determine how Solr updates the index. For soft commits, Solr uses the Near-Realtime Search
	 * capabilities of Lucene. Documents become searchable as soon as possible but the index state is kept in memory and
	 * not written out to disk yet. For hard commits, Solr writes the index state to disk and guarantees durability. In
	 * addition, committing after adding and/or deleting documents ensures that documents are visible to consecutive
	 * searcher instances.
	 * </p>
	 * <p>
	 * Note that a hard commit guarantees durability and a soft commit guarantees visibility but this is not 100% true
	 * the other way around, ie, the Solr docs explicitly state that Solr does not give these guarantees but that they
	 * are very likely. Therefore, it is recommended to use transaction logs to ensure that writes to the Solr server
	 * are never lost.
	 * </p>
	 * 
	 */
	public enum CommitType
	{
		/**
		 * Guarantees durability.
		 */
		HARD,
		/**
		 * Guarantees visibility.
		 */
		SOFT
	}
}
