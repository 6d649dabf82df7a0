/*
 * Maps one bbox XML element to and from Java: the fill is its only child element, and every other
 * setting is an attribute. All access goes straight to the fields, and an attribute left null is
 * written as absent.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * The bounding box of a note's reference: position, size, fill, stroke, opacity, scale, rotation and skew.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bbox", namespace = "http://comet.werk-ii.com/base", propOrder = {"fill"})
public class Bbox
{
	// The only child element, which is why propOrder lists only this field.
	@XmlElement(name = "fill")
	protected Fill fill;
	// Position and size are parsed as exact decimals, so values such as 12.5 keep their written
	// precision without binary rounding.
	@XmlAttribute(name = "x")
	protected BigDecimal x;
	@XmlAttribute(name = "y")
	protected BigDecimal y;
	@XmlAttribute(name = "width")
	protected BigDecimal width;
	@XmlAttribute(name = "height")
	protected BigDecimal height;
	// A whole number of unlimited size, unlike the decimal fields.
	@XmlAttribute(name = "fillindex")
	protected BigInteger fillindex;
	// Stroke, stroke width, the scales and the reference points are kept as raw text, not parsed,
	// so any value is accepted here and written back unchanged.
	@XmlAttribute(name = "stroke")
	protected String stroke;
	@XmlAttribute(name = "stroke_width")
	protected String strokeWidth;
	@XmlAttribute(name = "opacity")
	protected BigDecimal opacity;
	@XmlAttribute(name = "scale_x")
	protected String scaleX;
	@XmlAttribute(name = "scale_y")
	protected String scaleY;
	// Angle and skew are decimals, while their reference coordinates below stay text; the code
	// does not convert them.
	@XmlAttribute(name = "angle")
	protected BigDecimal angle;
	@XmlAttribute(name = "angle_ref_x")
	protected String angleRefX;
	@XmlAttribute(name = "angle_ref_y")
	protected String angleRefY;
	@XmlAttribute(name = "skew")
	protected BigDecimal skew;
	@XmlAttribute(name = "skew_ref_x")
	protected String skewRefX;
	@XmlAttribute(name = "skew_ref_y")
	protected String skewRefY;

	public Fill getFill()
	{
		return fill;
	}

	public void setFill(final Fill value)
	{
		this.fill = value;
	}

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

	public BigInteger getFillindex()
	{
		return fillindex;
	}

	public void setFillindex(final BigInteger value)
	{
		this.fillindex = value;
	}

	public String getStroke()
	{
		return stroke;
	}

	public void setStroke(final String value)
	{
		this.stroke = value;
	}

	public String getStrokeWidth()
	{
		return strokeWidth;
	}

	public void setStrokeWidth(final String value)
	{
		this.strokeWidth = value;
	}

	public BigDecimal getOpacity()
	{
		return opacity;
	}

	public void setOpacity(final BigDecimal value)
	{
		this.opacity = value;
	}

	public String getScaleX()
	{
		return scaleX;
	}

	public void setScaleX(final String value)
	{
		this.scaleX = value;
	}

	public String getScaleY()
	{
		return scaleY;
	}

	public void setScaleY(final String value)
	{
		this.scaleY = value;
	}

	public BigDecimal getAngle()
	{
		return angle;
	}

	public void setAngle(final BigDecimal value)
	{
		this.angle = value;
	}

	public String getAngleRefX()
	{
		return angleRefX;
	}

	public void setAngleRefX(final String value)
	{
		this.angleRefX = value;
	}

	public String getAngleRefY()
	{
		return angleRefY;
	}

	public void setAngleRefY(final String value)
	{
		this.angleRefY = value;
	}

	public BigDecimal getSkew()
	{
		return skew;
	}

	public void setSkew(final BigDecimal value)
	{
		this.skew = value;
	}

	public String getSkewRefX()
	{
		return skewRefX;
	}

	public void setSkewRefX(final String value)
	{
		this.skewRefX = value;
	}

	public String getSkewRefY()
	{
		return skewRefY;
	}

	public void setSkewRefY(final String value)
	{
		this.skewRefY = value;
	}
}
