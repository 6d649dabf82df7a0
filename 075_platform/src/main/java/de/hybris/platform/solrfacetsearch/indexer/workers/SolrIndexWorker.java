package de.hybris.platform.solrfacetsearch.indexer.workers;

import java.util.Map;

/**
 * Interface for classes the handle batch requests within the indexing workflow.
 */
public interface SolrIndexWorker extends Runnable
{
	/**
	 * Lets this batch-processor automatically create all underlying objects that are required to perform its processing.
	 * 
	 * @param parameters
	 *           map of additional, optional parameters that may be used to initialize the
	 *           {@link SolrIndexWorker#initialize(Map)} method properly; may be <tt>null</tt>
	 */
	void initialize(final Map<String, Object> parameters);

	/**
	 * Determines if this batch-processor has been initialized.
	 * 
	 * @return a boolean value indicating whether this processor has been successfully initialized or not
	 */
	boolean isInitialized();
}
