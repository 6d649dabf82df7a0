/*
 * JAXB binding of one bean element in a constraint mapping document: an optional class element,
 * then field and getter elements in the order fixed by propOrder, with the bean's class name and
 * its ignore-annotations flag as attributes. Fields are bound directly, so the accessors add no
 * binding logic.
 */
package de.hybris.platform.validation.internal.xml.binding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * The schema type <code>beanType</code>: the constraints of one class, on the class itself, its fields and getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "beanType", propOrder = { "classType", "field", "getter" })
public class BeanType
{
	// Named classType because class is a reserved word in Java; it is bound to the class element.
	@XmlElement(name = "class")
	protected ClassType classType;
	protected List<FieldType> field;
	protected List<GetterType> getter;
	// clazz is bound to the class attribute, for the same reason.
	@XmlAttribute(name = "class", required = true)
	protected String clazz;
	@XmlAttribute(name = "ignore-annotations")
	protected Boolean ignoreAnnotations;

	public ClassType getClassType()
	{
		return classType;
	}

	public void setClassType(final ClassType value)
	{
		this.classType = value;
	}

	// Returns the live list, created on first use; callers add to it, since there is no setter.
	public List<FieldType> getField()
	{
		if (field == null)
		{
			field = new ArrayList<>();
		}
		return field;
	}

	public List<GetterType> getGetter()
	{
		if (getter == null)
		{
			getter = new ArrayList<>();
		}
		return getter;
	}

	public String getClazz()
	{
		return clazz;
	}

	public void setClazz(final String value)
	{
		this.clazz = value;
	}

	// Null leaves the attribute out of the XML.
	public Boolean getIgnoreAnnotations()
	{
		return ignoreAnnotations;
	}

	public void setIgnoreAnnotations(final Boolean value)
	{
		this.ignoreAnnotations = value;
	}
}
