/*
 * Maps a fill color: a color space enum, a name, up to four decimal components and a tint, all as
 * attributes. How many components are filled depends on the space, but the class neither checks
 * nor enforces this.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;


/**
 * A fill color: its color space, name, color components and tint.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fill", namespace = "http://comet.werk-ii.com/base")
public class Fill
{
	/**
	 * Read through the ColorSpace enum, so only rgb, cmyk and lab are bound.
	 */
	@XmlAttribute(name = "space")
	protected ColorSpace space;
	@XmlAttribute(name = "name")
	protected String name;
	/**
	 * Decimal components, numbered by position. How each one is read, for example whether c4 is
	 * used, depends on the space, not on this class.
	 */
	@XmlAttribute(name = "c1")
	protected BigDecimal c1;
	@XmlAttribute(name = "c2")
	protected BigDecimal c2;
	@XmlAttribute(name = "c3")
	protected BigDecimal c3;
	@XmlAttribute(name = "c4")
	protected BigDecimal c4;
	@XmlAttribute(name = "tint")
	protected BigDecimal tint;

	public ColorSpace getSpace()
	{
		return space;
	}

	public void setSpace(final ColorSpace value)
	{
		this.space = value;
	}

	public String getName()
	{
		return name;
	}

	public void setName(final String value)
	{
		this.name = value;
	}

	public BigDecimal getC1()
	{
		return c1;
	}

	public void setC1(final BigDecimal value)
	{
		this.c1 = value;
	}

	public BigDecimal getC2()
	{
		return c2;
	}

	public void setC2(final BigDecimal value)
	{
		this.c2 = value;
	}

	public BigDecimal getC3()
	{
		return c3;
	}

	public void setC3(final BigDecimal value)
	{
		this.c3 = value;
	}

	public BigDecimal getC4()
	{
		return c4;
	}

	public void setC4(final BigDecimal value)
	{
		this.c4 = value;
	}

	public BigDecimal getTint()
	{
		return tint;
	}

	public void setTint(final BigDecimal value)
	{
		this.tint = value;
	}
}
