/*
 * Binds a circle element from the base namespace through JAXB field access, so marshalling reads
 * and writes the fields directly. The getters and setters only pass values through, with no
 * validation or defaults.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "svgCircle", namespace = "http://comet.werk-ii.com/base")
public class SvgCircle
{

	/**
	 * cx, cy and r are flagged required in the mapping, but the setters still accept null.
	 * BigDecimal keeps the decimal text exact, so an attribute written as 0.1 comes back as 0.1
	 * rather than a binary approximation.
	 */
	@XmlAttribute(name = "cx", required = true)
	protected BigDecimal cx;
	@XmlAttribute(name = "cy", required = true)
	protected BigDecimal cy;
	@XmlAttribute(name = "r", required = true)
	protected BigDecimal r;
	/**
	 * The styling attributes from here down are optional, so their fields stay null when the XML
	 * omits them.
	 */
	@XmlAttribute(name = "fill")
	protected String fill;
	@XmlAttribute(name = "opacity")
	protected BigDecimal opacity;
	@XmlAttribute(name = "stroke")
	protected String stroke;
	/**
	 * The hyphenated attribute name stroke-width cannot be a Java identifier, so it is bound
	 * explicitly to strokeWidth.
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

	public BigDecimal getR()
	{
		return this.r;
	}

	public void setR(final BigDecimal value)
	{
		this.r = value;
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
