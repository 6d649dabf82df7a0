/*
 * Holds a product's features behind an unmodifiable view and offers them only for iteration.
 */
package de.hybris.platform.classification.features;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;


/**
 * The features of a product.
 */
public class FeatureList implements Iterable<Feature>
{
	private final List<Feature> features;

	public FeatureList(final List<Feature> features)
	{
		// Wraps rather than copies, so later changes to the passed list still show through the
		// iterator.
		this.features = Collections.unmodifiableList(features);
	}

	@Override
	public Iterator<Feature> iterator()
	{
		return features.iterator();
	}
}
