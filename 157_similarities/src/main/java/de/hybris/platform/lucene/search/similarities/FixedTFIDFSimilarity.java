package de.hybris.platform.lucene.search.similarities;

import org.apache.lucene.search.similarities.DefaultSimilarity;


/**
 * The TF-IDF similarity with a fixed term frequency: a term that occurs in a field counts once, however often it
 * occurs, so that repeating a word in a product's text does not move the product up.
 */
public class FixedTFIDFSimilarity extends DefaultSimilarity
{
	@Override
	public float tf(final float freq)
	{
		return freq > 0 ? 1.0f : 0.0f;
	}
}
