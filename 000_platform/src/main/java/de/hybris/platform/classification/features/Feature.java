package de.hybris.platform.classification.features;

import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;

import java.util.Collections;
import java.util.List;


/**
 * The values that a product holds for one attribute of its classification classes (a class attribute assignment), in
 * the order of their positions.
 */
public class Feature
{
	private final ClassAttributeAssignmentModel classAttributeAssignment;
	private final List<FeatureValue> values;

	public Feature(final ClassAttributeAssignmentModel classAttributeAssignment, final List<FeatureValue> values)
	{
		this.classAttributeAssignment = classAttributeAssignment;
		this.values = Collections.unmodifiableList(values);
	}

	public ClassAttributeAssignmentModel getClassAttributeAssignment()
	{
		return classAttributeAssignment;
	}

	public List<FeatureValue> getValues()
	{
		return values;
	}
}
