/*
 * Binds a polygon element from the base namespace through JAXB field access. Its single required
 * points attribute is stored as raw text, and it has the same four optional styling attributes as
 * the other shape types.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "svgPolygon", namespace = "http://comet.werk-ii.com/base")
public class SvgPolygon
{

	/**
	 * The point list stays one unparsed String, so splitting it into coordinates is left to
	 * whoever reads it. Setting it to null is not prevented here.
	 */
	@XmlAttribute(name = "points", required = true)
	protected String points;
	@XmlAttribute(name = "fill")
	protected String fill;
	@XmlAttribute(name = "opacity")
	protected BigDecimal opacity;
	@XmlAttribute(name = "stroke")
	protected String stroke;
	/**
	 * Maps the hyphenated stroke-width attribute, which is optional and null when absent.
	 */
	@XmlAttribute(name = "stroke-width")
	protected BigDecimal strokeWidth;

	public String getPoints()
	{
		return this.points;
	}

	public void setPoints(final String value)
	{
		this.points = value;
	}

	public String getFill()
	{
		return this.fill;
	}

	public void setFill(final String value)
	{
		this.fill = value;
	}

	public BigDecimal getOpacity()
	{
		return this.opacity;
	}

	public void setOpacity(final BigDecimal value)
	{
		this.opacity = value;
	}

	public String getStroke()
	{
		return this.stroke;
	}

	public void setStroke(final String value)
	{
		this.stroke = value;
	}

	public BigDecimal getStrokeWidth()
	{
		return this.strokeWidth;
	}

	public void setStrokeWidth(final BigDecimal value)
	{
		this.strokeWidth = value;
	}

}
