/*
 * Maps an image XML element to the path attribute it carries. The path is kept as plain text.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * An image attached to a note, by its path.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "image", namespace = "http://comet.werk-ii.com/psc_notes")
public class Image
{
	@XmlAttribute(name = "path")
	protected String path;

	public String getPath()
	{
		return path;
	}

	public void setPath(final String value)
	{
		this.path = value;
	}
}
