package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.jalo.JaloSystemException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The jalo item of the type ClassificationClass.
 */
public class ClassificationClass extends Category
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the assignments of attributes to this class and to its super classes
	 */
	public List<ClassAttributeAssignment> getClassificationAttributeAssignments()
	{
		return list("allClassificationAttributeAssignments");
	}

	/**
	 * @return the assignments of attributes to this class itself
	 */
	public List<ClassAttributeAssignment> getDeclaredClassificationAttributeAssignments()
	{
		return list("declaredClassificationAttributeAssignments");
	}

	/**
	 * @return the attributes of this class and of its super classes
	 */
	public List<ClassificationAttribute> getClassificationAttributes()
	{
		return list("classificationAttributes");
	}

	@SuppressWarnings("unchecked")
	private <T> List<T> list(final String qualifier)
	{
		try
		{
			final Collection<T> values = (Collection<T>) getAttribute(qualifier);
			return values == null ? new ArrayList<T>() : new ArrayList<>(values);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + getPK(), 0);
		}
	}
}
