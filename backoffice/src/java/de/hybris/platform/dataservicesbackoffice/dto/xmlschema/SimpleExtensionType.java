/*
 * JAXB binding of the xs:extension inside simple content.
 */
package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.namespace.QName;


/**
 * The extension of a simple type by attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SimpleExtensionType extends OpenAttrs
{
	/**
	 * The qualified name of the extended type, written as the base attribute and left out when
	 * null.
	 */
	@XmlAttribute
	private QName base;
	/**
	 * Each Attribute is written as an xs:attribute child, in list order.
	 */
	@XmlElement(name = "attribute")
	private final List<Attribute> attributeOrAttributeGroup = new ArrayList<>();

	public QName getBase()
	{
		return base;
	}

	public void setBase(final QName base)
	{
		this.base = base;
	}

	public List<Attribute> getAttributeOrAttributeGroup()
	{
		return attributeOrAttributeGroup;
	}
}
