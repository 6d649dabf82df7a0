/*
 * Binds a notes target: two required child elements written in the order bbox then area, plus
 * required x and y attributes kept as text.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "target", namespace = "http://comet.werk-ii.com/psc_notes", propOrder =
{ "bbox", "area" })
public class Target
{

	@XmlElement(required = true)
	protected Bbox bbox;
	@XmlElement(required = true)
	protected Area area;
	// x and y stay Strings, so no numeric parsing or range checking happens during binding.
	@XmlAttribute(name = "x", required = true)
	protected String x;
	@XmlAttribute(name = "y", required = true)
	protected String y;

	public Bbox getBbox()
	{
		return this.bbox;
	}

	public void setBbox(final Bbox value)
	{
		this.bbox = value;
	}

	public Area getArea()
	{
		return this.area;
	}

	public void setArea(final Area value)
	{
		this.area = value;
	}

	public String getX()
	{
		return this.x;
	}

	public void setX(final String value)
	{
		this.x = value;
	}

	public String getY()
	{
		return this.y;
	}

	public void setY(final String value)
	{
		this.y = value;
	}

}
