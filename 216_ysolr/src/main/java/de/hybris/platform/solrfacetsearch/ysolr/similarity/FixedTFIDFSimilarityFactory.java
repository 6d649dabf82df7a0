/*
 * Gives Solr a new FixedTFIDFSimilarity instance on every getSimilarity call, so a schema can
 * select it by factory.
 */
package de.hybris.platform.solrfacetsearch.ysolr.similarity;

import org.apache.lucene.search.similarities.Similarity;
import org.apache.solr.schema.SimilarityFactory;

public class FixedTFIDFSimilarityFactory extends SimilarityFactory {

	@Override
	public Similarity getSimilarity() {
		return new FixedTFIDFSimilarity();
	}
	
	
}
