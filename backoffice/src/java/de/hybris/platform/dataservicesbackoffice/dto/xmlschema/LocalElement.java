/*
 * JAXB binding of an xs:element inside a sequence. Field access writes name, type, minOccurs and
 * maxOccurs as attributes and the other two fields as child content.
 */
package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;


/**
 * An element of a sequence: name, type or anonymous complex type, occurrences and identity constraints (each wrapped
 * as the <code>xs:unique</code> of {@link ObjectFactory#createUnique}).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder =
{ "complexType", "identityConstraint" })
public class LocalElement extends OpenAttrs
{
	// Null attributes are left out, so an element without minOccurs or maxOccurs keeps the XSD
	// default of one.
	@XmlAttribute
	private String name;
	@XmlAttribute
	private QName type;
	@XmlAttribute
	private BigInteger minOccurs;
	// Declared as a String, so it can hold unbounded as well as a count.
	@XmlAttribute
	private String maxOccurs;
	// Holds an anonymous type, for an element whose type stays null. It is written as
	// xs:complexType before the identity constraints, as propOrder sets.
	private LocalComplexType complexType;
	// Items must be JAXBElements named xs:unique, as createUnique makes, and are written in list
	// order.
	@XmlElementRef(name = "unique", namespace = "http://www.w3.org/2001/XMLSchema", type = javax.xml.bind.JAXBElement.class)
	private final List<Object> identityConstraint = new ArrayList<>();

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public QName getType()
	{
		return type;
	}

	public void setType(final QName type)
	{
		this.type = type;
	}

	public BigInteger getMinOccurs()
	{
		return minOccurs;
	}

	public void setMinOccurs(final BigInteger minOccurs)
	{
		this.minOccurs = minOccurs;
	}

	public String getMaxOccurs()
	{
		return maxOccurs;
	}

	public void setMaxOccurs(final String maxOccurs)
	{
		this.maxOccurs = maxOccurs;
	}

	public LocalComplexType getComplexType()
	{
		return complexType;
	}

	public void setComplexType(final LocalComplexType complexType)
	{
		this.complexType = complexType;
	}

	public List<Object> getIdentityConstraint()
	{
		return identityConstraint;
	}
}
