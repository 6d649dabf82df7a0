/*
 * JAXB binding of a global xs:element, kept apart from the LocalElement used inside sequences.
 */
package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.namespace.QName;


/**
 * A top-level element declaration: its name and type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TopLevelElement extends OpenAttrs
{
	/**
	 * Both fields are written as attributes, type as a qualified name; a null one is left out.
	 */
	@XmlAttribute
	private String name;
	@XmlAttribute
	private QName type;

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
}
