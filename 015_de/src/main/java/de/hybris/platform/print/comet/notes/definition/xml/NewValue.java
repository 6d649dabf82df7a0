/*
 * Maps a newValue XML element by the placeholder attribute it names. Any element content is not
 * bound here.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * The new value of a placeholder that a note proposes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "newValue", namespace = "http://comet.werk-ii.com/psc_notes")
public class NewValue
{
	@XmlAttribute(name = "placeholder")
	protected String placeholder;

	public String getPlaceholder()
	{
		return placeholder;
	}

	public void setPlaceholder(final String value)
	{
		this.placeholder = value;
	}
}
