/*
 * JAXB binding of a bean's class element: its list of class-level constraint elements and an
 * optional ignore-annotations attribute.
 */
package de.hybris.platform.validation.internal.xml.binding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * The schema type <code>classType</code>: the class-level constraints of a bean.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "classType", propOrder = { "constraint" })
public class ClassType
{
	protected List<ConstraintType> constraint;
	@XmlAttribute(name = "ignore-annotations")
	protected Boolean ignoreAnnotations;

	// Created empty on the first call and returned live; add constraints to the returned list, as
	// there is no setter.
	public List<ConstraintType> getConstraint()
	{
		if (constraint == null)
		{
			constraint = new ArrayList<>();
		}
		return constraint;
	}

	// Null means the attribute is left out.
	public Boolean getIgnoreAnnotations()
	{
		return ignoreAnnotations;
	}

	public void setIgnoreAnnotations(final Boolean value)
	{
		this.ignoreAnnotations = value;
	}
}
