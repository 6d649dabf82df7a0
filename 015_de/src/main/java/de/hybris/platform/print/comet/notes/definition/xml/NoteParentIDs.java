/*
 * Maps the parentIDs element of a note: page and spread as text attributes, bound through the
 * fields and not checked.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * The page and the spread of the document that a note is on.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noteParentIDs", namespace = "http://comet.werk-ii.com/psc_notes")
public class NoteParentIDs
{
	/**
	 * Text, even where it holds a number, so it is compared and written as it was read.
	 */
	@XmlAttribute(name = "page")
	protected String page;
	@XmlAttribute(name = "spread")
	protected String spread;

	public String getPage()
	{
		return page;
	}

	public void setPage(final String value)
	{
		this.page = value;
	}

	public String getSpread()
	{
		return spread;
	}

	public void setSpread(final String value)
	{
		this.spread = value;
	}
}
