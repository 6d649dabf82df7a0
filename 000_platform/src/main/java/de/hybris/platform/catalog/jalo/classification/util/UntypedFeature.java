package de.hybris.platform.catalog.jalo.classification.util;

import java.util.List;


/**
 * The values of a product's feature that no classification attribute assignment binds: those of the product features
 * that carry only a qualifier, the feature's name (see {@link FeatureContainer#loadUntyped(de.hybris.platform.jalo.product.Product)}).
 */
public class UntypedFeature extends Feature
{
	public UntypedFeature(final String qualifier, final List<FeatureValue> values)
	{
		super(qualifier, values);
	}
}
