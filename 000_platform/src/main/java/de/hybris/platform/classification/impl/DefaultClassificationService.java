/*
 * Builds a product's features from one flexible search over its product feature items that have a
 * class attribute assignment, ordered by feature position, value position and PK. Values are
 * grouped by assignment in a LinkedHashMap, so each assignment becomes one Feature at the place of
 * its first value and keeps its values in query order. The attribute units of a system version
 * come from a second query ordered by code. Both methods need the flexible search service injected
 * first.
 */
package de.hybris.platform.classification.impl;

import de.hybris.platform.catalog.model.ProductFeatureModel;
import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.catalog.model.classification.ClassificationAttributeUnitModel;
import de.hybris.platform.catalog.model.classification.ClassificationSystemVersionModel;
import de.hybris.platform.classification.ClassificationService;
import de.hybris.platform.classification.features.Feature;
import de.hybris.platform.classification.features.FeatureList;
import de.hybris.platform.classification.features.FeatureValue;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * Reads a product's features from its product feature items: those of a class attribute assignment make one feature,
 * ordered by feature and value position; untyped features (without an assignment) are left out.
 */
public class DefaultClassificationService implements ClassificationService
{
	/**
	 * The trailing {pk} makes the order deterministic when two items share both positions.
	 */
	private static final String FEATURES_QUERY = "SELECT {pk} FROM {ProductFeature} WHERE {product} = ?product"
			+ " AND {classificationAttributeAssignment} IS NOT NULL ORDER BY {featurePosition}, {valuePosition}, {pk}";

	private static final String UNITS_QUERY = "SELECT {pk} FROM {ClassificationAttributeUnit} WHERE {systemVersion} = ?version"
			+ " ORDER BY {code}";

	private FlexibleSearchService flexibleSearchService;

	@Override
	public FeatureList getFeatures(final ProductModel product)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery(FEATURES_QUERY);
		query.addQueryParameter("product", product);
		// Insertion order decides feature order. Example: rows come back as A/a1, B/b1, A/a2; the
		// result is feature A with [a1, a2], followed by feature B with [b1].
		final Map<ClassAttributeAssignmentModel, List<FeatureValue>> values = new LinkedHashMap<>();
		for (final ProductFeatureModel feature : flexibleSearchService.<ProductFeatureModel> search(query).getResult())
		{
			// The assignment models are the map keys, so grouping depends on their equals and
			// hashCode.
			values.computeIfAbsent(feature.getClassificationAttributeAssignment(), a -> new ArrayList<>())
					.add(new FeatureValue(feature.getValue()));
		}
		final List<Feature> features = new ArrayList<>();
		for (final Map.Entry<ClassAttributeAssignmentModel, List<FeatureValue>> entry : values.entrySet())
		{
			features.add(new Feature(entry.getKey(), entry.getValue()));
		}
		return new FeatureList(features);
	}

	@Override
	public List<ClassificationAttributeUnitModel> getAttributeUnits(final ClassificationSystemVersionModel systemVersion)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery(UNITS_QUERY);
		query.addQueryParameter("version", systemVersion);
		// Returns the search result as it comes, with no emptiness check, unlike the unit lookup
		// in DefaultClassificationSystemService.
		return flexibleSearchService.<ClassificationAttributeUnitModel> search(query).getResult();
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
