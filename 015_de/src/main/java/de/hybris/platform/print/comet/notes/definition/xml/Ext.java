/*
 * Maps an ext XML element that carries only a name attribute. Any content inside the element is
 * not bound to this class.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * An extension of a note for other programs, by its name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ext", namespace = "http://comet.werk-ii.com/psc_notes")
public class Ext
{
	@XmlAttribute(name = "name")
	protected String name;

	public String getName()
	{
		return name;
	}

	public void setName(final String value)
	{
		this.name = value;
	}
}
