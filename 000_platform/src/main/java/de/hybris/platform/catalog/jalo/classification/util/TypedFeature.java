package de.hybris.platform.catalog.jalo.classification.util;

import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;

import java.util.List;


/**
 * The values that a product has of the attribute that an assignment gives its classification class.
 */
public class TypedFeature extends Feature
{
	private final ClassAttributeAssignment assignment;

	public TypedFeature(final ClassAttributeAssignment assignment, final List<FeatureValue> values)
	{
		super(assignment.getClassificationAttribute().getName() != null ? assignment.getClassificationAttribute().getName()
				: assignment.getClassificationAttribute().getCode(), values);
		this.assignment = assignment;
	}

	public ClassAttributeAssignment getClassAttributeAssignment()
	{
		return assignment;
	}
}
