/*
 * JAXB binding of one constraint element: the annotation's class name as a required attribute,
 * then an optional message, groups and payload, then element entries holding the annotation's
 * element values, in that order. Nested GroupsType, PayloadType and ElementType objects carry the
 * lists.
 */
package de.hybris.platform.validation.internal.xml.binding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * The schema type <code>constraintType</code>: one constraint annotation with its message, groups, payload and
 * annotation elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "constraintType", propOrder = { "message", "groups", "payload", "element" })
public class ConstraintType
{
	// A null message, groups or payload is left out of the XML.
	protected String message;
	protected GroupsType groups;
	protected PayloadType payload;
	protected List<ElementType> element;
	@XmlAttribute(name = "annotation", required = true)
	protected String annotation;

	public String getMessage()
	{
		return message;
	}

	public void setMessage(final String value)
	{
		this.message = value;
	}

	public GroupsType getGroups()
	{
		return groups;
	}

	public void setGroups(final GroupsType value)
	{
		this.groups = value;
	}

	public PayloadType getPayload()
	{
		return payload;
	}

	public void setPayload(final PayloadType value)
	{
		this.payload = value;
	}

	// Created on the first call and returned live; this is the only way to add element entries.
	public List<ElementType> getElement()
	{
		if (element == null)
		{
			element = new ArrayList<>();
		}
		return element;
	}

	// Holds the annotation's class name as text.
	public String getAnnotation()
	{
		return annotation;
	}

	public void setAnnotation(final String value)
	{
		this.annotation = value;
	}
}
