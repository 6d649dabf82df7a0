/*
 * JAXB binding of a payload element: a list of value elements, each holding one class name.
 */
package de.hybris.platform.validation.internal.xml.binding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * The schema type <code>payloadType</code>: a list of class names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "payloadType", propOrder = { "value" })
public class PayloadType
{
	protected List<String> value;

	// Created on the first call and returned live; add class names to it directly.
	public List<String> getValue()
	{
		if (value == null)
		{
			value = new ArrayList<>();
		}
		return value;
	}
}
