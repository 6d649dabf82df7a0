/*
 * JAXB binding of a getter element: the constraints declared on one getter of the enclosing bean,
 * keyed by the required name attribute, with an optional ignore-annotations attribute.
 */
package de.hybris.platform.validation.internal.xml.binding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * The schema type <code>getterType</code>: the constraints of one getter of a bean, by its property name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getterType", propOrder = { "constraint" })
public class GetterType
{
	protected List<ConstraintType> constraint;
	@XmlAttribute(name = "name", required = true)
	protected String name;
	@XmlAttribute(name = "ignore-annotations")
	protected Boolean ignoreAnnotations;

	// A live list, made on the first call; callers append to it, since there is no setter.
	public List<ConstraintType> getConstraint()
	{
		if (constraint == null)
		{
			constraint = new ArrayList<>();
		}
		return constraint;
	}

	// The name attribute, which the schema requires.
	public String getName()
	{
		return name;
	}

	public void setName(final String value)
	{
		this.name = value;
	}

	// Null leaves ignore-annotations out of the XML.
	public Boolean getIgnoreAnnotations()
	{
		return ignoreAnnotations;
	}

	public void setIgnoreAnnotations(final Boolean value)
	{
		this.ignoreAnnotations = value;
	}
}
