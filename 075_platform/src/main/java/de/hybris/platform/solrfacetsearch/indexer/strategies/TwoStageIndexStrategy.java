/*
 * Runs a full reindex into a staged copy of each indexed type and then, if the indexer can do so,
 * swaps the staged index with the live one. All full-strategy steps run unchanged, and only the
 * type handed to them is replaced by a copy flagged as staged.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies;

import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.indexer.IndexSwappingCapableIndexer;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;

import org.springframework.beans.BeanUtils;

public class TwoStageIndexStrategy extends FullIndexStrategy
{
	@Override
	protected void afterOperationOnIndexType(final boolean indexTypeFinished, final IndexedType indexType,
			final SolrConfig solrConfig) throws IndexerException
	{
		super.afterOperationOnIndexType(indexTypeFinished, indexType, solrConfig);

		// The swap comes last, after the callbacks and the record update, and is tried even when
		// indexTypeFinished is false. An indexer without swap support skips it.
		if (this.indexer instanceof IndexSwappingCapableIndexer)
		{
			((IndexSwappingCapableIndexer) this.indexer).swapIndexTypes(indexType, solrConfig);
		}
	}

	@Override
	protected IndexedType processIndexedType(final IndexedType indexedType)
	{
		final IndexedType indexedTypeCopy = super.processIndexedType(indexedType);

		// A new bean is filled so that the type returned by the parent is not itself marked as
		// staged.
		final IndexedType newIndexedType = new IndexedType();
		BeanUtils.copyProperties(indexedTypeCopy, newIndexedType);

		newIndexedType.setStaged(true);

		// BeanUtils copies only matching readable and writable properties, so the converter is
		// assigned directly to make sure the staged copy uses the same one.
		newIndexedType.setSolrResultConverter(indexedTypeCopy.getSolrResultConverter());

		return newIndexedType;
	}
}
