/*
 * JAXB binding of a named xs:complexType: its name is written as an attribute, and its parts
 * follow as child elements.
 */
package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * A named complex type: simple content, or a sequence, and its attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder =
{ "simpleContent", "sequence", "attributeOrAttributeGroup" })
public class TopLevelComplexType extends OpenAttrs
{
	@XmlAttribute
	private String name;
	// propOrder writes simple content, then the sequence, then the attributes. A null part is left
	// out, so setting only one of the first two gives either form of type.
	private SimpleContent simpleContent;
	private ExplicitGroup sequence;
	// Each Attribute becomes an xs:attribute child after the content, in list order.
	@XmlElement(name = "attribute")
	private final List<Attribute> attributeOrAttributeGroup = new ArrayList<>();

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public SimpleContent getSimpleContent()
	{
		return simpleContent;
	}

	public void setSimpleContent(final SimpleContent simpleContent)
	{
		this.simpleContent = simpleContent;
	}

	public ExplicitGroup getSequence()
	{
		return sequence;
	}

	public void setSequence(final ExplicitGroup sequence)
	{
		this.sequence = sequence;
	}

	public List<Attribute> getAttributeOrAttributeGroup()
	{
		return attributeOrAttributeGroup;
	}
}
