/*
 * JAXB binding of xs:attribute: the annotated getters write name and type as XML attributes, and a
 * null value is left out.
 */
package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.namespace.QName;


/**
 * An attribute declaration: its name and type.
 */
public class Attribute extends OpenAttrs
{
	private String name;
	private QName type;

	@XmlAttribute
	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	@XmlAttribute
	public QName getType()
	{
		return type;
	}

	public void setType(final QName type)
	{
		this.type = type;
	}
}
