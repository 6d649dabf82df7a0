/*
 * Supplies Solr with a FixedTFIDFSimilarity through its pluggable similarity factory hook.
 */
package de.hybris.platform.lucene.search.similarities;

import org.apache.lucene.search.similarities.Similarity;
import org.apache.solr.schema.SimilarityFactory;

public class FixedTFIDFSimilarityFactory extends SimilarityFactory
{

	@Override
	public Similarity getSimilarity()
	{
		// Builds a fresh instance on every call.
		return new FixedTFIDFSimilarity();
	}
}
