/*
 * Maps a rectangle element: four decimal attributes for position and size, plus a fill given as
 * text. Unlike the structured Fill type that Bbox uses, this fill is a single string attribute.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * A rectangle of an SVG drawing of a note.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "svgRect", namespace = "http://comet.werk-ii.com/base")
public class SvgRect
{
	/**
	 * Decimals, so fractional values keep their written precision. Nothing here checks for
	 * negative sizes.
	 */
	@XmlAttribute(name = "x")
	protected BigDecimal x;
	@XmlAttribute(name = "y")
	protected BigDecimal y;
	@XmlAttribute(name = "width")
	protected BigDecimal width;
	@XmlAttribute(name = "height")
	protected BigDecimal height;
	/**
	 * Plain text, not a Fill object, so its content is not parsed.
	 */
	@XmlAttribute(name = "fill")
	protected String fill;

	public BigDecimal getX()
	{
		return x;
	}

	public void setX(final BigDecimal value)
	{
		this.x = value;
	}

	public BigDecimal getY()
	{
		return y;
	}

	public void setY(final BigDecimal value)
	{
		this.y = value;
	}

	public BigDecimal getWidth()
	{
		return width;
	}

	public void setWidth(final BigDecimal value)
	{
		this.width = value;
	}

	public BigDecimal getHeight()
	{
		return height;
	}

	public void setHeight(final BigDecimal value)
	{
		this.height = value;
	}

	public String getFill()
	{
		return fill;
	}

	public void setFill(final String value)
	{
		this.fill = value;
	}
}
