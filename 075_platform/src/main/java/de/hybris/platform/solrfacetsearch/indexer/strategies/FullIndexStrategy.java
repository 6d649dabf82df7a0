/*
 * Runs a full reindex of one indexed type through the base strategy's per-type hooks. Before a
 * type is processed it runs the before-callbacks, drops all of that type's documents from Solr and
 * creates an operation record. After processing it lets the base class finish first, then runs the
 * after-callbacks and updates the record. Each callback path first loads the persisted facet
 * search config by name, then the indexed type model whose resolved code matches, and fails with
 * IndexerException if none matches. Setting a single type to index is refused, so the whole
 * configuration is always processed.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies;

import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.SolrServerMode;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.indexer.SolrIndexedTypeCodeResolver;
import de.hybris.platform.solrfacetsearch.indexer.callback.IndexOperationCallback;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Strategy for the full Solr index of a given indexed type. The full index is drop index of a given indexed type and
 * re-index it.
 * 
 * This strategy supports optional {@link IndexOperationCallback}s that can be
 * executed before and after processing of an indexed type.
 */
public class FullIndexStrategy extends AbstractIndexStrategy
{
	/**
	 * Both callback lists are required injections and are read with isEmpty() without a null
	 * check, so they must be set, even if only to empty lists, before any type is processed.
	 */
	private List<IndexOperationCallback> beforeOperationOnIndexCallbacks;
	private List<IndexOperationCallback> afterOperationOnIndexCallbacks;
	/**
	 * Turns each persisted indexed type model into the unique code that findIndexedTypeModel
	 * compares with IndexedType.getUniqueIndexedTypeCode().
	 */
	private SolrIndexedTypeCodeResolver solrIndexedTypeCodeResolver;

	private static final Logger LOG = Logger.getLogger(FullIndexStrategy.class);

	@Override
	protected void beforeOperationOnIndexType(final IndexedType indexedType) throws IndexerException
	{
		// The two model lookups run only when at least one callback exists, so with an empty list
		// no flexible search query is made.
		if (!this.beforeOperationOnIndexCallbacks.isEmpty())
		{
			final SolrFacetSearchConfigModel facetSearchConfigModel = findFacetSearchConfigModel();
			final SolrIndexedTypeModel indexedTypeModel = findIndexedTypeModel(facetSearchConfigModel, indexedType);

			for (final IndexOperationCallback callback : this.beforeOperationOnIndexCallbacks)
			{
				callback.invoke(facetSearchConfigModel, indexedTypeModel);
			}
		}

		// The drop comes after the before-callbacks and before the record is created, so if
		// removal throws, no record is written for this type.
		deleteAllItems(this.facetSearchConfig.getIndexConfig(), indexedType, this.facetSearchConfig.getSolrConfig());
		createIndexOperationRecord(indexedType);
	}

	/**
	 * Scans the config's indexed types in order and returns the first one whose resolved code
	 * matches. With duplicate codes the earlier entry wins. With no match it throws, and the
	 * message carries the plain type code, not the unique code used for matching.
	 */
	protected SolrIndexedTypeModel findIndexedTypeModel(final SolrFacetSearchConfigModel facetSearchConfigModel,
			final IndexedType indexedType) throws IndexerException
	{
		for (final SolrIndexedTypeModel type : facetSearchConfigModel.getSolrIndexedTypes())
		{
			final String uniqueIndexedTypeCode = this.solrIndexedTypeCodeResolver.resolveIndexedTypeCode(type);
			if (uniqueIndexedTypeCode.equals(indexedType.getUniqueIndexedTypeCode()))
			{
				return type;
			}
		}

		throw new IndexerException("Could not find matching model for type: " + indexedType.getCode());
	}

	protected SolrFacetSearchConfigModel findFacetSearchConfigModel()
	{
		// The example model carries only the name, so the lookup matches on the configuration name
		// alone.
		final SolrFacetSearchConfigModel example = new SolrFacetSearchConfigModel();
		example.setName(this.facetSearchConfig.getName());

		final SolrFacetSearchConfigModel facetSearchConfigModel = this.flexibleSearchService.getModelByExample(example);
		return facetSearchConfigModel;
	}

	protected void deleteAllItems(final IndexConfig indexConfig, final IndexedType indexedType, final SolrConfig solrConfig)
			throws IndexerException
	{
		// In XML_EXPORT mode nothing is removed. Any other mode, including a null mode
		// (equals(null) is false), removes all items of the type.
		if (!SolrServerMode.XML_EXPORT.equals(solrConfig.getMode()))
		{
			// The timestamps are taken on every call but used only for the debug line. For
			// example, a start at 1000 ms and an end at 1250 ms logs 250 ms.
			final Date startTime = new Date();
			// Removes all items from the index for a given indexType.
			this.indexer.removeAllItems(indexConfig, indexedType, solrConfig);

			final Date endTime = new Date();
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Finished drop index for type " + indexedType.getUniqueIndexedTypeCode() + " in "
						+ (endTime.getTime() - startTime.getTime()) + " ms.");
			}
		}
	}

	@Override
	public void setElementToIndex(IndexedType elementToIndex)
	{
		// Always throws, because a full index rebuilds every type of the configuration rather than
		// one chosen type.
		throw new UnsupportedOperationException(
				"Setting only one type to index is allowed only for update and remove operations.");
	}

	@Override
	protected void afterOperationOnIndexType(final boolean indexTypeFinished, final IndexedType indexType,
			final SolrConfig solrConfig) throws IndexerException
	{
		// The base work runs before the callbacks. The after-callbacks and the record update run
		// whether or not indexTypeFinished is true.
		super.afterOperationOnIndexType(indexTypeFinished, indexType, solrConfig);

		if (!this.afterOperationOnIndexCallbacks.isEmpty())
		{
			final SolrFacetSearchConfigModel facetSearchConfigModel = findFacetSearchConfigModel();
			final SolrIndexedTypeModel indexedTypeModel = findIndexedTypeModel(facetSearchConfigModel, indexType);

			for (final IndexOperationCallback callback : this.afterOperationOnIndexCallbacks)
			{
				callback.invoke(facetSearchConfigModel, indexedTypeModel);
			}
		}

		// Closes the record that beforeOperationOnIndexType created, passing on whether the type
		// finished.
		updateCurrentIndexOperation(indexType, solrConfig, indexTypeFinished);
	}

	@Override
	protected IndexOperation getIndexerOperation()
	{
		// The base strategy reads IndexOperation here, while getIndexOperationMode reports the
		// separate IndexerOperationValues enum. Both say FULL.
		return IndexOperation.FULL;
	}

	/**
	 * @param beforeOperationOnIndexCallbacks
	 *           the callbacks invoked before an indexed type is processed
	 */
	@Required
	public void setBeforeOperationOnIndexCallbacks(final List<IndexOperationCallback> beforeOperationOnIndexCallbacks)
	{
		this.beforeOperationOnIndexCallbacks = beforeOperationOnIndexCallbacks;
	}

	/**
	 * @param afterOperationOnIndexCallbacks
	 *           the callbacks invoked after an indexed type is processed
	 */
	@Required
	public void setAfterOperationOnIndexCallbacks(final List<IndexOperationCallback> afterOperationOnIndexCallbacks)
	{
		this.afterOperationOnIndexCallbacks = afterOperationOnIndexCallbacks;
	}

	@Required
	public void setSolrIndexedTypeCodeResolver(final SolrIndexedTypeCodeResolver solrIndexedTypeCodeResolver)
	{
		this.solrIndexedTypeCodeResolver = solrIndexedTypeCodeResolver;
	}

	@Override
	public IndexerOperationValues getIndexOperationMode()
	{
		return IndexerOperationValues.FULL;
	}
}
