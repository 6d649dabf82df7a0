package de.hybris.platform.solrfacetsearch.solr;

import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel;

import java.util.Collection;

/**
 * Service for getting/managing the links between core names and indexed types.
 */
public interface SolrCoresService
{
	/**
	 * Finds the core record for given {@link IndexedType)}
	 * 
	 * @param indexedType
	 * @return the core record model for given {@link IndexedType)} or null if no core record can be found for given
	 *         indexed type
	 */
	SolrIndexedCoresRecordModel getCoreRecordByIndexedType(final IndexedType indexedType);

	/**
	 * Create a new core record for given {@link IndexedType}. If there is existing core record, it will be updated
	 * 
	 * @param indexedType
	 * @return the created/updated Solr index core record.
	 */
	SolrIndexedCoresRecordModel createOrUpdateRecord(final IndexedType indexedType);

	/**
	 * 
	 * Get the record for the given core name
	 * 
	 * @param coreName
	 * @return the core record model, or null if no core record can be found for given core name
	 */
	SolrIndexedCoresRecordModel getCoreRecordByCoreName(final String coreName);

	/**
	 * Clear the current core record if it exist
	 * 
	 * @param indexedType
	 * @return true if the core record has been removed, false otherwise
	 */
	boolean clearCoreRecord(final IndexedType indexedType);

	/**
	 * Get all core records that have been created
	 * 
	 * @return the core record models
	 */
	Collection<SolrIndexedCoresRecordModel> getAllCoreRecords();

	/**
	 * remove all core records that have been created
	 */
	void clearAllCoreRecords();

	/**
	 * Updates the index directory of the core record that it is actually using after reload of the solr cores.
	 */
	void updateCurrentIndexDir(final IndexedType indexedType, final String newIndexDir);

}
