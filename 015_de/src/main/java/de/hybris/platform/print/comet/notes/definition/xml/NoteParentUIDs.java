/*
 * Maps the parentUIDs element of a note: page, spread and frame unique IDs, each a text attribute
 * that is null when absent. Unlike NoteParentIDs, it also names the frame.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * The unique IDs of the page, the spread and the frame that a note belongs to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noteParentUIDs", namespace = "http://comet.werk-ii.com/psc_notes")
public class NoteParentUIDs
{
	@XmlAttribute(name = "page")
	protected String page;
	@XmlAttribute(name = "spread")
	protected String spread;
	/**
	 * The frame is the one extra attribute, compared with NoteParentIDs.
	 */
	@XmlAttribute(name = "frame")
	protected String frame;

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

	public String getFrame()
	{
		return frame;
	}

	public void setFrame(final String value)
	{
		this.frame = value;
	}
}
