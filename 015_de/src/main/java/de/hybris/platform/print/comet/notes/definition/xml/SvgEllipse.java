/*
 * Binds an ellipse element from the base namespace through JAXB field access. Four required
 * numeric attributes and four optional styling attributes map one-to-one onto fields, and the
 * getters and setters copy references without checks.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "svgEllipse", namespace = "http://comet.werk-ii.com/base")
public class SvgEllipse
{

	/**
	 * cx, cy, rx and ry are marked required only in the mapping; nothing in this class rejects
	 * null. BigDecimal preserves the decimal text exactly through a read and write cycle.
	 */
	@XmlAttribute(name = "cx", required = true)
	protected BigDecimal cx;
	@XmlAttribute(name = "cy", required = true)
	protected BigDecimal cy;
	@XmlAttribute(name = "rx", required = true)
	protected BigDecimal rx;
	@XmlAttribute(name = "ry", required = true)
	protected BigDecimal ry;
	/**
	 * fill, opacity, stroke and stroke-width are optional, so a missing attribute leaves its field
	 * null. The same styling set appears on the circle and polygon types.
	 */
	@XmlAttribute(name = "fill")
	protected String fill;
	@XmlAttribute(name = "opacity")
	protected BigDecimal opacity;
	@XmlAttribute(name = "stroke")
	protected String stroke;
	/**
	 * Bound explicitly because the XML name stroke-width contains a hyphen that a Java field
	 * cannot.
	 */
	@XmlAttribute(name = "stroke-width")
	protected BigDecimal strokeWidth;

	public BigDecimal getCx()
	{
		return this.cx;
	}

	public void setCx(final BigDecimal value)
	{
		this.cx = value;
	}

	public BigDecimal getCy()
	{
		return this.cy;
	}

	public void setCy(final BigDecimal value)
	{
		this.cy = value;
	}

	public BigDecimal getRx()
	{
		return this.rx;
	}

	public void setRx(final BigDecimal value)
	{
		this.rx = value;
	}

	public BigDecimal getRy()
	{
		return this.ry;
	}

	public void setRy(final BigDecimal value)
	{
		this.ry = value;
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
