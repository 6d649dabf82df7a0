/*
 * JAXB binding of the root mapping element: an optional default package followed by any number of
 * bean elements, plus the version attribute that the schema requires. A writer fills the bean list
 * through getBean and sets the version.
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
 * The schema type <code>constraint-mappingsType</code>: the root of a constraint mapping document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "constraint-mappingsType", propOrder = { "defaultPackage", "bean" })
public class ConstraintMappingsType
{
	// Bound to the default-package element; null leaves the element out.
	@XmlElement(name = "default-package")
	protected String defaultPackage;
	protected List<BeanType> bean;
	@XmlAttribute(name = "version", required = true)
	protected String version;

	public String getDefaultPackage()
	{
		return defaultPackage;
	}

	public void setDefaultPackage(final String value)
	{
		this.defaultPackage = value;
	}

	/**
	 * @return the live list of bean elements
	 */
	public List<BeanType> getBean()
	{
		// Created only on demand, so a document that never touches the list has no bean elements.
		if (bean == null)
		{
			bean = new ArrayList<>();
		}
		return bean;
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(final String value)
	{
		this.version = value;
	}
}
