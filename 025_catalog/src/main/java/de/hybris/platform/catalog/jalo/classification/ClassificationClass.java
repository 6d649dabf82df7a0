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

	/**
	 * @return the super categories of this class that are classification classes
	 */
	public List<ClassificationClass> getSuperClasses()
	{
		final List<ClassificationClass> result = new ArrayList<>();
		for (final Object category : list("supercategories"))
		{
			if (category instanceof ClassificationClass)
			{
				result.add((ClassificationClass) category);
			}
		}
		return result;
	}

	/**
	 * @return the console's editor structure that this class adds to the editors of its products, null if none
	 */
	public String getHmcXML()
	{
		try
		{
			return (String) getAttribute("hmcXML");
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read hmcXML of " + getPK(), 0);
		}
	}

	/**
	 * @return the values offered for the attribute of the assignment: those of the assignment, else the attribute's
	 *         default values
	 */
	public Collection<ClassificationAttributeValue> getAttributeValues(final ClassAttributeAssignment assignment)
	{
		final List<ClassificationAttributeValue> values = assignment.getAttributeValues();
		return values.isEmpty() ? assignment.getClassificationAttribute().getDefaultAttributeValues() : values;
	}
}
