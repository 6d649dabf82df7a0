/*
 * Wraps a product together with either a classification class alone or one attribute assignment,
 * told apart by whether the assignment is null. For an assignment, the class is taken from the
 * assignment. getValue loads the product's feature for just that assignment. For a bare class,
 * attribute and value are null. getName and toString give the name, falling back to the code when
 * the name is null.
 */
package de.hybris.platform.print.util.table;

import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationAttribute;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.catalog.jalo.classification.util.Feature;
import de.hybris.platform.catalog.jalo.classification.util.FeatureContainer;
import de.hybris.platform.jalo.product.Product;

import java.util.Collections;

/**
 * Holder of class attribute information used in the {@link ClassAttrDataProvider}.
 * 
 */
public class ClassAttrHolder
{

	private final Product product;
	private final ClassAttributeAssignment caa;
	private final ClassificationClass cc;

	public ClassAttrHolder(final Product product, final ClassAttributeAssignment caa)
	{
		this.product = product;
		this.caa = caa;
		// The class is derived from the assignment, so both constructors leave cc set.
		this.cc = caa.getClassificationClass();
	}

	public ClassAttrHolder(final Product product, final ClassificationClass cc)
	{
		this.product = product;
		this.caa = null;
		this.cc = cc;
	}

	public boolean hasAssignment()
	{
		return (caa != null) ? true : false;
	}

	public ClassificationClass getClassificationClass()
	{
		return cc;
	}

	public ClassAttributeAssignment getClassAttrAssignment()
	{
		return caa;
	}

	public ClassificationAttribute getClassAttribute()
	{
		return hasAssignment() ? caa.getClassificationAttribute() : null;

	}

	public Feature getValue()
	{
		if (hasAssignment())
		{
			// Loads a container limited to this one assignment, so only its feature is read; a
			// null container gives null.
			final FeatureContainer featureContainer = FeatureContainer.loadTyped(product, Collections.singletonList(caa));
			if (featureContainer == null)
			{
				return null;
			}
			return featureContainer.getFeature(caa);
		}
		else
		{
			return null;
		}
	}

	public String getName()
	{
		final String name;
		if (hasAssignment())
		{
			name = getClassAttribute().getName();
			// Example: an attribute with no name and code "weight" is shown as "weight".
			return name != null ? name : getClassAttribute().getCode();
		}
		else
		{
			name = getClassificationClass().getName();
			return name != null ? name : getClassificationClass().getCode();
		}
	}

	@Override
	public String toString()
	{
		return getName();
	}
}
