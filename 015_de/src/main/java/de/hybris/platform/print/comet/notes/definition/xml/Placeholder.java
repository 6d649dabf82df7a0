package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * A placeholder of the frame that a note refers to, by its ID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placeholder", namespace = "http://comet.werk-ii.com/psc_notes")
public class Placeholder
{
	@XmlAttribute(name = "id")
	protected String id;

	public String getId()
	{
		return id;
	}

	public void setId(final String value)
	{
		this.id = value;
	}
}
