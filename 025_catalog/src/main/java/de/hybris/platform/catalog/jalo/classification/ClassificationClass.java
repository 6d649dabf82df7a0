package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.product.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The jalo item of the type ClassificationClass.
 */
public class ClassificationClass extends Category
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the assignments of attributes to this class and to its super classes (those of this class first, then
	 *         those of each super class, once each)
	 */
	public List<ClassAttributeAssignment> getClassificationAttributeAssignments()
	{
		return getAllClassificationAttributeAssignments();
	}

	/**
	 * @return the assignments of attributes to this class and to its super classes (the jalo attribute
	 *         <code>allClassificationAttributeAssignments</code>)
	 */
	public List<ClassAttributeAssignment> getAllClassificationAttributeAssignments()
	{
		final Set<ClassAttributeAssignment> all = new LinkedHashSet<>(getDeclaredClassificationAttributeAssignments());
		for (final ClassificationClass superClass : getSuperClasses())
		{
			all.addAll(superClass.getAllClassificationAttributeAssignments());
		}
		return new ArrayList<>(all);
	}

	/**
	 * @return the assignments of attributes to this class itself, in their order (position)
	 */
	public List<ClassAttributeAssignment> getDeclaredClassificationAttributeAssignments()
	{
		return FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {ClassAttributeAssignment} WHERE {classificationClass} = ?class ORDER BY {position}, {pk}",
						Collections.singletonMap("class", this), ClassAttributeAssignment.class)
				.getResult();
	}

	/**
	 * @return the attributes assigned to this class itself, in the order of their assignments (the jalo attribute
	 *         <code>declaredClassificationAttributes</code>)
	 */
	public List<ClassificationAttribute> getDeclaredClassificationAttributes()
	{
		final List<ClassificationAttribute> attributes = new ArrayList<>();
		for (final ClassAttributeAssignment assignment : getDeclaredClassificationAttributeAssignments())
		{
			attributes.add(assignment.getClassificationAttribute());
		}
		return attributes;
	}

	/**
	 * @return the attributes of this class and of its super classes
	 */
	public List<ClassificationAttribute> getClassificationAttributes()
	{
		final Set<ClassificationAttribute> attributes = new LinkedHashSet<>();
		for (final ClassAttributeAssignment assignment : getAllClassificationAttributeAssignments())
		{
			attributes.add(assignment.getClassificationAttribute());
		}
		return new ArrayList<>(attributes);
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
	 * @return the classification system version that this class belongs to (its catalog version)
	 */
	public ClassificationSystemVersion getSystemVersion()
	{
		try
		{
			return (ClassificationSystemVersion) getAttribute("catalogVersion");
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the catalog version of " + getPK(), 0);
		}
	}

	/**
	 * @return whether the product belongs to this class (directly or through a sub class)
	 */
	public boolean isClassifying(final Product product)
	{
		return CatalogManager.getInstance().getClassificationClasses(product).contains(this);
	}

	/**
	 * @return the attribute of the code that this class (or a super class) assigns, null if none
	 */
	public ClassificationAttribute getClassificationAttribute(final String code)
	{
		for (final ClassificationAttribute attribute : getClassificationAttributes())
		{
			if (code.equals(attribute.getCode()))
			{
				return attribute;
			}
		}
		return null;
	}

	/**
	 * @return the assignment of the attribute to this class (or to a super class), null if none assigns it
	 */
	public ClassAttributeAssignment getAttributeAssignment(final ClassificationAttribute attribute)
	{
		for (final ClassAttributeAssignment assignment : getClassificationAttributeAssignments())
		{
			if (attribute.equals(assignment.getClassificationAttribute()))
			{
				return assignment;
			}
		}
		return null;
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
	 * @return the assignments of this class and of its super classes whose attributes a search may look for
	 *         (<code>searchable</code>)
	 */
	public List<ClassAttributeAssignment> getSearchableAttributeAssignments()
	{
		final List<ClassAttributeAssignment> searchable = new ArrayList<>();
		for (final ClassAttributeAssignment assignment : getAllClassificationAttributeAssignments())
		{
			if (Boolean.TRUE.equals(flag(assignment, "searchable")))
			{
				searchable.add(assignment);
			}
		}
		return searchable;
	}

	/**
	 * @return the assignments of this class and of its super classes whose values a comparison of products shows
	 *         (<code>comparable</code>, unless set to false)
	 */
	public List<ClassAttributeAssignment> getComparableAttributeAssignments()
	{
		final List<ClassAttributeAssignment> comparable = new ArrayList<>();
		for (final ClassAttributeAssignment assignment : getAllClassificationAttributeAssignments())
		{
			if (!Boolean.FALSE.equals(flag(assignment, "comparable")))
			{
				comparable.add(assignment);
			}
		}
		return comparable;
	}

	private static Object flag(final ClassAttributeAssignment assignment, final String qualifier)
	{
		try
		{
			return assignment.getAttribute(qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + assignment.getPK(), 0);
		}
	}

	/**
	 * @return whether the attribute's values are kept per language in this class
	 * @throws JaloInvalidParameterException
	 *            if neither this class nor a super class assigns the attribute
	 */
	public boolean isLocalized(final ClassificationAttribute attribute)
	{
		return assignmentOf(attribute).isLocalizedAsPrimitive();
	}

	/**
	 * @return whether the attribute must have a value in this class
	 * @throws JaloInvalidParameterException
	 *            if neither this class nor a super class assigns the attribute
	 */
	public boolean isMandatory(final ClassificationAttribute attribute)
	{
		return assignmentOf(attribute).isMandatoryAsPrimitive();
	}

	/**
	 * @return the kind of the attribute's values in this class (a value of ClassificationAttributeTypeEnum)
	 * @throws JaloInvalidParameterException
	 *            if neither this class nor a super class assigns the attribute
	 */
	public EnumerationValue getAttributeType(final ClassificationAttribute attribute)
	{
		return assignmentOf(attribute).getAttributeType();
	}

	/**
	 * @return the unit of the attribute's values in this class, null if none
	 * @throws JaloInvalidParameterException
	 *            if neither this class nor a super class assigns the attribute
	 */
	public ClassificationAttributeUnit getAttributeUnit(final ClassificationAttribute attribute)
	{
		return assignmentOf(attribute).getUnit();
	}

	/**
	 * @return where the attribute is shown (a value of ClassificationAttributeVisibilityEnum), null if its assignment
	 *         sets none
	 * @throws JaloInvalidParameterException
	 *            if neither this class nor a super class assigns the attribute
	 */
	public EnumerationValue getVisibility(final ClassificationAttribute attribute)
	{
		return (EnumerationValue) flag(assignmentOf(attribute), "visibility");
	}

	/**
	 * @return the values offered for the attribute in this class (see {@link #getAttributeValues(ClassAttributeAssignment)})
	 * @throws JaloInvalidParameterException
	 *            if neither this class nor a super class assigns the attribute
	 */
	public Collection<ClassificationAttributeValue> getAttributeValues(final ClassificationAttribute attribute)
	{
		return getAttributeValues(assignmentOf(attribute));
	}

	private ClassAttributeAssignment assignmentOf(final ClassificationAttribute attribute)
	{
		final ClassAttributeAssignment assignment = getAttributeAssignment(attribute);
		if (assignment == null)
		{
			throw new JaloInvalidParameterException("class " + getCode() + " assigns no attribute " + attribute.getCode(), 0);
		}
		return assignment;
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
