package de.hybris.platform.oblarix.resolvers.impl;

import de.hybris.platform.catalog.model.classification.ClassificationAttributeModel;
import de.hybris.platform.catalog.model.classification.ClassificationAttributeValueModel;
import de.hybris.platform.classification.ClassificationService;
import de.hybris.platform.classification.features.Feature;
import de.hybris.platform.classification.features.FeatureList;
import de.hybris.platform.classification.features.FeatureValue;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.oblarix.resolvers.PropertyResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Resolves the values of a classification attribute for a product.<br>
 * 
 * The features of the product are looked up through the classification service; the values of the feature assigned to
 * the given classification attribute are returned. Classification attribute values are provided by their localized name,
 * all other values as plain strings.
 */
public class ClassificationPropertyResolver implements PropertyResolver<ClassificationAttributeModel, ProductModel>
{
	protected static final Logger LOG = Logger.getLogger(ClassificationPropertyResolver.class.getName());

	private ClassificationService classificationService;

	public void setClassificationService(final ClassificationService classificationService)
	{
		this.classificationService = classificationService;
	}

	/**
	 * Never returns null: the list is empty when the product has no feature for the attribute or
	 * that feature has no values. Values keep the feature's order, and duplicates are kept.
	 */
	public Collection<String> resolve(final ExportContext exportContext, final ProductModel product,
			final ClassificationAttributeModel attribute)
	{
		final List<String> values = new ArrayList<String>();
		final FeatureList featureList = classificationService.getFeatures(product);
		//lookup for specific attribute
		Feature feature = null;
		// Only the first feature whose assignment points to the given attribute is used. The match
		// relies on the attribute's equals.
		for (final Feature f : featureList)
		{
			if (attribute.equals(f.getClassAttributeAssignment().getClassificationAttribute()))
			{
				feature = f;
				break;
			}
		}
		if (feature == null)
		{
			return values;
		}

		final List<FeatureValue> featureValues = feature.getValues();
		if (CollectionUtils.isEmpty(featureValues))
		{
			return values;
		}

		for (final FeatureValue o : featureValues)
		{
			final Object val = o.getValue();
			// Enumeration-style attribute values are exported by their name in the context locale.
			// All other values are exported through toString.
			if (val instanceof ClassificationAttributeValueModel)
			{
				values.add(((ClassificationAttributeValueModel) val).getName(exportContext.getLocale()));
			}
			else
			{
				values.add(val.toString());
			}
		}
		return values;

	}

}
