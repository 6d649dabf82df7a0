package de.hybris.platform.cockpit.model.meta.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.core.PK;


/**
 * A property that a classification attribute stands for: the class attribute assignment that gives a classification
 * class the attribute (known by its PK), under the qualifier of the assignment's class and attribute.
 */
public class ClassAttributePropertyDescriptor implements PropertyDescriptor
{
	private final String qualifier;
	private final PK attributeAssignment;
	private final String name;
	private final String editorType;

	/**
	 * @param qualifier
	 *           the property's qualifier
	 * @param attributeAssignment
	 *           the PK of the class attribute assignment
	 * @param name
	 *           the attribute's name in the session's language, null if none
	 * @param editorType
	 *           the kind of editor of the attribute's values (TEXT, DECIMAL, BOOLEAN, ENUM, ...)
	 */
	public ClassAttributePropertyDescriptor(final String qualifier, final PK attributeAssignment, final String name,
			final String editorType)
	{
		this.qualifier = qualifier;
		this.attributeAssignment = attributeAssignment;
		this.name = name;
		this.editorType = editorType;
	}

	/**
	 * @return the PK of the class attribute assignment that the property stands for
	 */
	public PK getAttributeAssignment()
	{
		return attributeAssignment;
	}

	@Override
	public String getQualifier()
	{
		return qualifier;
	}

	/**
	 * A feature's values are not kept per language in the mapping view.
	 */
	@Override
	public boolean isLocalized()
	{
		return false;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public String getEditorType()
	{
		return editorType;
	}

	@Override
	public boolean equals(final Object other)
	{
		return other instanceof ClassAttributePropertyDescriptor
				&& qualifier.equals(((ClassAttributePropertyDescriptor) other).qualifier);
	}

	@Override
	public int hashCode()
	{
		return qualifier.hashCode();
	}

	@Override
	public String toString()
	{
		return qualifier;
	}
}
