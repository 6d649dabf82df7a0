/*
 * Maps the space attribute of a color to one of three fixed values, written in lower case in XML.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * The color space of a color.
 */
@XmlType(name = "colorSpace", namespace = "http://comet.werk-ii.com/base")
@XmlEnum
public enum ColorSpace
{
	@XmlEnumValue("rgb")
	RGB("rgb"),
	@XmlEnumValue("cmyk")
	CMYK("cmyk"),
	@XmlEnumValue("lab")
	LAB("lab");

	/**
	 * Holds the same text as the XmlEnumValue, which value() returns.
	 */
	private final String value;

	ColorSpace(final String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}
}
