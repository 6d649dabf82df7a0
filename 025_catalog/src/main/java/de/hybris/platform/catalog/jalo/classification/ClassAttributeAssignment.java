package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;

/**
 * The jalo item of the type ClassAttributeAssignment.
 */
public class ClassAttributeAssignment extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public ClassificationAttribute getClassificationAttribute()
	{
		return (ClassificationAttribute) read("classificationAttribute");
	}

	public ClassificationClass getClassificationClass()
	{
		return (ClassificationClass) read("classificationClass");
	}

	private Object read(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + getPK(), 0);
		}
	}
}
